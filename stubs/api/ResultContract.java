/*
 * Stand-in for androidx.activity's StartActivityForResult contract: the input intent is started
 * as is, and the result comes back as code and data.
 */
package api;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

public final class ResultContract {
    public ResultContract(int kind) {
    }

    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public Instrumentation.ActivityResult parseResult(int resultCode, Intent intent) {
        return new Instrumentation.ActivityResult(resultCode, intent);
    }
}
