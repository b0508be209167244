package unnamed;

import java.util.HashMap;

/** The cross-reference entries of a file (by object number) and its trailer dictionary. */
public final class XrefTable {
    public final HashMap<Long, XrefEntry> entries;
    public final PdfDictionary trailer;

    public XrefTable(HashMap<Long, XrefEntry> entries, PdfDictionary trailer) {
        this.entries = entries;
        this.trailer = trailer;
    }
}
