package config;

import com.ironsource.sdk.data.b_2;

/**
 * Reads the connectionRetries entry from a response string into retries, kept as a String; retries
 * stays null when the key check fails.
 */
public class ConnectionRetryConfig extends b_2 {
    public String retries;
    public String retriesKey = "connectionRetries";

    public ConnectionRetryConfig(String response) {
        super(response);
        if (a(retriesKey))
            retries = d(retriesKey);
    }
}
