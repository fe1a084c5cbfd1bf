package com.ralmelix.elbenix.im.message.detail.profile;

/** 프로필 화면의 사용자 의도. */
public interface ProfileIntent {}
