package app.deeplink;

import functions.Callback;

import lambda.LambdaBase;

import nd.q_2;

public final class EmptyAction extends LambdaBase implements Callback {
   public static final EmptyAction INSTANCE = new EmptyAction(0);
   public EmptyAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return (Object)q_2.a;
   }
}
