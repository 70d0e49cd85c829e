/*
 * Holds one process-wide, insertion-ordered, untyped map, reachable both through the static field
 * and through the instance getter.
 */
package com.jalriza.store.activity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SharedMapHolder {
    public static final SharedMapHolder instance = new SharedMapHolder();
    public static final Map registry = new LinkedHashMap<>();

    public final Map getRegistry() {
        return registry;
    }
}
