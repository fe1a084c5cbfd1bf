/*
 * Renders a BannerA4ListItem through BannerComposeKt.renderBanner and uses two state flows to
 * decide whether it should run. renderBanners builds one BannerA4ItemViewData per banner with a
 * spoken description, remembers three callbacks, and passes in the collected values of both flows.
 * updateVisibility recomputes shouldShowBanner from accessibility, an active flag, isVisible and
 * the inherited auto-scroll setting. onShown and onResume call it with true, and onPause and
 * stopAnimation call it with false. onShown and stopAnimation also add and remove the loading
 * observer as a pair.
 */
package app.dispatch;

import app.broadcast.DispatchingObserver;
import app.broadcast.ViewFactoryTask;
import app.home.model2.BannerA4ItemViewData;
import app.home.model2.BannerA4ListItem;
import app.home.model2.BannerComponentModel;
import app.tracking.view.TrackingComposeViewHolder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.home.content.section.ContentViewHolderFactory;
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerComposeKt;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import app.ats.AtsSupport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import app.diff2.DiffableItem;
import plugin.Initializer;
import app.compose.jvm.ComposerCalls;

public final class BannerListComposeViewHolder extends TrackingComposeViewHolder {
    public final ContentViewModel sectionViewModel;
    public final HomeViewModel mainViewModel;
    public final int position;
    public final ContentViewHolderFactory section;
    /**
     * Starts false; updateVisibility writes it, and renderBanners collects it as the shouldShow
     * argument.
     */
    public final StateFlow shouldShowBanner;
    /**
     * Starts false and feeds both the visible argument and the updateVisibility check, so
     * shouldShowBanner stays false until something sets this flow true.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow isVisible;
    /**
     * Registered on mainViewModel.loading in onShown and removed in stopAnimation; these calls
     * must stay paired, or the observer stays attached to the view model.
     */
    public final DispatchingObserver visibilityObserver;

