// Stand-in for Cloud Firestore (firebase-firestore, not served here): the documents of one collection, ordered and limited.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Picks the in-memory documents directly under one collection path, sorts them by one field and
 * cuts them to a limit.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, String orderField, Direction direction, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    /**
     * A second orderBy replaces the first here; Firestore adds it as a further ordering.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, field, direction, limit);
    }

    /**
     * A limit of zero or less means no limit here; Firestore rejects it.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, orderField, direction, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(this, listener);
        synchronized (firestore) {
            firestore.listeners.add(registration);
        }
        registration.deliver();
        return registration;
    }

    boolean contains(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        return slash > 0 && documentPath.substring(0, slash).equals(path);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    QuerySnapshot snapshot() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
                if (contains(entry.getKey())) {
                    found.add(new DocumentSnapshot(new DocumentReference(firestore, entry.getKey()), entry.getValue()));
                }
            }
        }
        if (orderField != null) {
            found.sort((a, b) -> {
                Comparable x = (Comparable) a.get(orderField);
                Comparable y = (Comparable) b.get(orderField);
                // Documents lacking the field sort first here; Firestore leaves them out.
                int order = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                return direction == Direction.DESCENDING ? -order : order;
            });
        }
        if (limit > 0 && found.size() > limit) {
            found = new ArrayList<>(found.subList(0, (int) limit));
        }
        return new QuerySnapshot(found);
    }

    static final class Registration implements ListenerRegistration {
        final Query query;
        private final EventListener<QuerySnapshot> listener;
        private boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        /** Like Firestore, events reach the listener on the main thread. */
        void deliver() {
            QuerySnapshot snapshot = query.snapshot();
            FirebaseFirestore.post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (query.firestore) {
                query.firestore.listeners.remove(this);
            }
        }
    }
}
