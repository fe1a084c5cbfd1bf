package app.home.decor;

import app.syrotro.corner.CornerBestItemHolder;

import app.home.holder.FrameViewHolder;
import app.home.holder.SyroTroSectionViewHolder;
import app.home.holder.PlaceholderViewHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.syrotro.corner.tabs.fragment.CornerBestItemViewHolder;

/**
 * 아이템 여백과 구분선을 제공하는 ItemDecoration.
 * 모드 값에 따라 공통 getItemOffsets/onDraw 틀에서 모드별 동작을 분기한다.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    public final int mode;

    /**
     * mode 1 (첫 번째 아이템 좌측 여백)로 생성한다.
     */
    public SectionItemDecoration(Context context) {
        this.mode = 1;
    }

    /**
     * 모드를 지정하는 생성자.
     * @param mode 동작 모드
     */
    public SectionItemDecoration(int mode) {
        this.mode = mode;
    }

    /**
     * 각 아이템의 여백을 모드에 따라 다르게 설정한다.
     *
     * mode 0: 마지막 아이템에 16dp, 그 외 12dp의 하단 여백을 부여한다.
     * mode 1: 첫 번째 아이템에 좌측 16dp 여백을 부여한다.
     * mode 2: 모든 아이템에 좌/우/하 2px 여백, 상단은 0, 1, 2번 위치에만 2px 부여한다.
     * mode 4: 특정 타입의 ViewHolder에는 하단 여백을 주지 않고, 그 외에는 10dp를 부여한다.
     * mode 6: 기본 동작 후 우측/하단에 8dp 여백을 부여한다.
     * 그 외: 기본 동작 (super 위임).
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        switch (this.mode) {
            case 0:
                position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                // With a null adapter the count is taken as 0. The threshold is then -1, so every
                // item gets the 16dp bottom. Example: with 10 items only position 9 reaches 16dp,
                // which at density 2.0 is 32px against 24px.
                if (position >= (adapter != null ? adapter.getItemCount() : 0) - 1) {
                    // The cast truncates: at density 1.5, 16dp gives 24px and 12dp gives 18px.
                    // Density comes from system resources, not from the parent's context.
                    outRect.bottom = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                    return;
                } else {
                    outRect.bottom = (int) (12 * Resources.getSystem().getDisplayMetrics().density);
                    return;
                }
            case 1:
                // Only the left edge is set, and only for the item at 0; other edges keep whatever
                // outRect already held.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                }
                return;
            case 2:
                // 좌/우/하 2px 고정, 상단은 0, 1, 2번 위치의 아이템에만 2px
                outRect.left = 2;
                outRect.right = 2;
                outRect.bottom = 2;

                int itemViewType = parent.getChildLayoutPosition(view);
                // Top is 2px when getChildLayoutPosition returns 0, 1 or 2 for the view, and is explicitly
                // set to 0 otherwise.
                if (itemViewType == 0 || itemViewType == 1 || itemViewType == 2) {
                    outRect.top = 2;
                } else {
                    outRect.top = 0;
                }
                return;
            case 4:
                RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                // Section, placeholder and frame holders sit flush with a 0 bottom. Every other
                // holder gets 10dp, for example 30px at density 3.0.
                outRect.bottom = !(viewHolder instanceof SyroTroSectionViewHolder)
                    && !(viewHolder instanceof PlaceholderViewHolder)
                    && !(viewHolder instanceof FrameViewHolder)
                        ? (int) (10 * Resources.getSystem().getDisplayMetrics().density)
                        : 0;
                return;
            case 6:
                // super runs first so the right and bottom set below override it, while left and
                // top keep what super set.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
                outRect.bottom = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
                return;
            default:
                super.getItemOffsets(outRect, view, parent, state);
                getSectionOffsets(outRect, view, parent, state);
                return;
        }
    }

    /**
     * The offsets of one item in the modes without their own rule, after the default ones: a
     * subclass that spaces its sections sets them here (the sub sort list's dividers); the base
     * adds nothing.
     */
    public void getSectionOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    /**
     * The section lines drawn under the items, once per frame from onDraw after drawDivider: a
     * subclass that reserves a gap in getSectionOffsets paints it here; the base draws nothing.
     */
    public void drawSection(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    }

    /**
     * 아이템을 그린 뒤 구분선을 더한다.
     *
     * mode 5: CornerBestItemViewHolder 하단에 아이템 폭만큼 1dp 라인,
     *         CornerBestItemHolder는 마지막 아이템이면 같은 라인을, 그 외에는
     *         좌우 16dp 안쪽으로 들인 1dp 구분선을 그린다.
     * 그 외: 아무 동작 없음.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        switch (this.mode) {
            case 3:
                return;
            case 5:
                // getChildCount counts attached children only, so the "last" check below means the
                // last child laid out, not the last adapter item.
                int itemCount = parent.getChildCount();
                // Both paints are created again on every draw pass.
                Paint primaryPaint = new Paint();
                primaryPaint.setColor(parent.getContext().getColor(R.color.primary_lighten_4));
                Paint dividerPaint = new Paint();
                dividerPaint.setColor(parent.getContext().getColor(R.color.neutral_darken_7));
                for (int i = 0; i < itemCount; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
                    if (viewHolder instanceof CornerBestItemViewHolder) {
                        // Top and bottom both start at the child's bottom edge, so adding 1dp
                        // gives a line just below the child, for example 3px thick at density 3.0.
                        float rectTop = child.getBottom();
                        float rectBottom = child.getBottom();
                        canvas.drawRect(
                            (float) child.getLeft(), 
                            rectTop, 
                            (float) child.getRight(), 
                            (1 * Resources.getSystem().getDisplayMetrics().density + rectBottom), 
                            primaryPaint
                        );
                    } else if (viewHolder instanceof CornerBestItemHolder) {
                        if (i == itemCount - 1) {
                            float rectTop = child.getBottom();
                            float rectBottom = child.getBottom();
                            canvas.drawRect(
                                (float) child.getLeft(), 
                                rectTop, 
                                (float) child.getRight(), 
                                (1 * Resources.getSystem().getDisplayMetrics().density + rectBottom), 
                                primaryPaint
                            );
                        } else {
                            // The left edge is 16dp from the parent's left, not from
                            // child.getLeft(). Example: a child spanning 0..1080 at density 3.0
                            // gets a line from 48 to 1032.
                            float leftOffset = 16 * Resources.getSystem().getDisplayMetrics().density;
                            float rectTop = child.getBottom();
                            float rectRight = child.getRight() - leftOffset;
                            float rectBottom = child.getBottom();
                            canvas.drawRect(
                                leftOffset, 
                                rectTop, 
                                rectRight, 
                                (1 * Resources.getSystem().getDisplayMetrics().density + rectBottom), 
                                dividerPaint
                            );
                        }
                    }
                }
                return;
        }
    }

    /**
     * 동작이 없는 빈 메서드.
     */
    private void drawDivider(Canvas c, RecyclerView parent) {
    }

    /**
     * The divider pass drawn under the items, once per frame, from onDraw. A subclass that reserves
     * a gap in getItemOffsets paints it here; the base draws nothing, like
     * RecyclerView.ItemDecoration.onDraw.
     */
    public void drawDivider(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawDivider(canvas, parent, state);
        drawSection(canvas, parent, state);
    }
}
