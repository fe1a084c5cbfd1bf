package app.ui.theme2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * The size of a state button: the default (large), medium and small sizes pick the typography,
 * padding and corner of the button; a custom size brings its own.
 */
sealed interface ItemState {
    object Default : ItemState
    object Medium : ItemState
    object Small : ItemState

    /**
     * A size with its own padding, text style (null: the large style) and shape: [CustomShape],
     * whose shape is its corner radius.
     */
    sealed interface Custom : ItemState {
        val contentPadding: PaddingValues
        val textStyle: TextStyle?
        val shape: Shape
    }
}
