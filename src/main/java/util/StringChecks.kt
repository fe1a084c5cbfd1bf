package util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is neither null nor empty. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return !this.isNullOrEmpty()
}

/** True when the text is neither null nor empty. */
@OptIn(ExperimentalContracts::class)
fun hasText(text: CharSequence?): Boolean {
    contract {
        returns(true) implies (text != null)
    }
    return !text.isNullOrEmpty()
}

/** True when the text is neither null nor empty (the call form `isNotNullOrEmpty(text)`). */
@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullOrEmptyText")
fun isNotNullOrEmpty(text: CharSequence?): Boolean {
    contract {
        returns(true) implies (text != null)
    }
    return !text.isNullOrEmpty()
}
