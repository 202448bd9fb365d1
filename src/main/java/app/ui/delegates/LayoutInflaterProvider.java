/*
 * Shared one-argument callbacks whose expected argument depends on $id: ids 0, 1, 3 and 4 take a
 * parent ViewGroup and return a LayoutInflater from ViewExtensions.layoutInflaterOf, while id 2
 * takes an AdapterViewHolder, binds it with an ItemBinder and returns Unit. The five static
 * instances cover each id once, so callers choose the behaviour by picking an instance.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.adapter.AdapterViewHolder;

import c7.f6_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;

public final class LayoutInflaterProvider extends Lambda implements Function1 {
   public static final LayoutInflaterProvider oneInflater = new LayoutInflaterProvider(1);
   public static final LayoutInflaterProvider threeInflater = new LayoutInflaterProvider(3);
   public static final LayoutInflaterProvider twoInflater = new LayoutInflaterProvider(2);
   public static final LayoutInflaterProvider zeroInflater = new LayoutInflaterProvider(0);
   public static final LayoutInflaterProvider fourInflater = new LayoutInflaterProvider(4);
   public final int $id;

   public LayoutInflaterProvider(int id) {
      super(1);
      this.$id = id;
   }

   /**
    * Every branch makes the same call; called directly on twoInflater it takes the default branch
    * too.
    */
   public final LayoutInflater inflate(final ViewGroup viewGroup) {
      switch (this.$id) {
         case 0:
            return ViewExtensions.layoutInflaterOf("parent", viewGroup, "from(parent.context)");
         case 1:
            return ViewExtensions.layoutInflaterOf("parent", viewGroup, "from(parent.context)");
         case 3:
            return ViewExtensions.layoutInflaterOf("parent", viewGroup, "from(parent.context)");
         default:
            return ViewExtensions.layoutInflaterOf("parent", viewGroup, "from(parent.context)");
      }
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch (this.$id) {
         case 0:
            result = (Object)this.inflate((ViewGroup)value);
            break;
         case 1:
            result = (Object)this.inflate((ViewGroup)value);
            break;
         case 2:
            // Only this id expects a holder; passing a ViewGroup here, or a holder to any other
            // id, fails with ClassCastException.
            AdapterViewHolder holder = (AdapterViewHolder)value;
            f6_2.n("$this$adapterDelegateViewBinding", holder);
            holder.bind(new ItemBinder(holder, 0));
            result = (Object)Unit.INSTANCE;
            break;
         case 3:
            result = (Object)this.inflate((ViewGroup)value);
            break;
         default:
            result = (Object)this.inflate((ViewGroup)value);
      }

      return result;
   }
}
