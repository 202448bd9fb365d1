/*
 * Creates the view binding for one list item from a LayoutInflater and its parent, with $id
 * choosing the layout: 0 the attach-file button, 1 the attachment size info text, 2 the input
 * field through InputFieldBinding.inflate, and any other value the topic selection row. Branches
 * 0, 1 and the default inflate with attachToRoot false, so the returned root is not yet in the
 * parent.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ButtonPairBinding;
import app.ui.binding.DualTextBinding;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.TwoTextBinding;

import c7.f6_2;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function2;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function2 {
   /**
    * Shared instances, one per layout; an $id above 3 would behave as the default topic-selection
    * branch.
    */
   public static final ViewHolderFactory zeroFactory = new ViewHolderFactory(0);
   public static final ViewHolderFactory oneFactory = new ViewHolderFactory(1);
   public static final ViewHolderFactory twoFactory = new ViewHolderFactory(2);
   public static final ViewHolderFactory threeFactory = new ViewHolderFactory(3);
   public final int $id;

   public ViewHolderFactory(int id) {
      super(2);
      this.$id = id;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch (this.$id) {
         case 0: {
            LayoutInflater inflater = (LayoutInflater)first;
            ViewGroup parent = (ViewGroup)second;
            f6_2.n("layoutInflater", inflater);
            f6_2.n("parent", parent);
            // The parent supplies layout parameters only; attachToRoot false returns the item's
            // own root rather than the parent.
            View root = inflater.inflate(R.layout.item_ticket_creation_attach_file, parent, false);
            if (root == null) {
               throw new NullPointerException("rootView");
            }

            // The layout's root is the button itself, so the binding receives the same view as
            // root and as its button; a layout with another root type fails this cast.
            MaterialButton button = (MaterialButton)root;
            result = new ButtonPairBinding(button, button);
            break;
         }
         case 1: {
            LayoutInflater inflater = (LayoutInflater)first;
            ViewGroup parent = (ViewGroup)second;
            f6_2.n("layoutInflater", inflater);
            f6_2.n("parent", parent);
            View root = inflater.inflate(R.layout.item_attachments_size_info, parent, false);
            if (root == null) {
               throw new NullPointerException("rootView");
            }

            // Same pattern: one TextView serves as both root and text view of the binding.
            TextView textView = (TextView)root;
            result = new TwoTextBinding(textView, textView);
            break;
         }
         case 2: {
            LayoutInflater inflater = (LayoutInflater)first;
            ViewGroup parent = (ViewGroup)second;
            f6_2.n("layoutInflater", inflater);
            f6_2.n("parent", parent);
            result = (Object)InputFieldBinding.inflate(inflater, parent);
            break;
         }
         default: {
            LayoutInflater inflater = (LayoutInflater)first;
            ViewGroup parent = (ViewGroup)second;
            f6_2.n("layoutInflater", inflater);
            f6_2.n("parent", parent);
            View root = inflater.inflate(R.layout.item_ticket_creation_topic_selection, parent, false);
            // missingId always holds the id being looked up and advances after each hit, so a
            // failed lookup reports the first absent child; with the chevron found and the title
            // absent, it reports tv_creation_topic_selection_title.
            int missingId = R.id.iv_creation_topic_selection_chevron;
            ImageView chevron = (ImageView)ViewBindings.findChildViewById(root, R.id.iv_creation_topic_selection_chevron);
            if (chevron != null) {
               missingId = R.id.tv_creation_topic_selection_title;
               TextView title = (TextView)ViewBindings.findChildViewById(root, R.id.tv_creation_topic_selection_title);
               if (title != null) {
                  missingId = R.id.tv_creation_topic_selection_value;
                  TextView value = (TextView)ViewBindings.findChildViewById(root, R.id.tv_creation_topic_selection_value);
                  if (value != null) {
                     // The chevron must exist but is not kept in the binding; the root is cast to
                     // ConstraintLayout.
                     result = (Object)(new DualTextBinding((ConstraintLayout)root, title, value));
                     break;
                  }
               }
            }

            // getResourceName gives the package:type/name form, so the message names the missing
            // view in full.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      return result;
   }
}
