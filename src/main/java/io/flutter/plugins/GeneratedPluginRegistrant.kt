/*
 * Registers the Umeng common SDK plugin, as its only plugin, with the given Flutter engine.
 */
package io.flutter.plugins

import com.umeng.umeng_common_sdk.UmengCommonSdkPlugin
import io.flutter.embedding.engine.FlutterEngine

object GeneratedPluginRegistrant {
    fun registerWith(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(UmengCommonSdkPlugin())
    }
}
