// Stand-in for Firebase Realtime Database's DatabaseReference, written for this app; it does only
// what the app calls: child(), addValueEventListener() and removeEventListener(). Each added
// listener gets the node's value, read from the database file at that moment, once, on the main
// thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    /** Listeners added and not yet removed, by path; a removed listener gets no pending delivery. */
    private static final Map<String, List<ValueEventListener>> ACTIVE = new HashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = DataSnapshot.normalize(path);
    }

    public DatabaseReference child(String pathString) {
        // Path characters are not checked; Firebase's child() throws DatabaseException for '.',
        // '#', '$', '[' or ']'.
        return new DatabaseReference(path + "/" + pathString);
    }

    /**
     * Delivers once only, whereas the real client calls onDataChange again after every change
     * until the listener is removed.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        synchronized (ACTIVE) {
            List<ValueEventListener> list = ACTIVE.get(path);
            if (list == null) {
                list = new ArrayList<>();
                ACTIVE.put(path, list);
            }
            list.add(listener);
        }
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        try {
            Object tree = FirebaseDatabase.readTree();
            String[] segments = DataSnapshot.segments(path);
            snapshot = new DataSnapshot(segments.length == 0 ? null : segments[segments.length - 1],
                    DataSnapshot.lookup(tree, segments));
        } catch (Exception e) {
            error = new DatabaseError("Can't read the database file: " + e.getMessage());
        }
        final DataSnapshot delivered = snapshot;
        final DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (ACTIVE) {
                    List<ValueEventListener> list = ACTIVE.get(path);
                    if (list == null || !list.contains(listener)) {
                        return;
                    }
                    if (failure != null) {
                        // A cancelled listener is dropped, as the real client drops it.
                        list.remove(listener);
                    }
                }
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(delivered);
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (ACTIVE) {
            List<ValueEventListener> list = ACTIVE.get(path);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    @Override
    public String toString() {
        return "local-database:/" + path;
    }
}
