package unnamed;

import java.util.List;

/**
 * Codes split by codespace ranges: the shortest range that matches the bytes gives the length; a
 * byte that starts no code is read as a one-byte code.
 */
public class CodeSpaceMapping extends CodeSpace {
    public final List ranges;

    public CodeSpaceMapping(List ranges) {
        this.ranges = ranges;
    }

    @Override
    public int codeLength(byte[] bytes, int offset) {
        for (int n = 1; n <= 4; n++) {
            for (Object range : ranges) {
                CodeRange codeRange = (CodeRange) range;
                if (codeRange.length == n && codeRange.matches(bytes, offset)) {
                    return n;
                }
            }
        }
        return 1;
    }
}
