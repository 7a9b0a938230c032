/*
 * Reports elapsed whole seconds since a tunnel connected, looping until the calling coroutine is
 * cancelled at its delay.
 */
package app.connection

import G.i0_2
import app.vpn.model.TunnelState
import app.vpn.model.TunnelStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RemainingTimeUpdater(
    private val connection: TunnelStats,
    private val reporter: i0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    // Publishes the seconds elapsed since the tunnel connected, once per second; 0 when not connected.
    suspend fun run() {
        // A non-positive connectedAt counts as not connected.
        if (connection.state != TunnelState.CONNECTED || connection.connectedAt <= 0L) {
            reporter.i(0L)
            return
        }

        while (true) {
            // Integer division truncates: 2,999 ms elapsed gives 2.
            val seconds = (System.currentTimeMillis() - connection.connectedAt) / 1_000L
            reporter.i(seconds)
            delay(1_000L)
        }
    }
}
