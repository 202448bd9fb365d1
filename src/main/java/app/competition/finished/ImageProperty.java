/*
 * Property reference for CompetitionFinishedState.image whose get reads the field directly and
 * boxes it as an Integer.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ImageProperty extends PropertyReference1Impl {
    public static final ImageProperty INSTANCE = new ImageProperty(CompetitionFinishedState.class, "image", "getImage()I");

    public ImageProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The argument must be a CompetitionFinishedState; anything else makes the cast throw.
        return Integer.valueOf(((CompetitionFinishedState) obj).image);
    }
}
