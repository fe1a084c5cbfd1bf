/*
 * The target's type must match the kind. Kinds 0 and 1 cast it to SearchResultFragment and pass
 * the accepted Boolean, together with the view model's filterOpened or sortOpened field, to a
 * helper. Any other kind casts the target to Collection and adds the value, so a mismatch throws
 * ClassCastException on the first accept.
 */
package com.ebay.kr.main.domain.search.result.ui;

import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.function.Consumer;

// Kinds 0 and 1 forward a flag to the view model, any other kind collects into a collection.
public final class SearchResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * Despite the parameter name, the object must be a collection for kinds other than 0 and 1.
     */
    public SearchResultConsumer(Object fragment, int type) {
        this.kind = type;
        this.target = fragment;
    }

    @Override
    public final void accept(Object type) {
        switch (this.kind) {
            case 0:
                Boolean enabled = (Boolean) type;
                com.taobao.analysis.v3.b_2.h(((SearchResultFragment) this.target).getSrpViewModel().filterOpened, enabled);
                return;
            case 1:
                Boolean enabled2 = (Boolean) type;
                com.taobao.analysis.v3.b_2.h(((SearchResultFragment) this.target).getSrpViewModel().sortOpened, enabled2);
                return;
            default:
                ((Collection) this.target).add(type);
                return;
        }
    }

    /**
     * Returns a consumer that runs this one and then the given one, built by the default andThen
     * from the j$ support class.
     */
    public final Consumer andThen(Consumer consumer) {
        int i = this.kind;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
