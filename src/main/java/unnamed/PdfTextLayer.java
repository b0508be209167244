package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What the PDF page view (LineLayoutKt.ChartBody, through ChartLoader) reads of a page besides its
 * picture, from the app's own PDF engine over the bytes of the open document: the page size, the
 * text layer (ChartSeries) and the link layer (ChartLines). Coordinates are page units with y up,
 * measured from the page box's lower left corner.
 */
public final class PdfTextLayer {
    private PdfTextLayer() {
    }

    /** The engine's document per open PDFium document (null when the engine can't open the bytes). */
    private static final Map<PdfSource, Object> DOCUMENTS = new WeakHashMap<>();
    private static final Object NONE = new Object();

    /** The engine's document over the bytes, or null when they can't be read. */
    public static PageTreeLoader open(byte[] bytes) {
        try {
            XrefTable xref = PdfReader.readXref(new BinaryBuffer(bytes, 1, (byte) 0));
            PdfEncryption security = PdfReader.createDecryptor(xref.entries, xref.trailer, bytes, new byte[0]);
            return new PageTreeLoader(bytes, xref.entries, xref.trailer, security);
        } catch (RuntimeException e) {
            return repaired(bytes);
        }
    }

    /**
     * A file whose cross-reference table can't be read, opened as the import repairs it
     * (BookLoaderCoroutine variant 9, in short): each "number generation obj" header found in the
     * bytes (the last copy wins), and /Root, /Encrypt, /ID and /Info from the trailers. Null
     * without a /Root.
     */
    private static PageTreeLoader repaired(byte[] bytes) {
        HashMap<Long, XrefEntry> entries = new HashMap<>();
        for (int at = PdfRepair.indexOf(bytes, PdfRepair.objKeyword, 0); at > 0; at = PdfRepair.indexOf(bytes, PdfRepair.objKeyword, at + 3)) {
            NumberToken generation = PdfRepair.readNumberBackward(PdfRepair.skipWhitespaceBackward(at - 1, bytes), bytes);
            NumberToken number = generation == null || generation.start < 1 ? null
                    : PdfRepair.readNumberBackward(PdfRepair.skipWhitespaceBackward(generation.start - 1, bytes), bytes);
            if (number != null) {
                entries.put(number.value, new InUseEntry((int) generation.value, number.start, number.value));
            }
        }
        LinkedHashMap<String, Object> trailer = new LinkedHashMap<>();
        for (int at = PdfRepair.indexOf(bytes, PdfRepair.trailerKeyword, 0); at >= 0; at = PdfRepair.indexOf(bytes, PdfRepair.trailerKeyword, at + 7)) {
            try {
                BinaryBuffer source = new BinaryBuffer(bytes, 1, (byte) 0);
                source.seek(at + 7);
                PdfDictionary dictionary = (PdfDictionary) new PdfParser(new TaggedHolder(source)).parseObject();
                for (String key : new String[] {"Root", "Encrypt", "ID", "Info"}) {
                    if (dictionary.get(key) != null) {
                        trailer.put(key, dictionary.get(key));
                    }
                }
            } catch (RuntimeException e) {
                // not a trailer dictionary: the scan goes on
            }
        }
        if (trailer.get("Root") == null) {
            return null;
        }
        PdfDictionary dictionary = new PdfDictionary(trailer);
        try {
            return new PageTreeLoader(bytes, entries, dictionary, PdfReader.createDecryptor(entries, dictionary, bytes, new byte[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static PageTreeLoader document(PdfPageCacheManager cache) {
        PdfSource source = cache.getDocument();
        if (source == null || source.bytes == null) {
            return null;
        }
        synchronized (DOCUMENTS) {
            Object document = DOCUMENTS.get(source);
            if (document == null) {
                document = open(source.bytes);
                DOCUMENTS.put(source, document != null ? document : NONE);
            }
            return document instanceof PageTreeLoader ? (PageTreeLoader) document : null;
        }
    }

    /** The page at index, or null when there is none. */
    public static PdfPageGeometry page(PageTreeLoader document, int pageIndex) {
        List pages = (List) document.pages.getValue();
        return pageIndex >= 0 && pageIndex < pages.size() ? (PdfPageGeometry) pages.get(pageIndex) : null;
    }

    private static PdfPageGeometry page(PdfPageCacheManager cache, int pageIndex) {
        PageTreeLoader document = document(cache);
        return document != null ? page(document, pageIndex) : null;
    }

    /** The size of the page's box, or null when the page can't be read. */
    public static RatioHolder pageSize(PdfPageGeometry page) {
        Rectangle box = page.getBox();
        return new RatioHolder((float) box.width(), (float) box.height());
    }

    public static RatioHolder pageSize(PdfPageCacheManager cache, int pageIndex) {
        PdfPageGeometry page = page(cache, pageIndex);
        return page != null ? pageSize(page) : null;
    }

    /**
     * The page's characters in the engine's reading order: one box per code point, from the span's
     * character origins (spread evenly over the span when it has none) and the span's height.
     */
    public static ChartSeries pageText(PdfPageGeometry page) {
        Rectangle box = page.getBox();
        PageLayout layout = (PageLayout) new PageAttributeResolver(page, 4).resolve();
        ArrayList<Integer> codePoints = new ArrayList<>();
        ArrayList<Float> boxes = new ArrayList<>();
        if (layout != null) {
            for (Object line : layout.lines()) {
                for (Object item : ((PdfTextLine) line).spans) {
                    Span span = (Span) item;
                    String text = span.text;
                    int length = text.length();
                    for (int i = 0; i < length; ) {
                        int codePoint = text.codePointAt(i);
                        int next = i + Character.charCount(codePoint);
                        double x0;
                        double x1;
                        if (span.charOrigins != null) {
                            x0 = ((Number) ((Pair) span.charOrigins.get(i)).first).doubleValue();
                            x1 = ((Number) ((Pair) span.charOrigins.get(next)).first).doubleValue();
                        } else {
                            double width = span.bounds.width() / length;
                            x0 = span.bounds.x1 + width * i;
                            x1 = span.bounds.x1 + width * next;
                        }
                        codePoints.add(codePoint);
                        boxes.add((float) (Math.min(x0, x1) - box.x1));
                        boxes.add((float) (span.bounds.y1 - box.y1));
                        boxes.add((float) (Math.max(x0, x1) - box.x1));
                        boxes.add((float) (span.bounds.y2 - box.y1));
                        i = next;
                    }
                }
            }
        }
        int[] points = new int[codePoints.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = codePoints.get(i);
        }
        float[] values = new float[boxes.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = boxes.get(i);
        }
        return new ChartSeries(points, values, pageSize(page));
    }

    public static ChartSeries pageText(PdfPageCacheManager cache, int pageIndex) {
        PdfPageGeometry page = page(cache, pageIndex);
        return page != null ? pageText(page) : null;
    }

    /** The page's Link annotations: their URI, or the page their destination names. */
    public static ChartLines pageLinks(PdfPageGeometry page) {
        Rectangle box = page.getBox();
        PageTreeLoader document = (PageTreeLoader) page.document;
        ArrayList links = new ArrayList<>();
        for (Object item : (List) ((LazyValue) page.colorLazy).getValue()) {
            Annotation annotation = (Annotation) item;
            if (annotation == null || annotation.type != AnnotationType.Link) {
                continue;
            }
            PdfObjectBase destination = annotation.dest;
            if (destination == null && annotation.action instanceof LocalGoToAction) {
                destination = ((LocalGoToAction) annotation.action).destination;
            }
            int target = destinationPage(document, destination);
            if (annotation.uri == null && target < 0) {
                continue;
            }
            Rectangle rect = annotation.rect;
            links.add(new PageLink((float) (rect.x1 - box.x1), (float) (rect.y1 - box.y1), (float) (rect.x2 - box.x1),
                    (float) (rect.y2 - box.y1), annotation.uri, target));
        }
        return new ChartLines(links, pageSize(page));
    }

    public static ChartLines pageLinks(PdfPageCacheManager cache, int pageIndex) {
        PdfPageGeometry page = page(cache, pageIndex);
        return page != null ? pageLinks(page) : null;
    }

    /**
     * The index of the page a destination names, else -1: an explicit one ([page /XYZ ...]), or a
     * named one (a string or name) that the document's destinations give as one (or as a
     * dictionary holding it under /D).
     */
    private static int destinationPage(PageTreeLoader document, PdfObjectBase destination) {
        if (destination instanceof PdfString || destination instanceof PdfName) {
            destination = ((Destinations) document.destinations.getValue()).get(destination instanceof PdfName ? ((PdfName) destination).value
                    : ((PdfString) destination).getText());
            if (destination != null) {
                destination = destination.resolve(document);
            }
            if (destination instanceof ReadOnlyObjectMap) {
                destination = (PdfObjectBase) ((ReadOnlyObjectMap) destination).get("D");
            }
        }
        if (destination instanceof PdfReference) {
            destination = document.resolveReference((PdfReference) destination);
        }
        if (destination instanceof PdfArray && ((PdfArray) destination).items.size() > 0) {
            Object first = ((PdfArray) destination).items.get(0);
            if (first instanceof PdfReference) {
                Integer index = (Integer) document.pageIndexByRef.get(((PdfReference) first).objectNumber);
                return index != null ? index : -1;
            }
            if (first instanceof PdfInteger) {
                return (int) ((PdfInteger) first).value;
            }
        }
        return -1;
    }
}
