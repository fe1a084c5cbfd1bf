/*
 * Compose-based list holder that draws a coupon campaign item and handles its links, tracking and
 * lifecycle callbacks. The adapter calls content, which passes on to renderContent. That method
 * remembers the bar's callbacks in the Composer and hands them, with the item and the holder's
 * attached state, to CouponSection.CouponActionBar. Bar clicks reach SectionClickHandler, which
 * tracks them and then either sends a coupon request through the stored view model or opens a URL.
 * openLink follows the same track-then-navigate order for title links, and onResume sends
 * impression and exposure tracking for the bound item.
 */
package app.banner.ui;

import app.home.model2.ItemV2CampaignViewData;
import app.home.model2.TitleActionData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.events.ExposureKeyHolder;
import app.compose.support.AppUtils;
import app.navigation.UrlExecutorFactory;
import tracker.PdsTracker;
import com.ebay.kr.mage.core.tracker.v2.TrackerClient;
import app.tracking.click.ViewTracker;
import app.tracking.view.TrackingComposeViewHolder;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import app.ats.AtsSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.diff2.DiffableItem;
import plugin.Initializer;

public final class SectionViewHolder extends TrackingComposeViewHolder {

    /**
     * The same object given to the super constructor; it receives coupon requests and is returned
     * by getIntentProcessor.
     */
    public final ContentViewModel viewModel;

    public SectionViewHolder(ViewGroup viewGroup, LifecycleOwner owner, ContentViewModel intentProcessor) {
        super(viewGroup, owner, intentProcessor, 8);
        this.viewModel = intentProcessor;
    }

    /**
     * Composable body for one campaign item. i carries the caller's changed flags: 0 from content
     * and 1 when restarted.
     */
    public final void renderContent(ItemV2CampaignViewData campaignViewData, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-35752159);
        // Bits are 4 if the item changed, else 2, and 32 if this holder changed, else 16, plus the
        // incoming flags. For example, an unchanged item and holder with i = 0 give 18, and 18 &
        // 19 = 18, so the group is skipped. A changed item gives 20, and 20 & 19 = 16, so the body
        // runs.
        int dirty = (composerImpl.changed(campaignViewData) ? 4 : 2) | i | (composerImpl.changedInstance(this) ? 32 : 16);
        boolean z = false;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean booleanValue = (Boolean) this.attachedState.getValue();
            boolean zFl = composerImpl.changedInstance(this);
            // itemDirty is 4 exactly when the item changed. Callbacks that capture the item are
            // rebuilt on that; the others are rebuilt only when the holder instance changes.
            int itemDirty = dirty & 14;
            boolean z1 = itemDirty == 4 | zFl;
            // Remembered values are read by position, so these seven remember blocks must keep
            // this order and all run on every execution; otherwise later slots would return the
            // wrong objects.
            Object objQ = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A slot holding the empty marker means a first composition, so the callback is
            // created in that case too.
            if (z1 || objQ == empty) {
                objQ = new app.banner.ui.CouponDispatchAction(this, campaignViewData, 0);
                composerImpl.updateRememberedValue(objQ);
            }
            Function0 supplier = (Function0) objQ;

            boolean z2 = composerImpl.changedInstance(this) | itemDirty == 4;
            Object objQ2 = composerImpl.rememberedValue();
            if (z2 || objQ2 == empty) {
                objQ2 = new app.banner.ui.CouponDispatchAction(this, campaignViewData, 1);
                composerImpl.updateRememberedValue(objQ2);
            }
            Function0 supplier2 = (Function0) objQ2;

            boolean zFl3 = composerImpl.changedInstance(this);
            Object objQ3 = composerImpl.rememberedValue();
            if (zFl3 || objQ3 == empty) {
                objQ3 = new app.banner.ui.CouponTrackingHandler(this, 0);
                composerImpl.updateRememberedValue(objQ3);
            }
            Function1 oneArgFunction = (Function1) objQ3;
            boolean zFl4 = composerImpl.changedInstance(this) | itemDirty == 4;
            Object objQ4 = composerImpl.rememberedValue();
            if (zFl4 || objQ4 == empty) {
                objQ4 = new lambdas.ViewHolderItemLambda(this, 3, campaignViewData);
                composerImpl.updateRememberedValue(objQ4);
            }
            Function1 oneArgFunction2 = (Function1) objQ4;

