// Stand-in for Umeng's Flutter plugin.
package com.umeng.umeng_common_sdk

import android.content.Context

/**
 * Implements no Flutter plugin interface, unlike Umeng's plugin.
 */
class UmengCommonSdkPlugin {
    companion object {
        lateinit var context: Context
            private set

        fun setContext(context: Context) { this.context = context }
    }
}
