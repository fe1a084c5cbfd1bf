/*
 * A single Function1 whose behavior depends on kind. With kind 0 it takes an ImageFlipView and
 * sets the stored Bitmap snapshot and angle on it. With any other kind it takes a LazyListScope
 * and emits one item for each entry of a PersistentList. payload is cast according to kind, so the
 * kind and payload given to the constructor must match, or invoke throws ClassCastException.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import app.search.card.ViewHolderFactory;

import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailItemComposable;
import com.ebay.kr.main.domain.search.search.ui.ImageFlipView;

import kotlin.Unit;

public final class ImageBindingLambda implements Function1 {
    // 0: binds the snapshot to an ImageFlipView, otherwise: emits the list items.
    public final int kind;
    public final Object payload;
    /**
     * The flip angle in kind 0; in the list case it is handed to the content of each item.
     */
    public final float angle;

    public ImageBindingLambda(float f, int i, Object obj) {
        this.kind = i;
        this.payload = obj;
        this.angle = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ImageFlipView imageFlipView = (ImageFlipView) obj;
                Bitmap snapshot = (Bitmap) this.payload;
                imageFlipView.setSnapshot(snapshot);
                imageFlipView.setAngle(this.angle);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlinx.collections.immutable.PersistentList list = (kotlinx.collections.immutable.PersistentList) this.payload;
                int size = list.size();
                ViewHolderFactory contentType = new ViewHolderFactory(list, 26);
                ThumbnailItemComposable itemContent = new ThumbnailItemComposable(list, list, this.angle);
                // Items have no keys (null), so each is identified by its position; the content
                // type comes from the factory built above.
                listScope.items(size, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
        }
    }
}
