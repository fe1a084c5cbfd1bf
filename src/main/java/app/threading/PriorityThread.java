/*
 * A Thread whose run behaviour is fixed by the constructor used. The Runnable constructor runs the
 * task after setting Android thread priority 9. The ThreadGroup and name constructor never runs a
 * task: it sets priority 19 and waits until it is interrupted.
 */
package app.threading;

public final class PriorityThread extends Thread {

  public final int priorityKind;

  public PriorityThread(Runnable runnable) {
    super(runnable);
    this.priorityKind = 0;
  }

  public PriorityThread(ThreadGroup threadGroup, String str) {
    super(threadGroup, str);
    this.priorityKind = 1;
  }

  @Override
  public final void run() {
    switch (this.priorityKind) {
      case 0:
        // Process.setThreadPriority(int) changes the calling thread, so it has to run here, inside
        // the new thread, rather than in the constructor.
        android.os.Process.setThreadPriority(9);
        super.run();
        return;
      default:
        // Parks the thread at the lowest priority until it is interrupted.
        android.os.Process.setThreadPriority(19);
        // wait() needs this thread's own monitor, and the loop resumes waiting after any spurious
        // wakeup.
        synchronized (this) {
          try {
            while (true) {
              wait();
            }
          } catch (InterruptedException e) {
          }
        }
        return;
    }
  }
}
