/*
 * Static helpers for a reader app, grouped in the companion of ReaderUtils2. They cover a packed
 * Long duration format, with an ISO-8601 style parser and delay helpers built on it. They also
 * decode colour and image data (ICC profiles, PDF graphics states, PNG and TIFF predictors),
 * handle little-endian and zlib byte streams, and draw settings panels directly against the
 * Composer. The helpers share no mutable state: parseDuration, durationOf and durationOfMillis
 * produce the encoding that addDurationsSaturated, toDelayMillis and delayDuration consume, and
 * parseIccProfile builds on the four-character, XYZ and tone-curve readers. The composable
 * functions must run inside composition with their start and end calls strictly nested, and each
 * registers a restart block that re-invokes it with the same arguments.
 */
package unnamed

import kotlin.Pair

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.os.Build
import android.view.inputmethod.HandwritingGesture
import dev.tulis.readbear.R
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class ReaderUtils2 {

    /**
     * Subclasses decide how a Handle is built; none of the companion helpers call it.
     */
    abstract fun createHandle(): Handle

    companion object {
        /** Layouts' comic pager: the content kept in a remembered value, a new one when the content changes. */
        @JvmStatic
        fun observeSource(content: Dispatcher, composer: Composer): Cancellable {
            // The remembered slot is reused only while it holds a Cancellable whose first is the
            // very same Dispatcher object (identity, not equals); any other slot content,
            // including the composer's empty marker, leads to a fresh Cancellable with null, null
            // and 0 that replaces the slot.
            val remembered = composer.rememberedValue()
            if (remembered is Cancellable && remembered.first === content) return remembered
            val value = Cancellable(content, null, null, 0)
            composer.updateRememberedValue(value)
            return value
        }

        @JvmStatic
        fun delayOf(context: CoroutineContext): Delay {
            // Looks up the continuation interceptor of the context and uses it for timing only
            // when it also implements Delay; otherwise the shared DefaultDelay.instance is
            // returned, so delayMillis always has something to schedule on.
            val element = context[ContinuationInterceptor]
            val delay = if (element is Delay) element else null
            return delay ?: DefaultDelay.instance
        }

        /**
         * Reinterprets the high 32 bits of a packed long as float bits, e.g. 0x3F800000_00000000
         * gives 1.0f; comparePacked orders values by this half.
         */
        @JvmStatic
        fun upperFloat(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        /**
         * Every registered handler is invoked in turn, and one that throws does not stop the loop.
         * Its failure goes to the current thread's uncaught-exception handler, as-is when it
         * rethrew the same object, or wrapped in a RuntimeException with the original attached as
         * suppressed. After the loop the original exception is always reported to the thread's
         * handler as well, so handlers can add reporting but cannot swallow it.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in CoroutineExceptionHandlers.handlers) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        reported.addSuppressed(exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            try {
                // Attaching the context as a suppressed diagnostic can itself throw, for instance
                // when the exception disables suppression; that failure is ignored so the final
                // report below still happens.
                exception.addSuppressed(DiagnosticContextException(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        /**
         * Folds serialName and the type parameters' content hash, then two 31-based sequences: the
         * serial names of the element descriptors and then their kinds. Both loops walk from index
         * 0 upward because the index is elementsCount minus the remaining count. A descriptor with
         * no elements contributes 1 for each sequence, and a null name or kind counts as 0.
         */
        @JvmStatic
        fun descriptorHashCode(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
            val result = descriptor.serialName().hashCode() * 31 + typeParameters.contentHashCode()
            var remaining = descriptor.elementsCount()
            var namesHash = 1
            while (remaining > 0) {
                val element = descriptor.getElementDescriptor(descriptor.elementsCount() - remaining)
                remaining--
                namesHash = namesHash * 31 + (element.serialName()?.hashCode() ?: 0)
            }
            var kindsRemaining = descriptor.elementsCount()
            var kindsHash = 1
            while (kindsRemaining > 0) {
                val kind = descriptor.getElementDescriptor(descriptor.elementsCount() - kindsRemaining).kind()
                kindsRemaining--
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        /**
         * Bit 1 of the packed long; comparePacked uses it to order entries whose floats are both
         * non-negative.
         */
        @JvmStatic
        fun isSecondFlagSet(packed: Long): Boolean = (packed and 2L) != 0L

        /**
         * Bit 0 of the packed long; in comparePacked, entries with this bit set sort before those
         * without.
         */
        @JvmStatic
        fun isFirstFlagSet(packed: Long): Boolean = (packed and 1L) != 0L

        /**
         * Both ends are inclusive: with first 3 and last 7, indices 3 through 7 count as visible
         * and 8 does not. animateScrollToItem relies on this to jump straight to its final
         * approach.
         */
        @JvmStatic
        fun isItemVisible(scope: ScrollScope, index: Int): Boolean {
            val first = scope.firstVisibleIndex()
            return index <= scope.lastVisibleIndex() && first <= index
        }

        /**
         * Reversed layouts flip the sign before the test, so offset 5 counts as non-positive
         * there. An offset of 0 or NaN gives true in either direction, because NaN > 0 is false.
         */
        @JvmStatic
        fun isOffsetNonPositive(state: ViewportState, offset: Float): Boolean {
            state.layoutInfo()
            return !((if (state.isReversed()) -offset else offset) > 0.0f)
        }

        /**
         * Starts from NaN so the first anchor always wins. After that, findMax true keeps strictly
         * greater positions, and findMax false keeps any position that is not greater, so ties
         * move to the later anchor. Positions [3, 7, 5] give 7 for the maximum or 3 for the
         * minimum.
         */
        @JvmStatic
        fun findExtreme(source: PositionSource, findMax: Boolean, anchors: Array<Anchor>, fallback: Float): Float {
            var extreme = Float.NaN
            for (anchor in anchors) {
                val value = source.positionOf(anchor)
                if (extreme.isNaN() || findMax == value > extreme) {
                    extreme = value
                }
            }
            // Reached with no anchors, and also when the kept value is NaN; with findMax false, a
            // NaN position at the end of the array is taken, e.g. [3, NaN] returns fallback.
            if (extreme.isNaN()) {
                return fallback
            }
            return extreme
        }

        /**
         * Casts owner to ModifierChainNode, so any other DelegatableNode throws
         * ClassCastException. The first child's aggregate kind set is tested before walking, which
         * rejects a chain with no matching descendant at once. The walk returns the first child
         * whose own kindSet shares a bit with kind, and it gives up with null at the first node
         * whose kindSet has bit 2 set, even if a match lies further down.
         */
        @JvmStatic
        fun firstChildOfKind(owner: DelegatableNode, kind: Int): ModifierChainNode? {
            var child = (owner as ModifierChainNode).node.child
            if (child != null && (child.aggregateChildKindSet and kind) != 0) {
                while (child != null) {
                    val kindSet = child.kindSet
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    if ((kindSet and kind) != 0) {
                        return child
                    }
                    child = child.child
                }
                return null
            }
            return null
        }

        /**
         * Reads the low 32 bits for Vertical and the high 32 bits for any other orientation: size
         * 0x00000064_000000C8 gives 200 vertically and 100 otherwise.
         */
        @JvmStatic
        fun mainAxisSize(item: MeasuredItem, orientation: Orientation): Int =
            (if (orientation == Orientation.Vertical) item.size and 0xffffffffL else item.size shr 32).toInt()

        /**
         * Maps one ExtGState dictionary onto a GraphicsState, leaving each absent key as null. The
         * ca and CA alphas (fill and stroke in PDF) are clamped to 0..1, so 1.5 becomes 1.0 and
         * -0.2 becomes 0.0. BM may be a name or an array whose first element names the mode;
         * anything else gives a null blend.
         */
        @JvmStatic
        fun parseExtGState(gs: PdfDictionary, resolver: PageTreeLoader): GraphicsState {
            val ca = gs.getDouble("ca")
            val CA = gs.getDouble("CA")
            val bmRaw = gs.get("BM") as PdfObject?
            val blend = when (bmRaw) {
                is PdfName -> BlendMode.fromName(bmRaw.name)
                is PdfArray -> BlendMode.fromName((bmRaw.firstOrNull() as? PdfName)?.name)
                else -> null
            }

            // SMask (None | soft mask dictionary with a transparency group stream)
            val smaskRaw = gs.get("SMask")
            // The name None gives the shared NoSoftMask, and any other name gives null. A
            // dictionary defaults its S subtype to Luminosity, so only Alpha selects Mode.Alpha.
            // Its G entry must be a stream, or a reference that resolver.resolve turns into a
            // stream; otherwise the whole mask is null.
            val smask: SoftMaskSpec? = when (smaskRaw) {
                is PdfName -> if (smaskRaw.name == "None") NoSoftMask.instance else null
                is PdfDictionary -> {
                    val subtype = smaskRaw.getString("S") ?: "Luminosity"
                    val groupRaw = (smaskRaw.get("G") as PdfObject?).let {
                        if (it is PdfStream) it else if (it is PdfReference) resolver.resolve(it) as? PdfStream else null
                    }
                    if (groupRaw != null)
                        SoftMask(if (subtype == "Alpha") Mode.Alpha else Mode.Luminosity, groupRaw)
                    else null
                }
                else -> null
            }

            // LC and LJ are read as longs and narrowed with toInt, so out-of-range integers wrap;
            // line width and miter limit pass through without clamping.
            val lineWidth = gs.getDouble("LW")
            val lineCap = gs.getLong("LC")?.toInt()
            val lineJoin = gs.getLong("LJ")?.toInt()
            val miterLimit = gs.getDouble("ML")
            return GraphicsState(
                ca?.coerceIn(0.0, 1.0),
                CA?.coerceIn(0.0, 1.0),
                blend, smask, lineWidth, lineCap, lineJoin, miterLimit
            )
        }

        /**
         * Needs at least 132 bytes: the 128-byte header plus the tag count. Only RGB and GRAY
         * profiles that fit the matrix and tone-curve model are accepted, and everything else
         * gives null. Tags are first gathered into a map by signature. A gray profile then needs a
         * kTRC curve, while an RGB profile needs all three colorant XYZ tags.
         */
        @JvmStatic
        fun parseIccProfile(data: ByteArray): ColorProfile? {
            // ICC profiles are big-endian.
            if (data.size < 132) return null
            // The colour space signature sits at header offset 16; the trailing space in "RGB " is
            // part of the four-character code.
            val colorSpace = readFourCc(16, data)
            val nComp = when (colorSpace) {
                "RGB " -> 3
                "GRAY" -> 1
                else -> return null
            }
            // The count is read as unsigned and then narrowed, so a value of 2^31 or more turns
            // negative and is rejected along with 0 and anything above 1024.
            val tagCount = readBigEndianUInt32(128, data).toInt()
            if (tagCount <= 0 || tagCount > 1024) return null
            val tags = HashMap<String, Pair<Int, Int>>(tagCount)
            for (i in 0 until tagCount) {
                // Each tag entry is 12 bytes: signature, offset, size. With tagCount 3 the entries
                // start at 132, 144 and 156, so data.size must be at least 168 or the profile is
                // rejected outright.
                val entry = 132 + i * 12
                if (entry + 12 > data.size) return null
                val off  = readBigEndianUInt32(entry + 4, data).toInt()
                val size = readBigEndianUInt32(entry + 8, data).toInt()
                // An entry whose offset or size wraps negative, or that points past the end, is
                // skipped without failing the profile. If a signature repeats, the later entry
                // overwrites the earlier one in the map.
                if (off < 0 || size < 0 || off + size > data.size) continue
                val sig  = readFourCc(entry, data)
                tags[sig] = off to size
            }
            // A lookup-table profile (A2B0) with neither colorant matrix nor gray curve is
            // refused. The test needs both rXYZ and kTRC absent, so an RGB profile with A2B0 and
            // kTRC passes here and then fails on the missing rXYZ.
            if ("A2B0" in tags && "rXYZ" !in tags && "kTRC" !in tags) {
                return null
            }
            // A wtpt tag that is present but malformed also falls back to D50, because
            // readXyzTriple returns null for it.
            val wp = tags["wtpt"]
                ?.let { readXyzTriple(data, it.first, it.second) }
                ?: doubleArrayOf(0.9642, 1.0, 0.8249) // default D50
            return if (nComp == 1) {
                // A gray profile ignores any matrix tags; without a readable kTRC it is rejected
                // even though its header was valid.
                val (off, size) = tags["kTRC"] ?: return null
                val curve = readToneCurve(data, off, size) ?: return null
                ColorProfile(
                    nComponents = 1,
                    tones = listOf(curve),
                    matrix = null,
                    whitePoint = wp
                )
            } else {
                val (rxo, rxs) = tags["rXYZ"] ?: return null
                val r = readXyzTriple(data, rxo, rxs) ?: return null
                val (gxo, gxs) = tags["gXYZ"] ?: return null
                val g = readXyzTriple(data, gxo, gxs) ?: return null
                val (bxo, bxs) = tags["bXYZ"] ?: return null
                val b = readXyzTriple(data, bxo, bxs) ?: return null
                // A channel curve that is missing or unreadable becomes gamma 1.0, so an RGB
                // profile is accepted even without any TRC tags.
                val tones = listOf("rTRC", "gTRC", "bTRC").map { tagName ->
                    tags[tagName]?.let { readToneCurve(data, it.first, it.second) } ?: GammaCurve(1.0)
                }
                // The red, green and blue colorant XYZ triples are stored one after another, so
                // each group of three is one colorant, a column of the usual RGB-to-XYZ matrix.
                val m = doubleArrayOf(
                    r[0], r[1], r[2],
                    g[0], g[1], g[2],
                    b[0], b[1], b[2],
                )
                ColorProfile(
                    nComponents = 3,
                    tones = tones,
                    matrix = m,
                    whitePoint = wp
                )
            }
        }

        /** Parses an ISO-8601 style duration string into the packed duration representation. */
        @JvmStatic
        fun parseDuration(text: String): Long {
            // Accepts an optional leading sign, then P, then components such as 1D or 2H30M15.5S;
            // T must come before any hour, minute or second component. Every rejection path calls
            // Logger.illegalArgument and then returns 0. Example: "-PT1.5S" sets negative, reads 1
            // whole second plus a 0.5 fraction, and negates the sum at the end.
            if (text.length != 0) {
                val first = text[0]
                val start: Int
                val negative: Boolean
                // A leading '+' or '-' is consumed, and start becomes the index where 'P' must
                // stand, so "+P1D" and "P1D" both check P at the right place.
                if (first != '+') {
                    start = if (first != '-') 0 else 1
                    negative = start == 1
                } else {
                    negative = false
                    start = 1
                }
                // A string that is only a sign, such as "-", reaches this test with length equal
                // to start and is rejected as having no components.
                if (text.length > start) {
                    if (text[start] == 'P') {
                        var pos = start + 1
                        // "P" alone, with nothing after it, is rejected by the fallthrough below.
                        if (pos != text.length) {
                            var inTimePart = false
                            var lastUnit: DurationUnit? = null
                            var millis = 0L
                            var nanos = 0L
                            while (pos < text.length) {
                                val componentStart = text[pos]
                                // T may appear once and must be followed by something, so a second
                                // T or a trailing "PT" is rejected.
                                if (componentStart == 'T') {
                                    if (!inTimePart) {
                                        pos++
                                        if (pos != text.length) {
                                            inTimePart = true
                                            continue
                                        }
                                    }
                                    Logger.illegalArgument("")
                                    return 0L
                                }
                                val limits = DigitLimit.LONG
                                var digitPos: Int
                                val sign: Int
                                // Each component may carry its own sign, independent of the
                                // leading one: "P-1D" yields minus one day, and "-P-1D" yields
                                // plus one day after the final negation.
                                if (componentStart != '+') {
                                    if (componentStart == '-') {
                                        digitPos = pos + 1
                                        sign = -1
                                    } else {
                                        digitPos = pos
                                        sign = 1
                                    }
                                } else {
                                    digitPos = pos + 1
                                    sign = 1
                                }
                                // signLength lets the checks below tell whether any digit followed
                                // the component's sign. Leading zeros count as digits because
                                // skipping them advances digitPos, so "P0D" is valid with value 0.
                                val signLength = if (componentStart != '+' && componentStart != '-') 0 else 1
                                // skip leading zeros
                                while (digitPos < text.length && text[digitPos] == '0') {
                                    digitPos++
                                }
                                var value = 0L
                                // Accumulates the value as value*8 + value*2 + digit, i.e. times
                                // ten plus the digit, while it stays within DigitLimit.LONG's
                                // prefix and last-digit bounds.
                                while (true) {
                                    if (digitPos < text.length) {
                                        var digit = text[digitPos].code
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48
                                            val maxPrefix = limits.maxPrefix
                                            if (value <= maxPrefix && (value != maxPrefix || digit <= limits.maxLastDigit)) {
                                                value = (value shl 3) + (value shl 1) + digit
                                                digitPos++
                                                continue
                                            }
                                            // overflow: skip the remaining digits and saturate
                                            while (digitPos < text.length) {
                                                val c = text[digitPos]
                                                if ('0' > c || c >= ':') {
                                                    break
                                                }
                                                digitPos++
                                            }
                                            // After an overflow the value saturates to
                                            // 4611686018427387903, but only if a unit character
                                            // follows; if the digits run to the end of the string,
                                            // the input is rejected.
                                            if (digitPos != text.length && digitPos != pos + signLength) {
                                                value = 4611686018427387903L
                                                break
                                            }
                                            Logger.illegalArgument("")
                                            return 0L
                                        }
                                    }
                                    // Reached on the first non-digit. If no digit was read after
                                    // the sign, or the digits run to the end with no unit letter,
                                    // the input is rejected, so "PT5" and "PT-S" both fail.
                                    if (digitPos == text.length || digitPos == pos + signLength) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    break
                                }
                                val secondsUnit = DurationUnit.SECONDS
                                var unit: DurationUnit? = secondsUnit
                                // unit starts as SECONDS so that a component with a fraction,
                                // which must end in S, maps back to seconds in the lookup below.
                                if (text[digitPos] == '.') {
                                    // fractional seconds: first six digits as micros, next nine below that
                                    val fractionStart = digitPos + 1
                                    // digitPos jumps from the dot to dot+7, one past the sixth
                                    // fraction digit, so microsEnd limits the first pass to six
                                    // digits.
                                    digitPos += 7
                                    val microsEnd = Math.min(digitPos, text.length)
                                    var microsPos = fractionStart
                                    var micros = 0
                                    while (microsPos < microsEnd) {
                                        var d = text[microsPos].code
                                        if (48 > d || d >= 58) {
                                            break
                                        }
                                        d -= 48
                                        micros = d + ((micros shl 3) + (micros shl 1))
                                        microsPos++
                                    }
                                    // A short fraction is padded by one multiplication by ten per
                                    // missing digit, so ".5" gives micros 500000 and ".25" gives
                                    // 250000.
                                    val microsPadding = 6 - (microsPos - fractionStart)
                                    for (n in 0 until microsPadding) {
                                        micros = (micros shl 1) + (micros shl 3)
                                    }
                                    // The next digits, up to nine, form subMicros and are padded
                                    // the same way: ".5" leaves subMicros 0, and ".1234567" gives
                                    // micros 123456 and subMicros 700000000.
                                    val subMicrosEnd = Math.min(microsPos + 9, text.length)
                                    digitPos = microsPos
                                    var subMicros = 0
                                    while (digitPos < subMicrosEnd) {
                                        var d = text[digitPos].code
                                        if (48 > d || d >= 58) {
                                            break
                                        }
                                        d -= 48
                                        subMicros = d + ((subMicros shl 3) + (subMicros shl 1))
                                        digitPos++
                                    }
                                    val subMicrosPadding = 9 - (digitPos - microsPos)
                                    for (n in 0 until subMicrosPadding) {
                                        subMicros = (subMicros shl 1) + (subMicros shl 3)
                                    }
                                    // Digits beyond the fifteenth are skipped. The fraction must
                                    // then be non-empty and followed directly by S, so "PT1.S" and
                                    // "PT1.5M" are rejected.
                                    while (digitPos < text.length) {
                                        val c = text[digitPos]
                                        if ('0' > c || c >= ':') {
                                            break
                                        }
                                        digitPos++
                                    }
                                    if (digitPos == fractionStart || digitPos == text.length || text[digitPos] != 'S') {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    val signValue = sign.toLong()
                                    // fraction counts units of 10^-15 of a second, so ".5" gives
                                    // 5×10^14. The when on SECONDS' ordinal picks the scale
                                    // factor, and the component sign is applied to the rounded
                                    // result.
                                    val fraction = (micros.toLong() * 1000000000L + subMicros).toDouble()
                                    val rounded: Long = when (secondsUnit.ordinal) {
                                        0 -> (fraction * 1e-15).roundToLong()
                                        1 -> (fraction * 1e-12).roundToLong()
                                        2 -> (fraction * 1e-09).roundToLong()
                                        3 -> (fraction * 1e-06).roundToLong()
                                        4 -> (fraction * 6e-05).roundToLong()
                                        5 -> (fraction * 0.0036).roundToLong()
                                        6 -> (fraction * 0.0864).roundToLong()
                                        else -> {
                                            Logger.unknownValue(secondsUnit, "Unknown unit: ")
                                            0L
                                        }
                                    }
                                    // nanos is assigned rather than added. Only an S component
                                    // gets here, and units must strictly descend, so at most one
                                    // fraction is ever seen.
                                    nanos = rounded * signValue
                                }
                                val days = DurationUnit.DAYS
                                // Only D, H, M and S are recognised; any other letter throws
                                // IllegalArgumentException directly instead of going through
                                // Logger.
                                unit = when (text[digitPos]) {
                                    'D' -> days
                                    'H' -> DurationUnit.HOURS
                                    'M' -> DurationUnit.MINUTES
                                    'S' -> unit
                                    else -> null
                                }
                                if (unit == null) {
                                    throw IllegalArgumentException("Unknown duration unit short name: " + text[digitPos])
                                }
                                // Each unit must compare strictly lower than the previous one, so
                                // a repeat such as "PT1H2H" is rejected, as is any unit that
                                // compares higher than the one before it.
                                if (lastUnit != null && lastUnit.compareTo(unit) <= 0) {
                                    Logger.illegalArgument("Unexpected order of duration components")
                                    return 0L
                                }
                                // Days must come before T and the other units after it, so "PT1D"
                                // and "P1H" are rejected. Days assign millis outright, which
                                // cannot lose a value because D can only be the first component.
                                if (unit == days) {
                                    if (inTimePart) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    millis = CommonUtils.convertToMillis(value, unit) * sign
                                } else {
                                    if (!inTimePart) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                    // Time components are summed with addDurationsSaturated. The
                                    // sentinel it returns for infinities of opposite sign is
                                    // rejected here, so +infinite hours followed by -infinite
                                    // minutes fails.
                                    millis = addDurationsSaturated(millis, CommonUtils.convertToMillis(value, unit) * sign)
                                    if (millis == 9223372036854759646L) {
                                        Logger.illegalArgument("")
                                        return 0L
                                    }
                                }
                                pos = digitPos + 1
                                lastUnit = unit
                            }
                            // Whole units are kept as milliseconds and the fraction as
                            // nanoseconds, then combined with Durations.plus: for "PT1.5S" the
                            // whole second comes from millis and the half second from nanos.
                            var result = Durations.plus(
                                durationOf(millis, DurationUnit.MILLISECONDS),
                                durationOf(nanos, DurationUnit.NANOSECONDS)
                            )
                            if (negative) {
                                // Durations.INVALID is returned unnegated, so a leading minus
                                // never turns the invalid marker into some other value.
                                if (result == Durations.INVALID) {
                                    return result
                                }
                                result = Durations.negate(result)
                            }
                            return result
                        }
                        Logger.illegalArgument("")
                        return 0L
                    }
                    Logger.illegalArgument("")
                    return 0L
                }
                Logger.illegalArgument("No components")
                return 0L
            }
            Logger.illegalArgument("The string is empty")
            return 0L
        }

        /**
         * The range packs start in the high 32 bits and end in the low 32 bits. With adjustRange,
         * the deletion grows over the run of spaces on one side, but only when the other side is
         * whitespace, punctuation or a text edge. The edit is then sent as a single
         * EditCommandBatch: place the cursor at the range end, then delete the range's length
         * before it.
         */
        @JvmStatic
        fun performDelete(range: Long, text: AnnotatedText, adjustRange: Boolean, callback: Callback) {
            var deleteRange = range
            if (adjustRange) {
                var start = (deleteRange shr 32).toInt()
                var end = (deleteRange and 0xffffffffL).toInt()
                // Past either end of the text the neighbour is taken as code point 10, a line
                // feed, so text edges behave like line breaks in the whitespace tests.
                var after = 10
                var before: Int
                if (start > 0) {
                    before = Character.codePointBefore(text, start)
                } else {
                    before = 10
                }
                if (end < text.text.length) {
                    after = Character.codePointAt(text, end)
                }
                // Example, if the helpers class space as non-newline whitespace and '.' as
                // punctuation: in "a  b." deleting "b" (3,4) sees a space before and '.' after.
                // start walks back over both spaces to 1, the range becomes (1,4), and "a."
                // remains.
                if (CommonUtils.isWhitespaceExceptNewline(before) &&
                    (CommonUtils.isWhitespace(after) || CommonUtils.isPunctuation(after))
                ) {
                    // extend the range backwards over the whitespace before it
                    do {
                        // charCount keeps surrogate pairs whole, and the walk stops at index 0
                        // even if the text starts with spaces.
                        start -= Character.charCount(before)
                        if (start == 0) {
                            break
                        }
                        before = Character.codePointBefore(text, start)
                    } while (CommonUtils.isWhitespaceExceptNewline(before))
                    deleteRange = TextRanges.create(start, end)
                } else if (CommonUtils.isWhitespaceExceptNewline(after) &&
                    (CommonUtils.isWhitespace(before) || CommonUtils.isPunctuation(before))
                ) {
                    // extend the range forwards over the whitespace after it
                    while (true) {
                        // The forward walk stops at the text end or at the first character that is
                        // not non-newline whitespace. Example, if isWhitespace counts a line feed:
                        // deleting "a" (0,1) in "a  b" has before 10 and a space after, so end
                        // moves to 3 and "b" remains.
                        end += Character.charCount(after)
                        if (end != text.text.length) {
                            after = Character.codePointAt(text, end)
                            if (CommonUtils.isWhitespaceExceptNewline(after)) {
                                continue
                            }
                        }
                        deleteRange = TextRanges.create(start, end)
                        break
                    }
                }
            }
            // The cursor goes to the end of the possibly widened range, the low half, so
            // DeleteSurroundingTextCommand(length, 0) removes length characters before it and none
            // after.
            val cursor = (0xffffffffL and deleteRange).toInt()
            val selection = SetSelectionCommand(cursor, cursor)
            val length = TextRangeUtils.length(deleteRange)
            val commands = arrayOf<EditCommand>(selection, DeleteSurroundingTextCommand(length, 0))
            callback.invoke(EditCommandBatch(commands))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFully(input: InputStream, len: Int): ByteArray? {
            // The loop is needed because InputStream.read may return fewer bytes than requested. A
            // len of 0 returns an empty array without reading, and a negative len throws from the
            // array allocation.
            val result = ByteArray(len)
            var offset = 0
            while (offset < len) {
                val bytesRead = input.read(result, offset, len - offset)
                // If the stream ends before len bytes, Logger.illegalState is called and null is
                // returned; the partly filled buffer is discarded.
                if (bytesRead < 0) {
                    Logger.illegalState("Not enough bytes to read: $len")
                    return null
                }
                offset += bytesRead
            }
            return result
        }

        /**
         * Decompresses zlib-wrapped deflate data (the default Inflater format) from input into a
         * buffer of exactly uncompressedLength bytes, feeding 2 KB chunks. Each inflate call is
         * limited to the space left in the buffer. The Inflater's native resources are released in
         * finally, whether or not a check fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun inflateStream(input: FileInputStream, compressedLength: Int, uncompressedLength: Int): ByteArray {
            val inflater = Inflater()
            try {
                val result = ByteArray(uncompressedLength)
                val buffer = ByteArray(2 * 1024)
                var totalBytesRead = 0
                var pos = 0
                // The loop stops once inflation finishes, a preset dictionary is requested, or
                // compressedLength bytes have been consumed. Each read asks for a full 2 KB
                // however few compressed bytes remain, and the count check after the loop requires
                // the total read to equal compressedLength exactly.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedLength) {
                    val bytesRead = input.read(buffer)
                    check(bytesRead >= 0) { "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedLength bytes" }
                    inflater.setInput(buffer, 0, bytesRead)
                    try {
                        pos += inflater.inflate(result, pos, uncompressedLength - pos)
                        totalBytesRead += bytesRead
                    } catch (e: DataFormatException) {
                        // The DataFormatException is rethrown as IllegalStateException carrying
                        // only its message, not the exception as cause.
                        throw IllegalStateException(e.message)
                    }
                }
                // A stream that asked for a dictionary, ended short of compressedLength, or was
                // not fully inflated throws IllegalStateException at one of these two checks.
                check(totalBytesRead == compressedLength) { "Didn't read enough bytes during decompression. expected=$compressedLength actual=$totalBytesRead" }
                check(inflater.finished()) { "Inflater did not finish" }
                return result
            } finally {
                inflater.end()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(input: InputStream, bytes: Int): Long {
            // Little-endian order: byte i lands at bits 8*i, so bytes 0x34, 0x12 give 0x1234. If
            // the stream ends early, readFully returns null and the !! throws
            // NullPointerException.
            val buffer = readFully(input, bytes)
            var value = 0L
            for (i in 0 until bytes) {
                value += (buffer!![i].toLong() and 0xFF) shl (8 * i)
            }
            return value
        }

        @JvmStatic
        fun createTimedAction(target: ActionTarget, composer: Composer): TimedViewModelAction? {
            // Resolves AppViewModel from the current ViewModelStoreOwner using its default factory
            // and creation extras. It then captures System.currentTimeMillis in a mutable LongRef,
            // which the returned TimedViewModelAction holds together with target, the view model
            // and 20. The two replaceable groups opened here are closed in reverse order before
            // the cast.
            composer.startReplaceableGroup(1890788296)
            val owner = ViewModelStoreOwners.current(composer)
            if (owner != null) {
                val factory = ViewModelFactories.defaultFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that do not expose default extras get EmptyCreationExtras.instance.
                val extras = if (owner is HasDefaultCreationExtras) owner.defaultCreationExtras() else EmptyCreationExtras.instance
                val viewModel = ViewModelResolver.resolve(AppViewModel::class.java, owner, factory, extras, composer)
                composer.end(false)
                composer.end(false)
                val appViewModel = viewModel as AppViewModel
                val startTime = Ref.LongRef()
                startTime.element = System.currentTimeMillis()
                return TimedViewModelAction(startTime, target, appViewModel, 20)
            }
            // Without an owner no view model can be resolved, so this logs and returns null.
            Logger.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return null
        }

        @JvmStatic
        fun readFourCc(offset: Int, data: ByteArray): String {
            // Each byte becomes one char in the range 0..255, so signatures compare directly with
            // strings such as "XYZ " and "curv".
            val sb = StringBuilder(4)
            for (i in 0 until 4) sb.append((data[offset + i].toInt() and 0xFF).toChar())
            return sb.toString()
        }

        @JvmStatic
        fun imageToBitmap(image: Image): Bitmap {
            // Only plane 0 is read, and its buffer is viewed as ints, one per pixel. It must
            // therefore hold width*height ints packed row after row with no padding; a shorter
            // buffer makes IntBuffer.get throw BufferUnderflowException. The four bytes of each
            // int are passed lowest first to ColorPacking.color.
            val plane = image.planes[0]
            val width = image.width
            val count = image.height * width
            val pixels = IntArray(count)
            plane.buffer.asIntBuffer().get(pixels)
            for (index in 0 until count) {
                val pixel = pixels[index]
                // repack the RGBA bytes of the buffer as ARGB
                pixels[index] = ColorPacking.toArgb(
                    ColorPacking.color(pixel and 0xff, (pixel shr 8) and 0xff, (pixel shr 16) and 0xff, (pixel shr 24) and 0xff)
                )
            }
            return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        }

        /**
         * Rounds a positive packed duration up to whole milliseconds for delayMillis; zero and
         * negative durations give 0. Adding 999999 ns first makes any fraction reach the next
         * millisecond: 1.5 ms becomes 2,499,999 ns, which holds 2 whole ms, while exactly 2 ms
         * becomes 2,999,999 ns and stays 2.
         */
        @JvmStatic
        fun toDelayMillis(duration: Long): Long {
            if (duration > 0L) {
                val rounded = Durations.plus(duration, durationOf(999999L, DurationUnit.NANOSECONDS))
                // odd values already hold whole milliseconds
                if ((rounded.toInt() and 1) == 1 && !Durations.isInfinite(rounded)) {
                    return rounded shr 1
                }
                return Durations.toLong(rounded, DurationUnit.MILLISECONDS)
            }
            return 0L
        }

        /**
         * Units up to SECONDS go straight to the nanosecond encoding (low bit 0) because any Int
         * count fits: 2^31 seconds is about 2.1×10^18 ns, and doubling that stays below
         * Long.MAX_VALUE. Larger units take the range-checked path in durationOf.
         */
        @JvmStatic
        fun durationOfInt(value: Int, unit: DurationUnit): Long {
            if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
                val nanos = TimeUnit.NANOSECONDS.convert(value.toLong(), unit.timeUnit)
                return nanos shl 1
            }
            return durationOf(value.toLong(), unit)
        }

        /**
         * Encodes a count as nanoseconds shifted left by one when it fits within
         * ±4611686018426999999 ns expressed in the given unit: 5 SECONDS becomes 5×10^9 ns and is
         * stored as 10^10. Larger counts use the millisecond encoding instead. Units of
         * milliseconds and up go through convertToMillis on the magnitude with the sign reapplied;
         * smaller units go through TimeUnit conversion clamped to ±4611686018427387903 ms.
         */
        @JvmStatic
        fun durationOf(value: Long, unit: DurationUnit): Long {
            val sourceUnit = unit.timeUnit
            val nanosUnit = TimeUnit.NANOSECONDS
            // TimeUnit.convert truncates, so for SECONDS the limit is 4611686018 s, and 4611686019
            // s already takes the millisecond path.
            val maxInUnit = sourceUnit.convert(4611686018426999999L, nanosUnit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                val nanos = nanosUnit.convert(value, sourceUnit)
                return nanos shl 1
            }
            if (unit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
                val sign = java.lang.Long.signum(value).toLong()
                return durationOfMillis(
                    CommonUtils.convertToMillis(Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value), unit) * sign
                )
            }
            return durationOfMillis(
                TimeUnit.MILLISECONDS.convert(value, sourceUnit).coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        /**
         * Produces serialName followed by the element indices in parentheses, separated by ", ",
         * each formatted by Callback(19, descriptor). A descriptor with no elements prints as its
         * name followed by "()".
         */
        @JvmStatic
        fun descriptorToString(descriptor: SerialDescriptor): String =
            (0 until descriptor.elementsCount()).joinToString(
                ", ",
                descriptor.serialName() + "(",
                ")",
                transform = Callback(19, descriptor) as (Int) -> CharSequence
            )

        /**
         * A big-endian 16-bit read: bytes 0x01, 0x00 give 256. Masking with 0xFF stops negative
         * bytes from sign-extending into the result.
         */
        @JvmStatic
        fun readUnsignedShort(offset: Int, data: ByteArray): Int =
            ((data[offset].toInt() and 0xFF) shl 8) or (data[offset + 1].toInt() and 0xFF)

        /**
         * The int's 32 bits go to the high half and the low half is zero, so -1 gives
         * 0xFFFFFFFF00000000.
         */
        @JvmStatic
        fun packToUpperBits(value: Int): Long = value.toLong() shl 32

        /**
         * Returns 0..4294967295 as a Long. Callers that apply toInt get the same bits as a signed
         * int, which is how the ICC fixed-point readers obtain negative values.
         */
        @JvmStatic
        fun readBigEndianUInt32(offset: Int, data: ByteArray): Long =
            ((data[offset].toLong() and 0xFF) shl 24) or
                    ((data[offset + 1].toLong() and 0xFF) shl 16) or
                    ((data[offset + 2].toLong() and 0xFF) shl 8) or
                    (data[offset + 3].toLong() and 0xFF)

        /**
         * Builds a settings panel directly on the Composer, inside a padded, centred column: a
         * column-count slider row, then a show column holding the progress and clock toggle rows.
         * Below them come a row with two title-overflow samples, each above a radio button, and
         * last an alignment option picker. Every startReusableNode is matched by end(true) in
         * strict nesting order.
         */
        @JvmStatic
        fun displaySettings(
            columnCount: Int,
            onColumnCountChange: (Any?) -> Unit,
            titleOverflow: TitleOverflow,
            onTitleOverflowChange: (Any?) -> Unit,
            alignment: AlignmentOption,
            onAlignmentChange: (Any?) -> Unit,
            progressEnabled: Boolean,
            onProgressEnabledChange: (Any?) -> Unit,
            clockEnabled: Boolean,
            onClockEnabledChange: (Any?) -> Unit,
            images: LayoutPreviewImages,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1551221730)
            // Each argument has its own bit slot in dirty: the composer reports whether the value
            // changed since the last composition, and the higher of the two constants is OR-ed in.
            // images is tracked on its own in imagesDirty.
            val dirty = changed or (if (composer.changedInt(columnCount)) 4 else 2) or
                    (if (composer.changedInt(titleOverflow.ordinal)) 256 else 128) or
                    (if (composer.changedInt(alignment.ordinal)) 16384 else 8192) or
                    (if (composer.changedBoolean(progressEnabled)) 1048576 else 524288) or
                    (if (composer.changedBoolean(clockEnabled)) 67108864 else 33554432)
            val imagesDirty: Int
            if (composer.changed(images)) {
                imagesDirty = 4
            } else {
                imagesDirty = 2
            }
            // shouldExecute receives the force bit and whether anything may have changed; when it
            // declines, only skipToGroupEnd runs and the previous output is kept.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (imagesDirty and 3) != 2)) {
                val base = BaseModifier.INSTANCE
                val columnModifier = UiHelpers.padding(SizeModifiers.fillMaxWidth(base, 1.0f), 16.0f)
                val centerHorizontally = UiConstants.alignCenterHorizontally
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                // On first composition createNode builds the node from NodeFactories.constructor;
                // otherwise useNode reuses the existing one. The updateNode calls below then push
                // the measure policy, locals, key hash and modifier into it, and the same pattern
                // repeats for every nested layout.
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = NodeFactories.constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiConstants.setMeasurePolicy
                SerialKind.updateNode(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = UiConstants.setLocalMap
                SerialKind.updateNode(setLocalMap, composer, columnLocals)
                val keyHashValue: Int? = columnKeyHash
                val setKeyHash = UiConstants.setCompositeKeyHash
                SerialKind.updateNode(setKeyHash, composer, keyHashValue)
                SerialKind.reconcileKeyHash(composer)
                val setModifier = UiConstants.setModifier
                SerialKind.updateNode(setModifier, composer, columnMaterialized)

                val centerVertically = UiConstants.alignCenterVertically
                val sliderRowPolicy = RowLayouts.measurePolicy(SpacedArrangement(10.0f, true, Logger(3)), centerVertically, composer, 54)
                val sliderRowKeyHash = composer.compoundKeyHash.hashCode()
                val sliderRowLocals = composer.currentCompositionLocalMap()
                val sliderRowModifier = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, sliderRowPolicy)
                SerialKind.updateNode(setLocalMap, composer, sliderRowLocals)
                NodeUpdates.updateKeyHash(sliderRowKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, sliderRowModifier)
                Texts.text(ResourceHelpers.stringResource(R.string.column_count, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
                val sliderValue = columnCount.toFloat()
                // The slider callback wrapper is created only while the slot is empty, so the same
                // object is reused on every later composition.
                var onSliderChange = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (onSliderChange === empty) {
                    onSliderChange = CallbackAdapter(onColumnCountChange, 3)
                    composer.updateRememberedValue(onSliderChange)
                }
                // The slider shows columnCount as a float over the range 1 to 5.
                Sliders.slider(sliderValue, (onSliderChange as (Any?) -> Unit), null, false, FloatRange(1.0f, 5.0f), 3, null, null, composer, 196608)
                composer.end(true)

                val showModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val top = Arrangements.top
                val showPolicy = ColumnLayouts.measurePolicy(top, UiConstants.alignStart, composer, 0)
                val showKeyHash = composer.compoundKeyHash.hashCode()
                val showLocals = composer.currentCompositionLocalMap()
                val showMaterialized = ModifierMaterializer.materialize(composer, showModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, showPolicy)
                SerialKind.updateNode(setLocalMap, composer, showLocals)
                NodeUpdates.updateKeyHash(showKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, showMaterialized)
                Texts.text(ResourceHelpers.stringResource(R.string.show, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142)
                val togglesPolicy = RowLayouts.measurePolicy(SpacedArrangement(10.0f, true, Logger(3)), centerVertically, composer, 54)
                val togglesKeyHash = composer.compoundKeyHash.hashCode()
                val togglesLocals = composer.currentCompositionLocalMap()
                val togglesModifier = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, togglesPolicy)
                SerialKind.updateNode(setLocalMap, composer, togglesLocals)
                NodeUpdates.updateKeyHash(togglesKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, togglesModifier)
                val start = Arrangements.start
                val progressPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48)
                val progressKeyHash = composer.compoundKeyHash.hashCode()
                val progressLocals = composer.currentCompositionLocalMap()
                val progressModifier = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, progressPolicy)
                SerialKind.updateNode(setLocalMap, composer, progressLocals)
                NodeUpdates.updateKeyHash(progressKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, progressModifier)
                var onProgressToggle = composer.rememberedValue()
                if (onProgressToggle === empty) {
                    onProgressToggle = CallbackAdapter(onProgressEnabledChange, 4)
                    composer.updateRememberedValue(onProgressToggle)
                }
                // Shifting dirty right by 18 and masking with 0xe moves progressEnabled's slot
                // into the toggle's first-argument slot: the changed value 1048576 becomes 4, and
                // the unchanged 524288 becomes 2. The clock toggle below uses a shift of 24 the
                // same way, turning 67108864 into 4.
                Toggles.toggle(progressEnabled, (onProgressToggle as (Any?) -> Unit), null, false, null, composer, (dirty shr 18) and 0xe)
                Texts.text(ResourceHelpers.stringResource(R.string.progress_enabled, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142)
                composer.end(true)
                val clockPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48)
                val clockKeyHash = composer.compoundKeyHash.hashCode()
                val clockLocals = composer.currentCompositionLocalMap()
                val clockModifier = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, clockPolicy)
                SerialKind.updateNode(setLocalMap, composer, clockLocals)
                NodeUpdates.updateKeyHash(clockKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, clockModifier)
                var onClockToggle = composer.rememberedValue()
                if (onClockToggle === empty) {
                    onClockToggle = CallbackAdapter(onClockEnabledChange, 5)
                    composer.updateRememberedValue(onClockToggle)
                }
                Toggles.toggle(clockEnabled, (onClockToggle as (Any?) -> Unit), null, false, null, composer, (dirty shr 24) and 0xe)
                Texts.text(ResourceHelpers.stringResource(R.string.time_clock_enabled, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142)
                // These three ends close, in order, the clock row, the toggles row and the show
                // column.
                composer.end(true)
                composer.end(true)
                composer.end(true)

                // Both overflow samples render the same string: one with a marquee modifier, one
                // without.
                val sampleText = ResourceHelpers.stringResource(R.string.this_is_a_long_text, composer)
                val overflowArrangement = SpacedArrangement(10.0f, true, Logger(3))
                val overflowRowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val overflowPolicy = RowLayouts.measurePolicy(overflowArrangement, UiConstants.alignTop, composer, 6)
                val overflowKeyHash = composer.compoundKeyHash.hashCode()
                val overflowLocals = composer.currentCompositionLocalMap()
                val overflowMaterialized = ModifierMaterializer.materialize(composer, overflowRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, overflowPolicy)
                SerialKind.updateNode(setLocalMap, composer, overflowLocals)
                NodeUpdates.updateKeyHash(overflowKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, overflowMaterialized)
                val marqueeColumnModifier = RowScopeModifiers.weightOne()
                val marqueePolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, composer, 48)
                val marqueeKeyHash = composer.compoundKeyHash.hashCode()
                val marqueeLocals = composer.currentCompositionLocalMap()
                val marqueeMaterialized = ModifierMaterializer.materialize(composer, marqueeColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, marqueePolicy)
                SerialKind.updateNode(setLocalMap, composer, marqueeLocals)
                NodeUpdates.updateKeyHash(marqueeKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, marqueeMaterialized)
                Texts.text(sampleText, ModifierExtras.marquee(SizeModifiers.fillMaxWidth(base, 1.0f)), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 48, 24576, 245756)
                // Each radio button reflects the current titleOverflow and reports through
                // onTitleOverflowChange via a SelectionCallback with its own tag, 0 here and 1 for
                // the ellipsis sample.
                val marqueeSelected = titleOverflow == TitleOverflow.BASIC_MARQUEE
                var onMarqueeClick = composer.rememberedValue()
                if (onMarqueeClick === empty) {
                    onMarqueeClick = SelectionCallback(onTitleOverflowChange, 0)
                    composer.updateRememberedValue(onMarqueeClick)
                }
                SelectionControls.radioButton(marqueeSelected, (onMarqueeClick as () -> Unit), null, false, null, composer, 0, 60)
                composer.end(true)
                val ellipsisColumnModifier = RowScopeModifiers.weightOne()
                val ellipsisPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, composer, 48)
                val ellipsisKeyHash = composer.compoundKeyHash.hashCode()
                val ellipsisLocals = composer.currentCompositionLocalMap()
                val ellipsisMaterialized = ModifierMaterializer.materialize(composer, ellipsisColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, ellipsisPolicy)
                SerialKind.updateNode(setLocalMap, composer, ellipsisLocals)
                NodeUpdates.updateKeyHash(ellipsisKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, ellipsisMaterialized)
                Texts.text(sampleText, SizeModifiers.fillMaxWidth(base, 1.0f), 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 48, 24960, 241660)
                val ellipsisSelected = titleOverflow == TitleOverflow.ELLIPSIS
                var onEllipsisClick = composer.rememberedValue()
                if (onEllipsisClick === empty) {
                    onEllipsisClick = SelectionCallback(onTitleOverflowChange, 1)
                    composer.updateRememberedValue(onEllipsisClick)
                }
                SelectionControls.radioButton(ellipsisSelected, (onEllipsisClick as () -> Unit), null, false, null, composer, 0, 60)
                composer.end(true)
                // Closes the overflow row; the picker that follows sits directly in the outer
                // column, which the final end(true) closes.
                composer.end(true)
                var onAlignmentSelect = composer.rememberedValue()
                if (onAlignmentSelect === empty) {
                    onAlignmentSelect = CallbackAdapter(onAlignmentChange, 6)
                    composer.updateRememberedValue(onAlignmentSelect)
                }
                // The last argument merges imagesDirty into the first slot and shifts the
                // alignment slot right by 9 into the second: 16384 shr 9 = 32.
                Toggles.optionPicker(images, alignment, (onAlignmentSelect as (Any?) -> Unit), composer, (imagesDirty and 0xe) or ((dirty shr 9) and 0x70))
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup gives null when no restart is needed. Otherwise the scope gets a
            // block that re-invokes displaySettings with the same arguments and the caller's
            // original changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DisplaySettingsRestart(columnCount, onColumnCountChange, titleOverflow, onTitleOverflowChange, alignment,
                    onAlignmentChange, progressEnabled, onProgressEnabledChange, clockEnabled, onClockEnabledChange, images, changed)
            }
        }

        /**
         * Writes the lowest bytes bytes of value, least significant first, in a single write call:
         * bytes 2 with value 0x1234 writes 0x34 then 0x12. Higher bytes are dropped, and
         * readLittleEndianLong reads the same order back.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(output: OutputStream, value: Long, bytes: Int) {
            val buffer = ByteArray(bytes)
            for (i in 0 until bytes) {
                buffer[i] = ((value shr (8 * i)) and 0xFF).toByte()
            }
            output.write(buffer)
        }

        /**
         * Shows a title and then a row of three equally weighted clickable columns for the
         * continuous, spread and paged layouts. Each column holds a preview image, a label and a
         * radio button. Clicking a column or its radio reports through onLayoutChange via a
         * SelectionCallback with a distinct tag. When bit 8 of defaults is set, disabled is
         * replaced by false.
         */
        @JvmStatic
        fun readingLayoutSettings(
            layout: ReadingLayout,
            onLayoutChange: (Any?) -> Unit,
            images: LayoutPreviewImages,
            disabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var isDisabled = disabled
            composer.startRestartGroup(-262829792)
            var dirty: Int
            // A change check runs only for an argument whose slot in changed is still 0; otherwise
            // the caller's bits are kept as they are.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(layout.ordinal)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLayoutChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(images)) 256 else 128)
            }
            val disabledDefault = defaults and 8
            // A defaulted disabled gets both bits of its slot set (0xc00) instead of being
            // compared with the last composition.
            if (disabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isDisabled)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (disabledDefault != 0) {
                    isDisabled = false
                }
                val base = BaseModifier.INSTANCE
                val columnModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val columnPolicy = ColumnLayouts.measurePolicy(SpacedArrangement(10.0f, true, Logger(2)), UiConstants.alignStart, composer, 6)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = NodeFactories.constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiConstants.setMeasurePolicy
                SerialKind.updateNode(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = UiConstants.setLocalMap
                SerialKind.updateNode(setLocalMap, composer, columnLocals)
                val keyHashValue: Int? = columnKeyHash
                val setKeyHash = UiConstants.setCompositeKeyHash
                SerialKind.updateNode(setKeyHash, composer, keyHashValue)
                SerialKind.reconcileKeyHash(composer)
                val setModifier = UiConstants.setModifier
                SerialKind.updateNode(setModifier, composer, columnMaterialized)
                Texts.text(ResourceHelpers.stringResource(R.string.reading_layout, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142)
                val rowArrangement = Arrangements.center
                val alignTop = UiConstants.alignTop
                val rowPolicy = RowLayouts.measurePolicy(rowArrangement, alignTop, composer, 6)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, rowPolicy)
                SerialKind.updateNode(setLocalMap, composer, rowLocals)
                NodeUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, rowMaterialized)

                // continuous (scrollable) option
                val centerHorizontally = UiConstants.alignCenterHorizontally
                val continuousWeight = RowScopeModifiers.weightOne()
                val continuousSourceValue = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                // Each option remembers its own interaction source, created once through
                // rememberInteractionSource and reused afterwards.
                val continuousSource = (if (continuousSourceValue === empty) NodeUpdates.rememberInteractionSource(composer) else continuousSourceValue) as InteractionSource
                // callbackBits equals 32 when onLayoutChange changed since the last composition.
                // All six click and select wrappers are then rebuilt around the new lambda instead
                // of reusing the remembered ones.
                val callbackBits = dirty and 0x70
                var onContinuousClick = composer.rememberedValue()
                if (callbackBits == 32 || onContinuousClick === empty) {
                    onContinuousClick = SelectionCallback(onLayoutChange, 3)
                    composer.updateRememberedValue(onContinuousClick)
                }
                val continuousModifier = Clickables.clickable(continuousWeight, continuousSource, null, false, null, null, (onContinuousClick as () -> Unit), 28)
                val top = Arrangements.top
                val continuousPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, composer, 48)
                val continuousKeyHash = composer.compoundKeyHash.hashCode()
                val continuousLocals = composer.currentCompositionLocalMap()
                val continuousMaterialized = ModifierMaterializer.materialize(composer, continuousModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, continuousPolicy)
                SerialKind.updateNode(setLocalMap, composer, continuousLocals)
                NodeUpdates.updateKeyHash(continuousKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, continuousMaterialized)
                val halfWidth = SizeModifiers.fillMaxWidth(base, 0.5f)
                val alignCenter = UiConstants.alignCenter
                val boxPolicy = BoxLayouts.measurePolicy(alignCenter, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, halfWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, boxPolicy)
                SerialKind.updateNode(setLocalMap, composer, boxLocals)
                NodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, boxMaterialized)
                val scrollableImage = images.scrollableImage
                // The preview fills the half-width box at aspect ratio 0.6666667, i.e. 2 wide to 3
                // high, with corners rounded by 10.
                val scrollableImageModifier = UiHelpers.clip(AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0f), 0.6666667f), Shapes.rounded(10.0f))
                val contentScale = ContentScales.standard
                Images.image(scrollableImage, null, scrollableImageModifier, contentScale, composer, 1572912, 1976)
                composer.end(true)
                Texts.text(ResourceHelpers.stringResource(R.string.scrollable, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 262142)
                val continuousSelected = layout == ReadingLayout.CONTINUOUS
                var onContinuousSelect = composer.rememberedValue()
                if (callbackBits == 32 || onContinuousSelect === empty) {
                    onContinuousSelect = SelectionCallback(onLayoutChange, 4)
                    composer.updateRememberedValue(onContinuousSelect)
                }
                val onContinuousRadio = onContinuousSelect as () -> Unit
                // enabled = !isDisabled is passed to the three radio buttons.
                val enabled = !isDisabled
                SelectionControls.radioButton(continuousSelected, onContinuousRadio, null, enabled, null, composer, 0, 52)
                composer.end(true)

                // spread (side by side) option
                val spreadWeight = RowScopeModifiers.weightOne()
                val spreadSourceValue = composer.rememberedValue()
                val spreadSource = (if (spreadSourceValue === empty) NodeUpdates.rememberInteractionSource(composer) else spreadSourceValue) as InteractionSource
                var onSpreadClick = composer.rememberedValue()
                if (callbackBits == 32 || onSpreadClick === empty) {
                    onSpreadClick = SelectionCallback(onLayoutChange, 5)
                    composer.updateRememberedValue(onSpreadClick)
                }
                val spreadModifier = Clickables.clickable(spreadWeight, spreadSource, null, false, null, null, (onSpreadClick as () -> Unit), 28)
                val spreadPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, composer, 48)
                val spreadKeyHash = composer.compoundKeyHash.hashCode()
                val spreadLocals = composer.currentCompositionLocalMap()
                val spreadMaterialized = ModifierMaterializer.materialize(composer, spreadModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, spreadPolicy)
                SerialKind.updateNode(setLocalMap, composer, spreadLocals)
                NodeUpdates.updateKeyHash(spreadKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, spreadMaterialized)
                // The spread preview is a surface-coloured strip clipped to rounded corners. It
                // holds the left and right page images spaced 2 apart, each equally weighted at a
                // 2:3 aspect ratio.
                val pagesModifier = UiHelpers.background(
                    UiHelpers.clip(SizeModifiers.fillMaxWidth(base, 1.0f), Shapes.rounded(10.0f)),
                    Palette.surface,
                    Arrangements.rectangleShape
                )
                val pagesPolicy = RowLayouts.measurePolicy(SpacedArrangement(2.0f, true, Logger(2)), alignTop, composer, 6)
                val pagesKeyHash = composer.compoundKeyHash.hashCode()
                val pagesLocals = composer.currentCompositionLocalMap()
                val pagesMaterialized = ModifierMaterializer.materialize(composer, pagesModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, pagesPolicy)
                SerialKind.updateNode(setLocalMap, composer, pagesLocals)
                NodeUpdates.updateKeyHash(pagesKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, pagesMaterialized)
                Images.image(images.leftPageImage, null, AspectModifiers.aspectRatio(RowScopeModifiers.weightOne(), 0.6666667f), contentScale, composer, 1572912, 1976)
                Images.image(images.rightPageImage, null, AspectModifiers.aspectRatio(RowScopeModifiers.weightOne(), 0.6666667f), contentScale, composer, 1572912, 1976)
                composer.end(true)
                val sideBySide = ResourceHelpers.stringResource(R.string.side_by_side, composer)
                val fontSize = ResourceHelpers.spOf(16)
                val color = TextUnits.unspecified
                val letterSpacing = ResourceHelpers.emOf(0.25)
                // The side-by-side label is styled explicitly: 16 sp text, 0.25 em letter spacing,
                // unspecified colour.
                Texts.text(sideBySide, null, 0L, TextStyleSpec(color, fontSize, letterSpacing), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576,
                    245750)
                val spreadSelected = layout == ReadingLayout.SPREAD
                var onSpreadSelect = composer.rememberedValue()
                if (callbackBits == 32 || onSpreadSelect === empty) {
                    onSpreadSelect = SelectionCallback(onLayoutChange, 6)
                    composer.updateRememberedValue(onSpreadSelect)
                }
                SelectionControls.radioButton(spreadSelected, (onSpreadSelect as () -> Unit), null, enabled, null, composer, 0, 52)
                composer.end(true)

                // paged (flipping) option
                val pagedWeight = RowScopeModifiers.weightOne()
                val pagedSourceValue = composer.rememberedValue()
                val pagedSource = (if (pagedSourceValue === empty) NodeUpdates.rememberInteractionSource(composer) else pagedSourceValue) as InteractionSource
                var onPagedClick = composer.rememberedValue()
                if (callbackBits == 32 || onPagedClick === empty) {
                    onPagedClick = SelectionCallback(onLayoutChange, 7)
                    composer.updateRememberedValue(onPagedClick)
                }
                val pagedModifier = Clickables.clickable(pagedWeight, pagedSource, null, false, null, null, (onPagedClick as () -> Unit), 28)
                val pagedPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, composer, 48)
                val pagedKeyHash = composer.compoundKeyHash.hashCode()
                val pagedLocals = composer.currentCompositionLocalMap()
                val pagedMaterialized = ModifierMaterializer.materialize(composer, pagedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, pagedPolicy)
                SerialKind.updateNode(setLocalMap, composer, pagedLocals)
                NodeUpdates.updateKeyHash(pagedKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, pagedMaterialized)
                val pagedHalfWidth = SizeModifiers.fillMaxWidth(base, 0.5f)
                val pagedBoxPolicy = BoxLayouts.measurePolicy(alignCenter, false)
                val pagedBoxKeyHash = composer.compoundKeyHash.hashCode()
                val pagedBoxLocals = composer.currentCompositionLocalMap()
                val pagedBoxMaterialized = ModifierMaterializer.materialize(composer, pagedHalfWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                SerialKind.updateNode(setMeasurePolicy, composer, pagedBoxPolicy)
                SerialKind.updateNode(setLocalMap, composer, pagedBoxLocals)
                NodeUpdates.updateKeyHash(pagedBoxKeyHash, composer, setKeyHash, composer)
                SerialKind.updateNode(setModifier, composer, pagedBoxMaterialized)
                Images.image(images.flippingImage, null,
                    UiHelpers.clip(AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0f), 0.6666667f), Shapes.rounded(10.0f)),
                    contentScale, composer, 1572912, 1976)
                composer.end(true)
                Texts.text(ResourceHelpers.stringResource(R.string.flipping, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262142)
                val pagedSelected = layout == ReadingLayout.PAGED
                var onPagedSelect = composer.rememberedValue()
                if (callbackBits == 32 || onPagedSelect === empty) {
                    onPagedSelect = SelectionCallback(onLayoutChange, 8)
                    composer.updateRememberedValue(onPagedSelect)
                }
                SelectionControls.radioButton(pagedSelected, (onPagedSelect as () -> Unit), null, enabled, null, composer, 0, 52)
                // These three ends close the paged column, the options row and the outer column.
                composer.end(true)
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures isDisabled after default substitution, so a restart
                // with the defaults bit set still sees false.
                scope.updateBlock = ReadingLayoutRestart(layout, onLayoutChange, images, isDisabled, changed, defaults)
            }
        }

        /**
         * Writes the two low bytes least significant first, unlike readUnsignedShort, which reads
         * big-endian: 0x1234 goes out as 0x34, 0x12.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeUnsignedShort(output: ByteArrayOutputStream, value: Int) {
            writeLittleEndian(output, value.toLong(), 2)
        }

        @JvmStatic
        fun visibleSection(visible: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
            // A thin restartable wrapper. It skips entirely when neither visible nor content
            // changed and the composer is skipping; otherwise it forwards both arguments with
            // their two dirty slots (mask 0x7e) to SettingsWidgets.visibleContent.
            composer.startRestartGroup(1818896922)
            val dirty = (if (composer.changedBoolean(visible)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SettingsWidgets.visibleContent(visible, content, composer, dirty and 0x7e)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleRestart(visible, content, changed, 2)
            }
        }

        /** Adapts XYZ (D50) to D65, converts to sRGB, gamma-encodes and clamps to [0..1]. */
        @JvmStatic
        fun xyzToRgb(x: Double, y: Double, z: Double): SrgbColor {
            // The first three lines apply the adaptation matrix and the next three the
            // XYZ-to-linear-sRGB matrix. D50 white (0.9642, 1.0, 0.8249) adapts to about (0.9504,
            // 1.0, 1.0884), the D65 white, and ends as about (1.0, 1.0, 1.0) once encoded and
            // clamped.
            val xAdapted = 0.0631636 * z + (0.9555766 * x - 0.0230393 * y)
            val yAdapted = 0.0210077 * z + (1.0099416 * y + -0.0282895 * x)
            val zAdapted = z * 1.3299098 + (x * 0.0122982 - y * 0.020483)
            val r = gammaEncode(3.2404542 * xAdapted - 1.5371385 * yAdapted - 0.4985314 * zAdapted)
            val g = gammaEncode(0.041556 * zAdapted + (1.8760108 * yAdapted + -xAdapted * 0.969266))
            val b = gammaEncode(zAdapted * 1.0572252 + (xAdapted * 0.0556434 - yAdapted * 0.2040259))
            return SrgbColor(
                r.coerceIn(0.0, 1.0),
                g.coerceIn(0.0, 1.0),
                b.coerceIn(0.0, 1.0),
            )
        }

        /**
         * Wraps one list item with selection gestures. A derived state built from SelectionQuery
         * decides whether selection mode is active; if so, a toggle from SelectionToggle tag 0 is
         * attached. Otherwise an item whose key matches the current selectedKey gets the tag 1
         * toggle, and any other item keeps extraModifier unchanged. The three branches use
         * distinct replace-group keys, so switching branches does not reuse the other branch's
         * remembered callback.
         */
        @JvmStatic
        fun selectableItem(
            scope: ListItemScope,
            selection: SelectionState,
            key: Long?,
            modifier: Modifier,
            enabled: Boolean,
            extraModifier: Modifier,
            content: ItemContent,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-952947733)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selection)) 32 else 16)
            }
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(key)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changedBoolean(enabled)) 16384 else 8192)
            }
            var selectionModifier = extraModifier
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(extraModifier)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            val itemModifier: Modifier
            if ((0x92493 and dirty2) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                itemModifier = modifier
            } else {
                composer.startDefaults()
                // When the caller flagged defaults as already applied and they are still valid,
                // modifier is kept; otherwise the item starts from BaseModifier.INSTANCE.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    itemModifier = modifier
                } else {
                    itemModifier = BaseModifier.INSTANCE
                }
                composer.endDefaults()
                val selecting = DerivedStates.derivedState(SelectionQuery(1, key, selection))
                val isSelecting = selecting.getValue() as Boolean
                val empty = ComposerSentinels.EMPTY
                if (isSelecting) {
                    composer.startReplaceGroup(-16189204)
                    val element = ModifierElement()
                    composer.startReplaceGroup(-1663088054)
                    // The toggle is rebuilt when selection changed, i.e. its slot equals 32, or
                    // when the slot is still empty.
                    val selectionChanged = (dirty2 and 0x70) == 32
                    var onToggle = composer.rememberedValue()
                    if (selectionChanged || onToggle === empty) {
                        onToggle = SelectionToggle(selection, 0)
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as (Any?) -> Unit
                    composer.end(false)
                    selectionModifier = ModifierExtras.withElement(element, toggle)
                    composer.end(false)
                } else if (key == selection.selectedKey.getValue()) {
                    composer.startReplaceGroup(-15934136)
                    val element = ModifierElement()
                    composer.startReplaceGroup(-1663079826)
                    val selectionChanged = (dirty2 and 0x70) == 32
                    var onToggle = composer.rememberedValue()
                    if (selectionChanged || onToggle === empty) {
                        onToggle = SelectionToggle(selection, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as (Any?) -> Unit
                    composer.end(false)
                    selectionModifier = ModifierExtras.withElement(element, toggle)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-15662824)
                    composer.end(false)
                }
                // The content's selecting flag reads the derived state again. The dirty bits are
                // shifted by 3 and masked to fit the callee's parameter slots.
                SettingsWidgets.selectableContent(selection, key, itemModifier.then(selectionModifier), enabled, selecting.getValue() as Boolean, content,
                    composer, (dirty2 shr 3) and 0x71c7e)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SelectableItemRestart(scope, selection, key, itemModifier, enabled, extraModifier, content, changed)
            }
        }

        /**
         * The sRGB transfer curve on a clamped input: linear up to 0.0031308, then 1.055·c^(1/2.4)
         * − 0.055. For example 0.5 encodes to about 0.7354 and 0.002 to 0.02584; negative inputs
         * give 0, and anything above 1 gives 1.
         */
        @JvmStatic
        fun gammaEncode(linear: Double): Double {
            val c = linear.coerceIn(0.0, 1.0)
            return if (c <= 0.0031308) c * 12.92 else c.pow(0.4166666666666667) * 1.055 - 0.055
        }

        /** Adds two millisecond values, saturating at the infinite bounds. */
        @JvmStatic
        fun addDurationsSaturated(thisMillis: Long, otherMillis: Long): Long {
            // ±4611686018427387903 act as the infinite values. Two finite values are added and
            // clamped; the plain sum cannot overflow Long because each operand is at most half of
            // Long.MAX_VALUE. For example 4611686018427387900 + 10 clamps to the infinite bound. A
            // finite and an infinite value give the infinite one.
            if (thisMillis != 4611686018427387903L && thisMillis != -4611686018427387903L) {
                if (otherMillis != 4611686018427387903L && otherMillis != -4611686018427387903L) {
                    return (thisMillis + otherMillis).coerceIn(-4611686018427387903L, 4611686018427387903L)
                }
                return otherMillis
            }
            if (-4611686018427387903L < otherMillis && otherMillis < 4611686018427387903L) {
                return thisMillis
            }
            // Two values with the same sign have a non-negative xor, so same-sign infinities
            // return that infinity unchanged.
            if ((otherMillis xor thisMillis) >= 0L) {
                return thisMillis
            }
            // infinities of opposite signs
            return 9223372036854759646L
        }

        @JvmStatic
        fun readXyzTriple(data: ByteArray, offset: Int, size: Int): DoubleArray? {
            // An XYZ tag needs 20 bytes: the "XYZ " signature, 4 reserved bytes, then three signed
            // 15.16 numbers at offsets 8, 12 and 16. For example 0x0000F6D6 is 63190/65536 ≈
            // 0.9642, and 0xFFFF0000 becomes -65536 after toInt, i.e. -1.0.
            if (size < 20 || offset + 20 > data.size) return null
            if (readFourCc(offset, data) != "XYZ ") return null
            // signed 15.16 fixed
            val x = readBigEndianUInt32(offset + 8, data).toInt() / 65536.0
            val y = readBigEndianUInt32(offset + 12, data).toInt() / 65536.0
            val z = readBigEndianUInt32(offset + 16, data).toInt() / 65536.0
            return doubleArrayOf(x, y, z)
        }

        @JvmStatic
        fun rememberTransitionValue(
            owner: TransitionOwner,
            initialValue: Float,
            targetValue: Float,
            spec: TransitionSpec,
            composer: Composer,
        ): TransitionValue {
            // The TransitionValue is created once per call site from the first initial and target
            // values and is never replaced. The update lambda is rebuilt only when spec changes
            // and is handed to UiHelpers.sideEffect on every composition. The disposer is rebuilt
            // when owner changes and is registered as a disposable effect keyed on the value.
            val initial: Float? = initialValue
            val target: Float? = targetValue
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (remembered === empty) {
                remembered = TransitionValue(owner, initial, target, spec)
                composer.updateRememberedValue(remembered)
            }
            val value = remembered as TransitionValue
            val specChanged = composer.changedInstance(spec)
            var update = composer.rememberedValue()
            if (specChanged || update === empty) {
                update = TransitionUpdate(initial, value, target, spec, 3)
                composer.updateRememberedValue(update)
            }
            UiHelpers.sideEffect(update as () -> Unit, composer)
            val ownerChanged = composer.changedInstance(owner)
            var disposer = composer.rememberedValue()
            if (ownerChanged || disposer === empty) {
                disposer = TransitionDisposer(22, owner, value)
                composer.updateRememberedValue(disposer)
            }
            UiHelpers.disposableEffect(value, disposer as (Any?) -> Unit, composer)
            return value
        }

        /**
         * Scrolls toward index in a series of animations, each covering at most 2500 dp. Once the
         * item is visible, the remaining distance is animated and the list snaps to the item. The
         * visible case is signalled by ItemFoundException, caught below, which carries the
         * distance and the last animation state. snapTo(index) runs after either path, including
         * when the loop stops because the list is empty.
         */
        @JvmStatic
        suspend fun animateScrollToItem(scope: ScrollScope, index: Int, scrollOffset: Int, density: Density) {
            try {
                if (!(index.toFloat() >= 0.0f)) {
                    Preconditions.fail("Index should be non-negative")
                }
                // The dp distances are converted with density: 2500 is the longest step, 1500 is
                // passed to the step callback as a bound, and 50 is the shortest step.
                val targetDistancePx = density.toPx(2500.0f)
                val boundDistancePx = density.toPx(1500.0f)
                val minDistancePx = density.toPx(50.0f)
                val loop = Ref.BooleanRef()
                loop.element = true
                val anim = Ref.ObjectRef<AnimationState>()
                anim.element = AnimationStates.create(0.0f, 0.0f, 30)
                if (isItemVisible(scope, index)) {
                    val distance = scope.distanceTo(index)
                    throw ItemFoundException(distance, anim.element)
                }
                // The direction is fixed once, from the first visible index; an index equal to it
                // never gets here, because it is visible and already caught above.
                val forward = index > scope.firstVisibleIndex()
                val loops = Ref.IntRef()
                loops.element = 1
                while (loop.element) {
                    val itemCount = when (scope.kind) {
                        0 -> (scope.state as ListState).layoutInfo().totalItemsCount
                        else -> (scope.state as GridState).itemCount()
                    }
                    // An empty list ends the loop; the snap after the try still runs.
                    if (itemCount <= 0) {
                        break
                    }
                    val distance = scope.distanceTo(index)
                    val absDistance = abs(distance)
                    var target: Float
                    // A distance under 2500 dp becomes the step, raised to at least 50 dp; longer
                    // distances use 2500 dp, and the sign follows the direction. At density 2: 120
                    // px gives 120, 60 px gives 100, and 9000 px gives 5000.
                    if (absDistance < targetDistancePx) {
                        target = Math.max(abs(distance.toFloat()), minDistancePx)
                        if (!forward) {
                            target = -target
                        }
                    } else if (forward) {
                        target = targetDistancePx
                    } else {
                        target = -targetDistancePx
                    }
                    val state = AnimationStates.copy(anim.element, 0.0f, 0.0f, 30)
                    anim.element = state
                    val previousValue = Ref.FloatRef()
                    val sequential = !((anim.element.value() as Number).toFloat() == 0.0f)
                    // The loop and loops refs are shared with ScrollStepCallback, so the step
                    // callback can end the loop by clearing loop.element.
                    val step = ScrollStepCallback(scope, index, target, previousValue, loop, forward, boundDistancePx, loops, scrollOffset, anim)
                    SerialKind.animateTo(state, target, null, sequential, step, 2)
                    loops.element++
                }
                return
            } catch (found: ItemFoundException) {
                // the target item is visible: animate the remaining distance and snap to it
                val state = AnimationStates.copy(found.previousState, 0.0f, 0.0f, 30)
                // targetOffset is the distance measured when the item was found;
                // ScrollFinishCallback animates exactly that far before the snap below.
                val target = found.targetOffset
                val previousValue = Ref.FloatRef()
                val sequential = !((state.value() as Number).toFloat() == 0.0f)
                val finish = ScrollFinishCallback(target, previousValue, scope, 1)
                SerialKind.animateTo(state, target, null, sequential, finish, 2)
            }
            scope.snapTo(index)
        }

        @JvmStatic
        fun isPastItem(forward: Boolean, scope: ScrollScope, index: Int): Boolean {
            // Moving forward, the target counts as passed once the first visible index is beyond
            // it, or equals it with a positive offset; moving backward mirrors this with a smaller
            // index or a negative offset. Forward with index 5 and first visible 5 at offset 12
            // gives true; at offset 0 it gives false.
            if (if (forward) scope.firstVisibleIndex() > index || scope.firstVisibleIndex() == index && scope.firstVisibleOffset() > 0
                else scope.firstVisibleIndex() < index || scope.firstVisibleIndex() == index && scope.firstVisibleOffset() < 0
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun applyPredictor(raw: ByteArray, predictor: Int, width: Int, colors: Int, bpc: Int): ByteArray? {
            if (predictor == 1) return raw // no prediction

            // bpp is bytes per whole pixel, at least 1: three 8-bit colours give 3, one 1-bit
            // colour gives 1. stride is bytes per row, rounded up: width 10 with one 1-bit colour
            // gives 2.
            val bpp     = maxOf(1, ((colors * bpc) + 7) / 8)
            val samplesPerRow = width * colors
            val stride  = (samplesPerRow * bpc + 7) / 8

            if (predictor == 2) {          // TIFF predictor 2
                if (bpc != 8) {
                    Diagnostics.warn("TIFF predictor with bitsPerComponent=$bpc not supported")
                    return null
                }
                // Works on a copy, adding to each sample the sample colors bytes to its left in
                // the same row. For RGB [10,20,30,1,2,3] becomes [10,20,30,11,22,33]. Rows are
                // width*colors bytes, and a trailing partial row is left as it was. A zero width
                // or colour count makes the row-count division throw ArithmeticException.
                val out = raw.copyOf()
                for (y in 0 until raw.size / samplesPerRow) {
                    val row = y * samplesPerRow
                    for (x in colors until samplesPerRow) {
                        val idx = row + x
                        out[idx] = (((out[idx].toInt() and 0xFF) + (out[idx - colors].toInt() and 0xFF)) and 0xFF).toByte()
                    }
                }
                return out
            }

            if (predictor !in 10..15) {
                Diagnostics.warn("Unsupported predictor $predictor")
                return null
            }

            // Each row carries one filter byte in front of stride data bytes, so with stride 6
            // each row is 7 bytes, and 21 raw bytes decode to 3 rows of 6.
            val outStride = stride
            val inStride = outStride + 1
            val rows = raw.size / inStride
            if (raw.size % inStride != 0) {
                Diagnostics.warn("PNG predictor: input size ${raw.size} not a multiple of row stride $inStride")
                return null
            }
            val out = ByteArray(outStride * rows)

            for (y in 0 until rows) {
                val inBase = y * inStride
                val outBase = y * outStride
                // up points at the previous output row and is read only when y > 0.
                val up = outBase - outStride

                // For every PNG predictor (10 to 15) each row's own filter byte is read; the
                // predictor value only names the encoder's choice.
                val filter: Int =
                    if (predictor >= 10) // each row carries its own filter byte
                        raw[inBase].toInt() and 0xFF
                    else
                        predictor - 10

                for (x in 0 until outStride) {
                    val s  = raw[inBase + 1 + x].toInt() and 0xFF
                    // a is the byte one pixel to the left, b the byte above and c the byte
                    // above-left, all taken from already decoded output and treated as 0 outside
                    // the image.
                    val a  = if (x >= bpp) out[outBase + x - bpp].toInt() and 0xFF else 0
                    val b  = if (y > 0)    out[up + x].toInt() and 0xFF      else 0
                    val c  = if (y > 0 && x >= bpp) out[up + x - bpp].toInt() and 0xFF else 0

                    // Filter types 0 to 4 are None, Sub, Up, Average and Paeth, and all sums wrap
                    // modulo 256. Paeth example: a 10, b 20 and c 15 give p 15 with distances 5, 5
                    // and 0, so c is chosen.
                    val recon: Int = when (filter) {
                        0 -> s
                        1 -> (s + a) and 0xFF
                        2 -> (s + b) and 0xFF
                        3 -> (s + ((a + b) / 2)) and 0xFF
                        4 -> {
                            val p = a + b - c
                            val pa = abs(p - a); val pb = abs(p - b); val pc = abs(p - c)
                            val pred = when {
                                pa <= pb && pa <= pc -> a
                                pb <= pc -> b
                                else -> c
                            }
                            (s + pred) and 0xFF
                        }
                        else -> {
                            // Any filter byte above 4 aborts the whole image with null, rows
                            // decoded so far included.
                            Diagnostics.warn("Unknown PNG filter byte $filter at row $y")
                            return null
                        }
                    }
                    out[outBase + x] = recon.toByte()
                }
            }
            return out
        }

        /**
         * The continuation is never resumed, so the call only ends by throwing when the coroutine
         * is cancelled.
         */
        @JvmStatic
        suspend fun suspendForever(): Nothing = suspendCancellableCoroutine { }

        /**
         * Binary search over items ordered by IndexedEntry.index. It returns the position of an
         * exact match or, failing that, of the last entry whose index is below target. For indices
         * [2, 5, 9], target 6 returns 1, and targets 9 and 10 both return 2. A target below every
         * entry, or an empty list, returns 0.
         */
        @JvmStatic
        fun findEntryIndex(target: Int, list: ItemList): Int {
            var high = list.size - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val items = list.items
                val value = (items[mid] as IndexedEntry).index
                if (value == target) {
                    return mid
                }
                if (value >= target) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // items[low] exists here because mid < high; if its index already exceeds target,
                // mid is the answer.
                if (target < (items[low] as IndexedEntry).index) {
                    return mid
                }
            }
            return low
        }

        /**
         * Values with bit 0 set sort first. Otherwise the high-half floats decide, except that
         * when both floats are non-negative and bit 1 differs, the value with bit 1 comes first
         * whatever the floats. For example, the first value with bit 1 and float 5 against a
         * second without it and float 1 gives -1. If either float is negative, the floats alone
         * decide.
         */
        @JvmStatic
        fun comparePacked(first: Long, second: Long): Int {
            val firstFlag = isFirstFlagSet(first)
            if (firstFlag != isFirstFlagSet(second)) {
                if (firstFlag) {
                    return -1
                }
                return 1
            }
            // The signum of the float difference becomes -1, 0 or 1.
            val order = Math.signum(upperFloat(first) - upperFloat(second)).toInt()
            if (Math.min(upperFloat(first), upperFloat(second)) < 0.0f || isSecondFlagSet(first) == isSecondFlagSet(second)) {
                return order
            }
            if (isSecondFlagSet(first)) {
                return -1
            }
            return 1
        }

        /**
         * Compresses at BEST_SPEED into a zlib stream (Deflater's default wrapping), the format
         * inflateStream reads. use closes the DeflaterOutputStream, which finishes the compressed
         * data before toByteArray collects it. The explicit end in finally frees the native
         * deflater, because a stream built around a supplied Deflater does not end it on close.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deflate(data: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_SPEED)
            val output = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(output, deflater).use { it.write(data) }
            } finally {
                deflater.end()
            }
            return output.toByteArray()
        }

        @JvmStatic
        fun createFontResolver(context: Context): FontResolver {
            // On API 31 and above the font weight adjustment comes from Api31Helper for this
            // context, and below that it is 0. It is wrapped in a FontWeightInterceptor and paired
            // with TaggedValue(3) in the resolver.
            val tagged = TaggedValue(3)
            context.applicationContext
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) Api31Helper.instance.fontWeightAdjustment(context) else 0
            val interceptor = FontWeightInterceptor(weightAdjustment)
            return FontResolver(tagged, interceptor)
        }

        /** Parses a TRC tag ('curv' or 'para'). */
        @JvmStatic
        fun readToneCurve(data: ByteArray, offset: Int, size: Int): ToneCurve? {
            // The header is 12 bytes: type, 4 reserved bytes, then a count or function type. For
            // curv, count 0 means identity (gamma 1.0) and count 1 a single u8.8 gamma, e.g.
            // 0x0233 = 563/256 ≈ 2.2. More than one entry gives a sampled table of 16-bit values
            // normalised to 0..1, capped at 65536 entries and bounded by data.size.
            if (offset + 12 > data.size) return null
            val type = readFourCc(offset, data)
            return when (type) {
                "curv" -> {
                    val count = readBigEndianUInt32(offset + 8, data).toInt()
                    val base = offset + 12
                    when {
                        count == 0 -> GammaCurve(1.0)
                        count == 1 -> GammaCurve(readUnsignedShort(base, data) / 256.0)  // u8.8
                        count < 0 || base + 2 * count > data.size || count > 64 * 1024 -> null
                        else -> SampledCurve(DoubleArray(count) { readUnsignedShort(base + 2 * it, data) / 65535.0 })
                    }
                }
                "para" -> {
                    if (offset + 12 > data.size) return null
                    val fn = readUnsignedShort(offset + 8, data)
                    // Function types 0 to 4 take 1, 3, 4, 5 and 7 parameters, and any other type
                    // gives null. The parameters are signed 15.16 values, and both the data and
                    // the declared tag size must cover them.
                    val nParams = when (fn) { 0 -> 1; 1 -> 3; 2 -> 4; 3 -> 5; 4 -> 7; else -> return null }
                    val base = offset + 12
                    if (base + 4 * nParams > data.size || size < 12 + 4 * nParams) return null
                    val p = DoubleArray(nParams) { readBigEndianUInt32(base + 4 * it, data).toInt() / 65536.0 }
                    ParametricCurve(fn, p)
                }
                else -> null
            }
        }

        @JvmStatic
        suspend fun delayMillis(timeMillis: Long) {
            // Zero or negative delays return at once without suspending. Long.MAX_VALUE suspends
            // without scheduling anything, so only cancellation ends it. Any other value is
            // scheduled on the context's Delay, or on DefaultDelay when the interceptor offers
            // none.
            if (timeMillis > 0L) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    if (timeMillis < Long.MAX_VALUE) {
                        delayOf(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
                    }
                }
            }
        }

        @JvmStatic
        suspend fun delayDuration(duration: Long) {
            // toDelayMillis rounds up, so even 1 ns becomes a 1 ms wait instead of returning
            // immediately.
            delayMillis(toDelayMillis(duration))
        }

        @JvmStatic
        fun viewportMainAxisSize(state: ViewportState): Float {
            // Horizontal layouts read the high 32 bits of viewportSize and all others the low 32
            // bits, both reinterpreted as float bits. This matches mainAxisSize, where Vertical
            // reads the low half.
            if (state.layoutInfo().orientation == Orientation.Horizontal) {
                return java.lang.Float.intBitsToFloat((state.viewportSize() shr 32).toInt())
            }
            return java.lang.Float.intBitsToFloat((state.viewportSize() and 0xffffffffL).toInt())
        }

        // millisecond durations are stored with the lowest bit set
        @JvmStatic
        fun durationOfMillis(millis: Long): Long = (millis shl 1) + 1L

        /**
         * Emits one value and then always throws AbortFlowException carrying owner, so collection
         * stops right after that element.
         */
        @JvmStatic
        suspend fun emitAndAbort(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
            collector.emit(value)
            throw AbortFlowException(owner)
        }

        /**
         * Without fallback text nothing is sent and 3 is returned. Otherwise the text is committed
         * through callback as one CommitTextCommand with argument 1, and 5 is returned.
         */
        @JvmStatic
        fun performHandwritingFallback(gesture: HandwritingGesture, callback: Callback): Int {
            val fallbackText = gesture.fallbackText
            if (fallbackText == null) {
                return 3
            }
            callback.invoke(CommitTextCommand(fallbackText, 1))
            return 5
        }

        /**
         * Heights are capped at 262142 unless maxHeight is unbounded. The height that is used, max
         * or min when max is unbounded, sets the width limit: below 8191 it stays 262142, below
         * 32767 it is 65534, below 65535 it is 32766, and above that 8190. Example: maxHeight
         * 40000 gives 32766, so maxWidth 50000 and minWidth 40000 both become 32766. An unbounded
         * maxWidth stays Int.MAX_VALUE.
         */
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var widthLimit = 262142
            val boundedMinHeight = Math.min(minHeight, 262142)
            val boundedMaxHeight: Int
            if (maxHeight == Int.MAX_VALUE) {
                boundedMaxHeight = Int.MAX_VALUE
            } else {
                boundedMaxHeight = Math.min(maxHeight, 262142)
            }
            val heightSize = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
            // the more bits the height needs, the fewer remain for the width
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        ConstraintsFactory.invalidSize(heightSize)
                        Logger.unreachable()
                        return 0L
                    }
                    widthLimit = 8190
                }
            }
            val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            return ConstraintsFactory.create(Math.min(widthLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        /**
         * The mirror image of fitPrioritizingHeight: widths are capped at 262142, and the width
         * that is used sets the height limit with the same thresholds. For example, maxWidth 10000
         * gives heightLimit 65534, so maxHeight 100000 becomes 65534.
         */
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var heightLimit = 262142
            val boundedMinWidth = Math.min(minWidth, 262142)
            val boundedMaxWidth: Int
            if (maxWidth == Int.MAX_VALUE) {
                boundedMaxWidth = Int.MAX_VALUE
            } else {
                boundedMaxWidth = Math.min(maxWidth, 262142)
            }
            val widthSize = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
            // the more bits the width needs, the fewer remain for the height
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        ConstraintsFactory.invalidSize(widthSize)
                        Logger.unreachable()
                        return 0L
                    }
                    heightLimit = 8190
                }
            }
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return ConstraintsFactory.create(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), boundedMaxHeight)
        }

        /**
         * Reads the ThemeColors provided through ThemeLocals.localColors at this point in
         * composition; the cast throws if some other type was provided.
         */
        @JvmStatic
        fun currentThemeColors(composer: Composer): ThemeColors = composer.consume(ThemeLocals.localColors) as ThemeColors
    }

}
