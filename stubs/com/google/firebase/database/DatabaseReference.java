// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private static final Map<String, Object> ROOT = new TreeMap<>();
    private static final List<Runnable> LISTENERS = new ArrayList<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    private Map<String, Object> node() {
        Map<String, Object> node = ROOT;
        for (String key : path.split("/")) node = (Map<String, Object>) node.computeIfAbsent(key, k -> new TreeMap<>());
        return node;
    }

    public void updateChildren(Map<String, Object> update) {
        Map<String, Object> node = node();
        update.forEach((key, value) -> node.compute(key, (k, held) -> value instanceof ServerValue ? (Integer) held + ((ServerValue) value).delta : value));
        // Runs every listener at once after any update anywhere; Firebase calls back
        // asynchronously, only for changes under the listener's path.
        for (Runnable listener : LISTENERS) listener.run();
    }

    public void addValueEventListener(ValueEventListener listener) {
        Runnable tell = () -> listener.onDataChange(new DataSnapshot(node()));
        LISTENERS.add(tell);
        tell.run();
    }
}
