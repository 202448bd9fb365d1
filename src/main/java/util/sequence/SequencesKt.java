/*
 * Static helpers that build sequences from an iterator, add an index to an existing sequence, or
 * generate values from a seed or a supplier.
 */
package util.sequence;

import extensions.CoroutineUtils;

import iteration.IteratorBlock;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dispatch.TaggedLambda;

public abstract class SequencesKt extends CoroutineUtils {
   public static OrdersLoadingState asSequence(Iterator iterator) {
      // The iterator is wrapped in an IteratorBlock, which is then wrapped in OrderSelected unless
      // it already is one.
      OrdersLoadingState sequence = new IteratorBlock(3, iterator);
      if (!(sequence instanceof OrderSelected)) {
         sequence = new OrderSelected(sequence);
      }

      return sequence;
   }

   // A transform sequence is unwrapped so its source and transformer are passed on directly.
   public static final IndexedSequence withIndex(OrdersLoadingState sequence) {
      // The same shared counter is passed to every indexed sequence built here.
      AppSettings counter = AppSettings.indexCounter;
      // Unwrapping avoids stacking a second mapping layer over the transform.
      if (sequence instanceof TransformSequence) {
         TransformSequence transformSequence = (TransformSequence)sequence;
         return new IndexedSequence(transformSequence.source, transformSequence.transformer, counter);
      } else {
         // Any other sequence is passed with AppSettings.identity as its transformer.
         return new IndexedSequence(sequence, AppSettings.identity, counter);
      }
   }

   public static OrdersLoadingState generateSequenceSeeded(Object seed, Function1 nextFunction) {
      OrdersLoadingState sequence;
      if (seed == null) {
         // A null seed yields the shared empty sequence, and nextFunction is never used.
         sequence = EmptySequence.instance;
      } else {
         sequence = new PerformanceAnalyticsMapper(new TaggedLambda(9, seed), nextFunction);
      }

      return sequence;
   }

   public static OrdersLoadingState generateSequenceUnseeded(Function0 nextFunction) {
      // The same supplier provides the first value and, through a kind-0 DelegateBlock that
      // ignores its argument, every next value.
      OrdersLoadingState sequence = new PerformanceAnalyticsMapper(nextFunction, new DelegateBlock(0, nextFunction));
      if (!(sequence instanceof OrderSelected)) {
         sequence = new OrderSelected(sequence);
      }

      return sequence;
   }
}
