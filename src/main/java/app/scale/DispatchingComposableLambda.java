package app.scale;

import androidx.compose.runtime.Composer;

import app.chat.render.EvaluationRenderModel;
import app.chat.render.FollowRenderModel;

import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiTitleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A composable content lambda (scope, composer, changed) that draws its captured target by kind:
 * 0 the item scale's image box content (UiHelpers.ImageBadge), 4 the search result title's flow row
 * (ItemCardSelectiContainerKt), 7 the evaluation card and 8 the follow card (BubbleComponents).
 * The contents are in DispatchingContent.kt.
 */
public final class DispatchingComposableLambda implements Function3 {
    public final Object target;
    public final int kind;

    public DispatchingComposableLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Bits 16/17 say whether the content may be skipped: 16 means nothing it reads changed.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                DispatchingContentKt.ImageBoxContent((ItemScaleModel) this.target, composer, 0);
                break;
            case 4:
                DispatchingContentKt.SearchResultTitleContent((ItemCardSelectiTitleData) this.target, composer, 0);
                break;
            case 7:
                DispatchingContentKt.EvaluationCardContent((EvaluationRenderModel) this.target, composer, 0);
                break;
            case 8:
                DispatchingContentKt.FollowCardContent((FollowRenderModel) this.target, composer, 0);
                break;
            default:
                throw new IllegalArgumentException("DispatchingComposableLambda: no content of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
