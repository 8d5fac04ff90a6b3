/*
 * Process-wide holder for the shared OkHttpClient; the client stays null until
 * RequestBuilder.RequestCall.enqueue first creates it.
 */
package app.net.request;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public OkHttpClient client;
    public static HttpClientHolder instance = new HttpClientHolder();

    public HttpClientHolder() {
        this.client = null;
    }
}
