/*
 * Keeps the default language in the private "settings" preferences file as Gson JSON, such as
 * {"name":"German","id":"ger"}; a missing key and a stored null both read back as null.
 */
package app.di.providers

import android.app.Application
import android.content.Context
import com.elnetec.dranetec.dtos.LanguageItem
import com.google.gson.Gson

/** The app's stored settings: the default language, kept as JSON in SharedPreferences. */
class AppRepository(application: Application) {
    val gson = Gson()

    private val preferences = application.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var defaultLanguage: LanguageItem?
        get() = gson.fromJson(preferences.getString("defaultLanguage", null), LanguageItem::class.java)
        set(value) = preferences.edit().putString("defaultLanguage", gson.toJson(value)).apply()
}
