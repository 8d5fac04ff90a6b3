/*
 * Static helpers for I/O and string checks: encoding a bitmap as PNG, reading a serialized object
 * from a file, opening an HTTP stream with headers and a read timeout, and null-safe empty and
 * blank tests. The I/O methods turn checked exceptions into RuntimeException with the cause
 * attached, so callers see only unchecked failures.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import app.common.AppContext;

public class IoUtil {

     /**
      * A null bitmap returns null. PNG is lossless, so the quality value 100 has no effect.
      */
     public static byte[] bitmapToPngBytes(Bitmap bitmap){
          if(bitmap == null){
              return null;
          }else{
              ByteArrayOutputStream out = new ByteArrayOutputStream();
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
              return out.toByteArray();
          }
     }

     public static Object readObjectFromFile(String filePath) {
         ObjectInputStream objectInputStream = null;
         try {
             objectInputStream = new ObjectInputStream(new FileInputStream(filePath));
             Object object = objectInputStream.readObject();
             objectInputStream.close();
             return object;
         } catch (FileNotFoundException e) {
             throw new RuntimeException("FileNotFoundException occurred. ", e);
         } catch (ClassNotFoundException e) {
             throw new RuntimeException("ClassNotFoundException occurred. ", e);
         } catch (IOException e) {
             throw new RuntimeException("IOException occurred. ", e);
         } finally {
             // The finally block closes the stream when reading fails before the close in the try.
             // The variable is still null if the stream constructor threw.
             AppContext.closeQuietly(objectInputStream);
         }
     }

    /**
     * The caller owns the returned stream and must close it. A timeout of 0 or less leaves the
     * default read timeout, and no connect timeout is set. An HTTP error status such as 404 makes
     * getInputStream throw an IOException, which is rethrown as a RuntimeException.
     */
    public static InputStream openUrlStream(String urlString, int timeOutMillis, Map<String, String> httpHeaders) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            HttpHeaderUtil.setHeaders(httpHeaders, httpURLConnection);
            if (timeOutMillis > 0) {
                httpURLConnection.setReadTimeout(timeOutMillis);
            }
            return httpURLConnection.getInputStream();
        } catch (MalformedURLException e) {
            AppContext.closeQuietly(null);
            throw new RuntimeException("MalformedURLException occurred. ", e);
        } catch (IOException e) {
            AppContext.closeQuietly(null);
            throw new RuntimeException("IOException occurred. ", e);
        }
    }

    public static boolean isBlank(String str) {
        // trim() removes leading and trailing characters up to U+0020. For example " \t" is blank,
        // while "a " is not.
        return (str == null || str.trim().length() == 0);
    }

    public static boolean isEmpty(CharSequence str) {
        // Unlike isBlank, whitespace counts as content, so " " is not empty.
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }
}
