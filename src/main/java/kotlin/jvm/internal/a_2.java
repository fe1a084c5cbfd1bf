/*
 * Declaration container interface that also exposes its backing Java Class.
 */
package kotlin.jvm.internal;

public interface a_2 extends kotlin.reflect.KDeclarationContainer {
    Class getJClass();
}
