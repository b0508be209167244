/*
 * Holds two operands and a kind code, and execute runs the branch for that kind, casting the
 * operands to the types that branch needs. The branches cover layout sizing, sheet and list state,
 * PDF object and object-stream parsing, a hash-table walk, slug building, text-field handle
 * positioning and result delivery. compute simply delegates to execute. The object-stream branch
 * reuses the object branch by building a second task of kind 6. The Scheduler constructor sets
 * kind 17, which the default branch handles, and the ListState constructor sets kind 2.
 */
package unnamed;
import kotlin.Unit;

import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SwitchTask implements Computable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Kind 17 falls to the default branch, which reads param's outcome and passes it to sink;
     * context is not stored.
     */
    public SwitchTask(Scheduler context, Wrapper param, Sink sink) {
        this.kind = 17;
        this.first = param;
        this.second = sink;
    }

    /**
     * obj and obj2 must have the types that the chosen kind casts them to, or execute throws
     * ClassCastException.
     */
    public SwitchTask(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 2 trims the list in listState up to entry; preserveOrder is not stored.
     */
    public SwitchTask(ListState listState, Entry entry, boolean preserveOrder) {
        this.kind = 2;
        this.first = listState;
        this.second = entry;
    }

    @Override
    public final Object compute() {
        return execute();
    }

    @Override
    public final Object execute() {
        // Each kind reads first and second as a fixed pair of types; any kind outside 0 to 16 runs
        // the default branch.
        switch (this.kind) {
            case 0:
                ErrorLog elog = (ErrorLog) this.first;
                Measure measure = (Measure) this.second;
                Density scope = Interpolator.scopeOf(measure).density;
                measure.width.getValue();
                int size = measure.height.getValue();
                elog.getClass();
                // The result is a third of the measured height; a height of 90 gives 30.
                float computedValue = 0.33333334f * size;
                return Dimens.fromFloat(computedValue);
            case 1:
                SheetHolder holder = (SheetHolder) this.first;
                Filter sheetScope = (Filter) this.second;
                // Expansion is launched only while the sheet's state reports PartiallyExpanded as
                // true; the branch returns TRUE either way.
                if (((Boolean) holder.sheet.state.get(SheetValue.PartiallyExpanded)).booleanValue()) {
                    ReaderUtils.startAsync(sheetScope, null, new SheetExpandBlock(holder, null, 8), 3);
                }
                return Boolean.TRUE;
            case 2:
                ListState snap = (ListState) this.first;
                Entry entry = (Entry) this.second;
                // Holding snap.lock keeps the read, filter and write of the flow from interleaving
                // with other code that takes the same lock; if entry is absent, every element is
                // kept.
                synchronized (snap.lock) {
                    MutableFlow mutableFlow = snap.flow;
                    Iterable current = (Iterable) mutableFlow.getValue();
                    ArrayList kept = new ArrayList();
                    // Keeps the entries that come before the given entry
                    for (Object element : current) {
                        Entry it = (Entry) element;
                        if (ColorUtils.equal(it, entry)) {
                            break;
                        }
                        kept.add(element);
                    }
                    mutableFlow.set(null, kept);
                }
                return Unit.INSTANCE;
            case 3:
                ProgressState progressState = (ProgressState) this.first;
                ScaleFactor target = (ScaleFactor) this.second;
                float targetValue = target.getFactor();
                // This equals 1 - current/target, so the value is 1 at current 0 and 0 at current
                // equal to target. With target 2 and current 1, (1-2)/(0-2) = 0.5, and the result
                // is clamped to 0..1.
                float fraction = (progressState.source.current() - targetValue) / (0.0f - targetValue);
                return Float.valueOf(MathUtils.clamp(fraction, 0.0f, 1.0f));
            case 4:
                ResultCache cache = (ResultCache) this.first;
                Notifier deliveryTask = (Notifier) this.second;
                // The delivery task is signalled only when the counter has reached zero.
                if (((AtomicCounter) cache.counter).get() == 0) {
                    deliveryTask.signal();
                }
                return Unit.INSTANCE;
            case 5:
                String serialName = (String) this.first;
                DescriptorBuilder builder2 = (DescriptorBuilder) this.second;
                SerialKind kind = SerialKind.DEFAULT;
                ElementDescriptor[] typeParams = new ElementDescriptor[0];
                // A blank name is reported and yields null. Otherwise the descriptor's element
                // count is the number of name entries, and its type parameter list is empty.
                if (!Strings.isBlank(serialName)) {
                    if (!(kind == SerialKind.CLASS)) {
                        SerialNameSet names = new SerialNameSet(serialName);
                        builder2.owner.getClass();
                        int elementCount = names.entries.size();
                        List asList = ArrayUtils.asList(typeParams);
                        return new Descriptor(serialName, kind, elementCount, asList, names);
                    }
                    Errors.report("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Errors.report("Blank serial names are prohibited");
                }
                return null;
            case 6:
                PageTreeLoader loader = (PageTreeLoader) this.first;
                XrefEntry xrefEntry = (XrefEntry) this.second;
                byte[] data = loader.data;
                // Parsing starts at the xref entry's byte position in the loader's raw data.
                BinaryBuffer bufferBits = new BinaryBuffer(data, 1, (byte) 0);
                bufferBits.seek(xrefEntry.position);
                TaggedHolder byteBuffer = new TaggedHolder(bufferBits);
                IndirectObject indirectObject = new ObjectParser(byteBuffer, loader).parseIndirectObject();
                long currentObjectNumber = indirectObject.number;
                // The parsed object number must match the one the xref entry gives, or parsing
                // fails with PdfParseException.
                if (currentObjectNumber != xrefEntry.number) {
                    throw new PdfParseException("xref offset for object " + xrefEntry.number + " parsed object " + indirectObject.number, null);
                }
                int generation = indirectObject.generation;
                PdfNode object2 = indirectObject.object;
                PdfEncryption decryptor = loader.encryption;
                // Decryption applies only when an encryption with a file key is present, and each
                // object is ciphered with its own number and generation.
                if ((decryptor != null ? decryptor.fileKey : null) != null) {
                    ImageDecoder transformer = ImageDecoder.DEFAULT;
                    if (object2 instanceof PdfStream) {
                        PdfStream pdfStream = (PdfStream) object2;
                        ReadOnlyObjectMap dict = pdfStream.dictionary;
                        String name = dict.getStringValue("Type");
                        // XRef streams are left unchanged, and so are Metadata streams unless
                        // encryptMetadata is set; any other stream gets a transformed dictionary
                        // and ciphered raw bytes.
                        if (!ColorUtils.equal(name, "XRef")) {
                            if (!ColorUtils.equal(name, "Metadata") || decryptor.encryptMetadata) {
                                ReadOnlyObjectMap transformedDict = transformer.transformMap(currentObjectNumber, generation, dict, decryptor);
                                byte[] rawBytes = pdfStream.rawData;
                                rawBytes.getClass();
                                object2 = new PdfStream(transformedDict, decryptor.applyObjectCipher(currentObjectNumber, generation, rawBytes, false));
                            }
                        }
                    } else if (object2 instanceof PdfString) {
                        byte[] stringBytes = ((PdfString) object2).bytes;
                        stringBytes.getClass();
                        // Strings go through the same cipher with the last flag set to true, where
                        // streams pass false.
                        object2 = new PdfString(decryptor.applyObjectCipher(currentObjectNumber, generation, stringBytes, true));
                    } else if (object2 instanceof ReadOnlyObjectMap) {
                        // Dictionaries and arrays are handed to the transformer together with the
                        // decryptor; any other object type is returned unchanged.
                        object2 = transformer.transformMap(currentObjectNumber, generation, (ReadOnlyObjectMap) object2, decryptor);
                    } else if (object2 instanceof PdfArray) {
                        object2 = transformer.transformList(currentObjectNumber, generation, (PdfArray) object2, decryptor);
                    }
                }
                return object2;
            case 7:
                PageTreeLoader reader = (PageTreeLoader) this.first;
                long objectNumber = ((ObjectStreamRef) this.second).number;
                Object entryRaw = reader.xrefEntries.get(objectNumber);
                // Only an XrefEntry counts; a missing entry or another kind of entry is logged and
                // gives null, and so does every later failed check in this branch.
                XrefEntry entry2 = entryRaw instanceof XrefEntry ? (XrefEntry) entryRaw : null;
                if (entry2 == null) {
                    ErrorLog.log("ObjStm " + objectNumber + " not in xref as in-use");
                    return null;
                }
                byte[] data2 = reader.data;
                BinaryBuffer bufferBits2 = new BinaryBuffer(data2, 1, (byte) 0);
                bufferBits2.seek(entry2.position);
                TaggedHolder byteBuffer2 = new TaggedHolder(bufferBits2);
                IndirectObject indirectObject2 = new ObjectParser(byteBuffer2, reader).parseIndirectObject();
                // Reuses kind 6 to load, check and decrypt the object stream itself.
                PdfNode object3 = (PdfNode) new SwitchTask(6, reader, entry2).execute();
                PdfStream stream = object3 instanceof PdfStream ? (PdfStream) object3 : null;
                if (stream == null) {
                    ErrorLog.log("ObjStm " + objectNumber + " is not a stream");
                    return null;
                }
                ReadOnlyObjectMap dict2 = stream.dictionary;
                Long nL = dict2.getLongValue("N");
                if (nL == null) {
                    ErrorLog.log("ObjStm " + objectNumber + " missing /N");
                    return null;
                }
                // /N is the object count and sizes the offset table; /First is where object data
                // begins after the header.
                int count = (int) nL.longValue();
                Long firstL = dict2.getLongValue("First");
                if (firstL == null) {
                    ErrorLog.log("ObjStm " + objectNumber + " missing /First");
                    return null;
                }
                int first = (int) firstL.longValue();
                // The header and the offsets refer to the decoded bytes, not to the raw stream
                // data.
                byte[] decodedData = StreamDecoder.decode(stream);
                // /N and /First must lie between 0 and the decoded length; a decoded length of 100
                // allows /First up to 100.
                if (nL.longValue() < 0 || nL.longValue() > decodedData.length) {
                    ErrorLog.log("ObjStm " + objectNumber + " invalid /N");
                    return null;
                }
                if (firstL.longValue() < 0 || firstL.longValue() > decodedData.length) {
                    ErrorLog.log("ObjStm " + objectNumber + " invalid /First");
                    return null;
                }
                BinaryBuffer bufferBits3 = new BinaryBuffer(decodedData, 1, (byte) 0);
                TaggedHolder lex = new TaggedHolder(bufferBits3);
                // The header holds pairs of object number and offset
                int[] offsets = new int[count];
                int i = 0;
                // Each pair is read as object number, then offset; the number is only checked to
                // be an integer and is then discarded, and only the offset is kept.
                while (i < count) {
                    PdfObject next = lex.parsePdfObject();
                    if (next instanceof PdfInteger) {
                        PdfObject pdfObject = lex.parsePdfObject();
                        PdfInteger pdfInteger = pdfObject instanceof PdfInteger ? (PdfInteger) pdfObject : null;
                        if (pdfInteger == null) {
                            ErrorLog.log("ObjStm header: expected obj offset");
                            return null;
                        }
                        // Offsets are relative to /First, so with 100 decoded bytes and /First 20,
                        // an offset must be 0..80.
                        if (pdfInteger.value < 0 || pdfInteger.value > decodedData.length - first) {
                            ErrorLog.log("ObjStm header: obj offset out of range");
                            return null;
                        }
                        offsets[i] = (int) pdfInteger.value;
                        i++;
                    } else {
                        ErrorLog.log("ObjStm header: expected obj num");
                        return null;
                    }
                }
                HashMap map = new HashMap(count);
                BinaryBuffer bytes = new BinaryBuffer(decodedData, 1, (byte) 0);
                // Objects are keyed by their index within the stream, not by object number, and
                // each one is parsed at its offset plus /First.
                for (int i2 = 0; i2 < count; i2++) {
                    bytes.seek(offsets[i2] + first);
                    map.put(Integer.valueOf(i2), new ObjectParser(new TaggedHolder(bytes)).parseObject());
                }
                return map;
            case 8:
                PdfRecord pdfRecord = (PdfRecord) this.first;
                Owner owner = (Owner) this.second;
                // splitPages is flipped first, then an async block for owner and the record is
                // launched on owner's scope.
                boolean newValue = !pdfRecord.splitPages;
                pdfRecord.splitPages = newValue;
                ReaderUtils.startAsync(Modifiers.asScope(owner), null, new ToggleSuspendBlock(owner, pdfRecord, null, 21), 3);
                return Unit.INSTANCE;
            case 9:
                SwissTable table = (SwissTable) this.first;
                Job action = (Job) this.second;
                Object[] keys = table.keys;
                long[] ctrl = table.control;
                // ctrl holds one long per group of 8 slot bytes; last is the index of the final
                // group visited, one before the end of the array.
                int last = ctrl.length - 2;
                if (last >= 0) {
                    int i3 = 0;
                    while (true) {
                        int i4 = i3;
                        long j = ctrl[i4];
                        // Groups without any full slot are skipped
                        if ((((~(j << 7)) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // This evaluates to 0 for groups before last and to 1 at last, so
                            // earlier groups scan 8 slots and the last group scans 7, after which
                            // the loop stops.
                            int lastGroupAdjust = ~(i4 - last) >>> 31;
                            int slotCount = 8 - lastGroupAdjust;
                            for (int j2 = 0; j2 < slotCount; j2++) {
                                // A slot byte below 128 is treated as full, and its key at group*8
                                // + slot goes to action; group 2, slot 3 is key 19.
                                if ((255 & j) < 128) {
                                    int index = (i4 << 3) + j2;
                                    action.accept(keys[index]);
                                }
                                j >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i4 == last) {
                            break;
                        }
                        i3 = i4 + 1;
                    }
                }
                return Unit.INSTANCE;
            case 10:
                RegexWrapper regex = (RegexWrapper) this.first;
                String input = (String) this.second;
                Pattern pattern = regex.pattern;
                Matcher matcher = pattern.matcher(input);
                matcher.getClass();
                // Collects the matches of regex.pattern over input, starting from index 0.
                return Flows.collect(matcher, 0, input);
            case 11:
                ListenerKey listenerKey = (ListenerKey) this.first;
                Registration registration = (Registration) this.second;
                // Only a key that differs from the registration's current key dispatches a
                // ChangeEvent with code 5 to the listeners and detaches the binding's job, if
                // there is one.
                boolean isDifferent = !ColorUtils.equal(listenerKey, registration.key);
                if (isDifferent) {
                    Dispatcher.dispatch(registration.listeners, new ChangeEvent(5, listenerKey));
                    Binding binding = registration.binding;
                    Job job = binding != null ? binding.job : null;
                    if (job != null) {
                        job.detach(binding, null);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                TitleHolder titleHolder = (TitleHolder) this.first;
                SnippetRecord snippet = (SnippetRecord) this.second;
                String name2 = snippet.name;
                name2.getClass();
                // Builds a slug in four steps: decompose with NFD, drop combining marks, turn
                // every remaining character that is not an ASCII letter or digit into an
                // underscore, then lowercase in the root locale. For example, "Café Menu!" becomes
                // "cafe_menu_".
                String normalizer = Normalizer.normalize(name2, Normalizer.Form.NFD);
                normalizer.getClass();
                Pattern compile = Pattern.compile("\\p{M}+");
                compile.getClass();
                Matcher matcher2 = compile.matcher(normalizer);
                String replaceAll = matcher2.replaceAll("");
                replaceAll.getClass();
                Pattern compile2 = Pattern.compile("[^a-zA-Z0-9]");
                compile2.getClass();
                Matcher matcher3 = compile2.matcher(replaceAll);
                String replaceAll2 = matcher3.replaceAll("_");
                replaceAll2.getClass();
                Locale root = Locale.ROOT;
                root.getClass();
                String value = replaceAll2.toLowerCase(root);
                value.getClass();
                titleHolder.setSlug(value);
                return Unit.INSTANCE;
            case 13:
                SnippetRecord snippet2 = (SnippetRecord) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                valueHolder.setValue(snippet2.id);
                return Unit.INSTANCE;
            case 14:
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                String text = textClassification.getText();
                // The request code is the text's hash, or 0 when the text is null.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, text == null ? 0 : text.hashCode(), textClassification.getIntent(), 201326592);
                PendingIntentLauncher.launch(pendingIntent);
                return Unit.INSTANCE;
            case 15:
                Filter filter = (Filter) this.first;
                Continuation cont = (Continuation) this.second;
                // Starts the continuation block on the filter scope; the trailing argument is 1,
                // where the sheet and toggle branches pass 3.
                ReaderUtils.startAsync(filter, null, new ContinuationBlock(cont, null, 17), 1);
                return Unit.INSTANCE;
            case 16:
                TextFieldState fieldState = (TextFieldState) this.first;
                long tapPositionPackedPx = ((PackedSize) ((ValueHolder) this.second).getValue()).packed;
                PointValue cursor = fieldState.getCursor();
                // Stays the unspecified point unless a position is found
                long packedPoint = 9205357640488583168L;
                if (cursor != null) {
                    long packedOriginal = cursor.packed;
                    TextLayout layout = fieldState.getTextLayout();
                    if (layout != null && layout.text.length() != 0) {
                        HandleKind active = (HandleKind) fieldState.handle.getValue();
                        if (active != null) {
                            int offset;
                            switch (active) {
                                case Cursor:
                                case SelectionStart:
                                    // Cursor and SelectionStart read the selection start from the
                                    // high 32 bits of the packed selection; SelectionEnd reads the
                                    // end from the low 32 bits.
                                    offset = (int) (fieldState.getSelection().packed >> 32);
                                    break;
                                case SelectionEnd:
                                    long computedOffset = fieldState.getSelection().packed;
                                    offset = (int) (4294967295L & computedOffset);
                                    break;
                                default:
                                    Errors.fail();
                                    return null;
                            }
                            LayoutRef layoutRef = fieldState.layoutRef;
                            LayoutSnapshot snapshot = layoutRef != null ? layoutRef.getHolder() : null;
                            if (snapshot != null) {
                                LayoutRef layoutRef2 = fieldState.layoutRef;
                                TextLayout layout2 = layoutRef2 != null ? (TextLayout) layoutRef2.holder.layout : null;
                                // A snapshot without a layout also gives the unspecified point.
                                if (layout2 == null) {
                                    return new PointValue(packedPoint);
                                }
                                int textOffset = fieldState.textMeasure.getOffset(offset);
                                // The mapped text offset is clamped to 0..text length, so lineOf
                                // receives a valid offset.
                                int textOffset2 = MathUtils.clampInt(textOffset, 0, layout2.text.length());
                                // Looks up the original point in the snapshot; its x is stored as
                                // float bits in the high 32 bits.
                                long originalCoordinates = snapshot.lookup(packedOriginal);
                                long originalX = originalCoordinates >> 32;
                                float originalXf = Float.intBitsToFloat((int) originalX);
                                LineMetrics lineMetrics = snapshot.metrics;
                                LineBounds lines = lineMetrics.bounds;
                                int lineNumber = lines.lineOf(textOffset2);
                                float lineStart = lineMetrics.startOf(lineNumber);
                                float lineEnd = lineMetrics.endOf(lineNumber);
                                float minX = Math.min(lineStart, lineEnd);
                                float maxX = Math.max(lineStart, lineEnd);
                                // The original x is snapped into the line's horizontal span,
                                // whichever of start and end is smaller; x 120 on a line from 10
                                // to 100 becomes 100.
                                float snappedX = MathUtils.clamp(originalXf, minX, maxX);
                                // With a nonzero tap size, a snap that moves x by more than half
                                // the tap width gives the unspecified point; a width of 40 allows
                                // a move of up to 20.
                                if (!PackedSize.isSame(tapPositionPackedPx, 0L)) {
                                    int tapPositionWidth = (int) (tapPositionPackedPx >> 32);
                                    if (Math.abs(originalXf - snappedX) > tapPositionWidth / 2) {
                                        return new PointValue(packedPoint);
                                    }
                                }
                                float top = lines.top(lineNumber);
                                float lineHeight = lines.bottom(lineNumber) - top;
                                // y is the line's vertical middle; top 10 and bottom 30 give 20.
                                float snappedY = lineHeight / 2.0f + top;
                                // x in the high 32 bits, y in the low 32 bits
                                int xBits = Float.floatToRawIntBits(snappedX);
                                packedPoint = (Float.floatToRawIntBits(snappedY) & 4294967295L) | ((long) xBits << 32);
                            }
                        }
                    }
                }
                return new PointValue(packedPoint);
            default:
                Wrapper memo = (Wrapper) this.first;
                Sink continuation = (Sink) this.second;
                Outcome outcome = (Outcome) memo.outcome;
                // Only a Success outcome is delivered. An IllegalArgumentException from the sink
                // is caught and dropped, and Unit is returned either way.
                if (outcome instanceof Success) {
                    try {
                        continuation.accept(((Success) outcome).value);
                    } catch (IllegalArgumentException e2) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
