/*
 * Applies a choice from the connection screen: any active tunnel is stopped, the choice is written
 * to SharedPreferences through the view model's repository, and the view model's _state is
 * replaced with a copy carrying it. ComposeContentLambda builds one instance per kind for the same
 * activity.
 */
package app.ui.main;

import app.storage.PreferenceStore;
import app.account.AccountRepository;
import app.vpn.model.Protocol;
import app.vpn.session.VpnUiState;
import app.vpn.session.VpnViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zallato.vpn.MainActivity;

/**
 * Selection callback: kind 0 selects a protocol, any other kind selects a server id.
 */
public final class ProtocolSelectCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ProtocolSelectCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        MainActivity activity = this.activity;
        // Kind 0 expects a Protocol and any other kind a String; a wrong argument type fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                Protocol protocol = (Protocol) p1;
                // A null protocol fails here, before the tunnel, preferences or state are touched.
                Intrinsics.checkNotNullParameter(protocol, "proto");

                // A running tunnel is stopped before the selection changes.
                if (activity.getViewModel().isConnected()) {
                    activity.getViewModel().disconnect();
                }
                VpnViewModel viewModel = activity.getViewModel();
                AccountRepository repository = viewModel.repository;
                // Each write uses its own editor and apply, so both are queued without waiting for
                // disk; a protocol change always resets the saved server to "__smart__".
                PreferenceStore store = repository.storage;
                store.prefs.edit().putString("selected_protocol", protocol.id).apply();
                store.prefs.edit().putString("selected_server_id", "__smart__").apply();

                // Retry until the new protocol and server id are written to the current state.
                MutableStateFlow state;
                Object value;
                // Each pass re-reads _state and its value, so the copy is built from the
                // latest state; the loop ends only once state.compareAndSet accepts that pair.
                do {
                    state = viewModel._state;
                } while (!state.compareAndSet(value = state.getValue(),
                        copyWith((VpnUiState) value, protocol, "__smart__")));

                return Unit.INSTANCE;
            }
            default: {
                // A null server id fails at the check below, before any tunnel is stopped.
                String serverId = (String) p1;
                Intrinsics.checkNotNullParameter(serverId, "serverId");

                if (activity.getViewModel().isConnected()) {
                    activity.getViewModel().disconnect();
                }
                // Only selected_server_id is written here; the saved protocol is left as it was,
                // and copyWith below gets null for it.
                VpnViewModel viewModel = activity.getViewModel();
                AccountRepository repository = viewModel.repository;
                PreferenceStore store = repository.storage;
                store.prefs.edit().putString("selected_server_id", serverId).apply();

                // Same re-read loop as the protocol branch, with the server id as the only new
                // value given.
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel._state;
                } while (!state.compareAndSet(value = state.getValue(),
                        copyWith((VpnUiState) value, null, serverId)));

                return Unit.INSTANCE;
            }
        }
    }

    // VpnUiState.copy with a new server id, and a new protocol unless it is null.
    private static VpnUiState copyWith(VpnUiState s, Protocol protocol, String serverId) {
        return s.copy(s.isLoggedIn, s.isLoading, s.isRefreshing, s.error, s.username, s.manifest, protocol != null ? protocol : s.protocol, serverId);
    }
}
