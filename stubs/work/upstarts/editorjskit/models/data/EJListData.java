// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of a list block: its style and its items.
package work.upstarts.editorjskit.models.data;

import java.util.Collections;
import java.util.List;

public class EJListData extends EJData {
    private ListType style = ListType.UNORDERED;
    private List<String> items = Collections.emptyList();

    public ListType getStyle() {
        return style;
    }

    public List<String> getItems() {
        return items;
    }
}
