/*
 * Interprets Type 2 charstring bytecode and turns it into outline segments on a PathBuilder.
 * execute walks the bytes and pushes decoded numbers onto the shared StateStack. It sends most
 * operators to helpers that take operands from the front of the stack and move the current point
 * held in currentX and currentY; two-byte escape operators go to executeEscape. Subroutine calls
 * recurse into execute with the same stack, point and flags, bounded by nestingDepth. The first
 * stack-clearing operator may carry an extra leading width operand, which widthRead makes sure is
 * dropped at most once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A Type 2 CharString interpreter which builds a glyph path. */
public final class CharStringInterpreter {

	/**
	 * Count of active execute calls, raised on entry and lowered in its finally block; going above
	 * 10 stops interpretation.
	 */
	public int nestingDepth;

	/**
	 * Current point in glyph space; every relative operator adds its deltas to it, and it carries
	 * across subroutine calls.
	 */
	public double currentX, currentY;

	/**
	 * Set by endChar, by a subroutine call with an empty stack, or by nesting that goes too deep;
	 * execute checks it on entry and on each pass of its loop.
	 */
	public boolean finished;

	/**
	 * Becomes true on the first run of stemHints, consumeWidth or endChar, so only the first such
	 * operator can strip a width operand.
	 */
	public boolean widthRead;

	/**
	 * Running total of declared stem hints, used to size the hint mask that follows operators 19
	 * and 20.
	 */
	public int hintCount;

	/**
	 * Subroutine bodies as byte arrays, looked up by biased index for operators 10 (local) and 29
	 * (global).
	 */
	public final List localSubrs, globalSubrs;

	public final PathBuilder path;

	/**
	 * Operand stack shared by all nested execute calls; path operators read from the front, and
	 * arithmetic escapes read from the end.
	 */
	public final StateStack stack;

	/**
	 * Thirty-two slots written by escape 20 and read by escape 21.
	 */
	public final double[] transientStore;

	/**
	 * Keeps the subroutine lists and starts with an empty path and stack and zeroed transient
	 * slots.
	 */
	public CharStringInterpreter(
			final byte[] data,
			final List localSubrs,
			final List globalSubrs,
			final double defaultWidthX,
			final double nominalWidthX) {

		this.localSubrs = localSubrs;
		this.globalSubrs = globalSubrs;
		this.path = new PathBuilder();
		this.stack = new StateStack();
		this.transientStore = new double[32];
	}

	/**
	 * Handles operators 30 and 31: each curve takes four operands, and the orientation flips after
	 * each curve. With horizontal true, the first control point moves along x only and the end
	 * delta moves along y. For example, horizontal true with [10,20,30,40,5] gives
	 * curveTo(10,0,20,30,5,40).
	 */
	public final void alternatingCurves(final boolean horizontal) {
		final StateStack stack = this.stack;
		boolean horizontalCurve = horizontal;
		while (stack.size >= 4) {
			final double firstDelta1 = ((Number) stack.removeFirst()).doubleValue();
			final double delta2 = ((Number) stack.removeFirst()).doubleValue();
			final double delta3 = ((Number) stack.removeFirst()).doubleValue();
			final double delta4 = ((Number) stack.removeFirst()).doubleValue();

			double lastDelta5;
			// Taken only when exactly one operand remains after this group, so the extra value
			// affects the last curve alone.
			if (stack.size == 1) {
				lastDelta5 = ((Number) stack.removeFirst()).doubleValue();
			} else {
				lastDelta5 = 0;
			}

			final Pair control1 = horizontalCurve ? new Pair(firstDelta1, (double) 0) : new Pair((double) 0, firstDelta1);

			final Pair endDelta = horizontalCurve ? new Pair(lastDelta5, delta4) : new Pair(delta4, lastDelta5);

			curveTo(((Number) control1.first).doubleValue(), ((Number) control1.second).doubleValue(), delta2,
					delta3, ((Number) endDelta.first).doubleValue(), ((Number) endDelta.second).doubleValue());

			horizontalCurve = !horizontalCurve;
		}
		// Discards any remainder of one to three operands that could not form a curve.
		stack.clear();
	}

