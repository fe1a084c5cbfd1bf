/*
 * Type interface that can also report its Java reflection Type.
 */
package kotlin.jvm.internal;

import java.lang.reflect.Type;

import kotlin.reflect.KType;

public interface i_2 extends KType {
    Type getJavaType();
}
