package ir.lanrodor.businessrobotandroid

import java.net.ServerSocket
import java.net.URL

// stubs/server on a free port of 127.0.0.1, with the app's base URL pointed at it (before App starts Koin).
object ServerReplacement {
    private var server: Process? = null
    private var port = 0
    // The same server over TLS (stubs/server/webhook_routes.py), for the server reply's https:// URL.
    var tlsPort = 0

    fun start() {
        if (server != null) return
        port = ServerSocket(0).use { it.localPort }
        tlsPort = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("python3", "stubs/server/server.py", port.toString()).inheritIO()
            .apply { environment()["WEBHOOK_TLS_PORT"] = tlsPort.toString() }.start()
        System.setProperty("deca.baseUrl", "http://127.0.0.1:$port/")
        Runtime.getRuntime().addShutdownHook(Thread { server?.destroy() })
        repeat(100) { if (runCatching { state() }.isSuccess) return; Thread.sleep(100) }
    }

    fun state() = URL("http://127.0.0.1:$port/_state").readText()
}
