package Ui;

import java.util.concurrent.CountDownLatch;

/**
 * Lets a caller wait for an asynchronous task: the task sets isDone and counts the latch down once.
 */
public class AndroidMtopMessageRemoteSource {
    public volatile boolean isDone;
    public final CountDownLatch latch = new CountDownLatch(1);
}
