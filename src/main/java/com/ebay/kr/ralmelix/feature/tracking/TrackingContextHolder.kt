package com.ebay.kr.ralmelix.feature.tracking

import android.content.Context
import androidx.compose.ui.platform.ComposeView

/**
 * The view a tracked compose row starts with: a compose view in [context], which the row fills
 * with its content.
 */
@Suppress("FunctionName")
fun TrackingContextHolder(context: Context): ComposeView = ComposeView(context)
