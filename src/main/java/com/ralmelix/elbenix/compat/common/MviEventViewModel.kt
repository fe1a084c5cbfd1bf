package com.ralmelix.elbenix.compat.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The MVI base of the message detail screen, which besides actions ([A], handled into results
 * [R]) and one-off effects ([E]) takes plain state events ([V]) that are reduced at once.
 * An action is first reduced synchronously (so the screen sees e.g. its loading state), then
 * handled in the view model's scope; a non-null result is reduced into the state.
 */
abstract class MviEventViewModel<S, A, V, R, E>(initialState: S) : ViewModel() {

    protected val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    /** Without replay: effects emitted while nobody collects are dropped. */
    private val _effects = MutableSharedFlow<E>(extraBufferCapacity = 64)
    val effects: SharedFlow<E> = _effects.asSharedFlow()

    fun onAction(action: A) = sendAction(action)

    protected fun sendAction(action: A) {
        if (shouldSkipAction(action)) return
        _state.update { reduce(it, action) }
        viewModelScope.launch {
            val result = handle(action) ?: return@launch
            _state.update { reduceResult(it, result) }
        }
    }

    protected fun sendResult(result: R) {
        _state.update { reduceResult(it, result) }
    }

    /** A result that arrives from outside the view model (e.g. a screen's activity result), reduced at once. */
    fun onEvent(result: R) = sendResult(result)

    fun dispatch(event: V) {
        _state.update { reduceEvent(it, event) }
    }

    protected suspend fun emitEffect(effect: E) {
        _effects.emit(effect)
    }

    protected abstract suspend fun handle(action: A): R?
    protected abstract fun reduce(state: S, action: A): S
    protected abstract fun reduceEvent(state: S, event: V): S
    protected abstract fun reduceResult(state: S, result: R): S

    protected open fun shouldSkipAction(action: A): Boolean = false
}
