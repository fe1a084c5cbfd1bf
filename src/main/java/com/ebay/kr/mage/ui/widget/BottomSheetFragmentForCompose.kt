/*
 * Hosts a Compose lambda inside a Material bottom sheet dialog. The superclass creates the dialog,
 * and this class gives it a show listener built from that dialog. The view is a ComposeView that
 * draws whatever content holds when it composes. Once the view exists, the sheet's parent view is
 * made transparent, so only the composable's own drawing shows.
 */
package com.ebay.kr.mage.ui.widget

import app.ui2.BottomSheetShowListener
import app.ui2.ComposeLambdaHolder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragmentForCompose : BottomSheetDialogFragment() {
    var showFlag: Boolean? = null

    /**
     * It is read inside setContent when the view composes. It is a plain var, not Compose state,
     * so assigning it after composition does not recompose the sheet by itself.
     */
    var content: @Composable () -> Unit = ComposeLambdaHolder.composableLambda as @Composable () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in
            // onCreateDialog.
            setOnShowListener(BottomSheetShowListener(this as BottomSheetDialog))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@BottomSheetFragmentForCompose.content()
            }
        }

    /**
     * The parent is the container the dialog wraps around the view. When the view has no View
     * parent, nothing is changed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)?.setBackgroundColor(Color.Transparent.toArgb())
    }
}
