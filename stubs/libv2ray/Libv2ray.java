/* Stand-in for libv2ray's Libv2ray entry class: core environment set-up and controller factory. */
package libv2ray;

public final class Libv2ray {
    private Libv2ray() {
    }

    public static void initCoreEnv(String assetsPath, String key) {
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }
}
