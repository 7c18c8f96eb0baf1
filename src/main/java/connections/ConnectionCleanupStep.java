/*
 * Closes one stream of an HttpURLConnection, chosen by step, as a CheckedRunnable so that the
 * stream's exceptions pass to whoever calls run.
 */
package connections;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * One cleanup step of a finished connection: step 0 closes its input stream, step 1 (or any other)
 * its error stream when there is one.
 */
public final class ConnectionCleanupStep implements CheckedRunnable {
    public final HttpURLConnection connection;
    public final int step;

    public ConnectionCleanupStep(HttpURLConnection connection, int step) {
        this.connection = connection;
        this.step = step;
    }

    @Override
    public void run() throws Exception {
        switch (step) {
            case 0:
                // For a response of 400 or more, HttpURLConnection's getInputStream throws instead
                // of returning a stream.
                connection.getInputStream().close();
                break;
            default: {
                InputStream errorStream = connection.getErrorStream();
                // getErrorStream is null when there is no error body, and step 1 then does
                // nothing.
                if (errorStream != null) {
                    errorStream.close();
                }
                break;
            }
        }
    }
}
