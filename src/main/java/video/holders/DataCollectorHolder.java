/*
 * Wraps one DataCollector in a final field, rejecting null at construction through
 * Objects.requireNonNull.
 */
package video.holders;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class DataCollectorHolder {
    public final DataCollector collector;

    public DataCollectorHolder(DataCollector dataCollector) {
        this.collector = Objects.requireNonNull(dataCollector);
    }
}
