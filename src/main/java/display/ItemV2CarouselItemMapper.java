/*
 * Turns a stored item-carousel template into a one-element list of home content data. buildItems
 * reads the template on each call: it derives the background style, title header, tab list,
 * optional representative banner, action button and row count, packs them into a
 * V2HomeModuleUiData, and wraps that with tracking and landing URLs in a single ContentModuleData.
 * The representative banner and everything taken from it are used only for the ItemV2CarouselX2A
 * content type. No state is kept between calls besides the template.
 */
package display;

import app.action.DaldaRiaData;
import app.daldaria.ActionButtonMapper;
import app.home.background.HomeModuleBackgroundUiData;
import com.ebay.kr.ralmelix.feature.common.banner.BannerItem;
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData;
import com.ebay.kr.ralmelix.feature.common.banner.BannerHeightSize;
import com.ebay.kr.ralmelix.feature.common.tab.TabColorType;
import com.ebay.kr.ralmelix.feature.common.tab.TabItemData;
import com.ebay.kr.ralmelix.feature.common.tab.TabUiType;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel;
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel.TemplateMetadata;
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.v2module.ActionButtonType;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import coupon.CouponButtonMapper;
import ui.heading.ModuleTitleHeaderData;
import app.home.ActionButtonUiData;
import app.home.ContentModuleData;
import app.home.ItemComponent;
import app.home.ModuleDataTracking;
import app.home.SectionLayout;
import app.home.TabData;
import app.home.V2HomeModuleUiData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.home.model2.RepresentativeBannerComponentModel;
import app.home.model2.TitleComponentModel;
import app.compose.support.AppUtils2;
import app.tracking5.DataTracking;
import app.ui3.UiHelpers;
import util.AppUtils;

/**
 * Every call builds a fresh list from the current state of the template; the mapper holds no other
 * state.
 */
public final class ItemV2CarouselItemMapper implements SectionItemMapper {

    public final ItemV2TemplateModel template;

    /**
     * Creates a mapper for an ItemV2 carousel template.
     */
    public ItemV2CarouselItemMapper(ItemV2TemplateModel template) {
        // The template is stored by reference and read again on every buildItems call.
        this.template = template;
    }

