// Stand-in for the GeTui push SDK's entry point (com.igexin.sdk.PushManager): issues a client id, keeps the bound
// alias, and delivers results to the GTIntentService subclass the manifest declares.
package com.igexin.sdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import java.io.Serializable
import java.util.UUID

class PushManager private constructor() {
    private var clientId: String? = null
    private var alias: String? = null

    @Synchronized
    fun initialize(context: Context) {
        // Makes a random client id on the device, where the SDK gets its client id from the push
        // service after connecting.
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "")
        deliver(context, GTIntentService.EXTRA_CLIENT_ID, clientId)
    }

    fun getClientid(context: Context): String? = clientId

    @Synchronized
    fun bindAlias(context: Context, alias: String?): Boolean {
        if (clientId == null || alias.isNullOrEmpty()) return false
        this.alias = alias
        deliver(context, GTIntentService.EXTRA_MESSAGE, BindAliasCmdMessage(System.currentTimeMillis().toString(), "0"))
        return true
    }

    @Synchronized
    fun unBindAlias(context: Context, alias: String?, isSeft: Boolean): Boolean {
        if (alias.isNullOrEmpty() || alias != this.alias) return false
        this.alias = null
        deliver(context, GTIntentService.EXTRA_MESSAGE, UnBindAliasCmdMessage(System.currentTimeMillis().toString(), "0"))
        return true
    }

    fun sendFeedbackMessage(context: Context, taskId: String?, messageId: String?, actionId: Int): Boolean =
        clientId != null && !taskId.isNullOrEmpty() && !messageId.isNullOrEmpty()

    private fun deliver(context: Context, key: String, value: Serializable?) {
        val services = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services ?: return
        val target = services.firstOrNull {
            runCatching { GTIntentService::class.java.isAssignableFrom(Class.forName(it.name)) }.getOrDefault(false)
        } ?: return
        context.startService(Intent().setClassName(context, target.name).putExtra(key, value))
    }

    companion object {
        private val instance = PushManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
