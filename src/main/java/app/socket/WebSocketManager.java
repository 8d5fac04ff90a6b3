/*
 * Keeps one OkHttp WebSocket per string key in a process-wide singleton and fans each socket's
 * events out to listeners stored per key and per Class. connect either reuses the socket under the
 * key, registering the listener and sending it an asynchronous onOpen, or builds a new socket. For
 * a new socket, the WebSocketListener finds the key by comparing socket references and then calls
 * every listener stored for it. unregister removes one class's listener and drops the socket entry
 * once none remain. Every map access goes through getInstance(), so all instances work on the same
 * maps.
 */
package app.socket;

import app.async.ThreadUtils;
import app.common.AppContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

public class WebSocketManager {


    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile WebSocketManager instance = null;
    /**
     * Maps each key to its socket; the event callbacks search it by reference to recover a
     * socket's key.
     */
    public HashMap<String, WebSocket> sockets = new HashMap();
    /**
     * Maps each key to a map of Class to listener, so each key holds at most one listener per
     * class.
     */
    public HashMap<String, HashMap<Class, SocketListener>> listeners = new HashMap();

    static {
        AppContext.decode("73817e6f8b7f878190697d8a7d83818e");
        AppContext.decode("4c746162616261626162");
    }


    public WebSocketManager() {

    }


