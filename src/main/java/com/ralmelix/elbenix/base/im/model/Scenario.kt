/*
 * Enumerates three scenarios, FOREGROUND, BACKGROUND and COLD_START, which carry no data.
 */
package com.ralmelix.elbenix.base.im.model

enum class Scenario { FOREGROUND, BACKGROUND, COLD_START }
