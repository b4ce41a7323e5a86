// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

public class ServerValue {
    int delta;

    public static Object increment(long delta) {
        ServerValue value = new ServerValue();
        value.delta = (int) delta;
        return value;
    }
}
