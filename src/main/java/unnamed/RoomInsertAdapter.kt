/*
 * Holds static helpers for Compose composition and layout, coroutine jobs, pointer input, PDF
 * colour spaces, vector path replay and Room table observation, alongside an abstract base whose
 * insert methods run one prepared SQL statement per entity. Most helpers stand alone. A few are
 * linked: applyPathCommands hands every arc to appendArcAsCubics, parseColorSpace recurses for
 * base and alternate spaces and reads white points through readWhitePoint, animateCrossfade builds
 * a transition and feeds it to animateContentItems, and childMeasurables asks isNodeActive which
 * measurable to take. The companion's mutable state is the cached delete icon and the reflection
 * slots. Subclasses supply createQuery and bind; insert and insertAndReturnId prepare that SQL,
 * bind the entity, step once, and close the statement whether binding and stepping succeed or
 * throw.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.graphics.Path
import android.os.Build
import android.widget.EdgeEffect

import java.lang.reflect.Field
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Abstract base that keeps the shared static helpers in its companion and the insert flow that
 * concrete adapters complete with their SQL text and binding.
 */
abstract class RoomInsertAdapter {

    companion object {
        /**
         * Filled by createDeleteIcon on its first call and handed back unchanged by later calls.
         */
        @JvmField var deleteIconCache: VectorIcon? = null
        const val UNSPECIFIED = 0
        const val DEFAULT = 0
        @JvmField var firstField: Field? = null
        @JvmField var firstFieldFetched = false
        @JvmField var reflectedClass: Class<*>? = null
        @JvmField var reflectedClassFetched = false
        @JvmField var secondField: Field? = null
        @JvmField var secondFieldFetched = false
        @JvmField var thirdField: Field? = null
        @JvmField var thirdFieldFetched = false

        /**
         * Folds the composer's 64-bit compound key hash to an Int with Long.hashCode, which XORs
         * the high and low halves, so a hash of 0x0000000100000002 gives 3.
         */
        @JvmStatic fun computeHash(composer: CompositionComposer): Int = java.lang.Long.hashCode(composer.compoundKeyHash)

        /** computeHash under the names the layout lambdas call it by. */
        @JvmStatic fun currentKeyHash(composer: CompositionComposer): Int = computeHash(composer)

        /**
         * Gives the same value as computeHash and currentKeyHash, so all three names agree for one
         * composer.
         */
        @JvmStatic fun compositeKeyHash(composer: CompositionComposer): Int = computeHash(composer)

        /**
         * Returns the cached icon when there is one. Otherwise it builds the Filled.Delete vector
         * from two closed subpaths with a solid black brush, stores it in deleteIconCache and
         * returns it.
         */
        @JvmStatic fun createDeleteIcon(): VectorIcon {
            val cached = deleteIconCache
            if (cached != null) return cached
            val builder = VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val brush = SolidBrush(ColorValues.black)
            // Each run from moveTo to close is one subpath. Relative commands are measured from
            // the point the previous command left, so the order of the calls fixes the outline.
            val pathBuilder = PathBuilder(2)
            pathBuilder.moveTo(6.0f, 19.0f); pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f); pathBuilder.horizontalLineToRelative(8.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); pathBuilder.verticalLineTo(7.0f); pathBuilder.horizontalLineTo(6.0f); pathBuilder.verticalLineToRelative(12.0f); pathBuilder.close()
            pathBuilder.moveTo(19.0f, 4.0f); pathBuilder.horizontalLineToRelative(-3.5f); pathBuilder.lineToRelative(-1.0f, -1.0f); pathBuilder.horizontalLineToRelative(-5.0f); pathBuilder.lineToRelative(-1.0f, 1.0f)
            pathBuilder.horizontalLineTo(5.0f); pathBuilder.verticalLineToRelative(2.0f); pathBuilder.horizontalLineToRelative(14.0f); pathBuilder.verticalLineTo(4.0f); pathBuilder.close()
            // The nodes are attached only after every command is recorded, so the builder receives
            // the complete outline.
            VectorIconBuilder.addPath(builder, pathBuilder.nodes, brush)
            // The field is written just before it is read back, so the non-null assertion holds
            // for this call.
            deleteIconCache = builder.build(); return deleteIconCache!!
        }

        /**
         * Returns the context's job. Without one, the context and a message go to
         * Failures.raiseWithValue, and null comes back only if that call returns normally.
         */
        @JvmStatic fun getJobFromContext(context: CoroutineContext): JobHandle? {
            val job = context.get(SharedKeys.jobKey) as JobHandle?
            if (job != null) return job
            Failures.raiseWithValue(context, "Current context doesn't contain Job in it: "); return null
        }

        /**
         * A JobSupportBase takes the internal registration directly. Any other JobHandle gets the
         * handler wrapped in a reference to its invoke method, with handler.onCancelling() passed
         * along as the first argument.
         */
        @JvmStatic fun invokeOnJobCompletion(job: JobHandle, invokeImmediately: Boolean, handler: CompletionHandlerNode): kotlinx.coroutines.DisposableHandle {
            if (job is JobSupportBase) return job.invokeOnCompletionInternal(invokeImmediately, handler)
            return job.invokeOnCompletion(handler.onCancelling(), invokeImmediately, HandlerInvokeReference(1, handler, CompletionHandlerNode::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 2))
        }

        /**
         * A context with no job counts as active, so callers outside any job are never treated as
         * cancelled here.
         */
        @JvmStatic fun isJobActive(context: CoroutineContext): Boolean {
            val job = context.get(SharedKeys.jobKey) as JobHandle?
            if (job != null) return job.isActive; return true
        }

        /**
         * Maps the layout state's ordinal to activity: ordinals 1 and 3 are active and 0 and 2 are
         * not. Ordinal 4 defers to the parent, walking up until an ancestor in another state
         * answers. A state-4 node without a parent goes to Failures.raise, and any other ordinal
         * goes to raiseNoWhenBranch; in both cases false is returned if the call comes back.
         */
        @JvmStatic fun isNodeActive(node: UiNode): Boolean {
            when (node.layoutDelegate.layoutState.ordinal) {
                1, 3 -> return true
                0, 2 -> return false
                4 -> {
                    val parent = node.parentNode()
                    if (parent != null) return isNodeActive(parent)
                    Failures.raise("no parent for idle node"); return false
                }
                else -> { Failures.raiseNoWhenBranch(); return false }
            }
        }

        /**
         * Keeps one CompositionContextImpl per call site. The first composition creates it inside
         * an IndexedRememberedHolder and stores that holder in the slot table. Later compositions
         * find the holder in the next slot and reuse the same context.
         */
        @JvmStatic fun rememberPainterState(composer: CompositionComposer): CompositionContextImpl {
            composer.startGroup(206, ComposerKeys.reference)
            if (composer.inserting) SlotWriterOps.markGroup(composer.writer)
            val slot = composer.nextSlot()
            // Any slot value that is not a RememberedHolder is treated as absent and replaced by a
            // new holder.
            var holder: RememberedHolder? = if (slot is RememberedHolder) slot else null
            if (holder == null) {
                holder = IndexedRememberedHolder(CompositionContextHolder(CompositionContextImpl(composer, composer.compoundKeyHash, composer.forceRecomposeScopes, composer.sourceInformationEnabled, composer.composition.observerHolder)), -1)
                composer.updateValue(holder)
            }
            val context = (holder.value as CompositionContextHolder).ref
            // The current locals are written into the context on every call, reuse included,
            // before end(false) closes the group opened with key 206.
            val locals = composer.currentCompositionLocalScope(); context.localScopeState.setValue(locals); composer.end(false); return context
        }

