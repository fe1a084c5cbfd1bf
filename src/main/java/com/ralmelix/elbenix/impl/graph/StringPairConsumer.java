/*
 * A two-argument callback that passes the host application and a pair of strings to f_2.r and
 * returns Unit. Both index values take the same path.
 */
package com.ralmelix.elbenix.impl.graph;

import androidx.window.area.f_2;

import kotlin.jvm.functions.Function2;
import app.im.host.ElbeNixHostContext;

import kotlin.Unit;

public final class StringPairConsumer implements Function2 {
    /**
     * ServiceGraphFactory passes 0 for the login service and 1 for the account center. Any value
     * other than 0 takes the default branch.
     */
    public final int index;
    public final ElbeNixHostContext owner;

    public StringPairConsumer(ElbeNixHostContext elbeNixHostContext, int i) {
        this.index = i;
        this.owner = elbeNixHostContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                String str = (String) obj;
                f_2.r(this.owner.application, str, (String) obj2);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                f_2.r(this.owner.application, str2, (String) obj2);
                return Unit.INSTANCE;
        }
    }
}
