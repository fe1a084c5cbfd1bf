/*
 * Packs a target object and a case index into a no-argument Function0, so one class can serve many
 * deferred calls. invoke switches on the index, casts the target to the type that case expects,
 * and returns what that case produces. The cases cover view-binding creation for view holders,
 * parent-fragment lookup, option and coupon reset, launching a media picker, login-session checks
 * and key-value storage lookup. Both fields are final, so an instance always runs the same case,
 * and a target of the wrong type fails with ClassCastException only when invoke runs. Cases with
 * no natural result return Unit.INSTANCE or null.
 */
package com.ebay.kr.vip.presentation.detail.data;

import app.auth.AuthCallback;
import app.ui.binding.ColoredLabelBinding;
import app.ui.binding.DeliveryInfoBinding;
import app.ui.binding.DualLinearItemBinding;
import app.ui.binding.HomeSectionBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ListHeaderBinding2;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.NotificationItemBinding;
import binding.OptionActionBinding;
import binding.OptionTitleBinding;
import app.ui.binding.TextPairBinding3;
import elbenix.config.ImConfig;
import app.detail.payment.CouponSelection;
import kotlin.jvm.functions.Function0;
import app.search.holder.CategoryGridHolder;
import app.search.holder.FilterToggleHolder;
import app.search.holder.FilterViewHolder;
import app.search.holder.SectionHeaderViewHolder;
import app.search.holder.SwitchViewHolder;
import app.search.holder.ToggleViewHolder;
import components.ComponentLifecycle;
import com.ralmelix.elbenix.api.service.login.LoginContext2;
import androidx.activity.result.contract.ActivityResultContracts;
import vip.option.model.OrderOptionItem;
import com.ralmelix.elbenix.impl.storage.ConfigQuery;
import session.LoginSession;
import app.cartoption.OptionClickTracker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.group.ui.GroupDetailListFragment;
import com.ebay.kr.vip.presentation.option.managers.OptionClickEvent;
import com.ebay.kr.vip.presentation.option.viewholders.option.ActionViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.DescriptionViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionCounterHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionSelectViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.SpacingViewHolder;
import com.ebay.kr.vip.presentation.option.viewholders.option.TitleViewHolder;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListState;
import com.ebay.kr.vip.presentation.qna.ui.QnaRelatedItemListDialog;
import com.ebay.kr.vip.presentation.review.ui.ReviewRelatedItemListDialog;
import com.ralmelix.elbenix.base.login.model.Status;
import com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts;
import com.ralmelix.elbenix.im.message.detail.input.CameraLaunchPair;
import com.ralmelix.elbenix.im.message.detail.profile.BuyerSellerProfileViewModel;
import com.ralmelix.elbenix.im.message.detail.profile.MoreClick;
import com.ralmelix.elbenix.im.message.preview.ImagePreviewActivity;
import com.ralmelix.elbenix.impl.im.conversation.ConversationListServiceImpl;
import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl;
import com.ralmelix.elbenix.impl.storage.StorageService;

