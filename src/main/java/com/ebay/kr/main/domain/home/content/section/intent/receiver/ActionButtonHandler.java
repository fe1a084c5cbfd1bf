/*
 * Adapts a two-argument callback by casting its arguments to a Boolean state and an
 * ActionButtonComponentModel, then returning the result of
 * V2HomeModuleViewHolderIntentProcessor$processIntent$1.a on them.
 */
package com.ebay.kr.main.domain.home.content.section.intent.receiver;

import kotlin.jvm.functions.Function2;

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;

public final class ActionButtonHandler implements Function2 {
    public ActionButtonHandler() {
    }

    @Override
    public final Object invoke(Object state, Object model) {
        return V2HomeModuleViewHolderIntentProcessor$processIntent$1.a((Boolean) state, (ActionButtonComponentModel) model);
    }

}
