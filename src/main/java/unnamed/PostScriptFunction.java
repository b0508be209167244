/*
 * Evaluates a PDF type 4 function. The constructor parses the braced program text once into a
 * token tree, and each evaluate call runs that tree on a fresh operand stack. Inputs are clamped
 * to domain and pushed bottom first, run interprets numbers, operators and if/ifelse blocks
 * recursively, and the top entries of the stack become the outputs, clamped to range. The stack
 * mixes Double and Boolean values, and pop and popBoolean convert between them as each operator
 * needs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Function type 4: a PostScript calculator program in braces. The inputs are pushed, the program
 * runs (arithmetic, relational, boolean and stack operators, if and ifelse), and the stack holds
 * the outputs.
 */
public final class PostScriptFunction extends PdfFunction {
    /**
     * Min/max pairs, one pair per input, so domain.length / 2 is the input count.
     */
    public final double[] domain;
    /**
     * Min/max pairs, one per output, so range.length / 2 outputs are read off the stack.
     */
    public final double[] range;
    /**
     * Parsed tokens in source order: Double numbers, String operator names and nested List blocks.
     */
    public final List program;

    public PostScriptFunction(double[] domain, double[] range, String source) {
        this.domain = domain;
        this.range = range;
        // A one-element array acts as a shared cursor, so nested parseBlock calls advance the same
        // position.
        int[] position = {0};
        List parsed = new ArrayList<>();
        skipTo(source, position);
        // Text that does not start with a brace after whitespace leaves the program empty, so
        // evaluate reads its outputs straight from the pushed inputs.
        if (position[0] < source.length() && source.charAt(position[0]) == '{') {
            position[0]++;
            parsed = parseBlock(source, position);
        }
        this.program = parsed;
    }

