/*
 * The account and selection state the view model publishes to the screens.
 */
package app.vpn.session

import app.vpn.model.Protocol
import net.zallato.vpn.core.AppManifest

/**
 * Account screen state held by [VpnViewModel]: login and loading flags, the last error, the
 * signed-in user, the current manifest, and the protocol and server id ("__smart__" for smart
 * mode) picked on the connection screen.
 */
data class VpnUiState(
    @JvmField val isLoggedIn: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val username: String? = null,
    @JvmField val manifest: AppManifest? = null,
    @JvmField val protocol: Protocol = Protocol.V2RAY,
    @JvmField val serverId: String = "__smart__",
)