	/**
	 * Each delta is relative to the point before it, not to the start: from (0,0), deltas
	 * 1,2,3,4,5,6 give control points (1,2) and (4,6) and end point (9,12), which becomes the new
	 * current point.
	 */
	public final void curveTo(final double deltaX1, final double deltaY1, final double deltaX2, final double deltaY2, final double deltaX3, final double deltaY3) {
		final double control1X = this.currentX + deltaX1;
		final double control1Y = this.currentY + deltaY1;
		final double control2X = control1X + deltaX2;
		final double control2Y = control1Y + deltaY2;
		final double endX = control2X + deltaX3;
		final double endY = control2Y + deltaY3;

		this.path.curveTo(control1X, control1Y, control2X, control2Y, endX, endY);

		this.currentX = endX;
		this.currentY = endY;
	}

	/**
	 * A width is dropped first only if it is still unread and exactly five operands are present.
	 * Four remaining operands are then consumed and the path is left as is. Any other count drops
	 * a pending width and closes a non-empty path. In both cases finished is set and the stack is
	 * emptied.
	 */
	public final void endChar() {
		final StateStack stack = this.stack;
		if (!this.widthRead && stack.size == 5) {
			((Number) stack.removeFirst()).doubleValue();
			this.widthRead = true;
		}
		if (stack.size == 4) {
			this.widthRead = true;
			final double accent1 = ((Number) stack.removeFirst()).doubleValue();
			final double accent2 = ((Number) stack.removeFirst()).doubleValue();
			final double adx = ((Number) stack.removeFirst()).doubleValue();
			final double ady = ((Number) stack.removeFirst()).doubleValue();

			this.finished = true;
			stack.clear();
		} else {
			if (!this.widthRead) {
				this.widthRead = true;
				if (stack.size >= 1) {
					((Number) stack.removeFirst()).doubleValue();
				}
			}
			final PathBuilder path = this.path;
			// closePath runs only when a segment exists, so an empty glyph gets no close.
			if (!path.segments.isEmpty()) {
				path.closePath();
			}
			this.finished = true;
			stack.clear();
		}

	}

