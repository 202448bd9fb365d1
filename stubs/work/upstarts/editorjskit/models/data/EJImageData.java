// Stand-in for the editor.js kit (work.upstarts.editorjskit, not served by the registry): the data of an image block: the file, its caption and how it is shown.
package work.upstarts.editorjskit.models.data;

public class EJImageData extends EJData {
    private ImageFile file = new ImageFile();
    private String caption;
    private boolean stretched;
    private boolean withBackground;

    public ImageFile getFile() {
        return file;
    }

    public String getCaption() {
        return caption;
    }

    public boolean getStretched() {
        return stretched;
    }

    public boolean getWithBackground() {
        return withBackground;
    }

    /** The image's address and, when known, its size in pixels. */
    public static class ImageFile {
        private String url;
        private Integer width;
        private Integer height;

        public String getUrl() {
            return url;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHeight() {
            return height;
        }
    }
}
