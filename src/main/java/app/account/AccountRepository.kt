/*
 * Manages the signed-in account in a preference store: the subscription URL, an access token and a
 * cached manifest. Both login paths normalize the URL, store it, post a LoginRequest on the IO
 * dispatcher and keep the returned token. They then call fetchManifest, which needs that token to
 * be stored already. The manifest is cached as raw text and decoded only when loadCachedManifest
 * is called, so an unreadable cache just yields null. Probe telemetry reuses the same token and
 * URL, and it is skipped when no one is signed in.
 */
package app.account

import android.os.Build
import api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zallato.vpn.core.AppManifest
import net.zallato.vpn.core.LoginRequest
import net.zallato.vpn.core.ProbeTelemetryPayload
import app.vpn.model.ProbeSample
import app.storage.PreferenceStore

/**
 * Account layer backed by a subscription server.
 *
 * Flow:
 *  1. [login] (or [loginWithCode]) exchanges credentials for an access token,
 *     persists it and the subscription URL, then fetches the manifest.
 *  2. [fetchManifest] retrieves the manifest and caches its raw form.
 */
class AccountRepository(@JvmField val storage: PreferenceStore) {

    private val api = ApiClient(24)

    /** Returns the last cached manifest, or null if none is cached or it can't be read. */
    fun loadCachedManifest(): AppManifest? {
        val raw = storage.prefs.getString("manifest_cache", null) ?: return null
        // Any decode exception is swallowed by runCatching, so a corrupt cache reads as absent.
        return runCatching { api.codec.decode<AppManifest>(raw, AppManifest.Companion.serializer()) }.getOrNull()
    }

    suspend fun login(subscriptionUrl: String, username: String, password: String): AppManifest {
        // Whitespace is trimmed first and slashes second, so " host/api/ " becomes "host/api".
        val url = subscriptionUrl.trim().trim('/')
        // The URL is stored before the request is sent, so it persists even if login fails.
        storage.saveSubscriptionUrl(url)
        val request = LoginRequest(
            username = username.trim(),
            password = password,
            deviceId = storage.deviceId(),
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
        )
        val resp = withContext(Dispatchers.IO) {
            api.login(url, request)
        }
        // apply updates the in-memory prefs at once, so fetchManifest below already sees this
        // token.
        storage.prefs.edit().putString("access_token", resp.accessToken).apply()
        return fetchManifest()
    }

    suspend fun loginWithCode(subscriptionUrl: String, code: String): AppManifest {
        val url = subscriptionUrl.trim().trim('/')
        storage.saveSubscriptionUrl(url)
        val request = LoginRequest(
            subscriptionUrl = code.trim(),
            deviceId = storage.deviceId(),
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
        )
        val resp = withContext(Dispatchers.IO) {
            api.login(url, request)
        }
        storage.prefs.edit().putString("access_token", resp.accessToken).apply()
        return fetchManifest()
    }

    /** Fetches the manifest and caches its raw form. Throws if no access token is stored. */
    suspend fun fetchManifest(): AppManifest {
        val token = storage.prefs.getString("access_token", null)
            ?: throw IllegalStateException("لطفاً ابتدا وارد حساب خود شوید")
        val url = storage.subscriptionUrl()
        val (manifest, raw) = withContext(Dispatchers.IO) {
            api.fetchManifest(url, token)
        }
        // The raw text is cached rather than the parsed object, so loadCachedManifest can decode
        // it later.
        storage.prefs.edit().putString("manifest_cache", raw).apply()
        return manifest
    }

    /**
     * Reports one probe result. Does nothing without an access token;
     * the result of the send is ignored.
     */
    suspend fun sendProbeTelemetry(sample: ProbeSample, networkType: String) {
        val token = storage.prefs.getString("access_token", null) ?: return
        api.sendProbe(
            storage.subscriptionUrl(),
            token,
            ProbeTelemetryPayload(
                sample.node.serverKey,
                sample.node.protocol,
                networkType,
                sample.checked,
                sample.ok,
                sample.blackholed,
                sample.latencyMs,
                sample.downloadKbps,
                sample.bytesReceived
            )
        )
    }
}
