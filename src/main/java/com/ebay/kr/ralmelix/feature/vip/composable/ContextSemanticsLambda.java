package com.ebay.kr.ralmelix.feature.vip.composable;

import android.content.Context;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ebay.kr.ralmelix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block that reads its text from a Context, chosen by kind. The tree builds kind 3:
 * the home banner's page counter, whose cleared semantics get the banner description
 * (a11y_banner) as their content description, as BannerA4 sets it. Other kinds
 * leave the semantics untouched.
 */
public final class ContextSemanticsLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    public final Context context;
    public final int kind;

    public ContextSemanticsLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        if (kind == 3) {
            SemanticsPropertiesKt.setContentDescription(receiver, context.getString(R.string.a11y_banner));
        }
        return Unit.INSTANCE;
    }
}
