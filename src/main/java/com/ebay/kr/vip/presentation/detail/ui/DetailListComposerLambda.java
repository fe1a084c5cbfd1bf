package com.ebay.kr.vip.presentation.detail.ui;

import kotlin.jvm.functions.Function2;

/**
 * The merged two-argument lambda (DetailComposeLambda) under the name the im message list builds
 * its item key by: kind k runs DetailComposeLambda kind k. Kind 14 is the message list's key,
 * (index, item) to the item's id.
 */
public final class DetailListComposerLambda implements Function2 {
    public final DetailComposeLambda body;

    public DetailListComposerLambda(int kind) {
        this.body = new DetailComposeLambda(kind);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return this.body.invoke(first, second);
    }
}
