// Stand-in for the push SDK's factory of IPC clients (ipc.PushIpcClientFactory): the context and logger
// the clients it makes work with.
package ipc

import android.content.Context
import com.vk.push.common.Logger

class PushIpcClientFactory(val context: Context, val logger: Logger)
