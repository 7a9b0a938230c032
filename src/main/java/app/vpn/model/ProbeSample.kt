/*
 * Result of one data-flow probe against a server node, with the verdicts and score drawn from it.
 */
package app.vpn.model

import net.zallato.vpn.core.ServerNode

/**
 * Result of one data-flow probe against [node]. [checked] is false when no probe could run;
 * [conclusive] marks a failure that another URL would not change (stall, timeout, too slow).
 */
data class ProbeSample(
    val node: ServerNode,
    val checked: Boolean,
    val passed: Boolean,
    val conclusive: Boolean,
    val latencyMs: Int,
    val downloadKbps: Double,
    val bytesReceived: Int,
    val message: String,
) {
    /** Real data got through the (probe) tunnel. */
    val ok: Boolean get() = checked && passed
    val verified: Boolean get() = ok

    /** Data stopped flowing for good, as a DPI middlebox black-holing the stream does. */
    val blackholed: Boolean get() = checked && conclusive && !passed

    /** Ranking score of a passed probe: its measured download rate in KB/s; 0 when not passed. */
    val score: Double get() = if (ok) downloadKbps else 0.0
}
