/*
 * Stand-in for kotlin's Function0 under the merged name the Compose UI files use: a Function0.
 */
package R1;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
