/* Stand-in for libv2ray's CoreCallbackHandler (the Xray core's status callback into the app). */
package libv2ray;

public interface CoreCallbackHandler {
    long onEmitStatus(long level, String status);
}
