package drawing

/** The draw context's transform (scale, translate, rotate about a pivot): Compose's DrawTransform. */
typealias CanvasTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
