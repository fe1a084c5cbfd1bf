/*
 * Builds each row of a group item picker as a plain TextView made in code. A row shows the item's
 * place in the list, its name and its sale price, styled by whether it is the selected row and
 * whether it is out of stock. The owner fills items, sets selectIndex and sets itemSelectListener.
 * A tap reports that row's position and item to the listener, which is read at tap time, so it can
 * be set after the rows exist.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;

import java.util.ArrayList;

/**
 * The rows of the item page's group item picker (GroupItemsSelectBoxListPopup): each item of the
 * group by its number and name with its sale price, the selected one in bold; sold-out items are
 * greyed. A tap goes to {@link #itemSelectListener}.
 */
public class GroupItemsAdapter extends BaseAdapter {

    /** Hears which item of the picker was tapped (its row and the item). */
    public interface ItemSelectListener {
        void onItemSelected(int index, GoodsGroupItemDataResult.GroupVipItemResult item);
    }

    private final Context context;
    /**
     * Held raw. getView formats only GroupVipItemResult entries; any other entry becomes a blank
     * row that ignores taps.
     */
    public ArrayList items = new ArrayList();
    /**
     * The row drawn bold and blue. The starting value -1 matches no position, so no row is marked.
     */
    public int selectIndex = -1;
    public ItemSelectListener itemSelectListener;

    public GroupItemsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; its padding, background and text
        // are set again on every call.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setBackgroundColor(Color.WHITE);
        Object entry = items.get(position);
        if (entry instanceof GoodsGroupItemDataResult.GroupVipItemResult) {
            final GoodsGroupItemDataResult.GroupVipItemResult item = (GoodsGroupItemDataResult.GroupVipItemResult) entry;
            // Numbering starts at 1: position 0, name "Bag" and price "9,900" give "1. Bag
            // 9,900", with two spaces before the price.
            String text = (position + 1) + ". " + (item.GoodsName == null ? "" : item.GoodsName);
            if (!TextUtils.isEmpty(item.SalePrice)) text += "  " + item.SalePrice;
            row.setText(text);
            row.setTypeface(null, position == selectIndex ? Typeface.BOLD : Typeface.NORMAL);
            // Stock is checked before selection, so a selected sold-out row is bold but grey.
            row.setTextColor(item.IsOutOfStock ? Color.parseColor("#BBBBBB") : (position == selectIndex ? Color.parseColor("#2D7DF6") : Color.parseColor("#222222")));
            row.setOnClickListener(v -> {
                // Position and item are captured at each bind, so a recycled row reports the item
                // it shows now.
                if (itemSelectListener != null) itemSelectListener.onItemSelected(position, item);
            });
        } else {
            row.setText("");
            // Drops a listener left over from an earlier item, so the blank row does nothing when
            // tapped.
            row.setOnClickListener(null);
        }
        return row;
    }
}
