package recommend

/**
 * A home recommendation section's state as its section composable (RecommendationComposablesKt,
 * dispatcher kind 24) draws it: its title and its items' texts.
 */
data class RecommendationUiState(
    val title: String? = null,
    val items: List<String> = emptyList(),
)
