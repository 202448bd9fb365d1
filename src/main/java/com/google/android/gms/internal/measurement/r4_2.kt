package com.google.android.gms.internal.measurement

import androidx.lifecycle.MediatorLiveData

/**
 * A camera state's holder (app.task.TaskRunnable kind 3): b is the live data that observers keep, redirected from
 * one camera's state to the next.
 */
class r4_2(@JvmField val b: MediatorLiveData<Any?> = MediatorLiveData())
