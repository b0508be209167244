/*
 * Resolves one attribute of a PDF page, chosen by the integer `kind`, from the page geometry
 * object `source`. The attributes are the media box, the crop box, the intersection of the page
 * box with a visible box, the page's concatenated content bytes, a text layout of the page, or the
 * list of parsed annotations. `compute` forwards to `resolve`, and `resolve` switches on `kind`;
 * each branch reads only `source`'s dictionary, document, inherited defaults or its lazy values.
 * Kind 4 runs `buildContent`. It feeds the operators parsed from the bytes in `source.heightLazy`
 * through a `PdfContentProcessor`, draws the annotations held in `source.colorLazy`, turns the
 * text runs the renderer collected into spans, and groups the spans into lines and the lines into
 * paragraphs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance is bound to one page and one attribute kind, so the same page object can hold
 * several resolvers, one per attribute, each computed on demand.
 */
public final class PageAttributeResolver implements Computable {
    /**
     * Selects the branch of `resolve`: 0 media box, 1 crop box, 2 clipped box, 3 content bytes, 4
     * text layout; any other value yields the annotation list.
     */
    public final int kind;
    /**
     * Page whose dictionary, document, inherited defaults and lazy values every branch reads; the
     * resolver never writes to it.
     */
    public final PdfPageGeometry source;

    /**
     * Stores the page and the attribute selector unchanged; `kind2` is not range-checked, so an
     * unexpected value silently selects the annotation branch.
     */
    public PageAttributeResolver(PdfPageGeometry source, int kind2) {
        this.kind = kind2;
        this.source = source;
    }

    /**
     * Computes the value by delegating to `resolve`, so both entry points always return the same
     * kind of object for a given `kind`.
     */
    @Override
    public final Object compute() {
        return resolve();
    }

