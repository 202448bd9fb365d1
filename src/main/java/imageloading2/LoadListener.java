/*
 * Base listener in which every method does nothing. onStartSuspend and onSuccess return Unit at
 * once, and getTarget returns null, so subclasses override only the calls they need.
 */
package imageloading2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class LoadListener {
	public void onDrawn(final Drawable drawable, final Bitmap bitmap) {}

	public void onStart() {}

	public Object onStartSuspend(final y3.e_2 imageRequest, final Continuation continuation) {
		return Unit.INSTANCE;
	}

	public coil.target.Target getTarget() {
		return null;
	}

	public Object onSuccess(final y3.p_2 imageResult, final Continuation continuation) {
		return Unit.INSTANCE;
	}
}
