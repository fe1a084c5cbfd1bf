/*
 * Collects static helpers used by home-screen widgets, item lists, chat and logging, together with
 * an abstract typeface-building base whose instance methods subclasses extend. The widget helpers
 * build broadcast PendingIntents and push colours, alphas and visibilities into RemoteViews. The
 * Compose functions emit raw layout nodes for an info-icon popover and for an item card row. The
 * chat helpers turn a SessionModel into a ConversationDO and build text and image MessageDO
 * objects. The font half copies font bytes to a temporary file, builds a Typeface from it, picks
 * the closest FontInfo, and leaves three abstract methods to subclasses.
 */
package androidx.compose.foundation.draganddrop;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.credentials.SafeParcelHelper;

import app.ui.binding.ItemCardInfoBinding2;

import blocks.ViewDataHandler;

import app.itemcard2.ItemActionRunnable;
import app.itemcard2.ItemCardData;

import stream.Preconditions;

import color.ColorParser;

import com.alibaba.fastjson.JSON;
import com.ebay.kr.appwidget.common.WidgetColor;
import com.ebay.kr.appwidget.common.WidgetUrl;
import com.ebay.kr.appwidget.provider.QuickLinkWidget;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.feature.common.event.live.TimeTickerKt;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingTitleText;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.PopoverToggleAction;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.compose.component.popover.PopoverKt;
import com.ralmelix.gds.compose.component.popover.PopoverType;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;
import com.ralmelix.elbenix.affiliate.CPXManager;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.ralmelix.elbenix.impl.im.accs.ItemCardTagRowKt;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.pdo.ConversationDO;
import com.taobao.message.common.inter.service.model.pdo.MessageDO;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.EnvParamsProvider;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.SessionModel;

import composeutil.ComposeNodes;

import app.display.image.ImageDisplayContent;

import androidx.core.provider.FontsContractCompat.FontInfo;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.ResourcesCompat;

import formatting.FormatterConfig;
import typeface.FontInfoStyleExtractor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.shop.viewdata.ActionHandler2;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;

import app.listing.InfoTag;

import log.LogDispatcher;

import app.home.model2.TitleComponentModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.itemcard3.ItemCardContentFactory;
import app.device2.AppUtils;
import app.itemcard3.PriceWithCouponUiModel;

import mediaview.ItemMediaViewKt;


import rows.ListTextRowContent;

import app.api.retrofit.ServiceLocator;

import session.SessionTagUtils;

import content.ContentSource;



import app.compose.support.AppHelper;

