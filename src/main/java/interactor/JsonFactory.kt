package interactor

import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import data.Network
import parser.ApiErrorParser
import util.FileNameUtils

/**
 * The repository form AppComponent's provide*Interactor methods build (applications, balance, suggestions, home,
 * finance, withdrawal): the generic [AgreementRepository] over the feature's source, with the error handler the
 * component sets as [cacheProvider] afterwards. The handler's Moshi (its third slot) parses the error bodies.
 */
class JsonFactory @JvmOverloads constructor(source: Any?, kind: Int = 0) : AgreementRepository(source, kind) {

    /** The overload provideHomeInteractor picks with a null helper. */
    constructor(source: Any?, @Suppress("UNUSED_PARAMETER") helper: FileNameUtils?) : this(source, 0)

    @JvmField
    var cacheProvider: Network? = null

    private var handlerParser: Pair<Moshi, ApiErrorParser>? = null

    override var errorParser: ApiErrorParser
        get() {
            val moshi = cacheProvider?.hostInfo as? Moshi ?: return super.errorParser
            val cached = handlerParser
            if (cached != null && cached.first === moshi) return cached.second
            return ApiErrorParser(moshi).also { handlerParser = moshi to it }
        }
        set(value) {
            super.errorParser = value
        }
}
