/* Stand-in for androidx.activity's EdgeToEdge API 28 implementation: lays out into short-edge display cutouts. */
package activity;

import android.view.Window;
import android.view.WindowManager;

public class InsetsApi28 extends InsetsApi26 {
    @Override
    public void applyWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
