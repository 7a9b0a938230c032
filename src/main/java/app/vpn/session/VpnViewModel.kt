/*
 * Builds the account and VPN screen state once, from stored preferences and the cached manifest,
 * then lets task objects change the shared `_state` flow from coroutines in `viewModelScope`.
 * Tunnel status is not kept here. It is read from the service's shared `tunnelStats`, and connect
 * and disconnect only send intents to the service. `_state` must be assigned in `init` before the
 * `state` property below is initialized, because initializers run in the order they are written.
 */
package app.vpn.session

import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.zallato.vpn.vpn.PasaVpnService
import app.storage.PreferenceStore
import app.vpn.model.Protocol
import app.vpn.model.TunnelState

/**
 * Holds account and VPN UI state and starts/stops [PasaVpnService].
 */
class VpnViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField internal val repository = AccountRepository(PreferenceStore(application.applicationContext))
    @JvmField internal val _state: MutableStateFlow<VpnUiState>

    /**
     * Exposes the service's own flow, so every instance of this view model sees the same tunnel
     * status.
     */
    @JvmField val tunnelStats = PasaVpnService.tunnelStats

    init {
        val store = repository.storage
        val existingToken = store.prefs.getString("access_token", null)
        // A missing or blank token counts as logged out.
        val isLoggedIn = !existingToken.isNullOrBlank()
        val cachedManifest = repository.loadCachedManifest()
        val protocol =
            Protocol.parse(
                store.prefs.getString("selected_protocol", "v2ray"),
            )
        // The elvis keeps `serverId` non-null, so a null result from `getString` still becomes
        // `"__smart__"`.
        val serverId = store.prefs.getString("selected_server_id", "__smart__") ?: "__smart__"
        _state =
            MutableStateFlow(
                VpnUiState(
                    isLoggedIn = isLoggedIn,
                    isLoading = false,
                    isRefreshing = false,
                    error = null,
                    username = store.currentUsername(),
                    manifest = cachedManifest,
                    protocol = protocol,
                    serverId = serverId,
                ),
            )

        // Refresh the manifest in the background when a token is stored.
        val token = store.prefs.getString("access_token", null)
        // The background refresh only starts for a logged-in user; otherwise the cached manifest
        // from above stays as it is.
        if (!token.isNullOrBlank()) {
            viewModelScope.launch { RefreshManifestTask(this@VpnViewModel).run() }
        }
    }

    @JvmField val state: StateFlow<VpnUiState> = _state.asStateFlow()

    /** True while the tunnel is up or still being set up. */
    fun isConnected(): Boolean {
        // Reads a single snapshot of the flow, so the result does not update later; to follow
        // changes, collect `tunnelStats`.
        val tunnelState = tunnelStats.value.state
        return tunnelState == TunnelState.CONNECTED ||
            tunnelState == TunnelState.CONNECTING ||
            tunnelState == TunnelState.SMART_PROBING ||
            tunnelState == TunnelState.VERIFYING_DATA
    }

    /**
     * Starts [PasaVpnService] with the selected protocol and server; API 26+
     * requires a foreground service start.
     */
    fun connect() {
        val app = getApplication<Application>()
        // Protocol and server are read at the moment of the call; changing them later does not
        // affect a tunnel that is already starting.
        val current = _state.value
        val intent =
            Intent(app, PasaVpnService::class.java).apply {
                action = PasaVpnService.ACTION_CONNECT
                // With nothing stored, this sends the key of the parsed `"v2ray"` protocol and the
                // server id `"__smart__"`.
                putExtra(PasaVpnService.EXTRA_PROTOCOL, current.protocol.key)
                putExtra(PasaVpnService.EXTRA_SERVER_ID, current.serverId)
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.startForegroundService(intent)
        } else {
            app.startService(intent)
        }
    }

    fun disconnect() {
        val app = getApplication<Application>()
        val intent =
            Intent(app, PasaVpnService::class.java).apply {
                action = PasaVpnService.ACTION_DISCONNECT
            }
        // The disconnect action uses `startService` on every API level.
        app.startService(intent)
    }

    fun refreshManifest() {
        // Each call starts its own task, and calls are not deduplicated; with two refreshes
        // running, the first one to finish sets `isRefreshing` back to false.
        viewModelScope.launch { RefreshManifestTask(this@VpnViewModel).run() }
    }

    fun loginWithCredentials(
        url: String,
        username: String,
        password: String,
    ) {
        viewModelScope.launch { LoginTask(this@VpnViewModel, url, username, password).run() }
    }

    fun loginWithSubscription(url: String, deviceCode: String) {
        // Runs in `viewModelScope`, so the task is cancelled when the view model is cleared.
        viewModelScope.launch { ConfirmLoginTask(this@VpnViewModel, url, deviceCode).run() }
    }

    /** Forgets the token and the cached manifest, and returns to the login form. */
    fun logout() {
        repository.storage.prefs.edit().remove("access_token").remove("manifest_cache").apply()
        _state.update { it.copy(isLoggedIn = false, error = null, username = null, manifest = null) }
    }
}