    private static void skipTo(String s, int[] p) {
        while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) {
            p[0]++;
        }
    }

    /** Tokens up to the closing brace: Double numbers, String operators and nested List blocks. */
    private static List parseBlock(String s, int[] p) {
        List tokens = new ArrayList<>();
        while (true) {
            skipTo(s, p);
            // An unterminated block ends at the end of the text and keeps the tokens read so far.
            if (p[0] >= s.length()) {
                return tokens;
            }
            char c = s.charAt(p[0]);
            if (c == '}') {
                p[0]++;
                return tokens;
            }
            if (c == '{') {
                p[0]++;
                tokens.add(parseBlock(s, p));
                continue;
            }
            int start = p[0];
            // A word runs until whitespace or a brace, so "2{" yields the word 2 followed by a new
            // block.
            while (p[0] < s.length() && !Character.isWhitespace(s.charAt(p[0])) && s.charAt(p[0]) != '{' && s.charAt(p[0]) != '}') {
                p[0]++;
            }
            String word = s.substring(start, p[0]);
            // Words that parse as a Java double become numbers. Everything else, including unknown
            // names, is kept as an operator string.
            try {
                tokens.add(Double.valueOf(word));
            } catch (NumberFormatException notNumber) {
                tokens.add(word);
            }
        }
    }

    @Override
    public double[] evaluate(double[] inputs) {
        ArrayList<Object> stack = new ArrayList<>();
        int m = domain.length / 2;
        for (int i = 0; i < m; i++) {
            // Each input is clamped to its domain pair. Inputs beyond the given array count as 0.0
            // before clamping.
            stack.add(clampToDomain(domain, i, i < inputs.length ? inputs[i] : 0.0));
        }
        run(program, stack);
        int n = range.length / 2;
        double[] out = new double[n];
        // Outputs are the top n entries in bottom-to-top order. With n = 3 and only 2 entries,
        // base is -1, so out[0] is 0.0 and the two entries fill out[1] and out[2].
        int base = stack.size() - n;
        for (int j = 0; j < n; j++) {
            Object value = base + j >= 0 ? stack.get(base + j) : 0.0;
            out[j] = value instanceof Boolean ? ((Boolean) value ? 1.0 : 0.0) : ((Number) value).doubleValue();
        }
        return clampToRange(range, out);
    }

    /**
     * Booleans are read as 1.0 or 0.0. An empty stack makes remove throw
     * IndexOutOfBoundsException.
     */
    private static double pop(ArrayList<Object> stack) {
        Object value = stack.remove(stack.size() - 1);
        return value instanceof Boolean ? ((Boolean) value ? 1.0 : 0.0) : ((Number) value).doubleValue();
    }

    /**
     * Any nonzero number counts as true.
     */
    private static boolean popBoolean(ArrayList<Object> stack) {
        Object value = stack.remove(stack.size() - 1);
        return value instanceof Boolean ? (Boolean) value : ((Number) value).doubleValue() != 0.0;
    }

    private static void run(List program, ArrayList<Object> stack) {
        for (int i = 0; i < program.size(); i++) {
            Object token = program.get(i);
            if (token instanceof Double) {
                stack.add(token);
                continue;
            }
            if (token instanceof List) {
                // A block is only run by the if or ifelse that follows it.
                Object next = i + 1 < program.size() ? program.get(i + 1) : null;
                if ("if".equals(next)) {
                    // The condition comes before the block in the source, so it is already on the
                    // stack when the block token is reached.
                    if (popBoolean(stack)) {
                        run((List) token, stack);
                    }
                    i++;
                } else if (i + 2 < program.size() && program.get(i + 1) instanceof List && "ifelse".equals(program.get(i + 2))) {
                    // Exactly one of the two blocks runs, and i then skips past the second block
                    // and the ifelse.
                    run(popBoolean(stack) ? (List) token : (List) program.get(i + 1), stack);
                    i += 2;
                }
                // A block with neither follower is dropped without being pushed or run.
                continue;
            }
            String op = (String) token;
            double a;
            double b;
            switch (op) {
                case "add": b = pop(stack); a = pop(stack); stack.add(a + b); break;
                case "sub": b = pop(stack); a = pop(stack); stack.add(a - b); break;
                case "mul": b = pop(stack); a = pop(stack); stack.add(a * b); break;
                // Division by zero pushes 0.0 instead of Infinity or NaN.
                case "div": b = pop(stack); a = pop(stack); stack.add(b == 0.0 ? 0.0 : a / b); break;
                // Both operands are truncated to long first, so 7.9 idiv 2 gives 3 and -7 idiv 2
                // gives -3.
                case "idiv": b = pop(stack); a = pop(stack); stack.add(b == 0.0 ? 0.0 : (double) ((long) a / (long) b)); break;
                // The remainder takes the dividend's sign: -7 mod 2 gives -1, and 7 mod -2 gives
                // 1.
                case "mod": b = pop(stack); a = pop(stack); stack.add(b == 0.0 ? 0.0 : (double) ((long) a % (long) b)); break;
                case "neg": stack.add(-pop(stack)); break;
                case "abs": stack.add(Math.abs(pop(stack))); break;
                case "ceiling": stack.add(Math.ceil(pop(stack))); break;
                case "floor": stack.add(Math.floor(pop(stack))); break;
                // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
                case "round": stack.add((double) Math.round(pop(stack))); break;
                case "truncate": a = pop(stack); stack.add(a < 0 ? Math.ceil(a) : Math.floor(a)); break;
                case "cvi": a = pop(stack); stack.add((double) (long) a); break;
                // Every number is already a double, so cvr changes nothing.
                case "cvr": break;
                case "sqrt": stack.add(Math.sqrt(pop(stack))); break;
                // sin and cos take degrees, because the operand is converted with toRadians.
                case "sin": stack.add(Math.sin(Math.toRadians(pop(stack)))); break;
                case "cos": stack.add(Math.cos(Math.toRadians(pop(stack)))); break;
                case "atan": {
                    b = pop(stack);
                    a = pop(stack);
                    // The result is in degrees, wrapped into 0..360. For example, 0 -1 atan gives
                    // 180, and -1 0 atan gives -90 + 360 = 270.
                    double angle = Math.toDegrees(Math.atan2(a, b));
                    stack.add(angle < 0 ? angle + 360.0 : angle);
                    break;
                }
                case "exp": b = pop(stack); a = pop(stack); stack.add(Math.pow(a, b)); break;
                case "ln": stack.add(Math.log(pop(stack))); break;
                case "log": stack.add(Math.log10(pop(stack))); break;
                case "eq": b = pop(stack); a = pop(stack); stack.add(a == b); break;
                case "ne": b = pop(stack); a = pop(stack); stack.add(a != b); break;
                case "gt": b = pop(stack); a = pop(stack); stack.add(a > b); break;
                case "ge": b = pop(stack); a = pop(stack); stack.add(a >= b); break;
                case "lt": b = pop(stack); a = pop(stack); stack.add(a < b); break;
                case "le": b = pop(stack); a = pop(stack); stack.add(a <= b); break;
                case "and": {
                    Object y = stack.remove(stack.size() - 1);
                    Object x = stack.remove(stack.size() - 1);
                    // Booleans combine logically. Numbers are truncated to long and combined
                    // bitwise, so 12 10 and gives 8.
                    stack.add(x instanceof Boolean ? (Object) ((Boolean) x && (Boolean) y) : (double) ((long) ((Number) x).doubleValue() & (long) ((Number) y).doubleValue()));
                    break;
                }
                case "or": {
                    Object y = stack.remove(stack.size() - 1);
                    Object x = stack.remove(stack.size() - 1);
                    stack.add(x instanceof Boolean ? (Object) ((Boolean) x || (Boolean) y) : (double) ((long) ((Number) x).doubleValue() | (long) ((Number) y).doubleValue()));
                    break;
                }
                case "xor": {
                    Object y = stack.remove(stack.size() - 1);
                    Object x = stack.remove(stack.size() - 1);
                    stack.add(x instanceof Boolean ? (Object) ((Boolean) x ^ (Boolean) y) : (double) ((long) ((Number) x).doubleValue() ^ (long) ((Number) y).doubleValue()));
                    break;
                }
                case "not": {
                    Object x = stack.remove(stack.size() - 1);
                    // For numbers, not is the bitwise complement of the truncated value, so 5 not
                    // gives -6.
                    stack.add(x instanceof Boolean ? (Object) !(Boolean) x : (double) ~(long) ((Number) x).doubleValue());
                    break;
                }
                case "true": stack.add(Boolean.TRUE); break;
                case "false": stack.add(Boolean.FALSE); break;
                case "pop": stack.remove(stack.size() - 1); break;
                case "dup": stack.add(stack.get(stack.size() - 1)); break;
                case "exch": {
                    Object y = stack.remove(stack.size() - 1);
                    Object x = stack.remove(stack.size() - 1);
                    stack.add(y);
                    stack.add(x);
                    break;
                }
                case "copy": {
                    // start is fixed before copying, so the original entries are read: 1 2 3 with
                    // 2 copy gives 1 2 3 2 3.
                    int count = (int) pop(stack);
                    int start = stack.size() - count;
                    for (int k = 0; k < count; k++) {
                        stack.add(stack.get(start + k));
                    }
                    break;
                }
                case "index": {
                    // Positions count from the top at 0, so 0 index duplicates the top entry and 1
                    // index copies the one below it.
                    int index = (int) pop(stack);
                    stack.add(stack.get(stack.size() - 1 - index));
                    break;
                }
                case "roll": {
                    // The top count entries rotate, with entry k moving to slot floorMod(k +
                    // shift, count). So 1 2 3 with 3 1 roll gives 3 1 2, and 3 -1 roll gives 2 3
                    // 1. A count of 0 only pops the two arguments.
                    int shift = (int) pop(stack);
                    int count = (int) pop(stack);
                    if (count > 0) {
                        int start = stack.size() - count;
                        Object[] block = stack.subList(start, stack.size()).toArray();
                        for (int k = 0; k < count; k++) {
                            stack.set(start + Math.floorMod(k + shift, count), block[k]);
                        }
                    }
                    break;
                }
                // Unknown operator names are ignored and leave the stack unchanged.
                default:
                    break;
            }
        }
    }

    @Override
    public double[] getValues() {
        return domain;
    }

    @Override
    public int getCount() {
        // There is one output per min/max pair of range, so a six-entry range gives 3.
        return range.length / 2;
    }

    @Override
    public double[] getDerivative() {
        return range;
    }
}
