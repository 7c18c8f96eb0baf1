// Stand-in for GMS measurement: the callback of one bundle upload.
package measurement;

import java.util.List;
import java.util.Map;

public interface UploadCallback {
    void onUploadResult(String url, int status, Throwable throwable, byte[] responseBody, Map<String, List<String>> headers);
}
