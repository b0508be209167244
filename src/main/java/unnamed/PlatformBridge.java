/*
 * Groups several unrelated helpers behind one class. Instances implement a set of callback
 * interfaces, and most of those methods answer with fixed values or identity conversions. The mode
 * chosen at construction selects the key table in mapKeyEvent and the clock precision in
 * currentTime. Static helpers percent-encode and percent-decode URL text through OkioBuffer, split
 * query strings into name and value pairs, convert between InstantImpl and epoch milliseconds,
 * build okio paths and parse blend mode names. checkMemoryLimit keeps its call counter, timestamp
 * and cached answer in static fields of FileDescriptorCounter, which it touches only while holding
 * FileDescriptorCounter.lock.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.time.Instant;
import java.util.ArrayList;
import java.util.UUID;

public final class PlatformBridge implements HitTestSource, ILoggerFactory, HardwareBitmapService, ModifierNodePredicate, IntPixelConverter, HitTestInterceptPolicy {
    /**
     * Read by mapKeyEvent, where 16 picks the first key table, and by currentTime, where 14 picks
     * nanosecond precision; any other value takes the default branch of each.
     */
    public final int mode;

    public PlatformBridge(int mode) {
        this.mode = mode;
    }

    /**
     * Percent-encodes str from begin to end. Each set bit of mask replaces an argument or option:
     * 1 sets begin to 0 and 2 sets end to str.length(). Bits 8, 16, 32 and 64 set alreadyEncoded,
     * strict, plusIsSpace and unicodeAllowed to false, and each of those four is true when its bit
     * is clear. With mask 0 and encodeSet " ", "a b" becomes "a%20b".
     */
    public static String percentEncode(String str, int begin, int end, String encodeSet, int mask) {
        boolean unicodeAllowed = false;
        if ((mask & 1) != 0) {
            begin = 0;
        }
        if ((mask & 2) != 0) {
            end = str.length();
        }
        boolean alreadyEncoded;
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        } else {
            alreadyEncoded = true;
        }
        boolean strict;
        if ((mask & 16) != 0) {
            strict = false;
        } else {
            strict = true;
        }
        boolean plusIsSpace;
        if ((mask & 32) != 0) {
            plusIsSpace = false;
        } else {
            plusIsSpace = true;
        }
        if ((mask & 64) == 0) {
            unicodeAllowed = true;
        }

        // Throws NullPointerException for a null str before any scanning.
        str.getClass();
        // The first pass walks code points while each one may be copied unchanged, so text that
        // needs no change costs no buffer.
        int i = begin;
        while (i < end) {
            int codePointAt = str.codePointAt(i);
            // A code point passes when it is at least 32 and not 127, and is below 128 unless
            // unicodeAllowed. It must not be in encodeSet. A '%' passes only if alreadyEncoded
            // and, under strict, it is followed by two hex digits. A '+' passes only if
            // plusIsSpace is false.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || unicodeAllowed)
                    && !StringsKt.contains(encodeSet, (char) codePointAt)
                    && (codePointAt != 37 || alreadyEncoded && (!strict || isEncodedAt(i, end, str)))
                    && (codePointAt != 43 || !plusIsSpace)) {
                i += Character.charCount(codePointAt);
                continue;
            }
            // At the first code point that needs work, copy the unchanged prefix from begin and
            // switch to building the result.
            OkioBuffer output = new OkioBuffer();
            output.writeUtf8(begin, i, str);
            // Scratch buffer for the UTF-8 bytes of one escaped code point; it is created on first
            // need and reused, since each use drains it.
            OkioBuffer input = null;
            int codePointAt2;
            for (; i < end; i += Character.charCount(codePointAt2)) {
                codePointAt2 = str.codePointAt(i);
                // When alreadyEncoded is true, tab, line feed, form feed and carriage return are
                // dropped from the output entirely.
                if (!alreadyEncoded || codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13) {
                    // With plusIsSpace, a '+' stays literal when alreadyEncoded is true and
                    // becomes %2B otherwise.
                    if (codePointAt2 == 43 && plusIsSpace) {
                        output.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (codePointAt2 >= 32 && codePointAt2 != 127 && (codePointAt2 < 128 || unicodeAllowed)
                            && !StringsKt.contains(encodeSet, (char) codePointAt2)
                            && (codePointAt2 != 37 || alreadyEncoded && (!strict || isEncodedAt(i, end, str)))) {
                        output.writeUtf8CodePoint(codePointAt2);
                    } else {
                        // Everything else is escaped one UTF-8 byte at a time as '%' plus two hex
                        // digits, high nibble first: a space (byte 0x20) gives %20, and a '%' that
                        // is not kept gives %25.
                        if (input == null) {
                            input = new OkioBuffer();
                        }
                        input.writeUtf8CodePoint(codePointAt2);
                        // A code point outside ASCII yields two to four UTF-8 bytes, and each byte
                        // gets its own escape.
                        while (!input.exhausted()) {
                            byte readByte = input.readByte();
                            output.writeByte(37);
                            output.writeByte(HexDigits.HEX_DIGITS[((readByte & 255) >> 4) & 15]);
                            output.writeByte(HexDigits.HEX_DIGITS[readByte & 15]);
                        }
                    }
                }
            }
            // Reads the whole buffer back as a UTF-8 string; the loop stopped at end, so text
            // after end is never included.
            return output.readString(output.size, Charsets.UTF_8);
        }
        // Reached only when every code point passed the first scan.
        return str.substring(begin, end);
    }

    @Override
    public boolean canUpdate(ModifierChainNode node) {
        return false;
    }

    /**
     * Builds a Session with a fresh random UUID string as its id and null as the last constructor
     * argument. The getClass() calls throw NullPointerException when request or context is null,
     * while params and intent are passed on unchecked.
     */
    public static Session createSession(NavContext coroutine, NavDestinationNode request, Bundle params, LifecycleStateRef context, NavViewModelStoreProvider intent) {
        String id = UUID.randomUUID().toString();
        id.getClass();
        request.getClass();
        context.getClass();
        return new Session(coroutine, request, params, context, intent, id, null);
    }

    @Override
    public int getPriority() {
        // The same priority of 8 for every instance, whatever its mode.
        return 8;
    }

    @Override
    public boolean isNodeValid(ModifierChainNode node) {
        final LayoutNode childAt = Interpolator.requireLayoutNode(node);
        // The node is valid when Modifiers.hasSemantics accepts what MeasureOps.semanticsConfiguration reports for it.
        return Modifiers.hasSemantics(MeasureOps.semanticsConfiguration(childAt, false));
    }

    /**
     * Null in, null out; otherwise the instant's epoch milliseconds are boxed as a Long.
     */
    public static Long toLongValue(InstantImpl value) {
        if (value != null) {
            return value.toEpochMilliseconds();
        }
        return null;
    }

    @Override
    public Slf4jLogger resolveTypeface(String typefaceWrapper) {
        // Ignores the name and always hands back the shared NOPLogger.NOP_LOGGER, so nothing
        // logged through it is kept.
        return NOPLogger.NOP_LOGGER;
    }

    /**
     * Reports whether the directory in FileDescriptorCounter.fileDescriptorList holds fewer than 800 entries. The count is cached in
     * FileDescriptorCounter.hasAvailableFileDescriptors and shared under FileDescriptorCounter.lock.
     */
    @Override
    public boolean checkMemoryLimit() {
        boolean result;
        // The lock makes the counter update, the timestamp check and the cached flag one atomic
        // step across all instances and threads.
        synchronized (FileDescriptorCounter.lock) {
            // Re-count the files every 30 calls or every 30 seconds.
            if (FileDescriptorCounter.decodesSinceLastFileDescriptorCheck++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastFileDescriptorCheckTimestamp + 30000L) {
                FileDescriptorCounter.decodesSinceLastFileDescriptorCheck = 0;
                FileDescriptorCounter.lastFileDescriptorCheckTimestamp = SystemClock.uptimeMillis();
                // A null listing is treated as an empty directory, so the check then reports true.
                String[] files = FileDescriptorCounter.fileDescriptorList.list();
                if (files == null) {
                    files = new String[0];
                }

                // Kept until the next recount, and every call in between returns this stored
                // value. For example, 799 entries give true and 800 give false.
                FileDescriptorCounter.hasAvailableFileDescriptors = files.length < 800;
            }

            result = FileDescriptorCounter.hasAvailableFileDescriptors;
        }

        return result;
    }

    /**
     * In mode 16, modifier state 10 maps only MappedKeys.Z, to redo. Paste comes from MappedKeys.V with state 2,
     * from MappedKeys.Insert or MappedKeys.NumPad0 with state 8, and from MappedKeys.Paste with no modifiers.
     */
    public KeyCommand mapKeyEvent(KeyEvent event) {
        // The four locals below start as fixed commands, but several branches later overwrite them
        // and reuse the variables for other results.
        int mode = this.mode;
        KeyCommand selectLineStart = KeyCommand.SELECT_LINE_START;
        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
        KeyCommand newLine = KeyCommand.NEW_LINE;
        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
        switch (mode) {
            case 16:
                {
                    // Mode 16 dispatches on the modifier state first: 10, 2, 8 and 0 each have
                    // their own key table, and any other state maps nothing.
                    int modifiers = PluginExceptionsKt.modifierBits(event);
                    KeyCommand redo = KeyCommand.REDO;
                    // States other than 10 handle copy, cut and paste; state 10 skips this block
                    // and goes to the single redo check after it.
                    if (modifiers != 10) {
                        KeyCommand copy = KeyCommand.COPY;
                        KeyCommand cut = KeyCommand.CUT;
                        KeyCommand paste = KeyCommand.PASTE;
                        // State 2: C, Insert and NumPad0 copy, X cuts, A selects all, Y redoes and
                        // Z undoes. V falls through to paste, and any other key gives null.
                        if (modifiers == 2) {
                            long key = MappedKeys.packHighInt(event.getKeyCode());
                            if (MappedKeys.keyEquals(key, MappedKeys.C) || MappedKeys.keyEquals(key, MappedKeys.Insert) || MappedKeys.keyEquals(key, MappedKeys.NumPad0)) {
                                return copy;
                            }
                            // V skips these checks and leaves the if chain, reaching the shared
                            // paste return below.
                            if (!MappedKeys.keyEquals(key, MappedKeys.V)) {
                                if (MappedKeys.keyEquals(key, MappedKeys.X)) {
                                    return cut;
                                }
                                if (MappedKeys.keyEquals(key, MappedKeys.A)) {
                                    return KeyCommand.SELECT_ALL;
                                }
                                if (MappedKeys.keyEquals(key, MappedKeys.Y)) {
                                    return redo;
                                }
                                if (MappedKeys.keyEquals(key, MappedKeys.Z)) {
                                    return KeyCommand.UNDO;
                                }
                                return null;
                            }
                        } else if (modifiers == 8) {
                            // State 8: the arrow, page and home/end keys and their number pad
                            // twins map to selection moves. Insert or NumPad0 falls through to
                            // paste.
                            long key = MappedKeys.packHighInt(event.getKeyCode());
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionLeft) || MappedKeys.keyEquals(key, MappedKeys.NumPad4)) {
                                return KeyCommand.SELECT_LEFT_CHAR;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionRight) || MappedKeys.keyEquals(key, MappedKeys.NumPad6)) {
                                return KeyCommand.SELECT_RIGHT_CHAR;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionUp) || MappedKeys.keyEquals(key, MappedKeys.NumPad8)) {
                                return KeyCommand.SELECT_UP;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionDown) || MappedKeys.keyEquals(key, MappedKeys.NumPad2)) {
                                return KeyCommand.SELECT_DOWN;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.PageUp) || MappedKeys.keyEquals(key, MappedKeys.NumPad9)) {
                                return KeyCommand.SELECT_PAGE_UP;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.PageDown) || MappedKeys.keyEquals(key, MappedKeys.NumPad3)) {
                                return KeyCommand.SELECT_PAGE_DOWN;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.MoveHome) || MappedKeys.keyEquals(key, MappedKeys.NumPad7)) {
                                return selectLineStart;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.MoveEnd) || MappedKeys.keyEquals(key, MappedKeys.NumPad1)) {
                                return selectLineEnd;
                            }
                            if (!MappedKeys.keyEquals(key, MappedKeys.Insert) && !MappedKeys.keyEquals(key, MappedKeys.NumPad0)) {
                                return null;
                            }
                        } else {
                            if (modifiers != 0) {
                                return null;
                            }
                            // State 0 covers plain navigation and editing keys plus the Cut, Copy,
                            // Paste and Tab keys; Enter and NumPadEnter give NEW_LINE.
                            long key = MappedKeys.packHighInt(event.getKeyCode());
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionLeft) || MappedKeys.keyEquals(key, MappedKeys.NumPad4)) {
                                return KeyCommand.LEFT_CHAR;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionRight) || MappedKeys.keyEquals(key, MappedKeys.NumPad6)) {
                                return KeyCommand.RIGHT_CHAR;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionUp) || MappedKeys.keyEquals(key, MappedKeys.NumPad8)) {
                                return KeyCommand.UP;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionDown) || MappedKeys.keyEquals(key, MappedKeys.NumPad2)) {
                                return KeyCommand.DOWN;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.DirectionCenter)) {
                                return KeyCommand.CENTER;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.PageUp) || MappedKeys.keyEquals(key, MappedKeys.NumPad9)) {
                                return KeyCommand.PAGE_UP;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.PageDown) || MappedKeys.keyEquals(key, MappedKeys.NumPad3)) {
                                return KeyCommand.PAGE_DOWN;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.MoveHome) || MappedKeys.keyEquals(key, MappedKeys.NumPad7)) {
                                return KeyCommand.LINE_START;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.MoveEnd) || MappedKeys.keyEquals(key, MappedKeys.NumPad1)) {
                                return KeyCommand.LINE_END;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.Enter) || MappedKeys.keyEquals(key, MappedKeys.NumPadEnter)) {
                                return newLine;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.Backspace)) {
                                return deletePrevChar;
                            }
                            if (MappedKeys.keyEquals(key, MappedKeys.Delete)) {
                                return KeyCommand.DELETE_NEXT_CHAR;
                            }
                            // The Paste key is the third way to reach the paste return.
                            if (!MappedKeys.keyEquals(key, MappedKeys.Paste)) {
                                if (MappedKeys.keyEquals(key, MappedKeys.Cut)) {
                                    return cut;
                                }
                                if (MappedKeys.keyEquals(key, MappedKeys.Copy)) {
                                    return copy;
                                }
                                if (MappedKeys.keyEquals(key, MappedKeys.Tab)) {
                                    return KeyCommand.TAB;
                                }
                                return null;
                            }
                        }
                        // Shared exit for V in state 2, for Insert or NumPad0 in state 8 and for
                        // Paste in state 0.
                        return paste;
                    }
                    // State 10 in mode 16: Z gives redo and every other key gives null.
                    if (!MappedKeys.keyEquals(MappedKeys.packHighInt(event.getKeyCode()), MappedKeys.Z)) {
                        return null;
                    }
                    return redo;
                }
            default:
                {
                    // Other modes try the state 9 and state 1 tables first, then the delete and
                    // new-line rules, then the word table, and finally the mapping held in ListOfAndKeyMapping.defaultKeyMapping.
                    int modifiers = PluginExceptionsKt.modifierBits(event);
                    KeyCommand command;
                    // The state 9 and state 1 tables map arrows to line and document moves, and
                    // state 1 also maps Backspace to deleting from line start. A miss leaves
                    // command null for the later tables.
                    if (modifiers == 9) {
                        long key = MappedKeys.packHighInt(event.getKeyCode());
                        if (MappedKeys.keyEquals(key, MappedKeys.DirectionLeft)) {
                            command = KeyCommand.SELECT_LINE_LEFT;
                        } else if (MappedKeys.keyEquals(key, MappedKeys.DirectionRight)) {
                            command = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (MappedKeys.keyEquals(key, MappedKeys.DirectionUp)) {
                            command = KeyCommand.SELECT_HOME;
                        } else if (MappedKeys.keyEquals(key, MappedKeys.DirectionDown)) {
                            command = KeyCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (modifiers == 1) {
                        long key = MappedKeys.packHighInt(event.getKeyCode());
                        if (MappedKeys.keyEquals(key, MappedKeys.DirectionLeft)) {
                            command = KeyCommand.LINE_LEFT;
                        } else if (MappedKeys.keyEquals(key, MappedKeys.DirectionRight)) {
                            command = KeyCommand.LINE_RIGHT;
                        } else if (MappedKeys.keyEquals(key, MappedKeys.DirectionUp)) {
                            command = KeyCommand.HOME;
                        } else if (MappedKeys.keyEquals(key, MappedKeys.DirectionDown)) {
                            command = KeyCommand.END;
                        } else if (MappedKeys.keyEquals(key, MappedKeys.Backspace)) {
                            command = KeyCommand.DELETE_FROM_LINE_START;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    // No match yet, so try the delete and new-line rules, then the word table,
                    // then the delegate mapping.
                    if (command == null) {
                        KeyMappingHolder defaultMapping = ListOfAndKeyMapping.defaultKeyMapping;
                        int editModifiers = PluginExceptionsKt.modifierBits(event);
                        long key = MappedKeys.packHighInt(event.getKeyCode());
                        // Backspace deletes one character in states 0, 8 and 12 and one word in
                        // states 2 and 10; any other state gives null here.
                        if (MappedKeys.keyEquals(key, MappedKeys.Backspace)) {
                            if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                                newLine = deletePrevChar;
                            } else if (editModifiers == 2 || editModifiers == 10) {
                                newLine = KeyCommand.DELETE_PREV_WORD;
                            } else {
                                newLine = null;
                            }
                        } else if (!MappedKeys.keyEquals(key, MappedKeys.Enter) && !MappedKeys.keyEquals(key, MappedKeys.NumPadEnter)
                                || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                            // Only Enter or NumPadEnter in states 0, 8, 2 or 10 leaves newLine
                            // holding NEW_LINE; every other key or state clears it.
                            newLine = null;
                        }
                        if (newLine != null) {
                            command = newLine;
                        } else {
                            // Word table chosen by modifier state; selectLineStart is reused to
                            // carry its result.
                            int wordModifiers = PluginExceptionsKt.modifierBits(event);
                            if (wordModifiers == 10) {
                                long wordKey = MappedKeys.packHighInt(event.getKeyCode());
                                if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionLeft) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad4)) {
                                    selectLineStart = KeyCommand.SELECT_LEFT_WORD;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionRight) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad6)) {
                                    selectLineStart = KeyCommand.SELECT_RIGHT_WORD;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionUp) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad8)) {
                                    selectLineStart = KeyCommand.SELECT_PREV_PARAGRAPH;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionDown) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad2)) {
                                    selectLineStart = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    selectLineStart = null;
                                }
                            } else if (wordModifiers == 2) {
                                // Besides word and paragraph moves, state 2 maps H to deleting the
                                // previous character, Delete to deleting the next word and
                                // Backslash to deselecting.
                                long wordKey = MappedKeys.packHighInt(event.getKeyCode());
                                if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionLeft) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad4)) {
                                    selectLineStart = KeyCommand.LEFT_WORD;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionRight) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad6)) {
                                    selectLineStart = KeyCommand.RIGHT_WORD;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionUp) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad8)) {
                                    selectLineStart = KeyCommand.PREV_PARAGRAPH;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.DirectionDown) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad2)) {
                                    selectLineStart = KeyCommand.NEXT_PARAGRAPH;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.H)) {
                                    selectLineStart = deletePrevChar;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.Delete)) {
                                    selectLineStart = KeyCommand.DELETE_NEXT_WORD;
                                } else if (MappedKeys.keyEquals(wordKey, MappedKeys.Backslash)) {
                                    selectLineStart = KeyCommand.DESELECT;
                                } else {
                                    selectLineStart = null;
                                }
                            } else if (wordModifiers == 8) {
                                long wordKey = MappedKeys.packHighInt(event.getKeyCode());
                                // In state 8, MoveHome or NumPad7 leaves selectLineStart at its
                                // starting SELECT_LINE_START, and MoveEnd or NumPad1 copies
                                // SELECT_LINE_END. Other keys give null.
                                if (!MappedKeys.keyEquals(wordKey, MappedKeys.MoveHome) && !MappedKeys.keyEquals(wordKey, MappedKeys.NumPad7)) {
                                    if (MappedKeys.keyEquals(wordKey, MappedKeys.MoveEnd) || MappedKeys.keyEquals(wordKey, MappedKeys.NumPad1)) {
                                        selectLineStart = selectLineEnd;
                                    } else {
                                        selectLineStart = null;
                                    }
                                }
                            } else if (wordModifiers == 1 && MappedKeys.keyEquals(MappedKeys.packHighInt(event.getKeyCode()), MappedKeys.Delete)) {
                                // State 1 with Delete deletes to the line end; every other state
                                // and key gives null and so reaches the delegate.
                                selectLineStart = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                selectLineStart = null;
                            }
                            // The cast throws ClassCastException unless defaultMapping.mapping
                            // holds a PlatformBridge, and that instance's own mode decides which
                            // branch the delegated call takes.
                            if (selectLineStart == null) {
                                // Unmatched keys are passed to the PlatformBridge stored in
                                // ListOfAndKeyMapping.defaultKeyMapping's mapping.
                                command = ((PlatformBridge) defaultMapping.mapping).mapKeyEvent(event);
                            } else {
                                command = selectLineStart;
                            }
                        }
                    }
                    // Null means no table matched the key and modifier state.
                    return command;
                }
        }
    }

    public static final int byteAt(int index, byte[] bytes) {
        // Returns the unsigned value 0 to 255 of bytes[index], or -1 once index reaches the array
        // length, so a stored byte of -1 reads as 255. A negative index throws
        // ArrayIndexOutOfBoundsException.
        return index < bytes.length ?  bytes[index] & 255 : -1;
    }

    @Override
    public void dispatchScroll(LayoutNode node, long scrollDelta, HitTestResult source, int reason, boolean isKeyboard) {
        // Maps scrollDelta from the parent's space into the node's outer coordinator with
        // fromParentPosition, then hit-tests there with HitTestCoordinator.SemanticsSource,
        // passing source and isKeyboard through.
        HitTestNodeChain nodeData = node.hitTestChain;
        HitTestCoordinator foldable = (HitTestCoordinator) nodeData.outerCoordinator;
        NodeCoordinatorCompanion axis = HitTestCoordinator.Companion;
        long position = foldable.fromParentPosition(scrollDelta);
        ((HitTestCoordinator) nodeData.outerCoordinator).hitTest(HitTestCoordinator.SemanticsSource, position, source, 1, isKeyboard);
    }

    @Override
    public int toPixels(int value) {
        // Identity conversion, and toDp is the same, so values pass both ways unchanged.
        return value;
    }

    /** okio's String.toPath under the name ValueProducer calls: decodeText. */
    public static Path toPath(String input) {
        return decodeText(input);
    }

    public static Path decodeText(String input) {
        // Throws NullPointerException for null input; otherwise writes the text as UTF-8 into a
        // fresh buffer and lets OkioPathInternals.toPath build the Path from it.
        input.getClass();
        OkioByteString emptyPath = OkioPathInternals.SLASH;
        OkioBuffer buffer = new OkioBuffer();
        buffer.writeUtf8(input);
        return OkioPathInternals.toPath(buffer, false);
    }

    @Override
    public int toDp(int value) {
        return value;
    }

    @Override
    public boolean isLayoutEnabled(LayoutNode node) {
        final SemanticsConfiguration w = node.getCollapsedSemantics();
        // Layout stays enabled when the node has no SemanticsConfiguration or when its isClearingSemantics flag is false.
        return !(w != null && w.isClearingSemantics);
    }

    public InstantImpl currentTime() {
        // Mode 14 reads java.time.Instant and keeps its nanosecond part, so an Instant at second
        // 10 with 500 nanos becomes fromEpochSeconds(10, 500). Every other mode uses
        // System.currentTimeMillis and loses anything finer than a millisecond.
        switch (this.mode) {
            case 14:
                final Instant now = Instant.now();
                now.getClass();
                final InstantImpl companion = InstantImpl.Companion;
                return InstantImpl.fromEpochSeconds(now.getEpochSecond(), now.getNano());
            default:
                final InstantImpl defaultCompanion = InstantImpl.Companion;
                return InstantImpl.fromEpochMilliseconds(System.currentTimeMillis());
        }
    }

    @Override
    public boolean shouldIntercept(HitTestResult source, LayoutNode node) {
        // Never intercepts, for any source or node.
        return false;
    }

    @Override
    public boolean isFastPath(ImageRequestSize mutation) {
        final SizeDimension oldValue;
        // A side that is not a PixelDimension counts as Integer.MAX_VALUE. Both sides must exceed 100: 150
        // and 200 gives true, 150 and 80 gives false, and two non-PixelDimension values give true.
        int oldSize = ((oldValue = mutation.width) instanceof PixelDimension) ? ((PixelDimension)oldValue).px : Integer.MAX_VALUE;
        // The height is read only when the width already exceeds 100.
        if (oldSize > 100) {
            final SizeDimension newValue;
            if ((((newValue = mutation.height) instanceof PixelDimension) ? ((PixelDimension)newValue).px : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    /** getMockValue under the name the database queries call it by. */
    public static InstantImpl toTimeValue(Long millis) {
        return getMockValue(millis);
    }

    /** getMockValue under the name BookLoader calls it by. */
    public static InstantImpl toTimestamp(Long millis) {
        return getMockValue(millis);
    }

    /**
     * Null in, null out; otherwise unboxes millis and hands it to
     * InstantImpl.fromEpochMilliseconds.
     */
    public static InstantImpl getMockValue(Long millis) {
        if (millis != null) {
            long value = millis.longValue();
            final InstantImpl companion = InstantImpl.Companion;
            return InstantImpl.fromEpochMilliseconds(value);
        }
        return null;
    }

    /**
     * Percent-decodes str from begin to end. Mask bit 1 sets begin to 0 and bit 2 sets end to
     * str.length(). Bit 4 turns off treating '+' as a space, which is on when that bit is clear.
     * With mask 0, "a%20b+c" becomes "a b c".
     */
    public static String percentDecode(String str, int begin, int end, int mask) {
        boolean plusIsSpace = false;
        if ((mask & 1) != 0) {
            begin = 0;
        }
        if ((mask & 2) != 0) {
            end = str.length();
        }
        if ((mask & 4) == 0) {
            plusIsSpace = true;
        }

        // Throws NullPointerException for a null str.
        str.getClass();
        int i = begin;
        // The first pass looks only for '%' and, when plusIsSpace, '+'; if neither appears, the
        // substring is returned without a buffer.
        while (i < end) {
            char charAt = str.charAt(i);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                i++;
                continue;
            }
            OkioBuffer buffer = new OkioBuffer();
            // Bytes are collected and decoded together with Charsets.UTF_8 at the end, so consecutive
            // escapes such as %C3%A9 form one character sequence.
            buffer.writeUtf8(begin, i, str);
            while (i < end) {
                int codePointAt = str.codePointAt(i);
                // An escape needs two more characters before end. For "a%4" the '%' sits at 1 with
                // end 3, so 1 + 2 < 3 fails and '%' and '4' are copied literally.
                if (codePointAt == 37 && i + 2 < end) {
                    int high = HexDigitParser.parseHexDigit(str.charAt(i + 1));
                    int low = HexDigitParser.parseHexDigit(str.charAt(i + 2));
                    // Both characters must be hex digits, so %zz is kept as written. The byte is
                    // high * 16 + low, so %41 gives 4 * 16 + 1 = 65.
                    if (high != -1 && low != -1) {
                        buffer.writeByte((high << 4) + low);
                        // Moves past '%' and both digits: the charCount of '%' is 1, so i advances
                        // by 3.
                        i = Character.charCount(codePointAt) + (i + 2);
                        continue;
                    }
                } else if (codePointAt == 43 && plusIsSpace) {
                    // With plusIsSpace, a '+' becomes byte 32, a space.
                    buffer.writeByte(32);
                    i++;
                    continue;
                }
                // Anything else, including an unusable '%', is copied as UTF-8.
                buffer.writeUtf8CodePoint(codePointAt);
                i += Character.charCount(codePointAt);
            }
            return buffer.readString(buffer.size, Charsets.UTF_8);
        }
        return str.substring(begin, end);
    }

    /**
     * Splits a query string into a flat list that alternates name and value, with null as the
     * value of a pair that has no '='. "a=1&b" gives [a, 1, b, null], and nothing is
     * percent-decoded.
     */
    public static final ArrayList parseQuery(String str) {
        var arrayList = new ArrayList();
        int ampersand;
        // Because the loop runs up to i == str.length(), an empty string yields ["", null], and a
        // trailing '&' adds one more empty name with a null value.
        for (int i = 0; i <= str.length(); i = ampersand + 1) {
            ampersand = StringsKt.indexOf(str, '&', i, 4);
            if (ampersand == -1) {
                ampersand = str.length();
            }
            int equalsSign = StringsKt.indexOf(str, '=', i, 4);
            // An '=' found past this pair's '&' belongs to a later pair, so this pair has no
            // value. Only the first '=' splits, so "a=b=c" gives name a and value b=c.
            if (equalsSign == -1 || equalsSign > ampersand) {
                arrayList.add(str.substring(i, ampersand));
                arrayList.add(null);
            } else {
                arrayList.add(str.substring(i, equalsSign));
                arrayList.add(str.substring(equalsSign + 1, ampersand));
            }
        }
        return arrayList;
    }

    /**
     * True when str has '%' at pos followed by two hex digits that all lie before limit: "%2F" at
     * 0 passes with limit 3 and fails with limit 2.
     */
    public static final boolean isEncodedAt(int pos, int limit, String str) {
        int i = pos + 2;
        return i < limit && str.charAt(pos) == '%' && HexDigitParser.parseHexDigit(str.charAt(pos + 1)) != -1 && HexDigitParser.parseHexDigit(str.charAt(i)) != -1;
    }

    /**
     * Maps a blend mode name to a Listener constant; null, unknown names and case mismatches give
     * Normal.
     */
    public static Listener parseBlendMode(String str) {
        Listener blendMode = Listener.Normal;
        if (str != null) {
            // Switches on String.hashCode and confirms with equals, so a different string with a
            // colliding hash still falls back to Normal.
            blendMode = switch (str.hashCode()) {
                case -1955878649 -> Listener.Normal;
                case -1823822708 -> str.equals("Screen") ? Listener.Screen : blendMode;
                case -1036907948 -> str.equals("ColorDodge") ? Listener.ColorDodge : blendMode;
                case -604381778 -> str.equals("Exclusion") ? Listener.Exclusion : blendMode;
                case -573140643 -> str.equals("Difference") ? Listener.Difference : blendMode;
                case -310596686 -> str.equals("ColorBurn") ? Listener.ColorBurn : blendMode;
                case -127279647 -> str.equals("Luminosity") ? Listener.Luminosity : blendMode;
                case -85951764 -> str.equals("SoftLight") ? Listener.SoftLight : blendMode;
                case 72920 -> str.equals("Hue") ? Listener.Hue : blendMode;
                case 65290051 -> str.equals("Color") ? Listener.Color : blendMode;
                case 573365296 -> str.equals("Overlay") ? Listener.Overlay : blendMode;
                case 718473796 -> str.equals("Multiply") ? Listener.Multiply : blendMode;
                // "Compatible" falls back to Normal.
                case 1150858996 -> Listener.Normal;
                case 1293713099 -> str.equals("HardLight") ? Listener.HardLight : blendMode;
                case 1762973682 -> str.equals("Saturation") ? Listener.Saturation : blendMode;
                case 1835199519 -> str.equals("Lighten") ? Listener.Lighten : blendMode;
                case 2039866047 -> str.equals("Darken") ? Listener.Darken : blendMode;
                // Any hash not listed gives Normal.
                default -> Listener.Normal;
            };
        }
        return blendMode;
    }

}
