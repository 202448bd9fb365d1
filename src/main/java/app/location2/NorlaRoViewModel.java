/*
 * Abstract LifecycleCallback base that also listens for dialog cancellation; it adds no members.
 */
package app.location2;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class NorlaRoViewModel extends LifecycleCallback implements DialogInterface.OnCancelListener {

}
