/*
 * Re-invocation of ConnectionScreen with the arguments of the pass that stored it, handed to the
 * recompose scope at the end of that pass.
 */
package app.connection;

import app.ui.VpnScreens;
import app.vpn.model.Protocol;
import app.vpn.model.TunnelStats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.zallato.vpn.core.AppManifest;

/**
 * Holds every argument of one ConnectionScreen call in final fields, so each replay passes the
 * same manifest, protocol, server id, stats, busy flag and five callbacks. invoke ignores its
 * second argument, and it sends the fields back in ConnectionScreen's own parameter order, so
 * adding or reordering a parameter there means changing the constructor, the fields and this call
 * together.
 */
public final class ConnectionScreenRestart implements Function2 {
    public final AppManifest manifest;
    public final Protocol selectedProtocol;
    public final String selectedServerId;
    public final TunnelStats tunnelStats;
    public final boolean busy;
    public final Function1 onSelectProtocol;
    public final Function1 onSelectServer;
    public final Function0 onToggleConnection;
    public final Function0 onRefresh;
    public final Function0 onLogout;
    /**
     * The caller's change flags for the stored call; invoke adds bit 0 at call time and leaves
     * this field as the caller gave it.
     */
    public final int changed;

    public ConnectionScreenRestart(AppManifest manifest, Protocol selectedProtocol, String selectedServerId, TunnelStats tunnelStats, boolean busy, Function1 onSelectProtocol, Function1 onSelectServer, Function0 onToggleConnection, Function0 onRefresh, Function0 onLogout, int changed) {
        this.manifest = manifest;
        this.selectedProtocol = selectedProtocol;
        this.selectedServerId = selectedServerId;
        this.tunnelStats = tunnelStats;
        this.busy = busy;
        this.onSelectProtocol = onSelectProtocol;
        this.onSelectServer = onSelectServer;
        this.onToggleConnection = onToggleConnection;
        this.onRefresh = onRefresh;
        this.onLogout = onLogout;
        this.changed = changed;
    }

    /** p1 is the composer; bit 0 of the flags forces the body to run again. */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Worked example: a stored changed of 6 reaches ConnectionScreen as 7, and one of 7 stays
        // 7.
        VpnScreens.ConnectionScreen(manifest, selectedProtocol, selectedServerId, tunnelStats, busy, onSelectProtocol, onSelectServer, onToggleConnection, onRefresh, onLogout, (composeruntime.Composer) p1, changed | 1);
        return Unit.INSTANCE;
    }
}
