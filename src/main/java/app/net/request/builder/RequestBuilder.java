/*
 * Shared base for the GET and POST builders: it holds the mutable request state (headers, ordered
 * parameters, URL, the built request, the encrypt flag and any URL error) that the subclasses fill
 * in build. It also builds the User-Agent text from the app label, version and device build
 * fields, records URL parse failures instead of throwing, and produces the okhttp Request or null.
 * RequestCall, an inner class, reads that request and enqueues it on the shared client, creating
 * the client with a 15 second connect timeout on first use.
 */
package app.net.request.builder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.net.AppConstants;
import app.net.request.HttpClientHolder;
import app.common.AppContext;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class RequestBuilder {

    static {
        AppContext.decode("5e7d8f815e91858880818e");
    }

    /**
     * A HashMap, so headers are applied in no fixed order.
     */
    public final Map<String, String> headers = new HashMap<>();

    /**
     * Insertion order is kept, so parameters appear in the URL or body in the order they were
     * added.
     */
    public final Map<String, Object> params = new LinkedHashMap<>();

    public String queryString = null;

    public Request request = null;

    /**
     * Subclasses read this when building a body or URL, so it must be set before setJsonBody or
     * build.
     */
    public boolean encrypt = false;

    public String buildUserAgent(Context context) {
        StringBuilder userAgent = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        String str = null;
        try {
            // If the label lookup throws, str stays null and StringBuilder appends the text null
            // in its place.
            str = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).loadLabel(context.getPackageManager()) + AppConstants.emptyValue;
        } catch (Exception e) {
        }
        userAgent.append(stringBuilder.append(str).append(AppContext.decode("4b")).toString());
        String versionName = AppConstants.emptyValue;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing version name falls back to an empty string; if the lookup throws,
            // versionName keeps emptyValue.
            if (versionName == null || versionName.length() <= 0) {
                versionName = "";
            }
        } catch (Exception e) {
        }
        userAgent.append(versionName).append(AppContext.decode("3c4468858a9194573c71573c5d8a808e8b85803c"));
        String version = Build.VERSION.RELEASE;
        userAgent.append(version.length() > 0 ? version : AppContext.decode("4d4a4c"));
        // The model is added only when the build codename equals a decoded constant.
        if (AppContext.decode("6e6168").equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                userAgent.append(AppContext.decode("573c")).append(model);
            }
        }
        String id = Build.ID;
        if (id.length() > 0) {
            userAgent.append(AppContext.decode("3c5e918588804b")).append(id);
        }
        userAgent.append(AppContext.decode(")"));
        return userAgent.toString();
    }

    /**
     * Set when okhttp cannot parse the request URL. The request is then left unbuilt and
     * RequestCall.enqueue reports the failure to the callback, as for a call that cannot be made.
     */
    public IllegalArgumentException urlError = null;

    public void setUrl(Request.Builder requestBuilder, String url) {
        try {
            requestBuilder.url(url);
        } catch (IllegalArgumentException e) {
            // urlError is never cleared, so once set this builder keeps producing a null request.
            urlError = e;
        }
    }

    public Request buildRequest(Request.Builder requestBuilder) {
        return urlError != null ? null : requestBuilder.build();
    }

    public class RequestCall {
        public RequestCall() {
        }

        public void enqueue(Callback callback) {
            HttpClientHolder inst = HttpClientHolder.instance;
            // the shared client is created lazily on first use
            if (inst.client == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
                inst.client = clientBuilder.build();
            }
            // A null request means the URL failed to parse; the callback gets a null Call and an
            // IOException wrapping urlError, so it must accept a null Call.
            if (request == null) {
                callback.onFailure(null, new IOException(urlError));
                return;
            }
            inst.client.newCall(request).enqueue(callback);
        }

        public void execute(Callback callback) {
            // Also asynchronous: it only delegates to enqueue and does not block for the response.
            enqueue(callback);
        }
    }
}
