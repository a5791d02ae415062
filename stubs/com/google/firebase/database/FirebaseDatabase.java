// Stand-in for Firebase Realtime Database's FirebaseDatabase, written for this app; it does only
// what the app calls. The tree is read from the JSON file named by the system property
// "firebase.database.file"; an unset or missing file is an empty database.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class FirebaseDatabase {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        // Needs no FirebaseApp; Firebase's getInstance() throws IllegalStateException when the
        // default app is not initialized.
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        // The path is not checked here; Firebase's getReference(path) throws DatabaseException for
        // invalid characters.
        return new DatabaseReference(path);
    }

    /** Reads the whole tree from the file; null when the property is unset or the file is missing. */
    static Object readTree() throws IOException, JSONException {
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null || name.isEmpty()) {
            return null;
        }
        File file = new File(name);
        if (!file.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JSONTokener tokener = new JSONTokener(text);
        Object parsed = tokener.nextValue();
        if (tokener.nextClean() != 0) {
            throw new JSONException("Unexpected text after the JSON value in " + name);
        }
        return convert(parsed);
    }

    /**
     * Turns org.json values into what the client hands out: HashMap for objects, ArrayList for
     * arrays, Long for whole numbers, Double for decimals, String, Boolean. Nulls and empty
     * objects/arrays hold no data, so they come out as null (absent).
     */
    static Object convert(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            HashMap<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object child = convert(object.get(key));
                if (child != null) {
                    map.put(key, child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            boolean any = false;
            for (int i = 0; i < array.length(); i++) {
                Object child = convert(array.get(i));
                any |= child != null;
                list.add(child);
            }
            return any ? list : null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (value instanceof Integer || value instanceof Long) {
                return number.longValue();
            }
            double d = number.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.2e18) {
                return (long) d;
            }
            return d;
        }
        return value;
    }
}
