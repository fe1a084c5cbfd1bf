/*
 * Holds two identical composable lambdas, run in a lazy list item scope, that each draw a 12 dp
 * wide empty spacer.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$RoundedTabWithThumbnailKt` {

	/**
	 * Each lambda lays out only horizontal spacing, with no content or height of its own.
	 */
	val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
		Spacer(
			modifier = Modifier
				.width(12.dp)
		)
	}

	val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
		Spacer(
			modifier = Modifier
				.width(12.dp)
		)
	}
}
