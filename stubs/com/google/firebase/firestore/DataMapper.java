// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (set(model), toObject(Model::class.java)); not the library's code.
// Turns the app's model objects into stored field maps and back, by field name.
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

final class DataMapper {
    /** getField's answer for a field that is not there (a stored null is a value). */
    static final Object MISSING = new Object();

    private static final int MAX_DEPTH = 500;
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private DataMapper() {
    }

    // ---- writing ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> toDocumentData(Object data, Date writeTime) {
        Object stored = toStored(data, writeTime, 0);
        if (!(stored instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                    + data.getClass().getName());
        }
        return (Map<String, Object>) stored;
    }

    /** A filter value in stored form. */
    static Object toStoredValue(Object value) {
        return toStored(value, new Date(), 0);
    }

    /**
     * Stored forms: null, String, Boolean, Long (all integer types), Double (float types), Date, byte[],
     * DocumentReference, List and Map<String, Object>. Enums become their names; other objects become a
     * map of their instance fields, where a null @ServerTimestamp field becomes writeTime.
     */
    static Object toStored(Object value, Date writeTime, int depth) {
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof DocumentReference
                || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character || value instanceof CharSequence) {
            return value.toString();
        }
        // Dates are stored and read back as java.util.Date. Real Firestore snapshots hand out
        // com.google.firebase.Timestamp for date fields.
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toStored(entry.getValue(), writeTime, depth + 1));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(toStored(element, writeTime, depth + 1));
            }
            return list;
        }
        // Arrays of any kind are stored as lists here. The real Firestore mapper refuses to
        // serialize arrays and asks for Lists instead.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                list.add(toStored(Array.get(value, i), writeTime, depth + 1));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        // Every declared field that is not static, transient or synthetic is mapped under its own
        // name, private ones included. No annotation but @ServerTimestamp is read. The real mapper
        // works through public getters, setters and public fields, and honours @Exclude and
        // @PropertyName.
        for (Field field : fieldsOf(value.getClass())) {
            Object fieldValue;
            try {
                fieldValue = field.get(value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (fieldValue == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                fieldValue = new Date(writeTime.getTime());
            }
            map.put(field.getName(), toStored(fieldValue, writeTime, depth + 1));
        }
        return map;
    }

    /** The instance fields of the app's class and its own superclasses (not static, transient or synthetic ones). */
    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> cached = FIELDS.get(type);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && !isPlatformClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().indexOf('$') >= 0 || !names.add(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        FIELDS.put(type, fields);
        return fields;
    }

    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.") || name.startsWith("com.google.android.");
    }

    // ---- reading ----

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        return (T) convert(data, type, 0);
    }

    private static Object convert(Object value, Type type, int depth) {
        if (depth > MAX_DEPTH) {
            throw new RuntimeException("Could not deserialize object. Exceeded maximum depth of " + MAX_DEPTH);
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            type = upper.length > 0 ? upper[0] : Object.class;
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            type = bounds.length > 0 ? bounds[0] : Object.class;
        }
        if (value == null) {
            return null;
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return toArray(value, rawClass(component), component, depth);
        }
        Class<?> raw = rawClass(type);
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;

        if (raw == Object.class) {
            return copyValue(value);
        }
        // A value of another type is turned into text with String.valueOf, and booleans are parsed
        // from text below. The real mapper throws when the stored type does not match the field's
        // type.
        if (raw == String.class) {
            return value instanceof String ? value : String.valueOf(value);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        if (raw == Integer.class || raw == int.class) {
            return toNumber(value, raw).intValue();
        }
        if (raw == Long.class || raw == long.class) {
            return toNumber(value, raw).longValue();
        }
        if (raw == Double.class || raw == double.class) {
            return toNumber(value, raw).doubleValue();
        }
        if (raw == Float.class || raw == float.class) {
            return toNumber(value, raw).floatValue();
        }
        if (raw == Short.class || raw == short.class) {
            return toNumber(value, raw).shortValue();
        }
        if (raw == Byte.class || raw == byte.class) {
            return toNumber(value, raw).byteValue();
        }
        if (raw == Character.class || raw == char.class) {
            String text = String.valueOf(value);
            return text.isEmpty() ? null : text.charAt(0);
        }
        if (Date.class.isAssignableFrom(raw)) {
            if (value instanceof Date) {
                return new Date(((Date) value).getTime());
            }
            if (value instanceof Number) {
                return new Date(((Number) value).longValue());
            }
            throw cannotConvert(value, raw);
        }
        if (raw.isEnum()) {
            return enumValue(raw, String.valueOf(value));
        }
        if (raw == byte[].class && value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (raw.isArray()) {
            return toArray(value, raw.getComponentType(), raw.getComponentType(), depth);
        }
        if (raw == DocumentReference.class) {
            if (value instanceof DocumentReference) {
                return value;
            }
            throw cannotConvert(value, raw);
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(value instanceof Map)) {
                throw cannotConvert(value, raw);
            }
            Map<Object, Object> map = newMap(raw);
            Type valueType = arguments != null && arguments.length == 2 ? arguments[1] : Object.class;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), valueType, depth + 1));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(raw) || raw == Iterable.class) {
            if (!(value instanceof List)) {
                throw cannotConvert(value, raw);
            }
            Collection<Object> collection = newCollection(raw);
            Type elementType = arguments != null && arguments.length == 1 ? arguments[0] : Object.class;
            for (Object element : (List<?>) value) {
                collection.add(convert(element, elementType, depth + 1));
            }
            return collection;
        }
        if (!(value instanceof Map)) {
            throw cannotConvert(value, raw);
        }
        Map<?, ?> map = (Map<?, ?>) value;
        Object instance = newInstance(raw);
        for (Field field : fieldsOf(raw)) {
            if (!map.containsKey(field.getName())) {
                continue;
            }
            Object fieldValue = map.get(field.getName());
            if (fieldValue == null && field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.set(instance, convert(fieldValue, field.getGenericType(), depth + 1));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }

    private static Object toArray(Object value, Class<?> componentClass, Type componentType, int depth) {
        if (!(value instanceof List)) {
            throw cannotConvert(value, Array.newInstance(componentClass, 0).getClass());
        }
        List<?> list = (List<?>) value;
        Object array = Array.newInstance(componentClass, list.size());
        for (int i = 0; i < list.size(); i++) {
            Object element = convert(list.get(i), componentType, depth + 1);
            if (element != null || !componentClass.isPrimitive()) {
                Array.set(array, i, element);
            }
        }
        return array;
    }

    private static Number toNumber(Object value, Class<?> target) {
        if (value instanceof Number) {
            return (Number) value;
        }
        // A stored string such as "12" is parsed as a Double and then narrowed, so "12.9" read
        // into an int gives 12. The real mapper rejects strings for numeric fields.
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException ignored) {
                // falls through to the error below
            }
        }
        throw cannotConvert(value, target);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> type, String name) {
        return Enum.valueOf((Class) type, name);
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> newMap(Class<?> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return SortedMap.class.isAssignableFrom(type) ? new TreeMap<>() : new LinkedHashMap<>();
        }
        return (Map<Object, Object>) newInstance(type);
    }

    @SuppressWarnings("unchecked")
    private static Collection<Object> newCollection(Class<?> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            if (SortedSet.class.isAssignableFrom(type)) {
                return new TreeSet<>();
            }
            if (Set.class.isAssignableFrom(type)) {
                return new LinkedHashSet<>();
            }
            return new ArrayList<>();
        }
        return (Collection<Object>) newInstance(type);
    }

    /** Through the no-argument constructor (Kotlin gives one when every parameter has a default), else without one. */
    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // A class with no no-argument constructor is still allocated, without running any
            // constructor, so its fields keep their zero or null values except for those set from
            // the map. The real mapper throws here instead.
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
                return allocate.invoke(theUnsafe.get(null), type);
            } catch (Exception inner) {
                throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                        + " does not define a no-argument constructor.", inner);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not deserialize object. Could not create " + type.getName(), e);
        }
    }

    private static RuntimeException cannotConvert(Object value, Class<?> type) {
        return new RuntimeException("Could not deserialize object. Can't convert object of type "
                + value.getClass().getName() + " to type " + type.getName());
    }

    // ---- FieldValue markers ----

    /** Replaces the FieldValue markers in a value about to be stored; old is what the store held there (or MISSING). */
    @SuppressWarnings("unchecked")
    static Object resolveFieldValues(Object value, Object old, Date writeTime) {
        if (value instanceof FieldValue.ServerTimestampValue) {
            return new Date(writeTime.getTime());
        }
        if (value instanceof FieldValue.IncrementValue) {
            long operand = ((FieldValue.IncrementValue) value).operand;
            if (old instanceof Long) {
                return (Long) old + operand;
            }
            if (old instanceof Number) {
                return ((Number) old).doubleValue() + operand;
            }
            return operand;
        }
        if (value instanceof FieldValue.ArrayUnionValue) {
            List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayUnionValue) value).elements) {
                Object stored = toStored(element, writeTime, 0);
                if (!list.contains(stored)) {
                    list.add(stored);
                }
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                Object oldValue = old instanceof Map && ((Map<?, ?>) old).containsKey(entry.getKey())
                        ? ((Map<?, ?>) old).get(entry.getKey()) : MISSING;
                map.put(entry.getKey(), resolveFieldValues(entry.getValue(), oldValue, writeTime));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(resolveFieldValues(element, MISSING, writeTime));
            }
            return list;
        }
        return value;
    }

    // ---- field paths, copies, comparison ----

    /** The value at "a" or "a.b.c", or MISSING. */
    static Object getField(Map<String, Object> data, String path) {
        Object current = data;
        for (String segment : path.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    /** Sets "a" or "a.b.c" in data, creating (or replacing non-map values with) maps on the way. */
    @SuppressWarnings("unchecked")
    static void setField(Map<String, Object> data, String path, Object value) {
        String[] segments = path.split("\\.");
        Map<String, Object> current = data;
        for (int i = 0; i < segments.length - 1; i++) {
            Object next = current.get(segments[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(segments[i], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(segments[segments.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        return (Map<String, Object>) copyValue(map);
    }

    static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), copyValue(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<?>) value) {
                copy.add(copyValue(element));
            }
            return copy;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static boolean valuesEqual(Object a, Object b) {
        return typeRank(a) == typeRank(b) && compareValues(a, b) == 0;
    }

    /** Firestore's order of types: null, booleans, numbers, dates, strings, bytes, references, arrays, maps. */
    private static int typeRank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Date) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        if (value instanceof byte[]) {
            return 5;
        }
        if (value instanceof DocumentReference) {
            return 6;
        }
        if (value instanceof List) {
            return 8;
        }
        return 9;
    }

    static int compareValues(Object a, Object b) {
        int rankA = typeRank(a);
        int rankB = typeRank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        switch (rankA) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if ((a instanceof Long) && (b instanceof Long)) {
                    return Long.compare((Long) a, (Long) b);
                }
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Date) a).compareTo((Date) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                byte[] x = (byte[]) a;
                byte[] y = (byte[]) b;
                for (int i = 0; i < Math.min(x.length, y.length); i++) {
                    int c = Integer.compare(x[i] & 0xff, y[i] & 0xff);
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(x.length, y.length);
            }
            case 6:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 8: {
                List<?> x = (List<?>) a;
                List<?> y = (List<?>) b;
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    int c = compareValues(x.get(i), y.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(x.size(), y.size());
            }
            default: {
                List<String> keysA = keys((Map<?, ?>) a);
                List<String> keysB = keys((Map<?, ?>) b);
                for (int i = 0; i < Math.min(keysA.size(), keysB.size()); i++) {
                    int c = keysA.get(i).compareTo(keysB.get(i));
                    if (c != 0) {
                        return c;
                    }
                    c = compareValues(((Map<?, ?>) a).get(keysA.get(i)), ((Map<?, ?>) b).get(keysB.get(i)));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(keysA.size(), keysB.size());
            }
        }
    }

    private static List<String> keys(Map<?, ?> map) {
        List<String> keys = new ArrayList<>();
        for (Object key : map.keySet()) {
            keys.add(String.valueOf(key));
        }
        java.util.Collections.sort(keys);
        return keys;
    }
}
