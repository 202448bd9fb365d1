/*
 * Builds a CardsBinding for one custom-paragraph item. It inflates item_custom_paragraph under the
 * given parent, checks that the paragraphTv text view exists, and wraps the card together with
 * that text view.
 */
package app.adapter.paragraph;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bindings2.CardsBinding;

import c7.f6_2;

import app.helpers.a_2;

import taxi.protaxi.R;

import kotlin.jvm.internal.Lambda;

public final class ParagraphViewHolderFactory extends Lambda implements Function2 {

    public static final ParagraphViewHolderFactory INSTANCE = new ParagraphViewHolderFactory(2);

    public ParagraphViewHolderFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj /* LayoutInflater */, Object obj2 /* ViewGroup */) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        f6_2.n("layoutInflater", layoutInflater);
        f6_2.n("parent", parent);
        // attachToRoot is false, so the parent only supplies layout parameters and the inflated
        // view is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.item_custom_paragraph, parent, false);
        // The layout's root must be a CardView, otherwise this cast throws ClassCastException.
        CardView cardView = (CardView) inflate;
        int i = R.id.paragraphTv;
        TextView textView = (TextView) a_2.e(inflate, i);
        if (textView == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The same CardView fills both of the first two constructor arguments.
        return new CardsBinding(cardView, cardView, textView);
    }
}
