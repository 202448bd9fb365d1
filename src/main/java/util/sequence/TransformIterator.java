/*
 * Lazily maps a TransformSequence's source. Each call to next pulls one source element and passes
 * it through the sequence's transformer. The source iterator is obtained once, at construction,
 * and removal is rejected.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformIterator implements Iterator<Object>, KMappedMarker {
   public final TransformSequence sequence;
   public final Iterator iterator;

   public TransformIterator(TransformSequence sequence) {
      this.sequence = sequence;
      this.iterator = sequence.source.iterator();
   }

   @Override
   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public Object next() {
      // The transformer runs on each call, so nothing is cached. Past the end, the source
      // iterator's own exception propagates.
      return this.sequence.transformer.invoke(this.iterator.next());
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
