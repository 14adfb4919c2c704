// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers; not the library's code. The per-process document store behind the
// FirebaseFirestore stand-in: documents by path, snapshot listeners, query evaluation.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Documents and listeners live only in this object for the life of the process, unlike Firestore,
 * which keeps documents on its server and syncs them between clients. Nothing written here
 * survives a restart or is seen by another process or device.
 */
final class MemoryStore {
    static final MemoryStore INSTANCE = new MemoryStore();

    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** document path -> fields. A stored map is never changed in place: each write stores a new one. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();

    private MemoryStore() {
    }

    static String autoId() {
        StringBuilder builder = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            builder.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return builder.toString();
    }

    synchronized Map<String, Object> get(String path) {
        return documents.get(path);
    }

    /** Stores (or, for null, deletes) a document and tells the listeners whose result changed. */
    @SuppressWarnings("unchecked")
    synchronized void put(String path, Map<String, Object> data, Date writeTime) {
        if (data == null) {
            documents.remove(path);
        } else {
            Object old = documents.containsKey(path) ? documents.get(path) : DataMapper.MISSING;
            documents.put(path, (Map<String, Object>) DataMapper.resolveFieldValues(data, old, writeTime));
        }
        notifyWatches();
    }

    synchronized FirebaseFirestoreException update(String path, Map<String, Object> fields, Date writeTime) {
        Map<String, Object> old = documents.get(path);
        if (old == null) {
            return new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND);
        }
        Map<String, Object> data = DataMapper.copyMap(old);
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object resolved = DataMapper.resolveFieldValues(entry.getValue(), DataMapper.getField(old, entry.getKey()), writeTime);
            DataMapper.setField(data, entry.getKey(), resolved);
        }
        documents.put(path, data);
        notifyWatches();
        return null;
    }

    /**
     * Unlike Firestore, whose clearPersistence() only deletes the local cache and leaves the
     * server's documents in place, this removes every document outright. It also turns off every
     * listener without telling it, so events already posted are dropped and later writes reach no
     * one.
     */
    synchronized void clear() {
        documents.clear();
        for (Watch watch : watches) {
            watch.active = false;
        }
        watches.clear();
    }

    // ---- queries ----

    synchronized QuerySnapshot runQuery(Query query) {
        List<QueryDocumentSnapshot> result = evaluate(query);
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot document : result) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
        }
        return new QuerySnapshot(query, result, changes);
    }

    private List<QueryDocumentSnapshot> evaluate(final Query query) {
        String prefix = query.collectionPath + "/";
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry
                : documents.subMap(prefix, true, prefix + Character.MAX_VALUE, false).entrySet()) {
            if (entry.getKey().indexOf('/', prefix.length()) >= 0) {
                continue; // a document of a sub-collection
            }
            if (accepts(query, entry.getValue())) {
                matches.add(new QueryDocumentSnapshot(query.firestore, entry.getKey(), entry.getValue()));
            }
        }
        Comparator<DocumentSnapshot> order = new Comparator<DocumentSnapshot>() {
            @Override
            public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                return compareByOrder(query, a.rawData(), a.getPath(), b.rawData(), b.getPath());
            }
        };
        Collections.sort(matches, order);
        if (query.startAfter != null) {
            List<QueryDocumentSnapshot> after = new ArrayList<>();
            for (QueryDocumentSnapshot document : matches) {
                if (compareByOrder(query, document.rawData(), document.getPath(),
                        query.startAfter.rawData(), query.startAfter.getPath()) > 0) {
                    after.add(document);
                }
            }
            matches = after;
        }
        if (query.limit > 0 && matches.size() > query.limit) {
            matches = new ArrayList<>(matches.subList(0, (int) query.limit));
        }
        return matches;
    }

    private static boolean accepts(Query query, Map<String, Object> data) {
        for (Query.Filter filter : query.filters) {
            Object value = DataMapper.getField(data, filter.field);
            if (value == DataMapper.MISSING) {
                return false;
            }
            if (filter.arrayContains) {
                if (!(value instanceof List)) {
                    return false;
                }
                boolean found = false;
                for (Object element : (List<?>) value) {
                    if (DataMapper.valuesEqual(element, filter.value)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            } else if (!DataMapper.valuesEqual(value, filter.value)) {
                return false;
            }
        }
        for (Query.Order order : query.orders) {
            if (DataMapper.getField(data, order.field) == DataMapper.MISSING) {
                return false;
            }
        }
        return true;
    }

    private static int compareByOrder(Query query, Map<String, Object> a, String pathA, Map<String, Object> b, String pathB) {
        Query.Direction last = Query.Direction.ASCENDING;
        for (Query.Order order : query.orders) {
            Object va = DataMapper.getField(a, order.field);
            Object vb = DataMapper.getField(b, order.field);
            int c = DataMapper.compareValues(va == DataMapper.MISSING ? null : va, vb == DataMapper.MISSING ? null : vb);
            if (c != 0) {
                return order.direction == Query.Direction.DESCENDING ? -c : c;
            }
            last = order.direction;
        }
        int c = pathA.compareTo(pathB);
        return last == Query.Direction.DESCENDING ? -c : c;
    }

    // ---- listeners ----

    private abstract static class Watch implements ListenerRegistration {
        volatile boolean active = true;

        /** Returns the event to deliver when the watched result changed since the last delivery, else null. */
        abstract Runnable recheck();

        @Override
        public void remove() {
            active = false;
            synchronized (INSTANCE) {
                INSTANCE.watches.remove(this);
            }
        }
    }

    private final class QueryWatch extends Watch {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<QueryDocumentSnapshot> last;

        QueryWatch(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        Runnable recheck() {
            List<QueryDocumentSnapshot> now = evaluate(query);
            List<DocumentChange> changes = new ArrayList<>();
            if (last == null) {
                for (QueryDocumentSnapshot document : now) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
                }
            } else {
                Map<String, QueryDocumentSnapshot> before = new HashMap<>();
                for (QueryDocumentSnapshot document : last) {
                    before.put(document.getPath(), document);
                }
                Map<String, QueryDocumentSnapshot> after = new HashMap<>();
                for (QueryDocumentSnapshot document : now) {
                    after.put(document.getPath(), document);
                }
                for (QueryDocumentSnapshot document : last) {
                    if (!after.containsKey(document.getPath())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, document));
                    }
                }
                for (QueryDocumentSnapshot document : now) {
                    QueryDocumentSnapshot old = before.get(document.getPath());
                    if (old == null) {
                        changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
                    } else if (!Objects.equals(old.rawData(), document.rawData())) {
                        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
                    }
                }
                if (changes.isEmpty() && samePaths(last, now)) {
                    return null;
                }
            }
            last = now;
            final QuerySnapshot snapshot = new QuerySnapshot(query, now, changes);
            return new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        listener.onEvent(snapshot, null);
                    }
                }
            };
        }
    }

    private static boolean samePaths(List<QueryDocumentSnapshot> a, List<QueryDocumentSnapshot> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!a.get(i).getPath().equals(b.get(i).getPath())) {
                return false;
            }
        }
        return true;
    }

    private final class DocumentWatch extends Watch {
        final FirebaseFirestore firestore;
        final String path;
        final EventListener<DocumentSnapshot> listener;
        boolean delivered;
        Map<String, Object> last;

        DocumentWatch(FirebaseFirestore firestore, String path, EventListener<DocumentSnapshot> listener) {
            this.firestore = firestore;
            this.path = path;
            this.listener = listener;
        }

        @Override
        Runnable recheck() {
            Map<String, Object> now = documents.get(path);
            if (delivered && Objects.equals(last, now)) {
                return null;
            }
            delivered = true;
            last = now;
            final DocumentSnapshot snapshot = new DocumentSnapshot(firestore, path, now);
            return new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        listener.onEvent(snapshot, null);
                    }
                }
            };
        }
    }

    synchronized ListenerRegistration watchQuery(Query query, EventListener<QuerySnapshot> listener) {
        QueryWatch watch = new QueryWatch(query, listener);
        watches.add(watch);
        post(watch.recheck());
        return watch;
    }

    synchronized ListenerRegistration watchDocument(FirebaseFirestore firestore, String path, EventListener<DocumentSnapshot> listener) {
        DocumentWatch watch = new DocumentWatch(firestore, path, listener);
        watches.add(watch);
        post(watch.recheck());
        return watch;
    }

    private void notifyWatches() {
        for (Watch watch : new ArrayList<>(watches)) {
            Runnable event = watch.recheck();
            if (event != null) {
                post(event);
            }
        }
    }

    /** Events reach listeners on the main thread, in order, after the current call returns. */
    private static void post(Runnable event) {
        if (event != null) {
            new Handler(Looper.getMainLooper()).post(event);
        }
    }
}
