/*
 * Holds the device trust screen's views under a ConstraintLayout root: the approve and reject
 * buttons, the subtitle, the device name, login date and location values, and the placeholder.
 * bind looks them up one by one with ViewBindings.findChildViewById, with a nested null check per
 * view, and throws a NullPointerException naming the first id it misses; getRoot returns the root.
 */
package ru.zalsavel.feature_devices_impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core.view.SecondaryProgressButton;

import taxi.protaxi.R;

/**
 * Views of fragment_device_trusting that DeviceTrustingFragment binds.
 */
public final class FragmentDeviceTrustingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The two buttons have different types: approve is a SecondaryProgressButton, reject a
     * FilledProgressButton.
     */
    public final SecondaryProgressButton btnDeviceTrustingApprove;
    public final FilledProgressButton btnDeviceTrustingReject;
    public final TextView subtitle;
    public final TextView deviceName;
    public final TextView loginDate;
    public final TextView location;
    /**
     * Kept as a plain View, so a view of any type under that id binds.
     */
    public final View placeholder;

    /**
     * Takes the views in the same order bind looks them up.
     */
    private FragmentDeviceTrustingBinding(ConstraintLayout rootView, SecondaryProgressButton approve, FilledProgressButton reject, TextView subtitle, TextView deviceName, TextView loginDate, TextView location, View placeholder) {
        this.rootView = rootView;
        this.btnDeviceTrustingApprove = approve;
        this.btnDeviceTrustingReject = reject;
        this.subtitle = subtitle;
        this.deviceName = deviceName;
        this.loginDate = loginDate;
        this.location = location;
        this.placeholder = placeholder;
    }

    public static FragmentDeviceTrustingBinding bind(View view) {
        int id = R.id.btn_device_trusting_approve;
        // findChildViewById searches the root's children and not the root itself, so the root
        // cannot stand in for any of these ids.
        SecondaryProgressButton approve = ViewBindings.findChildViewById(view, id);
        if (approve != null) {
            id = R.id.btn_device_trusting_reject;
            FilledProgressButton reject = ViewBindings.findChildViewById(view, id);
            if (reject != null) {
                id = R.id.tv_device_trusting_subtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.tv_device_trusting_device_value;
                    TextView deviceName = ViewBindings.findChildViewById(view, id);
                    if (deviceName != null) {
                        id = R.id.tv_device_trusting_login_date_value;
                        TextView loginDate = ViewBindings.findChildViewById(view, id);
                        if (loginDate != null) {
                            id = R.id.tv_device_trusting_location_value;
                            TextView location = ViewBindings.findChildViewById(view, id);
                            if (location != null) {
                                id = R.id.layout_device_trusting_placeholder;
                                View placeholder = ViewBindings.findChildViewById(view, id);
                                if (placeholder != null) {
                                    return new FragmentDeviceTrustingBinding((ConstraintLayout) view, approve, reject, subtitle, deviceName, loginDate, location, placeholder);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the view whose lookup returned null, because each step sets it before
        // searching; a missing location value, for example, reports
        // R.id.tv_device_trusting_location_value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Declared to return View, so callers that need the ConstraintLayout read rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
