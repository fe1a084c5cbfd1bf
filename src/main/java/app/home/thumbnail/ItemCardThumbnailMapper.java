/*
 * Turns one home item card model into a HomeThumbnailData. It reads the model's image, guide
 * label, ad and campaign tags, image label and trigger, and maps each to its thumbnail type.
 * Absent parts become null, the scale falls back to 1.0, and the change time falls back to 0. The
 * guide label is read twice: once to build the badge text and once to pick its display type.
 */
package app.home.thumbnail;

import app.compose.support.AppUtils2;
import app.display.image.ImageComponentData;
import app.home.model2.ItemComponentModelV2;
import com.ebay.kr.main.domain.home.content.section.data.Trigger;
import itemcard.thumbnail.ThumbnailFrame;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;
import com.ebay.kr.main.domain.home.content.section.data.GuideLabel;
import com.ebay.kr.main.domain.home.content.section.data.ImageLabel;
import com.ebay.kr.mage.time.TimeUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public abstract class ItemCardThumbnailMapper {
    public static HomeThumbnailData toThumbnailData(ItemComponentModelV2 itemComponentModelV2, ItemScaleType itemScaleType, String sectionColor, Float ratio, boolean enabled) {
        ImageComponentData itemCardImage = itemComponentModelV2.getItemCardImage();
        float scale;
        // A null ratio means the image is drawn at scale 1.0.
        if (ratio != null) {
            scale = ratio.floatValue();
        } else {
            scale = 1.0f;
        }
        GuideLabel guideLabel = itemComponentModelV2.getGuideLabel();
        ThumbnailData.HookingMessage thumbnailBadge;
        if (guideLabel != null) {
            String labelText = guideLabel.getText();
            // A label whose text is null or only whitespace gives no badge. For example, text "  "
            // leaves thumbnailBadge null.
            if (labelText == null || StringsKt.isBlank(labelText)) {
                guideLabel = null;
            }
            if (guideLabel != null) {
                String text = guideLabel.getText();
                if (text == null) {
                    text = "";
                }
                thumbnailBadge = new ThumbnailData.HookingMessage(text, guideLabel.getLabelColor());
            } else {
                thumbnailBadge = null;
            }
        } else {
            thumbnailBadge = null;
        }
        // The type is read from the unfiltered label. So a TIMER label with blank text still
        // yields guideLabelType TIMER, but with no badge.
        GuideLabel guideLabel2 = itemComponentModelV2.getGuideLabel();
        GuideLabel.GuideLabelType labelType;
        if (guideLabel2 != null) {
            labelType = guideLabel2.getGuideLabelType();
        } else {
            labelType = null;
        }
        ThumbnailData.GuideLabelType guideLabelType;
        if (labelType == null) {
            guideLabelType = null;
        } else {
            // The table gives 1 or 2 for the two mapped types. Any other type reads 0 and throws
            // NoWhenBranchMatchedException.
            switch (GuideLabelTypeMapping.$EnumSwitchMapping$0[labelType.ordinal()]) {
                case 1:
                    guideLabelType = ThumbnailData.GuideLabelType.TEXT;
                    break;
                case 2:
                    guideLabelType = ThumbnailData.GuideLabelType.TIMER;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        ImageComponentData adTag = itemComponentModelV2.getAdTag();
        ImageComponentData campaignTag = itemComponentModelV2.getCampaignTag();
        ImageLabel imageLabel = itemComponentModelV2.getImageLabel();
        ThumbnailFrame thumbnailFrame;
        if (imageLabel != null) {
            ImageLabel.ImageLabelColorType labelColorType = imageLabel.getLabelColorType();
            ImageLabel.ImageLabelColorType imageLabelColorType = ImageLabel.ImageLabelColorType.SECTION_THEME;
            List labelColors;
            // SECTION_THEME labels take their colour from the caller's sectionColor as a one-item
            // list, or get no colours when it is null. Other labels keep their own colour list.
            // The frame's colour type is chosen by the same test.
            if (labelColorType == imageLabelColorType) {
                if (sectionColor != null) {
                    labelColors = Collections.singletonList(sectionColor);
                } else {
                    labelColors = null;
                }
            } else {
                labelColors = imageLabel.getLabelColor();
            }
            thumbnailFrame = new ThumbnailFrame(imageLabel.getText(), imageLabel.getLottieUrl(), imageLabel.getIconUrl(),
                    labelColors != null ? AppUtils2.toImmutableList((Iterable) labelColors) : null,
                    imageLabel.getLabelColorType() == imageLabelColorType ? ThumbnailData.ImageLabelColorType.SECTION_THEME
                    : ThumbnailData.ImageLabelColorType.BASIC);
        } else {
            thumbnailFrame = null;
        }
        Trigger trigger = itemComponentModelV2.getTrigger();
        // The trigger's change time becomes epoch milliseconds. With no trigger, or no parsed
        // date, the time passed on is 0.
        Date date = TimeUtils.parseDate(trigger != null ? trigger.getChangeAt() : null);
        return new HomeThumbnailData(itemScaleType, itemCardImage, scale, thumbnailBadge, guideLabelType, date != null ? date.getTime() : 0L, adTag, campaignTag, thumbnailFrame, enabled);
    }
}
