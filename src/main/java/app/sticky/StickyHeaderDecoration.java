/*
 * Decides which adapter positions start a group and which visible child a sticky header gives way
 * to. isStickyHeader compares an item's id with its neighbour's in layout order. findHeaderView
 * walks the RecyclerView's children in layout order. It returns the first child that either
 * belongs to another header or starts beyond the header's far edge plus padding and margins.
 * findHeaderView requires a LinearLayoutManager, and isStickyHeader requires an adapter that is
 * both a GroupedAdapter and a TimetableAdapter.
 */
package app.sticky;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.charrange.IntProgression;
import app.click.TimetableAdapter;
import app.diff2.GroupedAdapter;
import factory.ServiceFactory;
import measure.HeaderMeasurer;
import orientation.OrientationResolver;
import app.timetable.view.TimetableItemBinder;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.LazyKt;

public final class StickyHeaderDecoration {
   public final StickyHeaderAdapter adapter;
   public final OrientationResolver orientationResolver;
   public final HeaderMeasurer headerMeasurer;
   public final TimetableItemBinder headerProvider;
   public final int headerCount;
   /**
    * Created on first use and then reused. findHeaderView hands this one Rect to
    * HeaderMeasurer.fillMargins for every child before reading its sides.
    */
   public final kotlin.Lazy headerRect;
   public final kotlin.Lazy dividerRect;

   public StickyHeaderDecoration(StickyHeaderAdapter adapter, TimetableItemBinder headerProvider, OrientationResolver orientationResolver, HeaderMeasurer headerMeasurer, int headerCount) {
      this.adapter = adapter;
      this.headerProvider = headerProvider;
      this.orientationResolver = orientationResolver;
      this.headerMeasurer = headerMeasurer;
      this.headerCount = headerCount;
      this.headerRect = LazyKt.lazy(new ServiceFactory(4));
      this.dividerRect = LazyKt.lazy(new ServiceFactory(5));
   }

