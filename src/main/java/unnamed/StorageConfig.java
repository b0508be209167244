package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The storage options of a migration: the library's book folders (each Book's path column, its folderName), which go to files/books. */
public class StorageConfig {
    /** One option: a top-level folder of the data directory. */
    public static final class Option {
        public final String folder;

        public Option(String folder) {
            this.folder = folder;
        }
    }

    private final List<Option> options = new ArrayList<>();

    public StorageConfig(BookDatabase database) {
        SqliteStatement statement = database.prepare("SELECT `path` FROM `Book`");
        try {
            while (statement.step()) {
                options.add(new Option(statement.getText(0)));
            }
        } finally {
            statement.close();
        }
    }

    public List<Option> getAll() {
        return new ArrayList<>(options);
    }
}
