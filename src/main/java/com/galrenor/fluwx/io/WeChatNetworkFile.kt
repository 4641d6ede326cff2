/*
 * Downloads the bytes at a string URL with OkHttp on the IO dispatcher and serves them as a
 * WeChatFile. Construction rejects any non-String source. Reading returns an empty array when the
 * request throws an IOException, the response is unsuccessful, or it has no body.
 */
package com.galrenor.fluwx.io

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * @desc NetworkFile类
 */
internal class WeChatNetworkFile(source: Any, override val suffix: String) : WeChatFile {
    override val source: Any
    private val path: String

    init {
        // Runs before any field is set, so a non-String source throws IllegalArgumentException and
        // no instance is created.
        require(source is String) { "source should be String but it's " + source.javaClass.name }
        this.source = source
        path = source
    }

    override suspend fun readByteArray(): ByteArray {
        return withContext(Dispatchers.IO) {
            // A new client is built on every read, so no connection state is shared between calls.
            val client = OkHttpClient.Builder().build()
            val request: Request = Request.Builder()
                .url(path)
                .get()
                .build()
            // This empty default is what callers receive on every failure path, because only a
            // successful response with a body replaces it.
            var result = byteArrayOf()
            try {
                client.newCall(request).execute().use { response ->
                    val responseBody = response.body
                    if (response.isSuccessful && responseBody != null) {
                        result = responseBody.bytes()
                    }
                }
            } catch (e: IOException) {
                Log.w("Fluwx", "reading file from $path failed")
            }
            result
        }
    }


}
