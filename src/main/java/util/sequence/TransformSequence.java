/*
 * A lazy mapped sequence that pairs a source with a transformer. Each iterator call builds a fresh
 * TransformIterator over a new source iterator, so it can be iterated as often as the source
 * allows.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;

public final class TransformSequence implements Sequence {
   public final Sequence source;
   public final Function1 transformer;

   public TransformSequence(Sequence source, Function1 transformer) {
      this.source = source;
      this.transformer = transformer;
   }

   @Override
   public Iterator iterator() {
      return new TransformIterator(this);
   }
}
