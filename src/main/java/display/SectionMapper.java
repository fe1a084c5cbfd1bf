/*
 * Turns one parsed broadcast template into a single home content module. buildItems branches on
 * the module type. For BroadcastB it builds the tab bar, one list of video cards per tab, the
 * first background color and the image ratio. For every other type it builds a lighter module with
 * an empty tab bar and no cards. Both paths share the background from
 * BackgroundStyleMapper.buildStyle, the header from UiHelpers and the same landing-URL rule. Live
 * cards get their status label by comparing the broadcast's start and end times with the current
 * clock.
 */
package display;

import android.content.Context;


import app.compose.support.AppUtils2;
import app.display.image.ImageComponentData;
import app.home.BroadcastComponent;
import app.home.BroadcastTypeIndexMap;
import app.home.BroadcastVideoCardUiData;
import app.home.ContentModuleData;
import app.home.LiveLabelData;
import app.home.ModuleDataTracking;
import app.home.SectionLayout;
import app.home.ShortsMediaFactory;
import app.home.TabData;
import app.home.V2HomeModuleUiData;
import app.home.background.HomeModuleBackgroundUiData;
import app.home.model2.ItemComponentModelV2;
import app.home.model2.LandingAction;
import app.home.model2.OnAirLiveInfo;
import app.home.model2.TitleComponentModel;
import app.player.info.PlayerInfo;
import app.tracking5.DataTracking;
import app.ui3.UiHelpers;
import promotion.HomeDealListItemData;
import ui.heading.ModuleTitleHeaderData;

import com.ebay.kr.ralmelix.feature.common.tab.TabColorType;
import com.ebay.kr.ralmelix.feature.common.tab.TabItemData;
import com.ebay.kr.ralmelix.feature.common.tab.TabUiType;
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.BroadcastTemplateModel;
import com.ebay.kr.main.domain.home.content.section.data.ImageLabel;
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.mage.time.TimeUtils;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

/**
 * 라이브 방송 섹션
 */
public final class SectionMapper implements SectionItemMapper {
    /**
     * Template read on every buildItems call; this class never reassigns or changes it.
     */
    public final BroadcastTemplateModel source;

    public SectionMapper(BroadcastTemplateModel source) {
        this.source = source;
    }

