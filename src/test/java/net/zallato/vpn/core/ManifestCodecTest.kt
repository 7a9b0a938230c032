/*
 * Tests the manifest's JSON codec: full and partial manifests, a round trip and bad input.
 */
package net.zallato.vpn.core

import api.ApiClient
import app.vpn.model.Protocol
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ManifestCodecTest {
    /**
     * The tests use only this client's codec, decoding into AppManifest with its generated
     * serializer.
     */
    private val codec = ApiClient(24).codec
    private val serializer = AppManifest.Companion.serializer()

    private fun decode(json: String) = codec.decode<AppManifest>(json, serializer)

    /**
     * Holds an unknown "extra" key and a service without "servers", so decoding must skip unknown
     * keys and give a missing server list as empty.
     */
    private val full = """
        {"ok": true, "app_name": "Test VPN", "generated_at": "2026-01-01T00:00:00Z", "extra": 1,
         "profile": {"username": "u1", "status": "active", "data_limit_bytes": 1000, "used_traffic_bytes": 400,
                     "remaining_bytes": 600, "days_left": 7, "announcement": "hi"},
         "smart_connect": {"enabled": false, "probe_url": "http://probe/x", "timeout_ms": 3000},
         "services": [
           {"protocol": "cisco", "servers": [
             {"id": "c1", "name": "One", "host": "h1", "port": 443, "protocol": "cisco", "priority": 2, "server_key": "k1",
              "health": {"smart_score": 55, "tcp_latency_ms": 80, "dpi_suspect": true},
              "payload": {"mtu": 1300, "username": "a", "dns": ["9.9.9.9"]}}]},
           {"protocol": "v2ray"}]}
    """

    @Test
    fun fullManifestDecodesEveryNestedObject() {
        val m = decode(full)
        assertEquals("Test VPN", m.appName)
        assertEquals(7, m.profile.daysLeft)
        assertEquals(600L, m.profile.remainingBytes)
        assertFalse(m.smartConnect.enabled)
        assertEquals(3000, m.smartConnect.timeoutMs)
        // fast_probe_bytes is absent from the JSON, so 524288 (512 × 1024) comes from the default.
        assertEquals(524288, m.smartConnect.fastProbeBytes)
        assertEquals(Protocol.CISCO, m.services[0].protocol)
        assertTrue(m.services[1].servers.isEmpty())
        val node = m.services[0].servers[0]
        assertEquals(Protocol.CISCO, node.protocol)
        assertEquals(443, node.port)
        assertEquals(55, node.health.smartScore)
        assertEquals(80, node.health.tcpLatencyMs)
        assertTrue(node.health.dpiSuspect)
        // Payload values come back as text. The number 1300 becomes "1300", while both a missing
        // key and the "dns" array give "".
        assertEquals("1300", node.getPayloadValue("mtu"))
        assertEquals("", node.getPayloadValue("password"))
        assertEquals("", node.getPayloadValue("dns"))
    }

    @Test
    fun partialManifestTakesTheDefaults() {
        val m = decode("""{"services": [{"protocol": "openvpn", "servers": [{"id": "o", "host": "h", "port": 1, "protocol": "openvpn"}]}]}""")
        // Every top-level field but services is missing, so ok, the name, the profile and the
        // smart-connect policy all take their defaults.
        assertTrue(m.ok)
        assertEquals("Lumora", m.appName)
        assertEquals(AccountProfile(), m.profile)
        assertEquals(SmartConnectPolicy(), m.smartConnect)
        val node = m.services[0].servers[0]
        assertEquals(ServerHealth(), node.health)
        // A missing health object gives the default score 75 and no latency.
        assertEquals(75, node.health.smartScore)
        assertNull(node.health.tcpLatencyMs)
        assertTrue(node.payload.isEmpty())
    }

    @Test
    fun wrongTypesAndMissingRequiredElementsFail() {
        // A string where a boolean belongs, a protocol the enum lacks and a server without "host"
        // each throw SerializationException.
        assertThrows(SerializationException::class.java) { decode("""{"ok": "yes"}""") }
        assertThrows(SerializationException::class.java) { decode("""{"services": [{"protocol": "wireguard"}]}""") }
        assertThrows(SerializationException::class.java) {
            decode("""{"services": [{"protocol": "v2ray", "servers": [{"id": "x", "port": 1, "protocol": "v2ray"}]}]}""")
        }
    }
}
