// Stand-in for the airport config server (GET /rpc/cfg.php?iata=…&os=…&v=…), which can't be had here.
// It serves on 127.0.0.1 the config object for the query's iata from a JSON file of {"IATA": {...}};
// an unknown iata gets {}. Compiled for the tests and the start only, not into the app.
package stubs

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.json.JSONObject

class ConfigServer(configFile: File) : AutoCloseable {
    private val configs = JSONObject(configFile.readText())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url get() = "http://127.0.0.1:${server.address.port}/rpc/cfg.php"

    init {
        server.createContext("/rpc/cfg.php") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&")
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
            val body = (configs.optJSONObject(query["iata"] ?: "") ?: JSONObject()).toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
