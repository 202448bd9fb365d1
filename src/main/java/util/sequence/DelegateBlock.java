/*
 * Bundles several one-argument callbacks into one Function1 class, choosing the body by the kind
 * fixed at construction. Most kinds receive an adapter view holder and go through bind. bind casts
 * the holder's binding to a layout for that kind, attaches the callback as a click listener on one
 * or more views, and for some kinds registers a further binder on the holder. Kind 0 ignores its
 * argument and returns the callback's result, kind 5 reads the argument as an Integer result code,
 * and kind 12 works on a library AdapterDelegateViewHolder. A holder whose binding does not fit
 * the kind's cast throws ClassCastException.
 */
package util.sequence;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.AccountDeletionViewHolder;
import account.ExitViewHolder;

import app.adapters3.BindingLambda;
import app.ui.delegates.ItemBinder;
import app.tasks.TaskBlock;
import app.ui.adapter.AdapterViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.DualTextBinding;
import app.ui.binding.FooterTextBinding;
import app.ui.binding.InputFieldBinding;

import bindings2.ButtonTextBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import bindings.CompetitionBannerBinding;

import extensions.CoroutineUtils;

import handlers.BooleanProvider;

import holders.HolderBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import orders.OrdersScheduleBinding;

import requisites.RequisiteBankBinding;
import xx.RequisiteSwitchBinding;

public final class DelegateBlock extends Lambda implements Function1 {
   // Selects which of the bundled lambda bodies this instance runs.
   public final int kind;
   /**
    * Runs on clicks for the binding kinds, or directly for kinds 0 and 5.
    */
   public final Function0 callback;

   public DelegateBlock(int kind, Function0 callback) {
      // Declares an arity of one, matching invoke's single argument.
      super(1);
      this.kind = kind;
      this.callback = callback;
   }

   /**
    * Any kind without its own case falls to the default branch, which expects a
    * RequisiteSwitchBinding. That includes 14 and above, as well as 0, 5 and 12 if bind is called
    * directly.
    */
   public final void bind(AdapterViewHolder holder) {
      int kind = this.kind;
      Function0 callback = this.callback;
      switch (kind) {
         case 1:
            MaterialButton attachFileButton = ((ButtonPairBinding)holder.binding).primaryButton;
            // This kind passes a TaskBlock wrapper built with code 5, not the raw callback. Kind 3
            // does the same with code 8.
            CoroutineUtils.setClickListener(attachFileButton, new TaskBlock(5, callback));
            break;
         case 2:
            ConstraintLayout dualTextRoot = ((DualTextBinding)holder.binding).root;
            CoroutineUtils.setClickListener(dualTextRoot, callback);
            // The click listener is attached first, then an extra binder is registered on the
            // holder.
            holder.addBinder(new ItemBinder(holder, 2));
            break;
         case 3:
            TextInputEditText inputField = ((InputFieldBinding)holder.binding).input;
            CoroutineUtils.setClickListener(inputField, new TaskBlock(8, callback));
            holder.addBinder(new ItemBinder(holder, 5));
            break;
         case 4:
            TextView footerText = ((FooterTextBinding)holder.binding).text;
            CoroutineUtils.setClickListener(footerText, callback);
            break;
         case 6:
            CompetitionBannerBinding bannerBinding = (CompetitionBannerBinding)holder.binding;
            CardView bannerRoot = bannerBinding.rootView;
            // The banner card and its action button each get their own BooleanProvider wrapper,
            // with codes 18 and 19, around the same callback.
            CoroutineUtils.setClickListener(bannerRoot, new BooleanProvider(18, callback));
            MaterialButton bannerAction = bannerBinding.buttonText;
            CoroutineUtils.setClickListener(bannerAction, new BooleanProvider(19, callback));
            holder.addBinder(new HolderBinder(holder, holder, 11));
            break;
         case 7:
            OrdersScheduleBinding scheduleBinding = (OrdersScheduleBinding)holder.binding;
            LinearLayout scheduleRoot = scheduleBinding.root;
            CoroutineUtils.setClickListener(scheduleRoot, callback);
            SwitchMaterial scheduleSwitch = scheduleBinding.scheduleSwitch;
            // The row and its switch both run the same callback, so tapping either one triggers
            // it.
            CoroutineUtils.setClickListener(scheduleSwitch, callback);
            holder.addBinder(new HolderBinder(holder, holder, 19));
            break;
         case 8:
            View itemView = holder.itemView;
            CoroutineUtils.setClickListener(itemView, callback);
            holder.addBinder(new HolderBinder(holder, holder, 20));
            break;
         case 9:
            TextView deletionRoot = ((AccountDeletionViewHolder)holder.binding).root;
            CoroutineUtils.setClickListener(deletionRoot, callback);
            break;
         case 10:
            TextView exitRoot = ((ExitViewHolder)holder.binding).root;
            CoroutineUtils.setClickListener(exitRoot, callback);
            break;
         case 11:
            MaterialButton filterButton = ((ButtonTextBinding)holder.binding).button;
            CoroutineUtils.setClickListener(filterButton, callback);
            holder.addBinder(new HolderBinder(holder, holder, 26));
            break;
         case 13:
            RequisiteBankBinding requisiteBinding = (RequisiteBankBinding)holder.binding;
            ConstraintLayout requisiteRoot = requisiteBinding.root;
            CoroutineUtils.setClickListener(requisiteRoot, callback);
            // Unlike the other kinds, this binder receives the typed binding together with the
            // holder.
            holder.addBinder(new BindingLambda(requisiteBinding, 6, holder));
            break;
         default:
            View overlay = ((RequisiteSwitchBinding)holder.binding).viewTalsaRixDefaultOverlay;
            CoroutineUtils.setClickListener(overlay, callback);
            holder.addBinder(new ItemBinder(holder, 23));
      }

   }

   @Override
   public final Object invoke(Object value) {
      // Every branch returns Unit except kind 0, which returns whatever the callback returns.
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      Function0 callback = this.callback;
      switch (kind) {
         case 0:
            // The argument is ignored. This is what lets generateSequenceUnseeded reuse a
            // no-argument supplier as a next-value function.
            return callback.invoke();
         case 1:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 2:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 3:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 4:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 5:
            // Runs the callback only for a result code of -1.
            Integer result = (Integer)value;
            // A value of -1 runs the callback. Null or any other code, such as 0, does nothing,
            // and Unit is still returned.
            if (result != null && result == -1) {
               callback.invoke();
            }

            return unit;
         case 6:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 7:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 8:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 9:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 10:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 11:
            this.bind((AdapterViewHolder)value);
            return unit;
         case 12:
            // This kind receives the library's AdapterDelegateViewHolder rather than
            // AdapterViewHolder, so it cannot go through bind and sets the listener on the item
            // view here.
            AdapterDelegateViewHolder delegateHolder = (AdapterDelegateViewHolder)value;
            View delegateItemView = delegateHolder.itemView;
            CoroutineUtils.setClickListener(delegateItemView, callback);
            return unit;
         case 13:
            this.bind((AdapterViewHolder)value);
            return unit;
         default:
            // Kinds above 13 and negative kinds land here and reach bind's default branch.
            this.bind((AdapterViewHolder)value);
            return unit;
      }
   }
}
