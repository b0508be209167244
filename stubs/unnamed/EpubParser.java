// Stand-in for the EPUB reader under the name BookLoaderCoroutine.kt calls: hands on to
// EpubBookReader.readBook.
package unnamed;

import java.io.FileInputStream;

public final class EpubParser {
    private EpubParser() {
    }

    public static Book parse(FileInputStream in) {
        return EpubBookReader.readBook(in);
    }
}
