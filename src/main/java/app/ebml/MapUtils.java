/*
 * Stores two pairs in a map in order, so equal keys keep value2.
 */
package app.ebml;

import java.util.HashMap;

public final class MapUtils {
    
    public static void putPair(int value1, HashMap<String, Integer> map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
