/*
 * Runtime-retained annotation holding a single id, default -1, or an id array.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IdSet {
    int id() default -1;

    int[] ids() default {};
}