    public BannerListComposeViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, ContentViewModel contentViewModel,
            HomeViewModel homeViewModel, int position, ContentViewHolderFactory contentViewHolderFactory) {
        super(parent, lifecycleOwner, null, 12);
        this.sectionViewModel = contentViewModel;
        this.mainViewModel = homeViewModel;
        this.position = position;
        this.section = contentViewHolderFactory;
        Boolean initial = Boolean.FALSE;
        this.shouldShowBanner = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
        this.isVisible = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
        this.visibilityObserver = new DispatchingObserver(this, 1);
    }

    /**
     * The page counter's click (ViewFactoryTask kind 1): hands the list's banners to the section's
     * callback, which shows them in the event banner sheet.
     */
    public final Function1<Object, Object> getOnBannerClick() {
        return this.section;
    }

    @Override
    public final void bindContent(DiffableItem composeItem, Composer composer) {
        renderBanners((BannerA4ListItem) composeItem, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return this.sectionViewModel;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        updateVisibility(false);
    }

    /**
     * Sends the viewable impression before turning the flag back on when the lifecycle resumes.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        AtsSupport.sendViewableImpression(this);
        updateVisibility(true);
    }

    /**
     * Starts observing loading with the holder's lifecycle owner, then recomputes the flag as
     * active.
     */
    @Override
    public final void onShown() {
        super.onShown();
        this.mainViewModel.loading.observe(this.lifecycleOwner, this.visibilityObserver);
        updateVisibility(true);
    }

    /**
     * Reverses onShown: it detaches the loading observer and forces shouldShowBanner to false.
     */
    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        this.mainViewModel.loading.removeObserver(this.visibilityObserver);
        updateVisibility(false);
    }

    /**
     * All four conditions must hold. For example, with accessibility reported off, active true,
     * isVisible true and auto-scroll on, the flag becomes true, while accessibility reported on or
     * any false input makes it false.
     */
    public final void updateVisibility(boolean active) {
        Boolean shouldShow = !ImUtilsKt.isAccessibilityEnabled(this.itemView.getContext()) && active
                && (Boolean) this.isVisible.getValue() && (Boolean) autoScrollEnabled.getValue();
        ((kotlinx.coroutines.flow.MutableStateFlow) this.shouldShowBanner).setValue(shouldShow);
    }

    /** The banners ({@link #renderBanners}), under the name the restart lambda (ComposeLambda kind 0) calls. */
    public final void Content(BannerA4ListItem bannerA4ListItem, Composer composer, int changed) {
        renderBanners(bannerA4ListItem, composer, changed);
    }

    public final void renderBanners(BannerA4ListItem bannerA4ListItem, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-412547922);
        // Uses the same change-bit scheme as the other compose holder: 4 or 2 for the item and 32
        // or 16 for this holder. With both unchanged and changed 0, dirty & 0x13 is 18 and the
        // body is skipped.
        int dirty = (composerImpl.changedInstance(bannerA4ListItem) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            List<BannerComponentModel> items = bannerA4ListItem.items;
            // The two branches open replace groups with different keys so Compose keeps their
            // slots apart when the list switches between empty and non-empty; the single
            // endReplaceGroup below closes whichever one was started.
            if (!items.isEmpty()) {
                composerImpl.startReplaceGroup(1981430328);
                int size = items.size();
                // The context comes from LocalContext and is used both for the description string
                // and as a key for two of the remembered callbacks.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                State visibleState = ComposerCalls.collectAsStateWithLifecycle(this.isVisible, null, composerImpl, 7);
                boolean shouldShow = (Boolean) ComposerCalls.collectAsStateWithLifecycle(this.shouldShowBanner, null, composerImpl, 7).getValue();
                boolean visible = (Boolean) visibleState.getValue();
                boolean autoScroll = (Boolean) autoScrollEnabled.getValue();
                long interval = autoScrollInterval.getLongValue();
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                // page is the 1-based position; for example, the third banner of five gets page 3.
                int index = 0;
                for (Object obj : items) {
                    int page = index + 1;
                    BannerComponentModel bannerComponentModel = (BannerComponentModel) obj;
                    StringBuilder sb = new StringBuilder();
                    // The description is "AD" for ad banners, followed by the alternative text if
                    // present, then the string resource formatted with size and then page; for
                    // example, size 5 and page 2 pass (5, 2).
                    if (bannerComponentModel.isAdBanner()) {
                        sb.append("AD");
                    }
                    String alternativeText = bannerComponentModel.getAlternativeText();
                    if (alternativeText != null) {
                        sb.append(alternativeText);
                    }
                    if (size > 0) {
                        sb.append(String.format(context.getString(2131886194),
                                Arrays.copyOf(new Object[]{Integer.valueOf(size), Integer.valueOf(page)}, 2)));
                    }
                    String string = sb.toString();
                    String imageUrl = bannerComponentModel.getImageUrl();
                    // A missing image URL becomes an empty string, so BannerA4ItemViewData
                    // receives a non-null URL here.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    arrayList.add(new BannerA4ItemViewData(string, bannerComponentModel.getAlternativeText(), imageUrl,
                            bannerComponentModel.getClickUts(), bannerComponentModel.getAdImpressionData(),
                            bannerComponentModel.getLandingUrl(), bannerComponentModel.getATracking()));
                    index = page;
                }
                // Three callbacks are remembered in slot order, each rebuilt when an object it
                // captures changes. The first depends on holder or context, the second on holder,
                // context or item, and the third on holder or item.
                boolean zH = composerImpl.changedInstance(this) | composerImpl.changedInstance(context);
                Object objF = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (zH || objF == empty) {
                    objF = new DetailBindingFunction(this, 0, context);
                    composerImpl.updateRememberedValue(objF);
                }
                Function1 oneArgFunction = (Function1) objF;
                boolean zH2 = composerImpl.changedInstance(this) | composerImpl.changedInstance(context) | composerImpl.changedInstance(bannerA4ListItem);
                Object objF2 = composerImpl.rememberedValue();
                if (zH2 || objF2 == empty) {
                    objF2 = new ActionDispatcher(this, 0, context, bannerA4ListItem);
                    composerImpl.updateRememberedValue(objF2);
                }
                Function1 oneArgFunction2 = (Function1) objF2;
                boolean zH3 = composerImpl.changedInstance(this) | composerImpl.changedInstance(bannerA4ListItem);
                Object objF3 = composerImpl.rememberedValue();
                if (zH3 || objF3 == empty) {
                    objF3 = new ViewFactoryTask(this, 1, bannerA4ListItem);
                    composerImpl.updateRememberedValue(objF3);
                }
                // Passes the ViewFactoryTask as the no-argument callback and the item's
                // useRandomStartingPosition flag as the start option.
                BannerComposeKt.renderBanner(null, size, visible, shouldShow, autoScroll, interval, arrayList, oneArgFunction,
                        oneArgFunction2, (Function0) objF3, bannerA4ListItem.useRandomStartingPosition, composerImpl, 0);
                // Each composition of a non-empty list re-evaluates shouldShowBanner as active.
                updateVisibility(true);
            } else {
                composerImpl.startReplaceGroup(1978984180);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a ComposeLambda that reruns this call with the same item and
        // changed value on invalidation.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(this, bannerA4ListItem, changed, 0));
        }
    }
}
