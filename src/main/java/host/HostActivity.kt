package host

/**
 * The host a dialog fragment's context stands for, as the Q&A option dialog casts it
 * (ActionClickListener kind 24): the context wrapper of the fragment's activity that
 * QnaOptionClickListener takes.
 */
typealias HostActivity = android.content.ContextWrapper
