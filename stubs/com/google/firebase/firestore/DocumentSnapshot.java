// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (MyApplication.lastVisible, the repos' toObject/getId); not the library's code.
package com.google.firebase.firestore;

import java.util.Map;

/** One document as it was when read. Values come back as String, Long, Double, Boolean, Date, List and Map. */
public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    String getPath() {
        return path;
    }

    Map<String, Object> rawData() {
        return data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : DataMapper.copyMap(data);
    }

    /** The value at a field path ("a" or "a.b"), or null. */
    public Object get(String field) {
        if (data == null) {
            return null;
        }
        Object value = DataMapper.getField(data, field);
        return value == DataMapper.MISSING ? null : DataMapper.copyValue(value);
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    /**
     * Maps the fields onto a new instance of valueType by field name (nested objects, lists, maps,
     * enums and Dates included), or returns null when the document does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        return DataMapper.toObject(data, valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
