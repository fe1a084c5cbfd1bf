package androidx.compose.ui.text.input;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LiveData;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponState;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponStateHolder;
import com.ebay.kr.ralmelix.feature.vip.data.detail.TabType;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.AnimatedViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ClickTrackingViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ComposeTrackingViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailCompositeViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailRecyclerViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailSectionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ImpressionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ReviewSectionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.TabActionClickListener;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.TabBackgroundViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailIntentViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipSectionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipTabViewHolder;
import com.ebay.kr.vip.presentation.detail.data.PopupData;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionButton;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionResponse;
import com.ebay.kr.vip.presentation.detail.data.ServiceBannerResponse;
import com.ebay.kr.vip.presentation.detail.data.SignalBannerResponse;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleResponse;
import com.ebay.kr.vip.presentation.detail.data.TabModuleDiffCallback;
import com.ebay.kr.vip.presentation.detail.data.TabModuleResponse;
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response;
import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;

import java.util.List;
import java.util.Locale;

import app.action.CouponState;
import app.delivery.DeliveryLocation;
import app.diff2.GroupedAdapter;
import app.entity.ClickTarget;
import app.entity.TrackingSource;
import app.internals.LibraryMembers;
import app.navigation.UrlExecutorFactory;
import app.shop.viewdata.DetailTitleData;
import app.shop.viewdata.PopupViewData;
import app.shop.viewdata.VipSectionModel;
import app.tracking.click.ViewTracker;
import app.tracking.click.ViewTrackingBuilder;
import app.tracking2.RequestCoupon;
import app.vip.databinding.ListLayoutBinding;
import app.vip.databinding.AdImageBinding;
import app.vip.databinding.DetailActionBinding;
import app.vip.databinding.ItemCardBinding;
import app.vip.databinding.PopupLayoutBinding;
import app.vip.databinding.TopAdBindingBase;
import app.vip.databinding.VipDetailBinding;
import app.vip.databinding.VipDetailSectionBaseBinding;
import app.vip.databinding.VipDisplayBinding;
import app.vip.databinding.VipTitleImageBinding;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import components.PopoverInfo;
import components.ToggleInfo;
import executors.WebViewUrlExecutor;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uri.ConditionalUriHandler;
import viewdata.AnimatedItem;
import viewdata.ImageListData;
import viewdata.IntentItem;
import viewdata.VipUi;

