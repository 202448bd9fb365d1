/*
 * Holds the views of a rating-and-comment form rooted at a ConstraintLayout: a title, a RatingBar,
 * a text input with its AppTextInputLayout, primary and secondary buttons and a nested progress
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import progress.ContentBinding;

import ru.zalsavel.core_views.view.AppTextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedbackFormBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * input and inputLayout are separate references; the constructor does not check that input
     * sits inside inputLayout.
     */
    public final TextInputEditText input;

    public final ContentBinding progress;

    public final RatingBar ratingBar;

    public final AppTextInputLayout inputLayout;

    public final TextView titleText;

    /**
     * Fields are assigned straight from the arguments with no lookup or null check, so the caller
     * supplies every view.
     */
    public FeedbackFormBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton, TextInputEditText input, ContentBinding progress, RatingBar ratingBar, AppTextInputLayout inputLayout, TextView titleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.input = input;
        this.progress = progress;
        this.ratingBar = ratingBar;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }

}
