/*
 * A no-argument callback that runs one of twelve unrelated actions chosen by mode, reading its
 * inputs from target, firstArg and secondArg with casts that depend on that mode. The cases open a
 * static module bottom sheet after the favorite state call, handle tracked banner, claim and
 * bullet-list clicks that open landing URLs, and press an option footer button. Others open an
 * image preview, take a camera permission step, reset three float states, register with agoo, and
 * run two okhttp certificate lambdas. Modes 6 and 10 and the default return what the delegated
 * call returns; the rest return Unit.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import binding.ContentOptionFragmentBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.common.url.executors.ChatUrlExecutor;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.data.FavoriteState;
import com.ebay.kr.vip.presentation.claim.data.BulletListData;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.ItemResponse;
import com.ebay.kr.vip.presentation.detail.data.Sections;
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse;
import com.ebay.kr.vip.presentation.option.ItemOptionFragment;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType;
import com.ralmelix.elbenix.im.message.detail.ChatCardTracker;
import com.ralmelix.elbenix.im.message.detail.input.InputCallbacks;
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionAction;
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionDialogType;
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionState;
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionTransition;
import com.taobao.agoo.IRegister;
import com.ralmelix.elbenix.impl.im.accs.RalmelixAccsInitializer$initAgooRegister$callback$1;

import tracker.PdsTracker;
import vip.claim.ItemClaimButtonData;
import app.tracking.click.ViewTracker;
import app.compose.support.AppUtils;
import kotlin.jvm.functions.Function0;
import app.home.model2.BannerComponentModel;
import id.ConfigService;
import app.listing.SectionItem;
import app.navigation.UrlExecutorFactory;
import androidx.core.content.ContextCompat;
import app.chat.render.ImageRenderModel;
import com.ebay.kr.mage.core.tracker.PDSTracker;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import app.internals.LibraryMembers;

public final class DetailDispatchAction implements Function0 {
    public final int mode;
    /**
     * The constructor does not check the types held here, so a wrong pairing for a mode fails only
     * at invoke, with a ClassCastException.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DetailDispatchAction(Object obj, int i, Object obj2, Object obj3) {
        this.mode = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final Object invoke() {
        // Used only as the true value passed to the footer button call in mode 2.
        boolean enabled = true;
        int defaultCount = 0;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (this.mode) {
            case 0:
                {
                    // The b_2.h call with ON runs before any sheet check, so it happens even when
                    // no sheet is shown.
                    com.taobao.analysis.v3.b_2.h(((ItemOptionViewModel) target).favoriteState,
                            FavoriteState.ON);
                    String connectionKey = ((EventBusData) firstArg).connectionKey;
                    // With no connection key, or when the fragment is no longer added, only the
                    // call above takes effect.
                    if (connectionKey != null) {
                        DetailFragment fragment = (DetailFragment) secondArg;
                        if (fragment.isAdded()) {
                            androidx.fragment.app.Fragment existing = fragment.getChildFragmentManager()
                                    .findFragmentByTag("StaticModuleBottomSheetFragment");
                            // A sheet already showing is not shown twice; a stale one that is no
                            // longer added does not block a new one.
                            if (existing != null && existing.isAdded()) return unit;
                            existing = null;
                            if (existing == null || existing.isAdded()) {
                                ItemResponse response = (ItemResponse) fragment.getViewModel().itemResponse.getValue();
                                Map modules;
                                List list;
                                // The key selects a module list from the current response; a
                                // missing response, module map or entry leaves list null, and no
                                // sheet is shown.
                                if (response != null && (modules = response.getStaticModules()) != null) {
                                    list = (List) modules.get(connectionKey);
                                } else {
                                    list = null;
                                }
                                if (list != null) {
                                    Integer count = (Integer) fragment.getViewModel().moduleCounts.get(connectionKey);
                                    // A missing count counts as 0, so the sheet opens only when
                                    // the view model holds a positive count for this key; a count
                                    // of 3 opens it, while null or 0 does not.
                                    if ((count != null ? count.intValue() : defaultCount) > 0) {
                                        StaticModuleBottomSheetFragment sheet = new StaticModuleBottomSheetFragment();
                                        Bundle bundle = new Bundle();
                                        // Only the connection key carries data; the three event
                                        // header entries are all put as null.
                                        bundle.putString("connectionKey", connectionKey);
                                        bundle.putParcelable("generalEventHeaderData", null);
                                        bundle.putParcelable("smileFreshEventHeaderData", null);
                                        bundle.putParcelable("selectiEventHeaderData", null);
                                        sheet.setArguments(bundle);
                                        // The same tag is used for the lookup above and for show,
                                        // which lets that lookup find a sheet already on screen.
                                        sheet.show(fragment.getChildFragmentManager(),
                                                "StaticModuleBottomSheetFragment");
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    PDSTracker utsTracker = AppUtils.getSharedInstance().pdsTracker;
                    ViewTracker viewTracker = new ViewTracker();
                    Object item = secondArg;
                    Sections.Module.Banner.Content content;
                    Sections.Link link;
                    ANNATrackingObject tracking;
                    UTSTrackingDataV2 click;
                    // secondArg is the banner item. A null at any step through item, content, link
                    // or tracking gives a null click payload, and trackClick is called either way.
                    if (item != null && (content = Sections.Module.Banner.of(item).getContent()) != null
                            && (link = content.getLink()) != null && (tracking = link.getTracking()) != null) {
                        click = tracking.getClick();
                    } else {
                        click = null;
                    }
                    // The click is passed to trackClick before the wrapped Function0 in target
                    // runs.
                    ViewTracker.trackClick(viewTracker, (View) firstArg, click, null, 4);
                    ((Function0) target).invoke();
                    return unit;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = ChatUrlExecutor.scope;
                    ItemOptionFragment fragment = (ItemOptionFragment) target;
                    // The footer call gets true as its third argument only when the layer type is
                    // GROUP_DETAIL; any other or null layer type gives false.
                    androidx.window.area.f_2.q(fragment.requireContext(), fragment.getViewModel().getSelectionSummary());
                    fragment.onFooterButtonClick(((ContentOptionFragmentBinding) firstArg).bottomLayout, false,
                            fragment.getViewModel().layerType.getValue() != OptionLayerType.GROUP_DETAIL ? false : enabled,
                            (FooterResponse.Button) secondArg);
                    return unit;
                }
            case 3:
                {
                    ChatCardTracker tracker = ChatCardTracker.INSTANCE;
                    ImageRenderModel model = (ImageRenderModel) target;
                    // The message event is tracked before navigating, and the preview page gets
                    // the image URL under the imageUrl key.
                    ChatCardTracker.trackMessageEvent(model, "/General.Click.Event", false);
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", model.getImageUrlValue());
                    ((ConfigService) firstArg).navigateToPage((Context) secondArg, "/image/preview", bundle);
                    return unit;
                }
            case 4:
                {
                    MutableState stateHolder = (MutableState) secondArg;
                    CameraPermissionState value = (CameraPermissionState) stateHolder.getValue();
                    CameraPermissionTransition transition;
                    // There are three outcomes. A granted permission (0 is PERMISSION_GRANTED)
                    // copies the state with a null dialog type and the LAUNCH_CAMERA action. A
                    // permission neither requested nor denied sets the CAMERA_REQUEST dialog type.
                    // Anything else sets CAMERA_DENIED, and neither of these two has an action.
                    if (ContextCompat.checkSelfPermission((Context) target, "android.permission.CAMERA") == 0) {
                        transition = new CameraPermissionTransition(CameraPermissionState.copy(value,
                                null, false, 2), CameraPermissionAction.LAUNCH_CAMERA);
                    } else if (!value.permissionRequested && !value.permissionDenied) {
                        transition = new CameraPermissionTransition(CameraPermissionState.copy(value,
                                CameraPermissionDialogType.CAMERA_REQUEST, false, 6), null);
                    } else {
                        transition = new CameraPermissionTransition(CameraPermissionState.copy(value,
                                CameraPermissionDialogType.CAMERA_DENIED, false, 6), null);
                    }
                    // The state is written in every branch, before any callback; only the
                    // LAUNCH_CAMERA action goes on to call onLaunchCamera from firstArg.
                    stateHolder.setValue(transition.state);
                    CameraPermissionAction action = CameraPermissionAction.LAUNCH_CAMERA;
                    if (transition.action == action) {
                        ((InputCallbacks) firstArg).getOnLaunchCamera().invoke();
                    }
                    return unit;
                }
            case 5:
                ((MutableFloatState) target).setFloatValue(1.0F);
                ((MutableFloatState) firstArg).setFloatValue(0.0F);
                ((MutableFloatState) secondArg).setFloatValue(0.0F);
                return unit;
            case 6:
                {
                    IRegister listener = (IRegister) secondArg;
                    // target and firstArg are the two strings and secondArg is the listener; the
                    // register result is returned unchanged.
                    return RalmelixAccsInitializer$initAgooRegister$callback$1.register((String) target, (String) firstArg, listener);
                }
            case 7:
                {
                    PDSTracker utsTracker = AppUtils.getSharedInstance().pdsTracker;
                    ViewTracker viewTracker = new ViewTracker();
                    ItemClaimButtonData data = (ItemClaimButtonData) firstArg;
                    ANNATrackingObject tracking = data.getTracking();
                    // A claim button without tracking data still opens its landing URL; only the
                    // click payload becomes null.
                    UTSTrackingDataV2 click = tracking != null ? tracking.getClick() : null;
                    ViewTracker.trackClick(viewTracker, (View) secondArg, click, null, 4);
                    UrlExecutorFactory factory = UrlExecutorFactory.INSTANCE;
                    String url = data.getLandingUrl();
                    Context context = (Context) target;
                    // This uses the shared UrlExecutorFactory instance. Modes 8 and 9 instead read
                    // BaseApplication.urlExecutorFactory and skip navigation when it is null.
                    factory.create(context, url, false, true).execute(context);
                    return unit;
                }
            case 8:
                {
                    PDSTracker utsTracker = AppUtils.getSharedInstance().pdsTracker;
                    ViewTracker viewTracker = new ViewTracker();
                    BulletListData.BulletListInfoData item = (BulletListData.BulletListInfoData) firstArg;
                    // Here target is the clicked view and secondArg is the context, the reverse of
                    // the argument positions in mode 7.
                    ANNATrackingObject tracking = item.getLink().getTracking();
                    UTSTrackingDataV2 click = tracking != null ? tracking.getClick() : null;
                    ViewTracker.trackClick(viewTracker, (View) target, click, null, 4);
                    UrlExecutorFactory factory = BaseApplication.urlExecutorFactory;
                    if (factory != null) {
                        String url = item.getLink().getLandingUrl();
                        Context context = (Context) secondArg;
                        factory.resolveExecutorFromString(context, url, false, true).execute(context);
                    }
                    return unit;
                }
            case 9:
                {
                    ((Function0) target).invoke();
                    // The wrapped Function0 has already run by this point; the banner's landing
                    // URL opens with firstArg as context only when the application factory is set.
                    UrlExecutorFactory factory = BaseApplication.urlExecutorFactory;
                    if (factory != null) {
                        String landingUrl = ((BannerComponentModel) secondArg).getLandingUrl();
                        Context context = (Context) firstArg;
                        factory.resolveExecutorFromString(context, landingUrl, false, true).execute(context);
                    }
                    return unit;
                }
            case 10:
                {
                    List list = (List) firstArg;
                    String hostname = (String) secondArg;
                    // Builds the named okhttp3 lambda through LibraryMembers with the pinner,
                    // certificate list and hostname, then returns whatever that lambda returns.
                    return ((Function0) LibraryMembers.create("okhttp3.CertificatePinner$check$1", (CertificatePinner) target, list, hostname)).invoke();
                }
            default:
                {
                    Handshake handshake = (Handshake) firstArg;
                    Address address = (Address) secondArg;
                    // The same pattern, with the handshake and address as the lambda's inputs.
                    return ((Function0) LibraryMembers.create("okhttp3.internal.connection.RealConnection$connectTls$1", (CertificatePinner) target, handshake, address)).invoke();
                }
        }
    }
}
