package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that ViewInjector fills from the extras handed to the screen (the activity's intent
 * extras or the fragment's arguments) under this key (key, value or name). The storage (storage,
 * scope or type: "memory" or "bundle") says where the sender kept it; both are read from the extras.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExtraKey {
    String key() default "";
    String value() default "";
    String name() default "";
    String storage() default "";
    String scope() default "";
    String type() default "";
}
