// Stand-in for okio's internal path code (-Path.kt): SLASH is the slash
// separator, toPath(buffer, normalize) makes a Path from the text in the buffer (commonToPath).
package unnamed;

import java.util.ArrayList;

public final class OkioPathInternals {
    private OkioPathInternals() {
    }

    public static final OkioByteString SLASH = new OkioByteString(new byte[] {'/'});

    /**
     * Reads the whole buffer as UTF-8 and makes a Path of it: repeated slashes and "." segments
     * go, a trailing slash goes (except for the root); ".." is resolved against the segment before
     * it only when normalize is on (and never above the root).
     */
    public static Path toPath(OkioBuffer buffer, boolean normalize) {
        String text = buffer.readString(buffer.size, Charsets.UTF_8);
        String slash = SLASH.utf8();
        boolean absolute = text.startsWith(slash);
        ArrayList<String> segments = new ArrayList<>();
        for (String part : text.split(java.util.regex.Pattern.quote(slash))) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (normalize && part.equals("..")) {
                if (!segments.isEmpty() && !segments.get(segments.size() - 1).equals("..")) {
                    segments.remove(segments.size() - 1);
                    continue;
                }
                if (absolute) {
                    continue;
                }
            }
            segments.add(part);
        }
        String joined = String.join(slash, segments);
        if (absolute) {
            return new Path(slash + joined);
        }
        return new Path(joined.isEmpty() ? "." : joined);
    }
}
