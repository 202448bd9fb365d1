package app.profile3

/* The support desk's types under the names the profile component's ticket calls use. */

/** A file sent with a ticket or a reply. */
typealias Attachment = app.sync3.SendingMessageAttachment

/** A message of a ticket's conversation, as the desk answers a reply. */
typealias ContactModel = chat.TicketItem

/** A ticket as the desk answers its creation. */
typealias TicketResponseModel = ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/** The name of a ticket message's file, as the download call reads it. */
val chat.FileInfo.name: String get() = fileName

/** The context a message's file is downloaded in (DownloadFileContinuation): the one the DI gives the support desk. */
val app.reducers.TechSupportDataSource.context: android.content.Context
    get() = (this as app.reducers.TicketsRemoteSource).context
