// Stand-in for the Umeng SDK: keeps what it is given.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    lateinit var appkey: String
    var channel: String? = null
    var logEnabled = false
        private set

    /**
     * Ignores context, only storing key and channel.
     */
    fun preInit(context: Context, appkey: String, channel: String?) {
        this.appkey = appkey
        this.channel = channel
    }

    fun setLogEnabled(enabled: Boolean) { logEnabled = enabled }
}