import java.util.List;
import java.util.Objects;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/* Runs one of several no-argument callbacks, chosen by the case index, against the captured target. */
public final class SwitchSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick explicit cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on. Its runtime type must match the cast in that case, for
     * example a TitleViewHolder for case 4.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a mismatched pair is detected only when invoke casts
     * the target.
     */
    public SwitchSupplier(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Runs the case anew on each call. Binding cases build a fresh binding object per call, and
     * side-effect cases repeat their effects.
     */
    @Override
    public final Object invoke() {
        Object obj;
        int resourceId;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 1 delegate to the response class's static createAtsData, passing the
                // target response.
                obj = VipItemCarouselV3Response.createAtsData((VipItemCarouselV3Response) this.target);
                break;
            case 1:
                obj = VipItemGalleryX2Response.createAtsData((VipItemGalleryX2Response) this.target);
                break;
            case 2:
                // Cases 2, 11 and 12 return the parent fragment. AndroidX requireParentFragment
                // throws IllegalStateException when there is no parent fragment.
                obj = ((GroupDetailListFragment) this.target).requireParentFragment();
                break;
            case 3:
                View view2 = ((DescriptionViewHolder) this.target).itemView;
                // The root view fills both binding fields, so itemView must itself be a TextView.
                // A null itemView throws NullPointerException with the message rootView.
                Objects.requireNonNull(view2, "rootView");
                obj = new TextPairBinding3((TextView) view2, (TextView) view2);
                break;
            case 4:
                View view3 = ((TitleViewHolder) this.target).itemView;
                // Child views are looked up in a fixed order, and the first missing one sets
                // resourceId. For example, with ivCoupon present and ivOutOfStock absent, the
                // exception names ivOutOfStock and tvDescription is never looked up.
                AppCompatImageView ivCoupon = (AppCompatImageView) ViewBindings.findChildViewById(view3, R.id.ivCoupon);
                if (ivCoupon != null) {
                    ImageView ivOutOfStock = (ImageView) ViewBindings.findChildViewById(view3, R.id.ivOutOfStock);
                    if (ivOutOfStock != null) {
                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(view3, R.id.tvDescription);
                        if (tvDescription != null) {
                            obj = new OptionTitleBinding((ConstraintLayout) view3, ivCoupon, ivOutOfStock, tvDescription);
                            break;
                        } else {
                            resourceId = R.id.tvDescription;
                        }
                    } else {
                        resourceId = R.id.ivOutOfStock;
                    }
                } else {
                    resourceId = R.id.ivCoupon;
                }
                // Shared failure path for the nested checks. It resolves the missing ID to its
                // resource name for the NullPointerException message, because the binding cannot
                // be built without that view.
                String missingId = view3.getResources().getResourceName(resourceId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            case 5:
                View view4 = ((OptionSelectViewHolder) this.target).itemView;
                // Checks buttonDeliveryRegister, bottomSheetHandle and textLabelDelivery in that
                // order. A missing one throws with its resource name, as in case 4.
                TextView buttonDeliveryRegister = (TextView) ViewBindings.findChildViewById(view4, R.id.buttonDeliveryRegister);
                if (buttonDeliveryRegister != null) {
                    View bottomSheetHandle = ViewBindings.findChildViewById(view4, R.id.bottomSheetHandle);
                    if (bottomSheetHandle != null) {
                        com.google.firebase.messaging.n_2 bind = com.google.firebase.messaging.n_2.d(bottomSheetHandle);
                        TextView viewBottomSheetHandle = (TextView) ViewBindings.findChildViewById(view4, R.id.textLabelDelivery);
                        if (viewBottomSheetHandle != null) {
                            obj = new NotificationItemBinding((ConstraintLayout) view4, buttonDeliveryRegister, bind);
                            break;
                        } else {
                            resourceId = R.id.textLabelDelivery;
                        }
                    } else {
                        resourceId = R.id.bottomSheetHandle;
                    }
                } else {
                    resourceId = R.id.buttonDeliveryRegister;
                }
                String missingId2 = view4.getResources().getResourceName(resourceId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            case 6:
                View view5 = ((ActionViewHolder) this.target).itemView;
                // Requires btnBuyNow, btnOrderInfo, btnPayAll and cartCountText, checked in that
                // order. The root ConstraintLayout fills two binding slots.
                TextView btnBuyNow = (TextView) ViewBindings.findChildViewById(view5, R.id.btnBuyNow);
                if (btnBuyNow != null) {
                    TextView btnOrderInfo = (TextView) ViewBindings.findChildViewById(view5, R.id.btnOrderInfo);
                    if (btnOrderInfo != null) {
                        LinearLayout btnPayAll = (LinearLayout) ViewBindings.findChildViewById(view5, R.id.btnPayAll);
                        if (btnPayAll != null) {
                            TextView cartCountText = (TextView) ViewBindings.findChildViewById(view5, R.id.cartCountText);
                            if (cartCountText != null) {
                                obj = new OptionActionBinding((ConstraintLayout) view5, btnBuyNow, btnOrderInfo, cartCountText, (ConstraintLayout) view5);
                                break;
                            } else {
                                resourceId = R.id.cartCountText;
                            }
                        } else {
                            resourceId = R.id.btnPayAll;
                        }
                    } else {
                        resourceId = R.id.btnOrderInfo;
                    }
                } else {
                    resourceId = R.id.btnBuyNow;
                }
                String missingId3 = view5.getResources().getResourceName(resourceId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            case 7:
                View view6 = ((SpacingViewHolder) this.target).itemView;
                // The root LinearLayout fills both binding fields. requireNonNull stops a null
                // itemView with the message rootView.
                Objects.requireNonNull(view6, "rootView");
                obj = new DualLinearItemBinding((LinearLayout) view6, (LinearLayout) view6);
                break;
            case 8:
                View view7 = ((OptionCounterHolder) this.target).itemView;
                int defaultFlag = ItemDetailBinding.DEFAULT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
                // Binds the existing item view with the rv_vip_option_selected_stock_cell layout
                // ID and casts the result to ItemDetailBinding.
                obj = (ItemDetailBinding) androidx.databinding.ViewDataBinding.bind(R.layout.rv_vip_option_selected_stock_cell, view7, null);
                break;
            case 9:
                View headerView = ((OptionViewHolder) this.target).itemView;
                // The header binding requires tvDeliveryLabel, clCarrierWrapper,
                // tvDeliveryFeeLabel and rvCarrierList, checked in that order, and the first
                // missing one is reported.
                TextView tvDeliveryLabel = (TextView) ViewBindings.findChildViewById(headerView, R.id.tvDeliveryLabel);
                if (tvDeliveryLabel != null) {
                    ConstraintLayout clCarrierWrapper = (ConstraintLayout) ViewBindings.findChildViewById(headerView, R.id.clCarrierWrapper);
                    if (clCarrierWrapper != null) {
                        TextView tvDeliveryFeeLabel = (TextView) ViewBindings.findChildViewById(headerView, R.id.tvDeliveryFeeLabel);
                        if (tvDeliveryFeeLabel != null) {
                            RecyclerView rvCarrierList = (RecyclerView) ViewBindings.findChildViewById(headerView, R.id.rvCarrierList);
                            if (rvCarrierList != null) {
                                obj = new ListHeaderBinding2((ConstraintLayout) headerView, tvDeliveryFeeLabel, rvCarrierList);
                                break;
                            } else {
                                resourceId = R.id.rvCarrierList;
                            }
                        } else {
                            resourceId = R.id.tvDeliveryFeeLabel;
                        }
                    } else {
                        resourceId = R.id.clCarrierWrapper;
                    }
                } else {
                    resourceId = R.id.tvDeliveryLabel;
                }
                String missingId4 = headerView.getResources().getResourceName(resourceId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
            case 10:
                // Resets the option selection held by the view model.
                ItemOptionViewModel itemOptionViewModel = (ItemOptionViewModel) this.target;
                OptionClickTracker optionClickTracker = itemOptionViewModel.trackingHelper;
                OptionClickEvent event = OptionClickEvent.OPTION_VALUE_BUTTON;
                // Throws NullPointerException if the tracker has no view model, before any state
                // is changed.
                Objects.requireNonNull(optionClickTracker.viewModel);
                androidx.lifecycle.MutableLiveData observableData = itemOptionViewModel.currentItemData;
                OptionListState value = (OptionListState) observableData.getValue();
                // With no current option state, the reset steps are skipped, but the two calls
                // below still run with null.
                if (value != null) {
                    OrderOptionItem optionItem = value.optionGroup;
                    // Applies the stored selection map to the option group, then drops any coupon
                    // choice so that the coupon state matches the reset selection.
                    optionItem.setChildItems(value.selectionMap);
                    CouponSelection couponState = optionItem.couponState;
                    couponState.selected = false;
                    couponState.setCoupon(null);
                    itemOptionViewModel.layerCommand.setValue(2);
                    ItemOptionViewModel.refreshOptions$default(itemOptionViewModel, false, 3);
                }
                com.taobao.analysis.v3.b_2.h(itemOptionViewModel.couponGroupData, null);
                com.taobao.analysis.v3.b_2.h(observableData, null);
                // Side-effect cases return Unit.INSTANCE as the Function0 result.
                obj = Unit.INSTANCE;
                break;
            case 11:
                obj = ((QnaRelatedItemListDialog) this.target).requireParentFragment();
                break;
            case 12:
                obj = ((ReviewRelatedItemListDialog) this.target).requireParentFragment();
                break;
            case 13:
                // Resets the target MutableFloatState to 0 and returns Unit.
                float spacing = CardPagerLayouts.PageSpacing;
                ((androidx.compose.runtime.MutableFloatState) this.target).setFloatValue(0.0F);
                obj = Unit.INSTANCE;
                break;
            case 14:
                // Builds an image-only PickVisualMediaRequest and launches it on the target
                // launcher, so the picker offers images only.
                ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                androidx.activity.result.PickVisualMediaRequest mediaRequest = new androidx.activity.result.PickVisualMediaRequest();
                mediaRequest.setMediaType$activity_release(imageOnly);
                ((androidx.activity.compose.ManagedActivityResultLauncher) this.target).launch(mediaRequest);
                obj = Unit.INSTANCE;
                break;
            // Runs the callback stored in the target's data field.
            case 15:
                ((CameraLaunchPair) this.target).data.invoke();
                obj = Unit.INSTANCE;
                break;
            // Forwards a MoreClick action to the profile view model.
            case 16:
                ((BuyerSellerProfileViewModel) this.target).onAction(MoreClick.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 17:
                obj = ImagePreviewActivity.finishActivity((ImagePreviewActivity) this.target);
                break;
            case 18:
                AuthCallback callback = (AuthCallback) this.target;
                System.currentTimeMillis();
                // Yields the login session only when it exists and its status is AUTHENTICATED. A
                // null session or any other status gives null.
                LoginSession session = callback.toLoginSession();
                obj = null;
                if (session != null) {
                    Status status = Status.AUTHENTICATED;
                    if (session.status == status) {
                        obj = session;
                    }
                }
                break;
            case 19:
                ConversationListServiceImpl conversationListServiceImpl = (ConversationListServiceImpl) this.target;
                // Throws NullPointerException when the service has no login service. Otherwise
                // this case always returns null.
                Objects.requireNonNull(conversationListServiceImpl.loginService);
                List list = ImConfig.primaryHosts;
                obj = null;
                break;
            case 20:
                // Looks up the storage for the config key im_kv_global through the StorageService
                // taken from the target.
                StorageService storageService = (StorageService) ((androidx.compose.ui.input.pointer.t_2) this.target).b;
                obj = storageService.getStorage(new ConfigQuery("im_kv_global"));
                break;
            case 21:
                KVStoreProviderImpl kVStoreProviderImpl = (KVStoreProviderImpl) this.target;
                StorageService storageService2 = kVStoreProviderImpl.storageSource;
                // The same kind of lookup with the key im_open_kv, using the provider's own
                // storage source.
                obj = storageService2.getStorage(new ConfigQuery("im_open_kv"));
                break;
            case 22:
                obj = components.ComponentLifecycleJvm.awaitResult((ComponentLifecycle) this.target);
                break;
            case 23:
                StorageService storageService3 = (StorageService) this.target;
                Function0 supplier = storageService3.cache;
                // The cache supplier is optional. When it is unset, the case returns null instead
                // of invoking it.
                obj = supplier != null ? (LoginContext2) supplier.invoke() : null;
                break;
            case 24:
                View view8 = ((CategoryGridHolder) this.target).itemView;
                // Checks bottomLine before category_list, and whichever is missing first throws
                // with its resource name.
                View bottomLine = ViewBindings.findChildViewById(view8, R.id.bottomLine);
                if (bottomLine != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view8, R.id.category_list);
                    if (recyclerView != null) {
                        obj = new ListLayoutBinding(bottomLine, (ConstraintLayout) view8, recyclerView);
                        break;
                    } else {
                        resourceId = R.id.category_list;
                    }
                } else {
                    resourceId = R.id.bottomLine;
                }
                String missingId5 = view8.getResources().getResourceName(resourceId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
            case 25:
                // Cases 25, 26 and 28 bind the existing item view through DataBindingUtil.bind and
                // cast the result to DeliveryInfoBinding. The item view's layout must therefore
                // yield that binding type, or the cast fails.
                obj = (DeliveryInfoBinding) androidx.databinding.DataBindingUtil.bind(((FilterToggleHolder) this.target).itemView);
                break;
            case 26:
                obj = (DeliveryInfoBinding) androidx.databinding.DataBindingUtil.bind(((SwitchViewHolder) this.target).itemView);
                break;
            case 27:
                // Uses HomeSectionBinding's own static bind instead of DataBindingUtil.
                obj = HomeSectionBinding.bind(((FilterViewHolder) this.target).itemView);
                break;
            case 28:
                obj = (DeliveryInfoBinding) androidx.databinding.DataBindingUtil.bind(((ToggleViewHolder) this.target).itemView);
                break;
            default:
                // Every index not matched above, including values outside 0 to 28, lands here and
                // expects a SectionHeaderViewHolder target.
                obj = (ColoredLabelBinding) androidx.databinding.DataBindingUtil.bind(((SectionHeaderViewHolder) this.target).itemView);
                break;
        }
        return obj;
    }
}
