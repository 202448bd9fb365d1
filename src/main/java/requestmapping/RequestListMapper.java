package requestmapping;

/**
 * Maps the request API's list with the item mapper (AppComponent.createRequestHolder).
 */
public final class RequestListMapper {
    public final RequestItemMapper itemMapper;

    public RequestListMapper(RequestItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }
}
