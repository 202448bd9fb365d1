package app.remote

import app.holder.MultiRoleHolder

// The terms source's calls on its holder (primary: the terms API, extra: the document writer), as
// app.terms.TermsRepository makes them on its termsDataSource.

/** The sign-in terms (wallet/boot). */
suspend fun MultiRoleHolder.TelriVelFetcher(): List<TermModel> = TelriVelFetcher(this).invoke()

/** The driver's agreements and terms (wallet/documents). */
suspend fun MultiRoleHolder.AllTermsFetcher(): AllTermsModel = AllTermsFetcher(this).invoke()

/** Saves agreement [requestId]'s document into Downloads. */
suspend fun MultiRoleHolder.DownloadFileFetcher(requestId: Long) = DownloadFileFetcher(this, requestId).invoke()
