/*
 * Reads a PDF's objects on demand from its bytes through the cross-reference entries, and builds
 * the page list from the page tree. Catalog parts are lazy values whose CatalogReader mode picks
 * what each reads, so nothing is parsed until first asked for. resolveReference and resolveMap
 * share one lock over both caches and the guard maps. The lock is held only for lookups and
 * stores, while loading runs outside it through resolveGuarded, which rejects cyclic and overly
 * deep resolution per thread. collectPages walks the tree, carrying inherited page attributes down
 * and recording each referenced page's index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageTreeLoader extends DocumentCatalog {
    public final byte[] data;
    public final HashMap xrefEntries;
    public final PdfDictionary trailer;
    public final PdfEncryption encryption;
    /**
     * Guards resolvedObjects, resolvedMaps, cycleSets and depths, and is held only around their
     * reads and writes.
     */
    public final Painter lock;
    public final HashMap resolvedObjects;
    /**
     * Parsed object-stream contents by stream number, each a map from index within the stream to
     * object.
     */
    public final HashMap resolvedMaps;
    public final LazyValue root;
    public final LazyValue pages;
    public final LazyValue count;
    public final SyncLazy lazyPageList;
    /**
     * Object number of a page reference mapped to its index in the page list, filled by
     * collectPages.
     */
    public final HashMap pageIndexByRef;
    public final HashMap pageRefs;
    public final LazyValue viewport;
    /**
     * Object number mapped to the ids of threads currently resolving it; depths holds each
     * thread's current nesting count.
     */
    public final HashMap cycleSets;
    public final HashMap depths;
    // The catalog parts under the names their readers use: Info (mode 3), XMP (5), page labels
    // (7), destinations (8), outline (9), viewer preferences (1); pages is the page list (6).
    public final LazyValue info;
    public final LazyValue xmp;
    public final SyncLazy pageLabels;
    public final LazyValue destinations;
    public final LazyValue outline;
    public final LazyValue viewerPreferences;
    public final PdfEncryption securityHandler;

    public PageTreeLoader(byte[] data, HashMap xrefEntries, PdfDictionary trailer, PdfEncryption encryption) {
        this.data = data;
        this.xrefEntries = xrefEntries;
        this.trailer = trailer;
        this.encryption = encryption;
        this.lock = new Painter(4);
        this.resolvedObjects = new HashMap();
        this.resolvedMaps = new HashMap();
        Computable rootInit = new CatalogReader(this, 0);
        this.root = new LazyValue(rootInit);
        Computable pagesInit = new CatalogReader(this, 3);
        this.info = new LazyValue(pagesInit);
        Computable countInit = new CatalogReader(this, 4);
        this.count = new LazyValue(countInit);
        Computable flatInit = new CatalogReader(this, 5);
        this.xmp = new LazyValue(flatInit);
        Computable listInit = new CatalogReader(this, 6);
        // The page list and page labels are created in the SYNCHRONIZED thread mode; the other
        // parts use plain LazyValue.
        LazyThreadMode mode = LazyThreadMode.SYNCHRONIZED;
        SyncLazy listLazy = Bits.lazy(mode, listInit);
        this.lazyPageList = listLazy;
        // pages and lazyPageList are the same lazy instance.
        this.pages = listLazy;
        this.pageIndexByRef = new HashMap();
        this.pageRefs = new HashMap();
        this.pageLabels = Bits.lazy(mode, new CatalogReader(this, 7));
        this.destinations = new LazyValue(new CatalogReader(this, 8));
        this.outline = new LazyValue(new CatalogReader(this, 9));
        this.viewerPreferences = new LazyValue(new CatalogReader(this, 1));
        // The viewport part is also exposed as the inherited lazyResources.
        this.viewport = new LazyValue(new CatalogReader(this, 2));
        this.lazyResources = this.viewport;
        this.securityHandler = encryption;
        HashMap cycleSetsMap = new HashMap();
        this.cycleSets = cycleSetsMap;
        HashMap depthsMap = new HashMap();
        this.depths = depthsMap;
    }

    /** The document catalog (the trailer's /Root dictionary). */
    public final PdfDictionary catalog() {
        return getRoot();
    }

    public final PdfDictionary getRoot() {
        Object value = this.root.getValue();
        return (PdfDictionary) value;
    }

    /**
     * Returns the cached object when one is stored; an object number absent from the
     * cross-reference entries yields null without touching the cache.
     */
    public final PdfObject resolveReference(PdfReference ref) {
        HashMap objects = this.resolvedObjects;
        ref.getClass();
        long number = ref.objectNumber;
        Painter lock = this.lock;
        lock.acquire();
        PdfObject existing;
        try {
            existing = (PdfObject) objects.get(number);
        } finally {
            lock.release();
        }
        if (existing != null) {
            return existing;
        }
        // The lock is already released here, so other threads can resolve objects while this one
        // parses.
        XrefEntry entry = (XrefEntry) this.xrefEntries.get(number);
        if (entry == null) {
            return null;
        }
        Object value;
        // Any failure while loading the object resolves it to null
        try {
            // A free entry has no object; a plain entry is parsed under the cycle and depth guard
            // keyed by its own number; an entry inside an object stream goes through resolveMap.
            if (entry instanceof FreeEntry) {
                value = null;
            } else if (entry instanceof LazyEntry) {
                LazyEntry lazy = (LazyEntry)entry;
                value = (PdfObject) this.resolveGuarded(lazy.objectNumber, new SwitchTask(6, this, lazy));
            } else {
                if (!(entry instanceof ObjectStreamEntry)) {
                    throw new PdfException();
                }
                value = this.resolveMap((ObjectStreamEntry) entry);
            }
        } catch (Throwable t) {
            value = new Failure(t);
        }
        PdfObject result = (PdfObject) (!(value instanceof Failure) ? value : null);
        // If another thread stored an object for this number during loading, that object wins, so
        // callers share one instance per number.
        lock.acquire();
        try {
            PdfObject cached = (PdfObject) objects.get(number);
            if (cached == null) {
                objects.put(number, result);
            } else {
                result = cached;
            }
        } finally {
            lock.release();
        }
        return result;
    }

    /**
     * Returns the object at the entry's index in its containing stream, parsing that stream once
     * and caching the whole map by stream number; parsing runs outside the lock under
     * resolveGuarded, and a map stored concurrently wins over this one.
     */
    public final PdfObject resolveMap(ObjectStreamEntry entry) {
        HashMap cache = this.resolvedMaps;
        Painter lock = this.lock;
        lock.acquire();
        long streamNumber;
        int index;
        Map cachedMap;
        try {
            streamNumber = entry.streamNumber;
            index = entry.index;
            cachedMap = (Map) cache.get(streamNumber);
        } finally {
            lock.release();
        }
        if (cachedMap != null) {
            return (PdfObject) cachedMap.get(index);
        }
        Map parsedMap = (Map) this.resolveGuarded(streamNumber, new SwitchTask(7, this, entry));
        lock.acquire();
        try {
            Map existing = (Map) cache.get(streamNumber);
            if (existing == null) {
                cache.put(streamNumber, parsedMap);
            } else {
                parsedMap = existing;
            }
        } finally {
            lock.release();
        }
        return (PdfObject) parsedMap.get(index);
    }

    public final void collectPages(PdfDictionary node, PageDefaults current, ArrayList output, HashSet visited, int depth, PdfReference currentRef) {
        // Nodes deeper than 50 levels are ignored along with their subtrees, without an error.
        if (depth <= 50) {
            // MediaBox, CropBox, Resources and Rotate are each taken from this node when present,
            // else from the values inherited from its ancestors.
            PdfArray mediaBox = node.getObjectValue("MediaBox", null);
            if (mediaBox == null) mediaBox = current.mediaBox;
            PdfArray cropBox = node.getObjectValue("CropBox", null);
            if (cropBox == null) cropBox = current.cropBox;
            PdfDictionary resources = node.getMapValue("Resources", null);
            if (resources == null) resources = current.resources;
            Long rotate = node.getLongValue("Rotate");
            if (rotate == null) rotate = current.rotate;
            PageDefaults inherited = new PageDefaults(mediaBox, cropBox, resources, rotate);
            String type = node.getStringValue("Type");
            if (Checks.areEqual(type, "Page")) {
                int idx = output.size();
                PdfPageGeometry geometry = new PdfPageGeometry(this, node, inherited);
                output.add(geometry);
                // Only pages reached by reference get an index entry; a page given directly inside
                // Kids is listed but not indexed. Example: Kids [5 0 R, 7 0 R] naming two pages
                // records 5 to 0 and 7 to 1.
                if (currentRef != null) {
                    Long key = currentRef.objectNumber;
                    Integer valueObj = idx;
                    this.pageIndexByRef.put(key, valueObj);
                    return;
                }
            } else if (Checks.areEqual(type, "Pages") || type == null && node.get("Kids") != null) {
                PdfArray kidsObj = node.getObjectValue("Kids", this);
                if (kidsObj != null) {
                    for (PdfObject kid : (List<PdfObject>) kidsObj.items) {
                        PdfReference cursor = null;
                        if (kid instanceof PdfReference) {
                            cursor = (PdfReference)kid;
                        }
                        // Skip references already visited to avoid loops in the page tree
                        if (cursor != null && !visited.add(cursor.objectNumber)) {
                            continue;
                        }
                        if (cursor != null) {
                            kid = this.resolveReference(cursor);
                        }
                        PdfDictionary childNode = null;
                        if (kid instanceof PdfDictionary) {
                            childNode = (PdfDictionary)kid;
                        }
                        // Kids that do not resolve to a dictionary, including missing objects, are
                        // skipped.
                        if (childNode == null) {
                            continue;
                        }
                        this.collectPages(childNode, inherited, output, visited, depth + 1, cursor);
                    }
                }
            }
        }
    }

    /** collectPages for a page tree node given as a ReadOnlyObjectMap (the catalog reader's call). */
    public final void collectPages(ReadOnlyObjectMap node, PageDefaults current, ArrayList output, HashSet visited, int depth, PdfReference currentRef) {
        collectPages(PdfDictionary.of(node), current, output, visited, depth, currentRef);
    }

    /** Runs the task while tracking per-object and per-thread nesting to detect cycles and overly deep resolution. */
    public final Object resolveGuarded(long number, Computable task) {
        HashMap depthMap = this.depths;
        HashMap sets = this.cycleSets;
        long threadId = Thread.currentThread().getId();
        Painter lock = this.lock;
        lock.acquire();
        try {
            Long key = number;
            Object setValue = sets.get(key);
            if (setValue == null) {
                setValue = new HashSet();
                sets.put(key, setValue);
            }
            Set idSet = (Set)setValue;
            // The same thread entering a number it is already resolving fails, for example
            // resolving object 12 whose load asks for 12 again; other threads may resolve that
            // number at the same time.
            if (!idSet.add(threadId)) {
                throw new PdfException("cyclic object reference " + number, null);
            }
            Integer depthBoxed = (Integer) depthMap.get(threadId);
            int newDepth = (depthBoxed != null ? depthBoxed.intValue() : 0) + 1;
            // On the 257th nested resolution in one thread, the set entry just added is undone
            // before throwing, and the depth is left unchanged.
            if (newDepth > 256) {
                idSet.remove(threadId);
                if (idSet.isEmpty()) {
                    sets.remove(Long.valueOf(number));
                }
                throw new PdfException("object " + number + " exceeds resolution depth 256", null);
            }
            depthMap.put(threadId, newDepth);
        } finally {
            lock.release();
        }
        try {
            return task.compute();
        } finally {
            // Undoes this call's bookkeeping even when the task throws, removing empty sets and
            // zero depths so the maps keep no entries for finished work.
            lock.acquire();
            try {
                Set idSet = (Set) sets.get(number);
                if (idSet != null) {
                    idSet.remove(threadId);
                    if (idSet.isEmpty()) {
                        sets.remove(Long.valueOf(number));
                    }
                }
                Integer depthBoxed = (Integer) depthMap.get(threadId);
                int next = (depthBoxed != null ? depthBoxed.intValue() : 1) - 1;
                if (next <= 0) {
                    depthMap.remove(Long.valueOf(threadId));
                } else {
                    depthMap.put(threadId, next);
                }
            } finally {
                lock.release();
            }
        }
    }
}
