package results

import com.vk.push.core.ipc.IpcRequest

/** A request to a push host's service, which reports a failure to its caller through onError. */
typealias ResultEmitter = IpcRequest<*>
