/*
 * Saves a screen's FieldKey fields into its state Bundle and puts them back on restore. save reads
 * each annotated field and either writes it into the Bundle or, for "memory" fields, gathers it
 * into a name-to-value map. That map is held in a static map under a random key, and only the key
 * goes into the Bundle. restore takes the map back out by that key and writes each field that has
 * a saved value.
 */
package com.ebay.kr.base.state;

import android.os.Bundle;
import android.os.Parcelable;

import com.ebay.kr.mage.common.AnnotatedFieldCache;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Saves and restores the {@link FieldKey} fields of a screen (an activity or fragment) with its
 * state. Bundle fields must hold a primitive, String, Parcelable or Serializable value; memory
 * fields are kept in a map under a key that the Bundle carries.
 */
public final class FragmentStateHelper {
    private static final String MEMORY_KEY = "FragmentStateHelper.memoryKey";
    /**
     * Memory key to the name-to-value map of one save; restore removes the entry, so a second
     * restore without a new save finds no memory values.
     */
    private static final HashMap<String, HashMap<String, Object>> memory = new HashMap<>();
    /**
     * Gives a target the same key on every save, so a later save replaces its earlier map instead
     * of adding a new one; weak keys do not keep the screen object alive.
     */
    private static final WeakHashMap<Object, String> memoryKeys = new WeakHashMap<>();

    private FragmentStateHelper() {
    }

    public static void save(Object target, Bundle outState) {
        HashMap<String, Object> kept = new HashMap<>();
        for (Object item : AnnotatedFieldCache.getAnnotatedFields(target.getClass(), FieldKey.class)) {
            Field field = (Field) item;
            FieldKey key = field.getAnnotation(FieldKey.class);
            Object value = read(field, target);
            // Any type other than "memory", not only "bundle", goes into the Bundle.
            if ("memory".equals(key.type())) {
                kept.put(key.name(), value);
            } else {
                put(outState, key.name(), value);
            }
        }
        // The key is written only when there are memory fields, so restore then finds none and
        // skips the lookup.
        if (!kept.isEmpty()) {
            String memoryKey;
            synchronized (memory) {
                memoryKey = memoryKeys.get(target);
                if (memoryKey == null) {
                    memoryKey = UUID.randomUUID().toString();
                    memoryKeys.put(target, memoryKey);
                }
                memory.put(memoryKey, kept);
            }
            outState.putString(MEMORY_KEY, memoryKey);
        }
    }

    public static void restore(Object target, Bundle savedState) {
        HashMap<String, Object> kept = null;
        String memoryKey = savedState.getString(MEMORY_KEY);
        if (memoryKey != null) {
            synchronized (memory) {
                kept = memory.remove(memoryKey);
            }
        }
        for (Object item : AnnotatedFieldCache.getAnnotatedFields(target.getClass(), FieldKey.class)) {
            Field field = (Field) item;
            FieldKey key = field.getAnnotation(FieldKey.class);
            if ("memory".equals(key.type())) {
                // Checks containsKey rather than null, so a memory field saved as null is restored
                // to null.
                if (kept != null && kept.containsKey(key.name())) {
                    write(field, target, kept.get(key.name()));
                }
            } else if (savedState.containsKey(key.name())) {
                write(field, target, savedState.get(key.name()));
            }
        }
    }

    private static void put(Bundle bundle, String name, Object value) {
        if (value == null) {
            return;
        }
        // Parcelable is tried first, so a value that is both Parcelable and Serializable is stored
        // as Parcelable.
        if (value instanceof Parcelable) {
            bundle.putParcelable(name, (Parcelable) value);
        } else if (value instanceof String) {
            bundle.putString(name, (String) value);
        } else if (value instanceof Serializable) {
            // Boxed primitives are Serializable and come back as the same boxed type.
            bundle.putSerializable(name, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Field " + name + " cannot be saved in a Bundle");
        }
    }

    private static Object read(Field field, Object target) {
        try {
            // Lets private fields be read as well.
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
