/*
 * Adapts an OkHttp Callback into typed results. A 200 body is read as text, optionally hex-decoded
 * and decrypted, and parsed by the subclass on the calling thread. dispatchResult then sends
 * result code 903 to onForceUpdate, 900 to onLoginRequired, and anything else to onSuccess.
 * Non-200 responses, network failures and exceptions while reading or parsing all end in
 * handleError via onError. callbackOnMain decides whether dispatch and error handling are posted
 * to the main looper or run on the calling thread.
 */
package app.http.callback;

import android.os.Handler;
import android.os.Looper;

import app.common.AppContext;
import app.http.crypto.AesCrypto;
import app.net.AppConstants;
import app.net.callback.ErrorReporter;
import app.util.IoUtil;

import com.lanlera.foundation.http.result.Result;

import kotlin.text.Charsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class HttpCallback<T> implements Callback {
    /**
     * 是否在主线程中执行回调方法。
     * 如果回调方法中需要更新UI，则需要此值为true，或在回调方法中强制切换到主线程。
     */
    public final boolean callbackOnMain;

    /**
     * 接口返回的内容是否是加密的
     */
    public final boolean encrypted;

    /**
     * 主线程的 Handler
     */
    public final Handler mainHandler;

    /**
     * The Handler is bound to the main looper, so a callback built on any thread still posts to
     * the UI thread.
     */
    public HttpCallback(boolean encrypted, boolean callbackOnMain) {
        this.callbackOnMain = callbackOnMain;
        this.encrypted = encrypted;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (HttpURLConnection.HTTP_OK == response.code()) {
            try {
                ResponseBody body = response.body();
                String result;
                // try-with-resources closes the source, and with it the body, once the text is
                // read.
                try (BufferedSource source = body.source()) {
                    MediaType type = body.contentType();
                    Charset charset = null;
                    if (type != null) {
                        charset = type.charset(Charsets.UTF_8);
                    }
                    if (null == charset) {
                        charset = Charsets.UTF_8;
                    }
                    // A byte-order mark, if present, overrides the declared or default UTF-8
                    // charset.
                    result = source.readString(Util.readBomAsCharset(source, charset));
                }

                // 对于加密的返回内容进行解密
                if (this.encrypted) {
                    // Surrounding quotes are stripped before hex decoding, so "\"A1B2\"" becomes
                    // "A1B2".
                    if (result.startsWith("\"")) {
                        result = result.substring(1);
                    }
                    if (result.endsWith("\"")) {
                        result = result.substring(0, result.length() - 1);
                    }
                    try {
                        byte[] resultBytes = AesCrypto.hexToBytes(result);
                        String decrypted;

                        final String ONE = AppConstants.keyOne;
                        try {
                            Cipher cipher = Cipher.getInstance(AesCrypto.aesTransformation);
                            new SecretKeySpec(ONE.getBytes(), AesCrypto.aesKey);
                            SecretKeySpec key1 = null;
                            try {
                                // The key is AppConstants.keyOne decoded from hex. If that throws,
                                // key1 stays null and init fails into the catch below.
                                key1 = new SecretKeySpec(AesCrypto.hexToBytes(ONE), AesCrypto.aesKey);
                            } catch (Exception e) {
                                // 密钥无效时 key1 保持为 null
                            }
                            cipher.init(Cipher.DECRYPT_MODE, key1);
                            byte[] output = cipher.doFinal(resultBytes);
                            decrypted = new String(output);
                        } catch (Exception e) {
                            decrypted = AppConstants.emptyValue;
                        }
                        // Only a non-blank decryption replaces result; otherwise the undecrypted
                        // text is parsed.
                        if (!IoUtil.isBlank(decrypted)) {
                            result = decrypted;
                        }
                    } catch (Exception e) {
                        // 解密失败时保留原内容
                    }
                }

                // 在子线程中对返回的数据进行解析
                T t = parseResponse(call, result);
                // 切换到主线程
                if (callbackOnMain) {
                    // Only dispatch is posted. An exception thrown inside the posted task is not
                    // caught by the handler below.
                    mainHandler.post(() -> dispatchResult(t));
                } else {
                    dispatchResult(t);
                }
            } catch (Exception ex) {
                // The original exception is only logged. handleError receives a new Exception
                // without it as the cause.
                ErrorReporter.logError(AppContext.i("668f8b8a3c607d907d3c8c7d8e8f813c827d85888180483c"), ex);
                onError(call, new Exception(AppContext.i("666f6b6a3c607d907d3c8c7d8e8f813c827d858881803d")));
            }
        } else {
            // The body is closed because this path never reads it, and the status code is appended
            // to the message.
            response.close();
            onError(call, new Exception(AppContext.i("618e8e8b8e3c563c6e818f8c8b8a8f813c5f8b80813c563c") + response.code()));
        }
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        // 连接错误或超时错误
        boolean connectException = ex instanceof ConnectException;
        boolean socketTimeoutException = ex instanceof SocketTimeoutException;
        onError(call, ex);
    }

    /**
     * 根据返回的结果码分配到对应的回调
     */
    public final void dispatchResult(T t) {
        // For example, code 903 calls onForceUpdate and returns, and 900 calls onLoginRequired.
        // Any other code, or a non-Result value, goes to onSuccess.
        if (t instanceof Result) {
            Result r = (Result) t;
            int code = r.getResultCode();
            if (903 == code) {
                onForceUpdate(t);
                return;
            } else if (900 == code) {
                onLoginRequired(t);
                return;
            }
        }
        onSuccess(t);
    }

    /**
     * Runs on the thread that delivered onResponse, before any switch to the main thread.
     */
    public abstract T parseResponse(Call call, String beforeResult);

    /*其他结果码时回调此方法*/
    public abstract void onSuccess(T t);

    /*强制更新APP时回调此方法*/
    public abstract void onForceUpdate(T t);

    /*当必须要登录时回调此方法*/
    public abstract void onLoginRequired(T t);

    /**
     * Uses the same thread choice as dispatchResult, so results and errors arrive on the same kind
     * of thread.
     */
    public void onError(Call call, Exception ex) {
        if (callbackOnMain) {
            mainHandler.post(() -> HttpCallback.this.handleError(call, ex));
        } else {
            handleError(call, ex);
        }
    }

    public abstract void handleError(Call call, Exception ex);
}
