// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of a paragraph block (HTML text).
package work.upstarts.editorjskit.models.data;

public class EJParagraphData extends EJData {
    private String text = "";

    public String getText() {
        return text;
    }
}
