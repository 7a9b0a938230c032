/*
 * Contract each tunnel implementation fulfils. startTunnel and stopTunnel are suspend functions,
 * and startTunnel also receives an onStatus callback and returns the TunnelHandle it opened.
 * isNativeCorePresent and protocol are plain queries.
 */
package net.zallato.vpn.vpn

import app.vpn.model.Protocol

import android.content.Context
import android.net.VpnService

import net.zallato.vpn.core.ServerNode

/**
 * A pluggable VPN engine that tunnels the device through a [ServerNode].
 */
interface VpnEngine {

    suspend fun startTunnel(
        context: Context,
        service: VpnService,
        node: ServerNode,
        onStatus: (String) -> Unit
    ): TunnelHandle

    suspend fun stopTunnel()

    fun isNativeCorePresent(): Boolean

    val protocol: Protocol
}
