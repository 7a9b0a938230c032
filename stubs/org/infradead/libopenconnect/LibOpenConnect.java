/*
 * Stand-in for OpenConnect's LibOpenConnect (the AnyConnect client library). parseURL takes the
 * host and port from the URL, obtainCookie needs the username and password and opens a TCP
 * session to them, makeCSTPConnection checks it (0 on success, -1 on failure), setupTunFD
 * records the interface, cancel and destroy close it.
 */
package org.infradead.libopenconnect;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class LibOpenConnect {
    private String host;
    private int port = 443;
    private String username;
    private String password;
    private Socket session;
    private int tunFd = -1;

    public LibOpenConnect() {
    }

    public int setProtocol(String protocol) {
        return 0;
    }

    public void setReportedOS(String os) {
    }

    public int parseURL(String url) {
        URI uri = URI.create(url);
        if (uri.getHost() == null) return -1;
        host = uri.getHost();
        if (uri.getPort() > 0) port = uri.getPort();
        return 0;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int obtainCookie() {
        if (host == null || username == null || password == null) return -1;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), 3000);
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            return -1;
        }
        session = socket;
        return 0;
    }

    public int makeCSTPConnection() {
        return session != null && session.isConnected() && !session.isClosed() ? 0 : -1;
    }

    public void setupTunFD(int fd) {
        tunFd = fd;
    }

    public void cancel() {
        destroy();
    }

    public void destroy() {
        tunFd = -1;
        if (session != null) {
            try {
                session.close();
            } catch (IOException ignored) {
            }
            session = null;
        }
    }
}
