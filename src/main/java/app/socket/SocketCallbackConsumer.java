/*
 * Announces an already stored socket to one listener. connect runs it on the pool when a key is
 * reused, calling onOpen with a null Response, and it does nothing when the listener is null.
 */
package app.socket;

import app.async.ThreadUtils;
import app.socket.WebSocketManager.SocketListener;

import okhttp3.WebSocket;

public final class SocketCallbackConsumer implements ThreadUtils.Consumer {
    public final SocketListener listener;
    public final Class type;
    public final String key;
    public final WebSocket webSocket;

    public SocketCallbackConsumer(SocketListener listener, Class type, String key, WebSocket webSocket) {
        this.listener = listener;
        this.type = type;
        this.key = key;
        this.webSocket = webSocket;
    }

    @Override
    public final void accept(Object holder) {
        if (listener != null) {
            listener.onOpen(this.type, this.key, this.webSocket, null);
        }


    }
}
