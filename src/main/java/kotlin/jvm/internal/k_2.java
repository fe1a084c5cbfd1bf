/*
 * Picks the reflection factory once at class load and keeps it in a.
 */
package kotlin.jvm.internal;

import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public abstract class k_2 {
    public static final l a;

    static {
        l factory = null;
        try {
            // lets the compiler accept the ClassNotFoundException handler below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // A ReflectionFactoryImpl instance is used when it can be created and cast to l; the
            // listed exceptions are swallowed so that a plain l is built instead.
            factory = (l) ReflectionFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e2) {
        }
        l reflectionFactory = factory;
        if (reflectionFactory == null) {
            reflectionFactory = new l();
        }
        a = reflectionFactory;
    }

}