	/**
	 * Bytes 32 to 254, 28 and 255 are operands and get pushed; 12 prefixes an escape; any other
	 * byte is an operator. If operand bytes run past the end of the array, the method returns
	 * without setting finished.
	 */
	public final void execute(final byte[] chars) {
		final List localSubrs = this.localSubrs;
		final List globalSubrs = this.globalSubrs;

		// Once endChar has run or execution was aborted, further calls do nothing.
		if (this.finished) {
			return;
		}

		// Limits how deep subroutine calls may nest.
		final int currentDepth = this.nestingDepth;
		// The top-level call makes the depth 1; a tenth nested call makes it 11 and stops the
		// glyph. The depth is restored here because the finally block below is not reached.
		this.nestingDepth = currentDepth + 1;
		if (this.nestingDepth > 10) {

			this.finished = true;
			this.nestingDepth = currentDepth;
			return;
		}

		try {
			int index = 0;

			while (index < chars.length && !this.finished) {
				final byte currentByte = chars[index];
				final int charKey = currentByte & 0xFF;

				final StateStack stack = this.stack;

				// One-byte integer: the byte minus 139, giving -107 to 107; byte 139 pushes 0.
				if (32 <= charKey && charKey < 247) {
					final double value = charKey - 139;

					stack.addLast(value);
					index++;
					continue;
				}

				// Two-byte positive integer from 108 to 1131: bytes 247,0 give 108, and bytes
				// 250,255 give 3*256+255+108 = 1131.
				if (247 <= charKey && charKey < 251) {
					final int nextIdx = index + 1;
					if (nextIdx >= chars.length) {
						return;
					}

					final int b0 = 0xFF & chars[nextIdx];
					final int c = charKey - 247;

					final double value = c * 256 + b0 + 108;
					stack.addLast(value);

					index += 2;
					continue;
				}

				// Two-byte negative integer mirroring the range above: bytes 251,0 give -108.
				if (251 <= charKey && charKey < 255) {
					final int nextIdx = index + 1;
					if (nextIdx >= chars.length) {
						return;
					}

					final int b0 = 0xFF & chars[nextIdx];
					final int c = charKey - 251;

					final double value = -c * 256 - b0 - 108;
					stack.addLast(value);

					index += 2;
					continue;
				}

				// Signed 16-bit integer from the next two bytes, high byte first; bytes FF FE make
				// 65534, which the sign correction turns into -2.
				if (charKey == 28) {
					final int nextIdx = index + 2;
					if (nextIdx >= chars.length) {
						return;
					}

					final int b1 = (chars[index + 1] & 0xFF) << 8;
					final int b0 = chars[nextIdx] & 0xFF;

					int value = b1 | b0;
					if ((value & 32768) != 0) {
						value -= 65536;
					}
					stack.addLast((double) value);

					index += 3;
					continue;
				}

				// Signed 16.16 fixed-point number from four big-endian bytes; 00 01 80 00 gives
				// 98304 / 65536 = 1.5.
				if (charKey == 255) {
					final int nextIdx = index + 4;
					if (nextIdx >= chars.length) {
						return;
					}

					final int b3 = (chars[index + 1] & 0xFF) << 24;
					final int b2 = (chars[index + 2] & 0xFF) << 16;
					final int b1 = (chars[index + 3] & 0xFF) << 8;
					final int b0 = chars[nextIdx] & 0xFF;

					final int value = (b3 | b2 | b1 | b0);

					stack.addLast(value / 65536.0);

					index += 5;
					continue;
				}

				// Escape: the next byte selects the operator, and both bytes are skipped before it
				// runs.
				if (charKey == 12) {
					final int nextIdx = index + 1;
					if (nextIdx >= chars.length) {
						return;
					}

					final int secondOp = chars[nextIdx] & 0xFF;
					index += 2;
					executeEscape(secondOp);
					continue;
				}

				// Steps past the operator byte before dispatch, so the hint-mask skip below adds
				// to the right position.
				index++;
				final PathBuilder path = this.path;

				switch (charKey) {
				// Stem hint operators only count hints and strip a width; they add nothing to the
				// path.
				case 1:
				case 3:
				case 18:
				case 23:
					stemHints();
					break;

				// For hintmask and cntrmask, any operands left on the stack are first counted as
				// implicit stems. The mask is then skipped at one bit per hint, so 9 hints take 2
				// bytes.
				case 19:
				case 20:
					stemHints();
					// Skip the hint mask bytes, one bit per hint.
					index += (this.hintCount + 7) / 8;
					stack.clear();
					break;

				case 21:
					relativeMoveTo();
					break;

				// Horizontal move: a width is dropped when more than one operand is present; with
				// an empty stack the move is emitted in place.
				case 22:
					consumeWidth(1);

					if (!stack.isEmpty()) {
						this.currentX += ((Number) stack.removeFirst()).doubleValue();
					}
					path.moveTo(this.currentX, this.currentY);
					stack.clear();
					break;

				// Vertical counterpart of the horizontal move above.
				case 4:
					consumeWidth(1);

					if (!stack.isEmpty()) {
						this.currentY += ((Number) stack.removeFirst()).doubleValue();
					}
					path.moveTo(this.currentX, this.currentY);
					stack.clear();
					break;

				case 5:
					relativeLines();
					break;

				case 6:
					horizontalLines();
					break;

				case 7:
					verticalLines();
					break;

				case 8:
					relativeCurveTo();
					break;

				case 24:
					curveThenLine();
					break;

				case 25:
					lineThenCurve();
					break;

				case 26:
					verticalCurves();
					break;

				case 27:
					horizontalCurves();
					break;

				case 30:
					alternatingCurves(false);
					break;

				case 31:
					alternatingCurves(true);
					break;

				// Local subroutine call: the index is popped from the top and biased by the list
				// size, so with fewer than 1240 entries, index -107 selects entry 0. The body
				// shares this stack and can consume the caller's operands.
				case 10:
					if (!stack.isEmpty()) {
						final int subroutineIndex = (int) ((Number) stack.removeLast()).doubleValue();
						// The subroutine bias depends on the number of subroutines.
						final int bias = localSubrs.size() < 1240 ? 107 : localSubrs.size() < 33900 ? 1131 : 32768;

						final byte[] subrCode = (byte[]) ListUtils.get(subroutineIndex + bias, localSubrs);
						if (subrCode != null) {
							execute(subrCode);
						}
					} else {
						// An empty stack leaves no index to call, so the whole glyph stops.
						this.finished = true;
						return;
					}
					break;

				// Global subroutine call, using the same bias rule applied to the global list's
				// size.
				case 29:
					if (!stack.isEmpty()) {
						final int subroutineIndex = (int) ((Number) stack.removeLast()).doubleValue();
						final int bias = globalSubrs.size() < 1240 ? 107 : globalSubrs.size() < 33900 ? 1131 : 32768;
						final byte[] subrCode = (byte[]) ListUtils.get(subroutineIndex + bias, globalSubrs);
						if (subrCode != null) {
							execute(subrCode);
						}
					} else {
						this.finished = true;
						return;
					}
					break;

				// Return: ends only this execute level, and the caller resumes after its call
				// byte.
				case 11:

					return;

				// endChar sets finished, so callers higher up also leave their loops.
				case 14:
					endChar();
					return;

				// Unknown operators drop their operands.
				default:
					stack.clear();
					break;
				}
			}
		} finally {
			// Undoes the depth increment on every exit from the loop, including the early returns.
			this.nestingDepth--;
		}
	}

