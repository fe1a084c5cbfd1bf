/*
 * Draws sticky section headers over a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves room before items at header positions. onDrawOver draws a header view
 * before each such item, pins the header of the item at the leading edge, and pushes it back as
 * the next header approaches. Header views come from a TimetableItemBinder, the header-position
 * test and scratch rects from the shared StickyHeaderDecoration state, and sizes from
 * HeaderMeasurer.measure. All helpers are created lazily on first use and reused, and per-position
 * header rects are cached and rewritten every frame. Orientation 1 is treated as vertical, and
 * checking a header position under any other layout manager throws IllegalStateException.
 */
package app.sticky;

import app.click.TimetableAdapter;
import app.diff2.GroupedAdapter;
import app.timetable.view.TimetableItemBinder;
import common.lazy.LazyHolder;
import factory.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import measure.HeaderMeasurer;
import orientation.OrientationResolver;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeaderDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Must be a GroupedAdapter at runtime, because onDrawOver casts it to read the item count.
     */
    public final StickyHeaderAdapter adapter;
    /**
     * Only vertical lists use this: it is subtracted from the top offset of header items, and
     * horizontal lists ignore it.
     */
    public final int headerOffset;
    
    // 헤더 위치 캐시 (SparseArray<Rect>)
    public final Lazy headerRects = LazyKt.lazy(new ServiceFactory(6));
    /**
     * Read through getOrientationHelper(). getItemOffsets and the top-item test in onDrawOver take
     * orientation from it, while the positioning steps use the StickyHeaderDecoration's own
     * orientationResolver.
     */
    public final Lazy orientationHelper = LazyKt.lazy(new ServiceFactory(7));
    /**
     * Cast to TimetableItemBinder where used; it returns the header view for an adapter position
     * in both callbacks.
     */
    public final Lazy headerProvider = LazyKt.lazy(new HeaderFactory(this, 0));
    
    // 헤더를 클리핑해서 그리는 도우미
    public final Lazy stickyDrawer = LazyKt.lazy(new HeaderFactory(this, 1));
    
    // 측정기
    public final Lazy headerMeasurer = LazyKt.lazy(new ServiceFactory(8));
    
    /**
     * Cast to StickyHeaderDecoration. It supplies the header-position test, the header and divider
     * scratch rects, headerCount and findHeaderView.
     */
    public final Lazy headerState = LazyKt.lazy(new HeaderFactory(this, 2));
    
    // 임시 Rect
    public final Lazy tempRect = LazyKt.lazy(new ServiceFactory(9));

    public StickyHeaderDecoration2(StickyHeaderAdapter buyerEnrichment, int headerOffset) {
        this.adapter = buyerEnrichment;
        // Every helper above is lazy, so the constructor builds none of them; the first callback
        // does.
        this.headerOffset = headerOffset;
    }

    // 헤더가 붙는 아이템에 헤더 크기만큼 오프셋을 준다
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The default implementation zeroes the rect, so items that are not header positions get
        // no extra space.
        super.getItemOffsets(rect, view, recyclerView, state);
        
        // getClass() on a null parent throws here, before any position lookup.
        recyclerView.getClass();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION. A view without a known adapter position gets no offset
        // and skips the layout-manager check.
        if (childAdapterPosition != -1) {
            StickyHeaderDecoration decoration = (StickyHeaderDecoration) this.headerState.getValue();
            getOrientationHelper().getClass();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // The offset is added only for positions isStickyHeader accepts, given the layout
                // manager's reverse layout flag.
                if (decoration.isStickyHeader(childAdapterPosition, linearLayoutManager.getReverseLayout())) {
                    // The header view is fetched here only to size the offset; nothing is drawn in
                    // this method.
                    View header = ((TimetableItemBinder) this.headerProvider.getValue()).getTimetableView(recyclerView, childAdapterPosition);
                    
                    int orientation = getOrientationHelper().getOrientation(recyclerView);
                    Rect measuredRect = (Rect) this.tempRect.getValue();
                    ((HeaderMeasurer) this.headerMeasurer.getValue()).getClass();
                    // measure fills tempRect for this header, and its top and bottom, or left and
                    // right, are then added to the header's own size.
                    HeaderMeasurer.measure(measuredRect, header);
                    
                    // Vertical example: header height 48, measured top 4 and bottom 4, and
                    // headerOffset 8 give rect.top 48. Horizontal lists set rect.left to the width
                    // plus the measured left and right.
                    if (orientation == 1) {
                        rect.top = header.getHeight() + ((Rect) this.tempRect.getValue()).top + ((Rect) this.tempRect.getValue()).bottom - this.headerOffset;
                    } else {
                        rect.left = header.getWidth() + ((Rect) this.tempRect.getValue()).left + ((Rect) this.tempRect.getValue()).right;
                    }
                }
            } else {
                throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
            }
        }
    }

    // 각 아이템의 헤더를 그린다 (최상단 헤더는 고정, 다음 헤더가 오면 밀려남)
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        // RecyclerView's three-argument onDrawOver calls this overload by default after the
        // children are drawn, so headers paint on top. Nothing is drawn when there are no children
        // or the adapter is empty.
        int childCount = recyclerView.getChildCount();
        if (childCount > 0 && ((GroupedAdapter) this.adapter).getItemCount() > 0) {
            // Children are visited in child index order, and a header may be drawn for several of
            // them in one frame.
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                if (childAdapterPosition != -1) {
                    StickyHeaderDecoration decoration = (StickyHeaderDecoration) this.headerState.getValue();
                    int itemOrientation = getOrientationHelper().getOrientation(recyclerView);
                    // The child is measured into the shared header rect, which the top-item test
                    // reads next.
                    Rect headerRect = decoration.getHeaderRect();
                    decoration.headerMeasurer.getClass();
                    HeaderMeasurer.measure(headerRect, childAt);
                    
                    // 아이템이 헤더 고정 영역에 닿아 있는지 (헤더 조건)
                    boolean isTopItem = (itemOrientation == 1 ? childAt.getTop() : childAt.getLeft()) <= (itemOrientation == 1 ? decoration.getHeaderRect().top + decoration.headerCount : decoration.getHeaderRect().left) && ((TimetableAdapter) decoration.adapter).getItemId(childAdapterPosition) >= 0;
                    // The child is a top item when its leading edge is at or before the measured
                    // rect edge (plus headerCount when vertical) and its item id is not negative.
                    // With rect top 0 and headerCount 10, a child at top 5 qualifies and one at
                    // top 40 does not. A top item gets a header even when its position is not a
                    // header position.
                    if (!isTopItem) {
                        // 그 외에는 헤더 위치의 아이템에만 헤더를 그림
                        StickyHeaderDecoration decoration2 = (StickyHeaderDecoration) this.headerState.getValue();
                        getOrientationHelper().getClass();
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            // Non-top children that are not header positions are skipped without
                            // touching the canvas.
                            if (!decoration2.isStickyHeader(childAdapterPosition, ((LinearLayoutManager) layoutManager).getReverseLayout())) {
                                continue;
                            }
                        } else {
                            throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
                        }
                    }

                    // 헤더 뷰 생성
                    View header = ((TimetableItemBinder) this.headerProvider.getValue()).getTimetableView(recyclerView, childAdapterPosition);
                    
                    // 1. 위치 캐시에서 헤더 위치 정보(Rect)를 가져오기
                    SparseArray<Rect> sparseArray = (SparseArray<Rect>) this.headerRects.getValue();
                    // Rects are kept per adapter position and reused across frames. One is created
                    // and stored only the first time a position draws, and its bounds are
                    // rewritten below every frame.
                    Object cached = sparseArray.get(childAdapterPosition);
                    if (cached == null) {
                        // Rect 재사용
                        cached = new Rect();
                        ((SparseArray) this.headerRects.getValue()).put(childAdapterPosition, cached);
                    }
                    Rect rect = (Rect) cached;
                    
                    // 2. 레이아웃 정보 계산 (Orientation, 사이즈)
                    StickyHeaderDecoration decoration3 = (StickyHeaderDecoration) this.headerState.getValue();
                    OrientationResolver orientationResolver = decoration3.orientationResolver;
                    int orientation = orientationResolver.getOrientation(recyclerView);
                    Rect headerRect2 = decoration3.getHeaderRect();
                    decoration3.headerMeasurer.getClass();
                    // The current header is measured into the header rect, and its sides are added
                    // or subtracted in the position maths below.
                    HeaderMeasurer.measure(headerRect2, header);
                    
                    // 3. 해당 위치의 실제 아이템 뷰의 화면 좌표(Left, Top)를 기준으로 헤더 위치 계산
                    int leftMargin = 0;
                    int topMargin = 0;
                    // Margins are read only from MarginLayoutParams; any other params count as
                    // zero margin.
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        leftMargin = marginParams.leftMargin;
                        topMargin = marginParams.topMargin;
                    }
                    
                    int x;
                    int y;
                    if (orientation == 1) { // Vertical (세로 리스트)
                        // x: 아이템 왼쪽 - 마진 + 헤더 오프셋
                        x = (childAt.getLeft() - leftMargin) + decoration3.getHeaderRect().left;
                        // y: 아이템 상단 - 마진 - 헤더 높이 - 헤더 하단 오프셋 (아이템 바로 위에 딱 붙음)
                        y = (childAt.getTop() - topMargin) - header.getHeight() - decoration3.getHeaderRect().bottom;
                        // 상단 패딩 위로는 올라가지 않도록 최소값 보정
                        int minTop = StickyHeaderDecoration.getTopPadding(recyclerView) + decoration3.getHeaderRect().top;
                        // This clamp pins the header. With child top 30, no margin, header height
                        // 48 and rect sides 0, y is -18, which is raised to the minimum, so the
                        // header stays at the top while its item scrolls under it. At child top
                        // 200, y stays 152.
                        if (y < minTop) {
                            y = minTop;
                        }
                    } else { // Horizontal (가로 리스트)
                        // y: 아이템 상단 - 마진 + 위쪽 오프셋
                        int top = (childAt.getTop() - topMargin) + decoration3.getHeaderRect().top;
                        // x: 아이템 왼쪽 - 마진 - 헤더 너비 - 헤더 오른쪽 오프셋 (왼쪽 패딩으로 최소값 보정)
                        int left = (childAt.getLeft() - leftMargin) - header.getWidth() - decoration3.getHeaderRect().right;
                        int minLeft = StickyHeaderDecoration.getLeftPadding(recyclerView) + decoration3.getHeaderRect().left;
                        // The same pinning applies to horizontal lists, against the left padding.
                        if (left < minLeft) {
                            left = minLeft;
                        }
                        x = left;
                        y = top;
                    }
                    
                    // 계산된 좌표로 Rect 설정
                    rect.set(x, y, header.getWidth() + x, header.getHeight() + y);
                    
                // Breaking out of this labeled block skips the push and goes straight to drawing
                // at the position computed above.
                EDGE_CASE_CHECK:
                    // 다음 헤더에 밀려 올라가는 처리
                    {
                        // Only a top item can be pushed. Other headers are already placed just
                        // before their own item.
                        if (isTopItem) {
                            // The view findHeaderView returns must have a known adapter position
                            // above 0 that is itself a header position; otherwise the header is
                            // drawn unpushed.
                            View headerView = decoration3.findHeaderView(recyclerView, header);
                            if (headerView != null) {
                                int headerAdapterPosition = recyclerView.getChildAdapterPosition(headerView);
                                if (headerAdapterPosition != -1) {
                                    RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                                    if (!(layoutManager2 instanceof LinearLayoutManager)) {
                                        throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
                                    }
                                    boolean reverseLayout = ((LinearLayoutManager) layoutManager2).getReverseLayout();
                                    if (headerAdapterPosition > 0 && decoration3.isStickyHeader(headerAdapterPosition, reverseLayout)) {
                                        TimetableItemBinder headerBinder = decoration3.headerProvider;
                                        View nextHeader = headerBinder.getTimetableView(recyclerView, headerAdapterPosition);
                                        
                                        // The next header goes into the header rect and the
                                        // current one into the divider rect, so both are fresh
                                        // before the checks below read them.
                                        HeaderMeasurer.measure(decoration3.getHeaderRect(), nextHeader);
                                        // 현재 헤더의 크기 갱신
                                        HeaderMeasurer.measure(decoration3.getDividerRect(), header);

                                        // 다음 헤더가 현재 헤더 영역과 겹치지 않으면 그대로 둔다
                                        if (orientationResolver.getOrientation(recyclerView) == 1) { // Vertical
                                            // Vertical example with all rect sides and padding 0
                                            // and 48-pixel headers: a next header view at top 300
                                            // gives yCheck 252, at least the current header's
                                            // bottom of 48, so nothing moves. At top 80, yCheck is
                                            // 32, which is below 48, so the push runs.
                                            int yCheck = (headerView.getTop() - decoration3.getHeaderRect().bottom - nextHeader.getHeight()) - decoration3.getHeaderRect().top;
                                            int paddingTop = recyclerView.getPaddingTop();
                                            if (yCheck >= header.getBottom() + paddingTop + decoration3.getDividerRect().top + decoration3.getDividerRect().bottom) {
                                                break EDGE_CASE_CHECK;
                                            }
                                        } else {
                                            int xCheck = (headerView.getLeft() - decoration3.getHeaderRect().right - nextHeader.getWidth()) - decoration3.getHeaderRect().left;
                                            int paddingLeft = recyclerView.getPaddingLeft();
                                            if (xCheck >= header.getRight() + paddingLeft + decoration3.getDividerRect().left + decoration3.getDividerRect().right) {
                                                break EDGE_CASE_CHECK;
                                            }
                                        }

                                        // 밀림 처리: 다음 헤더가 다가오면 현재 헤더를 밀어냄
                                        View headerView2 = decoration3.findHeaderView(recyclerView, header);
                                        if (headerView2 != null) {
                                            View nextHeader2 = headerBinder.getTimetableView(recyclerView, recyclerView.getChildAdapterPosition(headerView2));
                                            int orientation2 = orientationResolver.getOrientation(recyclerView);
                                            
                                            HeaderMeasurer.measure(decoration3.getHeaderRect(), nextHeader2);
                                            HeaderMeasurer.measure(decoration3.getDividerRect(), header);

                                            if (orientation2 == 1) {
                                                int topLimit = StickyHeaderDecoration.getTopPadding(recyclerView) + decoration3.getDividerRect().top + decoration3.getDividerRect().bottom;
                                                // Using the numbers above (next header view at top
                                                // 80, both headers 48 tall, every limit and rect
                                                // side 0), yNext is 80 - 48 - 48 = -16, so rect.top
                                                // moves up by 16. Only rect.top changes, which is
                                                // enough because drawing reads only rect.left and
                                                // rect.top.
                                                int yNext = headerView2.getTop() - nextHeader2.getHeight() - decoration3.getHeaderRect().bottom - decoration3.getHeaderRect().top - header.getHeight() - topLimit;
                                                if (yNext < topLimit) {
                                                    // y 좌표를 위로 이동
                                                    rect.top += yNext;
                                                }
                                            } else {
                                                int leftLimit = StickyHeaderDecoration.getLeftPadding(recyclerView) + decoration3.getDividerRect().left + decoration3.getDividerRect().right;
                                                // The horizontal counterpart works the same way:
                                                // when xNext is below leftLimit, it is added to
                                                // rect.left.
                                                int xNext = headerView2.getLeft() - nextHeader2.getWidth() - decoration3.getHeaderRect().right - decoration3.getHeaderRect().left - header.getWidth() - leftLimit;
                                                if (xNext < leftLimit) {
                                                    // x 좌표를 왼쪽으로 이동
                                                    rect.left += xNext;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 패딩 영역 안으로 클리핑해서 헤더 그리기
                    LazyHolder lazyHolder = (LazyHolder) this.stickyDrawer.getValue();
                    lazyHolder.getClass();
                    // save and restore bracket the clip and translate, so neither carries over to
                    // the next child's header.
                    canvas.save();
                    RecyclerView.LayoutManager layoutManager3 = recyclerView.getLayoutManager();
                    // Clipping is applied only when the layout manager clips to its padding.
                    if (layoutManager3 != null && layoutManager3.getClipToPadding()) {
                        Lazy clipLazy = lazyHolder.lazySecondary;
                        Rect clipBounds = (Rect) clipLazy.getValue();
                        HeaderMeasurer headerMeasurer = (HeaderMeasurer) lazyHolder.lazyPrimary.getValue();
                        headerMeasurer.getClass();
                        HeaderMeasurer.measure(clipBounds, header);
                        // The clip is the padded area of the list, trimmed at the far end by the
                        // measured right side (vertical) or bottom side (horizontal). The measured
                        // value is read before set overwrites it: a width of 1080, no padding and
                        // a measured right of 16 give a clip right of 1064.
                        if (lazyHolder.repository.getOrientation(recyclerView) == 1) {
                            clipBounds.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), (recyclerView.getWidth() - recyclerView.getPaddingRight()) - clipBounds.right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
                        } else {
                            clipBounds.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getWidth() - recyclerView.getPaddingRight(), (recyclerView.getHeight() - recyclerView.getPaddingBottom()) - clipBounds.bottom);
                        }
                        canvas.clipRect((Rect) clipLazy.getValue());
                    }
                    // Translating to the rect's top-left lets the header draw at its own origin
                    // without moving the header view itself.
                    canvas.translate(rect.left, rect.top);
                    header.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * The first call creates the lazy OrientationResolver, and later calls return that same
     * instance.
     */
    public final OrientationResolver getOrientationHelper() {
        return (OrientationResolver) this.orientationHelper.getValue();
    }
}
