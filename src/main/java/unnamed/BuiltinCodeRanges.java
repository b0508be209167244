package unnamed;

import java.util.Arrays;
import java.util.List;

/** Codespace ranges of the predefined CJK CMap families. */
public final class BuiltinCodeRanges {
    private BuiltinCodeRanges() {
    }

    private static CodeRange one(int low, int high) {
        return new CodeRange(1, new int[]{low}, new int[]{high});
    }

    private static CodeRange two(int low, int high) {
        return new CodeRange(2, new int[]{low >> 8, low & 0xff}, new int[]{high >> 8, high & 0xff});
    }

    /** EUC-style (GB-EUC, EUC-H and the rest): one byte 00-80, two bytes A1A1-FEFE. */
    public static final List DEFAULT_RANGES = Arrays.asList(one(0x00, 0x80), two(0xa1a1, 0xfefe));
    /** Every two-byte code (Identity, UCS2). */
    public static final List IDENTITY_2BYTE = Arrays.asList(two(0x0000, 0xffff));
    /** Shift-JIS (RKSJ). */
    public static final List RKSJ_RANGES = Arrays.asList(one(0x00, 0x80), one(0xa0, 0xdf), two(0x8140, 0x9ffc), two(0xe040, 0xfcfc));
    /** Big Five (B5). */
    public static final List B5_RANGES = Arrays.asList(one(0x00, 0x80), two(0xa140, 0xfefe));
    /** GBK. */
    public static final List GBK_RANGES = Arrays.asList(one(0x00, 0x80), two(0x8140, 0xfefe));
    /** KSC (EUC and the Unified Hangul Code). */
    public static final List KSC_RANGES = Arrays.asList(one(0x00, 0x80), two(0x8141, 0xfefe));
    /** UTF-16: two-byte units and surrogate pairs. */
    public static final List UTF16_RANGES = Arrays.asList(two(0x0000, 0xd7ff), two(0xe000, 0xffff),
            new CodeRange(4, new int[]{0xd8, 0x00, 0xdc, 0x00}, new int[]{0xdb, 0xff, 0xdf, 0xff}));
}
