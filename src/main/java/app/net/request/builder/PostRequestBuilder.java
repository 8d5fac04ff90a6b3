/*
 * Builds POST requests: callers set the URL, headers, parameters, the encrypt flag and optionally
 * a JSON body, then build assembles the headers and chooses the body. A body set through
 * setJsonBody wins; otherwise, when parameters exist, they are joined as encoded name-value pairs,
 * encrypted if encrypt is set, and sent as formBody; with no parameters an empty form is posted.
 * The URL is taken from queryString unchanged, and the returned RequestCall sends the built
 * request on the shared client.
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
import app.net.request.HttpUrls;
import app.common.AppContext;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PostRequestBuilder extends RequestBuilder {

    public RequestBody jsonBody = null;

    public RequestBody formBody = null;

    public Context context = null;

    public PostRequestBuilder(Context context) {
        this.context = context;
    }


    public PostRequestBuilder setQuery(String query) {
        if (!TextUtils.isEmpty(query)) {
            this.queryString = query;
        }
        return this;
    }

    public PostRequestBuilder setJsonBody(String jsonBody) {
        if (encrypt) {
            // encrypt data
            try {
                // This path always uses keyOne, unlike build, which uses the date string when
                // keyOne is blank; if encryption throws or yields a blank string, the plain body
                // is sent.
                String encrypted = AesCrypto.encryptHex(jsonBody, AppConstants.keyOne);

                if (!IoUtil.isBlank(encrypted)) {
                    jsonBody = encrypted;
                }
            } catch (Exception e) {
            }
        }
        // The body is created now, so later changes to encrypt do not affect it.
        this.jsonBody = RequestBody.create(jsonBody, HttpUrls.defaultMediaType);
        return this;
    }

    public PostRequestBuilder setAuthToken(String authToken) {
        this.headers.put(HeaderKeys.authToken, authToken);
        return this;
    }

    public PostRequestBuilder setVersion(String version) {
        this.headers.put(HeaderKeys.version, version);
        return this;
    }

    public PostRequestBuilder setLanguage(String language) {
        this.headers.put(HeaderKeys.language, language);
        return this;
    }

    public RequestBuilder.RequestCall build() {
        List<String> encodedNames = new ArrayList();
        List<String> encodedValues = new ArrayList();

        String date = (new Date()).toString();
        if (!params.isEmpty()) {
            // Null values are skipped, and every other value, including an empty one, is
            // URL-encoded before being written.
            StringBuffer param = new StringBuffer();
            for (String key : params.keySet()) {
                Object obj = params.get(key);
                if (obj == null) {
                    continue;
                }
                String str = null;
                try {
                    str = URLEncoder.encode(obj.toString(), AppContext.decode("7170624954"));
                } catch (Exception e) {
                    // If encoding fails, the raw value is written instead.
                    str = params.get(key).toString();
                }
                // The encoded lists are filled only in plain mode; in both modes the pairs also go
                // into the joined string that becomes formBody.
                if (!encrypt) {
                    encodedNames.add(key);
                    encodedValues.add(str);
                }
                param.append(key).append(AppContext.decode("59")).append(str).append(AppContext.decode("42"));
            }
            // Unlike GET, no leading separator is written. If every value is null, the buffer is
            // empty and nothing is dropped.
            if (param.length() > 0) {
                param = param.deleteCharAt(param.length() - 1);
            }
            String p = "";
            if (encrypt) {
                // keyOne is used unless blank, otherwise the date string; an exception from
                // encryptHex here is not caught and leaves build.
                p = !IoUtil.isBlank(AppConstants.keyOne) ? AesCrypto.encryptHex(param.toString(), AppConstants.keyOne) : AesCrypto.encryptHex(param.toString(), date);
            } else {
                p = param.toString();
            }

            // Once any parameters exist this body is set, so the FormBody fallback below is
            // reached only when params is empty.
            this.formBody = RequestBody.create(p, HttpUrls.defaultMediaType);

        }
        Request.Builder requestBuilder = new Request.Builder();
        // headers() replaces all headers on the okhttp builder, so it runs before the individual
        // header() calls that follow.
        if (!IoUtil.isBlank(Country.getLocalizedName())) {
            Headers.Builder headerBuilder = new Headers.Builder();
            headerBuilder.add(Country.Strings.labelValue, Country.getLocalizedName());
            requestBuilder.headers(headerBuilder.build());
        }
        String countryId = DeviceIdHelper.getStoredValue(this.context, AppConstants.keyTwo, Country.Strings.labelKey, AppConstants.emptyValue);
        if (!IoUtil.isBlank(countryId)) {
            requestBuilder.header(Country.Strings.labelKey, countryId);
        }

        try {
            // Common headers overwrite same-named values set through the setters; a failure while
            // building them is ignored.
            this.headers.putAll(CommonParams.buildHeaders());
        } catch (Exception ea) {

        }
        // A same-named entry in the headers map, applied in the loop below, replaces this value
        // because header() overwrites.
        requestBuilder.header(AppContext.decode("718f818e495d83818a90"), buildUserAgent(this.context));
        String key, value;
        for (Map.Entry<String, String> fe : headers.entrySet()) {
            key = fe.getKey();
            value = fe.getValue();
            try {
                requestBuilder.header(key, value);
            } catch (Exception ea) {
            }
        }

        // Parameters travel in the body, so unlike GET the URL is queryString as set; a parse
        // failure is kept in urlError.
        setUrl(requestBuilder, this.queryString);

        // Body precedence: the JSON body from setJsonBody, then the parameter body from this
        // build, then a form built from the encoded lists.
        RequestBody requestBody = jsonBody != null ? jsonBody :
                (formBody != null ? formBody : formBody(encodedNames, encodedValues));

        requestBuilder.post(requestBody);
        this.request = buildRequest(requestBuilder);
        return new RequestBuilder.RequestCall();

    }

    // Other names callers use for the setters above.
    public PostRequestBuilder url(String query) {
        return setQuery(query);
    }

    /** The real-account token, sent like setVersion. */
    public PostRequestBuilder regionCode(String token) {
        return setVersion(token);
    }

    public PostRequestBuilder token(String token) {
        return setVersion(token);
    }

    public PostRequestBuilder body(String jsonBody) {
        return setJsonBody(jsonBody);
    }

    public PostRequestBuilder content(String jsonBody) {
        return setJsonBody(jsonBody);
    }

    /** A form body from names and values that are already URL-encoded. */
    private static RequestBody formBody(List<String> encodedNames, List<String> encodedValues) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < encodedNames.size(); i++) {
            // addEncoded does not encode again, which matches the values already passed through
            // URLEncoder; names and values pair by index, as they are added together.
            builder.addEncoded(encodedNames.get(i), encodedValues.get(i));
        }
        return builder.build();
    }

    public PostRequestBuilder addPath(String query) {
        return setQuery(query);
    }

    public PostRequestBuilder withVersion(String version) {
        return setVersion(version);
    }
}
