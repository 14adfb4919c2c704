// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (PurchaseOrderRepo.getDynamicQuery, NotificationRepo, AddPeopleToChatToBottomSheet);
// not the library's code. A query is evaluated against the in-memory store: filters, then order (documents
// lacking an orderBy field are left out; ties go by document id), then startAfter, then limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    static final class Filter {
        final String field;
        final boolean arrayContains;
        final Object value;

        Filter(String field, boolean arrayContains, Object value) {
            this.field = field;
            this.arrayContains = arrayContains;
            this.value = value;
        }
    }

    static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Filter> filters;
    final List<Order> orders;
    final long limit;
    final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
          long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = Collections.unmodifiableList(filters);
        this.orders = Collections.unmodifiableList(orders);
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    private Query with(List<Filter> newFilters, List<Order> newOrders, long newLimit, DocumentSnapshot newStartAfter) {
        return new Query(firestore, collectionPath, newFilters, newOrders, newLimit, newStartAfter);
    }

    /** Documents whose field equals value (numbers compare by value, so 1 equals 1.0). */
    public Query whereEqualTo(String field, Object value) {
        List<Filter> list = new ArrayList<>(filters);
        list.add(new Filter(field, false, DataMapper.toStoredValue(value)));
        return with(list, orders, limit, startAfter);
    }

    /** Documents whose field is an array holding value. */
    public Query whereArrayContains(String field, Object value) {
        List<Filter> list = new ArrayList<>(filters);
        list.add(new Filter(field, true, DataMapper.toStoredValue(value)));
        return with(list, orders, limit, startAfter);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> list = new ArrayList<>(orders);
        list.add(new Order(field, direction));
        return with(filters, list, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return with(filters, orders, limit, startAfter);
    }

    /** Starts the result after this document's position in the query's order. */
    public Query startAfter(DocumentSnapshot snapshot) {
        if (snapshot == null || !snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for startAfter().");
        }
        return with(filters, orders, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(MemoryStore.INSTANCE.runQuery(this));
    }

    /** Fires on the main thread now and again after every write that changes this query's result. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return MemoryStore.INSTANCE.watchQuery(this, listener);
    }
}
