/*
 * Callbacks for the three per-image actions; each receives the clicked view and an item position.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.view.View;

public interface ImageEditListener {
    void onClickAddText(View view, int i);

    void onClickDeleteImage(View view, int i);

    void onClickEditImage(View view, int i);
}
