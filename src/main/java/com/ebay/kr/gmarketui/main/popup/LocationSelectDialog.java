/*
 * Popup activity that lets the user pick a delivery location, either from the device's current
 * position or by searching a place name. On create it reads the type and callback extras, wires
 * the views, and shows a saved position; when none is saved, it reverse-geocodes the last known
 * location instead. The locate button asks for fine-location permission, spins its icon and
 * requests a fix, which is then turned into an address. The search field sends the query and lists
 * the matches. Picking a match, or confirming the current position, saves and tracks it, returns
 * it as a result when type is "result", and closes the popup.
 */
package com.ebay.kr.gmarketui.main.popup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.api.ApiCallback;
import com.ebay.kr.base.api.BaseApiRequest;
import com.ebay.kr.common.permission.PermissionHelper;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.BasePopupActivity;
import com.ebay.kr.gmarket.common.AppSettings;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarket.common.Logger;
import com.ebay.kr.gmarket.location.GmarketLocationManager;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryAddressSearchList;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMyPosition;

import lib.common.core.dialog.AlertDialogBuilder;
import lib.common.core.api.ApiRequest;
import lib.common.core.location.tracker.LocationTracker;

/**
 * 설명 : 현재위치 설정 팝업
 */

public class LocationSelectDialog extends BasePopupActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Application-wide location manager, fetched in onCreate before loadInitialLocation uses it
     * and released in onDestroy.
     */
    private GmarketLocationManager  locationManager;

    Button                  closeButton;
    View                    findLocationView;
    private ImageButton             findLocationButton;
    TextView                currentLocationText;
    EditText                searchEdit;
    ImageButton             searchButton;

    ImageButton selectCurrentLocationButton;

    private ListView searchListView;
    private View emptyView;
    private ProgressBar progressBar;

    /**
     * Position shown as the current location. Null means none is known: the text then shows a
     * prompt and the select button does nothing.
     */
    private DeliveryMyPosition myPosition;

    /**
     * Value copied unchanged from the launching intent (or saved state) into the result intent.
     */
    private String callback;
    /**
     * Only the value "result" makes returnSelectedPosition set a result; any other value,
     * including null, just closes the popup.
     */
    private String type;

    /**
     * 설명 : 현재 위치 표시 갱신
     */
    private void updateCurrentLocationText() {
        // Null shows a grey prompt; otherwise the position's full name is shown in blue.
        if(myPosition == null) {
            currentLocationText.setText("위치를 설정해주세요.");
            currentLocationText.setTextColor(Color.parseColor("#999999"));
        } else {
            currentLocationText.setText(myPosition.fullName);
            currentLocationText.setTextColor(Color.parseColor("#027fe9"));
        }
        // Stops the spinning icon started by requestCurrentLocation, which is why every location
        // and geocode outcome ends by calling this method.
        findLocationButton.clearAnimation();
    }

    /**
     * 설명 : 위치를 설정하고 팝업을 닫는다.
     */
    private void returnSelectedPosition(DeliveryMyPosition position) {
        // The position is persisted and tracked whether or not a result is returned to the caller.
        saveLastLocation(position);
        LocationTracker.track(position);

        // The constant is on the left so a null type simply fails the comparison.
        if ("result".equals(type)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("fullName", position.fullName);
            returnIntent.putExtra("name", position.name);
            returnIntent.putExtra("zipcode", position.zipcode);
            returnIntent.putExtra("latitude", position.latitude);
            returnIntent.putExtra("longitude", position.longitude);
            returnIntent.putExtra("is_gps", position.isGps);
            returnIntent.putExtra("callback", callback);
            setResult(Activity.RESULT_OK, returnIntent);
        }
        finish();
    }

    /**
     * 설명 : 동이름을 검색해서 가져온다.
     */
    private void searchAddress(String query) {

        // The query is encoded before being passed as the request argument.
        String encoded = AppUtils.encodeQuery(query);

        // The progress bar is shown and the empty view hidden while the request runs; both
        // callbacks set them back.
        progressBar.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        BaseApiRequest apiRequest = new ApiRequest();
        apiRequest.setResponseType(DeliveryAddressSearchList.class, new ApiCallback<DeliveryAddressSearchList>() {
            @Override
            public void onComplete(final DeliveryAddressSearchList data) {
                // A null response, a null item list or an empty list all go to the error path, so
                // the empty view appears.
                if(data != null && data.item != null && data.item.size() != 0) {

                    // More than 30 total matches only shows a warning; the returned items are
                    // still listed below it.
                    if(data.totalCount > 30) {
                        new AlertDialogBuilder(LocationSelectDialog.this)
                                .setMessage("검색결과가 너무 많습니다.\n도로명 + 건물번호로 검색해주세요.")
                                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    }

                    // The resource id 0 is never used, because getView inflates its own row layout
                    // and fills only the title text.
                    ArrayAdapter<DeliveryAddressSearchList.Item> adapter = new ArrayAdapter<DeliveryAddressSearchList.Item>(LocationSelectDialog.this, 0, data.item) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Recycled rows are reused as they are; only new rows are inflated.
                            if(convertView == null) {
                                convertView = getLayoutInflater().inflate(R.layout.new_main_delivery_search_address_cell, null);
                            }
                            DeliveryAddressSearchList.Item item = getItem(position);
                            TextView address = (TextView) convertView.findViewById(R.id.tv_address);
                            address.setText(item.title);
                            return convertView;
                        }
                    };
                    searchListView.setAdapter(adapter);

                    searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Each tapped match is turned into a position marked as not GPS-based.
                            DeliveryAddressSearchList.Item item = adapter.getItem(i);
                            DeliveryMyPosition myPosition = new DeliveryMyPosition();
                            myPosition.fullName = item.title;
                            // Falls back to the full title when localName_3 is empty; for example,
                            // an item with a blank localName_3 and the title X gets the name X.
                            myPosition.name = TextUtils.isEmpty(item.localName_3) ? item.title : item.localName_3;

                            myPosition.zipcode = item.zipcode;
                            myPosition.latitude = item.lat;
                            myPosition.longitude = item.lng;
                            myPosition.isGps = false;

                            returnSelectedPosition(myPosition);
                        }
                    });

                    emptyView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    // Reuses the error path to clear the list, hide the progress bar and show the
                    // empty view.
                    onError(0, "");
                }
            }

            @Override
            public void onError(int code, String message) {
                // Removing the adapter clears any results left from an earlier search.
                searchListView.setAdapter(null);
                progressBar.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
        apiRequest.execute(encoded);
    }

    /**
     * 설명 : 좌표값을 주소로 변환한다.
     */
    private void reverseGeocode(final Location location) {
        // The request URL is built from the fix's latitude and longitude.
        String uri = AppUtils.buildCoordUrl(location.getLatitude(), location.getLongitude());

        BaseApiRequest apiRequest = new ApiRequest();
        apiRequest.setResponseType(DeliveryMyPosition.class, new ApiCallback<DeliveryMyPosition>() {
            @Override
            public void onComplete(DeliveryMyPosition data) {
                // A null body is handled as a failure, which clears the current position.
                if(data == null) {
                    onError(0, "");
                    return;
                }
                myPosition = data;
                // The device fix's coordinates overwrite whatever the response carried, and the
                // entry is marked as GPS-based.
                myPosition.latitude = location.getLatitude();
                myPosition.longitude = location.getLongitude();
                myPosition.isGps = true;
                updateCurrentLocationText();
                // The geocoded position is also handed to the shared location manager.
                locationManager.setMyPosition(myPosition);
            }

            @Override
            public void onError(int code, String message) {
                // A failure clears the position, so the select button does nothing until a later
                // lookup succeeds.
                myPosition = null;
                updateCurrentLocationText();
            }
        });
        apiRequest.execute(uri);
        Logger.d("getCoordToAddress url : " + uri);
    }

    private void loadInitialLocation() {
        // Order of preference: the saved position, then reverse-geocoding the last known fix, then
        // the empty prompt.
        myPosition = locationManager.getSavedPosition();

        Location lastLocation = locationManager.getLastLocation();

        if(myPosition != null) {
            updateCurrentLocationText();
        } else if(lastLocation != null) {
            reverseGeocode(lastLocation);
        } else {
            updateCurrentLocationText();
        }
    }

    /**
     * 설명 : 마지막 설정 위치 저장
     */
    private void saveLastLocation(DeliveryMyPosition position) {
        // Stored as JSON under the key lastLocation, replacing any earlier choice.
        AppSettings.getInstance().putString("lastLocation",  position.toJson());
    }

    private void performSearch() {
        // Empty text shows a hint toast instead of starting a search.
        if(!TextUtils.isEmpty(searchEdit.getText())) {
            // Focus is dropped and the keyboard hidden before searching; onTouch makes the field
            // focusable again on the next touch.
            searchEdit.setFocusableInTouchMode(false);
            searchEdit.setFocusable(false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            searchAddress(searchEdit.getText().toString());
        } else {
            Toast.makeText(LocationSelectDialog.this, "동(읍/면/가)명으로 검색어를 입력하세요.", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestCurrentLocation() {
        // Returns without starting the spinner when the manager reports that location is off.
        if(!locationManager.isLocationEnabled()) {
            return;
        }

        // Rotating from 360 to 0 degrees around the icon's center turns it counter-clockwise, once
        // every 500 ms, repeating until updateCurrentLocationText clears it.
        RotateAnimation anim = new RotateAnimation(360.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setRepeatMode(Animation.RESTART);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(500);
        findLocationButton.startAnimation(anim);

        locationManager.requestLocation(new GmarketLocationManager.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // A null fix only restores the text and stops the spinner.
                if(location != null) {
                    reverseGeocode(location);
                } else {
                    updateCurrentLocationText();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // -1: 위치정보 사용이 꺼져 있음
                if(errorCode == -1) {
                    // Only this error code offers the system location settings; choosing cancel
                    // closes the whole popup.
                    new AlertDialogBuilder(LocationSelectDialog.this)
                            .setMessage("위치정보 사용을 실행하시면 현재위치를 검색할수 있습니다.")
                            .setPositiveButton("환경설정", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            })
                            .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            })
                            .show();
                }
                // Runs for every error code, stopping the spinner even while the dialog is shown.
                updateCurrentLocationText();
            }

            @Override
            public void onFinish() {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. The location row and its icon button both start the same permission
        // flow.
        int id = v.getId();
        if (id == R.id.close_btn) {
            // 닫기
            finish();
        } else if (id == R.id.v_find_location || id == R.id.btn_find_location) {
            // 현재 위치 찾기
            requestPermissionsDefault(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode) {
                            // Location is requested only after fine-location permission has been
                            // granted.
                            requestCurrentLocation();
                        }
                        @Override
                        public void onDenied(int requestCode, String[] deniedPermissions) {
                            // On denial, only the app's permission-denied notice is shown, naming
                            // the denied permissions.
                            PermissionHelper.showPermissionDenied(LocationSelectDialog.this, getString(R.string.app_name) + " 앱을", deniedPermissions);
                        }
                    });
        } else if (id == R.id.btn_select_current_location) {
            // 현재 위치 선택 버튼
            if(myPosition != null) {
                // Does nothing when no position is known yet.
                returnSelectedPosition(myPosition);
            }
        } else if (id == R.id.btn_search) {
            // 검색 버튼
            performSearch();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_main_delivery_location_dialog);

        if (savedInstanceState == null) {
            // On first launch, type and callback come from the launching intent's extras.
            type = getIntent().getStringExtra("type");
            callback = getIntent().getStringExtra("callback");
        } else {
            // A recreated popup takes them back from the state saved in onSaveInstanceState.
            type = savedInstanceState.getString("type");
            callback = savedInstanceState.getString("callback");
        }

        closeButton = (Button) findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);

        findLocationView = findViewById(R.id.v_find_location);
        findLocationButton = (ImageButton) findViewById(R.id.btn_find_location);
        findLocationView.setOnClickListener(this);
        findLocationButton.setOnClickListener(this);

        currentLocationText = (TextView) findViewById(R.id.tv_current_location);

        selectCurrentLocationButton = (ImageButton) findViewById(R.id.btn_select_current_location);
        selectCurrentLocationButton.setOnClickListener(this);

        searchEdit = (EditText) findViewById(R.id.edt_search);
        // The touch listener restores the focusability that performSearch removes.
        searchEdit.setOnTouchListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Any editor action triggers a search. Returning false lets the default action
                // handling continue.
                performSearch();
                return false;
            }
        });

        searchButton = (ImageButton) findViewById(R.id.btn_search);
        searchButton.setOnClickListener(this);

        searchListView = (ListView) findViewById(R.id.list_search);
        emptyView = findViewById(R.id.list_empty_view);
        progressBar = (ProgressBar) findViewById(com.facebook.R.id.progress_bar);

        // Must be set before loadInitialLocation, which reads the saved position and last fix from
        // it.
        locationManager = RalmelixApplication.getInstance().getLocationManager();

        loadInitialLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the two launch values so a recreated popup keeps the same result behaviour.
        outState.putString("type", type);
        outState.putString("callback", callback);
    }

    @Override
    public void onDestroy() {
        // Releases the shared location manager when the popup is destroyed.
        locationManager.release(true);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Logger.d("ON PAUSE");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Logger.d("ON STOP");
        super.onStop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the search field is handled. Returning false lets the touch continue to normal
        // handling, so the field can take focus.
        if (view.getId() == R.id.edt_search) {
            view.setFocusableInTouchMode(true);
            view.setFocusable(true);
        }
        return false;
    }
}
