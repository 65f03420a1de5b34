package com.fenvono.learn.java.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships prebuilt in the app's assets under its name. The first open copies
 * it to the app's database folder; later opens reuse that copy.
 */
public class ExternalDbOpenHelper {
    private final Context context;
    private final String name;

    public ExternalDbOpenHelper(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SQLiteDatabase openDataBase() {
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            copyDataBase(file);
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    private void copyDataBase(File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0)
                out.write(buffer, 0, length);
        } catch (IOException e) {
            throw new RuntimeException("Could not copy database " + name, e);
        }
    }
}
