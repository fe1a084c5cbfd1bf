/*
 * Builds the side menu's rows in code instead of from layouts. initCells maps each row model class
 * to the cell that draws it. Each cell's setData clears its row and rebuilds the views from that
 * row's entries. bindClick stores the entry as the view's tag and forwards taps to
 * onItemClickListener, which is looked up through the cell's adapter at tap time. The side menu's
 * click handler in ItemClickListener reads that tag to choose between opening a group and
 * navigating. The dp, row and label helpers give the cells shared sizing and text styling.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.common.DrawerResult;
import com.ebay.kr.gmarketapi.data.common.SmileClubBannerResult;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.menu.cell.MenuCustomerCenterCell;
import com.ebay.kr.gmarketui.menu.cell.MenuSmileClubCell;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The side menu's list: the Smile Club banner, the section titles, the category groups (four to a
 * row, the open group's categories two to a row below it), the customer center, the recently
 * viewed items and the services (two to a row). Taps on a group, category, item or service go to
 * {@link #onItemClickListener} with the tapped entry as the view's tag.
 */
public class MenuAdapter extends BaseListAdapter<ListItem> {
    /** The list shown (the side menu's own list, refilled in place). */
    public ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Read on each tap rather than captured at bind time, so it can be set or replaced after the
     * rows are drawn; while it is null, taps do nothing.
     */
    public View.OnClickListener onItemClickListener;

    public MenuAdapter(Context context) {
        super(context);
    }

    /**
     * The row model's class picks the cell, so each DrawerResult row type needs exactly one entry
     * here to be drawn.
     */
    @Override
    protected void initCells() {
        addItemType(SmileClubBannerResult.class, MenuSmileClubCell.class);
        addItemType(DrawerResult.DrawerCustomerCenter.class, MenuCustomerCenterCell.class);
        addItemType(DrawerResult.TitleRow.class, TitleCell.class);
        addItemType(DrawerResult.GroupCategoryRow.class, GroupCategoryCell.class);
        addItemType(DrawerResult.SubCategoryRow.class, SubCategoryCell.class);
        addItemType(DrawerResult.RecentItemsRow.class, RecentItemsCell.class);
        addItemType(DrawerResult.ServiceItemsRow.class, ServiceItemsCell.class);
    }

    /**
     * Counts this adapter's own items list, so the menu refills that list in place and the base
     * adapter's storage is not used.
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns null when the list is null; getCount reports 0 in that case, so no position should
     * be asked for.
     */
    @Override
    public ListItem getItem(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * Converts dp to whole pixels by truncating: 12dp at density 2.0 is 24 px, and 12dp at density
     * 1.5 is 18 px.
     */
    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Sends a tap on a row's entry (the view's tag) to the adapter's listener. */
    static void bindClick(BaseListCell<?> cell, View view, Object entry) {
        // The tag carries the entry to the listener, which sees only the tapped view.
        view.setTag(entry);
        view.setOnClickListener(v -> {
            // The adapter is looked up at tap time. The tap is ignored if the cell belongs to
            // another kind of adapter or no listener is set.
            BaseListAdapter adapter = cell.getAdapter();
            if (adapter instanceof MenuAdapter && ((MenuAdapter) adapter).onItemClickListener != null) {
                ((MenuAdapter) adapter).onItemClickListener.onClick(v);
            }
        });
    }

