/*
 * Finds the fields carrying a given annotation on a class and on every superclass whose name does
 * not start with "android.", and caches each list. The class's own declared fields come first,
 * then each superclass's fields in order up the hierarchy. A result is stored under a key built
 * from both class names and returned on later calls with the same pair.
 */
package com.ebay.kr.mage.common;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class AnnotatedFieldCache {
    /**
     * A shared static map that nothing here clears, so a cached list is returned to every later
     * caller as the same ArrayList instance.
     */
    public static final HashMap fieldCache = new HashMap();

    public static final ArrayList getAnnotatedFields(Class cls, Class annotationClass) {
        Class superclass;
        String name = cls.getName();
        String annotationName = annotationClass.getName();
        StringBuilder sb = new StringBuilder();
        sb.append("fields:");
        sb.append(name);
        sb.append(":");
        sb.append(annotationName);
        // For example, "fields:com.a.Foo:com.a.Bind" for class com.a.Foo and annotation
        // com.a.Bind.
        String key = sb.toString();
        HashMap hashMap = fieldCache;
        Object obj = hashMap.get(key);
        // A value that is not an ArrayList is treated as a cache miss and replaced below.
        if (!(obj instanceof ArrayList)) {
            obj = null;
        }
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList != null) {
            return arrayList;
        }
        Field[] declaredFields = cls.getDeclaredFields();
        ArrayList allFields = new ArrayList();
        ArraysKt.toCollection(declaredFields, allFields);
        // Collect fields of superclasses, skipping framework classes
        do {
            superclass = cls.getSuperclass();
            // An android.* superclass has its fields skipped, but the walk still moves on to its
            // own superclass and ends once getSuperclass returns null.
            if (superclass != null && !StringsKt.startsWith(superclass.getName(), "android.", false)) {
                allFields.addAll((Collection) ArraysKt.toList(superclass.getDeclaredFields()));
            }
            cls = superclass;
        } while (superclass != null);
        ArrayList annotatedFields = new ArrayList();
        Iterator it = allFields.iterator();
        while (it.hasNext()) {
            Field field = (Field) it.next();
            if (field.getAnnotation(annotationClass) != null) {
                annotatedFields.add(field);
            }
        }
        // Empty lists are cached too, so a class with no matches is not scanned again.
        hashMap.put(key, annotatedFields);
        return annotatedFields;
    }
}
