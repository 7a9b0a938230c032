/*
 * Reports elapsed whole seconds since a tunnel connected, looping until the calling coroutine is
 * cancelled at its delay.
 */
package app.connection

import composeruntime.MutableLongState
import kotlinx.coroutines.delay
import app.vpn.model.TunnelState
import app.vpn.model.TunnelStats
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class RemainingTimeUpdater(
    private val stats: TunnelStats,
    private val elapsedSeconds: MutableLongState,
) : Function2<Any?, Continuation<Unit>, Any?> {
    /** The effect's form: [completion] is not kept; the effect hands its own to [invoke]. */
    constructor(stats: TunnelStats, elapsedSeconds: MutableLongState, completion: Continuation<*>?) : this(stats, elapsedSeconds)

    /** Starts [run] as the effect's coroutine body: [p1] is its scope, [p2] its continuation. */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? = ::run.startCoroutineUninterceptedOrReturn(p2)

    // Publishes the seconds elapsed since the tunnel connected, once per second; 0 when not
    // connected.
    suspend fun run() {
        // A non-positive sessionStartedAtMs counts as not connected.
        if (stats.state != TunnelState.CONNECTED || stats.sessionStartedAtMs <= 0L) {
            elapsedSeconds.setLongValue(0L)
            return
        }

        while (true) {
            // Integer division truncates: 2,999 ms elapsed gives 2.
            val seconds = (System.currentTimeMillis() - stats.sessionStartedAtMs) / 1_000L
            elapsedSeconds.setLongValue(seconds)
            delay(1_000L)
        }
    }
}
