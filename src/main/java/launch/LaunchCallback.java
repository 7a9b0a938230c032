/*
 * Result callback of MainActivity's activity launcher, which asks for the VPN permission: when
 * the permission screen comes back with RESULT_OK, the view model connects.
 */
package launch;

import android.app.Activity;
import android.app.Instrumentation;

import net.zallato.vpn.MainActivity;

public final class LaunchCallback {
    private final MainActivity activity;

    public LaunchCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onActivityResult(Instrumentation.ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.getViewModel().connect();
        }
    }
}
