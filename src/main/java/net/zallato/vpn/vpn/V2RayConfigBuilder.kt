/*
 * Turns a vless:// share link into the JSON config the libv2ray core runs: one proxy outbound to
 * the link's server, plus a loopback SOCKS inbound for the probe config. The tunnel config has no
 * inbound because the core reads packets from the VPN interface.
 */
package net.zallato.vpn.vpn

import java.net.URI
import java.net.URLDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object V2RayConfigBuilder {

    /** Config for the VPN tunnel: all traffic from the interface goes to the link's outbound. */
    fun buildTunConfig(uri: String): String = build(uri, socksPort = null)

    /** Config for a probe: a SOCKS5 inbound on 127.0.0.1:[port] routed to the link's outbound. */
    fun buildLocalSocksProbeConfig(uri: String, port: Int): String = build(uri, socksPort = port)

    private fun build(uri: String, socksPort: Int?): String = buildJsonObject {
        putJsonObject("log") { put("loglevel", "warning") }
        putJsonArray("inbounds") {
            if (socksPort != null) addJsonObject {
                put("tag", "socks-in")
                put("listen", "127.0.0.1")
                put("port", socksPort)
                put("protocol", "socks")
                putJsonObject("settings") { put("auth", "noauth"); put("udp", true) }
            }
        }
        putJsonArray("outbounds") {
            add(outbound(uri))
            addJsonObject { put("tag", "direct"); put("protocol", "freedom") }
        }
    }.toString()

    /**
     * One outbound from the link; an unknown scheme or a link without host or port throws
     * IllegalArgumentException.
     */
    private fun outbound(link: String): JsonObject {
        val parsed = URI(link.trim())
        val scheme = parsed.scheme?.lowercase()
        if (scheme != "vless") throw IllegalArgumentException("پروتکل لینک V2Ray پشتیبانی نمی‌شود: $scheme")
        val host = parsed.host
        val port = parsed.port
        require(host != null && port > 0) { "لینک V2Ray نامعتبر است" }
        val user = URLDecoder.decode(parsed.rawUserInfo.orEmpty(), "UTF-8")
        val query = parsed.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        return buildJsonObject {
            put("tag", "proxy")
            put("protocol", "vless")
            putJsonObject("settings") {
                putJsonArray("vnext") {
                    addJsonObject {
                        put("address", host)
                        put("port", port)
                        putJsonArray("users") {
                            addJsonObject {
                                put("id", user)
                                put("encryption", query["encryption"] ?: "none")
                                query["flow"]?.let { put("flow", it) }
                            }
                        }
                    }
                }
            }
            putJsonObject("streamSettings") {
                put("network", query["type"] ?: "tcp")
                put("security", query["security"] ?: "none")
                query["sni"]?.let { sni -> putJsonObject("tlsSettings") { put("serverName", sni) } }
            }
        }
    }
}
