/*
 * Stand-in for the Compose runtime's Composer.Companion: a holds the empty-slot sentinel.
 */
package G;

public final class l_2 {
    public static final X_2 a = new X_2();
}
