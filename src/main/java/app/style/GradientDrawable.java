/*
 * Draws a linear or radial two-colour gradient across its bounds. When an animator is attached and
 * the state is marked animated, it slides that gradient across the rectangle on each frame. A
 * bounds change rebuilds the shader from the current state and then tries to start the animator.
 * Each draw rotates the shader by the state angle and shifts it by the animated fraction. With no
 * state nothing is drawn, and with no animator the fraction stays zero.
 */
package app.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import math.HashUtils;

public final class GradientDrawable extends Drawable {
    public ValueAnimator animator;
    public ColorAttributes gradientState;
    /**
     * Each animator frame only invalidates this drawable, which leads to a new draw call that
     * reads the fraction.
     */
    public final AnimatorUpdateDispatcher animationListener = new AnimatorUpdateDispatcher(0, this);
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    /**
     * The matrix is reused across frames and reset before each use.
     */
    public final Matrix matrix = new Matrix();

    public GradientDrawable() {
        paint.setAntiAlias(true);
    }

    /**
     * The animator starts only when it exists, is not yet running, the state is marked animated,
     * and a callback is attached; otherwise a later bounds change tries again.
     */
    public final void startAnimation() {
        ValueAnimator animator = this.animator;
        if (animator != null && !animator.isStarted()) {
            ColorAttributes colorAttributes = this.gradientState;
            if (colorAttributes != null && colorAttributes.animated && getCallback() != null) {
                this.animator.start();
            }
        }
    }

    /**
     * A zero width or height returns early and keeps any earlier shader.
     */
    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width != 0) {
            if (height != 0) {
                ColorAttributes colorAttributes = this.gradientState;
                if (colorAttributes != null) {
                    int gradientWidth = colorAttributes.width;
                    if (gradientWidth <= 0) {
                        // A positive absolute size wins; otherwise a fraction of the bounds is
                        // used. For example, relativeWidth 0.5 on a bounds width of 200 gives 100.
                        gradientWidth = Math.round(colorAttributes.relativeWidth * width);
                    }
                    ColorAttributes sizeAttributes = this.gradientState;
                    int gradientHeight = sizeAttributes.height;
                    if (gradientHeight <= 0) {
                        gradientHeight = Math.round(sizeAttributes.relativeHeight * height);
                    }
                    ColorAttributes typeAttributes = this.gradientState;
                    int vertical = 1;
                    Shader shader;
                    if (typeAttributes.gradientType != 1) {
                        int orientation = typeAttributes.orientation;
                        // Orientations 1 and 3 run the gradient down from (0,0) to (0,h); all
                        // others run it across to (w,0).
                        if (orientation != 1 && orientation != 3) {
                            vertical = 0;
                        }
                        float endX = vertical != 0 ? 0 : gradientWidth;
                        float endY = vertical == 0 ? 0 : gradientHeight;
                        shader = new LinearGradient(0.0f, 0.0f, endX, endY, this.gradientState.startColor,
                                this.gradientState.endColor, Shader.TileMode.CLAMP);
                    } else {
                        // The radius is the larger side divided by the square root of two. For
                        // example, a 100 by 60 gradient gets a radius of about 70.7.
                        shader = new RadialGradient(gradientWidth / 2.0f, gradientHeight / 2.0f,
                                (float) (Math.max(gradientWidth, gradientHeight) / Math.sqrt(2.0)),
                                this.gradientState.startColor, this.gradientState.endColor, Shader.TileMode.CLAMP);
                    }
                    this.paint.setShader(shader);
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.gradientState != null) {
            Paint paint = this.paint;
            if (paint.getShader() != null) {
                float tan = (float) Math.tan(Math.toRadians(this.gradientState.angle));
                Rect rect = this.bounds;
                // Each span is widened by the other side times tan(angle), so the rotated gradient
                // still covers the rectangle while it slides.
                float height = ((float) rect.height()) + (((float) rect.width()) * tan);
                float heightOffset = ((float) rect.height()) * tan;
                float width = ((float) rect.width()) + heightOffset;
                ValueAnimator valueAnimator = this.animator;
                float fraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
                float dx = 0.0f;
                float dy;
                // Each orientation passes the widened span and its negation to
                // HashUtils.interpolate in a different order. Orientations 1 and 3 therefore shift
                // only vertically, and 2 and the default shift only horizontally.
                switch (this.gradientState.orientation) {
                    case 1:
                        dy = HashUtils.interpolate(height, -height, fraction, -height);
                        break;
                    case 2:
                        dx = HashUtils.interpolate(-width, width, fraction, width);
                        dy = 0.0f;
                        break;
                    case 3:
                        dy = HashUtils.interpolate(-height, height, fraction, height);
                        break;
                    default:
                        dx = HashUtils.interpolate(width, -width, fraction, -width);
                        dy = 0.0f;
                        break;
                }
                Matrix matrix = this.matrix;
                matrix.reset();
                // The shader is rotated about the rectangle's centre first and then translated, so
                // the slide follows screen axes.
                matrix.setRotate(this.gradientState.angle, ((float) rect.width()) / 2.0f, ((float) rect.height()) / 2.0f);
                matrix.postTranslate(dx, dy);
                paint.getShader().setLocalMatrix(matrix);
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override
    public int getOpacity() {
        ColorAttributes colorAttributes = this.gradientState;
        // Returns PixelFormat.TRANSLUCENT when the state has alpha or is translucent, and
        // PixelFormat.OPAQUE otherwise, including when there is no state.
        return colorAttributes != null && (colorAttributes.hasAlpha || colorAttributes.translucent) ? -3 : -1;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // Stores the size at the origin, which is the rectangle that draw fills.
        this.bounds.set(0, 0, width, height);
        // The shader is rebuilt before the animation starts, so the first animated frame uses the
        // new size.
        updateShader();
        startAnimation();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
