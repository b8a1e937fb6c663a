/*
 * Holds the string keys that the code putting a value into a Bundle and the code reading it back
 * must both use, plus two integer request codes. Every member is a compile-time constant, so its
 * text is inlined where it is used. Changing a value breaks any reader that still uses the old
 * text. Keys have no namespace, so two keys put into one Bundle with the same text would overwrite
 * each other.
 */
package com.zenvetra.driver.arouter

/**
 * describe: 发起页面跳转后，传递的bundle参数
 */
object ARouterBundle {

    const val PHONE_NUMBER = "phone_number"
    const val ACCESS_TOKEN = "access_token"
    const val REFRESH_TOKEN = "refresh_token"
    const val TOKEN_TYPE = "token_type"
    const val ENABLE_FLAG = "enable"
    const val TYPE = "type"
    const val ACTION_TYPE = "actionType"
    const val ID = "id"
    const val WEB_URL = "web_url"
    const val APP_NOTIFICATION_OPEN = "app_notification_open"
    const val FIRST_ENTER_APP = "firstEnterApp"
    const val HAD_SEND_CODE = "hasSendCode"
    const val USER_PHONE_NUMBER = "user_phone_number"
    const val USER_LOGIN_DATA = "user_login_data"

    const val SEARCH_TYPE = "search_type"
    const val SEARCH_AUTO_REFRESH = "search_auto_refresh"
    // 网络配置
    const val API_BASE_URL = "api_base_url"
    const val API_WEB_URL = "api_web_url"
    // 认证司机ID
    const val AUTH_DRIVER_ID = "auth_driver_id"

    // 版本更新弹窗提示
    const val APP_UPDATE_NOTIFICATION = "app_update_notification"
    const val APP_UPDATE_NOTIFICATION_TIME = "app_update_notification_time"
    const val APP_UPDATE_NOTIFICATION_VERSION = "app_update_notification_version"
    const val APP_UPDATE_VERSION_DATA = "app_update_version_data"
    // 手机验证码
    const val VERIFY_CODE = "verifyCode"
    const val URI = "uri"
    const val KEY_REFRESH = "refresh"
    // 主页选中的页面
    const val MAIN_SMOOTH_INDEX = "main_smooth_index"
    const val MAIN_SMOOTH_SUB_INDEX = "main_smooth_sub_index"
    const val MAIN_URI = "main_uri"
    // 大屏显示标题
    const val SHOW_TITLE = "show_title"
    //请求码
    const val REQ_CODE_NEED_REFRESH = 17
    const val REQ_CODE_UPDATE_READ_STATUS = 18
    //web PDF地址
    const val WEB_PDF_URL = "web_pdf_url"
    //公司logo链接
    const val APP_COMPANY_LOGO_URL = "app_company_logo_url"

    //请求码
    const val LOGIN_REQUEST_CODE = "login_request_code"//用于登录页面
    const val THIRD_H5_REQUEST_CODE = "third_h5_request_code"//用于第三方的webH5固定返回码
    //用户扫码后的结果
    const val SCAN_QR_CODE_RESULT = "scan_qr_code_result"
    const val LOCATION = "location"
    //数据为空的布局id
    const val EMPTY_VIEW_ID = "emptyViewId"
    //项目id
    const val PROJECT_ID ="projectId"
    //UAM接口版本
    const val API_HEAD_API_VERSION = "api_head_api_version"
    //UAM租户ID
    const val API_HEAD_TENANT_ID = "api_head_tenant_id"
    //UAM平台ID
    const val API_HEAD_PLATFORM_ID = "api_head_platform_id"
    //UAM认证来源
    const val API_HEAD_USER_TYPE = "api_head_user_type"
    //运单ID
    const val SHIPPING_ID = "shippingId"
    //运单状态
    const val WAYBILL_STATUS = "waybillStatus"
    //运单集单状态
    const val TRANSPORT_COLLECTION_STATUS = "transportCollectionStatus"
    //运单操作来源
    const val TRANSPORT_BILL_OPERATE_SOURCE = "transportBillOperateSource"
}
