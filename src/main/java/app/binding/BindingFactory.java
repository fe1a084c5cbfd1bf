/*
 * Builds one of many values on demand from a single held object, with an integer kind fixed at
 * construction choosing the branch inside invoke(). Most kinds cast the object to a view holder
 * and look up child views of its itemView by resource id through ViewBindings.findChildViewById.
 * They then wrap the root view and the found children in a newly constructed binding object. A
 * required child that is missing makes invoke throw a NullPointerException that names the resource
 * of the first id that failed. Kind 27 returns a key/value Pair chosen from a token error type,
 * kind 28 walks up the itemView's parent chain, and every other kind outside 0 to 28 delegates to
 * DataBindingUtil. Nothing is stored between calls, so each invoke repeats its lookups and builds
 * a fresh result.
 */
package app.binding;

import app.header.HeaderViewHolder;
import app.header.HeaderMenuHolder;
import app.header.SyroTroHeader;
import app.header.NotificationHolder;
import app.header.SearchHeader;
import app.header.VipHeaderHolder;
import app.search.viewholder.CardHolder;
import app.tracking.view.RecyclerViewPredicate;
import app.tracking.view.TrackingViewHolder;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.HeaderBinding4;
import app.ui.binding.HeaderIconViews;
import app.ui.binding.HeaderMenuBinding;
import app.ui.binding.HeaderMenuViews;
import app.ui.binding.HeaderNoticeViews;
import app.ui.binding.IconRowBinding2;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.ImageRowBinding2;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemInfoBinding;
import app.ui.binding.LayoutRootBinding;
import app.ui.binding.LinearImageBinding;
import app.ui.binding.PriceCardBinding;
import app.ui.binding.PromoBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerContainerBinding;
import app.ui.binding.RecyclerListBinding3;
import app.ui.binding.RelativeImageTextBinding;
import app.ui.binding.RelativeTextBinding;
import app.ui.binding.RelativeTextItemBinding;
import app.ui.binding.RootLayoutBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.HeaderVipBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.ViewPagerBinding;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.auth.api.TokenErrorType;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;

import kotlin.Pair;

/**
 * Pairs an integer selector with an untyped argument so that many distinct factories share one
 * Function0 class. The caller must pass an object whose runtime type matches the cast in the
 * chosen branch. A mismatch is not detected at construction and only shows up as a
 * ClassCastException when invoke runs.
 */