	/**
	 * Arithmetic, storage and stack escapes pop from the end and push their result back, and do
	 * nothing when too few operands are present. The flex escapes read from the front and then
	 * clear the stack. Unknown escapes clear the stack.
	 */
	public final void executeEscape(final int opcode) {
		final double[] transientStore = this.transientStore;
		final StateStack stack = this.stack;
		switch (opcode) {
		// and, or and not push 1.0 or 0.0, treating any non-zero value as true.
		case 3:
			if (stack.size >= 2) {
				final double arg2 = ((Number) stack.removeLast()).doubleValue();
				final double arg1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(arg1 != 0 && arg2 != 0 ? 1.0 : 0.0);
			}
			break;

		case 4:
			if (stack.size >= 2) {
				final double arg2 = ((Number) stack.removeLast()).doubleValue();
				final double arg1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(arg1 == 0 && arg2 == 0 ? 0.0 : 1.0);
			}
			break;

		case 5:
			if (!stack.isEmpty()) {
				final double arg = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(arg != 0 ? 0.0 : 1.0);
			}
			break;

		case 9:
			if (!stack.isEmpty()) {
				final double val = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(Math.abs(val));
			}
			break;

		case 10:
			if (stack.size >= 2) {
				final double a2 = ((Number) stack.removeLast()).doubleValue();
				final double a1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(a1 + a2);
			}
			break;

		case 11:
			if (stack.size >= 2) {
				final double b2 = ((Number) stack.removeLast()).doubleValue();
				final double b1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(b1 - b2);
			}
			break;

		// A zero divisor pushes 0 rather than an infinite value.
		case 12:
			if (stack.size >= 2) {
				final double y = ((Number) stack.removeLast()).doubleValue();
				final double x = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(y != 0 ? x / y : 0.0);
			}
			break;

		case 14:
			if (!stack.isEmpty()) {
				final double v = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(-v);
			}
			break;

		case 15:
			if (stack.size >= 2) {
				final double r2 = ((Number) stack.removeLast()).doubleValue();
				final double r1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(r1 == r2 ? 1.0 : 0.0);
			}
			break;

		// Pushes a fixed 0.5 where a random number goes, so the same charstring always yields the
		// same value.
		case 23:
			stack.addLast(0.5);
			break;

		case 24:
			if (stack.size >= 2) {
				final double m2 = ((Number) stack.removeLast()).doubleValue();
				final double m1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(m1 * m2);
			}
			break;

		case 18:
			if (!stack.isEmpty()) {
				stack.removeLast();
			}
			break;

		// put: the top operand is the slot index and the value beneath it is stored; an index
		// outside 0 to 31 discards the value.
		case 20:
			if (stack.size >= 2) {
				final int slotIdx = (int) ((Number) stack.removeLast()).doubleValue();
				final double valToStore = ((Number) stack.removeLast()).doubleValue();
				if (slotIdx >= 0 && slotIdx < transientStore.length) {
					transientStore[slotIdx] = valToStore;
				}
			}
			break;

		// get: an index outside the slots pushes 0.
		case 21:
			if (!stack.isEmpty()) {
				final int slotIdx = (int) ((Number) stack.removeLast()).doubleValue();
				double valToLoad = 0;
				if (slotIdx >= 0 && slotIdx < transientStore.length) {
					valToLoad = transientStore[slotIdx];
				}
				stack.addLast(valToLoad);
			}
			break;

		// ifelse: pushes the first of the four operands when the third is at most the fourth, else
		// the second.
		case 22:
			if (stack.size >= 4) {
				final double v4 = ((Number) stack.removeLast()).doubleValue();
				final double v3 = ((Number) stack.removeLast()).doubleValue();
				final double v2 = ((Number) stack.removeLast()).doubleValue();
				final double v1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(v3 <= v4 ? v1 : v2);
			}
			break;

		// A negative input pushes 0 instead of NaN.
		case 26:
			if (!stack.isEmpty()) {
				final double u = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(u >= 0 ? Math.sqrt(u) : 0.0);
			}
			break;

		// Pushes the same top element again.
		case 27:
			if (!stack.isEmpty()) {
				stack.addLast(stack.last());
			}
			break;

		case 28:
			if (stack.size >= 2) {
				final double w2 = ((Number) stack.removeLast()).doubleValue();
				final double w1 = ((Number) stack.removeLast()).doubleValue();
				stack.addLast(w2);
				stack.addLast(w1);
			}
			break;

		// index: 0 copies the top, so with [a,b,c], index 2 copies a. A negative index counts as
		// 0, and an index at or beyond the stack size copies the top, or pushes 0 if nothing
		// remains.
		case 29:
			if (!stack.isEmpty()) {
				int index = (int) ((Number) stack.removeLast()).doubleValue();
				if (index < 0) {
					index = 0;
				}
				if (index < stack.size) {
					final int position = stack.size - 1 - index;
					stack.addLast(((Number) stack.get(position)).doubleValue());
				} else {
					stack.addLast(!stack.isEmpty() ? ((Number) stack.last()).doubleValue() : 0.0);
				}
			}
			break;

		// roll: the top operand is the shift and the next is the count of elements to rotate; a
		// non-positive count or one larger than the stack leaves the stack as it is once both are
		// popped.
		case 30:
			if (stack.size >= 2) {
				final int shift = (int) ((Number) stack.removeLast()).doubleValue();
				final int count = (int) ((Number) stack.removeLast()).doubleValue();
				if (count > 0 && count <= stack.size) {
					final List<Object> block = new ArrayList<>(count);
					for (int i = 0; i < count; i++) {
						block.add(0, stack.removeLast());
					}

					// Maps any shift, negative or larger than the count, into 0 to count-1: shift
					// -1 with count 3 becomes 2.
					final int normalizedShift = ((shift % count) + count) % count;
					final double[] temp = new double[count];
					for (int i = 0; i < count; i++) {
						final Object shifted = block.get(i);
						// Each element moves up by the shift, so [a,b,c] with shift 1 becomes
						// [c,a,b].
						final int newPos = (i + normalizedShift) % count;
						temp[newPos] = ((Number) shifted).doubleValue();
					}

					for (int i = 0; i < count; i++) {
						stack.addLast(temp[i]);
					}
				}
			}
			break;

		// hflex: two curves whose ends stay at the starting height; the first rises by the third
		// operand c and the second falls by c. Operands beyond seven are cleared.
		case 34:
			if (stack.size >= 7) {
				final double arg1 = ((Number) stack.removeFirst()).doubleValue();
				final double b = ((Number) stack.removeFirst()).doubleValue();
				final double c = ((Number) stack.removeFirst()).doubleValue();
				final double d = ((Number) stack.removeFirst()).doubleValue();
				final double e = ((Number) stack.removeFirst()).doubleValue();
				final double f = ((Number) stack.removeFirst()).doubleValue();
				final double g = ((Number) stack.removeFirst()).doubleValue();
				curveTo(arg1, 0, b, c, d, 0);
				curveTo(e, 0, f, -c, g, 0);
				stack.clear();
			} else {
				stack.clear();
			}
			break;

		// flex: two full curves from twelve operands; any further operand is cleared with the rest
		// of the stack.
		case 35:
			if (stack.size >= 12) {
				final double seg1dx1 = ((Number) stack.removeFirst()).doubleValue();
				final double seg1dy1 = ((Number) stack.removeFirst()).doubleValue();
				final double seg1dx2 = ((Number) stack.removeFirst()).doubleValue();
				final double seg1dy2 = ((Number) stack.removeFirst()).doubleValue();
				final double seg1dx3 = ((Number) stack.removeFirst()).doubleValue();
				final double seg1dy3 = ((Number) stack.removeFirst()).doubleValue();

				final double seg2dx1 = ((Number) stack.removeFirst()).doubleValue();
				final double seg2dy1 = ((Number) stack.removeFirst()).doubleValue();
				final double seg2dx2 = ((Number) stack.removeFirst()).doubleValue();
				final double seg2dy2 = ((Number) stack.removeFirst()).doubleValue();
				final double seg2dx3 = ((Number) stack.removeFirst()).doubleValue();
				final double seg2dy3 = ((Number) stack.removeFirst()).doubleValue();

				curveTo(seg1dx1, seg1dy1, seg1dx2, seg1dy2, seg1dx3, seg1dy3);
				curveTo(seg2dx1, seg2dy1, seg2dx2, seg2dy2, seg2dx3, seg2dy3);
				stack.clear();
			} else {
				stack.clear();
			}
			break;

		// hflex1: the first curve ends level with its second control point. The last end delta
		// -(b1+d1+h1) cancels the vertical travel, so the pair finishes at the starting height.
		case 36:
			if (stack.size >= 9) {
				final double a1 = ((Number) stack.removeFirst()).doubleValue();
				final double b1 = ((Number) stack.removeFirst()).doubleValue();
				final double c1 = ((Number) stack.removeFirst()).doubleValue();
				final double d1 = ((Number) stack.removeFirst()).doubleValue();
				final double e1 = ((Number) stack.removeFirst()).doubleValue();
				final double f1 = ((Number) stack.removeFirst()).doubleValue();
				final double g1 = ((Number) stack.removeFirst()).doubleValue();
				final double h1 = ((Number) stack.removeFirst()).doubleValue();
				final double i1 = ((Number) stack.removeFirst()).doubleValue();

				curveTo(a1, b1, c1, d1, e1, 0);
				curveTo(f1, 0, g1, h1, i1, -(b1 + d1 + h1));

				stack.clear();
			} else {
				stack.clear();
			}
			break;

		// flex1: the five point deltas are summed, and the last operand becomes the final x offset
		// when x travel dominates, otherwise the final y offset. The other coordinate returns to
		// the start; sums of 50 in x and 4 in y take the first branch and end with dy -4.
		case 37:
			if (stack.size >= 11) {
				final double p1x = ((Number) stack.removeFirst()).doubleValue();
				final double p1y = ((Number) stack.removeFirst()).doubleValue();
				final double p2x = ((Number) stack.removeFirst()).doubleValue();
				final double p2y = ((Number) stack.removeFirst()).doubleValue();
				final double p3x = ((Number) stack.removeFirst()).doubleValue();
				final double p3y = ((Number) stack.removeFirst()).doubleValue();
				final double p4x = ((Number) stack.removeFirst()).doubleValue();
				final double p4y = ((Number) stack.removeFirst()).doubleValue();
				final double p5x = ((Number) stack.removeFirst()).doubleValue();
				final double p5y = ((Number) stack.removeFirst()).doubleValue();
				final double factor = ((Number) stack.removeFirst()).doubleValue();

				final double sumX = p1x + p2x + p3x + p4x + p5x;
				final double sumY = p1y + p2y + p3y + p4y + p5y;

				curveTo(p1x, p1y, p2x, p2y, p3x, p3y);

				if (Math.abs(sumX) > Math.abs(sumY)) {
					curveTo(p4x, p4y, p5x, p5y, factor, -sumY);
				} else {
					curveTo(p4x, p4y, p5x, p5y, -sumX, factor);
				}

				stack.clear();
			} else {
				stack.clear();
			}
			break;

		// Unsupported escapes discard all operands.
		default:
			stack.clear();
			break;
		}
	}

