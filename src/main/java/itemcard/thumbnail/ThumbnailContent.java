/*
 * Composable body for a thumbnail box, run with the box's constraints, a composer and change
 * flags. It first draws the avatar image. It then draws, in order: a guide label at the bottom
 * centre (only when the title is hidden), a subtitle image at the bottom start, the image-labels
 * frame, a caption icon at the top end sized from the box width, and a cart button at the bottom
 * end when a click handler exists. The second constructor turns a home thumbnail's own guide and
 * image labels into the hooking message and frame that the first constructor takes.
 */
package itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;


import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.display.image.ImageComponentData;
import kotlin.Unit;
import lambdas.ClickLambda;
import app.messaging.MessagingHelper;
import app.compose.layout.AppUtils;
import app.compose.support.AppUtils2;
import app.ui.UiHelpers;
import app.compose.jvm.SizeJvm;

public final class ThumbnailContent implements Function3 {
    /**
     * Source of the title, subtitle and caption images, the progress and the end time read during
     * drawing.
     */
    public final ThumbnailInfo info;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean highlighted;
    public final ThumbnailData.GuideLabelType guideLabelType;
    public final ThumbnailData.HookingMessage labelContent;
    public final State textStyle;
    /**
     * Frame for the image labels; when it is null, ImageLabels is not called at all.
     */
    public final ThumbnailFrame timerContent;
    public final Function0 onClick;
    /**
     * Used together with spacing as the insets of both the subtitle image and the cart button.
     */
    public final int padding;
    public final float spacing;
    /**
     * Handed to ImageLabels together with the frame.
     */
    public final String labelText;

    public ThumbnailContent(ThumbnailInfo info, boolean showTitle, boolean showSubtitle, boolean highlighted, ThumbnailData.GuideLabelType guideLabelType, ThumbnailData.HookingMessage labelContent, State textStyle, ThumbnailFrame timerContent, Function0 onClick, int padding, float spacing, String labelText) {
        this.info = info;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.highlighted = highlighted;
        this.guideLabelType = guideLabelType;
        this.labelContent = labelContent;
        this.textStyle = textStyle;
        this.timerContent = timerContent;
        this.onClick = onClick;
        this.padding = padding;
        this.spacing = spacing;
        this.labelText = labelText;
    }

