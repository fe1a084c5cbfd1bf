package app.search.tag

import app.search.blocktag.BlockTagBinder
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView
import com.ebay.kr.main.domain.search.result.data.BlockTag

/** Shows [tag] in this view ([BlockTagBinder.bindBlockTag]); a null tag hides the view. */
fun ImageDisplayTextView.bindBlockTag(tag: BlockTag?) {
    BlockTagBinder.bindBlockTag(this, tag)
}
