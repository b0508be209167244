/*
 * Computes one read-only view of a PDF document's trailer or catalog, chosen by the integer mode
 * fixed at construction, and uses the shared PageTreeLoader to resolve indirect references. Modes
 * 0 to 8 yield, in order: the root dictionary, viewer preferences, optional content properties,
 * the Info dictionary, raw metadata text, parsed XMP fields, the flat page list, page label ranges
 * and destinations; any other mode yields the outline. Missing or wrongly typed entries mostly
 * fall back to a default or null rather than throwing. Mode 5 parses the String held by the
 * loader's count value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CatalogReader implements Computable {
    /**
     * Picks the switch branch in compute.
     */
    public final int styleCaptureMode;
    /**
     * Loader that supplies the trailer and the root catalog and resolves references in every mode.
     */
    public final PageTreeLoader this$0;

    public CatalogReader(PageTreeLoader pageTreeLoader, int mode) {
        this.styleCaptureMode = mode;
        this.this$0 = pageTreeLoader;
    }

    @Override
    public final Object compute() {
        int mode = this.styleCaptureMode;
        // Copy count that mode 1 keeps when NumCopies is absent or below 1.
        int numCopies = 1;
        // Shared empty default. Modes 1 and 2 may overwrite it with a built list and then pass it
        // on, so its value at each later use depends on the branch taken.
        List list = EmptyValues.EMPTY_LIST;
        PageTreeLoader pageTreeLoader = this.this$0;
        ReadOnlyObjectMap pagesRoot = null;
        String pdfVersionText = null;
        switch (mode) {
            case 0:
                // Mode 0: /Root must be a reference in the trailer that resolves to a dictionary;
                // either failure is logged and returns null.
                PdfReference rootReference = pageTreeLoader.trailer.getReference("Root");
                if (rootReference == null) {
                    ErrorLog.error("Trailer has no /Root reference");
                    return null;
                }
                PdfObject resolvedRoot = pageTreeLoader.resolveReference(rootReference);
                // A result of any other type is treated like a missing one.
                if (!(resolvedRoot instanceof ReadOnlyObjectMap)) {
                    resolvedRoot = null;
                }
                ReadOnlyObjectMap rootMap = (ReadOnlyObjectMap) resolvedRoot;
                if (rootMap != null) {
                    return rootMap;
                }
                ErrorLog.error("/Root did not resolve to a dictionary");
                return null;
            case 1:
                // Mode 1: a catalog without /ViewerPreferences gets the shared DEFAULT instance
                // rather than null.
                ReadOnlyObjectMap viewerPreferences = pageTreeLoader.getRoot().getMapValue("ViewerPreferences", pageTreeLoader);
                if (viewerPreferences == null) {
                    return ViewerPreferences.DEFAULT;
                }
                ViewerPreferences defaults = ViewerPreferences.DEFAULT;
                PdfArray printPageRange = viewerPreferences.getObjectValue("PrintPageRange", pageTreeLoader);
                // PrintPageRange is read as a flat array of first/last pairs; each pair whose ends
                // are both integers and ascending becomes one IntRange.
                if (printPageRange != null) {
                    ArrayList ranges = new ArrayList();
                    list = ranges;
                    int index = 0;
                    // The index + 1 < size test stops before an unpaired trailing entry, so for
                    // [1, 3, 5] only the range 1..3 is kept.
                    while (index + 1 < printPageRange.items.size()) {
                        PdfObject firstObject = printPageRange.get(index);
                        PdfInteger firstInteger = firstObject instanceof PdfInteger ? (PdfInteger) firstObject : null;
                        Integer first = firstInteger != null ? Integer.valueOf((int) firstInteger.value) : null;
                        PdfObject lastObject = printPageRange.get(index + 1);
                        PdfInteger lastInteger = lastObject instanceof PdfInteger ? (PdfInteger) lastObject : null;
                        Integer last = lastInteger != null ? Integer.valueOf((int) lastInteger.value) : null;
                        // A reversed pair such as [5, 2], or one with a non-integer end, is
                        // skipped rather than repaired.
                        if (first != null && last != null && first.intValue() <= last.intValue()) {
                            Object companion = IntRange.Companion;
                            ranges.add(new IntRange(first.intValue(), last.intValue(), 1));
                        }
                        index += 2;
                    }
                }
                boolean hideToolbar = KTypes.getBoolean(viewerPreferences, "HideToolbar");
                boolean hideMenubar = KTypes.getBoolean(viewerPreferences, "HideMenubar");
                boolean hideWindowUi = KTypes.getBoolean(viewerPreferences, "HideWindowUI");
                boolean fitWindow = KTypes.getBoolean(viewerPreferences, "FitWindow");
                boolean centerWindow = KTypes.getBoolean(viewerPreferences, "CenterWindow");
                boolean displayDocTitle = KTypes.getBoolean(viewerPreferences, "DisplayDocTitle");
                String pageModeName = viewerPreferences.getStringValue("NonFullScreenPageMode");
                PageMode.Companion.getClass();
                PageMode pageMode;
                // An absent NonFullScreenPageMode means UseNone, while any unlisted name maps to
                // Other rather than failing.
                if (pageModeName != null) {
                    switch (pageModeName) {
                        case "UseOutlines":
                            pageMode = PageMode.UseOutlines;
                            break;
                        case "UseOC":
                            pageMode = PageMode.UseOC;
                            break;
                        case "FullScreen":
                            pageMode = PageMode.FullScreen;
                            break;
                        case "UseThumbs":
                            pageMode = PageMode.UseThumbs;
                            break;
                        case "UseNone":
                            pageMode = PageMode.UseNone;
                            break;
                        case "UseAttachments":
                            pageMode = PageMode.UseAttachments;
                            break;
                        default:
                            pageMode = PageMode.Other;
                            break;
                    }
                } else {
                    pageMode = PageMode.UseNone;
                }
                String directionName = viewerPreferences.getStringValue("Direction");
                ReadingDirection.Companion.getClass();
                // Only the exact name R2L gives right-to-left; an absent or any other value gives
                // left-to-right.
                ReadingDirection direction = ObjectUtils.areEqual(directionName, "R2L") ? ReadingDirection.RightToLeft : ReadingDirection.LeftToRight;
                String viewAreaName = viewerPreferences.getStringValue("ViewArea");
                PdfBoxType.Companion.getClass();
                // Each of the four box names, even a missing one, is handed to
                // LruCache.parseBoxType.
                PdfBoxType viewArea = LruCache.parseBoxType(viewAreaName);
                PdfBoxType viewClip = LruCache.parseBoxType(viewerPreferences.getStringValue("ViewClip"));
                PdfBoxType printArea = LruCache.parseBoxType(viewerPreferences.getStringValue("PrintArea"));
                PdfBoxType printClip = LruCache.parseBoxType(viewerPreferences.getStringValue("PrintClip"));
                String printScalingName = viewerPreferences.getStringValue("PrintScaling");
                PrintScaling.Companion.getClass();
                // Only None turns scaling off; anything else, including absence, is AppDefault.
                PrintScaling printScaling = ObjectUtils.areEqual(printScalingName, "None") ? PrintScaling.None : PrintScaling.AppDefault;
                String duplexName = viewerPreferences.getStringValue("Duplex");
                DuplexMode.Companion.getClass();
                // Duplex stays Simplex unless one of the two flip names matches exactly.
                DuplexMode duplex = ObjectUtils.areEqual(duplexName, "DuplexFlipShortEdge") ? DuplexMode.DuplexFlipShortEdge : ObjectUtils.areEqual(duplexName, "DuplexFlipLongEdge") ? DuplexMode.DuplexFlipLongEdge : DuplexMode.Simplex;
                boolean pickTrayByPdfSize = KTypes.getBoolean(viewerPreferences, "PickTrayByPDFSize");
                Long numCopiesValue = viewerPreferences.getLongValue("NumCopies");
                // The long is narrowed to int and kept only when at least 1, so 0 or a negative
                // count leaves the default of 1.
                if (numCopiesValue != null) {
                    int copies = (int) numCopiesValue.longValue();
                    if (copies >= 1) {
                        numCopies = copies;
                    }
                }
                // list holds the parsed page ranges when PrintPageRange was present, and the empty
                // default otherwise.
                return new ViewerPreferences(hideToolbar, hideMenubar, hideWindowUi, fitWindow, centerWindow, displayDocTitle, pageMode, direction, viewArea, viewClip, printArea, printClip, printScaling, duplex, pickTrayByPdfSize, numCopies, list);
            case 2:
                // Mode 2: without /OCProperties there is no optional content, and the result is
                // null.
                ReadOnlyObjectMap catalog = pageTreeLoader.getRoot();
                catalog.getClass();
                ReadOnlyObjectMap ocProperties = catalog.getMapValue("OCProperties", pageTreeLoader);
                if (ocProperties == null) {
                    return null;
                }
                // An OCGs entry may be a reference, kept with its object id as text for the group
                // id, or an inline dictionary, given an empty id. Other entries, and references
                // that do not resolve to a dictionary, are skipped.
                PdfArray ocgs = ocProperties.getObjectValue("OCGs", pageTreeLoader);
                if (ocgs != null) {
                    CatalogReaderGroups groups = CharTest.createListBuilder();
                    for (PdfObject groupObject : (List<PdfObject>) ocgs.items) {
                        Pair groupEntry;
                        if (groupObject instanceof PdfReference) {
                            PdfReference groupReference = (PdfReference) groupObject;
                            PdfObject resolvedGroup = pageTreeLoader.resolveReference(groupReference);
                            ReadOnlyObjectMap resolvedGroupMap = resolvedGroup instanceof ReadOnlyObjectMap ? (ReadOnlyObjectMap) resolvedGroup : null;
                            groupEntry = resolvedGroupMap != null ? new Pair(resolvedGroupMap, String.valueOf(groupReference.id)) : null;
                        } else if (groupObject instanceof ReadOnlyObjectMap) {
                            groupEntry = new Pair(groupObject, "");
                        } else {
                            groupEntry = null;
                        }
                        if (groupEntry != null) {
                            ReadOnlyObjectMap groupDictionary = (ReadOnlyObjectMap) groupEntry.first;
                            String groupId = (String) groupEntry.second;
                            Object nameObject = groupDictionary.get("Name");
                            PdfString nameString = nameObject instanceof PdfString ? (PdfString) nameObject : null;
                            // The name is the text of /Name when that is a string, otherwise the
                            // id, so an unnamed inline group ends up with an empty name.
                            String groupName = nameString != null ? nameString.asText() : groupId;
                            PdfObject intentObject = (PdfObject) groupDictionary.get("Intent");
                            // Intents start as the empty default. A single name becomes a
                            // one-element list, and an array keeps only its name items.
                            List intents = list;
                            if (intentObject != null) {
                                if (intentObject instanceof PdfName) {
                                    intents = CharTest.listOf(((PdfName) intentObject).value);
                                } else if (intentObject instanceof PdfArray) {
                                    Iterable<PdfObject> iterable = (Iterable) intentObject;
                                    ArrayList intentNames = new ArrayList();
                                    for (PdfObject intentItem : iterable) {
                                        String intentName = intentItem instanceof PdfName ? ((PdfName) intentItem).value : null;
                                        if (intentName != null) {
                                            intentNames.add(intentName);
                                        }
                                    }
                                    intents = intentNames;
                                }
                            }
                            groups.add(new CatalogReaderGroup(groupId, groupName, intents, groupDictionary.getMapValue("Usage", pageTreeLoader)));
                        }
                    }
                    // A non-null built list replaces the empty default, so the ON/OFF pass below
                    // sees every parsed group.
                    CatalogReaderGroups builtGroups = CharTest.buildList(groups);
                    if (builtGroups != null) {
                        list = builtGroups;
                    }
                }
                // The default configuration /D supplies the config name and the states; without
                // /D, BaseState falls back to ON and every group starts on.
                ReadOnlyObjectMap defaultConfig = ocProperties.getMapValue("D", pageTreeLoader);
                PdfObject configNameObject = defaultConfig != null ? (PdfObject) defaultConfig.get("Name") : null;
                PdfString configNameString = configNameObject instanceof PdfString ? (PdfString) configNameObject : null;
                String configName = configNameString != null ? configNameString.asText() : null;
                String baseState = defaultConfig != null ? defaultConfig.getStringValue("BaseState") : null;
                if (baseState == null) {
                    baseState = "ON";
                }
                List groupList = list;
                ArrayList groupIds = new ArrayList(Iterables.collectionSizeOrDefault(groupList, 10));
                Iterator it = groupList.iterator();
                while (it.hasNext()) {
                    groupIds.add(((CatalogReaderGroup) it.next()).id);
                }
                Set allGroupIds = ListUtils.toSet(groupIds);
                LinkedHashSet onGroups = new LinkedHashSet();
                LinkedHashSet offGroups = new LinkedHashSet();
                // BaseState OFF starts every group off, Unchanged fills neither set, and any other
                // value starts every group on.
                if (baseState.equals("OFF")) {
                    MutableCollections.addAll((Iterable) allGroupIds, offGroups);
                } else if (!baseState.equals("Unchanged")) {
                    MutableCollections.addAll((Iterable) allGroupIds, onGroups);
                }
                // Ids are matched as the decimal text of each reference's object id, the same form
                // used for group ids. ON is applied after the base state and OFF last, so a group
                // listed in both ends up off; with BaseState ON and group 12 in /OFF, 12 moves
                // from onGroups to offGroups.
                if (defaultConfig != null) {
                    PdfArray onArray = defaultConfig.getObjectValue("ON", pageTreeLoader);
                    if (onArray != null) {
                        for (PdfObject onItem : (List<PdfObject>) onArray.items) {
                            PdfReference onReference = onItem instanceof PdfReference ? (PdfReference) onItem : null;
                            if (onReference != null) {
                                String onId = String.valueOf(onReference.id);
                                if (onId != null) {
                                    onGroups.add(onId);
                                    offGroups.remove(onId);
                                }
                            }
                        }
                    }
                }
                if (defaultConfig != null) {
                    PdfArray offArray = defaultConfig.getObjectValue("OFF", pageTreeLoader);
                    if (offArray != null) {
                        for (PdfObject offItem : (List<PdfObject>) offArray.items) {
                            PdfReference offReference = offItem instanceof PdfReference ? (PdfReference) offItem : null;
                            if (offReference != null) {
                                String offId = String.valueOf(offReference.id);
                                if (offId != null) {
                                    offGroups.add(offId);
                                    onGroups.remove(offId);
                                }
                            }
                        }
                    }
                }
                // Both sets keep insertion order and may hold ids from ON/OFF that match no parsed
                // group.
                return new OptionalContentProperties(groupList, onGroups, offGroups, configName);
            case 3:
                // Mode 3: /Info may be inline or a reference; when it is absent or not a
                // dictionary, an empty PdfDocumentInfo is returned.
                PdfObject infoObject = (PdfObject) pageTreeLoader.trailer.get("Info");
                if (infoObject == null) {
                    return new PdfDocumentInfo();
                }
                ReadOnlyObjectMap info;
                if (infoObject instanceof PdfReference) {
                    PdfObject resolvedInfo = pageTreeLoader.resolveReference((PdfReference) infoObject);
                    info = resolvedInfo instanceof ReadOnlyObjectMap ? (ReadOnlyObjectMap) resolvedInfo : null;
                } else {
                    info = infoObject instanceof ReadOnlyObjectMap ? (ReadOnlyObjectMap) infoObject : null;
                }
                if (info == null) {
                    return new PdfDocumentInfo();
                }
                Set standardKeys = PdfDocumentInfo.standardKeys;
                Object trappedObject = info.get("Trapped");
                PdfName trappedName = trappedObject instanceof PdfName ? (PdfName) trappedObject : null;
                String trapped = trappedName != null ? trappedName.value : null;
                // Trapped counts only as the name True or False; a string or any other value gives
                // Unknown.
                TrappedState trappedState = ObjectUtils.areEqual(trapped, "True") ? TrappedState.True : ObjectUtils.areEqual(trapped, "False") ? TrappedState.False : TrappedState.Unknown;
                MapBuilder customEntries = new MapBuilder();
                // Every non-standard key with a string value is copied into the custom map as
                // text, and custom values of other types are dropped.
                for (Map.Entry mapEntry : (Set<Map.Entry>) info.entries.entrySet()) {
                    String key = (String) mapEntry.getKey();
                    PdfObject value = (PdfObject) mapEntry.getValue();
                    if (!PdfDocumentInfo.standardKeys.contains(key)) {
                        PdfString valueString = value instanceof PdfString ? (PdfString) value : null;
                        if (valueString != null) {
                            customEntries.put(key, valueString.asText());
                        }
                    }
                }
                MapBuilder custom = customEntries.build();
                // The standard text and date fields come from the MathUtils helpers, apart from
                // the custom pass above.
                String title = MathUtils.getTextEntry(info, "Title");
                String author = MathUtils.getTextEntry(info, "Author");
                String subject = MathUtils.getTextEntry(info, "Subject");
                String keywords = MathUtils.getTextEntry(info, "Keywords");
                String creator = MathUtils.getTextEntry(info, "Creator");
                String producer = MathUtils.getTextEntry(info, "Producer");
                PdfDate creationDate = MathUtils.getDateEntry(info, "CreationDate");
                PdfDate modDate = MathUtils.getDateEntry(info, "ModDate");
                return new PdfDocumentInfo(title, author, subject, keywords, creator, producer, creationDate, modDate, trappedState, custom);
            case 4:
                // Mode 4: /Metadata, direct or by reference, must be a stream; otherwise the
                // result is null.
                PdfObject metadataObject = (PdfObject) pageTreeLoader.getRoot().get("Metadata");
                if (metadataObject == null) {
                    return null;
                }
                PdfStream metadataStream;
                if (metadataObject instanceof PdfReference) {
                    PdfObject resolvedMetadata = pageTreeLoader.resolveReference((PdfReference) metadataObject);
                    metadataStream = resolvedMetadata instanceof PdfStream ? (PdfStream) resolvedMetadata : null;
                } else {
                    metadataStream = metadataObject instanceof PdfStream ? (PdfStream) metadataObject : null;
                }
                if (metadataStream == null) {
                    return null;
                }
                // StreamDecoder turns the stream into the bytes that are then read as UTF-8 text.
                byte[] bytes = StreamDecoder.decode(metadataStream);
                // Skip a UTF-8 byte order mark if present.
                return KotlinTextHelpers.decodeUtf8((bytes.length < 3 || bytes[0] != -17 || bytes[1] != -69 || bytes[2] != -65) ? 0 : 3, 0, 6, bytes);
            case 5:
                // Mode 5: a null XML value gives null; otherwise each XMP property is looked up by
                // its qualified name.
                String xml = (String) pageTreeLoader.count.getValue();
                if (xml != null) {
                    Set knownProperties = XmpParser.KNOWN_PROPERTIES;
                    // Single-valued fields keep only the first value, while creators and subjects
                    // keep every value and default to the empty list.
                    XmpProperty titleProperty = XmpParser.findProperty(xml, "dc:title");
                    String xmpTitle = titleProperty != null ? titleProperty.firstValue() : null;
                    XmpProperty creatorProperty = XmpParser.findProperty(xml, "dc:creator");
                    List creators = creatorProperty != null ? creatorProperty.values : list;
                    XmpProperty descriptionProperty = XmpParser.findProperty(xml, "dc:description");
                    String description = descriptionProperty != null ? descriptionProperty.firstValue() : null;
                    XmpProperty keywordsProperty = XmpParser.findProperty(xml, "pdf:Keywords");
                    String xmpKeywords = keywordsProperty != null ? keywordsProperty.firstValue() : null;
                    XmpProperty subjectProperty = XmpParser.findProperty(xml, "dc:subject");
                    List subjects = subjectProperty != null ? subjectProperty.values : list;
                    XmpProperty producerProperty = XmpParser.findProperty(xml, "pdf:Producer");
                    String xmpProducer = producerProperty != null ? producerProperty.firstValue() : null;
                    XmpProperty creatorToolProperty = XmpParser.findProperty(xml, "xmp:CreatorTool");
                    String creatorTool = creatorToolProperty != null ? creatorToolProperty.firstValue() : null;
                    XmpProperty createDateProperty = XmpParser.findProperty(xml, "xmp:CreateDate");
                    String createDate = createDateProperty != null ? createDateProperty.firstValue() : null;
                    XmpProperty modifyDateProperty = XmpParser.findProperty(xml, "xmp:ModifyDate");
                    String modifyDate = modifyDateProperty != null ? modifyDateProperty.firstValue() : null;
                    XmpProperty metadataDateProperty = XmpParser.findProperty(xml, "xmp:MetadataDate");
                    String metadataDate = metadataDateProperty != null ? metadataDateProperty.firstValue() : null;
                    XmpProperty pdfVersionProperty = XmpParser.findProperty(xml, "pdf:PDFVersion");
                    if (pdfVersionProperty != null) {
                        pdfVersionText = pdfVersionProperty.firstValue();
                    }
                    // The raw XML is returned along with the parsed fields.
                    return new XmpMetadata(xmpTitle, creators, description, xmpKeywords, subjects, xmpProducer, creatorTool, createDate, modifyDate, metadataDate, pdfVersionText, xml);
                }
                return null;
            case 6:
                // Mode 6: /Pages must be a reference that resolves to a dictionary; the two
                // failures log different messages and return null.
                PdfReference pagesReference = pageTreeLoader.getRoot().getReference("Pages");
                if (pagesReference != null) {
                    PdfObject resolvedPages = pageTreeLoader.resolveReference(pagesReference);
                    if (resolvedPages instanceof ReadOnlyObjectMap) {
                        pagesRoot = (ReadOnlyObjectMap) resolvedPages;
                    }
                    ReadOnlyObjectMap pagesMap = pagesRoot;
                    if (pagesMap != null) {
                        ArrayList pages = new ArrayList();
                        // collectPages starts at the tree root with an all-null PageAttributes, an
                        // empty HashSet and 0, and fills pages in place.
                        pageTreeLoader.collectPages(pagesMap, new PageAttributes(null, null, null, null), pages, new HashSet(), 0, null);
                        return pages;
                    }
                    ErrorLog.error("/Pages did not resolve to a dictionary");
                    return null;
                }
                ErrorLog.error("Catalog has no /Pages reference");
                return null;
            case 7:
                // Mode 7: a catalog without /PageLabels gets the shared ShapeRenderer.EMPTY.
                ReadOnlyObjectMap pageLabels = pageTreeLoader.getRoot().getMapValue("PageLabels", pageTreeLoader);
                if (pageLabels == null) {
                    return ShapeRenderer.EMPTY;
                }
                ArrayList labelRanges = new ArrayList();
                KTypes.readPageLabels(pageLabels, pageTreeLoader, labelRanges);
                // Ranges are sorted with ComparatorById(9) only when there are at least two.
                if (labelRanges.size() > 1) {
                    MutableLists.sortWith(labelRanges, new ComparatorById(9));
                }
                return new ShapeRenderer(labelRanges);
            case 8:
                // Mode 8: pairs the entries of the catalog's /Dests dictionary (or an empty map)
                // with an insertion-ordered map filled from /Names /Dests.
                ReadOnlyObjectMap destsCatalog = pageTreeLoader.getRoot();
                destsCatalog.getClass();
                ReadOnlyObjectMap dests = destsCatalog.getMapValue("Dests", pageTreeLoader);
                Map destMap = dests != null ? dests.entries : Constants.EMPTY_MAP;
                ReadOnlyObjectMap names = destsCatalog.getMapValue("Names", pageTreeLoader);
                ReadOnlyObjectMap namedDests = names != null ? names.getMapValue("Dests", pageTreeLoader) : null;
                LinkedHashMap namedDestMap = new LinkedHashMap();
                if (namedDests != null) {
                    Flows.collectNameTree(namedDests, pageTreeLoader, namedDestMap);
                }
                return new Destinations(destMap, namedDestMap);
            default:
                // Any other mode reads the outline from /Outlines /First with 0 and an empty
                // HashSet. Without an outline root or first item, it returns list, which is still
                // the empty default on this path.
                ReadOnlyObjectMap outlineCatalog = pageTreeLoader.getRoot();
                outlineCatalog.getClass();
                ReadOnlyObjectMap outlines = outlineCatalog.getMapValue("Outlines", pageTreeLoader);
                if (outlines != null) {
                    PdfObject firstOutline = (PdfObject) outlines.get("First");
                    if (firstOutline != null) {
                        return NodeTreeUtils.readOutline(firstOutline, pageTreeLoader, 0, new HashSet());
                    }
                }
                return list;
        }
    }
}
