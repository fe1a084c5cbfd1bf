/*
 * Builds a greenDAO property condition for a join from the target property, the join text and the
 * table alias.
 */
package com.taobao.message.ripple.datasource.impl;

import org.greenrobot.greendao.query.WhereCondition;

import org.greenrobot.greendao.Property;

import java.util.Objects;

public abstract class JoinFactory {

    public static WhereCondition.PropertyCondition createJoin(Property from, Property to, String joinTo, String joinToTableAlias) {
        Objects.requireNonNull(from);
        return new WhereCondition.PropertyCondition(to, joinTo, joinToTableAlias);
    }
}
