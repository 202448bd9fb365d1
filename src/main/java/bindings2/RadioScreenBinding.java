/*
 * View binding for a LinearLayout root with two MaterialButtons, a RadioGroup and three
 * MaterialRadioButtons; every field is stored exactly as passed.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;

public final class RadioScreenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton button2;

    /**
     * The three radio buttons are kept as fields apart from radioGroup; this class makes no link
     * between them.
     */
    @NonNull
    public final MaterialRadioButton firstRadio;

    @NonNull
    public final MaterialRadioButton radioBtn_two;

    @NonNull
    public final MaterialRadioButton radioBtn_three;

    @NonNull
    public final RadioGroup radioGroup;

    public RadioScreenBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
            @NonNull MaterialButton button2,
            @NonNull MaterialRadioButton firstRadio,
            @NonNull MaterialRadioButton radioBtn_two,
            @NonNull MaterialRadioButton radioBtn_three,
            @NonNull RadioGroup radioGroup) {
        this.root = root;
        this.button = button;
        this.button2 = button2;
        this.firstRadio = firstRadio;
        this.radioBtn_two = radioBtn_two;
        this.radioBtn_three = radioBtn_three;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Alias for getRoot; both return the LinearLayout root.
     */
    public View b() {
        return getRoot();
    }

}
