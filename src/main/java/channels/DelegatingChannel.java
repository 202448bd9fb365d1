/*
 * Coroutine-backed channel that forwards every send, receive, select and close call to a wrapped
 * channel. Its own state from pg.a_2 decides when cancellation reaches that channel. B cancels the
 * delegate before handing the cause to z. The completion hooks g0 and h0 close the delegate, with
 * a cause or without one.
 */
package channels;

import java.util.concurrent.CancellationException;

import pg.g1_2;
import pg.m1_2;

import app.lambdas.RetryLoopCoroutine;
import kotlin.coroutines.Continuation;

public final class DelegatingChannel extends pg.a_2 implements ChannelApi, rg.i_2 {
  public final rg.i_2 delegate;

  public DelegatingChannel(kotlin.coroutines.CoroutineContext blockingPolicy, rg.e_2 channel) {
    super(blockingPolicy, true);
    this.delegate = channel;
  }

  public final void B(CancellationException cause) {
    this.delegate.cancel(cause);
    z(cause);
  }

  public final void cancel(CancellationException cause) {
    Object state = O();
    // Does nothing when O() returns a pg.u_2, or an m1_2 whose d() is true. Otherwise a null cause
    // is replaced with a new g1_2 built from D() and this channel.
    if (!(state instanceof pg.u_2) && (!(state instanceof m1_2) || !((m1_2)state).d())) {
      CancellationException exception = cause;
      if (cause == null) {
        exception = new g1_2(D(), (Throwable)null, this);
      }

      B(exception);
    }
  }

  public final void registerSelect(final ResumeOnCompletion handler) {
    this.delegate.registerSelect(handler);
  }

  public final void g0(Throwable cause, boolean handled) {
    // When the delegate's close returns false and handled is false, the cause is passed to
    // w6.b_2.S together with c.
    if (!this.delegate.close(cause) && !handled) {
      w6.b_2.S(c, cause);
    }

  }

  @Override
  public final void h0(final Object o) {
    // Completion with a value closes the delegate without a cause, and the value itself is
    // ignored.
    this.delegate.close((Throwable)null);
  }

  @Override
  public final Object poll() {
    return this.delegate.poll();
  }

  @Override
  public final boolean isActive() {
    return super.isActive();
  }

  @Override
  public final Object select(final RetryLoopCoroutine receiver) {
    return this.delegate.select(receiver);
  }

  @Override
  public final wg.c_2 selectClause() {
    return this.delegate.selectClause();
  }

  @Override
  public final boolean isClosedForSend() {
    return this.delegate.isClosedForSend();
  }

  @Override
  public final boolean close(final Throwable cause) {
    return this.delegate.close(cause);
  }

  @Override
  public final Object send(final Object element, final Continuation continuation) {
    return this.delegate.send(element, continuation);
  }

  @Override
  public final Object trySend(final Object value) {
    return this.delegate.trySend(value);
  }

  @Override
  public final kotlinx.coroutines.channels.ChannelIterator iterator() {
    return this.delegate.iterator();
  }
}
