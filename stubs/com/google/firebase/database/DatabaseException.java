// Stand-in for the Firebase Realtime Database's DatabaseException: thrown for a path it can't hold.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
