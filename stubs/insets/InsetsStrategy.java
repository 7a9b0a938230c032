/* Stand-in for androidx.activity's EdgeToEdgeImpl: draws the window edge to edge with the given bar styles. */
package insets;

import android.view.View;
import android.view.Window;

import activity.BarStyle;

public interface InsetsStrategy {
    void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void applyWindow(Window window);
}
