package basics

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

/** A piece of user data to put on a descriptor: its key and its value. */
typealias KeyValuePair = Pair<CallableDescriptor.UserDataKey<*>, Any?>
