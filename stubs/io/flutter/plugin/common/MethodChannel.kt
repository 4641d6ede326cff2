// Stand-in for Flutter's method channels.
package io.flutter.plugin.common

class BinaryMessenger { val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler>() }

class MethodCall(val method: String)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }

    /**
     * Lacks Flutter's error and notImplemented callbacks.
     */
    fun interface Result { fun success(result: Any?) }

    fun setMethodCallHandler(handler: MethodCallHandler) { messenger.handlers[name] = handler }
}
