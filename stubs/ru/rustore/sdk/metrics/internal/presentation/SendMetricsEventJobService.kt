// Stand-in for the RuStore push client SDK (ru.rustore.sdk, not served by the registry): the job that sends the SDK's metrics; here they stay on the device, so each job ends at once.
package ru.rustore.sdk.metrics.internal.presentation

import android.app.job.JobParameters
import android.app.job.JobService

class SendMetricsEventJobService : JobService() {
    /** Set once the system stops the job; a stopped job is not finished again. */
    @Volatile
    var isStopped: Boolean = false
        private set

    override fun onStartJob(params: JobParameters): Boolean {
        isStopped = false
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        isStopped = true
        return false
    }
}
