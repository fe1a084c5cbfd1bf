package app.internals;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls the static methods that a library keeps package-private, for the branches of the merged
 * dispatchers that copy a library's own lambda (the companion of {@link LibraryMembers}, which
 * reaches the members of an instance). The class and the method go by their real names.
 */
public final class LibraryStatics {
    private LibraryStatics() {
    }

    /**
     * Calls the static method {@code name} of class {@code className} that takes {@code args.length}
     * arguments whose types accept them (so overloads of one arity are told apart).
     */
    @SuppressWarnings("unchecked")
    public static <T> T call(String className, String name, Object... args) {
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length
                    && LibraryMembers.accepts(m.getParameterTypes(), args)) {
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
        throw new IllegalArgumentException(className + " has no method " + name);
    }
}
