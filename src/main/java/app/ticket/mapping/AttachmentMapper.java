package app.ticket.mapping;

/**
 * Maps the files of a message response; TicketMessageMapper holds one and does the mapping of each file in
 * place (id, name or "", size, type, url, shown ready to download), so this mapper keeps no state.
 */
public final class AttachmentMapper {
}
