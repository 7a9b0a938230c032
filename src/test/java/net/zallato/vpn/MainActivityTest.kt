/*
 * Tests MainActivity's start screen and its VPN-permission result launcher.
 */
package net.zallato.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountRepository
import app.storage.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panel.PanelServer

/** What MainActivity shows at start, and its VPN-permission result launcher. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var panel: PanelServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startPanel() {
        // Each test gets its own server on port 0, which stopPanel shuts down afterwards.
        panel = PanelServer.start(0)
    }

    @After
    fun stopPanel() = panel.stop()

    /**
     * Each call builds a new activity through create, start and resume, so whatever was saved
     * before the call decides which screen it opens on.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * EditTexts are TextViews too, so field contents are included along with labels.
     */
    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Polls for up to 15 seconds for an exact text match, idling the main looper between checks.
     * Once the text appears, it returns all texts then shown.
     */
    private fun await(activity: MainActivity, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 15_000
        while (text !in texts(activity.window.decorView)) {
            check(System.currentTimeMillis() < deadline) { "no '$text' in ${texts(activity.window.decorView)}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return texts(activity.window.decorView)
    }

    @Test
    fun showsLoginFormWithoutTokenAndConnectionScreenWithOne() {
        // The first activity opens on the form. After loginWithCode saves a login, a second
        // activity opens on the connection screen instead.
        assertTrue("ورود با کد اشتراک" in await(start(), "ورود به حساب"))
        runBlocking { AccountRepository(PreferenceStore(app)).loginWithCode(panel.baseUrl, "DEMO-2024") }
        assertFalse("ورود به حساب" in await(start(), "سرویس فعال"))
    }

    @Test
    fun refusedPermissionStartsNoService() {
        val activity = start()
        val ask = Intent("android.net.VpnService")
        // The launcher starts the intent for a result. A RESULT_CANCELED reply must start no
        // service.
        activity.activityLauncher.launch(ask)
        assertEquals(ask, shadowOf(activity).nextStartedActivityForResult.intent)
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(app).nextStartedService)
    }
}
