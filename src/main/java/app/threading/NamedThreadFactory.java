/*
 * A ThreadFactory whose naming scheme is fixed by the constructor used, which sets kind to 0
 * through 3. threadName holds an AtomicInteger counter for kinds 0 and 1 and a String for kinds 2
 * and 3, which is why it is typed Serializable. payload holds the passed owner for kinds 0 and 1,
 * the default factory for kind 2 and the AtomicLong counter for kind 3.
 */
package app.threading;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import steps.RequisiteStep;

import location.LocationScreenState;

import observers.OrdersObserver;

public final class NamedThreadFactory implements ThreadFactory {
  // Selects the naming scheme used by newThread.
  public final int kind;

  public final Object payload;

  public final Serializable threadName;

  public NamedThreadFactory(DefaultTaskExecutor payload) {
    this.kind = 0;
    this.payload = payload;
    this.threadName = new AtomicInteger(0);
  }

  public NamedThreadFactory(OrdersObserver payload) {
    this.kind = 1;
    this.payload = payload;
    this.threadName = new AtomicInteger(0);
  }

  public NamedThreadFactory(String threadName) {
    this.kind = 2;
    ThreadFactory value = Executors.defaultThreadFactory();
    this.payload = value;
    this.threadName = threadName;
  }

  public NamedThreadFactory(String threadName, AtomicLong counter) {
    this.kind = 3;
    this.threadName = threadName;
    this.payload = counter;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    int kind = this.kind;
    Object payload = this.payload;
    Serializable threadName = this.threadName;
    switch (kind) {
      case 0:
        {
          Thread thread = new Thread(runnable);
          // The counter starts at 0, so threads are named arch_disk_io_0, then arch_disk_io_1, and
          // so on.
          thread.setName("arch_disk_io_" + ((AtomicInteger) threadName).getAndIncrement());
          return thread;
        }
      case 1:
        {
          Thread thread = new Thread(runnable);
          Object[] args = new Object[1];
          args[0] = Integer.valueOf(((AtomicInteger) threadName).getAndIncrement());
          // Locale.US fixes the digits of the formatted number, so the first thread is
          // CameraX-camerax_io_0 whatever the device locale.
          thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d", args));
          return thread;
        }
      case 2:
        {
          // The runnable is wrapped in RequisiteStep first. Every thread from this factory gets
          // the same fixed name.
          Thread thread = ((ThreadFactory) payload).newThread(new RequisiteStep(runnable, 0));
          thread.setName((String) threadName);
          return thread;
        }
      default:
        {
          AtomicLong tmp = (AtomicLong) payload;
          Thread thread = Executors.defaultThreadFactory().newThread(new LocationScreenState(runnable));
          // The name is the prefix followed by the shared counter's next value. For example,
          // prefix "worker-" with the counter at 5 gives worker-5 and moves the counter to 6.
          thread.setName((String) threadName + tmp.getAndIncrement());
          return thread;
        }
    }
  }
}
