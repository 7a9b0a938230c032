/*
 * The panel's HTTP client (kind 24) for login, manifest and probe telemetry and, in its second
 * form, MainActivity's activity-result launcher (kind 11).
 */
package api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import net.zallato.vpn.core.AppManifest
import net.zallato.vpn.core.ErrorResponse
import net.zallato.vpn.core.LoginRequest
import net.zallato.vpn.core.LoginResponse
import net.zallato.vpn.core.ProbeTelemetryPayload
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Panel client (kind 24): login, manifest and probe telemetry over HTTP with JSON bodies. Every
 * route hangs off the subscription URL: `POST {url}/login`, `GET {url}/manifest` and
 * `POST {url}/telemetry` (the last two with `Authorization: Bearer <token>`). A non-2xx answer
 * throws an [IOException] whose message is the panel's [ErrorResponse.error].
 */
class ApiClient(private val kind: Int) {

    /** The JSON codec for panel bodies and the cached manifest. */
    val codec = Codec(Json { ignoreUnknownKeys = true })

    private val http: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /** Posts [request] and returns the panel's token answer. */
    fun login(url: String, request: LoginRequest): LoginResponse {
        val body = codec.encode(request, LoginRequest.Companion.serializer())
        return codec.decode<LoginResponse>(call(url + "/login", null, body), LoginResponse.Companion.serializer())
    }

    /** Fetches the manifest; returns it with its raw JSON text for caching. */
    fun fetchManifest(url: String, token: String): Pair<AppManifest, String> {
        val raw = call(url + "/manifest", token, null)
        return codec.decode<AppManifest>(raw, AppManifest.Companion.serializer()) to raw
    }

    /** Posts one probe result. */
    fun sendProbe(url: String, token: String, payload: ProbeTelemetryPayload) {
        call(url + "/telemetry", token, codec.encode(payload, ProbeTelemetryPayload.Companion.serializer()))
    }

    private fun call(url: String, token: String?, jsonBody: String?): String {
        val builder = Request.Builder().url(url)
        if (token != null) builder.header("Authorization", "Bearer $token")
        if (jsonBody != null) builder.post(jsonBody.toRequestBody("application/json".toMediaType()))
        http.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val error = runCatching { codec.decode<ErrorResponse>(text, ErrorResponse.Companion.serializer()).error }.getOrNull()
                throw IOException(if (error.isNullOrBlank()) "HTTP ${response.code}" else error)
            }
            return text
        }
    }

    private var registry: activity.ResultRegistry? = null
    private var key: String? = null
    private var contract: ResultContract? = null

    /** Activity-result launcher (kind 11) for the request [key] registered with [registry]. */
    constructor(registry: activity.ResultRegistry, key: String, contract: ResultContract, kind: Int) : this(kind) {
        this.registry = registry
        this.key = key
        this.contract = contract
    }

    /** Starts [input] under the key's request code; the registered callback gets the result. */
    fun launch(input: android.content.Intent) {
        val code = registry!!.keyToCode[key] ?: throw IllegalStateException("Launcher for $key is not registered")
        registry!!.onLaunch(code, contract!!, input)
    }

    /**
     * Thin wrapper over a kotlinx [Json] instance. The model classes hand out untyped serializers
     * (`Companion.serializer()`), so the result type comes from the call site.
     */
    @Suppress("UNCHECKED_CAST")
    class Codec(private val json: Json) {
        fun <T> decode(raw: String, serializer: KSerializer<*>): T = json.decodeFromString(serializer, raw) as T

        fun encode(value: Any, serializer: KSerializer<*>): String = json.encodeToString(serializer as KSerializer<Any>, value)
    }
}
