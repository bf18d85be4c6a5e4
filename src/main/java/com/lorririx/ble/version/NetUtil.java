/*
 * Runs HTTP GET requests, each on a new thread: a file download with percent progress, a version
 * query keyed by serial number, and a lookup from coordinates to an area name. Results go only
 * through listener callbacks, which therefore run off the calling thread. Each request URL first
 * passes through local(), which can send the same path and query to another server. That server
 * comes from the VersionConfig stored in the singleton by setConfig, or else from a system
 * property. Responses are read as UTF-8 text by is2String and parsed with Gson into VersionBean or
 * BingMapBean.
 */
package com.lorririx.ble.version;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorririx.ble.callback.BingMapListener;
import com.lorririx.ble.callback.VersionListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Description: 网络请求工具
 */
public class NetUtil {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance hands other
     * threads a fully built object.
     */
    private static volatile NetUtil instance = null;
    /**
     * Server override read by local() from every request thread; null means the system property is
     * used instead.
     */
    private VersionConfig versionConfig;

    /**
     * Checks once without locking for the fast path, then again inside the class lock, so two
     * racing first callers still create one instance.
     */
    public static NetUtil getInstance() {
        if (instance == null) {
            synchronized (NetUtil.class) {
                if (instance == null) {
                    instance = new NetUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 功能描述：
     * 根据url下载数据，通过回调返回下载进度和字节数组
     *
     * @param path
     * @param onDownloadListener
     */
    public static void download(final String path, final OnDownloadListener onDownloadListener) {
        // Each call starts its own thread and returns no handle, so the download cannot be
        // cancelled and all callbacks run on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //创建连接
                    URL url = new URL(local(path));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置超时间为5秒
                    conn.setReadTimeout(5 * 1000);
                    conn.setConnectTimeout(5 * 1000);
                    //设置请求类型为Get类型
                    conn.setRequestMethod("GET");
                    //设置Charset
                    conn.setRequestProperty("Charset", "UTF-8");
                    //连接
                    conn.connect();
                    // Content length is -1 when the server sends none, which keeps reported
                    // progress at 0 for the whole download.
                    int max = conn.getContentLength();
                    int progress = 0;
                    //InputStream
                    InputStream inputStream = conn.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    int len;
                    byte[] buff = new byte[1024];
                    // Reads in 1 KB chunks, holding the whole body in memory and reporting
                    // progress after every chunk.
                    try {
                        while ((len = inputStream.read(buff)) != -1) {
                            progress += len;
                            // The 100L widens the product to long so it cannot overflow int on
                            // bodies past about 21 MB; for example, 1024 of 2048 bytes gives
                            // 102400 / 2048 = 50.
                            int progressTmp = max > 0 ? (int) ((progress * 100L) / max) : 0;
                            bos.write(buff, 0, len);
                            onDownloadListener.onDownloading(progressTmp);
                        }
                    } finally {
                        inputStream.close();
                        conn.disconnect();
                    }
                    bos.close();
                    // Success is reported only after the full body is read, with the whole
                    // download as one array.
                    onDownloadListener.onDownloadSuccess(bos.toByteArray());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    onDownloadListener.onDownloadFailed();
                } catch (IOException e) {
                    e.printStackTrace();
                    onDownloadListener.onDownloadFailed();
                }

            }
        }).start();

    }

