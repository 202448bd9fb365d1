// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of a block,
// read by Moshi from the document's JSON (plain Java classes, so Moshi's reflective adapter reads them).
package work.upstarts.editorjskit.models.data;

public abstract class EJData {
}
