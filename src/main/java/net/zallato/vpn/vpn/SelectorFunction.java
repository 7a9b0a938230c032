/*
 * One callback class that stands in for six single-argument functions. The selector fixed at
 * construction decides which static method e forwards to. The argument is cast to String for
 * selectors 0 and 1 and to ServerNode otherwise, and any selector other than 0 to 4 reaches
 * sortKeyPriority.
 */
package net.zallato.vpn.vpn;

import net.zallato.vpn.core.ServerNode;

import app.vpn.model.TunnelStats;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectorFunction implements R1.c_2 {
    public final int selector;
    public SelectorFunction(int selector) { this.selector = selector; }
    @Override
    public final Object invoke(Object arg) { return e(arg); }
    public final Object e(Object arg) {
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
