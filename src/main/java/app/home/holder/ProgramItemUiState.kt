package app.home.holder

/**
 * Display values for a program item; every field is a non-null string.
 */
data class ProgramItemUiState(
    val imgUrl: String,
    val bigTitle: String,
    val title: String,
)
