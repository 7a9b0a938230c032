/*
 * One callback class that stands in for six single-argument functions. The selector fixed at
 * construction decides which body invoke runs. The argument is cast to String for selectors 0
 * and 1 and to ServerNode otherwise, and any selector other than 0 to 4 gives the priority key.
 */
package net.zallato.vpn.vpn;

import app.vpn.model.TunnelStats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.zallato.vpn.core.ServerNode;

public final class SelectorFunction implements Function1<Object, Object> {
    public final int selector;
    public SelectorFunction(int selector) { this.selector = selector; }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: {
                // Engine status text replaces the subtitle of the published stats.
                MutableStateFlow<TunnelStats> stats = PasaVpnService._stats;
                TunnelStats s = stats.getValue();
                stats.setValue(new TunnelStats(s.getState(), s.getActiveServer(), s.getTitleFa(), (String) arg, s.getCurrentProbeScore(), s.getSessionStartedAtMs(), s.getSmartMode(), s.getDataPathVerified(), s.getDownloadBps(), s.getUploadBps()));
                return Unit.INSTANCE;
            }
            case 1: return Unit.INSTANCE;
            case 2: return ((ServerNode) arg).health.dpiSuspect;
            case 3: return -((ServerNode) arg).health.smartScore;
            case 4: { Integer latency = ((ServerNode) arg).health.tcpLatencyMs; return latency != null ? latency : 9999; }
            default: return ((ServerNode) arg).priority;
        }
    }
}
