/*
 * One callback class that stands in for six single-argument functions. The selector fixed at
 * construction decides which static method e forwards to. The argument is cast to String for
 * selectors 0 and 1 and to ServerNode otherwise, and any selector other than 0 to 4 reaches
 * sortKeyPriority.
 */
package net.zallato.vpn.vpn;

import net.zallato.vpn.core.ServerNode;

public final class SelectorFunction implements R1.c_2 {
    public final int selector;
    public SelectorFunction(int selector) { this.selector = selector; }
    @Override
    public final Object e(Object arg) {
        switch (selector) {
            case 0: return PasaVpnService$launchConnection$1.showStatusDetail((String) arg);
            case 1: return V2RayEngine$withLocalSocksProbe$2.ignoreMessage((String) arg);
            case 2: return SmartConnectOrchestrator.sortKeyFlag((ServerNode) arg);
            case 3: return SmartConnectOrchestrator.sortKeyNegatedScore((ServerNode) arg);
            case 4: return SmartConnectOrchestrator.sortKeyLatency((ServerNode) arg);
            default: return SmartConnectOrchestrator.sortKeyPriority((ServerNode) arg);
        }
    }
}
