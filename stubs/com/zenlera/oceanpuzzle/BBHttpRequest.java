// Stand-in for the HTTP request native (behind c_HttpRequest): a real java.net request on a background
// thread that the host joins before its next update.
package com.zenlera.oceanpuzzle;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class BBHttpRequest {
    private String method = "GET";
    private String url = "";
    private volatile boolean running;
    private int status = -1;
    private String text = "";

    void Open(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Starts the request; Status is -1 when it fails. */
    void Send() {
        if (running) {
            return;
        }
        running = true;
        status = -1;
        text = "";
        new BBGame.Job(false) {
            void Work() {
                Fetch();
            }

            void Finish() {
                running = false;
            }
        }.Begin();
    }

    boolean IsRunning() {
        return running;
    }

    int Status() {
        return status;
    }

    String ResponseText() {
        return text;
    }

    private void Fetch() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            String body = "";
            if (in != null) {
                try (in) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            text = body;
            status = code;
        } catch (IOException | RuntimeException e) {
            status = -1;
            text = "";
        }
    }
}
