/*
 * Dismiss listener whose role is fixed by the constructor. For a confirm dialog it calls the first
 * click listener, or the second when the first is null, passing the dialog and which 0. For a
 * sliding web dialog it detaches the WebView from its FrameLayout and destroys it. It then drops
 * the fragment's reference to the dialog.
 */
package com.ebay.kr.ralmelix.common;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public DismissHandler(DialogInterface.OnClickListener onClickListener, AlertDialog alertDialog, DialogInterface.OnClickListener onClickListener2) {
        this.mode = 0;
        this.primary = onClickListener;
        this.secondary = alertDialog;
        this.tertiary = onClickListener2;
    }

    public DismissHandler(FrameLayout frameLayout, WebView webView, DetailSlidingWebFragment detailSlidingWebFragment) {
        this.mode = 1;
        this.primary = frameLayout;
        this.tertiary = webView;
        // These are stored out of parameter order: the fragment goes into secondary and the
        // WebView into tertiary, which is how onDismiss reads them.
        this.secondary = detailSlidingWebFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                DialogInterface.OnClickListener firstListener = (DialogInterface.OnClickListener) this.primary;
                AlertDialog dialog = (AlertDialog) this.secondary;
                if (firstListener != null) {
                    firstListener.onClick(dialog, 0);
                } else {
                    DialogInterface.OnClickListener secondListener = (DialogInterface.OnClickListener) this.tertiary;
                    if (secondListener != null) {
                        secondListener.onClick(dialog, 0);
                    }
                }
                break;
            default:
                WebView webView = (WebView) this.tertiary;
                ((ViewGroup) this.primary).removeView(webView);
                // The WebView is removed from its parent before destroy(), so it is no longer
                // attached when it is torn down.
                webView.destroy();
                ((DetailSlidingWebFragment) this.secondary).slidingDialog = null;
                break;
        }
    }
}
