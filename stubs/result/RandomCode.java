/* Stand-in for ActivityResultRegistry's request-code generator: a random code at or above 0x10000. */
package result;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class RandomCode implements Function0<Integer> {
    public static final RandomCode INSTANCE = new RandomCode();

    @Override
    public Integer invoke() {
        return Random.Default.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }
}