        /**
         * Removes key from the globally shared persistent linked set with a compare-and-set retry
         * loop. Each pass reads the current set, builds a new one without the key, and installs it
         * only if the holder still holds the value it read. An absent key returns without writing
         * anything.
         */
        @JvmStatic fun removeFromContext(key: RegisteredKey?) {
            while (true) {
                val holder = GlobalRegistry.entries
                val current = holder.getValue() as LinkedPersistentSet
                var links = current.links
                val entry = links.get(key) as ElementLinks?
                if (entry == null) return
                // Each entry records its neighbours, and chainEnd stands for "no neighbour".
                // Removing B from A, B, C gives previous A and next C.
                var previous = entry.previous; val next = entry.next
                val root = links.root
                // A null key is hashed as 0 for the trie removal. When the root object changes,
                // the map is rebuilt with size one less, and an emptied trie becomes
                // LinkedEntryMap.EMPTY.
                val newRoot = root.remove(if (key != null) key.hashCode() else 0, 0, key)
                if (root !== newRoot) links = if (newRoot == null) LinkedEntryMap.EMPTY else LinkedEntryMap(newRoot, links.size - 1)
                val chainEnd = SharedKeys.chainEnd
                // The neighbours are relinked around the removed entry: A keeps its own previous
                // but now leads to C, and C points back to A while keeping its own next.
                if (previous !== chainEnd) { val previousLinks = links.get(previous) as ElementLinks; links = links.put(previous, ElementLinks(previousLinks.previous, next)) }
                if (next !== chainEnd) { val nextLinks = links.get(next) as ElementLinks; links = links.put(next, ElementLinks(previous, nextLinks.next)) }
                // Removing the head (previous is chainEnd) makes next the first element; otherwise
                // the first element stays. The last element becomes previous only when the tail is
                // removed. In the A, B, C example, first stays A and last stays C.
                val first = if (previous !== chainEnd) current.firstElement else next
                if (next !== chainEnd) previous = current.lastElement
                val updated = LinkedPersistentSet(first, previous, links)
                // Only a successful swap ends the loop. A failed swap means another writer changed
                // the set, so the removal is recomputed from the new value.
                if (current === updated || holder.compareAndSet(current, updated)) break
            }
        }

        /**
         * Maps a PDF colour-space object to a model. DeviceGray is the fallback for a null value,
         * an unknown name, an array whose first entry is not a name, and any other object type.
         * Both long and abbreviated names match, so G, RGB and CMYK select the Device spaces.
         */
        @JvmStatic fun parseColorSpace(document: PdfFile, value: PdfObject?): ColorSpaceModel {
            val cmyk = DeviceColorSpaces.CMYK; val rgb = DeviceColorSpaces.RGB; val gray = DeviceColorSpaces.GRAY
            if (value == null) return gray
            // The value is resolved against the document first, so an indirect object is judged by
            // what it points to.
            when (val resolved = value.resolve(document)) {
                is PdfName -> return when (resolved.name) {
                    "DeviceGray", "G" -> gray; "DeviceRGB", "RGB" -> rgb; "DeviceCMYK", "CMYK" -> cmyk; else -> gray
                }
                is PdfArray -> {
                    val array = resolved
                    // The first array element names the family and the rest are its parameters.
                    // They are read by position with getOrNull, so short arrays give null instead
                    // of failing.
                    val family = ListAccess.firstOrNull(array) as? PdfName ?: return gray
                    return when (family.name) {
                        "DeviceGray", "G" -> gray; "DeviceRGB", "RGB" -> rgb; "DeviceCMYK", "CMYK" -> cmyk
                        "CalGray" -> {
                            // CalGray reads its dictionary from index 1. A missing or
                            // non-dictionary entry still yields a space, with the default white
                            // point and gamma 1.0.
                            val dictionary = (ListAccess.getOrNull(1, array) as PdfObject?)?.resolve(document) as? PdfDictionary
                            val whitePoint = readWhitePoint(dictionary)
                            val gammaEntry = dictionary?.get("Gamma") as PdfObject?
                            val gammaValue = gammaEntry?.resolve(document)
                            // Gamma may be a real or an integer, so Gamma 2 becomes 2.0; any other
                            // type, or no Gamma at all, gives 1.0.
                            val gamma = (gammaValue as? PdfReal)?.value?.toDouble() ?: (gammaValue as? PdfInteger)?.value?.toDouble() ?: 1.0
                            CalGrayColorSpace(whitePoint, gamma)
                        }
                        "CalRGB" -> {
                            val dictionary = (ListAccess.getOrNull(1, array) as PdfObject?)?.resolve(document) as? PdfDictionary
                            val whitePoint = readWhitePoint(dictionary)
                            val gammaArray = dictionary?.getArray("Gamma", null)
                            // Each of the three gamma slots is read separately: a Gamma array [1.8
                            // 2] yields 1.8, 2.0 and 1.0, with the missing third slot defaulting
                            // to 1.0.
                            val gamma = DoubleArray(3) { index -> val entry = gammaArray?.let { ListAccess.getOrNull(index, it) as PdfObject? }; if (entry is PdfReal) entry.value.toDouble() else if (entry is PdfInteger) entry.value.toDouble() else 1.0 }
                            val matrixArray = dictionary?.getArray("Matrix", null)
                            // The nine-entry matrix stays null without a Matrix array. When the
                            // array is present, missing or non-numeric entries become 0.0.
                            val matrix = if (dictionary != null && matrixArray != null) DoubleArray(9) { index -> val entry = ListAccess.getOrNull(index, matrixArray) as PdfObject?; if (entry is PdfReal) entry.value.toDouble() else if (entry is PdfInteger) entry.value.toDouble() else 0.0 } else null
                            CieColorSpace(whitePoint, gamma, matrix)
                        }
                        "Lab" -> {
                            val dictionary = (ListAccess.getOrNull(1, array) as PdfObject?)?.resolve(document) as? PdfDictionary
                            val whitePointArray = dictionary?.getArray("WhitePoint", null)
                            // Lab reads its white point here with the same fallbacks as
                            // readWhitePoint: no array gives 0.9505, 1.0, 1.089, and missing
                            // entries give 1.0.
                            val whitePoint = if (dictionary != null && whitePointArray != null) DoubleArray(3) { index -> (ListAccess.getOrNull(index, whitePointArray) as? PdfReal)?.value?.toDouble() ?: (ListAccess.getOrNull(index, whitePointArray) as? PdfInteger)?.value?.toDouble() ?: 1.0 } else doubleArrayOf(0.9505, 1.0, 1.089)
                            val rangeArray = dictionary?.getArray("Range", null)
                            // Range holds four bounds read as two min/max pairs. Without it both
                            // pairs run from -100 to 100, and missing entries become 0.0.
                            val range = if (dictionary != null && rangeArray != null) DoubleArray(4) { index -> (ListAccess.getOrNull(index, rangeArray) as? PdfReal)?.value?.toDouble() ?: (ListAccess.getOrNull(index, rangeArray) as? PdfInteger)?.value?.toDouble() ?: 0.0 } else doubleArrayOf(-100.0, 100.0, -100.0, 100.0)
                            CieColorSpace(whitePoint, range)
                        }
                        "ICCBased" -> {
                            val stream = (ListAccess.getOrNull(1, array) as PdfObject?)?.resolve(document) as? PdfStream
                            // N declares the component count. Without a stream or an N entry, the
                            // count is taken as 3.
                            val declared = if (stream != null) stream.dictionary.getLong("N") else null
                            val components = if (stream != null && declared != null) declared.toInt() else 3
                            // Any failure while decoding or parsing the profile stream is caught
                            // and treated as no profile, so a damaged profile falls back to a
                            // device space instead of failing the whole parse.
                            val profile = if (stream != null) runCatching { val registry = IccProfile.registry; IccParser.parse(StreamDecoder.decode(stream)) }.getOrNull() as IccProfile? else null
                            // Without a matching, supported profile, the declared count picks a
                            // device space: 1 gives gray, 4 keeps CMYK, and any other count, such
                            // as 3 or 2, gives RGB.
                            var result: ColorSpaceModel = cmyk
                            // A profile is only used when it matches the declared component count.
                            if (profile != null && profile.componentCount == components && !(profile.unsupported.getValue() as Boolean)) result = IccColorSpace(profile)
                            else if (components != 1) { if (components != 4) result = rgb } else result = gray
                            result
                        }
                        "Indexed" -> {
                            // The base space is parsed recursively, so a base given as an array
                            // goes through the same family rules.
                            val base = parseColorSpace(document, ListAccess.getOrNull(1, array) as PdfObject?)
                            // The highest index may be an integer or a real; a real is truncated,
                            // so 255.9 becomes 255. Any other value gives 0.
                            val highValue = ListAccess.getOrNull(2, array) as PdfObject?
                            val maxIndex = if (highValue is PdfInteger) highValue.value.toInt() else if (highValue is PdfReal) highValue.value.toInt() else 0
                            val lookupEntry = ListAccess.getOrNull(3, array) as PdfObject?
                            val lookup = lookupEntry?.resolve(document)
                            // The lookup table comes from a string's bytes or a decoded stream.
                            // Any other value leaves a zero-length table.
                            val bytes = if (lookup is PdfString) lookup.bytes else if (lookup is PdfStream) StreamDecoder.decode(lookup) else ByteArray(0)
                            IndexedColorSpace(base, maxIndex, bytes)
                        }
                        "Separation" -> {
                            val nameEntry = ListAccess.getOrNull(1, array) as PdfObject?
                            val colorant = (nameEntry?.resolve(document) as? PdfName)?.name ?: ""
                            val alternate = parseColorSpace(document, ListAccess.getOrNull(2, array) as PdfObject?)
                            // The alternate space is parsed before the tint function. Without a
                            // parsable tint function, the Separation becomes a one-component
                            // FallbackColorSpace.
                            val tint = PdfFunctions.parse(document, ListAccess.getOrNull(3, array) as PdfObject?) ?: return FallbackColorSpace("Separation", 1)
                            SpotColorSpace(1, alternate, tint, ListFactory.listOfOne(colorant))
                        }
                        "DeviceN" -> {
                            val namesEntry = ListAccess.getOrNull(1, array) as PdfObject?
                            val namesValue = namesEntry?.resolve(document)
                            val namesArray = namesValue as? PdfArray
                            if (namesArray == null) return FallbackColorSpace("DeviceN", 1)
                            // Entries that are not names are dropped rather than failing, so the
                            // component count is the number of valid names. A missing names array,
                            // or one holding no names, gives a one-component fallback.
                            val names = (namesArray.items as List<*>).mapNotNull { (it as? PdfName)?.name }
                            if (names.isEmpty()) return FallbackColorSpace("DeviceN", 1)
                            val alternate = parseColorSpace(document, ListAccess.getOrNull(2, array) as PdfObject?)
                            // A missing tint function keeps the name count, so three names yield
                            // FallbackColorSpace("DeviceN", 3).
                            val tint = PdfFunctions.parse(document, ListAccess.getOrNull(3, array) as PdfObject?) ?: return FallbackColorSpace("DeviceN", names.size)
                            SpotColorSpace(names.size, alternate, tint, names)
                        }
                        "Pattern" -> FallbackColorSpace(family.name, 1)
                        else -> gray
                    }
                }
                else -> return gray
            }
        }

