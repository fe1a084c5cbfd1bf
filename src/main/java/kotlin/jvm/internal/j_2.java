/*
 * Wraps a Java Class as a declaration container without Kotlin reflection support. getJClass
 * returns the wrapped class, equality and hash code follow it, and toString marks reflection as
 * unavailable.
 */
package kotlin.jvm.internal;

public final class j_2 implements a_2 {
    public final Class<?> a;


    public j_2( Class<?> a) {
        this.a = a;
    }

    @Override
    public final Class<?> getJClass() {
        return this.a;
    }

    /** No Kotlin reflection here, as for the standard library's package references. */
    @Override
    public final java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }



    @Override
    public final boolean equals( Object other) {
        // Two wrappers are equal exactly when they wrap equal classes, compared through h_2.a.
        return (other instanceof j_2) && h_2.a(this.a, ((j_2) other).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }


    @Override
    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
