/*
 * Stand-in for Compose UI's Modifier.Companion: Empty is the empty modifier.
 */
package composeui;

import android.view.View;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion Empty = new ModifierCompanion();

    @Override
    public void applyTo(View view) {
    }
}
