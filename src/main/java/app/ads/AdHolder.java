/*
 * value is untyped, so readers cast it back to the ad type.
 */
package app.ads;

/**
 * Holds the best ad picked so far for a request; empty until one is picked.
 */
public class AdHolder {
    public Object value;
}
