package unnamed;

import java.nio.charset.StandardCharsets;

/** Reads an ICC profile's header: the data colour space signature at offset 16 ('acsp' at 36). */
public final class IccParser {
    private IccParser() {
    }

    /** The profile of data; throws IllegalArgumentException when it is not an ICC profile. */
    public static IccProfile parse(byte[] data) {
        if (data == null || data.length < 128) {
            throw new IllegalArgumentException("ICC profile too short");
        }
        String magic = new String(data, 36, 4, StandardCharsets.ISO_8859_1);
        if (!magic.equals("acsp")) {
            throw new IllegalArgumentException("not an ICC profile");
        }
        String space = new String(data, 16, 4, StandardCharsets.ISO_8859_1);
        int components;
        switch (space) {
            case "GRAY":
                components = 1;
                break;
            case "RGB ":
            case "Lab ":
            case "XYZ ":
                components = 3;
                break;
            case "CMYK":
                components = 4;
                break;
            default:
                // nCLR: n colour channels, n a hex digit ('2CLR' to 'FCLR').
                components = space.endsWith("CLR") ? Character.digit(space.charAt(0), 16) : 0;
        }
        IccProfile profile = new IccProfile(space, components);
        IccProfile.registry.put(space, profile);
        return profile;
    }
}