   /**
    * Padding counts only when the layout manager clips to padding. With no layout manager, or with
    * clipping off, the result is 0.
    */
   public static int getLeftPadding(RecyclerView recyclerView) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      return layoutManager != null && layoutManager.getClipToPadding() ? recyclerView.getPaddingLeft() : 0;
   }

   /**
    * Same rule as getLeftPadding, applied to the top edge, which is the edge compared when
    * orientation is 1.
    */
   public static int getTopPadding(RecyclerView recyclerView) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      return layoutManager != null && layoutManager.getClipToPadding() ? recyclerView.getPaddingTop() : 0;
   }

   public final View findHeaderView(RecyclerView recyclerView, View headerView) {
      OrientationResolver resolver = this.orientationResolver;
      resolver.getClass();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (!(layoutManager instanceof LinearLayoutManager)) {
         throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
      } else {
         // With reverse layout the walk starts at the last child and steps by -1; otherwise it
         // starts at child 0 and steps by 1.
         int start = ((LinearLayoutManager)layoutManager).getReverseLayout() ? recyclerView.getChildCount() - 1 : 0;
         int direction;
         if (((LinearLayoutManager)layoutManager).getReverseLayout()) {
            direction = -1;
         } else {
            direction = 1;
         }

         IntProgression progression = SpdyConnectionHelper.stepRange(direction, SpdyConnectionHelper.rangeUntil(start, recyclerView.getChildCount()));

        int index;
        int last;
        int step;
        // The two branches differ only in loop direction. An empty progression skips both loops
        // and returns null.
        if (progression.step > 0) {
            index = progression.first;
            last = progression.last;
            step = progression.step;
            if (index <= last) {
               while (true) {
                  View child = recyclerView.getChildAt(index);
                  int orientation = resolver.getOrientation(recyclerView);
                  // Child layout params must be RecyclerView.LayoutParams, or the cast fails.
                  ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();
                  Rect rect = this.getHeaderRect();
                  this.headerMeasurer.getClass();
                  HeaderMeasurer.fillMargins(rect, headerView);
                  int position = recyclerView.getChildAdapterPosition(child);
                  // A child with no adapter position (-1), or whose own header is not headerView,
                  // lies outside this header's group and is returned at once.
                  if (position == -1 || !this.headerProvider.getTimetableView(recyclerView, position).equals(headerView)) {
                     return child;
                  }

                  // Worked example: headerView bottom 100, top padding 8 and header margins of top
                  // 4 and bottom 6 give a threshold of 118. A child at top 120 with topMargin 0
                  // has offset 120 and is returned, while one at 110 is passed over.
                  if (orientation == 1) {
                     int offset = child.getTop() - layoutParams.topMargin;
                     int padding = getTopPadding(recyclerView);
                     if (offset >= headerView.getBottom() + padding + this.getHeaderRect().bottom + this.getHeaderRect().top) {
                        return child;
                     }
                  } else {
                     // Any orientation other than 1 compares left edges instead, adding the
                     // header's left and right margins.
                     int offset = child.getLeft() - layoutParams.leftMargin;
                     int padding = getLeftPadding(recyclerView);
                     if (offset >= headerView.getRight() + padding + this.getHeaderRect().right + this.getHeaderRect().left) {
                        return child;
                     }
                  }

                  if (index == last) {
                     break;
                  }

                  index += step;
               }

               // No child qualified, so the caller receives null.
               return null;
            }
         } else if (progression.step < 0) {
            index = progression.first;
            last = progression.last;
            step = progression.step;
            if (last <= index) {
               while (true) {
                  View child = recyclerView.getChildAt(index);
                  int orientation = resolver.getOrientation(recyclerView);
                  ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();
                  Rect rect = this.getHeaderRect();
                  this.headerMeasurer.getClass();
                  HeaderMeasurer.fillMargins(rect, headerView);
                  int position = recyclerView.getChildAdapterPosition(child);
                  if (position == -1 || !this.headerProvider.getTimetableView(recyclerView, position).equals(headerView)) {
                     return child;
                  }

                  if (orientation == 1) {
                     int offset = child.getTop() - layoutParams.topMargin;
                     int padding = getTopPadding(recyclerView);
                     if (offset >= headerView.getBottom() + padding + this.getHeaderRect().bottom + this.getHeaderRect().top) {
                        return child;
                     }
                  } else {
                     int offset = child.getLeft() - layoutParams.leftMargin;
                     int padding = getLeftPadding(recyclerView);
                     if (offset >= headerView.getRight() + padding + this.getHeaderRect().right + this.getHeaderRect().left) {
                        return child;
                     }
                  }

                  if (index == last) {
                     break;
                  }

                  index += step;
               }

               return null;
            }
         }

         return null;
      }
   }

   public final Rect getHeaderRect() {
      return (Rect)this.headerRect.getValue();
   }

   public final Rect getDividerRect() {
      return (Rect)this.dividerRect.getValue();
   }

   /**
    * Returns false for a position outside [0, itemCount) or for an item id below 0. Otherwise the
    * item starts a group when it is first in layout order (0, or itemCount - 1 when reversed), or
    * when its id differs from its neighbour's. The neighbour is position - 1, or position + 1 when
    * reversed.
    */
   public final boolean isStickyHeader(int position, boolean isReversed) {
      if (((0 > position || position >= ((GroupedAdapter)this.adapter).getItemCount()) ? 1 : 0) == 0) {
         // The adapter field must also be a TimetableAdapter and a GroupedAdapter, or these casts
         // throw ClassCastException.
         TimetableAdapter adapter = (TimetableAdapter)this.adapter;
         long isTheSameLetter = adapter.getItemId(position);
         if (isTheSameLetter >= 0L) {
            int neighbor = position + (isReversed ? 1 : -1);
            long newIsTheSameLetter;
            // A neighbour outside the adapter reads as id -1, which can never equal a checked id,
            // since those are at least 0.
            if (0 <= neighbor && neighbor < ((GroupedAdapter)this.adapter).getItemCount()) {
               newIsTheSameLetter = adapter.getItemId(neighbor);
            } else {
               newIsTheSameLetter = -1L;
            }

            // Example with ids [5, 5, 7], not reversed. Position 0 is first, so it is true.
            // Position 1 matches its neighbour's 5, so it is false. Position 2 differs from 5, so
            // it is true.
            if (position == (isReversed ? ((GroupedAdapter)this.adapter).getItemCount() - 1 : 0) || isTheSameLetter != newIsTheSameLetter) {
               return true;
            }
         }
      }

      return false;
   }
}