	/**
	 * Operator 27 draws four-operand curves. A count leaving remainder 1 puts an extra first
	 * operand in as the first curve's starting dy; for example, [3,10,20,30,40] gives
	 * curveTo(10,3,20,30,40,0).
	 */
	public final void horizontalCurves() {
		final StateStack stack = this.stack;
		double deltaY1 = 0;
		if (stack.size % 4 == 1) {
			deltaY1 = ((Number) stack.removeFirst()).doubleValue();
		}
		while (stack.size >= 4) {
			final double deltaX1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY3 = ((Number) stack.removeFirst()).doubleValue();

			curveTo(deltaX1, deltaY1, deltaX2, deltaY2, deltaY3, 0);
			// The extra offset applies only to the first curve.
			deltaY1 = 0;
		}
		stack.clear();
	}

	/**
	 * Each pair of operands is one stem. On the first stack-clearing operator an odd count means a
	 * width leads and is removed, so 5 operands add 2 hints.
	 */
	public final void stemHints() {
		final StateStack stack = this.stack;
		if (!this.widthRead) {
			this.widthRead = true;
			if (stack.size % 2 == 1) {
				((Number) stack.removeFirst()).doubleValue();
			}
		}
		this.hintCount += stack.size / 2;
		stack.clear();
	}

