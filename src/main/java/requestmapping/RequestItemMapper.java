package requestmapping;

/**
 * Maps one payout request of the request API (AppComponent.createRequestHolder).
 */
public final class RequestItemMapper {
    public RequestItemMapper() {
    }
}
