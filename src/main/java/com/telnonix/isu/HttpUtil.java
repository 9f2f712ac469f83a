/*
 * Keeps a static cookie jar that DataSevice fills from each successful response and replays on
 * every request, and builds the shared HttpClient. forHeader parses Set-Cookie headers into the
 * jar and addAllCookies writes the jar into one header. getHttpClient configures a client from
 * HttpConfig with cookies ignored, so this jar is the only one.
 */
package com.telnonix.isu;

import android.util.Log;

import java.security.KeyStore;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.nutz.lang.Strings;

public class HttpUtil {
    /**
     * A process-wide cookie jar shared by all requests, read and written from background tasks.
     */
    private static Map<String, String> cookies = new ConcurrentHashMap<String, String>();

    /**
     * After clearing, requests still carry a cookie header, with an empty value.
     */
    public static void cleanCookies() {
        cookies.clear();
    }

    /**
     * Keeps the cookie of each Set-Cookie header: its first "k=v" pair, split at the first "=".
     * The attributes after it, such as Path and Expires, are not cookies.
     */
    public static void forHeader(Header[] headers) {
        if (headers != null)
            for (int i = 0; i < headers.length; i++) {
                if (!"Set-Cookie".equalsIgnoreCase(headers[i].getName()))
                    continue;
                String[] cookievalues = headers[i].getValue().split(";");
                // The limit of 2 keeps any "=" inside the value; e.g. "sid=a=b; Path=/" stores sid
                // with value "a=b".
                String[] keyPair = cookievalues[0].split("=", 2);
                String key = keyPair[0].trim();
                // A cookie without "=" is stored with an empty value.
                String value = keyPair.length > 1 ? keyPair[1].trim() : "";
                addCookie(key, value);
            }
    }

    public static void addCookie(String name, String value) {
        if (!Strings.isBlank(name))
            cookies.put(name, value == null ? "" : value);
    }

    public static void addAllCookies(HttpRequest request) {
        if (null == request)
            return;
        // Example: a jar of {sid=a, lang=zh} gives "sid=a;lang=zh;" with a trailing semicolon, in
        // map iteration order.
        StringBuilder sb = new StringBuilder();
        Iterator<Entry<String, String>> iter = cookies.entrySet().iterator();
        while (iter.hasNext()) {
            Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String val = entry.getValue();
            sb.append(key);
            sb.append("=");
            sb.append(val);
            sb.append(";");
        }
        request.addHeader("cookie", sb.toString());
    }

    public static HttpClient getHttpClient(HttpConfig httpConfig) {
        HttpClient httpClient = null;
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore
                    .getDefaultType());
            trustStore.load(null, null);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, httpConfig.getVersion());
            HttpProtocolParams.setContentCharset(params, httpConfig
                    .getContentCharset());
            HttpConnectionParams.setConnectionTimeout(params, httpConfig
                    .getConnectionTimeout());
            HttpConnectionParams.setSoTimeout(params, httpConfig
                    .getSoTimeout());
            // The cookies above are the only jar; the client keeps none of its own.
            HttpClientParams.setCookiePolicy(params, CookiePolicy.IGNORE_COOKIES);
            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", PlainSocketFactory
                    .getSocketFactory(), httpConfig.getHttpSchemePort()));

            // A thread-safe connection manager, since several background tasks may share this
            // client at once.
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(
                    params, schemeRegistry);
            httpClient = new DefaultHttpClient(ccm, params);
            Log.d("HttpClient", "创建成功----------");
            Log.d("HttpClient", "1.版本：" + httpConfig.getVersion().toString());
            Log.d("HttpClient", "2.字符集：" + httpConfig.getContentCharset());
            Log.d("HttpClient", "3.连接失效时间：" + httpConfig.getConnectionTimeout());
            Log.d("HttpClient", "4.读取数据失效时间：" + httpConfig.getSoTimeout());
            Log.d("HttpClient", "5.Http端口：：" + httpConfig.getHttpSchemePort());
        } catch (Exception e) {
            Log.d("HttpClient", "创建默认成功，DeubgInfo:" + e.getMessage());
            // On any exception the fallback client uses none of the HttpConfig settings or the
            // cookie policy set above.
            httpClient = new DefaultHttpClient();
        }
        return httpClient;
    }

}
