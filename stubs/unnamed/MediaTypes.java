// Stand-in for an epublib-style media type service: the EPUB media types, in a registry by name
// whose order decides ties when a file name is matched against the extensions.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MediaTypes {
    public static final MediaType XHTML = new MediaType("application/xhtml+xml", ".xhtml", ".htm", ".html", ".xhtml");
    public static final MediaType EPUB = new MediaType("application/epub+zip", ".epub", ".epub");
    public static final MediaType NCX = new MediaType("application/x-dtbncx+xml", ".ncx", ".ncx");
    public static final MediaType JAVASCRIPT = new MediaType("text/javascript", ".js", ".js");
    public static final MediaType CSS = new MediaType("text/css", ".css", ".css");
    public static final MediaType JPG = new MediaType("image/jpeg", ".jpg", ".jpg", ".jpeg");
    public static final MediaType PNG = new MediaType("image/png", ".png", ".png");
    public static final MediaType GIF = new MediaType("image/gif", ".gif", ".gif");
    public static final MediaType SVG = new MediaType("image/svg+xml", ".svg", ".svg");
    public static final MediaType TTF = new MediaType("application/x-truetype-font", ".ttf", ".ttf");
    public static final MediaType OPENTYPE = new MediaType("application/vnd.ms-opentype", ".otf", ".otf");
    public static final MediaType WOFF = new MediaType("application/font-woff", ".woff", ".woff");
    public static final MediaType MP3 = new MediaType("audio/mpeg", ".mp3", ".mp3");
    public static final MediaType MP4 = new MediaType("audio/mp4", ".mp4", ".mp4");
    public static final MediaType OGG = new MediaType("audio/ogg", ".ogg", ".ogg");
    public static final MediaType SMIL = new MediaType("application/smil+xml", ".smil", ".smil");
    public static final MediaType XPGT = new MediaType("application/adobe-page-template+xml", ".xpgt", ".xpgt");
    public static final MediaType PLS = new MediaType("application/pls+xml", ".pls", ".pls");
    /** The type of a resource whose name matches no registered extension. */
    public static final MediaType DEFAULT = new MediaType("application/octet-stream", "");

    /**
     * In this stub the map is only read by byName, an exact-name lookup. Nothing here matches a
     * file name against the extensions, so the insertion order decides nothing. DEFAULT is not
     * registered, so byName of its own name gives null.
     */
    public static final Map<String, MediaType> registry = new LinkedHashMap<>();

    static {
        for (MediaType type : new MediaType[] {XHTML, EPUB, NCX, JAVASCRIPT, CSS, JPG, PNG, GIF, SVG, TTF, OPENTYPE,
                WOFF, MP3, MP4, OGG, SMIL, XPGT, PLS}) {
            registry.put(type.name, type);
        }
    }

    private MediaTypes() {
    }

    /** The registered type of that name, or null. */
    public static MediaType byName(String name) {
        return name == null ? null : registry.get(name);
    }
}
