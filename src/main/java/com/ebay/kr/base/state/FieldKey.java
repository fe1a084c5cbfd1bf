package com.ebay.kr.base.state;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that {@link FragmentStateHelper} saves with the screen's state under name. The
 * type "bundle" (the default) writes it into the saved-state Bundle; "memory" keeps it in memory
 * only, for values too large for a Bundle, so it does not outlive the process.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldKey {
    String name();

    String type() default "bundle";
}
