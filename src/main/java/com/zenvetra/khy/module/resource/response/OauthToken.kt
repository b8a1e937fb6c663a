/*
 * Carries OAuth token response fields; expires_in defaults to zero when omitted.
 */
package com.zenvetra.khy.module.resource.response

data class OauthToken(
    var access_token: String?, var token_type: String?,
    var refresh_token: String?, var expires_in: Long = 0,
    var scope: String?
)
