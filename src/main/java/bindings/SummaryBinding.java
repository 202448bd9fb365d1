/*
 * View binding for a LinearLayout holding a primary and a secondary text view. It only stores the
 * views passed in, and getRoot returns the given root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  public final LinearLayout rootView;

  /**
   * The arguments are stored as given, without checks.
   */
  public SummaryBinding(LinearLayout rootView, TextView primaryText, TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