    /**
     * Returns a `Rectangle` for kinds 0 to 2, a `byte[]` (or null) for kind 3, a `PageLayout` (or
     * null) for kind 4, and a `List` of `Annotation` for every other kind; callers must cast by
     * the kind they asked for.
     */
    @Override
    public final Object resolve() {
        int kind = this.kind;
        PdfPageGeometry source = this.source;
        // Fields are copied into locals first so every branch works on one consistent pair of
        // values.
        switch (kind) {
            case 0:
                {
                    // The page's own /MediaBox wins; the inherited value from `defaults` is
                    // consulted only when the page has none.
                    Rectangle mediaBox = source.readBox("MediaBox");
                    if (mediaBox == null) {
                        // `defaults` holds the raw inherited array, so it must go through
                        // `parseRectangle` before use; a malformed array yields null here as well.
                        PdfArray inheritedMediaBox = ((PageDefaults) source.defaults).mediaBox;
                        if (inheritedMediaBox != null) {
                            mediaBox = ArraySequencesKt.parseRectangle(inheritedMediaBox);
                        } else {
                            mediaBox = null;
                        }
                        // With neither a page nor an inherited media box, the branch only logs a
                        // warning and returns null, so callers of kind 0 must handle a missing
                        // box.
                        if (mediaBox == null) {
                            ErrorLog.warn("Page has no /MediaBox");
                            mediaBox = null;
                        }
                    }
                    return mediaBox;
                }
            case 1:
                {
                    // Crop box lookup mirrors the media box: page entry first, then the inherited
                    // array from `defaults`.
                    Rectangle cropBox = source.readBox("CropBox");
                    if (cropBox == null) {
                        PdfArray inheritedCropBox = ((PageDefaults) source.defaults).cropBox;
                        if (inheritedCropBox != null) {
                            cropBox = ArraySequencesKt.parseRectangle(inheritedCropBox);
                        } else {
                            cropBox = null;
                        }
                        // Unlike kind 0, a missing crop box is not an error: it falls back to
                        // whatever `source.getBox()` returns, so kind 1 never logs.
                        if (cropBox == null) {
                            cropBox = source.getBox();
                        }
                    }
                    return cropBox;
                }
            case 2:
                {
                    // Intersects `getBox()` with the rectangle held by `visibleLazy`, taking the
                    // larger lower edges and the smaller upper edges.
                    Rectangle box = source.getBox();
                    Rectangle visibleBox = (Rectangle) ((LazyValue) source.visibleLazy).getValue();
                    double left = Math.max(box.x1, visibleBox.x1);
                    double bottom = Math.max(box.y1, visibleBox.y1);
                    double right = Math.min(box.x2, visibleBox.x2);
                    double top = Math.min(box.y2, visibleBox.y2);
                    // An empty or inverted overlap returns the unclipped box. Example: box
                    // (0,0,612,792) and visible (10,10,600,800) give (10,10,600,792); disjoint
                    // boxes such as (0,0,100,100) and (200,200,300,300) give right 100 < left 200,
                    // so the box itself is returned.
                    return right > left && top > bottom ? new Rectangle(left, bottom, right, top) : box;
                }
            case 3:
                {
                    // Kind 3 gathers the raw content bytes of the page from /Contents, which may
                    // be absent, a reference, a direct stream or an array.
                    PdfDictionary dictionary = (PdfDictionary) source.dictionary;
                    DocumentCatalog document = (DocumentCatalog) source.document;
                    PdfObject contentsItem = (PdfObject) dictionary.get("Contents");
                    byte[] bytes;
                    // A page without /Contents is a valid blank page and yields an empty array,
                    // not null, so no warning is logged.
                    if (contentsItem == null) {
                        bytes = new byte[0];
                    } else if (contentsItem instanceof PdfReference) {
                        PdfObject resolved = document.resolve((PdfReference) contentsItem);
                        PdfStream stream;
                        if (resolved instanceof PdfStream) {
                            stream = (PdfStream) resolved;
                        } else {
                            stream = null;
                        }
                        if (stream != null) {
                            // Unreadable stream data, which `readBytesOrNull` reports as null, is
                            // also turned into an empty array so the warning below fires only for
                            // a wrong /Contents type.
                            bytes = PdfPageModelHelpers.readBytesOrNull(stream);
                            if (bytes == null) {
                                bytes = new byte[0];
                            }
                        } else {
                            bytes = new byte[0];
                        }
                    } else if (contentsItem instanceof PdfStream) {
                        bytes = PdfPageModelHelpers.readBytesOrNull((PdfStream) contentsItem);
                        if (bytes == null) {
                            bytes = new byte[0];
                        }
                    } else if (contentsItem instanceof PdfArray) {
                        // The 4096 is only the builder's starting capacity; it grows as parts are
                        // written.
                        ByteArrayBuilder buffer = new ByteArrayBuilder(4096);
                        boolean first = true;
                        // Only indirect entries of the array are used: direct objects and
                        // references that do not resolve to a stream are skipped without a
                        // separator.
                        for (PdfObject item : (List<PdfObject>) ((PdfArray) contentsItem).items) {
                            PdfReference reference;
                            if (item instanceof PdfReference) {
                                reference = (PdfReference) item;
                            } else {
                                reference = null;
                            }
                            // A non-reference entry is skipped with `continue`, so it neither
                            // contributes bytes nor resets `first`.
                            if (reference == null) {
                                continue;
                            }
                            PdfObject resolved = document.resolve(reference);
                            PdfStream stream;
                            if (resolved instanceof PdfStream) {
                                stream = (PdfStream) resolved;
                            } else {
                                stream = null;
                            }
                            // A part whose bytes cannot be read is skipped before the separator
                            // logic, so no stray newline is written for it. Example: streams A,
                            // unreadable B, C give "A\nC".
                            if (stream != null) {
                                byte[] part = PdfPageModelHelpers.readBytesOrNull(stream);
                                if (part == null) {
                                    continue;
                                }
                                // Separate consecutive content streams with a newline
                                if (!first) {
                                    buffer.append((byte) 10);
                                }
                                buffer.write(part, 0, part.length);
                                first = false;
                            }
                        }
                        // An array with no usable parts still yields an empty array here, never
                        // null.
                        bytes = buffer.toByteArray();
                    } else {
                        // Any other /Contents type (such as a number or a name) leaves bytes null,
                        // which triggers the warning and a null result.
                        bytes = null;
                    }
                    // Only the fall-through case above can reach this with null; every other path
                    // has already substituted an empty array.
                    if (bytes == null) {
                        ErrorLog.warn("/Contents must be stream, ref, or array");
                        bytes = null;
                    }
                    return bytes;
                }
            case 4:
                // Kind 4 is computed in `buildContent`, which reads other lazy values of `source`,
                // so it costs far more than the other kinds.
                return buildContent();
            default:
                {
                    // Every kind not handled above lands here and builds the page's annotation
                    // list from /Annots.
                    PdfDictionary dictionary = (PdfDictionary) source.dictionary;
                    DocumentCatalog document = (DocumentCatalog) source.document;
                    // /Annots is read with the document passed in, so an indirect array is
                    // resolved before use.
                    PdfArray annotsArray = dictionary.getArrayValue("Annots", document);
                    // The shared empty list is returned when there is no /Annots array; callers
                    // must not try to add to it.
                    List annotations = EmptyCollections.LIST;
                    if (annotsArray != null) {
                        ArrayList list = new ArrayList<>();
                        // Entries may be direct dictionaries or references; anything that does not
                        // end up as a dictionary is dropped, keeping the output order of the
                        // remaining entries.
                        for (PdfObject pdfObject : (List<PdfObject>) annotsArray.items) {
                            PdfDictionary annotDict;
                            if (pdfObject instanceof PdfDictionary) {
                                annotDict = (PdfDictionary) pdfObject;
                            } else if (pdfObject instanceof PdfReference) {
                                PdfObject resolved = document.resolve((PdfReference) pdfObject);
                                if (resolved instanceof PdfDictionary) {
                                    annotDict = (PdfDictionary) resolved;
                                } else {
                                    annotDict = null;
                                }
                            } else {
                                annotDict = null;
                            }
                            Annotation annotation;
                            if (annotDict == null) {
                                annotation = null;
                            } else {
                                DeviceColorSpaces deviceColors = DeviceColorSpaces.INSTANCE;
                                // A missing /Subtype becomes the empty string, which the switch
                                // below maps to `AnnotationType.Other` like any unknown name.
                                String subtypeName = annotDict.getStringValue("Subtype");
                                if (subtypeName == null) {
                                    subtypeName = "";
                                }
                                AnnotationType type;
                                // Matching is exact and case-sensitive, so for example "link" maps
                                // to Other, not Link; "3D" is the one name whose constant is
                                // spelled differently.
                                switch (subtypeName) {
                                    case "Screen":
                                        type = AnnotationType.Screen;
                                        break;
                                    case "Square":
                                        type = AnnotationType.Square;
                                        break;
                                    case "FileAttachment":
                                        type = AnnotationType.FileAttachment;
                                        break;
                                    case "Widget":
                                        type = AnnotationType.Widget;
                                        break;
                                    case "FreeText":
                                        type = AnnotationType.FreeText;
                                        break;
                                    case "Squiggly":
                                        type = AnnotationType.Squiggly;
                                        break;
                                    case "3D":
                                        type = AnnotationType.ThreeD;
                                        break;
                                    case "Ink":
                                        type = AnnotationType.Ink;
                                        break;
                                    case "Line":
                                        type = AnnotationType.Line;
                                        break;
                                    case "Link":
                                        type = AnnotationType.Link;
                                        break;
                                    case "Text":
                                        type = AnnotationType.Text;
                                        break;
                                    case "Caret":
                                        type = AnnotationType.Caret;
                                        break;
                                    case "Movie":
                                        type = AnnotationType.Movie;
                                        break;
                                    case "Popup":
                                        type = AnnotationType.Popup;
                                        break;
                                    case "Sound":
                                        type = AnnotationType.Sound;
                                        break;
                                    case "Stamp":
                                        type = AnnotationType.Stamp;
                                        break;
                                    case "TrapNet":
                                        type = AnnotationType.TrapNet;
                                        break;
                                    case "PolyLine":
                                        type = AnnotationType.PolyLine;
                                        break;
                                    case "Underline":
                                        type = AnnotationType.Underline;
                                        break;
                                    case "Polygon":
                                        type = AnnotationType.Polygon;
                                        break;
                                    case "Highlight":
                                        type = AnnotationType.Highlight;
                                        break;
                                    case "Watermark":
                                        type = AnnotationType.Watermark;
                                        break;
                                    case "StrikeOut":
                                        type = AnnotationType.StrikeOut;
                                        break;
                                    case "PrinterMark":
                                        type = AnnotationType.PrinterMark;
                                        break;
                                    case "Circle":
                                        type = AnnotationType.Circle;
                                        break;
                                    default:
                                        type = AnnotationType.Other;
                                        break;
                                }
                                // /Rect is read without the document, so an indirect /Rect is not
                                // resolved here.
                                PdfArray rect = annotDict.getArrayValue("Rect", null);
                                if (rect == null) {
                                    // When /Rect is missing, an empty array is wrapped around
                                    // `annotations`, which still holds the shared empty list at
                                    // this point, and the four reads below go through
                                    // `getDoubleAt` on missing indices.
                                    rect = new PdfArray(annotations);
                                }
                                // Corners are read in file order and normalized below, so a /Rect
                                // given as [100 200 50 20] becomes (50,20,100,200).
                                double ax = SharedHelpers.getDoubleAt(rect, 0);
                                double ay = SharedHelpers.getDoubleAt(rect, 1);
                                double bx = SharedHelpers.getDoubleAt(rect, 2);
                                double by = SharedHelpers.getDoubleAt(rect, 3);
                                double minX = Math.min(ax, bx);
                                double minY = Math.min(ay, by);
                                double maxX = Math.max(ax, bx);
                                double maxY = Math.max(ay, by);
                                Rectangle rectangle = new Rectangle(minX, minY, maxX, maxY);
                                PdfObject contentsObj = (PdfObject) annotDict.get("Contents");
                                // Only a string /Contents is kept; any other type or a missing
                                // entry gives the empty string, never null.
                                String contents = contentsObj instanceof PdfString ? ((PdfString) contentsObj).getText() : "";
                                // /C maps by component count: 1 is gray, 3 is RGB, 4 goes through
                                // `DeviceColorSpaces.colorFromComponents`; any other count,
                                // including an empty array, leaves no colour.
                                PdfArray cArray = annotDict.getArrayValue("C", document);
                                SrgbColor color;
                                if (cArray != null) {
                                    int size = cArray.items.size();
                                    if (size != 1) {
                                        if (size != 3) {
                                            color = size != 4 ? null
                                                    : deviceColors.colorFromComponents(new double[]{SharedHelpers.getNumberAt(cArray, 0),
                                                    SharedHelpers.getNumberAt(cArray, 1), SharedHelpers.getNumberAt(cArray, 2),
                                                    SharedHelpers.getNumberAt(cArray, 3)});
                                        } else {
                                            double r = SharedHelpers.getNumberAt(cArray, 0);
                                            double g = SharedHelpers.getNumberAt(cArray, 1);
                                            double b = SharedHelpers.getNumberAt(cArray, 2);
                                            color = new SrgbColor(r, g, b);
                                        }
                                    } else {
                                        // A single gray value is copied to all three channels, so
                                        // [0.5] becomes (0.5, 0.5, 0.5).
                                        double gray = SharedHelpers.getNumberAt(cArray, 0);
                                        color = new SrgbColor(gray, gray, gray);
                                    }
                                } else {
                                    color = null;
                                }
                                // The /A dictionary is turned into an `Action` first; its URI is
                                // taken directly when that action is a `UriAction`.
                                Action actionDict = PdfPageModelHelpers.createAction(annotDict.getMapValue("A", document), document);
                                UriAction uriAction;
                                if (actionDict instanceof UriAction) {
                                    uriAction = (UriAction) actionDict;
                                } else {
                                    uriAction = null;
                                }
                                String uri;
                                if (uriAction != null) {
                                    uri = uriAction.uri;
                                } else {
                                    // Otherwise /A is read again and a string /URI is taken from
                                    // it, so a URI is still found when `createAction` returns some
                                    // other action type or null.
                                    PdfDictionary actionMap = annotDict.getMapValue("A", document);
                                    if (actionMap != null) {
                                        Object uriObj = actionMap.get("URI");
                                        PdfString uriString;
                                        if (uriObj instanceof PdfString) {
                                            uriString = (PdfString) uriObj;
                                        } else {
                                            uriString = null;
                                        }
                                        if (uriString != null) {
                                            uri = uriString.getText();
                                        } else {
                                            uri = null;
                                        }
                                    } else {
                                        uri = null;
                                    }
                                }
                                // /Dest is kept as the raw object, unresolved, whatever type it
                                // has.
                                PdfObject dest = (PdfObject) annotDict.get("Dest");
                                // The appearance comes only from /AP /N; other appearance entries
                                // are not read.
                                PdfDictionary apDict = annotDict.getMapValue("AP", document);
                                PdfStream contentStream;
                                if (apDict != null) {
                                    PdfObject normalObj = (PdfObject) apDict.get("N");
                                    if (normalObj != null) {
                                        // /N may be a stream used as is, or a dictionary of
                                        // appearances keyed by state name.
                                        PdfObject resolved = normalObj.resolve(document);
                                        if (resolved instanceof PdfStream) {
                                            contentStream = (PdfStream) resolved;
                                        } else if (resolved instanceof PdfDictionary) {
                                            // Pick the appearance for the current state, else "Off", else the first one
                                            String state = annotDict.getStringValue("AS");
                                            PdfObject stateAppearance;
                                            // The state from /AS is used only if it names an entry
                                            // in that dictionary. Example: /AS /Yes with /N <<
                                            // /Yes s1 /Off s2 >> picks s1; a missing /AS picks s2;
                                            // a dictionary with neither /AS nor /Off picks its
                                            // first value.
                                            if (state == null || (stateAppearance = (PdfObject) ((PdfDictionary) resolved).get(state)) == null) {
                                                PdfDictionary states = (PdfDictionary) resolved;
                                                stateAppearance = (PdfObject) states.get("Off");
                                                if (stateAppearance == null) {
                                                    // Which entry counts as first depends on the
                                                    // iteration order of `states.entries`.
                                                    stateAppearance = (PdfObject) ListUtils.firstOrNull((Iterable) states.entries.values());
                                                }
                                            }
                                            PdfObject resolvedAppearance;
                                            if (stateAppearance != null) {
                                                resolvedAppearance = stateAppearance.resolve(document);
                                            } else {
                                                resolvedAppearance = null;
                                            }
                                            // A chosen entry that does not resolve to a stream
                                            // leaves no appearance, and the annotation is later
                                            // drawn from its own fields instead.
                                            if (resolvedAppearance instanceof PdfStream) {
                                                contentStream = (PdfStream) resolvedAppearance;
                                            } else {
                                                contentStream = null;
                                            }
                                        } else {
                                            contentStream = null;
                                        }
                                    } else {
                                        contentStream = null;
                                    }
                                } else {
                                    contentStream = null;
                                }
                                // A missing /F gives 0, so no flag bit is set; the long value is
                                // cast to int, which keeps its low 32 bits.
                                Long flagsObj = annotDict.getLongValue("F");
                                int flags = flagsObj != null ? (int) flagsObj.longValue() : 0;
                                // /QuadPoints is converted into a flat list of doubles; eight
                                // numbers describe one quadrilateral in the drawing code below.
                                ArrayList quads = SharedHelpers.toDoubleList(annotDict.getArrayValue("QuadPoints", document));
                                // /InkList is a list of strokes, each an array of alternating x
                                // and y numbers.
                                PdfArray inkArray = annotDict.getArrayValue("InkList", document);
                                ArrayList inkList;
                                if (inkArray != null) {
                                    inkList = new ArrayList<>();
                                    // Entries that are not arrays are dropped, so the number of
                                    // strokes kept can be smaller than the length of /InkList.
                                    for (PdfObject inkItem : (List<PdfObject>) inkArray.items) {
                                        PdfArray stroke;
                                        if (inkItem instanceof PdfArray) {
                                            stroke = (PdfArray) inkItem;
                                        } else {
                                            stroke = null;
                                        }
                                        ArrayList strokeCoords;
                                        if (stroke != null) {
                                            // The capacity is only a size hint for the list.
                                            int capacity = IterableUtils.collectionSizeOrDefault(stroke, 10);
                                            strokeCoords = new ArrayList<>(capacity);
                                            for (PdfObject number : (List<PdfObject>) stroke.items) {
                                                double value;
                                                // Reals and integers keep their value; any other
                                                // object inside a stroke becomes 0.0 rather than
                                                // being skipped, so coordinate pairs stay aligned.
                                                if (number instanceof PdfReal) {
                                                    value = ((PdfReal) number).value;
                                                } else {
                                                    value = number instanceof PdfInteger ? ((PdfInteger) number).value : 0.0;
                                                }
                                                strokeCoords.add(Double.valueOf(value));
                                            }
                                        } else {
                                            strokeCoords = null;
                                        }
                                        if (strokeCoords != null) {
                                            inkList.add(strokeCoords);
                                        }
                                    }
                                } else {
                                    inkList = null;
                                }
                                // /Vertices is preferred, and /L (the two end points of a line) is
                                // used only when /Vertices is absent; both end up in the same
                                // `coords` field.
                                ArrayList vertices = SharedHelpers.toDoubleList(annotDict.getArrayValue("Vertices", document));
                                if (vertices == null) {
                                    vertices = SharedHelpers.toDoubleList(annotDict.getArrayValue("L", document));
                                }
                                // /IC follows the same 1, 3 or 4 component rule as /C; any other
                                // count gives no interior colour.
                                PdfArray icArray = annotDict.getArrayValue("IC", document);
                                SrgbColor interiorColor;
                                if (icArray != null) {
                                    int size = icArray.items.size();
                                    if (size != 1) {
                                        if (size != 3) {
                                            interiorColor = size != 4 ? null
                                                    : deviceColors.colorFromComponents(new double[]{SharedHelpers.getNumberAt(icArray, 0),
                                                    SharedHelpers.getNumberAt(icArray, 1), SharedHelpers.getNumberAt(icArray, 2),
                                                    SharedHelpers.getNumberAt(icArray, 3)});
                                        } else {
                                            double r = SharedHelpers.getNumberAt(icArray, 0);
                                            double g = SharedHelpers.getNumberAt(icArray, 1);
                                            double b = SharedHelpers.getNumberAt(icArray, 2);
                                            interiorColor = new SrgbColor(r, g, b);
                                        }
                                    } else {
                                        double gray = SharedHelpers.getNumberAt(icArray, 0);
                                        interiorColor = new SrgbColor(gray, gray, gray);
                                    }
                                } else {
                                    interiorColor = null;
                                }
                                // /BS is looked up with the document, so an indirect border-style
                                // dictionary is resolved.
                                PdfDictionary bsDict = annotDict.getMapValue("BS", document);
                                Double borderWidth;
                                // Border width from /BS /W, else the third entry of /Border
                                borderLookup: {
                                    // A /BS without a numeric /W does not end the lookup; it falls
                                    // through to /Border.
                                    if (bsDict != null) {
                                        PdfObject wObj = (PdfObject) bsDict.get("W");
                                        if (wObj instanceof PdfReal) {
                                            borderWidth = ((PdfReal) wObj).value;
                                            break borderLookup;
                                        }
                                        if (wObj instanceof PdfInteger) {
                                            borderWidth = (double) ((PdfInteger) wObj).value;
                                            break borderLookup;
                                        }
                                    }
                                    // Falls back to /Border. Example: /Border [0 0 2] gives 2.0; a
                                    // /Border with fewer than three entries, or a non-number third
                                    // entry, gives null.
                                    PdfArray border = annotDict.getArrayValue("Border", document);
                                    if (border != null) {
                                        PdfObject borderObj = (PdfObject) ListUtils.getOrNull(2, border);
                                        if (borderObj instanceof PdfReal) {
                                            borderWidth = ((PdfReal) borderObj).value;
                                        } else if (borderObj instanceof PdfInteger) {
                                            borderWidth = (double) ((PdfInteger) borderObj).value;
                                        } else {
                                            borderWidth = null;
                                        }
                                    } else {
                                        borderWidth = null;
                                    }
                                }
                                // The source dictionary is passed along with the parsed fields, so
                                // callers can still read entries that are not parsed here.
                                annotation = new Annotation(type, rectangle, contents, color, uri, actionDict, dest, contentStream, flags, quads, inkList, vertices, interiorColor, borderWidth, annotDict);
                            }
                            if (annotation != null) {
                                list.add(annotation);
                            }
                        }
                        // The shared empty list is replaced only when /Annots existed, even if
                        // every entry was dropped and the new list is empty.
                        annotations = list;
                    }
                    return annotations;
                }
        }
    }

