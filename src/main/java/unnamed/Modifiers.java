package unnamed;

import java.util.ArrayList;

/** The content-stream parse under the name the page builder calls it by. */
public final class Modifiers {
    private Modifiers() {
    }

    /** The operations of a content stream (ContentParser.parse). */
    public static ArrayList parseOperators(byte[] content) {
        return ContentParser.parse(content);
    }
}
