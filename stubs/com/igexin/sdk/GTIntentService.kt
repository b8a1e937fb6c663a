// Stand-in for the GeTui push SDK's service base (com.igexin.sdk.GTIntentService): hands what PushManager
// delivers (client id, command results, data messages) to the app's callbacks.
package com.igexin.sdk

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

abstract class GTIntentService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra(EXTRA_CLIENT_ID)?.let { onReceiveClientId(this, it) }
        // Only client ids, data messages and command results reach the app here; the SDK also
        // calls onReceiveServicePid, onReceiveOnlineState and both notification callbacks.
        when (val message = intent?.getSerializableExtra(EXTRA_MESSAGE)) {
            is GTTransmitMessage -> onReceiveMessageData(this, message)
            is GTCmdMessage -> onReceiveCommandResult(this, message)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    abstract fun onReceiveServicePid(context: Context, pid: Int)

    abstract fun onReceiveClientId(context: Context, clientid: String)

    abstract fun onReceiveMessageData(context: Context, msg: GTTransmitMessage)

    abstract fun onReceiveOnlineState(context: Context, online: Boolean)

    abstract fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage)

    abstract fun onNotificationMessageArrived(context: Context, message: GTNotificationMessage)

    abstract fun onNotificationMessageClicked(context: Context, message: GTNotificationMessage)

    companion object {
        const val EXTRA_CLIENT_ID = "gt_client_id"
        const val EXTRA_MESSAGE = "gt_message"
    }
}
