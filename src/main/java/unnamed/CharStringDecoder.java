/*
 * Turns a Type 1 charstring byte program into path data. buildPath runs interpret, which pushes
 * decoded numbers onto operandStack and sends each operator byte to executeOperator, or to
 * executeEscape after an escape byte 12. Those methods move currentX and currentY and emit moves,
 * lines and curves into the shared PathBuilder. callsubr recurses into interpret with the same
 * stacks and state, bounded by depth, and the ended flag stops every nesting level. Flex points
 * are gathered in flexPoints between othersubr 1 and 0, and seac composes two glyphs fetched
 * through glyphSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Interprets Type 1 charstrings into a path.
 */
public final class CharStringDecoder {

    /**
     * Program run by buildPath; subroutines and seac parts are decoded from their own arrays.
     */
    public final byte[] data;
    /**
     * Indexed by the callsubr operand; an index with no entry (null from getOrNull) makes the call
     * do nothing.
     */
    public final List subroutines;
    /**
     * Maps a character code to its charstring bytes for seac; a null result leaves that part out.
     */
    public final kotlin.jvm.functions.Function1 glyphSource;
    public final PathBuilder path;
    /**
     * Operands are consumed from the end, so the last number pushed is the first popped; most
     * operators clear whatever they leave behind.
     */
    public final StateStack operandStack;
    /**
     * Carries values from callothersubr to later pop escapes, separate from the operand stack.
     */
    public final StateStack transientStack;
    public double currentX;
    public double currentY;
    /**
     * Set by endchar, seac or the nesting limit and checked before each byte in interpret, so
     * nested calls unwind as well; only the return operator clears it.
     */
    public boolean ended;
    /**
     * Horizontal side bearing from hsbw or sbw, later used to place a seac accent.
     */
    public double originX;
    /**
     * Current interpret nesting level, shared with decoders made by appendGlyph.
     */
    public int depth;
    /**
     * True between flex start and flex end; moveto operators then record points instead of moving
     * the path.
     */
    public boolean collecting;
    /**
     * Flat list of x,y pairs; a complete flex needs 14 values, that is seven points.
     */
    public final ArrayList flexPoints;

    public CharStringDecoder(byte[] data, List subroutines, kotlin.jvm.functions.Function1 glyphSource) {
        this.data = data;
        this.subroutines = subroutines;
        this.glyphSource = glyphSource;
        this.path = new PathBuilder();
        this.operandStack = new StateStack();
        this.transientStack = new StateStack();
        this.flexPoints = new ArrayList(14);
    }

    /**
     * Decodes another charstring with a fresh decoder that shares the subroutines and glyph
     * source. Its segments are copied into this path, each point shifted by the offset. The fresh
     * decoder starts from this decoder's depth, with its own state otherwise.
     */
    public final void appendGlyph(byte[] glyphData, double offsetX, double offsetY) {
        CharStringDecoder decoder = new CharStringDecoder(glyphData, this.subroutines, this.glyphSource);
        // Sharing the depth keeps the components of a seac under the same nesting limit as the
        // glyph that calls them.
        decoder.depth = this.depth;
        Iterator iterator = decoder.buildPath().segments.iterator();
        while (iterator.hasNext()) {
            PathSegment segment = (PathSegment) iterator.next();
            boolean isMove = segment instanceof MoveSegment;
            PathBuilder pathBuilder = this.path;
            if (isMove) {
                MoveSegment moveSegment = (MoveSegment) segment;
                pathBuilder.moveTo(moveSegment.x + offsetX, moveSegment.y + offsetY);
            } else if (segment instanceof LineSegment) {
                LineSegment line = (LineSegment) segment;
                pathBuilder.lineTo(line.x + offsetX, line.y + offsetY);
            } else if (segment instanceof CurveSegment) {
                CurveSegment curve = (CurveSegment) segment;
                pathBuilder.curveTo(curve.x1 + offsetX, curve.y1 + offsetY, curve.x2 + offsetX, curve.y2 + offsetY, curve.x3 + offsetX, curve.y3 + offsetY);
            } else if (segment instanceof VCurveSegment) {
                VCurveSegment vCurve = (VCurveSegment) segment;
                double startX = vCurve.x1 + offsetX;
                double startY = vCurve.y1 + offsetY;
                double controlX = vCurve.x2 + offsetX;
                double controlY = vCurve.y2 + offsetY;
                // VCurveSegment is added to the segment list directly, with the current point set
                // by hand to its second point.
                pathBuilder.segments.add(new VCurveSegment(startX, startY, controlX, controlY));
                pathBuilder.currentX = controlX;
                pathBuilder.currentY = controlY;
            } else if (segment instanceof CloseSegment) {
                pathBuilder.close();
            } else {
                // An unknown segment type stops the copy; segments copied before it stay in the
                // path.
                Logger.reportUnknown();
                break;
            }
        }
    }

