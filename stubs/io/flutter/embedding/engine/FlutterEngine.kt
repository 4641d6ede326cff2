// Stand-in for Flutter's engine.
package io.flutter.embedding.engine

import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    class DartExecutor { val binaryMessenger = BinaryMessenger() }

    val dartExecutor = DartExecutor()
    /**
     * Plain list; Flutter's registry attaches added plugins.
     */
    val plugins = mutableListOf<Any>()
}
