/*
 * Stand-in for Firebase Remote Config's ConfigContainer under the obfuscated name the app's code
 * uses: a set of key/value configs.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import org.json.JSONObject;

public final class b_2 {
    private final JSONObject configs;

    public b_2(Map<String, Object> values) {
        this.configs = new JSONObject(values);
    }

    public JSONObject getConfigs() {
        return configs;
    }
}
