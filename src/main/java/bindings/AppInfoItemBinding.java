package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of item_app_info: a text row of the app info list (the row is the text view). */
public final class AppInfoItemBinding implements ViewBinding {
    public final TextView rootView;

    private AppInfoItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /** Inflates item_app_info under parent without attaching it (the list adds the row). */
    public static AppInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AppInfoItemBinding((TextView) inflater.inflate(R.layout.item_app_info, parent, false));
    }
}
