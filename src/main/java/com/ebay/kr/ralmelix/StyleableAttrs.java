/*
 * Holds arrays of attribute resource ids, one array per group of custom view attributes. When an
 * array is passed to obtainStyledAttributes, each attribute's value is read by its position in
 * that array, so reordering or inserting entries shifts those indices.
 */
package com.ebay.kr.ralmelix;

public abstract class StyleableAttrs {
    public static final int[] primaryAttrs = {R.attr.icon, R.attr.primaryStatus, R.attr.sugarStatus};
    public static final int[] iconAttrs = {R.attr.sguisize};
    public static final int[] cardAttrs = {R.attr.bg, R.attr.elevation, R.attr.startColor, R.attr.endColor, R.attr.angle, R.attr.keepShowing};
    public static final int[] cardBorderAttrs = {R.attr.bg, R.attr.startColor, R.attr.endColor, R.attr.angle};
    public static final int[] tabAttrs = {R.attr.inFront, R.attr.isScrolling, R.attr.reverse, R.attr.showInFrontOfLongTitle};
    public static final int[] gaugeAttrs = {R.attr.maxCount, R.attr.progress1, R.attr.progress2, R.attr.progress3, R.attr.toMax};
    public static final int[] dividerAttrs = {R.attr.color, R.attr.height, R.attr.paddingHorizontal, R.attr.paddingEnd, R.attr.paddingStart};
}
