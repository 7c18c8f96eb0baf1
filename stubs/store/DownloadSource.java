// Stand-in for Google DataTransport internals: a store clean-up step run in a critical section; fetch() drops expired rows.
package store;

import java.util.ArrayList;
import java.util.List;

public final class DownloadSource {

    public final List<Long> expiredIds = new ArrayList<>();

    public Object fetch() {
        int count = expiredIds.size();
        expiredIds.clear();
        return count;
    }
}
