package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that ViewInjector fills with the view of this id (value, id or resId). A listener
 * attribute set to "this" (click, clickListener, listener, on, onClick, owner, parent, scope or
 * invocationMethodName) also makes the injected object the view's click listener.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewId {
    int value() default 0;
    int id() default 0;
    int resId() default 0;
    String click() default "";
    String clickListener() default "";
    String listener() default "";
    String on() default "";
    String onClick() default "";
    String owner() default "";
    String parent() default "";
    String scope() default "";
    String invocationMethodName() default "";
}
