/*
 * Reads page attributes from a PDF page dictionary, falling back to inherited values when the page
 * omits them. The first constructor keeps three things: the document used to resolve indirect
 * references, the page dictionary and the inherited attributes. It also creates six lazy resolvers
 * indexed 0 to 5, of which index 4 is not kept in a field. getBox reads the lazy box, while
 * getResources, getRotation and readBox read the dictionary on each call. The no-argument
 * constructor fills the same fields with mutable state holders and scale factors, and the
 * dictionary-based methods cast those fields to the first constructor's types.
 */
package unnamed;

public final class PdfPageGeometry {
    public final Object document;
    public final Object dictionary;
    public final Object defaults;
    public final Object boxLazy;
    public final Object visibleLazy;
    public final Object widthLazy;
    public final Object heightLazy;
    public final Object colorLazy;

    public PdfPageGeometry(PageTreeLoader document, ReadOnlyObjectMap dictionary, InheritedPageAttributes defaults) {
        this.document = document;
        this.dictionary = dictionary;
        this.defaults = defaults;
        this.boxLazy = new LazyValue(new PageAttributeResolver(this, 0));
        this.visibleLazy = new LazyValue(new PageAttributeResolver(this, 1));
        this.widthLazy = new LazyValue(new PageAttributeResolver(this, 2));
        this.heightLazy = new LazyValue(new PageAttributeResolver(this, 3));
        new LazyValue(new PageAttributeResolver(this, 4));
        this.colorLazy = new LazyValue(new PageAttributeResolver(this, 5));
    }

    public PdfPageGeometry() {
        Boolean off = false;
        this.document = StateFlows.mutableState(off);
        this.dictionary = new ScaleFactor(1.0f);
        this.defaults = StateFlows.mutableState(off);
        this.boxLazy = new ScaleFactor(1.0f);
        this.visibleLazy = StateFlows.mutableState(off);
        long sizeBits = PackedSize.DEFAULT;
        PackedSize size = new PackedSize(sizeBits);
        this.widthLazy = StateFlows.mutableState(size);
        this.heightLazy = StateFlows.mutableState(off);
        long colorBits = ColorValue.DEFAULT;
        this.colorLazy = StateFlows.mutableState(new ColorValue(colorBits));
    }

    /**
     * Resolves one level of indirection through the document, then reads a real or integer number.
     * Any other type, including a reference that resolves to another reference, yields 0.0.
     */
    public static final double coordinateAt(PdfArray array, PdfPageGeometry pdfPageGeometry, int index) {
        PdfObjectBase value = array.get(index);
        if (value instanceof PdfReference) {
            value = ((PageTreeLoader) pdfPageGeometry.document).resolveReference((PdfReference) value);
        }
        if (value instanceof PdfReal) {
            return ((PdfReal) value).value;
        }
        if (value instanceof PdfInteger) {
            return ((PdfInteger) value).value;
        }
        return 0.0;
    }

    public final Rectangle getBox() {
        return (Rectangle) ((LazyValue) this.boxLazy).getValue();
    }

    public final PdfDictionary getResources() {
        var resources = ((ReadOnlyObjectMap) this.dictionary).getMapValue("Resources", (PageTreeLoader) this.document);
        // The page's own Resources entry takes precedence over the inherited one; if both are
        // null, null is passed to PdfDictionary.of.
        return PdfDictionary.of(resources != null ? resources : ((InheritedPageAttributes) this.defaults).resources);
    }

    public final int getRotation() {
        Long longValue = ((ReadOnlyObjectMap) this.dictionary).getLongValue("Rotate");
        long longValue2;
        if (longValue != null) {
            longValue2 = longValue;
        } else {
            var anotherLong = ((InheritedPageAttributes) this.defaults).rotate;
            longValue2 = anotherLong != null ? anotherLong.longValue() : 0L;
        }
        // The cast to int applies before the remainder, and the double modulo maps negatives into
        // 0 to 359, so -100 becomes 260.
        int i = ((int)longValue2 % 360 + 360) % 360;
        // snap to the nearest quarter turn
        int i2 = (((i + 45) / 90) * 90) % 360;
        return i2;
    }

    public final Rectangle readBox(String str) {
        PdfArray objectValue = ((ReadOnlyObjectMap) this.dictionary).getObjectValue(str, (PageTreeLoader) this.document);
        // A missing key or fewer than four entries yields null rather than a partial box, and
        // entries past the fourth are ignored.
        if (objectValue == null || objectValue.items.size() < 4) {
            return null;
        }
        double coordinateAt = coordinateAt(objectValue, this, 0);
        double coordinateAt2 = coordinateAt(objectValue, this, 1);

        double coordinateAt3 = coordinateAt(objectValue, this, 2);
        double coordinateAt4 = coordinateAt(objectValue, this, 3);

        // Corners may come in any order: [612, 792, 0, 0] becomes a rectangle from (0, 0) to (612,
        // 792), with min x and y first, then max x and y.
        return new Rectangle(Math.min(coordinateAt, coordinateAt3), Math.min(coordinateAt2, coordinateAt4), Math.max(coordinateAt, coordinateAt3), Math.max(coordinateAt2, coordinateAt4));
    }
}
