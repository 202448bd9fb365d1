/*
 * Reads colour attributes from a TypedArray in two forms chosen by kind. Kind 1 starts
 * non-translucent, and after the base reader it also reads a fill colour at index 2 and a stroke
 * colour at index 12. Every other kind starts translucent and leaves all reading to the base
 * class. Attributes that are absent from the array keep their current values.
 */
package app.style;

import android.content.res.TypedArray;

import androidx.camera.core.impl.f0_2;
import androidx.core.view.ViewCompat;

public final class ColorAttributeReader extends f0_2 {
    public final int kind;

    public ColorAttributeReader(int kind) {
        super(9);
        this.kind = kind;
        switch (kind) {
            case 1:
                ((ColorAttributes) this.a).translucent = false;
                return;
            default:
                ((ColorAttributes) this.a).translucent = true;
                return;
        }
    }

    @Override
    public final f0_2 p(TypedArray typedArray) {
        switch (this.kind) {
            case 1:
                // The base reader runs first, so the values read below are applied after it.
                super.p(typedArray);
                if (typedArray.hasValue(2)) {
                    int color = typedArray.getColor(2, ((ColorAttributes) this.a).fillColor);
                    ColorAttributes attributes = (ColorAttributes) this.a;
                    // Keeps the current alpha and takes the RGB part of the new color
                    attributes.fillColor = (attributes.fillColor & ViewCompat.MEASURED_STATE_MASK) | (color & ViewCompat.MEASURED_SIZE_MASK);
                }
                if (!typedArray.hasValue(12)) {
                    return this;
                }
                ((ColorAttributes) this.a).strokeColor = typedArray.getColor(12, ((ColorAttributes) this.a).strokeColor);
                return this;
            default:
                return super.p(typedArray);
        }
    }
}
