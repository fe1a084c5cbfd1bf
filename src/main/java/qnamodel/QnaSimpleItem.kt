package qnamodel

import com.ebay.kr.mage.arch.list.ListItem

/**
 * A plain message row of the renewal item page's Q&A list (for a tab without questions, say):
 * only its [message]. QnaFragment draws it with its simple holder. Two rows are the same when
 * their messages match.
 */
data class QnaSimpleItem(
    val message: CharSequence?,
) : ListItem<QnaSimpleItem>
