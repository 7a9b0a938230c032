/*
 * Holds one static e_2, built with 7 when the class loads.
 */
package app.config;

import f0.e_2;

public abstract class SharedPools {
    public static final e_2 pool = new e_2(7);
}