    public final void interpret(byte[] data) {
        int b;
        if (this.ended) {
            return;
        }
        // Depth rises on entry and falls in the finally block, so a subroutine that finishes its
        // bytes gives back the caller's depth.
        int i = this.depth + 1;
        this.depth = i;
        // Past the nesting limit decoding stops; the depth is not lowered again here.
        if (i > 10) {
            this.ended = true;
            return;
        }
        try {
            StateStack stack = this.operandStack;
            int pos = 0;
            while (pos < data.length) {
                if (this.ended) {
                    break;
                }
                // Masked to 0..255 because Java bytes are signed.
                b = data[pos] & 255;
                // One-byte numbers: 32..246 map to -107..107, e.g. 139 gives 0 and 200 gives 61.
                if (32 <= b && b < 247) {
                    stack.addLast((double) (b - 139));
                    pos++;
                } else if (247 <= b && b < 251) {
                    // A number cut off at the end of the data stops decoding instead of reading
                    // past the array.
                    if (pos + 1 >= data.length) {
                        break;
                    }
                    // Two-byte positive form: (b-247)*256 + next + 108, so 247,0 gives 108 and
                    // 250,255 gives 1131.
                    stack.addLast((double) ((((b - 247) * 256) + (data[pos + 1] & 255)) + 108));
                    pos += 2;
                } else if (251 > b || b >= 255) {
                    if (b == 255) {
                        if (pos + 4 >= data.length) {
                            break;
                        }
                        // Four big-endian bytes form a signed 32-bit int; 00 00 01 00 gives 256,
                        // and a set top bit gives a negative value.
                        double value = ((data[pos + 4] & 255) | ((data[pos + 1] & 255) << 24) | ((data[pos + 2] & 255) << 16) | ((data[pos + 3] & 255) << 8));
                        stack.addLast(value);
                        pos += 5;
                    } else if (b == 12) {
                        if (pos + 1 >= data.length) {
                            break;
                        }
                        // Both bytes are consumed before the escape runs, and the second byte
                        // selects the escape operator.
                        pos += 2;
                        executeEscape(data[pos - 1] & 255);
                    } else {
                        // All other bytes under 32 are single-byte operators.
                        pos++;
                        executeOperator(b);
                    }
                } else if (pos + 1 >= data.length) {
                    break;
                } else {
                    // Two-byte negative form: -(b-251)*256 - next - 108, so 251,0 gives -108 and
                    // 254,255 gives -1131.
                    stack.addLast((double) ((((b - 251) * (-256)) - (data[pos + 1] & 255)) - 108));
                    pos += 2;
                }
            }
        } finally {
            this.depth--;
        }
    }

