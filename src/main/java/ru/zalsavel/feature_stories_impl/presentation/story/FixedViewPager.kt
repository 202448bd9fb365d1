/*
 * A ViewPager that treats an IllegalArgumentException during touch interception as no
 * interception.
 */
package ru.zalsavel.feature_stories_impl.presentation.story

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * [ViewPager] that wraps [onInterceptTouchEvent] with non-fatal try-catch
 */
class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Returning false lets the event go on to child views; other exception types still
            // propagate.
            false
        }
    }
}
