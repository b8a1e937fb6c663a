/*
 * Builds service routes by joining a private group prefix to a name, for example
 * "/main/service/router/path/" plus "main_manager". The build config route is written out whole.
 */
package com.zenvetra.driver.arouter

import com.zenvetra.driver.arouter.base.RouterPath

class ARouterServicePath : RouterPath() {

    companion object {

        private const val LOGIN_PATH = "/login/service/router/path/"
        const val ROUTER_PATH_TO_LOGIN_MANAGER = "${LOGIN_PATH}login_manager"

        private const val MAIN_PATH = "/main/service/router/path/"
        const val ROUTER_PATH_TO_MAIN_MANAGER = "${MAIN_PATH}main_manager"


        private const val WEB_PATH = "/web/service/router/path/"
        const val ROUTER_PATH_TO_WEB_MANAGER = "${WEB_PATH}web_manager"

        /**
         * Reuses the main prefix, giving "/main/service/router/path/user_qr_code".
         */
        const val ROUTER_PATH_TO_USER_QR_CODE = "${MAIN_PATH}user_qr_code"

        const val ROUTER_PATH_APP_BUILD_CONFIG = "/service/router/path/app_build_config"

    }

}
