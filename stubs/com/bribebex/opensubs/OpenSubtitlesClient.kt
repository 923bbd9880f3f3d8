// Stand-in for the subtitle service's client library com.bribebex.opensubs (not served): searches
// the service and downloads its files over HTTP. The service's address is a setting, the system
// property "opensubs.url"; by default it is this machine.
package com.bribebex.opensubs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class OpenSubtitlesClient(private val baseUrl: String = System.getProperty("opensubs.url", "http://127.0.0.1:8088")) {
    /** Throws IOException when the service can't be reached or answers with an error. */
    fun search(query: String, languageId: String): List<OpenSubtitleItem> =
        ITEMS.fromJson(String(read("/search?query=${encode(query)}&languageId=${encode(languageId)}")))!!

    fun download(item: OpenSubtitleItem): ByteArray = read(item.downloadLink)

    private fun read(path: String): ByteArray {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("${connection.responseCode} from $path")
            }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    companion object {
        /** The JSON form of a search's answer, shared with the service. */
        val ITEMS: JsonAdapter<List<OpenSubtitleItem>> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(Types.newParameterizedType(List::class.java, OpenSubtitleItem::class.java))
    }
}
