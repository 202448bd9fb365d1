/*
 * View binding for two LinearProgressIndicators, the first of which is also the root returned by
 * getRoot and b.
 */
package bindings2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {

    @NonNull
    public final LinearProgressIndicator firstIndicator;

    @NonNull
    public final LinearProgressIndicator secondIndicator;

    public ProgressBinding(@NonNull LinearProgressIndicator firstIndicator,
            @NonNull LinearProgressIndicator secondIndicator) {
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return firstIndicator;
    }

    public View b() {
        return getRoot();
    }

}
