package app.compose.support;

import styling.StyleNode;
import java.util.Map;

/**
 * Stays out of the build (README, "Files that stay out of the build"): the part of the merged
 * {@code AppHelper} that copies media3's TtmlRenderUtil.resolveStyle (the TTML subtitle style
 * chain), moved here unchanged. Nothing in the project calls it; media3-extractor holds its own.
 */
public abstract class TtmlStyleResolverCopy {

    public static StyleNode resolveStyle(StyleNode style, String[] styleIds, Map globalStyles) {
        int i = 0;
        // With no style, null ids give null, and one id gives the entry from globalStyles. Several
        // ids give a new StyleNode that chains each entry in order. An empty ids array falls
        // through and returns null.
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                // This returns the instance stored in globalStyles, not a copy, so changing it
                // changes later lookups.
                return (StyleNode) globalStyles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                StyleNode chainedStyle = new StyleNode();
                int length = styleIds.length;
                for (; i < length; i++) {
                    chainedStyle.chain((StyleNode) globalStyles.get(styleIds[i]));
                }
                return chainedStyle;
            }
        } else {
            // With a style, that node is chained and returned, and no new node is created.
            if (styleIds != null && styleIds.length == 1) {
                style.chain((StyleNode) globalStyles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; i < length; i++) {
                    style.chain((StyleNode) globalStyles.get(styleIds[i]));
                }
            }
        }
        return style;
    }
}