    public final void executeOperator(int op) {
        StateStack stack = this.operandStack;
        PathBuilder pathBuilder = this.path;
        ArrayList points = this.flexPoints;
        switch (op) {
            case 13: {
                // hsbw: the side bearing becomes the start point and the origin
                if (stack.count >= 2) {
                    // The top operand, the width, is dropped; the one below it is the side
                    // bearing.
                    stack.removeLast();
                    this.currentX = this.originX = ((Number) stack.removeLast()).doubleValue();
                    this.currentY = 0.0d;
                }
                stack.clear();
                return;
            }
            case 14: {
                // endchar
                if (!pathBuilder.segments.isEmpty()) {
                    pathBuilder.close();
                }
                this.ended = true;
                stack.clear();
                return;
            }
            case 21: {
                // rmoveto; points are only collected while a flex is in progress
                if (stack.count >= 2) {
                    double dy = ((Number) stack.removeLast()).doubleValue();
                    double dx = ((Number) stack.removeLast()).doubleValue();
                    this.currentX += dx;
                    this.currentY += dy;
                }
                // During a flex each moveto adds one x,y pair to flexPoints and leaves the path
                // untouched.
                if (this.collecting) {
                    points.add(Double.valueOf(this.currentX));
                    points.add(Double.valueOf(this.currentY));
                } else {
                    pathBuilder.moveTo(this.currentX, this.currentY);
                }
                stack.clear();
                return;
            }
            case 22: {
                // hmoveto
                if (!stack.isEmpty()) {
                    this.currentX = ((Number) stack.removeLast()).doubleValue() + this.currentX;
                }
                if (this.collecting) {
                    points.add(Double.valueOf(this.currentX));
                    points.add(Double.valueOf(this.currentY));
                } else {
                    pathBuilder.moveTo(this.currentX, this.currentY);
                }
                stack.clear();
                return;
            }
            case 30: {
                // vhcurveto
                if (stack.count >= 4) {
                    // Popped in reverse push order. The curve starts vertically and ends
                    // horizontally: from (0,0) with dy1=10, dx2=5, dy2=5, dx3=10 it goes through
                    // (0,10) and (5,15) to (15,15).
                    double dx3 = ((Number) stack.removeLast()).doubleValue();
                    double dy2 = ((Number) stack.removeLast()).doubleValue();
                    double dx2 = ((Number) stack.removeLast()).doubleValue();
                    double dy1 = ((Number) stack.removeLast()).doubleValue();
                    double x1 = this.currentX;
                    double y1 = this.currentY + dy1;
                    double x2 = x1 + dx2;
                    double y2 = dy2 + y1;
                    double x3 = dx3 + x2;
                    pathBuilder.curveTo(x1, y1, x2, y2, x3, y2);
                    this.currentX = x3;
                    this.currentY = y2;
                }
                stack.clear();
                return;
            }
            case 31: {
                // hvcurveto
                if (stack.count >= 4) {
                    // Starts horizontally and ends vertically: from (0,0) with dx1=10, dx2=5,
                    // dy2=5, dy3=10 it goes through (10,0) and (15,5) to (15,15).
                    double dy3 = ((Number) stack.removeLast()).doubleValue();
                    double dy2 = ((Number) stack.removeLast()).doubleValue();
                    double dx2 = ((Number) stack.removeLast()).doubleValue();
                    double dx1 = ((Number) stack.removeLast()).doubleValue();
                    double x1 = this.currentX + dx1;
                    double y1 = this.currentY;
                    double x2 = dx2 + x1;
                    double y2 = dy2 + y1;
                    double y3 = y2 + dy3;
                    pathBuilder.curveTo(x1, y1, x2, y2, x2, y3);
                    this.currentX = x2;
                    this.currentY = y3;
                }
                stack.clear();
                return;
            }
            case 4: {
                // vmoveto
                if (!stack.isEmpty()) {
                    this.currentY = ((Number) stack.removeLast()).doubleValue() + this.currentY;
                }
                if (this.collecting) {
                    points.add(Double.valueOf(this.currentX));
                    points.add(Double.valueOf(this.currentY));
                } else {
                    pathBuilder.moveTo(this.currentX, this.currentY);
                }
                stack.clear();
                return;
            }
            case 5: {
                // rlineto
                if (stack.count >= 2) {
                    double dy = ((Number) stack.removeLast()).doubleValue();
                    double dx = ((Number) stack.removeLast()).doubleValue();
                    pathBuilder.lineTo(this.currentX += dx, this.currentY += dy);
                }
                stack.clear();
                return;
            }
            case 6: {
                // hlineto
                if (!stack.isEmpty()) {
                    this.currentX = ((Number) stack.removeLast()).doubleValue() + this.currentX;
                }
                pathBuilder.lineTo(this.currentX, this.currentY);
                stack.clear();
                return;
            }
            case 7: {
                // vlineto
                if (!stack.isEmpty()) {
                    this.currentY = ((Number) stack.removeLast()).doubleValue() + this.currentY;
                }
                pathBuilder.lineTo(this.currentX, this.currentY);
                stack.clear();
                return;
            }
            case 8: {
                // rrcurveto
                if (stack.count >= 6) {
                    double dy3 = ((Number) stack.removeLast()).doubleValue();
                    double dx3 = ((Number) stack.removeLast()).doubleValue();
                    double dy2 = ((Number) stack.removeLast()).doubleValue();
                    double dx2 = ((Number) stack.removeLast()).doubleValue();
                    double dy1 = ((Number) stack.removeLast()).doubleValue();
                    double dx1 = ((Number) stack.removeLast()).doubleValue();
                    // Each delta is relative to the previous point, so the end point is the sum of
                    // all three deltas added to the current point.
                    double x1 = this.currentX + dx1;
                    double y1 = this.currentY + dy1;
                    double x2 = dx2 + x1;
                    double y2 = y1 + dy2;
                    double y3 = y2 + dy3;
                    double x3 = dx3 + x2;
                    pathBuilder.curveTo(x1, y1, x2, y2, x3, y3);
                    this.currentX = x3;
                    this.currentY = y3;
                }
                stack.clear();
                return;
            }
            case 9: {
                // closepath
                pathBuilder.close();
                stack.clear();
                return;
            }
            case 10: {
                // callsubr
                if (!stack.isEmpty()) {
                    // The operand is truncated to an int. Unlike most operators, callsubr does not
                    // clear the stack, so the remaining operands stay available to the subroutine.
                    byte[] subroutine = (byte[]) ListUtils.getOrNull((int) ((Number) stack.removeLast()).doubleValue(), this.subroutines);
                    if (subroutine != null) {
                        // The subroutine runs on the same stacks, current point and path, so its
                        // drawing continues the caller's.
                        interpret(subroutine);
                        return;
                    }
                }
                return;
            }
            case 11: {
                // return
                this.ended = false;
                return;
            }
            default: {
                // Hints and any other unhandled operators draw nothing and only drop their
                // operands.
                stack.clear();
                return;
            }
        }
    }