    /** A row of equal slots. */
    static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Side padding of 12dp and vertical padding of 4dp; SubCategoryCell overrides the bottom
        // padding for the last row of a group.
        row.setPadding(dp(context, 12), dp(context, 4), dp(context, 12), dp(context, 4));
        return row;
    }

    /**
     * Single line with an ellipsis at the end, so long names stay on one line in their slot.
     */
    static TextView label(Context context, float sizeSp, int color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setTextColor(color);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        return text;
    }

    /** A section title ("카테고리", "최근 본 상품", "전체서비스"). */
    public static class TitleCell extends BaseListCell<DrawerResult.TitleRow> {
        private TextView title;

        public TitleCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            // Plain labels with no theme styling; the bold 15sp title sets itself apart from the
            // 12 to 13sp entries below.
            title = label(context, 15f, Color.parseColor("#222222"));
            title.setTypeface(null, Typeface.BOLD);
            title.setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, 8));
            return title;
        }

        @Override
        public void setData(DrawerResult.TitleRow data) {
            super.setData(data);
            // createView may not have run yet, so binding is skipped until the view exists.
            if (title != null) title.setText(data.Title);
        }
    }

    /** Up to four category groups, each its icon (on while open) over its name. */
    public static class GroupCategoryCell extends BaseListCell<DrawerResult.GroupCategoryRow> {
        private LinearLayout row;

        public GroupCategoryCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            row = row(context);
            return row;
        }

        @Override
        public void setData(DrawerResult.GroupCategoryRow data) {
            super.setData(data);
            // The same guard as TitleCell: nothing to fill before createView has made the row.
            if (row == null) return;
            // Cells are reused across rows, so the earlier row's slots are removed before this
            // row's entries are added.
            row.removeAllViews();
            Context context = getContext();
            // Entries are held by weak reference; a cleared one is skipped and leaves no slot.
            for (WeakReference<DrawerResult.GroupCategoryInfoResult> ref : data.ItemList) {
                DrawerResult.GroupCategoryInfoResult group = ref.get();
                if (group == null) continue;
                LinearLayout slot = new LinearLayout(context);
                slot.setOrientation(LinearLayout.VERTICAL);
                slot.setGravity(Gravity.CENTER_HORIZONTAL);
                slot.setPadding(0, dp(context, 6), 0, dp(context, 6));
                ImageView icon = new ImageView(context);
                // The plain placeholder shows where the icon does not load.
                icon.setBackgroundResource(R.drawable.placeholder_image);
                // An open group shows its on icon and a closed one its off icon, each preferring
                // the App URL and falling back to the plain one when that is null.
                String iconUrl = group.IsSelected
                        ? (group.AppIconOnURL != null ? group.AppIconOnURL : group.IconOnURL)
                        : (group.AppIconOffURL != null ? group.AppIconOffURL : group.IconOffURL);
                Glide.with(context).load(iconUrl).into(icon);
                slot.addView(icon, new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));
                TextView name = label(context, 12f, group.IsSelected ? Color.parseColor("#2D7DF6") : Color.parseColor("#444444"));
                name.setText(group.Name);
                name.setGravity(Gravity.CENTER);
                slot.addView(name);
                bindClick(this, slot, group);
                // Width 0 with weight 1 makes every slot an equal share of the row.
                row.addView(slot, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            // Keep the four columns when the last row is short.
            for (int i = data.ItemList.size(); i < 4; i++) {
                // A row of 3 gets one empty weighted spacer, so each group still takes a quarter
                // of the width. The count uses the list size, so cleared references still hold
                // their column.
                row.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
            }
        }
    }

    /** Up to two categories of the open group, by name. */
    public static class SubCategoryCell extends BaseListCell<DrawerResult.SubCategoryRow> {
        private LinearLayout row;

        public SubCategoryCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            row = row(context);
            // The grey background sets the open group's categories apart from the group row above.
            row.setBackgroundColor(Color.parseColor("#F5F5F5"));
            return row;
        }

        @Override
        public void setData(DrawerResult.SubCategoryRow data) {
            super.setData(data);
            if (row == null) return;
            row.removeAllViews();
            Context context = getContext();
            // The last category row of a group gets a 12dp bottom pad instead of 4dp, to leave
            // space before the next group row.
            row.setPadding(dp(context, 12), dp(context, 4), dp(context, 12), data.IsLast ? dp(context, 12) : dp(context, 4));
            for (WeakReference<DrawerResult.LargeCategoryResult> ref : data.ItemList) {
                DrawerResult.LargeCategoryResult category = ref.get();
                if (category == null) continue;
                TextView name = label(context, 13f, Color.parseColor("#444444"));
                name.setText(category.Name);
                name.setPadding(dp(context, 8), dp(context, 10), dp(context, 8), dp(context, 10));
                bindClick(this, name, category);
                row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            // A lone category gets a spacer of equal weight, so it keeps half the width instead of
            // filling the row.
            if (data.ItemList.size() < 2) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
            }
        }
    }

    /** The recently viewed items' pictures, or a note that there are none. */
    public static class RecentItemsCell extends BaseListCell<DrawerResult.RecentItemsRow> {
        private LinearLayout row;

        public RecentItemsCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            row = row(context);
            return row;
        }

        @Override
        public void setData(DrawerResult.RecentItemsRow data) {
            super.setData(data);
            if (row == null) return;
            row.removeAllViews();
            Context context = getContext();
            List<RecentItem> list = data.ItemList;
            // A null or empty list shows a single grey note in place of pictures.
            if (list == null || list.isEmpty()) {
                TextView empty = label(context, 13f, Color.parseColor("#999999"));
                empty.setText("최근 본 상품이 없습니다.");
                empty.setPadding(dp(context, 4), dp(context, 12), dp(context, 4), dp(context, 12));
                row.addView(empty);
                return;
            }
            // Pictures keep a fixed 72dp square with an 8dp gap, with no weight; CENTER_CROP fills
            // the square.
            for (RecentItem item : list) {
                ImageView picture = new ImageView(context);
                picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                picture.setBackgroundResource(R.drawable.placeholder_image);
                // The placeholder background stays visible until Glide sets the loaded picture,
                // and also when the load fails.
                Glide.with(context).load(item.imageUrl).into(picture);
                bindClick(this, picture, item);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(context, 72), dp(context, 72));
                params.rightMargin = dp(context, 8);
                row.addView(picture, params);
            }
        }
    }

    /** Up to two services, each its picture and name. */
    public static class ServiceItemsCell extends BaseListCell<DrawerResult.ServiceItemsRow> {
        private LinearLayout row;

        public ServiceItemsCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            row = row(context);
            return row;
        }

        @Override
        public void setData(DrawerResult.ServiceItemsRow data) {
            super.setData(data);
            if (row == null) return;
            row.removeAllViews();
            Context context = getContext();
            for (WeakReference<DrawerResult.HomeServiceResult> ref : data.ItemList) {
                DrawerResult.HomeServiceResult service = ref.get();
                if (service == null) continue;
                // Each service slot puts a 24dp icon beside its name, laid out horizontally,
                // unlike the stacked group slots.
                LinearLayout slot = new LinearLayout(context);
                slot.setOrientation(LinearLayout.HORIZONTAL);
                slot.setGravity(Gravity.CENTER_VERTICAL);
                slot.setPadding(dp(context, 4), dp(context, 8), dp(context, 4), dp(context, 8));
                ImageView icon = new ImageView(context);
                icon.setBackgroundResource(R.drawable.placeholder_image);
                Glide.with(context).load(service.ServiceImageUrl).into(icon);
                slot.addView(icon, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
                TextView name = label(context, 13f, Color.parseColor("#444444"));
                name.setText(service.ServiceText);
                name.setPadding(dp(context, 8), 0, 0, 0);
                slot.addView(name);
                bindClick(this, slot, service);
                row.addView(slot, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            // As in SubCategoryCell, a single service keeps half the width because of the spacer.
            if (data.ItemList.size() < 2) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
            }
        }
    }
}
