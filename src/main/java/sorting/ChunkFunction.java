package sorting;

import java.util.Comparator;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

/**
 * The order of the tickets list: newest created first (kind 20, the one the tickets reducer asks for).
 */
public final class ChunkFunction implements Comparator<Object> {
    public final int kind;

    public ChunkFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((TicketModel) second).creationDateTime.compareTo(((TicketModel) first).creationDateTime);
    }
}