    public final void executeEscape(int b) {
        int subroutineIndex;
        double endChar;
        StateStack stack = this.operandStack;
        // Escapes 0, 1 and 2 draw nothing; their operands are discarded.
        if (b == 0 || b == 1 || b == 2) {
            stack.clear();
            return;
        }
        if (b == 6) {
            // seac: accented character made of a base glyph and an accent glyph
            if (stack.count >= 5) {
                // Operands are pushed as side bearing, accent x, accent y, base code, accent code,
                // so they are popped in the opposite order.
                int accentCode = (int) ((Number) stack.removeLast()).doubleValue();
                int baseCode = (int) ((Number) stack.removeLast()).doubleValue();
                double accentY = ((Number) stack.removeLast()).doubleValue();
                double accentX = ((Number) stack.removeLast()).doubleValue();
                double sideBearing = ((Number) stack.removeLast()).doubleValue();
                stack.clear();
                byte[] baseGlyph = (byte[]) this.glyphSource.invoke(Integer.valueOf(baseCode));
                byte[] accentGlyph = (byte[]) this.glyphSource.invoke(Integer.valueOf(accentCode));
                if (baseGlyph != null) {
                    appendGlyph(baseGlyph, 0.0d, 0.0d);
                }
                if (accentGlyph != null) {
                    // The accent is shifted right by originX + accentX - sideBearing; with originX
                    // 20, accentX 100 and sideBearing 30 that is 90.
                    appendGlyph(accentGlyph, (this.originX + accentX) - sideBearing, accentY);
                }
                // The glyph ends after both parts, and any bytes after seac are ignored.
                this.ended = true;
                return;
            }
            stack.clear();
            return;
        }
        if (b == 7) {
            // sbw
            if (stack.count >= 4) {
                // The two width values on top are dropped; the side bearing y and x lie beneath
                // them.
                stack.removeLast();
                stack.removeLast();
                double y = ((Number) stack.removeLast()).doubleValue();
                this.currentX = this.originX = ((Number) stack.removeLast()).doubleValue();
                this.currentY = y;
            }
            stack.clear();
            return;
        }
        if (b == 12) {
            // div
            if (stack.count >= 2) {
                double divisor = ((Number) stack.removeLast()).doubleValue();
                double dividend = ((Number) stack.removeLast()).doubleValue();
                // The quotient goes back onto the stack so the next operator can use it, e.g. 10 4
                // div leaves 2.5; a zero divisor gives 0.
                stack.addLast(divisor != 0.0d ? dividend / divisor : 0.0d);
                return;
            }
            return;
        }
        StateStack transientStack = this.transientStack;
        if (b == 16) {
            // callothersubr
            if (stack.count < 2) {
                stack.clear();
                return;
            }
            // The othersubr number is on top and the argument count below it. Arguments are
            // inserted at the front so they keep their push order, and only as many as the stack
            // holds are taken.
            subroutineIndex = (int) ((Number) stack.removeLast()).doubleValue();
            int argCount = (int) ((Number) stack.removeLast()).doubleValue();
            ArrayList args = new ArrayList();
            for (int i = 0; i < argCount; i++) {
                if (!stack.isEmpty()) {
                    args.add(0, stack.removeLast());
                }
            }
            ArrayList points = this.flexPoints;
            if (subroutineIndex == 0) {
                // end of flex: the collected points form two curves
                this.collecting = false;
                // Seven points are needed: the first (values 0 and 1) is skipped, and the other
                // six become the control and end points of two curves.
                if (points.size() >= 14) {
                    double x0 = ((Number) points.get(2)).doubleValue();
                    double y0 = ((Number) points.get(3)).doubleValue();
                    double x1 = ((Number) points.get(4)).doubleValue();
                    double y1 = ((Number) points.get(5)).doubleValue();
                    double x2 = ((Number) points.get(6)).doubleValue();
                    double y2 = ((Number) points.get(7)).doubleValue();
                    double x3 = ((Number) points.get(8)).doubleValue();
                    double y3 = ((Number) points.get(9)).doubleValue();
                    double x4 = ((Number) points.get(10)).doubleValue();
                    double y4 = ((Number) points.get(11)).doubleValue();
                    double x5 = ((Number) points.get(12)).doubleValue();
                    double y5 = ((Number) points.get(13)).doubleValue();
                    PathBuilder pathBuilder = this.path;
                    pathBuilder.curveTo(x0, y0, x1, y1, x2, y2);
                    pathBuilder.curveTo(x3, y3, x4, y4, x5, y5);
                    this.currentX = x5;
                    this.currentY = y5;
                }
                points.clear();
                // With three or more arguments, the second and third become the current point. y
                // is pushed before x, so two pops put x and then y back on the operand stack.
                double x6 = args.size() >= 3 ? ((Number) args.get(1)).doubleValue() : this.currentX;
                double y6 = args.size() >= 3 ? ((Number) args.get(2)).doubleValue() : this.currentY;
                this.currentX = x6;
                this.currentY = y6;
                transientStack.addLast(y6);
                transientStack.addLast(x6);
                return;
            }
            if (subroutineIndex == 1) {
                // start of flex
                this.collecting = true;
                // A new flex discards any points left from an earlier one.
                points.clear();
                return;
            }
            // Othersubr 2 only drops its arguments.
            if (subroutineIndex != 2) {
                if (subroutineIndex == 3) {
                    // Othersubr 3 hands back its first argument, or 3 when there is none, for the
                    // next pop.
                    if (!args.isEmpty()) {
                        endChar = ((Number) args.get(0)).doubleValue();
                    } else {
                        endChar = 3.0d;
                    }
                    transientStack.addLast(endChar);
                    return;
                }
                // Other othersubrs pass their arguments through in order, so later pops return
                // them last first.
                Iterator it = args.iterator();
                while (it.hasNext()) {
                    transientStack.addLast(((Number) it.next()).doubleValue());
                }
            }
            return;
        }
        if (b == 17) {
            // pop
            if (!transientStack.isEmpty()) {
                // Moves the top transient value onto the operand stack; an empty transient stack
                // leaves both unchanged.
                stack.addLast(transientStack.removeLast());
                return;
            }
            return;
        }
        if (b == 33) {
            // setcurrentpoint
            if (stack.count >= 2) {
                // The y value is on top, with x beneath it.
                this.currentY = ((Number) stack.removeLast()).doubleValue();
                this.currentX = ((Number) stack.removeLast()).doubleValue();
            }
            stack.clear();
            return;
        }
        // Escape 34 and every other escape not handled above only drop their operands.
        if (b == 34) {
            stack.clear();
            return;
        }
        stack.clear();
    }

    /**
     * Runs the whole program, including subroutines and any seac parts, before the builder is
     * turned into path data.
     */
    public final PathData buildPath() {
        interpret(this.data);
        return this.path.build();
    }

    /** The glyph outline, under the name FontCharStrings calls: buildPath. */
    public final Glyph decode() {
        return buildPath();
    }
}
