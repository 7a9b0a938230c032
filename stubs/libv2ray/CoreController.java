/*
 * Stand-in for libv2ray's CoreController (the Xray core loop). startLoop reads the JSON config,
 * checks that the proxy outbound's server accepts TCP, and, for a config with a SOCKS inbound,
 * runs a real SOCKS5 (no-auth CONNECT) relay on that loopback port that connects to each
 * requested destination directly. stopLoop closes the listener and all relayed sockets.
 */
package libv2ray;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class CoreController {
    private final CoreCallbackHandler handler;
    private final List<Closeable> openResources = new CopyOnWriteArrayList<>();

    CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    /**
     * tunFd is never read, and only the first server of the first outbound is checked, with a
     * plain 3-second TCP connect.
     */
    public void startLoop(String configJson, int tunFd) throws IOException {
        JsonObject config = (JsonObject) Json.Default.parseToJsonElement(configJson);
        JsonObject outbound = (JsonObject) ((JsonArray) config.get("outbounds")).get(0);
        JsonObject settings = (JsonObject) outbound.get("settings");
        JsonElement servers = settings.containsKey("vnext") ? settings.get("vnext") : settings.get("servers");
        JsonObject server = (JsonObject) ((JsonArray) servers).get(0);
        String host = text(server.get("address"));
        int port = Integer.parseInt(text(server.get("port")));
        try (Socket probe = new Socket()) {
            probe.connect(new InetSocketAddress(host, port), 3000);
        } catch (IOException e) {
            throw new IOException("dial tcp " + host + ":" + port + ": " + e.getMessage(), e);
        }
        for (JsonElement element : (JsonArray) config.get("inbounds")) {
            JsonObject inbound = (JsonObject) element;
            // Only SOCKS inbounds get a listener, always bound to loopback; the inbound's listen
            // address and other protocols are ignored.
            if ("socks".equals(text(inbound.get("protocol")))) {
                ServerSocket listener = new ServerSocket();
                listener.setReuseAddress(true);
                listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(text(inbound.get("port")))));
                openResources.add(listener);
                Thread accept = new Thread(() -> acceptLoop(listener), "socks-relay");
                accept.setDaemon(true);
                accept.start();
            }
        }
        handler.onEmitStatus(0L, "Xray started: " + host + ":" + port);
    }

    public void stopLoop() {
        for (Closeable resource : openResources) {
            try {
                resource.close();
            } catch (IOException ignored) {
            }
        }
        openResources.clear();
    }

    private static String text(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element).getContent();
    }

    private void acceptLoop(ServerSocket listener) {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                openResources.add(client);
                Thread connection = new Thread(() -> relay(client), "socks-conn");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** One SOCKS5 session: greeting, CONNECT request (IPv4, domain or IPv6), then both-way copy. */
    private void relay(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) throw new IOException("not SOCKS5");
            // The offered auth methods are skipped and no-auth is always chosen, since the
            // inbound's settings are never read.
            in.skipBytes(in.readUnsignedByte());
            out.write(new byte[]{5, 0});
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int addressType = in.readUnsignedByte();
            String host;
            if (addressType == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, StandardCharsets.US_ASCII);
            } else {
                byte[] addr = new byte[addressType == 4 ? 16 : 4];
                in.readFully(addr);
                host = InetAddress.getByAddress(addr).getHostAddress();
            }
            int port = in.readUnsignedShort();
            // The destination is dialled directly rather than through the outbound server that
            // startLoop probed, so traffic is not proxied.
            Socket upstream = new Socket();
            try {
                // Only CONNECT (1) is served; UDP ASSOCIATE and any failed dial both get reply
                // code 5.
                if (command != 1) throw new IOException("only CONNECT");
                upstream.connect(new InetSocketAddress(host, port), 5000);
            } catch (IOException e) {
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                client.close();
                return;
            }
            openResources.add(upstream);
            out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            out.flush();
            Thread up = new Thread(() -> pipe(in, upstream), "socks-up");
            up.setDaemon(true);
            up.start();
            pipe(upstream.getInputStream(), client);
        } catch (IOException ignored) {
            try {
                client.close();
            } catch (IOException ignoredToo) {
            }
        }
    }

    private static void pipe(InputStream from, Socket to) {
        byte[] buf = new byte[16 * 1024];
        try {
            OutputStream out = to.getOutputStream();
            for (int count; (count = from.read(buf)) != -1; ) {
                out.write(buf, 0, count);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
