package com.ebay.kr.base.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that {@link ViewBinder} fills with the view of the given id. click names who
 * handles the view's clicks: "this" for the object itself (a View.OnClickListener), otherwise the
 * name of one of its methods taking a View. Without an id the field gets the root view.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewBind {
    int id() default 0;

    String click() default "";
}
