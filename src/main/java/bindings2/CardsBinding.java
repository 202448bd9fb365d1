/*
 * View binding for two CardViews and a title TextView.
 */
package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardsBinding implements ViewBinding {

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final TextView titleText;

    public CardsBinding(@NonNull CardView firstCard, @NonNull CardView secondCard,
                        @NonNull TextView titleText) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
    }

    /**
     * The root is firstCard itself rather than a separate container, so getRoot and b both return
     * that card.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return firstCard;
    }

    public View b() {
        return getRoot();
    }

}
