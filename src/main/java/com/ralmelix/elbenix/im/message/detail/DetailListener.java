/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.ralmelix.elbenix.im.message.detail;

public interface DetailListener {
}
