/*
 * Receives push SDK callbacks in a GTIntentService subclass; most callbacks only log what they
 * receive. When a client id arrives, it binds the stored driver phone as the alias. Command
 * results are dispatched by action code to handlers that map the result code to a string resource
 * and log it. Transmitted payloads are acknowledged first, then parsed as JSON. The JSON can show
 * a notification that opens NotifyClickReceiver, speak a voice text, and stop an order report when
 * its action is 1.
 */
package com.zenvetra.khy.driver.services.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import com.zenvetra.driver.common.utils.LogcatUtils
import com.zenvetra.driver.common.utils.NotifyManager
import com.zenvetra.khy.baidutts.util.SpeakManager
import com.zenvetra.khy.driver.R
import com.zenvetra.khy.driver.broadcasts.NotifyClickReceiver
import com.zenvetra.khy.module.resource.utils.AppUtils
import com.zenvetra.khy.module.resource.worker.stopOrderReport
import org.json.JSONObject

class MyPushIntentService : GTIntentService() {
    private val TAG = "GT-PUSH"
    private var cnt = 0

    /**
     * 绑定别名回调
     */
    private fun bindAliasResult(bindAliasCmdMessage: BindAliasCmdMessage) {
        // Every unlisted code falls to the unknown-exception text; for example 30004 has no
        // branch, so its log says unknown exception.
        val sn = bindAliasCmdMessage.sn
        val code = bindAliasCmdMessage.code
        val resId =
            when (code.toInt()) {
                0 -> R.string.bind_alias_success
                30001 -> R.string.bind_alias_error_frequency
                30002 -> R.string.bind_alias_error_param_error
                30003 -> R.string.bind_alias_error_request_filter
                30005 -> R.string.bind_alias_error_cid_lost
                30006 -> R.string.bind_alias_error_connect_lost
                30007 -> R.string.bind_alias_error_alias_invalid
                30008 -> R.string.bind_alias_error_sn_invalid
                else -> R.string.bind_alias_unknown_exception
            }
        LogcatUtils.d(
            TAG, "bindAlias result sn = " + sn + ", code = " + code +
                    ", text = " + resources.getString(resId)
        )
    }

    private fun feedbackResult(feedbackCmdMsg: FeedbackCmdMessage) {
        val appid = feedbackCmdMsg.appid
        val taskid = feedbackCmdMsg.taskId
        val actionid = feedbackCmdMsg.actionId
        val result = feedbackCmdMsg.result
        val timestamp = feedbackCmdMsg.timeStamp
        val cid = feedbackCmdMsg.clientId

        // trimIndent drops the blank first and last lines and the shared five-space indent, so
        // each field is logged on its own unindented line.
        val data = (
                "\n     onReceiveCommandResult -> appid = $appid" +
                        "\n     taskid = $taskid" +
                        "\n     actionid = $actionid" +
                        "\n     result = $result" +
                        "\n     cid = $cid" +
                        "\n     timestamp = $timestamp" +
                        "\n     "
                ).trimIndent()
        LogcatUtils.d(TAG, data)
    }

    private fun getPendIntent(context: Context, uri: String): Intent {
        LogcatUtils.d(TAG, "getPendIntent::uri = $uri")
        // The phone number is read when the notification is built, not when it is clicked, so a
        // later phone change does not reach an already shown notification.
        val intent = Intent(context, NotifyClickReceiver::class.java)

        intent.putExtra("uri", uri)
        intent.putExtra("phone_number", AppUtils.getDriverPhone())
        return intent
    }