    /**
     * Always returns a one-element list holding the module built from source; the image argument
     * is passed through to both the tab data and the module data.
     */
    @Override
    public final List<ContentModuleData> buildItems(SectionLayout sectionLayout,
                                                    ContentType moduleType,
                                                    String image) {
        ContentModuleData moduleData;
        if (moduleType == ContentType.BroadcastB) {
            final List<String> bgColors = source.getMetadata() == null || source.getMetadata().getBackgroundGradientColors() == null ? null : source.getMetadata().getBackgroundGradientColors();
            // Missing metadata gives a null height type, which buildStyle treats as no background.
            final ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType height = source.getMetadata() == null ? null : source.getMetadata().getBackgroundHeightType();
            HomeModuleBackgroundUiData backgroundUiData = BackgroundStyleMapper.buildStyle(height
                    , bgColors
                    , source.isShowBottomDivider());
            final TitleComponentModel titleArea = source.getTitleArea();
            final ModuleTitleHeaderData headerData;
            // A header exists only when the template has a title area; its image comes from the
            // first tab's item, and is null when there are no tabs, the list is empty or that tab
            // has no item.
            if (titleArea != null) {
                List<TabComponentModel<BroadcastComponentModel>> headerTabs = source.getTabs();
                TabComponentModel firstTab = headerTabs == null ? null : (TabComponentModel) kotlin.collections.CollectionsKt.firstOrNull(headerTabs);
                TabComponentModel.ItemModel2 firstItem = firstTab == null ? null : firstTab.getItem();
                headerData = UiHelpers.createTitleModel(titleArea, firstItem == null ? null : firstItem.getImageUrl());
            } else {
                headerData = null;
            }
            // The tab bar as a whole always uses DEFAULT, whatever ui type each individual tab
            // carries.
            TabUiType tabUiType = TabUiType.DEFAULT;
            List<TabComponentModel<BroadcastComponentModel>> tabs = source.getTabs();
            List<TabItemData> tabItem = null;
            // Null tabs leave tabItem null, which later becomes an empty list; an empty tabs list
            // gives an empty ArrayList instead.
            if (tabs != null) {
                tabItem = new ArrayList<>();
                for (TabComponentModel tabComponentModel : tabs) {
                    String text = tabComponentModel.getText();
                    String imgUrl = tabComponentModel.getImageUrl();
                    String selectedImgUrl = tabComponentModel.getSelectedImageUrl();
                    String colorType = tabComponentModel.getColorType();
                    TabColorType defaultColorType = TabColorType.DEFAULT;
                    TabColorType tabColor = null;
                    TabColorType[] types = TabColorType.values();
                    // Matches the tab's color string to an enum name ignoring case, so "default"
                    // selects DEFAULT; a null or unknown string matches nothing and falls back to
                    // DEFAULT.
                    for (int i = 0, len = types.length; i < len; i++) {
                        TabColorType type = types[i];
                        if(kotlin.text.StringsKt.equals(type.name(), colorType, true)) {
                            tabColor = type;
                            break;
                        }
                    }
                    if(tabColor == null) {
                        tabColor = defaultColorType;
                    }
                    String uiType = tabComponentModel.getUiType();
                    TabUiType defaultUiType = TabUiType.DEFAULT;
                    TabUiType itemUiType = null;
                    TabUiType[] uiTypes = TabUiType.values();
                    // Same case-insensitive lookup for the tab's ui type, also falling back to
                    // DEFAULT.
                    for (int i = 0, len = uiTypes.length; i < len; i++) {
                        TabUiType type = uiTypes[i];
                        if(kotlin.text.StringsKt.equals(type.name(), uiType, true)) {
                            itemUiType = type;
                            break;
                        }
                    }
                    if(itemUiType == null) {
                        itemUiType = defaultUiType;
                    }
                    // The tab text is passed twice, once as the label and again as the last
                    // argument.
                    tabItem.add(new TabItemData(text, imgUrl, selectedImgUrl, tabColor, itemUiType, text));
                }
            }
            // The tab bar starts at index 0.
            TabData tabData = new TabData(tabUiType, tabItem == null ? (List) EmptyList.INSTANCE : tabItem, 0, image);
            // Unlike the other branch, this module carries the template's item image ratio.
            V2HomeModuleUiData moduleUiData = new V2HomeModuleUiData(
                    sectionLayout,
                    backgroundUiData,
                    headerData,
                    tabData,
                    null,
                    null,
                    null,
                    null,
                    0,
                    source.getItemImageRatio(),
                    null,
                    1768560);
            // The module content wraps the raw tab models, while the cards built below are kept
            // separately in broadcastContents.
            BroadcastComponent content = new BroadcastComponent(source.getTabs());
            // The deal background color is the first gradient color, or null when metadata or the
            // color list is missing or the list is empty.
            String dealBackgroundColor = source.getMetadata() == null ? null : source.getMetadata().getBackgroundGradientColors() == null ? null : (String) kotlin.collections.CollectionsKt.firstOrNull(source.getMetadata().getBackgroundGradientColors());
            final Float itemImgRatio = source.getItemImageRatio();
            String landingUrl;
            // A non-empty shortcut URL wins; a null or empty one falls back to the title area's
            // landing URL, and a missing title area gives null.
            if(source.getTitleArea() != null &&
                    source.getTitleArea().getShortcutLandingUrl() != null &&
                    !source.getTitleArea().getShortcutLandingUrl().isEmpty()) {
                landingUrl = source.getTitleArea().getShortcutLandingUrl();
            }
            else {
                landingUrl = source.getTitleArea() == null ? null : source.getTitleArea().getLandingUrl();
            }
            // Header tracking is built even when the title area is null.
            final ModuleDataTracking moduleDataTracking = UiHelpers.createHeaderModel(source.getTitleArea());
            DataTracking dataTracking = this.source.getDataTracking();
            // One entry per tab in tab order, so entry i holds the cards of tab i; it stays null
            // when the template has no tabs.
            ArrayList<ImmutableList> broadcastContents = null;
            List<TabComponentModel<BroadcastComponentModel>> tabs1 = source.getTabs();
            if (tabs1 != null) {
                broadcastContents = new ArrayList<>();
                for (TabComponentModel tab : tabs1) {
                    ImmutableList broadcastVideoCardUiDataList;
                    List<?> components = tab.getComponents();
                    // Components that are not BroadcastComponentModel are dropped before cards are
                    // built, so they take no card index.
                    if (components != null) {
                        List<BroadcastComponentModel> broadcasts = new ArrayList<>();
                        for (Object component : components) {
                            if (component instanceof BroadcastComponentModel) {
                                broadcasts.add((BroadcastComponentModel) component);
                            }
                        }
                        List<BroadcastVideoCardUiData> cards = new ArrayList<>();
                        // Every kept broadcast adds exactly one entry to cards (null when its live
                        // or clip info is absent), so index always equals that entry's position
                        // within its tab.
                        int index = 0;
                        for (BroadcastComponentModel broadcast : broadcasts) {
                            // The application instance serves as the Context used to load label
                            // strings.
                            final Context context = com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance();
                            BroadcastComponentModel.BroadcastType broadcastType = broadcast.getBroadcastType();
                            // A null broadcast type becomes -1; case 1 builds a live card, case 2
                            // a shorts card, and every other case, null included, a plain item
                            // card.
                            int typeCase = broadcastType == null ? -1 : BroadcastTypeIndexMap.$EnumSwitchMapping$0[broadcastType.ordinal()];
                            String labelText = "";
                            BroadcastVideoCardUiData card;
                            if (typeCase == 1) {
                                OnAirLiveInfo live = broadcast.getLive();
                                if (live != null) {
                                    // If either the start or the end date is missing or
                                    // unparseable, the label has null text and state 3.
                                    Date startDate = TimeUtils.parseDate(live.getLiveStartDate());
                                    LiveLabelData liveLabel;
                                    if (startDate != null) {
                                        long startTime = startDate.getTime();
                                        Date endDate = TimeUtils.parseDate(live.getLiveEndDate());
                                        if (endDate != null) {
                                            long endTime = endDate.getTime();
                                            // With start and end known, the label shows ended once
                                            // now is past the end, on air while now is past the
                                            // start and not past the end, and upcoming otherwise.
                                            long now = System.currentTimeMillis();
                                            if (now > endTime) {
                                                liveLabel = new LiveLabelData(context.getString(2131887166), 2);
                                            } else if (now > startTime) {
                                                // For example, with now 8 minutes before the end,
                                                // remaining is 480000 ms, under the 600001 limit, so
                                                // the closing-soon text is used; at 15 minutes
                                                // (900000 ms) labelText stays empty.
                                                long remaining = endTime - now;
                                                // 종료 10분 이내
                                                if (0L <= remaining && remaining < 600001L) {
                                                    labelText = context.getString(2131887167);
                                                }
                                                // Only this on-air branch uses the boolean
                                                // constructor; liveLabel.onAir later decides whether
                                                // the on-air text is passed to the card.
                                                liveLabel = new LiveLabelData(labelText, true);
                                            } else {
                                                // Upcoming broadcast: the start string is parsed
                                                // again to choose how the scheduled time is worded.
                                                String scheduleText = live.getLiveStartDate();
                                                Date scheduleDate = TimeUtils.parseDate(scheduleText);
                                                if (scheduleDate != null) {
                                                    long scheduleTime = scheduleDate.getTime();
                                                    Calendar schedule = Calendar.getInstance();
                                                    schedule.setTimeInMillis(scheduleTime);
                                                    Calendar today = Calendar.getInstance();
                                                    Calendar tomorrow = Calendar.getInstance();
                                                    // Comparing YEAR as well as DAY_OF_YEAR keeps a
                                                    // start on January 1 from matching today's calendar
                                                    // day in another year, and adding one day rolls the
                                                    // year over correctly on December 31.
                                                    tomorrow.add(Calendar.DAY_OF_YEAR, 1);
                                                    boolean isToday = schedule.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                                                            && schedule.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
                                                    boolean isTomorrow = schedule.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                                                            && schedule.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR);
                                                    // Dates use the device's default time zone, so a
                                                    // start at 14:00 today gives isToday true and
                                                    // hasMinutes false, while 14:30 tomorrow gives
                                                    // isTomorrow and hasMinutes both true.
                                                    boolean hasMinutes = schedule.get(Calendar.MINUTE) > 0;
                                                    // 방송 예정 시각 표시 형식
                                                    if (isToday && !hasMinutes) {
                                                        scheduleText = context.getString(2131886438);
                                                    } else if (isToday && hasMinutes) {
                                                        scheduleText = context.getString(2131886439);
                                                    } else if (isTomorrow && !hasMinutes) {
                                                        scheduleText = context.getString(2131886440);
                                                    } else if (isTomorrow && hasMinutes) {
                                                        scheduleText = context.getString(2131886441);
                                                    } else if (!isToday && !isTomorrow && !hasMinutes) {
                                                        scheduleText = context.getString(2131886436);
                                                    } else {
                                                        scheduleText = context.getString(2131886437);
                                                    }
                                                    Date scheduleAt = new Date(scheduleTime);
                                                    Locale locale = Locale.KOREAN;
                                                    // The chosen pattern is filled with the start time;
                                                    // if formatDate returns null, the unformatted
                                                    // pattern string is shown instead.
                                                    labelText = ImReadinessChecker.formatDate(scheduleText, scheduleAt);
                                                    if (labelText != null) {
                                                        scheduleText = labelText;
                                                    }
                                                } else if (scheduleText == null) {
                                                    scheduleText = labelText;
                                                }
                                                // Upcoming broadcasts share state 2 with ended ones
                                                // and differ only in the text.
                                                liveLabel = new LiveLabelData(scheduleText, 2);
                                            }
                                        } else {
                                            liveLabel = new LiveLabelData(null, 3);
                                        }
                                    } else {
                                        liveLabel = new LiveLabelData(null, 3);
                                    }
                                    ImageComponentData thumbnail = broadcast.getImage();
                                    String imageUrl = thumbnail != null ? thumbnail.getImageUrl() : null;
                                    String imageAlt = thumbnail != null ? thumbnail.getAltText() : null;
                                    ImageLabel imageLabel = broadcast.getImageLabel();
                                    List badges = imageLabel != null ? imageLabel.getBadges() : null;
                                    // On-air text is passed only when the broadcast has an image
                                    // label and the live window is currently open.
                                    String onAirText = imageLabel != null && liveLabel.onAir ? imageLabel.getOnAirText() : null;
                                    PlayerInfo playerInfo = ShortsMediaFactory.create(live.getPreviewUrl());
                                    // A live card lands on the live gate URL and takes its
                                    // tracking from the live info rather than from the broadcast.
                                    card = new BroadcastVideoCardUiData(index, BroadcastComponentModel.BroadcastType.LIVE,
                                            live.getIntroImageUrl(), live.getPreviewUrl(), live.getLiveGateUrl(), live.getLiveName(),
                                            imageUrl, imageAlt, liveLabel.getText(), badges, liveLabel.onAir, onAirText,
                                            live.getDataTracking(), playerInfo);
                                } else {
                                    // A live-type broadcast without live info still adds an entry,
                                    // as null.
                                    card = null;
                                }
                            } else if (typeCase == 2) {
                                BroadcastComponentModel.ShortsInfo shorts = broadcast.getShortsInfo();
                                BroadcastComponentModel.ShortsInfo.ClipInfo shortsContent = shorts == null ? null : shorts.getClipInfo();
                                // A shorts card needs clip info; without it the entry is null.
                                if (shortsContent == null) {
                                    card = null;
                                } else {
                                    ImageComponentData thumbnail = broadcast.getImage();
                                    String imageUrl = thumbnail != null ? thumbnail.getImageUrl() : null;
                                    String imageAlt = thumbnail != null ? thumbnail.getAltText() : null;
                                    ImageLabel imageLabel = broadcast.getImageLabel();
                                    // A missing image label gives an empty label text rather than
                                    // null.
                                    String shortsLabel = imageLabel != null ? imageLabel.getText() : null;
                                    List badges = imageLabel != null ? imageLabel.getBadges() : null;
                                    PlayerInfo playerInfo = ShortsMediaFactory.create(shortsContent.getPreviewUrl());
                                    card = new BroadcastVideoCardUiData(index, BroadcastComponentModel.BroadcastType.SHORTS,
                                            shortsContent.getIntroImageUrl(), shortsContent.getPreviewUrl(), shortsContent.getUrl(),
                                            shortsContent.getClipName(), imageUrl, imageAlt,
                                            shortsLabel == null ? "" : shortsLabel, badges,
                                            shortsContent.getDataTracking(), playerInfo, 2048);
                                }
                            } else {
                                // Fallback card built from the broadcast's item; every item field
                                // is read null-safely, so a missing item yields a card with null
                                // title, URLs and image.
                                ItemComponentModelV2 item = broadcast.getItem();
                                LandingAction landingAction = item != null ? item.getLandingAction() : null;
                                String title = item != null ? item.getItemName() : null;
                                String itemLandingUrl = item != null ? item.getLandingUrl() : null;
                                ImageComponentData thumbnail = item != null ? item.getImage() : null;
                                String imageUrl = thumbnail != null ? thumbnail.getImageUrl() : null;
                                String imageAlt = thumbnail != null ? thumbnail.getAltText() : null;
                                DataTracking itemDataTracking = item != null ? item.getDataTracking() : null;
                                // Item cards have no preview video, so the player is created from
                                // an empty URL.
                                PlayerInfo playerInfo = ShortsMediaFactory.create("");
                                card = new BroadcastVideoCardUiData(index, BroadcastComponentModel.BroadcastType.NONE,
                                        null, null, itemLandingUrl, title, imageUrl, imageAlt, "", null,
                                        itemDataTracking, playerInfo, 2560);
                            }
                            cards.add(card);
                            index++;
                        }
                        broadcastVideoCardUiDataList = AppUtils2.INSTANCE.toImmutableList(cards);
                    } else {
                        // A tab with no components still gets an empty list, keeping
                        // broadcastContents aligned with the tabs.
                        broadcastVideoCardUiDataList = kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
                    }
                    broadcastContents.add(broadcastVideoCardUiDataList);
                }
            }
            // Final module for this branch: styling, tab models, first background color, image
            // ratio, landing URL, both tracking objects and the per-tab card lists.
            moduleData = new ContentModuleData(
                    moduleUiData,
                    moduleType,
                    content,
                    dealBackgroundColor,
                    itemImgRatio,
                    landingUrl,
                    null,
                    null,
                    null,
                    null,
                    moduleDataTracking,
                    null,
                    dataTracking,
                    broadcastContents,
                    image,
                    3008);
        } else {
            // Every non-BroadcastB module type takes this branch and gets the same background and
            // header rules as above.
            final List<String> bgColors = source.getMetadata() == null ? null : source.getMetadata().getBackgroundGradientColors();
            final ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType height = source.getMetadata() == null ? null : source.getMetadata().getBackgroundHeightType();
            HomeModuleBackgroundUiData backgroundUiData = BackgroundStyleMapper.buildStyle(height
                    , bgColors
                    , source.isShowBottomDivider());
            final TitleComponentModel titleArea = source.getTitleArea();
            final ModuleTitleHeaderData headerData;
            if (titleArea != null) {
                List<TabComponentModel<BroadcastComponentModel>> headerTabs = source.getTabs();
                TabComponentModel firstTab = headerTabs == null ? null : (TabComponentModel) kotlin.collections.CollectionsKt.firstOrNull(headerTabs);
                TabComponentModel.ItemModel2 firstItem = firstTab == null ? null : firstTab.getItem();
                headerData = UiHelpers.createTitleModel(titleArea, firstItem == null ? null : firstItem.getImageUrl());
            } else {
                headerData = null;
            }
            TabUiType tabUiType = TabUiType.DEFAULT;
            // This branch has no tab items, only the tab bar settings and the image.
            TabData tabData = new TabData(tabUiType, (List) EmptyList.INSTANCE, 0, image);
            // Deal list item data with every field null is passed into the module.
            HomeDealListItemData itemData = new HomeDealListItemData(null, null, null, null);
            V2HomeModuleUiData moduleUiData = new V2HomeModuleUiData(
                    sectionLayout,
                    backgroundUiData,
                    headerData,
                    tabData,
                    null,
                    null,
                    itemData,
                    null,
                    0,
                    null,
                    null,
                    1309712);
            BroadcastComponent content = new BroadcastComponent(source.getTabs());
            final String landingUrl;
            if(source.getTitleArea() != null &&
                    source.getTitleArea().getShortcutLandingUrl() != null &&
                    !source.getTitleArea().getShortcutLandingUrl().isEmpty()) {
                landingUrl = source.getTitleArea().getShortcutLandingUrl();
            }
            else {
                landingUrl = source.getTitleArea() == null ? null : source.getTitleArea().getLandingUrl();
            }
            ModuleDataTracking moduleDataTracking = UiHelpers.createHeaderModel(source.getTitleArea());
            DataTracking dataTracking = this.source.getDataTracking();
            // No deal background color, image ratio or card lists are passed here.
            moduleData = new ContentModuleData(
                    moduleUiData,
                    moduleType,
                    content,
                    null,
                    null,
                    landingUrl,
                    null,
                    null,
                    null,
                    null,
                    moduleDataTracking,
                    null,
                    dataTracking,
                    null,
                    image,
                    11224);
        }

        // The result is an immutable single-element list, so callers cannot add further modules to
        // it.
        return Collections.singletonList(moduleData);
    }
}
