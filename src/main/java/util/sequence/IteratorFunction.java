/*
 * A function-reference object equivalent to Sequence::iterator: invoking it with a kotlin Sequence
 * returns that sequence's iterator.
 */
package util.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IteratorFunction extends FunctionReferenceImpl implements Function1 {
   /**
    * The shared instance declares arity 1, Sequence as owner, and the iterator() JVM signature for
    * reflection.
    */
   public static final IteratorFunction INSTANCE = new IteratorFunction(1, kotlin.sequences.Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(Object value) {
      kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence)value;
      return sequence.iterator();
   }

   public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
