package com.ralmelix.elbenix.impl.im.accs;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.taobao.agoo.IRegister;
import com.taobao.agoo.TaobaoRegister;

import kotlin.Unit;

/**
 * The Agoo device registration step of RalmelixAccsInitializer.initAgooRegister, as a static
 * call (the body of its runCatching block): registers the running application for push under the
 * "default" tag with the app key and ttid; the outcome goes to the callback.
 */
public final class RalmelixAccsInitializer$initAgooRegister$callback$1 {
    private RalmelixAccsInitializer$initAgooRegister$callback$1() {
    }

    public static Unit register(String appKey, String ttid, IRegister callback) {
        TaobaoRegister.register(BaseApplication.getInstance(), "default", appKey, null, ttid, callback);
        return Unit.INSTANCE;
    }
}
