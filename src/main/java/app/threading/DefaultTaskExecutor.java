/*
 * Owns a four-thread worker pool and, for ArchTaskExecutor, the lock and volatile slot for a
 * lazily built main-thread Handler.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends com.google.android.play.core.appupdate.b_2 {
  public final ExecutorService executor;

  public final Object lock;

  public volatile Handler mainHandler;

  public DefaultTaskExecutor() {
    this.lock = new Object();
    // NamedThreadFactory(this) selects kind 0, so the pool's threads are named arch_disk_io_0,
    // arch_disk_io_1 and so on.
    this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
  }

  // Creates an asynchronous handler; below API 28 through the reflective constructor, else a plain Handler.
  public static Handler createHandler(Looper looper) {
    if (Build.VERSION.SDK_INT >= 28) {
      return Api28Handler.createAsync(looper);
    }
    try {
      // This calls Handler's (Looper, Callback, boolean) constructor with null callback and true.
      return (Handler) Handler.class.getDeclaredConstructor(new Class[] { Looper.class, Handler.Callback.class, Boolean.TYPE }).newInstance(looper, null, Boolean.TRUE);
    }
    catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
      // If that constructor cannot be found or called, a plain Handler on the same looper is
      // returned instead.
      return new Handler(looper);
    }
    catch (InvocationTargetException exception) {
    }
    // An InvocationTargetException also lands here, so every failed reflective attempt yields a
    // plain Handler.
    return new Handler(looper);
  }
}
