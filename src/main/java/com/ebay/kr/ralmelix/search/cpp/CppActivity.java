/*
 * Shows one category's listing screen with two tabs, a category list and a best-seller list, both
 * drawn in the same ListView. Selecting a tab reuses its cached rows when present; otherwise it
 * queues a network request. The response reaches the static handlers, which take the activity as a
 * parameter, fill the row lists, swap in a fresh adapter and set the header title. tabIndex
 * decides which adapter login and logout events refresh. The activity registers with EventHub in
 * onCreate and unregisters in onDestroy.
 */
package com.ebay.kr.ralmelix.search.cpp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.search.cpp.CppBestItem;
import com.ebay.kr.gmarketapi.data.search.cpp.CppBestSellerItem;
import com.ebay.kr.gmarketapi.data.search.cpp.CppCategory;
import com.ebay.kr.gmarketapi.data.search.cpp.CppCategoryFooter;
import com.ebay.kr.gmarketapi.data.search.cpp.CppCategoryRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import common.BestAdapter;
import common.BestErrorListener;
import common.BestRequest;
import common.BestResponseListener;
import common.CategoryAdapter;
import common.CategoryErrorListener;
import common.CategoryRequest;
import common.CategoryResponseListener;
import app.tracking.click.ClickTracker;
import chat.messaging.EventHub;
import common.ApiUrls;
import common.InfoButtonClickListener;
import common.ListScrollListener;
import common.SortClickListener;
import common.TabBestClickListener;
import common.TabCategoryClickListener;
import common.TopClickListener;
import o.AppContextHolder;
import o.AppContextHolder2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CppActivity extends GMKTBaseActivity {
    private final String logTag = "CppActivity";

    private TextView tabCategoryText;
    private TextView tabBestText;
    public ProgressBar progressBar;
    private LinearLayout infoButtonLayout;
    private ListView listView;
    private Button btnSort;
    /**
     * categoryRows and bestRows are the lists handed to the adapters, while categories and
     * bestItems collect parsed entries before being copied into them.
     */
    private ArrayList<CppCategoryRow> categoryRows = new ArrayList<>();
    private ArrayList<CppCategoryRow> bestRows = new ArrayList<>();
    private ArrayList<CppCategory> categories = new ArrayList<>();
    private ArrayList<CppBestItem> bestItems = new ArrayList<>();
    /**
     * Passed unchanged to every CppCategoryFooter appended to either row list.
     */
    private int footerType = 1;
    private CategoryAdapter listAdapter;
    private BestAdapter bestAdapter;
    private ImageButton btnTop;

    /**
     * Read from the launch intent in onCreate and sent as lcId in both requests, the share URL and
     * the tracking logs.
     */
    public String categoryId = null;
    public int tabIndex = 0;    // 0:카테고리, 1:베스트

    PopupWindow bestInfoPopup = null;
    private CppCategoryBestInfoView bestInfoView = null;

    /**
     * Header title until a category response supplies CPPTitle; the best tab reuses it as its
     * title too.
     */
    private String categoryTitle = "여성의류";
    public static LinearLayout getInfoButtonLayout(CppActivity activity) {
        return activity.infoButtonLayout;
    }

    private String viewMode = null;
    public static String getViewMode(CppActivity activity) {
        return activity.viewMode;
    }

    public static void handleCategoryResponse(CppActivity activity, JSONObject response) {
        // 전시 정보 수신
        int resultCode = response.optInt("ResultCode");

        // optInt returns 0 when ResultCode is absent, so a response without it is treated as
        // success. Any other code leaves every list and the adapter untouched.
        if (resultCode == 0) {

            // The lists are emptied before refilling, so a repeated response does not duplicate
            // entries.
            activity.categoryRows.clear();
            activity.categories.clear();
            activity.bestItems.clear();

            JSONObject dataObject = null;

            // A missing or non-object Data makes getJSONObject throw; dataObject then stays null
            // and nothing below runs.
            try {
                dataObject = response.getJSONObject("Data");
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            if (dataObject != null) {
                activity.categoryTitle = dataObject.optString("CPPTitle");

                JSONArray categoryArray = null;

                try {
                    categoryArray = dataObject.getJSONArray("CategoryList");
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                if (categoryArray != null) {
                    for (int i = 0; i < categoryArray.length(); i++) {
                        // An entry that fails to parse is skipped, and the loop goes on with the
                        // next index.
                        try {
                            JSONObject subCategoryObject = categoryArray.optJSONObject(i);
                            CppCategory category = new CppCategory(subCategoryObject);
                            activity.categories.add(category);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Rows are the categories in server order followed by exactly one footer, so 5
                // categories give 6 rows.
                activity.categoryRows.addAll(activity.categories);
                activity.categoryRows.add(new CppCategoryFooter(activity.footerType));
                // A new adapter, which also receives categoryId, is built per response instead of
                // updating the old one.
                activity.listAdapter = new CategoryAdapter(activity, activity.categoryRows, activity.categoryId);
                activity.listView.setAdapter(activity.listAdapter);
                activity.listAdapter.notifyDataSetChanged();

                // header may not exist yet when the response arrives, so it is created before the
                // title is set.
                if (activity.header == null) {
                    activity.initHeader();
                }
                activity.header.setTitle(activity.categoryTitle);

                // The share link points at the web category page for the same lcId and is passed
                // as both URL arguments.
                String url = ApiUrls.getWebBaseUrl(activity.getApplicationContext()) + "/Category/Category?lcId=" + activity.categoryId;
                if (activity.categoryTitle == null)
                    activity.categoryTitle = "";
                activity.setShareInfo("모바일 예시몰 " + activity.categoryTitle, url, url);
            }
        }
    }

    public static void showCategoryTab(CppActivity activity) {
        activity.showCategory();
    }

    public static void handleBestResponse(CppActivity activity, JSONObject response) {
        // 전시 정보 수신
        int resultCode = response.optInt("ResultCode");

        if (resultCode == 0) {
            activity.bestItems.clear();
            JSONArray bestArray = null;

            try {
                bestArray = response.getJSONArray("Data");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (bestArray != null) {

                ArrayList<CppBestSellerItem> bsir = new ArrayList<>();
                for (int i = 0; i < bestArray.length(); i++) {
                    try {
                        JSONObject bestItemObject = bestArray.optJSONObject(i);
                        CppBestSellerItem bsi = new CppBestSellerItem(bestItemObject);
                        // item_no is the 1-based position in Data, so the third array entry gets
                        // rank 3.
                        bsi.item_no = i + 1;
                        bsir.add(bsi);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Entries are grouped two per row: after indexes 0 and 1 the first CppBestItem
                    // is built, after 2 and 3 the second. bsir is then cleared to start the next
                    // pair.
                    if (i % 2 == 1) {
                        CppBestItem bsi = new CppBestItem(bsir);
                        activity.bestItems.add(bsi);
                        bsir.clear();
                    }
                }
                // bestRows is rebuilt as the paired rows plus one footer, and the best adapter
                // replaces whatever adapter the list had.
                activity.bestRows.clear();
                activity.bestRows.addAll(activity.bestItems);
                activity.bestRows.add(new CppCategoryFooter(activity.footerType));
                activity.bestAdapter = new BestAdapter(activity, activity.bestRows);
                activity.listView.setAdapter(activity.bestAdapter);
                activity.bestAdapter.notifyDataSetChanged();

                if (activity.header == null) {
                    activity.initHeader();
                }
                activity.header.setTitle(activity.categoryTitle);
            }
        }
    }

    /**
     * Switches to the best tab. tabIndex and viewMode are set first, so onEvent picks the best
     * adapter. It then requests the list when nothing is cached, or redisplays the cached rows.
     */
    public static void showBest(CppActivity activity) {
        activity.tabIndex = 1;
        activity.viewMode = "showBest";
        activity.updateTabColors(activity.tabIndex);
        activity.listView.smoothScrollBy(0, 0);
        if (activity.bestRows.size() == 0) {
            activity.requestBestList(activity.categoryId);
        }
        else {
            // Only the cached path hides infoButtonLayout here.
            activity.infoButtonLayout.setVisibility(View.GONE);
            activity.bestAdapter = new BestAdapter(activity, activity.bestRows);
            activity.listView.setAdapter(activity.bestAdapter);
            activity.bestAdapter.notifyDataSetChanged();

            if (activity.header == null) {
                activity.initHeader();
            }
            activity.header.setTitle(activity.categoryTitle);
        }

        // Each call, cached or not, sends one browse event tagged with the category id.
        Map<String, String> logInfo = new HashMap<>();
        logInfo.put("PageType","LP");
        logInfo.put("ActionType", "Browse");
        logInfo.put("CategoryID", activity.categoryId);
        activity.tracker.send(ClickTracker.getInstance().getString("cguid",""), "0", logInfo);
    }

    public static ListView getListView(CppActivity activity) {
        return activity.listView;
    }

    public static Button getSortButton(CppActivity activity) {
        return activity.btnSort;
    }


    /**
     * Puts the category id under CATEGORY_ID and bFromAnotherApp as false, tags the intent with
     * the push animation type, then applies the same animation to the caller after starting.
     */
    public static void start(Context context, String categoryId) {
        Intent i = new Intent(context, CppActivity.class);
        i.putExtra("CATEGORY_ID", categoryId);
        i.putExtra("bFromAnotherApp", false);

        context.startActivity(putAnimType(i,  "ANIM_TYPE_PUSH"));
        applyAnimation(context,  "ANIM_TYPE_PUSH");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(logTag, "onCreate");
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this call comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cpp);


        EventHub.getInstance().register(this);

        Bundle b = getIntent().getExtras();

        // A VIEW intent carries the id as the lcId query parameter of its data URI. Any other
        // launch reads the CATEGORY_ID extra, and with no extras categoryId stays null.
        if( Intent.ACTION_VIEW.equals(getIntent().getAction()) ){
            categoryId = getIntent().getData().getQueryParameter("lcId");
        }else{
            if( null != b) {
                categoryId = b.getString("CATEGORY_ID");
            }
        }

        // header must exist before its type is set below.
        if (header == null) {
            super.initHeader();
        }

        this.header.setHeaderType("HEADER_TYPE_COMMON");

        tabCategoryText = (TextView)findViewById(R.id.tab_category);
        tabBestText = (TextView)findViewById(R.id.tab_best);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        infoButtonLayout = (LinearLayout)findViewById(R.id.info_button_layout);
        infoButtonLayout.setOnClickListener(new InfoButtonClickListener(this));

        listView = (ListView)findViewById(R.id.listView);

        // At density 2.0 the 41dp spacer row is 82 px tall.
        View v = new View(this);

        v.setBackgroundColor(Color.TRANSPARENT);
        v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        41, this.getResources().getDisplayMetrics()))); // 목록 상단 여백용 빈 헤더

        listView.addHeaderView(v);
        btnSort = (Button)findViewById(R.id.btnSort);
        btnSort.setOnClickListener(new SortClickListener(this));
        listView.setOnScrollListener(new ListScrollListener(this));

        tabCategoryText.setOnClickListener(new TabCategoryClickListener(this));
        tabBestText.setOnClickListener(new TabBestClickListener(this));

        btnTop = (ImageButton) findViewById(R.id.btnTop);
        btnTop.setOnClickListener(new TopClickListener(this));

        // The category tab opens first on every creation; categoryRows is still empty then, so
        // this sends the first request.
        showCategory();

        sendPageLog("/search/cpp?lcId="+ categoryId, true);
    }

    /**
     * Builds the disclaimer cell only once, then on every call opens a new focusable popup 190dp
     * wide just under anchorView.
     */
    public void showCppCategoryBestInfoView(View anchorView) {
        if( null == bestInfoView ) {
            bestInfoView = new CppCategoryBestInfoView(this);
            BaseListCell cell = bestInfoView;
            // createView must run before setData, because it injects the text views that setData
            // writes to.
            cell.contentView = cell.createView(this, LayoutInflater.from(this));

            if( null != cell.contentView ){
                cell.addView(cell.contentView);
            }
        }
        bestInfoView.setData(0);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // At density 3.0 the popup is 570 px wide.
        float width = 190.0F * displayMetrics.density;

        bestInfoPopup = new PopupWindow(bestInfoView, (int)width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        bestInfoPopup.setBackgroundDrawable(new BitmapDrawable());
        bestInfoPopup.setFocusable(true);
        bestInfoPopup.setTouchable(true); // 터치가능하도록.
        bestInfoPopup.setOutsideTouchable(true);

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // The popup's left edge lines up with the anchor's left edge and its top with the anchor's
        // bottom, in window coordinates. Gravity 0 keeps these as offsets from the window's
        // top-left.
        int popupx = location[0];
        int popupy = location[1] + anchorView.getMeasuredHeight();

        // The shared holder and its resource holder are created on first use; the resource
        // holder's display metrics convert the extra 2dp downward offset.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.resourceHolder == null) {
            holder.resourceHolder = new AppContextHolder2(holder.context);
        }

        bestInfoPopup.showAtLocation(anchorView, 0, popupx, popupy + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, holder.resourceHolder.context.getResources().getDisplayMetrics()));

        // Both checked literals are non-empty, so the click log is always sent.
        if( !TextUtils.isEmpty("200000329") && !TextUtils.isEmpty("Utility") ){
            sendClickLog("200000329", "Utility");
        }
    }

    /**
     * Category-tab counterpart of showBest. When redisplaying cached rows it also refreshes the
     * share info with the same URL form the response handler uses.
     */
    private void showCategory() {
        tabIndex = 0;
        viewMode = "showCategory";
        updateTabColors(tabIndex);
        listView.smoothScrollBy(0, 0);
        if (categoryRows.size() == 0) {
            requestCategoryList(categoryId);
        }
        else {
            infoButtonLayout.setVisibility(View.GONE);
            listAdapter = new CategoryAdapter(this, categoryRows, categoryId);
            listView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();

            if (header == null) {
                super.initHeader();
            }
            header.setTitle(categoryTitle);
            String url = ApiUrls.getWebBaseUrl(getApplicationContext()) + "/Category/Category?lcId=" + categoryId;
            if (categoryTitle == null)
                categoryTitle = "";
            setShareInfo("모바일 예시몰 " + categoryTitle, url, url);
        }

        Map<String, String> logInfo = new HashMap<>();
        logInfo.put("PageType","LP");
        logInfo.put("ActionType", "Browse");
        logInfo.put("CategoryID", categoryId);
        tracker.send(ClickTracker.getInstance().getString("cguid",""), "0", logInfo);
    }

    /**
     * The selected tab's text turns blue and the other grey; any index other than 0 or 1 leaves
     * both colors as they were.
     */
    public final void updateTabColors(int tabIndex) {
        if (tabIndex == 0) { // 카테고리
            tabCategoryText.setTextColor(0xff2e8de5);
            tabBestText.setTextColor(0xff777777);
        }
        else if (tabIndex == 1) { // 베스트
            tabCategoryText.setTextColor(0xff777777);
            tabBestText.setTextColor(0xff2e8de5);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removing the EventHub registration made in onCreate stops events from reaching a
        // destroyed activity.
        super.onDestroy();

        // 이벤트 제거
        EventHub.getInstance().unregister(this);

        releaseResources();
    }

    /**
     * The body is empty and super is not called, so a new intent reaching a running instance
     * neither changes categoryId nor reloads the lists.
     */
    @Override
    protected void onNewIntent(Intent intent) {
    }

    /**
     * Shows the progress bar, then queues one request for the first page of up to 100 entries.
     * CategoryResponseListener and CategoryErrorListener receive the outcome.
     */
    private void requestCategoryList(String categoryId) {
        progressBar.setVisibility(View.VISIBLE);

        String msg = "lcId=" + categoryId + "&pageNo=1&pageSize=100";
        String url = ApiUrls.getCategoryUrl(this, msg);
        CategoryRequest categoryRequest = new CategoryRequest(this, url, new CategoryResponseListener(this), new CategoryErrorListener(this));
        // Each request waits up to 10000 ms and retries once with a backoff multiplier of 1.0, so
        // the retry also gets 10000 ms.
        categoryRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        categoryRequest.setTag("SEND");
        // The application-wide request queue is created on first use and shared by both request
        // methods.
        BaseApplication ctx = RalmelixApplication.getAppInstance();
        if (ctx.requestQueue == null) {
            ctx.requestQueue = Volley.newRequestQueue(ctx);
        }
        ctx.requestQueue.add(categoryRequest);
    }

    /**
     * Same as requestCategoryList but against the best URL with the best listeners; unlike
     * requestCategoryList, it is public.
     */
    public final void requestBestList(String categoryId) {
        progressBar.setVisibility(View.VISIBLE);

        String msg = "lcId=" + categoryId + "&pageNo=1&pageSize=100";
        String url = ApiUrls.getBestUrl(this, msg);
        BestRequest bestRequest = new BestRequest(this, url, new BestResponseListener(this), new BestErrorListener(this));
        bestRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        bestRequest.setTag("SEND");
        BaseApplication ctx = RalmelixApplication.getAppInstance();
        if (ctx.requestQueue == null) {
            ctx.requestQueue = Volley.newRequestQueue(ctx);
        }
        ctx.requestQueue.add(bestRequest);
    }

    @Override
    public void onEvent(GMKTEvent e) {
        // The login button holder comes from whichever adapter matches the current tab. It stays
        // null when that adapter has not been built.
        GMKTBaseActivity.LoginButtonHolder h = null;
        if(tabIndex == 0) {
            if (listAdapter != null)
                h = listAdapter.loginButtonHolder;
        }
        else if(tabIndex == 1) {
            if (bestAdapter != null)
                h = bestAdapter.loginButtonHolder;
        }

        // SERVICE_LOADED changes nothing here. Auto-login only relabels the button, while explicit
        // login and logout also redraw the current list and jump to its top.
        if (!e.type.equals("SERVICE_LOADED")) {
            if (e.type.equals("AUTOLOGIN_SUCCESS")) {
                if (h != null)
                    h.loginButton.setText("로그아웃");
            }
            else if (e.type.equals("LOGIN_SUCCESS")) {
                if (h != null)
                    h.loginButton.setText("로그아웃");

                if(listView != null) {
                    if (tabIndex == 0) {
                        if (listAdapter != null)
                            listAdapter.notifyDataSetChanged();
                    }
                    else if(tabIndex == 1) {
                        if (bestAdapter != null)
                            bestAdapter.notifyDataSetChanged();
                    }

                    // 맨 위로 이동
                    listView.setSelection(0);
                }
            }

            else if (e.type.equals("LOGOUT_SUCCESS")) {
                if (h != null)
                    h.loginButton.setText("로그인");

                if(listView != null) {
                    if (tabIndex == 0) {
                        if (listAdapter != null)
                            listAdapter.notifyDataSetChanged();
                    }
                    else if(tabIndex == 1){
                        if (bestAdapter != null)
                            bestAdapter.notifyDataSetChanged();
                    }

                    // 맨 위로 이동
                    listView.setSelection(0);
                }
            }
        }
        // The base handler runs for every event type, after the tab-specific work.
        super.onEvent(e);
    }
}
