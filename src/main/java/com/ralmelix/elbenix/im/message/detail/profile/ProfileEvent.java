package com.ralmelix.elbenix.im.message.detail.profile;

/**
 * 프로필 화면 이벤트.
 */
public interface ProfileEvent {}
