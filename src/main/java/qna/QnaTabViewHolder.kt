package qna

/**
 * The Q&A top-info row as the tab observer (`MultiLambda` kind 8) names it:
 * [qna.binding.QnaItemViewHolder], whose tab state it redraws when the selected tab changes.
 */
typealias QnaTabViewHolder = qna.binding.QnaItemViewHolder
