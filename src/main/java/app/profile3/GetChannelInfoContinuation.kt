package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel

/**
 * Loads the tech support info on the IO dispatcher and returns its value.
 */
suspend fun ProfileComponent.getChannelInfo(): TechSupportInfoModel? = withContext(Dispatchers.IO) { api.getTechSupportInfo() }.value
