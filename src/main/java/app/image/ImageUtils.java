/*
 * Static helpers for image views, Compose item-card pieces, a Compose slot-table group move,
 * response heads and message session data. Image loading resets the view to a placeholder or to
 * nothing, then hands a non-blank url to ImageLoader; a mask's bits reset the optional arguments,
 * and APNG assets and benefit-tag icons are set straight on views. Each composable opens a restart
 * group, builds dirty bits from argument changes, skips when nothing changed and registers a
 * lambda for recomposition. moveSlotRange reaches SlotWriter internals by name through
 * LibraryMembers, and writeResponseHead and readResponseHead share one newline-separated format.
 * The shared static state is appContext, found by reflection in initAppContext, and the
 * diagnosisEnabled flag that checkNetworkDiagnosis clears.
 */
package app.image;

import action.data.BottomActionHost;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import app.ui.product.ProductSummaryKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SlotWriter;
import app.internals.LibraryMembers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import com.ebay.kr.mage.common.ImageLoadCallback;

import app.action.DaldaRiaData;
import app.action.CouponState;
import app.daldaria.DaldaRiaDataImpl;
import app.binding.GroupDetailListBinding;
import views.ViewVisibilityKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import itemdata.ItemData;
import app.log.ListReleaser;
import app.scale.ItemScaleModel;
import app.srp.ListTextRowContent;
import cardinfo.SrpCardInfoContract;
import app.ui.product.ProductSummary;
import app.util.ItemTextUtils;
import common.CommonUtils;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponComposableKt;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.CouponActionData;
import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.main.domain.search.result.data.BenefitTagType;
import com.ralmelix.elbenix.im.common.ContentLambda;
import app.im.util.ImUtils;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.util.PropertyKey;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.RippleManager;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import okio.BufferedSink;
import okio.BufferedSource;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Abstract only in that getTitle and getSubtitle are instance methods a subclass can override;
 * every other member is static.
 */
public abstract class ImageUtils {

    // 진단 객체 유효성
    public static boolean diagnosisEnabled = true;

    // 진단 객체 유효성
    public static void checkNetworkDiagnosis() {
        // Once the flag is false, every later call returns here without touching reflection or the
        // lock.
        if (!diagnosisEnabled)
            return;
        // initAppContext, which can be called from inside this block, locks the same class monitor
        // again; Java monitors are reentrant, so that call does not block.
        synchronized (ImageUtils.class) {
            try {
                // 호출 객체 생성
                Class<?> clazz = Class.forName("com.network.diagnosis.NetworkDiagnosisCenter");
                // getDeclaredConstructor finds the no-argument constructor even when it is not
                // public, and setAccessible lets newInstance call it.
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                // Every path through this try block ends in a throw: a missing class or
                // constructor, the null branch and the non-null branch all reach the catch, so the
                // first call that gets this far always clears diagnosisEnabled.
                if (constructor.newInstance() == null) {
                    // 시스템 초기화
                    initAppContext();
                    // throw null raises a NullPointerException, which the catch below takes like
                    // any other throwable.
                    throw null;
                }
                throw new ClassCastException();
            } catch (Throwable e) {
                // 상태 값 비 활성
                diagnosisEnabled = false;
            }
        }
    }

    public static final int DEFAULT_SIZE = 0;

    public static final int DEFAULT_SCALE = 0;

    public static final int DEFAULT_QUALITY = 0;

    /**
     * Filled lazily by initAppContext; volatile so that the unlocked null check there sees a value
     * another thread wrote inside the lock.
     */
    public static volatile Context appContext;

    public static volatile boolean initialized;

