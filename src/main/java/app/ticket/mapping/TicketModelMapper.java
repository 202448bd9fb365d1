/*
 * Converts one ticket response into a TicketModel. It fills empty strings for missing fields,
 * resolves the status enum, and parses the creation time.
 */
package app.ticket.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;

import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public final class TicketModelMapper {


    /**
     * id and rating pass through unchanged, while a null number or subject becomes an empty
     * string.
     */
    public static TicketModel toTicketModel(TicketWrapperResp.TicketResp ticketResp) {
        Object obj;
        Intrinsics.checkNotNullParameter(ticketResp, "from");
        String str = ticketResp.getId();
        String str2 = ticketResp.getNumber();
        if (str2 == null) {
            str2 = "";
        }
        String str3 = ticketResp.getSubject();
        if (str3 == null) {
            str3 = "";
        }
        TicketStatusValueProperty ticketStatusValueProperty = TicketStatusValueProperty.VALUE;
        TicketStatus ticketStatus = TicketStatus.UNKNOWN;
        // Finds the first TicketStatus whose value string equals the response status by scanning
        // all constants in declaration order. If none matches, obj ends as null.
        Iterator<TicketStatus> it = Arrays.asList(TicketStatus.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(ticketStatusValueProperty.get((TicketStatus) obj), ticketResp.getStatus())) {
                break;
            }
        }
        TicketStatus ticketStatus2 = (TicketStatus) obj;
        // Any status string with no matching constant maps to UNKNOWN, so new server statuses do
        // not break mapping.
        if (ticketStatus2 == null) {
            ticketStatus2 = ticketStatus;
        }
        // Needs an RFC 1123 timestamp. Any other format throws DateTimeParseException out of this
        // method.
        ZonedDateTime parse = ZonedDateTime.parse(ticketResp.getCreatedAt(), DateTimeFormatter.RFC_1123_DATE_TIME);
        String str4 = ticketResp.getRating();
        Intrinsics.checkNotNull(parse);
        return new TicketModel(str, str2, str3, parse, ticketStatus2, str4);
    }
}
