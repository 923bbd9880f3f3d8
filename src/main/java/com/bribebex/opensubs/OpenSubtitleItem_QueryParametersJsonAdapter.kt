/*
 * Converts OpenSubtitleItem.QueryParameters to and from a JSON object holding one "query" field,
 * and passes the field's value to a String adapter taken from Moshi. Reading accepts objects with
 * the field missing or with extra fields, while writing always emits "query".
 */
package com.bribebex.opensubs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OpenSubtitleItem_QueryParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenSubtitleItem.QueryParameters>() {
  /**
   * selectName returns index 0 for "query" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  private val queryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  public override fun fromJson(reader: JsonReader): OpenSubtitleItem.QueryParameters {
    // Stays null when the object has no "query" key, so the result then gets a null query.
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = queryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader at the start of the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenSubtitleItem.QueryParameters(
        query = query
    )
  }

  public override fun toJson(writer: JsonWriter, value: OpenSubtitleItem.QueryParameters?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    queryAdapter.toJson(writer, value.query)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("OpenSubtitleItem.QueryParameters").append(')') }
}
