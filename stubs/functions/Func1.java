/* Stand-in for kotlin.jvm.functions.Function1 under the name MainActivity calls. */
package functions;

public interface Func1 {
    Object call(Object argument);
}
