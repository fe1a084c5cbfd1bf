package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.jvm.IconJvm;
import app.compose.jvm.SizeJvm;

/**
 * The recommendation page refresh button's two composable singletons (RecommendationComposables'
 * refreshButtonLambda and refreshIconLambda), picked by {@link #kind}: 12 the refresh button at
 * page 1 of 5 with its default style, shape, colour and border; 13 the refresh icon, a 16dp icon (in the button label's icon colour) of
 * {@link RecommendationComposables#refreshIcon}, drawn only where that returns a painter
 * (inspection mode).
 */
public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    public final int kind;

    public ComposableBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skipped when the low two bits say nothing changed and the composer may skip.
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 12:
                RecommendationComposables.RefreshButton("", 1, 5, androidx.compose.ui.Modifier.Companion, null, null, 0L, 0.0F,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                return Unit.INSTANCE;
                            }
                        }, composer, 0);
                return Unit.INSTANCE;
            case 13:
                Painter icon = RecommendationComposables.refreshIcon(composer);
                if (icon != null) {
                    IconJvm.icon(icon, null, SizeJvm.size(androidx.compose.ui.Modifier.Companion, 16),
                            app.device.CommonUtils.resolveColor(composer, 2131099862), composer, 440, 0);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ComposableBlock has no kind " + kind);
        }
    }
}
