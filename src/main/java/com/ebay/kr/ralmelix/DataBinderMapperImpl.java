/*
 * Turns a layout resource id plus an inflated view into a ViewDataBinding. LAYOUT_ID_LOOKUP turns
 * the id into a code from 1 to 285, and getDataBinder sends codes 1 to 50 to createBinding, codes
 * 151 to 200 to createBinding4 and all other codes to the mapper held in OTHER_CODES. Each builder
 * case first requires one exact view tag. It then either hands the root view to a binding
 * constructor, or fills a fixed slot array with ViewDataBinding.mapBindings and builds the binding
 * from its slots. A missing required child of an included layout throws NullPointerException
 * naming its id.
 */
package com.ebay.kr.ralmelix;

import android.util.SparseIntArray;
import app.ui.binding.ButtonRecyclerBinding;
import app.ui.binding.DisplayTextBinding;
import app.ui.binding.EditTextFormBinding;
import app.ui.binding.EventBannerBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.GdsButtonBinding;
import app.ui.binding.HomeHeaderBinding;
import app.ui.binding.HomeTabBinding;
import app.ui.binding.IconTextBinding2;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.ImageTextBinding6;
import app.ui.binding.ItemCardBinding9;
import app.ui.binding.ItemCardDetailBinding;
import app.ui.binding.ItemCardTextColorBinding;
import app.ui.binding.ItemDetailBinding3;
import app.ui.binding.ItemInfoBinding3;
import app.ui.binding.ListBinding5;
import app.ui.binding.LupinSheetBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.NavigationBarBinding2;
import app.ui.binding.OptionSelectBinding;
import app.ui.binding.PlayerInfoBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.PromotionListBinding;
import app.ui.binding.RecyclerViewBinding;
import app.ui.binding.ReviewPhotoBinding;
import app.ui.binding.SearchItemBinding;
import app.ui.binding.SearchLayoutBinding;
import app.ui.binding.SlidingPanelBinding2;
import app.ui.binding.TabPagerBinding4;
import app.ui.binding.TitleBinding3;
import app.ui.binding.TitleDescriptionBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleTextBinding;
import binding.HomeShoppingCornerFragmentBinding;
import app.ui.binding.TextDescriptionBinding;
import app.ui.binding.SelectableTextBinding;
import app.ui.binding.LoginPromptBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.SyroTroItemBinding;
import app.ui.binding.CountBadgeBinding;
import app.ui.binding.TrackedTextBinding;
import app.ui.binding.ContentGroupItemBinding;
import app.ui.binding.ContentGroupItemBinding2;
import binding.HomeShoppingAlarmMyvodBroadcastContainerBinding;
import app.ui.binding.SyroTroBinding2;
import app.ui.binding.ImageBinding2;
import app.ui.binding.CategoryTabBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ClickableTextBinding2;
import app.ui.binding.DialogRowBinding;
import app.ui.binding.AwayFromBottomFlow;
import app.ui.binding.AlertTrackingBinding;
import app.ui.binding.CornerAlarmTabBinding;
import app.ui.binding.ItemBinding2;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.TabPagerBinding2;
import app.ui.binding.SyroTroCornerBinding2;
import app.ui.binding.CornerTabItemBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.ImageTextBinding3;
import app.ui.binding.ItemSelectionBinding;
import app.ui.binding.RecyclerViewBinding2;
import app.ui.binding.CornerTabBinding;
import app.ui.binding.CouponBannerBinding;
import app.ui.binding.RecyclerBinding9;
import app.ui.binding.SyroTroAlarmAgreeBinding;
import app.ui.binding.AlarmItemBinding;
import app.ui.binding.CornerBestItemBinding;
import app.ui.binding.ProductCardBinding2;
import app.ui.binding.HeaderBinding6;
import app.ui.binding.TextBinding;
import app.ui.binding.CornerCompanyBinding;
import app.ui.binding.ExpandableRecyclerBinding;
import app.ui.binding.DescriptionBinding;
import app.ui.binding.WidgetConfigureBinding;
import app.ui.binding.WidgetConfigureBindingImpl;
import app.ui.binding.ViewDataHolder;
import app.ui.binding.AppWidgetBinding;
import app.ui.binding.AppWidgetConfigureBindingImpl;
import app.ui.binding.PairLayoutBinding;
import app.ui.binding.RecyclerListBinding4;
import app.ui.binding.AlarmItemDialogBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.util3.SqlBuilder;
import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.main.domain.search.category.ui.ExpandableLayout;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding.RvVipItemBottomBtnBinding;
import databinding.LupinPopcornActionBtnBinding;
import databinding.SameItemLayerSortItemViewholderBinding;
import databinding.LupinPopcornItemListBinding;
import databinding.LupinPopcornSnackbarBinding;
import app.ui.binding.MainActivityBinding;
import databinding.SearchItemCardRegionViewholderBinding;
import binding.CurationHeaderBinding;
import app.ui.binding.ProductItemBinding;
import databinding.NewMainFooterBinding;
import app.ui.binding.SearchResultListBinding;
import databinding.PremiumWriteActivityBinding;
import databinding.SectionActionBtnComponent2Binding;
import databinding.SectionActionBtnComponentBinding;
import databinding.RowKeywordBinding;
import databinding.RowThumbZoneHelpBinding;
import databinding.RowThumbZoneServiceBinding;
import databinding.RvVipBuyBoxTickerBinding;
import databinding.SectionBannerCurationBinding;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LupinPopcornActionComponentButton;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.home.main.widget.loop.FragmentLoopStateViewPager;
import com.ebay.kr.main.domain.search.widget.MaxHeightRecyclerViewCompat;
import com.ralmelix.gds.component.Thumbnail;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends androidx DataBinderMapper and keeps no instance state: the table and the OTHER_CODES
 * delegate are static, so every instance shares them. The two getDataBinder overloads, getLayoutId
 * and collectDependencies are the overridden entry points the library calls. The two static
 * builders are reached only through getDataBinder, unless called directly.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  // Maps layout resource ids to the internal layout indexes used by the binding lookup.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(285);

  static {
    // Keys go in ascending order with codes counting up from 1, so each put lands at the end of
    // the SparseIntArray's sorted key array without shifting earlier entries. The code, not the
    // key, picks the builder. This first entry's code 1 gives (1 - 1) / 50 = 0 in getDataBinder,
    // which routes it to case 1 of createBinding. Codes must stay above 0, because get returns 0
    // for an absent key and getDataBinder treats 0 and below as unknown.
    LAYOUT_ID_LOOKUP.put(2131558441, 1);
    LAYOUT_ID_LOOKUP.put(2131558443, 2);
    LAYOUT_ID_LOOKUP.put(2131558445, 3);
    LAYOUT_ID_LOOKUP.put(2131558449, 4);
    LAYOUT_ID_LOOKUP.put(2131558450, 5);
    LAYOUT_ID_LOOKUP.put(2131558451, 6);
    LAYOUT_ID_LOOKUP.put(2131558452, 7);
    LAYOUT_ID_LOOKUP.put(2131558453, 8);
    LAYOUT_ID_LOOKUP.put(2131558464, 9);
    LAYOUT_ID_LOOKUP.put(2131558467, 10);
    LAYOUT_ID_LOOKUP.put(2131558468, 11);
    LAYOUT_ID_LOOKUP.put(2131558469, 12);
    LAYOUT_ID_LOOKUP.put(2131558488, 13);
    LAYOUT_ID_LOOKUP.put(2131558489, 14);
    LAYOUT_ID_LOOKUP.put(2131558544, 15);
    LAYOUT_ID_LOOKUP.put(2131558545, 16);
    LAYOUT_ID_LOOKUP.put(2131558546, 17);
    LAYOUT_ID_LOOKUP.put(2131558548, 18);
    LAYOUT_ID_LOOKUP.put(2131558549, 19);
    LAYOUT_ID_LOOKUP.put(2131558550, 20);
    LAYOUT_ID_LOOKUP.put(2131558551, 21);
    LAYOUT_ID_LOOKUP.put(2131558552, 22);
    LAYOUT_ID_LOOKUP.put(2131558553, 23);
    LAYOUT_ID_LOOKUP.put(2131558554, 24);
    LAYOUT_ID_LOOKUP.put(2131558555, 25);
    LAYOUT_ID_LOOKUP.put(2131558556, 26);
    LAYOUT_ID_LOOKUP.put(2131558557, 27);
    LAYOUT_ID_LOOKUP.put(2131558558, 28);
    LAYOUT_ID_LOOKUP.put(2131558559, 29);
    LAYOUT_ID_LOOKUP.put(2131558560, 30);
    LAYOUT_ID_LOOKUP.put(2131558561, 31);
    LAYOUT_ID_LOOKUP.put(2131558562, 32);
    LAYOUT_ID_LOOKUP.put(2131558563, 33);
    LAYOUT_ID_LOOKUP.put(2131558564, 34);
    LAYOUT_ID_LOOKUP.put(2131558566, 35);
    LAYOUT_ID_LOOKUP.put(2131558567, 36);
    LAYOUT_ID_LOOKUP.put(2131558568, 37);
    LAYOUT_ID_LOOKUP.put(2131558569, 38);
    LAYOUT_ID_LOOKUP.put(2131558570, 39);
    LAYOUT_ID_LOOKUP.put(2131558571, 40);
    LAYOUT_ID_LOOKUP.put(2131558572, 41);
    LAYOUT_ID_LOOKUP.put(2131558573, 42);
    LAYOUT_ID_LOOKUP.put(2131558574, 43);
    LAYOUT_ID_LOOKUP.put(2131558575, 44);
    LAYOUT_ID_LOOKUP.put(2131558576, 45);
    LAYOUT_ID_LOOKUP.put(2131558579, 46);
    LAYOUT_ID_LOOKUP.put(2131558581, 47);
    LAYOUT_ID_LOOKUP.put(2131558582, 48);
    LAYOUT_ID_LOOKUP.put(2131558583, 49);
    // Code 50 is the last code createBinding handles, since (50 - 1) / 50 = 0 by integer division.
    LAYOUT_ID_LOOKUP.put(2131558585, 50);
    // Code 51 gives 50 / 50 = 1. Codes 51 to 150 fall in bands 1 and 2 and have no case in either
    // static builder, so lookups for them go to OTHER_CODES together with the original layout id.
    LAYOUT_ID_LOOKUP.put(2131558586, 51);
    LAYOUT_ID_LOOKUP.put(2131558589, 52);
    LAYOUT_ID_LOOKUP.put(2131558592, 53);
    LAYOUT_ID_LOOKUP.put(2131558594, 54);
    LAYOUT_ID_LOOKUP.put(2131558595, 55);
    LAYOUT_ID_LOOKUP.put(2131558596, 56);
    LAYOUT_ID_LOOKUP.put(2131558597, 57);
    LAYOUT_ID_LOOKUP.put(2131558598, 58);
    LAYOUT_ID_LOOKUP.put(2131558600, 59);
    LAYOUT_ID_LOOKUP.put(2131558605, 60);
    LAYOUT_ID_LOOKUP.put(2131558608, 61);
    LAYOUT_ID_LOOKUP.put(2131558612, 62);
    LAYOUT_ID_LOOKUP.put(2131558613, 63);
    LAYOUT_ID_LOOKUP.put(2131558614, 64);
    LAYOUT_ID_LOOKUP.put(2131558615, 65);
    LAYOUT_ID_LOOKUP.put(2131558616, 66);
    LAYOUT_ID_LOOKUP.put(2131558617, 67);
    LAYOUT_ID_LOOKUP.put(2131558620, 68);
    LAYOUT_ID_LOOKUP.put(2131558621, 69);
    LAYOUT_ID_LOOKUP.put(2131558622, 70);
    LAYOUT_ID_LOOKUP.put(2131558623, 71);
    LAYOUT_ID_LOOKUP.put(2131558624, 72);
    LAYOUT_ID_LOOKUP.put(2131558625, 73);
    LAYOUT_ID_LOOKUP.put(2131558638, 74);
    LAYOUT_ID_LOOKUP.put(2131558646, 75);
    LAYOUT_ID_LOOKUP.put(2131558647, 76);
    LAYOUT_ID_LOOKUP.put(2131558650, 77);
    LAYOUT_ID_LOOKUP.put(2131558652, 78);
    LAYOUT_ID_LOOKUP.put(2131558653, 79);
    LAYOUT_ID_LOOKUP.put(2131558662, 80);
    LAYOUT_ID_LOOKUP.put(2131558663, 81);
    LAYOUT_ID_LOOKUP.put(2131558664, 82);
    LAYOUT_ID_LOOKUP.put(2131558665, 83);
    LAYOUT_ID_LOOKUP.put(2131558666, 84);
    LAYOUT_ID_LOOKUP.put(2131558667, 85);
    LAYOUT_ID_LOOKUP.put(2131558668, 86);
    LAYOUT_ID_LOOKUP.put(2131558669, 87);
    LAYOUT_ID_LOOKUP.put(2131558671, 88);
    LAYOUT_ID_LOOKUP.put(2131558673, 89);
    LAYOUT_ID_LOOKUP.put(2131558674, 90);
    LAYOUT_ID_LOOKUP.put(2131558675, 91);
    LAYOUT_ID_LOOKUP.put(2131558676, 92);
    LAYOUT_ID_LOOKUP.put(2131558677, 93);
    LAYOUT_ID_LOOKUP.put(2131558678, 94);
    LAYOUT_ID_LOOKUP.put(2131558679, 95);
    LAYOUT_ID_LOOKUP.put(2131558680, 96);
    LAYOUT_ID_LOOKUP.put(2131558682, 97);
    LAYOUT_ID_LOOKUP.put(2131558684, 98);
    LAYOUT_ID_LOOKUP.put(2131558685, 99);
    LAYOUT_ID_LOOKUP.put(2131558686, 100);
    LAYOUT_ID_LOOKUP.put(2131558687, 101);
    LAYOUT_ID_LOOKUP.put(2131558688, 102);
    LAYOUT_ID_LOOKUP.put(2131558690, 103);
    LAYOUT_ID_LOOKUP.put(2131558691, 104);
    LAYOUT_ID_LOOKUP.put(2131558692, 105);
    LAYOUT_ID_LOOKUP.put(2131558693, 106);
    LAYOUT_ID_LOOKUP.put(2131558694, 107);
    LAYOUT_ID_LOOKUP.put(2131558695, 108);
    LAYOUT_ID_LOOKUP.put(2131558696, 109);
    LAYOUT_ID_LOOKUP.put(2131558697, 110);
    LAYOUT_ID_LOOKUP.put(2131558698, 111);
    LAYOUT_ID_LOOKUP.put(2131558699, 112);
    LAYOUT_ID_LOOKUP.put(2131558700, 113);
    LAYOUT_ID_LOOKUP.put(2131558701, 114);
    LAYOUT_ID_LOOKUP.put(2131558702, 115);
    LAYOUT_ID_LOOKUP.put(2131558703, 116);
    LAYOUT_ID_LOOKUP.put(2131558704, 117);
    LAYOUT_ID_LOOKUP.put(2131558705, 118);
    LAYOUT_ID_LOOKUP.put(2131558706, 119);
    LAYOUT_ID_LOOKUP.put(2131558708, 120);
    LAYOUT_ID_LOOKUP.put(2131558709, 121);
    LAYOUT_ID_LOOKUP.put(2131558710, 122);
    LAYOUT_ID_LOOKUP.put(2131558711, 123);
    LAYOUT_ID_LOOKUP.put(2131558712, 124);
    LAYOUT_ID_LOOKUP.put(2131558713, 125);
    LAYOUT_ID_LOOKUP.put(2131558714, 126);
    LAYOUT_ID_LOOKUP.put(2131558716, 127);
    LAYOUT_ID_LOOKUP.put(2131558718, 128);
    LAYOUT_ID_LOOKUP.put(2131558720, 129);
    LAYOUT_ID_LOOKUP.put(2131558721, 130);
    LAYOUT_ID_LOOKUP.put(2131558722, 131);
    LAYOUT_ID_LOOKUP.put(2131558723, 132);
    LAYOUT_ID_LOOKUP.put(2131558724, 133);
    LAYOUT_ID_LOOKUP.put(2131558725, 134);
    LAYOUT_ID_LOOKUP.put(2131558726, 135);
    LAYOUT_ID_LOOKUP.put(2131558728, 136);
    LAYOUT_ID_LOOKUP.put(2131558729, 137);
    LAYOUT_ID_LOOKUP.put(2131558730, 138);
    LAYOUT_ID_LOOKUP.put(2131558731, 139);
    LAYOUT_ID_LOOKUP.put(2131558732, 140);
    LAYOUT_ID_LOOKUP.put(2131558733, 141);
    LAYOUT_ID_LOOKUP.put(2131558734, 142);
    LAYOUT_ID_LOOKUP.put(2131558735, 143);
    LAYOUT_ID_LOOKUP.put(2131558736, 144);
    LAYOUT_ID_LOOKUP.put(2131558737, 145);
    LAYOUT_ID_LOOKUP.put(2131558738, 146);
    LAYOUT_ID_LOOKUP.put(2131558740, 147);
    LAYOUT_ID_LOOKUP.put(2131558741, 148);
    LAYOUT_ID_LOOKUP.put(2131558742, 149);
    LAYOUT_ID_LOOKUP.put(2131558743, 150);
    // Code 151 opens band 3, because (151 - 1) / 50 = 3. That is the band getDataBinder hands to
    // createBinding4, whose cases run from 151 through 200.
    LAYOUT_ID_LOOKUP.put(2131558745, 151);
    LAYOUT_ID_LOOKUP.put(2131558746, 152);
    LAYOUT_ID_LOOKUP.put(2131558747, 153);
    LAYOUT_ID_LOOKUP.put(2131558749, 154);
    LAYOUT_ID_LOOKUP.put(2131558750, 155);
    LAYOUT_ID_LOOKUP.put(2131558752, 156);
    LAYOUT_ID_LOOKUP.put(2131558753, 157);
    LAYOUT_ID_LOOKUP.put(2131558754, 158);
    LAYOUT_ID_LOOKUP.put(2131558760, 159);
    LAYOUT_ID_LOOKUP.put(2131558781, 160);
    LAYOUT_ID_LOOKUP.put(2131558783, 161);
    LAYOUT_ID_LOOKUP.put(2131558785, 162);
    LAYOUT_ID_LOOKUP.put(2131558821, 163);
    LAYOUT_ID_LOOKUP.put(2131558822, 164);
    LAYOUT_ID_LOOKUP.put(2131558823, 165);
    LAYOUT_ID_LOOKUP.put(2131558824, 166);
    LAYOUT_ID_LOOKUP.put(2131558860, 167);
    LAYOUT_ID_LOOKUP.put(2131558861, 168);
    LAYOUT_ID_LOOKUP.put(2131558862, 169);
    LAYOUT_ID_LOOKUP.put(2131558867, 170);
    LAYOUT_ID_LOOKUP.put(2131558869, 171);
    LAYOUT_ID_LOOKUP.put(2131558870, 172);
    LAYOUT_ID_LOOKUP.put(2131558871, 173);
    LAYOUT_ID_LOOKUP.put(2131558874, 174);
    LAYOUT_ID_LOOKUP.put(2131558885, 175);
    LAYOUT_ID_LOOKUP.put(2131558893, 176);
    LAYOUT_ID_LOOKUP.put(2131558894, 177);
    LAYOUT_ID_LOOKUP.put(2131558897, 178);
    LAYOUT_ID_LOOKUP.put(2131558898, 179);
    LAYOUT_ID_LOOKUP.put(2131558902, 180);
    LAYOUT_ID_LOOKUP.put(2131558903, 181);
    LAYOUT_ID_LOOKUP.put(2131558904, 182);
    LAYOUT_ID_LOOKUP.put(2131558905, 183);
    LAYOUT_ID_LOOKUP.put(2131558906, 184);
    LAYOUT_ID_LOOKUP.put(2131558908, 185);
    LAYOUT_ID_LOOKUP.put(2131558910, 186);
    LAYOUT_ID_LOOKUP.put(2131558911, 187);
    LAYOUT_ID_LOOKUP.put(2131558912, 188);
    LAYOUT_ID_LOOKUP.put(2131558913, 189);
    LAYOUT_ID_LOOKUP.put(2131558914, 190);
    LAYOUT_ID_LOOKUP.put(2131558915, 191);
    LAYOUT_ID_LOOKUP.put(2131558917, 192);
    LAYOUT_ID_LOOKUP.put(2131558918, 193);
    LAYOUT_ID_LOOKUP.put(2131558919, 194);
    LAYOUT_ID_LOOKUP.put(2131558920, 195);
    LAYOUT_ID_LOOKUP.put(2131558921, 196);
    LAYOUT_ID_LOOKUP.put(2131558922, 197);
    LAYOUT_ID_LOOKUP.put(2131558923, 198);
    LAYOUT_ID_LOOKUP.put(2131558924, 199);
    // Code 200 is the top of band 3, since (200 - 1) / 50 = 3.
    LAYOUT_ID_LOOKUP.put(2131558925, 200);
    // Code 201 gives 200 / 50 = 4 and is delegated, as is every higher code in the table.
    LAYOUT_ID_LOOKUP.put(2131558926, 201);
    LAYOUT_ID_LOOKUP.put(2131558927, 202);
    LAYOUT_ID_LOOKUP.put(2131558928, 203);
    LAYOUT_ID_LOOKUP.put(2131558929, 204);
    LAYOUT_ID_LOOKUP.put(2131558930, 205);
    LAYOUT_ID_LOOKUP.put(2131558931, 206);
    LAYOUT_ID_LOOKUP.put(2131558932, 207);
    LAYOUT_ID_LOOKUP.put(2131558933, 208);
    LAYOUT_ID_LOOKUP.put(2131558935, 209);
    LAYOUT_ID_LOOKUP.put(2131558936, 210);
    LAYOUT_ID_LOOKUP.put(2131558937, 211);
    LAYOUT_ID_LOOKUP.put(2131558942, 212);
    LAYOUT_ID_LOOKUP.put(2131558943, 213);
    LAYOUT_ID_LOOKUP.put(2131558944, 214);
    LAYOUT_ID_LOOKUP.put(2131558945, 215);
    LAYOUT_ID_LOOKUP.put(2131558946, 216);
    LAYOUT_ID_LOOKUP.put(2131558947, 217);
    LAYOUT_ID_LOOKUP.put(2131558948, 218);
    LAYOUT_ID_LOOKUP.put(2131558949, 219);
    LAYOUT_ID_LOOKUP.put(2131558950, 220);
    LAYOUT_ID_LOOKUP.put(2131558951, 221);
    LAYOUT_ID_LOOKUP.put(2131558952, 222);
    LAYOUT_ID_LOOKUP.put(2131558953, 223);
    LAYOUT_ID_LOOKUP.put(2131558954, 224);
    LAYOUT_ID_LOOKUP.put(2131558955, 225);
    LAYOUT_ID_LOOKUP.put(2131558956, 226);
    LAYOUT_ID_LOOKUP.put(2131558959, 227);
    LAYOUT_ID_LOOKUP.put(2131558960, 228);
    LAYOUT_ID_LOOKUP.put(2131558961, 229);
    LAYOUT_ID_LOOKUP.put(2131558967, 230);
    LAYOUT_ID_LOOKUP.put(2131558968, 231);
    LAYOUT_ID_LOOKUP.put(2131558969, 232);
    LAYOUT_ID_LOOKUP.put(2131558970, 233);
    LAYOUT_ID_LOOKUP.put(2131558971, 234);
    LAYOUT_ID_LOOKUP.put(2131558972, 235);
    LAYOUT_ID_LOOKUP.put(2131558974, 236);
    LAYOUT_ID_LOOKUP.put(2131558975, 237);
    LAYOUT_ID_LOOKUP.put(2131558976, 238);
    LAYOUT_ID_LOOKUP.put(2131558977, 239);
    LAYOUT_ID_LOOKUP.put(2131558978, 240);
    LAYOUT_ID_LOOKUP.put(2131558979, 241);
    LAYOUT_ID_LOOKUP.put(2131558980, 242);
    LAYOUT_ID_LOOKUP.put(2131558981, 243);
    LAYOUT_ID_LOOKUP.put(2131558982, 244);
    LAYOUT_ID_LOOKUP.put(2131558983, 245);
    LAYOUT_ID_LOOKUP.put(2131558984, 246);
    LAYOUT_ID_LOOKUP.put(2131558985, 247);
    LAYOUT_ID_LOOKUP.put(2131558986, 248);
    LAYOUT_ID_LOOKUP.put(2131558987, 249);
    LAYOUT_ID_LOOKUP.put(2131558988, 250);
    LAYOUT_ID_LOOKUP.put(2131558990, 251);
    LAYOUT_ID_LOOKUP.put(2131558991, 252);
    LAYOUT_ID_LOOKUP.put(2131558992, 253);
    LAYOUT_ID_LOOKUP.put(2131558993, 254);
    LAYOUT_ID_LOOKUP.put(2131558994, 255);
    LAYOUT_ID_LOOKUP.put(2131558995, 256);
    LAYOUT_ID_LOOKUP.put(2131558996, 257);
    LAYOUT_ID_LOOKUP.put(2131558997, 258);
    LAYOUT_ID_LOOKUP.put(2131558998, 259);
    LAYOUT_ID_LOOKUP.put(2131558999, 260);
    LAYOUT_ID_LOOKUP.put(2131559000, 261);
    LAYOUT_ID_LOOKUP.put(2131559001, 262);
    LAYOUT_ID_LOOKUP.put(2131559002, 263);
    LAYOUT_ID_LOOKUP.put(2131559006, 264);
    LAYOUT_ID_LOOKUP.put(2131559008, 265);
    LAYOUT_ID_LOOKUP.put(2131559014, 266);
    LAYOUT_ID_LOOKUP.put(2131559020, 267);
    LAYOUT_ID_LOOKUP.put(2131559021, 268);
    LAYOUT_ID_LOOKUP.put(2131559024, 269);
    LAYOUT_ID_LOOKUP.put(2131559026, 270);
    LAYOUT_ID_LOOKUP.put(2131559027, 271);
    LAYOUT_ID_LOOKUP.put(2131559030, 272);
    LAYOUT_ID_LOOKUP.put(2131559039, 273);
    LAYOUT_ID_LOOKUP.put(2131559040, 274);
    LAYOUT_ID_LOOKUP.put(2131559077, 275);
    LAYOUT_ID_LOOKUP.put(2131559078, 276);
    LAYOUT_ID_LOOKUP.put(2131559079, 277);
    LAYOUT_ID_LOOKUP.put(2131559090, 278);
    LAYOUT_ID_LOOKUP.put(2131559091, 279);
    LAYOUT_ID_LOOKUP.put(2131559097, 280);
    LAYOUT_ID_LOOKUP.put(2131559099, 281);
    LAYOUT_ID_LOOKUP.put(2131559102, 282);
    LAYOUT_ID_LOOKUP.put(2131559105, 283);
    LAYOUT_ID_LOOKUP.put(2131559121, 284);
    // Last of the 285 entries, matching the capacity passed to the SparseIntArray constructor, so
    // the static block fills the table without it growing. Code 285 gives (285 - 1) / 50 = 5 and
    // goes to OTHER_CODES.
    LAYOUT_ID_LOOKUP.put(2131559149, 285);
  }

    /**
     * Builds the binding for one of codes 1 to 50. Despite the parameter name, the first argument
     * is the internal code read from LAYOUT_ID_LOOKUP, not a resource id, because getDataBinder
     * passes code here. Each code from 1 to 50 has a case, so the default null comes back only
     * when another code is passed in directly. The literal's equals is called with the tag as
     * argument, so a null tag compares false and reaches the IllegalArgumentException instead of
     * throwing NullPointerException.
     */
    public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case 1:
                // Tags have the form layout/<name>_0. A view inflated from some other layout
                // carries a different tag and fails this test, which means the layout id and the
                // view given to getDataBinder do not belong together.
                if ("layout/app_widget_configure_controller_0".equals(tag)) {
                    // This constructor receives only the root view, so any lookup of children for
                    // this layout happens inside WidgetConfigureBindingImpl. Every one-argument
                    // case in this method follows the same pattern.
                    return new WidgetConfigureBindingImpl(view);
                }
                // The message echoes the received tag. A null tag shows as Received: null, because
                // string concatenation prints null rather than throwing.
                throw new IllegalArgumentException("The tag for app_widget_configure_controller is invalid. Received: " + tag);
            case 2:
                if ("layout/app_widget_quick_link_configure_activity_0".equals(tag)) {
                    Object staticIncludes = AppWidgetConfigureBindingImpl.INCLUDES;
                    // mapBindings fills an array of exactly 5 slots using the include table and id
                    // table declared on AppWidgetConfigureBindingImpl. Slot 0 is the root
                    // ConstraintLayout, slot 2 the root of an included layout whose children are
                    // checked by hand, slot 3 a nested binding, and slots 1 and 4 plain views. Any
                    // index read below must stay under 5, or the access throws
                    // ArrayIndexOutOfBoundsException.
                    Object[] array = ViewDataBinding.mapBindings(view, 5, AppWidgetConfigureBindingImpl.INCLUDES, AppWidgetConfigureBindingImpl.VIEWS_WITH_IDS);
                    // Slot 3 holds a binding object rather than a View because it was filled from
                    // the include table. Casting it to a View type would throw ClassCastException.
                    final WidgetConfigureBinding obj2 = (WidgetConfigureBinding) array[3];
                    Object currentView = array[1];
                    // Slot 1 is null when that view is absent, and then the call is skipped. A
                    // present view is passed to SqlBuilder.bind before the include check, so the
                    // call has already run even if the check later throws.
                    if (currentView != null) {
                        SqlBuilder.bind((View) currentView);
                    }
                    ViewDataHolder holder;
                    // The labeled block has three exits. A complete set of children breaks out
                    // with a built holder. A null slot 2 skips every check and leaves holder null.
                    // Any missing child falls through the if-else chain to the throw, with n
                    // naming that child.
                    lookup: {
                        Object obj3 = array[2];
                        if (obj3 != null) {
                            final View itemView = (View) obj3;
                            int n;
                            // Children are checked in a fixed order, and the first missing id
                            // wins. If every view up to 2131363042 is found but 2131363081 is not,
                            // n becomes 2131363081 and the later checks never run. Reordering the
                            // checks changes which id the error reports, not whether it throws.
                            if ((ImageView) ViewBindings.findChildViewById(itemView, 2131362854) == null) {
                                n = 2131362854;
                            }
                            else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131362951) == null) {
                                n = 2131362951;
                            }
                            else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363042) == null) {
                                n = 2131363042;
                            }
                            else {
                                // Only the views kept in final locals, view2 through view13, reach
                                // the holder. The other ids in this chain are tested for presence
                                // and then dropped, yet removing one of those children from the
                                // layout still fails the build.
                                final ImageView view2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363081);
                                if (view2 == null) {
                                    n = 2131363081;
                                }
                                else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363082) == null) {
                                    n = 2131363082;
                                }
                                else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363118) == null) {
                                    n = 2131363118;
                                }
                                else {
                                    final ImageView view3 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363143);
                                    if (view3 == null) {
                                        n = 2131363143;
                                    }
                                    else {
                                        final ImageView view4 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363144);
                                        if (view4 == null) {
                                            n = 2131363144;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363269) == null) {
                                            n = 2131363269;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363296) == null) {
                                            n = 2131363296;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363326) == null) {
                                            n = 2131363326;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363340) == null) {
                                            n = 2131363340;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363621) == null) {
                                            n = 2131363621;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363625) == null) {
                                            n = 2131363625;
                                        }
                                        else {
                                            final TextView view5 = (TextView) ViewBindings.findChildViewById(itemView, 2131364033);
                                            if (view5 == null) {
                                                n = 2131364033;
                                            }
                                            else {
                                                final TextView view6 = (TextView) ViewBindings.findChildViewById(itemView, 2131364036);
                                                if (view6 == null) {
                                                    n = 2131364036;
                                                }
                                                else {
                                                    final TextView view7 = (TextView) ViewBindings.findChildViewById(itemView, 2131364164);
                                                    if (view7 == null) {
                                                        n = 2131364164;
                                                    }
                                                    else {
                                                        final TextView view8 = (TextView) ViewBindings.findChildViewById(itemView, 2131364165);
                                                        if (view8 == null) {
                                                            n = 2131364165;
                                                        }
                                                        else {
                                                            final TextView view9 = (TextView) ViewBindings.findChildViewById(itemView, 2131364274);
                                                            if (view9 == null) {
                                                                n = 2131364274;
                                                            }
                                                            else {
                                                                final TextView view10 = (TextView) ViewBindings.findChildViewById(itemView, 2131364275);
                                                                if (view10 == null) {
                                                                    n = 2131364275;
                                                                }
                                                                else {
                                                                    final TextView view11 = (TextView) ViewBindings.findChildViewById(itemView, 2131364405);
                                                                    if (view11 == null) {
                                                                        n = 2131364405;
                                                                    }
                                                                    else {
                                                                        final TextView view12 = (TextView) ViewBindings.findChildViewById(itemView, 2131364406);
                                                                        if (view12 == null) {
                                                                            n = 2131364406;
                                                                        }
                                                                        else {
                                                                            final TextView view13 = (TextView) ViewBindings.findChildViewById(itemView, 2131364451);
                                                                            if (view13 == null) {
                                                                                n = 2131364451;
                                                                            }
                                                                            else {
                                                                                // The holder gets the include root cast to
                                                                                // RelativeLayout plus twelve children in the order
                                                                                // they were checked. A root of another type throws
                                                                                // ClassCastException here even when every child was
                                                                                // found.
                                                                                holder = new ViewDataHolder((RelativeLayout) itemView, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13);
                                                                                break lookup;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // getResourceName turns the id into its package:type/entry name for
                            // the message. An id absent from the resource table makes that call
                            // throw Resources.NotFoundException instead of this
                            // NullPointerException.
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(n)));
                        }
                        // Reached only when slot 2 is null. A layout without this include still
                        // builds, and the constructor receives a null holder.
                        holder = null;
                    }
                    ImageView unusedImage = (ImageView) array[4];
                    // createBinding has no DataBindingComponent parameter, so the component given
                    // to getDataBinder is never forwarded. Each constructor in this method that
                    // takes mapped slots gets null in that first position. Here the arguments are
                    // the root, the nested binding from slot 3 and the possibly null holder.
                    AppWidgetConfigureBindingImpl binding = new AppWidgetConfigureBindingImpl(null, view, obj2, holder);
                    // -1L sets all 64 bits of the dirty mask, so no flag starts cleared before
                    // invalidateAll runs.
                    binding.dirtyFlags = -1L;
                    ViewDataBinding contained = binding.firstRef;
                    // firstRef is null when the nested binding was not mapped. When present, it is
                    // pointed back at this binding as its container, which the library uses to
                    // pass rebind requests from the nested binding up to this one.
                    if (contained != null) {
                        contained.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) array[0]).setTag(null);
                    // Runs after the root ConstraintLayout's tag has been cleared. setRootTag
                    // stores this binding on the root view so the library can later return it for
                    // that view instead of building another.
                    binding.setRootTag(view);
                    // Called last, once fields, tags and the container link are in place, so the
                    // first rebind it schedules sees a fully wired binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for app_widget_quick_link_configure_activity is invalid. Received: " + tag);
            case 3:
                if ("layout/app_widget_search_configure_activity_0".equals(tag)) {
                    Object staticIncludes = AppWidgetBinding.INCLUDES;
                    // Same shape as case 2 but with AppWidgetBinding's tables. There are 5 slots;
                    // slot 3 is a nested WidgetConfigureBinding, slot 1 is optionally passed to
                    // SqlBuilder.bind, and slot 2 is the root of an include checked by hand.
                    Object[] array2 = ViewDataBinding.mapBindings(view, 5, AppWidgetBinding.INCLUDES, AppWidgetBinding.VIEWS_WITH_IDS);
                    final WidgetConfigureBinding controller = (WidgetConfigureBinding) array2[3];
                    Object currentView = array2[1];
                    if (currentView != null) {
                        SqlBuilder.bind((View) currentView);
                    }
                    com.google.firebase.messaging.n_2 searchHolder;
                    lookup: {
                        Object obj3 = array2[2];
                        if (obj3 != null) {
                            final View itemView = (View) obj3;
                            int n;
                            // This include needs five children, and the chain reports the first
                            // absent one. A missing ImageView 2131363144 leaves n at 2131363144
                            // even when the TextView checked after it is absent too.
                            if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363082) == null) {
                                n = 2131363082;
                            }
                            else {
                                final ImageView view2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363143);
                                if (view2 == null) {
                                    n = 2131363143;
                                }
                                else {
                                    final ImageView view3 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363144);
                                    if (view3 == null) {
                                        n = 2131363144;
                                    }
                                    else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363625) == null) {
                                        n = 2131363625;
                                    }
                                    else {
                                        final TextView view4 = (TextView) ViewBindings.findChildViewById(itemView, 2131364451);
                                        if (view4 == null) {
                                            n = 2131364451;
                                        }
                                        else {
                                            // Only three of the checked children reach
                                            // com.google.firebase.messaging.n_2, together with the
                                            // include root as a RelativeLayout. The ImageView
                                            // 2131363082 and the RelativeLayout 2131363625 are
                                            // checked and not kept.
                                            searchHolder = new com.google.firebase.messaging.n_2((RelativeLayout) itemView, view2, view3, view4, 2);
                                            break lookup;
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(n)));
                        }
                        // A null slot 2 leaves searchHolder null without testing any child, and
                        // the binding is still built.
                        searchHolder = null;
                    }
                    ImageView unusedImage = (ImageView) array2[4];
                    // Receives null for the component, then the root view, the nested controller
                    // binding and the possibly null holder.
                    AppWidgetBinding binding = new AppWidgetBinding(null, view, controller, searchHolder);
                    binding.dirtyFlags = -1L;
                    // primaryView is this class's nested-binding field. The null check covers a
                    // layout whose include slot was not filled.
                    ViewDataBinding contained = binding.primaryView;
                    if (contained != null) {
                        contained.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) array2[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for app_widget_search_configure_activity is invalid. Received: " + tag);
            case 4:
                if ("layout/category_fragment_0".equals(tag)) {
                    Object staticViewIds = RecyclerListBinding4.viewIdMap;
                    // Six slots with no include table, so slot 1 comes back as a plain View even
                    // though it is the root of an included layout. The code below checks its
                    // children itself and wraps them in PairLayoutBinding.
                    final Object[] array3 = ViewDataBinding.mapBindings(view, 6, null, RecyclerListBinding4.viewIdMap);
                    PairLayoutBinding errorBinding;
                    lookup: {
                        Object obj1 = array3[1];
                        if (obj1 != null) {
                            final View itemView = (View) obj1;
                            // n2 is set to each id just before that id is tested, so when a test
                            // fails n2 already names it. For example, a found AppCompatTextView
                            // 2131362519 but an absent ImageView 2131362520 leaves n2 at
                            // 2131362520 for the exception.
                            int n2 = 2131362519;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362519) != null) {
                                n2 = 2131362520;
                                if ((ImageView) ViewBindings.findChildViewById(itemView, 2131362520) != null) {
                                    n2 = 2131362521;
                                    final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362521);
                                    if (constraintLayout != null) {
                                        n2 = 2131362522;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362522) != null) {
                                            n2 = 2131362523;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362523) != null) {
                                                n2 = 2131363374;
                                                if ((LottieAnimationViewEx) ViewBindings.findChildViewById(itemView, 2131363374) != null) {
                                                    // Only the include root and its ConstraintLayout
                                                    // child reach PairLayoutBinding. The text views and
                                                    // the LottieAnimationViewEx are checked for presence
                                                    // alone.
                                                    errorBinding = new PairLayoutBinding((ConstraintLayout) itemView, constraintLayout, 0);
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(n2)));
                        }
                        errorBinding = null;
                    }
                    ConstraintLayout unusedLayout = (ConstraintLayout) array3[4];
                    RecyclerView firstList = (RecyclerView) array3[2];
                    RecyclerView secondList = (RecyclerView) array3[5];
                    View divider = (View) array3[3];
                    // Constructor order does not follow slot order: the two RecyclerViews come
                    // from slots 2 and 5 and the divider from slot 3. Swapping two slots of the
                    // same type would compile and run but bind the wrong view.
                    RecyclerListBinding4 binding = new RecyclerListBinding4(null, view, errorBinding, firstList, secondList, divider);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array3[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
            case 5:
                if ("layout/category_l_item_0".equals(tag)) {
                    Object staticViewIds = HeaderBinding6.sViewsWithIds;
                    // Three slots. The root ConstraintLayout in slot 0 is passed into the
                    // constructor, so its tag is cleared through the rootLayout field rather than
                    // by casting slot 0 again.
                    Object[] array4 = ViewDataBinding.mapBindings(view, 3, null, HeaderBinding6.sViewsWithIds);
                    HeaderBinding6 binding = new HeaderBinding6(null, view, (ConstraintLayout) array4[0], (AppCompatImageView) array4[1], (AppCompatTextView) array4[2]);
                    // This binding class calls its mask pendingFlags. It still gets -1L before
                    // invalidateAll, as every case here that maps slots does.
                    binding.pendingFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for category_l_item is invalid. Received: " + tag);
            case 6:
                if ("layout/category_m_item_0".equals(tag)) {
                    Object staticViewIds = ExpandableRecyclerBinding.viewIds;
                    Object[] array5 = ViewDataBinding.mapBindings(view, 4, null, ExpandableRecyclerBinding.viewIds);
                    // Slot 0 is an ExpandableLayout, not a ConstraintLayout. The constructor takes
                    // slots in the order 0, 2, 3, 1, so the text view from slot 1 goes last.
                    ExpandableRecyclerBinding binding = new ExpandableRecyclerBinding(null, view, (ExpandableLayout) array5[0], (AppCompatImageView) array5[2], (RecyclerView) array5[3], (AppCompatTextView) array5[1]);
                    binding.pendingFlags = -1L;
                    binding.expandableLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for category_m_item is invalid. Received: " + tag);
            case 7:
                if ("layout/category_s_category_item_0".equals(tag)) {
                    // With both tables null, mapBindings fills slots only for views that carry
                    // binding tags in the layout: here the root and one text view. Both tags are
                    // cleared afterwards, the root's directly and the text view's through
                    // descriptionView.
                    Object[] array6 = ViewDataBinding.mapBindings(view, 2, null, null);
                    DescriptionBinding binding = new DescriptionBinding(null, view, (AppCompatTextView) array6[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array6[0]).setTag(null);
                    binding.descriptionView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for category_s_category_item is invalid. Received: " + tag);
            case 8:
                if ("layout/category_s_label_item_0".equals(tag)) {
                    // Same two-slot, tag-only mapping as case 7, with the text view cleared
                    // through the textView field.
                    Object[] array7 = ViewDataBinding.mapBindings(view, 2, null, null);
                    TextDescriptionBinding binding = new TextDescriptionBinding(null, view, (AppCompatTextView) array7[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array7[0]).setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for category_s_label_item is invalid. Received: " + tag);
            case 9:
                if ("layout/common_pip_activity_0".equals(tag)) {
                    Object staticViewIds = WebViewBinding2.sViewsWithIds;
                    // Slot 1 is a WebView placed by the id table. Only the root slot has its tag
                    // cleared.
                    Object[] array8 = ViewDataBinding.mapBindings(view, 2, null, WebViewBinding2.sViewsWithIds);
                    WebViewBinding2 binding = new WebViewBinding2(null, view, (WebView) array8[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array8[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for common_pip_activity is invalid. Received: " + tag);
            case 10:
                if ("layout/content_group_item_0".equals(tag)) {
                    return new CardItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for content_group_item is invalid. Received: " + tag);
            case 11:
                if ("layout/content_group_item_bottom_sheet_fragment_0".equals(tag)) {
                    Object staticIncludes = CountBadgeBinding.sIncludes;
                    // Ten slots with an include table. Slot 3 is the nested
                    // ContentGroupItemBinding, and slots 0 and 2 are ConstraintLayouts whose tags
                    // are cleared after construction.
                    Object[] array9 = ViewDataBinding.mapBindings(view, 10, CountBadgeBinding.sIncludes, CountBadgeBinding.sViewsWithIds);
                    final ConstraintLayout constraintLayout = (ConstraintLayout) array9[7];
                    final ContentGroupItemBinding contentGroupItemBinding = (ContentGroupItemBinding) array9[3];
                    final AppCompatImageView appCompatImageView = (AppCompatImageView) array9[8];
                    AppCompatImageView unusedImage = (AppCompatImageView) array9[9];
                    LinearLayout unusedLayout = (LinearLayout) array9[5];
                    RecyclerView unusedList = (RecyclerView) array9[6];
                    final AppCompatTextView titleView = (AppCompatTextView) array9[1];
                    final View dividerView = (View) array9[4];
                    // The constructor receives slots 7, 3, 8, 1 and 4 in that order, which differs
                    // from slot order, so moving a view in the layout means checking both the slot
                    // index and its constructor position.
                    CountBadgeBinding binding = new CountBadgeBinding(null, view, constraintLayout, contentGroupItemBinding, appCompatImageView, titleView, dividerView);
                    binding.dirtyFlags = -1L;
                    // groupItem is null when the include was not mapped. Otherwise it is linked
                    // back to this binding as its container, as in case 2.
                    ViewDataBinding contained = binding.groupItem;
                    if (contained != null) {
                        contained.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) array9[0]).setTag(null);
                    ((ConstraintLayout) array9[2]).setTag(null);
                    // indexText is cleared through a binding field, so the constructor must have
                    // filled it; a null field would throw NullPointerException here.
                    binding.indexText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for content_group_item_bottom_sheet_fragment is invalid. Received: " + tag);
            case 12:
                if ("layout/content_group_item_failure_layout_0".equals(tag)) {
                    return new ContentGroupItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for content_group_item_failure_layout is invalid. Received: " + tag);
            case 13:
                if ("layout/event_banner_child_0".equals(tag)) {
                    Object staticViewIds = ImageBinding2.IDS;
                    Object[] array10 = ViewDataBinding.mapBindings(view, 2, null, ImageBinding2.IDS);
                    ImageBinding2 binding = new ImageBinding2(null, view, (AppCompatImageView) array10[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array10[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for event_banner_child is invalid. Received: " + tag);
            case 14:
                if ("layout/event_banner_fragment_0".equals(tag)) {
                    Object staticViewIds = ListItemBinding.sViewIds;
                    // Four slots. The root RelativeLayout in slot 0 is handed to the constructor
                    // and cleared afterwards through rootLayout.
                    Object[] array11 = ViewDataBinding.mapBindings(view, 4, null, ListItemBinding.sViewIds);
                    final AppCompatImageView imageView = (AppCompatImageView) array11[2];
                    final RelativeLayout relativeLayout = (RelativeLayout) array11[0];
                    final RecyclerView recyclerView = (RecyclerView) array11[3];
                    TextView unusedText = (TextView) array11[1];
                    ListItemBinding binding = new ListItemBinding(null, view, imageView, relativeLayout, recyclerView);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for event_banner_fragment is invalid. Received: " + tag);
            case 15:
                if ("layout/group_detail_thumb_viewholder_0".equals(tag)) {
                    Object[] array12 = ViewDataBinding.mapBindings(view, 4, null, null);
                    // No tables, so all four slots come from binding tags. The constructor takes
                    // them in the order 0, 1, 3, 2.
                    ItemSelectionBinding binding = new ItemSelectionBinding(null, view, (ConstraintLayout) array12[0], (AppCompatImageView) array12[1], (AppCompatTextView) array12[3], (View) array12[2]);
                    binding.dirtyFlags = -1L;
                    // Each of the four tagged views has its tag cleared through a binding field,
                    // matching the four slots the tag-only mapping filled.
                    binding.root.setTag(null);
                    binding.imageView.setTag(null);
                    binding.titleView.setTag(null);
                    binding.dividerLine.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for group_detail_thumb_viewholder is invalid. Received: " + tag);
            case 16:
                if ("layout/home_header_search_bar_0".equals(tag)) {
                    Object staticViewIds = CouponBannerBinding.sViewsWithIds;
                    // Fourteen slots, the widest map in createBinding. The id table decides which
                    // slot each view lands in, and the constructor reads them in the order 11, 1,
                    // 4, 3, 10, 5, 12, 8, 7, 13, 2, 6, 9. Slot 0, the root, is not passed and is
                    // cleared directly.
                    Object[] array13 = ViewDataBinding.mapBindings(view, 14, null, CouponBannerBinding.sViewsWithIds);
                    CouponBannerBinding binding = new CouponBannerBinding(null, view, (ConstraintLayout) array13[11], (ConstraintLayout) array13[1], (ConstraintLayout) array13[4], (ConstraintLayout) array13[3], (AppCompatImageView) array13[10], (AppCompatImageView) array13[5], (AppCompatImageView) array13[12], (AppCompatImageView) array13[8], (LottieAnimationViewEx) array13[7], (LottieAnimationViewEx) array13[13], (TextView) array13[2], (RollingTextView) array13[6], (View) array13[9]);
                    binding.mDirtyFlags = -1L;
                    // thumbLayout and subtitleText are fields the constructor fills from these
                    // slots. Their tags are cleared along with the root's.
                    binding.thumbLayout.setTag(null);
                    ((ConstraintLayout) array13[0]).setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_header_search_bar is invalid. Received: " + tag);
            case 17:
                if ("layout/home_shopping_alarm_agree_dialog_fragment_0".equals(tag)) {
                    return new SyroTroAlarmAgreeBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_agree_dialog_fragment is invalid. Received: " + tag);
            case 18:
                if ("layout/home_shopping_alarm_best_item_cell_0".equals(tag)) {
                    return new AlarmItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_best_item_cell is invalid. Received: " + tag);
            case 19:
                if ("layout/home_shopping_alarm_best_item_viewholder_0".equals(tag)) {
                    return new ProductCardBinding2(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_best_item_viewholder is invalid. Received: " + tag);
            case 20:
                if ("layout/home_shopping_alarm_broadcast_date_viewholder_0".equals(tag)) {
                    Object staticViewIds = TextBinding.viewIds;
                    // Two slots. The TextView in slot 1 comes from TextBinding.viewIds, and only
                    // the root tag is cleared.
                    Object[] array14 = ViewDataBinding.mapBindings(view, 2, null, TextBinding.viewIds);
                    TextBinding binding = new TextBinding(null, view, (TextView) array14[1]);
                    binding.pendingFlags = -1L;
                    ((ConstraintLayout) array14[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_broadcast_date_viewholder is invalid. Received: " + tag);
            case 21:
                if ("layout/home_shopping_alarm_fragment_0".equals(tag)) {
                    Object staticViewIds = ButtonRecyclerBinding.sViewsWithIds;
                    // This body repeats for code 47: both layouts become a ButtonRecyclerBinding
                    // through its single id table. A change to that table or to the slot positions
                    // affects both layouts.
                    Object[] array15 = ViewDataBinding.mapBindings(view, 5, null, ButtonRecyclerBinding.sViewsWithIds);
                    final AppCompatButton button = (AppCompatButton) array15[3];
                    final AppCompatImageView imageView = (AppCompatImageView) array15[4];
                    final RecyclerView recyclerView = (RecyclerView) array15[2];
                    SwipeRefreshLayout unusedRefreshLayout = (SwipeRefreshLayout) array15[1];
                    // Slots 3, 4 and 2 feed the constructor. The SwipeRefreshLayout in slot 1 is
                    // still cast, and that cast throws ClassCastException if the slot holds
                    // another view type.
                    ButtonRecyclerBinding binding = new ButtonRecyclerBinding(null, view, button, imageView, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) array15[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_fragment is invalid. Received: " + tag);
            case 22:
                if ("layout/home_shopping_alarm_guide_0".equals(tag)) {
                    // Codes 22 through 37 each build their binding from the root view alone, after
                    // the same tag test. Lookup of children is left to each binding class.
                    return new LoginPromptBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_guide is invalid. Received: " + tag);
            case 23:
                if ("layout/home_shopping_alarm_item_dialog_fragment_0".equals(tag)) {
                    return new AlarmItemDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_item_dialog_fragment is invalid. Received: " + tag);
            case 24:
                if ("layout/home_shopping_alarm_keyword_0".equals(tag)) {
                    return new SearchInputBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_keyword is invalid. Received: " + tag);
            case 25:
                if ("layout/home_shopping_alarm_list_viewholder_0".equals(tag)) {
                    return new SyroTroItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_list_viewholder is invalid. Received: " + tag);
            case 26:
                if ("layout/home_shopping_alarm_login_container_0".equals(tag)) {
                    return new TrackedTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_login_container is invalid. Received: " + tag);
            case 27:
                if ("layout/home_shopping_alarm_myvod_broadcast_container_0".equals(tag)) {
                    return new HomeShoppingAlarmMyvodBroadcastContainerBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_broadcast_container is invalid. Received: " + tag);
            case 28:
                if ("layout/home_shopping_alarm_myvod_broadcast_item_cell_0".equals(tag)) {
                    return new SyroTroBinding2(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_broadcast_item_cell is invalid. Received: " + tag);
            case 29:
                if ("layout/home_shopping_alarm_myvod_broadcast_keyword_item_cell_0".equals(tag)) {
                    return new CategoryTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_broadcast_keyword_item_cell is invalid. Received: " + tag);
            case 30:
                if ("layout/home_shopping_alarm_myvod_header_0".equals(tag)) {
                    return new ClickableTextBinding2(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_header is invalid. Received: " + tag);
            case 31:
                if ("layout/home_shopping_alarm_myvod_management_container_0".equals(tag)) {
                    return new DialogRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_management_container is invalid. Received: " + tag);
            case 32:
                if ("layout/home_shopping_alarm_myvod_management_item_cell_0".equals(tag)) {
                    return new AwayFromBottomFlow(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_management_item_cell is invalid. Received: " + tag);
            case 33:
                if ("layout/home_shopping_alarm_myvod_management_keyword_item_cell_0".equals(tag)) {
                    return new AlertTrackingBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_management_keyword_item_cell is invalid. Received: " + tag);
            case 34:
                if ("layout/home_shopping_alarm_myvod_tab_0".equals(tag)) {
                    return new CornerAlarmTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_alarm_myvod_tab is invalid. Received: " + tag);
            case 35:
                if ("layout/home_shopping_benefit_viewholder_0".equals(tag)) {
                    return new ItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_benefit_viewholder is invalid. Received: " + tag);
            case 36:
                if ("layout/home_shopping_best_item_viewholder_0".equals(tag)) {
                    return new ProductCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_best_item_viewholder is invalid. Received: " + tag);
            case 37:
                if ("layout/home_shopping_best_pick_item_viewholder_0".equals(tag)) {
                    return new ItemRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_best_pick_item_viewholder is invalid. Received: " + tag);
            case 38:
                if ("layout/home_shopping_best_pick_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = TabPagerBinding2.viewIdToIndex;
                    // Three slots. The constructor takes the TabLayout from slot 2 before the
                    // ViewPager2 from slot 1.
                    Object[] array16 = ViewDataBinding.mapBindings(view, 3, null, TabPagerBinding2.viewIdToIndex);
                    TabPagerBinding2 binding = new TabPagerBinding2(null, view, (TabLayout) array16[2], (ViewPager2) array16[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) array16[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_best_pick_list_viewholder is invalid. Received: " + tag);
            case 39:
                if ("layout/home_shopping_best_viewholder_0".equals(tag)) {
                    return new SyroTroCornerBinding2(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_best_viewholder is invalid. Received: " + tag);
            case 40:
                if ("layout/home_shopping_bottom_company_item_viewholder_0".equals(tag)) {
                    return new CornerTabItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_bottom_company_item_viewholder is invalid. Received: " + tag);
            case 41:
                if ("layout/home_shopping_bottom_company_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = ListItemBinding2.sViewsWithIds;
                    // Three slots, and only the RecyclerView in slot 2 reaches ListItemBinding2.
                    Object[] array17 = ViewDataBinding.mapBindings(view, 3, null, ListItemBinding2.sViewsWithIds);
                    final RecyclerView recyclerView = (RecyclerView) array17[2];
                    TextView unusedText = (TextView) array17[1];
                    ListItemBinding2 binding = new ListItemBinding2(null, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) array17[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_bottom_company_list_viewholder is invalid. Received: " + tag);
            case 42:
                if ("layout/home_shopping_category_item_viewholder_0".equals(tag)) {
                    return new ImageTextBinding3(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_category_item_viewholder is invalid. Received: " + tag);
            case 43:
                if ("layout/home_shopping_category_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = RecyclerViewBinding2.sViewsWithIds;
                    // A single child in slot 1. The shape matches cases 45 and 191 apart from the
                    // list view type.
                    Object[] array18 = ViewDataBinding.mapBindings(view, 2, null, RecyclerViewBinding2.sViewsWithIds);
                    RecyclerViewBinding2 binding = new RecyclerViewBinding2(null, view, (RecyclerView) array18[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array18[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_category_list_viewholder is invalid. Received: " + tag);
            case 44:
                if ("layout/home_shopping_company_item_viewholder_0".equals(tag)) {
                    return new CornerTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_company_item_viewholder is invalid. Received: " + tag);
            case 45:
                if ("layout/home_shopping_company_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = RecyclerBinding9.sparseIntArray;
                    Object[] array19 = ViewDataBinding.mapBindings(view, 2, null, RecyclerBinding9.sparseIntArray);
                    // Slot 1 is cast to RecyclerViewCompat, so a plain RecyclerView at that
                    // position would throw ClassCastException.
                    RecyclerBinding9 binding = new RecyclerBinding9(null, view, (RecyclerViewCompat) array19[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array19[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_company_list_viewholder is invalid. Received: " + tag);
            case 46:
                if ("layout/home_shopping_corner_best_cell_item_0".equals(tag)) {
                    return new CornerBestItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_corner_best_cell_item is invalid. Received: " + tag);
            case 47:
                if ("layout/home_shopping_corner_best_fragment_0".equals(tag)) {
                    Object staticViewIds = ButtonRecyclerBinding.sViewsWithIds;
                    // Identical to case 21, including the shared ButtonRecyclerBinding id table.
                    Object[] array20 = ViewDataBinding.mapBindings(view, 5, null, ButtonRecyclerBinding.sViewsWithIds);
                    final AppCompatButton button = (AppCompatButton) array20[3];
                    final AppCompatImageView imageView = (AppCompatImageView) array20[4];
                    final RecyclerView recyclerView = (RecyclerView) array20[2];
                    SwipeRefreshLayout unusedRefreshLayout = (SwipeRefreshLayout) array20[1];
                    ButtonRecyclerBinding binding = new ButtonRecyclerBinding(null, view, button, imageView, recyclerView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) array20[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_corner_best_fragment is invalid. Received: " + tag);
            case 48:
                if ("layout/home_shopping_corner_company_item_0".equals(tag)) {
                    return new CornerCompanyBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_corner_company_item is invalid. Received: " + tag);
            case 49:
                if ("layout/home_shopping_corner_fragment_0".equals(tag)) {
                    Object staticViewIds = HomeShoppingCornerFragmentBinding.viewIdsWithIds;
                    // Same slot positions as cases 21 and 47, but with its own id table and a
                    // RecyclerViewCompat in slot 2, built into HomeShoppingCornerFragmentBinding.
                    Object[] array21 = ViewDataBinding.mapBindings(view, 5, null, HomeShoppingCornerFragmentBinding.viewIdsWithIds);
                    final AppCompatButton button = (AppCompatButton) array21[3];
                    final AppCompatImageView imageView = (AppCompatImageView) array21[4];
                    final RecyclerViewCompat recyclerView = (RecyclerViewCompat) array21[2];
                    SwipeRefreshLayout unusedRefreshLayout = (SwipeRefreshLayout) array21[1];
                    HomeShoppingCornerFragmentBinding binding = new HomeShoppingCornerFragmentBinding(null, view, button, imageView, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array21[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for home_shopping_corner_fragment is invalid. Received: " + tag);
            case 50:
                if ("layout/home_shopping_corner_timetable_date_item_cell_0".equals(tag)) {
                    return new SelectableTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for home_shopping_corner_timetable_date_item_cell is invalid. Received: " + tag);
            // Any code outside 1 to 50 ends here with null rather than an exception. getDataBinder
            // never sends such a code to this method.
            default:
                return null;
        }
    }


    /**
     * Builds bindings for codes 151 to 200 on the same contract as createBinding. The first
     * argument is the internal code. A tag mismatch throws IllegalArgumentException before any
     * view is touched. A code without a case returns null. Each tag test is negated and throws
     * early, leaving the build as straight-line code.
     */
    public static ViewDataBinding createBinding4(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case 151:
                if (!"layout/pelvator_sub_sort_title_viewholder_0".equals(tag)) {
                    // The message is built before the throw and, as in createBinding, prints a
                    // null tag as Received: null.
                    String message = "The tag for pelvator_sub_sort_title_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                // For one-argument cases like this one, the tag test is the only check this method
                // makes. Each constructor receives the root view and nothing else.
                return new ImageTextBinding6(view);
            case 152:
                if (!"layout/pelvator_text_header_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_text_header_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new HeaderBinding(view);
            case 153:
                if (!"layout/pelvator_trans_display_info_item_0".equals(tag)) {
                    String message = "The tag for pelvator_trans_display_info_item is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new PlayerInfoBinding(view);
            case 154:
                if (!"layout/lupin_popcorn_action_btn_0".equals(tag)) {
                    String message = "The tag for lupin_popcorn_action_btn is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LupinPopcornActionBtnBinding(view);
            case 155:
                if (!"layout/lupin_popcorn_coupon_list_0".equals(tag)) {
                    String message = "The tag for lupin_popcorn_coupon_list is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SearchItemBinding(view);
            case 156:
                {
                    if (!"layout/lupin_popcorn_fragment_0".equals(tag)) {
                        String message = "The tag for lupin_popcorn_fragment is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = LupinSheetBinding.sViewIds;
                    // Twenty slots read through LupinSheetBinding.sViewIds. The locals are
                    // dereferenced directly for setTag below, so slots 1, 0, 12, 3, 8, 7, 2, 4,
                    // 14, 10, 11, 9, 13, 5 and 6 must all be present or a NullPointerException
                    // follows.
                    Object[] children = ViewDataBinding.mapBindings(view, 20, null, LupinSheetBinding.sViewIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) children[1];
                    ConstraintLayout topLayout = (ConstraintLayout) children[16];
                    // The root is slot 0, cast here as middleLayout and passed to the constructor
                    // under that role. Its tag is therefore cleared with the other locals rather
                    // than through a separate cast.
                    ConstraintLayout middleLayout = (ConstraintLayout) children[0];
                    ConstraintLayout bottomLayout = (ConstraintLayout) children[12];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[3];
                    HorizontalScrollView scrollView = (HorizontalScrollView) children[8];
                    AppCompatImageView iconView = (AppCompatImageView) children[7];
                    AppCompatImageView logoView = (AppCompatImageView) children[2];
                    AppCompatImageView badgeView = (AppCompatImageView) children[19];
                    AppCompatImageView bannerImage = (AppCompatImageView) children[4];
                    LupinPopcornActionComponentButton firstButton = (LupinPopcornActionComponentButton) children[14];
                    LupinPopcornActionComponentButton secondButton = (LupinPopcornActionComponentButton) children[10];
                    LupinPopcornActionComponentButton thirdButton = (LupinPopcornActionComponentButton) children[11];
                    RecyclerView tabList = (RecyclerView) children[9];
                    RecyclerView itemList = (RecyclerView) children[17];
                    AppCompatTextView titleView = (AppCompatTextView) children[18];
                    AppCompatTextView subtitleView = (AppCompatTextView) children[13];
                    AppCompatTextView priceView = (AppCompatTextView) children[5];
                    AppCompatTextView countView = (AppCompatTextView) children[6];
                    View divider = (View) children[15];
                    // The constructor takes eighteen of the twenty slots in an order unrelated to
                    // slot numbers, for example slot 1 first and slot 0 second.
                    LupinSheetBinding binding = new LupinSheetBinding(null, view, contentLayout, middleLayout, bottomLayout, footerLayout, scrollView, iconView, logoView, bannerImage,
                            firstButton, secondButton, thirdButton, tabList, itemList, titleView, subtitleView, priceView, countView, divider);
                    binding.dirtyFlags = -1L;
                    contentLayout.setTag(null);
                    middleLayout.setTag(null);
                    bottomLayout.setTag(null);
                    footerLayout.setTag(null);
                    scrollView.setTag(null);
                    iconView.setTag(null);
                    logoView.setTag(null);
                    bannerImage.setTag(null);
                    firstButton.setTag(null);
                    secondButton.setTag(null);
                    thirdButton.setTag(null);
                    tabList.setTag(null);
                    subtitleView.setTag(null);
                    priceView.setTag(null);
                    countView.setTag(null);
                    // Fifteen tags have been cleared by this point. The root tag is stored only
                    // now, after every setTag(null) call, which does not clear it.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 157:
                if (!"layout/lupin_popcorn_item_list_0".equals(tag)) {
                    String message = "The tag for lupin_popcorn_item_list is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LupinPopcornItemListBinding(view);
            case 158:
                if (!"layout/lupin_popcorn_snackbar_0".equals(tag)) {
                    String message = "The tag for lupin_popcorn_snackbar is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new app.ui.binding.LupinPopupBinding(view);
            case 159:
                {
                    if (!"layout/main_0".equals(tag)) {
                        String message = "The tag for main is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = MainActivityBinding.sViewIds;
                    // Eleven slots with no include table. The two included layouts in slots 2 and
                    // 1 come back as plain views and are checked by hand below, each into its own
                    // PairLayoutBinding.
                    Object[] children = ViewDataBinding.mapBindings(view, 11, null, MainActivityBinding.sViewIds);
                    GMKTNavigationBar navigationBar = (GMKTNavigationBar) children[5];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) children[9];
                    FrameLayout contentFrame = (FrameLayout) children[7];
                    Object pairChild = children[2];
                    // Each included layout is bound only when all of its required child views are present.
                    int missingId = 2131363964;
                    PairLayoutBinding pairBinding;
                    // pairBlock exits by break when all eight required children are found. A null
                    // slot 2 skips to a null pairBinding. Any missing child falls through to the
                    // throw with missingId set.
                    pairBlock: {
                        if (pairChild != null) {
                            View pairView = (View) pairChild;
                            ConstraintLayout pairLayout = (ConstraintLayout) pairView;
                            int checkedId = 2131363632;
                            // checkedId is set to each id before its test, and the else branches
                            // copy it into missingId, so a failed test reports exactly the id just
                            // tested. For example, if 2131363633 is absent, checkedId is
                            // 2131363633 at that test and missingId takes it.
                            if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363632) != null) {
                                checkedId = 2131363633;
                                if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363633) != null) {
                                    checkedId = 2131363638;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363638)
                                            != null) {
                                        checkedId = 2131363646;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363646)
                                                != null) {
                                            // This test does not update checkedId and has no else
                                            // branch. When the TabLayout is absent, missingId
                                            // still holds its starting value 2131363964, which is
                                            // this same id, so the message still names the absent
                                            // view.
                                            if ((TabLayout) ViewBindings.findChildViewById(pairView, 2131363964)
                                                    != null) {
                                                checkedId = 2131364460;
                                                if ((TextView) ViewBindings.findChildViewById(pairView, 2131364460)
                                                        != null) {
                                                    checkedId = 2131364493;
                                                    if ((TextView) ViewBindings.findChildViewById(pairView,
                                                            2131364493) != null) {
                                                        checkedId = 2131364667;
                                                        if ((ViewPager2) ViewBindings.findChildViewById(pairView,
                                                                2131364667) != null) {
                                                            // The include root goes in twice, as its own view
                                                            // and as the ConstraintLayout argument. None of the
                                                            // checked children is kept.
                                                            pairBinding = new PairLayoutBinding(pairLayout, pairLayout, 1);
                                                            break pairBlock;
                                                        }
                                                    }
                                                }
                                                // Reached after a failure among the three checks
                                                // inside the TabLayout branch, and copies the id of
                                                // the failed check. An absent TabLayout skips this
                                                // assignment.
                                                missingId = checkedId;
                                            }
                                        } else {
                                            missingId = checkedId;
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = checkedId;
                            }
                            // Every failure path above ends here with missingId set, and
                            // getResourceName turns it into a readable name.
                            String message = "Missing required view with ID: "
                                    .concat(pairView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 2 is null.
                        pairBinding = null;
                    }
                    // The second include, in slot 1, is checked the same way and also becomes a
                    // PairLayoutBinding.
                    Object titleChild = children[1];
                    PairLayoutBinding titleBinding;
                    titleBlock: {
                        if (titleChild != null) {
                            View titleView = (View) titleChild;
                            // This first test has no checkedId step. Its else branch sets
                            // missingId to 2131362323 directly.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(titleView, 2131362323) != null) {
                                ConstraintLayout titleLayout = (ConstraintLayout) titleView;
                                int checkedId = 2131363188;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(titleView, 2131363188)
                                        != null) {
                                    checkedId = 2131363189;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(titleView, 2131363189)
                                            != null) {
                                        // As in the first block, an absent TabLayout falls through
                                        // with missingId untouched. It still holds 2131363964 at
                                        // that point: a successful first block and a null slot 2
                                        // both leave it unchanged, and a failed first block has
                                        // already thrown.
                                        if ((TabLayout) ViewBindings.findChildViewById(titleView, 2131363964) != null) {
                                            // From here each id goes straight into missingId
                                            // before its test instead of through checkedId.
                                            missingId = 2131364528;
                                            if ((TextView) ViewBindings.findChildViewById(titleView, 2131364528)
                                                    != null) {
                                                missingId = 2131364679;
                                                if ((ViewPager) ViewBindings.findChildViewById(titleView, 2131364679)
                                                        != null) {
                                                    titleBinding = new PairLayoutBinding(titleLayout, titleLayout, 1);
                                                    break titleBlock;
                                                }
                                            }
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = 2131362323;
                            }
                            String message = "Missing required view with ID: "
                                    .concat(titleView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 1 is null.
                        titleBinding = null;
                    }
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[4];
                    LottieAnimationViewEx introAnimation = (LottieAnimationViewEx) children[6];
                    RelativeLayout topLayout = (RelativeLayout) children[3];
                    RelativeLayout bottomLayout = (RelativeLayout) children[8];
                    SplashView splashView = (SplashView) children[10];
                    // Slots 5, 7, 4, 6, 3, 8 and 10 are passed in this order, with both include
                    // bindings between them, and either of those may be null.
                    MainActivityBinding binding = new MainActivityBinding(null, view, navigationBar, contentFrame, pairBinding, titleBinding, loadingAnimation, introAnimation, topLayout, bottomLayout, splashView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 160:
                if (!"layout/mini_filter_condition_header_viewholder_0".equals(tag)) {
                    String message = "The tag for mini_filter_condition_header_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ItemCardBinding9(view);
            case 161:
                {
                    if (!"layout/mini_price_filter_range_viewholder_0".equals(tag)) {
                        String message = "The tag for mini_price_filter_range_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object idMap = EditTextFormBinding.sViewsWithIds;
                    // Eight slots. The four views cleared below are dereferenced directly, so
                    // slots 3, 1, 4 and 2 must be present.
                    Object[] children = ViewDataBinding.mapBindings(view, 8, null, EditTextFormBinding.sViewsWithIds);
                    ConstraintLayout firstLayout = (ConstraintLayout) children[3];
                    ConstraintLayout secondLayout = (ConstraintLayout) children[1];
                    AppCompatEditText firstInput = (AppCompatEditText) children[4];
                    AppCompatEditText secondInput = (AppCompatEditText) children[2];
                    AppCompatTextView firstText = (AppCompatTextView) children[6];
                    AppCompatTextView secondText = (AppCompatTextView) children[7];
                    AppCompatTextView titleText = (AppCompatTextView) children[5];
                    // Only the two layouts and the two inputs reach the constructor, taken from
                    // slots 3, 1, 4 and 2 in that order.
                    EditTextFormBinding binding = new EditTextFormBinding(null, view, firstLayout, secondLayout, firstInput, secondInput);
                    binding.dirtyFlags = -1L;
                    firstLayout.setTag(null);
                    secondLayout.setTag(null);
                    firstInput.setTag(null);
                    secondInput.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 162:
                if (!"layout/module_header_text_size_20_0".equals(tag)) {
                    String message = "The tag for module_header_text_size_20 is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ProductItemBinding(view);
            case 163:
                {
                    if (!"layout/new_home_banner_fragment_0".equals(tag)) {
                        String message = "The tag for new_home_banner_fragment is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includedViews = SlidingPanelBinding2.sIncludedViews;
                    // Four slots. The root in slot 0 is the SlidingUpPanelLayout itself, so its
                    // tag is cleared through the slidingPanel field after construction.
                    Object[] children = ViewDataBinding.mapBindings(view, 4, null, SlidingPanelBinding2.sIncludedViews);
                    FrameLayout mainFrame = (FrameLayout) children[2];
                    AppCompatImageView handleImage = (AppCompatImageView) children[1];
                    SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) children[0];
                    FrameLayout bottomFrame = (FrameLayout) children[3];
                    SlidingPanelBinding2 binding = new SlidingPanelBinding2(null, view, mainFrame, handleImage, slidingPanel, bottomFrame);
                    binding.mDirtyFlags = -1L;
                    binding.slidingPanel.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 164:
                {
                    if (!"layout/new_home_fragment_0".equals(tag)) {
                        String message = "The tag for new_home_fragment is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = HomeHeaderBinding.sIncludes;
                    // Nine slots with an include table, so slot 2 holds the nested
                    // GdsButtonBinding rather than a view. Slots 0 and 1 are a CoordinatorLayout
                    // and a ConstraintLayout whose tags are cleared directly.
                    Object[] children = ViewDataBinding.mapBindings(view, 9, HomeHeaderBinding.sIncludes, HomeHeaderBinding.sViewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) children[3];
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) children[4];
                    ComposeView composeView = (ComposeView) children[5];
                    HomeHeaderSearchBar searchBar = (HomeHeaderSearchBar) children[6];
                    GdsButtonBinding gdsButton = (GdsButtonBinding) children[2];
                    AppCompatImageView overlayImage = (AppCompatImageView) children[7];
                    FragmentLoopStateViewPager loopPager = (FragmentLoopStateViewPager) children[8];
                    HomeHeaderBinding binding = new HomeHeaderBinding(null, view, appBar, collapsingToolbar, composeView, searchBar, gdsButton, loopPager);
                    binding.mDirtyFlags = -1L;
                    // headerLayout is the binding's nested-binding field. A null one is skipped;
                    // otherwise it is linked back to this binding as its container, as in case 2.
                    ViewDataBinding target = binding.headerLayout;
                    if (target != null) {
                        target.mContainingBinding = binding;
                    }
                    ((CoordinatorLayout) children[0]).setTag(null);
                    ((ConstraintLayout) children[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 165:
                if (!"layout/new_main_footer_0".equals(tag)) {
                    String message = "The tag for new_main_footer is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new NewMainFooterBinding(view);
            case 166:
                {
                    if (!"layout/new_main_footer_company_info_0".equals(tag)) {
                        String message = "The tag for new_main_footer_company_info is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdToIndex = TitleTextBinding.viewIdToIndex;
                    // Three slots. The LinearLayout from slot 2 precedes the text view from slot 1
                    // in the constructor, and only the text view and the root have their tags
                    // cleared.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, TitleTextBinding.viewIdToIndex);
                    LinearLayout container = (LinearLayout) children[2];
                    AppCompatTextView companyInfoText = (AppCompatTextView) children[1];
                    TitleTextBinding binding = new TitleTextBinding(null, view, container, companyInfoText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    companyInfoText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 167:
                if (!"layout/premium_write_activity_0".equals(tag)) {
                    String message = "The tag for premium_write_activity is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new PremiumWriteActivityBinding(view);
            case 168:
                {
                    if (!"layout/premium_write_guide_content_viewholder_0".equals(tag)) {
                        String message = "The tag for premium_write_guide_content_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = DisplayTextBinding.sViewsWithIds;
                    // Three slots, but only the text view from slot 1 reaches DisplayTextBinding.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, DisplayTextBinding.sViewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) children[2];
                    AppCompatTextView textView = (AppCompatTextView) children[1];
                    DisplayTextBinding binding = new DisplayTextBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 169:
                if (!"layout/premium_write_guide_viewholder_0".equals(tag)) {
                    String message = "The tag for premium_write_guide_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ListBinding5(view);
            case 170:
                {
                    if (!"layout/rolling_text_view_0".equals(tag)) {
                        String message = "The tag for rolling_text_view is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // This binding takes a view array. Wrapping the single root view builds the
                    // same binding class that the View[] overload of getDataBinder builds for code
                    // 170.
                    View[] views = {view};
                    return new ItemCardTextColorBinding(views);
                }
            case 171:
                if (!"layout/row_keyword_0".equals(tag)) {
                    String message = "The tag for row_keyword is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new RowKeywordBinding(view);
            case 172:
                if (!"layout/row_thumb_zone_help_0".equals(tag)) {
                    String message = "The tag for row_thumb_zone_help is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new RowThumbZoneHelpBinding(view);
            case 173:
                if (!"layout/row_thumb_zone_service_0".equals(tag)) {
                    String message = "The tag for row_thumb_zone_service is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new RowThumbZoneServiceBinding(view);
            case 174:
                {
                    if (!"layout/rv_vip_buy_box_ticker_0".equals(tag)) {
                        String message = "The tag for rv_vip_buy_box_ticker is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RvVipBuyBoxTickerBinding.sViewsWithIds;
                    // Five slots. The constructor takes the root view first and null last, unlike
                    // the other mapped cases here, and the ticker icon from slot 3 precedes the
                    // left icon from slot 1.
                    Object[] children = ViewDataBinding.mapBindings(view, 5, null, RvVipBuyBoxTickerBinding.sViewsWithIds);
                    ConstraintLayout buyBoxLayout = (ConstraintLayout) children[4];
                    AppCompatImageView tickerIcon = (AppCompatImageView) children[3];
                    AppCompatImageView leftIcon = (AppCompatImageView) children[1];
                    AppCompatTextView tickerText = (AppCompatTextView) children[2];
                    RvVipBuyBoxTickerBinding binding = new RvVipBuyBoxTickerBinding(view, tickerIcon, leftIcon, tickerText, buyBoxLayout, null);
                    binding.dirtyFlags = -1L;
                    // Tags are cleared through fields the constructor filled, so those fields must
                    // not be null.
                    binding.leftIcon.setTag(null);
                    binding.tickerText.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.buyBoxLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 175:
                {
                    if (!"layout/rv_vip_item_bottom_btn_0".equals(tag)) {
                        String message = "The tag for rv_vip_item_bottom_btn is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    // No tables, so the three slots are exactly the tagged views. All three are
                    // passed in and then cleared through rootLayout, iconView and labelView.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, null);
                    ConstraintLayout rootLayout = (ConstraintLayout) children[0];
                    AppCompatImageView iconView = (AppCompatImageView) children[1];
                    AppCompatTextView titleView = (AppCompatTextView) children[2];
                    RvVipItemBottomBtnBinding binding = new RvVipItemBottomBtnBinding(null, view, rootLayout, iconView, titleView);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.iconView.setTag(null);
                    binding.labelView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 176:
                {
                    if (!"layout/rv_vip_option_group_item_name_value_cell_0".equals(tag)) {
                        String message = "The tag for rv_vip_option_group_item_name_value_cell is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = OptionSelectBinding.sViewsWithIds;
                    // Seven slots. Six reach the constructor in the order 0, 2, 4, 1, 3, 5, and
                    // five of them have their tags cleared.
                    Object[] children = ViewDataBinding.mapBindings(view, 7, null, OptionSelectBinding.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) children[0];
                    AppCompatImageView iconView = (AppCompatImageView) children[2];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[6];
                    AppCompatTextView titleText = (AppCompatTextView) children[4];
                    TextView valueText = (TextView) children[1];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[3];
                    TextView priceText = (TextView) children[5];
                    OptionSelectBinding binding = new OptionSelectBinding(null, view, rootLayout, iconView, titleText, valueText, subtitleText, priceText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    iconView.setTag(null);
                    titleText.setTag(null);
                    valueText.setTag(null);
                    subtitleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 177:
                {
                    if (!"layout/rv_vip_option_selected_stock_cell_0".equals(tag)) {
                        String message = "The tag for rv_vip_option_selected_stock_cell is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ProductDetailBinding.viewIds;
                    // Thirty-two slots, the widest map in this class, and every index from 0 to 31
                    // is read. Only stockLayout from slot 0 and quantityLayout from slot 1 have
                    // their tags cleared, so those two slots must be present.
                    Object[] children = ViewDataBinding.mapBindings(view, 32, null, ProductDetailBinding.viewIds);
                    View headerDivider = (View) children[12];
                    ConstraintLayout priceLayout = (ConstraintLayout) children[19];
                    ConstraintLayout stockLayout = (ConstraintLayout) children[0];
                    ConstraintLayout optionLayout = (ConstraintLayout) children[24];
                    ConstraintLayout quantityLayout = (ConstraintLayout) children[1];
                    ConstraintLayout amountLayout = (ConstraintLayout) children[4];
                    AppCompatTextView titleText = (AppCompatTextView) children[15];
                    TextView subtitleText = (TextView) children[16];
                    TextView descriptionText = (TextView) children[17];
                    FrameLayout listFrame = (FrameLayout) children[29];
                    RecyclerViewCompat optionList = (RecyclerViewCompat) children[30];
                    TextView countText = (TextView) children[7];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[6];
                    Thumbnail thumbnail = (Thumbnail) children[5];
                    ConstraintLayout infoLayout = (ConstraintLayout) children[3];
                    ConstraintLayout buttonLayout = (ConstraintLayout) children[14];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[18];
                    LinearLayout badgeLayout = (LinearLayout) children[9];
                    TextView priceText = (TextView) children[11];
                    TextView originalPriceText = (TextView) children[10];
                    TextView discountText = (TextView) children[8];
                    AppCompatButton actionButton = (AppCompatButton) children[13];
                    Object stockChild = children[2];
                    // Slot 2 is the root of an included layout. A present one is passed to
                    // com.google.firebase.messaging.n_2.d; an absent one leaves stockBinding null
                    // instead of throwing.
                    com.google.firebase.messaging.n_2 stockBinding = stockChild != null ? com.google.firebase.messaging.n_2.d((View) stockChild)
                            : null;
                    TextView deliveryText = (TextView) children[28];
                    TextView couponText = (TextView) children[20];
                    TextView pointText = (TextView) children[22];
                    TextView ratingText = (TextView) children[21];
                    TextView shippingText = (TextView) children[25];
                    TextView brandText = (TextView) children[27];
                    TextView sellerText = (TextView) children[23];
                    TextView gradeText = (TextView) children[26];
                    View selectedDivider = (View) children[31];
                    // Thirty-one slots reach the constructor. Slot 4 is not among them and is
                    // stored on the binding afterwards.
                    ProductDetailBinding binding = new ProductDetailBinding(null, view, headerDivider, priceLayout, stockLayout, optionLayout, quantityLayout, titleText, subtitleText, descriptionText,
                            listFrame, optionList, countText, closeIcon, thumbnail, buttonLayout, footerLayout, badgeLayout, priceText, originalPriceText, discountText,
                            actionButton, stockBinding, deliveryText, couponText, pointText, ratingText, shippingText, brandText, sellerText, gradeText, selectedDivider);
                    binding.dirtyFlags = -1L;
                    // contentLayout is assigned after the constructor returns and before
                    // invalidateAll, so the first rebind already sees the view from slot 4.
                    binding.contentLayout = amountLayout;
                    stockLayout.setTag(null);
                    quantityLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 178:
                {
                    if (!"layout/same_item_layer_item_viewholder_0".equals(tag)) {
                        String message = "The tag for same_item_layer_item_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ItemCardDetailBinding.VIEW_IDS;
                    // Twenty-one slots. Slot 0, the root, is cleared directly along with ten child
                    // views.
                    Object[] children = ViewDataBinding.mapBindings(view, 21, null, ItemCardDetailBinding.VIEW_IDS);
                    Barrier barrier = (Barrier) children[20];
                    DeliveryTagsView deliveryTags = (DeliveryTagsView) children[16];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[11];
                    FlexboxLayout tagLayout = (FlexboxLayout) children[12];
                    AppCompatImageView arrowImage = (AppCompatImageView) children[9];
                    AppCompatImageView badgeImage = (AppCompatImageView) children[6];
                    AppCompatTextView brandText = (AppCompatTextView) children[7];
                    AppCompatImageView iconImage = (AppCompatImageView) children[2];
                    AppCompatImageView infoIcon = (AppCompatImageView) children[5];
                    AppCompatImageView chevron = (AppCompatImageView) children[4];
                    LinearLayoutCompat footerLayout = (LinearLayoutCompat) children[18];
                    RecyclerView optionList = (RecyclerView) children[19];
                    AppCompatTextView titleText = (AppCompatTextView) children[15];
                    AppCompatTextView priceText = (AppCompatTextView) children[10];
                    AppCompatTextView countText = (AppCompatTextView) children[8];
                    AppCompatTextView reviewText = (AppCompatTextView) children[17];
                    AppCompatTextView discountText = (AppCompatTextView) children[13];
                    AppCompatTextView shippingText = (AppCompatTextView) children[14];
                    AppCompatTextView couponText = (AppCompatTextView) children[1];
                    View divider = (View) children[3];
                    // Seventeen child views reach the constructor, in an order that starts with
                    // slots 16 and 11.
                    ItemCardDetailBinding binding = new ItemCardDetailBinding(null, view, deliveryTags, contentLayout, arrowImage, badgeImage, brandText, iconImage, infoIcon, chevron, optionList,
                            titleText, priceText, countText, reviewText, discountText, shippingText, couponText, divider);
                    binding.dirtyFlags = -1L;
                    // These ten views are dereferenced directly, so slots 9, 6, 7, 2, 5, 4, 10, 8,
                    // 1 and 3 must be present or NullPointerException follows.
                    arrowImage.setTag(null);
                    badgeImage.setTag(null);
                    brandText.setTag(null);
                    iconImage.setTag(null);
                    infoIcon.setTag(null);
                    chevron.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    priceText.setTag(null);
                    countText.setTag(null);
                    couponText.setTag(null);
                    divider.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 179:
                if (!"layout/same_item_layer_more_viewholder_0".equals(tag)) {
                    String message = "The tag for same_item_layer_more_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new TitleItemBinding(view);
            case 180:
                if (!"layout/same_item_layer_sort_item_viewholder_0".equals(tag)) {
                    String message = "The tag for same_item_layer_sort_item_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SameItemLayerSortItemViewholderBinding(view);
            case 181:
                {
                    if (!"layout/search_carousel_item_ad_viewholder_0".equals(tag)) {
                        String message = "The tag for search_carousel_item_ad_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdMap = TitleDescriptionBinding.VIEW_ID_MAP;
                    // Six slots. The constructor takes slots 3, 5, 2 and 1. The image view's tag
                    // is cleared through the binding field, and the two text views' tags through
                    // their locals.
                    Object[] children = ViewDataBinding.mapBindings(view, 6, null, TitleDescriptionBinding.VIEW_ID_MAP);
                    ConstraintLayout rootLayout = (ConstraintLayout) children[4];
                    AppCompatImageView imageView = (AppCompatImageView) children[3];
                    RecyclerView recyclerView = (RecyclerView) children[5];
                    AppCompatTextView titleText = (AppCompatTextView) children[2];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[1];
                    TitleDescriptionBinding binding = new TitleDescriptionBinding(null, view, imageView, recyclerView, titleText, subtitleText);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    titleText.setTag(null);
                    subtitleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 182:
                {
                    if (!"layout/search_classified_item_viewholder_0".equals(tag)) {
                        String message = "The tag for search_classified_item_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = TitleBinding3.viewIds;
                    // Five slots. The RecyclerViews come from slots 4 and 3 in that order, so the
                    // first list passed is the higher slot.
                    Object[] children = ViewDataBinding.mapBindings(view, 5, null, TitleBinding3.viewIds);
                    RecyclerView firstRecycler = (RecyclerView) children[4];
                    RecyclerView secondRecycler = (RecyclerView) children[3];
                    AppCompatTextView titleText = (AppCompatTextView) children[1];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[2];
                    TitleBinding3 binding = new TitleBinding3(null, view, firstRecycler, secondRecycler, titleText, subtitleText);
                    binding.mDirtyFlags = -1L;
                    titleText.setTag(null);
                    subtitleText.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 183:
                {
                    if (!"layout/search_fragment_kot_0".equals(tag)) {
                        String message = "The tag for search_fragment_kot is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = HomeTabBinding.VIEW_IDS;
                    // Seventeen slots. Sixteen child views are read and fifteen reach the
                    // constructor. Only the root tag is cleared, so a null child slot causes no
                    // NullPointerException in this method.
                    Object[] children = ViewDataBinding.mapBindings(view, 17, null, HomeTabBinding.VIEW_IDS);
                    RecyclerViewCompat recyclerView = (RecyclerViewCompat) children[14];
                    View overlay = (View) children[12];
                    AppCompatImageView backButton = (AppCompatImageView) children[6];
                    ComposeView composeView = (ComposeView) children[16];
                    TabLayout tabLayout = (TabLayout) children[11];
                    AppCompatImageView closeButton = (AppCompatImageView) children[8];
                    View divider = (View) children[2];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[10];
                    AppCompatImageView searchButton = (AppCompatImageView) children[5];
                    ConstraintLayout sectionLayout = (ConstraintLayout) children[1];
                    AppCompatTextView countText = (AppCompatTextView) children[9];
                    AppCompatEditText searchInput = (AppCompatEditText) children[4];
                    ConstraintLayout titleLayout = (ConstraintLayout) children[3];
                    AppCompatTextView titleText = (AppCompatTextView) children[15];
                    View indicator = (View) children[7];
                    ViewPager2 viewPager = (ViewPager2) children[13];
                    HomeTabBinding binding = new HomeTabBinding(null, view, recyclerView, overlay, backButton, composeView, tabLayout, closeButton, divider, searchButton, sectionLayout,
                            countText, searchInput, titleLayout, titleText, indicator, viewPager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 184:
                if (!"layout/search_item_card_region_viewholder_0".equals(tag)) {
                    String message = "The tag for search_item_card_region_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SearchItemCardRegionViewholderBinding(view);
            case 185:
                {
                    if (!"layout/search_mini_filter_fragment_0".equals(tag)) {
                        String message = "The tag for search_mini_filter_fragment is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SearchLayoutBinding.sViewsWithIds;
                    // Sixteen slots. As in case 183, only the root tag is cleared, so no child
                    // slot is dereferenced in this method.
                    Object[] children = ViewDataBinding.mapBindings(view, 16, null, SearchLayoutBinding.sViewsWithIds);
                    View divider = (View) children[8];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[13];
                    ConstraintLayout header = (ConstraintLayout) children[11];
                    AppCompatTextView titleText = (AppCompatTextView) children[12];
                    View topDivider = (View) children[5];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[14];
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[15];
                    ConstraintLayout resultLayout = (ConstraintLayout) children[7];
                    AppCompatImageView backButton = (AppCompatImageView) children[4];
                    MaxHeightRecyclerViewCompat filterList = (MaxHeightRecyclerViewCompat) children[6];
                    AppCompatImageView resetIcon = (AppCompatImageView) children[10];
                    AppCompatTextView applyText = (AppCompatTextView) children[3];
                    ConstraintLayout bottomLayout = (ConstraintLayout) children[9];
                    LinearLayout tabLayoutBox = (LinearLayout) children[1];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[2];
                    SearchLayoutBinding binding = new SearchLayoutBinding(null, view, divider, closeIcon, header, titleText, topDivider, footerLayout, loadingAnimation, resultLayout, backButton,
                            filterList, applyText, bottomLayout, tabLayoutBox);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 186:
                {
                    if (!"layout/search_promotion_banner_viewholder_0".equals(tag)) {
                        String message = "The tag for search_promotion_banner_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includedViews = PromotionListBinding.sIncludedViews;
                    // Nine slots. Seven child views have their tags cleared: the icons through
                    // locals, and the lists and texts through binding fields, which must therefore
                    // be non-null after construction.
                    Object[] children = ViewDataBinding.mapBindings(view, 9, null, PromotionListBinding.sIncludedViews);
                    AppCompatImageView firstIcon = (AppCompatImageView) children[2];
                    AppCompatImageView secondIcon = (AppCompatImageView) children[8];
                    AppCompatImageView badgeIcon = (AppCompatImageView) children[1];
                    RecyclerView firstRecycler = (RecyclerView) children[7];
                    RecyclerView secondRecycler = (RecyclerView) children[6];
                    AppCompatTextView titleText = (AppCompatTextView) children[5];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[3];
                    AppCompatTextView moreText = (AppCompatTextView) children[4];
                    PromotionListBinding binding = new PromotionListBinding(null, view, firstIcon, badgeIcon, firstRecycler, secondRecycler, titleText, subtitleText, moreText);
                    binding.mDirtyFlags = -1L;
                    firstIcon.setTag(null);
                    badgeIcon.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.firstRecycler.setTag(null);
                    binding.secondRecycler.setTag(null);
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.moreText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 187:
                {
                    if (!"layout/search_result_activity_kot_0".equals(tag)) {
                        String message = "The tag for search_result_activity_kot is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = NavigationBarBinding2.sViewsWithIds;
                    // Ten slots. The constructor takes six child views. The close icon, animation
                    // and dim view are cleared through locals, so slots 2, 3 and 1 must be
                    // present.
                    Object[] children = ViewDataBinding.mapBindings(view, 10, null, NavigationBarBinding2.sViewsWithIds);
                    GMKTAppHeaderBar headerBar = (GMKTAppHeaderBar) children[4];
                    GMKTNavigationBar navigationBar = (GMKTNavigationBar) children[7];
                    FrameLayout contentFrame = (FrameLayout) children[8];
                    FrameLayout bottomFrame = (FrameLayout) children[9];
                    FrameLayout overlayFrame = (FrameLayout) children[5];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[2];
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[3];
                    ProgressBar progressBar = (ProgressBar) children[6];
                    View dimView = (View) children[1];
                    NavigationBarBinding2 binding = new NavigationBarBinding2(null, view, navigationBar, bottomFrame, overlayFrame, closeIcon, loadingAnimation, dimView);
                    binding.mDirtyFlags = -1L;
                    closeIcon.setTag(null);
                    loadingAnimation.setTag(null);
                    ((FrameLayout) children[0]).setTag(null);
                    dimView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 188:
                if (!"layout/search_result_fragment_kot_0".equals(tag)) {
                    String message = "The tag for search_result_fragment_kot is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SearchResultListBinding(view);
            case 189:
                {
                    if (!"layout/search_result_lp_activity_0".equals(tag)) {
                        String message = "The tag for search_result_lp_activity is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdToIndex = MainScreenBinding.viewIdToIndex;
                    // Twelve slots, the same shape as case 187 plus an AppBarLayout and a
                    // CollapsingToolbarLayout. Here the loading animation's tag is cleared through
                    // the binding field instead of the local.
                    Object[] children = ViewDataBinding.mapBindings(view, 12, null, MainScreenBinding.viewIdToIndex);
                    AppBarLayout appBar = (AppBarLayout) children[4];
                    GMKTAppHeaderBar headerBar = (GMKTAppHeaderBar) children[6];
                    GMKTNavigationBar navigationBar = (GMKTNavigationBar) children[10];
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) children[5];
                    FrameLayout contentFrame = (FrameLayout) children[9];
                    FrameLayout bottomFrame = (FrameLayout) children[11];
                    FrameLayout overlayFrame = (FrameLayout) children[7];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[2];
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[3];
                    ProgressBar progressBar = (ProgressBar) children[8];
                    View dimView = (View) children[1];
                    MainScreenBinding binding = new MainScreenBinding(null, view, appBar, navigationBar, collapsingToolbar, bottomFrame, overlayFrame, closeIcon, loadingAnimation, dimView);
                    binding.dirtyFlags = -1L;
                    closeIcon.setTag(null);
                    binding.loadingAnimation.setTag(null);
                    ((FrameLayout) children[0]).setTag(null);
                    dimView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 190:
                {
                    if (!"layout/search_satisfaction_viewholder_0".equals(tag)) {
                        String message = "The tag for search_satisfaction_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdToIndex = ReviewPhotoBinding.viewIdToIndex;
                    // Twelve slots, and seven views reach the constructor. The three views cleared
                    // through binding fields rely on the constructor having filled badgeLayout,
                    // priceText and originalPriceText.
                    Object[] children = ViewDataBinding.mapBindings(view, 12, null, ReviewPhotoBinding.viewIdToIndex);
                    AppCompatTextView titleText = (AppCompatTextView) children[10];
                    ConstraintLayout containerLayout = (ConstraintLayout) children[5];
                    ConstraintLayout headerLayout = (ConstraintLayout) children[4];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[1];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[8];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[11];
                    ConstraintLayout badgeLayout = (ConstraintLayout) children[6];
                    AppCompatTextView countText = (AppCompatTextView) children[7];
                    AppCompatTextView priceText = (AppCompatTextView) children[3];
                    AppCompatTextView discountText = (AppCompatTextView) children[9];
                    AppCompatTextView originalPriceText = (AppCompatTextView) children[2];
                    ReviewPhotoBinding binding = new ReviewPhotoBinding(null, view, containerLayout, headerLayout, contentLayout, badgeLayout, countText, priceText, originalPriceText);
                    binding.mDirtyFlags = -1L;
                    containerLayout.setTag(null);
                    headerLayout.setTag(null);
                    contentLayout.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.badgeLayout.setTag(null);
                    countText.setTag(null);
                    binding.priceText.setTag(null);
                    binding.originalPriceText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 191:
                {
                    if (!"layout/search_sort_fragment_0".equals(tag)) {
                        String message = "The tag for search_sort_fragment is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = RecyclerViewBinding.sViewsWithIds;
                    // Two slots, with the RecyclerViewCompat in slot 1; only the root tag is
                    // cleared.
                    Object[] children = ViewDataBinding.mapBindings(view, 2, null, RecyclerViewBinding.sViewsWithIds);
                    RecyclerViewCompat recyclerView = (RecyclerViewCompat) children[1];
                    RecyclerViewBinding binding = new RecyclerViewBinding(null, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 192:
                if (!"layout/section_action_btn_component_0".equals(tag)) {
                    String message = "The tag for section_action_btn_component is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new app.ui.binding.CouponItemBindingImpl(view);
            case 193:
                if (!"layout/section_action_btn_component2_0".equals(tag)) {
                    String message = "The tag for section_action_btn_component2 is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new app.ui.binding.ActionBannerBindingImpl(view);
            case 194:
                {
                    if (!"layout/section_air_latest_search_0".equals(tag)) {
                        String message = "The tag for section_air_latest_search is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdIndex = TabPagerBinding4.viewIdsMap;
                    // Three slots. After construction the TabLayout's tag is cleared through the
                    // tabLayout field, and the ViewPager2 from slot 2 is not cleared here.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, TabPagerBinding4.viewIdsMap);
                    TabLayout tabLayout = (TabLayout) children[1];
                    ViewPager2 viewPager = (ViewPager2) children[2];
                    TabPagerBinding4 binding = new TabPagerBinding4(null, view, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.tabLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 195:
                if (!"layout/section_air_row_0".equals(tag)) {
                    String message = "The tag for section_air_row is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ItemInfoBinding3(view);
            case 196:
                if (!"layout/section_banner_0".equals(tag)) {
                    String message = "The tag for section_banner is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new EventBannerBinding(view);
            case 197:
                {
                    if (!"layout/section_banner_b_child_0".equals(tag)) {
                        String message = "The tag for section_banner_b_child is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = IconTextBinding2.sViewsWithIds;
                    // Seven slots, but only the background image from slot 2 and the title from
                    // slot 6 reach the constructor.
                    Object[] children = ViewDataBinding.mapBindings(view, 7, null, IconTextBinding2.sViewsWithIds);
                    CardView cardView = (CardView) children[1];
                    AppCompatImageView logoImage = (AppCompatImageView) children[5];
                    AppCompatImageView iconImage = (AppCompatImageView) children[3];
                    AppCompatImageView backgroundImage = (AppCompatImageView) children[2];
                    RelativeLayout contentLayout = (RelativeLayout) children[4];
                    TextView titleText = (TextView) children[6];
                    IconTextBinding2 binding = new IconTextBinding2(null, view, backgroundImage, titleText);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 198:
                if (!"layout/section_banner_c_0".equals(tag)) {
                    String message = "The tag for section_banner_c is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ItemDetailBinding3(view);
            case 199:
                {
                    if (!"layout/section_banner_child_0".equals(tag)) {
                        String message = "The tag for section_banner_child is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = ImageOnlyBinding.sViewsWithIds;
                    // Same single-image shape as code 13, with ImageOnlyBinding's own id table.
                    Object[] children = ViewDataBinding.mapBindings(view, 2, null, ImageOnlyBinding.sViewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) children[1];
                    ImageOnlyBinding binding = new ImageOnlyBinding(null, view, imageView);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 200:
                {
                    if (!"layout/section_banner_curation_0".equals(tag)) {
                        String message = "The tag for section_banner_curation is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SectionBannerCurationBinding.sViewsWithIds;
                    // Four slots with no include table, so slot 1 arrives as a plain view. The
                    // Barrier in slot 2 is cast but not passed to the constructor.
                    Object[] children = ViewDataBinding.mapBindings(view, 4, null, SectionBannerCurationBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) children[2];
                    Object listChild = children[1];
                    // Same optional-include rule as case 177. A null slot 1 gives a null
                    // listHolder, and a present one is handed to
                    // CurationHeaderBinding.bind.
                    CurationHeaderBinding listHolder = listChild != null ? CurationHeaderBinding.bind((View) listChild) : null;
                    TouchAwareRecyclerView recyclerView = (TouchAwareRecyclerView) children[3];
                    SectionBannerCurationBinding binding = new SectionBannerCurationBinding(null, view, listHolder, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // As in createBinding, any code without a case returns null. getDataBinder sends only
            // codes 151 to 200 here, and each of them has a case.
            default:
                return null;
        }
    }

    /**
     * The builders of codes 51 to 150 and 201 to 285 stand in com.ebay.kr.gmarket.DataBinderMapperImpl,
     * which reads this table; codes 1 to 50 and 151 to 200 are built here.
     */
    private static final com.ebay.kr.gmarket.DataBinderMapperImpl OTHER_CODES = new com.ebay.kr.gmarket.DataBinderMapperImpl();

    /**
     * Main entry point for a single view. It looks the layout id up in LAYOUT_ID_LOOKUP, requires
     * a tag on the view, and picks a builder by the code's band of fifty. Unknown layout ids
     * return null without reaching OTHER_CODES; known codes outside the two local bands are passed
     * on with the original layout id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key and no entry uses 0, so 0 here means the
        // layout id is not in the table.
        int code = LAYOUT_ID_LOOKUP.get(layoutId);
        if (code <= 0) {
            return null;
        }
        // The tag is read once and checked for null here, so builders reached through this method
        // only ever see a non-null tag.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Integer division groups codes in bands of fifty. Code 1 gives 0 and code 50 gives 49 /
        // 50 = 0; code 151 gives 3 and code 200 gives 199 / 50 = 3. Codes 51 to 150 give 1 or 2
        // and codes 201 to 285 give 4 or 5, so those skip both cases.
        switch ((code - 1) / 50) {
            case 0: return createBinding(code, view, tag);
            case 3: return createBinding4(code, view, tag);
        }
        // The delegate gets the original layout id, not the code, along with the binding
        // component, which the two local builders never receive.
        return OTHER_CODES.getDataBinder(bindingComponent, view, layoutId);
    }

    /**
     * Maps a tag string back to a layout id. This class keeps no reverse table, so the answer
     * comes wholly from OTHER_CODES.
     */
    @Override
    public final int getLayoutId(String tag) {
        return OTHER_CODES.getLayoutId(tag);
    }

    /**
     * Returns seven further mappers in a new list on each call, in the order they are added here.
     * The list's initial capacity matches that count, and the library consults these mappers in
     * addition to this one.
     */
    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList<>(7);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.ebay.kr.ralmelix.feature.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.ui.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        list.add(new com.ebay.kr.picturepicker.DataBinderMapperImpl());
        list.add(new com.ralmelix.gds.DataBinderMapperImpl());
        return list;
    }

    /**
     * Handles layouts whose binding takes several root views. An empty array returns null, and
     * only views[0] is checked for a tag. Only code 170 is built; every other known code returns
     * null here instead of going to OTHER_CODES.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length != 0) {
            int code = LAYOUT_ID_LOOKUP.get(layoutId);
            if (code > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Repeats case 170's tag test from createBinding4, so both overloads accept the
                // same tag and build the same binding class. Here it is built from the caller's
                // full array rather than a one-element wrapper.
                if (code == 170) {
                    if (!"layout/rolling_text_view_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for rolling_text_view is invalid. Received: " + tag);
                    }
                    return new ItemCardTextColorBinding(views);
                }
            }
        }
        return null;
    }
}
