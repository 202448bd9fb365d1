// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of a raw HTML block.
package work.upstarts.editorjskit.models.data;

public class EJRawHtmlData extends EJData {
    private String html = "";

    public String getHtml() {
        return html;
    }
}
