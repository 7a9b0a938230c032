/*
 * One callback class that stands in for six single-argument functions. The selector fixed at
 * construction decides what select does with its argument: 0 writes a String into the subtitle of
 * the published stats, 1 ignores it, and 2 to 4 return a ServerNode's DPI flag, negated score
 * or latency (9999 when unknown) as sort keys; any other selector returns the node's priority.
 */
package net.zallato.vpn.vpn;

import net.zallato.vpn.core.ServerNode;

import app.vpn.model.TunnelStats;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectorFunction implements Function1 {
    public final int selector;
    public SelectorFunction(int selector) { this.selector = selector; }
    @Override
    public final Object invoke(Object arg) { return select(arg); }
    public final Object select(Object arg) {
        switch (selector) {
            case 0: {
                // Engine status text replaces the subtitle of the published stats.
                MutableStateFlow<TunnelStats> stats = PasaVpnService._stats;
                TunnelStats s = stats.getValue();
                stats.setValue(new TunnelStats(s.getState(), s.getActiveServer(), s.getTitleFa(), (String) arg, s.getCurrentProbeScore(), s.getSessionStartedAtMs(), s.getSmartMode(), s.getDataPathVerified(), s.getDownloadBps(), s.getUploadBps()));
                return kotlin.Unit.INSTANCE;
            }
            case 1: return kotlin.Unit.INSTANCE;
            case 2: return ((ServerNode) arg).health.dpiSuspect;
            case 3: return -((ServerNode) arg).health.smartScore;
            case 4: return ((ServerNode) arg).health.tcpLatencyMs != null ? ((ServerNode) arg).health.tcpLatencyMs : 9999;
            default: return ((ServerNode) arg).priority;
        }
    }
}
