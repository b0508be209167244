package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The storage options of a migration: which top-level data folders go to the new directory. */
public class StorageConfig {
    /** One option: a top-level folder of the data directory. */
    public static final class Option {
        public final String folder;

        public Option(String folder) {
            this.folder = folder;
        }
    }

    private final List<Option> options = new ArrayList<>();

    public StorageConfig(String... folders) {
        for (String folder : folders) {
            options.add(new Option(folder));
        }
    }

    public List<Option> getAll() {
        return new ArrayList<>(options);
    }
}
