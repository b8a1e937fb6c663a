// Stand-in for the GeTui push SDK's message types (com.igexin.sdk.message): the fields the app's push service reads.
package com.igexin.sdk.message

import java.io.Serializable

/**
 * Fields here are set only through constructors. The SDK's message classes are plain beans that
 * also have setters.
 */
open class GTPushMessage(
    val appid: String? = null,
    val taskId: String? = null,
    val messageId: String? = null,
    val pkgName: String? = null,
    val clientId: String? = null
) : Serializable

class GTTransmitMessage(taskId: String?, messageId: String?, val payload: ByteArray?, clientId: String? = null) :
    GTPushMessage(taskId = taskId, messageId = messageId, clientId = clientId)

class GTNotificationMessage(taskId: String?, messageId: String?, val title: String?, val content: String?) :
    GTPushMessage(taskId = taskId, messageId = messageId)

open class GTCmdMessage(val action: Int) : Serializable

open class GTResultCmdMessage(action: Int, val sn: String, val code: String) : GTCmdMessage(action)

class BindAliasCmdMessage(sn: String, code: String) : GTResultCmdMessage(10010, sn, code)

class UnBindAliasCmdMessage(sn: String, code: String) : GTResultCmdMessage(10011, sn, code)

class SetTagCmdMessage(sn: String, code: String) : GTResultCmdMessage(10009, sn, code)

class FeedbackCmdMessage(
    val appid: String?,
    val taskId: String?,
    val actionId: String?,
    val result: String?,
    val timeStamp: Long,
    val clientId: String?
) : GTCmdMessage(10006)
