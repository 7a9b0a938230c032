/*
 * Holds one static Marker, built with 7 when the class loads.
 */
package app.config;

import composeui.Marker;

public abstract class SharedPools {
    public static final Marker pool = new Marker(7);
}
