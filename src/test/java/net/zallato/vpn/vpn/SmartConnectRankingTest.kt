/*
 * Tests how the smart-connect orchestrator ranks servers.
 */
package net.zallato.vpn.vpn

import app.vpn.model.Protocol
import kotlinx.serialization.json.JsonObject
import net.zallato.vpn.core.ServerHealth
import net.zallato.vpn.core.ServerNode
import org.junit.Assert.assertEquals
import org.junit.Test

class SmartConnectRankingTest {
    /**
     * Fills every other ServerNode and ServerHealth field with fixed values, so nodes differ only
     * in score, priority, the suspect flag and latency.
     */
    private fun node(id: String, score: Int, priority: Int = 1, suspect: Boolean = false, latency: Int? = null) =
        ServerNode(id, id, "", "", "", id, "127.0.0.1", 1, Protocol.V2RAY, priority, id,
            ServerHealth(63, score, latency, null, suspect, 0.0, 0), JsonObject(emptyMap()))

    @Test
    fun rankingPutsCooldownThenSuspectLastAndBreaksTiesByPriorityAndLatency() {
        val orchestrator = SmartConnectOrchestrator(V2RayEngine(), OpenVpnEngine(), CiscoOpenConnectEngine())
        val servers = listOf(
            node("low", 50), node("prio2", 90, priority = 2), node("suspect", 99, suspect = true),
            node("slow", 90, latency = 300), node("fast", 90, latency = 20),
        )
        // The suspect node comes last despite the top score of 99. Among the three score-90 nodes,
        // the two with priority 1 come first, and 20 ms latency ranks ahead of 300 ms.
        assertEquals(listOf("fast", "slow", "prio2", "low", "suspect"), orchestrator.rankCandidates(servers, now = 1_000).map { it.id })
        orchestrator.markCooldown("fast", nowMs = 1_000)
        // A cooldown outranks even the suspect flag: "fast" drops behind "suspect", and the other
        // nodes keep their order.
        assertEquals(listOf("slow", "prio2", "low", "suspect", "fast"), orchestrator.rankCandidates(servers, now = 1_000).map { it.id })
        // A deadline that has passed no longer counts.
        assertEquals("fast", orchestrator.rankCandidates(servers, now = 1_000 + 15 * 60 * 1000L).first().id)
    }
}
