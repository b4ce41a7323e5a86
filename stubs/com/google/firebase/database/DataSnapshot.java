// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;

public class DataSnapshot {
    private final Map<?, ?> value;

    DataSnapshot(Map<?, ?> value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        return () -> value.values().stream().map(child -> new DataSnapshot((Map<?, ?>) child)).iterator();
    }

    /**
     * Always returns a new object, even for an empty node, where Firebase returns null.
     */
    public <T> T getValue(Class<T> type) {
        try {
            T object = type.newInstance();
            for (Field field : type.getFields()) {
                if (value.containsKey(field.getName())) field.set(object, value.get(field.getName()));
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
