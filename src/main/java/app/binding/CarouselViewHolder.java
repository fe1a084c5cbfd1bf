/*
 * Hosts a looping banner carousel that scrolls by itself. bindData builds a CarouselPagerAdapter
 * over the item's contents and wires a seek-bar style accessibility delegate, a negative page
 * margin, a page transformer and one CarouselPageListener, then starts auto-scroll. Auto-scroll is
 * message 0 on a FrameHandler bound to the main looper, posted after 4000 ms. stopAutoScroll
 * removes the message and drops the handler. Auto-scroll restarts when the holder is shown and
 * stops when it is detached or its animation stops. currentPage holds the content index shared
 * with the listener and with the adapter's click handling.
 */
package app.binding;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.internals.LibraryMembers;
import app.option.decoration.FrameHandler;
import app.system.SwitchDispatcher;
import app.ui.binding.ViewPagerBinding;

import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem;
import com.ebay.kr.mage.common.SeekBarAccessibilityDelegate;
import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.lorriza.content.TopBannerItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CarouselViewHolder extends GroupedViewHolder {
   /**
    * A content index, not a pager position. It is kept across rebinds, so bindData starts the
    * pager at the same item.
    */
   public int currentPage;
   public final long intervalMs;
   /**
    * Created by startAutoScroll when null and set back to null by stopAutoScroll.
    */
   public FrameHandler handler;
   public CarouselPagerAdapter adapter;
   public final Lazy binding;

   public CarouselViewHolder(ViewGroup parent) {
      super(parent, 2131558522);
      binding = LazyKt.lazy(new BindingFactory(this, 12));
      intervalMs = 4000L;
   }

   @Override
   public final void bindData(DiffableItem item) {
      TopBannerItem boundData = (TopBannerItem)item;
      LorriZaGroupItem groupItem = boundData.data;
      List contents = groupItem.getContents();
      // With null contents nothing is bound and auto-scroll is not started.
      if(contents != null) {
         adapter = new CarouselPagerAdapter(this, contents);

         ViewPagerEx viewPager = getBinding().viewPager;
         View itemView = this.itemView;
         viewPager.setAccessibilityDelegate((new SeekBarAccessibilityDelegate(itemView.getContext().getString(2131886146), new CarouselNavigator(this, 0), new CarouselNavigator(this, 1))));

         float density = Resources.getSystem().getDisplayMetrics().density;
         // The margin is the screen width minus 320 dp, applied as a negative value so that
         // neighbouring pages overlap. For example, a 1080 px screen at density 3 gives 1080 - 960
         // = 120, so the page margin is -120.
         int margin = (int)(ImUtilsKt.getScreenWidth(itemView.getContext()) - 320 * density);
         getBinding().viewPager.setPageMargin(-margin);

         getBinding().viewPager.setPageTransformer(false, new SwitchDispatcher(7));

         ViewPagerEx carouselView = getBinding().viewPager;
         carouselView.setAdapter(adapter);
         // Starting at size * 500 puts the pager in the middle of its size * 1000 positions, at
         // the same remainder as currentPage. For example, 4 items with page 1 start at 2001.
         carouselView.setCurrentItem(groupItem.getContents().size() * 500 + this.currentPage);
         // The pager's mOnPageChangeListeners list is fetched through LibraryMembers and cleared,
         // so listeners from earlier binds do not pile up before the new one is added.
         ArrayList pageListeners = LibraryMembers.get(carouselView, "mOnPageChangeListeners");
         if(pageListeners != null) {
            pageListeners.clear();
         }

         carouselView.addOnPageChangeListener(new CarouselPageListener(this, boundData, carouselView));
         ViewPagerPointView pointView = getBinding().pointView;
         int selection = this.currentPage;
         pointView.pointCount = groupItem.getContents().size();
         pointView.selectedResId = 2131231115;
         pointView.unselectedResId = 2131231114;
         pointView.setSelection(selection);
         this.startAutoScroll();
      }
   }

   @Override
   public final void onShown() {
      this.startAutoScroll();
   }

   @Override
   public final void stopAnimation() {
      super.stopAnimation();
      this.stopAutoScroll();
   }

   @Override
   public final void onDetached() {
      this.stopAutoScroll();
   }

   public final ViewPagerBinding getBinding() {
      return (ViewPagerBinding)this.binding.getValue();
   }

   public final void showNext() {
      ViewPager viewPager = this.getBinding().viewPager;
      CarouselPagerAdapter adapter = this.adapter;
      if(adapter != null) {
         // Stepping past the last adapter position wraps to position 0; with no adapter nothing
         // happens.
         if(viewPager.getCurrentItem() + 1 < adapter.getCount()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
         } else {
            viewPager.setCurrentItem(0);
         }
      }

   }

   public final void startAutoScroll() {
      if(handler == null) {
         Looper mainLooper = Looper.getMainLooper();
         handler = new FrameHandler(this, mainLooper, 5);
      }

      Handler current = handler;
      if(current != null) {
         // Any pending tick is removed before a new one is posted, so repeated calls keep a single
         // message 0 queued.
         current.removeMessages(0);
      }

      current = this.handler;
      if(current != null) {
         current.sendEmptyMessageDelayed(0, intervalMs);
      }

   }

   public final void stopAutoScroll() {
      Handler current = handler;
      if(current != null) {
         current.removeMessages(0);
      }

      // Dropping the handler makes the next startAutoScroll create a new one.
      handler = null;
   }
}