    /**
     * 시스템 초기화
     */
    public static void initAppContext() {
        // 이미 초기화 되어있다면
        if (appContext != null) {
            // Fast path without the lock once a context has been found.
            return;
        }
        // 앱 context 에 접근하기 위해 동기화 처리
        synchronized (ImageUtils.class) {
            // 다른 접근 확인 처리
            if (appContext != null) {
                // Second check under the lock: another thread may have set the context while this
                // one waited, so the lookup runs at most once after success.
                return;
            }
            try {
                // No Context is passed in, so the running application is reached through the
                // platform's ActivityThread by reflection.
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method method = activityThread.getMethod("currentActivityThread");
                // currentActivityThread is static, so the receiver passed to invoke is ignored.
                Object currentActivityThread = method.invoke(activityThread);
                method = currentActivityThread.getClass().getMethod("getApplication");
                // The Application object found here becomes the shared context for every later
                // caller.
                appContext = (Context) method.invoke(currentActivityThread);
            } catch (Exception e) {
                // On any reflective failure the stack trace is printed and appContext stays null,
                // so the next call repeats the whole lookup.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null here, as getSubtitle below does; a subclass may override either.
     */
    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    /**
     * Zero is rejected as well as negatives, so callers must pass at least 1 px.
     */
    public static final void requirePositivePx(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    /**
     * Bundle.getBundle yields null both when the key is absent and when its value has another
     * type, so both cases end in the exception below, whose message names the key.
     */
    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        Bundle value = bundle.getBundle(key);
        if (value != null) {
            return value;
        }
        StringBuilder sb = new StringBuilder("No valid saved state was found for the key '");
        sb.append(key);
        sb.append("'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        throw new IllegalArgumentException(sb.toString());
    }

    public static final void setBenefitTagIcon(ImageView imageView, int item) {
        // Maps the tag ordinal to a drawable: Coupon gives btn_tag_coupon, CardDiscount gives
        // btn_tag_sale, and BuyOneGetOne and Gifts share label_present. Any other value, including
        // an ordinal past the enum's end, gives null.
        Number valueOf = (item == BenefitTagType.Coupon.ordinal()) ? Integer.valueOf(R.drawable.btn_tag_coupon) : (item == BenefitTagType.CardDiscount.ordinal()) ? Integer.valueOf(R.drawable.btn_tag_sale) : ((item == BenefitTagType.BuyOneGetOne.ordinal()) || (item == BenefitTagType.Gifts.ordinal())) ? Integer.valueOf(R.drawable.label_present) : null;
        // With no match the view is left as it was, so a reused view keeps whatever icon it showed
        // before.
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            // The drawable is resolved against the view's own context.
            imageView.setImageDrawable(ImUtilsKt.getDrawable(imageView.getContext(), intValue));
        }
    }

    public static final void loadImage(AppCompatImageView appCompatImageView, String uri) {
        // The uri goes to an asset stream loader built on the view's context, and the APNG
        // drawable decodes its frames from that loader, so uri is read as an asset path.
        com.github.penfeizhou.animation.loader.AssetStreamLoader appCachingModelLoader = new com.github.penfeizhou.animation.loader.AssetStreamLoader(appCompatImageView.getContext(), uri);
        animation.drawable.ApngDrawable apngDrawable = new animation.drawable.ApngDrawable(appCachingModelLoader);
        appCompatImageView.setImageDrawable(apngDrawable);
    }

    /** The same as loadImageWithOptions, under the name its Kotlin callers use. */
    public static void loadImage(ImageView imageView, String url, GlideImageOptions glideImageOptions, ImageLoadCallback loadOption, boolean showPlaceholder, int mask) {
        loadImageWithOptions(imageView, url, glideImageOptions, loadOption, showPlaceholder, mask);
    }

    /**
     * Loads url into imageView with every optional argument at its default: default options, no
     * load callback and no placeholder (the two-argument form its Kotlin callers write).
     */
    public static void loadImageWithOptions(ImageView imageView, String url) {
        // Mask 0 resets nothing; the null options are still replaced by defaults inside the
        // six-argument form.
        loadImageWithOptions(imageView, url, null, null, false, 0);
    }

    /**
     * The same as the six-argument loadImageWithOptions, under the name of the Kotlin
     * default-arguments bridge that its Java callers call (mask bits as there).
     */
    public static void loadImageWithOptions$default(ImageView imageView, String url, GlideImageOptions glideImageOptions, ImageLoadCallback loadOption, boolean showPlaceholder, int mask) {
        loadImageWithOptions(imageView, url, glideImageOptions, loadOption, showPlaceholder, mask);
    }

    // Bits of mask reset the optional arguments to their defaults.
    public static void loadImageWithOptions(ImageView imageView, String url, GlideImageOptions glideImageOptions, ImageLoadCallback loadOption, boolean showPlaceholder, int mask) {
        // resId is fixed at 0, so the resource half of the load test below never holds and a load
        // runs only for a non-blank url.
        Integer resId = 0;
        // Mask bits reset arguments: 4 drops the options, 8 the callback, 16 the placeholder, and
        // 64 turns on the flag passed as ImageLoader's last argument. Bits 1 and 2 reset nothing,
        // so imageView and url are always used. Example: mask 24 (8 | 16) keeps the options but
        // loads with no callback and no placeholder.
        if ((mask & 4) != 0) {
            glideImageOptions = null;
        }
        ImageLoadCallback option = (mask & 8) != 0 ? null : loadOption;
        if ((mask & 16) != 0) {
            showPlaceholder = false;
        }
        boolean extraFlag = (mask & 64) != 0;
        // A null view makes the whole call a no-op.
        if (imageView != null) {
            // The view is reset before loading, so while the fetch runs it shows either the
            // 320x320 default drawable or nothing, instead of what it held before.
            if (showPlaceholder) {
                imageView.setImageResource(R.drawable.bg_gmkt_default_320_320);
            } else {
                imageView.setImageDrawable(null);
            }
            // && binds tighter than ||, so this reads as (url non-null and not blank) or resId
            // non-zero. A null, empty or all-whitespace url leaves the view with the placeholder
            // or empty.
            if (url != null && !kotlin.text.StringsKt.isBlank(url) || resId.intValue() != 0) {
                // Null options are replaced by a fresh default GlideImageOptions, so ImageLoader
                // always receives an options object.
                ImageLoader.loadImage(imageView.getContext(), resId, url, imageView, glideImageOptions == null ? new GlideImageOptions() : glideImageOptions, option, 0, extraFlag);
            }
        }
    }

    /**
     * Draws a tinted icon, a gap and a text in one row, wrapped in a column that carries modifier;
     * changed carries what the caller already knows about which arguments changed.
     */
    public static final void renderIconLabel(Modifier modifier, long color, float iconSize, float spacing, AnnotatedString text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1096817182);
        // Each argument takes a three-bit slot from bit 1 on: 4 << 3k when the composer sees a
        // change and 2 << 3k when it does not, for k = 0 (modifier) through 4 (text). Bit 0 of
        // changed forces the body to run.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(color) ? 32 : 16) | (composerImpl.changed(iconSize) ? 256 : 128)
                | (composerImpl.changed(spacing) ? 2048 : 1024) | (composerImpl.changed(text) ? 16384 : 8192);
        // 9363 selects bit 0 and the "unchanged" bit of each slot; the result equals 9362 only
        // when all five arguments report unchanged (2, 16, 128, 1024, 8192) and bit 0 is clear,
        // and only then is the body skipped.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by xoring its high and low halves; the
            // node stores that int as its key hash.
            int compositeKey = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Starts the column node: while inserting, a new node is built from the constructor;
            // otherwise the node already at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier);
            } else {
                composerImpl.useNode();
            }
            // These set the column's measure policy, composition locals, key hash and modifier on
            // the node just started, so they must follow the node start.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKey));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, modifier2);
            // The inner row places items from the start, centers them vertically and takes the
            // plain Modifier rather than the caller's.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            long rowKey = composerImpl.getCompositeKeyHashCode();
            int rowCompositeKey = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, rowLocalMap);
            // Stores the row's key hash together with the deactivated-node check through one
            // helper, in place of the two calls used for the column.
            app.ui3.UiHelpers.applyComposeEffect(rowCompositeKey, composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, modifier3);
            // The icon is sized square to iconSize and tinted with color; it has no content
            // description.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_tile_search_details_market_icon, composerImpl, 0), null, SizeJvm.size(companion, iconSize), null, null, 0.0f, app.compose.jvm.ColorFilterJvm.tint(color, 5), composerImpl, 56, 56);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(companion, spacing), composerImpl, 0);
            // Text gets the same color and a font size from convertPxToSp of 12. The flags pass on
            // change bits: (dirty >> 12) & 14 moves text's slot (bits 13 to 15) down to slot 0,
            // and (dirty << 3) & 896 moves color's slot (bits 4 to 6) up to slot 2, matching their
            // positions in this call.
            TextJvm.text(text, null, color, util.AppUtils.convertPxToSp(composerImpl, 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, ((dirty >> 12) & 14) | ((dirty << 3) & 896), 0, 524266);
            // Two endNode calls close the row and then the column, pairing with the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When every input is unchanged, the composer skips the stored content of this group.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda holds this call's arguments, so the composer can rerun the function by
            // itself for this scope.
            scope.updateScope(new ContentLambda(modifier, color, iconSize, spacing, text, changed));
        }
    }

