/*
 * Runtime-retained annotation: a required int id plus an optional click string.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClickTrack {
    String click() default "";

    int id();
}
