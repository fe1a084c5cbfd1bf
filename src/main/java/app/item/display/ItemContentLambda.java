package app.item.display;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import app.compose.jvm.ComposerCalls;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The contents of ItemTextSection's two flow rows for its price data, picked by kind. Kind 0 is
 * the header row: the tag image (tagImageHeightSize high, with its alt text), the discount text
 * and the title text (the origin price). Kind 1 is the price row: the discount rate, then, after a
 * gap of discountPriceMarginSize, the price, the item price and the sub price info. Parts that are
 * missing or empty are left out; the texts are drawn as ItemTextSection draws its sub text.
 */
public final class ItemContentLambda implements Function3<Object, Object, Object, Object> {
    public final PriceWithCouponComposeData data;
    public final int kind;

    public ItemContentLambda(PriceWithCouponComposeData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            PriceWithCouponComposeData data = this.data;
            Modifier.Companion companion = Modifier.Companion;
            if (this.kind == 0) {
                composerImpl.startReplaceGroup(-1716207530);
                String tagImage = data.getTagImage();
                if (tagImage != null && tagImage.length() != 0) {
                    ComposerCalls.asyncImage(tagImage, data.getTagImageAltText(),
                            PaddingJvm.padding(SizeJvm.height(companion, data.getTagImageHeightSize()), 0.0F, 0.0F, 2, 0.0F), null, composer, 0);
                }
                composerImpl.endReplaceGroup();
                text(data.getDiscountText(), companion, composer, -1716203002);
                text(data.titleText, companion, composer, -1716201291);
            } else {
                text(data.getDiscountRate(), companion, composer, -1716197836);
                boolean hasRate = data.getDiscountRate() != null && data.getDiscountRate().length() != 0;
                // The gap goes before the price only when a discount rate precedes it.
                Modifier priceModifier = hasRate
                        ? PaddingJvm.padding(companion, data.getDiscountPriceMarginSize(), 0.0F, 0.0F, 0.0F)
                        : companion;
                text(data.getPriceText(), priceModifier, composer, -1716193417);
                text(data.getItemPrice(), companion, composer, -1716190004);
                text(data.getSubPriceInfo(), companion, composer, -1716186577);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** One text of a row, in its own group so that a missing text keeps the slots in step. */
    private static void text(AnnotatedString text, Modifier modifier, Composer composer, int key) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(key);
        if (text != null && text.length() != 0) {
            TextJvm.text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null,
                    composer, 0, 24960, 503804);
        }
        composerImpl.endReplaceGroup();
    }
}
