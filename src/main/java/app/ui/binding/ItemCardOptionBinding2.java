/*
 * Binds an air ticket finder's texts, a toggle view model and an expanded flag onto a card of
 * titles, labels, view groups and a select box. Each setter stores its value, sets its dirty bit
 * (1 for pricing, 4 for expanded) and requests a rebind; invalidateAll sets bit 8 for everything.
 * executeBindings snapshots the bits and runs three masked passes: mask 9 for the pricing texts,
 * descriptions, replacement strings and alphas; mask 0xA for the click router and the thumbnail
 * description; mask 0xC for the select box. During the pricing pass, extra branch bits record
 * which texts were empty, so descriptions are read only for those.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.listing.FilterTag;
import app.listing.MobileAirTicketFinderData;
import app.listing.TrackedLinkData;
import app.search.viewholder.FilterToggleHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardOptionBinding2
  extends ItemCardOptionBindingImpl
{
  /**
   * Maps twelve layout ids to binding slots 25 through 36.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Pending bits: 1 is pricing, 4 is expanded and 8 is a full rebind. Bit 2 joins bit 8 in the
   * view-model mask 0xA. Higher bits are added inside executeBindings to record which branches
   * were taken.
   */
  public long mDirtyFlags;
  @Nullable
  public ClickRouter mDetailPageViewModelOnClickAndroidViewViewOnClickListener;
  
  static
  {
    sViewsWithIds.put(2131364220, 25);
    sViewsWithIds.put(2131362480, 26);
    sViewsWithIds.put(2131362946, 27);
    sViewsWithIds.put(2131362170, 28);
    sViewsWithIds.put(2131364106, 29);
    sViewsWithIds.put(2131364104, 30);
    sViewsWithIds.put(2131364105, 31);
    sViewsWithIds.put(2131364024, 32);
    sViewsWithIds.put(2131364022, 33);
    sViewsWithIds.put(2131364023, 34);
    sViewsWithIds.put(2131362178, 35);
    sViewsWithIds.put(2131362449, 36);
  }
  
  /**
   * Passes every view straight to the superclass constructor in the same order.
   */
  public ItemCardOptionBinding2(@Nullable androidx.databinding.DataBindingComponent paramBindingComponent, @NonNull View paramView, @NonNull AppCompatImageView paramAppCompatImageView1, @NonNull AppCompatTextView paramAppCompatTextView1, @NonNull AppCompatTextView paramAppCompatTextView2, @NonNull AppCompatTextView paramAppCompatTextView3, @NonNull AppCompatTextView paramAppCompatTextView4, @NonNull ConstraintLayout paramConstraintLayout1, @NonNull ConstraintLayout paramConstraintLayout2, @NonNull ConstraintLayout paramConstraintLayout3, @NonNull ConstraintLayout paramConstraintLayout4, @NonNull ConstraintLayout paramConstraintLayout5, @NonNull AppCompatCheckedTextView paramAppCompatCheckedTextView, @NonNull View paramView1, @NonNull View paramView2, @NonNull FrameLayout paramFrameLayout, @NonNull Group paramGroup1, @NonNull Group paramGroup2, @NonNull Group paramGroup3, @NonNull Group paramGroup4, @NonNull AppCompatImageView paramAppCompatImageView2, @NonNull AppCompatTextView paramAppCompatTextView5, @NonNull AppCompatTextView paramAppCompatTextView6, @NonNull AppCompatTextView paramAppCompatTextView7, @NonNull AppCompatTextView paramAppCompatTextView8, @NonNull AppCompatTextView paramAppCompatTextView9, @NonNull AppCompatTextView paramAppCompatTextView10, @NonNull AppCompatTextView paramAppCompatTextView11, @NonNull AppCompatTextView paramAppCompatTextView12)
  {
    super(paramBindingComponent, paramView, paramAppCompatImageView1, paramAppCompatTextView1, paramAppCompatTextView2, paramAppCompatTextView3, paramAppCompatTextView4, paramConstraintLayout1, paramConstraintLayout2, paramConstraintLayout3, paramConstraintLayout4, paramConstraintLayout5, paramAppCompatCheckedTextView, paramView1, paramView2, paramFrameLayout, paramGroup1, paramGroup2, paramGroup3, paramGroup4, paramAppCompatImageView2, paramAppCompatTextView5, paramAppCompatTextView6, paramAppCompatTextView7, paramAppCompatTextView8, paramAppCompatTextView9, paramAppCompatTextView10, paramAppCompatTextView11, paramAppCompatTextView12);
  }
  
  @Override
  public final void executeBindings()
  {
    // Starts at 1 and drops to 0 only when label3Value is null, so label3 keeps full alpha unless
    // its value is missing.
    int hasLabel3 = 1;
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The inputs are read once into locals, so the whole pass works from one set of values.
    AirTicketFinderTexts localPricing = AirTicketFinderTexts.of(this.pricing);
    FilterToggleHolder localViewModel = this.detailViewModel;
    boolean localExpanded = this.expanded;
    // This is nonzero after setPricing (1) or invalidateAll (8). For example, flags of 1 give 1 &
    // 9 = 1 here, but 1 & 0xA = 0 below, so the click listeners are left alone.
    long pricingDirty = dirtyFlags & 9L;
    FilterTag subtitleTag;
    FilterTag titleTag;
    FilterTag priceTag;
    String label2Description;
    boolean subtitleEmpty;
    boolean titleEmpty;
    boolean priceEmpty;
    int label4Missing;
    int label1Missing;
    boolean viewModelToggled;
    String label8Description;
    String label6Description;
    int label6Missing;
    int label3Missing;
    String label5Description;
    float label4Alpha;
    float label1Alpha;
    float label3Alpha;
    float label6Alpha;
    String label3Description;
    String label2Value;
    String label7Value;
    String label8Value;
    String label5Value;
    String label7Description;
    String badgeDescription;
    String titleValue;
    boolean label5Empty;
    boolean label5Shown;
    boolean label2Empty;
    String label6Value;
    String label4Value;
    String label3Value;
    String label1Value;
    boolean label2Shown;
    String priceValue;
    String subtitleValue;
    if (pricingDirty != 0L)
    {
      FilterTag label5Tag;
      AirTicketFinderTexts.Place label4Data;
      FilterTag label7Tag;
      AirTicketFinderTexts.Place label1Data;
      FilterTag label8Tag;
      FilterTag badgeTag;
      FilterTag label2Tag;
      // A null pricing object leaves every tag null. That produces null texts, and the
      // missing-value strings are substituted further down.
      if (localPricing != null)
      {
        subtitleTag = localPricing.getSubtitle();
        label5Tag = localPricing.getLabel5();
        titleTag = localPricing.getTitle();
        priceTag = localPricing.getPrice();
        label4Data = localPricing.getLabel4();
        label7Tag = localPricing.getLabel7();
        label1Data = localPricing.getLabel1();
        label8Tag = localPricing.getLabel8();
        badgeTag = localPricing.getBadge();
        label2Tag = localPricing.getLabel2();
      }
      else
      {
        label2Tag = null;
        subtitleTag = null;
        label5Tag = null;
        titleTag = null;
        priceTag = null;
        label4Data = null;
        label7Tag = null;
        label1Data = null;
        label8Tag = null;
        badgeTag = null;
      }
      if (subtitleTag != null)
      {
        subtitleValue = subtitleTag.getText();
      }
      else
      {
        subtitleValue = null;
      }
      if (label5Tag != null)
      {
        label5Value = label5Tag.getText();
        label5Description = label5Tag.getDescription();
      }
      else
      {
        label5Description = null;
        label5Value = null;
      }
      if (titleTag != null)
      {
        titleValue = titleTag.getText();
      }
      else
      {
        titleValue = null;
      }
      if (priceTag != null)
      {
        priceValue = priceTag.getText();
      }
      else
      {
        priceValue = null;
      }
      FilterTag label6Tag;
      // label4's Place supplies both its own value and the tag that label6 shows.
      if (label4Data != null)
      {
        label6Tag = label4Data.getTag();
        label4Value = label4Data.getValue();
      }
      else
      {
        label4Value = null;
        label6Tag = null;
      }
      if (label7Tag != null)
      {
        label7Value = label7Tag.getText();
        label7Description = label7Tag.getDescription();
      }
      else
      {
        label7Description = null;
        label7Value = null;
      }
      FilterTag label3Tag;
      // In the same way, label1's Place supplies label1's value and the tag that label3 shows.
      if (label1Data != null)
      {
        label3Tag = label1Data.getTag();
        label1Value = label1Data.getValue();
      }
      else
      {
        label1Value = null;
        label3Tag = null;
      }
      if (label8Tag != null)
      {
        label8Value = label8Tag.getText();
      }
      else
      {
        label8Value = null;
      }
      badgeDescription = badgeTag != null ? badgeTag.getDescription() : null;
      if (label2Tag != null)
      {
        label2Value = label2Tag.getText();
        label2Description = label2Tag.getDescription();
      }
      else
      {
        label2Description = null;
        label2Value = null;
      }
      // TextUtils.isEmpty treats null and "" alike, so a missing tag and a blank text both count
      // as empty.
      subtitleEmpty = TextUtils.isEmpty(subtitleValue);
      label5Empty = TextUtils.isEmpty(label5Value);
      titleEmpty = TextUtils.isEmpty(titleValue);
      priceEmpty = TextUtils.isEmpty(priceValue);
      int hasLabel4;
      // Each Place label gets a pair of flags: has* drives the alpha and *Missing drives the
      // substitute string. For example, a null label4Value gives hasLabel4 0 and label4Missing 1,
      // which leads to alpha 0.5 and a resource string as the text.
      if (label4Value != null) {
        hasLabel4 = 1;
      } else {
        hasLabel4 = 0;
      }
      if (label4Value == null) {
        label4Missing = 1;
      } else {
        label4Missing = 0;
      }
      if (label1Value == null) {
        label1Missing = 1;
      } else {
        label1Missing = 0;
      }
      int hasLabel1;
      if (label1Value != null) {
        hasLabel1 = 1;
      } else {
        hasLabel1 = 0;
      }
      viewModelToggled = false;
      // Formats a string resource with label8Value as its argument (null included) and uses the
      // result as label8's content description.
      label8Description = label8.getResources().getString(2131886176, label8Value);
      label2Empty = TextUtils.isEmpty(label2Value);
      // Records the branch taken in extra flag bits. Bits 0x20 (subtitle empty), 0x80 (price
      // empty) and 0x8000000 (title empty) later decide whether the tag's description is read.
      if (pricingDirty != 0L)
      {
        if (subtitleEmpty) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 9L) != 0L)
      {
        if (titleEmpty) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        }
      }
      if ((dirtyFlags & 9L) != 0L)
      {
        if (priceEmpty) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= hasLabel4 != 0 ? 536870912L : 268435456L;
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= label4Missing != 0 ? 8192L : 4096L;
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= label1Missing != 0 ? 33554432L : 16777216L;
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= hasLabel1 != 0 ? 524288L : 262144L;
      }
      if (label6Tag != null)
      {
        label6Description = label6Tag.getDescription();
        label6Value = label6Tag.getText();
      }
      else
      {
        label6Description = null;
        label6Value = null;
      }
      if (label3Tag != null)
      {
        label3Description = label3Tag.getDescription();
        label3Value = label3Tag.getText();
      }
      else
      {
        label3Description = null;
        label3Value = null;
      }
      // These pairs are opposites. When label2 is empty, middleGroup shows instead of topGroup;
      // when label5 is empty, footerGroup shows instead of bottomGroup. So exactly one group in
      // each pair is visible.
      label5Shown = !label5Empty;
      float halfAlpha = 0.5F;
      label4Alpha = hasLabel4 != 0 ? 1.0F : 0.5F;
      label1Alpha = hasLabel1 != 0 ? 1.0F : 0.5F;
      label2Shown = !label2Empty;
      int hasLabel6;
      if (label6Value != null) {
        hasLabel6 = 1;
      } else {
        hasLabel6 = 0;
      }
      if (label6Value == null) {
        label6Missing = 1;
      } else {
        label6Missing = 0;
      }
      if (label3Value == null) {
        label3Missing = 1;
      } else {
        label3Missing = 0;
      }
      if (label3Value == null) {
        hasLabel3 = 0;
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= hasLabel6 != 0 ? 2097152L : 1048576L;
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= label6Missing != 0 ? 8388608L : 4194304L;
      }
      if ((dirtyFlags & 9L) != 0L) {
        dirtyFlags |= label3Missing != 0 ? 131072L : 65536L;
      }
      dirtyFlags = (dirtyFlags & 9L) != 0L ? dirtyFlags | (hasLabel3 != 0 ? 32768L : 16384L) : dirtyFlags;
      // For example, a null label3Tag gives a null label3Value, hasLabel3 0 and alpha 0.5, while a
      // tag with text gives 1.0.
      label3Alpha = hasLabel3 != 0 ? 1.0F : halfAlpha;
      label6Alpha = hasLabel6 != 0 ? 1.0F : 0.5F;
    }
    else
    {
      // When pricing is not dirty, every value is nulled or zeroed, and the pricingBound checks
      // below keep these values from reaching any view.
      viewModelToggled = false;
      label8Description = null;
      label5Description = null;
      titleValue = null;
      label6Description = null;
      label2Description = null;
      label7Description = null;
      priceValue = null;
      label3Description = null;
      badgeDescription = null;
      subtitleValue = null;
      label1Value = null;
      subtitleTag = null;
      label6Value = null;
      titleTag = null;
      priceTag = null;
      label4Value = null;
      label8Value = null;
      label3Value = null;
      label7Value = null;
      label5Value = null;
      label4Alpha = 0.0F;
      label1Alpha = 0.0F;
      label3Alpha = 0.0F;
      label6Alpha = 0.0F;
      label5Shown = false;
      label2Empty = false;
      label5Empty = false;
      label2Shown = false;
      subtitleEmpty = false;
      titleEmpty = false;
      priceEmpty = false;
      label4Missing = 0;
      label1Missing = 0;
      label6Missing = 0;
      label3Missing = 0;
      label2Value = null;
    }
    // Mask 0xA means bit 2 or a full rebind refreshes the listener and the thumbnail description.
    long viewModelDirty = dirtyFlags & 0xAL;
    ClickRouter listener;
    String thumbnailDescription;
    if (viewModelDirty != 0L)
    {
      // With a view model, the cached router is retargeted to it. Without one the listener stays
      // null, and the setOnClickListener calls below clear clicks on all eleven views.
      if (localViewModel != null)
      {
        viewModelToggled = localViewModel.toggled;
        listener = this.mDetailPageViewModelOnClickAndroidViewViewOnClickListener;
        if (listener == null)
        {
          listener = new ClickRouter(9);
          this.mDetailPageViewModelOnClickAndroidViewViewOnClickListener = listener;
        }
        listener.target = localViewModel;
      }
      else
      {
        listener = null;
      }
      if (viewModelDirty != 0L) {
        dirtyFlags |= viewModelToggled ? 512L : 256L;
      }
      // The thumbnail description is one of two string resources chosen by the toggled flag, which
      // is false when there is no view model.
      thumbnailDescription = thumbnail.getResources().getString(viewModelToggled ? 2131886178 : 2131886177);
    }
    else
    {
      thumbnailDescription = null;
      listener = null;
    }
    // Mask 0xC means setExpanded (4) or a full rebind (8) refreshes the select box.
    long expandedDirty = dirtyFlags & 0xCL;
    String selectBoxDescription;
    if (expandedDirty != 0L)
    {
      if (expandedDirty != 0L) {
        dirtyFlags |= localExpanded ? 2048L : 1024L;
      }
      // An expanded state picks one string resource and a collapsed state the other for the select
      // box description.
      if (localExpanded) {
        selectBoxDescription = selectBox.getResources().getString(2131886180);
      } else {
        selectBoxDescription = selectBox.getResources().getString(2131886179);
      }
    }
    else
    {
      selectBoxDescription = null;
    }
    String subtitleDescription;
    // Bit 0x20 is set only when pricing was bound and the subtitle was empty, so the tag's
    // description is read only in that case.
    if ((dirtyFlags & 0x20L) != 0L && subtitleTag != null) {
      subtitleDescription = subtitleTag.getDescription();
    } else {
      subtitleDescription = null;
    }
    // The price description follows the same rule, gated by bit 0x80.
    String priceDescription = (dirtyFlags & 0x80L) != 0L && priceTag != null ? priceTag.getDescription() : null;
    long pricingBound = dirtyFlags & 9L;
    // Each missing Place value is replaced by its own string resource, so a null value for label
    // 1, 3, 4 or 6 shows that text instead.
    if (pricingBound != 0L)
    {
      if (label4Missing != 0) {
        label4Value = label4.getResources().getString(2131886925);
      }
      if (label3Missing != 0) {
        label3Value = label3.getResources().getString(2131886924);
      }
      if (label6Missing != 0) {
        label6Value = label6.getResources().getString(2131886927);
      }
      if (label1Missing != 0) {
        label1Value = label1.getResources().getString(2131886922);
      }
    }
    else
    {
      // These nulls never reach a view, because the text setters below sit under the same
      // pricingBound check.
      label3Value = null;
      label1Value = null;
      label6Value = null;
      label4Value = null;
    }
    // The title description follows the same rule, gated by bit 0x8000000.
    String titleDescription = (dirtyFlags & 0x8000000L) != 0L && titleTag != null ? titleTag.getDescription() : null;
    String titleContentDescription;
    String subtitleContentDescription;
    String priceContentDescription;
    // The descriptions only apply while the matching text is empty
    if (pricingBound != 0L)
    {
      // For example, a title text of "" with description "D" gives titleEmpty true and a content
      // description of "D"; any non-empty title gives null.
      titleContentDescription = titleEmpty ? titleDescription : null;
      subtitleContentDescription = !subtitleEmpty ? null : subtitleDescription;
      priceContentDescription = !priceEmpty ? null : priceDescription;
    }
    else
    {
      titleContentDescription = null;
      priceContentDescription = null;
      subtitleContentDescription = null;
    }
    // The listener and thumbnail description are applied only on the view-model mask, so a
    // pricing-only bind leaves clicks as they were.
    if ((dirtyFlags & 0xAL) != 0L)
    {
      if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
        thumbnail.setContentDescription(thumbnailDescription);
      }
      // All eleven views share one listener, so a click on any of them goes to the same router.
      thumbnail.setOnClickListener(listener);
      titleText.setOnClickListener(listener);
      subtitleText.setOnClickListener(listener);
      badgeText.setOnClickListener(listener);
      topContainer.setOnClickListener(listener);
      middleContainer.setOnClickListener(listener);
      bottomContainer.setOnClickListener(listener);
      footerContainer.setOnClickListener(listener);
      selectBox.setOnClickListener(listener);
      overlayFrame.setOnClickListener(listener);
      icon.setOnClickListener(listener);
    }
    if (pricingBound != 0L)
    {
      // Content descriptions are gated at SDK 4 and alphas at SDK 11, where View.setAlpha exists.
      // Below SDK 11 the labels keep their earlier alpha.
      int sdkInt = androidx.databinding.ViewDataBinding.SDK_INT;
      if (sdkInt >= 4)
      {
        titleText.setContentDescription(titleContentDescription);
        subtitleText.setContentDescription(subtitleContentDescription);
        priceText.setContentDescription(priceContentDescription);
        // The badge gets only a content description; its text is not set in this pass.
        badgeText.setContentDescription(badgeDescription);
        label2.setContentDescription(label2Description);
        label3.setContentDescription(label3Description);
        label5.setContentDescription(label5Description);
        label6.setContentDescription(label6Description);
        label7.setContentDescription(label7Description);
        label8.setContentDescription(label8Description);
      }
      // TextViewBindingAdapter.setText skips the update when the new text equals the current text.
      TextViewBindingAdapter.setText(titleText, titleValue);
      TextViewBindingAdapter.setText(subtitleText, subtitleValue);
      TextViewBindingAdapter.setText(priceText, priceValue);
      AppUiUtils.setVisibleOrGone(topGroup, label2Shown);
      AppUiUtils.setVisibleOrGone(middleGroup, label2Empty);
      AppUiUtils.setVisibleOrGone(bottomGroup, label5Shown);
      AppUiUtils.setVisibleOrGone(footerGroup, label5Empty);
      TextViewBindingAdapter.setText(label1, label1Value);
      TextViewBindingAdapter.setText(label2, label2Value);
      TextViewBindingAdapter.setText(label3, label3Value);
      TextViewBindingAdapter.setText(label4, label4Value);
      TextViewBindingAdapter.setText(label5, label5Value);
      TextViewBindingAdapter.setText(label6, label6Value);
      TextViewBindingAdapter.setText(label7, label7Value);
      TextViewBindingAdapter.setText(label8, label8Value);
      if (sdkInt >= 11)
      {
        label1.setAlpha(label1Alpha);
        label3.setAlpha(label3Alpha);
        label4.setAlpha(label4Alpha);
        label6.setAlpha(label6Alpha);
      }
    }
    // The checked state mirrors expanded, and the select box's description switches along with it.
    if ((dirtyFlags & 0xCL) != 0L)
    {
      selectBox.setChecked(localExpanded);
      if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
        selectBox.setContentDescription(selectBoxDescription);
      }
    }
  }
  
  /**
   * Returns true while any pending bit, set by a setter or by invalidateAll, has not yet been
   * consumed by executeBindings.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 falls inside all three masks (9, 0xA and 0xC), so a full rebind runs every pass.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    // There are no observed fields, so a field change never triggers a rebind.
    return false;
  }
  
  @Override
  public final void setExpanded(boolean paramBoolean)
  {
    // The value is stored before bit 4 is set, so the rebind it requests reads the new value.
    expanded = paramBoolean;
    synchronized (this)
    {
      mDirtyFlags |= 4L;
    }
    // Notifies listeners of the property id, then schedules the rebind.
    notifyPropertyChanged(62);
    requestRebind();
  }
  
  @Override
  public final void setPricing(MobileAirTicketFinderData paramMobileAirTicketFinderData)
  {
    pricing = paramMobileAirTicketFinderData;
    synchronized (this)
    {
      // Bit 1 on its own runs only the pricing pass (mask 9).
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(153);
    requestRebind();
  }
}
