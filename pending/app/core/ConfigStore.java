/*
 * Holds three lookup maps handed in at construction, plus one shared default settings object and a
 * static instance field.
 */
package app.core;

import app.data.ConfigDefaults;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {

    public static final ConfigDefaults defaults = new ConfigDefaults(28, 0);
    public static ConfigStore instance;
    public final Map<String, Integer> indexMap;
    public final Map<Integer, Integer> nameMap;
    public final Map<Integer, String> keyMap;

    // The three string arguments are accepted but not stored.
    public ConfigStore(HashMap<Integer, String> keyMap, HashMap<Integer, Integer> nameMap, HashMap<String, Integer> indexMap,
                       String key, String value, String pldata) {
        // The fields refer to the caller's own map objects, so any later change the caller makes
        // to those maps shows through here.
        this.keyMap = keyMap;
        this.nameMap = nameMap;
        this.indexMap = indexMap;
    }
}
