// Stand-in for the Firebase Realtime Database client: a map of its tree.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.stream.Collectors;

public class DataSnapshot {
    private final Map<?, ?> value;

    DataSnapshot(Map<?, ?> value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        return value.values().stream().map(child -> new DataSnapshot((Map<?, ?>) child)).collect(Collectors.toList());
    }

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
