package kotlin.jvm.internal;

import java.lang.reflect.Type;

import kotlin.reflect.y_2;

public interface i_2 extends y_2 {
    /**
     * Returns the java.lang.reflect.Type for this type.
     */
    Type getJavaType();
}
