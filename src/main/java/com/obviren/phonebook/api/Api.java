/*
 * Sends form-encoded POST requests to the configured server and returns their JSON replies, parsed
 * by Gson, on the main thread. post resolves the address and queues the work on one background
 * thread, where request encodes the parameters, sends them and reads the body. A reply that cannot
 * be parsed, a non-2xx status or an I/O error ends in view.showErrorTip instead of the callback.
 */
package com.obviren.phonebook.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jaydenxiao.common.base.BaseView;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.utils.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the backend: form-encoded POST requests whose JSON replies are handed back on the main
 * thread.
 */
public class Api {

    private static final Gson GSON = new Gson();

    /**
     * One daemon thread runs requests one at a time in the order they were posted, so a slow reply
     * delays every later request, and the thread does not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "api");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Receives a parsed reply on the main thread.
     */
    public interface Callback<T> {
        void onResult(T bean);
    }

    /**
     * The full address of a path; the base is the "api_url" setting and ends with "/".
     */
    public static String url(String path) {
        // Without a stored "api_url" setting, this default base is used.
        return PreferenceUtils.getString(MyApplication.context, "api_url", "http://203.0.113.10/") + path;
    }

    /**
     * Posts params to path in the background and gives the reply parsed as type to callback, or a
     * short message to view.showErrorTip when the request fails.
     */
    public static <T> void post(String path, Map<String, Object> params, Class<T> type, BaseView view, Callback<T> callback) {
        // The address is resolved before the task is queued, so changing the setting afterwards
        // does not redirect requests already waiting.
        String address = url(path);
        EXECUTOR.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                T bean = GSON.fromJson(request(address, params), type);
                // Gson returns null for an empty body; turning that into an exception sends it
                // down the error path instead of handing null to the callback.
                if (bean == null) {
                    throw new JsonParseException("empty reply");
                }
                main.post(() -> callback.onResult(bean));
            } catch (IOException | RuntimeException e) {
                main.post(() -> view.showErrorTip("网络连接失败"));
            }
        });
    }

    private static String request(String address, Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Produces a body such as "type=3&startNumber=0", with keys in the map's iteration order;
        // a null value is sent as an empty string ("key=").
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            Object value = entry.getValue();
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Connecting and each read may take up to 10 seconds before throwing, and a timeout
            // counts as a failed request.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // A status outside 200–299, such as 404, becomes an IOException, so the error tip is
            // shown rather than the body being parsed.
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on every exception, including the non-2xx throw.
            connection.disconnect();
        }
    }
}
