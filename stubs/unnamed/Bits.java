// Stand-in for kotlin's top-level lazy(mode, initializer), the Compose runtime's updateChangedFlags and rememberComposableLambda;
// also a merged lambda class (kind, captured target) as BookLoader creates it.
package unnamed;

/** Stand-in for kotlin's top-level lazy(mode, initializer), the Compose runtime's updateChangedFlags and rememberComposableLambda. */
public class Bits {
    /** As a merged lambda object (a DAO's adapter lambdas, BookLoader): kind picks the body, target is what it captured. */
    public final int kind;
    public final Object target;

    public Bits(int kind) {
        this(kind, null);
    }

    public Bits(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static Lazy lazy(LazyMode mode, Computable initializer) {
        return new LazyValue(initializer);
    }

    /** lazy(mode, initializer) as the PDF document calls it: a synchronized lazy value. */
    public static SyncLazy lazy(LazyThreadMode mode, Computable initializer) {
        return new SyncLazy(initializer);
    }

    /** Parses a resource's bytes as namespace-aware XML, external DTDs not loaded (EPUB reader). */
    public static org.w3c.dom.Document parseXml(Resource resource) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        factory.setExpandEntityReferences(false);
        try {
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception ignored) {
            // a parser without the feature reads as it is
        }
        javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
        // DOCTYPEs of XHTML and NCX files name remote DTDs; they resolve to nothing.
        builder.setEntityResolver((publicId, systemId) -> new org.xml.sax.InputSource(new java.io.StringReader("")));
        return builder.parse(new java.io.ByteArrayInputStream(resource.data));
    }

    /**
     * Compose runtime: changed flags for re-running a restart scope with the arguments of its last
     * run. Each parameter's 3-bit field keeps whether it is known or uncertain (so the callee
     * compares the same parameters, in the same slots); a "different" parameter becomes "same".
     */
    public static int updateChangedFlags(int flags) {
        int result = flags;
        for (int shift = 1; shift + 1 < 31; shift += 3) {
            if (((flags >> shift) & 3) == 2) {
                result = (result & ~(3 << shift)) | (1 << shift);
            }
        }
        return result;
    }

    /** Compose runtime (rememberComposableLambda): the remembered composable lambda, given the newest block. */
    public static CellRenderer composableLambda(int key, Object block, Composer composer) {
        Object slot = composer.rememberedValue();
        CellRenderer lambda;
        if (slot == Marker.EMPTY) {
            lambda = new CellRenderer(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (CellRenderer) slot;
            lambda.update(block);
        }
        return lambda;
    }

    public static CellRenderer rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** CoroutineScope(context): a scope over the context, with a Job added when it has none. */
    public static ScopeRef createScope(kotlin.coroutines.CoroutineContext context) {
        return new ScopeRef(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** CoroutineScope.cancel(cause): cancels the scope's Job. */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** Compose foundation's Image(painter, contentDescription, modifier) for a bitmap (see BitmapImages). */
    public static void image(BitmapPainter painter, String contentDescription, UiModifier modifier, Composer composer, int changed) {
        BitmapImages.image(painter, contentDescription, modifier, composer, changed);
    }

    /**
     * material3's TextField(value, onValueChange, modifier, enabled, textStyle, label, supportingText,
     * isError, ...) under the name Bits.textField: the filled container (at least 280 x 56 dp, the
     * scheme's surfaceContainerHighest, 16 dp padded) with the label over the one-line text field
     * (TextFields.basicTextField, passing each edit to onValueChange; its text in the error colour
     * while isError), then the supporting text (16 dp in). Label and supporting text are composables
     * (composer, changed) and may be null.
     */
    public static void textField(String value, Continuation onValueChange, UiModifier modifier, boolean enabled, Object textStyle, Object label,
            Object supportingText, boolean isError, Object leadingIcon, Object trailingIcon, Object placeholder, boolean singleLine,
            int maxLines, int minLines, Object keyboardOptions, Object colors, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceableGroup(-1746271574);
        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
        ListComposables.startNode(composer, policy, SizeModifiers.fillMaxWidth(modifier == null ? BaseModifier.INSTANCE : modifier, 1.0F));
        long container = ((ThemeColors) composer.consume(ThemeLocals.localColors)).surfaceTone;
        ListComposables.startNode(composer, policy, Effects.background(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), container,
                new CornerShape(4.0F)).then(new MinSizeElement(280.0F, 56.0F)).then(new PaddingElement(16.0F, 8.0F, 16.0F, 8.0F)));
        if (label != null) {
            Functions.invoke2(label, composer, 0);
        }
        kotlin.jvm.functions.Function1 onEdit = text -> onValueChange.invoke(text);
        long textColor = isError ? ColorUtils.fromArgb(0xFFB3261EL) : 0L;
        TextFields.basicTextField(value, onEdit, SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), null, null, textColor, composer);
        composer.end(true);
        if (supportingText != null) {
            ListComposables.startNode(composer, policy, new PaddingElement(16.0F, 4.0F, 16.0F, 0.0F));
            Functions.invoke2(supportingText, composer, 0);
            composer.end(true);
        }
        composer.end(true);
        composer.end(false);
    }

    /** Compose UI's visibleBounds: the part of the layout that is on screen, in its coordinates. */
    public static Placement visibleBounds(LayoutCoords coordinates, boolean clipBounds) {
        return coordinates.visibleBounds(clipBounds);
    }

    /** kotlinx.coroutines' coroutineScope(block): runs block in a child scope and waits for it and its children. */
    public static Object awaitBlock(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
