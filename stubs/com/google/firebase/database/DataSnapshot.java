// Stand-in for Firebase Realtime Database's DataSnapshot, written for this app; it does only what
// the app calls: getValue(), getKey(), child(path) and getChildren().
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** HashMap, ArrayList, Long, Double, String, Boolean, or null when the node holds nothing. */
    public Object getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        String[] segments = segments(path);
        return new DataSnapshot(segments.length == 0 ? key : segments[segments.length - 1],
                lookup(value, segments));
    }

    /** Children in the client's key order: integer keys by number first, then the rest by text. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            List<String> keys = new ArrayList<>();
            for (Object k : map.keySet()) {
                keys.add((String) k);
            }
            Collections.sort(keys, KEY_ORDER);
            for (String k : keys) {
                children.add(new DataSnapshot(k, map.get(k)));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    children.add(new DataSnapshot(String.valueOf(i), list.get(i)));
                }
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }

    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    /** The key's value when it is written as a 32-bit integer ("7", "-3", not "07"), else null. */
    private static Integer intKey(String k) {
        if (!k.matches("-?(0|[1-9][0-9]{0,9})") || k.equals("-0")) {
            return null;
        }
        long n = Long.parseLong(k);
        return n < Integer.MIN_VALUE || n > Integer.MAX_VALUE ? null : (int) n;
    }

    static String normalize(String path) {
        return String.join("/", segments(path));
    }

    static String[] segments(String path) {
        List<String> parts = new ArrayList<>();
        if (path != null) {
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    parts.add(part);
                }
            }
        }
        return parts.toArray(new String[0]);
    }

    /** Walks down from node by the segments; null when any step is missing. */
    static Object lookup(Object node, String[] segments) {
        for (String segment : segments) {
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(segment);
            } else if (node instanceof List) {
                Integer index = intKey(segment);
                List<?> list = (List<?>) node;
                node = index == null || index < 0 || index >= list.size() ? null : list.get(index);
            } else {
                return null;
            }
        }
        return node;
    }
}
