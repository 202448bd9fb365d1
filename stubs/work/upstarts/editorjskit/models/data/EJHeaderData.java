// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of a header block.
package work.upstarts.editorjskit.models.data;

public class EJHeaderData extends EJData {
    private String text = "";
    private int level = 1;

    public String getText() {
        return text;
    }

    public int getLevel() {
        return level;
    }
}
