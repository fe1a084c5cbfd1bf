/*
 * Base list adapter for the category screen's two tabs. It holds the activity and the row list,
 * reports counts, items and view types from that list, and builds the shared login footer that
 * subclasses return for non-content rows. Each footer bind relabels the button from the current
 * login state and records its holder in loginButtonHolder.
 */
package common;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.search.cpp.CppCategoryRow;
import com.ebay.kr.gmarketapi.data.search.cpp.CppCategoryRowType;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

import chat.messaging.EventHub;

import java.util.ArrayList;

/**
 * The rows of the category screen's two tabs (CategoryAdapter, BestAdapter): each row type has its
 * view; the footer row (last) holds the login/logout button, kept in {@link #loginButtonHolder} so
 * that the screen can relabel it as the login changes.
 */
public abstract class CppRowAdapter extends BaseAdapter {
    protected final CppActivity activity;
    /**
     * The caller's list is kept as given, so rows added to it later show once the list is told the
     * data changed.
     */
    protected final ArrayList<CppCategoryRow> rows;
    public GMKTBaseActivity.LoginButtonHolder loginButtonHolder;

    protected CppRowAdapter(CppActivity activity, ArrayList<CppCategoryRow> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Five view types match the row type values 0 to 4 accepted in getItemViewType.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        int type = rows.get(position).rowType;
        // Out-of-range row types fall back to the footer type, so a rowType of 7 or -1 still stays
        // within the five types the list was told of.
        return type >= 0 && type < 5 ? type : CppCategoryRowType.FOOTER;
    }

    protected int dp(int value) {
        // The result is truncated to whole pixels: 15dp on a 1.5 density screen gives 22 px, from
        // 22.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /** The footer: the login button, labelled by the login state; a tap logs in, or logs out. */
    protected View footerView(View convertView) {
        LinearLayout footer;
        TextView button;
        // A recycled view is reused only when it carries a LoginButtonHolder tag; anything else
        // gets a new footer with its click handler attached once.
        if (convertView instanceof LinearLayout && convertView.getTag() instanceof GMKTBaseActivity.LoginButtonHolder) {
            footer = (LinearLayout) convertView;
            button = ((GMKTBaseActivity.LoginButtonHolder) convertView.getTag()).loginButton;
        } else {
            footer = new LinearLayout(activity);
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, dp(20), 0, dp(20));
            footer.setBackgroundColor(Color.parseColor("#f4f4f4"));
            footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button = new TextView(activity);
            button.setPadding(dp(20), dp(8), dp(20), dp(8));
            button.setTextColor(Color.parseColor("#555555"));
            footer.addView(button);
            footer.setTag(new GMKTBaseActivity.LoginButtonHolder(button));
            button.setOnClickListener(v -> {
                // The handler reads the login state at tap time, so the same button logs out or
                // starts login as the state changes.
                if (AppStateHolder.INSTANCE.isLoggedIn()) {
                    AppStateHolder.INSTANCE.logout();
                    GMKTEvent event = new GMKTEvent("LOGOUT_SUCCESS", null);
                    event.type = "LOGOUT_SUCCESS";
                    event.name = "LOGOUT_SUCCESS";
                    EventHub.getInstance().post(event);
                } else {
                    LoginWebViewActivity.startLogin(activity);
                }
            });
        }
        // Set on every bind so the field always points at the footer most recently shown.
        loginButtonHolder = (GMKTBaseActivity.LoginButtonHolder) footer.getTag();
        // Relabelled on each bind because a reused footer may have been drawn under an earlier
        // login state.
        button.setText(AppStateHolder.INSTANCE.isLoggedIn() ? "로그아웃" : "로그인");
        return footer;
    }
}
