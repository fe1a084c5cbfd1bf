/*
 * Tracks where grid children sit in a span-unit coordinate space for SpannedGridLayoutManager. The
 * constructor seeds one free rect that is spanAreaSize across and Integer.MAX_VALUE along the
 * scroll axis. findRect returns the rect already stored for a child index, or else places the span
 * at the top-left corner of the first free rect that fully holds it. findRect only reads
 * rectsByIndex and freeRects and does not record the rect it returns. getSpanCount divides the
 * padded cross-axis length of the layout by spanAreaSize.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

public final class GridRectTracker {

    public final SpannedGridLayoutManager layoutManager;

    public final SpannedGridLayoutManager.Orientation orientation;

    public final spans.SpanLookup spanLookup;

    /**
     * Keyed by span size in insertion order; nothing here reads or writes it.
     */
    public final LinkedHashMap<spans.SpanSize, Rect> placedRects;
    public final LinkedHashMap<Integer, Rect> rectsByIndex;
    /**
     * Order matters, because findRect scans this list front to back and the first free rect that
     * fits wins.
     */
    public final ArrayList<Rect> freeRects;

    public GridRectTracker(SpannedGridLayoutManager layoutManager, SpannedGridLayoutManager.Orientation orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;

        this.spanLookup = new spans.SpanLookup(this, 0);
        this.placedRects = new LinkedHashMap<>();
        this.rectsByIndex = new LinkedHashMap<>();

        this.freeRects = new ArrayList<>();
        // Transposes the initial free area by orientation: VERTICAL is bounded across by
        // spanAreaSize and unbounded downward, while HORIZONTAL is bounded vertically and
        // unbounded to the right.
        freeRects.add(orientation== SpannedGridLayoutManager.Orientation.VERTICAL
                ? new Rect(0, 0, layoutManager.spanAreaSize, Integer.MAX_VALUE)
                : new Rect(0, 0, Integer.MAX_VALUE, layoutManager.spanAreaSize)
        );
    }

    public final Rect findRect(int childIndex, spans.SpanSize spanSize){
        // A stored rect short-circuits placement, and the same Rect object is returned, so
        // changing it also changes the stored entry.
        Rect maybeRect = rectsByIndex.get(childIndex);
        if(maybeRect != null) return maybeRect;

        // First free rect that can hold the span at its top-left corner
        for (Rect freeRect: freeRects){
            // Example: free rect (2,0,4,MAX) and a 2x1 span give candidate (2,0,4,1), which is
            // contained, so it is returned. A 3-wide span would give right edge 5 past 4, so the
            // next free rect is tried.
            Rect candidate = new Rect(freeRect.left, freeRect.top, freeRect.left + spanSize.width, freeRect.top + spanSize.height);
            if(freeRect.contains(candidate)) return new Rect(freeRect.left, freeRect.top, freeRect.left + spanSize.width, freeRect.top + spanSize.height);
        }
        // Reached when freeRects is empty or no free rect is large enough at its top-left corner
        // for the span.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final int getSpanCount(){
        // Example: VERTICAL, layoutWidth 1080, padding 20 and 20, spanAreaSize 260 gives 1040 /
        // 260 = 4. Integer division drops any remainder.
        return (orientation== SpannedGridLayoutManager.Orientation.VERTICAL
                ? layoutManager.layoutWidth - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()
                : layoutManager.layoutHeight - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom()
        ) / layoutManager.spanAreaSize;
    }
}
