/*
 * Gathers static helpers for several unrelated jobs: walking Compose modifier node chains up or
 * down with a callback for each node, decoding TIFF strips and tags, finding the text offset
 * inside a rectangle across bidi runs, composing a snippet screen, and small numeric, byte and
 * intent utilities. The TIFF helpers form one path: decodeTiffStrip picks a decompressor by
 * compression value, reads options through readTagValues and hands LZW strings to emitLzwString,
 * while getLongTag, readSample and scaleSampleTo8Bit read tag values and pixel samples. Most TIFF
 * failures go through fail, which builds a TiffException and throws it via rethrow, so no checked
 * exception is declared. The four traversal methods share one loop shape that expands delegating
 * nodes into a pending stack, and differ in direction and in how a node is matched. There are no
 * fields, so calls share no state beyond their arguments.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.tulis.readbear.R;

import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static methods and no fields; everything a method needs arrives through its
 * parameters.
 */
public abstract class CodecUtils {
    /**
     * Visits, depth first, the Attachable nodes below node's chain head whose key and class match
     * node's, and passes each one to block. The TraversalResult that block returns decides whether
     * the walk stops, skips the current branch or goes on. A non-matching Attachable counts as
     * ContinueTraversal.
     */
    public static final void visitSubtreeIf (Attachable node, kotlin.jvm.functions.Function1 block) {
        ModifierChainNode element = (ModifierChainNode) node;
        if (!element.head.isAttached) {
            Checks.check ("visitSubtreeIf called on an unattached node");
        }
        // branches is used as a stack: removeAt(size - 1) takes the most recently added branch, so
        // the branches pushed last are walked first.
        MutableVector branches = new MutableVector (new ModifierChainNode[16]);
        ModifierChainNode head = element.head;
        ModifierChainNode child = head.child;
        // With no child under head, the walk starts from whatever pushChildren derives from head;
        // otherwise it starts from head's child itself.
        if (child == null) {
            NodeTreeUtils.pushChildren (branches, head);
        } else {
            branches.add (child);
        }
        l1:
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            ModifierChainNode branch = (ModifierChainNode) branches.removeAt (size - 1);
            // A branch whose aggregateMask lacks the 262144 bit is not walked node by node, but
            // its children are still pushed at the end of this iteration.
            if ((branch.aggregateMask & 262144) != 0) {
                // Follows child links and stops at the first unattached node, so nodes after it in
                // this chain are not visited.
                for (ModifierChainNode current = branch; current != null && current.isAttached; current = current.child) {
                    if ((current.kindSet & 262144) != 0) {
                        ModifierChainNode candidate = current;
                        MutableVector pending = null;
                        // candidate plus pending act as an inner stack for delegating nodes; the
                        // loop ends once popOrNull yields null.
                        while (candidate != null) {
                            if (candidate instanceof Attachable) {
                                Attachable other = (Attachable) candidate;
                                TraversalResult traversalResult;
                                // A match needs keys equal by ComposeHelpers.areEqual and exactly
                                // the same runtime class, so a subclass of node's class never
                                // matches.
                                if (ComposeHelpers.areEqual (node.key(), other.key()) && node.getClass() == other.getClass()) {
                                    traversalResult = (TraversalResult) block.invoke (other);
                                } else {
                                    traversalResult = TraversalResult.ContinueTraversal;
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    // Skipping jumps to the next stacked branch, so the rest of
                                    // this chain, any pending delegates and the children
                                    // pushChildren would add for this branch are all left out.
                                    continue l1;
                                }
                            } else if ((candidate.kindSet & 262144) != 0 && candidate instanceof ChildContainerNode) {
                                // a single matching delegate is visited directly, several are queued
                                ModifierChainNode delegate = ((ChildContainerNode) candidate).firstChild;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 262144) != 0) {
                                        // The first matching delegate is held in candidate; when a
                                        // second turns up, that first one moves into pending and
                                        // every later match joins it there.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector (new ModifierChainNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add (candidate);
                                                candidate = null;
                                            }
                                            pending.add (delegate);
                                        }
                                    }
                                }
                                // With exactly one match, the loop re-examines candidate, now that
                                // delegate, without popping. With zero matches, or with several,
                                // the next candidate comes from pending instead.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTreeUtils.popOrNull (pending);
                        }
                    }
                }
            }
            // Reached only after the chain is exhausted; CancelTraversal returns and
            // SkipSubtreeAndContinueTraversal jumps back before this point.
            NodeTreeUtils.pushChildren (branches, branch);
        }
    }

    /**
     * Reads value as unsigned. The top 53 bits, shifted down by 11, convert to double exactly and
     * are scaled back by 2048; the low 11 bits are then added, so only that final addition rounds.
     * Example: -1L gives (2^53 - 1) * 2048 + 2047, which rounds to about 1.8447e19 instead of
     * -1.0.
     */
    public static final double unsignedLongToDouble (long value) {
        return ((double) (value >>> 11)) * 2048.0d + ((double) (value & 2047));
    }

    /**
     * Formats value as an unsigned number in radix. Non-negative values go straight to
     * Long.toString; negative ones, which exceed 2^63 as unsigned, are split into a quotient and
     * one last digit.
     */
    public static final String toUnsignedString (long value, int radix) {
        if (value >= 0) {
            CharTest.checkRadix (radix);
            String text = Long.toString (value, radix);
            // getClass() throws NullPointerException if the result were null and has no other
            // effect; the same idiom recurs below.
            text.getClass();
            return text;
        }
        long base = (long) radix;
        // Halving first with >>> keeps the dividend non-negative. For -1L in radix 10:
        // 9223372036854775807 / 10 = 922337203685477580, doubled to 1844674407370955160, and the
        // remainder is 15.
        long quotient = ((value >>> 1) / base) << 1;
        long remainder = value - (quotient * base);
        // The doubled quotient can be one short, which leaves remainder in base..2*base-1; one
        // correction brings it below base. In the example, 15 becomes 5 and the quotient
        // 1844674407370955161, so the result is "18446744073709551615".
        if (remainder >= base) {
            remainder -= base;
            quotient++;
        }
        CharTest.checkRadix (radix);
        String head = Long.toString (quotient, radix);
        head.getClass();
        CharTest.checkRadix (radix);
        String tail = Long.toString (remainder, radix);
        tail.getClass();
        // tail is a single digit because remainder < base, so plain concatenation is correct.
        return head.concat (tail);
    }

    public static final void throwUnexpectedChar (int index, String input, String expected) {
        // Always throws. If index lies outside input, charAt throws
        // StringIndexOutOfBoundsException while the message is being built, and that exception
        // escapes instead.
        throw new IllegalArgumentException ("Expected " + expected + " at index " + index + ", but was '" + input.charAt (index) + "'");
    }

    /**
     * Composes one snippet's screen: it resolves a SnippetViewModel, collects the book and snippet
     * snapshot for snippetId, and draws two sheets switched by a remembered boolean, plus a dialog
     * shown while a second remembered boolean is true. While the snapshot is null it draws
     * nothing, but it still registers a restart scope.
     */
    public static final void SnippetScreen (SnippetViewModel viewModel, SnippetCallback callback, long snippetId, Computable onExit, ComposerImpl composer, int changed) {
        callback.getClass();
        onExit.getClass();
        composer.startRestartGroup (39011186);
        // dirty always carries the 2 bit, plus 32 when composer reports callback changed and 16
        // otherwise; the 0x70 part is read again when the effect is keyed.
        int dirty = changed | 2 | (composer.changed (callback) ? 32 : 16);
        SnippetViewModel currentViewModel;
        // The second argument is true whenever dirty & 0x493 differs from 1170. When shouldExecute
        // refuses, the group is skipped and the caller's viewModel is handed to the restart scope.
        if (composer.shouldExecute (dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            SnippetViewModel resolvedViewModel;
            // If bit 0 of changed is set and composer.getDefaultsInvalid() is false, the caller's viewModel is
            // kept. Otherwise one is created through the Hilt factory from the current
            // ViewModelStoreOwner. The 0xe bits are cleared either way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                composer.Y (1890788296);
                // Without a ViewModelStoreOwner, Errors.error receives the message and this call
                // returns at once.
                StoreOwner owner = ViewTreeOwners.get (composer);
                if (owner == null) {
                    Errors.error ("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ComposeUtils2.createHiltViewModelFactory (owner, composer);
                composer.Y (1729797275);
                // Extras come from the owner when it implements HasDefaultCreationExtras;
                // otherwise CreationExtrasEmpty.Empty is used.
                CreationExtrasBase extras = owner instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) owner).getDefaultCreationExtras() : CreationExtrasEmpty.Empty;
                // The SnippetViewModel comes from LayerOps.createViewModel, fed with the owner,
                // the Hilt factory and the extras chosen above.
                Resolver created = LayerOps.createViewModel (SnippetViewModel.class, owner, factory, extras, composer);
                composer.end (false);
                composer.end (false);
                resolvedViewModel = (SnippetViewModel) created;
                dirtyAfterDefaults = dirty & ~0xe;
            }
            composer.endDefaults();
            BookLoader bookLoader = resolvedViewModel.loader;
            // The query runs through SessionLoader with snippetId over the tables named Book and
            // Snippet; collectState receives null as its second argument, and a null value read
            // here makes the function stop early below.
            BookSnapshot snapshot = (BookSnapshot) LayerOps.collectState (
                    RoomInsertAdapter.observeQuery (bookLoader.database, true, new String[] { "Book", "Snippet" },
                            new SessionLoader (snippetId, bookLoader, 7)),
                    null, composer, 48, 2).getValue();
            // Without a snapshot nothing is drawn: the restart group is closed and a
            // SnippetScreenUpdate with final argument 0 is stored, so the composer can call the
            // screen again with the same arguments.
            if (snapshot == null) {
                PageState scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope = new SnippetScreenUpdate (resolvedViewModel, callback, snippetId, onExit, changed, 0);
                    return;
                }
                return;
            }
            BookRecord book = snapshot.book;
            SnippetRecord snippet = snapshot.snippet;
            Context context = (Context) composer.consume (AndroidCompositionLocals_androidKt.LocalContext);
            File filesDir = context.getFilesDir();
            filesDir.getClass();
            // The snippets directory under the app's files directory is both passed to the sheet
            // content and used to key the export callback below.
            File snippetsRootDir = FileUtils.child (filesDir, "snippets");
            String title = snippet.title;
            String body = snippet.body;
            title.getClass();
            // Remembered slots are handed back in a fixed order on every composition, and
            // Markers.EMPTY marks one not yet filled, so each block fills its slot on first use.
            // Adding, removing or reordering these reads shifts which slot each one gets.
            Object stateObj = composer.rememberedValue();
            Marker empty = Markers.EMPTY;
            if (stateObj == empty) {
                // Built from title and body only when the slot is empty; a later snippet with a
                // different title does not replace it, because no change check guards this slot.
                stateObj = new SnippetState (title, body);
                composer.updateRememberedValue (stateObj);
            }
            SnippetState state = (SnippetState) stateObj;
            // A new MutableStateHolder(0) is made on every composition and handed to
            // rememberLauncher together with the remembered callback.
            MutableStateHolder holder = new MutableStateHolder (0);
            // Non-short-circuit | makes every changedInstance call run, so each records its
            // argument even when an earlier one already reported a change.
            boolean inputsChanged = composer.changedInstance (snippetsRootDir) | composer.changedInstance (snippet) | composer.changedInstance (context);
            Object resultCallback = composer.rememberedValue();
            if (inputsChanged || resultCallback == empty) {
                resultCallback = new SnippetExportCallback (snippetsRootDir, snippet, context, 23);
                composer.updateRememberedValue (resultCallback);
            }
            Launcher launcher = ComposeHelpers.rememberLauncher (holder, (kotlin.jvm.functions.Function1) resultCallback, composer);
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                // Remembered once with the first onExit it saw; a different onExit passed on a
                // later composition does not reach this action.
                backAction = new LoadSnippetAction (11, onExit);
                composer.updateRememberedValue (backAction);
            }
            Drawings.drawBackground (false, (Computable) backAction, composer, 0);
            Object editingObj = composer.rememberedValue();
            if (editingObj == empty) {
                // booleanState starts false; it is passed into both sheets' content, which can
                // flip it.
                editingObj = ValueHolders.mutableStateOf (Boolean.FALSE);
                composer.updateRememberedValue (editingObj);
            }
            ValueHolder booleanState = (ValueHolder) editingObj;
            // The first sheet is requested visible while booleanState is false and the second
            // while it is true, so only one of the two is shown at a time.
            boolean booleanValue = !(Boolean) booleanState.getValue();
            FadeInTransition createTransformer = Defaults.createTransformer (null, 3);
            Receiver createReceiver = Defaults.createReceiver (null, 3);
            Drawings.drawSheet (booleanValue, SizeModifiers.fillMaxSize (BaseModifier.INSTANCE), createTransformer, createReceiver, null,
                    Bits.composableLambda (-1720332390,
                            new ReaderContent (
                                    snippetsRootDir, snippet, state, booleanState, resolvedViewModel,
                                    book, launcher),
                            composer),
                    composer, 200064, 16);
            Object dialogObj = composer.rememberedValue();
            // A second flag, false at first, controls the dialog drawn at the end of the body.
            if (dialogObj == empty) {
                dialogObj = ValueHolders.mutableStateOf (Boolean.FALSE);
                composer.updateRememberedValue (dialogObj);
            }
            ValueHolder booleanState2 = (ValueHolder) dialogObj;
            String string = StringResources.getString (R.string.snippet, composer);
            Boolean editingValue = (Boolean) booleanState.getValue();
            editingValue.getClass();
            // The setter is rebuilt when the 0x70 bits of dirty equal 32, the value set at the top
            // when callback changed, or when the string or state changed; otherwise the old setter
            // would keep the stale values it captured.
            boolean effectChanged = (dirtyAfterDefaults & 0x70) == 32 | composer.changed (string) | composer.changed (state);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                SuspendingStateSetter suspendingStateSetter = new SuspendingStateSetter (callback, string, booleanState, onExit, state, booleanState2, null);
                composer.updateRememberedValue (suspendingStateSetter);
                effect = suspendingStateSetter;
            }
            // The current booleanState value travels with the remembered setter into launchEffect.
            CoroutineDebugHelper.launchEffect ((SuspendBiFunction) effect, composer, editingValue);
            boolean booleanValue2 = (Boolean) booleanState.getValue();
            FadeInTransition createTransformer2 = Defaults.createTransformer (null, 3);
            Receiver createReceiver2 = Defaults.createReceiver (null, 3);
            Drawings.drawSheet (booleanValue2, null, createTransformer2, createReceiver2, null,
                    Bits.composableLambda (-389797757,
                            new SnippetPreview (snippetsRootDir, snippet, callback, booleanState, 1),
                            composer),
                    composer, 200064, 18);
            // From here on the restart scope gets this resolved view model instead of the caller's
            // argument.
            currentViewModel = resolvedViewModel;
            if ((Boolean) booleanState2.getValue()) {
                // Different replace-group keys for the shown and hidden dialog branches keep the
                // composer from mixing their slots when booleanState2 flips.
                composer.startReplaceGroup (-1742926327);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    // Remembered once; it wraps booleanState2, which the dialog also receives
                    // through ScreenContentLambda and ActionLambda.
                    dismissAction = new SnippetSetup (booleanState2, 27);
                    composer.updateRememberedValue (dismissAction);
                }
                CommonUtilsKt.DefaultScope ((Computable) dismissAction,
                        Bits.composableLambda (-2035150849,
                                new ScreenContentLambda (onExit, resolvedViewModel, snippet, booleanState2, 5),
                                composer), null,
                        Bits.composableLambda (-631281663, new ActionLambda (booleanState2, 5), composer), Layouts.titleSlot,
                        Layouts.textSlot, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                composer.end (false);
            } else {
                composer.startReplaceGroup (-1741966288);
                composer.end (false);
            }
        } else {
            composer.skipToGroupEnd();
            // A skipped group leaves the caller's viewModel as the one the restart scope will pass
            // back.
            currentViewModel = viewModel;
        }
        PageState endRestartGroup = composer.endRestartGroup();
        // The stored SnippetScreenUpdate carries final argument 1 and the original changed bits,
        // not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SnippetScreenUpdate (
                    currentViewModel, callback, snippetId, onExit, changed, 1);
        }
    }

    public static ValueBox createEmpty() {
        // Each call returns a new ValueBox holding null.
        return new ValueBox (null);
    }

    /**
     * Uses kind StructureKind.CLASS, the kind that buildSerialDescriptorOfKind refuses. builderAction runs
     * first, so the element count includes everything it added. A blank serialName is refused.
     */
    public static final Descriptor buildSerialDescriptor (String serialName, SerialDescriptorBase[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        if (!Strings.isBlank (serialName)) {
            ClassBuilder classBuilder = new ClassBuilder (serialName);
            builderAction.invoke (classBuilder);
            return new Descriptor (serialName, StructureKind.CLASS, classBuilder.elements.size(), ArrayUtils.toList (typeParameters), classBuilder);
        }
        Errors.illegalArgument ("Blank serial names are prohibited");
        return null;
    }

    /** The same for a polymorphic kind (ValueProducer kind 21): the builder block is an IndexedLambda. */
    public static final Descriptor buildSerialDescriptor (String serialName, Kind kind, Descriptor[] typeParameters, IndexedLambda builderAction) {
        if (Strings.isBlank (serialName)) {
            Errors.illegalArgument ("Blank serial names are prohibited");
            return null;
        }
        ClassBuilder classBuilder = new ClassBuilder (serialName);
        builderAction.k (classBuilder);
        // Arrays.asList wraps typeParameters without copying, so the list passed on is backed by
        // the caller's array.
        return new Descriptor (serialName, kind, classBuilder.elements.size(), Arrays.asList ((Object[]) typeParameters), classBuilder);
    }

    /**
     * Same as buildSerialDescriptor for any other kind; StructureKind.CLASS is refused with a pointer to the
     * class builder.
     */
    public static final Descriptor buildSerialDescriptorOfKind (String serialName, SuspendFunctions kind, SerialDescriptorBase[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        if (!Strings.isBlank (serialName)) {
            // Compared with equals, so any kind equal to StructureKind.CLASS is refused, not just
            // that one instance.
            if (!kind.equals (StructureKind.CLASS)) {
                ClassBuilder classBuilder = new ClassBuilder (serialName);
                builderAction.invoke (classBuilder);
                return new Descriptor (serialName, kind, classBuilder.elements.size(), ArrayUtils.toList (typeParameters), classBuilder);
            }
            Errors.illegalArgument ("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Errors.illegalArgument ("Blank serial names are prohibited");
        return null;
    }

    /**
     * Decompresses block index of data into a buffer of expectedSize bytes, choosing the decoder
     * by the TIFF compression value: 1 copies, 2, 3 and 4 go to TiffDecoder, 5 is LZW, 8 and 32946
     * inflate, 32773 is PackBits, and any other value throws UnsupportedTiffException. width and
     * height are used only in the TiffDecoder cases.
     */
    public static final byte[] decodeTiffStrip (long[] offsets, byte[] data, long[] byteCounts, int compression,
                                                HashMap tags, TiffReader tiffReader, int index,
                                                int expectedSize, int height, int width) {
        try {
            // offsets and byteCounts are indexed in parallel, but only offsets' length is checked.
            // fail always throws, so the throw null after each call is never reached.
            if (index >= offsets.length) {
                fail ("block " + index + " beyond the " + offsets.length + " declared");
                throw null;
            }
            int start = (int) offsets[index];
            // The offset is cast to int first; start equal to data.length is accepted and yields
            // an empty block.
            if (start < 0 || start > data.length) {
                fail ("block " + index + " offset out of range");
                throw null;
            }
            // The block is cut to what data holds: with data.length 1000, start 900 and a declared
            // count of 500, bytes 900..999 are copied, 100 of them.
            byte[] block = ArrayUtils.copyRange (data, start, ((int) Math.min (byteCounts[index], (long) (data.length - start))) + start);
            switch (compression) {
                case 1:
                    // copyOf pads with zero bytes or truncates, so the result is exactly
                    // expectedSize long.
                    return Arrays.copyOf (block, expectedSize);
                case 2:
                    return TiffDecoder.decode (block, 0, new DecodeOptions (width, height, false, false, true, false));
                case 3:
                    // Options come from tag 292 when present, else 0. options & 1, which the
                    // message calls bit 0, is rejected, and options & 4 sets the fifth
                    // DecodeOptions flag.
                    TagEntry optionsEntry = (TagEntry) tags.get (292);
                    long options;
                    if (optionsEntry != null) {
                        options = readTagValues (data, tiffReader, optionsEntry)[0];
                    } else {
                        options = 0L;
                    }
                    if ((options & 1) != 0) {
                        throw new UnsupportedTiffException ("TIFF: G3 2D (T4Options bit 0) is not supported", null);
                    }
                    return TiffDecoder.decode (block, 0, new DecodeOptions (width, height, false, false, (options & 4) != 0, false));
                case 4:
                    // Case 4 passes -1 where cases 2 and 3 pass 0, with every flag false.
                    return TiffDecoder.decode (block, -1, new DecodeOptions (width, height, false, false, false, false));
                case 5:
                    // produced.value is the write position in lzwOutput; emitLzwString advances
                    // the same counter, so both see each other's progress.
                    byte[] lzwOutput = new byte[expectedSize];
                    PackedState produced = new PackedState();
                    // Dictionary of 4096 codes: prefixes links a code to the code of its string
                    // minus the last byte, suffixes holds that last byte and firstBytes the
                    // string's first byte. Codes 0..255 are single bytes and map to themselves.
                    int[] prefixes = new int[4096];
                    byte[] suffixes = new byte[4096];
                    byte[] firstBytes = new byte[4096];
                    for (int literal = 0; literal < 256; literal++) {
                        firstBytes[literal] = suffixes[literal] = (byte) literal;
                    }
                    // Scratch space for emitLzwString, which collects one string's bytes in
                    // reverse here.
                    byte[] stack = new byte[4096];
                    int cacheBits = 0;
                    int inPos = 0;
                    int prevCode = -1;
                    // cache takes input bytes most significant first and cacheBits counts its
                    // unread low bits. Bits pushed out of the int's top are never needed, since
                    // each code is masked, and cacheBits stays below codeWidth + 8, at most 19.
                    int cache = 0;
                    lzwTable:
                    while (true) {
                        // code 256 clears the dictionary, code 257 ends the data
                        int nextCode = 258;
                        // After a clear the dictionary restarts at 258 with 9-bit codes; old
                        // entries above 257 are overwritten as new ones are added.
                        int codeWidth = 9;
                        while (produced.value < expectedSize) {
                            int code;
                            while (true) {
                                if (cacheBits >= codeWidth) {
                                    cacheBits -= codeWidth;
                                    // Example: with codeWidth 9 and cacheBits 16 after two bytes,
                                    // cacheBits drops to 7 and the code is cache >>> 7 masked with
                                    // 511.
                                    code = (cache >>> cacheBits) & ((1 << codeWidth) - 1);
                                    break;
                                }
                                // Running out of input before a full code yields -1, which ends
                                // decoding with a failure unless expectedSize was already reached.
                                if (inPos == block.length) {
                                    code = -1;
                                    break;
                                }
                                cache = (cache << 8) | (block[inPos] & 255);
                                cacheBits += 8;
                                inPos++;
                            }
                            if (code == -1) {
                                fail ("LZW data ended after " + produced.value + " of " + expectedSize + " bytes");
                                throw null;
                            }
                            if (code == 257) {
                                return lzwOutput;
                            }
                            if (code == 256) {
                                prevCode = -1;
                                continue lzwTable;
                            }
                            // After the start or a clear the first code must be a single byte; it
                            // is written directly and adds no dictionary entry.
                            if (prevCode == -1) {
                                if (code >= 256) {
                                    fail ("first LZW code " + code + " not a literal");
                                    throw null;
                                }
                                lzwOutput[produced.value++] = (byte) code;
                                prevCode = code;
                                continue;
                            }
                            // nextCode itself is allowed: that code is the entry being defined
                            // right now, the previous string plus its own first byte, so it is
                            // added before it is emitted.
                            if (code > nextCode) {
                                fail ("LZW code " + code + " beyond dictionary");
                                throw null;
                            }
                            if (code == nextCode) {
                                prefixes[nextCode] = prevCode;
                                suffixes[nextCode] = firstBytes[prevCode];
                                firstBytes[nextCode] = firstBytes[prevCode];
                                nextCode++;
                                emitLzwString (stack, suffixes, prefixes, produced, expectedSize, lzwOutput, code);
                            } else {
                                // For a known code the string is emitted first, then the previous
                                // string plus this string's first byte becomes the next entry.
                                emitLzwString (stack, suffixes, prefixes, produced, expectedSize, lzwOutput, code);
                                // Once all 4096 codes exist no entry is added, but codes keep
                                // being read at 12 bits until a clear.
                                if (nextCode < 4096) {
                                    prefixes[nextCode] = prevCode;
                                    suffixes[nextCode] = firstBytes[code];
                                    firstBytes[nextCode] = firstBytes[prevCode];
                                    nextCode++;
                                }
                            }
                            // The width grows one code early: at nextCode 511 it becomes 10, at
                            // 1023 it becomes 11, at 2047 it becomes 12, and it never grows past
                            // 12.
                            if (nextCode == (1 << codeWidth) - 1 && codeWidth < 12) {
                                codeWidth++;
                            }
                            prevCode = code;
                        }
                        // Filling expectedSize bytes ends the strip even without a 257 code; the
                        // input left over is ignored.
                        return lzwOutput;
                    }
                case 8:
                case 32946:
                    // Both values inflate; copyOf then fixes the length to expectedSize whatever
                    // inflate returned.
                    return Arrays.copyOf (DeflateDecoder.inflate (block, expectedSize), expectedSize);
                case 32773:
                    // PackBits: a non-negative header copies header + 1 literal bytes, a negative one repeats the next byte
                    byte[] unpacked = new byte[expectedSize];
                    int outIndex = 0;
                    int inIndex = 0;
                    while (outIndex < expectedSize && inIndex < block.length) {
                        byte header = block[inIndex];
                        inIndex++;
                        // Example: header 2 copies the next 3 bytes; bytes past expectedSize are
                        // skipped but still consumed.
                        if (header >= 0) {
                            int literalCount = header + 1;
                            // inIndex is moved past the literal bytes before the bounds check, and
                            // the source bytes are then addressed back from it.
                            inIndex += literalCount;
                            if (inIndex <= block.length) {
                                for (int n = 0; n < literalCount; n++) {
                                    if (outIndex < expectedSize) {
                                        unpacked[outIndex] = block[n + (inIndex - literalCount)];
                                        outIndex++;
                                    }
                                }
                            } else {
                                fail ("PackBits literal overruns input");
                                throw null;
                            }
                        } else if (header != -128) {
                            int runLength = (-header) + 1;
                            if (inIndex < block.length) {
                                byte repeated = block[inIndex];
                                inIndex++;
                                for (int n = 0; n < runLength; n++) {
                                    if (outIndex < expectedSize) {
                                        unpacked[outIndex] = repeated;
                                        outIndex++;
                                    }
                                }
                            } else {
                                fail ("PackBits run overruns input");
                                throw null;
                            }
                        }
                    }
                    // Output the input did not reach stays zero.
                    return unpacked;
                default:
                    throw new UnsupportedTiffException (HashCombiner.format (compression, "TIFF: compression ", " is not supported"), null);
            }
        } catch (Throwable thrown) {
            // Every throwable, including the TiffException from fail, is rethrown unchanged and
            // undeclared.
            throw rethrow (thrown);
        }
    }

    /**
     * Reads one sample from planes, the decoded rows. planarConfiguration 2 keeps one plane per
     * sample; any other value interleaves all samples of a pixel in plane 0. rowStride is the byte
     * length of one row.
     */
    public static final int readSample (
            int planarConfiguration, ArrayList planes, int samplesPerPixel, int rowStride, int bitsPerSample, boolean littleEndian, int column,
            int row, int sample) {
        byte[] plane;
        if (planarConfiguration == 2) {
            plane = (byte[]) planes.get (sample);
        } else {
            plane = (byte[]) planes.get (0);
        }
        plane.getClass();
        // Example of the interleaved case: with 3 samples per pixel, sample 2 of column 5 is at
        // sample index 17.
        int sampleIndex = planarConfiguration != 2 ? column * samplesPerPixel + sample : column;
        int rowStart = row * rowStride;
        switch (bitsPerSample) {
            case 8:
                return plane[rowStart + sampleIndex] & 255;
            case 16:
                // 16-bit samples go through readShort, which returns 0 when the two bytes would
                // run past the plane.
                return readShort (sampleIndex * 2 + rowStart, littleEndian, plane);
            default:
                // Sub-byte samples are packed most significant bit first. With 4 bits and sample
                // index 3, bitIndex is 12, so byte 1 of the row is read, the shift is 4 - 4 = 0,
                // and the mask 15 keeps its low nibble.
                int bitIndex = sampleIndex * bitsPerSample;
                return ((plane[rowStart + (bitIndex >>> 3)] & 255) >>> ((8 - bitsPerSample) - (bitIndex & 7))) & ((1 << bitsPerSample) - 1);
        }
    }

    /**
     * Stretches a sample to 0..255: the factors 255, 85 and 17 map the maximum 1-, 2- and 4-bit
     * values 1, 3 and 15 to 255. 8-bit values pass through, and every other width is shifted right
     * by 8, which takes 65535 to 255.
     */
    public static final int scaleSampleTo8Bit (int bitsPerSample, int sample) {
        switch (bitsPerSample) {
            case 1:
                return sample * 255;
            case 2:
                return sample * 85;
            case 4:
                return sample * 17;
            case 8:
                return sample;
            default:
                return sample >>> 8;
        }
    }

    /**
     * Returns the first value stored for tag, read through readTagValues. A missing tag or an
     * empty value list falls back to fallback, and with a null fallback it fails naming the tag.
     */
    public static final long getLongTag (HashMap tags, byte[] data, TiffReader tiffReader, int tag, Long fallback) {
        TagEntry tagEntry = (TagEntry) tags.get (tag);
        if (tagEntry != null) {
            long[] values = readTagValues (data, tiffReader, tagEntry);
            Long first;
            if (values.length == 0) {
                first = null;
            } else {
                first = values[0];
            }
            if (first != null) {
                return first;
            }
        }
        if (fallback == null) {
            fail ("missing required tag " + tag);
            throw null;
        }
        return fallback;
    }

    /**
     * Reads the values of one directory entry as unsigned longs, from the entry itself or from the
     * offset it holds.
     */
    public static final long[] readTagValues (byte[] data, TiffReader tiffReader, TagEntry tagEntry) {
        int type = tagEntry.type;
        int id = tagEntry.id;
        long count = tagEntry.count;
        int valueSize = 1;
        // Value sizes: types 1 and 2 take 1 byte, 3 takes 2, 4 takes 4 and 5 takes 8; any other
        // type fails here.
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    valueSize = 2;
                } else if (type == 4) {
                    valueSize = 4;
                } else if (type == 5) {
                    valueSize = 8;
                } else {
                    fail ("unsupported field type " + type);
                    throw null;
                }
            }
        }
        // count is a long, so the product does not overflow int. A negative count, or more bytes
        // than the whole file holds, is rejected before any read or allocation.
        long byteCount = valueSize * count;
        if (count < 0 || byteCount > data.length) {
            fail ("field " + id + " declares " + count + " values, more than the file holds");
            throw null;
        }
        int offset = tagEntry.offset;
        // Example: type 3 with count 3 is 6 bytes, more than 4, so offset is replaced by the
        // unsigned int stored at it; count 2 is 4 bytes, read from offset directly.
        if (byteCount > 4) {
            // values that do not fit in the entry are stored at the offset it holds
            offset = (int) tiffReader.readUnsignedInt (offset);
        }
        int valueCount = (int) count;
        long[] values = new long[valueCount];
        // Types 1, 3 and 4 are read here; any other type fails at the first value, and with count
        // 0 the empty array is returned.
        for (int n = 0; n < valueCount; n++) {
            if (type == 1) {
                values[n] = tiffReader.readUnsignedByte (offset + n);
            } else if (type == 3) {
                values[n] = tiffReader.readUnsignedShort ((n * 2) + offset);
            } else if (type != 4) {
                fail ("unexpected type " + type + " for tag " + id);
                throw null;
            } else {
                values[n] = tiffReader.readUnsignedInt ((n * 4) + offset);
            }
        }
        return values;
    }

    /**
     * Always throws: the message gets the "TIFF: " prefix, and rethrow passes the TiffException on
     * without a throws clause.
     */
    public static void fail (String message) {
        try {
            throw new TiffException ("TIFF: ".concat (message), null);
        } catch (Throwable thrown) {
            throw rethrow (thrown);
        }
    }

    /**
     * Encodes the bytes of value from the most significant end, positions startIndex up to
     * endIndex - 1, each through LookupTables.ENCODE_TABLE as two output bytes, high byte of the
     * entry first. Example: startIndex 0 and endIndex 8 write all 8 bytes as 16 output bytes from
     * offset; endIndex <= startIndex writes nothing.
     */
    public static final void encodeBytes (long value, byte[] out, int offset, int startIndex, int endIndex) {
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        int pos = offset;
        if (lastIndex <= byteIndex) {
            while (true) {
                int next = pos + 1;
                int encoded = LookupTables.ENCODE_TABLE[(int) ((value >> (byteIndex << 3)) & 255)];
                int after = next + 1;
                out[pos] = (byte) (encoded >> 8);
                out[next] = (byte) encoded;
                if (byteIndex == lastIndex) {
                    break;
                }
                byteIndex -= 1;
                pos = after;
            }
        }
    }

    /**
     * Walks from view up through its parents and returns the first tag under
     * R.id.view_tree_lifecycle_owner that is a LifecycleOwner. Tags of other types are ignored, and a parent
     * that is not a View ends the walk with null.
     */
    public static final LifecycleOwner findViewTreeLifecycleOwner (View view) {
        // Throws NullPointerException for a null view before the walk starts.
        view.getClass();
        View currentView = view;
        while (true) {
            LifecycleOwner ret = null;
            if (currentView != null) {
                Object tag = currentView.getTag (R.id.view_tree_lifecycle_owner);
                if (tag instanceof LifecycleOwner) {
                    ret = (LifecycleOwner) tag;
                }
                if (ret != null) {
                    return ret;
                }
                ViewParent parent = ViewTreeUtils.getParent (currentView);
                if (parent instanceof View) {
                    currentView = (View) parent;
                } else {
                    currentView = null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Treats packed as two floats, the high 32 bits and the low 32 bits, halves each and repacks
     * them in place. Masking the low half with 4294967295L keeps its sign extension from spilling
     * into the high half. Example: 4.0f and 10.0f become 2.0f and 5.0f.
     */
    public static final long halveFloatPair (long packed) {
        float first = Float.intBitsToFloat ((int) (packed >> 32)) / 2.0f;
        return (((long) Float.floatToRawIntBits (Float.intBitsToFloat ((int) (packed & 4294967295L)) / 2.0f)) & 4294967295L) | (((long) Float.floatToRawIntBits (first)) << 32);
    }

    /**
     * positions holds a left, right pair for each character counted from lineStart; this returns
     * the right edge. Example: offset lineStart + 3 reads index 7.
     */
    public static final float getFloatAt (int offset, int lineStart, float[] positions) {
        return positions[((offset - lineStart) * 2) + 1];
    }

    public static final ConcurrentListSegment asSegment (Object value) {
        // TiffDecoder.NO_SEGMENT marks the absence of a segment; for it, Errors.error receives the
        // message instead of a cast being made.
        if (value != TiffDecoder.NO_SEGMENT) {
            return (ConcurrentListSegment) value;
        }
        Errors.error ("Does not contain segment");
        return null;
    }

    /**
     * Finds, in one layout line, the first offset (fromStart) or the last end offset of a segment
     * that inclusion accepts against rect, or returns -1. Segments come from segments' boundaries,
     * clipped to bidi runs, and each is tested as a rectangle spanning the full line height.
     */
    public static final int getOffsetForRect (
            LayoutInfo layoutInfo, Layout layout, BidiRuns bidiRuns, int line, RectF rect, LineRunIndex segments,
            OnRectCallback inclusion, boolean fromStart) {
        int lineTop = layout.getLineTop (line);
        int lineBottom = layout.getLineBottom (line);
        int lineStart = layout.getLineStart (line);
        int lineEnd = layout.getLineEnd (line);
        // An empty line has no characters to test and returns -1.
        if (lineStart != lineEnd) {
            // positions holds left then right edge for every character, 2 floats each; the whole
            // search reads edges from it by (offset - lineStart) * 2.
            int size = (lineEnd - lineStart) * 2;
            float[] positions = new float[size];
            Layout textLayout = layoutInfo.layout;
            int offset = textLayout.getLineStart (line);
            int endOffset = layoutInfo.lineEndOffset (line);
            // endOffset comes from layoutInfo.lineEndOffset and may differ from layout's line end,
            // so this guards that it fits in positions.
            if (size < (endOffset - offset) * 2) {
                Require.illegalArgument ("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            HorizontalPositions horizontal = new HorizontalPositions (layoutInfo);
            // getParagraphDirection returns 1 for left-to-right paragraphs in android.text.Layout.
            boolean ltrParagraph = textLayout.getParagraphDirection (line) == 1;
            int index = 0;
            for (; offset < endOffset; offset++) {
                boolean isRtlCharAt = textLayout.isRtlCharAt (offset);
                float charLeft;
                float charRight;
                // For an LTR character the position at offset is its left edge and offset + 1 its
                // right; for an RTL character they swap. The last flag is true exactly when the
                // character's direction matches the paragraph's.
                if (ltrParagraph && !isRtlCharAt) {
                    charLeft = horizontal.getHorizontalPosition (offset, false, false, true);
                    charRight = horizontal.getHorizontalPosition (offset + 1, true, true, true);
                } else if (ltrParagraph && isRtlCharAt) {
                    charRight = horizontal.getHorizontalPosition (offset, false, false, false);
                    charLeft = horizontal.getHorizontalPosition (offset + 1, true, true, false);
                } else if (isRtlCharAt) {
                    charRight = horizontal.getHorizontalPosition (offset, false, false, true);
                    charLeft = horizontal.getHorizontalPosition (offset + 1, true, true, true);
                } else {
                    charLeft = horizontal.getHorizontalPosition (offset, false, false, false);
                    charRight = horizontal.getHorizontalPosition (offset + 1, true, true, false);
                }
                positions[index] = charLeft;
                positions[index + 1] = charRight;
                index += 2;
            }
            Layout bidiLayout = (Layout) bidiRuns.layout;
            int runLineStart = bidiLayout.getLineStart (line);
            int runLineEnd = bidiLayout.getLineEnd (line);
            int paragraph = bidiRuns.getParagraphForOffset (runLineStart, false);
            int paragraphStart = bidiRuns.getParagraphStart (paragraph);
            Bidi bidi = bidiRuns.getParagraphBidi (paragraph);
            Bidi lineBidi;
            BidiRun[] bidiRunArr;
            // Line runs come from the paragraph's Bidi cut to this line; run offsets are made
            // absolute by adding runLineStart, and an odd run level means right-to-left.
            if (bidi != null && (lineBidi = bidi.createLineBidi (runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                bidiRunArr = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    bidiRunArr[run] = new BidiRun (lineBidi.getRunStart (run) + runLineStart, lineBidi.getRunLimit (run) + runLineStart,
                            lineBidi.getRunLevel (run) % 2 == 1);
                }
            } else {
                // Without Bidi data the whole line is one run, its direction taken from its first
                // character.
                bidiRunArr = new BidiRun[] { new BidiRun (runLineStart, runLineEnd, bidiLayout.isRtlCharAt (runLineStart)) };
            }
            IntProgressionDesc progression;
            // fromStart walks runs in logical order from the first; otherwise from the last
            // backwards.
            if (fromStart) {
                progression = new IntProgressionAsc (0, bidiRunArr.length - 1, 1);
            } else {
                int lastRunIndex = bidiRunArr.length - 1;
                progression = new IntProgressionDesc (lastRunIndex, 0, -1);
            }
            int runIndex = progression.first;
            int lastRun = progression.last;
            int step = progression.step;
            // The loop runs only for a non-empty range of runs.
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    BidiRun bidiRun = bidiRunArr[runIndex];
                    boolean rtl = bidiRun.rtl;
                    int start = bidiRun.start;
                    int end = bidiRun.end;
                    float runLeft;
                    // In an RTL run the last character lies leftmost, so the run's left edge is
                    // its last character's left and its right edge its first character's right.
                    if (rtl) {
                        runLeft = positions[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = getFloatAt (start, lineStart, positions);
                    } else {
                        runRight = getFloatAt (end - 1, lineStart, positions);
                    }
                    float left = rect.left;
                    int result;
                    search: {
                        if (fromStart) {
                            // Runs that do not overlap rect horizontally leave result at -1.
                            if (runRight >= left) {
                                float right = rect.right;
                                if (runLeft <= right) {
                                    // first character of the run that lies inside the rect
                                    int firstOffset;
                                    // When rect begins before the run's leading edge, the run's
                                    // first character is the first inside rect and no search is
                                    // needed.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        firstOffset = start;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        // Binary search on left edges. LTR example: edges 0, 10,
                                        // 20, 30 for start 0 and end 4, rect.left 15: mid 2 (20 >
                                        // 15) sets high 2, mid 1 (10) sets low 1, so the result is
                                        // 1, the character spanning 10 to 20. In RTL, high ends at
                                        // the first character whose left edge is below rect.right.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float position = positions[(mid - lineStart) * 2];
                                            if (!rtl && position > rect.left || rtl && position < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        firstOffset = rtl ? high : low;
                                    }
                                    // The segment containing firstOffset is found by its end
                                    // boundary and then that end's start boundary; -1 or a start
                                    // at or past end means none lies in this run.
                                    int segmentEnd = segments.nextEndBoundary (firstOffset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segments.previousStartBoundary (segmentEnd);
                                        if (segmentStart < end) {
                                            if (segmentStart < start) {
                                                segmentStart = start;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            // Vertical bounds stay at the line's top and bottom;
                                            // only left and right change per segment.
                                            RectF segmentRect = new RectF (0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtl ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(segmentStart - lineStart) * 2];
                                                float segmentRight;
                                                if (rtl) {
                                                    segmentRight = getFloatAt (segmentStart, lineStart, positions);
                                                } else {
                                                    segmentEnd--;
                                                    segmentRight = getFloatAt (segmentEnd, lineStart, positions);
                                                }
                                                segmentRect.right = segmentRight;
                                                // The first segment inclusion accepts decides the
                                                // answer, and its start offset is returned.
                                                if ((Boolean) inclusion.test (segmentRect, rect)) {
                                                    result = segmentStart;
                                                    break search;
                                                }
                                                // Moves on to the next segment start; one at -1 or
                                                // past the run ends this run's search.
                                                segmentStart = segments.nextStartBoundary (segmentStart);
                                                if (segmentStart == -1 || segmentStart >= end) {
                                                    break;
                                                }
                                                segmentEnd = segments.nextEndBoundary (segmentStart);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (runRight >= left) {
                                float right = rect.right;
                                if (runLeft <= right) {
                                    // last character of the run that lies inside the rect
                                    int lastOffset;
                                    // When rect reaches past the run's trailing edge, the run's
                                    // last character is the last inside rect.
                                    if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                        lastOffset = end - 1;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float position = positions[(mid - lineStart) * 2];
                                            if (!rtl && position > rect.right || rtl && position < rect.left) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        lastOffset = rtl ? high : low;
                                    }
                                    // The segment holding lastOffset is found by the start
                                    // boundary before lastOffset + 1, then its end.
                                    int segmentStart = segments.previousStartBoundary (lastOffset + 1);
                                    if (segmentStart != -1) {
                                        int segmentEnd = segments.nextEndBoundary (segmentStart);
                                        if (segmentEnd > start) {
                                            if (segmentStart < start) {
                                                segmentStart = start;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            RectF segmentRect = new RectF (0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                segmentRect.left = rtl ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(segmentStart - lineStart) * 2];
                                                segmentRect.right = rtl ? getFloatAt (segmentStart, lineStart, positions) : getFloatAt (segmentEnd - 1, lineStart, positions);
                                                if ((Boolean) inclusion.test (segmentRect, rect)) {
                                                    // Backward search returns the accepted segment's end
                                                    // offset, not its start.
                                                    result = segmentEnd;
                                                    break search;
                                                }
                                                // Steps back to the previous segment end; -1 or one
                                                // at or before start ends this run's search.
                                                segmentEnd = segments.previousEndBoundary (segmentEnd);
                                                if (segmentEnd == -1 || segmentEnd <= start) {
                                                    break;
                                                }
                                                segmentStart = segments.previousStartBoundary (segmentEnd);
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no break search fired, meaning no segment of this run
                        // was accepted.
                        result = -1;
                    }
                    if (result >= 0) {
                        return result;
                    }
                    // After the last run in the chosen direction nothing matched, so -1 is
                    // returned.
                    if (runIndex == lastRun) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    public static final boolean isNoSegment (Object value) {
        return value == TiffDecoder.NO_SEGMENT;
    }

    public static final byte[] concatBytes (byte[] first, byte[] second) {
        // Sized for both inputs; first is placed at index 0 and second right after it at
        // first.length.
        byte[] joined = new byte[(first.length + second.length)];
        ArrayUtils.arraycopy (first, joined, 0, 0, 0, 12);
        ArrayUtils.arraycopy (second, joined, first.length, 0, 0, 12);
        return joined;
    }

    /**
     * Returns 0 instead of throwing when fewer than two bytes remain at offset. Example: bytes
     * 0x34 then 0x12 give 0x1234 little-endian and 0x3412 big-endian.
     */
    public static int readShort (int offset, boolean littleEndian, byte[] data) {
        if (offset + 2 > data.length) {
            return 0;
        }
        int low = data[offset] & 255;
        int high = data[offset + 1] & 255;
        if (littleEndian) {
            return low | (high << 8);
        }
        return high | (low << 8);
    }

    /** rememberSelectableState for callers that hold the composer as Composer (ComposerImpl is the one composer class). */
    public static final PageContent rememberSelectableState (Composer composer) {
        return rememberSelectableState ((ComposerImpl) composer);
    }

    /**
     * Returns a PageContent restored by rememberSaveable through PageContent.SAVER, created the
     * first time by the remembered SavedStateLambda. Its selectionState is set again from
     * SelectionLocals.LOCAL on every composition, so it follows the current local value.
     */
    public static final PageContent rememberSelectableState (ComposerImpl composer) {
        composer.startReplaceGroup (1967007413);
        // An empty inputs array means no input change resets the saved value.
        Object[] inputs = new Object[0];
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = new SavedStateLambda (2);
            composer.updateRememberedValue (remembered);
        }
        Computable init = (Computable) remembered;
        PageContent content = (PageContent) RememberSaveable.rememberSaveable (inputs, PageContent.SAVER, init, composer, 384);
        content.selectionState = (SelectionState) composer.consume (SelectionLocals.LOCAL);
        composer.end (false);
        return content;
    }

    /**
     * Sends pendingIntent. From SDK 34, ActivityOptions allowing background activity starts go
     * along, using the Always variant from SDK 36; a CanceledException there is only logged. Below
     * 34, plain send() is used and a CanceledException is rethrown undeclared.
     */
    public static void sendPendingIntent (PendingIntent pendingIntent) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 34) {
                try {
                    ActivityOptions makeBasic = ActivityOptions.makeBasic();
                    if (sdkInt >= 36) {
                        PendingIntentStartModes.allowBackgroundActivityStartsAlways (makeBasic);
                    } else {
                        PendingIntentStartModes.allowBackgroundActivityStarts (makeBasic);
                    }
                    pendingIntent.send (makeBasic.toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e ("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    return;
                }
            }
            pendingIntent.send();
        } catch (Throwable thrown) {
            throw rethrow (thrown);
        }
    }

    /**
     * Writes the string for code into output at produced.value, stopping at limit. It walks prefix
     * links to a single-byte code, stacking suffixes in reverse, then pops them. Example: code 258
     * with prefix 65 and suffix 66 stacks 66 then 65, and writes 65 then 66.
     */
    public static final void emitLzwString (
            byte[] stack, byte[] suffixes, int[] prefixes, PackedState produced, int limit, byte[] output,
            int code) {
        // walk the prefix chain, then write the collected bytes in reverse order
        int depth = 0;
        while (code >= 256) {
            int nextDepth = depth + 1;
            stack[depth] = suffixes[code];
            code = prefixes[code];
            // A chain as long as the 4096-byte stack cannot come from a valid table, so it fails
            // instead of overrunning.
            if (nextDepth >= stack.length) {
                fail ("corrupt LZW chain");
                throw null;
            }
            depth = nextDepth;
        }
        int remaining = depth + 1;
        stack[depth] = suffixes[code];
        while (remaining > 0) {
            int position = produced.value;
            // Bytes past limit are dropped silently; produced.value then equals limit, which ends
            // the caller's loop.
            if (position >= limit) {
                break;
            }
            produced.value = position + 1;
            remaining--;
            output[position] = stack[remaining];
        }
    }

    public static final MutableRect copyRect (FloatRect rect) {
        // Each call returns a new MutableRect with rect's four edges.
        return new MutableRect (rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Walks upward from the parent of node's head, through this chain and then each parent layout
     * node's chain from its tail, and passes every Attachable whose key equals key to block; a
     * false result ends the walk. Unlike visitAncestors, the class is not compared, and key must
     * not be null.
     */
    public static final void visitAncestorsIfKey (
            NodeParent node, Object key, kotlin.jvm.functions.Function1 block) {
        if (!((ModifierChainNode) node).head.isAttached) {
            Checks.check ("visitAncestors called on an unattached node");
        }
        ModifierChainNode current = ((ModifierChainNode) node).head.parent;
        LayoutNodeHandle layoutNode = NodeTreeUtils.getLayoutNode (node);
        while (layoutNode != null) {
            // A chain whose head aggregateMask lacks the 262144 bit is passed over whole; current
            // is still moved to the parent's tail below.
            if ((((ModifierChainNode) layoutNode.nodes.head).aggregateMask & 262144) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 262144) != 0) {
                        ModifierChainNode candidate = current;
                        MutableVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof Attachable) {
                                Attachable other = (Attachable) candidate;
                                boolean proceed = true;
                                // key.equals decides the match, so node's own class plays no part
                                // here.
                                if (key.equals (other.key())) {
                                    proceed = (Boolean) block.invoke (other);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 262144) != 0 && candidate instanceof ChildContainerNode) {
                                ModifierChainNode delegate = ((ChildContainerNode) candidate).firstChild;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 262144) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector (new ModifierChainNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add (candidate);
                                                candidate = null;
                                            }
                                            pending.add (delegate);
                                        }
                                    }
                                }
                                // Exactly one matching delegate: candidate now holds it and is
                                // checked on the next pass, without popping.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTreeUtils.popOrNull (pending);
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes from the tail of its chain.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                ElementChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = (TailMarker) chain.tail;
                    continue;
                }
            }
            // A missing parent ends the while loop; a parent without a chain visits nothing and
            // the walk moves to the next parent.
            current = null;
        }
    }

    /**
     * Walks upward from the parent of node's head, first within this chain and then through the
     * chains of the layout nodes reached by layoutNode.getParent(), each starting at its tail. Matches
     * need the same class and an equal key, and go to block; a false result ends the walk.
     */
    public static final void visitAncestors (Attachable node, kotlin.jvm.functions.Function1 block) {
        ModifierChainNode element = (ModifierChainNode) node;
        if (!element.head.isAttached) {
            Checks.check ("visitAncestors called on an unattached node");
        }
        ModifierChainNode current = element.head.parent;
        LayoutNodeHandle layoutNode = NodeTreeUtils.getLayoutNode (node);
        while (layoutNode != null) {
            if ((((ModifierChainNode) layoutNode.nodes.head).aggregateMask & 262144) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 262144) != 0) {
                        ModifierChainNode candidate = current;
                        MutableVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof Attachable) {
                                Attachable other = (Attachable) candidate;
                                boolean proceed = true;
                                // Same matching rule as visitSubtreeIf: equal keys by
                                // ComposeHelpers.areEqual and identical runtime classes.
                                if (ComposeHelpers.areEqual (node.key(), other.key()) && node.getClass() == other.getClass()) {
                                    proceed = (Boolean) block.invoke (other);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 262144) != 0 && candidate instanceof ChildContainerNode) {
                                ModifierChainNode delegate = ((ChildContainerNode) candidate).firstChild;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 262144) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector (new ModifierChainNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add (candidate);
                                                candidate = null;
                                            }
                                            pending.add (delegate);
                                        }
                                    }
                                }
                                // With a single matching delegate the loop revisits candidate
                                // directly; otherwise pending supplies the next one.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTreeUtils.popOrNull (pending);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                ElementChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = (TailMarker) chain.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * The same depth-first walk as visitSubtreeIf, but any Attachable whose key equals the given
     * String is passed to block, whatever its class. The TraversalResult from block is handled the
     * same way, and key must not be null.
     */
    public static final void visitSubtreeIfKey (
            ModifierChainNode element, String key, kotlin.jvm.functions.Function1 block) {
        if (!element.head.isAttached) {
            Checks.check ("visitSubtreeIf called on an unattached node");
        }
        MutableVector branches = new MutableVector (new ModifierChainNode[16]);
        ModifierChainNode head = element.head;
        ModifierChainNode child = head.child;
        if (child == null) {
            NodeTreeUtils.pushChildren (branches, head);
        } else {
            branches.add (child);
        }
        l1:
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            ModifierChainNode branch = (ModifierChainNode) branches.removeAt (size - 1);
            if ((branch.aggregateMask & 262144) != 0) {
                for (ModifierChainNode current = branch; current != null && current.isAttached; current = current.child) {
                    if ((current.kindSet & 262144) != 0) {
                        ModifierChainNode candidate = current;
                        MutableVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof Attachable) {
                                Attachable other = (Attachable) candidate;
                                TraversalResult traversalResult;
                                // The String's equals decides the match, so a node whose key is
                                // not a String never matches.
                                if (key.equals (other.key())) {
                                    traversalResult = (TraversalResult) block.invoke (other);
                                } else {
                                    traversalResult = TraversalResult.ContinueTraversal;
                                }
                                if (traversalResult == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (traversalResult == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue l1;
                                }
                            } else if ((candidate.kindSet & 262144) != 0 && candidate instanceof ChildContainerNode) {
                                ModifierChainNode delegate = ((ChildContainerNode) candidate).firstChild;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 262144) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector (new ModifierChainNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add (candidate);
                                                candidate = null;
                                            }
                                            pending.add (delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeTreeUtils.popOrNull (pending);
                        }
                    }
                }
            }
            NodeTreeUtils.pushChildren (branches, branch);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the method
        // never returns, and its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
