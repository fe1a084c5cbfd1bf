/*
 * Turns the first tab of a related-item template into one home content row per component.
 * buildItems walks the components in order; the first row carries the section-wide parts
 * (background height and gradient, title header, title landing URL, header and template tracking,
 * deal title on the module), while later rows get only their own deal title inside a deal list
 * item. toDealTitleUiData supplies the deal title from each component's labels. A template with no
 * components yields null instead of a list.
 */
package display;

import app.home.background.HomeModuleBackgroundUiData;
import com.ebay.kr.ralmelix.feature.common.tab.TabUiType;
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel.TemplateMetadata;
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType;
import com.ebay.kr.main.domain.home.content.section.data.RelatedItemTemplateModel;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import app.compose.DealTitleUiData;
import ui.heading.ModuleTitleHeaderData;
import app.home.ContentModuleData;
import app.home.DealTitleInfoData;
import app.home.ModuleDataTracking;
import app.home.RelatedItemComponent;
import app.home.SectionLayout;
import app.home.TabData;
import app.home.V2HomeModuleUiData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.home.model2.RelatedItemComponentModel;
import app.home.model2.RelatedItemComponentModel.LabelModel;
import app.home.model2.TitleComponentModel;
import promotion.HomeDealListItemData;
import app.tracking5.DataTracking;
import app.ui3.UiHelpers;

public final class TabSectionItemMapper implements SectionItemMapper {

    /**
     * Stored by reference; getTabs and getMetadata are called on it again inside the loop rather
     * than cached.
     */
    public final RelatedItemTemplateModel tabSection;

    public TabSectionItemMapper(RelatedItemTemplateModel sectionModel) {
        this.tabSection = sectionModel;
    }

    /**
     * Each field is null when its label is null. The trailing label's text color fills both the
     * third and the sixth arguments.
     */
    public static DealTitleUiData toDealTitleUiData(RelatedItemComponentModel template) {
        LabelModel leadingLabel = template.getTopLeadingLabel();
        String leadingIcon = leadingLabel != null ? leadingLabel.getIconUrl() : null;
        LabelModel leadingLabel2 = template.getTopLeadingLabel();
        String leadingText = leadingLabel2 != null ? leadingLabel2.getText() : null;
        LabelModel trailingLabel = template.getTopTrailingLabel();
        String trailingTextColor = trailingLabel != null ? trailingLabel.getTextColor() : null;
        LabelModel trailingLabel2 = template.getTopTrailingLabel();
        String trailingIconUrl = trailingLabel2 != null ? trailingLabel2.getIconUrl() : null;
        LabelModel trailingLabel3 = template.getTopTrailingLabel();
        String trailingText = trailingLabel3 != null ? trailingLabel3.getText() : null;
        LabelModel trailingLabel4 = template.getTopTrailingLabel();
        return new DealTitleUiData(leadingIcon, leadingText, trailingTextColor, trailingIconUrl, trailingText, trailingLabel4 != null ? trailingLabel4.getTextColor() : null);
    }

