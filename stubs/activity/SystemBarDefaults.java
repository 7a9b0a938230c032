/* Stand-in for androidx.activity.SystemBarStyle's default dark-mode detector (night bit of uiMode). */
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarDefaults {
    public static final Function1 DARK_MODE_DETECTOR =
            resources -> (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
