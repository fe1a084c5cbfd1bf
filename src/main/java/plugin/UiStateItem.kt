package plugin


import app.diff2.DiffableItem
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/**
 * Items carry their own state holder, created with the item itself as its value, so each instance
 * owns exactly one.
 */
abstract class UiStateItem : ComposeItem() {

    // 자기 자신을 값으로 가지는 상태
    private val _uiState: MutableState<UiStateItem> = mutableStateOf(this, neverEqualPolicy())

    /**
     * By default uiState() returns mutableUiState(), so overriding mutableUiState() also changes
     * what uiState() exposes.
     */
    open fun uiState(): State<UiStateItem> = mutableUiState()

    open fun mutableUiState(): MutableState<UiStateItem> = _uiState

    // 아이템 자체가 같은지 확인
    override fun isItemsSame(anyData: Any?): Boolean {
        // Identity comes from the subclass equals; without an override this is reference identity.
        return this == anyData
    }

    // 내용은 항상 다른 것으로 판단함
    override fun isContentsSame(anyData: Any?): Boolean {
        // Because of this, a matching item is still reported as changed on every diff.
        return false
    }
}
