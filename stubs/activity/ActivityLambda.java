/*
 * Stand-in for the providers ComponentActivity's viewModels() builds: kind 4 gives the default
 * factory, kind 5 the ViewModelStore, kind 6 the default creation extras.
 */
package activity;

import kotlin.jvm.functions.Function0;

public final class ActivityLambda implements Function0<Object> {
    private final BaseActivity activity;
    private final int kind;

    public ActivityLambda(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
