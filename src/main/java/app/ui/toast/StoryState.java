/*
 * Mutable holder of story display fields with no behaviour. The fields start at zero, false and
 * null.
 */
package app.ui.toast;

import callback.DismissCallback;

public final class StoryState {
    public int count;
    public DismissCallback callback;
    public int index;
    public int itemWidth;
    public int itemHeight;
    public long timestamp;
    public boolean loading;
    public boolean seen;
    public String contentId;
}
