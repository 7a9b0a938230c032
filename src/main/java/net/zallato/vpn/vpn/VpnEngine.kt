/*
 * Contract each tunnel implementation fulfils. startTunnel and stopTunnel suspend, and startTunnel
 * also receives an onStatus callback. isNativeCorePresent and protocol are plain queries.
 */
package net.zallato.vpn.vpn

import android.content.Context
import android.net.VpnService

import net.zallato.vpn.core.ServerNode

import app.vpn.model.Protocol

/**
 * A pluggable VPN engine that tunnels the device through a [ServerNode].
 */
interface VpnEngine {

   suspend fun startTunnel(context: Context, service: VpnService, node: ServerNode, onStatus: (String) -> Unit): TunnelHandle

   suspend fun stopTunnel()

   fun isNativeCorePresent(): Boolean

   val protocol: Protocol
}
