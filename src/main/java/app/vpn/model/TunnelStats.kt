/*
 * Snapshot of the tunnel that the VPN service publishes and the connection screen shows.
 */
package app.vpn.model

import net.zallato.vpn.core.ServerNode

/**
 * Snapshot of the tunnel that the VPN service publishes and the connection screen shows.
 * [sessionStartedAtMs] is 0 until connected; [dataPathVerified] is the DPI probe's verdict.
 */
data class TunnelStats(
    val state: TunnelState = TunnelState.DISCONNECTED,
    val activeServer: ServerNode? = null,
    val titleFa: String = "متصل نیست",
    val subtitleFa: String = "",
    val currentProbeScore: Double = 0.0,
    val sessionStartedAtMs: Long = 0L,
    val smartMode: Boolean = false,
    val dataPathVerified: Boolean = false,
    val downloadBps: Long = 0L,
    val uploadBps: Long = 0L,
) {
    /** Download rate in KB/s, from [downloadBps]. */
    val speedKbps: Double get() = downloadBps / 1024.0
}
