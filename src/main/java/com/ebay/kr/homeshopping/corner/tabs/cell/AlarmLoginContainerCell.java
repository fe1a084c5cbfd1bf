/*
 * Shows a login prompt in the alarm list. Tapping the login area sends a tracking event and starts
 * the login web view activity, bringing an instance already in the task to the front. setData only
 * stores the model.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.montelena.MontelenaTracker;

public class AlarmLoginContainerCell extends BaseCell<ListItem> implements View.OnClickListener {

    //LinearLayout
    @ViewId(id = R.id.ll_login, click = "this")
    LinearLayout mLogin;

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_alarm_login_container, null);
        // Binding also wires the login area's clicks to onClick through click = "this".
        ViewInjector.bind(this, view);

        return view;
    }

    public AlarmLoginContainerCell(Context context) {
        super(context);
    }

    @Override
    public void setData(ListItem model) {
        super.setData(model);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login:
                new MontelenaTracker(v).setAreaCode(() -> "200003102").send();
                Intent intent = new Intent(getContext(), LoginWebViewActivity.class);
                // REORDER_TO_FRONT reuses a login activity already in the task instead of stacking
                // another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                getContext().startActivity(intent);
                break;
        }
    }
}