public final class BindingFactory implements Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 each have their own case. Every
     * other value, including negative ones, falls to the default branch, which expects a
     * CardHolder.
     */
    public final int kind;
    /**
     * The argument each branch casts to its own expected type, mostly a holder whose itemView gets
     * bound. Kind 27 reads it as a TokenErrorType instead. It is final, so the pairing of kind and
     * object cannot change after construction.
     */
    public final Object after;

    /**
     * Stores both arguments without any check. With a null object, most branches pass the cast and
     * then throw a NullPointerException on the itemView access. Kind 27 instead quietly returns
     * its second pair, because null never equals the enum constant.
     */
    public BindingFactory(Object obj, int i) {
        this.kind = i;
        this.after = obj;
    }

    // Each kind builds its own value from the held object, mostly a view binding of its item view.
    @Override
    public final Object invoke() {
        // Most branches share one pattern. A local int holds the id about to be looked up and is
        // reassigned before each lookup. When any lookup returns null, control drops out of the
        // nested ifs to a single throw, which turns that id into a name through getResourceName.
        // The itemView is cast to a fixed layout type without a check, so a root of another class
        // throws ClassCastException rather than the NullPointerException.
        switch (this.kind) {
            // Kind 0 requires two image views under a LinearLayout root. Suppose the first image
            // is found and the second is missing. By then i has already moved from 2131362849 to
            // 2131362850, so the message names the second id.
            case 0:
                ImagePairViewHolder imagePairViewHolder = (ImagePairViewHolder) this.after;
                View view = imagePairViewHolder.itemView;
                int i = 2131362849;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362849);
                if (imageView != null) {
                    i = 2131362850;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362850);
                    if (imageView2 != null) {
                        return new LinearImageBinding((LinearLayout) view, imageView, imageView2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            // Kind 1 requires a text view followed by a child that is kept as a plain View. Any
            // view class under that second id is therefore accepted, and only its absence fails.
            case 1:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.after;
                View view2 = categoryViewHolder.itemView;
                int i2 = 2131364136;
                TextView textView = (TextView) ViewBindings.findChildViewById(view2, 2131364136);
                if (textView != null) {
                    i2 = 2131364545;
                    View childView = ViewBindings.findChildViewById(view2, 2131364545);
                    if (childView != null) {
                        return new LayoutRootBinding((LinearLayout) view2, textView, childView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            // Kind 2 looks up an image view and then a text view, and casts the root to
            // RelativeLayout. If the item layout's root were a LinearLayout, this branch would
            // throw ClassCastException even with both children present.
            case 2:
                ProductViewHolder imageRowBinding2Holder = (ProductViewHolder) this.after;
                View view3 = imageRowBinding2Holder.itemView;
                int i3 = 2131362887;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view3, 2131362887);
                if (imageView3 != null) {
                    i3 = 2131364059;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view3, 2131364059);
                    if (textView2 != null) {
                        return new RelativeImageTextBinding((RelativeLayout) view3, imageView3, textView2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(i3)));
            // Kind 3 has only one required child, so no tracking variable is needed and the throw
            // names the fixed id directly. The root is cast to LinearLayout.
            case 3:
                TwoColumnViewHolder twoColumnViewHolder = (TwoColumnViewHolder) this.after;
                View view4 = twoColumnViewHolder.itemView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view4, 2131363705);
                if (recyclerView != null) {
                    return new RecyclerBinding2((LinearLayout) view4, recyclerView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(2131363705)));
            // Kind 4 looks up a RelativeLayout child only to prove it exists and does not pass it
            // to the binding. Its absence still throws, and it does so before the text view is
            // even looked up.
            case 4:
                CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) this.after;
                View view5 = categoryViewHolder2.itemView;
                int i4 = 2131363616;
                if (((RelativeLayout) ViewBindings.findChildViewById(view5, 2131363616)) != null) {
                    i4 = 2131364145;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view5, 2131364145);
                    if (textView3 != null) {
                        return new RelativeTextBinding((RelativeLayout) view5, textView3);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(i4)));
            // Kind 5 is the longest chain here, with twelve lookups in all. Three of them, the
            // first, the fifth and the tenth, are presence checks whose results are dropped. The
            // other nine children are passed on in lookup order.
            case 5:
                LorriZaItemHolder lorriZaItemHolder = (LorriZaItemHolder) this.after;
                View view6 = lorriZaItemHolder.itemView;
                int i5 = 2131362234;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view6, 2131362234)) != null) {
                    // The root cast sits after the first presence check. If that check fails, the
                    // cast never runs and the exception names the first id rather than raising a
                    // cast error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view6;
                    i5 = 2131362305;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view6, 2131362305);
                    if (constraintLayout2 != null) {
                        i5 = 2131362935;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view6, 2131362935);
                        if (appCompatImageView != null) {
                            i5 = 2131363291;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view6, 2131363291);
                            if (linearLayout != null) {
                                i5 = 2131363628;
                                if (((RelativeLayout) ViewBindings.findChildViewById(view6, 2131363628)) != null) {
                                    i5 = 2131363629;
                                    View childView2 = ViewBindings.findChildViewById(view6, 2131363629);
                                    if (childView2 != null) {
                                        i5 = 2131364137;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view6, 2131364137);
                                        if (appCompatTextView != null) {
                                            i5 = 2131364138;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view6, 2131364138);
                                            if (appCompatTextView2 != null) {
                                                i5 = 2131364139;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view6, 2131364139);
                                                if (appCompatTextView3 != null) {
                                                    i5 = 2131364140;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view6, 2131364140)) != null) {
                                                        i5 = 2131364254;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view6, 2131364254);
                                                        if (appCompatTextView4 != null) {
                                                            i5 = 2131364421;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view6, 2131364421);
                                                            if (textView4 != null) {
                                                                // The same ConstraintLayout instance goes in twice,
                                                                // once as the binding root and once as a separate
                                                                // field. After it come the nine found children in
                                                                // the order they were looked up.
                                                                return new app.ui.binding.LorriZaShopItemBinding(constraintLayout, constraintLayout, constraintLayout2, appCompatImageView, linearLayout, childView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, textView4);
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
                throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(i5)));
            // Kind 6 has the same single-child form as kind 3. The difference is that the root
            // here is cast to ConstraintLayout, so the two item layouts cannot be swapped between
            // these kinds.
            case 6:
                ToggleViewHolder toggleViewHolder = (ToggleViewHolder) this.after;
                View view7 = toggleViewHolder.itemView;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view7, 2131363706);
                if (recyclerView2 != null) {
                    return new RecyclerContainerBinding((ConstraintLayout) view7, recyclerView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view7.getResources().getResourceName(2131363706)));
            // Kind 7 also casts the held object to ToggleViewHolder, exactly as kind 6 does, so
            // one holder type can back two different bindings. The LinearLayout child is a
            // presence check only. The two text views are passed on in lookup order.
            case 7:
                ToggleViewHolder imageViewHolder = (ToggleViewHolder) this.after;
                View view8 = imageViewHolder.itemView;
                int i6 = 2131363290;
                if (((LinearLayout) ViewBindings.findChildViewById(view8, 2131363290)) != null) {
                    i6 = 2131364133;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view8, 2131364133);
                    if (textView5 != null) {
                        i6 = 2131364341;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view8, 2131364341);
                        if (textView6 != null) {
                            return new TitleSubtitleBinding((LinearLayout) view8, textView5, textView6);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view8.getResources().getResourceName(i6)));
            // Kind 8 requires a single image view under a LinearLayout root.
            case 8:
                ImageViewHolder tabViewHolder = (ImageViewHolder) this.after;
                View view9 = tabViewHolder.itemView;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view9, 2131362933);
                if (imageView4 != null) {
                    return new IconRowBinding2((LinearLayout) view9, imageView4);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view9.getResources().getResourceName(2131362933)));
            // Kind 9 requires a single text view and casts the root to RelativeLayout.
            case 9:
                TabViewHolder footerViewHolder = (TabViewHolder) this.after;
                View view10 = footerViewHolder.itemView;
                TextView textView7 = (TextView) ViewBindings.findChildViewById(view10, 2131364141);
                if (textView7 != null) {
                    return new RelativeTextItemBinding((RelativeLayout) view10, textView7);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view10.getResources().getResourceName(2131364141)));
            // Kind 10 looks up no children at all. Its only check is that itemView itself is
            // non-null, and when it is null the message is the bare word rootView rather than a
            // resource name.
            case 10:
                FooterViewHolder rootLayoutViewHolder = (FooterViewHolder) this.after;
                View view11 = rootLayoutViewHolder.itemView;
                if (view11 != null) {
                    return new RootLayoutBinding((RelativeLayout) view11);
                }
                throw new NullPointerException("rootView");
            // Kind 11 requires a single image view under a RelativeLayout root.
            case 11:
                BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) this.after;
                View view12 = bannerImageViewHolder.itemView;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view12, 2131363100);
                if (imageView5 != null) {
                    return new ImageRowBinding2((RelativeLayout) view12, imageView5);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view12.getResources().getResourceName(2131363100)));
            // Kind 12 requires a pager and a point-indicator view, checked in that order. If the
            // pager is present but the indicator is missing, the message names the indicator id.
            case 12:
                CarouselViewHolder carouselViewHolder = (CarouselViewHolder) this.after;
                View view13 = carouselViewHolder.itemView;
                int i7 = 2131364670;
                ViewPagerEx viewPagerEx = (ViewPagerEx) ViewBindings.findChildViewById(view13, 2131364670);
                if (viewPagerEx != null) {
                    i7 = 2131364677;
                    ViewPagerPointView viewPagerPointView = (ViewPagerPointView) ViewBindings.findChildViewById(view13, 2131364677);
                    if (viewPagerPointView != null) {
                        return new ViewPagerBinding((LinearLayout) view13, viewPagerEx, viewPagerPointView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view13.getResources().getResourceName(i7)));
            // Kind 13 runs a three-step chain of one image and two text views under a
            // RelativeLayout root. The two text ids differ by one, and the binding receives them
            // in ascending order.
            case 13:
                PromoViewHolder promoViewHolder = (PromoViewHolder) this.after;
                View view14 = promoViewHolder.itemView;
                int i8 = 2131363142;
                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view14, 2131363142);
                if (imageView6 != null) {
                    i8 = 2131364448;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view14, 2131364448);
                    if (textView8 != null) {
                        i8 = 2131364449;
                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view14, 2131364449);
                        if (textView9 != null) {
                            return new PromoBinding((RelativeLayout) view14, imageView6, textView8, textView9);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view14.getResources().getResourceName(i8)));
            // Kind 14 requires a single RecyclerViewCompat child under a LinearLayout root.
            case 14:
                LorriZaTabHolder lorriZaTabHolder = (LorriZaTabHolder) this.after;
                View view15 = lorriZaTabHolder.itemView;
                RecyclerViewCompat recyclerViewCompat = (RecyclerViewCompat) ViewBindings.findChildViewById(view15, 2131363755);
                if (recyclerViewCompat != null) {
                    return new RecyclerListBinding3((LinearLayout) view15, recyclerViewCompat);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view15.getResources().getResourceName(2131363755)));
            // Kind 15 hands the whole job to the binding's static bind, so lookup and failure
            // behaviour are defined there, not here. Kind 17 produces the same binding type from a
            // different holder type.
            case 15:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) this.after;
                return ItemInfoBinding.bind(headerViewHolder.itemView);
            // Kind 16 handles its third lookup differently from the others. The tracking variable
            // is not advanced beforehand; instead i9 is set after the failed text lookup, so the
            // message still names the text view's id.
            case 16:
                HeaderViewHolder headerViewHolder2 = (HeaderViewHolder) this.after;
                View view16 = headerViewHolder2.itemView;
                int i9 = 2131363152;
                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view16, 2131363152);
                if (imageView7 != null) {
                    i9 = 2131363635;
                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view16, 2131363635);
                    if (imageView8 != null) {
                        // This root cast runs before the text lookup. An item view of the wrong
                        // layout class therefore throws ClassCastException even when the text view
                        // is also missing.
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view16;
                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view16, 2131364468);
                        if (textView10 != null) {
                            return new IconTextItemBinding(constraintLayout3, imageView7, imageView8, textView10);
                        }
                        i9 = 2131364468;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view16.getResources().getResourceName(i9)));
            // Kind 17 uses the same static bind call as kind 15, applied to a NotificationHolder's
            // itemView.
            case 17:
                NotificationHolder notificationHolder = (NotificationHolder) this.after;
                return ItemInfoBinding.bind(notificationHolder.itemView);
            // Kind 18 requires five children in ascending id order. The first two are typed as
            // AppCompatImageView and the third only as ImageView, and two text views follow.
            case 18:
                HeaderViewHolder headerViewHolder3 = (HeaderViewHolder) this.after;
                View view17 = headerViewHolder3.itemView;
                int i10 = 2131363152;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view17, 2131363152);
                if (appCompatImageView2 != null) {
                    i10 = 2131363153;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view17, 2131363153);
                    if (appCompatImageView3 != null) {
                        i10 = 2131363635;
                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view17, 2131363635);
                        if (imageView9 != null) {
                            i10 = 2131364468;
                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view17, 2131364468);
                            if (textView11 != null) {
                                i10 = 2131364523;
                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view17, 2131364523);
                                if (textView12 != null) {
                                    return new CardLayoutBinding((ConstraintLayout) view17, appCompatImageView2, appCompatImageView3, imageView9, textView11, textView12);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view17.getResources().getResourceName(i10)));
            // Kind 19 requires a text view, an edit text and two image views. Kind 23 repeats
            // these four lookups in the same order and adds one more.
            case 19:
                HeaderMenuHolder headerMenuHolder = (HeaderMenuHolder) this.after;
                View view18 = headerMenuHolder.itemView;
                int i11 = 2131362078;
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view18, 2131362078);
                if (appCompatTextView5 != null) {
                    i11 = 2131362536;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view18, 2131362536);
                    if (appCompatEditText != null) {
                        i11 = 2131363153;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view18, 2131363153);
                        if (appCompatImageView4 != null) {
                            i11 = 2131363160;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view18, 2131363160);
                            if (appCompatImageView5 != null) {
                                return new SearchBarBinding((ConstraintLayout) view18, appCompatTextView5, appCompatEditText, appCompatImageView4, appCompatImageView5);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view18.getResources().getResourceName(i11)));
            // Kind 20 follows the shape of kind 18 but has a different second image id and no
            // second text view. It passes four children to the binding.
            case 20:
                HeaderViewHolder headerViewHolder4 = (HeaderViewHolder) this.after;
                View view19 = headerViewHolder4.itemView;
                int i12 = 2131363152;
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view19, 2131363152);
                if (appCompatImageView6 != null) {
                    i12 = 2131363187;
                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view19, 2131363187);
                    if (appCompatImageView7 != null) {
                        i12 = 2131363635;
                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view19, 2131363635);
                        if (imageView10 != null) {
                            i12 = 2131364468;
                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view19, 2131364468);
                            if (textView13 != null) {
                                return new HeaderMenuViews((ConstraintLayout) view19, appCompatImageView6, appCompatImageView7, imageView10, textView13);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view19.getResources().getResourceName(i12)));
            // Kind 21 interleaves a text view between the two image lookups. The root cast happens
            // only after the first three children are found.
            case 21:
                HeaderViewHolder headerViewHolder5 = (HeaderViewHolder) this.after;
                View view20 = headerViewHolder5.itemView;
                int i13 = 2131363152;
                ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view20, 2131363152);
                if (imageView11 != null) {
                    i13 = 2131363377;
                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view20, 2131363377);
                    if (textView14 != null) {
                        i13 = 2131363635;
                        ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view20, 2131363635);
                        if (imageView12 != null) {
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) view20;
                            i13 = 2131364468;
                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view20, 2131364468);
                            if (textView15 != null) {
                                return new HeaderNoticeViews(constraintLayout4, imageView11, textView14, imageView12, textView15);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view20.getResources().getResourceName(i13)));
            // Kind 22 requires three AppCompatImageView children whose ids kinds 18 and 20 use
            // separately, followed by one image view and one text view.
            case 22:
                SyroTroHeader syroTroHeader = (SyroTroHeader) this.after;
                View view21 = syroTroHeader.itemView;
                int i14 = 2131363152;
                AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view21, 2131363152);
                if (appCompatImageView8 != null) {
                    i14 = 2131363153;
                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(view21, 2131363153);
                    if (appCompatImageView9 != null) {
                        i14 = 2131363187;
                        AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(view21, 2131363187);
                        if (appCompatImageView10 != null) {
                            i14 = 2131363635;
                            ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view21, 2131363635);
                            if (imageView13 != null) {
                                i14 = 2131364468;
                                TextView textView16 = (TextView) ViewBindings.findChildViewById(view21, 2131364468);
                                if (textView16 != null) {
                                    return new HeaderMenuBinding((ConstraintLayout) view21, appCompatImageView8, appCompatImageView9, appCompatImageView10, imageView13, textView16);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view21.getResources().getResourceName(i14)));
            // Kind 23 adds a ConstraintLayout child to the four lookups of kind 19. If only that
            // last child is missing, the message names 2131363799.
            case 23:
                HeaderMenuHolder headerMenuHolder2 = (HeaderMenuHolder) this.after;
                View view22 = headerMenuHolder2.itemView;
                int i15 = 2131362078;
                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view22, 2131362078);
                if (appCompatTextView6 != null) {
                    i15 = 2131362536;
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(view22, 2131362536);
                    if (appCompatEditText2 != null) {
                        i15 = 2131363153;
                        AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewBindings.findChildViewById(view22, 2131363153);
                        if (appCompatImageView11 != null) {
                            i15 = 2131363160;
                            AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewBindings.findChildViewById(view22, 2131363160);
                            if (appCompatImageView12 != null) {
                                i15 = 2131363799;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view22, 2131363799);
                                if (constraintLayout5 != null) {
                                    return new HeaderVipBinding((ConstraintLayout) view22, appCompatTextView6, appCompatEditText2, appCompatImageView11, appCompatImageView12, constraintLayout5);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view22.getResources().getResourceName(i15)));
            // Kind 24 runs seven lookups. The last AppCompatTextView is checked only for presence
            // and is not among the six children passed to the binding, yet its absence still
            // throws.
            case 24:
                HeaderViewHolder headerViewHolder6 = (HeaderViewHolder) this.after;
                View view23 = headerViewHolder6.itemView;
                int i16 = 2131363152;
                AppCompatImageView appCompatImageView13 = (AppCompatImageView) ViewBindings.findChildViewById(view23, 2131363152);
                if (appCompatImageView13 != null) {
                    i16 = 2131363000;
                    AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewBindings.findChildViewById(view23, 2131363000);
                    if (appCompatImageView14 != null) {
                        i16 = 2131363187;
                        AppCompatImageView appCompatImageView15 = (AppCompatImageView) ViewBindings.findChildViewById(view23, 2131363187);
                        if (appCompatImageView15 != null) {
                            i16 = 2131363635;
                            ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view23, 2131363635);
                            if (imageView14 != null) {
                                i16 = 2131363625;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view23, 2131363625);
                                if (relativeLayout != null) {
                                    i16 = 2131364468;
                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view23, 2131364468);
                                    if (textView17 != null) {
                                        i16 = 2131364213;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view23, 2131364213)) != null) {
                                            return new HeaderIconViews((ConstraintLayout) view23, appCompatImageView13, appCompatImageView14, appCompatImageView15, imageView14, relativeLayout, textView17);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view23.getResources().getResourceName(i16)));
            // Kind 25 runs twelve lookups whose order does not follow id order, since 2131363152
            // is checked before 2131362975. The binding gets the root first, then the eleven
            // children. Three of those children are kept as plain Views.
            case 25:
                SearchHeader searchHeader = (SearchHeader) this.after;
                View view24 = searchHeader.itemView;
                int i17 = 2131362278;
                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view24, 2131362278);
                if (constraintLayout6 != null) {
                    i17 = 2131362295;
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view24, 2131362295);
                    if (constraintLayout7 != null) {
                        i17 = 2131363152;
                        ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(view24, 2131363152);
                        if (imageView15 != null) {
                            i17 = 2131362975;
                            AppCompatImageView appCompatImageView16 = (AppCompatImageView) ViewBindings.findChildViewById(view24, 2131362975);
                            if (appCompatImageView16 != null) {
                                i17 = 2131363635;
                                ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(view24, 2131363635);
                                if (imageView16 != null) {
                                    i17 = 2131363787;
                                    ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(view24, 2131363787);
                                    if (imageView17 != null) {
                                        i17 = 2131363789;
                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view24, 2131363789);
                                        if (textView18 != null) {
                                            // The root cast sits in the middle of the chain, so it
                                            // only runs once the first seven lookups have
                                            // succeeded.
                                            ConstraintLayout constraintLayout8 = (ConstraintLayout) view24;
                                            i17 = 2131364468;
                                            TextView textView19 = (TextView) ViewBindings.findChildViewById(view24, 2131364468);
                                            if (textView19 != null) {
                                                i17 = 2131364567;
                                                View childView3 = ViewBindings.findChildViewById(view24, 2131364567);
                                                if (childView3 != null) {
                                                    i17 = 2131364587;
                                                    View childView4 = ViewBindings.findChildViewById(view24, 2131364587);
                                                    if (childView4 != null) {
                                                        i17 = 2131364588;
                                                        View childView5 = ViewBindings.findChildViewById(view24, 2131364588);
                                                        if (childView5 != null) {
                                                            return new PriceCardBinding(constraintLayout8, constraintLayout6, constraintLayout7, imageView15, appCompatImageView16, imageView16, imageView17, textView18, textView19, childView3, childView4, childView5);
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
                throw new NullPointerException("Missing required view with ID: ".concat(view24.getResources().getResourceName(i17)));
            // Kind 26 runs eight lookups, starting with a child kept as a plain View and then four
            // AppCompatImageView children.
            case 26:
                VipHeaderHolder vipHeaderHolder = (VipHeaderHolder) this.after;
                View view25 = vipHeaderHolder.itemView;
                int i18 = 2131362732;
                View childView6 = ViewBindings.findChildViewById(view25, 2131362732);
                if (childView6 != null) {
                    i18 = 2131363151;
                    AppCompatImageView appCompatImageView17 = (AppCompatImageView) ViewBindings.findChildViewById(view25, 2131363151);
                    if (appCompatImageView17 != null) {
                        i18 = 2131363152;
                        AppCompatImageView appCompatImageView18 = (AppCompatImageView) ViewBindings.findChildViewById(view25, 2131363152);
                        if (appCompatImageView18 != null) {
                            i18 = 2131363153;
                            AppCompatImageView appCompatImageView19 = (AppCompatImageView) ViewBindings.findChildViewById(view25, 2131363153);
                            if (appCompatImageView19 != null) {
                                i18 = 2131363187;
                                AppCompatImageView appCompatImageView20 = (AppCompatImageView) ViewBindings.findChildViewById(view25, 2131363187);
                                if (appCompatImageView20 != null) {
                                    // This root is passed twice to the binding, once as the
                                    // binding root and again as its seventh argument, alongside
                                    // the found children.
                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) view25;
                                    i18 = 2131363635;
                                    AppCompatImageView appCompatImageView21 = (AppCompatImageView) ViewBindings.findChildViewById(view25, 2131363635);
                                    if (appCompatImageView21 != null) {
                                        i18 = 2131364468;
                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(view25, 2131364468);
                                        if (textView20 != null) {
                                            i18 = 2131364523;
                                            TextView textView21 = (TextView) ViewBindings.findChildViewById(view25, 2131364523);
                                            if (textView21 != null) {
                                                return new HeaderBinding4(constraintLayout9, childView6, appCompatImageView17, appCompatImageView18, appCompatImageView19, appCompatImageView20, constraintLayout9, appCompatImageView21, textView20, textView21);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view25.getResources().getResourceName(i18)));
            // Kind 27 does no view work. It compares the held object by reference with the
            // SpaceGate constant, and any other value, null included, selects the second pair.
            // Both pairs use the key "ApiKey".
            case 27:
                return ((TokenErrorType) this.after) == TokenErrorType.SpaceGate ? new Pair("ApiKey", "YOUR_SPACEGATE_API_KEY") : new Pair("ApiKey", "YOUR_API_KEY");
            // Kind 28 searches the ancestors of the holder's itemView rather than its children.
            case 28:
                ViewParent parent = ((TrackingViewHolder) this.after).itemView.getParent();
                // generateSequence starts at the direct parent and keeps calling getParent until
                // it returns null, so the sequence covers every ancestor up to the top. If the
                // itemView is detached, the parent is null and the sequence is empty. The filter
                // is lazy, so the predicate runs only as the iterator advances.
                kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.generateSequence(parent, (kotlin.jvm.functions.Function1<ViewParent, ViewParent>) ViewParent::getParent), RecyclerViewPredicate.INSTANCE);
                java.util.Iterator iterator = sequence.iterator();
                // Last matching element of the parent chain, or null when none matches.
                Object next;
                // The loop runs to the end instead of stopping at the first match, so the result
                // is the matching ancestor farthest from the itemView. For example, with matches
                // at parent levels 2 and 5, the one at level 5 is returned.
                if (!iterator.hasNext()) {
                    next = null;
                } else {
                    next = iterator.next();
                    while (iterator.hasNext()) {
                        next = iterator.next();
                    }
                }
                // The cast assumes that whatever passed the predicate is a RecyclerView. A null
                // result passes the cast unchanged, so callers must handle null.
                return (RecyclerView) next;
            // The default branch covers every kind that is not a listed case, whether negative or
            // above 28. It binds the CardHolder's itemView through DataBindingUtil and casts the
            // result to the checkable item binding.
            default:
                return (CheckableItemBinding) DataBindingUtil.bind(((CardHolder) this.after).itemView);
        }
    }
}
