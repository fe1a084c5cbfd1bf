/*
 * Shows the block tag view only when the tag has a non-blank content list, and hands the tag to a
 * BlockTagStyler.
 */
package app.search.blocktag;

import app.display.image.ImageDisplayContent;
import app.search.viewholder.BlockTagStyler;
import util.ViewUtils;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.BlockTag;

public abstract class BlockTagBinder {
    public static void bindBlockTag(ImageDisplayTextView imageDisplayTextView, BlockTag blockTag) {
        ImageDisplayContent contentList;
        boolean visible = false;
        // A null tag or a null content list hides the view; showIf gets the same styler in every
        // case.
        if (blockTag != null && (contentList = blockTag.getContentList()) != null && !contentList.isBlank()) {
            visible = true;
        }
        ViewUtils.showIf(imageDisplayTextView, visible, new BlockTagStyler(blockTag, 1));
    }
}
