/*
 * The app's one SharedPreferences file, with accessors for the subscription URL, the device id
 * and the signed-in user.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID

/**
 * The app's one preference file. Callers read and write keys such as `access_token`,
 * `manifest_cache`, `selected_protocol` and `selected_server_id` through [prefs]; the subscription
 * URL, the device id and the signed-in user have their own accessors here.
 */
class PreferenceStore(context: Context) {

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("zallato_prefs", Context.MODE_PRIVATE)

    fun saveSubscriptionUrl(url: String) {
        prefs.edit().putString("subscription_url", url).apply()
    }

    /** The stored subscription URL, or "" before the first login. */
    fun subscriptionUrl(): String = prefs.getString("subscription_url", null) ?: ""

    /** A random id made on first use and kept, so every later call returns the same one. */
    fun deviceId(): String =
        prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }

    /** The signed-in user's name from the cached manifest's profile; null with no manifest cached. */
    fun currentUsername(): String? = runCatching {
        val raw = prefs.getString("manifest_cache", null) ?: return null
        Json.parseToJsonElement(raw).jsonObject["profile"]?.jsonObject?.get("username")?.jsonPrimitive?.contentOrNull
    }.getOrNull()
}
