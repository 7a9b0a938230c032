/* Stand-in for OpenVPN for Android's OpenVPNThread: holds the running session and stops it. */
package de.blinkt.openvpn.core;

import java.io.IOException;
import java.net.Socket;

public final class OpenVPNThread {
    private static volatile Socket session;

    private OpenVPNThread() {
    }

    public static void start(Socket socket) {
        stop();
        session = socket;
    }

    public static void stop() {
        Socket socket = session;
        session = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
