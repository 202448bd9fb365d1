/*
 * A no-argument function that only returns Unit, shared through INSTANCE wherever an empty
 * callback is needed.
 */
package app.deeplink;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction(0);
   public EmptyAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return (Object)Unit.INSTANCE;
   }
}
