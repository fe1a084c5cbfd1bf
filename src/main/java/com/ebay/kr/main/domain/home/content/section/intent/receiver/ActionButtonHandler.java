package com.ebay.kr.main.domain.home.content.section.intent.receiver;

import functions.ComposableFunction2;

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;

public final class ActionButtonHandler implements ComposableFunction2 {
    public ActionButtonHandler() {
    }

    @Override
    public final Object invoke(Object state, Object model) {
        // State must be a Boolean and model an ActionButtonComponentModel, otherwise the casts
        // throw.
        return V2HomeModuleViewHolderIntentProcessor$processIntent$1.a((Boolean) state, (ActionButtonComponentModel) model);
    }

}