    /**
     * Builds the home content item for an Item V2 carousel.
     *
     * Carousel-level UI and tracking are extracted from the template and emitted
     * as a single content item.
     */
    @Override
    public List<ContentModuleData> buildItems(
            SectionLayout layout,
            ContentType contentType,
            String contentId
    ) {
        ItemV2TemplateModel template = this.template;
        // ContentType가 ItemV2CarouselX2A가 아닐 경우 representativeBanner는 null로 설정합니다.
        RepresentativeBannerComponentModel representativeBanner = template.getRepresentativeBanner();
        // Dropping the banner here also leaves the banner UI, the item landing URL and the module
        // tracking built further down null for those content types.
        if (contentType != ContentType.ItemV2CarouselX2A) {
            representativeBanner = null;
        }

        // Build common UI model
        // 배경 스타일 및 배경 색상 계산
        TemplateMetadata metadata = template.getMetadata();
        // A missing metadata block passes null for both the height type and the gradient colors,
        // while the divider flag is always read from the template itself.
        BackgroundHeightType backgroundHeightType = metadata != null ? metadata.getBackgroundHeightType() : null;
        List<String> backgroundGradientColors = metadata != null ? metadata.getBackgroundGradientColors() : null;
        boolean showBottomDivider = template.getShowBottomDivider();
        HomeModuleBackgroundUiData background =
                BackgroundStyleMapper.buildStyle(backgroundHeightType, backgroundGradientColors, showBottomDivider);

        // 타이틀 영역의 UI 데이터 생성
        TitleComponentModel titleArea = template.getTitleArea();
        ModuleTitleHeaderData titleData = null;
        // The icon comes from the first tab's item image; a null tab list, an empty list or a
        // first tab without an item all give a null icon.
        if (titleArea != null) {
            String firstTabIconUrl = null;
            List<? extends TabComponentModel> tabs = template.getTabs();
            if (tabs != null) {
                TabComponentModel firstTabModel = CollectionsKt.firstOrNull(tabs);
                if (firstTabModel != null) {
                    TabComponentModel.ItemModel2 firstTabItemModel = firstTabModel.getItem();
                    if (firstTabItemModel != null) {
                        firstTabIconUrl = firstTabItemModel.getImageUrl();
                    }
                }
            }
            titleData = UiHelpers.createTitleModel(titleArea, firstTabIconUrl);
        }

        // 탭 UI 데이터 변환 (template.getTabs() 사용)
        TabUiType tabUiType = TabUiType.DEFAULT;
        List<? extends TabComponentModel> tabs = template.getTabs();
        List<TabItemData> tabItemData = null;
        if (tabs != null) {
            List<? extends TabComponentModel> source = tabs;
            // The capacity is the tab count, since the source is a List; the 10 fallback applies
            // only to iterables that are not collections.
            ArrayList<TabItemData> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
            for (TabComponentModel item : source) {
                String text = item.getText();
                String imageUrl = item.getImageUrl();
                String selectedImageUrl = item.getSelectedImageUrl();
                String colorTypeName = item.getColorType();
                TabColorType colorType = TabColorType.DEFAULT;
                TabColorType[] values = TabColorType.values();
                TabColorType tabColorType = null;
                int i = 0;
                int length = values.length;
                // Linear search over the TabColorType constants comparing names
                // case-insensitively; the first match wins, and a null or unmatched string leaves
                // DEFAULT. For example "default" resolves to DEFAULT, and an unknown string ends
                // at DEFAULT too.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    TabColorType candidateColorType = values[i];
                    if (StringsKt.equals(candidateColorType.name(), colorTypeName, true)) {
                        tabColorType = candidateColorType;
                        break;
                    }
                    i++;
                }
                if (tabColorType != null) {
                    colorType = tabColorType;
                }
                String uiTypeName = item.getUiType();
                TabUiType itemUiType = TabUiType.DEFAULT;
                TabUiType[] uiTypes = TabUiType.values();
                TabUiType matchedUiType = null;
                int j = 0;
                int uiTypeCount = uiTypes.length;
                // Same lookup for the tab UI type: case-insensitive name match against the
                // TabUiType constants, falling back to DEFAULT when the string is null or matches
                // none.
                while (true) {
                    if (j >= uiTypeCount) {
                        break;
                    }
                    TabUiType candidateUiType = uiTypes[j];
                    if (StringsKt.equals(candidateUiType.name(), uiTypeName, true)) {
                        matchedUiType = candidateUiType;
                        break;
                    }
                    j++;
                }
                if (matchedUiType != null) {
                    itemUiType = matchedUiType;
                }
                // The tab text fills both the first and the last constructor arguments.
                destination.add(new TabItemData(
                        text,
                        imageUrl,
                        selectedImageUrl,
                        colorType,
                        itemUiType,
                        text
                ));
            }
            tabItemData = destination;
        }
        // A template without tabs still produces TabData, holding an empty list.
        if (tabItemData == null) {
            tabItemData = CollectionsKt.emptyList();
        }
        // The TabData type is always DEFAULT because tabUiType is never reassigned; the per-tab UI
        // types resolved above only reach the individual items.
        TabData tabData = new TabData(tabUiType, tabItemData, 0, contentId);

        // 대표 배너 UI 데이터 생성
        BannerPagerData representativeBannerUi = null;
        if (representativeBanner != null) {
            String imageUrl = representativeBanner.getImageUrl();
            // The banner is built only when the image URL is non-null and non-empty; an empty
            // string is treated like a missing one.
            if (imageUrl != null) {
                String bannerImageUrl = (imageUrl.length() > 0) ? imageUrl : null;
                if (bannerImageUrl != null) {
                    Float imageRatio = representativeBanner.getImageRatio();
                    // It holds one BannerItem whose third argument says whether the landing URL is
                    // non-empty. The ratio is kept only when strictly positive: 1.5 stays 1.5,
                    // while null, 0, negative values or NaN become null.
                    representativeBannerUi = new BannerPagerData(AppUtils2.INSTANCE.toImmutableList(Collections.singletonList(new BannerItem(bannerImageUrl, representativeBanner.getAlternativeText(), AppUtils.isNotNullOrEmpty(representativeBanner.getLandingUrl())))), BannerHeightSize.MEDIUM, false, imageRatio == null || !(imageRatio.floatValue() > 0.0f) ? null : imageRatio);
                }
            }
        }

