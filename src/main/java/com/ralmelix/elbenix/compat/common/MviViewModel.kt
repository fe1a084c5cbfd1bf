/*
 * Turns user actions into state in two steps: reduceLoading applies at once, then processAction
 * runs in viewModelScope and reduceResult folds in its result. Subclasses supply the reducers and
 * the processing. An action with a job key cancels the earlier job with that key, so only the
 * newest result lands. One-off effects go out on a separate buffered flow, apart from state.
 */
package com.ralmelix.elbenix.compat.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class MviViewModel<S, A, R, E>(initialState: S) : ViewModel() {

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    /** The state itself, for the view model's helpers that read or replace it directly. */
    internal val stateFlow: MutableStateFlow<S> get() = _state

    /**
     * With no replay, an effect emitted while nothing collects is lost; up to 64 can wait for slow
     * collectors before emit suspends.
     */
    private val _effects = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    val effects: SharedFlow<Any?> = _effects.asSharedFlow()

    // Running jobs by key; a new action with the same key cancels the previous job.
    private val activeJobs = mutableMapOf<Any, Job>()

    protected fun currentState(): S = _state.value

    fun onAction(action: A) {
        if (shouldSkipAction(action)) return
        val previous = currentState()
        _state.update { reduceLoading(it, action) }
        val jobKey = jobKeyOf(action)
        // The cancelled job may still return from processAction, which is why the check below
        // runs.
        if (jobKey != null) activeJobs.remove(jobKey)?.cancel()
        val job = viewModelScope.launch {
            val currentJob = coroutineContext[Job]
            // A null result means nothing to fold in, so the state keeps only its loading
            // reduction.
            val result = processAction(action) ?: return@launch
            // Drop the result if a newer job has taken over this key.
            if (jobKey != null) {
                val running = activeJobs[jobKey]
                if (running != null && running != currentJob) return@launch
            }
            val current = currentState()
            _state.update { reduceResult(it, result) }
        }
        if (jobKey != null) activeJobs[jobKey] = job
    }

    fun applyEffect(action: E) {
        _state.update { reduceEffect(it, action) }
    }

    @Suppress("unused")
    internal fun updateStateWith(action: R) {
        val previous = currentState()
        _state.update { reduceResult(it, action) }
    }

    /**
     * Runs outside the keyed jobs and skips reduceLoading, so its result is always applied, even
     * if later work has already changed the state.
     */
    protected fun asyncDispatch(block: suspend () -> R) {
        viewModelScope.launch {
            val result = block()
            _state.update { reduceResult(it, result) }
        }
    }

    protected suspend fun emitEffect(effect: Any?) {
        _effects.emit(effect)
    }

    protected abstract fun reduceLoading(state: S, action: A): S
    protected abstract fun reduceResult(state: S, result: R): S
    protected abstract fun reduceEffect(state: S, action: E): S
    protected abstract suspend fun processAction(action: A): R?

    protected open fun shouldSkipAction(action: A): Boolean = false

    protected open fun jobKeyOf(action: A): Any? = null
}
