/*
 * The phases of the tunnel that the VPN service publishes.
 */
package app.vpn.model

/** Phase of the tunnel as published by the VPN service. */
enum class TunnelState { DISCONNECTED, CONNECTING, SMART_PROBING, VERIFYING_DATA, CONNECTED, ERROR }
