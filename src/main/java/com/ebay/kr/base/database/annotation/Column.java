package com.ebay.kr.base.database.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a {@link com.ebay.kr.base.database.DatabaseEntity} as the table column
 * {@link #name()}; the key column also says whether it is the primary key and whether SQLite
 * numbers it itself. Kept at run time, so the columns can be read from the class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    boolean primaryKey() default false;

    boolean autoIncrement() default false;
}
