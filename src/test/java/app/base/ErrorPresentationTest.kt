package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ru.zalsavel.core.presentation.ErrorEvent

class ErrorPresentationTest {

    @Test
    fun equalityFollowsActionAndMessageOnly() {
        val popup = ErrorPresentation("Title", "Try again", ErrorEvent.Action.Back, ErrorEvent.DisplayType.Popup)
        val inText = ErrorPresentation("Other title", "Try again", ErrorEvent.Action.Back, ErrorEvent.DisplayType.TextView)

        assertEquals(popup, inText)
        assertEquals(popup.hashCode(), inText.hashCode())
        assertNotEquals(popup, ErrorPresentation("Title", "Try again", ErrorEvent.Action.Main))
        assertNotEquals(popup, ErrorPresentation("Title", "Another message", ErrorEvent.Action.Back))
        // Without an action the error does nothing beyond the message.
        assertEquals(ErrorEvent.Action.Nothing, ErrorPresentation(null, "m").action)
    }

    class ScreenViewModel(val id: String) : ViewModel()

    @Test
    fun lambdaFactoryMakesTheViewModelOnceForItsStore() {
        var made = 0
        val provider = ViewModelProvider(ViewModelStore(), LambdaViewModelFactory { made++; ScreenViewModel("screen") })

        val first = provider[ScreenViewModel::class.java]
        assertSame(first, provider[ScreenViewModel::class.java])
        assertEquals("screen", first.id)
        assertEquals(1, made)
    }
}
