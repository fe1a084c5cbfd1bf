/*
 * Holds the immutable image URL, big title and title for one program item.
 */
package app.home.holder

data class ProgramItemUiState(
    @JvmField
    val imgUrl: String,
    @JvmField
    val bigTitle: String,
    @JvmField
    val title: String,
)