    @Override
    public List<ContentModuleData> buildItems(SectionLayout layout, ContentType contentType, String contentId) {
        TabComponentModel contentModel;
        TabComponentModel firstTab;
        List<RelatedItemComponentModel> items;
        RelatedItemTemplateModel template = this.tabSection;
        List<? extends TabComponentModel> mainTabs = template.getTabs();
        // A null tab list, an empty tab list or a first tab without components all fall back to an
        // empty list, so the single check below catches each case.
        if (mainTabs == null || (firstTab = CollectionsKt.firstOrNull(mainTabs)) == null || (items = firstTab.getComponents()) == null) {
            items = CollectionsKt.emptyList();
        }
        // No components gives null, not an empty list, so callers must handle a null result.
        if (items.isEmpty()) {
            return null;
        }
        Iterable iterable = (Iterable) items;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object item : iterable) {
            // The counter turns negative only after passing Integer.MAX_VALUE; throwIndexOverflow
            // then throws, so the throw null after it is never reached.
            int index = i + 1;
            // index overflow
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RelatedItemComponentModel relatedItem = (RelatedItemComponentModel) item;
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(items);
            boolean isFirst = i == 0;
            List<? extends TabComponentModel> tabs = template.getTabs();
            if (tabs != null) {
                TabComponentModel firstTabModel = CollectionsKt.firstOrNull(tabs);
                // Each row gets its own copy of the first tab holding only this component, built
                // with withComponents; without tabs the row's component list is null.
                contentModel = firstTabModel != null ? TabComponentModel.withComponents(firstTabModel, Collections.singletonList(relatedItem)) : null;
            } else {
                contentModel = null;
            }
            TemplateMetadata metadata;
            // Background height and gradient colors apply only to the first row; later rows pass
            // null for both.
            BackgroundHeightType backgroundHeightType = (!isFirst || (metadata = template.getMetadata()) == null) ? null : metadata.getBackgroundHeightType();
            TemplateMetadata metadata2;
            List<String> backgroundGradientColors = (!isFirst || (metadata2 = template.getMetadata()) == null) ? null : metadata2.getBackgroundGradientColors();
            // Every row but the last draws a bottom divider, and the last follows the template
            // flag: with three items rows 0 and 1 get true and row 2 gets isShowBottomDivider();
            // with one item the flag alone decides.
            boolean showBottomDivider = i < lastIndex || template.isShowBottomDivider();
            HomeModuleBackgroundUiData background = BackgroundStyleMapper.buildStyle(backgroundHeightType, backgroundGradientColors, showBottomDivider);
            TitleComponentModel titleArea = template.getTitleArea();
            ModuleTitleHeaderData titleUiData = null;
            // Only the first row gets a title header, with the first tab's item image as its icon
            // when present.
            if (isFirst && titleArea != null) {
                List<? extends TabComponentModel> tabs2 = template.getTabs();
                String iconUrl = null;
                if (tabs2 != null) {
                    TabComponentModel titleTabModel = CollectionsKt.firstOrNull(tabs2);
                    if (titleTabModel != null) {
                        TabComponentModel.ItemModel2 item2 = titleTabModel.getItem();
                        if (item2 != null) {
                            iconUrl = item2.getImageUrl();
                        }
                    }
                }
                titleUiData = UiHelpers.createTitleModel(titleArea, iconUrl);
            }
            // Rows carry no tabs: the TabData always has the DEFAULT type and an empty list.
            TabData homeTabData = new TabData(TabUiType.DEFAULT, CollectionsKt.emptyList(), 0, contentId);
            // Exactly one of the two holds the deal title: the first row sets it on the module
            // data, every later row passes it as the last argument of HomeDealListItemData.
            DealTitleUiData dealTitle = isFirst ? toDealTitleUiData(relatedItem) : null;
            HomeDealListItemData dealListItem = new HomeDealListItemData(null, null, null, isFirst ? null : toDealTitleUiData(relatedItem));
            V2HomeModuleUiData v2HomeModuleUiData = new V2HomeModuleUiData(layout, background, titleUiData, homeTabData, null, dealTitle, dealListItem, null, 0, null, null, 1309712);
            RelatedItemComponent relatedItemComponent = new RelatedItemComponent(contentModel != null ? Collections.<TabComponentModel<?>>singletonList(contentModel) : null);
            // Unlike the background, the backlight color is set on every row: the first gradient
            // color, or null when metadata or colors are missing or empty.
            TemplateMetadata metadata4 = template.getMetadata();
            List<String> gradientColors = metadata4 != null ? metadata4.getBackgroundGradientColors() : null;
            String backLight = gradientColors != null ? CollectionsKt.firstOrNull(gradientColors) : null;
            String landingUrl = null;
            // Only the first row gets a landing URL: a non-empty shortcut URL wins, otherwise the
            // title's landing URL, and null without a title area.
            if (isFirst) {
                TitleComponentModel titleArea2 = template.getTitleArea();
                if (titleArea2 != null) {
                    String shortcutLandingUrl = titleArea2.getShortcutLandingUrl();
                    String it = shortcutLandingUrl;
                    if (it == null || it.length() == 0) {
                        landingUrl = template.getTitleArea().getLandingUrl();
                    } else {
                        landingUrl = shortcutLandingUrl;
                    }
                }
                if (landingUrl == null) {
                    TitleComponentModel titleArea3 = template.getTitleArea();
                    landingUrl = titleArea3 != null ? titleArea3.getLandingUrl() : null;
                }
            }
            LabelModel topLeadingLabel = relatedItem.getTopLeadingLabel();
            String leadingLandingUrl = topLeadingLabel != null ? topLeadingLabel.getLandingUrl() : null;
            LabelModel topTrailingLabel = relatedItem.getTopTrailingLabel();
            String trailingLandingUrl = topTrailingLabel != null ? topTrailingLabel.getLandingUrl() : null;
            LabelModel topLeadingLabel2 = relatedItem.getTopLeadingLabel();
            // Built for every row from its own labels: both label landing URLs plus the leading
            // label's tracking, each null when its label is missing.
            DealTitleInfoData dealTitleInfo = new DealTitleInfoData(leadingLandingUrl, trailingLandingUrl, topLeadingLabel2 != null ? topLeadingLabel2.getDataTracking() : null);
            // Header tracking and template tracking are attached only to the first row.
            ModuleDataTracking headerDataTracking = isFirst ? UiHelpers.createHeaderModel(template.getTitleArea()) : null;
            DataTracking atsDataTracking = isFirst ? template.getDataTracking() : null;
            Float itemImageRatio = template.getItemImageRatio();
            // The image ratio falls back to 1.0 when the template has none.
            ContentModuleData contentModuleData = new ContentModuleData(v2HomeModuleUiData, contentType, relatedItemComponent, backLight, itemImageRatio != null ? itemImageRatio.floatValue() : 1.0f, landingUrl, null, null, null, dealTitleInfo, headerDataTracking, null, atsDataTracking, null, contentId, 10432);
            arrayList.add(contentModuleData);
            i = index;
        }
        // The list has one row per component, in component order.
        return arrayList;
    }
}
