package com.bumptech.glide.manager;

/**
 * The public face of glide's package-private {@code FrameWaiter} (registers an activity whose
 * first frame hardware bitmaps wait for), so that the project's merged classes in other packages
 * that stand for such waiters can implement it.
 */
public interface ActivityFrameWaiter extends FrameWaiter {
}
