package views;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Runs a task on a view once, just before the view is next drawn (after the layout the new content asks for). */
public final class ViewTasks {
    private ViewTasks() {
    }

    public static OneShotPreDrawListener attach(View view, Runnable task) {
        return OneShotPreDrawListener.add(view, task);
    }
}
