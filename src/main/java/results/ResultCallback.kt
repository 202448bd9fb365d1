package results

import androidx.activity.result.ActivityResultCallback

/** An activity result callback taking the result untyped, as ticketdetails.TicketDetailsCallbacks implements it. */
interface ResultCallback : ActivityResultCallback<Any?>
