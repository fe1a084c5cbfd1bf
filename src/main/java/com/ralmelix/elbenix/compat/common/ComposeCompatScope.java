/*
 * Empty final class declaring no fields or methods of its own.
 */
package com.ralmelix.elbenix.compat.common;

public final class ComposeCompatScope {
}
