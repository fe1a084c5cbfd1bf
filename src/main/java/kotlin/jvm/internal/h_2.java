/*
 * Small helpers for null-safe equality, three-way comparison, and throwing errors whose stack
 * traces start at the caller.
 */
package kotlin.jvm.internal;


import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public abstract class h_2 {
    public static boolean a(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static int b(int v1, int v2) {
        // Returns -1, 0 or 1 rather than a difference, so it cannot overflow.
        return v1 < v2 ? -1 : v1 == v2 ? 0 : 1;
    }

    public static int c(long v1, long v2) {
        return (v1 < v2 ? -1 : (v1 == v2 ? 0 : 1));
    }


    /**
     * Drops every frame up to and including the last one whose class name equals stackFramePrefix;
     * with no match, index stays -1 and the trace is kept whole.
     */
    public static void d(RuntimeException e, String stackFramePrefix) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        int index = -1;
        int ix = 0;
        while (ix < length) {
            StackTraceElement stackTraceElement = stackTrace[ix];
            if (stackFramePrefix.equals(stackTraceElement.getClassName())) {
                index = ix;
            }
            ix++;
        }
        e.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTrace, index + 1, stackTrace.length));
    }

    public static void e() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
    public static void f(String name){
        String message = ("lateinit property " + name + " has not been initialized");
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(message);
        // Removing h_2's own frames makes the trace begin at the code that read the lateinit
        // property.
        d(e, h_2.class.getName());
        throw e;
    }

}