	/**
	 * Operator 6: lines alternate horizontal then vertical with one operand each, so [10,20,30]
	 * moves x+10, y+20, x+30. The loop drains the whole stack.
	 */
	public final void horizontalLines() {
		final StateStack stack = this.stack;
		boolean isHorizontal = true;
		while (!stack.isEmpty()) {
			if (isHorizontal) {
				this.currentX += ((Number) stack.removeFirst()).doubleValue();
			} else {
				this.currentY += ((Number) stack.removeFirst()).doubleValue();
			}
			this.path.lineTo(this.currentX, this.currentY);
			isHorizontal = !isHorizontal;
		}
	}

	/**
	 * Drops the leading operand as a width only on the first stack-clearing operator and only when
	 * more than expectedArgs operands are present; for example, a relative move with three
	 * operands loses its first.
	 */
	public final void consumeWidth(final int expectedArgs) {
		final StateStack stack = this.stack;
		if (!this.widthRead) {
			this.widthRead = true;
			if (stack.size > expectedArgs) {
				((Number) stack.removeFirst()).doubleValue();
			}
		}
	}

	/**
	 * Operator 24: six-operand curves run while at least eight operands remain, so the final two
	 * form the closing line.
	 */
	public final void curveThenLine() {
		final StateStack stack = this.stack;
		while (stack.size >= 8) {
			final double deltaX1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX3 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY3 = ((Number) stack.removeFirst()).doubleValue();

			curveTo(deltaX1, deltaY1, deltaX2, deltaY2, deltaX3, deltaY3);
		}
		if (stack.size >= 2) {
			final double deltaX = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY = ((Number) stack.removeFirst()).doubleValue();
			this.currentX += deltaX;
			this.currentY += deltaY;
			this.path.lineTo(this.currentX, this.currentY);
		}
		stack.clear();
	}

