/*
 * Picks and starts a VPN tunnel by trying ranked servers until one passes a real data-flow probe.
 * `rankCandidates` orders servers with help from a shared cooldown map, which `markCooldown` fills
 * whenever a server fails verification. `smartConnect` has two paths. With the native V2Ray core,
 * each server is probed through a temporary local SOCKS port before its tunnel starts. Otherwise
 * each reachable server's tunnel is started first and then verified. Every probe result goes to
 * `onProbe`, and progress text goes to `reporter`.
 */
package net.zallato.vpn.vpn

import android.content.Context
import android.net.VpnService
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import net.zallato.vpn.core.ServerNode
import net.zallato.vpn.core.SmartConnectPolicy
import app.vpn.model.Protocol
import app.vpn.model.ProbeSample

class SmartConnectOrchestrator(
    private val v2rayEngine: V2RayEngine,
    private val openVpnEngine: OpenVpnEngine,
    private val ciscoEngine: CiscoOpenConnectEngine,
    private val prober: DpiThroughputProber = DpiThroughputProber(),
) {
    /**
     * Maps a server key to the epoch millisecond until which that server is ranked last. Entries
     * are never removed; once their time passes they simply stop counting.
     */
    private val blackholeCooldownUntil = ConcurrentHashMap<String, Long>()

    fun engineFor(protocol: Protocol): VpnEngine = when (protocol) {
        Protocol.V2RAY -> v2rayEngine
        Protocol.OPENVPN -> openVpnEngine
        Protocol.CISCO -> ciscoEngine
    }

    /**
     * A later call overwrites the earlier deadline. For example, nowMs 1000 with the default
     * cooldown of 900000 gives a deadline of 901000.
     */
    fun markCooldown(serverKey: String, cooldownMs: Long = COOLDOWN_MS, nowMs: Long = System.currentTimeMillis()) {
        blackholeCooldownUntil[serverKey] = nowMs + cooldownMs
    }

    /**
     * The sort is stable, and each key only breaks ties left by the keys before it. Servers on
     * cooldown come last, then blocked ones. Higher score comes before lower, then lower priority
     * and lower latency.
     */
    fun rankCandidates(servers: List<ServerNode>, now: Long = System.currentTimeMillis()): List<ServerNode> =
        servers.sortedWith(
            compareBy<ServerNode>(
                {
                    val cooldown = blackholeCooldownUntil[it.serverKey] ?: 0L
                    // The comparison is strict, so a deadline equal to `now` counts as expired.
                    if (cooldown > now) 1 else 0
                },
                { it.health.dpiSuspect },
                { -it.health.smartScore },
                { it.priority },
                { it.health.tcpLatencyMs ?: 9999 },
            ),
        )

    suspend fun smartConnect(
        context: Context,
        service: VpnService,
        protocol: Protocol,
        list: List<ServerNode>,
        policy: SmartConnectPolicy,
        reporter: (title: String, subtitle: String) -> Unit,
        onProbe: suspend (ProbeSample) -> Unit,
    ): Pair<TunnelHandle, ProbeSample> {
        // An empty list throws `IllegalArgumentException` before any engine or probe work starts.
        require(list.isNotEmpty()) { "سروری برای پروتکل ${protocol.label} در اشتراک شما موجود نیست" }
        val engine = engineFor(protocol)
        val candidates = rankCandidates(list)

        if (protocol == Protocol.V2RAY && v2rayEngine.isNativeCorePresent()) {
            var lastReason = "هیچ سروری عبور دیتای واقعی را تأیید نکرد"
            candidates.forEachIndexed { index, node ->
                reporter("در حال بررسی عبور دیتا…", "تست واقعی سرور ${index + 1} از ${candidates.size}: ${node.countryNameFa} (${node.label})")
                // Ports cycle through five values. For example, index 7 gives 10819 + 2 = 10821.
                val port = 10819 + (index % 5)
                val probe = try {
                    v2rayEngine.withLocalSocksProbe(context, node, port) { socksPort ->
                        prober.probeViaLocalSocks(node, socksPort, policy, deepCheck = false)
                    }
                } catch (e: Throwable) {
                    // A cancelled connect stops here. Any other thrown error becomes a not-ok
                    // sample, so the loop moves on to the next candidate.
                    if (e is CancellationException) throw e
                    ProbeSample(node, false, passed = false, conclusive = false, latencyMs = 0, downloadKbps = 0.0, bytesReceived = 0, message = e.message ?: "خطای تست V2Ray")
                }
                onProbe(probe)
                if (probe.ok) {
                    reporter("در حال برقراری اتصال…", "اتصال به ${node.countryNameFa} با سرعت تأییدشده")
                    val handle = v2rayEngine.startTunnel(context, service, node) { msg -> reporter("در حال اتصال…", msg) }
                    return handle to probe
                }
                // On this path only blackholed failures get a cooldown; other failures just record
                // their message.
                if (probe.blackholed) markCooldown(node.serverKey, nowMs = System.currentTimeMillis())
                lastReason = "${node.countryNameFa}: ${probe.message}"
            }
            // Reached only after every candidate failed, and reports the last candidate's reason.
            throw IllegalStateException("اتصال هوشمند ناموفق بود — $lastReason")
        }

        // Classic engines (and V2Ray without the native core): bring the tunnel up on the
        // first reachable candidate (fast TCP reachability), then verify real data flow over
        // the active tunnel.
        var lastReason = "هیچ سروری عبور دیتای واقعی را تأیید نکرد"
        // A missing core ends the search, because every remaining node would use the same engine.
        // At the end it is rethrown in place of the generic failure.
        var cored: VpnCoreUnavailableException? = null
        for ((index, node) in candidates.withIndex()) {
            reporter("در حال اتصال هوشمند…", "بررسی سرور ${index + 1} از ${candidates.size}: ${node.countryNameFa}")
            // A null latency means the port did not answer, so no tunnel is attempted.
            if (prober.quickTcpLatencyMs(node.host, node.port) == null) {
                lastReason = "${node.countryNameFa}: پورت سرور در دسترس نیست"
                continue
            }
            val handle = try {
                engine.startTunnel(context, service, node) { msg -> reporter("در حال اتصال…", msg) }
            } catch (core: VpnCoreUnavailableException) {
                cored = core
                break
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                lastReason = "${node.countryNameFa}: ${e.message ?: "خطای اتصال"}"
                continue
            }
            reporter("در حال تأیید عبور دیتا…", "تست انتقال داده روی ${node.countryNameFa} برای اطمینان از عدم مسدودی DPI")
            val verified = prober.probeThroughActiveTunnel(node, policy, deepCheck = false)
            onProbe(verified)
            if (verified.ok) return handle to verified
            // The failed tunnel is stopped before the next try. Unlike the SOCKS path, every
            // failed verification gets a cooldown, whether blackholed or not.
            engine.stopTunnel()
            markCooldown(node.serverKey, nowMs = System.currentTimeMillis())
            lastReason = "${node.countryNameFa}: ${verified.message}"
        }

        cored?.let { throw it }
        throw IllegalStateException("اتصال هوشمند به سرور سالم نرسید — $lastReason")
    }

    /**
     * Stops all three engines regardless of which one was started.
     */
    suspend fun stopAll() {
        v2rayEngine.stopTunnel()
        openVpnEngine.stopTunnel()
        ciscoEngine.stopTunnel()
    }

    companion object {
        private const val COOLDOWN_MS = 15 * 60 * 1000L
    }
}
