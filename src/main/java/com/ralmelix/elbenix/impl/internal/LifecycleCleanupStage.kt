package com.ralmelix.elbenix.impl.internal

import kotlin.jvm.functions.Function0

/** A named release step; [action] returns the step's Result. */
class LifecycleCleanupStage(val name: String, val action: Function0<Any?>)
