/*
 * Error reporting helpers built on two static fields, appContext and reportUrl, which must be
 * assigned before sendReport runs because the request builder and device lookups read them.
 * sendReport gathers the application name, a stack trace, a stored value and the device ID into a
 * map, serializes it to JSON with fastjson and posts it encrypted through PostRequestBuilder,
 * passing the response to a ResultCallback. logError wraps the message and cause in an
 * IllegalStateException and walks the cause chain until it finds a DNS lookup failure, reaches the
 * end or meets a cause that points to itself.
 */
package app.net.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;

import app.util.IoUtil;
import app.net.AppConstants;
import app.net.request.builder.PostRequestBuilder;
import app.async.HeaderKeys;
import app.device.info.DeviceIdHelper;
import app.common.AppContext;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class ErrorReporter {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static String reportUrl;

    public static void logError(String errorMessage, Throwable error) {
        if (errorMessage == null) {
            // A null message is replaced by a decoded default, so the wrapping exception always
            // carries some text.
            errorMessage = AppContext.decode("8a918888");
        }
        Throwable innerError = new IllegalStateException(errorMessage, error);
        boolean isDns;
        // walk the cause chain until a DNS failure or a self-referencing cause is found
        while (true) {
            if (innerError == null) {
                return;
            }
            // A DNS failure is recognised either by exception type or by message text about a host
            // with no address; getMessage is checked for null before contains is called.
            isDns = innerError instanceof UnknownHostException || (innerError.getMessage() != null && innerError.getMessage().contains("No address associated with hostname"));
            if (isDns) {
                return;
            } else if (innerError.getCause() == innerError) {
                return;
            } else {
                innerError = innerError.getCause();
            }
        }
    }

    public static void sendReport(String applicationName, String stacktrace) {
        Map<String, String> params = new HashMap<>();
        params.put(HeaderKeys.applicationName, applicationName);
        params.put(HeaderKeys.stacktrace, stacktrace);
        params.put(HeaderKeys.storedValue, DeviceIdHelper.getStoredValue(appContext, AppConstants.keyTwo, HeaderKeys.storedKey, AppConstants.emptyValue));
        params.put(HeaderKeys.deviceId, DeviceIdHelper.getDeviceId(appContext));
        String jsonParams = JSON.toJSONString(params);
        if (!IoUtil.isBlank(jsonParams)) {
            PostRequestBuilder builder = new PostRequestBuilder(appContext);
            // encrypt must be set before setJsonBody, because setJsonBody encrypts the body at the
            // moment it is called rather than in build.
            builder.encrypt = true;
            builder.setQuery(reportUrl).setJsonBody(jsonParams).build().enqueue(new ResultCallback(true, Object.class, false));
        }
    }
}
