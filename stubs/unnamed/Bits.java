// Stand-in for kotlin's top-level lazy(mode, initializer), the Compose runtime's updateChangedFlags and rememberComposableLambda.
package unnamed;

/** Stand-in for kotlin's top-level lazy(mode, initializer), the Compose runtime's updateChangedFlags and rememberComposableLambda. */
public abstract class Bits {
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
}
