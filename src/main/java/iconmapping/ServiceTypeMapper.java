package iconmapping;

import ru.zalsavel.core.data.entity.IconResp;
import ru.zalsavel.core.domain.entity.IconModel;

/** Maps the icon of an answer (its url and whether it gets the overlay badge) to the model the lists show. */
public final class ServiceTypeMapper {

    public static IconModel toIconModel(IconResp from) {
        return new IconModel(from.getUrl(), from.getOverlay());
    }
}
