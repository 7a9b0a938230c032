/*
 * Stand-in for Compose UI's Alignment.Companion values, as gravities.
 */
package S;

import android.view.Gravity;

public final class b_2 {
    public static final g_2 d = new g_2(Gravity.TOP | Gravity.START);
    public static final g_2 h = new g_2(Gravity.CENTER);
    public static final f m = new f(Gravity.TOP);
    public static final f n = new f(Gravity.CENTER_VERTICAL);
    public static final e_2 o = new e_2(Gravity.START);
    public static final e_2 p = new e_2(Gravity.CENTER_HORIZONTAL);
}
