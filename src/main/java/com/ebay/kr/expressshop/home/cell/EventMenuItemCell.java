/*
 * Renders one event menu entry as its name, bold and in the selected state when the event is
 * flagged selected. The whole cell is bound for clicks, so EventCell's menu listener receives this
 * cell and reads its ExpressEvent to load that menu.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.list.model.ExpressEvent;
import com.ebay.kr.gmarket.R;

/**
 * express event item cell
 */
public class EventMenuItemCell extends BaseCell<ExpressEvent>
{
    public EventMenuItemCell(Context context) {
        super(context);
    }

    @ViewId(id = R.id.express_shop_event_menu_name)
    private TextView mEventMenuName;

    @Override
    public View onCreateView(Context context, LayoutInflater layoutInflater){
        View view = layoutInflater.inflate(R.layout.express_shop_promotion_category_item, null);
        ViewInjector.bind(this, view);
        // Binding the cell itself lets the menu listener's instanceof EventMenuItemCell check
        // match.
        bindClick(this);
        return view;
    }

    @Override
    public void setData(ExpressEvent data) {
        super.setData(data);

        if (data == null) {
            return;
        }

        mEventMenuName.setText(data.getName());
        // Both branches set state and style, since a recycled cell may still carry the other one.
        if (data.isSelected()) {
            mEventMenuName.setSelected(true);
            mEventMenuName.setTypeface(null, Typeface.BOLD);
        } else {
            mEventMenuName.setSelected(false);
            mEventMenuName.setTypeface(null, Typeface.NORMAL);
        }
    }
}
