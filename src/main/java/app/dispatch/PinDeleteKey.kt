package app.dispatch

import ui.bindings2.PinBinding

/**
 * The delete key of the PIN keyboard: drops the last digit and tells the PIN view's listener, so
 * the screen state follows.
 */
fun PinBinding.onDeleteClick() {
    val view = pinView
    if (view.pin.isEmpty()) return
    view.pin = view.pin.dropLast(1)
    view.refresh()
    view.onPinChangeListener.invoke(view.pin)
}
