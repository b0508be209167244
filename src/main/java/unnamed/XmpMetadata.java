/*
 * Gathers the properties read from an XMP packet into one immutable record and keeps the packet's
 * XML text beside them in xml; the constructor only stores its twelve arguments in order.
 */
package unnamed;

import java.util.List;

/** The document's XMP metadata packet, read: Dublin Core, PDF and XMP basic properties, and the XML. */
public final class XmpMetadata {
    public final String title;
    /**
     * Creators and subjects are lists because those properties may carry several values, while
     * keywords and the three dates are single strings kept as text.
     */
    public final List creators;
    public final String description;
    public final String keywords;
    public final List subjects;
    public final String producer;
    public final String creatorTool;
    public final String createDate;
    public final String modifyDate;
    public final String metadataDate;
    public final String pdfVersion;
    public final String xml;

    public XmpMetadata(String title, List creators, String description, String keywords, List subjects, String producer, String creatorTool,
            String createDate, String modifyDate, String metadataDate, String pdfVersion, String xml) {
        this.title = title;
        this.creators = creators;
        this.description = description;
        this.keywords = keywords;
        this.subjects = subjects;
        this.producer = producer;
        this.creatorTool = creatorTool;
        this.createDate = createDate;
        this.modifyDate = modifyDate;
        this.metadataDate = metadataDate;
        this.pdfVersion = pdfVersion;
        this.xml = xml;
    }
}