	/**
	 * Operator 25: two-operand lines run while at least eight operands remain, leaving the final
	 * six for one curve.
	 */
	public final void lineThenCurve() {
		final StateStack stack = this.stack;
		while (stack.size >= 8) {
			final double deltaX = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY = ((Number) stack.removeFirst()).doubleValue();
			this.currentX += deltaX;
			this.currentY += deltaY;
			this.path.lineTo(this.currentX, this.currentY);
		}
		if (stack.size >= 6) {
			final double deltaX1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX3 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY3 = ((Number) stack.removeFirst()).doubleValue();

			curveTo(deltaX1, deltaY1, deltaX2, deltaY2, deltaX3, deltaY3);
		}
		stack.clear();
	}

	/**
	 * Operator 5: pairs of deltas, each a line from the current point; an odd leftover operand is
	 * cleared.
	 */
	public final void relativeLines() {
		final StateStack stack = this.stack;
		while (stack.size >= 2) {
			final double deltaX = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY = ((Number) stack.removeFirst()).doubleValue();
			this.currentX += deltaX;
			this.currentY += deltaY;
			this.path.lineTo(this.currentX, this.currentY);
		}
		stack.clear();
	}

	/**
	 * Operator 21: starts a new subpath at the moved point; with fewer than two operands the move
	 * is emitted at the current point.
	 */
	public final void relativeMoveTo() {
		consumeWidth(2);
		final StateStack stack = this.stack;
		if (stack.size >= 2) {
			final double deltaX = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY = ((Number) stack.removeFirst()).doubleValue();
			this.currentX += deltaX;
			this.currentY += deltaY;
		}
		this.path.moveTo(this.currentX, this.currentY);
		stack.clear();
	}

