// Stand-in for kotlin's JvmClassMappingKt (KClass.java) and related helpers.
package unnamed;

/** Stand-in for kotlin's JvmClassMappingKt (KClass.java) and related helpers. */
public abstract class KTypes implements Action {
    /** A PDF action (KTypes is the action base) is carried out by the viewer that reads it; run() does nothing. */
    @Override
    public void run() {
    }

    public static Class toJavaClass(KClassRef type) {
        return type.getJClass();
    }

    /** A boolean entry of a PDF dictionary; false when absent or not a boolean. */
    public static boolean getBoolean(ReadOnlyObjectMap dictionary, String key) {
        Object value = dictionary.get(key);
        return value instanceof BooleanValue && ((BooleanValue) value).value;
    }

    /** Walks the /PageLabels number tree (/Nums pairs, /Kids) and adds a PageLabelRange per entry. */
    public static void readPageLabels(ReadOnlyObjectMap node, PageTreeLoader document, java.util.ArrayList ranges) {
        readPageLabels(node, document, ranges, new java.util.HashSet(), 0);
    }

    private static void readPageLabels(ReadOnlyObjectMap node, PageTreeLoader document, java.util.ArrayList ranges, java.util.HashSet visited, int depth) {
        if (depth > 64) {
            return;
        }
        PdfArray nums = node.getArrayValue("Nums", document);
        if (nums != null) {
            for (int i = 0; i + 1 < nums.size(); i += 2) {
                PdfObject key = nums.get(i);
                PdfObject value = nums.get(i + 1).resolve(document);
                if (!(key instanceof PdfInteger) || !(value instanceof ReadOnlyObjectMap)) {
                    continue;
                }
                ReadOnlyObjectMap label = (ReadOnlyObjectMap) value;
                Object prefix = label.get("P");
                Long start = label.getLongValue("St");
                ranges.add(new PageLabelRange((int) ((PdfInteger) key).value, label.getStringValue("S"),
                    prefix instanceof PdfString ? ((PdfString) prefix).getText() : null, start != null ? start.intValue() : 1));
            }
        }
        PdfArray kids = node.getArrayValue("Kids", document);
        if (kids != null) {
            for (PdfObject kid : kids) {
                if (kid instanceof PdfReference && !visited.add(((PdfReference) kid).objectNumber)) {
                    continue;
                }
                PdfObject resolved = kid.resolve(document);
                if (resolved instanceof ReadOnlyObjectMap) {
                    readPageLabels((ReadOnlyObjectMap) resolved, document, ranges, visited, depth + 1);
                }
            }
        }
    }

    /**
     * Compose runtime (CompositionLocalProvider of several values): the holders for values, each
     * kept from previous while its value is equal; a value that may not override is left out
     * where the parent scope already has its local.
     */
    public static LocalValueMap mergeProvided(ProvidedLocal[] values, LocalValueMap parentScope, LocalValueMap previous) {
        return LocalKey.mergeProvided(values, parentScope, previous);
    }

    /** The number at index of a PDF array (integer or real), 0.0 when absent or not a number. */
    public static double getNumber(PdfArray array, int index) {
        Object item = index >= 0 && index < array.size() ? array.get(index) : null;
        return item instanceof PdfNumber ? ((PdfNumber) item).value : 0.0;
    }

    /** SampledFunction's name for reading a shading's Function entry (FunctionParser), or null. */
    public static DoubleFunction loadFunction(ObjectResolver resolver, PdfObjectBase object) {
        return object == null ? null : FunctionParser.parse(resolver, object.resolve(resolver));
    }

    /** The position of a drag and drop event (DragAndDropEvent.positionInRoot), as a packed offset. */
    public static long toPointerId(Pointer event) {
        return event.getPosition();
    }

    /**
     * material3's DropdownMenuItemContent under the name spinnerBox: a row as wide as the menu, at
     * least 112 by 48 dp, inside the content padding (a DefaultColorPalette), its content centred
     * vertically; a tap calls onClick while enabled. The item colours are passed on to nothing: the
     * text takes the content colour in force.
     */
    public static void spinnerBox(Dispatcher text, Computable onClick, Flow modifier, boolean enabled, StyleColors colors,
            ColorPalette contentPadding, Composer composer, int changed) {
        UiModifier row = Clickables.clickable((UiModifier) modifier, null, null, enabled, null, null, onClick, 0);
        row = FillModifiers.fillMaxWidth(row, 1.0F).then(new MinSizeElement(112.0F, 48.0F));
        if (contentPadding instanceof DefaultColorPalette) {
            DefaultColorPalette padding = (DefaultColorPalette) contentPadding;
            row = row.then(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
        }
        Dialogs.startLayout(composer, RowLayout.measurePolicy(Arrangements.start, LayoutDefaultsBase.CENTER_VERTICALLY, composer, 0), row);
        text.invoke(composer, 0);
        composer.endNode();
    }

    /**
     * Compose foundation's LazyColumn as MathUtils.composeButtonRow calls it: the items of the
     * provider (when its delegate builds them) and then content's go to ListComposables.lazyColumn
     * with the state and modifier.
     */
    public static void lazyList(UiModifier modifier, ListState state, ItemProvider itemProvider, ContentPadding contentPadding, FlingHandler fling,
            boolean userScrollEnabled, OverscrollHandler overscroll, ArrangementSpec arrangement, AlignmentSpec alignment, ContentBlock content, Composer composer,
            int changed, int changed1) {
        kotlin.jvm.functions.Function1 listContent = scope -> {
            if (itemProvider != null && itemProvider.delegate instanceof Continuation) {
                ((Continuation) itemProvider.delegate).invoke(scope);
            }
            if (content != null) {
                content.invoke(scope);
            }
            return kotlin.Unit.INSTANCE;
        };
        ListComposables.lazyColumn(changed, 0, contentPadding, arrangement, alignment, fling, listContent, composer, state, modifier, overscroll, false);
    }
}
