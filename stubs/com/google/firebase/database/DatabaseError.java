// Stand-in for the Firebase Realtime Database client: reads never fail.
package com.google.firebase.database;

public class DatabaseError {
}
