/*
 * Checks MainActivity under Robolectric: setup leaves the Umeng plugin as the engine's only
 * plugin, pre-initialises Umeng with the key, the manifest channel and logging on, and makes the
 * activity the plugin's context, while a back-to-desktop channel answers its one method.
 */
package com.jx.jzimageclip

import com.umeng.commonsdk.UMConfigure
import com.umeng.umeng_common_sdk.UmengCommonSdkPlugin
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Maps channel names to the handlers set on this engine's messenger; activity setup fills it.
    private val handlers = activity.flutterEngine.dartExecutor.binaryMessenger.handlers

    @Test
    fun startRegistersPluginAndPreInitsUmeng() {
        assertTrue(activity.flutterEngine.plugins.single() is UmengCommonSdkPlugin)
        assertEquals(listOf("YOUR_UMENG_APP_KEY", "official", true), listOf(UMConfigure.appkey, UMConfigure.channel, UMConfigure.logEnabled))
        assertSame(activity, UmengCommonSdkPlugin.context)
    }

    @Test
    fun backDesktopAloneIsAnsweredTrueAndMovesTaskBack() {
        val answers = mutableListOf<Any?>()
        for (method in listOf("other", "backDesktop"))
            // An unknown method gets no answer, so only backDesktop adds to answers.
            handlers.getValue("android/back/desktop").onMethodCall(MethodCall(method)) { answers += it }
        assertEquals(listOf(true), answers)
        assertTrue(Shadows.shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun umengChannelComesFromManifest() {
        assertEquals("official", activity.getUmengChannel(activity))
        assertNull(activity.getUmengChannel(null))
    }
}
