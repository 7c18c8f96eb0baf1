// Stand-in for the MyTarget SDK: custom request parameters.
package com.my.target.common;

import java.util.HashMap;
import java.util.Map;

public class CustomParams {
    public final Map<String, String> values = new HashMap<>();

    public void setCustomParam(String key, String value) {
        values.put(key, value);
    }
}