        // 액션 버튼 UI 데이터 생성
        ActionButtonType actionButtonType = ActionButtonType.Module;
        ActionButtonComponentModel actionButtonModel = template.getActionButton();
        // Coupon event data takes precedence over URL landing data. With neither, daldaRia is
        // null and no action button is shown.
        DaldaRiaData daldaRia = (actionButtonModel != null ? actionButtonModel.getCouponEventData() : null) != null
                ? CouponButtonMapper.toButtonModel(template.getActionButton())
                : (actionButtonModel != null ? actionButtonModel.getUrlLandingData() : null) != null
                ? ActionButtonMapper.toButtonModel(template.getActionButton())
                : null;
        // Each build creates a new CouponState, so no coupon state carries over from an earlier
        // call.
        ActionButtonUiData actionButtonData = daldaRia != null
                ? new ActionButtonUiData(actionButtonType, daldaRia, new app.action.CouponState())
                : null;

        // *. V2HomeModuleUiData 생성
        int n = 1;
        // The row count starts at 1 and takes the first tab's carouselRow when present, clamped to
        // at least 1: 3 stays 3, 0 or -2 become 1, and missing tabs, an empty tab list or a null
        // carouselRow keep 1.
        int carouselRows = 1;
        if (tabs != null) {
            TabComponentModel tabComponentModel = CollectionsKt.firstOrNull(tabs);
            if (tabComponentModel != null) {
                Integer carouselRow = tabComponentModel.getCarouselRow();
                if (carouselRow != null) {
                    n = carouselRow;
                    if (n < 1) {
                        n = 1;
                    }
                }
            }
            carouselRows = n;
        }
        String lottieUrl = template.getLottieUrl();
        V2HomeModuleUiData v2HomeModuleUiData = new V2HomeModuleUiData(layout, background, titleData, tabData, representativeBannerUi, null, null, actionButtonData, carouselRows, null, lottieUrl, 1306720);

        // The raw tab list is handed over as is and is null when the template has no tabs.
        ItemComponent tabComponent = new ItemComponent((List) tabs);
        String backLight = null;
        // The backlight color is the first gradient color, or null when the metadata, the color
        // list or its first element is missing.
        if (metadata != null) {
            List<String> gradientColors = metadata.getBackgroundGradientColors();
            if (gradientColors != null) {
                backLight = CollectionsKt.firstOrNull(gradientColors);
            }
        }

        // 바로가기 URL이 없거나 비어 있으면 타이틀의 랜딩 URL을 사용합니다.
        String landingUrl = null;
        if (titleArea != null) {
            String shortcutLandingUrl = titleArea.getShortcutLandingUrl();
            String it = shortcutLandingUrl;
            if (it == null || it.length() == 0) {
                landingUrl = template.getTitleArea().getLandingUrl();
            } else {
                landingUrl = it;
            }
        }
        // Example: shortcut "" with title landing "x" gives "x"; a non-empty shortcut wins over
        // the title's URL; without a title area landingUrl stays null.
        if (landingUrl == null) {
            landingUrl = titleArea != null ? titleArea.getLandingUrl() : null;
        }
        String sectionLandingUrl = landingUrl;
        // The item landing URL and data tracking come from the representative banner, so for
        // content types other than ItemV2CarouselX2A both are null and ModuleDataTracking wraps
        // null.
        String itemLandingUrl = null;
        if (representativeBanner != null) {
            itemLandingUrl = representativeBanner.getLandingUrl();
        }
        DataTracking dataTracking = null;
        if (representativeBanner != null) {
            dataTracking = representativeBanner.getDataTracking();
        }
        ModuleDataTracking moduleDataTracking = new ModuleDataTracking(dataTracking);

        // A single content item for the whole carousel
        List emptyList = Collections.singletonList(new ContentModuleData(v2HomeModuleUiData, contentType, tabComponent, backLight, template.getItemImageRatio() != null ? template.getItemImageRatio().floatValue() : 1.0f, sectionLandingUrl, itemLandingUrl, moduleDataTracking, template.getActionButton(), null, UiHelpers.createHeaderModel(template.getTitleArea()), new ModuleDataTracking(template.getActionButton() != null ? template.getActionButton().getDataTracking() : null), template.getDataTracking(), null, contentId, 8704));
        // The returned list always holds exactly one element and is an immutable singleton list.
        // Its image ratio is the template's item ratio, or 1.0 when that is null, and the
        // action-button tracking wraps null when the template has no action button.
        return emptyList;
    }
}
