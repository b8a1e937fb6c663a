/*
 * Lists the page routes, each made by joining a private group segment to an activity name. For
 * example, "/login/" and "LoginActivity" give "/login/LoginActivity". Only the joined routes are
 * public, so callers cannot build new paths from a group; to add a page, add a constant next to
 * its group. ACTIVITY_DEFAULT_GROUP is the one public prefix, and none of the routes below are
 * built from it.
 */
package com.zenvetra.driver.arouter

/**
 * describe: 包括ARouter跳转相关地址
 * [ACTIVITY_GROUP_LOGIN] 跳转分组 --- 登录页面分组
 * [ACTIVITY_GROUP_HOME] 跳转分组 --- 主页分组
 * [ACTIVITY_GROUP_SERVICE] 跳转分组 ---业务服务分组
 */
object ARouterUrl {

    const val ACTIVITY_DEFAULT_GROUP = "/whly/driver/activity/"
    private const val ACTIVITY_GROUP_LOGIN = "/login/"
    private const val ACTIVITY_GROUP_HOME = "/home/"
    private const val ACTIVITY_GROUP_WEB = "/web/"
    private const val ACTIVITY_GROUP_SCAN = "/scan/"
    private const val ACTIVITY_GROUP_SETTING = "/setting/"
    private const val ACTIVITY_GROUP_SEARCH = "/search/"
    private const val ACTIVITY_GROUP_SUGGESTION = "/suggestion/"
    private const val ACTIVITY_GROUP_SERVICE = "/serve/"

    /**
     * 登录页面
     * [ACTIVITY_VER_CODE_CHUCK] 忘记密码页面（验证手机验证码）
     * [ACTIVITY_REPLACE_BIND_PHONE] 更换绑定手机号页面
     */
    const val ACTIVITY_LOGIN = "${ACTIVITY_GROUP_LOGIN}LoginActivity"
    const val ACTIVITY_VER_CODE_CHUCK = "${ACTIVITY_GROUP_LOGIN}VerCodeChuckActivity"
    /**
     * Uses the setting group, not the login group, giving "/setting/ReplaceBindPhoneActivity"; the
     * verification page below does the same.
     */
    const val ACTIVITY_REPLACE_BIND_PHONE =
        "${ACTIVITY_GROUP_SETTING}ReplaceBindPhoneActivity"
    const val ACTIVITY_REPLACE_BIND_PHONE_VER_CODE =
        "${ACTIVITY_GROUP_SETTING}ReplaceBindPhoneVerCodeActivity"
    /**
     * 系统设置，修改密码页面
     */
    const val ACTIVITY_REVISE_PASSWORD = "${ACTIVITY_GROUP_SETTING}RevisePasswordActivity"

    /**
     * 主页页面
     */
    const val ACTIVITY_MAIN = "${ACTIVITY_GROUP_HOME}MainActivity"

    /**
     * 搜索页面
     */
    const val ACTIVITY_SEARCH_CENTER = "${ACTIVITY_GROUP_SEARCH}SearchCenterActivity"

    /**
     * 通用h5页面
     */
    const val ACTIVITY_WEB = "${ACTIVITY_GROUP_WEB}WebActivity"

    /**
     * 预览pdf页面
     */
    const val ACTIVITY_REVEAL_PDF = "${ACTIVITY_GROUP_WEB}RevealPdfActivity"

    /**
     * 扫码页面
     */
    const val ACTIVITY_SCAN = "${ACTIVITY_GROUP_SCAN}ScanActivity"

    /**
     * 基础服务页面
     */
    const val ACTIVITY_SERVICE_HOME = "${ACTIVITY_GROUP_SERVICE}ServiceHomeActivity"

    /**
     * 设置页面
     */
    const val ACTIVITY_SETTING = "${ACTIVITY_GROUP_SETTING}SettingActivity"


    /**
     * 服务反馈页面列表
     */
    const val ACTIVITY_SUGGESTION = "${ACTIVITY_GROUP_SUGGESTION}SuggestionActivity"

    /**
     * 服务反馈：添加问题页面
     */
    const val ACTIVITY_SUGGESTION_ADD = "${ACTIVITY_GROUP_SUGGESTION}SuggestionAddActivity"

    /**
     * 服务反馈：详情页面
     */
    const val ACTIVITY_SUGGESTION_DETAIL = "${ACTIVITY_GROUP_SUGGESTION}SuggestionDetailActivity"


}
