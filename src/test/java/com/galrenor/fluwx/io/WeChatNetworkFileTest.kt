/*
 * Tests WeChatNetworkFile against a local HTTP server: bytes served at a path come back, while a
 * path with no context (the server answers 404) or a stopped server gives an empty array, and a
 * non-string source throws at construction.
 */
package com.galrenor.fluwx.io

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.assertArrayEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeChatNetworkFileTest {
    @Test
    fun readsServedBytesAndEmptyOnMissingFileOrServerDown() = runBlocking {
        // Port 0 lets the system pick a free port, read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a") { it.sendResponseHeaders(200, 1); it.responseBody.use { o -> o.write(7) } }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/"
        val file = WeChatNetworkFile(url + "a", "")
        assertArrayEquals(byteArrayOf(7), file.readByteArray())
        assertArrayEquals(byteArrayOf(), WeChatNetworkFile(url + "b", "").readByteArray())
        server.stop(0)
        assertArrayEquals(byteArrayOf(), file.readByteArray())
    }

    @Test(expected = IllegalArgumentException::class)
    fun nonStringSourceIsRefused() {
        WeChatNetworkFile(1, "")
    }
}