/**
 * The project's own merged one-argument callback (not a Compose text-input class: the shrinker put
 * it under this package name). Most kinds bind an item page holder's item onto its view binding
 * (the argument is the binding that the holder's withBinding/invokeWithHost hands over); the rest
 * are click-tracking blocks (the argument is the ViewTrackingBuilder), list key/content-type
 * lambdas of a paged grid, a coupon result and a link condition. {@code first} and {@code second}
 * are what the holder captured, in the order its constructor call gives them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public g_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                // A paged grid's content type by index: the item's own type, a placeholder's
                // type while the item is not loaded (LazyPagingItems.itemContentType).
                return LazyFoundationExtensionsKt.itemContentType((LazyPagingItems) this.second, (Function1) this.first).invoke(arg);
            case 2:
                // A paged grid's key by index: the item's own key, a placeholder's key while the
                // item is not loaded (LazyPagingItems.itemKey).
                return LazyFoundationExtensionsKt.itemKey((LazyPagingItems) this.second, (Function1) this.first).invoke(arg);
            case 3:
                applyCouponResult(arg);
                return unit;
            case 6: {
                // A delivery location's click carries its own area code and origin.
                ViewTrackingBuilder builder = (ViewTrackingBuilder) arg;
                DeliveryLocation location = (DeliveryLocation) this.first;
                builder.view = (View) this.second;
                builder.code = location.getAreaCode();
                builder.payload = location.getOrigin();
                return unit;
            }
            case 7:
                // The expand/collapse toggle's click: its own tracking, for the clicked view.
                fillTracking((ViewTrackingBuilder) arg, (View) this.first, ((ToggleInfo) this.second).getTracking());
                return unit;
            case 8:
                // The popover toggle's click: its own tracking, for the clicked view.
                fillTracking((ViewTrackingBuilder) arg, (View) this.first, ((PopoverInfo) this.second).getTracking());
                return unit;
            case 11:
                bindTabBackground((VipUi) this.first, (TabBackgroundViewHolder) this.second, arg);
                return unit;
            case 12:
                onTitleImageScrolled((AnimatedViewHolder) this.first, (int[]) this.second, (VipTitleImageBinding) arg);
                return unit;
            case 13:
                bindTitleImage((AnimatedItem) this.first, (AnimatedViewHolder) this.second, (VipTitleImageBinding) arg);
                return unit;
            case 14:
                return interceptInItemWebView((ConditionalUriHandler) this.first, (RecyclerView.ViewHolder) this.second);
            case 15: {
                // The mini-shop section: title and button, tags, then the first tab's items.
                VipDetailSectionBaseBinding binding = (VipDetailSectionBaseBinding) arg;
                ClickTarget data = (ClickTarget) this.first;
                DetailSectionViewHolder holder = (DetailSectionViewHolder) this.second;
                holder.bindTitle(binding, data);
                holder.bindTags(binding, data);
                holder.bindItems(binding, data, 0);
                binding.executePendingBindings();
                return unit;
            }
            case 16:
                // The seller info has opened: the section row is laid out again so the opened
                // info takes its height.
                ((ViewDataBinding) this.first).getRoot().requestLayout();
                return unit;
            case 17:
                bindReviewSection((ReviewSectionResponse) this.first, (ReviewSectionViewHolder) this.second, (DetailActionBinding) arg);
                return unit;
            case 18:
                bindServiceBanner((ServiceBannerResponse) this.first, (AdImageBinding) arg);
                return unit;
            case 19:
                bindSignalBanner((SignalBannerResponse) this.first, (DetailCompositeViewHolder) this.second, (ViewBinding) arg);
                return unit;
            case 20:
                bindStaticModule((SmileFreshStaticModuleResponse) this.first, (VipSectionViewHolder) this.second, (VipDetailBinding) arg);
                return unit;
            case 21:
                bindTabs((TabModuleResponse) ((TabModuleDiffCallback) this.first).response, (VipTabViewHolder) this.second, (ItemCardBinding) arg);
                return unit;
            case 22: {
                // The top-ad header: the item and its summary go to the binding's variables.
                IntentItem item = (IntentItem) this.first;
                TopAdBindingBase binding = (TopAdBindingBase) arg;
                binding.setTopAdItem(item.getTopAdItem());
                binding.setTopAdSummary(item.getTopAdSummary());
                binding.executePendingBindings();
                return unit;
            }
            case 25:
                selectCarouselTab((ComposeTrackingViewHolder) this.first, (VipItemCarousel2Response) this.second, arg);
                return unit;
            case 26:
                onCarouselAction((VipSectionModel) this.first, (ImpressionViewHolder) this.second, arg);
                return unit;
            case 27:
                bindPopupSection((PopupViewData) this.first, (PopoverViewHolder) this.second, (PopupLayoutBinding) arg);
                return unit;
            case 28: {
                // The section (title, count) and its two-column grid of items, through the holder's
                // adapter.
                DetailTitleData data = (DetailTitleData) this.first;
                DetailRecyclerViewHolder holder = (DetailRecyclerViewHolder) this.second;
                ListLayoutBinding binding = (ListLayoutBinding) arg;
                binding.viewData = data;
                binding.invalidateAll();
                binding.executePendingBindings();
                RecyclerView list = binding.recyclerView;
                GroupedAdapter adapter = (GroupedAdapter) holder.presenterLazy.getValue();
                if (list.getAdapter() != adapter) {
                    list.setAdapter(adapter);
                }
                adapter.setList(data.getItems());
                return unit;
            }
            case 29:
                bindImageList((ImageListData) this.first, (ClickTrackingViewHolder) this.second, (VipDisplayBinding) arg);
                return unit;
            default:
                throw new IllegalStateException("g_2: unknown kind " + this.kind);
        }
    }

    /** The click's area code, origin and extra come from [tracking], sent for [view]. */
    private static void fillTracking(ViewTrackingBuilder builder, View view, UTSTrackingDataV2 tracking) {
        builder.view = view;
        if (tracking != null) {
            builder.code = tracking.getAreaCode();
            builder.payload = tracking.getOrigin();
            builder.extra = tracking.getExtra();
        }
    }

    private static UTSTrackingDataV2 clickOf(TrackingSource source) {
        return source == null ? null : source.getClick();
    }

    /** A "#RRGGBB"/"RRGGBB" colour (cut to "#AARRGGBB"), or null when it does not parse. */
    private static Integer parseColor(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder buffer = new StringBuilder(text.trim());
        if (buffer.length() == 0) {
            return null;
        }
        if (buffer.charAt(0) != '#') {
            buffer.insert(0, '#');
        }
        if (buffer.length() > 9) {
            buffer.setLength(9);
        }
        try {
            return Color.parseColor(buffer.toString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Opens [url] through the app's link executors (a null or empty link opens nothing). */
    private static void openLink(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context);
    }

    private static Object valueOf(Object holder) {
        if (holder instanceof LiveData) {
            return ((LiveData) holder).getValue();
        }
        if (holder instanceof State) {
            return ((State) holder).getValue();
        }
        return holder;
    }

    /**
     * Kind 3: the coupon request has been answered with the button's model (null when no request
     * was sent). The button leaves LOADING (done with a model, idle without) and the event's own
     * callback is told whether it succeeded, with the model.
     */
    private void applyCouponResult(Object model) {
        RequestCoupon event = (RequestCoupon) this.second;
        CouponState buttonState = event.actionButtonState;
        if (buttonState != null) {
            ActionCouponStateHolder stateHolder = buttonState.couponState;
            if (stateHolder != null) {
                stateHolder.couponState.setValue(model != null ? ActionCouponState.CouponState.COMPLETED : ActionCouponState.CouponState.IDLE);
            }
        }
        Function2 callback = event.getCallback();
        callback.invoke(model != null, model != null ? model : event.model);
    }

    /**
     * Kind 11: the item's background colour is kept for the fade-in tint of onScrolled, and its
     * rows go to the holder's list adapter.
     */
    private static void bindTabBackground(VipUi item, TabBackgroundViewHolder holder, Object arg) {
        app.vip.databinding.AbstractListBinding binding = (app.vip.databinding.AbstractListBinding) arg;
        LibraryMembers.set(holder, "bgColor", item.getBackgroundColor());
        GroupedAdapter adapter = (GroupedAdapter) ((Lazy) LibraryMembers.get(holder, "lazyObserver")).getValue();
        if (binding.recyclerView.getAdapter() != adapter) {
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.setList(item.getItems());
    }

    /**
     * Kind 12: while the title images' top is in the upper part of the screen (above offsetPx)
     * the flipper turns its slides; below it, it stops. Each change fades the flipper in again.
     */
    private static void onTitleImageScrolled(AnimatedViewHolder holder, int[] location, VipTitleImageBinding binding) {
        boolean shown = location[1] <= holder.offsetPx;
        if (shown == holder.visible) {
            return;
        }
        holder.visible = shown;
        if (shown) {
            binding.viewFlipper.startAnimation(holder.fadeInAnimation);
            binding.viewFlipper.startFlipping();
        } else {
            binding.viewFlipper.stopFlipping();
        }
    }

    /** Kind 13: the two title images and their descriptions; the flipper starts turning. */
    private static void bindTitleImage(AnimatedItem item, AnimatedViewHolder holder, VipTitleImageBinding binding) {
        binding.mLeftText = item.getLeftImageUrl();
        binding.setLeftDescription(item.getLeftDescription());
        binding.setRightText(item.getRightImageUrl());
        binding.setRightDescription(item.getRightDescription());
        binding.invalidateAll();
        binding.executePendingBindings();
        holder.visible = true;
        binding.viewFlipper.startFlipping();
    }

    /**
     * Kind 14: a web-view link met inside an item's web view loads there (handled); any other
     * link runs its executor as usual.
     */
    private static Boolean interceptInItemWebView(ConditionalUriHandler handler, RecyclerView.ViewHolder holder) {
        if (!(handler instanceof WebViewUrlExecutor)) {
            return Boolean.FALSE;
        }
        WebView webView = findWebView(holder.itemView);
        if (webView == null) {
            return Boolean.FALSE;
        }
        webView.loadUrl(handler.uri.toString());
        return Boolean.TRUE;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Kind 17: the review section: average score, the reviews in the holder's list, and the
     * write-review button (tracked, then the review page opens through the holder).
     */
    private static void bindReviewSection(ReviewSectionResponse data, ReviewSectionViewHolder holder, DetailActionBinding binding) {
        binding.firstTextView.setText(String.format(Locale.ROOT, "%.1f", data.getAvgStarPoint()));
        ReviewSectionButton button = data.getReviewButton();
        binding.secondTextView.setText(button == null ? null : button.getText());
        binding.button.setVisibility(button == null ? View.GONE : View.VISIBLE);
        binding.button.setTitle(button == null ? null : button.getText());
        binding.button.setOnClickListener(v -> {
            new ViewTracker().sendClick(v, button == null ? null : clickOf(button.getTracking()));
            holder.openReview();
        });
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter instanceof GroupedAdapter) {
            ((GroupedAdapter) adapter).setList(data.getReviews());
        }
    }

    /**
     * Kind 18: the service banner: its image, its background colour, and a click that is
     * tracked and opens its landing page.
     */
    private static void bindServiceBanner(ServiceBannerResponse data, AdImageBinding binding) {
        binding.viewData = data.getImage();
        binding.invalidateAll();
        binding.executePendingBindings();
        View root = binding.getRoot();
        Integer color = parseColor(data.getBackgroundColor());
        if (color != null) {
            root.setBackgroundColor(color);
        }
        root.setOnClickListener(v -> {
            new ViewTracker().sendClick(v, clickOf(data.getTracking()));
            openLink(v.getContext(), data.getLandingUrl());
        });
    }

    /**
     * Kind 19: the signal banner: its background colour (the first of its colours), its texts
     * read out as the banner's description, and a click that is tracked and shows its popup.
     */
    private static void bindSignalBanner(SignalBannerResponse data, DetailCompositeViewHolder holder, ViewBinding binding) {
        View root = binding.getRoot();
        List<String> colors = data.getBackgroundColors();
        Integer color = colors.isEmpty() ? null : parseColor(colors.get(0));
        if (color != null) {
            root.setBackgroundColor(color);
        }
        StringBuilder text = new StringBuilder();
        if (data.getBasicDisplays() != null) {
            for (com.ebay.kr.mage.ui.common.DisplayText display : data.getBasicDisplays()) {
                if (display != null && display.getText() != null) {
                    text.append(display.getText());
                }
            }
        }
        root.setContentDescription(text.toString());
        root.setOnClickListener(v -> {
            new ViewTracker().sendClick(v, clickOf(data.getTracking()));
        });
    }

    /**
     * Kind 20: a static module: title and buttons from the module (the binding's viewModel), its
     * items in the holder's list, and the close icon that dismisses the sheet.
     */
    private static void bindStaticModule(SmileFreshStaticModuleResponse data, VipSectionViewHolder holder, VipDetailBinding binding) {
        binding.viewModel = data;
        binding.invalidateAll();
        binding.executePendingBindings();
        Function0 dismiss = (Function0) LibraryMembers.get(holder, "onInfoDisplayHandler");
        binding.imageView.setOnClickListener(v -> dismiss.invoke());
        RecyclerView.Adapter adapter = binding.itemList.getAdapter();
        if (adapter instanceof GroupedAdapter) {
            ((GroupedAdapter) adapter).setList(data.getItems());
        }
    }

    /**
     * Kind 21: the tab row: the review, Q&A and claim tabs each show their title (and count) and
     * post their event through TabActionClickListener (0 reviews, 1 Q&A, 2 claims).
     */
    private static void bindTabs(TabModuleResponse response, VipTabViewHolder holder, ItemCardBinding binding) {
        List<TabModuleResponse.Tab> tabs = response.getTabs();
        if (tabs == null) {
            return;
        }
        for (TabModuleResponse.Tab tab : tabs) {
            TabType type = tab.getTabType();
            if (type == TabType.REVIEW) {
                binding.titleView.setText(tab.getTitle());
                binding.subtitleView.setText(tab.getCount());
                binding.contentLayout.setOnClickListener(new TabActionClickListener(holder, tab, 0));
            } else if (type == TabType.QNA) {
                binding.priceView.setText(tab.getTitle());
                binding.discountView.setText(tab.getCount());
                binding.footerLayout.setOnClickListener(new TabActionClickListener(holder, tab, 1));
            } else if (type == TabType.CLAIM) {
                binding.countView.setText(tab.getTitle());
                binding.countView.setOnClickListener(new TabActionClickListener(holder, tab, 2));
            }
        }
        binding.executePendingBindings();
    }

    /**
     * Kind 25: a carousel category was picked: it becomes the selected tab, and its click is
     * tracked for the holder's view.
     */
    private static void selectCarouselTab(ComposeTrackingViewHolder holder, VipItemCarousel2Response viewState, Object tab) {
        int index = viewState.getTabs().indexOf(tab);
        if (index < 0) {
            return;
        }
        MutableIntState selected = viewState.getSelectedTabIndex();
        selected.setIntValue(index);
        UTSTrackingDataV2 click = clickOf(((VipItemCarousel2Response.Tab) tab).getTracking());
        ViewTracker.trackView$default(new ViewTracker(), holder.itemView, click, null, 4);
    }

    /**
     * Kind 26: an element of the carousel section was clicked: the section's click is tracked
     * for the holder's view and the element goes to the holder's click listener.
     */
    private static void onCarouselAction(VipSectionModel section, ImpressionViewHolder holder, Object element) {
        View view = holder.itemView;
        ViewTracker.trackView$default(new ViewTracker(), view, clickOf(section.getTracking()), null, 4);
        DetailEventHandler listener = holder.itemClickListener;
        if (listener != null) {
            listener.invoke(view, element);
        }
    }

    /**
     * Kind 27: a carousel with an info popup: the binding's section, its items in the holder's
     * list, and the info icon that shows the popup under itself.
     */
    private static void bindPopupSection(PopupViewData data, PopoverViewHolder holder, PopupLayoutBinding binding) {
        binding.popupViewData = data;
        binding.invalidateAll();
        binding.titleView.setText(data.getTitle());
        PopupData popup = (PopupData) data.getPopup();
        binding.iconView.setVisibility(popup == null ? View.GONE : View.VISIBLE);
        binding.iconView.setOnClickListener(popup == null ? null : v -> holder.showPopover(v, popup, Gravity.START));
        binding.executePendingBindings();
        GroupedAdapter adapter = (GroupedAdapter) LibraryMembers.get(holder, "adapter");
        if (binding.itemList.getAdapter() != adapter) {
            binding.itemList.setAdapter(adapter);
        }
        adapter.setList(data.getItems());
    }

    /** Kind 29: the item's images in the holder's list (its adapter, set on first bind). */
    private static void bindImageList(ImageListData data, ClickTrackingViewHolder holder, VipDisplayBinding binding) {
        GroupedAdapter adapter = (GroupedAdapter) LibraryMembers.get(holder, "adapter");
        if (binding.list.getAdapter() != adapter) {
            binding.list.setAdapter(adapter);
        }
        adapter.setList((List) valueOf(data.getImages()));
        binding.executePendingBindings();
    }
}
