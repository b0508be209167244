// Stand-in for reading a restored map out of creation extras (toMap: the
// extras' entries as a map).
package unnamed;

public final class CreationExtrasReader {
    private CreationExtrasReader() {
    }

    public static java.util.Map toMap(CreationExtrasBase extras) {
        if (extras instanceof AbstractKeyMap) {
            return new java.util.LinkedHashMap(((AbstractKeyMap) extras).entries);
        }
        return new java.util.LinkedHashMap();
    }
}
