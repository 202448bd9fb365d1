/*
 * A no-argument callback that sends one error event through a BaseViewModel. The error is chosen
 * by the kind number fixed at construction. invoke and sendEvent share that number, and invoke
 * always ends in exactly one sendEvent call before returning Unit.
 */
package app.orderdetails;

import app.base.BaseViewModel;

import app.errors.ServerError;

import app.errors.UnknownError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventSender extends Lambda implements Function0 {
   /**
    * Picks between ServerError and UnknownError in sendEvent. No range is enforced; unlisted
    * values take the default branch.
    */
   public final int kind;
   /**
    * View model whose sendEvent receives the chosen error object.
    */
   public final BaseViewModel channel;

   public EventSender(BaseViewModel channel, int kind) {
      super(0);
      this.kind = kind;
      this.channel = channel;
   }

   /**
    * Only kinds 2, 6, 10, 14, 18, 22 and 26 send ServerError. Every other listed kind, and any
    * unlisted value, sends UnknownError.
    */
   public final void sendEvent() {
      ServerError serverError = ServerError.INSTANCE;
      UnknownError unknownError = UnknownError.INSTANCE;
      int kind = this.kind;
      BaseViewModel channel = this.channel;
      // Example: kind 6 sends ServerError and kind 7 sends UnknownError. Kind 30 is not listed, so
      // it reaches default and sends UnknownError even though it follows the same step of four.
      switch (kind) {
         case 0:
            channel.sendEvent(unknownError);
            break;
         // ServerError cases sit every fourth value from 2 up to 26. To add a kind, give it an
         // explicit case here, or it falls to UnknownError.
         case 2:
            channel.sendEvent(serverError);
            break;
         case 3:
            channel.sendEvent(unknownError);
            break;
         case 4:
            channel.sendEvent(unknownError);
            break;
         case 6:
            channel.sendEvent(serverError);
            break;
         case 7:
            channel.sendEvent(unknownError);
            break;
         case 8:
            channel.sendEvent(unknownError);
            break;
         case 10:
            channel.sendEvent(serverError);
            break;
         case 11:
            channel.sendEvent(unknownError);
            break;
         case 12:
            channel.sendEvent(unknownError);
            break;
         case 14:
            channel.sendEvent(serverError);
            break;
         case 15:
            channel.sendEvent(unknownError);
            break;
         case 16:
            channel.sendEvent(unknownError);
            break;
         case 18:
            channel.sendEvent(serverError);
            break;
         case 19:
            channel.sendEvent(unknownError);
            break;
         case 20:
            channel.sendEvent(unknownError);
            break;
         case 22:
            channel.sendEvent(serverError);
            break;
         case 23:
            channel.sendEvent(unknownError);
            break;
         case 24:
            channel.sendEvent(unknownError);
            break;
         case 26:
            channel.sendEvent(serverError);
            break;
         case 27:
            channel.sendEvent(unknownError);
            break;
         // Catches every kind without a case, including negative numbers, so no kind is left
         // without an event.
         default:
            channel.sendEvent(unknownError);
      }

   }

   /**
    * Lets the callback be called as a Function0.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Every branch, default included, calls sendEvent, so the outcome depends only on the
      // mapping inside sendEvent.
      switch (this.kind) {
         case 0:
            this.sendEvent();
            break;
         case 2:
            this.sendEvent();
            break;
         case 3:
            this.sendEvent();
            break;
         case 4:
            this.sendEvent();
            break;
         case 6:
            this.sendEvent();
            break;
         case 7:
            this.sendEvent();
            break;
         case 8:
            this.sendEvent();
            break;
         case 10:
            this.sendEvent();
            break;
         case 11:
            this.sendEvent();
            break;
         case 12:
            this.sendEvent();
            break;
         case 14:
            this.sendEvent();
            break;
         case 15:
            this.sendEvent();
            break;
         case 16:
            this.sendEvent();
            break;
         case 18:
            this.sendEvent();
            break;
         case 19:
            this.sendEvent();
            break;
         case 20:
            this.sendEvent();
            break;
         case 22:
            this.sendEvent();
            break;
         case 23:
            this.sendEvent();
            break;
         case 24:
            this.sendEvent();
            break;
         case 26:
            this.sendEvent();
            break;
         case 27:
            this.sendEvent();
            break;
         default:
            this.sendEvent();
      }

      return unit;
   }
}
