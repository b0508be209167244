package dev.tulis.readbear.db;

import android.content.Context;

import unnamed.BookDatabase;
import unnamed.DatabaseSchemaCallback;
import unnamed.InvalidationTracker;
import unnamed.SchemaDelegate;

/** The generated part of the library database: its open delegate and tracked tables. */
public final class AppDatabase_Impl extends BookDatabase {
    /**
     * Opens (creating or checking the schema) the database file name in the app's databases folder;
     * null opens one in memory.
     */
    public AppDatabase_Impl(Context context, String name) {
        open(context, name, false);
    }

    @Override
    protected SchemaDelegate createOpenDelegate() {
        return new DatabaseSchemaCallback(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(TABLES);
    }
}