    /**
     * Renders the action button that matches the type of the given action data.
     */
    public static final void renderActionButton(DaldaRiaData actionData, CouponState state, Modifier modifier, ActionButtonSize sizeType, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-54754639);
        int dirty;
        // The caller's bits are used when they already decide an argument, meaning either bit of
        // its slot is set; only undecided arguments are compared here. Example: changed & 6 == 0
        // means nothing is known about actionData, so the composer checks it.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(actionData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // sizeType is compared by ordinal, with -1 for null, so the same enum constant never
            // counts as a change.
            dirty |= composerImpl.changed(sizeType == null ? -1 : sizeType.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // content is compared by instance identity through changedInstance.
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // Same skip test as in renderIconLabel, since the five arguments sit in the same bit
        // slots.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Each type gets its own replace-group key, so a change of actionData's type removes
            // the old content instead of reusing it. The tests run in order, so a value matching
            // more than one type takes the first branch.
            if (actionData instanceof CouponActionData) {
                composerImpl.startReplaceGroup(892469326);
                // 0xfff0 keeps the slots of state, modifier, sizeType and content, and clears bit
                // 0 and actionData's slot.
                ActionCouponComposableKt.ActionCouponComposable((CouponActionData) actionData, state, modifier, sizeType, content, composerImpl, 0xfff0 & dirty);
                composerImpl.endReplaceGroup();
            } else if (actionData instanceof DaldaRiaDataImpl) {
                composerImpl.startReplaceGroup(892760013);
                ImUtils.renderActionButton((DaldaRiaDataImpl) actionData, state, modifier, sizeType, content, composerImpl, 0xfff0 & dirty);
                composerImpl.endReplaceGroup();
            } else if (actionData instanceof BottomActionHost) {
                composerImpl.startReplaceGroup(893044407);
                BottomActionHost bottomActionHost = (BottomActionHost) actionData;
                // state must be non-null on this branch, as its info field is read. The binding is
                // created once and stored back in state, so later recompositions pass the same
                // object.
                GroupDetailListBinding info = state.info;
                if (info == null) {
                    info = new GroupDetailListBinding(9);
                    state.info = info;
                }
                // 0xff80 also clears state's slot, because info takes that argument position in
                // this call.
                app.action.BottomActionButtons.BottomActionButton(bottomActionHost, info, modifier, sizeType, content, composerImpl, dirty & 0xff80);
                composerImpl.endReplaceGroup();
            } else {
                // Unknown types still open and close a group of their own, giving each branch one
                // group in the slot table.
                composerImpl.startReplaceGroup(890943537);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.action.ComposableSlotLambda(actionData, state, modifier, sizeType, content, changed, 0));
        }
    }

    /**
     * Builds a full-width column of item-card extras from srpCardInfoContract: delivery tags, the
     * item scale and a conversation bar, with spacers whose sizes depend on what is present. Bit 0
     * of defaults replaces modifier with the plain Modifier.
     */
    public static final void renderProductBadges(Modifier modifier, SrpCardInfoContract srpCardInfoContract, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1810258428);
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (useDefaultModifier != 0) {
            // A default modifier gets bits 1 and 2 set (6), so it is never compared and counts as
            // unchanged in the skip test.
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        // 0x6d80 sets fixed bits above the contract's slot, among them bits 7, 10 and 13 of the
        // skip mask, so the skip test depends only on modifier, the contract and the force bit.
        dirty = dirty | (composerImpl.changed(srpCardInfoContract) ? 32 : 16) | 0x6d80;
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (useDefaultModifier != 0) {
                // The plain Modifier is substituted only when the body runs and defaults asked for
                // it.
                modifier2 = companion;
            }
            // The column always fills the full width, on top of any modifier passed in.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            int compositeKey = (int) (columnKey >>> 32 ^ columnKey);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKey));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, modifier4);
            ProductSummary productSummary = srpCardInfoContract.getProductSummary();
            // These flags are read once and reused by the spacer choices below: summary is true
            // for an empty product summary, boxed comes from the item scale, and isUseChat is true
            // when the item data is null or empty.
            boolean summary = app.ui.product.ProductSummaryKt.isEmptySummary(productSummary);
            ItemScaleModel scale = srpCardInfoContract.getItemScale();
            boolean boxed = ListReleaser.isBoxed(scale);
            ItemData product = srpCardInfoContract.getItemData();
            boolean isUseChat = ViewVisibilityKt.isNullOrEmpty(product);
            composerImpl.startReplaceGroup(-1292358685);
            // Delivery tags appear only when a summary exists; the two branches open groups with
            // adjacent keys so the slot table tells them apart.
            if (productSummary == null) {
                composerImpl.startReplaceGroup(-1292328244);
            } else {
                composerImpl.startReplaceGroup(-1292328243);
                ProductSummaryKt.DeliveryTags(productSummary, null, composerImpl, 0, 2);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // A 4-unit spacer follows the tags only when the scale is not boxed and the summary is
            // not empty.
            if (!boxed && !summary) {
                composerImpl.startReplaceGroup(-1292194168);
                ItemTextUtils.spacer(companion, 4, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1294939032);
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(-1292031449);
            if (scale == null) {
                composerImpl.startReplaceGroup(-1292002930);
            } else {
                composerImpl.startReplaceGroup(-1292002929);
                // The scale is drawn with both float arguments at 0.
                app.ui.UiHelpers.renderScale(scale, 0.0f, 0.0f, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // With item data present, the gap after the scale is 2 when not boxed, none when boxed
            // with an empty summary, and 4 when boxed with a non-empty summary. Example: boxed
            // true and summary false give the 4-unit spacer.
            if (!isUseChat) {
                composerImpl.startReplaceGroup(-1291888911);
                if (!boxed) {
                    composerImpl.startReplaceGroup(-1291859616);
                    ItemTextUtils.spacer(companion, 2, composerImpl, false);
                } else if (summary) {
                    composerImpl.startReplaceGroup(-1294939032);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1291761408);
                    ItemTextUtils.spacer(companion, 4, composerImpl, false);
                }
            } else {
                composerImpl.startReplaceGroup(-1294939032);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1291585762);
            // Item data that is non-null but empty skips the spacer above, yet the conversation
            // bar is still drawn here.
            if (product == null) {
                composerImpl.startReplaceGroup(-1291561118);
            } else {
                composerImpl.startReplaceGroup(-1291561117);
                CommonUtils.ConversationInputBar(product, null, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // Closes the column node started above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // changed and defaults are captured as first given, so a restart decides the default
            // modifier the same way.
            scope.updateScope(new ListTextRowContent(changed, modifier2, srpCardInfoContract, defaults, 0));
        }
    }

    /**
     * Moves a group with its slots and anchors from one slot writer into another.
     */
    public static List moveSlotRange(SlotWriter fromWriter, int index, SlotWriter toWriter, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        List anchors;
        // Group records are five ints each: word 1 holds flags, word 2 the parent index, word 3
        // the group size and word 4 the data anchor. groupSize counts the group and all its
        // descendants, so [index, endIndex) is the whole subtree and [dataStart, dataEnd) its
        // slots. Example: index 10 with size 3 moves groups 10, 11 and 12.
        int groupSize = fromWriter.groupSize(index);
        int endIndex = index + groupSize;
        int dataStart = dataIndex(fromWriter, index);
        int dataEnd = dataIndex(fromWriter, endIndex);
        int dataSize = dataEnd - dataStart;
        // Records whether the root's flags carry either mark bit, so the target parent's mark
        // state is refreshed at the end; a negative index skips the read.
        boolean hasMarks = index >= 0 && (groups(fromWriter)[(groupIndexToAddress(fromWriter, index) * 5) + 1] & 201326592) != 0;
        // Room for the groups and slots is opened at the target's current position before anything
        // is copied.
        insertGroups(toWriter, groupSize);
        insertSlots(toWriter, dataSize, toWriter.getCurrentGroup());
        // A gap inside the source range would split it, so each gap is moved past the range's end
        // first; afterwards the groups and slots to move sit contiguously.
        if (intField(fromWriter, "groupGapStart") < endIndex) {
            moveGroupGapTo(fromWriter, endIndex);
        }
        if (intField(fromWriter, "slotsGapStart") < dataEnd) {
            moveSlotGapTo(fromWriter, dataEnd, endIndex);
        }
        int[] groups = groups(toWriter);
        int currentGroup = toWriter.getCurrentGroup();
        int[] sourceGroups = groups(fromWriter);
        // copyInto copies source words [index*5, endIndex*5) to the target at currentGroup*5. The
        // raw copy carries the source's parent indices and data anchors, which the loop below
        // rewrites.
        kotlin.collections.ArraysKt.copyInto(sourceGroups, groups, currentGroup * 5, index * 5, endIndex * 5);
        Object[] slots = slots(toWriter);
        int currentSlot = intField(toWriter, "currentSlot");
        Object[] sourceSlots = slots(fromWriter);
        System.arraycopy(sourceSlots, dataStart, slots, currentSlot, dataSize);
        int parent = toWriter.getParent();
        // The moved root now hangs under the target's current parent.
        groups[(currentGroup * 5) + 2] = parent;
        // moveOffset shifts every index from source to target positions. Example: index 10 moved
        // to currentGroup 4 gives -6, so a child whose parent was 11 now points to 5.
        int moveOffset = currentGroup - index;
        int moveEnd = currentGroup + groupSize;
        // dataIndex on the copied root still resolves its source anchor, so dataOffset is the
        // shift from source slot positions to where the slots were copied.
        int dataOffset = currentSlot - dataIndex(toWriter, groups, currentGroup);
        int gapOwner = intField(toWriter, "slotsGapOwner");
        int gapLength = intField(toWriter, "slotsGapLen");
        int capacity = slots.length;
        // Every moved group except the root gets its parent shifted, and every one gets a new data
        // anchor from its shifted data index, encoded against the slot gap unless the gap owner
        // lies before that group.
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                int parentSlot = (group * 5) + 2;
                groups[parentSlot] = groups[parentSlot] + moveOffset;
            }
            int newDataIndex = dataIndex(toWriter, groups, group) + dataOffset;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = intField(toWriter, "slotsGapStart");
            }
            groups[(group * 5) + 4] = dataIndexToDataAnchor(toWriter, newDataIndex, gapStart, gapLength, capacity);
            // When the loop reaches the gap owner it advances one group; the final owner is
            // written back to the target after the loop.
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        LibraryMembers.set(toWriter, "slotsGapOwner", gapOwner);
        // locationOf gives the positions in the location-sorted anchor list where index and
        // endIndex fall, so [startAnchor, endAnchor) are the anchors inside the moved subtree.
        int startAnchor = locationOf(anchors(fromWriter), index, fromWriter.getSize$runtime());
        int endAnchor = locationOf(anchors(fromWriter), endIndex, fromWriter.getSize$runtime());
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = anchors(fromWriter);
            ArrayList movedAnchors = new ArrayList(endAnchor - startAnchor);
            anchors = movedAnchors;
            for (int a = startAnchor; a < endAnchor; a++) {
                androidx.compose.runtime.Anchor anchor = (androidx.compose.runtime.Anchor) sourceAnchors.get(a);
                int location = anchor.getLocation$runtime();
                // The anchor objects themselves move and their locations shift by moveOffset, so
                // anyone holding an anchor follows the group to the target.
                anchor.setLocation$runtime(location + moveOffset);
                movedAnchors.add(anchor);
            }
            // The anchors are inserted at the target's current group position, keeping the target
            // list sorted by location.
            int insertAt = locationOf(anchors(toWriter), toWriter.getCurrentGroup(), toWriter.getSize$runtime());
            ArrayList targetAnchors = anchors(toWriter);
            targetAnchors.addAll(insertAt, anchors);
            // They leave the source list only after being added to the target.
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            // With no anchors in range, the source information step below is skipped.
            anchors = EmptyList.INSTANCE;
        }
        Collection collection = anchors;
        if (!collection.isEmpty()) {
            HashMap sourceInfo = sourceInformationMap(fromWriter);
            HashMap targetInfo = sourceInformationMap(toWriter);
            // Source information moves only when both writers keep such a map; entries are keyed
            // by anchor, so each moved anchor takes its entry along.
            if (sourceInfo != null && targetInfo != null) {
                int size = collection.size();
                for (int a = 0; a < size; a++) {
                    androidx.compose.runtime.GroupSourceInformation groupInfo = (androidx.compose.runtime.GroupSourceInformation) sourceInfo.get((androidx.compose.runtime.Anchor) anchors.get(a));
                    if (groupInfo != null) {
                        sourceInfo.remove(anchors.get(a));
                        targetInfo.put(anchors.get(a), groupInfo);
                    }
                }
            }
        }
        // Called before the target cursor moves, so the writer's current group is still the moved
        // root.
        addGroupToParentSourceInformation(toWriter, parent);
        int parentIndex = fromWriter.parent(index);
        boolean anchorsRemoved;
        // Removal from the source is optional. With updateFromCursor it goes through the writer's
        // cursor, entering the parent group first so the removal happens inside it; otherwise
        // groups and slots are removed directly by index.
        if (removeSourceGroup) {
            if (updateFromCursor) {
                if (parentIndex >= 0) {
                    fromWriter.startGroup();
                    fromWriter.advanceBy(parentIndex - fromWriter.getCurrentGroup());
                    fromWriter.startGroup();
                }
                fromWriter.advanceBy(index - fromWriter.getCurrentGroup());
                anchorsRemoved = fromWriter.removeGroup();
                if (parentIndex >= 0) {
                    fromWriter.skipToGroupEnd();
                    fromWriter.endGroup();
                    fromWriter.skipToGroupEnd();
                    fromWriter.endGroup();
                }
            } else {
                anchorsRemoved = removeGroups(fromWriter, index, groupSize);
                removeSlots(fromWriter, dataStart, dataSize, index - 1);
            }
        } else {
            anchorsRemoved = false;
        }
        // The anchors in range were already taken out above, so removal should report none; if it
        // does, a runtime error is raised.
        if (anchorsRemoved) {
            androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError("Unexpectedly removed anchors");
        }
        int nodeCount = intField(toWriter, "nodeCount");
        int groupFlags = groups[(currentGroup * 5) + 1];
        // A root that is itself a node (bit 30) adds one to the target's node count; otherwise the
        // node count held in the flag word's low 26 bits is added.
        LibraryMembers.set(toWriter, "nodeCount", nodeCount + ((groupFlags & 1073741824) == 0 ? groupFlags & 67108863 : 1));
        // With updateToCursor the target cursor moves past the inserted groups and slots, ready to
        // write after them.
        if (updateToCursor) {
            LibraryMembers.set(toWriter, "currentGroup", moveEnd);
            LibraryMembers.set(toWriter, "currentSlot", currentSlot + dataSize);
        }
        if (hasMarks) {
            updateContainsMark(toWriter, parent);
        }
        // The returned list holds the moved anchors, or is empty when none fell in range.
        return anchors;
    }

    // SlotWriter's private members that moveSlotRange reads and writes: it copies the runtime's own
    // SlotWriter.Companion.moveGroup (private), so it reaches them by name through LibraryMembers,
    // as the runtime's synthetic accessors are not visible to Java.
    private static int[] groups(SlotWriter writer) {
        return LibraryMembers.get(writer, "groups");
    }

    private static Object[] slots(SlotWriter writer) {
        return LibraryMembers.get(writer, "slots");
    }

    private static ArrayList anchors(SlotWriter writer) {
        return LibraryMembers.get(writer, "anchors");
    }

    private static HashMap sourceInformationMap(SlotWriter writer) {
        return LibraryMembers.get(writer, "sourceInformationMap");
    }

    /** An int field of the writer (groupGapStart, slotsGapStart, slotsGapLen, slotsGapOwner, currentSlot, nodeCount). */
    private static int intField(SlotWriter writer, String name) {
        return (Integer) LibraryMembers.get(writer, name);
    }

    private static int dataIndex(SlotWriter writer, int index) {
        return (Integer) LibraryMembers.call(writer, "dataIndex", index);
    }

    /**
     * This form reads the data anchor from the given groups array, which moveSlotRange passes
     * while rewriting the target's anchors.
     */
    private static int dataIndex(SlotWriter writer, int[] groups, int index) {
        return (Integer) LibraryMembers.call(writer, "dataIndex", groups, index);
    }

    private static int groupIndexToAddress(SlotWriter writer, int index) {
        return (Integer) LibraryMembers.call(writer, "groupIndexToAddress", index);
    }

    private static void insertGroups(SlotWriter writer, int size) {
        LibraryMembers.call(writer, "insertGroups", size);
    }

    private static void insertSlots(SlotWriter writer, int size, int group) {
        LibraryMembers.call(writer, "insertSlots", size, group);
    }

    private static void moveGroupGapTo(SlotWriter writer, int index) {
        LibraryMembers.call(writer, "moveGroupGapTo", index);
    }

    private static void moveSlotGapTo(SlotWriter writer, int index, int group) {
        LibraryMembers.call(writer, "moveSlotGapTo", index, group);
    }

    private static int dataIndexToDataAnchor(SlotWriter writer, int index, int gapStart, int gapLength, int capacity) {
        return (Integer) LibraryMembers.call(writer, "dataIndexToDataAnchor", index, gapStart, gapLength, capacity);
    }

    private static boolean removeGroups(SlotWriter writer, int start, int length) {
        return (Boolean) LibraryMembers.call(writer, "removeGroups", start, length);
    }

    private static void removeSlots(SlotWriter writer, int start, int length, int group) {
        LibraryMembers.call(writer, "removeSlots", start, length, group);
    }

    private static void updateContainsMark(SlotWriter writer, int group) {
        LibraryMembers.call(writer, "updateContainsMark", group);
    }

    /** SlotTableKt's private locationOf: where index sits (or would be inserted) among the anchors. */
    private static int locationOf(ArrayList anchors, int index, int effectiveSize) {
        return (Integer) LibraryMembers.callStatic(androidx.compose.runtime.SlotTableKt.class, "locationOf", anchors, index, effectiveSize);
    }

    /**
     * Records the moved group in its new parent's source information, after the parent's last
     * child before it, as the runtime does once the anchors are moved.
     */
    private static void addGroupToParentSourceInformation(SlotWriter writer, int parent) {
        // Null when the parent records no source information; nothing is recorded then.
        androidx.compose.runtime.GroupSourceInformation information = writer.sourceInformationOf$runtime(parent);
        if (information != null) {
            int currentGroup = writer.getCurrentGroup();
            int[] groups = groups(writer);
            int predecessor = -1;
            // Each group record's size sits at word 3.
            for (int child = parent + 1; child < currentGroup; child += groups[(child * 5) + 3]) {
                // predecessor ends as the last child that starts before the moved group, or -1 if
                // there is none. Example: parent 2 with children at 3 (size 2) and 5 (size 1) and
                // currentGroup 6 gives 5.
                predecessor = child;
            }
            information.addGroupAfter(writer, predecessor, currentGroup);
        }
    }

    /*! @brief Reads a cached response head: status code, request and response times, then the headers.

     @param source Source stream containing the serialized response head.
     @return Parsed response metadata without body data.
     */
    public static coil3.network.NetworkResponse readResponseHead(BufferedSource source) {
        try {
            // Four numeric lines come first: status code, request time, response time and header
            // count. readUtf8LineStrict fails with EOFException when no newline follows, and a
            // line that is not a number fails in parsing.
            int intStrict = Integer.parseInt(source.readUtf8LineStrict());
            long longStrict = Long.parseLong(source.readUtf8LineStrict());
            long longStrict2 = Long.parseLong(source.readUtf8LineStrict());
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            int intStrict2 = Integer.parseInt(source.readUtf8LineStrict());
            for (int i = 0; i < intStrict2; i++) {
                String utf8LineStrict = source.readUtf8LineStrict();
                // Each header line is split at its first colon; a line without one stops the read
                // with an exception that quotes the line.
                int colonIndex = kotlin.text.StringsKt.indexOf(utf8LineStrict, ':', 0, false);
                if (colonIndex == -1) {
                    throw new IllegalArgumentException(ItemTextUtils.concat("Unexpected header: ", utf8LineStrict).toString());
                }
                // The name is trimmed and lowercased with Locale.ROOT, but the value is everything
                // after the colon, untrimmed. Example: "Content-Type: text/html" is stored under
                // content-type with the value " text/html".
                String name = kotlin.text.StringsKt.trim(utf8LineStrict.substring(0, colonIndex)).toString();
                String substring = utf8LineStrict.substring(colonIndex + 1);
                // Names that differ only in case share one list, and values keep their line order.
                Object values = linkedHashMap.get(name.toLowerCase(Locale.ROOT));
                if (values == null) {
                    values = new ArrayList();
                    linkedHashMap.put(name.toLowerCase(Locale.ROOT), values);
                }
                ((List) values).add(substring);
            }
            // The header map is converted and passed to a NetworkHeaders created by name through
            // LibraryMembers; the last two arguments are left null, so no body data is attached.
            return new coil3.network.NetworkResponse(intStrict, longStrict, longStrict2, app.internals.LibraryMembers.create("coil3.network.NetworkHeaders", kotlin.collections.MapsKt.toMap(linkedHashMap)), null, null);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow unchanged, so an IOException
            // escapes even though the method declares none.
            throw rethrow(th);
        }
    }

    /**
     * Writes a response head in the format read by {@link #readResponseHead}.
     */
    public static void writeResponseHead(coil3.network.NetworkResponse response, BufferedSink sink) throws IOException {
        // Byte 10 is a newline, which ends each line as readUtf8LineStrict expects.
        sink.writeDecimalLong(response.getCode()).writeByte(10);
        sink.writeDecimalLong(response.getRequestMillis()).writeByte(10);
        sink.writeDecimalLong(response.getResponseMillis()).writeByte(10);
        Set entries = response.getHeaders().asMap().entrySet();
        // The count is of values, not names, because each value gets its own line. Example: one
        // name with two values counts 2 and writes two lines.
        int headerCount = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            headerCount += ((List) entry.getValue()).size();
        }
        sink.writeDecimalLong(headerCount).writeByte(10);
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            for (String value : (List<String>) entry.getValue()) {
                // Names and values are written as held, with no space added after the colon, so a
                // value read back with a leading space is written again unchanged.
                sink.writeUtf8((String) entry.getKey()).writeUtf8(":").writeUtf8(value).writeByte(10);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so th is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(th), so the compiler sees that path
        // end.
        throw (T) th;
    }

    /*! @brief Runs each session model through the registered database model converter, if there is one.

     @param list Session models.
     @return The same list.
     */
    public static List convertSessionModels(List list) {
        // A null or empty list comes back as is.
        if (list == null || list.isEmpty()) {
            return list;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SessionModel sessionModel = (SessionModel) it.next();
            // The converter is looked up on each pass; null entries and a missing converter leave
            // the model untouched. Models are changed in place, and the same list object is
            // returned.
            if (sessionModel != null && RippleManager.getRippleDatabaseModelConverter() != null) {
                RippleManager.getRippleDatabaseModelConverter().sessionModelConvert(sessionModel);
            }
        }
        return list;
    }

    public static void putProperty(ContentNode contentNode, PropertyKey propertyKey, String str) {
        // Type 0 picks the node's session data and 1 its local data; any other type makes this a
        // no-op.
        Map<String, String> dataMap = getDataMap(contentNode, propertyKey.getType());
        if (dataMap != null) {
            dataMap.put(propertyKey.getKey(), str);
        }
    }

    public static Map getDataMap(ContentNode contentNode, int type) {
        if (type == 0) {
            return contentNode.getSessionData();
        }
        if (type == 1) {
            return contentNode.getLocalData();
        }
        return null;
    }

    /**
     * An item card's label line (label.LabelInfoKt.LabelInfoText); bit 0 of defaults, or a null
     * modifier, gives the plain Modifier.
     */
    public static final void render(Modifier modifier, label.LabelInfo labelInfo, Composer composer, int changed, int defaults) {
        // Only bit 0 of defaults is read and changed is ignored; passing zero flags makes
        // LabelInfoText compare its own arguments. Example: defaults 1 gives the plain Modifier
        // even when a modifier is passed.
        Modifier target = ((defaults & 1) != 0 || modifier == null) ? Modifier.Companion : modifier;
        label.LabelInfoKt.LabelInfoText(labelInfo, target, composer, 0, 0);
    }
}
