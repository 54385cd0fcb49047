/*
 * Starts an AppServer on free local ports and sends the JVM's HTTP and HTTPS traffic through it by
 * setting the proxy system properties, so the app's requests are answered from a local data
 * folder. serve() fills a temporary folder with the given files and hands it to start(). start()
 * saves the earlier proxy values once, before its first change, and stop() restores them, so every
 * start must be paired with a stop across tests.
 */
package com.torlavan.alpha

import com.torlavan.alpha.server.AppServer
import java.io.File
import java.nio.file.Files

/**
 * Runs the app's server stand-in (stubs/server) on free local ports and points the JVM's HTTP and
 * HTTPS proxies at it, so the app's .example addresses reach it; stop() restores the proxy settings.
 */
object ServerSupport {

    private var server: AppServer? = null
    private var folder: File? = null
    private val proxyKeys = listOf("http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort")
    private var saved: List<String?>? = null

    /** Serves the data folder. */
    fun start(data: File) {
        server?.stop()
        // Values are saved only while none are saved, so a second start() before stop() still
        // keeps the settings from before the first start, not this object's own.
        if (saved == null) saved = proxyKeys.map { System.getProperty(it) }
        // Port 0 lets the server take any free port; plain HTTP is sent to port() and HTTPS to
        // tunnelPort().
        server = AppServer.start(0, data)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server!!.port().toString())
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", server!!.tunnelPort().toString())
    }

    /** Serves a fresh data folder holding these files: name to text or bytes. */
    fun serve(vararg files: Pair<String, Any>) {
        folder?.deleteRecursively()
        folder = Files.createTempDirectory("server").toFile()
        for ((name, content) in files) {
            val file = File(folder, name)
            file.parentFile.mkdirs()
            // Byte arrays are written as they are, so images stay intact; anything else is written
            // as its text.
            if (content is ByteArray) file.writeBytes(content) else file.writeText(content.toString())
        }
        start(folder!!)
    }

    fun stop() {
        server?.stop()
        server = null
        folder?.deleteRecursively()
        folder = null
        // A property that was absent before start() is cleared, not left pointing at the stopped
        // server.
        saved?.forEachIndexed { i, value ->
            if (value == null) System.clearProperty(proxyKeys[i]) else System.setProperty(proxyKeys[i], value)
        }
        saved = null
    }
}
