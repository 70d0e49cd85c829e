/*
 * Callback contract for a WebSocket endpoint built on the socketcraft classes, covering both
 * client and server roles. An implementation is told of handshake steps, the open, text, binary
 * and fragment messages, pings, pongs and errors, and close notices at initiation, while closing
 * and after close. Three methods return data instead of only reacting: the local socket address,
 * the resource descriptor and the server-side handshake response.
 */
package socket.listener;

import com.alipay.android.phone.mobilesdk.socketcraft.WebSocket;
import com.alipay.android.phone.mobilesdk.socketcraft.drafts.Draft;
import com.alipay.android.phone.mobilesdk.socketcraft.exceptions.InvalidHandshakeException;
import com.alipay.android.phone.mobilesdk.socketcraft.framing.Framedata;

import handshake.HandshakeData;
import handshake.HandshakeResponse;
import handshake.ServerHandshake;
import handshake.ServerHandshakeBuilder;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public interface SocketEventListener {
    InetSocketAddress getLocalSocketAddress(WebSocket webSocket);

    /**
     * This can throw InvalidHandshakeException, so a caller must handle a handshake failure here.
     */
    String getResourceDescriptor(WebSocket webSocket) throws InvalidHandshakeException;

    void onWebsocketClose(WebSocket webSocket, int i, String str);

    void onWebsocketCloseInitiated(WebSocket webSocket, int i, String str, boolean flag);

    void onWebsocketClosing(WebSocket webSocket, int i, String str, boolean flag);

    void onWebsocketError(WebSocket webSocket, Exception exc);

    /**
     * The returned HandshakeResponse is the server's answer to the incoming handshake data.
     */
    HandshakeResponse onWebsocketHandshakeReceivedAsServer(WebSocket webSocket, Draft draft, HandshakeData handshakeData);

    void onWebsocketHandshakeReceivedAsClient(WebSocket webSocket, ServerHandshake serverHandshake);

    void onWebsocketHandshakeSentAsClient(WebSocket webSocket, HandshakeData handshakeData);

    void onWebsocketHandshakeSentAsServer(WebSocket webSocket, HandshakeData handshakeData, ServerHandshakeBuilder serverHandshakeBuilder);

    void onWebsocketMessage(WebSocket webSocket, String str);

    void onWebsocketMessageBinary(WebSocket webSocket, ByteBuffer byteBuffer);

    void onWebsocketMessageFragment(WebSocket webSocket, Framedata framedata);

    void onWebsocketOpen(WebSocket webSocket);

    void onWebsocketPing(WebSocket webSocket, Framedata framedata);

    void onWebsocketPong(WebSocket webSocket, Framedata framedata);
}
