// Stand-in for the Firebase Realtime Database's DatabaseReference: a "/"-separated path in the
// in-memory tree of FirebaseDatabase. setValue stores the value and logs the path and value.
package com.google.firebase.database;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * pathString is a relative path of "/"-separated keys, empty ones skipped. A key can't hold
     * '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        if (pathString.matches("(?s).*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + pathString);
        }
        String childPath = path;
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath = childPath.isEmpty() ? key : childPath + "/" + key;
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** A new child whose key is unique and sorts after every key pushed before it. */
    public DatabaseReference push() {
        synchronized (database) {
            return child(String.format("-%019d", ++database.pushCount));
        }
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.tree;
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(keys[keys.length - 1], value);
        }
        Log.i("FirebaseDatabase", path + " = " + value);
    }
}
