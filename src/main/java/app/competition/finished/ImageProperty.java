package app.competition.finished;

import functions.PropertyReference;

public final class ImageProperty extends PropertyReference {
    public static final ImageProperty INSTANCE = new ImageProperty(CompetitionFinishedState.class, "image", "getImage()I");

    public ImageProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        // The int field is boxed because get must return an Object.
        return Integer.valueOf(((CompetitionFinishedState) obj).image);
    }
}
