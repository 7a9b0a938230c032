/*
 * Tests MainActivity's connection screen against the panel stand-in: picks, connect and
 * disconnect, refresh and logout.
 */
package app.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountRepository
import app.storage.PreferenceStore
import app.vpn.model.Protocol
import app.vpn.model.TunnelState
import app.vpn.model.TunnelStats
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.zallato.vpn.MainActivity
import net.zallato.vpn.vpn.PasaVpnService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import panel.PanelServer
import shadow.ShadowVpnServiceBuilder

/** Jobs 4-10 on screen: the connection screen of MainActivity after a login at the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class ConnectionScreenTest {
    private lateinit var panel: PanelServer
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each read builds a new PreferenceStore over the app's preferences, and the assertions read
     * the screen's saved picks through it.
     */
    private val prefs get() = PreferenceStore(app).prefs
    /**
     * Read through the current activity on each use, so it works only after logInAndStart has
     * built it.
     */
    private val vm get() = activity.getViewModel()

    @Before
    fun logInAndStart() {
        // The stats are reached through the class and outlive a test, so resetting them keeps an
        // earlier test's CONNECTED state off this screen.
        PasaVpnService._stats.value = TunnelStats()
        // Clearing drops picks saved by an earlier test. commit writes synchronously, so nothing
        // is still pending when the login saves its own values.
        prefs.edit().clear().commit()
        panel = PanelServer.start(0)
        // Logging in before the activity exists makes it open on the connection screen instead of
        // the login form. runBlocking holds until the login has finished.
        runBlocking { AccountRepository(PreferenceStore(app)).loginWithCode(panel.baseUrl, "DEMO-2024") }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen refreshes on start, and waiting for that to end keeps clicks from racing the
        // first manifest load.
        await { !vm.state.value.isRefreshing }
    }

    @After
    fun stop() = panel.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 20 seconds, running queued main-looper work and then sleeping 10 ms so
     * background threads can post results. A timeout reports the visible texts and the tunnel
     * stats. One last idle lets the screen draw the state that ended the wait.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out on ${texts()} / ${PasaVpnService.tunnelStats.value}" }
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    private fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the nearest clickable holder of the text, then lets the screen recompose. */
    private fun click(text: String) {
        // single fails when the text is missing or shown more than once, so each label clicked
        // must be unique on screen.
        var v: View? = views().filterIsInstance<TextView>().single { it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener. Reaching the root without finding
        // one throws at v!!.
        while (!v!!.hasOnClickListeners()) v = v.parent as? View
        v.performClick()
        idle()
    }

    @Test
    fun showsAccountAndSavesProtocolAndServerPicks() {
        assertTrue(texts().containsAll(listOf("ZallaTo VPN", "30 روز مانده", "V2Ray", "AUTO")))
        // The smart-connect label opens the server list. Picking a server closes it and saves the
        // choice both in preferences and in the view model.
        click("اتصال هوشمند")
        click("DE · Frankfurt 1 · Germany")
        assertEquals("v2-de-1", prefs.getString("selected_server_id", null))
        assertEquals("v2-de-1", vm.state.value.serverId)
        assertTrue(texts().contains("DE") && !texts().contains("سرورهای V2Ray"))

        click("تغییر ▾")
        click("OpenVPN")
        assertEquals("openvpn", prefs.getString("selected_protocol", null))
        // Changing the protocol resets the saved server to the "__smart__" value, and the picker
        // closes.
        assertEquals("__smart__", prefs.getString("selected_server_id", null))
        assertEquals(Protocol.OPENVPN, vm.state.value.protocol)
        assertTrue(texts().contains("AUTO") && !texts().contains("انتخاب پروتکل"))
    }

    @Test
    fun connectShowsLiveStatsAndDisconnectClearsThem() {
        // Connecting first asks for VPN permission through an activity result. The RESULT_OK reply
        // is what makes the activity start the service.
        click("اتصال")
        val ask = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val start = shadowOf(app).nextStartedService
        assertEquals(PasaVpnService.ACTION_CONNECT, start.action)
        assertEquals("v2ray", start.getStringExtra(PasaVpnService.EXTRA_PROTOCOL))
        // Robolectric records started services without running them, so the test builds the
        // service from the captured intent and delivers the start itself.
        val service = Robolectric.buildService(PasaVpnService::class.java, start).create()
        service.startCommand(0, 1)
        // Waiting for ERROR as well lets a failed connect show up in the assertion below rather
        // than as a timeout.
        await { PasaVpnService.tunnelStats.value.state in setOf(TunnelState.CONNECTED, TunnelState.ERROR) }
        assertEquals(TunnelState.CONNECTED, PasaVpnService.tunnelStats.value.state)
        assertTrue(texts().toString(), texts().containsAll(listOf("سرعت تأییدشده", "پایش DPI", "سالم", "قطع اتصال")))
        // Reads the view that follows the duration label in tree order, which is where the running
        // time is shown.
        val elapsed = { texts()[texts().indexOf("مدت اتصال") + 1] }
        val first = elapsed()
        assertTrue(first, first.matches(Regex("00:0\\d")))
        // 1536 × 1024 = 1,572,864 bytes per second, which the screen must show as 1.5 MB/s (1536 /
        // 1024).
        PasaVpnService._stats.value = PasaVpnService._stats.value.copy(downloadBps = 1536L * 1024)
        idle()
        assertTrue(texts().contains("1.5 MB/s"))
        // The real sleep moves the wall clock past the next second, and idleFor runs main-looper
        // work delayed by up to a second. Comparing strings works because both values keep the
        // zero-padded form, e.g. "00:01" > "00:00".
        Thread.sleep(1_100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        assertTrue(elapsed(), elapsed().matches(Regex("00:0\\d")) && elapsed() > first)

        click("قطع اتصال")
        val stop = shadowOf(app).nextStartedService
        assertEquals(PasaVpnService.ACTION_DISCONNECT, stop.action)
        // The disconnect intent goes to the same service instance with a new start id.
        service.withIntent(stop).startCommand(0, 2)
        await { PasaVpnService.tunnelStats.value.state == TunnelState.DISCONNECTED }
        assertFalse(texts().contains("سرعت تأییدشده"))
        assertTrue(texts().contains("اتصال"))
        service.destroy()
    }

    @Test
    fun pickingWhileConnectedStopsTheTunnelFirst() {
        // Setting the stats straight to CONNECTED, with no service running, makes the screen act
        // as connected.
        PasaVpnService._stats.value = TunnelStats(state = TunnelState.CONNECTED, sessionStartedAtMs = System.currentTimeMillis())
        idle()
        click("اتصال هوشمند")
        click("DE · Frankfurt 1 · Germany")
        // The first service started is a disconnect, and the new pick is still saved.
        assertEquals(PasaVpnService.ACTION_DISCONNECT, shadowOf(app).nextStartedService.action)
        assertEquals("v2-de-1", prefs.getString("selected_server_id", null))
    }

    @Test
    fun refreshReplacesManifestAndLogoutShowsLoginForm() {
        // The manifest is kept by reference, so the check below needs a new manifest object, not
        // just different content.
        val before = vm.state.value.manifest
        Thread.sleep(5)
        click("⟳")
        await { vm.state.value.run { !isRefreshing && manifest !== before } }
        assertTrue(texts().contains("ZallaTo VPN"))
        // Logout clears the login in the view model and brings back the form title.
        click("⎋")
        assertFalse(vm.state.value.isLoggedIn)
        assertTrue(texts().contains("ورود به حساب"))
    }
}
