/*
 * Empty marker interface; none of the shown types implement it.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

public interface ProfileSideEffect {}
