/*
 * Describes one demand source: its id, name, extra parameters, listener and a mutable state and
 * sort order. toParams flattens the id, name and extras into a new string map, and setState
 * updates the state under the object's lock.
 */
package config;

import java.util.HashMap;
import java.util.Map;

import ad.listener.DemandSourceListener;

public class DemandSource {
    public String demandSourceId;
    public String demandSourceName;
    public Map<String, String> extraParams;
    /**
     * -1 until some caller assigns an order.
     */
    public int sortOrder = -1;
    public boolean paused;
    public DemandSourceListener listener;
    public int state;

    public DemandSource(
            final String demandSourceId,
            final String demandSourceName,
            final Map<String, String> extraParams,
            final DemandSourceListener listener) {

        this.demandSourceId = demandSourceId;
        this.demandSourceName = demandSourceName;
        this.extraParams = extraParams;
        this.listener = listener;
        // Every new source starts with state 0 and not paused.
        state = 0;
        paused = false;
    }

    public Map<String, String> toParams() {
        // A new map on each call, so changing the result does not change this source's fields.
        Map<String, String> params = new HashMap<>();
        params.put("demandSourceId", demandSourceId);
        params.put("demandSourceName", demandSourceName);

        // Extras are copied after the fixed entries, so an extra keyed "demandSourceId" or
        // "demandSourceName" replaces the value set above; a null map adds nothing.
        if (extraParams != null) {
            params.putAll(extraParams);
        }

        return params;
    }

    public synchronized void setState(int newState) {
        state = newState;
    }
}
