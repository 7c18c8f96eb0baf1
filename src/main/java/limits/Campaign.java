/*
 * rules starts as a fresh Rules whose limit is 0, and both fields stay public and mutable.
 */
package limits;

/**
 * A campaign and its show rules.
 */
public class Campaign {
    public String id;
    public Rules rules = new Rules();

    public String getId() {
        return id;
    }

    /**
     * How often the campaign may be shown.
     */
    public static class Rules {
        public int limit;
    }
}
