/*
 * Tests the VPN service's connect flows against the panel and core stand-ins: smart and chosen
 * connects, failing servers, failover and disconnect.
 */
package net.zallato.vpn.vpn

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.account.AccountRepository
import app.storage.PreferenceStore
import app.vpn.model.TunnelState
import app.vpn.model.TunnelStats
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTrafficStats
import panel.PanelServer
import shadow.ShadowVpnServiceBuilder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class PasaVpnServiceTest {
    private lateinit var panel: PanelServer
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * There is one controller per test. command creates it on first use and reuses it after that,
     * so later commands reach the same service instance, and tearDown destroys it.
     */
    private var controller: ServiceController<PasaVpnService>? = null

    @Before
    fun logIn() {
        // The stats are reached through the class and outlive a test, so each test starts from a
        // default TunnelStats.
        PasaVpnService._stats.value = TunnelStats()
        panel = PanelServer.start(0)
        // The login saves the manifest under manifest_cache, which the helpers below read with !!
        // and rewrite.
        runBlocking { AccountRepository(PreferenceStore(app)).loginWithCode(panel.baseUrl, "DEMO-2024") }
    }

    @After
    fun tearDown() {
        controller?.destroy()
        panel.stop()
    }

    /** Rewrites the cached manifest so that [original] (a port or a text) becomes a closed port. */
    private fun killInCache(original: String) {
        val prefs = PreferenceStore(app).prefs
        // The socket closes as soon as its port is read, leaving a port number with nothing
        // listening on it.
        val dead = ServerSocket(0).use { it.localPort }.toString()
        val raw = prefs.getString("manifest_cache", null)!!
        // \b limits the match to whole occurrences, and only the panel port inside each match is
        // swapped. With port 41234 and original "41234", each standalone 41234 becomes the dead
        // port. An original ending in ":41234" changes just that one address.
        prefs.edit().putString("manifest_cache", raw.replace(Regex("\\b${Regex.escape(original)}\\b"), original.replace(port(), dead))).commit()
    }

    private fun rewriteCache(old: String, new: String) {
        val prefs = PreferenceStore(app).prefs
        // Replaces every occurrence as plain text, with no word boundaries.
        prefs.edit().putString("manifest_cache", prefs.getString("manifest_cache", null)!!.replace(old, new)).commit()
    }

    /** The shadow's tun files that this process still holds open. */
    private fun openTuns() = File("/proc/self/fd").listFiles()!!
        .mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }
        .filter { it.substringAfterLast('/').startsWith("tun") }.toSet()

    private fun port() = panel.baseUrl.substringAfterLast(':')

    /**
     * Extras are added only when given. Every call delivers the intent with start id 1 and returns
     * the service instance.
     */
    private fun command(action: String, protocol: String? = null, serverId: String? = null): PasaVpnService {
        val intent = Intent(app, PasaVpnService::class.java).setAction(action)
        protocol?.let { intent.putExtra(PasaVpnService.EXTRA_PROTOCOL, it) }
        serverId?.let { intent.putExtra(PasaVpnService.EXTRA_SERVER_ID, it) }
        val c = controller ?: Robolectric.buildService(PasaVpnService::class.java, intent).create().also { controller = it }
        return c.withIntent(intent).startCommand(0, 1).get()
    }

    private fun awaitState(vararg states: TunnelState) = await { it.state in states }

    /**
     * Polls for up to 25 seconds, idling the main looper between checks. It then returns the stats
     * read again after the condition held.
     */
    private fun await(done: (TunnelStats) -> Boolean): TunnelStats {
        val deadline = System.currentTimeMillis() + 25_000
        while (!done(PasaVpnService.tunnelStats.value)) {
            check(System.currentTimeMillis() < deadline) { "timed out in ${PasaVpnService.tunnelStats.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return PasaVpnService.tunnelStats.value
    }

    @Test
    fun smartConnectReachesConnectedWithProbeScoreAndTelemetry() {
        val service = command(PasaVpnService.ACTION_CONNECT, "v2ray")
        val stats = awaitState(TunnelState.CONNECTED, TunnelState.ERROR)
        assertEquals(stats.subtitleFa, TunnelState.CONNECTED, stats.state)
        // With no server id, smart mode picks v2-de-1 and verifies the data path. It sends exactly
        // one telemetry report, marked data_passed true.
        assertEquals("v2-de-1", stats.activeServer!!.id)
        assertTrue(stats.smartMode && stats.dataPathVerified && stats.currentProbeScore > 0.0)
        assertTrue(stats.sessionStartedAtMs > 0L)
        assertTrue(panel.telemetry.single().contains("\"data_passed\":true"))
        val nm = app.getSystemService(NotificationManager::class.java)!!
        // The service must have created its notification channel and gone foreground with a
        // notification.
        assertNotNull(nm.getNotificationChannel("zallato_vpn_channel"))
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun chosenServerConnectsThroughEachEngine() {
        for ((protocol, id) in listOf("v2ray" to "v2-nl-1", "openvpn" to "ovpn-fi-1", "cisco" to "cisco-se-1")) {
            command(PasaVpnService.ACTION_CONNECT, protocol, id)
            val stats = awaitState(TunnelState.CONNECTED, TunnelState.ERROR)
            assertEquals("$protocol: ${stats.subtitleFa}", TunnelState.CONNECTED, stats.state)
            assertEquals(id, stats.activeServer!!.id)
            assertTrue(!stats.smartMode && stats.dataPathVerified)
            // Resetting between rounds keeps the previous round's CONNECTED state from ending the
            // next wait at once.
            PasaVpnService._stats.value = TunnelStats()
        }
    }

    @Test
    fun smartConnectSkipsServerWhoseProbeFails() {
        // Killing only this one server's address makes smart mode's first candidate fail its
        // probe. The service reports that failure, moves on to v2-nl-1 and reports again, two
        // reports in all.
        killInCache("6f1c2b9e-6a53-4c1e-9a47-0d3c7b2a5e11@127.0.0.1:${port()}")
        command(PasaVpnService.ACTION_CONNECT, "v2ray")
        val stats = awaitState(TunnelState.CONNECTED, TunnelState.ERROR)
        assertEquals(TunnelState.CONNECTED, stats.state)
        assertEquals("v2-nl-1", stats.activeServer!!.id)
        assertEquals(2, panel.telemetry.size)
        assertTrue(panel.telemetry[0].contains("\"data_passed\":false"))
    }

    @Test
    fun unreachableServerEndsInErrorWithItsMessage() {
        // Replacing every standalone panel port kills each server on that port. The chosen connect
        // ends in an error naming its engine, and the smart connect after it fails too, with two
        // reports across both attempts.
        killInCache(port())
        command(PasaVpnService.ACTION_CONNECT, "cisco", "cisco-se-1")
        val cisco = awaitState(TunnelState.ERROR, TunnelState.CONNECTED)
        assertEquals(TunnelState.ERROR, cisco.state)
        assertTrue(cisco.subtitleFa, cisco.subtitleFa.contains("Cisco"))
        PasaVpnService._stats.value = TunnelStats()
        command(PasaVpnService.ACTION_CONNECT, "v2ray")
        val smart = awaitState(TunnelState.ERROR, TunnelState.CONNECTED)
        assertEquals(TunnelState.ERROR, smart.state)
        assertTrue(smart.subtitleFa, smart.subtitleFa.startsWith("اتصال هوشمند ناموفق بود"))
        assertEquals(2, panel.telemetry.size)
    }

    @Test
    fun failedStartsRefuseAPinTheCoreCannotTakeAndCloseTheirInterface() {
        // Adds a server_cert_pin field to the server entry, which must make the start end in
        // ERROR.
        rewriteCache("\"anyconnect_address\"", "\"server_cert_pin\":\"sha256:9f2c\",\"anyconnect_address\"")
        command(PasaVpnService.ACTION_CONNECT, "cisco", "cisco-se-1")
        assertEquals(TunnelState.ERROR, awaitState(TunnelState.ERROR, TunnelState.CONNECTED).state)
        PasaVpnService._stats.value = TunnelStats()
        // Changing the link's scheme makes this start fail too. The set of open tun files must
        // then match the set taken before it, so the failed start closed its interface.
        rewriteCache("vless://0b7d", "vmess://0b7d")
        val open = openTuns()
        command(PasaVpnService.ACTION_CONNECT, "v2ray", "v2-nl-1")
        assertEquals(TunnelState.ERROR, awaitState(TunnelState.ERROR, TunnelState.CONNECTED).state)
        assertEquals(open, openTuns())
    }

    @Test
    fun disconnectWhileProbingEndsTheAttempt() {
        // The socket never accepts, so a probe download pointed at it hangs until the timeout,
        // which is lowered from 5000 to 2000 ms.
        ServerSocket(0).use { silent ->
            rewriteCache("${panel.baseUrl}/download", "http://127.0.0.1:${silent.localPort}/download")
            rewriteCache("\"timeout_ms\":5000", "\"timeout_ms\":2000")
            command(PasaVpnService.ACTION_CONNECT, "v2ray")
            // Waits until the subtitle shows that probing has begun, then disconnects in the
            // middle of the probe.
            await { it.subtitleFa.contains("1 از 2") }
            Thread.sleep(500)
            command(PasaVpnService.ACTION_DISCONNECT)
            awaitState(TunnelState.DISCONNECTED)
            // Sleeping past the 2-second probe timeout gives any attempt still running time to
            // change the state or send telemetry. Neither may happen.
            Thread.sleep(5_000)
            assertEquals(TunnelState.DISCONNECTED, PasaVpnService.tunnelStats.value.state)
            assertTrue(panel.telemetry.toString(), panel.telemetry.isEmpty())
        }
    }

    @Test
    fun stallWhileSendingFailsOverToTheNextServerInSmartMode() {
        command(PasaVpnService.ACTION_CONNECT, "v2ray")
        assertEquals("v2-de-1", awaitState(TunnelState.CONNECTED).activeServer!!.id)
        // Raises the total sent bytes by 10,000 every 500 ms while received bytes stay put, so the
        // tunnel looks stalled. As a daemon thread it cannot hold the JVM open.
        val sending = thread(isDaemon = true) {
            var tx = 0
            while (!Thread.interrupted()) {
                tx += 10_000
                ShadowTrafficStats.setTotalTxBytes(tx)
                try { Thread.sleep(500) } catch (e: InterruptedException) { break }
            }
        }
        // The rates must show upload with zero download before smart mode fails over to v2-nl-1.
        val stalled = await { it.uploadBps > 0 }
        assertEquals(0L, stalled.downloadBps)
        val next = await { it.state == TunnelState.CONNECTED && it.activeServer?.id == "v2-nl-1" }
        sending.interrupt()
        assertTrue(next.smartMode)
    }

    @Test
    fun disconnectFromNotificationActionStopsTheService() {
        val service = command(PasaVpnService.ACTION_CONNECT, "openvpn", "ovpn-fi-1")
        awaitState(TunnelState.CONNECTED)
        // The foreground notification carries exactly one action, and its PendingIntent holds a
        // disconnect intent.
        val action = shadowOf(service).lastForegroundNotification.actions.single()
        val intent = shadowOf(action.actionIntent).savedIntent
        assertEquals(PasaVpnService.ACTION_DISCONNECT, intent.action)
        controller!!.withIntent(intent).startCommand(0, 2)
        assertEquals(TunnelState.DISCONNECTED, awaitState(TunnelState.DISCONNECTED).state)
        val deadline = System.currentTimeMillis() + 5_000
        // stopSelf can follow the state change, so the check waits up to 5 seconds for it.
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
