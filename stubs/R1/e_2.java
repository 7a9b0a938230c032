/*
 * Stand-in for kotlin's Function2 under the merged name the Compose UI files use: a Function2.
 */
package R1;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
