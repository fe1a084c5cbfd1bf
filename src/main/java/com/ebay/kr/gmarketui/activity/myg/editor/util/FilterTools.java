package com.ebay.kr.gmarketui.activity.myg.editor.util;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

/** The GPUImage filters the photo editor uses (the mosaic's pixelation) and their strength. */
public final class FilterTools {
    private FilterTools() {
    }

    public enum FilterType {
        PIXELATION
    }

    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        switch (type) {
            case PIXELATION:
            default:
                return new GPUImagePixelationFilter();
        }
    }

    /** Sets a filter's strength: for the pixelation, the block size in pixels. */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public void adjust(int value) {
            if (filter instanceof GPUImagePixelationFilter) {
                ((GPUImagePixelationFilter) filter).setPixel(Math.max(1, value));
            }
        }
    }
}
