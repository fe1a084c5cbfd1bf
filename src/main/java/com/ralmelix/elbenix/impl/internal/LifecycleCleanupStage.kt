package com.ralmelix.elbenix.impl.internal

import functions.Supplier

/** A named release step; [action] returns the step's Result. */
class LifecycleCleanupStage(val name: String, val action: Supplier)
