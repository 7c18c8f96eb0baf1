/*
 * The analytics event names EventLogger accepts; only demand loading exists.
 */
package analytics;

public enum EventName {
    DEMAND_LOAD
}
