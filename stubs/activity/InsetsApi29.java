/* Stand-in for androidx.activity's EdgeToEdge API 29 implementation: turns off the system's enforced bar contrast. */
package activity;

import android.view.View;
import android.view.Window;

public class InsetsApi29 extends InsetsApi28 {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
