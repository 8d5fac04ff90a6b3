/*
 * Media types decoded and parsed once when the class loads. PostRequestBuilder gives
 * defaultMediaType to both its JSON body and its parameter body.
 */
package app.net.request;

import okhttp3.MediaType;

import app.common.AppContext;

public class HttpUrls {
    /**
     * MediaType.parse returns null for text it cannot parse, and a body created with a null type
     * sends no Content-Type of its own.
     */
    public final static MediaType defaultMediaType = MediaType.parse(AppContext.decode("7d8c8c88857f7d90858b8a4b868f8b8a573c7f847d8e8f8190599190824954"));
    public final static MediaType fallbackMediaType;

    static {
        // These parsed values are discarded; only defaultMediaType and fallbackMediaType are kept.
        MediaType.parse(AppContext.decode("7d8c8c88857f7d90858b8a4b90819490573c7f847d8e8f8190599190824954"));
        MediaType.parse(AppContext.decode("7d8c8c88857f7d90858b8a4b84908988573c7f847d8e8f8190599190824954"));
        MediaType.parse(AppContext.decode("7d8c8c88857f7d90858b8a4b948988573c7f847d8e8f8190599190824954"));
        MediaType.parse(AppContext.decode("7d8c8c88857f7d90858b8a4b8b7f908190498f908e817d89"));
        fallbackMediaType = MediaType.parse(AppContext.decode("7d8c8c88857f7d90858b8a4b944993939349828b8e8949918e88818a7f8b808180"));
    }
}
