/*
 * A dialog-themed, title-less base activity that can ask for runtime permissions. A
 * PermissionHelper is created only on the first permission request and is reused after that.
 * Activity results go to that helper first, and reach the superclass only when no helper exists
 * yet or the helper does not handle them.
 */
package com.ebay.kr.ralmelix.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.common.permission.PermissionHelper;
import com.ebay.kr.ralmelix.R;

/**
 * 기본 Base Popup Activity
 */
public class BasePopupActivity extends AppCompatActivity {

    private PermissionHelper permissionHelper = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When no request was ever made, the helper is null and every result goes to the
        // superclass.
        if (permissionHelper == null || !permissionHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and the theme are set before super.onCreate so that the popup style
        // applies from the first frame.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setTheme(R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
    }

    public void requestPermissionsWithCode(String[] permissions, int requestCode, PermissionHelper.PermissionCallback callback) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper();
        }
        permissionHelper.requestPermissionsWithCode(this, requestCode, permissions, callback);
    }

    /**
     * 기본 요청 코드를 사용하는 경우
     */
    public void requestPermissionsDefault(String[] permissions, PermissionHelper.PermissionCallback callback) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper();
        }
        permissionHelper.requestPermissions(this, permissions, callback);
    }
}
