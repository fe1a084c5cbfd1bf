package app.internals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the members that a library keeps private, for the branches of the merged dispatchers
 * that copy a library's own lambda or helper (written against the library's shrunk names). Each
 * such branch names the real library class and reads the real member by its name here, so the
 * branch does what the library's code does. Fields and methods are looked up on the owner's class
 * and its superclasses.
 */
public final class LibraryMembers {
    private LibraryMembers() {
    }

    /** The value of the field {@code name} of {@code owner}. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            return (T) field(owner.getClass(), name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field {@code name} of {@code owner} to {@code value}. */
    public static void set(Object owner, String name, Object value) {
        try {
            field(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of the static field {@code name} of {@code type}. */
    @SuppressWarnings("unchecked")
    public static <T> T getStatic(Class<?> type, String name) {
        try {
            return (T) field(type, name).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the static field {@code name} of {@code type} to {@code value}. */
    public static void setStatic(Class<?> type, String name, Object value) {
        try {
            field(type, name).set(null, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls the method {@code name} of {@code owner} that takes {@code args.length} arguments whose
     * types accept them (so overloads of one arity are told apart).
     */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object owner, String name, Object... args) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length
                        && accepts(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    try {
                        return (T) m.invoke(owner, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
        throw new IllegalArgumentException(owner.getClass().getName() + " has no method " + name);
    }

    /**
     * Calls the static method {@code name} of {@code type} (a library's private composable or
     * helper) that takes {@code args.length} arguments whose types accept them.
     */
    @SuppressWarnings("unchecked")
    public static <T> T callStatic(Class<?> type, String name, Object... args) {
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && java.lang.reflect.Modifier.isStatic(m.getModifiers())
                    && m.getParameterTypes().length == args.length && accepts(m.getParameterTypes(), args)) {
                m.setAccessible(true);
                try {
                    return (T) m.invoke(null, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no static method " + name);
    }

    /**
     * Builds an instance of class {@code className} through its constructor (private or
     * package-private) that takes {@code args.length} arguments whose types accept them.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(String className, Object... args) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (Constructor<?> k : type.getDeclaredConstructors()) {
            Class<?>[] params = k.getParameterTypes();
            if (k.isSynthetic() || params.length != args.length || !accepts(params, args)) continue;
            k.setAccessible(true);
            try {
                return (T) k.newInstance(args);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        }
        throw new IllegalArgumentException(className + " has no constructor for " + args.length + " arguments");
    }

    static boolean accepts(Class<?>[] params, Object[] args) {
        for (int i = 0; i < params.length; i++) {
            if (args[i] == null) {
                if (params[i].isPrimitive()) return false;
            } else if (!box(params[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Character.class;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no field " + name);
    }
}
