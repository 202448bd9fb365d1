package model

/** A file of a ticket's message (its name and download address), under the name the download call gives it. */
typealias FileInfo = chat.FileInfo
