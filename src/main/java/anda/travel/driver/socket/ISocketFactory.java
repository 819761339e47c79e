/*
 * Maps a transport type string to an ISocket implementation bound to the given SocketService and
 * server URL.
 */
package anda.travel.driver.socket;

import anda.travel.driver.client.NettyClient;
import anda.travel.driver.client.mpush.PushManager;

import java.net.URI;
import java.net.URISyntaxException;

public class ISocketFactory {
    public static final String WEB_SOCKET = "webSocket";
    public static final String TCP = "tcp";
    public static final String MPUSH = "mpush";

    /**
     * Only "tcp" and "mpush" build a socket; any other type string, WEB_SOCKET included, returns
     * null. A null type throws NullPointerException from the switch, and only "tcp" parses the
     * URL, so only it can throw URISyntaxException.
     */
    public static ISocket createSocket(SocketService service, String wsUrl, String type) throws URISyntaxException {
        ISocket socket = null;

        switch (type) {
            case "tcp":
                socket = new NettyClient(new URI(wsUrl), service);
                break;
            case "mpush":

                socket = new PushManager(wsUrl, service);
                break;
            default:
                break;
        }
        return socket;
    }
}
