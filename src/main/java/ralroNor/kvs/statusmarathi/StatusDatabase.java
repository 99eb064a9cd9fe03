package ralroNor.kvs.statusmarathi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The on-device status store: the statuses by category (ids counted from 1) and whether the share
 * hint of the main menu was dismissed.
 */
public class StatusDatabase extends SQLiteOpenHelper {
	public String[] main_category_type;
	public int[] main_category_image;
	Context context;

	public StatusDatabase(Context context) {
		super(context, "status_marathi.db", null, 1);
		this.context = context;
		insert_arralist();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE status (status_id INTEGER PRIMARY KEY, cat_id INTEGER, "
				+ "status_message TEXT, published_by TEXT, published_date TEXT)");
		db.execSQL("CREATE TABLE got_it (value INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// Grid position p shows category p + 1.
	public void insert_arralist() {
		main_category_type = new String[] { "Anniversary", "Attitude", "Birthday", "English",
				"Friendship", "Happy", "King", "Love", "Motivational", "Other", "Sad", "Smile" };
		main_category_image = new int[] { R.drawable.anniversary, R.drawable.attitude,
				R.drawable.celebrating_birthday, R.drawable.english, R.drawable.friendship,
				R.drawable.happy_emoticon, R.drawable.king, R.drawable.love,
				R.drawable.motivational, R.drawable.other, R.drawable.sad, R.drawable.smill };
	}

	public int get_status_id() {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(status_id) FROM status", null);
		cursor.moveToFirst();
		int status_id = cursor.getInt(0);
		cursor.close();
		return status_id;
	}

	// Loads the bundled statuses: one a line, tab-separated id, category id, publisher, date, text.
	public boolean insertStaticData() {
		ArrayList<Status> statuses = new ArrayList<Status>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets()
					.open("statuses.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] field = line.split("\t", 5);
				statuses.add(new Status(Integer.parseInt(field[0]), field[4], field[2], field[3],
						Integer.parseInt(field[1])));
			}
			reader.close();
		} catch (IOException e) {
			return false;
		}
		validateArralist(statuses);
		return true;
	}

	public ArrayList<Status> get_status_db_values(int cat_id) {
		ArrayList<Status> statuses = new ArrayList<Status>();
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT status_id, status_message, published_by, published_date, cat_id FROM status"
						+ " WHERE cat_id = ? ORDER BY status_id", new String[] { "" + cat_id });
		while (cursor.moveToNext()) {
			statuses.add(new Status(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getInt(4)));
		}
		cursor.close();
		return statuses;
	}

	// Stores each status whose id is not stored yet.
	public void validateArralist(ArrayList<Status> statuses) {
		SQLiteDatabase db = getWritableDatabase();
		for (Status status : statuses) {
			ContentValues values = new ContentValues();
			values.put("status_id", status.getStatus_id());
			values.put("cat_id", status.getCat_id());
			values.put("status_message", status.getStatus_message());
			values.put("published_by", status.getPublished_by());
			values.put("published_date", status.getPublished_date());
			db.insertWithOnConflict("status", null, values, SQLiteDatabase.CONFLICT_IGNORE);
		}
	}

	public int check_Got_it_value() {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM got_it", null);
		int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return value;
	}

	public void insert_Got_it_value() {
		ContentValues values = new ContentValues();
		values.put("value", 1);
		getWritableDatabase().insert("got_it", null, values);
	}
}
