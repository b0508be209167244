package unnamed;

import java.util.List;

/** The XMP parser's name for a property's values (an rdf:Alt, Seq or Bag, or one plain value). */
public final class LangAlt extends XmpProperty {
    public LangAlt(List values, List languages) {
        super(values, languages);
    }
}
