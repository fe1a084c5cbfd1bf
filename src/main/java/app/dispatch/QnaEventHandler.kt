package app.dispatch

/**
 * The observer body that the Q&A and review header rows hand to [qna.binding.ObserverAdapter]
 * (kinds 0 and 2 of the adapter cast their delegate to [MultiLambda]): the same merged lambda,
 * under the name the binding branches use.
 */
typealias QnaEventHandler = MultiLambda