    /**
     * Renders the page content stream and the annotation appearances into a `PageRenderer`, then
     * builds a `PageLayout` from the text runs that renderer collected. A null return happens only
     * on the empty-corner branches below, which four fixed corners always avoid.
     */
    private final Object buildContent() {
        PdfPageGeometry pdfPageGeometry = this.source;
        // The value in `widthLazy` is cast to `LazyValue` and read below, but its result is not
        // kept.
        LazyValue boxLazy = (LazyValue) pdfPageGeometry.widthLazy;
        // `result` is handed to the processor's constructor; its `textRuns` list is read after
        // every operator has run.
        PageRenderer result = new PageRenderer(4);
        DocumentCatalog document;
        // The processor uses the page's own document for resolving references throughout the run.
        PdfContentProcessor processor = new PdfContentProcessor(result, document = (DocumentCatalog) pdfPageGeometry.document);
        // Page resources are set as the processor's defaults before the resource maps are read.
        processor.defaultResources = pdfPageGeometry.getResources();
        Map colorSpaces = processor.readColorSpaces(pdfPageGeometry.getResources());
        Map fonts = processor.readFonts(pdfPageGeometry.getResources());
        Map extGStates = processor.readExtGStates(pdfPageGeometry.getResources());
        Map shadings = processor.readShadings(pdfPageGeometry.getResources());
        // Patterns are read after shadings because `readPatterns` takes the shading map as an
        // argument; changing this order would leave patterns without their shadings.
        Map patterns = processor.readPatterns(pdfPageGeometry.getResources(), shadings);
        Map xObjects = processor.readXObjects(pdfPageGeometry.getResources());
        Map properties = processor.readProperties(pdfPageGeometry.getResources());
        AffineMatrix identity = AffineMatrix.IDENTITY;
        // Page content starts from the identity transform.
        GraphicsState state = new GraphicsState(identity, null, null, 262142);
        RenderContext ctx = new RenderContext(state);
        // Clip bookkeeping, nesting depth, operator count, optional-content settings and
        // marked-content state are all set to their starting values before any operator runs.
        processor.clipCount = 0;
        processor.clipCountStack.clear();
        processor.pendingClipRule = 0;
        processor.formNestingDepth = 0;
        processor.operatorCount = 0L;
        // Optional-content settings come from the document's `lazyResources`, so that value is
        // computed here if it was not already.
        processor.optionalContentConfig = (OptionalContentConfig) document.lazyResources.getValue();
        processor.markedContentStack.clear();
        processor.hiddenContentDepth = 0;
        PathBuilder pb = new PathBuilder();
        // Parses the bytes held by `heightLazy` into the operator list; the cast means that lazy
        // value must hold a `byte[]`.
        ArrayList ops = Modifiers.parseOperators((byte[]) ((LazyValue) pdfPageGeometry.heightLazy).getValue());
        // Rotation-dependent page size; the values are not used further
        if (pdfPageGeometry.getRotation() != 90) {
            pdfPageGeometry.getRotation();
        }
        boxLazy.getValue();
        if (pdfPageGeometry.getRotation() != 90) {
            pdfPageGeometry.getRotation();
        }
        boxLazy.getValue();
        int opCount = ops.size();
        // Operators run strictly in file order and share one context and one path builder, so
        // graphics state and path construction carry from each operator to the next.
        for (int i = 0; i < opCount; i++) {
            processor.processOperator((ContentOperator) ops.get(i), ctx, pb, fonts, xObjects, colorSpaces, extGStates, shadings, patterns, properties);
        }
        while (true) {
            int clips = processor.clipCount;
            if (clips <= 0) {
                break;
            }
            clips--;
            processor.clipCount = clips;
        }
        // Annotations start from a fresh identity state in a second context, so no state left over
        // from the page content affects them.
        GraphicsState annotState = new GraphicsState(identity, null, null, 262142);
        RenderContext ctx2 = new RenderContext(annotState);
        // Iterates the annotation list held by `colorLazy`; the cast requires that value to be a
        // list of `Annotation`.
        for (Annotation annot : (List<Annotation>) ((LazyValue) pdfPageGeometry.colorLazy).getValue()) {
            // The vertical scale is reset to 1.0 for every annotation and only replaced when the
            // form box has a nonzero height.
            double sY = 1.0;
            int flags = annot.flags;
            Rectangle rect = annot.rect;
            double x1 = rect.x1;
            double y1 = rect.y1;
            AnnotationType subtype = annot.type;
            // Skip hidden (bit 2) and no-view (bit 6) annotations, and popups
            if ((flags & 2) == 0 && (flags & 0x20) == 0 && subtype != AnnotationType.Popup) {
                // An annotation with an appearance stream is drawn from that stream; one without
                // it is drawn from its own geometry in the switch further down.
                PdfStream apStream = annot.stream;
                if (apStream != null) {
                    PdfDictionary streamDict = apStream.dictionary;
                    // The form's /BBox corners are read in file order; a missing /BBox gives a box
                    // at the origin with the annotation rectangle's size.
                    PdfArray bboxArr = streamDict.getArrayValue("BBox", null);
                    Rectangle formBBox;
                    if (bboxArr != null) {
                        double left = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(0, bboxArr));
                        double bottom = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(1, bboxArr));
                        double right = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(2, bboxArr));
                        double top = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(3, bboxArr));
                        formBBox = new Rectangle(left, bottom, right, top);
                    } else {
                        double width = rect.width();
                        double height = rect.height();
                        formBBox = new Rectangle(0.0, 0.0, width, height);
                    }
                    // A missing /Matrix means the form box is not transformed before it is fitted
                    // to the rectangle.
                    PdfArray mArr = streamDict.getArrayValue("Matrix", null);
                    AffineMatrix formMatrix;
                    if (mArr != null) {
                        double a = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(0, mArr));
                        double b = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(1, mArr));
                        double c = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(2, mArr));
                        double d = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(3, mArr));
                        double e = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(4, mArr));
                        double f = PdfContentProcessor.toDouble((PdfObject) ListUtils.getOrNull(5, mArr));
                        formMatrix = new AffineMatrix(a, b, c, d, e, f);
                    } else {
                        formMatrix = identity;
                    }
                    // All four corners of the form box are transformed, since a rotating or
                    // skewing /Matrix can move any corner to an extreme.
                    ValuePair[] corners = new ValuePair[4];
                    double bx1 = formBBox.x1;
                    double by1 = formBBox.y1;
                    corners[0] = formMatrix.transform(bx1, by1);
                    double bx2 = formBBox.x2;
                    corners[1] = formMatrix.transform(bx2, by1);
                    double by2 = formBBox.y2;
                    corners[2] = formMatrix.transform(bx2, by2);
                    corners[3] = formMatrix.transform(bx1, by2);
                    Iterable cornerList = ArrayUtils.asList(corners);
                    Iterator it9 = cornerList.iterator();
                    if (!it9.hasNext()) {
                        ErrorLog.noSuchElement();
                        return null;
                    }
                    // These four passes find the axis-aligned bounds of the transformed corners:
                    // min and max of the x values, then of the y values.
                    double minX = ((Number) ((ValuePair) it9.next()).first).doubleValue();
                    while (it9.hasNext()) {
                        minX = Math.min(minX, ((Number) ((ValuePair) it9.next()).first).doubleValue());
                    }
                    Iterator it10 = cornerList.iterator();
                    if (!it10.hasNext()) {
                        ErrorLog.noSuchElement();
                        return null;
                    }
                    double maxX = ((Number) ((ValuePair) it10.next()).first).doubleValue();
                    while (it10.hasNext()) {
                        maxX = Math.max(maxX, ((Number) ((ValuePair) it10.next()).first).doubleValue());
                    }
                    Iterator it11 = cornerList.iterator();
                    if (!it11.hasNext()) {
                        ErrorLog.noSuchElement();
                        return null;
                    }
                    double minY = ((Number) ((ValuePair) it11.next()).second).doubleValue();
                    while (it11.hasNext()) {
                        minY = Math.min(minY, ((Number) ((ValuePair) it11.next()).second).doubleValue());
                    }
                    Iterator it12 = cornerList.iterator();
                    if (!it12.hasNext()) {
                        ErrorLog.noSuchElement();
                        return null;
                    }
                    double maxY = ((Number) ((ValuePair) it12.next()).second).doubleValue();
                    while (it12.hasNext()) {
                        maxY = Math.max(maxY, ((Number) ((ValuePair) it12.next()).second).doubleValue());
                    }
                    // Fits those bounds onto the annotation rectangle. Example: /BBox
                    // (0,0,100,50), no /Matrix, /Rect (200,300,250,325) give minW 100, minH 50, sX
                    // = 50/100 = 0.5, sY = 25/50 = 0.5.
                    double minW = maxX - minX;
                    double minH = maxY - minY;
                    double sX;
                    // A zero width or height keeps a scale of 1 on that axis, which avoids a
                    // division by zero.
                    if (minW == 0.0) {
                        sX = 1.0;
                    } else {
                        sX = rect.width() / minW;
                    }
                    if (minH != 0.0) {
                        sY = rect.height() / minH;
                    }
                    // The offsets move the bounds' lower-left corner onto the rectangle's; in the
                    // example above tx = 200 - 0*0.5 = 200 and ty = 300.
                    double tx = x1 - minX * sX;
                    double ty = y1 - minY * sY;
                    // The state is saved before the context's matrix is replaced, and restored in
                    // the `finally` below, so each annotation starts from the same state even if
                    // drawing throws.
                    ctx2.save();
                    GraphicsState current = ctx2.state();
                    AffineMatrix ctm = ctx2.state().ctm;
                    double a = ctm.a;
                    double c = ctm.c;
                    double b = ctm.b;
                    double d = ctm.d;
                    // Composes scale(sX, sY) with translation (tx, ty) ahead of the current
                    // matrix; with the identity CTM and the example above, the result is (0.5, 0,
                    // 0, 0.5, 200, 300).
                    double e = ty * c + a * tx + ctm.e;
                    double f = ty * d + tx * b + ctm.f;
                    // Map the transformed form bounding box onto the annotation rectangle
                    ctx2.setState(GraphicsState.copyWith(current,
                            new AffineMatrix(0.0 * c + sX * a, 0.0 * d + sX * b, sY * c + 0.0 * a,
                            sY * d + 0.0 * b, e, f), null, null, 0.0, null, null, null, 0.0, 0.0,
                            null, null, null, null, null, 0.0, 0, 0, 0.0, 262142));
                    try {
                        // The appearance is drawn as a form through the same processor as the page
                        // content.
                        processor.drawForm(apStream, ctx2, null);
                    } finally {
                        ctx2.restore();
                    }
                } else {
                    // This branch takes the annotation's own colours, points and coordinates and
                    // uses the current CTM of the annotation context.
                    AffineMatrix ctm = ctx2.state().ctm;
                    List coords = annot.coords;
                    SrgbColor interiorClr = annot.interiorColor;
                    SrgbColor strokeClr = annot.color;
                    List quadPts = annot.quadPoints;
                    // Cases follow the declaration order of AnnotationType
                    switch (subtype.ordinal()) {
                        case 0:
                            {
                                Double borderWidth = annot.borderWidth;
                                // An explicit border width of zero or less ends this case before
                                // any path is built; a missing width does not.
                                if (borderWidth != null && !(borderWidth > 0.0)) {
                                    break;
                                }
                                PathBuilder pb2 = new PathBuilder();
                                pb2.addRect(rect.x1, rect.y1, rect.width(), rect.height());
                                pb2.build();
                                break;
                            }
                        case 1:
                            {
                                // A missing /C colour defaults to (1, 1, 0) for this case.
                                if (strokeClr == null) {
                                    strokeClr = new SrgbColor(1.0, 1.0, 0.0);
                                }
                                // With eight or more quad numbers, each group of eight is drawn as
                                // the bounding box of its four points; fewer than eight falls back
                                // to the whole rectangle.
                                if (quadPts != null && quadPts.size() >= 8) {
                                    int i4 = 0;
                                    // Trailing numbers that do not fill a whole group are ignored.
                                    // Example: 12 numbers give one box, because i4 = 8 fails 15 <
                                    // 12.
                                    while (i4 + 7 < quadPts.size()) {
                                        List xs = ArrayUtils.asList(new Double[]{(Double) quadPts.get(i4), (Double) quadPts.get(i4 + 2),
                                                (Double) quadPts.get(i4 + 4), (Double) quadPts.get(i4 + 6)});
                                        List ys = ArrayUtils.asList(new Double[]{(Double) quadPts.get(i4 + 1), (Double) quadPts.get(i4 + 3),
                                                (Double) quadPts.get(i4 + 5), (Double) quadPts.get(i4 + 7)});
                                        // Quad points are reduced to their bounding box. Example:
                                        // points (10,20) (60,20) (10,30) (60,30) give the box at
                                        // (10,20) with size 50 by 10.
                                        double qx1 = ListUtils.minOf(xs);
                                        double qy1 = ListUtils.minOf(ys);
                                        double qx2 = ListUtils.maxOf(xs);
                                        double qy2 = ListUtils.maxOf(ys);
                                        PathBuilder pb3 = new PathBuilder();
                                        pb3.addRect(qx1, qy1, qx2 - qx1, qy2 - qy1);
                                        PageRenderer.paintPath(pb3.build(), ctm, strokeClr, 32);
                                        i4 += 8;
                                    }
                                    break;
                                }
                                // The fallback box is built from the rectangle's lower-left corner
                                // plus its width and height.
                                double left = rect.x1;
                                double bottom = rect.y1;
                                double right = rect.width() + left;
                                double top = rect.height() + y1;
                                PathBuilder pb4 = new PathBuilder();
                                pb4.addRect(left, bottom, right - left, top - bottom);
                                PageRenderer.paintPath(pb4.build(), ctm, strokeClr, 32);
                                break;
                            }
                        // These three ordinals draw a horizontal line across each quad, or across
                        // the rectangle when there are fewer than eight quad numbers.
                        case 2:
                        case 3:
                        case 4:
                            {
                                AnnotationType strikeOut = AnnotationType.StrikeOut;
                                if (quadPts != null && quadPts.size() >= 8) {
                                    int i4 = 0;
                                    while (i4 + 7 < quadPts.size()) {
                                        List xs = ArrayUtils.asList(new Double[]{(Double) quadPts.get(i4), (Double) quadPts.get(i4 + 2),
                                                (Double) quadPts.get(i4 + 4), (Double) quadPts.get(i4 + 6)});
                                        List ys = ArrayUtils.asList(new Double[]{(Double) quadPts.get(i4 + 1), (Double) quadPts.get(i4 + 3),
                                                (Double) quadPts.get(i4 + 5), (Double) quadPts.get(i4 + 7)});
                                        double qx1 = ListUtils.minOf(xs);
                                        double qy1 = ListUtils.minOf(ys);
                                        double qx2 = ListUtils.maxOf(xs);
                                        // StrikeOut sits at half the height and the other two
                                        // kinds sit at 8% of it. Example: qy1 100 and max y 110
                                        // give 105 for StrikeOut and 100.8 otherwise.
                                        double lineY = (ListUtils.maxOf(ys) - qy1) * (subtype == strikeOut ? 0.5 : 0.08) + qy1;
                                        ArrayList segments = new ArrayList<>();
                                        segments.add(new MoveTo(qx1, lineY));
                                        segments.add(new LineTo(qx2, lineY));
                                        ListUtils.toList(segments);
                                        i4 += 8;
                                    }
                                    break;
                                }
                                // Without quad points the same height fractions are applied to the
                                // annotation rectangle, measured up from its lower edge y1.
                                double right = rect.width() + x1;
                                double lineY = (rect.height() + y1 - y1) * (subtype == strikeOut ? 0.5 : 0.08) + y1;
                                ArrayList segments = new ArrayList<>();
                                segments.add(new MoveTo(x1, lineY));
                                segments.add(new LineTo(right, lineY));
                                ListUtils.toList(segments);
                                break;
                            }
                        case 7:
                            // At least four coordinates are needed; only the first two points are
                            // used, as one segment from (x0,y0) to (x1,y1).
                            if (coords != null && coords.size() >= 4) {
                                ArrayList lineCoords = new ArrayList<>();
                                double startX = ((Number) coords.get(0)).doubleValue();
                                double startY = ((Number) coords.get(1)).doubleValue();
                                lineCoords.add(new MoveTo(startX, startY));
                                double endX = ((Number) coords.get(2)).doubleValue();
                                double endY = ((Number) coords.get(3)).doubleValue();
                                lineCoords.add(new LineTo(endX, endY));
                                ListUtils.toList(lineCoords);
                            }
                            break;
                        case 8:
                            {
                                PathBuilder pb5 = new PathBuilder();
                                pb5.addRect(rect.x1, rect.y1, rect.width(), rect.height());
                                PathGeometry geom = pb5.build();
                                // This rectangle is filled only when an interior colour exists; a
                                // missing /IC paints nothing.
                                if (interiorClr != null) {
                                    PageRenderer.paintPath(geom, ctm, interiorClr, 48);
                                }
                                break;
                            }
                        case 9:
                            {
                                // Ellipse inscribed in the rectangle. Example: rect (0,0,100,50)
                                // gives centre (50,25), rx 50, ry 25, kX ≈ 27.61 and kY ≈ 13.81.
                                double cx = rect.width() / 2.0 + x1;
                                double cy = rect.height() / 2.0 + y1;
                                double rx = rect.width() / 2.0;
                                double ry = rect.height() / 2.0;
                                ArrayList circlePoints = new ArrayList<>();
                                double right = cx + rx;
                                circlePoints.add(new MoveTo(right, cy));
                                // Bezier control-point factor for a quarter ellipse
                                double kY = ry * 0.5522847498;
                                double upperCtrlY = cy + kY;
                                double kX = 0.5522847498 * rx;
                                double rightCtrlX = cx + kX;
                                double top = cy + ry;
                                // The four curves go counter-clockwise from the rightmost point,
                                // through the top, left and bottom points, and back to the right;
                                // with the example the first runs from (100,25) to (50,50).
                                circlePoints.add(new CurveTo(right, upperCtrlY, rightCtrlX, top, cx, top));
                                double leftCtrlX = cx - kX;
                                double left = cx - rx;
                                circlePoints.add(new CurveTo(leftCtrlX, top, left, upperCtrlY, left, cy));
                                double lowerCtrlY = cy - kY;
                                double bottom = cy - ry;
                                circlePoints.add(new CurveTo(left, lowerCtrlY, leftCtrlX, bottom, cx, bottom));
                                circlePoints.add(new CurveTo(rightCtrlX, bottom, right, lowerCtrlY, right, cy));
                                circlePoints.add(ClosePath.INSTANCE);
                                // Like the rectangle case, the ellipse is filled only with an
                                // interior colour.
                                List segments = ListUtils.toList(circlePoints);
                                PathGeometry geom = new PathGeometry(segments);
                                if (interiorClr != null) {
                                    PageRenderer.paintPath(geom, ctm, interiorClr, 48);
                                }
                                break;
                            }
                        case 10:
                        case 11:
                            if (coords != null) {
                                AnnotationType polygon = AnnotationType.Polygon;
                                // The coordinate list becomes a closed path only for Polygon; a
                                // null result, such as from unusable coordinates, draws nothing.
                                PathGeometry geom = PdfContentProcessor.numbersToPath(coords, subtype == polygon);
                                if (geom != null) {
                                    // Of these two ordinals only Polygon is filled, and only when
                                    // an interior colour exists.
                                    if (subtype == polygon && interiorClr != null) {
                                        PageRenderer.paintPath(geom, ctm, interiorClr, 48);
                                    }
                                }
                            }
                            break;
                        case 12:
                            {
                                Iterable inkList = annot.inkList;
                                if (inkList != null) {
                                    // Each stroke is converted on its own as an open path.
                                    for (List ink : (Iterable<List>) inkList) {
                                        PdfContentProcessor.numbersToPath(ink, false);
                                    }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        }
        // Turns each text run the renderer collected into a `Span` with text, font size, origin,
        // bounds and per-character origins.
        ArrayList pdfTextFragments = new ArrayList<>();
        ArrayList glyphRuns = result.textRuns;
        int runCount = glyphRuns.size();
        int i2 = 0;
        while (i2 < runCount) {
            Object item = glyphRuns.get(i2);
            i2++;
            TextRun textRun = (TextRun) item;
            double fs = textRun.fontSize;
            ArrayList rawGlyphs = textRun.glyphs;
            AffineMatrix textMatrix = textRun.textMatrix;
            Span semanticSpan;
            // A run with no glyphs yields no span.
            if (rawGlyphs.isEmpty()) {
                semanticSpan = null;
            } else {
                // `xStarts` holds the x offset where each character starts, in text space, plus
                // one final entry for the end of the run, so it begins at 0.0 with room for one
                // extra value.
                int capacity = rawGlyphs.size() + 1;
                ArrayList xStarts = new ArrayList<>(capacity);
                xStarts.add(Double.valueOf(0.0));
                int glyphCount = rawGlyphs.size();
                double advance = 0.0;
                int i4 = 0;
                while (i4 < glyphCount) {
                    Object glyphItem = rawGlyphs.get(i4);
                    i4++;
                    GlyphInfo glyph = (GlyphInfo) glyphItem;
                    // Glyph widths are in thousandths of the font size, plus the glyph's offset.
                    // Example: width 500 at size 12 with offset 0 advances 6.
                    double w2 = glyph.width * fs / 1000.0 + glyph.offset;
                    int subsegs = glyph.text.length();
                    // A glyph with no text moves the last recorded boundary to the new advance
                    // instead of adding a character, so its width is added to the previous
                    // character.
                    if (subsegs == 0) {
                        advance += w2;
                        xStarts.set(xStarts.size() - 1, advance);
                    } else {
                        // Spread the glyph advance evenly over its characters
                        if (1 <= subsegs) {
                            int j = 1;
                            while (true) {
                                xStarts.add(Double.valueOf(w2 * j / subsegs + advance));
                                if (j == subsegs) {
                                    break;
                                }
                                j++;
                            }
                        }
                        advance += w2;
                    }
                }
                // The run's origin is the translation of its text matrix.
                double baseX = textMatrix.e;
                double baseY = textMatrix.f;
                ValuePair[] corners = new ValuePair[4];
                // Bounds use a fixed ascent of 0.8 and descent of 0.2 times the font size, not
                // font metrics; the four corners are transformed and their min and max taken as
                // above.
                double ascent = 0.8 * fs;
                double descent = -(fs * 0.2);
                corners[0] = textMatrix.transform(0.0, descent);
                corners[1] = textMatrix.transform(advance, descent);
                corners[2] = textMatrix.transform(advance, ascent);
                corners[3] = textMatrix.transform(0.0, ascent);
                Iterable cornerList = ArrayUtils.asList(corners);
                Iterator it13 = cornerList.iterator();
                if (!it13.hasNext()) {
                    ErrorLog.noSuchElement();
                    return null;
                }
                double bboxX1 = ((Number) ((ValuePair) it13.next()).first).doubleValue();
                while (it13.hasNext()) {
                    bboxX1 = Math.min(bboxX1, ((Number) ((ValuePair) it13.next()).first).doubleValue());
                }
                Iterator it14 = cornerList.iterator();
                if (!it14.hasNext()) {
                    ErrorLog.noSuchElement();
                    return null;
                }
                double bboxX2 = ((Number) ((ValuePair) it14.next()).first).doubleValue();
                while (it14.hasNext()) {
                    bboxX2 = Math.max(bboxX2, ((Number) ((ValuePair) it14.next()).first).doubleValue());
                }
                Iterator it15 = cornerList.iterator();
                if (!it15.hasNext()) {
                    ErrorLog.noSuchElement();
                    return null;
                }
                double bboxY1 = ((Number) ((ValuePair) it15.next()).second).doubleValue();
                while (it15.hasNext()) {
                    bboxY1 = Math.min(bboxY1, ((Number) ((ValuePair) it15.next()).second).doubleValue());
                }
                Iterator it16 = cornerList.iterator();
                if (!it16.hasNext()) {
                    ErrorLog.noSuchElement();
                    return null;
                }
                double bboxY2 = ((Number) ((ValuePair) it16.next()).second).doubleValue();
                while (it16.hasNext()) {
                    bboxY2 = Math.max(bboxY2, ((Number) ((ValuePair) it16.next()).second).doubleValue());
                }
                // The text joins every glyph's string with no separator, using the transform
                // passed in.
                String rawText = ListUtils.joinToString(rawGlyphs, "", null, null, new TransformFunctions(22), 30);
                int originCapacity = IterableUtils.collectionSizeOrDefault(xStarts, 10);
                ArrayList glyphOrigins = new ArrayList<>(originCapacity);
                int startCount = xStarts.size();
                int i6 = 0;
                while (i6 < startCount) {
                    Object xStart = xStarts.get(i6);
                    i6++;
                    // Each character boundary is mapped to a page point along the baseline (y = 0)
                    // of the text matrix.
                    glyphOrigins.add(textMatrix.transform(((Number) xStart).doubleValue(), 0.0));
                }
                double c = textMatrix.c;
                double d = textMatrix.d;
                // The effective size is the font size times the length of the matrix's y column.
                // Example: c = 0, d = 2, fs = 10 give 20.
                double sz = Math.sqrt(d * d + c * c) * fs;
                FontSpec fontSpec = textRun.fontSpec;
                // An infinite, NaN, zero or negative size falls back to the raw font size; NaN
                // fails both comparisons and therefore also falls back.
                double fontSize = Math.abs(sz) <= Double.MAX_VALUE && sz > 0.0 ? sz : fs;
                Double originX = baseX;
                Double originY = baseY;
                ValuePair origin = new ValuePair(originX, originY);
                Rectangle bounds = new Rectangle(bboxX1, bboxY1, bboxX2, bboxY2);
                // Per-character origins are kept only if there is exactly one more than the text
                // length. Example: "ab" needs three origins; otherwise the span gets null.
                ArrayList charOrigins = glyphOrigins.size() == rawText.length() + 1 ? glyphOrigins : null;
                semanticSpan = new Span(rawText, fontSpec, fontSize, origin, bounds, charOrigins);
            }
            if (semanticSpan != null) {
                pdfTextFragments.add(semanticSpan);
            }
        }
        boolean empty = pdfTextFragments.isEmpty();
        List paragraphs = EmptyCollections.LIST;
        // A page without text returns an empty paragraph list, sized from `getBox()`.
        if (empty) {
            double width = pdfPageGeometry.getBox().x2 - pdfPageGeometry.getBox().x1;
            double height = pdfPageGeometry.getBox().y2 - pdfPageGeometry.getBox().y1;
            return new PageLayout(width, height, paragraphs);
        }
        // Spans are sorted first; grouping below compares each span only with the current row, so
        // spans on one baseline join a row only when the sort places them next to each other.
        List spans = ListUtils.sortedWith(pdfTextFragments, new SortComparators(20));
        ArrayList rawLines = new ArrayList<>();
        ArrayList rowSpans = new ArrayList<>();
        // NaN marks that no row has started; it is replaced before any comparison because the
        // first span always finds `rowSpans` empty.
        double rowRefY = Double.NaN;
        double rowRefSize = 0.0;
        // Group spans into lines by baseline, with a tolerance scaled by font size
        for (Span span : (List<Span>) spans) {
            // Tolerance is 5% of the first span's font size in the row, never below 0.5. Example:
            // a 20 pt reference gives 1.0, an 8 pt one gives 0.5.
            double tolerance = Math.max(0.5, 0.05 * rowRefSize);
            // A span whose baseline lies outside the tolerance closes the current row, and that
            // span starts the next row and becomes its reference.
            if (!rowSpans.isEmpty() && !(Math.abs(((Number) span.origin.second).doubleValue() - rowRefY) <= tolerance)) {
                rawLines.add(TextLineMerger.mergeLine(rowSpans));
                rowSpans.clear();
                rowSpans.add(span);
                rowRefY = ((Number) span.origin.second).doubleValue();
                rowRefSize = span.fontSize;
                continue;
            }
            // The first span of a row sets the reference baseline and size; later spans in the
            // same row do not change them.
            if (rowSpans.isEmpty()) {
                rowRefY = ((Number) span.origin.second).doubleValue();
                rowRefSize = span.fontSize;
            }
            rowSpans.add(span);
        }
        // The last row is flushed after the loop, since only a later span could close it inside
        // the loop.
        if (!rowSpans.isEmpty()) {
            rawLines.add(TextLineMerger.mergeLine(rowSpans));
        }
        if (!rawLines.isEmpty()) {
            int heightCapacity = IterableUtils.collectionSizeOrDefault(rawLines, 10);
            ArrayList lineHeights = new ArrayList<>(heightCapacity);
            int lineCount = rawLines.size();
            int i4 = 0;
            while (i4 < lineCount) {
                Object line = rawLines.get(i4);
                i4++;
                lineHeights.add(Double.valueOf(((PdfTextLine) line).bounds.height()));
            }
            List sortedHeights = ListUtils.sorted(lineHeights);
            // Median line height is the paragraph gap threshold
            double lineGapThr = (sortedHeights.isEmpty() ? 0.0 : ((Number) sortedHeights.get(sortedHeights.size() / 2)).doubleValue()) * 1.0;
            ArrayList paragraphList = new ArrayList<>();
            paragraphs = paragraphList;
            ArrayList currentSlice = new ArrayList<>();
            int sliceLineCount = rawLines.size();
            int i5 = 0;
            while (i5 < sliceLineCount) {
                Object line = rawLines.get(i5);
                i5++;
                PdfTextLine pdfTextLine = (PdfTextLine) line;
                if (currentSlice.isEmpty()) {
                    currentSlice.add(pdfTextLine);
                    continue;
                }
                // A new paragraph starts when the gap from the previous line's bottom to this
                // line's top exceeds the threshold plus 0.001. Example: threshold 12 and previous
                // y1 500 break for a line whose y2 is below 487.999.
                if (((PdfTextLine) ListUtils.last(currentSlice)).bounds.y1 - pdfTextLine.bounds.y2 > 0.001 + lineGapThr) {
                    paragraphList.add(TextLineMerger.mergeParagraph(currentSlice));
                    currentSlice.clear();
                }
                currentSlice.add(pdfTextLine);
            }
            // The last group of lines is merged after the loop, just like the last row above.
            if (!currentSlice.isEmpty()) {
                paragraphList.add(TextLineMerger.mergeParagraph(currentSlice));
            }
        }
        // The layout size is the width and height of `getBox()`, whatever the page rotation.
        double width = pdfPageGeometry.getBox().x2 - pdfPageGeometry.getBox().x1;
        double height = pdfPageGeometry.getBox().y2 - pdfPageGeometry.getBox().y1;
        return new PageLayout(width, height, paragraphs);
    }
}
