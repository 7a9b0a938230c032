/* Stand-in for androidx.activity's EdgeToEdge API 30 implementation: lays out into every display cutout. */
package activity;

import android.view.Window;
import android.view.WindowManager;

public class InsetsApi30 extends InsetsApi29 {
    @Override
    public void applyWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
