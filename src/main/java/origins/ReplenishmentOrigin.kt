package origins

import android.os.Parcelable

/**
 * Where a top-up comes from, as the sources list hands it back: the bank card or one of the balances
 * (ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource, which is one).
 */
interface ReplenishmentOrigin : Parcelable