    /**
     * The same content for a caller holding a home thumbnail's own labels (thumbnail.GuideLabel and
     * thumbnail.ImageLabel, as MessagingHelper's home thumbnail reads them): the guide label's text
     * and colour become the hooking message (a label without text is none), and the image label
     * becomes the corner frame (its image as the icon; no colour type is the basic one).
     */
    public ThumbnailContent(ThumbnailInfo info, boolean showTitle, boolean showSubtitle, boolean highlighted, ThumbnailData.GuideLabelType guideLabelType, thumbnail.GuideLabel guideLabel, State textStyle, thumbnail.ImageLabel imageLabel, Function0 onClick, int padding, float spacing, String labelText) {
        // A null image label gives a null frame, which makes invoke skip ImageLabels. The colours
        // list is converted to an immutable list only when it is present.
        this(info, showTitle, showSubtitle, highlighted, guideLabelType,
                guideLabel != null && guideLabel.text != null ? new ThumbnailData.HookingMessage(guideLabel.text, guideLabel.color) : null,
                textStyle,
                imageLabel != null ? new ThumbnailFrame(imageLabel.text, imageLabel.lottieUrl, imageLabel.imageUrl,
                        imageLabel.colors != null ? kotlinx.collections.immutable.ExtensionsKt.toImmutableList(imageLabel.colors) : null,
                        imageLabel.colorType != null ? imageLabel.colorType : ThumbnailData.ImageLabelColorType.BASIC) : null,
                onClick, padding, spacing, labelText);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ThumbnailContent thumbnailContent = this;
        BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Integer) arg3).intValue();
        // When the caller has not supplied the constraints' change state (bits in 6 clear), it is
        // worked out here: 4 if the composer sees the constraints as changed, 2 if not.
        if ((changed & 6) == 0) {
            changed = (((ComposerImpl) composer).changed(constraints) ? 4 : 2) | changed;
        }
        boolean z = true;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Unless the flags masked by 19 equal 18, the body counts as changed. When shouldExecute
        // returns false, the composer skips to the group end and the earlier output stays.
        if (!composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 70% of the box width, passed to ImageLabels; for example, a width of 200 gives 140.
        float scale = app.compose.jvm.LayoutJvm.maxWidth(constraints) * 0.7f;
        // The remembered icon size is recomputed only when the width changes or nothing has been
        // remembered yet.
        boolean z2 = composerImpl.changed(app.compose.jvm.LayoutJvm.maxWidth(constraints));
        Object item = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // remembered icon size: 40% of the width, at most 72
        if (z2 || item == empty) {
            Dp dimensionValue2 = app.compose.jvm.DpJvm.box(app.compose.jvm.LayoutJvm.maxWidth(constraints) * 0.4f);
            Dp max = app.compose.jvm.DpJvm.box(72);
            // A width of 150 gives 60, which is kept. A width of 200 gives 80, which this
            // comparison caps at 72.
            if (app.compose.jvm.DpJvm.compareTo(app.compose.jvm.DpJvm.value(dimensionValue2), app.compose.jvm.DpJvm.value(max)) > 0) {
                dimensionValue2 = max;
            }
            item = app.compose.jvm.DpJvm.box(app.compose.jvm.DpJvm.value(dimensionValue2));
            composerImpl.updateRememberedValue(item);
        }
        float iconSize = app.compose.jvm.DpJvm.value(item);
        ThumbnailInfo thumbnailInfo = info;
        ImageComponentData title = thumbnailInfo.getTitle();
        float progress = thumbnailInfo.getProgress();
        // The avatar's fourth argument is true only when both the title and the subtitle are
        // shown.
        if (!thumbnailContent.showTitle || !thumbnailContent.showSubtitle) {
            z = false;
        }
        UiHelpers.AvatarItem(null, title, progress, z, thumbnailContent.highlighted, composer, 0);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // The guide label is drawn only when the title is hidden. The shown case still opens and
        // closes an empty keyed group, so both paths go through a replace group.
        if (thumbnailContent.showTitle) {
            composerImpl.startReplaceGroup(1809185643);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1814007538);
            // Bottom-centre guide label, given the label type, hooking message, end time and text
            // style.
            Modifier alignedModifier = boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getBottomCenter());
            Long endTime = thumbnailInfo.getEndTime();
            ThumbnailData.GuideLabelType guideLabelType = thumbnailContent.guideLabelType;
            ThumbnailData.HookingMessage labelContent = thumbnailContent.labelContent;
            State textStyle = thumbnailContent.textStyle;
            MessagingHelper.GuideLabel(alignedModifier, guideLabelType, labelContent, endTime, textStyle, false, composer, 0, 32);
            composerImpl.endReplaceGroup();
        }
        ImageComponentData subtitle = thumbnailInfo.getSubtitle();
        // The subtitle image is drawn only when the subtitle has a URL. It is 14 high, aligned
        // bottom start, and inset by padding and spacing.
        String url = subtitle == null ? null : subtitle.getUrl();
        int padding = thumbnailContent.padding;
        float spacing = thumbnailContent.spacing;
        if (url == null) {
            composerImpl.startReplaceGroup(1814382575);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1814382576);
            ImageComponentData subtitle2 = thumbnailInfo.getSubtitle();
            String altText = subtitle2 == null ? null : subtitle2.getAltText();
            Modifier paddedModifier = app.compose.jvm.PaddingJvm.padding(boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getBottomStart()), padding, 0.0f, 0.0f, spacing, 6);
            AppUtils.remoteImage(url, altText, SizeJvm.height(paddedModifier, 14), null, null, 0.0f, null, composer, 0, 504);
            composerImpl.endReplaceGroup();
        }
        // Both branches open a group here, and the shared endReplaceGroup after the if closes it.
        // ImageLabels runs only when a frame is set.
        if (thumbnailContent.timerContent == null) {
            composerImpl.startReplaceGroup(1814837066);
        } else {
            composerImpl.startReplaceGroup(1814837067);
            MessagingHelper.ImageLabels(null, thumbnailContent.timerContent, scale, thumbnailContent.labelText, composer, 0);
        }
        composerImpl.endReplaceGroup();
        ImageComponentData caption = thumbnailInfo.getCaption();
        String url2 = caption == null ? null : caption.getUrl();
        // The caption icon is drawn only with a URL. A missing alt text is passed as an empty
        // string, and the icon uses the remembered size.
        if (url2 == null) {
            composerImpl.startReplaceGroup(1815099016);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1815099017);
            Modifier captionModifier = boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getTopEnd());
            ImageComponentData caption2 = thumbnailInfo.getCaption();
            String altText2 = caption2 == null ? null : caption2.getAltText();
            AppUtils2.INSTANCE.showIconText(captionModifier, url2, altText2 == null ? "" : altText2, iconSize, composer, 0);
            composerImpl.endReplaceGroup();
        }
        Function0 onClick = thumbnailContent.onClick;
        // No click handler means no cart button. Either branch's group is closed by the shared
        // endReplaceGroup that follows.
        if (onClick == null) {
            composerImpl.startReplaceGroup(1809185643);
        } else {
            composerImpl.startReplaceGroup(1815480317);
            // The cart button is 32 in size, aligned bottom end, and inset by padding and spacing.
            Modifier clickModifier = SizeJvm.size(app.compose.jvm.PaddingJvm.padding(boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getBottomEnd()), 0.0f, 0.0f, padding, spacing, 3), 32);
            boolean onClickChanged = composerImpl.changed(onClick);
            Object clickItem = composerImpl.rememberedValue();
            // The click wrapper is rebuilt only when the handler changes or nothing is remembered
            // yet, so recompositions reuse one instance.
            if (onClickChanged || clickItem == empty) {
                clickItem = new ClickLambda(onClick, 23);
                composerImpl.updateRememberedValue(clickItem);
            }
            com.ebay.kr.ralmelix.benchmarkable.common.itemcard.ItemCardWidgetComposeKt.CartButton(clickModifier, (Function0) clickItem, composer, 0);
        }
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
