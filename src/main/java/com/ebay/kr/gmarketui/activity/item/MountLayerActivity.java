/*
 * Searches mount locations inside one group, whose sequence number arrives as an intent extra.
 * Every non-empty edit of the keyword field and each Enter key run searchAddresses. That method
 * requests locations matching the group and the keyword. It then either fills the list through the
 * address adapter, or hides the list and shows the empty-result message in the hint view. Focus
 * changes on the keyword field swap the frame's background, and only the first one is tracked. The
 * close button sends a tracking event and finishes, and the erase button clears the keyword.
 */
package com.ebay.kr.gmarketui.activity.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.base.api.ApiCallback;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.montelena.MontelenaTracker;
import com.google.gson.reflect.TypeToken;

import app.core.lib.net.ApiRequest;
import app.core.lib.util.CouponItemList;

import java.lang.reflect.Type;

public class MountLayerActivity extends AppCompatActivity implements View.OnClickListener{
    @ViewId(id = R.id.item_detail_edit_layer)
    private LinearLayout layout_linear;
    @ViewId(click = "this", id = R.id.item_detail_mount_address_lv)
    private ListView item_detail_mount_address_lv;

    @ViewId(click = "this", id = R.id.item_detail_mount_address_hint_tv)
    private TextView item_detail_mount_address_hint_tv;
    @ViewId(click = "this", id = R.id.item_detail_mount_dialog_search_keyword_et)
    private EditText item_detail_mount_dialog_search_keyword_et;
    @ViewId(click = "this", id = R.id.item_detail_mount_dialog_search_erase_btn_iv)
    private ImageView item_detail_mount_dialog_search_erase_btn_iv;
    @ViewId(click = "this", id = R.id.item_detail_mount_dialog_close_btn_iv)
    private ImageView item_detail_mount_dialog_close_btn_iv;

    /**
     * Callers must put a long under this key, since onCreate reads it with getLongExtra and falls
     * back to 0 when it is missing.
     */
    public static final String MOUNT_GROUP_SEQ_KEY = "MOUNT_GROUP_SEQ";
    private long mountGroupSeq;
    private AddressAdapter addressAdapter;
    /**
     * Set on the first focus change and never reset, so the tracking event fires at most once per
     * activity instance.
     */
    private Boolean hasTrackedFocus = false;

    private static String searchPromptMessage="장착점을 검색해주세요.";
    private static String emptyResultMessage="검색하신 장착점이 없습니다.";

    static String getEmptyResultMessage() {
        return emptyResultMessage;
    }

    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(item_detail_mount_dialog_search_keyword_et.getWindowToken(), 0);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // The background follows each focus change. The tracking below fires on the first change,
        // whether focus was gained or lost.
        if(hasFocus) {
            layout_linear.setBackground(getResources().getDrawable(R.drawable.rv_vip_textappearance_active));
        } else {
            layout_linear.setBackground(getResources().getDrawable(R.drawable.rv_vip_textappearance_inactive));
        }

        // Track the first focus only
        if(!hasTrackedFocus) {
            hasTrackedFocus = true;
            new MontelenaTracker(v).setTrackingCode(() -> "200004175").send();
        }
    }

    private void searchAddresses() {
        // The TypeToken keeps the generic list type at runtime, so the response can be parsed into
        // a list of mount locations.
        Type type = new TypeToken<CouponItemList<GoodsGroupData.MountLocation>>() {}.getType();
        // The keyword is read when the request is built, so each call searches the field's current
        // text.
        new ApiRequest().setCallback(type, new ApiCallback<CouponItemList<GoodsGroupData.MountLocation>>() {
            @Override
            public void onComplete(CouponItemList<GoodsGroupData.MountLocation> result) {
                // A non-empty result replaces the adapter's items and shows the list. An empty one
                // hides the list and reuses the hint view for the empty-result message.
                if (result.size() > 0) {
                    addressAdapter.updateItems(result);
                    item_detail_mount_address_lv.setVisibility(View.VISIBLE);
                    item_detail_mount_address_hint_tv.setVisibility(View.GONE);
                } else {
                    item_detail_mount_address_lv.setVisibility(View.GONE);
                    item_detail_mount_address_hint_tv.setText(MountLayerActivity.getEmptyResultMessage());
                    item_detail_mount_address_hint_tv.setVisibility(View.VISIBLE);
                }
            }

            // Errors leave the list and the hint as they were.
            @Override
            public void onError(int code, String msg) {

            }
        }).execute(AppUtils.searchMountLocations(mountGroupSeq, item_detail_mount_dialog_search_keyword_et.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.item_detail_mount_dialog_close_btn_iv:
                new MontelenaTracker(v).setTrackingCode(() -> "200004174").send();
                finish();
                break;
            case R.id.item_detail_mount_dialog_search_erase_btn_iv:
                // Clearing the text fires afterTextChanged with an empty string. That hides the
                // erase button and starts no search, so the last results stay listed.
                item_detail_mount_dialog_search_keyword_et.setText("");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_detail_mount_layer);

        Intent intent = getIntent();
        mountGroupSeq = intent.getLongExtra(MOUNT_GROUP_SEQ_KEY, 0);

        // Must follow setContentView so the views exist, and must precede the adapter and listener
        // setup below, which use these fields.
        ViewInjector.bind(this);

        addressAdapter = new AddressAdapter(this);
        item_detail_mount_address_lv.setAdapter(addressAdapter);

        // The hint view shows the search prompt until the first search result replaces or hides
        // it.
        item_detail_mount_address_hint_tv.setText(searchPromptMessage);
        // Starts hidden because the field starts empty; afterTextChanged toggles it from then on.
        item_detail_mount_dialog_search_erase_btn_iv.setVisibility(View.INVISIBLE);

        item_detail_mount_dialog_search_keyword_et.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches the current text even when it is empty, unlike the text watcher.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    searchAddresses();
                    hideKeyboard();
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });

        item_detail_mount_dialog_search_keyword_et.setOnFocusChangeListener((v, hasFocus) -> {
            onSearchFocusChanged(v, hasFocus);
        });
      
        item_detail_mount_dialog_search_keyword_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only non-empty text searches, and each edit sends its own request: typing "abc"
                // sends three, for "a", "ab" and "abc".
                if(text.length() == 0) {
                    item_detail_mount_dialog_search_erase_btn_iv.setVisibility(View.INVISIBLE);
                } else {
                    item_detail_mount_dialog_search_erase_btn_iv.setVisibility(View.VISIBLE);
                    searchAddresses();
                }
            }
        });
    }
}
