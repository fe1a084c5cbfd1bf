/*
 * Runs the search entry screen: it takes a typed, spoken or scanned query and hands it to the
 * search results screen, or opens a scanned link. onCreate reads the launch extras, loads recently
 * viewed items and recent keywords, and fills the container with one of four layouts chosen by
 * refreshSuggestView. As the user types, autocomplete requests go through Volley and
 * recommend-keyword requests go through ApiRequest, and their results fill the suggestList and
 * recommendList adapters. Many public static methods pass private state and actions to the
 * listener objects built here with this. A submitted query goes through searchWithKeyword and
 * launchSrp, which start the results screen and finish this one.
 */
package com.ebay.kr.ralmelix.search.view;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;
import com.ebay.kr.ralmelix.dao.recentkeyword.RecentKeyword;
import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.redlasersdk.BarcodeResult;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import o.AnalyticsTracker;
import o.ApiRequest;
import o.ApiUrls;
import o.AutoCompleteErrorListener;
import o.AutoCompleteRequest;
import o.AutoCompleteResponseListener;
import o.AutoSaveClickListener;
import o.AutoSaveOnClickListener;
import o.BarcodeErrorListener;
import o.BarcodePermissionCallback;
import o.BarcodeRequest;
import o.BarcodeResponseListener;
import app.tracking.click.ClickTracker;
import o.DaoManager;
import o.DisplayUtils;
import o.FirstClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.KeywordAdapter;
import o.KeywordFirstButtonListener;
import o.KeywordSecondButtonListener;
import o.KeywordTextWatcher;
import o.LinkNavigator;
import o.LoadingKeywordCallback;
import o.LoadingScrollListener;
import logging.AppLogger;
import com.ebay.kr.common.permission.PermissionHelper;
import o.QrPermissionCallback;
import o.RecentItemEventListener;
import o.RecentItemEventListenerCompact;
import o.RecentItemStore;
import o.RecentItemView;
import o.RecentItemsFirstButtonListener;
import o.RecentItemsScrollListener;
import o.RecentItemsSecondButtonListener;
import o.RecentItemsView;
import o.RecentKeywordCallback;
import o.RecentKeywordListView;
import o.RecentKeywordsScrollListener;
import o.RecommendItemClickListener;
import o.RecommendKeywordResponseListener;
import o.RecommendKeywordTypeToken;
import o.SearchEditorActionListener;
import o.SecondClickListener;
import o.SuggestItemClickListener;
import o.ThirdClickListener;
import o.TouchListener;
import o.UrlEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends GMKTBaseActivity
{
	/**
	 * Holds this activity; the nested adapters, Toasts and keyboard calls use it as their Context.
	 */
	private SearchActivity selfActivity;
	/**
	 * The three request codes tell onActivityResult which input returned. Voice results come back
	 * under VOICE_SEARCH; QR and barcode results come back under their own codes when the
	 * permission callbacks start a scan with them.
	 */
	private final int VOICE_SEARCH = 2000;
	private final int QRCODE_SEARCH = 18181;
	private final int BARCODE_SEARCH = 11111;
	/**
	 * Opened from a private preferences file named by saveKeywordKey. The same string is also the
	 * key of the "Y"/"N" auto-save setting inside that file, and the setting defaults to "Y".
	 */
	private SharedPreferences prefs;
	private final String saveKeywordKey = "SaveSearchKeyword";
	
	private RecommendResultAdapter recommendAdapter;
	private LinearLayout recentLayout;
	private RelativeLayout suggestLayout;
	private ListView recommendList;
	private ImageView emptyImage;
	private LinearLayout containerLayout;
	private TextView titleText;
	private TextView descText;
	private Button autoSaveButton;
	private RecentKeywordListView recentListView;
	private RecentItemsView recentItemsView;
	private KeywordAdapter keywordAdapter;
	private SuggestKeywordAdapter historyAdapter;
	/**
	 * Launch extras read once in onCreate. A null or empty keyword means the screen opens with no
	 * prefilled query.
	 */
	private String keyword;
	/**
	 * Text inside keyword after which onCreate places the cursor.
	 */
	private String innerKeyword;
    private String searchType;
	/**
	 * Passed unchanged to the results screen on every search started from here.
	 */
	private String searchActionType;

	private ListView suggestList;
    /**
     * These lists are handed to the adapters by reference. Code that changes them in place must
     * call notifyDataSetChanged on the matching adapter so the list views update.
     */
    private ArrayList<RecentKeyword> recentKeywords = new ArrayList<RecentKeyword>();
    private ArrayList<RecentItem> recentItems = new ArrayList<RecentItem>();
    private ArrayList<String> suggestKeywords = new ArrayList<String>();
    private ArrayList<SearchRecommendKeywordResult.ItemResult> recommendKeywords = new ArrayList<SearchRecommendKeywordResult.ItemResult>();
	/**
	 * Set once recent items have been read. The empty and loading layouts show "Loading..." until
	 * it is true, and after that a "no recently viewed items" message.
	 */
	private boolean recentLoaded;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// prefs must be set before loadRecentItems, because that method calls refreshSuggestView,
		// which reads the auto-save setting from prefs.
		super.onCreate(savedInstanceState);
		this.selfActivity = this;

		setContentView(R.layout.search_activity);

        containerLayout = (LinearLayout) findViewById(R.id.layout_search_container);

		Bundle extras = getIntent().getExtras();
		
		if(extras != null) {
			this.keyword = extras.getString("keyword");
			this.innerKeyword = extras.getString("innerKeyword");
            this.searchType = extras.getString("TYPE");
			this.searchActionType = extras.getString("searchActionType");
		}
        
		this.prefs = this.getSharedPreferences(saveKeywordKey, Activity.MODE_PRIVATE);

		if (this.headerBar == null) {
			this.ensureHeaderBar();
		}
		this.headerBar.setHeaderType("HEADER_TYPE_SEARCH");
		// loadRecentItems already ends by calling refreshSuggestView, so on the first pass the
		// container layout is built twice in a row.
		loadRecentItems();

		refreshSuggestView();

		TextView recentTab = (TextView)findViewById(R.id.tab_item_one);
		recentTab.setOnClickListener(new FirstClickListener(this));
		TextView recentKeywordTab = (TextView)findViewById(R.id.tab_item_two);
		recentKeywordTab.setOnClickListener(new SecondClickListener(this));
		TextView keywordTab = (TextView)findViewById(R.id.tab_item_three);
		keywordTab.setOnClickListener(new ThirdClickListener(this));

		
		this.recentLayout = (LinearLayout)findViewById(R.id.layout_search_recent);
		this.suggestLayout = (RelativeLayout)findViewById(R.id.layout_search_suggest);
		this.suggestList = (ListView)findViewById(R.id.listview_search_suggest);
		this.emptyImage = (ImageView)findViewById(R.id.img_search_empty);
		this.recommendList = (ListView)findViewById(R.id.listview_search_recommend);
		
		// A prefilled keyword switches straight to suggestion mode: the text goes into the header
		// edit, the suggestion list is shown and the recent and recommend views are hidden.
		// Requests for that text are then sent.
		if(!TextUtils.isEmpty(this.keyword))
		{
			this.headerBar.searchKeywordEdit.append(this.keyword);

			if(!TextUtils.isEmpty(this.innerKeyword))
			{
				// The cursor goes just after the first match of innerKeyword. Example: keyword
				// "nike shoes" with innerKeyword "nike" gives 0 + 4 = 4, between "nike" and "
				// shoes".
				int defaultCursor = keyword.indexOf(this.innerKeyword) + this.innerKeyword.length();
				this.headerBar.searchKeywordEdit.setSelection(defaultCursor);
			}
			
			this.headerBar.searchKeywordDeleteBtn.setVisibility(View.VISIBLE);
			
			this.headerBar.searchKeywordEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			this.headerBar.searchKeywordEdit.setTypeface(null, Typeface.BOLD);

			DisplayUtils.showKeyboard(selfActivity, headerBar.searchKeywordEdit);
			this.suggestLayout.setVisibility(View.VISIBLE);
			this.suggestList.setVisibility(View.VISIBLE);
			this.recommendList.setVisibility(View.GONE);
			this.emptyImage.setVisibility(View.GONE);
			this.recentLayout.setVisibility(View.GONE);
			try {
				// Volley delivers the autocomplete response on the main thread after onCreate
				// returns, so historyAdapter is already set by the time parseSuggestKeywords
				// notifies it.
				this.requestAutoComplete(keyword);
				this.fetchRecommendKeywords(keyword);
			} catch (UnsupportedEncodingException e) {
				AppLogger.log("Auto complete failed : " + e.getMessage());
			}
		}
		
		// Both adapters share the activity's lists, so the network listeners only need to refill
		// those lists and notify the adapter.
		this.historyAdapter = new SuggestKeywordAdapter(selfActivity, suggestKeywords);
		this.suggestList.setAdapter(this.historyAdapter);
		if (this.suggestList != null)
			this.suggestList.setOnTouchListener(new TouchListener(this));

		this.recommendAdapter = new RecommendResultAdapter(selfActivity, recommendKeywords);
		this.recommendList.setAdapter(this.recommendAdapter);
		if (this.recommendList != null)
			this.recommendList.setOnTouchListener(new TouchListener(this));
		
		this.suggestList.setOnItemClickListener(new SuggestItemClickListener(this));
		this.recommendList.setOnItemClickListener(new RecommendItemClickListener(this));
		// The editor action listener and the text watcher are the hooks that keep suggestions up
		// to date while the user types.
		this.headerBar.searchKeywordEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		this.headerBar.searchKeywordEdit.addTextChangedListener(new KeywordTextWatcher(this));

        // Open voice, QR code or barcode input when the TYPE extra asks for it.
        if ("voice".equalsIgnoreCase(searchType))
        {
            startVoiceSearch();
        }
        else if ("qrcode".equalsIgnoreCase(searchType))
        {
            startQrCodeScan();
        }
        else if ("barcode".equalsIgnoreCase(searchType))
        {
            startBarcodeScan();
        }

	}

	@Override
	protected final void onAppHeaderClickEvent(View view) {
		// The cancel button closes the screen. The search button submits whatever is in the edit
		// and logs an analytics event. Any other header view goes to the base class.
		if (view.getId() == R.id.btn_header_cancel) {
			finish();
		} else if (view.getId() == R.id.btn_header_keyword_search) {
			if (this.headerBar == null) {
				this.ensureHeaderBar();
			}
			if (this.headerBar.searchKeywordEdit != null) {
				this.searchWithKeyword(headerBar.searchKeywordEdit.getText().toString(), null);
				AnalyticsTracker.init(view.getContext());
				AnalyticsTracker.sendEvent("SEARCH", "검색", "키워드검색");
			}
		} else {
			super.onAppHeaderClickEvent(view);
		}
	}

	@Override
	protected final void onAppNavBarClickEvent(View view) {
		super.onAppNavBarClickEvent(view);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Called on every resume, so each return to this screen is counted as a page view.
		this.trackPage("/search", true);
		
	}

	@Override
	protected void onDestroy( )
	{
		super.onDestroy();
	}
    private void loadRecentKeywords() {

        // Empties the list in place instead of replacing it, because keywordAdapter.items points
        // to this same list object.
        this.recentKeywords.removeAll(this.recentKeywords);
        this.recentKeywords.clear();

        // If there is no database helper or DAO, or the query throws, the exception is swallowed
        // and the list stays empty. The screen then behaves as if no keywords were ever saved.
        if(RalmelixApplication.getInstance().getDbHelper() != null)
        {
            DaoManager db = RalmelixApplication.getInstance().getDbHelper().getDao(RecentKeyword.class);

            if(db != null)
            {
                try {

                    db = RalmelixApplication.getInstance().getDbHelper().getDao(RecentKeyword.class);
                    DaoManager.DaoQueryBuilder<RecentKeyword> queryBuilder = new DaoManager.DaoQueryBuilder<RecentKeyword>(db);
                    // Returns at most the 18 most recent keywords, newest first, ordered by the
                    // DATE column.
                    queryBuilder.limit = "18";
                    queryBuilder.orderBy = "DATE DESC";

                    ArrayList<RecentKeyword> result = DaoManager.query(queryBuilder.dao, queryBuilder.dao.entityClass, queryBuilder);
                    this.recentKeywords.addAll(result);

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The parameter hides the keyword field. The container check below reads the field (the launch
     * keyword), while the request uses the parameter.
     */
    private void requestAutoComplete(String keyword) throws UnsupportedEncodingException {
        if(!TextUtils.isEmpty(this.keyword))
        {
            this.containerLayout.setVisibility(View.GONE);
        }
        if (headerBar == null) {
            this.ensureHeaderBar();
        }
        String tempKeyword = headerBar.searchKeywordEdit.getText().toString();
        // A request is sent only when the given text still equals the header edit's current text,
        // so a late call for text the user has since changed sends nothing.
        if (headerBar.searchKeywordEdit.getText() != null && keyword.equals(tempKeyword)) {
            // The keyword is URL-encoded as UTF-8 before it goes into the autocomplete URL. That
            // encoding is the source of the checked UnsupportedEncodingException.
            String url = ApiUrls.buildUrl(this, URLEncoder.encode(keyword, "UTF-8"));
            JsonObjectRequest request = new AutoCompleteRequest(this, url, new AutoCompleteResponseListener(this), new AutoCompleteErrorListener(this));

            // The "SEND" tag marks the request so the queue can cancel it by tag. The shared queue
            // on the application is created the first time it is needed.
            request.setTag("SEND");
            BaseApplication application = RalmelixApplication.getBaseApplication();
            if (application.requestQueue == null) {
                application.requestQueue = Volley.newRequestQueue(application);
            }
            application.requestQueue.add(request);
        }
    }

    private void fetchRecommendKeywords(String keyword) {

        String url;
        // Keywords of zero or one character send no request and clear the recommendations.
        // Example: "a" hides the list, while "ab" fetches.
        if( keyword == null || keyword.length() <= 1 )
        {
            this.recommendList.setVisibility(View.GONE);
            this.emptyImage.setVisibility(View.GONE);
            this.recommendKeywords.clear();
            return;
        }

        // The type token tells ApiRequest which Java type to parse the JSON response into before
        // it is passed to RecommendKeywordResponseListener.
        Type type = new RecommendKeywordTypeToken(this).getType();
        url = ApiUrls.getRecommendKeywordUrl(this, keyword, false);
        new ApiRequest(this).withResponse(type, new RecommendKeywordResponseListener(this)).request(url);
        AppLogger.log("recommendKeyword url : " + url);

    }

    /**
     * Reads the auto-save setting. A value that was never saved counts as on ("Y").
     */
    public static String loadSearchKeywordSetting(SharedPreferences prefs) {
        return prefs.getString("SaveSearchKeyword", "Y");
    }

    private void searchWithKeyword(String keyword, String jsonKeyword) {
        // Trims first so that input made only of spaces, such as "   ", is rejected with the toast
        // instead of starting an empty search.
        keyword = (keyword != null ? keyword.trim() : null);
        if (keyword == null || true == "".equals(keyword)) {
            Toast.makeText(this, "검색어를 입력하시거나 리스트에서 추천 검색어를 선택하세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        launchSrp(keyword, jsonKeyword);
    }

    private void launchSrp(String keyword, String jsonKeyword) {
        // Sends the click-tracking event and the Answers search event before navigating. The
        // tracking path carries the keyword URL-encoded.
        String srpUrlForTracking = "/search/srp?keyword=" + UrlEncoder.encode(keyword);
        ClickTracker.getInstance().sendClick(srpUrlForTracking, "click", "716710002", "keyword", "");
        Answers.getInstance().logSearch(new SearchEvent().putQuery(keyword));
        // A non-empty jsonKeyword makes the results screen start through its JSON entry point.
        // Otherwise it gets the plain keyword. Both receive searchActionType.
        if (TextUtils.isEmpty(jsonKeyword)) {
            SRPActivity.startSearch((Activity) this, keyword, this.searchActionType);
        } else {
            SRPActivity.startSearchJson(this, jsonKeyword, this.searchActionType);
        }

        // Finishing here means Back from the results screen does not return to this screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A voice search takes the recognizer's first, most likely match and submits it like typed
        // text. An empty match list does nothing.
        if (requestCode == VOICE_SEARCH && resultCode == RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && 0 < matches.size()) {
                this.searchWithKeyword(matches.get(0), null);
            }
        } else if (requestCode == QRCODE_SEARCH && resultCode == RESULT_OK) {
            ArrayList<BarcodeResult> scanResults = data.getParcelableArrayListExtra("com.ebay.redlasersdk.results");
            if (scanResults != null && scanResults.size() != 0 && scanResults.get(0) != null) {
                String scanData = scanResults.get(0).barcodeString;

                if (scanData.indexOf("http://") == 0) {
                    LinkNavigator.open(this, scanData, "ANIM_TYPE_NONE");
                } else if (scanData.startsWith("market://") == true) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(scanData)));
                } else {
                    Toast.makeText(this, "지원하지 않는 QRCode 형식입니다.", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == BARCODE_SEARCH && resultCode == RESULT_OK) {
            ArrayList<BarcodeResult> scanBar = data.getParcelableArrayListExtra("com.ebay.redlasersdk.results");
            if (scanBar != null && scanBar.size() != 0 && scanBar.get(0) != null) {
                BarcodeResult scanData = scanBar.get(0);
                String scanString = scanData.barcodeString;
                // Only EAN-13 codes send a lookup request. The early returns inside the try and
                // catch skip super.onActivityResult for that case, while every other path reaches
                // it.
                if (scanData.getBarcodeType().equalsIgnoreCase("EAN-13") == true) {
                    try {
                        String url = ApiUrls.getBarcodeUrl(this, scanString);
                        JsonObjectRequest request = new BarcodeRequest(this, url, new BarcodeResponseListener(this), new BarcodeErrorListener(this));

                        request.setTag("SEND");
                        BaseApplication application = RalmelixApplication.getBaseApplication();
                        if (application.requestQueue == null) {
                            application.requestQueue = Volley.newRequestQueue(application);
                        }
                        application.requestQueue.add(request);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    Toast.makeText(this, "지원하지 않는 바코드 형식입니다.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startVoiceSearch() {
        PackageManager pm = getPackageManager();
        // If no installed activity handles speech recognition, this method does nothing and gives
        // the user no message.
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);

        if (activities.size() != 0) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "G마켓 음성검색");
            // The result comes back to onActivityResult under VOICE_SEARCH.
            this.startActivityForResult(intent, VOICE_SEARCH);
        }
    }

    private void startQrCodeScan()
    {
        String[] permissions = {Manifest.permission.CAMERA};
        // The helper is created on first use and then reused. What happens after camera access is
        // granted or denied is up to QrPermissionCallback.
        if (this.permissionHelper == null)
        {
            this.permissionHelper = new PermissionHelper();
        }
        this.permissionHelper.requestPermissions(this, permissions, new QrPermissionCallback(this));
    }

    private void startBarcodeScan()
    {
        String[] permissions = {Manifest.permission.CAMERA};
        // Same permission flow as the QR scan, but the grant goes to BarcodePermissionCallback.
        if (this.permissionHelper == null)
        {
            this.permissionHelper = new PermissionHelper();
        }
        this.permissionHelper.requestPermissions(this, permissions, new BarcodePermissionCallback(this));
    }

    private void refreshSuggestView() {

        // Reloads keywords first, because the layout choice below depends on how many there are.
        this.loadRecentKeywords();

        // Clears the container before adding one new layout, so exactly one of the four layouts is
        // shown after each refresh.
        this.containerLayout.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);

        String settingVal = this.prefs.getString(saveKeywordKey, "Y");

        if (headerBar == null) {
            this.ensureHeaderBar();
        }

        if(this.keyword != null)
            DisplayUtils.showKeyboard(selfActivity, headerBar.searchKeywordEdit);
        else
        {
            // With no launch keyword, the window switches to adjust-resize so the keyboard shrinks
            // the content instead of covering it. Both branches show the keyboard.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            DisplayUtils.showKeyboard(selfActivity, headerBar.searchKeywordEdit);
        }

        if ((recentKeywords.size() == 0 || settingVal.equals("N")) && recentItems.size() == 0) {
            RelativeLayout layout = this.createEmptyLayout(inflater);
            containerLayout.addView(layout);
            containerLayout.requestLayout();
        } else
        {
            if(this.recentKeywords.size() > 0 && settingVal.equals("Y") && this.recentItems.size() == 0)
            {
                LinearLayout layout = this.createLoadingLayout(inflater);
                containerLayout.addView(layout);
                containerLayout.requestLayout();
            }
            else if((this.recentKeywords.size() != 0 && !settingVal.equals("N")) || this.recentItems.size() <= 0)
            {
                LinearLayout layout = this.createRecentItemsLayout(inflater);
                containerLayout.addView(layout);
                containerLayout.requestLayout();
            }
            else
            {
                LinearLayout layout = this.createRecentKeywordsLayout(inflater);
                containerLayout.addView(layout);
                containerLayout.requestLayout();
            }
        }
    }

    private void loadRecentItems() {

        this.recentItems.clear();

        // The item store is a lazily created shared instance, so every screen reads the same
        // store.
        if (RecentItemStore.instance == null)
        {
            RecentItemStore.instance = new RecentItemStore();
        }

        this.recentItems.addAll(RecentItemStore.instance.getItems(1, 10));

		// Loading is synchronous, so the flag is already true before the refresh below runs.
		this.recentLoaded = true;

        refreshSuggestView();
    }

    private LinearLayout createRecentItemsLayout(LayoutInflater inflater)
    {
        // Inflated with no parent, so the caller must add it to containerLayout for it to appear.
        LinearLayout recentView = (LinearLayout)inflater.inflate(R.layout.recent_activity, null);
        recentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View alternativeRecentKeywordLayout = recentView.findViewById(R.id.alternative_recent);
        alternativeRecentKeywordLayout.setVisibility(View.GONE);

        ScrollView recentScroll = (ScrollView)recentView.findViewById(R.id.scroll_recent);
        recentScroll.setVisibility(View.VISIBLE);
        if (recentScroll != null)
            recentScroll.setOnTouchListener(new TouchListener(this));


        this.recentListView = (RecentKeywordListView)recentView.findViewById(R.id.recent_keyword_listview);
        this.keywordAdapter = new KeywordAdapter(selfActivity, new RecentKeywordCallback(this));
        // The adapter gets the activity's own keyword list rather than a copy, so a later reload
        // followed by notifyDataSetChanged updates it.
        this.keywordAdapter.items = this.recentKeywords;
        this.keywordAdapter.notifyDataSetChanged();

        this.recentListView.setAdapter(this.keywordAdapter);

        LinearLayout deleteLayout = (LinearLayout)recentView.findViewById(R.id.layout_recent_delete);
        Button deleteBtn = (Button)deleteLayout.findViewById(R.id.btn_search_keyword_delete);
        Button recentItemBtn = (Button)deleteLayout.findViewById(R.id.btn_recent_item);
        deleteBtn.setOnClickListener(new RecentItemsFirstButtonListener(this));
        recentItemBtn.setOnClickListener(new RecentItemsSecondButtonListener(this));

        // These lookups go through the activity's own view hierarchy, not the newly inflated view,
        // which is not attached until the caller adds it.
        findViewById(R.id.text_recent_empty).setVisibility(View.GONE);

        findViewById(R.id.layout_recent_item).setVisibility(View.VISIBLE);
        this.recentItemsView = (RecentItemsView)findViewById(R.id.layout_recent_item);

        ArrayList<RecentItemView> viewList = new ArrayList<RecentItemView>();
        // One view per recent item. Each image loads asynchronously into the item's ImageView
        // through the shared ImageLoader.
        for(int i=0; i < this.recentItems.size(); i++)
        {
            RecentItemView itemView = new RecentItemView(selfActivity, this.recentItems.get(i));

            ImageLoader.getInstance().displayImage(this.recentItems.get(i).imageUrl, new ImageViewAware(itemView.imageView), null, null);

            itemView.setOnRecentItemEventListener(new RecentItemEventListener(this));

            viewList.add(itemView);
        }
        this.recentItemsView.setViewItem(viewList);
        this.recentItemsView.setOnHorizontalScrollViewListener(new RecentItemsScrollListener(this));

        TextView textView = (TextView)findViewById(R.id.text_recent_empty);
        textView.setText("");

        return recentView;
    }

    /**
     * Shows the alternative section and hides the keyword scroll list, and still fills the
     * recent-items row. It differs from createRecentItemsLayout in which listeners it attaches.
     */
    private LinearLayout createRecentKeywordsLayout(LayoutInflater inflater)
    {
        LinearLayout recentView = (LinearLayout)inflater.inflate(R.layout.recent_activity, null);
        recentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View alternativeRecentKeywordLayout = recentView.findViewById(R.id.alternative_recent);
        alternativeRecentKeywordLayout.setVisibility(View.VISIBLE);

        ScrollView recentScroll = (ScrollView)recentView.findViewById(R.id.scroll_recent);
        recentScroll.setVisibility(View.GONE);

        findViewById(R.id.text_recent_empty).setVisibility(View.GONE);

        this.autoSaveButton = (Button)recentView.findViewById(R.id.btn_auto_save);
        this.titleText = (TextView)recentView.findViewById(R.id.text_title);
        this.descText = (TextView)recentView.findViewById(R.id.text_desc);

        this.recentItemsView = (RecentItemsView)findViewById(R.id.layout_recent_item);
        this.recentItemsView.setVisibility(View.VISIBLE);

        ArrayList<RecentItemView> viewList = new ArrayList<RecentItemView>();
        for(int i=0; i < this.recentItems.size(); i++)
        {
            RecentItemView itemView = new RecentItemView(selfActivity, this.recentItems.get(i));

            ImageLoader.getInstance().displayImage(this.recentItems.get(i).imageUrl, new ImageViewAware(itemView.imageView), null, null);

            itemView.setOnRecentItemEventListener(new RecentItemEventListenerCompact(this));

            viewList.add(itemView);
        }

        String settingVal = this.prefs.getString(saveKeywordKey, "Y");

        // The auto-save prompt and its button appear only when keywords exist but saving is off
        // ("N").
        if(this.recentKeywords.size() > 0 && settingVal.equals("N"))
        {
            this.titleText.setText("최근 검색어 자동저장 기능을");
            this.descText.setText("사용하시면 편리해요.");
            this.descText.setVisibility(View.VISIBLE);
            this.autoSaveButton.setText("자동저장 ON");
            this.autoSaveButton.setVisibility(View.VISIBLE);
            this.autoSaveButton.setOnClickListener(new AutoSaveOnClickListener(this));
        }

        this.recentItemsView.setViewItem(viewList);
        this.recentItemsView.setOnHorizontalScrollViewListener(new RecentKeywordsScrollListener(this));

        TextView textView = (TextView)findViewById(R.id.text_recent_empty);
        textView.setText("");

        return recentView;
    }

    /**
     * Keeps the keyword list but shows no item views: the item row gets an empty list and is
     * hidden, and the status text is shown in its place.
     */
    private LinearLayout createLoadingLayout(LayoutInflater inflater)
    {
        LinearLayout recentView = (LinearLayout)inflater.inflate(R.layout.recent_activity, null);
        recentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View alternativeRecentKeywordLayout = recentView.findViewById(R.id.alternative_recent);
        alternativeRecentKeywordLayout.setVisibility(View.GONE);

        ScrollView recentScroll = (ScrollView)recentView.findViewById(R.id.scroll_recent);
        recentScroll.setVisibility(View.VISIBLE);
        if (recentScroll != null)
            recentScroll.setOnTouchListener(new TouchListener(this));


        this.recentListView = (RecentKeywordListView)recentView.findViewById(R.id.recent_keyword_listview);
        this.keywordAdapter = new KeywordAdapter(selfActivity, new LoadingKeywordCallback(this));
        this.keywordAdapter.items = this.recentKeywords;
        this.keywordAdapter.notifyDataSetChanged();

        this.recentListView.setAdapter(this.keywordAdapter);

        LinearLayout deleteLayout = (LinearLayout)recentView.findViewById(R.id.layout_recent_delete);
        Button deleteBtn = (Button)deleteLayout.findViewById(R.id.btn_search_keyword_delete);
        Button recentItemBtn = (Button)deleteLayout.findViewById(R.id.btn_recent_item);
        deleteBtn.setOnClickListener(new KeywordFirstButtonListener(this));
        recentItemBtn.setOnClickListener(new KeywordSecondButtonListener(this));

        this.recentItemsView = (RecentItemsView)findViewById(R.id.layout_recent_item);

        ArrayList<RecentItemView> viewList = new ArrayList<RecentItemView>();
        this.recentItemsView.setViewItem(viewList);
        this.recentItemsView.setOnHorizontalScrollViewListener(new LoadingScrollListener(this));
        this.recentItemsView.setVisibility(View.GONE);

        TextView textView = (TextView)findViewById(R.id.text_recent_empty);
        textView.setVisibility(View.VISIBLE);
        // Picks the status text from recentLoaded: "Loading..." before items are read, and after
        // that a "no recently viewed items" message.
        if(!this.recentLoaded)
        {
            textView.setText("로딩중...");

        }
        else
        {
            textView.setText("최근에 본 상품이 없습니다.");

        }

        return recentView;
    }

    private RelativeLayout createEmptyLayout(LayoutInflater inflater)
    {
        // Height wraps content here, unlike the other three layouts, which fill their parent.
        RelativeLayout recentView = (RelativeLayout)inflater.inflate(R.layout.empty_layout, null);
        recentView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // In this layout the auto-save button is the view with the delete-button id, so
        // autoSaveButton points to a different widget depending on which layout was built last.
        this.autoSaveButton = (Button)recentView.findViewById(R.id.btn_search_keyword_delete);
        this.titleText = (TextView)recentView.findViewById(R.id.text_empty_title);
        this.descText = (TextView)recentView.findViewById(R.id.text_empty_desc);

        String settingVal = this.prefs.getString(saveKeywordKey, "Y");

        // Shows the same auto-save prompt as the recent-keywords layout under the same condition,
        // but with AutoSaveClickListener.
        if(this.recentKeywords.size() > 0 && settingVal.equals("N"))
        {
            this.titleText.setText("최근 검색어 자동저장 기능을");
            this.descText.setText("사용하시면 편리해요.");
            this.descText.setVisibility(View.VISIBLE);
            this.autoSaveButton.setText("자동저장 ON");
            this.autoSaveButton.setVisibility(View.VISIBLE);
            this.autoSaveButton.setOnClickListener(new AutoSaveClickListener(this));
        }

        // Hides the recent-items row in the activity's own hierarchy; this layout has no item
        // views.
        findViewById(R.id.layout_recent_item).setVisibility(View.GONE);

        TextView textView = (TextView)findViewById(R.id.text_recent_empty);
        textView.setVisibility(View.VISIBLE);
        if(!this.recentLoaded)
        {
            textView.setText("로딩중...");

        }
        else
        {
            textView.setText("최근에 본 상품이 없습니다.");

        }


        return recentView;
    }

	/**
	 * Shows recommended keywords; each row displays only the item's Keyword text.
	 */
	public final class RecommendResultAdapter extends ArrayAdapter<SearchRecommendKeywordResult.ItemResult>
    {
		private int itemLayoutId;
        private SearchActivity outerActivity;

		public RecommendResultAdapter(Context context, ArrayList<SearchRecommendKeywordResult.ItemResult> showList)
        {
			super(context, R.layout.recommend_keyword_item, showList);
            this.outerActivity = SearchActivity.this;
			this.itemLayoutId = R.layout.recommend_keyword_item;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent)
        {
			// Inflates a row only when there is no view to recycle. A recycled view is refilled
			// below.
			if (convertView == null)
            {
				Activity activity = (Activity) getContext();
				LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(this.itemLayoutId, null);
			}
			SearchRecommendKeywordResult.ItemResult item = (SearchRecommendKeywordResult.ItemResult) getItem(position);

			if (item != null)
            {
				TextView labelView = (TextView) convertView.findViewById(R.id.item);

				if (labelView != null)
                {
					labelView.setText(item.Keyword);
				}
			}
			return convertView;
		}
	}

	/**
	 * Shows autocomplete suggestions and colours part of each one to mark what the user typed.
	 */
	public final class SuggestKeywordAdapter extends ArrayAdapter<String>
    {
		private ArrayList<String> data;
		private int itemLayoutId;
        private SearchActivity outerActivity;

		public SuggestKeywordAdapter(Context context, ArrayList<String> showList)
        {
			super(context, R.layout.autocomplete_item, showList);
            this.outerActivity = SearchActivity.this;
			this.data = showList;
			this.itemLayoutId = R.layout.autocomplete_item;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent)
        {
			if (convertView == null)
            {
				Activity activity = (Activity) getContext();
				LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(itemLayoutId, null);
			}
			String item = data.get(position);
			if (item != null)
            {
				TextView labelView = (TextView) convertView.findViewById(R.id.item);
				if (labelView != null)
                {
					// The text is read fresh from the header edit on every row bind, so the
					// highlight follows the current input.
					String tempKeyword = SearchActivity.getHeaderBar(outerActivity).searchKeywordEdit.getText().toString(); //Auto complete에서 쓰는 검색단어
					int start = 0;

					// Only the typed text's first character is searched for. Example: typed "ph"
					// in "iphone" finds 'p' at 1 and colours indices 1 to 3, "ph". Typed "pa" in
					// "apple" colours "pp".
					if (tempKeyword.length() > 0)
                        start = item.indexOf(tempKeyword.substring(0, 1));

					SpannableStringBuilder sb = new SpannableStringBuilder(item
                            .toString());
					try
                    {
						if (start >= 0)
                        {
							sb.setSpan(new ForegroundColorSpan(Color
                                    .parseColor("#286fd3")), start, start
                                    + tempKeyword.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
                        else
                        {
							// When the first character is missing from the item, the colour covers
							// the first typed-length characters instead.
							sb.setSpan(new ForegroundColorSpan(Color
                                    .parseColor("#286fd3")), 0, tempKeyword
                                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
                    catch (Exception e)
                    {
						e.printStackTrace();
					}
					finally
                    {
						// Any setSpan exception, such as a span end past the item's length (typed
						// "phones" against "iphone" gives end 7 on length 6), leaves the builder
						// uncoloured. The text is still set here.
						labelView.setText(sb);
					}
				}
			}
			return convertView;
		}
	}

	/**
	 * The static accessors below give code outside this class reach to private fields and methods,
	 * usually given the activity that the listeners were built with.
	 */
	public static KeywordAdapter getKeywordAdapter(SearchActivity searchActivity) {
		return searchActivity.keywordAdapter;
	}

	/**
	 * Makes sure the header bar exists before returning it. The other getHeaderBar variants below
	 * do exactly the same.
	 */
	public static GMKTAppHeaderBar getHeaderBar(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static GMKTAppHeaderBar getHeaderBarSafe(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static RelativeLayout getSuggestLayout(SearchActivity searchActivity) {
		return searchActivity.suggestLayout;
	}

	public static LinearLayout getContainerLayout(SearchActivity searchActivity) {
		return searchActivity.containerLayout;
	}

	public static GMKTAppHeaderBar getHeaderBarLazy(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static GMKTAppHeaderBar getHeaderBarOrInit(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static GMKTAppHeaderBar getHeaderBarOrCreate(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static ArrayList getSuggestKeywords(SearchActivity searchActivity) {
		return searchActivity.suggestKeywords;
	}

	/**
	 * commit writes synchronously and blocks until the preference is stored, unlike apply. Values
	 * read back by the methods above are "Y" or "N".
	 */
	public static void saveSearchKeyword(SharedPreferences prefs, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("SaveSearchKeyword", value);
		editor.commit();
	}

	/**
	 * After the delete, loadRecentItems re-reads items and refreshes the view, and that refresh
	 * re-reads keywords, so the removed keyword disappears. Errors are swallowed and no toast is
	 * shown.
	 */
	public static void deleteRecentKeyword(SearchActivity searchActivity, RecentKeyword recentKeyword) {
		DaoManager db = RalmelixApplication.getInstance().getDbHelper() != null ? RalmelixApplication.getInstance().getDbHelper().getDao(RecentKeyword.class) : null;

		if(db != null)
		{
			try
			{
				db = RalmelixApplication.getInstance().getDbHelper() != null ? RalmelixApplication.getInstance().getDbHelper().getDao(RecentKeyword.class) : null;
				db.delete(recentKeyword);

				searchActivity.loadRecentItems();

				Toast.makeText(searchActivity.selfActivity, "검색어를 삭제하였습니다", Toast.LENGTH_SHORT).show();
			} catch (Throwable e) {
			}
		}
	}

	public static void submitSearchKeyword(SearchActivity searchActivity, String keyword) {
		searchActivity.searchWithKeyword(keyword, null);
	}

	public static void submitSearchInner(SearchActivity searchActivity, String outerKeyword, String innerKeyword) {
		searchActivity.searchWithKeyword(outerKeyword, innerKeyword);
	}

	public static void parseSuggestKeywords(SearchActivity searchActivity, JSONObject obj) {
		ArrayList<String> tempList = new ArrayList<String>();
		try {
			// A missing ResultCode or a non-zero one leaves the suggestions unchanged. Parse
			// errors are printed and swallowed.
			int resultCode = obj.getInt("ResultCode");

			if (resultCode == 0) {
				JSONObject data = obj.optJSONObject("Data");

				if (data != null) {
					JSONArray keywordArray = data.getJSONArray("SuggestKeywordList");

					for (int i = 0; i < keywordArray.length(); i++) {
						tempList.add(keywordArray.getString(i));
					}

					// An empty suggestion list keeps the previous suggestions on screen instead of
					// clearing them.
					if (tempList.size() != 0) {
						searchActivity.suggestKeywords.clear();
						searchActivity.suggestKeywords.addAll(tempList);
						searchActivity.historyAdapter.notifyDataSetChanged();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ArrayList getRecommendKeywords(SearchActivity searchActivity) {
		return searchActivity.recommendKeywords;
	}

	public static void requestAutoCompleteFrom(SearchActivity searchActivity, String tempSearchKeyword) throws UnsupportedEncodingException {
		searchActivity.requestAutoComplete(tempSearchKeyword);
	}

	public static ListView getRecommendList(SearchActivity searchActivity) {
		return searchActivity.recommendList;
	}

	public static ImageView getEmptyImage(SearchActivity searchActivity) {
		return searchActivity.emptyImage;
	}

	public static GMKTAppHeaderBar getHeaderBarEnsured(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static void fetchRecommendKeywordsFrom(SearchActivity searchActivity, String tempSearchKeyword) {
		searchActivity.fetchRecommendKeywords(tempSearchKeyword);
	}

	public static GMKTAppHeaderBar getHeaderBarGuarded(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static void openUrlAndFinish(SearchActivity searchActivity, String url) {
		// Opens the URL built by ApiUrls from the given string, then closes this screen.
		DisplayUtils.openLink(searchActivity, ApiUrls.buildUrl((Context) searchActivity, url), null);
		searchActivity.finish();
	}

	public static SearchActivity getSelf(SearchActivity searchActivity) {
		return searchActivity.selfActivity;
	}

	public static ListView getSuggestList(SearchActivity searchActivity) {
		return searchActivity.suggestList;
	}

	public static GMKTAppHeaderBar getHeaderBarChecked(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static SharedPreferences getPrefs(SearchActivity searchActivity) {
		return searchActivity.prefs;
	}

	public static RecommendResultAdapter getRecommendAdapter(SearchActivity searchActivity) {
		return searchActivity.recommendAdapter;
	}

	public static void refreshSuggestViewOf(SearchActivity searchActivity) {
		searchActivity.refreshSuggestView();
	}

	public static GMKTAppHeaderBar getHeaderBarNonNull(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static void triggerVoiceSearch(SearchActivity searchActivity) {
		searchActivity.startVoiceSearch();
	}

	public static void triggerBarcodeScan(SearchActivity searchActivity) {
		searchActivity.startBarcodeScan();
	}

	public static void deleteAllRecentKeywords(SearchActivity searchActivity) {
		DaoManager db = RalmelixApplication.getInstance().getDbHelper() != null ? RalmelixApplication.getInstance().getDbHelper().getDao(RecentKeyword.class) : null;

		if(db != null)
		{
			try
			{
				db = RalmelixApplication.getInstance().getDbHelper() != null ? RalmelixApplication.getInstance().getDbHelper().getDao(RecentKeyword.class) : null;
				// The delete passes no where clause or arguments, so every row in the keyword
				// table is removed. The reload after it then shows the empty state.
				db.database.delete(db.tableName, null, null);

				searchActivity.loadRecentItems();

				Toast.makeText(searchActivity.selfActivity, "검색어를 삭제하였습니다", Toast.LENGTH_SHORT).show();
			} catch ( Throwable e ) {
			}
		}
	}

	public static void reloadRecentItemsOf(SearchActivity searchActivity) {
		searchActivity.loadRecentItems();
	}

	public static void openRecentItemsPage(SearchActivity searchActivity) {
		// Opens the recently viewed items page under the API base URL and closes search, so Back
		// does not return here.
		LinkNavigator.open(searchActivity, ApiUrls.getBaseUrl((Context) searchActivity) + "/Favorite/RecentItems", "ANIM_TYPE_NONE");
		searchActivity.finish();
	}

	public static GMKTAppHeaderBar getHeaderBarReady(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static LinearLayout getRecentLayout(SearchActivity searchActivity) {
		return searchActivity.recentLayout;
	}

	public static GMKTAppHeaderBar getHeaderBarFresh(SearchActivity searchActivity) {
		if (searchActivity.headerBar == null) { searchActivity.ensureHeaderBar(); }
		return searchActivity.headerBar;
	}

	public static void triggerQrScan(SearchActivity searchActivity) {
		searchActivity.startQrCodeScan();
	}

	public static void openSearch(Activity activity) {
		// Starts the screen empty, with the search action type "first".
		startSearchActivity(activity, null, null, "first");
	}

	public static void openSearchFromBase(GMKTBaseActivity baseActivity) {
		startSearchActivity(baseActivity, null, null, "first");
	}

	public static void openSearchFromSrp(SRPActivity srpActivity, String keyword, String searchActionType) {
		startSearchActivity(srpActivity, keyword, null, searchActionType);
	}

	/** Opens search with the keyword (no inner keyword), as the search result screen's title does. */
	public static void startSearchActivity(Activity activity, String keyword, String searchActionType) {
		startSearchActivity(activity, keyword, null, searchActionType);
	}

	/** Opens search with the keyword (no inner keyword, no search action), as the no-result screen's header does. */
	public static void start(Activity activity, String keyword) {
		startSearchActivity(activity, keyword, null, null);
	}

	/**
	 * Extras are added only when non-empty, so onCreate reads null for any omitted value. This
	 * builder never sets the TYPE extra, so screens opened through it start without voice, QR or
	 * barcode input.
	 */
	public static void startSearchActivity(Activity activity, String keyword, String innerKeyword, String searchActionType) {
		Intent intent = new Intent(activity, SearchActivity.class);
		if (!TextUtils.isEmpty(keyword)) {
			intent.putExtra("keyword", keyword);
		}

		if (!TextUtils.isEmpty(innerKeyword)) {
			intent.putExtra("innerKeyword", innerKeyword);
		}

		if (!TextUtils.isEmpty(searchActionType)) {
			intent.putExtra("searchActionType", searchActionType);
		}

		activity.startActivity(intent);

		// Passing 0 for both animations turns off the transition for this launch.
		if (activity instanceof Activity) {
			((Activity)activity).overridePendingTransition(0, 0);
		}

	}
}
