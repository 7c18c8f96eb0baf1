/*
 * Opens a connection to url and reads the whole body, whatever the status, into memory. It stores
 * that body in response, decoded as UTF-8.
 */
package com.garleDex.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One blocking GET. send fills response with the body as text; call it off the main thread.
 */
public class HttpRequest {
    public final String url;
    public String response = "";

    public HttpRequest(String url) {
        this.url = url;
    }

    /**
     * Runs the request, waiting at most timeoutMinutes for the connection and for each read.
     */
    public void send(int timeoutMinutes) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Minutes become milliseconds, so 2 gives 120000; 0 means no timeout for
        // HttpURLConnection, and values above 35791 overflow int.
        connection.setConnectTimeout(timeoutMinutes * 60000);
        connection.setReadTimeout(timeoutMinutes * 60000);
        try {
            int responseCode = connection.getResponseCode();
            // A status of 400 or more reads the error stream, so an error page's body still lands
            // in response; a null error stream leaves response as "".
            InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                in.close();
            }
            response = out.toString("UTF-8");
        } finally {
            // Runs even when reading throws, and response then keeps its earlier value.
            connection.disconnect();
        }
    }
}
