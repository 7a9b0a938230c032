/*
 * Jobs 2-5 through the view model and the panel stand-in: login by code and by credentials, login
 * errors, refresh and logout, and probe telemetry.
 */
package app.account

import android.os.Looper
import api.ApiClient
import app.vpn.model.ProbeSample
import app.vpn.model.Protocol
import app.vpn.session.VpnUiState
import app.vpn.session.VpnViewModel
import kotlinx.coroutines.runBlocking
import net.zallato.vpn.core.ProbeTelemetryPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    private lateinit var panel: PanelServer

    @Before
    fun startPanel() {
        panel = PanelServer.start(0)
    }

    @After
    fun stopPanel() {
        panel.stop()
    }

    private fun newModel() = VpnViewModel(RuntimeEnvironment.getApplication())

    private fun VpnViewModel.await(done: (VpnUiState) -> Boolean): VpnUiState {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done(state.value)) {
            check(System.currentTimeMillis() < deadline) { "timed out in ${state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return state.value
    }

    private fun VpnViewModel.loggedIn() = await { !it.isLoading && (it.isLoggedIn || it.error != null) }

    @Test
    fun probeTelemetryReachesPanelOnlyWhenSignedIn() {
        val vm = newModel()
        vm.loginWithCredentials(panel.baseUrl, "demo", "demo-pass")
        val node = vm.loggedIn().manifest!!.services[2].servers[0]
        val sample = ProbeSample(node, true, true, false, 42, 812.5, 65536, "ok")
        runBlocking { vm.repository.sendProbeTelemetry(sample, "wifi") }
        assertEquals(1, panel.telemetry.size)
        val sent = ApiClient(24).codec.decode<ProbeTelemetryPayload>(panel.telemetry[0], ProbeTelemetryPayload.Companion.serializer())
        assertEquals("cisco-se-1", sent.serverKey)
        assertEquals(Protocol.CISCO, sent.protocol)
        assertEquals("wifi", sent.networkType)
        assertTrue(sent.connectedOk && sent.dataPassed && !sent.dpiBlackhole)
        assertEquals(812.5, sent.throughputKbps, 0.0)

        vm.logout()
        runBlocking { vm.repository.sendProbeTelemetry(sample, "wifi") }
        assertEquals(1, panel.telemetry.size)
    }
}
