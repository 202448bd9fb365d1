/*
 * A lazily created process-wide singleton that posts work to the main thread. It delegates to the
 * DefaultTaskExecutor it owns, whose main-thread Handler is built on first use.
 */
package app.threading;

import android.os.Looper;

public final class ArchTaskExecutor extends com.google.android.play.core.appupdate.b_2 {
  public static final TaskRunner workerThreadFactory;

  public static volatile ArchTaskExecutor instance;

  public final DefaultTaskExecutor mainHandlerHolder;

  public ArchTaskExecutor() {
    this.mainHandlerHolder = new DefaultTaskExecutor();
  }

  static {
    workerThreadFactory = new TaskRunner(1);
  }

  /**
   * This is double-checked locking on the volatile field. The fast path skips the lock once the
   * instance exists, and the second check inside the lock stops two racing threads from each
   * creating one.
   */
  public static ArchTaskExecutor getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (ArchTaskExecutor.class) {
      if (instance == null) {
        instance = new ArchTaskExecutor();
      }
    }
    return instance;
  }

  public void postToMainThread(Runnable runnable) {
    DefaultTaskExecutor holder = this.mainHandlerHolder;
    // The main-thread handler is created lazily under the holder's lock.
    if (holder.mainHandler == null) {
      Object lock;
      lock = holder.lock;
      synchronized (lock) {
        // The check is repeated inside the lock because another thread may have created the
        // handler between the first check and taking the lock.
        if (holder.mainHandler == null) {
          holder.mainHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
        }
      }
    }
    holder.mainHandler.post(runnable);
  }
}
