package com.taobao.message.ripple.datasource.impl;

import query.PropertyCondition;

import org.greenrobot.greendao.d_2;

import java.util.Objects;

public abstract class JoinFactory {

    /**
     * from must be non-null, but the result depends only on to and the join names.
     */
    public static PropertyCondition createJoin(d_2 from, d_2 to, String joinTo, String joinToTableAlias) {
        Objects.requireNonNull(from);
        return new PropertyCondition(to, joinTo, joinToTableAlias);
    }
}
