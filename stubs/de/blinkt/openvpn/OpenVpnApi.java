/*
 * Stand-in for OpenVPN for Android's OpenVpnApi. startVpn reads the profile's "remote host port"
 * lines and opens a TCP session to the first one that answers; OpenVPNThread.stop closes it.
 */
package de.blinkt.openvpn;

import android.content.Context;

import de.blinkt.openvpn.core.OpenVPNThread;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class OpenVpnApi {
    private OpenVpnApi() {
    }

    public static void startVpn(Context context, String profile, String name, String username, String password) throws IOException {
        IOException last = new IOException("no remote in profile");
        for (String line : profile.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 2 || !parts[0].equals("remote")) continue;
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(parts[1], parts.length > 2 ? Integer.parseInt(parts[2]) : 1194), 3000);
                OpenVPNThread.start(socket);
                return;
            } catch (IOException e) {
                socket.close();
                last = new IOException("OpenVPN: " + parts[1] + ": " + e.getMessage(), e);
            }
        }
        throw last;
    }
}