    /**
     * Returns the socket for key and creates one only when none is stored; url is used only in
     * that case. For example, a second call with the same key and another class adds that class's
     * listener and returns the first socket without opening a new connection.
     */
    public WebSocket connect(final Class cls, final String key, String url, final SocketListener listener) {
        WebSocket socket = null;
        try {
            // Reads the singleton's map even when called on another instance.
            socket = getInstance().sockets.get(key);


        } catch (Exception e) {
        }

        if (socket != null) {
            try {
                HashMap<Class, SocketListener> classListenerMap = getInstance().listeners.get(key);
                if (classListenerMap != null) {

                    SocketListener classListener = classListenerMap.get(cls);

                    // A listener already stored for cls is replaced by the new one, and
                    // the onOpen below goes to the passed listener.
                    if (classListener != listener) {

                        classListenerMap.put(cls, listener);

                    }
                } else {
                    classListenerMap = new HashMap();
                    classListenerMap.put(cls, listener);
                    getInstance().listeners.put(key, classListenerMap);
                }

                // The reused socket did not just open, so this listener gets its onOpen from the
                // pool instead, with a null Response.
                ThreadUtils.Consumer f = new SocketCallbackConsumer(listener, cls, key, socket);
                ThreadUtils.runAsync(this, f);

            } catch (Exception e) {

            }

            return socket;

        } else {

            // A new client is built per connection: 10 s to connect, and 5 s each for reads,
            // writes and the whole call.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(5L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(5L, TimeUnit.SECONDS);
            clientBuilder.callTimeout(5L, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = clientBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();

            WebSocketListener webSocketListener = new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {


                    super.onOpen(webSocket, response);

                    try {
                        // Events carry only the socket, so the key is found by scanning for the
                        // stored socket with the same reference; a socket not stored under any key
                        // reaches no listener.
                        Set<String> _key = getInstance().sockets.keySet();
                        for (String k : _key) {
                            if (webSocket == getInstance().sockets.get(k)) {

                                HashMap<Class, SocketListener> endsListenerMap = getInstance().listeners.get(k);
                                // Every class registered under the key gets onOpen with the
                                // handshake Response.
                                Set<Class> endsSet = endsListenerMap.keySet();
                                Iterator endsIterator = endsSet.iterator();

                                while (endsIterator.hasNext()) {
                                    Class endsKey = (Class) endsIterator.next();
                                    SocketListener endsListener = endsListenerMap.get(endsKey);
                                    if (endsListener != null) {
                                        endsListener.onOpen(endsKey, k, webSocket, response);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }


                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);

                    try {
                        Set<String> _key = getInstance().sockets.keySet();
                        for (String k : _key) {
                            if (webSocket == getInstance().sockets.get(k)) {

                                HashMap<Class, SocketListener> endsListenerMap = getInstance().listeners.get(k);
                                // Iterates a copy of the classes, so a listener that changes the
                                // map from onClosing cannot disturb the loop.
                                Set<Class> endsSet = new HashSet<>(endsListenerMap.keySet());
                                Iterator endsIterator = endsSet.iterator();

                                while (endsIterator.hasNext()) {
                                    Class endsKey = (Class) endsIterator.next();
                                    SocketListener endsListener = endsListenerMap.get(endsKey);
                                    if (endsListener != null) {
                                        // A normal close is reported to listeners through their
                                        // onClosing method.
                                        endsListener.onClosing(endsKey, k, webSocket, code, reason);
                                    }
                                }
                            }
                        }
                        // The connection is finished: forget its listeners and the socket itself.
                        Set<String> key = getInstance().sockets.keySet();
                        // break stops right after the removal, because advancing a HashMap key-set
                        // iterator after removing from the map throws
                        // ConcurrentModificationException.
                        for (String k : key) {
                            if (webSocket == getInstance().sockets.get(k)) {
                                getInstance().listeners.remove(k);
                                getInstance().sockets.remove(k);
                                break;
                            }
                        }


                    } catch (Exception e) {

                    }


                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    // Not forwarded to the listeners.
                }

                // Failures are forwarded, and then the dead socket is dropped, so a later connect
                // opens a new one.
                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {

                    super.onFailure(webSocket, t, response);


                    try {
                        Set<String> _key = getInstance().sockets.keySet();
                        for (String k : _key) {
                            if (webSocket == getInstance().sockets.get(k)) {

                                HashMap<Class, SocketListener> endsListenerMap = getInstance().listeners.get(k);
                                Set<Class> endsSet = new HashSet<>(endsListenerMap.keySet());
                                Iterator endsIterator = endsSet.iterator();

                                while (endsIterator.hasNext()) {
                                    Class endsKey = (Class) endsIterator.next();
                                    SocketListener endsListener = endsListenerMap.get(endsKey);
                                    if (endsListener != null) {
                                        endsListener.onFailure(endsKey, k, webSocket, t, response);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Removes the entry whose value is this socket. The key's listener map stays
                    // until a later connect for that key replaces it with a map holding only that
                    // caller's listener.
                    getInstance().sockets.values().remove(webSocket);


                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {

                    super.onMessage(webSocket, text);

                    try {

                        Set<String> _key = getInstance().sockets.keySet();
                        for (String k : _key) {
                            if (webSocket == getInstance().sockets.get(k)) {

                                HashMap<Class, SocketListener> endsListenerMap = getInstance().listeners.get(k);
                                Set<Class> endsSet = endsListenerMap.keySet();
                                Iterator endsIterator = endsSet.iterator();

                                while (endsIterator.hasNext()) {
                                    Class endsKey = (Class) endsIterator.next();
                                    SocketListener endsListener = endsListenerMap.get(endsKey);
                                    if (endsListener != null) {
                                        // Each text frame goes to every listener under the key,
                                        // and each listener is told its own class and the key.
                                        endsListener.onMessage(endsKey, k, webSocket, text);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    // Binary messages are not forwarded to the listeners.
                }

            };

            // newWebSocket returns at once and connects in the background; the callbacks find this
            // socket only once it is stored under key below.
            socket = okHttpClient.newWebSocket(request, webSocketListener);

            try {

                getInstance().sockets.put(key, socket);
            } catch (Exception e) {
            }


            try {
                // A fresh listener map replaces any map still stored under key, such as one kept
                // after a failure.
                HashMap _endsLintenerMap = new HashMap();
                _endsLintenerMap.put(cls, listener);
                getInstance().listeners.put(key, _endsLintenerMap);
            } catch (Exception e) {

            }

            return socket;
        }


    }

    /**
     * In this double-checked locking, the unsynchronized check skips the lock once the instance
     * exists, and the second check stops two threads that both saw null from building two
     * instances.
     */
    static public WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (app.socket.WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }

        return instance;
    }


    /**
     * Each callback receives the class it was registered for and the key, so one listener object
     * can serve several registrations.
     */
    public static abstract class SocketListener {
        public abstract void onOpen(Class cls, String key, WebSocket webSocket, Response response);

        public abstract void onFailure(Class cls, String key, WebSocket webSocket, Throwable t, Response response);

        public abstract void onMessage(Class cls, String key, WebSocket webSocket, String text);

        public abstract void onClosing(Class cls, String key, WebSocket webSocket, int code, String reason);
    }


    /**
     * Removes one class's listener under pushKey and returns at once when no socket is stored.
     * Once the key's listener map is empty, the socket entry is removed; the socket is not closed
     * here, and the empty listener map stays.
     */
    public void unregister(Class instanceCls, String pushKey) {

        try {

            WebSocket webSocket = getInstance().sockets.get(pushKey);


            if (webSocket == null) {
                return;
            }


            try {
                HashMap<Class, SocketListener> socketListenerMap = getInstance().listeners.get(pushKey);
                socketListenerMap.remove(instanceCls);
            } catch (Exception e) {
            }


            // If no listener map exists for the key, size() throws and the outer catch ends the
            // call without removing the socket.
            if (getInstance().listeners.get(pushKey).size() == 0) {
                getInstance().sockets.remove(pushKey);
            }


        } catch (Exception e) {
        }

    }
}
