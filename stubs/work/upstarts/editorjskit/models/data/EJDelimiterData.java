// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of a delimiter block, which carries nothing.
package work.upstarts.editorjskit.models.data;

public class EJDelimiterData extends EJData {
}
