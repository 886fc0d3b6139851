// Stand-in for the media server that the screen share publishes to (an SRS server's WebRTC publish
// API; the real server is not rebuilt): an HTTP server on 127.0.0.1 at a free port that answers
// POST /rtc/v1/publish/ with {code, server, sessionid, sdp}, the SDP answer built from the offer it
// was sent (each send-only media section answered receive-only, DTLS role passive). It keeps the
// stream URLs published to it.
package com.quariza.stub.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

class MediaServer : AutoCloseable {
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val published = mutableListOf<String>()

    /** The host the device is given: http://127.0.0.1:<port> */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** The stream URLs (webrtc://host/app/stream) published so far. */
    fun published(): List<String> = synchronized(published) { published.toList() }

    fun start(): MediaServer {
        http.createContext("/rtc/v1/publish/") { exchange ->
            val request = Gson().fromJson(exchange.requestBody.reader().readText(), Map::class.java)
            val offer = request["sdp"] as? String ?: ""
            val answer = if (exchange.requestMethod == "POST" && offer.contains("m=")) {
                synchronized(published) { published += request["streamurl"].toString() }
                mapOf(
                    "code" to 0, "server" to "stand-in", "sessionid" to UUID.randomUUID().toString(),
                    "sdp" to offer.replace("a=sendonly", "a=recvonly").replace("a=setup:actpass", "a=setup:passive"),
                )
            } else {
                mapOf("code" to 400)
            }
            val bytes = Gson().toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        return this
    }

    override fun close() = http.stop(0)
}