    /**
     * 设置标签回调
     */
    private fun setTagResult(setTagCmdMsg: SetTagCmdMessage) {
        val sn = setTagCmdMsg.sn
        val code = setTagCmdMsg.code
        // Both 20005 and any unlisted code, such as 20007, produce the same unknown-exception
        // text.
        val resId = when (code.toInt()) {
            0 -> R.string.add_tag_success
            20001 -> R.string.add_tag_error_count
            20002 -> R.string.add_tag_error_frequency
            20003 -> R.string.add_tag_error_repeat
            20004 -> R.string.add_tag_error_unbind
            20005 -> R.string.add_tag_unknown_exception
            20006 -> R.string.add_tag_error_null
            20008 -> R.string.add_tag_error_not_online
            20009 -> R.string.add_tag_error_black_list
            20010 -> R.string.add_tag_error_exceed
            20011 -> R.string.add_tag_error_tagIllegal
            else -> R.string.add_tag_unknown_exception
        }
        LogcatUtils.d(
            TAG,
            "settag result sn = " + sn + ", code = " + code + ", text = " + resources.getString(
                resId
            )
        )
    }

    /**
     * 展示通知
     */
    private fun showNotification(context: Context, data: String) {
        // Non-JSON text makes JSONObject throw, and nothing here catches it, so the exception
        // leaves onReceiveMessageData after the feedback was already sent; missing keys give empty
        // strings, and a missing action gives 0.
        val json = JSONObject(data)
        val title = json.optString("title")
        val msg = json.optString("msg")
        val voice = json.optString("voice")
        val uri = json.optString("uri")
        val transportId = json.optString("transportId")
        val action = json.optInt("action", 0)

        // 如果标题与内容都不为空，则显示通知
        if (title.isNotBlank() && msg.isNotBlank()) {
            NotifyManager.show(context, title, msg, getPendIntent(context, uri))
        }

        // 如果语音不为空，则进行语音播报
        if (voice.isNotBlank()) {
            speakVoice(voice)
        }

        // 如果执行结束消息且订单号不为空
        if (action == 1 && transportId.isNotBlank()) {
            // Only action 1 with a non-blank transportId stops the report, and it runs with the
            // service's application context rather than the passed one.
            stopOrderReport(applicationContext, transportId)
        }
    }

    /**
     * 语音播放
     */
    private fun speakVoice(voice: String) {
        // Repeats the blank check so a blank text never reaches the speaker, even from a caller
        // that skipped its own check.
        if (voice.isNotBlank()) {
            SpeakManager.instance.speak(voice)
        }
    }

    /**
     * 解绑定别名回调
     */
    private fun unbindAliasResult(unBindAliasCmdMessage: UnBindAliasCmdMessage) {
        val sn = unBindAliasCmdMessage.sn
        val code = unBindAliasCmdMessage.code
        // Same code table as bindAliasResult, mapped to the unbind texts.
        val resId = when (code.toInt()) {
            0 -> R.string.unbind_alias_success
            30001 -> R.string.unbind_alias_error_frequency
            30002 -> R.string.unbind_alias_error_param_error
            30003 -> R.string.unbind_alias_error_request_filter
            30005 -> R.string.unbind_alias_error_cid_lost
            30006 -> R.string.unbind_alias_error_connect_lost
            30007 -> R.string.unbind_alias_error_alias_invalid
            30008 -> R.string.unbind_alias_error_sn_invalid
            else -> R.string.unbind_alias_unknown_exception
        }
        LogcatUtils.d(
            TAG, "unbindAlias result sn = " + sn + ", code = " + code +
                    ", text = " + resources.getString(resId)
        )
    }

    /**
     * 通知到达回调
     */
    override fun onNotificationMessageArrived(context: Context, message: GTNotificationMessage) {
        // Arrival is only logged; notifications built by showNotification carry their own click
        // intent to NotifyClickReceiver.
        val appid = message.appid
        val taskid = message.taskId
        val messageid = message.messageId
        val pkg = message.pkgName
        val cid = message.clientId
        val title = message.title
        val content = message.content
        val data = ("\n     onNotificationMessageArrived -> appid = $appid" +
                "\n     taskid = $taskid" +
                "\n     messageid = $messageid" +
                "\n     pkg = $pkg" +
                "\n     cid = $cid" +
                "\n     title = $title" +
                "\n     content = $content" +
                "\n     ").trimIndent()
        LogcatUtils.d(TAG, data)
    }

