/*
 * Groups the seven resource-category maps of one content stream into a single value that is passed
 * around as a unit. It only stores the references it is given.
 */
package unnamed;

import java.util.Map;

/** The resource maps of one content stream (a form's Resources, or the page's). */
public final class ResourceMaps {
    /**
     * Raw Map types, so key and value types are not checked here.
     */
    public final Map fonts;
    public final Map xObjects;
    public final Map colorSpaces;
    public final Map extGStates;
    public final Map shadings;
    public final Map patterns;
    public final Map properties;

    public ResourceMaps(Map fonts, Map xObjects, Map colorSpaces, Map extGStates, Map shadings, Map patterns, Map properties) {
        this.fonts = fonts;
        this.xObjects = xObjects;
        this.colorSpaces = colorSpaces;
        this.extGStates = extGStates;
        this.shadings = shadings;
        this.patterns = patterns;
        this.properties = properties;
    }
}
