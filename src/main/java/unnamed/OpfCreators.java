/*
 * Reads Dublin Core creator-style elements from a package metadata element and turns each
 * non-blank one into a Creator by splitting its text at the last space. Each element's opf role
 * attribute is compared with a table of three-letter role strings, one for each code from 1 to
 * 220.
 */
package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class OpfCreators extends RoomInsertAdapter {

    /**
     * A class-wide logger from the factory, created once when the class loads.
     */
    public static final Slf4jLogger LOG = LoggerFactories.getLogger(OpfCreators.class);

    /**
     * ns is the Dublin Core local name to match, such as creator; the result lists one Creator per
     * non-blank matching element, in document order.
     */
    public static ArrayList readCreators(String ns, Element metadataElement) {
        // Matching is by namespace and local name, so the element's prefix in the document does
        // not matter.
        NodeList metadataDcElements = metadataElement.getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", ns);
        // The element count is an upper bound on the result size because blank entries are
        // skipped.
        ArrayList authors = new ArrayList(metadataDcElements.getLength());
        for (int i = 0; i < metadataDcElements.getLength(); i++) {
            Element authorElement = (Element) metadataDcElements.item(i);
            String authorName = ComposeUtils3.getTextContent(authorElement);
            // Elements whose text BlankTextCheck.isBlank accepts are skipped before any splitting, so they never
            // produce a Creator.
            if (BlankTextCheck.isBlank(authorName)) {
                continue;
            }
            Creator author = null;
            // 32 is the space character; for "A B C" the last space is at index 3, giving the
            // parts "A B" and "C".
            int spacePos = authorName.lastIndexOf(32);
            if (spacePos < 0) {
                // A name with no space becomes the second part and the first part is empty, so
                // "Plato" gives ("", "Plato").
                author = new Creator("", authorName);
            } else {
                // A trailing space leaves an empty second part, so "Name " gives ("Name", "").
                author = new Creator(authorName.substring(0, spacePos), authorName.substring(spacePos + 1));
            }
            // The role is read from the attribute in the OPF namespace, so an unprefixed role
            // attribute is not found by this call.
            String role = authorElement.getAttributeNS("http://www.idpf.org/2007/opf", "role");
            // The codes array comes from RoleCodes for a count of 220, and each entry is mapped to
            // a string by the switch below.
            int[] roleCodes = RoleCodes.codes(220);
            int roleCount = roleCodes.length;
            // The matching role is only looked up; it is not stored on the creator.
            for (int j = 0; j < roleCount; j++) {
                String roleJ;
                // Codes 1 to 220 each map to one lowercase three-letter string, so each code
                // yields exactly one candidate role.
                switch (roleCodes[j]) {
                    // Code 1 gives the first string in the table.
                    case 1:
                        roleJ = "act";
                        break;
                    case 2:
                        roleJ = "adp";
                        break;
                    case 3:
                        roleJ = "anl";
                        break;
                    case 4:
                        roleJ = "anm";
                        break;
                    case 5:
                        roleJ = "ann";
                        break;
                    case 6:
                        roleJ = "app";
                        break;
                    case 7:
                        roleJ = "arc";
                        break;
                    case 8:
                        roleJ = "arr";
                        break;
                    case 9:
                        roleJ = "acp";
                        break;
                    case 10:
                        roleJ = "art";
                        break;
                    case 11:
                        roleJ = "ard";
                        break;
                    case 12:
                        roleJ = "asg";
                        break;
                    case 13:
                        roleJ = "asn";
                        break;
                    case 14:
                        roleJ = "att";
                        break;
                    case 15:
                        roleJ = "auc";
                        break;
                    case 16:
                        // With equalsIgnoreCase below, an attribute such as "AUT" or "Aut" matches
                        // this code 16 entry.
                        roleJ = "aut";
                        break;
                    case 17:
                        roleJ = "aqt";
                        break;
                    case 18:
                        roleJ = "aft";
                        break;
                    case 19:
                        roleJ = "aud";
                        break;
                    case 20:
                        roleJ = "aui";
                        break;
                    case 21:
                        roleJ = "aus";
                        break;
                    case 22:
                        roleJ = "ant";
                        break;
                    case 23:
                        roleJ = "bnd";
                        break;
                    case 24:
                        roleJ = "bdd";
                        break;
                    case 25:
                        roleJ = "blw";
                        break;
                    case 26:
                        roleJ = "bkd";
                        break;
                    case 27:
                        roleJ = "bkp";
                        break;
                    case 28:
                        roleJ = "bjd";
                        break;
                    case 29:
                        roleJ = "bpd";
                        break;
                    case 30:
                        roleJ = "bsl";
                        break;
                    case 31:
                        roleJ = "cll";
                        break;
                    case 32:
                        roleJ = "ctg";
                        break;
                    case 33:
                        roleJ = "cns";
                        break;
                    case 34:
                        roleJ = "chr";
                        break;
                    case 35:
                        roleJ = "cng";
                        break;
                    case 36:
                        roleJ = "cli";
                        break;
                    case 37:
                        roleJ = "clb";
                        break;
                    case 38:
                        roleJ = "col";
                        break;
                    case 39:
                        roleJ = "clt";
                        break;
                    case 40:
                        roleJ = "clr";
                        break;
                    case 41:
                        roleJ = "cmm";
                        break;
                    case 42:
                        roleJ = "cwt";
                        break;
                    case 43:
                        roleJ = "com";
                        break;
                    case 44:
                        roleJ = "cpl";
                        break;
                    case 45:
                        roleJ = "cpt";
                        break;
                    case 46:
                        roleJ = "cpe";
                        break;
                    case 47:
                        roleJ = "cmp";
                        break;
                    case 48:
                        roleJ = "cmt";
                        break;
                    case 49:
                        roleJ = "ccp";
                        break;
                    case 50:
                        roleJ = "cnd";
                        break;
                    case 51:
                        roleJ = "con";
                        break;
                    case 52:
                        roleJ = "csl";
                        break;
                    case 53:
                        roleJ = "csp";
                        break;
                    case 54:
                        roleJ = "cos";
                        break;
                    case 55:
                        roleJ = "cot";
                        break;
                    case 56:
                        roleJ = "coe";
                        break;
                    case 57:
                        roleJ = "cts";
                        break;
                    case 58:
                        roleJ = "ctt";
                        break;
                    case 59:
                        roleJ = "cte";
                        break;
                    case 60:
                        roleJ = "ctr";
                        break;
                    case 61:
                        roleJ = "ctb";
                        break;
                    case 62:
                        roleJ = "cpc";
                        break;
                    case 63:
                        roleJ = "cph";
                        break;
                    case 64:
                        roleJ = "crr";
                        break;
                    case 65:
                        roleJ = "crp";
                        break;
                    case 66:
                        roleJ = "cst";
                        break;
                    case 67:
                        roleJ = "cov";
                        break;
                    case 68:
                        roleJ = "cre";
                        break;
                    case 69:
                        roleJ = "cur";
                        break;
                    case 70:
                        roleJ = "dnc";
                        break;
                    case 71:
                        roleJ = "dtc";
                        break;
                    case 72:
                        roleJ = "dtm";
                        break;
                    case 73:
                        roleJ = "dte";
                        break;
                    case 74:
                        roleJ = "dto";
                        break;
                    case 75:
                        roleJ = "dfd";
                        break;
                    case 76:
                        roleJ = "dft";
                        break;
                    case 77:
                        roleJ = "dfe";
                        break;
                    case 78:
                        roleJ = "dgg";
                        break;
                    case 79:
                        roleJ = "dln";
                        break;
                    case 80:
                        roleJ = "dpc";
                        break;
                    case 81:
                        roleJ = "dpt";
                        break;
                    case 82:
                        roleJ = "dsr";
                        break;
                    case 83:
                        roleJ = "drt";
                        break;
                    case 84:
                        roleJ = "dis";
                        break;
                    case 85:
                        roleJ = "dbp";
                        break;
                    case 86:
                        roleJ = "dst";
                        break;
                    case 87:
                        roleJ = "dnr";
                        break;
                    case 88:
                        roleJ = "drm";
                        break;
                    case 89:
                        roleJ = "dub";
                        break;
                    case 90:
                        roleJ = "edt";
                        break;
                    case 91:
                        roleJ = "elg";
                        break;
                    case 92:
                        roleJ = "elt";
                        break;
                    case 93:
                        roleJ = "eng";
                        break;
                    case 94:
                        roleJ = "egr";
                        break;
                    case 95:
                        roleJ = "etr";
                        break;
                    case 96:
                        roleJ = "evp";
                        break;
                    case 97:
                        roleJ = "exp";
                        break;
                    case 98:
                        roleJ = "fac";
                        break;
                    case 99:
                        roleJ = "fld";
                        break;
                    case 100:
                        roleJ = "flm";
                        break;
                    case 101:
                        roleJ = "fpy";
                        break;
                    case 102:
                        roleJ = "frg";
                        break;
                    case 103:
                        roleJ = "fmo";
                        break;
                    case 104:
                        roleJ = "fnd";
                        break;
                    case 105:
                        roleJ = "gis";
                        break;
                    case 106:
                        roleJ = "hnr";
                        break;
                    case 107:
                        roleJ = "hst";
                        break;
                    case 108:
                        roleJ = "ilu";
                        break;
                    case 109:
                        roleJ = "ill";
                        break;
                    case 110:
                        roleJ = "ins";
                        break;
                    case 111:
                        roleJ = "itr";
                        break;
                    case 112:
                        roleJ = "ive";
                        break;
                    case 113:
                        roleJ = "ivr";
                        break;
                    case 114:
                        roleJ = "inv";
                        break;
                    case 115:
                        roleJ = "lbr";
                        break;
                    case 116:
                        roleJ = "ldr";
                        break;
                    case 117:
                        roleJ = "lsa";
                        break;
                    case 118:
                        roleJ = "led";
                        break;
                    case 119:
                        roleJ = "len";
                        break;
                    case 120:
                        roleJ = "lil";
                        break;
                    case 121:
                        roleJ = "lit";
                        break;
                    case 122:
                        roleJ = "lie";
                        break;
                    case 123:
                        roleJ = "lel";
                        break;
                    case 124:
                        roleJ = "let";
                        break;
                    case 125:
                        roleJ = "lee";
                        break;
                    case 126:
                        roleJ = "lbt";
                        break;
                    case 127:
                        roleJ = "lse";
                        break;
                    case 128:
                        roleJ = "lso";
                        break;
                    case 129:
                        roleJ = "lgd";
                        break;
                    case 130:
                        roleJ = "ltg";
                        break;
                    case 131:
                        roleJ = "lyr";
                        break;
                    case 132:
                        roleJ = "mfr";
                        break;
                    case 133:
                        roleJ = "mrb";
                        break;
                    case 134:
                        roleJ = "mrk";
                        break;
                    case 135:
                        roleJ = "mdc";
                        break;
                    case 136:
                        roleJ = "mte";
                        break;
                    case 137:
                        roleJ = "mod";
                        break;
                    case 138:
                        roleJ = "mon";
                        break;
                    case 139:
                        roleJ = "mcp";
                        break;
                    case 140:
                        roleJ = "msd";
                        break;
                    case 141:
                        roleJ = "mus";
                        break;
                    case 142:
                        roleJ = "nrt";
                        break;
                    case 143:
                        roleJ = "opn";
                        break;
                    case 144:
                        roleJ = "orm";
                        break;
                    case 145:
                        roleJ = "org";
                        break;
                    case 146:
                        roleJ = "oth";
                        break;
                    case 147:
                        roleJ = "own";
                        break;
                    case 148:
                        roleJ = "ppm";
                        break;
                    case 149:
                        roleJ = "pta";
                        break;
                    case 150:
                        roleJ = "pth";
                        break;
                    case 151:
                        roleJ = "pat";
                        break;
                    case 152:
                        roleJ = "prf";
                        break;
                    case 153:
                        roleJ = "pma";
                        break;
                    case 154:
                        roleJ = "pht";
                        break;
                    case 155:
                        roleJ = "ptf";
                        break;
                    case 156:
                        roleJ = "ptt";
                        break;
                    case 157:
                        roleJ = "pte";
                        break;
                    case 158:
                        roleJ = "plt";
                        break;
                    case 159:
                        roleJ = "prt";
                        break;
                    case 160:
                        roleJ = "pop";
                        break;
                    case 161:
                        roleJ = "prm";
                        break;
                    case 162:
                        roleJ = "prc";
                        break;
                    case 163:
                        roleJ = "pro";
                        break;
                    case 164:
                        roleJ = "pmn";
                        break;
                    case 165:
                        roleJ = "prd";
                        break;
                    case 166:
                        roleJ = "prg";
                        break;
                    case 167:
                        roleJ = "pdr";
                        break;
                    case 168:
                        roleJ = "pfr";
                        break;
                    case 169:
                        roleJ = "pup";
                        break;
                    case 170:
                        roleJ = "pbl";
                        break;
                    case 171:
                        roleJ = "pbd";
                        break;
                    case 172:
                        roleJ = "ppt";
                        break;
                    case 173:
                        roleJ = "rcp";
                        break;
                    case 174:
                        roleJ = "rce";
                        break;
                    case 175:
                        roleJ = "red";
                        break;
                    case 176:
                        roleJ = "ren";
                        break;
                    case 177:
                        roleJ = "rpt";
                        break;
                    case 178:
                        roleJ = "rps";
                        break;
                    case 179:
                        roleJ = "rth";
                        break;
                    case 180:
                        roleJ = "rtm";
                        break;
                    case 181:
                        roleJ = "res";
                        break;
                    case 182:
                        roleJ = "rsp";
                        break;
                    case 183:
                        roleJ = "rst";
                        break;
                    case 184:
                        roleJ = "rse";
                        break;
                    case 185:
                        roleJ = "rpy";
                        break;
                    case 186:
                        roleJ = "rsg";
                        break;
                    case 187:
                        roleJ = "rev";
                        break;
                    case 188:
                        roleJ = "rbr";
                        break;
                    case 189:
                        roleJ = "sce";
                        break;
                    case 190:
                        roleJ = "sad";
                        break;
                    case 191:
                        roleJ = "scr";
                        break;
                    case 192:
                        roleJ = "scl";
                        break;
                    case 193:
                        roleJ = "spy";
                        break;
                    case 194:
                        roleJ = "sec";
                        break;
                    case 195:
                        roleJ = "std";
                        break;
                    case 196:
                        roleJ = "sgn";
                        break;
                    case 197:
                        roleJ = "sng";
                        break;
                    case 198:
                        roleJ = "sds";
                        break;
                    case 199:
                        roleJ = "spk";
                        break;
                    case 200:
                        roleJ = "spn";
                        break;
                    case 201:
                        roleJ = "stm";
                        break;
                    case 202:
                        roleJ = "stn";
                        break;
                    case 203:
                        roleJ = "str";
                        break;
                    case 204:
                        roleJ = "stl";
                        break;
                    case 205:
                        roleJ = "sht";
                        break;
                    case 206:
                        roleJ = "srv";
                        break;
                    case 207:
                        roleJ = "tch";
                        break;
                    case 208:
                        roleJ = "tcd";
                        break;
                    case 209:
                        roleJ = "ths";
                        break;
                    case 210:
                        roleJ = "trc";
                        break;
                    case 211:
                        roleJ = "trl";
                        break;
                    case 212:
                        roleJ = "tyd";
                        break;
                    case 213:
                        roleJ = "tyg";
                        break;
                    case 214:
                        roleJ = "uvp";
                        break;
                    case 215:
                        roleJ = "vdg";
                        break;
                    case 216:
                        roleJ = "voc";
                        break;
                    case 217:
                        roleJ = "wit";
                        break;
                    case 218:
                        roleJ = "wde";
                        break;
                    case 219:
                        roleJ = "wdc";
                        break;
                    // 220 is the highest code handled, matching the count passed to
                    // RoleCodes.codes.
                    case 220:
                        roleJ = "wam";
                        break;
                    default:
                        // Throwing null raises a NullPointerException, so any code outside 1 to
                        // 220 ends the whole read with that exception.
                        throw null;
                }
                // equalsIgnoreCase returns false for a null argument, and the loop stops at the
                // first position whose string matches, so later codes are not checked.
                if (roleJ.equalsIgnoreCase(role)) {
                    break;
                }
            }
            // Added after the role loop, so a role that matches nothing still leaves the creator
            // in the list.
            if (author != null) {
                authors.add(author);
            }
        }
        // Returns an empty list when no element matches or every match is blank.
        return authors;
    }
}
