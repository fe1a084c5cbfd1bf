package com.ebay.kr.main.domain.search.search.ui.compose.image;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The view factory that ImageComposablesKt.renderSnapshotView hands to AndroidView: given the
 * composition's context, the leading function builds the view and the trailing function is then
 * given that view to set it up; the view built is what AndroidView shows.
 */
public final class SnapshotViewFactory implements Function1<Context, View> {

    public final Function1 leadingContent;
    public final Function1 trailingContent;
    /** The kind the caller passes (2, the view factory); kept for the caller's call shape. */
    public final int kind;

    public SnapshotViewFactory(Function1 leadingContent, Function1 trailingContent, int kind) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.kind = kind;
    }

    @Override
    public View invoke(Context context) {
        View view = (View) leadingContent.invoke(context);
        trailingContent.invoke(view);
        return view;
    }
}
