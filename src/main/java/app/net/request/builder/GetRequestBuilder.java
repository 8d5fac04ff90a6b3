/*
 * Builds GET requests: callers set the base URL, headers, parameters and the encrypt flag, then
 * build assembles the headers and appends the parameters to the URL, either as plain encoded
 * name-value pairs or as one AES hex string. build turns the finished URL and headers into an
 * okhttp Request kept on the builder, and the returned RequestCall sends that request on the
 * shared client.
 */
package app.net.request.builder;

import android.content.Context;
import android.text.TextUtils;

import com.lanlera.we.trade.country.Country;

import app.util.IoUtil;
import app.net.AppConstants;
import app.async.HeaderKeys;
import app.device.info.CommonParams;
import app.device.info.DeviceIdHelper;
import app.http.crypto.AesCrypto;
import app.common.AppContext;

import okhttp3.Headers;
import okhttp3.Request;

import java.net.URLEncoder;
import java.util.Date;
import java.util.Map;

/**
 * Get Request Builder
 */
public class GetRequestBuilder extends RequestBuilder {

    public Context context = null;

    public GetRequestBuilder(Context context) {
        this.context = context;
    }

    public GetRequestBuilder setQuery(String query) {
        if (!TextUtils.isEmpty(query)) {
            this.queryString = query;
        }

        return this;
    }


    public GetRequestBuilder setAuthToken(String authToken) {
        this.headers.put(HeaderKeys.authToken, authToken);
        return this;
    }

    public GetRequestBuilder setVersion(String version) {
        this.headers.put(HeaderKeys.version, version);
        return this;
    }

    public GetRequestBuilder setLanguage(String language) {
        this.headers.put(HeaderKeys.language, language);
        return this;
    }

    public RequestBuilder.RequestCall build() {
        Request.Builder requestBuilder = new Request.Builder();
        // headers() replaces every header on the okhttp builder, so this step must come before the
        // header() calls below or it would wipe them.
        if (!IoUtil.isBlank(Country.getLocalizedName())) {
            Headers.Builder headerBuilder = new Headers.Builder();
            headerBuilder.add(Country.Strings.labelValue, Country.getLocalizedName());
            requestBuilder.headers(headerBuilder.build());
        }
        // The stored country ID is sent only when present; lookups use keyTwo as the source and
        // emptyValue as the default.
        String countryId = DeviceIdHelper.getStoredValue(this.context, AppConstants.keyTwo, Country.Strings.labelKey, AppConstants.emptyValue);
        if (!IoUtil.isBlank(countryId)) {
            requestBuilder.header(Country.Strings.labelKey, countryId);
        }
        try {
            // putAll overwrites same-named entries already set through the setters; any failure
            // while building the common headers is ignored and the request goes out without them.
            this.headers.putAll(CommonParams.buildHeaders());
        } catch (Exception ea) {

        }
        // header() replaces an existing value, so an entry of the same name in the headers map,
        // applied in the loop below, overrides this one.
        requestBuilder.header(AppContext.decode("718f818e495d83818a90"), buildUserAgent(this.context));
        String key, value;
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            try {
                // An entry okhttp rejects, such as one with characters it does not allow, is
                // skipped rather than failing the build.
                requestBuilder.header(key, value);
            } catch (Exception ea) {
            }
        }
        // queryString must have been set through setQuery or an alias before build, since the
        // buffer is seeded from it.
        StringBuffer sb = new StringBuffer(this.queryString);
        // The same date string goes into the header below and serves as the encryption key when
        // keyOne is blank, so the server can rebuild that key.
        String date = (new Date()).toString();
        if (!params.isEmpty()) {
            requestBuilder.header(AppContext.decode("90858981"), date);
            sb.append(AppContext.decode("5b"));
            String str;
            // In plain mode the pairs are written straight into the URL buffer; in encrypt mode
            // they collect in a separate buffer that is encrypted whole and then appended after
            // the separator.
            StringBuffer param = encrypt ? new StringBuffer() : sb;
            Object obj;
            for (String key2 : params.keySet()) {
                obj = params.get(key2);
                if (obj == null) {
                    // A null value drops the whole pair, name included.
                    continue;
                }
                str = obj.toString();
                // Empty values skip URL encoding but are still written with their name.
                if (!TextUtils.isEmpty(str)) {
                    try {
                        str = URLEncoder.encode(str, AppContext.decode("7170624954"));
                    } catch (Exception e) {
                        str = params.get(key2).toString();
                    }
                }
                param.append(key2).append(AppContext.decode("59")).append(str).append(AppContext.decode("42"));
            }
            // Drops the trailing separator. If every value was null, unencrypted mode removes the
            // separator added above; encrypted mode has an empty buffer, and nothing is dropped.
            if (param.length() > 0) {
                param = param.deleteCharAt(param.length() - 1);
            }
            if (encrypt) {
                try {
                    // If encryption throws, nothing is appended and the URL ends with the
                    // separator and no parameters.
                    str = !IoUtil.isBlank(AppConstants.keyOne) ? AesCrypto.encryptHex(param.toString(), AppConstants.keyOne) : AesCrypto.encryptHex(param.toString(), date);
                    sb.append(str);
                } catch (Exception e) {
                }
            }
        }
        // The full URL replaces queryString, so a second build on the same builder would append
        // the parameters again.
        this.queryString = sb.toString();
        // A URL okhttp cannot parse is recorded in urlError instead of throwing, and buildRequest
        // then returns null.
        setUrl(requestBuilder, this.queryString);
        request = buildRequest(requestBuilder);
        return new RequestCall();
    }

    // Other names callers use for the setters above.
    public GetRequestBuilder url(String query) {
        return setQuery(query);
    }

    /** The real-account token, sent like setVersion. */
    public GetRequestBuilder regionCode(String token) {
        return setVersion(token);
    }

    /**
     * Sent under the version header key, like setVersion.
     */
    public GetRequestBuilder token(String token) {
        return setVersion(token);
    }

    public GetRequestBuilder addPath(String query) {
        return setQuery(query);
    }

    public GetRequestBuilder withVersion(String version) {
        return setVersion(version);
    }
}
