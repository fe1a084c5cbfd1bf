/*
 * Captures every argument of one composable call so a Compose restart scope can call it again
 * during recomposition. The first constructor stores ThemeDealBubble arguments and sets kind to 0.
 * The second stores ItemV2CarouselLayout arguments and sets kind to 1. invoke casts the shared
 * fields back to the types that constructor received.
 */
package app.ui.composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import app.chat.render.CardRenderModel;
import app.heading.HeadingSectionData;

import com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealCarouselKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SectionComposableLambda implements Function2 {
    /**
     * Set only by the constructors; any value other than 0 takes the carousel branch.
     */
    private final int kind;
    public final long color;
    public final Object model;
    public final Serializable primaryValue;
    public final Object secondaryValue;
    public final Function0 action;
    public final Object extra;
    public final ComposableLambda content;
    /**
     * changed and defaults are the caller's original flag words, replayed on each restart.
     */
    public final int changed;
    public final int defaults;

    public SectionComposableLambda(CardRenderModel cardRenderModel, String str, String str2, Function0 supplier, PaddingValues padding, long j, ComposableLambda content, int i, int i2) {
        this.kind = 0;
        this.model = cardRenderModel;
        this.primaryValue = str;
        this.secondaryValue = str2;
        this.action = supplier;
        this.extra = padding;
        this.color = j;
        this.content = content;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The getClass call on the boxed Integer that follows only throws if the runtime
                // passed null; its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the low bit, so ThemeDealBubble skips recomputing defaults and
                // reuses the stored values unless the composer reports them invalid.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags = this.defaults;
                ChipComposables.ThemeDealBubble((CardRenderModel) this.model, (String) this.primaryValue, (String) this.secondaryValue, this.action, (PaddingValues) this.extra, this.color, this.content, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags2 = this.defaults;
                // Here color comes first and extra is cast to Function0 rather than y0_2, matching
                // the kind 1 constructor.
                ThemeDealCarouselKt.ItemV2CarouselLayout(this.color, (HeadingSectionData) this.model, (ArrayList) this.primaryValue, (List) this.secondaryValue, this.action, (Function0) this.extra, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.content, composer2, changedFlags2, defaultFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fields are shared across kinds: model holds the heading data, primaryValue and
     * secondaryValue the two lists, and extra the second callback.
     */
    public SectionComposableLambda(long j, HeadingSectionData headingSectionData, ArrayList arrayList, List list, Function0 supplier, Function0 supplier2, ComposableLambda content, int i, int i2) {
        this.kind = 1;
        this.color = j;
        this.model = headingSectionData;
        this.primaryValue = arrayList;
        this.secondaryValue = list;
        this.action = supplier;
        this.extra = supplier2;
        this.content = content;
        this.changed = i;
        this.defaults = i2;
    }
}
