/*
 * No-argument actions bound to the main activity, chosen by kind. Kind 3 is the connection
 * screen's connect control: it disconnects a running tunnel, and otherwise asks the system for VPN
 * permission first, connecting at once when it is already granted.
 */
package app.actions;

import android.content.Intent;
import android.net.VpnService;

import app.vpn.session.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.zallato.vpn.MainActivity;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Object activity;

    public ActivityAction(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = (MainActivity) this.activity;
        VpnViewModel viewModel = activity.getViewModel();
        // A tunnel that is up or still being set up is stopped; the toggle never starts a second one.
        if (viewModel.isConnected()) {
            viewModel.disconnect();
            return Unit.INSTANCE;
        }
        // A non-null intent means the user has not granted VPN permission yet: the result launcher
        // shows the system dialog and LaunchCallback connects once it comes back granted.
        Intent prepare = VpnService.prepare(activity);
        if (prepare != null) {
            activity.activityLauncher.launch(prepare);
        } else {
            viewModel.connect();
        }
        return Unit.INSTANCE;
    }
}
