package unnamed;

/**
 * A Type 0 font with its descendant CIDFont: how strings split into codes (codeSpace, an embedded
 * encoding CMap), the CID-to-glyph map, the CID widths, the ToUnicode CMap and the embedded
 * program.
 */
public final class CompositeFont extends CidInfo {
    public final String name;
    public final String cidSubtype;
    public final TrueTypeFont embeddedTtf;
    public final CffFont embeddedCff;
    public final CodeSpace codeSpace;
    public final CMap encodingCMap;
    public final IntTable cidToGid;
    public final CidWidths widths;
    public final CMap toUnicode;

    public CompositeFont(String name, String cidSubtype, TrueTypeFont embeddedTtf, CffFont embeddedCff, CodeSpace codeSpace, CMap encodingCMap,
            IntTable cidToGid, CidWidths widths, CMap toUnicode) {
        super(embeddedTtf, embeddedCff);
        this.name = name;
        this.cidSubtype = cidSubtype;
        this.embeddedTtf = embeddedTtf;
        this.embeddedCff = embeddedCff;
        this.codeSpace = codeSpace;
        this.encodingCMap = encodingCMap;
        this.cidToGid = cidToGid;
        this.widths = widths;
        this.toUnicode = toUnicode;
    }

    /** The length of the code at offset: the embedded encoding CMap's ranges when it has some. */
    public int codeLength(byte[] bytes, int offset) {
        if (codeSpace == DefaultCodeSpace.INSTANCE && encodingCMap != null && !encodingCMap.codespaceRanges.isEmpty()) {
            return new CodeSpaceMapping(encodingCMap.codespaceRanges).codeLength(bytes, offset);
        }
        return codeSpace.codeLength(bytes, offset);
    }

    /** The CID of a code: through the embedded encoding CMap when it maps it, else the code itself. */
    public int cidFor(int code) {
        if (encodingCMap != null) {
            Integer cid = encodingCMap.cidFor(code);
            if (cid != null) {
                return cid;
            }
        }
        return code;
    }

    @Override
    public String toString() {
        return "CompositeFont(name=" + name + ", cidSubtype=" + cidSubtype + ')';
    }
}
