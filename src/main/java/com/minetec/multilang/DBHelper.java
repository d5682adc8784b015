/*
 * Copies the database file bundled in the assets to the app's database path, and only when no file
 * is there yet, then opens that copy read-write. createDataBase has to run before openDataBase,
 * because opening is never allowed to create the file. close works on the handle that openDataBase
 * stored, so it needs openDataBase called first.
 */
package com.minetec.multilang;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the bundled assets/chuck.db as the app's database chuck.db, which the language screens
 * open with openOrCreateDatabase, and opens it.
 */
public class DBHelper {
	private static final String DB_NAME = "chuck.db";
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DBHelper(Context context) {
		myContext = context;
	}

	/**
	 * Copies the bundled database unless the app's database is there already.
	 */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, even one whose rows have changed since install.
		if (dbFile.exists()) {
			return;
		}
		// The databases folder may not exist yet on a fresh install, and the FileOutputStream
		// below needs it.
		dbFile.getParentFile().mkdirs();
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		OutputStream myOutput = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// Copies at most 1024 bytes per pass and stops when read returns -1 at the end of the
		// asset.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.close();
		myInput.close();
	}

	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void close() {
		myDataBase.close();
	}
}
