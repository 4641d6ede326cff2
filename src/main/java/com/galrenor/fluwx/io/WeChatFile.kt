/*
 * Declares a source with a suffix whose bytes a suspending call reads.
 */
package com.galrenor.fluwx.io

internal interface WeChatFile {
    val source: Any
    val suffix: String

    suspend fun readByteArray(): ByteArray
}
