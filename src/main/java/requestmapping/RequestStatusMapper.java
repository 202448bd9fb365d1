package requestmapping;

/**
 * Maps a request's status and its date (AppComponent.createRequestHolder).
 */
public final class RequestStatusMapper {
    public final factories.IntFactory statusFactory;
    public final dates.DateMapper dateMapper;

    public RequestStatusMapper(factories.IntFactory statusFactory, dates.DateMapper dateMapper) {
        this.statusFactory = statusFactory;
        this.dateMapper = dateMapper;
    }
}
