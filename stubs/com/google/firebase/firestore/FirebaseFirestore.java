// Stand-in for Cloud Firestore (firebase-firestore, not served here): documents kept in memory by path; queries answer from what was written.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    static final Gson GSON = new Gson();
    /** Document path -> fields. */
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    final List<Query.Registration> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** A Map is stored as given; any other object by its fields, as Firestore maps a POJO. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        if (data instanceof Map) {
            return new LinkedHashMap<>((Map<String, Object>) data);
        }
        return GSON.fromJson(GSON.toJsonTree(data), LinkedHashMap.class);
    }

    /** Applies writes (path -> fields, null = delete; an increment adds to the stored number) at once, then tells the listeners of the touched collections. */
    void apply(Map<String, Map<String, Object>> writes) {
        List<Query.Registration> touched = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Map<String, Object>> write : writes.entrySet()) {
                if (write.getValue() == null) {
                    documents.remove(write.getKey());
                } else {
                    Map<String, Object> old = documents.get(write.getKey());
                    for (Map.Entry<String, Object> field : write.getValue().entrySet()) {
                        if (field.getValue() instanceof FieldValue) {
                            Object base = old == null ? null : old.get(field.getKey());
                            field.setValue((base instanceof Number ? ((Number) base).longValue() : 0L) + ((FieldValue) field.getValue()).increment);
                        }
                    }
                    documents.put(write.getKey(), write.getValue());
                }
                for (Query.Registration registration : listeners) {
                    if (registration.query.contains(write.getKey()) && !touched.contains(registration)) {
                        touched.add(registration);
                    }
                }
            }
        }
        for (Query.Registration registration : touched) {
            registration.deliver();
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
