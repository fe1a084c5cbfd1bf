/*
 * Reports, as a Boolean from invoke, whether the extensions object exposes a public method
 * getWindowAreaComponent whose return type is exactly the class loaded by name through the
 * provider's field a. Reflection failures, such as a missing method or a class that cannot be
 * loaded, are not turned into false; they propagate unchecked through sneakyThrow.
 */
package androidx.window.area;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

// Checks that the extensions object exposes a public getWindowAreaComponent() returning WindowAreaComponent.
public final class b_2 implements Function0 {
    public final Object a;
    public final c_2 b;

    public b_2(Object extensions, c_2 provider) {
        this.a = extensions;
        this.b = provider;
    }

    @Override
    public final Object invoke() {
        try {
            boolean isPublic;
            // getMethod finds only public methods, including inherited ones, and throws
            // NoSuchMethodException when none with this name and no parameters exists.
            Method method = this.a.getClass().getMethod("getWindowAreaComponent", new Class[0]);
            if (Modifier.isPublic(method.getModifiers())) {
                c_2 provider = this.b;
                Class<?> loadClass = provider.a.loadClass("androidx.window.extensions.area.WindowAreaComponent");
                Class<?> returnType = method.getReturnType();
                // Class.equals compares identity, so a class of the same name from a different
                // loader does not match.
                isPublic = returnType.equals(loadClass);
            } else {
                isPublic = false;
            }
            return Boolean.valueOf(isPublic);
        } catch (Throwable thrown) {
            // The throw keyword only tells the compiler this path ends; sneakyThrow itself throws
            // the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged and without
        // wrapping.
        throw (T) thrown;
    }
}
