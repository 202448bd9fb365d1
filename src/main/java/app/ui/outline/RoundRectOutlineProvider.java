/*
 * Supplies a view's outline as a rounded rectangle. The rectangle comes from the background
 * drawable's bounds, scaled about their center and then shifted by a fixed offset.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {

    public final float cornerRadius;
    public final float widthScale;
    public final float heightScale;
    public final int offsetX;
    public final int offsetY;
    /**
     * Reused across getOutline calls; when the view has no background, it keeps whatever rectangle
     * the previous call left in it.
     */
    public final Rect bounds = new Rect();

    // Set bits of defaultsMask pick defaults: 1 corner radius, 2 width scale, 4 height scale, 0x10 vertical offset
    public RoundRectOutlineProvider(
        float cornerRadius,
        float heightScale,
        int offsetY,
        int defaultsMask
    ) {
        this.cornerRadius = (defaultsMask & 1) != 0 ? 0.0F : cornerRadius;
        this.widthScale = (defaultsMask & 2) != 0 ? 1.0F : 0.0F;
        this.heightScale = (defaultsMask & 4) != 0 ? 1.0F : heightScale;
        this.offsetX = 0;
        this.offsetY = (defaultsMask & 0x10) != 0 ? 0 : offsetY;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Drawable background = view == null ? null : view.getBackground();
        if (background != null) {
            background.copyBounds(bounds);
        }

        float newWidth = bounds.width() * widthScale;
        float newHeight = bounds.height() * heightScale;
        // Splitting the inset evenly between both sides keeps the rectangle centered. For example,
        // width 100 at scale 0.8 gives newWidth 80 and dx 10, so left moves in by 10 and right by
        // 10.
        float dx = (bounds.width() - newWidth) / 2;
        float dy = (bounds.height() - newHeight) / 2;

        // The int casts truncate toward zero, so fractional insets lose their fraction.
        bounds.set(
            (int) (bounds.left + dx),
            (int) (bounds.top + dy),
            (int) (bounds.right - dx),
            (int) (bounds.bottom - dy)
        );

        // The offset is applied after scaling, so it moves the scaled rectangle without resizing
        // it.
        bounds.offset(offsetX, offsetY);

        // A null outline skips the update, but bounds have already been changed above.
        if (outline != null) {
            outline.setRoundRect(bounds, cornerRadius);
        }
    }
}
