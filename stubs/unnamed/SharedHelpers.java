// Stand-in for emoji2's MetadataRepoLoaderCallback: told when the emoji metadata loads or fails.
package unnamed;

/** Stand-in for emoji2's MetadataRepoLoaderCallback: told when the emoji metadata loads or fails. */
public abstract class SharedHelpers {
    public abstract void handleError(Throwable throwable);

    public abstract void handleResult(LoadResult result);


    /** The number at index of a PDF array, 0.0 when absent or not a number. */
    public static double getNumberAt(PdfArray array, int index) {
        Object item = index >= 0 && index < array.size() ? array.get(index) : null;
        return item instanceof PdfNumber ? ((PdfNumber) item).value : 0.0;
    }

    public static double getDoubleAt(PdfArray array, int index) {
        return getNumberAt(array, index);
    }

    /** The numbers of a PDF array (non-numbers read 0.0), or null for no array. */
    public static java.util.ArrayList toDoubleList(PdfArray array) {
        if (array == null) {
            return null;
        }
        java.util.ArrayList list = new java.util.ArrayList(array.size());
        for (int i = 0; i < array.size(); i++) {
            list.add(getNumberAt(array, i));
        }
        return list;
    }

    /** MathUtils' shading builders' name for FunctionParser.parse: the Function entry, or null. */
    public static DoubleFunction createFunction(ObjectResolver resolver, PdfObject object) {
        return FunctionParser.parse(resolver, object);
    }

    /** DrawModifierNode.invalidateDraw under this name. */
    public static void invalidateDraw(NodeBase node) {
        NodeUtils.invalidateDraw(node);
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf under this name. */
    public static Object currentValueOf(NodeBase node, Object local) {
        return NodeUtils.currentValueOf(node, local);
    }

    /** kotlin's KClass.java: the Java class of a class reference. */
    public static Class toJavaClass(KClassRef type) {
        return type.getJClass();
    }

    /** Compose pager's layout check: the layout result of the last pass is present. */
    public static void checkLayout(PagerLayoutResult result) {
        if (result == null) {
            throw new IllegalStateException("The pager has not been laid out yet");
        }
    }

    /** Compose UI's KeyEvent.key: the Android key code in the high 32 bits. */
    public static long getKey(android.view.KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** Compose's KeyEvent.key: the key code in the high 32 bits (see getKey). */
    public static long keyEventId(android.view.KeyEvent event) {
        return getKey(event);
    }

    /** The app's main section (see AppScreens.showMainSection). */
    public static void ShowMainSection(Computable onMenu, Flow modifier, SectionState state, SectionConfig config, Composer composer, int changed) {
        AppScreens.showMainSection(onMenu, modifier, state, config, composer, changed);
    }
}