    /**
     * 通知点击回调
     */
    override fun onNotificationMessageClicked(context: Context, message: GTNotificationMessage) {
        // Clicks are only logged here; no navigation happens in this callback.
        val appid = message.appid
        val taskid = message.taskId
        val messageid = message.messageId
        val pkg = message.pkgName
        val cid = message.clientId
        val title = message.title
        val content = message.content
        val data = ("\n     onNotificationMessageClicked -> appid = $appid" +
                "\n     taskid = $taskid" +
                "\n     messageid = $messageid" +
                "\n     pkg = $pkg" +
                "\n     cid = $cid" +
                "\n     title = $title" +
                "\n     content = $content" +
                "\n     ").trimIndent()
        LogcatUtils.d(TAG, data)
    }

    /**
     * 实现该方法用来接收个推clientId
     */
    override fun onReceiveClientId(context: Context, clientid: String) {
        LogcatUtils.d(TAG, "onReceiveClientId -> clientid = $clientid")

        // 进行账号的绑定
        val phone = AppUtils.getDriverPhone()
        if (!TextUtils.isEmpty(phone)) {
            val bindAlias =
                PushManager.getInstance().bindAlias(context.applicationContext, phone)
            LogcatUtils.d(TAG, "bindAlias = $bindAlias,phone = $phone")
        }
    }

    /**
     * 命令执行结果回调
     */
    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        LogcatUtils.d(TAG, "onReceiveCommandResult -> $cmdMessage")

        // CMD结果回显
        when (cmdMessage.action) {
            10009 -> setTagResult(cmdMessage as SetTagCmdMessage)
            10010 -> bindAliasResult(cmdMessage as BindAliasCmdMessage)
            10011 -> unbindAliasResult(cmdMessage as UnBindAliasCmdMessage)
            10006 -> feedbackResult(cmdMessage as FeedbackCmdMessage)
        }
    }

    /**
     * 实现该方法用来接收消息体内容
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val appid = msg.appid
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload = msg.payload
        val pkgName = msg.pkgName
        val cid = msg.clientId

        // 消息回执
        val isFeedbackSuccess =
            PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001)
        LogcatUtils.d(
            TAG,
            "call sendFeedbackMessage = " + if (isFeedbackSuccess) "success" else "failed"
        )

        val data = ("\n     onReceiveMessageData -> appid = $appid" +
                "\n     taskid = $taskId" +
                "\n     messageid = $messageId" +
                "\n     pkg = $pkgName" +
                "\n     cid = $cid" +
                "\n     ").trimIndent()
        LogcatUtils.d(TAG, data)

        if (payload == null) {
            LogcatUtils.e(TAG, "receiver payload = null")
        } else {
            // The bytes are decoded with the platform default charset; a blank result is logged
            // but shows, speaks and stops nothing.
            val payloadText = String(payload)
            LogcatUtils.d(TAG, "receiver payload = $payloadText")
            if (payloadText.isNotBlank()) {
                // 显示通知
                showNotification(context, payloadText)
            }
        }
        LogcatUtils.d(TAG, "----------------------------------------------------------------------------------------------")
    }

    /**
     * 实现该方法用来接收个推在线状态
     */
    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        // Online state is only logged and changes no behaviour here.
        val status = if (online) "online" else "offline"
        LogcatUtils.d(TAG, "onReceiveOnlineState -> $status")
    }

    /**
     * 实现该方法用来接收服务进程id
     */
    override fun onReceiveServicePid(context: Context, pid: Int) {
        // The service process id is only logged; nothing else uses it.
        LogcatUtils.d(TAG, "onReceiveServicePid -> $pid")
    }
}
