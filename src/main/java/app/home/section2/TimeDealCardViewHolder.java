/*
 * Binds a limited-quantity time deal card and keeps its countdown running toward the deal's start
 * time. bindData picks a state from that time and the display start date: ended, opening soon,
 * counting down, or a plain theme label for other card types. Each value reaching onChanged goes
 * to updateCountdown, which rewrites the digits and switches the card to ended once the start time
 * passes. onShown attaches the two LiveData observers, and stopAnimation detaches them along with
 * this holder's ticker subscription.
 */
package app.home.section2;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.broadcast.DispatchingObserver;
import color.ColorParser;
import app.diff2.DiffableItem;
import app.home.model2.DispInfo;
import app.home.model2.ThemeDealInfo;
import app.tracking.view.TrackingViewHolder;
import app.ui.binding.ItemCardBinding13;
import app.ui.binding.ItemCardBinding14;
import util.ViewUtils;
import app.util.ItemTextUtils;
import plugin.Initializer;

import com.ebay.kr.common.SnackbarMaker;
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData;
import com.ebay.kr.mage.time.TimeUtils;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType;
import com.ebay.kr.main.domain.home.content.section.data.LimitedQuantityDealListItem;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ralmelix.gds.component.common.ItemScaleType;
import cardinfo.CardInfoFactory;
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class TimeDealCardViewHolder extends TrackingViewHolder implements Observer {
  public static final int NO_FLAGS = 0;

  /**
   * Observes the view model's error LiveData while the card is shown; it is attached in onShown
   * and removed in stopAnimation, as dealObserver is for timerLiveData.
   */
  public final DispatchingObserver countdownObserver;
  public final SectionObserver dealObserver;

  public final HomeViewModel viewModel;
  public final MutableLiveData timerLiveData;

  // 26dp in pixels, used as the top inset of multi-item cards
  public final float cornerRadius = 26 * Resources.getSystem().getDisplayMetrics().density;

  /** The card's top offset in a carousel of several ([cornerRadius]), as DispatchingObserver 3 reads it. */
  public final float getOffset() {
    return cornerRadius;
  }

  public TimeDealCardViewHolder(
      ViewGroup parent,
      LifecycleOwner lifecycleOwner,
      HomeViewModel viewModel,
      MutableLiveData timerLiveData,
      Initializer initializer
      ) {
    this((ItemCardBinding13) ItemTextUtils.inflateBinding(parent, 2131558946, parent, false), lifecycleOwner, viewModel, timerLiveData, initializer);
  }

  private TimeDealCardViewHolder(
      ItemCardBinding13 binding,
      LifecycleOwner lifecycleOwner,
      HomeViewModel viewModel,
      MutableLiveData timerLiveData,
      Initializer initializer
      ) {
    super(binding, lifecycleOwner, initializer);
    this.viewModel = viewModel;
    this.timerLiveData = timerLiveData;

    this.countdownObserver = new DispatchingObserver(this, 3);
    this.dealObserver = new SectionObserver(this, 0, lifecycleOwner);

    ItemCardBinding14 bindingImpl = (ItemCardBinding14) binding;
    // Setting viewData and dirty flag 1 lets the layout's bindings read this holder on the next
    // rebind.
    bindingImpl.viewData = this;
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 1L;
    }
    bindingImpl.notifyPropertyChanged(188);
    bindingImpl.requestRebind();
  }

  @Override
  public final void bindData(DiffableItem item) {
    LimitedQuantityDealListItem dealListItem = (LimitedQuantityDealListItem) item;
    ItemCardBinding13 binding = (ItemCardBinding13) this.binding;

    // selected records whether the start time had already passed at bind time; updateCountdown
    // also sets it to true once the deal ends.
    dealListItem.setSelected(dealListItem.getStartTimeMillis() < System.currentTimeMillis());

    ItemCard itemCard = dealListItem.getItemCard();

    // Multi-item cards get a top inset of cornerRadius pixels and single ones get none; for
    // example, on a density-3 screen that is (int) 78.0 = 78 px.
    ViewUtils.setTopInset(binding.getRoot(), ((LimitedQuantityDealListItem) getItem()).isMultiItem
        ? (int) cornerRadius
        : 0
    );

    ItemCardBinding14 bindingImpl = (ItemCardBinding14) binding;
    bindingImpl.itemCard = itemCard;
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 4L;
    }
    // Dirty flag value 4 with the property notification queues a rebind that reads the new
    // itemCard.
    bindingImpl.notifyPropertyChanged(57);
    bindingImpl.requestRebind();

    GoodsWithCouponData.NormalGoods normalGoods = dealListItem.getNormalGoods();
    if (normalGoods != null) {
      // normalGoods 적용
      itemCard.setNormalGoods(normalGoods);
    }

    // Joins the tag alt text (big smile items only), brand, item name and image alt text with
    // single spaces, turning nulls into empty strings; for example, a non-big-smile item with
    // brand "A", name "B" and no alt texts gives " A B ".
    StringBuilder pResultTemplateText =
            new StringBuilder().append(itemCard.isBigSmileItem() ? Objects.toString(itemCard.getTagImageAltText(), "") : "")
                    .append(' ')
                    .append(Objects.toString(itemCard.getBrandName(), ""))
                    .append(' ')
                    .append(Objects.toString(itemCard.getItemName(), ""))
                    .append(' ')
                    .append(Objects.toString(itemCard.getImageAltText(), ""));
    binding.setPriceText(pResultTemplateText.toString());
    binding.setSoldOut(false);
    binding.setFavorite(itemCard.getFavoriteItem());
    binding.cardInfoView.setCardInfo(CardInfoFactory.from(((LimitedQuantityDealListItem) getItem()).getItemCard(), ItemScaleType.LARGE));

    ThemeDealInfo themeDealInfo = itemCard.getThemeDealInfo();
    if (themeDealInfo != null) {
       binding.containerLayout.setVisibility(View.VISIBLE);

      String themeColor = themeDealInfo.getThemeColor();
      Integer parsedColor;
      int backgroundColor;
      // A missing or unparseable theme color falls back to a fixed color resource.
      if (themeColor != null && (parsedColor = ColorParser.parseColor(themeColor)) != null) {
        backgroundColor = parsedColor;
      } else {
        backgroundColor = itemView.getContext().getColor(2131100636);
      }
      binding.containerLayout.setBackgroundColor(backgroundColor);

      if (itemCard.getItemCardType() == ItemCardType.TimeDeal) {
        if (dealListItem.getStartTimeMillis() < System.currentTimeMillis()) {
          // 2. 종료
          showEnded();

          binding.labelView4.setText(itemView.getContext().getString(2131887514));
          binding.containerLayout.setContentDescription(itemView.getContext().getString(2131886239));
        } else {
          DispInfo dispInfo = dealListItem.getItemCard().getDispInfo();
          // When no date comes back, the opening-soon branch below is skipped.
          Date deliveryDt = TimeUtils.parseDate(dispInfo != null ? dispInfo.getDispStartDt() : null);

          if (deliveryDt != null && deliveryDt.getTime() > System.currentTimeMillis()) {
            // 3. 오픈 예정
            showEnded();

            // showEnded has just set the ended subtitle, so this line must come after it to
            // replace it with the opening-soon one; the countdown is already hidden by showEnded.
            binding.setSubtitle(itemView.getContext().getString(2131887462));
            setCountdownVisible(false);

            binding.labelView4.setText(itemCard.getOpenGuideText());
          } else if (dealListItem.getSelected()) {
            // 4. 종료, 오픈 예정 -> 종료

            showEnded();

            binding.labelView4.setText(itemView.getContext().getString(2131887514));
            binding.containerLayout.setContentDescription(itemView.getContext().getString(2131886239));
          } else {
            // 5. 진행 중 (카운트 다운)
            binding.setFreeShipping(false);
            // Marking the item visible before updateCountdown skips the setup block there, which
            // runs only when getVisible() is false, because this branch has already done that
            // setup.
            dealListItem.setVisible(true);

            setCountdownVisible(true);
            updateCountdown(System.currentTimeMillis());

            binding.labelView4.setText(itemView.getContext().getString(2131887515));

          }
        }
      } else {
        // 특가타임딜이 아니면 라벨만 표시
        dealListItem.setVisible(true);

        setCountdownVisible(false);
        binding.labelView4.setText(TextSpanUtils.toSpannableListDefault(themeDealInfo.getThemeText(), itemView.getContext(), false, true, 10));

        binding.setFreeShipping(false);
      }
    } else {
      binding.containerLayout.setVisibility(View.GONE);
    }

    binding.priceLayout.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(itemCard));
  }

  @Override
  public final void onShown() {
    super.onShown();

    // LiveData.observe ties these observers to the holder's lifecycle owner and drops them when
    // that owner is destroyed; passing the same observer again with a different owner throws
    // IllegalArgumentException.
    viewModel.getError().observe(lifecycleOwner, countdownObserver);
    timerLiveData.observe(lifecycleOwner, dealObserver);
  }

  @Override
  public final void stopAnimation() {
    super.stopAnimation();

    viewModel.getError().removeObserver(countdownObserver);
    timerLiveData.removeObserver(dealObserver);
    // Also unsubscribes this holder from TimeTickerLiveData, so onChanged stops receiving ticks
    // once the card stops.
    TimeTickerLiveData.INSTANCE.removeObserver(this);
  }

  /**
   * Takes milliSecond as epoch milliseconds. Before the start time, once any display start date
   * has passed, it shows the time left. At or after the start time it switches the card to ended
   * and leaves the ticker. Before the start time with a display start still ahead, neither branch
   * runs and the card stays as bindData left it.
   */
  public final void updateCountdown(long milliSecond) {
    long startTimeMillis = ((LimitedQuantityDealListItem) getItem()).getStartTimeMillis();

    if (startTimeMillis > milliSecond) {
      DispInfo dispInfo = ((LimitedQuantityDealListItem) getItem()).getItemCard().getDispInfo();
      Date deliveryDt = TimeUtils.parseDate(dispInfo != null ? dispInfo.getDispStartDt() : null);
      if (deliveryDt == null || deliveryDt.getTime() <= milliSecond) {
          // 5. 진행 중 (카운트 다운)
          if (!((LimitedQuantityDealListItem) getItem()).getVisible()) {
            ((LimitedQuantityDealListItem) getItem()).setVisible(true);
            setCountdownVisible(true);

            ItemCardBinding13 cardBinding = (ItemCardBinding13) this.binding;
            ThemeDealInfo themeDealInfo = ((LimitedQuantityDealListItem) getItem()).getItemCard().getThemeDealInfo();
            String themeColor;
            Integer parsedColor;
            int backgroundColor;
            if (themeDealInfo != null && (themeColor = themeDealInfo.getThemeColor()) != null
                    && (parsedColor = ColorParser.parseColor(themeColor)) != null) {
              backgroundColor = parsedColor;
            } else {
              backgroundColor = itemView.getContext().getColor(2131100636);
            }
            cardBinding.containerLayout.setBackgroundColor(backgroundColor);
            cardBinding.labelView4.setText(itemView.getContext().getString(2131887515));
            cardBinding.setFreeShipping(false);
          }

        // Integer division drops partial seconds, so with 999 ms left the digits already read 00
        // 00 00; for example, 3,725,400 ms left gives 3725 s, then 1 hour, 125 / 60 = 2 minutes
        // and 5 seconds, shown as 01, 02, 05.
        long diffInSeconds = (startTimeMillis - milliSecond) / 1000;

        // Hours are not wrapped at 24, so 90,000 s shows 25, and 100 or more hours print three
        // digits despite %02d.
        long hours = (diffInSeconds / 3600);
        long minutes = (diffInSeconds % 3600) / 60;
        long seconds = diffInSeconds % 60;

          ItemCardBinding13 cardBinding = (ItemCardBinding13) this.binding;

          cardBinding.titleView.setTextWithAnimation(String.format(
              Locale.getDefault(),
              "%02d",
              hours
          ));

          cardBinding.subtitleView
              .setTextWithAnimation(String.format(Locale.getDefault(), "%02d", minutes));

          cardBinding.rankingView
              .setTextWithAnimation(String.format(Locale.getDefault(), "%02d", seconds));

        // The content description formats the same hours, minutes and seconds into a string
        // resource, so screen readers get the time left.
        cardBinding.containerLayout.setContentDescription(
                String.format(
                        itemView.getContext().getString(2131886240),
                        hours,
                        minutes,
                        seconds
                )
        );

        return;
      }
    }

    // When the start time is now or past, the item is marked selected and not visible, the ticker
    // subscription stops, and the ended description, label and look are applied.
    if (startTimeMillis <= milliSecond) {
      // 4. 종료, 오픈 예정 -> 종료

      ((LimitedQuantityDealListItem) getItem()).setSelected(true);
      ((LimitedQuantityDealListItem) getItem()).setVisible(false);
      TimeTickerLiveData.INSTANCE.removeObserver(this);

      ItemCardBinding13 cardBinding = (ItemCardBinding13) this.binding;
      cardBinding.containerLayout.setContentDescription(itemView.getContext().getString(2131886239));
      cardBinding.labelView4.setText(itemView.getContext().getString(2131887514));

      showEnded();
    }
  }

  /**
   * Hides the countdown and gives the card its ended look: free shipping flag on, a fixed
   * background resource that replaces any theme color, and the ended subtitle. Callers that need
   * another subtitle or label set it after this call.
   */
  public final void showEnded() {
    setCountdownVisible(false);

    ItemCardBinding13 cardBinding = (ItemCardBinding13) this.binding;
    cardBinding.setFreeShipping(true);
    cardBinding.containerLayout.setBackgroundResource(2131099852);
    cardBinding.setSubtitle(itemView.getContext().getString(2131887461));
  }

  // 찜하기 ---------------------------------------------------------------------------------
  public final void setKeepScreenOn(boolean keepScreenOn) {
    ItemCard itemCard = ((LimitedQuantityDealListItem) getItem()).getItemCard();
    itemCard.setFavoriteItem(keepScreenOn);
    ItemCardBinding13 binding = (ItemCardBinding13) this.binding;
    if (keepScreenOn) {
      binding.setSoldOut(true);
      binding.setFavorite(true);
      Activity activity = getActivity();
      if (activity != null) {
        Window window = activity.getWindow();
        if (window != null) {
          View decorView = window.getDecorView();
          if (decorView != null) {
            SnackbarMaker.make(decorView).show();
          }
        }
      }
    } else {
      binding.setSoldOut(false);
      binding.setFavorite(false);
    }
  }

  /**
   * Shows or hides the three digit views and the two label views together; GONE makes them take no
   * space when hidden.
   */
  public final void setCountdownVisible(boolean visible) {
    ItemCardBinding13 cardBinding = (ItemCardBinding13) this.binding;
    cardBinding.titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    cardBinding.subtitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    cardBinding.rankingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    cardBinding.labelView1.setVisibility(visible ? View.VISIBLE : View.GONE);
    cardBinding.labelView2.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void onChanged(Object o) {
    // The value must be a Number, read as epoch milliseconds; any other type throws
    // ClassCastException.
    long time = ((Number) o).longValue();
    updateCountdown(time);
  }
}
