/*
 * Stand-in for kotlin's Function1 under the merged name the Compose UI files use: a Function1.
 */
package R1;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
