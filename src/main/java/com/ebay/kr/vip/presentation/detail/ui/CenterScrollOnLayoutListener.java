package com.ebay.kr.vip.presentation.detail.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * 레이아웃 변경 후 지정 위치의 아이템을 RecyclerView 세로 중앙으로 스크롤하는 리스너 (1회 실행 후 해제)
 * @param layoutManager RecyclerView의 레이아웃 매니저
 * @param position 이동할 위치
 * @param recyclerView 높이 기준이 되는 RecyclerView
 */
public final class CenterScrollOnLayoutListener implements View.OnLayoutChangeListener {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final RecyclerViewCompat recyclerView;

    public CenterScrollOnLayoutListener(LinearLayoutManager layoutManager, int position, RecyclerViewCompat recyclerView) {
        this.layoutManager = layoutManager;
        this.position = position;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so each registration runs at most once. That holds even when the lookup
        // below returns null, and no retry follows.
        v.removeOnLayoutChangeListener(this);
        View view = layoutManager.findViewByPosition(position);
        // When no view comes back for the position, nothing scrolls.
        if (view == null) return;
        // With a 1000px list and a 300px item, the offset is 350. An item taller than the list
        // gives a negative value, which is clamped to 0.
        int centerOfScreen = (recyclerView.getHeight() - view.getHeight()) / 2;
        if (centerOfScreen < 0) {
            centerOfScreen = 0;
        }
        layoutManager.scrollToPositionWithOffset(position, centerOfScreen);

    }
}
