// Stand-in for Room's RoomOpenDelegate: the generated part of a database that knows its schema
// version and identity hash, creates and drops its tables and validates what it finds.
package unnamed;

public abstract class SchemaDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public SchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(DatabaseConnection connection);

    public abstract void dropAllTables(DatabaseConnection connection);

    public abstract void onCreate(DatabaseConnection connection);

    public abstract void onOpen(DatabaseConnection connection);

    public abstract void onPostMigrate(DatabaseConnection connection);

    public abstract void onPreMigrate(DatabaseConnection connection);

    /** The validation result: data holds the message and littleEndian whether it is valid. */
    public abstract TiffReader onValidateSchema(DatabaseConnection connection);
}
