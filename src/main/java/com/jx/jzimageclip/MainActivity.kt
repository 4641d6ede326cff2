/*
 * Hosts the Flutter UI and connects it to Android in two ways. It registers the generated plugins
 * and opens a method channel that Dart uses to send the app to the background. When the activity
 * is created, it also pre-initializes the Umeng SDK, using the channel value read from the
 * manifest metadata.
 */
package com.jx.jzimageclip

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.umeng.commonsdk.UMConfigure
import com.umeng.umeng_common_sdk.UmengCommonSdkPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterActivity() {
    /**
     * Dart must open a MethodChannel with exactly this name, or its calls never reach
     * handleMethodCall.
     */
    private val channel = "android/back/desktop"

    private fun handleMethodCall(
        activity: MainActivity,
        methodCall: MethodCall,
        result: MethodChannel.Result
    ){
        // 如果方法名等于backDesktop
        if(methodCall.method == "backDesktop"){
            // 返回到桌面
            result.success(true)
            // With false, Android moves the task back only when this activity is the task's root.
            // Dart has already received true either way.
            activity.moveTaskToBack(false)
        }
    }


    /**
     * Returns null only when context is null, the manifest has no channel, or the package
     * lookup fails.
     */
    fun getUmengChannel(context: Context?): String? {
        if(context == null) {
            return null
        }
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            if(applicationInfo.metaData != null) {
                // Calling toString turns non-string metadata such as numbers into text. A missing
                // key yields null.
                return applicationInfo.metaData["UMENG_CHANNEL"]?.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }



    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channel)
            .setMethodCallHandler { call, result ->
                this.handleMethodCall(this, call, result)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getUmengChannel finds nothing, null is passed as the channel.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY",getUmengChannel(this));
        UMConfigure.setLogEnabled(true);
        // Gives the Umeng Flutter plugin this activity as its context after pre-initialization.
        UmengCommonSdkPlugin.setContext(this);
        Log.i("UMLog", "onCreate@MainActivity");
    }
}
