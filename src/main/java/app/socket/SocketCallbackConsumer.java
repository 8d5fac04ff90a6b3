package app.socket;

import app.async.ThreadUtils;
import app.socket.WebSocketManager.SocketListener;

import j.e0;
import j.i0;

public final class SocketCallbackConsumer implements ThreadUtils.Consumer {
    public final SocketListener listener;
    public final Class type;
    public final String key;
    public final i0 webSocket;

    public SocketCallbackConsumer(SocketListener listener, Class type, String key, i0 webSocket) {
        this.listener = listener;
        this.type = type;
        this.key = key;
        this.webSocket = webSocket;
    }

    /**
     * Gives a listener joining an existing socket its onOpen, with a null response. The holder
     * argument is ignored.
     */
    @Override
    public final void accept(Object holder) {
        if (listener != null) {
            listener.onOpen(this.type, this.key, this.webSocket, (e0) null);
        }


    }
}
