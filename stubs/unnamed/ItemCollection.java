// Stand-in for epublib-style Resources and Guide: with no argument, the book's resources keyed by
// href (items is a HashMap, kept in insertion order); with an argument, the guide (items is the
// reference list, index the cover page reference, -1 when none).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ItemCollection {
    public Object items;
    public int index;

    public ItemCollection() {
        this.items = new LinkedHashMap<String, Resource>();
    }

    public ItemCollection(int kind) {
        this.items = new ArrayList<Object>();
        this.index = -1;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Resource> map() {
        return (Map<String, Resource>) items;
    }

    /** Stores the resource under its href; a resource with the same href is replaced. */
    public Resource add(Resource resource) {
        map().put(resource.href, resource);
        return resource;
    }

    public Resource getByHref(String href) {
        return href == null ? null : map().get(href);
    }

    public Resource remove(String href) {
        return map().remove(href);
    }

    public Resource getById(String id) {
        if (id == null) {
            return null;
        }
        for (Resource resource : map().values()) {
            if (id.equals(resource.id)) {
                return resource;
            }
        }
        return null;
    }

    public int size() {
        return map().size();
    }

    public java.util.Collection<Resource> all() {
        return map().values();
    }
}
