/*
 * An immutable record of a PDF document information dictionary: six standard text entries,
 * creation and modification dates, a trapped state and a map of further entries. standardKeys
 * holds the nine standard entry names that correspond to the fields other than custom. equals and
 * hashCode cover all ten fields and accept null for the strings and dates. The no-argument
 * constructor gives a record with every optional field null, trapped set to Unknown and an empty
 * custom map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class PdfDocumentInfo {

    public static final Set standardKeys;

    /**
     * The six strings and two dates may be null, and equals, hashCode and toString all accept null
     * for them.
     */
    public final String title;
    public final String author;
    public final String subject;
    public final String keywords;
    public final String creator;
    public final String producer;
    public final PdfDate creationDate;
    public final PdfDate modDate;
    public final TrappedState trapped;
    /**
     * trapped and custom are dereferenced in hashCode without a null check, so both must be
     * non-null.
     */
    public final Map custom;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PdfDocumentInfo))
            return false;
        PdfDocumentInfo pdfDocumentInfo = (PdfDocumentInfo) o;
        if (!Checks.areEqual(this.title, pdfDocumentInfo.title))
            return false;
        if (!Checks.areEqual(this.author, pdfDocumentInfo.author))
            return false;
        if (!Checks.areEqual(this.subject, pdfDocumentInfo.subject))
            return false;
        if (!Checks.areEqual(this.keywords, pdfDocumentInfo.keywords))
            return false;
        if (!Checks.areEqual(this.creator, pdfDocumentInfo.creator))
            return false;
        if (!Checks.areEqual(this.producer, pdfDocumentInfo.producer))
            return false;
        if (!Checks.areEqual(this.creationDate, pdfDocumentInfo.creationDate))
            return false;
        if (!Checks.areEqual(this.modDate, pdfDocumentInfo.modDate))
            return false;
        // trapped is compared by reference and not with equals.
        if (this.trapped != pdfDocumentInfo.trapped)
            return false;
        return Checks.areEqual(this.custom, pdfDocumentInfo.custom);
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is added and then the running total is multiplied by
        // 31; for example, a title of "a" (hash 97) gives 97 * 31 after the first step.
        int i = 0;
        String str = this.title;
        int result = ((str != null) ? str.hashCode() : 0) * 31;
        String str2 = this.author;
        int result2 = (result + ((str2 != null) ? str2.hashCode() : 0)) * 31;
        String str3 = this.subject;
        int result3 = (result2 + ((str3 != null) ? str3.hashCode() : 0)) * 31;
        String str4 = this.keywords;
        int result4 = (result3 + ((str4 != null) ? str4.hashCode() : 0)) * 31;
        String str5 = this.creator;
        int result5 = (result4 + ((str5 != null) ? str5.hashCode() : 0)) * 31;
        String str6 = this.producer;
        int result6 = (result5 + ((str6 != null) ? str6.hashCode() : 0)) * 31;
        PdfDate creation = this.creationDate;
        int result7 = (result6 + ((creation != null) ? creation.hashCode() : 0)) * 31;
        PdfDate modification = this.modDate;
        if (modification != null) {
            i = modification.hashCode();
        }

        int result8 = (result7 + i) * 31;
        TrappedState trappedState2 = this.trapped;
        int result9 = result8 + trappedState2.hashCode();
        int result10 = result9 * 31;
        return result10 + this.custom.hashCode();
    }

    @Override
    public final String toString() {
        // The helpers append the six string fields in pairs, and the remaining fields are appended
        // directly, with a null field printing as null.
        StringBuilder sb = DataClassHelpers.stringPairBuilder("PdfDocumentInfo(title=", this.title, ", author=", this.author, ", subject=");
        DataClassHelpers.appendPair(sb, this.subject, ", keywords=", this.keywords, ", creator=");
        DataClassHelpers.appendPair(sb, this.creator, ", producer=", this.producer, ", creationDate=");
        sb.append(this.creationDate);
        sb.append(", modDate=");
        sb.append(this.modDate);
        sb.append(", trapped=");
        sb.append(this.trapped);
        sb.append(", custom=");
        Object customMap = this.custom;
        sb.append(customMap);
        sb.append(")");
        String str = sb.toString();
        return str;
    }

    public PdfDocumentInfo(String title, String author, String subject, String keywords, String creator, String producer, PdfDate creationDate, PdfDate modDate, TrappedState trapped, Map custom) {
        this.title = title;
        this.author = author;
        this.subject = subject;
        this.keywords = keywords;
        this.creator = creator;
        this.producer = producer;
        this.creationDate = creationDate;
        this.modDate = modDate;
        this.trapped = trapped;
        this.custom = custom;
    }

    static {
        // Nine names, one for each field other than custom.
        standardKeys = ArrayHelpers.toSet(new String[]{"Title", "Author", "Subject", "Keywords", "Creator", "Producer", "CreationDate", "ModDate", "Trapped"});
    }

    public PdfDocumentInfo() {
        // Uses the shared Constants.EMPTY_MAP instance for custom.
        this(null, null, null, null, null, null, null, null, TrappedState.Unknown, Constants.EMPTY_MAP);
    }
}
