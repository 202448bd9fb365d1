// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of a table block: rows of cell texts.
package work.upstarts.editorjskit.models.data;

import java.util.Collections;
import java.util.List;

public class EJTableData extends EJData {
    private List<List<String>> content = Collections.emptyList();

    public List<List<String>> getContent() {
        return content;
    }
}
