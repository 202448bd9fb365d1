package ru.zalsavel.feature_stories_impl.presentation.story.views;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import storyprogress.StoryProgressSegment;

/**
 * The progress bar over a story group: one segment a story, played in turn (app.ui.toast.StoryAnimationListener
 * moves current on at the end of each segment, or back one when rewinding is set).
 */
public final class StoriesProgressView extends LinearLayout {
    public final List<StoryProgressSegment> segments = new ArrayList<>();
    public int current;
    public boolean rewinding;

    public StoriesProgressView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
