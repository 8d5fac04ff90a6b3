package app.net.request;

import j.a0;

/**
 * Process-wide holder; client stays null until RequestCall.enqueue first creates it.
 */
public class HttpClientHolder {
    public a0 client;
    public static HttpClientHolder instance = new HttpClientHolder();

    public HttpClientHolder() {
        this.client = null;
    }
}
