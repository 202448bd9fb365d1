// Stand-in for the push SDK's topic client (not served by the registry): a topic the app subscribes to, with
// its data (String to String) and the time it was set.
package models;

import java.util.Map;

public final class TopicModel {
    public final String name;
    public final Map data;
    public final long time;

    public TopicModel(String name, Map data, long time) {
        this.name = name;
        this.data = data;
        this.time = time;
    }
}
