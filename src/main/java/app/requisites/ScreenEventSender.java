/*
 * Sends a fixed error event to a BaseViewModel each time it is invoked. switchIndex chooses which
 * event is sent. Indices 2, 6, 10, 14, 18, 22 and 26 send ServerError. Every other index sends
 * UnknownError, including 1, 5 and any value above 27.
 */
package app.requisites;

import app.base.BaseViewModel;
import app.errors.ServerError;
import app.errors.UnknownError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenEventSender extends Lambda implements Function0 {
  public final int switchIndex;
  public final BaseViewModel eventSink;

  public ScreenEventSender(BaseViewModel eventSink, int switchIndex) {
    super(0);
    this.switchIndex = switchIndex;
    this.eventSink = eventSink;
  }

  /**
   * For example, index 10 sends ServerError, while 30 falls to the default and sends UnknownError
   * even though it follows the step-of-4 pattern.
   */
  public final void sendEvent() {
    ServerError serverError = ServerError.INSTANCE;
    UnknownError unknownError = UnknownError.INSTANCE;
    BaseViewModel sink = this.eventSink;
    switch (this.switchIndex) {
      case 0:
        sink.sendEvent(unknownError);
        return;
      case 2:
        sink.sendEvent(serverError);
        return;
      case 3:
        sink.sendEvent(unknownError);
        return;
      case 4:
        sink.sendEvent(unknownError);
        return;
      case 6:
        sink.sendEvent(serverError);
        return;
      case 7:
        sink.sendEvent(unknownError);
        return;
      case 8:
        sink.sendEvent(unknownError);
        return;
      case 10:
        sink.sendEvent(serverError);
        return;
      case 11:
        sink.sendEvent(unknownError);
        return;
      case 12:
        sink.sendEvent(unknownError);
        return;
      case 14:
        sink.sendEvent(serverError);
        return;
      case 15:
        sink.sendEvent(unknownError);
        return;
      case 16:
        sink.sendEvent(unknownError);
        return;
      case 18:
        sink.sendEvent(serverError);
        return;
      case 19:
        sink.sendEvent(unknownError);
        return;
      case 20:
        sink.sendEvent(unknownError);
        return;
      case 22:
        sink.sendEvent(serverError);
        return;
      case 23:
        sink.sendEvent(unknownError);
        return;
      case 24:
        sink.sendEvent(unknownError);
        return;
      case 26:
        sink.sendEvent(serverError);
        return;
      case 27:
        sink.sendEvent(unknownError);
        return;
      default:
        sink.sendEvent(unknownError);
        return;
    }
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Every branch makes the same call, so the index affects behaviour only inside sendEvent.
    switch (this.switchIndex) {
      case 0:
        this.sendEvent();
        return unit;
      case 2:
        this.sendEvent();
        return unit;
      case 3:
        this.sendEvent();
        return unit;
      case 4:
        this.sendEvent();
        return unit;
      case 6:
        this.sendEvent();
        return unit;
      case 7:
        this.sendEvent();
        return unit;
      case 8:
        this.sendEvent();
        return unit;
      case 10:
        this.sendEvent();
        return unit;
      case 11:
        this.sendEvent();
        return unit;
      case 12:
        this.sendEvent();
        return unit;
      case 14:
        this.sendEvent();
        return unit;
      case 15:
        this.sendEvent();
        return unit;
      case 16:
        this.sendEvent();
        return unit;
      case 18:
        this.sendEvent();
        return unit;
      case 19:
        this.sendEvent();
        return unit;
      case 20:
        this.sendEvent();
        return unit;
      case 22:
        this.sendEvent();
        return unit;
      case 23:
        this.sendEvent();
        return unit;
      case 24:
        this.sendEvent();
        return unit;
      case 26:
        this.sendEvent();
        return unit;
      case 27:
        this.sendEvent();
        return unit;
      default:
        this.sendEvent();
        return unit;
    }
  }
}