            boolean zFl5 = composerImpl.changedInstance(this);
            Object objQ5 = composerImpl.rememberedValue();
            if (zFl5 || objQ5 == empty) {
                objQ5 = new app.banner.ui.CouponTrackingHandler(this, 1);
                composerImpl.updateRememberedValue(objQ5);
            }
            Function1 oneArgFunction3 = (Function1) objQ5;

            boolean zFl6 = composerImpl.changedInstance(this);
            Object objQ6 = composerImpl.rememberedValue();
            if (zFl6 || objQ6 == empty) {
                objQ6 = new app.banner.ui.CouponTrackingHandler(this, 2);
                composerImpl.updateRememberedValue(objQ6);
            }
            Function1 oneArgFunction4 = (Function1) objQ6;

            // z is always false here, so z4 is just whether the item changed.
            boolean z4 = itemDirty == 4 ? true : z;
            boolean z6 = composerImpl.changedInstance(this) | z4;
            Object objQ7 = composerImpl.rememberedValue();
            if (z6 || objQ7 == empty) {

                objQ7 = new SectionClickHandler(campaignViewData, this);

                composerImpl.updateRememberedValue(objQ7);
            }
            // The click callback is kind 0, so bar clicks run the tracking and action path.
            // itemDirty passes on only the item's changed bits.
            CouponSection.CouponActionBar(campaignViewData, null, booleanValue, supplier, supplier2, oneArgFunction, oneArgFunction2, oneArgFunction3, oneArgFunction4, (Function2) objQ7, composerImpl, itemDirty);
        } else {
            // Nothing changed and no run was forced, so the previous output is kept and no
            // callbacks are created.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When this scope is invalidated, the restart callback re-renders the same item with
            // the forced flag.
            scope.updateScope(new SectionClickHandler(this, campaignViewData, i));

        }
    }

    /**
     * Opens the title link, preferring a non-empty shortcutLandingUrl over landingUrl; for
     * example, shortcut "" with landing "/x" opens "/x". If both are null or empty, it returns
     * before sending any tracking.
     */
    public final void openLink(TitleActionData titleActionData) {
        String str;
        if (titleActionData == null || (str = titleActionData.shortcutLandingUrl) == null || str.length() <= 0) {
            str = null;
        }
        if (str == null) {
            if (titleActionData == null || (str = titleActionData.landingUrl) == null || str.length() <= 0) {
                str = null;
            }
            if (str == null) {
                return;
            }
        }

        // Reaching this point means titleActionData is not null, because str can only be set from
        // it, so the null checks below always take the non-null branch.
        View view = this.itemView;
        Context context = view.getContext();
        ATrackingData aTracking;
        AUTData click;
        if (titleActionData != null && (aTracking = titleActionData.aTracking) != null) {
            click = aTracking.getClick();
        } else {
            click = null;
        }

        this.sendATrackClick(context, click);

        kotlin.Lazy lazy = PdsTracker.instance;
        TrackerClient trackerClient = AppUtils.getSharedInstance().trackerClient;
        ViewTracker.sendClick(new ViewTracker(), view, titleActionData != null ? titleActionData.uts : null, null, 4);

        // Navigation runs last, after both click events have been sent.
        UrlExecutorFactory.Companion.resolveExecutorFromString(view.getContext(), str, false, true).execute(view.getContext());
    }

    @Override
    public final void content(DiffableItem diffableItem, Composer composer) {
        renderContent((ItemV2CampaignViewData) diffableItem, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return this.viewModel;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The viewable impression is sent on every resume, even when the item has no title action
        // data.
        AtsSupport.sendViewableImpression(this);

        TitleActionData titleActionData = ((ItemV2CampaignViewData) getItem()).titleActionData;
        if (titleActionData != null) {
            Context context = this.itemView.getContext();
            ATrackingData aTracking = titleActionData.aTracking;
            // The bound item is also cast to ExposureKeyHolder, so it must implement that type;
            // the exposure data passed may be null.
            this.sendATrackExposure(context, aTracking != null ? aTracking.getExposure() : null, (ExposureKeyHolder) getItem());
        }
    }
    /**
     * Same flag value that content passes to renderContent.
     */
    public static final int DEFAULT_FLAGS = 0;
}
