package app.ui.radio

/**
 * 커스텀 색상
 */
data class Custom(
    val colors: RadioButtonColors? = null
)
