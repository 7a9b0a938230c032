/*
 * Contract each tunnel implementation fulfils. startTunnel and stopTunnel return Object and take a
 * continuation as their last argument, and startTunnel also receives an onMessage callback.
 * isNativeCorePresent and getProtocol are plain queries.
 */
package net.zallato.vpn.vpn;

import I1.d_2;

import android.content.Context;
import android.net.VpnService;

import net.zallato.vpn.core.ServerNode;

import v2.e_2;

/**
 * A pluggable VPN engine that tunnels the device through a [ServerNode].
 */
public interface VpnEngine {

   Object startTunnel(Context context, VpnService service, ServerNode node, R1.c_2 onMessage, d_2 continuation);

   Object stopTunnel(d_2 continuation);

   boolean isNativeCorePresent();

   e_2 getProtocol();
}
