package textinput

import requisiteitems.requisiteInputAdapterDelegate

/**
 * The text inputs of a requisite form (all but the phone numbers): each change hands the field's id and text to
 * [onTextChanged]; [singleLine] keeps a field on one line.
 */
fun textInputAdapterDelegate(onTextChanged: (String, String) -> Unit, singleLine: Boolean) =
    requisiteInputAdapterDelegate(onTextChanged, phone = false, singleLine = singleLine)
