// Stand-in for androidx.datastore's file storage connection with the preferences serializer: the
// preferences (a map of string keys to String, Boolean, Integer, Long, Float, Double or a set of
// strings) are kept in one file, written whole to a temporary file and moved in place.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PreferencesFileStorage {
    private static final int MAGIC = 0x50524546; // "PREF"
    public final File file;

    public PreferencesFileStorage(File file) {
        this.file = file;
    }

    /** Runs the read block: reads the preferences (empty when there is no file yet). */
    public Object readScope(DataStoreReadBlock block) throws IOException {
        // The block is ignored and the file read here directly, unlike the library, whose
        // readScope runs the block in a read scope and lets it call readData.
        return read();
    }

    /**
     * The file holds a magic int, an entry count, then per entry a UTF key, a type byte and the
     * value, unlike the library's serializer, which writes a protobuf message, so files of one
     * cannot be read by the other.
     */
    public Map<String, Object> read() throws IOException {
        if (!file.exists()) return Collections.emptyMap();
        byte[] bytes = Files.readAllBytes(file.toPath());
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            if (in.readInt() != MAGIC) throw new CorruptionException("Unable to parse preferences proto.", null);
            int count = in.readInt();
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                int type = in.readByte();
                Object value;
                switch (type) {
                    case 0: value = in.readUTF(); break;
                    case 1: value = in.readBoolean(); break;
                    case 2: value = in.readInt(); break;
                    case 3: value = in.readLong(); break;
                    case 4: value = in.readFloat(); break;
                    case 5: value = in.readDouble(); break;
                    case 6: {
                        int size = in.readInt();
                        Set<String> set = new LinkedHashSet<>();
                        for (int j = 0; j < size; j++) set.add(in.readUTF());
                        value = Collections.unmodifiableSet(set);
                        break;
                    }
                    default: throw new CorruptionException("Unknown value type " + type + " for key " + key, null);
                }
                values.put(key, value);
            }
            if (in.read() != -1) throw new CorruptionException("Trailing bytes after the preferences.", null);
            return Collections.unmodifiableMap(values);
        } catch (EOFException e) {
            throw new CorruptionException("Unable to parse preferences proto.", e);
        }
    }

    /** Writes the preferences (null: none) to a temporary file, then moves it over the file. */
    public void write(Object data) throws IOException {
        Map<?, ?> values = data == null ? Collections.emptyMap() : (Map<?, ?>) data;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Unable to create parent directories of " + file);
        File scratch = new File(file.getPath() + ".tmp");
        try (FileOutputStream stream = new FileOutputStream(scratch); DataOutputStream out = new DataOutputStream(stream)) {
            out.writeInt(MAGIC);
            out.writeInt(values.size());
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                out.writeUTF((String) entry.getKey());
                Object value = entry.getValue();
                if (value instanceof String) { out.writeByte(0); out.writeUTF((String) value); }
                else if (value instanceof Boolean) { out.writeByte(1); out.writeBoolean((Boolean) value); }
                else if (value instanceof Integer) { out.writeByte(2); out.writeInt((Integer) value); }
                else if (value instanceof Long) { out.writeByte(3); out.writeLong((Long) value); }
                else if (value instanceof Float) { out.writeByte(4); out.writeFloat((Float) value); }
                else if (value instanceof Double) { out.writeByte(5); out.writeDouble((Double) value); }
                else if (value instanceof Set) {
                    out.writeByte(6);
                    out.writeInt(((Set<?>) value).size());
                    for (Object item : (Set<?>) value) out.writeUTF((String) item);
                } else {
                    throw new IllegalStateException("PreferencesSerializer does not support type: " + value.getClass().getName());
                }
            }
            out.flush();
            stream.getFD().sync();
        }
        if (!scratch.renameTo(file)) {
            scratch.delete();
            throw new IOException("Unable to rename " + scratch + " to " + file + ".");
        }
    }
}
