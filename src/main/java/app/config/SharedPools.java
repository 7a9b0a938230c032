/*
 * Holds one static Singletons, built with 7 when the class loads.
 */
package app.config;

import composeui.Singletons;

public abstract class SharedPools {
    public static final Singletons pool = new Singletons(7);
}
