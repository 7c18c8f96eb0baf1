/*
 * Wraps URLEncoder so callers get a String back without handling its checked exception.
 */
package utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class TextEncoder {

    // URL-encodes text as UTF-8; "" when it can't
    public static String encode(String text) {
        try {
            // This is form encoding, so "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
