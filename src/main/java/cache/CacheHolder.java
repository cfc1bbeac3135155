/*
 * Pairs a DispatcherProvider with a map that starts empty and, being a LinkedHashMap, keeps its
 * keys in insertion order.
 */
package cache;

import dispatcher.DispatcherProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheHolder {
    public final DispatcherProvider dataSource;
    public final Map entries;

    public CacheHolder(DispatcherProvider dispatcherProvider) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.dataSource = dispatcherProvider;
        this.entries = linkedHashMap;
    }
}
