// Stand-in for the subtitle service's client library com.bribebex.opensubs (not served): one
// subtitle file that a search found. Its QueryParameters use the generated adapter in src/main.
package com.bribebex.opensubs

import com.squareup.moshi.JsonClass

data class OpenSubtitleItem(
    val fileName: String,
    val languageId: String,
    /** The file's size in bytes. */
    val size: Long,
    /** The day the file was added, as yyyy-mm-dd. */
    val addDate: String,
    /** The file's path on the service. */
    val downloadLink: String,
    /** What the search was asked. */
    val queryParameters: QueryParameters
) {
    @JsonClass(generateAdapter = true)
    data class QueryParameters(val query: String?)
}
