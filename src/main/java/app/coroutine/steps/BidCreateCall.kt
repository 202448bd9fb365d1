/*
 * Completes a bid through the order API and returns the orderId of the response item. When uri is
 * present, its content is read through the repository's content resolver, typed as JPEG and sent
 * as a multipart "file" part via completeBidWithFile. Otherwise completeBid is called with the bid
 * id alone.
 */
package app.coroutine.steps

import files.FileUtils
import strings.FileNameUtils
import android.net.Uri
import ru.zalsavel.core.util.MimeTypes
import imageloading.ContentUriDataFetcher
import multipart.MultipartFactory

class BidCreateCall(
    private val uri: Uri?,
    private val repository: OrdersRepository,
    private val bidId: String,
) {
    suspend operator fun invoke(): String = when {
        uri != null -> {
            // The part's file name combines bidId with the name of the File derived from uri.
            val fileName = FileNameUtils.concat(bidId, FileUtils.toFile(uri).name)
            val fetcher =
                ContentUriDataFetcher(
                    MultipartFactory.mediaType(MimeTypes.IMAGE_JPEG.value),
                    repository.context.contentResolver,
                    uri,
                )

            val filePart = MultipartFactory.formDataPart(
                formName = "file",
                fileName = fileName,
                fetcher = fetcher,
            )

            repository.orderApi.completeBidWithFile(
                bidId = bidId,
                file = filePart,
            ).item.orderId
        }

        else ->
            repository.orderApi.completeBid(bidId = bidId).item.orderId
    }
}
