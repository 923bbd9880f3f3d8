// Host stand-in for the subtitle service (a server outside this project): a small HTTP server on
// 127.0.0.1 over a folder of subtitle files, one subfolder per language id (eng/Movie.srt). Started
// by the README's start command and by the tests, never by the app.
package host

import com.bribebex.opensubs.OpenSubtitleItem
import com.bribebex.opensubs.OpenSubtitlesClient
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant

class SubtitleServer(private val folder: File, port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        // GET /search?query=q&languageId=l: the files of folder l whose name holds q (or q's name
        // holds theirs, as a video's file name does), case-insensitive.
        server.createContext("/search") { exchange ->
            val parameters = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val query = parameters["query"].orEmpty()
            val languageId = parameters["languageId"].orEmpty()
            val found = File(folder, languageId).listFiles().orEmpty().filter { file ->
                query.isNotBlank() && (file.nameWithoutExtension.contains(query, true) ||
                        query.contains(file.nameWithoutExtension, true))
            }.sortedBy { it.name }.map { file ->
                OpenSubtitleItem(
                    file.name, languageId, file.length(),
                    Instant.ofEpochMilli(file.lastModified()).toString().take(10),
                    "/download/$languageId/${file.name}", OpenSubtitleItem.QueryParameters(query)
                )
            }
            respond(exchange, OpenSubtitlesClient.ITEMS.toJson(found).toByteArray())
        }
        // GET /download/l/name: the file's bytes.
        server.createContext("/download/") { exchange ->
            val file = File(folder, URLDecoder.decode(exchange.requestURI.rawPath.removePrefix("/download/"), "UTF-8"))
            if (file.isFile) respond(exchange, file.readBytes())
            else exchange.sendResponseHeaders(404, -1).also { exchange.close() }
        }
        server.start()
    }

    private fun respond(exchange: HttpExchange, body: ByteArray) {
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)
}
