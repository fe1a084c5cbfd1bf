/*
 * Builds data binding objects for this module's layouts from an inflated root view, and names the
 * other binding mappers to consult. A layout resource id is first turned into an index from 1 to
 * 59 through the static table. getDataBinder(View, int) then checks that the root carries the
 * exact tag string expected for that layout and builds the matching binding. Some bindings come
 * from a one-argument constructor. The rest are assembled here: child views are collected, their
 * lookup tags cleared, every expression marked dirty, the binding attached to the root, and
 * invalidateAll called. getLayoutId works the other way, from a tag string to a layout id.
 */
package com.ebay.kr.ralmelix.feature;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.vip.customview.ScalableFrameLayout;
import com.ebay.kr.gmarketui.widget.HorizontalScrollViewCompat;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ralmelix.gds.component.Button;
import com.ralmelix.gds.component.Chip;
import com.ralmelix.gds.component.Thumbnail;

import app.databinding.LayoutIdMap;
import app.ui.binding2.ItemButtonBinding;
import app.vip.databinding.ActionButtonBinding;
import app.vip.databinding.BadgeItemBinding;
import app.vip.databinding.BadgeRowBindingBase;
import app.vip.databinding.DetailLabelBinding;
import app.vip.databinding.DetailShippingCardBinding;
import app.vip.databinding.DetailThumbnailCardBinding;
import app.vip.databinding.DetailTitleBinding;
import app.vip.databinding.DetailTitleBinding2;
import app.vip.databinding.FoldButtonBinding;
import app.vip.databinding.ImageCaptionBinding;
import app.vip.databinding.ImageTextBinding;
import bindings.ImageTextBindingImpl;
import app.vip.databinding.ItemCardBinding2;
import app.vip.databinding.ItemCardBinding3;
import app.vip.databinding.LabelRowBinding;
import app.vip.databinding.LandingTextBinding;
import app.vip.databinding.OptionItemBinding2;
import app.vip.databinding.PopupDetailBinding;
import app.vip.databinding.PriceAreaBinding;
import app.vip.databinding.ProductCardBinding2;
import app.vip.databinding.ProductDetailBinding2;
import app.vip.databinding.ProductDetailCardBinding;
import app.vip.databinding.RecyclerItemBinding;
import app.vip.databinding.ScalableItemBinding;
import app.vip.databinding.SelectableOptionBinding;
import app.vip.databinding.ShippingCardBinding;
import app.vip.databinding.SingleTextBinding;
import app.vip.databinding.TextOnlyBinding;
import app.vip.databinding.TopAdBindingBase;
import app.vip.databinding.TopAdItemBinding;
import app.vip.databinding.VipActionBinding;
import app.vip.databinding.VipChipBinding;
import app.vip.databinding.VipDescriptionBinding;
import app.vip.databinding.VipDetailBaseBinding;
import com.ebay.kr.ralmelix.feature.databinding.VipDetailBinding;
import app.vip.databinding.VipDetailCaptionBinding;
import app.vip.databinding.VipDetailImagesBinding;
import app.vip.databinding.VipDetailItemBinding;
import app.vip.databinding.VipDetailSectionBaseBinding;
import app.vip.databinding.VipDetailSectionBinding;
import app.vip.databinding.VipImageBaseBinding;
// The bindings the layouts' users inflate: vip_holder_item_image (BindingViewHolder),
// vip_related_item_title_view_holder (ContentViewHolder), vip_signal_banner_view_holder
// (ItemViewTypeFactory's ProductListBindingBase row).
import app.vip.databinding.VipDescriptionBindingImpl;
import app.vip.databinding.BadgeTextBinding;
import app.vip.databinding.ProductListBinding;
import app.vip.databinding.VipImageBinding;
import app.vip.databinding.VipListItemBinding;
import app.vip.databinding.VipOptionBinding;
import app.vip.databinding.VipPlayerBindingImpl;
import app.vip.databinding.VipPopupBinding;
import app.vip.databinding.VipProductBinding;
import app.vip.databinding.VipPromotionBindingImpl;
import app.vip.databinding.VipRecyclerBinding;
import app.vip.databinding.VipShippingTextBinding;
import app.vip.databinding.VipSpacerBindingImpl;
import app.vip.databinding.VipTextBinding;
import app.vip.databinding.VipTitleBinding;
import app.vip.databinding.VipTitleImageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance fields, so one
 * instance can serve any number of lookups. The only shared state is the static index table, which
 * is filled once when the class loads and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the internal indexes used by c(View, int)
   public static final SparseIntArray layoutIndexes = new SparseIntArray(59);

   static {
      // Entries run in ascending id order and give indexes 1 to 59 with no gaps. Index 0 is never
      // assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
      // that as an unknown layout. For example, 2131558539 maps to 1, which lands in group (1 - 1)
      // / 50 = 0 and is matched by case 1 below. A new layout needs a put with the next free index
      // and a case with the same number. Two ids given one index would both be checked against
      // that case's single tag literal.
      layoutIndexes.put(2131558539, 1);
      layoutIndexes.put(2131558540, 2);
      layoutIndexes.put(2131558541, 3);
      layoutIndexes.put(2131558542, 4);
      // The ids are not contiguous: 2131558542 is followed by 2131558642. Indexes therefore follow
      // the order of the ids, not any arithmetic on them, and a lookup must go through this table.
      layoutIndexes.put(2131558642, 5);
      layoutIndexes.put(2131559018, 6);
      layoutIndexes.put(2131559019, 7);
      layoutIndexes.put(2131559048, 8);
      layoutIndexes.put(2131559049, 9);
      layoutIndexes.put(2131559050, 10);
      layoutIndexes.put(2131559051, 11);
      layoutIndexes.put(2131559052, 12);
      layoutIndexes.put(2131559054, 13);
      layoutIndexes.put(2131559055, 14);
      layoutIndexes.put(2131559058, 15);
      layoutIndexes.put(2131559059, 16);
      layoutIndexes.put(2131559060, 17);
      layoutIndexes.put(2131559061, 18);
      layoutIndexes.put(2131559062, 19);
      layoutIndexes.put(2131559063, 20);
      layoutIndexes.put(2131559066, 21);
      layoutIndexes.put(2131559067, 22);
      layoutIndexes.put(2131559068, 23);
      layoutIndexes.put(2131559069, 24);
      layoutIndexes.put(2131559070, 25);
      layoutIndexes.put(2131559071, 26);
      layoutIndexes.put(2131559072, 27);
      layoutIndexes.put(2131559075, 28);
      layoutIndexes.put(2131559076, 29);
      layoutIndexes.put(2131559080, 30);
      layoutIndexes.put(2131559081, 31);
      layoutIndexes.put(2131559082, 32);
      layoutIndexes.put(2131559083, 33);
      layoutIndexes.put(2131559084, 34);
      layoutIndexes.put(2131559085, 35);
      layoutIndexes.put(2131559086, 36);
      layoutIndexes.put(2131559087, 37);
      layoutIndexes.put(2131559093, 38);
      layoutIndexes.put(2131559094, 39);
      layoutIndexes.put(2131559095, 40);
      layoutIndexes.put(2131559098, 41);
      layoutIndexes.put(2131559109, 42);
      layoutIndexes.put(2131559110, 43);
      layoutIndexes.put(2131559128, 44);
      layoutIndexes.put(2131559129, 45);
      layoutIndexes.put(2131559130, 46);
      layoutIndexes.put(2131559131, 47);
      layoutIndexes.put(2131559132, 48);
      layoutIndexes.put(2131559136, 49);
      layoutIndexes.put(2131559137, 50);
      layoutIndexes.put(2131559138, 51);
      layoutIndexes.put(2131559139, 52);
      layoutIndexes.put(2131559140, 53);
      layoutIndexes.put(2131559141, 54);
      layoutIndexes.put(2131559143, 55);
      layoutIndexes.put(2131559144, 56);
      layoutIndexes.put(2131559145, 57);
      // Index 58 still belongs to the second group, since (58 - 1) / 50 = 1.
      layoutIndexes.put(2131559146, 58);
      // Index 59 is the highest and gives (59 - 1) / 50 = 1, the second group in getDataBinder. An
      // index above 100 would need a third group there, because the outer switch has only cases 0
      // and 1.
      layoutIndexes.put(2131559147, 59);
   }

   /**
    * Returns a new list each time it is called, filled with newly created mapper instances, so no
    * mapper is shared between callers of this method.
    */
   @Override
   public final List collectDependencies() {
      // The initial capacity of 5 matches the five mappers added below. The list holds the mappers
      // the data binding library adds next to this one, for layouts this table does not know, in
      // the order they are added.
      ArrayList mappers = new ArrayList(5);
      // This first entry is the data binding library's own base adapters mapper. The other four
      // are the DataBinderMapperImpl classes of the packages this module builds on.
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.ebay.kr.mage.DataBinderMapperImpl());
      mappers.add(new com.ebay.kr.mage.ui.DataBinderMapperImpl());
      mappers.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
      mappers.add(new com.ralmelix.gds.DataBinderMapperImpl());
      return mappers;
   }

   /**
    * This overload is for layouts that have several root views. It checks the input, but every
    * path through it returns null.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // An empty array skips the check and goes straight to null. views[0] is read only after the
      // length is known to be non-zero, so the index access cannot fail here.
      if (views.length != 0) {
         // A known layout (index above 0) whose first root has no tag can never match a layout
         // tag, so the call fails fast with the same RuntimeException as the single-view overload.
         // An unknown layout, or a first view that has a tag, passes through.
         if (layoutIndexes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      // No binding is built from several roots here. After the check, every path ends with null,
      // which tells the caller that this mapper produced no binding for the call.
      return null;
   }

   /**
    * Builds the binding for a single root view. The index from the table selects the case, and the
    * root's tag must equal that case's literal, or the method throws.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // A missing id gives 0. For example, 2131559050 gives 10, while an id absent from the table
      // gives 0 and leads to the final else, which returns null without reading the view's tag.
      int index = layoutIndexes.get(layoutId);
      // Only ids from this module's table go on to the tag check. Layouts of other modules skip it
      // and get null.
      if (index > 0) {
         Object tag = view.getTag();
         // A known layout must arrive with its tag. A root inflated without one cannot be matched,
         // so this throws a RuntimeException rather than returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Indexes are handled in groups of 50
            lookup:
            switch ((index - 1) / 50) {
               // (index - 1) / 50 splits the indexes into two groups. Indexes 1 to 50 give 0
               // (index 50 gives 49 / 50 = 0), and indexes 51 to 59 give 1 (index 51 gives 50 / 50
               // = 1). The inner switch then matches the exact index, so the case numbers inside
               // each group keep their full values.
               case 0:
                  // Each inner case compares the tag with one literal, putting the literal on the
                  // left. A tag that is not a String simply fails equals and reaches the throw
                  // instead of causing a ClassCastException, and the earlier null check has
                  // already handled a missing tag.
                  switch (index) {
                     case 1:
                        // After a matching tag, case 1 returns a binding made by its own
                        // one-argument constructor, which gets only the root view. This mapper
                        // does no view wiring here, and the same holds for every case that only
                        // calls new with the view.
                        if ("layout/general_cart_static_module_header_viewholder_0".equals(tag)) {
                           return new VipProductBinding(view);
                        }

                        // A tagged root whose tag differs from the expected literal is rejected
                        // here, for example the root of another layout passed with this layout's
                        // id. The message includes the received tag, so the wrong tree never gets
                        // a binding built over it.
                        throw new IllegalArgumentException(
                           "The tag for general_cart_static_module_header_viewholder is invalid. Received: " + tag
                        );
                     // Indexes 2 to 10 follow the pattern of case 1: match the tag, build from the
                     // view alone, otherwise throw with the layout name and the received tag.
                     case 2:
                        if ("layout/general_cart_static_module_viewholder_0".equals(tag)) {
                           return new VipRecyclerBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for general_cart_static_module_viewholder is invalid. Received: " + tag
                        );
                     case 3:
                        if ("layout/general_pick_static_module_header_viewholder_0".equals(tag)) {
                           return new VipImageBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for general_pick_static_module_header_viewholder is invalid. Received: " + tag
                        );
                     case 4:
                        if ("layout/general_pick_static_module_items_viewholder_0".equals(tag)) {
                           return new VipTitleBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for general_pick_static_module_items_viewholder is invalid. Received: " + tag
                        );
                     case 5:
                        if ("layout/item_card_nudging_label_0".equals(tag)) {
                           return new VipSpacerBindingImpl(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for item_card_nudging_label is invalid. Received: " + tag
                        );
                     case 6:
                        if ("layout/smile_fresh_static_module_header_viewholder_0".equals(tag)) {
                           return new VipShippingTextBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for smile_fresh_static_module_header_viewholder is invalid. Received: " + tag
                        );
                     case 7:
                        if ("layout/smile_fresh_static_module_items_viewholder_0".equals(tag)) {
                           return new VipPopupBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for smile_fresh_static_module_items_viewholder is invalid. Received: " + tag
                        );
                     case 8:
                        if ("layout/vip_ad_item_view_holder_0".equals(tag)) {
                           return new ItemCardBinding2(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_ad_item_view_holder is invalid. Received: " + tag
                        );
                     case 9:
                        if ("layout/vip_broadcast_other_item_view_holder_0".equals(tag)) {
                           return new ItemCardBinding3(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_broadcast_other_item_view_holder is invalid. Received: " + tag
                        );
                     case 10:
                        if ("layout/vip_broadcast_other_items_title_view_holder_0".equals(tag)) {
                           return new SingleTextBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_broadcast_other_items_title_view_holder is invalid. Received: " + tag
                        );
                     case 11:
                        if ("layout/vip_buy_box_already_cheapest_view_holder_0".equals(tag)) {
                           // Collects the layout's views into 4 slots with no id map, so every
                           // slot is filled from views marked with binding tags. Slot 0 is treated
                           // as the root and cast to ConstraintLayout. Each cast throws
                           // ClassCastException if the layout puts a view of another type at that
                           // slot.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, null);
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           // Slot numbers do not follow the order of the variables: the second
                           // image sits in slot 3 and the text in slot 2. A layout edit that
                           // renumbers these views must be matched here.
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[1];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[3];
                           AppCompatTextView text = (AppCompatTextView)boundViews[2];
                           // The constructor takes the root view, then the children, then the root
                           // layout, and a trailing null. The argument position, not the variable
                           // name, decides which field each view fills.
                           LandingTextBinding binding = new LandingTextBinding(view, firstImage, secondImage, text, rootLayout, null);
                           // -1L sets every bit of the dirty mask. The first rebind then evaluates
                           // every binding expression instead of only those whose bits get set
                           // later.
                           binding.mDirtyFlags = -1L;
                           // The views were found through their tags. Those tags are cleared now
                           // that the binding holds the views as fields, which frees the views'
                           // plain tag slots for other code.
                           firstImage.setTag(null);
                           secondImage.setTag(null);
                           text.setTag(null);
                           rootLayout.setTag(null);
                           // Attaches the binding to the root under a keyed tag, separate from the
                           // plain tag checked above. Code that later holds only the view can then
                           // recover its binding.
                           view.setTag(2131362451, binding);
                           // Runs last, after every field and tag is in place, so the rebind it
                           // schedules works on a fully wired binding.
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_buy_box_already_cheapest_view_holder is invalid. Received: " + tag
                        );
                     case 12:
                        if ("layout/vip_buy_box_cheaper_item_view_holder_0".equals(tag)) {
                           // Asks for 22 slots. Views without binding tags are located through the
                           // id map that ProductDetailBinding2 exposes, so both that map and this
                           // count must stay in step with the layout, or slots come back empty or
                           // out of range.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 22, null, ProductDetailBinding2.VIEWS_WITH_IDS);
                           AppCompatButton button = (AppCompatButton)boundViews[12];
                           ConstraintLayout firstLayout = (ConstraintLayout)boundViews[11];
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           ConstraintLayout thirdLayout = (ConstraintLayout)boundViews[20];
                           ConstraintLayout fourthLayout = (ConstraintLayout)boundViews[14];
                           ConstraintLayout spareLayout = (ConstraintLayout)boundViews[15];
                           ConstraintLayout fifthLayout = (ConstraintLayout)boundViews[8];
                           AppCompatImageView spareFirstImage = (AppCompatImageView)boundViews[18];
                           AppCompatImageView spareSecondImage = (AppCompatImageView)boundViews[21];
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[2];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[3];
                           AppCompatImageView spareThirdImage = (AppCompatImageView)boundViews[16];
                           AppCompatImageView thirdImage = (AppCompatImageView)boundViews[6];
                           RecyclerView recyclerView = (RecyclerView)boundViews[17];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[19];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[13];
                           // Slot 1 is passed as the third text argument, and slot 19 as the
                           // first. Each view's role is fixed by its position in the constructor
                           // call below, not by its slot number.
                           AppCompatTextView thirdText = (AppCompatTextView)boundViews[1];
                           AppCompatTextView fourthText = (AppCompatTextView)boundViews[7];
                           AppCompatTextView fifthText = (AppCompatTextView)boundViews[4];
                           AppCompatTextView sixthText = (AppCompatTextView)boundViews[10];
                           AppCompatTextView seventhText = (AppCompatTextView)boundViews[9];
                           AppCompatTextView eighthText = (AppCompatTextView)boundViews[5];
                           // The leading null stands in the component position that other cases
                           // also fill with null. The root view comes second, and the children
                           // follow in the order this constructor declares.
                           ProductDetailBinding2 binding = new ProductDetailBinding2(
                              null,
                              view,
                              button,
                              firstLayout,
                              rootLayout,
                              thirdLayout,
                              fourthLayout,
                              fifthLayout,
                              firstImage,
                              secondImage,
                              thirdImage,
                              recyclerView,
                              firstText,
                              secondText,
                              thirdText,
                              fourthText,
                              fifthText,
                              sixthText,
                              seventhText,
                              eighthText
                           );
                           // Marks every expression dirty before the tag clearing and the
                           // attachment to the root, the same order the other assembled cases use.
                           binding.dirtyFlags = -1L;
                           button.setTag(null);
                           firstLayout.setTag(null);
                           rootLayout.setTag(null);
                           fifthLayout.setTag(null);
                           firstImage.setTag(null);
                           secondImage.setTag(null);
                           thirdImage.setTag(null);
                           secondText.setTag(null);
                           thirdText.setTag(null);
                           fourthText.setTag(null);
                           fifthText.setTag(null);
                           sixthText.setTag(null);
                           seventhText.setTag(null);
                           eighthText.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_buy_box_cheaper_item_view_holder is invalid. Received: " + tag
                        );
                     case 13:
                        if ("layout/vip_buy_box_tag_item_view_holder_0".equals(tag)) {
                           // The binding its user (app.vip.ui.ItemAdapter) inflates the layout as.
                           return new ImageTextBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_buy_box_tag_item_view_holder is invalid. Received: " + tag
                        );
                     case 14:
                        if ("layout/vip_buy_box_view_holder_0".equals(tag)) {
                           return new RecyclerItemBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_buy_box_view_holder is invalid. Received: " + tag
                        );
                     case 15:
                        if ("layout/vip_detail_anna_image_object_item_view_holder_0".equals(tag)) {
                           return new DetailLabelBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_anna_image_object_item_view_holder is invalid. Received: " + tag
                        );
                     case 16:
                        if ("layout/vip_detail_epin_spec_item_view_holder_0".equals(tag)) {
                           return new DetailTitleBinding2(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_epin_spec_item_view_holder is invalid. Received: " + tag
                        );
                     case 17:
                        if ("layout/vip_detail_epin_view_holder_0".equals(tag)) {
                           return new FoldButtonBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_epin_view_holder is invalid. Received: " + tag
                        );
                     case 18:
                        if ("layout/vip_detail_footer_view_holder_0".equals(tag)) {
                           return new TextOnlyBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_footer_view_holder is invalid. Received: " + tag
                        );
                     case 19:
                        if ("layout/vip_detail_ralmelix_notice_view_holder_0".equals(tag)) {
                           return new ProductDetailCardBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_ralmelix_notice_view_holder is invalid. Received: " + tag
                        );
                     case 20:
                        if ("layout/vip_detail_item_description_view_holder_0".equals(tag)) {
                           // Asks for seven slots, using ScalableItemBinding's id map. Slot 1 must
                           // hold a ScalableFrameLayout, so replacing it in the layout with a
                           // plain FrameLayout would fail the cast at run time.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ScalableItemBinding.viewIdMap);
                           ConstraintLayout contentLayout = (ConstraintLayout)boundViews[3];
                           ScalableFrameLayout scalableLayout = (ScalableFrameLayout)boundViews[1];
                           AppCompatImageView image = (AppCompatImageView)boundViews[5];
                           AppCompatTextView text = (AppCompatTextView)boundViews[4];
                           // Slot 2 is cast only to View, so any view type is accepted at that
                           // position.
                           View plainView = (View)boundViews[2];
                           FrameLayout frameLayout = (FrameLayout)boundViews[6];
                           ScalableItemBinding binding = new ScalableItemBinding(
                              null, view, contentLayout, scalableLayout, image, text, plainView, frameLayout
                           );
                           binding.dirtyFlags = -1L;
                           contentLayout.setTag(null);
                           scalableLayout.setTag(null);
                           image.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           text.setTag(null);
                           plainView.setTag(null);
                           // setRootTag is how this binding attaches itself to the root; other
                           // cases use the keyed setTag instead. In both forms the attachment
                           // happens before invalidateAll.
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_item_description_view_holder is invalid. Received: " + tag
                        );
                     case 21:
                        if ("layout/vip_detail_price_applied_discount_info_item_0".equals(tag)) {
                           return new LabelRowBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_price_applied_discount_info_item is invalid. Received: " + tag
                        );
                     case 22:
                        if ("layout/vip_detail_price_applied_discount_info_signal_item_0".equals(tag)) {
                           // Asks for three slots, using VipTextBinding's id map. The constructor
                           // takes only the text view, which is read back below through
                           // binding.textView.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, VipTextBinding.viewIdMap);
                           AppCompatImageView image = (AppCompatImageView)boundViews[2];
                           AppCompatTextView text = (AppCompatTextView)boundViews[1];
                           VipTextBinding binding = new VipTextBinding(null, view, text);
                           binding.dirtyFlags = -1L;
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           // Clears the tag through the binding's field rather than the local
                           // variable, so the view cleared is the one the binding holds.
                           binding.textView.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_price_applied_discount_info_signal_item is invalid. Received: " + tag
                        );
                     case 23:
                        if ("layout/vip_detail_price_discount_item_detail_content_view_holder_0".equals(tag)) {
                           return new VipOptionBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_price_discount_item_detail_content_view_holder is invalid. Received: " + tag
                        );
                     case 24:
                        if ("layout/vip_detail_price_discount_item_detail_view_holder_0".equals(tag)) {
                           return new VipListItemBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_price_discount_item_detail_view_holder is invalid. Received: " + tag
                        );
                     case 25:
                        if ("layout/vip_detail_price_discount_item_view_holder_0".equals(tag)) {
                           // The layout's binding, as the benchmarkable mapper builds it.
                           return new com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceDiscountItemViewHolderBinding(null, view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_price_discount_item_view_holder is invalid. Received: " + tag
                        );
                     case 26:
                        if ("layout/vip_detail_price_service_item_view_holder_0".equals(tag)) {
                           // Asks for four slots with no id map: the root in slot 0 and three
                           // texts in slots 1 to 3, each found through its binding tag.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, null);
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[1];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[2];
                           AppCompatTextView thirdText = (AppCompatTextView)boundViews[3];
                           // Passes the three texts in slot order 1, 2, 3, then the root layout
                           // and a trailing null. This is the same argument shape as the case 11
                           // binding, with texts where that case has images and text.
                           VipDescriptionBinding binding = new VipDescriptionBinding(view, firstText, secondText, thirdText, rootLayout, null);
                           binding.dirtyFlags = -1L;
                           firstText.setTag(null);
                           secondText.setTag(null);
                           thirdText.setTag(null);
                           rootLayout.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_price_service_item_view_holder is invalid. Received: " + tag
                        );
                     case 27:
                        if ("layout/vip_detail_price_view_holder_0".equals(tag)) {
                           return new PriceAreaBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_detail_price_view_holder is invalid. Received: " + tag
                        );
                     case 28:
                        if ("layout/vip_holder_address_0".equals(tag)) {
                           return new VipDetailItemBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_address is invalid. Received: " + tag
                        );
                     case 29:
                        if ("layout/vip_holder_central_banner_0".equals(tag)) {
                           // Asks for six slots, using VipTitleImageBindingImpl's id map. Slot 3
                           // must hold a ViewFlipper and slots 4 and 5 plain LinearLayouts.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, VipTitleImageBindingImpl.sViewsWithIds);
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[2];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[1];
                           LinearLayout firstLayout = (LinearLayout)boundViews[5];
                           LinearLayout secondLayout = (LinearLayout)boundViews[4];
                           ViewFlipper flipper = (ViewFlipper)boundViews[3];
                           VipTitleImageBindingImpl binding = new VipTitleImageBindingImpl(
                              null, view, firstImage, secondImage, firstLayout, secondLayout, flipper
                           );
                           // This binding names its mask field mDirtyFlags, while other bindings
                           // name it dirtyFlags. An edit must use the field name that the binding
                           // class in question declares.
                           binding.mDirtyFlags = -1L;
                           firstImage.setTag(null);
                           secondImage.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_central_banner is invalid. Received: " + tag
                        );
                     case 30:
                        if ("layout/vip_holder_glive_banner_0".equals(tag)) {
                           return new VipPlayerBindingImpl(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_glive_banner is invalid. Received: " + tag
                        );
                     case 31:
                        if ("layout/vip_holder_home_shopping_banner_0".equals(tag)) {
                           // Asks for ten slots, using VipPromotionBindingImpl's id map. The views
                           // from slots 1 to 9 all go to the constructor, but only the root's tag
                           // is cleared below.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 10, null, VipPromotionBindingImpl.sViewsWithIds);
                           // Slot 8, not slot 1, fills the first layout argument. In this case the
                           // constructor order differs from the slot order all the way through.
                           ConstraintLayout firstLayout = (ConstraintLayout)boundViews[8];
                           ConstraintLayout secondLayout = (ConstraintLayout)boundViews[2];
                           ConstraintLayout thirdLayout = (ConstraintLayout)boundViews[1];
                           ImageView firstImage = (ImageView)boundViews[9];
                           ImageView secondImage = (ImageView)boundViews[5];
                           ImageView thirdImage = (ImageView)boundViews[3];
                           ImageView fourthImage = (ImageView)boundViews[4];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[6];
                           TextView secondText = (TextView)boundViews[7];
                           VipPromotionBindingImpl binding = new VipPromotionBindingImpl(
                              null,
                              view,
                              firstLayout,
                              secondLayout,
                              thirdLayout,
                              firstImage,
                              secondImage,
                              thirdImage,
                              fourthImage,
                              firstText,
                              secondText
                           );
                           binding.mDirtyFlags = -1L;
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_home_shopping_banner is invalid. Received: " + tag
                        );
                     case 32:
                        if ("layout/vip_holder_item_image_0".equals(tag)) {
                           // Asks for two slots with no id map: the root in slot 0 and one image
                           // in slot 1, both found through binding tags.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, null);
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           AppCompatImageView image = (AppCompatImageView)boundViews[1];
                           // Here the root layout comes before the image, after the leading null
                           // and the root view.
                           VipDescriptionBindingImpl binding = new VipDescriptionBindingImpl(null, view, rootLayout, image);
                           binding.mDirtyFlags = -1L;
                           rootLayout.setTag(null);
                           image.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_item_image is invalid. Received: " + tag
                        );
                     case 33:
                        if ("layout/vip_holder_item_image_divided_0".equals(tag)) {
                           // Asks for ten slots, using VipDetailImagesBinding's id map. Slot 9
                           // must hold a RecyclerViewCompat, not a plain RecyclerView, for the
                           // cast to succeed.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 10, null, VipDetailImagesBinding.viewIndexes);
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[4];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[1];
                           AppCompatImageView spareFirstImage = (AppCompatImageView)boundViews[5];
                           AppCompatImageView thirdImage = (AppCompatImageView)boundViews[2];
                           AppCompatImageView spareSecondImage = (AppCompatImageView)boundViews[6];
                           AppCompatImageView fourthImage = (AppCompatImageView)boundViews[3];
                           AppCompatImageView spareThirdImage = (AppCompatImageView)boundViews[7];
                           RecyclerViewCompat recyclerView = (RecyclerViewCompat)boundViews[9];
                           AppCompatTextView text = (AppCompatTextView)boundViews[8];
                           // Passes four images, the recycler view and the text. The images come
                           // from slots 4, 1, 2 and 3, in that order.
                           VipDetailImagesBinding binding = new VipDetailImagesBinding(
                              null, view, firstImage, secondImage, thirdImage, fourthImage, recyclerView, text
                           );
                           binding.dirtyFlags = -1L;
                           firstImage.setTag(null);
                           secondImage.setTag(null);
                           thirdImage.setTag(null);
                           fourthImage.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_item_image_divided is invalid. Received: " + tag
                        );
                     case 34:
                        if ("layout/vip_holder_item_image_general_0".equals(tag)) {
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, VipDetailCaptionBinding.viewIndexes);
                           ConstraintLayout firstLayout = (ConstraintLayout)boundViews[2];
                           ConstraintLayout secondLayout = (ConstraintLayout)boundViews[4];
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           AppCompatImageView image = (AppCompatImageView)boundViews[1];
                           RecyclerViewCompat recyclerView = (RecyclerViewCompat)boundViews[7];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[6];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[5];
                           ViewPager2 pager = (ViewPager2)boundViews[3];
                           // Passes ten views after the null and the root view. The list ends with
                           // the ViewPager2 from slot 3.
                           VipDetailCaptionBinding binding = new VipDetailCaptionBinding(
                              null, view, firstLayout, secondLayout, rootLayout, image, recyclerView, firstText, secondText, pager
                           );
                           binding.dirtyFlags = -1L;
                           // Clears tags only on the root layout and the image, and reaches the
                           // image through binding.imageView.
                           rootLayout.setTag(null);
                           binding.imageView.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_item_image_general is invalid. Received: " + tag
                        );
                     case 35:
                        if ("layout/vip_holder_minishop_0".equals(tag)) {
                           // Asks for 19 slots, using VipDetailSectionBinding's id map. The casts
                           // require the imported Button at slot 7, a ComposeView at 13, a
                           // CardView at 10 and a LottieAnimationViewEx at 15. A layout that puts
                           // any other type there throws on the cast.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 19, null, VipDetailSectionBinding.viewIndexes);
                           Button button = (Button)boundViews[7];
                           ConstraintLayout spareLayout = (ConstraintLayout)boundViews[8];
                           ComposeView composeView = (ComposeView)boundViews[13];
                           CardView cardView = (CardView)boundViews[10];
                           HorizontalScrollViewCompat scrollViewCompat = (HorizontalScrollViewCompat)boundViews[17];
                           HorizontalScrollView scrollView = (HorizontalScrollView)boundViews[5];
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[1];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[2];
                           LottieAnimationViewEx lottieView = (LottieAnimationViewEx)boundViews[15];
                           LinearLayoutCompat firstLinearLayout = (LinearLayoutCompat)boundViews[14];
                           LinearLayoutCompat secondLinearLayout = (LinearLayoutCompat)boundViews[3];
                           LinearLayoutCompat spareLinearLayout = (LinearLayoutCompat)boundViews[9];
                           LinearLayoutCompat thirdLinearLayout = (LinearLayoutCompat)boundViews[11];
                           LinearLayoutCompat fourthLinearLayout = (LinearLayoutCompat)boundViews[12];
                           RecyclerView recyclerView = (RecyclerView)boundViews[18];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[4];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[6];
                           View plainView = (View)boundViews[16];
                           // Passes sixteen views after the null and the root view. The
                           // HorizontalScrollViewCompat from slot 17 comes before the plain
                           // HorizontalScrollView from slot 5.
                           VipDetailSectionBinding binding = new VipDetailSectionBinding(
                              null,
                              view,
                              button,
                              composeView,
                              scrollViewCompat,
                              scrollView,
                              firstImage,
                              secondImage,
                              lottieView,
                              firstLinearLayout,
                              secondLinearLayout,
                              thirdLinearLayout,
                              fourthLinearLayout,
                              recyclerView,
                              firstText,
                              secondText,
                              plainView
                           );
                           binding.dirtyFlags = -1L;
                           // Reaches the button through the binding's field, then clears the other
                           // tagged views through their locals.
                           binding.button.setTag(null);
                           scrollView.setTag(null);
                           firstImage.setTag(null);
                           secondImage.setTag(null);
                           secondLinearLayout.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           firstText.setTag(null);
                           secondText.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_minishop is invalid. Received: " + tag
                        );
                     case 36:
                        if ("layout/vip_holder_minishop_tab_item_0".equals(tag)) {
                           // Uses a single slot holding the root itself, which must be a Chip. The
                           // binding is built around that one view.
                           Chip chip = (Chip)ViewDataBinding.mapBindings(view, 1, null, null)[0];
                           VipChipBinding binding = new VipChipBinding(null, view, chip);
                           binding.dirtyFlags = -1L;
                           // The chip is also the root, so this one call clears the only tag the
                           // layout carries besides the layout tag checked above.
                           binding.chip.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_minishop_tab_item is invalid. Received: " + tag
                        );
                     case 37:
                        if ("layout/vip_holder_minishop_tag_item_0".equals(tag)) {
                           return new BadgeItemBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_minishop_tag_item is invalid. Received: " + tag
                        );
                     case 38:
                        if ("layout/vip_holder_service_banner_0".equals(tag)) {
                           // Asks for three slots, using ImageCaptionBinding's id map. Slot 2
                           // fills the first image argument and slot 1 the second.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ImageCaptionBinding.sViewsWithIds);
                           ImageView firstImage = (ImageView)boundViews[2];
                           ImageView secondImage = (ImageView)boundViews[1];
                           ImageCaptionBinding binding = new ImageCaptionBinding(null, view, firstImage, secondImage);
                           binding.dirtyFlags = -1L;
                           // Clears tags only on the image from slot 1 and on the root.
                           secondImage.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_service_banner is invalid. Received: " + tag
                        );
                     case 39:
                        if ("layout/vip_holder_tabs_0".equals(tag)) {
                           // Asks for nine slots, using ShippingCardBinding's id map. Slot 8 is
                           // cast only to View, and the texts come from slots 5, 6, 7, 2 and 3 in
                           // argument order.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, ShippingCardBinding.sViewsWithIds);
                           ConstraintLayout firstLayout = (ConstraintLayout)boundViews[4];
                           ConstraintLayout secondLayout = (ConstraintLayout)boundViews[1];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[5];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[6];
                           AppCompatTextView thirdText = (AppCompatTextView)boundViews[7];
                           AppCompatTextView fourthText = (AppCompatTextView)boundViews[2];
                           AppCompatTextView fifthText = (AppCompatTextView)boundViews[3];
                           View plainView = (View)boundViews[8];
                           ShippingCardBinding binding = new ShippingCardBinding(
                              null, view, firstLayout, secondLayout, firstText, secondText, thirdText, fourthText, fifthText, plainView
                           );
                           binding.dirtyFlags = -1L;
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_holder_tabs is invalid. Received: " + tag
                        );
                     case 40:
                        if ("layout/vip_item_carousel_viewholder_0".equals(tag)) {
                           // Asks for seven slots, using PopupDetailBinding's id map. Slot 5 must
                           // hold a ConstraintLayout Barrier.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, PopupDetailBinding.sViewIds);
                           Barrier barrier = (Barrier)boundViews[5];
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           AppCompatImageView image = (AppCompatImageView)boundViews[2];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[3];
                           RecyclerView recyclerView = (RecyclerView)boundViews[6];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[4];
                           AppCompatTextView thirdText = (AppCompatTextView)boundViews[1];
                           // This constructor takes no leading null. The root view comes first,
                           // then the image, three texts, the root layout, a null, and finally the
                           // recycler view.
                           PopupDetailBinding binding = new PopupDetailBinding(
                              view, image, firstText, secondText, thirdText, rootLayout, null, recyclerView
                           );
                           binding.dirtyFlags = -1L;
                           image.setTag(null);
                           firstText.setTag(null);
                           secondText.setTag(null);
                           thirdText.setTag(null);
                           binding.rootLayout.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_item_carousel_viewholder is invalid. Received: " + tag
                        );
                     case 41:
                        if ("layout/vip_item_gallery_x2_viewholder_0".equals(tag)) {
                           // Asks for six slots, using DetailTitleBinding's id map. Slot 4 must
                           // hold a RecyclerViewCompat.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, DetailTitleBinding.sViewsWithIds);
                           ConstraintLayout contentLayout = (ConstraintLayout)boundViews[2];
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           AppCompatImageView image = (AppCompatImageView)boundViews[5];
                           RecyclerViewCompat recyclerView = (RecyclerViewCompat)boundViews[4];
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[3];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[1];
                           DetailTitleBinding binding = new DetailTitleBinding(
                              null, view, contentLayout, rootLayout, recyclerView, firstText, secondText
                           );
                           binding.mDirtyFlags = -1L;
                           contentLayout.setTag(null);
                           binding.rootLayout.setTag(null);
                           firstText.setTag(null);
                           secondText.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_item_gallery_x2_viewholder is invalid. Received: " + tag
                        );
                     case 42:
                        if ("layout/vip_option_option_title_view_holder_0".equals(tag)) {
                           // Asks for five slots. The root in slot 0 is a LinearLayout rather than
                           // a ConstraintLayout, and slot 4 must hold the Thumbnail class.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, SelectableOptionBinding.sViewsWithIds);
                           ConstraintLayout optionLayout = (ConstraintLayout)boundViews[1];
                           ImageView image = (ImageView)boundViews[3];
                           Thumbnail thumbnail = (Thumbnail)boundViews[4];
                           LinearLayout rootLayout = (LinearLayout)boundViews[0];
                           TextView text = (TextView)boundViews[2];
                           SelectableOptionBinding binding = new SelectableOptionBinding(
                              null, view, optionLayout, image, thumbnail, rootLayout, text
                           );
                           // Marks every expression dirty. The image's tag is then cleared through
                           // binding.imageView, and the other views' tags through their locals.
                           binding.mDirtyFlags = -1L;
                           optionLayout.setTag(null);
                           binding.imageView.setTag(null);
                           rootLayout.setTag(null);
                           text.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_option_option_title_view_holder is invalid. Received: " + tag
                        );
                     case 43:
                        if ("layout/vip_option_option_value_item_view_holder_0".equals(tag)) {
                           return new OptionItemBinding2(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_option_option_value_item_view_holder is invalid. Received: " + tag
                        );
                     case 44:
                        if ("layout/vip_related_item_bottom_view_holder_0".equals(tag)) {
                           // Asks for two slots with no id map: the root and the imported Button
                           // at slot 1.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, null);
                           Button button = (Button)boundViews[1];
                           ActionButtonBinding binding = new ActionButtonBinding(null, view, button);
                           binding.dirtyFlags = -1L;
                           binding.button.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_related_item_bottom_view_holder is invalid. Received: " + tag
                        );
                     case 45:
                        if ("layout/vip_related_item_divided_view_holder_0".equals(tag)) {
                           // Asks for fifteen slots, using DetailShippingCardBinding's id map.
                           // Slot 14 must hold a DeliveryTagsView.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 15, null, DetailShippingCardBinding.viewIndexById);
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[9];
                           DeliveryTagsView deliveryTags = (DeliveryTagsView)boundViews[14];
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[11];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[4];
                           AppCompatImageView thirdImage = (AppCompatImageView)boundViews[1];
                           AppCompatImageView fourthImage = (AppCompatImageView)boundViews[2];
                           AppCompatImageView fifthImage = (AppCompatImageView)boundViews[3];
                           AppCompatImageView sixthImage = (AppCompatImageView)boundViews[12];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[6];
                           AppCompatTextView thirdText = (AppCompatTextView)boundViews[7];
                           AppCompatTextView fourthText = (AppCompatTextView)boundViews[10];
                           AppCompatTextView fifthText = (AppCompatTextView)boundViews[5];
                           AppCompatTextView sixthText = (AppCompatTextView)boundViews[8];
                           AppCompatTextView seventhText = (AppCompatTextView)boundViews[13];
                           // Passes sixteen arguments: null, the root view, then the views in the
                           // order this constructor declares. That order jumps between slots 9,
                           // 14, 11, 4, 1, 2, 3, 12 and so on.
                           DetailShippingCardBinding binding = new DetailShippingCardBinding(
                              null,
                              view,
                              firstText,
                              deliveryTags,
                              firstImage,
                              secondImage,
                              thirdImage,
                              fourthImage,
                              fifthImage,
                              sixthImage,
                              secondText,
                              thirdText,
                              fourthText,
                              fifthText,
                              sixthText,
                              seventhText
                           );
                           binding.dirtyFlags = -1L;
                           firstText.setTag(null);
                           firstImage.setTag(null);
                           secondImage.setTag(null);
                           thirdImage.setTag(null);
                           fourthImage.setTag(null);
                           fifthImage.setTag(null);
                           sixthImage.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           secondText.setTag(null);
                           thirdText.setTag(null);
                           fourthText.setTag(null);
                           fifthText.setTag(null);
                           sixthText.setTag(null);
                           seventhText.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_related_item_divided_view_holder is invalid. Received: " + tag
                        );
                     case 46:
                        if ("layout/vip_related_item_gallery_view_holder_0".equals(tag)) {
                           // Asks for thirteen slots, using DetailThumbnailCardBinding's id map.
                           // Slots 10 and 11 must hold Guidelines and slot 1 a Thumbnail.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 13, null, DetailThumbnailCardBinding.viewIndexById);
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[6];
                           DeliveryTagsView deliveryTags = (DeliveryTagsView)boundViews[12];
                           Guideline firstGuideline = (Guideline)boundViews[11];
                           Guideline secondGuideline = (Guideline)boundViews[10];
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[2];
                           Thumbnail thumbnail = (Thumbnail)boundViews[1];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[8];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[3];
                           AppCompatTextView thirdText = (AppCompatTextView)boundViews[5];
                           AppCompatTextView fourthText = (AppCompatTextView)boundViews[7];
                           AppCompatTextView fifthText = (AppCompatTextView)boundViews[4];
                           AppCompatTextView sixthText = (AppCompatTextView)boundViews[9];
                           DetailThumbnailCardBinding binding = new DetailThumbnailCardBinding(
                              null,
                              view,
                              firstText,
                              deliveryTags,
                              firstImage,
                              thumbnail,
                              secondImage,
                              secondText,
                              thirdText,
                              fourthText,
                              fifthText,
                              sixthText
                           );
                           binding.dirtyFlags = -1L;
                           firstText.setTag(null);
                           firstImage.setTag(null);
                           binding.thumbnail.setTag(null);
                           secondImage.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           secondText.setTag(null);
                           thirdText.setTag(null);
                           fourthText.setTag(null);
                           fifthText.setTag(null);
                           sixthText.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_related_item_gallery_view_holder is invalid. Received: " + tag
                        );
                     case 47:
                        if ("layout/vip_related_item_list_view_holder_0".equals(tag)) {
                           // Asks for eleven slots. The texts, images and thumbnail sit in the
                           // same slots as in case 46 (texts 6, 3, 5, 7, 4, 9; images 2 and 8;
                           // thumbnail 1), but there are no guidelines and the delivery tags view
                           // moves to slot 10.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, ProductCardBinding2.sViewsWithIds);
                           AppCompatTextView firstText = (AppCompatTextView)boundViews[6];
                           DeliveryTagsView deliveryTags = (DeliveryTagsView)boundViews[10];
                           AppCompatImageView firstImage = (AppCompatImageView)boundViews[2];
                           Thumbnail thumbnail = (Thumbnail)boundViews[1];
                           AppCompatImageView secondImage = (AppCompatImageView)boundViews[8];
                           AppCompatTextView secondText = (AppCompatTextView)boundViews[3];
                           AppCompatTextView thirdText = (AppCompatTextView)boundViews[5];
                           AppCompatTextView fourthText = (AppCompatTextView)boundViews[7];
                           AppCompatTextView fifthText = (AppCompatTextView)boundViews[4];
                           AppCompatTextView sixthText = (AppCompatTextView)boundViews[9];
                           // The twelve arguments have the same types and order as the case 46
                           // constructor call.
                           ProductCardBinding2 binding = new ProductCardBinding2(
                              null,
                              view,
                              firstText,
                              deliveryTags,
                              firstImage,
                              thumbnail,
                              secondImage,
                              secondText,
                              thirdText,
                              fourthText,
                              fifthText,
                              sixthText
                           );
                           binding.mDirtyFlags = -1L;
                           firstText.setTag(null);
                           firstImage.setTag(null);
                           binding.thumbnail.setTag(null);
                           secondImage.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           secondText.setTag(null);
                           thirdText.setTag(null);
                           fourthText.setTag(null);
                           fifthText.setTag(null);
                           sixthText.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_related_item_list_view_holder is invalid. Received: " + tag
                        );
                     case 48:
                        if ("layout/vip_related_item_title_view_holder_0".equals(tag)) {
                           // Asks for three slots with no id map. The binding exposes the image as
                           // imageView and the text as labelView, and those fields are cleared
                           // below.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, null);
                           AppCompatImageView image = (AppCompatImageView)boundViews[1];
                           AppCompatTextView text = (AppCompatTextView)boundViews[2];
                           BadgeTextBinding binding = new BadgeTextBinding(null, view, image, text);
                           binding.mDirtyFlags = -1L;
                           binding.imageView.setTag(null);
                           ((ConstraintLayout)boundViews[0]).setTag(null);
                           binding.labelView.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_related_item_title_view_holder is invalid. Received: " + tag
                        );
                     case 49:
                        if ("layout/vip_signal_banner_view_holder_0".equals(tag)) {
                           // Asks for three slots, using ProductListBinding's id map. The root is
                           // passed as its own argument and read back through binding.rootLayout.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ProductListBinding.sViewsWithIds);
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           AppCompatImageView image = (AppCompatImageView)boundViews[2];
                           AppCompatTextView text = (AppCompatTextView)boundViews[1];
                           ProductListBinding binding = new ProductListBinding(null, view, rootLayout, image, text);
                           binding.mDirtyFlags = -1L;
                           binding.rootLayout.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_signal_banner_view_holder is invalid. Received: " + tag
                        );
                     case 50:
                        if ("layout/vip_top_ad_view_holder_0".equals(tag)) {
                           return new TopAdItemBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_top_ad_view_holder is invalid. Received: " + tag
                        );
                     // Without this labeled break, control would fall through from the inner
                     // switch's group into outer case 1 and run the second group's switch. The
                     // labeled break leaves the outer switch, so the method reaches the final
                     // return null.
                     default:
                        break lookup;
                  }
               // This is the second group, indexes 51 to 59. For example, index 55 gives (55 - 1)
               // / 50 = 1 and is matched by its case below.
               case 1:
                  switch (index) {
                     case 51:
                        if ("layout/vip_view_additional_info_item_button_0".equals(tag)) {
                           // Asks for three slots with no id map: the root in slot 0, the text in
                           // slot 1 and the image in slot 2.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, null);
                           ConstraintLayout rootLayout = (ConstraintLayout)boundViews[0];
                           AppCompatImageView image = (AppCompatImageView)boundViews[2];
                           AppCompatTextView text = (AppCompatTextView)boundViews[1];
                           // The trailing 1 is passed to the constructor as given. The root layout
                           // comes before the image and the text.
                           ItemButtonBinding binding = new ItemButtonBinding(null, view, rootLayout, image, text, 1);
                           binding.dirtyFlags = -1L;
                           binding.rootLayout.setTag(null);
                           image.setTag(null);
                           text.setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_button is invalid. Received: " + tag
                        );
                     case 52:
                        if ("layout/vip_view_additional_info_item_detail_image_0".equals(tag)) {
                           // The layout's binding, as the benchmarkable mapper builds it.
                           return new com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemDetailImageBinding(null, view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_detail_image is invalid. Received: " + tag
                        );
                     case 53:
                        if ("layout/vip_view_additional_info_item_detail_text_0".equals(tag)) {
                           // Uses a single slot, the root, which here must be a
                           // LinearLayoutCompat.
                           LinearLayoutCompat rootLayout = (LinearLayoutCompat)ViewDataBinding.mapBindings(view, 1, null, null)[0];
                           // Passes a trailing 0. Cases 55 and 59 build the same binding type with
                           // 1 and 2, and the cast on contentView below follows the root type that
                           // each case passes.
                           VipDetailBinding binding = new VipDetailBinding(null, view, rootLayout, 0);
                           binding.dirtyFlags = -1L;
                           ((LinearLayoutCompat)binding.contentView).setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_detail_text is invalid. Received: " + tag
                        );
                     case 54:
                        if ("layout/vip_view_additional_info_item_detail_text_row_0".equals(tag)) {
                           // Asks for three slots with no id map. The root in slot 0 is a
                           // LinearLayoutCompat, not a ConstraintLayout.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, null);
                           AppCompatTextView endText = (AppCompatTextView)boundViews[2];
                           AppCompatTextView text = (AppCompatTextView)boundViews[1];
                           // Slot 2 fills the first view argument and slot 1 the second.
                           VipActionBinding binding = new VipActionBinding(null, view, endText, text);
                           binding.dirtyFlags = -1L;
                           ((LinearLayoutCompat)boundViews[0]).setTag(null);
                           text.setTag(null);
                           endText.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_detail_text_row is invalid. Received: " + tag
                        );
                     case 55:
                        if ("layout/vip_view_additional_info_item_info_box_0".equals(tag)) {
                           LinearLayoutCompat rootLayout = (LinearLayoutCompat)ViewDataBinding.mapBindings(view, 1, null, null)[0];
                           // Same shape as case 53, with trailing value 1 and a LinearLayoutCompat
                           // root.
                           VipDetailBinding binding = new VipDetailBinding(null, view, rootLayout, 1);
                           binding.dirtyFlags = -1L;
                           ((LinearLayoutCompat)binding.contentView).setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_info_box is invalid. Received: " + tag
                        );
                     case 56:
                        if ("layout/vip_view_additional_info_item_info_box_row_0".equals(tag)) {
                           // Cases 54 and 57 assemble this same binding type from slots, but this
                           // layout uses its one-argument constructor.
                           return new VipActionBinding(view);
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_info_box_row is invalid. Received: " + tag
                        );
                     case 57:
                        if ("layout/vip_view_additional_info_item_more_landing_0".equals(tag)) {
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, null);
                           AppCompatImageView image = (AppCompatImageView)boundViews[2];
                           AppCompatTextView text = (AppCompatTextView)boundViews[1];
                           // Same constructor shape as case 54, with an image from slot 2 where
                           // that case has a second text.
                           VipActionBinding binding = new VipActionBinding(null, view, image, text);
                           binding.dirtyFlags = -1L;
                           image.setTag(null);
                           ((LinearLayoutCompat)boundViews[0]).setTag(null);
                           text.setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_more_landing is invalid. Received: " + tag
                        );
                     case 58:
                        if ("layout/vip_view_additional_info_item_text_0".equals(tag)) {
                           // Asks for three slots, using ImageTextBinding's id map. The root in
                           // slot 0 is a LinearLayoutCompat.
                           Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ImageTextBinding.sViewsWithIds);
                           AppCompatImageView image = (AppCompatImageView)boundViews[1];
                           AppCompatTextView text = (AppCompatTextView)boundViews[2];
                           // The constructor takes the root view and the image from slot 1.
                           ImageTextBinding binding = new ImageTextBinding(null, view, image);
                           binding.dirtyFlags = -1L;
                           image.setTag(null);
                           ((LinearLayoutCompat)boundViews[0]).setTag(null);
                           binding.setRootTag(view);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_text is invalid. Received: " + tag
                        );
                     case 59:
                        if ("layout/vip_view_additional_info_item_title_0".equals(tag)) {
                           // Here the single slot is a text view, so the layout's root itself must
                           // be an AppCompatTextView.
                           AppCompatTextView titleText = (AppCompatTextView)ViewDataBinding.mapBindings(view, 1, null, null)[0];
                           // Passes a trailing 2. contentView is therefore cast to
                           // AppCompatTextView below, not to LinearLayoutCompat as in cases 53 and
                           // 55.
                           VipDetailBinding binding = new VipDetailBinding(null, view, titleText, 2);
                           binding.dirtyFlags = -1L;
                           ((AppCompatTextView)binding.contentView).setTag(null);
                           view.setTag(2131362451, binding);
                           binding.invalidateAll();
                           return binding;
                        }

                        throw new IllegalArgumentException(
                           "The tag for vip_view_additional_info_item_title is invalid. Received: " + tag
                        );
                     default:
                        // An index of 51 or more with no case here leaves the switch and reaches
                        // the final return null.
                        break;
                  }
            }

            // Reached only when no case matched the index. Every matching case either returns a
            // binding or throws before this point.
            return null;
         }
      } else {
         // Ids missing from the table return null without reading the view, so roots of other
         // modules' layouts need no tag from this mapper.
         return null;
      }
   }

   /**
    * Reverses the lookup: turns a layout tag string into a layout id through LayoutIdMap, not
    * through this class's index table.
    */
   @Override
   public final int getLayoutId(String tag) {
      // A null tag maps to 0, the same value returned for a tag that is not known.
      if (tag == null) {
         return 0;
      } else {
         // Looks up LayoutIdMap.layoutIds with the full tag string. A missing entry gives null,
         // which is unboxed below only after the null check.
         Integer layoutId = (Integer)LayoutIdMap.layoutIds.get(tag);
         // Returns 0 for an unknown tag. Otherwise the Integer is unboxed to the layout id.
         return layoutId == null ? 0 : layoutId;
      }
   }
}