        /**
         * Reads a three-entry WhitePoint entry by entry: reals and integers are converted, and
         * anything else, including a missing entry, becomes 1.0. Without the array, 0.9505, 1.0,
         * 1.089 is returned.
         */
        @JvmStatic fun readWhitePoint(dictionary: PdfDictionary?): DoubleArray {
            val whitePoint = dictionary?.getArray("WhitePoint", null)
            if (whitePoint != null) return DoubleArray(3) { index -> val entry = ListAccess.getOrNull(index, whitePoint) as PdfObject?; if (entry is PdfReal) entry.value.toDouble() else if (entry is PdfInteger) entry.value.toDouble() else 1.0 }
            return doubleArrayOf(0.9505, 1.0, 1.089)
        }

        /**
         * Replays path commands onto the wrapper's Android path. It tracks the current point, the
         * last control point and the current subpath's start so that relative, smooth and close
         * commands can be resolved. The fill rule is read before the rewind and set again after
         * it, so even-odd or winding is kept.
         */
        @JvmStatic fun applyPathCommands(list: List<PathCommand>, target: AndroidPathWrapper) {
            // previous is the command handled just before the current one. Smooth commands check
            // it to decide whether to reflect the stored control point.
            var previous: PathCommand = if (list.isEmpty()) CloseCommand.INSTANCE else list[0]
            var controlX = 0.0f; var controlY = 0.0f; var currentX = 0.0f; var currentY = 0.0f; var segmentStartX = 0.0f; var segmentStartY = 0.0f
            val path = target.path; val evenOdd = if (path.fillType == Path.FillType.EVEN_ODD) 1 else 0
            target.rewind(); path.fillType = if (evenOdd == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
            // Close moves both the current point and the control point back to the subpath start.
            // Relative commands add their deltas to the tracked point, keeping it in step with
            // Path's own relative calls.
            for (command in list) {
                when (command) {
                    is CloseCommand -> { path.close(); controlX = segmentStartX; currentX = segmentStartX; controlY = segmentStartY; currentY = segmentStartY }
                    is MoveCommand -> { currentX = command.x; currentY = command.y; path.moveTo(currentX, currentY); segmentStartX = currentX; segmentStartY = currentY }
                    is RelMoveCommand -> { currentX += command.dx; currentY += command.dy; path.rMoveTo(command.dx, command.dy); segmentStartX = currentX; segmentStartY = currentY }
                    is LineCommand -> { currentX = command.x; currentY = command.y; path.lineTo(currentX, currentY) }
                    is RelLineCommand -> { currentX += command.dx; currentY += command.dy; path.rLineTo(command.dx, command.dy) }
                    is HorizontalCommand -> { currentX = command.x; path.lineTo(currentX, currentY) }
                    is RelHorizontalCommand -> { currentX += command.dx; path.rLineTo(command.dx, 0.0f) }
                    is VerticalCommand -> { currentY = command.y; path.lineTo(currentX, currentY) }
                    is RelVerticalCommand -> { currentY += command.dy; path.rLineTo(0.0f, command.dy) }
                    is CubicCommand -> { path.cubicTo(command.x1, command.y1, command.x2, command.y2, command.x3, command.y3); controlX = command.x2; controlY = command.y2; currentX = command.x3; currentY = command.y3 }
                    is RelCubicCommand -> { path.rCubicTo(command.dx1, command.dy1, command.dx2, command.dy2, command.dx3, command.dy3); controlX = currentX + command.dx2; controlY = currentY + command.dy2; currentX += command.dx3; currentY += command.dy3 }
                    is RelSmoothCubicCommand -> {
                        // The first control point mirrors the previous one only after a curve.
                        var reflectedX = 0f; var reflectedY = 0f
                        // In the relative form the reflection is an offset, current minus control:
                        // current (10, 10) and control (8, 6) give (2, 4). After anything but a
                        // curve the offset is zero, so the first control point sits on the current
                        // point.
                        if (previous.isCurve) { reflectedX = currentX - controlX; reflectedY = currentY - controlY }
                        path.rCubicTo(reflectedX, reflectedY, command.dx1, command.dy1, command.dx2, command.dy2)
                        controlX = currentX + command.dx1; controlY = currentY + command.dy1; currentX += command.dx2; currentY += command.dy2
                    }
                    is QuadCommand -> { path.quadTo(command.x1, command.y1, command.x2, command.y2); controlX = command.x1; controlY = command.y1; currentX = command.x2; currentY = command.y2 }
                    is SmoothCubicCommand -> {
                        var reflectedX = currentX; var reflectedY = currentY
                        // In the absolute form the reflection is 2 * current - control: current
                        // (10, 10) and control (8, 6) give (12, 14). After a non-curve it is the
                        // current point itself.
                        if (previous.isCurve) { reflectedX = 2.0f * currentX - controlX; reflectedY = 2.0f * currentY - controlY }
                        path.cubicTo(reflectedX, reflectedY, command.x1, command.y1, command.x2, command.y2); controlX = command.x1; controlY = command.y1; currentX = command.x2; currentY = command.y2
                    }
                    is RelQuadCommand -> { path.rQuadTo(command.dx1, command.dy1, command.dx2, command.dy2); controlX = currentX + command.dx1; controlY = currentY + command.dy1; currentX += command.dx2; currentY += command.dy2 }
                    is RelSmoothQuadCommand -> {
                        var reflectedX = 0f; var reflectedY = 0f
                        // Smooth quadratics reflect only after another quadratic, checked through
                        // isQuad rather than isCurve.
                        if (previous.isQuad) { reflectedX = currentX - controlX; reflectedY = currentY - controlY }
                        // The reflected point is stored back in absolute terms as the new control
                        // point, so a chain of smooth quadratics keeps mirroring the last one.
                        path.rQuadTo(reflectedX, reflectedY, command.dx, command.dy); controlX = currentX + reflectedX; controlY = currentY + reflectedY; currentX += command.dx; currentY += command.dy
                    }
                    is SmoothQuadCommand -> {
                        var reflectedX = currentX; var reflectedY = currentY
                        if (previous.isQuad) { reflectedX = 2.0f * currentX - controlX; reflectedY = 2.0f * currentY - controlY }
                        path.quadTo(reflectedX, reflectedY, command.x, command.y); controlX = reflectedX; controlY = reflectedY; currentX = command.x; currentY = command.y
                    }
                    is RelArcCommand -> {
                        // The arc's absolute end point is parked in controlX and controlY, passed
                        // to appendArcAsCubics, and then made the current point. After an arc, the
                        // control point equals the end point.
                        controlX = command.dxEnd + currentX; controlY = command.dyEnd + currentY
                        appendArcAsCubics(target, currentX.toDouble(), currentY.toDouble(), controlX.toDouble(), controlY.toDouble(), command.horizontalRadius.toDouble(), command.verticalRadius.toDouble(), command.rotation.toDouble(), command.largeArc, command.sweep)
                        currentX = controlX; currentY = controlY
                    }
                    is ArcCommand -> {
                        controlY = command.endY; controlX = command.endX
                        appendArcAsCubics(target, currentX.toDouble(), currentY.toDouble(), controlX.toDouble(), controlY.toDouble(), command.horizontalRadius.toDouble(), command.verticalRadius.toDouble(), command.rotation.toDouble(), command.largeArc, command.sweep)
                        currentY = controlY; currentX = controlX
                    }
                    else -> { Failures.raiseNoWhenBranch(); return }
                }
                // previous is updated only after the command is drawn, so each smooth command sees
                // the command before it.
                previous = command
            }
        }

        /**
         * Formats the id as PointerId(value=<number>) through TextConcat.
         */
        @JvmStatic fun pointerIdToString(value: Long): String = TextConcat.wrap("PointerId(value=", value, ")")

        /**
         * The checks run in order. A non-positive count fails first, so (0, 5) reports the
         * greater-than-zero rule. Otherwise minLines may equal maxLines: (3, 3) passes and (4, 3)
         * fails the ordering rule.
         */
        @JvmStatic fun checkLineRange(minLines: Int, maxLines: Int) {
            if (minLines <= 0 || maxLines <= 0) PreconditionFailures.fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
            if (minLines <= maxLines) return
            PreconditionFailures.fail("minLines $minLines must be less than or equal to maxLines $maxLines")
        }

        /**
         * Averages the visible item sizes with integer division and adds the spacing once. Sizes
         * 40, 50 and 61 with spacing 8 give 151 / 3 = 50, plus 8, so 58. With no visible items it
         * returns 0 instead of dividing by zero.
         */
        @JvmStatic fun averageLineHeight(result: LazyListMeasureResult): Int {
            val items = result.visibleItemsInfo
            return if (items.isEmpty()) 0 else items.sumOf { (it as LazyListItem).itemSize } / items.size + result.mainAxisItemSpacing
        }

        /**
         * Keeps three remembered values across compositions: a key function, a list of states to
         * show, and a map from each state to its content lambda. When the transition rests, states
         * matching the remembered predicate are removed. A target with no content replaces the
         * same-key entry or is appended, and every lambda is rebuilt. Each listed state is emitted
         * in one top-start aligned layout node, inside a movable group keyed by the key function.
         */
        @JvmStatic fun animateContentItems(transition: AnimationTransition, modifier: UiModifier?, spec: FiniteSpec, keySelector: ((Any?) -> Any?)?, content: ComposableContent, composer: CompositionComposer, changed: Int) {
            val transitionState = transition.transitionState
            composer.startRestartGroup(-1877370462)
            // Each parameter's change state is folded into flags and then dirty, and the composer
            // is asked only when the caller's changed bits leave it undecided. shouldExecute then
            // decides whether the body runs or the group is skipped.
            var flags = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) flags = flags or (if (composer.changed(modifier)) 32 else 16)
            var dirty = (if ((changed and 0x180) == 0) flags or (if (composer.changedInstance(spec)) 256 else 128) else flags) or 0xc00
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            val keyFunction: ((Any?) -> Any?)?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // The key function, list and content map are read in this fixed order on every
                // run. Positional slots must line up between compositions, so these reads cannot
                // be reordered or made conditional.
                val empty = ComposerConstants.empty
                var rememberedKey = composer.rememberedValue()
                // The first composition stores DefaultKeyFunctions.identity as the key function.
                if (rememberedKey === empty) { rememberedKey = DefaultKeyFunctions.identity; composer.updateRememberedValue(rememberedKey) }
                keyFunction = rememberedKey as (Any?) -> Any?
                var rememberedItems = composer.rememberedValue()
                // A new list starts with the transition's current state, so the first composition
                // shows that state.
                if (rememberedItems === empty) { val created = StateList(); rememberedItems = created; created.add(transitionState.currentState()); composer.updateRememberedValue(rememberedItems) }
                val items = rememberedItems as StateList
                var rememberedContents = composer.rememberedValue()
                if (rememberedContents === empty) { val emptyGroup = ScatterMapDefaults.emptyGroup; rememberedContents = KeyedContentMap(); composer.updateRememberedValue(rememberedContents) }
                val contents = rememberedContents as KeyedContentMap
                val target = transition.targetState
                // Current equal to target means the transition is at rest. Each branch below opens
                // its own replace group, so the slot layout of one branch cannot be mistaken for
                // the other's.
                if (CommonFunctions.areEqual(transitionState.currentState(), target.getValue())) {
                    composer.startReplaceGroup(321145192)
                    // A list already holding only the target needs no pruning. Otherwise matching
                    // states are removed and the map is cleared, so it is rebuilt below.
                    if (items.size == 1 && CommonFunctions.areEqual(items[0], target.getValue())) { composer.startReplaceGroup(321469824); composer.end(false) }
                    else {
                        composer.startReplaceGroup(321279546)
                        val transitionChanged = (dirty and 0xe) == 4
                        var predicate = composer.rememberedValue()
                        // The predicate is remembered but rebuilt when the dirty bits mark the
                        // transition as changed, so it never holds an earlier transition.
                        if (transitionChanged || predicate === empty) { predicate = TransitionCallback(3, transition); composer.updateRememberedValue(predicate) }
                        ListMutations.removeAllMatching(items, predicate as (Any?) -> Any?)
                        contents.clear()
                        composer.end(false)
                    }
                    composer.end(false)
                } else { composer.startReplaceGroup(321475776); composer.end(false) }
                // A target without content is matched by key, not equality. A state with the same
                // key is overwritten in place, keeping its position; otherwise the target is
                // appended. The whole map is then rebuilt from the list.
                if (!contents.containsKey(target.getValue())) {
                    composer.startReplaceGroup(321536443)
                    var index = -1
                    for (position in 0 until items.size) { if (CommonFunctions.areEqual(keyFunction.invoke(items[position]), keyFunction.invoke(target.getValue()))) { index = position; break } }
                    if (index == -1) items.add(target.getValue()) else items.set(index, target.getValue())
                    contents.clear()
                    val count = items.size
                    // Each lambda is remembered through ComposableLambdas.remember and captures
                    // its own item, so each entry draws the state it was made for.
                    for (position in 0 until count) { val item = items[position]; contents.put(item, ComposableLambdas.remember(-934471669, CrossfadeItemContent(transition, spec, item, content), composer)) }
                    composer.end(false)
                } else { composer.startReplaceGroup(322279296); composer.end(false) }
                val measurePolicy = BoxMeasurePolicies.forAlignment(SharedKeys.topStart, false)
                val compositeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals = composer.currentCompositionLocalScope()
                val materialized = LayoutHelpers.materializeModifier(composer, modifier)
                // The node is created only while inserting and reused otherwise. Its measure
                // policy, locals, key hash and modifier are then set on it in that order.
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(UiNode.factory) else composer.useNode()
                NodeUpdater.update(SharedKeys.setMeasurePolicy, composer, measurePolicy); NodeUpdater.update(SharedKeys.setCompositionLocals, composer, locals)
                NodeUpdater.updateCompositeKeyHash(composer, compositeKeyHash); NodeUpdater.finishKeyUpdate(composer); NodeUpdater.update(SharedKeys.setModifier, composer, materialized)
                composer.startReplaceGroup(-1312707512)
                val count = items.size
                for (position in 0 until count) {
                    // States without a lambda still open and close both groups, so the group
                    // structure does not depend on whether content exists.
                    val item = items[position]; composer.startMovableGroup(1171574969, keyFunction.invoke(item)); val itemContent = contents.get(item) as BinaryFunction?
                    if (itemContent == null) composer.startReplaceGroup(1959122128) else { composer.startReplaceGroup(1171576145); itemContent.invoke(composer, 0) }; composer.end(false); composer.end(false)
                }
                composer.end(false); composer.end(true)
            } else { composer.skipToGroupEnd(); keyFunction = keySelector }
            // The restart scope, if any, gets a CrossfadeContentRestart holding these same
            // arguments as its update block.
            val scope = composer.endRestartGroup(); if (scope != null) scope.updateBlock = CrossfadeContentRestart(transition, modifier, spec, keyFunction, content, changed)
        }

        /**
         * Applies the defaults, creates or updates a transition for targetState, and passes it to
         * animateContentItems. The defaults bit with value 2 selects the root modifier, and the
         * bit with value 8 selects the label "Crossfade".
         */
        @JvmStatic fun animateCrossfade(targetState: Any?, modifier: UiModifier?, spec: FiniteSpec?, label: String?, content: ComposableContent, composer: CompositionComposer, changed: Int, defaults: Int) {
            var currentLabel = label
            composer.startRestartGroup(-513216493)
            // With the changed bit of value 8 set, the target is compared by instance instead of
            // by equals.
            var flags = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) flags = flags or 0x30 else if ((changed and 0x30) == 0) flags = flags or (if (composer.changed(modifier)) 32 else 16)
            var dirty = flags or 0x180
            val labelDefault = defaults and 8
            if (labelDefault != 0) dirty = flags or 0xd80 else if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(currentLabel)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            val usedSpec: FiniteSpec?; val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                usedModifier = if (modifierDefault != 0) ModifierRoot.instance else modifier
                // The spec passed to the content items is this tweenSpec(0, 7, null), and the same
                // value is recorded for the restart.
                val tween = CommonFunctions.tweenSpec(0, 7, null)
                if (labelDefault != 0) currentLabel = "Crossfade"
                // The transition is created or updated during this composition, so its target
                // follows targetState from one composition to the next.
                animateContentItems(CommonFunctions.updateTransition(targetState, currentLabel, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0), usedModifier, tween, null, content, composer, dirty and 0xe3f0)
                usedSpec = tween
            } else { composer.skipToGroupEnd(); usedModifier = modifier; usedSpec = spec }
            val finalLabel = currentLabel
            // finalLabel holds the label after defaults are applied, so a restart carries
            // "Crossfade" when the label was defaulted.
            val scope = composer.endRestartGroup(); if (scope != null) scope.updateBlock = CrossfadeRestart(targetState, usedModifier, usedSpec, finalLabel, content, changed, defaults)
        }

        /**
         * Packs the raw IEEE bits of first into the high 32 bits and second into the low 32 bits.
         * Masking second stops sign extension of a negative pattern from overwriting the high
         * half. (1f, 2f) packs to 0x3F80000040000000.
         */
        @JvmStatic fun packFloatPair(first: Float, second: Float): Long = (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL)

        @JvmStatic fun wrapNamedValue(name: String, source: PayloadSource): NamedEntry = NamedEntry(name, EntryPayload(source))

        /**
         * Same packing as packFloatPair, bit for bit.
         */
        @JvmStatic fun packFloatPairRaw(first: Float, second: Float): Long = (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL)

        /**
         * Turns a fling velocity into a distance with a logarithmic deceleration model scaled by
         * screen density. It then compares that distance with the effect's pull distance times
         * containerSize. Below API 31 the pull distance is taken as 0, so only a non-positive
         * fling distance passes.
         */
        @JvmStatic fun absorbEdgeVelocity(effect: EdgeEffect, velocity: Float, containerSize: Float, density: DensityProvider): Float {
            val inflection = FlingPhysics.inflection
            val physicalCoefficient = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val frictionCoefficient = FlingPhysics.inflection * physicalCoefficient
            val logRatio = Math.log(scaledVelocity / frictionCoefficient)
            // The distance is friction * exp(rate / (rate - 1) * ln(0.35 * |velocity| /
            // friction)), which is the ratio 0.35|v|/friction raised to rate/(rate - 1) and scaled
            // back by friction.
            val flingDistance = (Math.exp((FlingPhysics.decelerationRate / FlingPhysics.decelerationRateMinusOne) * logRatio) * frictionCoefficient).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // When the fling fits inside the pulled distance, the effect absorbs the rounded
            // velocity and the full velocity is returned as consumed; on older versions absorption
            // happens only if the effect has finished. A longer fling consumes nothing, so 0 is
            // returned.
            if (flingDistance <= (if (sdk >= 31) EdgeEffectDistance.getDistance(effect) else 0.0f) * containerSize) {
                val rounded = Rounding.roundToInt(velocity)
                if (sdk >= 31) { effect.onAbsorb(rounded); return velocity }
                if (effect.isFinished) effect.onAbsorb(rounded)
                return velocity
            }
            return 0.0f
        }

        @JvmStatic fun areLongsEqual(first: Long, second: Long): Boolean = first == second

        /** areLongsEqual under the name the selection handle calls it by. */
        @JvmStatic fun idsEqual(first: Long, second: Long): Boolean = areLongsEqual(first, second)

        /**
         * Bitmaps get a bitmap painter with the given filter quality. Drawables are loaded from
         * the context's resources and mutated before wrapping, so the painter's changes stay off
         * shared drawable state. Any other source becomes an ImagePainter.
         */
        @JvmStatic fun asPainter(source: ImageSource, context: Context, filterQuality: Int): PainterBase {
            when (source) {
                is BitmapImage -> { val bitmap = source.bitmap; return SharedUtils.bitmapPainter(AndroidBitmapImage(bitmap), filterQuality) }
                is DrawableImage -> return DrawablePainter(DrawableLoader.load(source, context.getResources()).mutate())
                else -> return ImagePainter(source)
            }
        }

        // Waits until no pointer in the current or following events is pressed.
        @JvmStatic suspend fun dispatchToSuspendedChildren(scope: PointerEventScopeImpl, pass: PointerPass) {
            // The current event is checked before waiting, so nothing is awaited when no pointer
            // is pressed.
            val initialChanges = scope.pointerHandler.currentEvent.changes
            var pressed = false
            for (index in 0 until initialChanges.size) { if ((initialChanges[index] as PointerChange).pressed) { pressed = true; break } }
            // Each new event on the given pass is scanned in full, and a single pressed change
            // keeps the loop waiting.
            while (pressed) {
                val changes = (scope.awaitPointerEvent(pass) as PointerEventBatch).changes
                pressed = false
                for (index in 0 until changes.size) { if ((changes[index] as PointerChange).pressed) { pressed = true; break } }
            }
        }

        /**
         * Captures the caller's coroutine context and hands it, with block, to a
         * ScopedPointerBlock run inside the pointer scope. The cast means any scope other than a
         * PointerInputScopeImpl throws ClassCastException.
         */
        @JvmStatic suspend fun runInSuspendScope(scope: PointerInputScope, block: BinaryFunction) {
            val context = coroutineContext
            (scope as PointerInputScopeImpl).awaitPointerEventScope(ScopedPointerBlock(context, block, null, 1))
        }

        /**
         * Returns at once when the state is STARTED or later. Otherwise it registers a
         * StartedObserver holding the continuation and suspends until that observer resumes it.
         */
        @JvmStatic suspend fun awaitLifecycleStarted(lifecycle: LifecycleTracker) {
            if (lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) return
            var observer: LifecycleObserverBase? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                // The observer is removed whether the wait ends by resumption or by cancellation,
                // so it does not outlive this call. observer is null only if registration was
                // never reached.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        /**
         * A value from this wrapper's own measure result wins. Otherwise the child's position for
         * the line is offset by the child's placement. Int.MIN_VALUE means the line is undefined,
         * which includes a result that holds the key with a null value.
         */
        @JvmStatic fun alignmentPosition(wrapper: LayoutNodeWrapper, line: AlignmentLineKey): Int {
            val child = wrapper.wrappedChild()
            // A missing child is reported through LayoutChecks.fail, and the child!! below relies
            // on that call not returning.
            if (child == null) LayoutChecks.fail("Child of $wrapper cannot be null when calculating alignment line")
            if (wrapper.measureResult().alignmentLines().containsKey(line)) {
                val position = wrapper.measureResult().alignmentLines().get(line) as Int?
                if (position != null) return position
            } else {
                val linePosition = child!!.alignmentPositionOf(line)
                if (linePosition != Int.MIN_VALUE) {
                    val shallowPlacing = wrapper.isShallowPlacing
                    val placingForAlignment = wrapper.isPlacingForAlignment
                    // Both flags are set while replace() runs and then restored to their saved
                    // values, so a nested call finds its earlier state again.
                    child.isShallowPlacing = true
                    wrapper.isPlacingForAlignment = true
                    wrapper.replace()
                    child.isShallowPlacing = shallowPlacing
                    wrapper.isPlacingForAlignment = placingForAlignment
                    // The child's position packs two Ints in a Long. HorizontalLineKey lines add
                    // the low 32 bits, and any other line adds the high 32 bits.
                    return linePosition + (if (line is HorizontalLineKey) child.position() and 0xffffffffL else child.position() shr 32).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        /**
         * Collects item indices: the range from the smallest interval start to the largest
         * interval end, capped at itemCount - 1, plus each pinned item outside that range but
         * within the item count, sorted ascending. With intervals [3, 5] and [4, 8], 7 items and
         * pinned indices 1 and 4, the range is 3..6, 4 is already covered, and the result is 1, 3,
         * 4, 5, 6.
         */
        @JvmStatic fun computeVisibleIndices(provider: LazyItemProvider, pinnedItems: PinnedItems, beyondBounds: BeyondBoundsInfo): IntArrayList? {
            val pinned = SharedUtils.pinnedList(pinnedItems.itemList).items
            val intervals = beyondBounds.intervals
            val intervalCount = intervals.size
            // With no intervals, start stays 1 and end is 0, so the range is empty and only pinned
            // items are added. No intervals and no pinned items return IntLists.EMPTY.
            var start = 1
            if (intervalCount == 0 && pinned.isEmpty()) return IntLists.EMPTY
            val result = IntArrayList()
            val end: Int
            if (beyondBounds.intervals.size != 0) {
                val count = intervals.size
                if (count == 0) { CollectionErrors.throwEmpty("MutableVector is empty."); return null }
                val content = intervals.content
                start = (content[0] as Interval).start
                for (index in 0 until count) { val value = (content[index] as Interval).start; if (value < start) start = value }
                // A negative smallest start is reported as a failed precondition.
                if (start < 0) PreconditionFailures.fail("negative minIndex")
                val count2 = intervals.size
                if (count2 == 0) { CollectionErrors.throwEmpty("MutableVector is empty."); return null }
                val content2 = intervals.content
                var maxEnd = (content2[0] as Interval).end
                for (index in 0 until count2) { val value = (content2[index] as Interval).end; if (value > maxEnd) maxEnd = value }
                end = Math.min(maxEnd, provider.itemCount() - 1)
            } else {
                end = 0
            }
            val pinnedCount = pinned.count()
            for (index in 0 until pinnedCount) {
                // Each pinned item's index is resolved through findIndexByKey from its stored
                // index and key. Results below 0, or at or past itemCount, are left out.
                val item = pinned.get(index) as PinnedItem; val key = item.key; val found = LayoutHelpers.findIndexByKey(item.index, provider, key)
                if ((start > found || found > end) && found >= 0 && found < provider.itemCount()) result.add(found)
            }
            // The range is added one index at a time. Checking start == end before incrementing
            // stops the loop at end.
            if (start <= end) {
                while (true) { result.add(start); if (start == end) break; start++ }
            }
            val resultSize = result.size
            if (resultSize == 0) return result
            // Pinned indices were added before the range, so the first resultSize slots are sorted
            // in place to put the whole list in ascending order.
            val values = result.content; Arrays.sort(values, 0, resultSize)
            return result
        }

        @JvmStatic fun cancelJob(context: CoroutineContext, cause: CancellationException?) { val job = context.get(SharedKeys.jobKey) as JobHandle?; if (job != null) job.cancel(cause) }

        /**
         * Finds the ComposableNavigator in the builder's provider, builds a destination for route
         * with content, and appends it to the builder's destinations.
         */
        @JvmStatic fun registerCallbackOnNode(builder: NavigationGraphBuilder, route: RouteInfo, content: ComposableContent) {
            val provider = builder.navigatorProvider
            val navigator = provider.getNavigator(ComposableNavigator::class) as ComposableNavigator
            val destination = ComposableDestinationBuilder(navigator, route, content)
            builder.destinations.add(destination.build())
        }

        /**
         * Sums base, step once for each item beyond the first two, and lastStep once when count is
         * at least 2, then rounds. Base 10, step 20, lastStep 15 and count 4 give 10 + 2 * 20 + 15
         * = 65; count 1 leaves only base. A count equal to target returns -1 before any
         * arithmetic.
         */
        @JvmStatic fun calculateSnapIndex(base: Float, step: Float, lastStep: Float, count: Int, target: Int): Int {
            if (count == target) return -1
            val middleCount = count - 2; val trailingCount = count - 1
            return Rounding.roundToInt(lastStep * (if (trailingCount <= 1) trailingCount else 1) + (step * (if (middleCount < 0) 0 else middleCount) + base))
        }

        /**
         * Each requested name expands to the tables behind a view of that name, or stays as it is,
         * and duplicates collapse in the set builder. Each resulting name is mapped to its table
         * id. The ids and names drive a TableObserverBlock, whose flow is buffered and wrapped in
         * a QueryFlow with the database, the transaction flag and block.
         */
        @JvmStatic fun queryTableRows(database: RoomDatabaseBase, inTransaction: Boolean, tableNames: Array<String>, block: ((Any?) -> Any?)?): QueryFlow {
            val tracker = database.getInvalidationTracker(); val requested = Arrays.copyOf(tableNames, tableNames.size); val tables = tracker.tableTracker; val resolved = LinkedSetBuilder()
            for (name in requested) {
                // Keys are lowercased with Locale.ROOT, so lookups do not depend on the device
                // locale and a name matches whatever its case.
                val viewTables = tables.viewTables; val key = name.lowercase(Locale.ROOT); val set = viewTables.get(key) as Set<*>?
                if (set != null) resolved.addAll(set as Collection<String>) else resolved.add(name)
            }
            val resolvedNames = (SetBuilders.build(resolved) as Set<String>).toTypedArray()
            val length = resolvedNames.size
            val ids = IntArray(length)
            var index = 0
            var pair: ValuePair?
            while (true) {
                if (index >= length) { pair = ValuePair(resolvedNames, ids); break }
                // An unknown name is reported through Failures.raise with the name in the message,
                // and the pair!! below relies on that call not returning normally.
                val name = resolvedNames[index]; val lookup = tables.tableIdLookup; val key = name.lowercase(Locale.ROOT); val id = lookup.get(key) as Int?
                if (id == null) { Failures.raise("There is no table with name $name"); pair = null; break }
                ids[index] = id
                index++
            }
            val names = pair!!.first as Array<String>
            val tableIds = pair.second as IntArray
            val source = Flows.buffer(FlowFactory(3, TableObserverBlock(tables, tableIds, names, null, 19)), -1)
            return QueryFlow(source, database, inTransaction, block)
        }

        /**
         * Appends an elliptical arc from (x0, y0) to (x1, y1) as cubic curves. The endpoints are
         * rotated by -rotation and divided by the radii, turning the ellipse into a unit circle,
         * and the centre is found in that space. The angle range is then cut into pieces of at
         * most a quarter of pi, each drawn as one cubic in the original space. Coincident
         * endpoints append nothing.
         */
        @JvmStatic fun appendArcAsCubics(target: AndroidPathWrapper, x0: Double, y0: Double, x1: Double, y1: Double, radiusX: Double, radiusY: Double, rotationDegrees: Double, largeArc: Boolean, sweep: Boolean) {
            val rotation = rotationDegrees / 180.0 * 3.141592653589793
            val cosRotation = Math.cos(rotation)
            val sinRotation = Math.sin(rotation)
            // Rotating by -rotation gives x' = x cos + y sin and y' = -x sin + y cos; each result
            // is then divided by its radius.
            val startX = (y0 * sinRotation + x0 * cosRotation) / radiusX
            val startY = (y0 * cosRotation + -x0 * sinRotation) / radiusY
            val endX = (y1 * sinRotation + x1 * cosRotation) / radiusX
            val endY = (y1 * cosRotation + -x1 * sinRotation) / radiusY
            val deltaX = startX - endX
            val deltaY = startY - endY
            val midX = (startX + endX) / 2.0
            val midY = (startY + endY) / 2.0
            val distanceSquared = deltaY * deltaY + deltaX * deltaX
            if (distanceSquared != 0.0) {
                // For two points at distance d on a unit circle, the centre lies on the chord's
                // perpendicular bisector at sqrt(1 - d²/4) from the midpoint. Divided by d, that
                // is sqrt(1/d² - 1/4). A negative value means d > 2, so no unit circle reaches
                // both points.
                val discriminant = 1.0 / distanceSquared - 0.25
                if (discriminant < 0.0) {
                    // Radii too small for the endpoints: scale them up and retry.
                    val scale = (Math.sqrt(distanceSquared) / 1.99999).toFloat().toDouble()
                    // The radii grow by d / 1.99999, so the retried unit-space distance is just
                    // under 2 and the discriminant becomes positive. For d = 4 the radii are
                    // multiplied by about 2.00001.
                    appendArcAsCubics(target, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep)
                    return
                }
                val root = Math.sqrt(discriminant)
                val offsetX = deltaX * root
                val offsetY = root * deltaY
                val centerX: Double
                val centerY: Double
                // The two candidate centres lie on opposite sides of the chord. Whether largeArc
                // equals sweep picks the side, which selects the requested arc among the four
                // possible ones.
                if (largeArc == sweep) {
                    centerX = midX - offsetY
                    centerY = midY + offsetX
                } else {
                    centerX = midX + offsetY
                    centerY = midY - offsetX
                }
                var startAngle = Math.atan2(startY - centerY, startX - centerX)
                var sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle
                // The raw angle difference lies between -2π and 2π. When its sign disagrees with
                // sweep, a full turn is added or subtracted, so a true sweep always runs in the
                // positive angle direction.
                if (sweep != (sweepAngle >= 0.0)) {
                    if (sweepAngle > 0.0) sweepAngle -= 6.283185307179586 else sweepAngle += 6.283185307179586
                }
                // The unit-space centre is scaled back by the radii and rotated by +rotation into
                // the path's coordinates.
                val scaledCenterX = centerX * radiusX
                val scaledCenterY = centerY * radiusY
                val arcCenterX = scaledCenterX * cosRotation - scaledCenterY * sinRotation
                val arcCenterY = scaledCenterY * cosRotation + scaledCenterX * sinRotation
                // A sweep of π/2 gives ceil(2) = 2 segments of π/4 each, and a sweep of 0.1 still
                // gives one segment.
                val segments = Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793)).toInt()
                val cosTheta = Math.cos(rotation)
                val sinTheta = Math.sin(rotation)
                val cosStart = Math.cos(startAngle)
                val sinStart = Math.sin(startAngle)
                val negativeRadiusX = -radiusX
                val negRxCos = negativeRadiusX * cosTheta
                val rySin = radiusY * sinTheta
                val negRxSin = negativeRadiusX * sinTheta
                val ryCos = radiusY * cosTheta
                val step = sweepAngle / segments
                // The derivative is the ellipse tangent (-rx cosφ sinθ - ry sinφ cosθ, -rx sinφ
                // sinθ + ry cosφ cosθ). It is computed here for the first segment's start, and
                // after that each segment's end value is carried over as the next start.
                var derivativeX = negRxCos * sinStart - rySin * cosStart
                var segment = 0
                var derivativeY = cosStart * ryCos + sinStart * negRxSin
                var currentX = x0
                var currentY = y0
                while (segment < segments) {
                    val angle = startAngle + step
                    val sinAngle = Math.sin(angle)
                    val cosAngle = Math.cos(angle)
                    val pointX = radiusX * cosTheta * cosAngle + arcCenterX - rySin * sinAngle
                    val pointY = ryCos * sinAngle + (radiusX * sinTheta * cosAngle + arcCenterY)
                    val nextDerivativeX = negRxCos * sinAngle - rySin * cosAngle
                    val nextDerivativeY = cosAngle * ryCos + sinAngle * negRxSin
                    val delta = angle - startAngle
                    val tanHalf = Math.tan(delta / 2.0)
                    val sinDelta = Math.sin(delta)
                    // alpha = sin(δ) * (sqrt(4 + 3 tan²(δ/2)) - 1) / 3 turns the tangents into
                    // control-point distances. The controls are start + alpha * E'(start) and end
                    // - alpha * E'(end).
                    val alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
                    target.path.cubicTo((derivativeX * alpha + currentX).toFloat(), (derivativeY * alpha + currentY).toFloat(), (pointX - alpha * nextDerivativeX).toFloat(),
                            (pointY - alpha * nextDerivativeY).toFloat(), pointX.toFloat(), pointY.toFloat())
                    // Each segment's end point, angle and tangent become the next segment's start,
                    // so consecutive cubics share endpoints.
                    currentX = pointX
                    segment++
                    startAngle = angle
                    derivativeY = nextDerivativeY
                    derivativeX = nextDerivativeX
                    currentY = pointY
                }
            }
        }

        /**
         * Draws a circle centred vertically and inset from the right edge. The size Long holds the
         * width in its high 32 bits and the height in its low 32 bits. Width 100, height 20,
         * diameter 8 and padding 4 give radius 4 and centre (92, 10).
         */
        @JvmStatic fun drawEndCircle(scope: DrawScopeBase, color: Long, diameter: Float, padding: Float) {
            val radius = diameter / 2.0f
            val centerX = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) - radius - padding
            val centerY = java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt()) / 2.0f
            // The centre is repacked the same way, x in the high bits and y in the low bits,
            // before drawCircle.
            DrawScopeBase.drawCircle(scope, color, radius, (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL), null, 120)
        }

        /** drawEndCircle under the name the progress indicator calls it by. */
        @JvmStatic fun drawSegment(scope: DrawScopeBase, color: Long, diameter: Float, padding: Float) = drawEndCircle(scope, color, diameter, padding)

        /** Room's query flow under the name the snippet screen calls it by (SupportFunctions.observeTables). */
        @JvmStatic fun observeQuery(database: RoomDatabaseBase, inTransaction: Boolean, tableNames: Array<String>, block: Any) =
            SupportFunctions.observeTables(database, inTransaction, tableNames, block)

        /** The database's converter (Companion.toLongValue) under the name the insert adapters call: epoch milliseconds, null as null. */
        @JvmStatic fun toLongValue(value: Timestamp?): Long? = unnamed.Companion.toLongValue(value)

        /**
         * Throws the job's own cancellation exception when the context holds an inactive job. A
         * context without a job never throws.
         */
        @JvmStatic fun ensureJobActive(context: CoroutineContext) {
            val job = context.get(SharedKeys.jobKey) as JobHandle?
            if (job != null && !job.isActive) throw job.getCancellationException()
        }

        /**
         * Unwraps RouteWrapper layers recursively until a RouteLeaf gives its route; any other
         * node type yields null.
         */
        @JvmStatic fun findRoute(node: RouteNode): RouteInfo? {
            if (node is RouteLeaf) return node.route
            if (node is RouteWrapper) return findRoute(node.inner)
            return null
        }

        /**
         * Lists one measurable per child, in child order. isNodeActive is asked once for the
         * parent: an active parent gives every child's lookaheadMeasurable, and otherwise every
         * child gives measurable.
         */
        @JvmStatic fun childMeasurables(coordinates: LayoutCoordinatesBase): ArrayList<Any?> {
            val node = (coordinates as LayoutNodeWrapper).layoutNode()
            val lookahead = isNodeActive(node)
            val children = node.childList() as VectorListView
            val vector = children.vector as ItemVector
            val result = ArrayList<Any?>(vector.size)
            val count = vector.size
            for (index in 0 until count) {
                val child = children.get(index) as UiNode
                result.add(if (lookahead) child.lookaheadMeasurable() else child.measurable())
            }
            return result
        }

    }

    // The adapters (BookInsertAdapter) give the INSERT statement as createQuery and bind an entity
    // into it as bind; the names below hand on to those.
    abstract fun createQuery(): String
    abstract fun bind(statement: SqliteStatement, entity: Any?)
    /**
     * The insert methods prepare whatever this returns. By default that is the full SQL from
     * createQuery, so an override must also return a complete statement, not a bare table name.
     */
    open fun getTableName(): String = createQuery()
    open fun isEntityValid(row: SqlRow): Boolean = true
    open fun newEntityInstance(): Any? = null
    /**
     * Routes to bind by default, so overriding bindEntity changes the binding for both insert
     * methods.
     */
    open fun bindEntity(statement: SqliteStatement, entity: Any?) = bind(statement, entity)

    /**
     * Prepares, binds and steps once. On any exception the statement is closed with that exception
     * passed to closeFinally and the exception is rethrown; on success it is closed with null.
     */
    open fun insert(database: SqliteDatabase, entity: Any?) {
        val statement = database.prepare(getTableName())
        try { bindEntity(statement, entity); statement.step() } catch (e: Throwable) { SharedUtils.closeFinally(statement, e); throw e }
        SharedUtils.closeFinally(statement, null)
    }

    /**
     * Returns the new row id. It returns -1 for a null entity, before any statement is prepared,
     * and also when the change count read after the step is 0. The id comes from a second
     * statement, SELECT last_insert_rowid(), on the same database, so no other insert on that
     * connection may run in between.
     */
    open fun insertAndReturnId(database: SqliteDatabase, entity: Any?): Long {
        if (entity == null) return -1L
        val statement = database.prepare(getTableName())
        try { bindEntity(statement, entity); statement.step() } catch (e: Throwable) { SharedUtils.closeFinally(statement, e); throw e }
        SharedUtils.closeFinally(statement, null)
        if (SqliteHelpers.getTotalChangedRows(database) == 0) return -1L
        val idStatement = database.prepare("SELECT last_insert_rowid()")
        // The id statement is closed on both paths, like the insert statement, and only the first
        // column of its single step is read.
        val id = try { idStatement.step(); idStatement.getLong(0) } catch (e: Throwable) { SharedUtils.closeFinally(idStatement, e); throw e }
        SharedUtils.closeFinally(idStatement, null)
        return id
    }
}
