package keys

import javaannotations.EnhancementMarker
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/** Keys of the user data that signature enhancement puts on descriptors. */
object EnhancementKeys {
    @JvmField
    val enhancedForWarnings: CallableDescriptor.UserDataKey<EnhancementMarker> =
        object : CallableDescriptor.UserDataKey<EnhancementMarker> {}
}
