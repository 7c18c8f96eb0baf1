// Stand-in for StartApp SDK internals: a shared character table (only read).
package config;

public class ConfigHolder {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
