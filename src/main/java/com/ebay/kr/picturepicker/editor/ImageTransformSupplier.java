/*
 * Adapts four ImageTransformActivity helpers to a Kotlin no-argument supplier, choosing one by
 * selector and applying it to the stored activity.
 */
package com.ebay.kr.picturepicker.editor;

import kotlin.jvm.functions.Function0;

public final class ImageTransformSupplier implements Function0 {
    public final int selector;
    public final ImageTransformActivity activity;

    public ImageTransformSupplier(ImageTransformActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 3 and any unknown value both read the request; only 0, 1 and 2 pick the other
        // helpers.
        switch (selector) {
            case 0:
                return ImageTransformActivity.createBinding(activity);
            case 1:
                return ImageTransformActivity.readOriginPaths(activity);
            case 2:
                return ImageTransformActivity.copyOriginPaths(activity);
            default:
                return ImageTransformActivity.readRequestFrom(activity);
        }
    }
}