import app.vip.ui.ThumbnailViewHolder;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class a_2 {

    public static final int FLAG_NONE = 0;

    public a_2() {
        new ConcurrentHashMap<>();
    }

    public a_2(int i) {}

    /**
     * Returns the tallest card height across the list, measuring each item's price and name at a
     * fixed width of 122 times the system display density rather than the context's density. Each
     * height is the sum of ThumbnailViewHolder constants and the two measured text heights, plus
     * optional extras for an origin price, a review string, a tag or a first additional fee.
     * PADDING is added once at the end.
     */
    public static int calculateMaxItemHeight(Context context, List list) {
        float f = 122;
        // In the platform's measure-spec encoding, 1073741824 is MeasureSpec.EXACTLY, which pins
        // the width. The second spec, with size 0 and mode 0, is UNSPECIFIED, so each text view
        // reports the full height it wants.
        int iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (Resources.getSystem().getDisplayMetrics().density * f), 1073741824);
        int iMakeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        Integer numCoerceAtLeast = null;
        // The two text views are built once and re-filled for every item, so each item's
        // measurement replaces the previous one. The price view uses one text appearance, and the
        // name view uses another and is capped at two lines.
        AppCompatTextView appCompatTextView = new AppCompatTextView(context, null);
        appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams((int) (Resources.getSystem().getDisplayMetrics().density * f), -2));
        appCompatTextView.setTextAppearance(2131952535);
        AppCompatTextView appCompatTextView2 = new AppCompatTextView(context, null);
        appCompatTextView2.setLayoutParams(new ViewGroup.LayoutParams((int) (f * Resources.getSystem().getDisplayMetrics().density), -2));
        appCompatTextView2.setTextAppearance(2131951918);
        appCompatTextView2.setMaxLines(2);
        Iterator iterator = list.iterator();
        // The first item seeds the running maximum. Every later item in the while loop is only
        // compared against it, so the order of the list does not change the result.
        if (iterator.hasNext()) {
            ActionHandler2 actionHandler2 = (ActionHandler2) iterator.next();
            appCompatTextView2.setText(actionHandler2.getItemName());
            appCompatTextView.setText(TextSpanUtils.toSpannableListDefault(actionHandler2.getFinalExposurePrice(), context, false, false, 14));
            appCompatTextView.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
            appCompatTextView2.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
            // Each optional part adds its constant only when its getter is non-null. For example,
            // an item with an origin price but no review and no tag adds TEXT_SIZE, plus nothing
            // for ICON_SIZE and nothing for LARGE_SPACING.
            int measuredHeight = ThumbnailViewHolder.DEFAULT_MARGIN + ThumbnailViewHolder.DEFAULT_WIDTH + appCompatTextView.getMeasuredHeight() + ThumbnailViewHolder.PRICE_SPACING + appCompatTextView2.getMeasuredHeight() + (actionHandler2.getFinalExposureOriginPrice() != null ? ThumbnailViewHolder.TEXT_SIZE : 0) + (actionHandler2.getReviewString() != null ? ThumbnailViewHolder.ICON_SIZE : 0) + (actionHandler2.getTag() != null ? ThumbnailViewHolder.LARGE_SPACING : 0);
            List<ImageDisplayContent> additionalFees = actionHandler2.getAdditionalFees();
            // The fee spacing counts only when the fee list exists and its first element is
            // non-null. A list that is empty, or that starts with null, adds nothing.
            numCoerceAtLeast = measuredHeight + (additionalFees != null && kotlin.collections.CollectionsKt.firstOrNull(additionalFees) != null ? ThumbnailViewHolder.MEDIUM_SPACING : 0);
            while (iterator.hasNext()) {
                ActionHandler2 actionHandler22 = (ActionHandler2) iterator.next();
                appCompatTextView2.setText(actionHandler22.getItemName());
                appCompatTextView.setText(TextSpanUtils.toSpannableListDefault(actionHandler22.getFinalExposurePrice(), context, false, false, 14));
                appCompatTextView.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
                appCompatTextView2.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
                int measuredHeight2 = ThumbnailViewHolder.DEFAULT_MARGIN + ThumbnailViewHolder.DEFAULT_WIDTH + appCompatTextView.getMeasuredHeight() + ThumbnailViewHolder.PRICE_SPACING + appCompatTextView2.getMeasuredHeight() + (actionHandler22.getFinalExposureOriginPrice() != null ? ThumbnailViewHolder.TEXT_SIZE : 0) + (actionHandler22.getReviewString() != null ? ThumbnailViewHolder.ICON_SIZE : 0) + (actionHandler22.getTag() != null ? ThumbnailViewHolder.LARGE_SPACING : 0);
                List<ImageDisplayContent> additionalFees2 = actionHandler22.getAdditionalFees();
                Integer numValueOf = measuredHeight2 + (additionalFees2 != null && kotlin.collections.CollectionsKt.firstOrNull(additionalFees2) != null ? ThumbnailViewHolder.MEDIUM_SPACING : 0);
                // This keeps the larger of the current maximum and this item's height. On a tie
                // the current maximum stays.
                if (numCoerceAtLeast.compareTo(numValueOf) < 0) {
                    numCoerceAtLeast = numValueOf;
                }
            }
        }
        // An empty list leaves the maximum null, so the method returns just
        // ThumbnailViewHolder.PADDING.
        return (numCoerceAtLeast != null ? numCoerceAtLeast.intValue() : 0) + ThumbnailViewHolder.PADDING;
    }

    /**
     * Uploads the given uri through CPXManager, using the application context so the caller's
     * context is not handed on.
     */
    public static final void reportCps(Context context, Uri uri) {
        Object objConstructor_impl;
        try {
            CPXManager cpxManager = CPXManager.INSTANCE;
            CPXManager.uploadCps(context.getApplicationContext(), uri);
            objConstructor_impl = ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            objConstructor_impl = kotlin.ResultKt.createFailure(th);
        }
        // Any throwable from the upload is wrapped as a failed Result, then sent to LogDispatcher
        // instead of propagating, so a failed report never reaches the caller.
        Throwable thExceptionOrNull_impl = ResultJvm.exceptionOrNull_impl(objConstructor_impl);
        if (thExceptionOrNull_impl != null) {
            LogDispatcher.instance.logException(thExceptionOrNull_impl);
        }
    }

    /**
     * Binds click targets on a widget's RemoteViews to broadcasts aimed back at cls. The broadcast
     * action is a WidgetUrl string, so the receiver can tell the targets apart by action.
     */
    public static final void setWidgetClickIntents(RemoteViews remoteViews, Context context, Class cls) {
        remoteViews.setOnClickPendingIntent(2131363144, getBroadcastIntent(context, cls, WidgetUrl.MAIN.toString()));
        remoteViews.setOnClickPendingIntent(2131363625, getBroadcastIntent(context, cls, WidgetUrl.SEARCH.toString()));
        // The main and search targets are bound for every widget class. The four extra shortcuts
        // are bound only when cls is exactly QuickLinkWidget.
        if (cls.equals(QuickLinkWidget.class)) {
            remoteViews.setOnClickPendingIntent(2131363340, getBroadcastIntent(context, cls, WidgetUrl.SUPER_DEAL.toString()));
            remoteViews.setOnClickPendingIntent(2131363269, getBroadcastIntent(context, cls, WidgetUrl.BEST.toString()));
            remoteViews.setOnClickPendingIntent(2131363296, getBroadcastIntent(context, cls, WidgetUrl.G_LIVE.toString()));
            remoteViews.setOnClickPendingIntent(2131363326, getBroadcastIntent(context, cls, WidgetUrl.ORDER_LIST.toString()));
        }
    }

    /**
     * Copies the builder into a SpannableString and splits its styling at the first occurrence of
     * a marker string taken from resources. Text before the marker gets a font loaded through
     * ResourcesCompat. Text from the marker to the end is bold.
     */
    public static SpannableString applyBoldTypefaceSpan(SpannableStringBuilder spannableStringBuilder, RalmelixApplication ralmelixApplication) {
        SpannableString spannableString = new SpannableString(spannableStringBuilder);
        String string = ralmelixApplication.getString(2131887682);
        // The search starts at index 0 and is case-sensitive; -1 means the marker is absent.
        int iIndexOfText = StringsKt.indexOf(spannableString, string, 0, false);
        Typeface typefaceLoadTypeface = ResourcesCompat.getFont(ralmelixApplication, 2131296258);
        // The split styling needs both the marker and the font. If either one fails, the whole
        // text takes the bold fallback in the else branch.
        if (iIndexOfText != -1 && typefaceLoadTypeface != null) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge of the
            // span does not inherit it. For example, with the marker at index 5 of a 9-character
            // text, characters 0 to 5 get the custom font and 5 to 9 become bold.
            spannableString.setSpan(new CustomTypefaceSizeColorSpan("", typefaceLoadTypeface, null, -1f), 0, iIndexOfText, 33);
            spannableString.setSpan(new TypefaceSpan(""), iIndexOfText, spannableString.length(), 33);
            // StyleSpan(1) is Typeface.BOLD in the platform's style constants.
            spannableString.setSpan(new StyleSpan(1), iIndexOfText, spannableString.length(), 33);
        } else {
            // When there is no marker or no font, the default typeface span and bold cover the
            // entire text.
            spannableString.setSpan(new TypefaceSpan(""), 0, spannableString.length(), 33);
            spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 33);
        }
        return spannableString;
    }

    /**
     * {@link #applyBoldTypefaceSpan} under the name the price texts call it by (the home price
     * description and the item cards' display prices).
     */
    public static SpannableString E(SpannableStringBuilder spannableStringBuilder, RalmelixApplication ralmelixApplication) {
        return applyBoldTypefaceSpan(spannableStringBuilder, ralmelixApplication);
    }

    /**
     * Applies a WidgetColor to the quick-link widget. It sets the background tint on two image
     * views, applies the alpha i to one of them, sets the logo resource, and gives four labels the
     * text colour i2.
     */
    public static final void applyWidgetColors(RemoteViews logo, WidgetColor widgetColor, int i, int i2) {
        logo.setInt(2131363081, "setColorFilter", widgetColor.getBackground());
        logo.setInt(2131363143, "setColorFilter", widgetColor.getBackground());
        logo.setInt(2131363143, "setImageAlpha", i);
        int quickLinkTextRgb = widgetColor.getQuickLinkTextRgb();
        // The single quickLinkTextRgb value is used for all three channels, so this label is
        // always a grey.
        logo.setInt(2131364451, "setTextColor", Color.rgb(quickLinkTextRgb, quickLinkTextRgb, quickLinkTextRgb));
        logo.setInt(2131363144, "setBackgroundResource", widgetColor.getLogo());
        logo.setInt(2131364405, "setTextColor", i2);
        logo.setInt(2131364033, "setTextColor", i2);
        logo.setInt(2131364164, "setTextColor", i2);
        logo.setInt(2131364274, "setTextColor", i2);
        // 0 is View.VISIBLE and 8 is View.GONE. At alpha 64 or below the four views show, and
        // above it they are removed. This is the same 64 cut-off that getTextColorForAlpha uses to
        // switch to white.
        int i3 = i <= 64 ? 0 : 8;
        logo.setInt(2131364406, "setVisibility", i3);
        logo.setInt(2131364036, "setVisibility", i3);
        logo.setInt(2131364165, "setVisibility", i3);
        logo.setInt(2131364275, "setVisibility", i3);
    }

    /**
     * Search-widget version of applyWidgetColors. It tints and fades the background, colours the
     * search text with the widget's search colour, and sets the logo resource. It does not touch
     * the label visibilities.
     */
    public static final void applySearchColors(RemoteViews logo, WidgetColor widgetColor, int i) {
        logo.setInt(2131363143, "setColorFilter", widgetColor.getBackground());
        logo.setInt(2131363143, "setImageAlpha", i);
        logo.setInt(2131364451, "setTextColor", widgetColor.getSearchTextColor());
        logo.setInt(2131363144, "setBackgroundResource", widgetColor.getLogo());
    }

    /**
     * Fills the coupon and rating slots of the binding from the model's two titles. A null model
     * leaves the binding untouched.
     */
    public static final void copyTitleAndSubtitle(TitleComponentModel titleComponentModel, ItemCardInfoBinding2 itemCardInfoBinding) {
        if (titleComponentModel != null) {
            CharSequence title1 = titleComponentModel.getTitle1();
            if (title1 != null && title1.length() > 0) {
                CharSequence title2 = titleComponentModel.getTitle2();
                // Only when both titles are non-empty does each get its own slot, with title1 as
                // coupon text and title2 as rating text.
                if (title2 != null && title2.length() > 0) {
                    itemCardInfoBinding.setCouponText(titleComponentModel.getTitle1());
                    itemCardInfoBinding.setRatingText(titleComponentModel.getTitle2());
                    return;
                }
            }
            CharSequence title12 = titleComponentModel.getTitle1();
            // Otherwise the coupon slot gets title1 if it is non-empty, else title2, which may
            // itself be null or empty. The rating slot is cleared, so a lone title never shows
            // twice.
            itemCardInfoBinding.setCouponText((title12 == null || title12.length() <= 0) ? titleComponentModel.getTitle2() : titleComponentModel.getTitle1());
            itemCardInfoBinding.setRatingText(null);
        }
    }

    /**
     * Reads a three-level JSON chain. It takes the "account" value as a JSON object, the "data"
     * string inside it as another object, and the "tags" string inside that as an array. It
     * returns true when any tag equals "official". A null map, or an empty value at any level,
     * gives false.
     */
    public static boolean isOfficialAccount(Map<String, String> map) {
        if (map == null) {
            return false;
        }
        String str = map.get("account");
        if (!TextUtils.isEmpty(str)) {
            try {
                String strOptString = new JSONObject(str).optString("data");
                if (!TextUtils.isEmpty(strOptString)) {
                    String strOptString2 = new JSONObject(strOptString).optString("tags");
                    if (!TextUtils.isEmpty(strOptString2)) {
                        JSONArray jSONArray = new JSONArray(strOptString2);
                        for (int i = 0; i < jSONArray.length(); i++) {
                            String string = jSONArray.getString(i);
                            // The match is exact and case-sensitive. For example, the tags
                            // ["vip","official"] return true on the second element, while
                            // "Official" would not match.
                            if (!TextUtils.isEmpty(string) && "official".equals(string)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (JSONException e2) {
                // Malformed JSON at any level is printed and treated as not official.
                e2.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Runs a reflection check and returns its result. A false result is logged under
     * "ReflectionGuard" with the message str.
     */
    public static final boolean guardReflection(String str, Function0 supplier) {
        try {
            boolean zBooleanValue = (Boolean) supplier.invoke();
            if (!zBooleanValue) {
                Log.e("ReflectionGuard", str);
            }
            return zBooleanValue;
        } catch (Exception e) {
            // The supplier may throw checked reflection exceptions without declaring them.
            if (e instanceof ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: ".concat(str));
            } else if (e instanceof NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: ".concat(str));
            } else if (e instanceof NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: ".concat(str));
            } else {
                // Any other exception is rethrown unchanged, so only the three lookup failures are
                // turned into false.
                throw e;
            }
        }
        return false;
    }

    /**
     * Draws an info icon that opens a popover containing infoTag's tooltip. It draws nothing when
     * the tooltip is null. The caller's PopoverVisibilityState holds the shown/hidden state that
     * both the icon and the popover act on.
     */
    public static final void GroupingItemPopover(InfoTag infoTag, PopoverVisibilityState popoverVisibilityState, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(1811831759);
        int i2;
        // The low three bits of i carry infoTag's change state and bits 4 to 6 carry
        // popoverVisibilityState's. When the caller left a slot at zero, the composer is asked
        // directly, giving 4 or 32 for changed and 2 or 16 for unchanged.
        if ((i & 6) == 0) {
            i2 = (composerImplStartRestartGroup.changed(infoTag) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplStartRestartGroup.changed(popoverVisibilityState) ? 32 : 16;
        }
        // The body is skipped only when (i2 & 19) equals 18. That happens when both parameters
        // read as unchanged (bits 2 and 16) and the force bit 1 is clear.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            String tooltip = infoTag.getTooltip();
            // With no tooltip, an empty replace group keeps the group structure in step with the
            // other branch.
            if (tooltip == null) {
                composerImplStartRestartGroup.startReplaceGroup(1426071997);
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.startReplaceGroup(1426071998);
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                // A 2-wide spacer separates the icon from whatever the caller placed before it in
                // the row.
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(companion, 2), composerImplStartRestartGroup, 0);
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long compositeKey = composerImplStartRestartGroup.getCompositeKeyHashCode();
                int iCurrentCompositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
                CompositionLocalMap compositionLocalsCurrent = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierComposed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, companion);
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // This opens a Box layout node. An existing node is reused on recomposition, and
                // createNode runs only while inserting. The node is closed by endNode after the
                // popover.
                composerImplStartRestartGroup.startReusableNode();
                if (composerImplStartRestartGroup.getInserting()) {
                    composerImplStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImplStartRestartGroup, measurePolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImplStartRestartGroup, compositionLocalsCurrent);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImplStartRestartGroup, Integer.valueOf(iCurrentCompositeKeyHash));
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImplStartRestartGroup);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImplStartRestartGroup, modifierComposed);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231320, composerImplStartRestartGroup, 6);
                long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100709, composerImplStartRestartGroup, 0);
                Modifier modifierPadding = SizeJvm.size(companion, 16);
                // stateFlags == 32 means popoverVisibilityState was reported as changed. Both
                // remembered actions are then rebuilt, so they never hold an old state object.
                int stateFlags = i2 & 112;
                boolean z = stateFlags == 32;
                Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (z || objRememberedValue == empty) {
                    objRememberedValue = new PopoverToggleAction(popoverVisibilityState, 2);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                // The 16-sized icon, described as "info", runs the remembered PopoverToggleAction
                // built with mode 2 when tapped.
                IconJvm.icon(painter, "info", ClickableJvm.clickable(modifierPadding, false, null, null, (Function0) objRememberedValue, 15), iconColor, composerImplStartRestartGroup, 56, 0);
                PopoverType popoverType = PopoverType.Default;
                boolean z2 = stateFlags == 32;
                Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
                if (z2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new PopoverToggleAction(popoverVisibilityState, 3);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                // The popover gets a second PopoverToggleAction built with mode 3 and renders the
                // tooltip through GroupingTitleText. Shifting i2 right by 3 and masking with 14
                // moves popoverVisibilityState's change bits into the popover's first-parameter
                // slot, and 48 fills the slot for the constant popoverType.
                PopoverKt.GDSPopover(popoverVisibilityState, popoverType, null, null, null, (Function0) objRememberedValue2, null, 0L, 0.0f, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1457495610, true, new GroupingTitleText(tooltip, 1), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 48 | ((i2 >> 3) & 14), 988);
                composerImplStartRestartGroup.endNode();
                composerImplStartRestartGroup.endReplaceGroup();
            }
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // When the composer asks for a restart, the scope re-runs this function with the same two
        // arguments and the original change mask i.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ListTextRowContent(infoTag, popoverVisibilityState, i, 16));
        }
    }

    /**
     * Item card row with the thumbnail first, then a weighted column of title, price and content
     * source. Bit 2 of i2 means modifier2 was omitted and defaults to androidx.compose.ui.Modifier.Companion. A null itemCardData
     * draws nothing.
     */
    public static final void ItemCardContent(ItemCardData itemCardData, Modifier modifier2, Modifier modifier22, Function0 supplier, Composer composer, int i, int i2) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-934946749);
        // itemCardData's change bit is always asked of the composer, unlike the other parameters,
        // which consult the caller's bits in i first.
        int i3 = (composerImplStartRestartGroup.changed(itemCardData) ? 4 : 2) | i;
        int modifierDefault = i2 & 2;
        Modifier modifier23;
        // When modifier2 is defaulted, its slot is marked with 48 so it never counts as changed.
        // The real default is substituted only inside the executing branch.
        if (modifierDefault != 0) {
            i3 |= 48;
            modifier23 = modifier2;
        } else if ((i & 48) == 0) {
            modifier23 = modifier2;
            i3 |= composerImplStartRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier23 = modifier2;
        }
        // The modifier22 slot is filled from the composer unless the caller already set it. A
        // fixed 3072 is ORed in, and the supplier's slot gets 16384 or 8192 depending on whether
        // its instance changed.
        int i4 = ((i & 384) == 0 ? i3 | (composerImplStartRestartGroup.changed(modifier22) ? 256 : 128) : i3) | 3072 | (composerImplStartRestartGroup.changedInstance(supplier) ? 16384 : 8192);
        // 9363 masks the force bit and the "unchanged" bit of every slot, and 9362 is all of those
        // unchanged bits with the force bit clear. The card is therefore skipped only when nothing
        // reads as changed.
        if (composerImplStartRestartGroup.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                modifier23 = companion;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Context context = (Context) composerImplStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The ticker state is remembered before the null check, so it exists on every
            // composition, including ones where the card is empty.
            State tickerStateRememberTimeTickerState = TimeTickerKt.rememberTimeTickerState(composerImplStartRestartGroup);
            if (itemCardData == null) {
                composerImplStartRestartGroup.startReplaceGroup(-135283045);
                composerImplStartRestartGroup.endReplaceGroup();
            } else {
                composerImplStartRestartGroup.startReplaceGroup(-135283044);
                // The interval state is derived from the item's timer info and the shared ticker.
                // Its Boolean value then decides both the price content and whether the content
                // source is shown.
                State tickerIntervalRememberTickerInterval = TimeTickerKt.rememberTickerInterval(itemCardData.getItemInfo().getTimerInfo(), tickerStateRememberTimeTickerState, composerImplStartRestartGroup);
                app.itemcard3.ItemCardData priceData = itemCardData.getPriceData();
                PriceWithCouponUiModel priceWithCouponUiModelCreateContent;
                // Without price data, no price model is built and the price block further down is
                // left out.
                if (priceData == null) {
                    composerImplStartRestartGroup.startReplaceGroup(1184296098);
                    composerImplStartRestartGroup.endReplaceGroup();
                    priceWithCouponUiModelCreateContent = null;
                } else {
                    composerImplStartRestartGroup.startReplaceGroup(-931628225);
                    priceWithCouponUiModelCreateContent = ItemCardContentFactory.createContent(priceData, (Boolean) tickerIntervalRememberTickerInterval.getValue(), composerImplStartRestartGroup, 0);
                    composerImplStartRestartGroup.endReplaceGroup();
                }
                ContentSource contentSource = itemCardData.getContentSource();
                // The content source is dropped when it is absent, when the interval value is
                // true, or when it is marked hidden. The drop at this point removes it from the
                // column below.
                if (contentSource == null || (Boolean) tickerIntervalRememberTickerInterval.getValue() || contentSource.isHidden()) {
                    contentSource = null;
                }
                Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier23, 1.0f);
                // The click action is rebuilt when the supplier instance changes ((i4 & 57344) ==
                // 16384), when itemCardData changes, or when the context changes. This keeps the
                // remembered ItemActionRunnable tied to the current values.
                boolean z = (i4 & 57344) == 16384 | composerImplStartRestartGroup.changed(itemCardData) | composerImplStartRestartGroup.changedInstance(context);
                Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
                if (z || objRememberedValue == empty) {
                    objRememberedValue = new ItemActionRunnable(supplier, itemCardData, context, 1);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                // The whole row, full width, is one click target. The thumbnail and the text
                // column share the same action.
                Modifier modifierClickable = ClickableJvm.clickable(modifierFillMaxWidth, false, null, null, (Function0) objRememberedValue, 15);
                androidx.compose.ui.Alignment.Vertical verticalAlignmentTop = androidx.compose.ui.Alignment.Companion.getTop();
                androidx.compose.ui.layout.MeasurePolicy measurePolicyRowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignmentTop, composerImplStartRestartGroup, 48);
                long compositeKey = composerImplStartRestartGroup.getCompositeKeyHashCode();
                int iCurrentCompositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
                CompositionLocalMap compositionLocalsCurrent = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierClickable);
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImplStartRestartGroup.startReusableNode();
                if (composerImplStartRestartGroup.getInserting()) {
                    composerImplStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                UpdaterJvm.set(setMeasurePolicy, composerImplStartRestartGroup, measurePolicyRowMeasurePolicy);
                Function2 setCompositionLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UpdaterJvm.set(setCompositionLocalMap, composerImplStartRestartGroup, compositionLocalsCurrent);
                Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                UpdaterJvm.set(setCompositeKeyHash, composerImplStartRestartGroup, Integer.valueOf(iCurrentCompositeKeyHash));
                Function1 applyCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                UpdaterJvm.reconcile(applyCompositeKeyHash, composerImplStartRestartGroup);
                Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                UpdaterJvm.set(setModifier, composerImplStartRestartGroup, modifierRow);
                // The media view comes first in the row. It takes modifier22, the shared ticker
                // state and the thumbnail, so the caller can size the image separately from the
                // row.
                ItemMediaViewKt.ItemMediaView(itemCardData.getItemInfo(), null, tickerStateRememberTimeTickerState, itemCardData.getThumbnail(), false, modifier22, composerImplStartRestartGroup, 0, 0);
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill true makes the text column take all the width the media
                // view leaves in the row.
                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                ItemScaleType scaleType = itemCardData.getScaleType();
                float startPadding;
                // MINI cards use a start gap of 4 and the other three scale types use 8. Any other
                // ItemScaleType value throws NoWhenBranchMatchedException.
                switch (scaleType) {
                    case MINI:
                        startPadding = 4;
                        break;
                    case SMALL:
                    case MEDIUM:
                    case LARGE:
                        startPadding = 8;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The column's padding starts with the scale-based start gap and a fixed 9 passed
                // as the third value. Its layout is stacked top to bottom and aligned at the
                // start.
                Modifier modifierColumnPadding = PaddingJvm.padding(weightModifier, startPadding, 0.0f, 9, 0.0f, 10);
                androidx.compose.ui.layout.MeasurePolicy measurePolicyColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImplStartRestartGroup, 0);
                long compositeKey2 = composerImplStartRestartGroup.getCompositeKeyHashCode();
                int iCurrentCompositeKeyHash2 = (int) (compositeKey2 ^ compositeKey2 >>> 32);
                CompositionLocalMap compositionLocalsCurrent2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierColumnPadding);
                composerImplStartRestartGroup.startReusableNode();
                if (composerImplStartRestartGroup.getInserting()) {
                    composerImplStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerImplStartRestartGroup.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImplStartRestartGroup, measurePolicyColumnMeasurePolicy);
                UpdaterJvm.set(setCompositionLocalMap, composerImplStartRestartGroup, compositionLocalsCurrent2);
                ComposeNodes.updateCompositeKeyHash(iCurrentCompositeKeyHash2, composerImplStartRestartGroup, setCompositeKeyHash, composerImplStartRestartGroup, applyCompositeKeyHash);
                UpdaterJvm.set(setModifier, composerImplStartRestartGroup, modifierColumn);
                // The title block is the card's description (getPriceInfo: title, label images), drawn as
                // the gallery card body (ViewUtils.ItemInfoSection) draws it after the media; this
                // interface's getTitle is the theme colour (getThumbnail above).
                ItemCardTagRowKt.TagRow(ImUtils.INSTANCE, companion, itemCardData.getPriceInfo(), composerImplStartRestartGroup, 0);
                // The price block, when present, comes after a spacer whose height is the card's
                // titleSpacing.
                if (priceWithCouponUiModelCreateContent == null) {
                    composerImplStartRestartGroup.startReplaceGroup(-1143276491);
                    composerImplStartRestartGroup.endReplaceGroup();
                } else {
                    composerImplStartRestartGroup.startReplaceGroup(-1143276490);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, itemCardData.getTitleSpacing()), composerImplStartRestartGroup, 0);
                    AppUtils.renderTitleAndSubtitle(priceWithCouponUiModelCreateContent, null, null, composerImplStartRestartGroup, 0, 6);
                    composerImplStartRestartGroup.endReplaceGroup();
                }
                // The content-source block adds a spacer of height 2 and then a CardInfoSection
                // built from the source and the scale type. Both branches open a replace group
                // that the shared endReplaceGroup below closes.
                if (contentSource == null) {
                    composerImplStartRestartGroup.startReplaceGroup(-1143075518);
                } else {
                    composerImplStartRestartGroup.startReplaceGroup(-1143075517);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(companion, 2), composerImplStartRestartGroup, 0);
                    com.taobao.analysis.v3.ComposeUiUtils.CardInfoSection(null, new cardinfo.ContentSourceCardInfo(contentSource, itemCardData.getScaleType()), tickerStateRememberTimeTickerState, null, composerImplStartRestartGroup, 0, 9);
                }
                // The closing order is the content-source group, then the column node, then the
                // row node, then the non-null card group. Changing this order would mismatch the
                // groups and nodes opened above.
                composerImplStartRestartGroup.endReplaceGroup();
                composerImplStartRestartGroup.endNode();
                composerImplStartRestartGroup.endNode();
                composerImplStartRestartGroup.endReplaceGroup();
            }
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart passes the resolved modifier23 and the original i2, so on a re-run the
            // default bit still marks modifier2 as defaulted.
            scopeUpdateScopeEndRestartGroup.updateScope(new ViewDataHandler(itemCardData, modifier23, modifier22, supplier, i, i2, 1));
        }
    }

    /**
     * Logs str2 under a tag made of "<aus>" followed by str. The level i must be exactly one of 1,
     * 2, 4, 8 or 16, which map to the platform priorities VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and
     * ERROR 6.
     */
    public static final void logWithLevel(int i, String str, String str2, Exception exc) {
        String strConcat = "<aus>".concat(str);
        // The mask 31 admits any combination of the five level bits, but only the single-bit
        // values below print. For example, i = 3 passes the mask and is then silently dropped.
        if ((i & 31) != 0) {
            if (i == 1) {
                // A non-null exception is appended to the message after a newline, as the
                // platform's full stack-trace text.
                if (exc != null) {
                    StringBuilder sbH = new StringBuilder().append(str2).append('\n');
                    sbH.append(Log.getStackTraceString(exc));
                    str2 = sbH.toString();
                }
                Log.println(2, strConcat, str2);
                return;
            }
            if (i == 2) {
                if (exc != null) {
                    StringBuilder sbH2 = new StringBuilder().append(str2).append('\n');
                    sbH2.append(Log.getStackTraceString(exc));
                    str2 = sbH2.toString();
                }
                Log.println(3, strConcat, str2);
                return;
            }
            if (i == 4) {
                if (exc != null) {
                    StringBuilder sbH3 = new StringBuilder().append(str2).append('\n');
                    sbH3.append(Log.getStackTraceString(exc));
                    str2 = sbH3.toString();
                }
                Log.println(4, strConcat, str2);
                return;
            }
            if (i == 8) {
                if (exc != null) {
                    StringBuilder sbH4 = new StringBuilder().append(str2).append('\n');
                    sbH4.append(Log.getStackTraceString(exc));
                    str2 = sbH4.toString();
                }
                Log.println(5, strConcat, str2);
                return;
            }
            // Any value that passes the mask but is not 16 at this point returns without logging.
            if (i != 16) {
                return;
            }
            if (exc != null) {
                StringBuilder sbH5 = new StringBuilder().append(str2).append('\n');
                sbH5.append(Log.getStackTraceString(exc));
                str2 = sbH5.toString();
            }
            Log.println(6, strConcat, str2);
        }
    }

    /**
     * Writes str2 as the entire contents of the file at path str, replacing any existing contents,
     * using the platform default charset.
     */
    public static void writeTextFile(String str, String str2) {
        Writer fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            fileWriter = new FileWriter(new File(str));
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(str2);
            bufferedWriter.flush();
        } catch (Exception e2) {
            // Failures are only logged through AppHelper, so the caller cannot tell whether the
            // write succeeded.
            AppHelper.logErrorWithThrowable(e2, "");
        } finally {
            // The buffered writer is closed before the underlying FileWriter. Each close is
            // guarded on its own, so a failure in the first still lets the second run.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (Exception e3) {
                    AppHelper.logErrorWithThrowable(e3, "");
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e4) {
                    AppHelper.logErrorWithThrowable(e4, "");
                }
            }
        }
    }

    /**
     * This is the same five-bit test that logWithLevel applies before choosing a priority. A true
     * result does not guarantee that logWithLevel will print.
     */
    public static final boolean hasLogLevelMask(int i) {
        return (i & 31) != 0;
    }

    /**
     * Parses a hex string two characters at a time into bytes. A null string, or one shorter than
     * 2, gives null.
     */
    public static byte[] hexToBytes(String str) {
        if (str != null && str.length() >= 2) {
            // An odd length drops the last character. For example, "abc" yields one byte from
            // "ab".
            byte[] bArr = new byte[str.length() / 2];
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                // Each pair is read as base 16 and narrowed to a byte, so "ff" becomes -1. A
                // non-hex pair throws NumberFormatException.
                bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
            }
            return bArr;
        }
        return null;
    }

    /**
     * Tests whether the position j, packed as two floats, lies inside the drag-and-drop node's
     * laid-out box in root coordinates. The edges count as inside.
     */
    public static final boolean isPositionInBounds(androidx.compose.ui.draganddrop.DragAndDropNode dragAndDropNode, long j) {
        // A detached node, or detached coordinates, gives false without reading the position.
        if (dragAndDropNode.getNode().isAttached()) {
            androidx.compose.ui.layout.LayoutCoordinates coordinator = DelegatableNodeKt.requireLayoutNode(dragAndDropNode).getCoordinates();
            if (coordinator.isAttached()) {
                long j2 = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinator);
                // A packed offset holds the x float in the high 32 bits and the y float in the low
                // 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                // The node's size (its private size field; the getter's name is mangled).
                long j3 = (Long) app.internals.LibraryMembers.get(dragAndDropNode, "size");
                // The size packs the integer width high and the height low. For example, a top
                // edge at 100 with height 40 gives a bottom edge of 140.
                float f = ((int) (j3 & 4294967295L)) + intBitsToFloat2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
                // The x check is left ≤ x ≤ left + width, and y is then checked the same way
                // against top and bottom.
                if (intBitsToFloat <= intBitsToFloat3 && intBitsToFloat3 <= ((int) (j3 >> 32)) + intBitsToFloat) {
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
                    if (intBitsToFloat2 <= intBitsToFloat4 && intBitsToFloat4 <= f) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Adapts a coroutine Deferred to a ListenableFuture. The string argument is the label the
     * adapter attaches to the future.
     */
    public static com.google.common.util.concurrent.ListenableFuture toListenableFuture(Deferred deferred) {
        return androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt.asListenableFuture(deferred, "Deferred.asListenableFuture");
    }

    /**
     * {@link #applyRoundedBackground} under the name the home item cards call it by (their label
     * and name views take the card's theme colour).
     */
    public static final void i(View view, String str) {
        applyRoundedBackground(view, str);
    }

    /**
     * Gives the view a rounded background whose fill colour is parsed from str. If the drawable
     * cannot be loaded, or is not a GradientDrawable, the view's background is set to null.
     */
    public static final void applyRoundedBackground(View view, String str) {
        Drawable drawable = view.getContext().getDrawable(2131232112);
        GradientDrawable gradientDrawable = null;
        Drawable drawableMutate;
        if (drawable != null) {
            // mutate() gives this view its own drawable state, so setting the colour does not
            // recolour other views that use the same resource.
            drawableMutate = drawable.mutate();
        } else {
            drawableMutate = null;
        }
        if (drawableMutate instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) drawableMutate;
        }
        if (gradientDrawable != null) {
            Object objConstructor_impl;
            try {
                objConstructor_impl = ResultJvm.constructor_impl(ColorParser.parse(str));
            } catch (Throwable th) {
                objConstructor_impl = kotlin.ResultKt.createFailure(th);
            }
            Throwable thExceptionOrNull_impl = ResultJvm.exceptionOrNull_impl(objConstructor_impl);
            if (thExceptionOrNull_impl != null) {
                LogDispatcher.instance.logException(thExceptionOrNull_impl);
                // -16777216 is 0xFF000000, opaque black. An unparsable colour string is logged and
                // falls back to black instead of failing.
                objConstructor_impl = -16777216;
            }
            gradientDrawable.setColor(((Number) objConstructor_impl).intValue());
        }
        view.setBackground(gradientDrawable);
    }

    /**
     * Maps a SessionModel onto a new ConversationDO, where str is compared with the shunted user
     * id. Most fields are filled from the session-data map, then ext, sender, chat and local-data
     * fields are added whether or not session data existed.
     */
    public static ConversationDO convertToConversation(SessionModel sessionModel, String str) {
        ConversationDO conversationDO = new ConversationDO();
        conversationDO.sessionCode = sessionModel.getSessionCode();
        // Both code and sessionCode take the session's code.
        conversationDO.code = sessionModel.getSessionCode();
        conversationDO.sessionType = sessionModel.getType();
        conversationDO.entityId = sessionModel.getEntityId();
        conversationDO.status = sessionModel.getStatus();
        conversationDO.target = sessionModel.getTarget();
        String shuntedUserId = sessionModel.getShuntedUserId();
        conversationDO.serviceType = sessionModel.getServiceType();
        // assignedType is -2 when the shunted id equals SessionModel.LISA_SHUNTED_USER_ID, 0 when
        // it is empty or equals str, and -1 otherwise. For example, "u1" compared with str "u2"
        // gives -1.
        conversationDO.assignedType = TextUtils.equals(shuntedUserId, SessionModel.LISA_SHUNTED_USER_ID) ? -2 : (TextUtils.isEmpty(shuntedUserId) || TextUtils.equals(shuntedUserId, str)) ? 0 : -1;
        if (sessionModel.getSessionData() != null) {
            try {
                Map sessionData = sessionModel.getSessionData();
                HashMap<String, String> map = new HashMap<>();
                conversationDO.sessionData = map;
                // The session data is copied into a fresh HashMap, so later edits to
                // conversationDO.sessionData do not write through to the model's map.
                map.putAll(sessionData);
                conversationDO.title = ValueUtil.getString(sessionData, "title");
                // The account counts as official if its JSON tags include "official" (see
                // isOfficialAccount) or if the model itself says so.
                conversationDO.officialAccount = isOfficialAccount(sessionModel.getSessionData()) || sessionModel.isOfficial();
                conversationDO.officialWorkerAccount = sessionModel.isOfficialWorker();
                conversationDO.isPush = ValueUtil.getBoolean(sessionData, "isPush", true);
                conversationDO.nonReadNumber = sessionModel.getNonReadNumber().intValue();
                boolean zEquals = TextUtils.equals(conversationDO.serviceType, "lisa");
                EnvParamsProvider envParamsProvider = ConfigManager.getInstance().getEnvParamsProvider();
                Map<String, String> businessParams;
                boolean z;
                // "lisaEnabled" is read from the business params. A missing provider, missing map
                // or missing key all mean false.
                if (envParamsProvider != null && (businessParams = envParamsProvider.getBusinessParams()) != null && businessParams.containsKey("lisaEnabled")) {
                    z = Boolean.parseBoolean(businessParams.get("lisaEnabled"));
                } else {
                    z = false;
                }
                // remindType is forced to 1 for a "lisa" service with the feature enabled, for
                // official accounts, and for non-push sessions. Otherwise it comes from
                // "nonReadDisplayType".
                if ((z && zEquals) || conversationDO.officialAccount || !conversationDO.isPush) {
                    conversationDO.remindType = 1;
                } else {
                    conversationDO.remindType = ValueUtil.getInteger(sessionData, "nonReadDisplayType");
                }
                conversationDO.latestMessageId = ValueUtil.getString(sessionData, "lastMessageId");
                conversationDO.latestMessageContent = ValueUtil.getString(sessionData, "content");
                conversationDO.iconUrl = ValueUtil.getString(sessionData, "iconUrl");
                long j = ValueUtil.getLong(sessionData, "lastMessageTime");
                conversationDO.latestMessageTime = j;
                // The formatted time is derived from the same lastMessageTime value stored just
                // above.
                conversationDO.latestMessageTimeFormat = FormatterConfig.INSTANCE.timeFormatter.formatTime(j);
                conversationDO.stickyAccount = SessionTagUtils.isSticky(sessionModel);
                conversationDO.hasTags = sessionModel.getSessionData() != null ? SessionTagUtils.hasTagInfo(sessionModel.getSessionData()) : false;
                // When present, overwrites the iconUrl set from "iconUrl" above, so this later value wins.
                Object headUrl = sessionModel.getSessionData().get("headUrl");
                if (headUrl != null) {
                    conversationDO.iconUrl = String.valueOf(headUrl);
                }
                conversationDO.cemTagInfoList = SessionTagUtils.getCemTagInfoList(sessionModel);
                conversationDO.groupId = ValueUtil.getString(sessionData, "groupId");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // A null ext becomes an empty map, so extendData is never null after conversion.
        Map<String, String> ext = sessionModel.getExt();
        if (ext == null) {
            ext = new HashMap<>();
        }
        // The account object, when present, is stored under "account" as JSON produced by
        // JSON.toJSONString.
        if (sessionModel.getAccount() != null) {
            ext.put("account", JSON.toJSONString(sessionModel.getAccount()));
        }
        conversationDO.extendData = ext;
        String sellerId = sessionModel.getSellerId();
        conversationDO.sellerId = sellerId;
        // An empty seller id is logged at level 3 with the session id but is still assigned.
        if (TextUtils.isEmpty(sellerId)) {
            ImUtils.log(3, "ShopSellerTrace", "SessionConverter.convert sellerId EMPTY sessionId=" + sessionModel.getSessionId());
        }
        conversationDO.chatType = sessionModel.getChatType();
        conversationDO.userTags = sessionModel.getUserTags();
        conversationDO.consultOwnerId = sessionModel.getConsultOwnerId();
        conversationDO.firstTargetAfterSelfMsgTime = sessionModel.getFirstTargetAfterSelfMsgTime();
        conversationDO.firstTargetAfterSelfMsgId = sessionModel.getFirstTargetAfterSelfMsgId();
        Map<String, String> localData = sessionModel.getLocalData();
        conversationDO.localData = localData;
        // The oldest unread time is read from the same localData map that was just stored on the
        // conversation.
        conversationDO.oldestUnreadMessageTime = ValueUtil.getLong(localData, "oldest_unread_message_time");
        return conversationDO;
    }

    /**
     * Builds an image message with width i and height i2 as JSON in templateData, layout card "3"
     * and messageDataType 3. The local path str goes only into localData. conversationCode is set
     * only when StringsKt.isBlank(str2) is false.
     */
    public static MessageDO createImageMessage(String str, int i, int i2, String str2, int senderAccountType, String senderId, int receiverAccountType, String receiverId) {
        Map mapLinkedMapOf = kotlin.collections.MapsKt.hashMapOf(new Pair<>("width", Integer.valueOf(i)), new Pair<>("height", Integer.valueOf(i2)));
        Map mapLinkedMapOf2 = kotlin.collections.MapsKt.hashMapOf(new Pair<>("card", "3"));
        Map mapLinkedMapOf3 = kotlin.collections.MapsKt.hashMapOf(new Pair<>("localUrl", str));
        // extendData carries the same "fromCode" value "im" that createTextMessage uses.
        Map mapLinkedMapOf4 = kotlin.collections.MapsKt.hashMapOf(new Pair<>("fromCode", "im"));
        MessageDO messageDO = new MessageDO<>();
        if (!StringsKt.isBlank(str2)) {
            messageDO.conversationCode = new Code(str2);
        }
        messageDO.messageDataType = 3;
        messageDO.templateData = JSON.toJSONString(mapLinkedMapOf);
        messageDO.layoutData = mapLinkedMapOf2;
        messageDO.localData = mapLinkedMapOf3;
        messageDO.extendData = mapLinkedMapOf4;
        messageDO.senderAccountType = senderAccountType;
        messageDO.senderId = senderId;
        messageDO.receiverAccountType = receiverAccountType;
        messageDO.receiverId = receiverId;
        return messageDO;
    }

    /**
     * Builds a text message. The text str is serialized as {"txt": str} into templateData, the
     * layout card is "1" and messageDataType is 1. A blank str2 leaves conversationCode unset.
     */
    public static MessageDO createTextMessage(int senderAccountType, int receiverAccountType, String str, String str2, String senderId, String receiverId) {
        Map mapLinkedMapOf = kotlin.collections.MapsKt.hashMapOf(new Pair<>("txt", str));
        Map mapLinkedMapOf2 = kotlin.collections.MapsKt.hashMapOf(new Pair<>("card", "1"));
        // Text messages get an empty, mutable localData map, unlike image messages, which store
        // their local path there.
        Map linkedHashMap = new LinkedHashMap<>();
        Map mapLinkedMapOf3 = kotlin.collections.MapsKt.hashMapOf(new Pair<>("fromCode", "im"));
        MessageDO messageDO = new MessageDO<>();
        if (!StringsKt.isBlank(str2)) {
            messageDO.conversationCode = new Code(str2);
        }
        messageDO.messageDataType = 1;
        messageDO.templateData = JSON.toJSONString(mapLinkedMapOf);
        messageDO.layoutData = mapLinkedMapOf2;
        messageDO.localData = linkedHashMap;
        messageDO.extendData = mapLinkedMapOf3;
        messageDO.senderAccountType = senderAccountType;
        messageDO.senderId = senderId;
        messageDO.receiverAccountType = receiverAccountType;
        messageDO.receiverId = receiverId;
        return messageDO;
    }

    /**
     * Creates a broadcast PendingIntent for an explicit Intent to cls whose action is str. All
     * callers pass request code 0, so the action is what keeps the intents apart. The flags
     * 201326592 combine FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE.
     */
    public static final PendingIntent getBroadcastIntent(Context context, Class<?> cls, String str) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, cls).setAction(str), 201326592);
    }

    /**
     * Returns the quick-link text colour for the background alpha i. At 64 or below it returns -1,
     * which is opaque white. Between 65 and 128 it blends the base grey toward white. Above 128 it
     * returns the base grey.
     */
    public static final int getTextColorForAlpha(WidgetColor widgetColor, int i) {
        boolean z = i <= 64;
        if (z) {
            return -1;
        }
        int quickLinkTextRgb = widgetColor.getQuickLinkTextRgb();
        int i2 = 128;
        boolean z2 = i <= 128;
        if (z2) {
            // The blend adds (128 − i) / 64 of the gap to 255, using integer division. For
            // example, base 0 at i = 96 gives 32 × 255 / 64 = 127, and at i = 128 the base is
            // unchanged.
            quickLinkTextRgb += ((i2 - i) * (255 - quickLinkTextRgb)) / 64;
        }
        return Color.rgb(quickLinkTextRgb, quickLinkTextRgb, quickLinkTextRgb);
    }

    /**
     * In this base, fallback font building is off and createFromFontInfoWithFallback throws, so
     * callers are expected to check this flag first.
     */
    public boolean supportsFallback() {
        return false;
    }

    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Writes the stream into a temporary font file and builds a Typeface from that file's path. It
     * returns null when the temp file cannot be made, when the copy fails, or when the platform
     * throws a RuntimeException.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File fileCreateTempFontFile = SafeParcelHelper.createTempFontFile(context);
        if (fileCreateTempFontFile == null) {
            return null;
        }
        try {
            if (SafeParcelHelper.copyToFile(inputStream, fileCreateTempFontFile)) {
                return Typeface.createFromFile(fileCreateTempFontFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // The temp file is deleted on every path once it exists, including successful returns.
            // The Typeface therefore must not depend on the file staying on disk.
            fileCreateTempFontFile.delete();
        }
    }

    /**
     * Same temp-file flow as createFromInputStream, but it copies the raw resource with id i. The
     * str and i2 parameters are not used here.
     */
    public Typeface createFromResourcesFile(Context context, Resources resources, int i, String str, int i2) {
        File fileCreateTempFontFile = SafeParcelHelper.createTempFontFile(context);
        if (fileCreateTempFontFile == null) {
            return null;
        }
        try {
            if (SafeParcelHelper.copyRawResToInternalStorage(fileCreateTempFontFile, resources, i)) {
                return Typeface.createFromFile(fileCreateTempFontFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            fileCreateTempFontFile.delete();
        }
    }

    /**
     * Picks the FontInfo closest to the style bits in i: bit 1 means bold and bit 2 means italic.
     * An empty array returns null.
     */
    public FontInfo findBestFont(FontInfo[] fontInfoArr, int i) {
        new FontInfoStyleExtractor();
        int i2;
        // The target weight is 700 for bold and 400 otherwise.
        int i3 = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        FontInfo fontInfo = null;
        int i4 = Integer.MAX_VALUE;
        // Weight distance counts double; a style mismatch adds one.
        for (FontInfo fontInfo2 : fontInfoArr) {
            if (fontInfo2.isItalic() == z) {
                i2 = 0;
            } else {
                i2 = 1;
            }
            // For example, with a 700 non-italic target, a 600 upright font scores 200 and a 700
            // italic font scores 1, so the italic 700 wins.
            int iAbs = (Math.abs(fontInfo2.getWeight() - i3) * 2) + i2;
            // The comparison is strict, so on equal scores the earlier entry in the array is kept.
            if (fontInfo == null || i4 > iAbs) {
                i4 = iAbs;
                fontInfo = fontInfo2;
            }
        }
        return fontInfo;
    }

    /**
     * In this base only isUserFontSupported reports true. The other capability checks report false
     * until a subclass overrides them.
     */
    public boolean isDeviceFontSupported() {
        return false;
    }

    public boolean hasFontFileSupport() {
        return false;
    }

    public boolean isUserFontSupported() {
        return true;
    }

    public boolean isFontSourceSupported() {
        return false;
    }

    public boolean isFontTransformSupported() {
        return false;
    }

    // The grid kinds (display.*DisplayType, *LayoutConfig) override these slots under their shrunk
    // names and the section holders read them so (TabComponentViewHolder u(), v(), x(), y(), t());
    // each shrunk name is the slot of the same place in the class's name-sorted order, so it
    // answers what the named member answers unless a kind overrides it.
    public boolean A() {
        return supportsFallback();
    }

    /**
     * Whether the grid kind's tab strip shows image tabs (SelectionUpdater spaces them as a grid,
     * text tabs as a row): the circular grid kinds, which display.DisplayTypeBase marks isHeader.
     */
    public boolean isExpanded() {
        return this instanceof display.DisplayTypeBase && ((display.DisplayTypeBase) this).isHeader();
    }

    /**
     * This forwards to the abstract getFontSupportLevel, so its value is always the subclass's
     * answer.
     */
    public int t() {
        return getFontSupportLevel();
    }

    public boolean u() {
        return isDeviceFontSupported();
    }

    public boolean v() {
        return hasFontFileSupport();
    }

    public boolean x() {
        return isUserFontSupported();
    }

    public boolean y() {
        return isFontSourceSupported();
    }

    public boolean z() {
        return isFontTransformSupported();
    }

    /**
     * Subclasses build a Typeface from a parsed font-family resource entry, using style bits i.
     */
    public abstract Typeface createFromFontFamily(Context context, FontFamilyFilesResourceEntry fontFamilyFile, Resources resources, int i);

    /**
     * Subclasses build a Typeface from downloaded font infos. findBestFont is available to choose
     * among them.
     */
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int i);

    /**
     * Supplies the level that t() reports.
     */
    public abstract int getFontSupportLevel();
}
