/*
 * Holds a Context and uses it to act on the argument according to kind. Kinds 0 and 1 open a link
 * string through the executor from BaseApplication.config, and kind 2 draws a drawable resource
 * onto a DrawScope's canvas. Any other kind sets a content description on a semantics receiver.
 * Each kind returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.a_2;
import androidx.compose.ui.graphics.b_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.t_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.ebay.kr.ralmelix.apps.BaseApplication;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.navigation.UrlExecutorFactory;
import util.AppUtils;

public final class ContextualActionHandler implements Function1 {
    public final Context context;
    public final int kind;

    public ContextualActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // Function1
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                String link = (String) object;
                // Kind 0 skips links that AppUtils.isNotNullOrEmpty rejects, while kind 1 has no
                // such check and passes the string straight to the executor factory.
                if (AppUtils.isNotNullOrEmpty(link)) {
                    UrlExecutorFactory urlExecutor = BaseApplication.config;
                    // When BaseApplication.config is null the link is dropped without error, so
                    // nothing opens until that field is set.
                    if (urlExecutor != null) {
                        urlExecutor.resolveExecutorFromString(context, link, false, true).execute(context);
                    }
                }
                break;
            case 1:
                String string = (String) object;
                UrlExecutorFactory urlExecutor1 = BaseApplication.config;
                if (urlExecutor1 != null) {
                    urlExecutor1.resolveExecutorFromString(context, string, false, true).execute(context);
                }
                break;
            case 2:
                DrawScope drawScope = (DrawScope) object;
                t_2 canvas = drawScope.e0().B();

                Drawable drawable = context.getDrawable(2131231745);

                // Stretch the drawable over the whole draw area before drawing it.
                if (drawable != null) {
                    // The high 32 bits and the low 32 bits of h() are each read as float bits and
                    // truncated to int for the right and bottom edges; for example, 320.7 and 48.2
                    // give bounds 0, 0, 320, 48.
                    drawable.setBounds(new Rect(0, 0, (int)Float.intBitsToFloat((int)(drawScope.h() >> 32)), (int)Float.intBitsToFloat((int)(drawScope.h() & 4294967295L))));
                    Canvas emptyCanvas = b_2.a;
                    drawable.draw(((a_2)canvas).a);
                }
                break;
            default:
                // The default kind expects a SemanticsPropertyReceiver argument and passes it the resource string,
                // looked up through the held context.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)object, context.getString(2131886120));
                break;
        }
        return unit;
    }
}