	/**
	 * Operator 8: six-operand curves chained through curveTo while six or more operands remain.
	 */
	public final void relativeCurveTo() {
		final StateStack stack = this.stack;
		while (stack.size >= 6) {
			final double deltaX1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX3 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY3 = ((Number) stack.removeFirst()).doubleValue();

			curveTo(deltaX1, deltaY1, deltaX2, deltaY2, deltaX3, deltaY3);
		}
	}

	/**
	 * Operator 7: mirrors horizontalLines but starts with a vertical step.
	 */
	public final void verticalLines() {
		final StateStack stack = this.stack;
		boolean isVertical = true;
		while (!stack.isEmpty()) {
			if (isVertical) {
				this.currentY += ((Number) stack.removeFirst()).doubleValue();
			} else {
				this.currentX += ((Number) stack.removeFirst()).doubleValue();
			}
			this.path.lineTo(this.currentX, this.currentY);
			isVertical = !isVertical;
		}
	}

	/**
	 * Operator 26: mirrors horizontalCurves with the axes swapped, so an extra leading operand
	 * when the count leaves remainder 1 becomes the first curve's starting dx.
	 */
	public final void verticalCurves() {
		final StateStack stack = this.stack;
		double deltaX1 = 0;
		if (stack.size % 4 == 1) {
			deltaX1 = ((Number) stack.removeFirst()).doubleValue();
		}
		while (stack.size >= 4) {
			final double deltaY1 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaX2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY2 = ((Number) stack.removeFirst()).doubleValue();
			final double deltaY3 = ((Number) stack.removeFirst()).doubleValue();

			curveTo(deltaX1, deltaY1, deltaX2, deltaY2, 0, deltaY3);
			// The extra offset applies only to the first curve.
			deltaX1 = 0;
		}
		stack.clear();
	}

}
