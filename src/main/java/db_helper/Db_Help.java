package db_helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

// The app's SQLite database; each call opens it and closes it again
public class Db_Help extends SQLiteOpenHelper {

    static final String DB_NAME = "flashcard.db";
    /**
     * onUpgrade does nothing, so raising this alone leaves the existing table as it is.
     */
    static final int DB_VERSION = 1;

    public Db_Help(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // DAL_Word inserts by position: _id, vocab, pronunciation, meaning
        db.execSQL("CREATE TABLE tb_words (_id TEXT PRIMARY KEY, vocab TEXT, pronunciation TEXT, meaning TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // every row of the query, each keyed by column name
    public ArrayList<HashMap<String, String>> getDataTable(String sql) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every value comes back as text, and SQL NULL comes back as null. If two
                    // columns share a name, the later one overwrites the earlier in the map.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        } finally {
            cursor.close();
            // This closes the helper's database too, so no caller can keep a handle open across
            // calls.
            close();
        }
        return rows;
    }

    // the rows of a lookup by id
    public ArrayList<HashMap<String, String>> getDataRow(String sql) {
        // This is the same as getDataTable; an id that matches nothing gives an empty list.
        return getDataTable(sql);
    }

    public void executeQuery(String sql) {
        // The database is closed even when the statement throws.
        try {
            getWritableDatabase().execSQL(sql);
        } finally {
            close();
        }
    }
}
