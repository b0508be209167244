/*
 * Maps each predefined CJK CMap name, as a constant, to the codespace range list of its encoding
 * family. Every field is assigned by reference, so the fields of one family hold the very same
 * List object as the matching BuiltinCodeRanges constant and as each other. Nothing is copied or
 * built here, and the ranges themselves live only in BuiltinCodeRanges.
 */
package unnamed;

import java.util.List;

/**
 * The codespace ranges of each predefined CJK CMap, by family (BuiltinCodeRanges): Shift-JIS for
 * RKSJ, Big Five for B5, GBK for GBK, KSC and UHC for the Korean ones, EUC for the EUC and ISO-2022
 * ones, two bytes for UCS-2.
 */
public final class CMapTables {
    /**
     * Private and empty: the class only groups constants and is never instantiated.
     */
    private CMapTables() {
    }

    /**
     * H and V variants of one encoding take the same ranges, since the ranges only govern how
     * bytes group into codes; for example CMAP_90MS_RKSJ_H and CMAP_90MS_RKSJ_V are the same
     * reference.
     */
    public static final List CMAP_83PV_RKSJ_H = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List CMAP_90MS_RKSJ_H = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List CMAP_90MS_RKSJ_V = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List CMAP_90MSP_RKSJ_H = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List CMAP_90MSP_RKSJ_V = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List CMAP_90PV_RKSJ_H = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List ADD_RKSJ_H = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List ADD_RKSJ_V = BuiltinCodeRanges.RKSJ_RANGES;
    /**
     * The Adobe UCS-2 CMaps and TRUETYPE_UCS2 use IDENTITY_2BYTE, the same list CMapRegistryEntry
     * gives its Uni*-UCS2 entries.
     */
    public static final List ADOBE_CNS1_UCS2 = BuiltinCodeRanges.IDENTITY_2BYTE;
    public static final List ADOBE_GB1_UCS2 = BuiltinCodeRanges.IDENTITY_2BYTE;
    public static final List ADOBE_JAPAN1_UCS2 = BuiltinCodeRanges.IDENTITY_2BYTE;
    public static final List ADOBE_KOREA1_UCS2 = BuiltinCodeRanges.IDENTITY_2BYTE;
    /**
     * All Big Five variants, including the ETen, ETenms and HKSCS ones, share B5_RANGES.
     */
    public static final List B5PC_H = BuiltinCodeRanges.B5_RANGES;
    public static final List B5PC_V = BuiltinCodeRanges.B5_RANGES;
    /**
     * The EUC-based CNS and GB CMaps, like CMAP_H and CMAP_V, use DEFAULT_RANGES, while the GBK
     * ones below get GBK_RANGES.
     */
    public static final List CNS_EUC_H = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List CNS_EUC_V = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List ETEN_B5_H = BuiltinCodeRanges.B5_RANGES;
    public static final List ETEN_B5_V = BuiltinCodeRanges.B5_RANGES;
    public static final List ETENMS_B5_H = BuiltinCodeRanges.B5_RANGES;
    public static final List ETENMS_B5_V = BuiltinCodeRanges.B5_RANGES;
    public static final List EUC_H = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List EUC_V = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List EXT_RKSJ_H = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List EXT_RKSJ_V = BuiltinCodeRanges.RKSJ_RANGES;
    public static final List GB_EUC_H = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List GB_EUC_V = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List GBK_EUC_H = BuiltinCodeRanges.GBK_RANGES;
    public static final List GBK_EUC_V = BuiltinCodeRanges.GBK_RANGES;
    public static final List GBK_X = BuiltinCodeRanges.GBK_RANGES;
    public static final List GBK2K_H = BuiltinCodeRanges.GBK_RANGES;
    public static final List GBK2K_V = BuiltinCodeRanges.GBK_RANGES;
    public static final List GBKP_EUC_H = BuiltinCodeRanges.GBK_RANGES;
    public static final List GBKP_EUC_V = BuiltinCodeRanges.GBK_RANGES;
    public static final List GBPC_EUC_H = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List GBPC_EUC_V = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List CMAP_H = BuiltinCodeRanges.DEFAULT_RANGES;
    public static final List HKSCS_B5_H = BuiltinCodeRanges.B5_RANGES;
    public static final List HKSCS_B5_V = BuiltinCodeRanges.B5_RANGES;
    /**
     * Both the KSC EUC and the KSCms UHC variants, the HW ones included, share KSC_RANGES.
     */
    public static final List KSC_EUC_H = BuiltinCodeRanges.KSC_RANGES;
    public static final List KSC_EUC_V = BuiltinCodeRanges.KSC_RANGES;
    public static final List KSCMS_UHC_H = BuiltinCodeRanges.KSC_RANGES;
    public static final List KSCMS_UHC_HW_H = BuiltinCodeRanges.KSC_RANGES;
    public static final List KSCMS_UHC_HW_V = BuiltinCodeRanges.KSC_RANGES;
    public static final List KSCMS_UHC_V = BuiltinCodeRanges.KSC_RANGES;
    public static final List KSCPC_EUC_H = BuiltinCodeRanges.KSC_RANGES;
    public static final List TRUETYPE_UCS2 = BuiltinCodeRanges.IDENTITY_2BYTE;
    public static final List CMAP_V = BuiltinCodeRanges.DEFAULT_RANGES;
}
