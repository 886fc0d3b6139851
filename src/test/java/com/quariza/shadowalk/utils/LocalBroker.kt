package com.quariza.shadowalk.utils

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.net.ServerSocket
import java.util.Properties

/** A Moquette MQTT broker on a free loopback port of this machine. */
class LocalBroker : AutoCloseable {

    val url: String

    private val server = Server()

    init {
        val port = ServerSocket(0).use { it.localPort }
        url = "tcp://127.0.0.1:$port"
        server.startServer(MemoryConfig(Properties().apply {
            setProperty("host", "127.0.0.1")
            setProperty("port", "$port")
            setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false")
        }))
    }

    override fun close() = server.stopServer()
}