    public static void questVersion(final String path, final String sn16Str, final VersionListener listener) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The serial number is sent twice, as the SN query parameter here and as an SN
                    // request header below.
                    URL url = new URL(local(path + "?SN=" + sn16Str));
                    //创建建立连接
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setRequestMethod("GET");
                    con.addRequestProperty("SN", sn16Str);
                    con.connect();
                    // Only status 200 is parsed; any other status calls fail() with no code.
                    if (con.getResponseCode() == 200) {
                        //从流中读取响应信息
                        InputStream is = con.getInputStream();
                        String json = is2String(is);
                        Gson gson = new Gson();
                        // The body must be a JSON array of VersionBean; only its first element is
                        // used as the result.
                        List<VersionBean> userBeans = gson.fromJson(json, new TypeToken<List<VersionBean>>() {
                        }.getType());
                        // An empty array reports success(null), meaning no version entry; a null
                        // list from an empty body throws here and ends in fail().
                        if (userBeans.size() != 0) {
                            listener.success(userBeans.get(0));
                        } else {
                            listener.success(null);
                        }
                    } else {
                        listener.fail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including JSON parse errors, reports fail().
                    listener.fail();
                }
            }
        }).start();
    }

    public static void reverseGeocodeAsync(final double latitude, final double longitude, final BingMapListener listener) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Coordinates are appended as Double's default text; for example, 31.2 and
                    // 121.5 give .../Locations/31.2,121.5?key=...
                    String url = "https://dev.virtualearth.net/REST/v1/Locations/" + latitude + "," + longitude + "?";
                    url += "key=" + "YOUR_BING_MAPS_KEY";

                    URL url1 = new URL(local(url));
                    //创建建立连接
                    HttpURLConnection con = (HttpURLConnection) url1.openConnection();
                    con.setRequestMethod("GET");
                    con.connect();
                    // Codes given to fail() come from three sources: the HTTP status here, the
                    // statusCode field in the body, or 400 when the body lacks a usable address or
                    // anything throws.
                    if (con.getResponseCode() == 200) {
                        //从流中读取响应信息
                        InputStream is = con.getInputStream();
                        String json = is2String(is);
                        Gson gson = new Gson();
                        BingMapBean bingMapBean = gson.fromJson(json, BingMapBean.class);
                        // Needs status 200 in the body and a first resource set whose first
                        // resource has an address; a 200 body missing any of these reaches the
                        // fail(400) branch.
                        if (bingMapBean != null && bingMapBean.getStatusCode() == 200
                                && bingMapBean.getResourceSets().size() > 0
                                && bingMapBean.getResourceSets().get(0).getResources().size() > 0 && bingMapBean.getResourceSets().get(0).getResources().get(0).getAddress() != null) {
                            String city2 = bingMapBean.getResourceSets().get(0).getResources().get(0).getAddress().getAdminDistrict2();
                            // Prefers adminDistrict2; when that is null or empty it reports
                            // adminDistrict, still as success, even if that value is empty too.
                            if (!TextUtils.isEmpty(city2)) {
                                listener.success(city2);
                            } else {
                                listener.success(bingMapBean.getResourceSets().get(0).getResources().get(0).getAddress().getAdminDistrict());
                            }

                        }
                        else if (bingMapBean != null && bingMapBean.getStatusCode() != 200) {
                            listener.fail(bingMapBean.getStatusCode());
                        } else {
                            // Covers both a null parse result and a 200 body with no usable
                            // address.
                            listener.fail(400);
                        }
                    } else {
                        // HTTP-level failure: the response code itself, such as 401 or 500, is
                        // passed on.
                        listener.fail(con.getResponseCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.fail(400);
                }
            }
        }).start();
    }

    /**
     * Replaces any earlier config; local() reads it when each request builds its URL, so it must
     * be set before a request starts to affect that request.
     */
    public void setConfig(VersionConfig versionConfig) {
        this.versionConfig = versionConfig;
    }

    /**
     * The address a request goes to: the one given, or the same path and query on the server of the
     * VersionConfig (or, without one, of the system property "lorririx.server") when one is set.
     */
    static String local(String address) throws MalformedURLException {
        // Calling getInstance here creates the singleton if nothing has yet.
        VersionConfig config = getInstance().versionConfig;
        // A set config takes precedence: if it exists but returns no server URL, the system
        // property is not consulted and the address is used unchanged.
        String server = config != null ? config.getServerUrl() : System.getProperty("lorririx.server");
        if (server == null || server.isEmpty()) {
            return address;
        }
        // getFile keeps the path plus query and drops scheme, host and port; a malformed address
        // throws MalformedURLException here.
        String file = new URL(address).getFile();
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return base + (file.startsWith("/") ? file : "/" + file);
    }

    /**
     * 字节流转字符串
     *
     * @param is
     * @return
     * @throws Exception
     */
    public static String is2String(InputStream is) throws Exception {
        // Decodes as UTF-8 whatever charset the response declares; the stream is left for the
        // caller to close.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
        StringBuilder sb = new StringBuilder();
        String line = null;
        // readLine drops line terminators, so a multi-line body is concatenated without newlines.
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        // Trims surrounding whitespace, so a blank body becomes an empty string.
        return sb.toString().trim();
    }

    /**
     * Progress arrives from the download thread once per chunk; success follows the end of the
     * stream, and a URL or I/O error reports failure instead.
     */
    public interface OnDownloadListener {
        void onDownloading(int progress);

        void onDownloadSuccess(byte[] bos);

        void onDownloadFailed();
    }
}
