// Stand-in for a library's small key-value map.
package maps;

import java.util.HashMap;

public class KeyValueMap<K, V> extends HashMap<K, V> {
}
