package ralroNor.kvs.statusmarathi.addNewStatus;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;

import ralroNor.kvs.CustomeUrls;
import ralroNor.kvs.statusmarathi.mainMenu.GetDataFromServer;

/**
 * Publishes a status on the server and tells the user whether it was published.
 */
public class SendDataToServer extends AsyncTask<Void, Void, Boolean> {
	String publisher_name, status, publisher_email_id;
	int category_position;
	Context context;

	public SendDataToServer(String publisher_name, String status, int category_position,
			Context context, String publisher_email_id) {
		this.publisher_name = publisher_name;
		this.status = status;
		this.category_position = category_position;
		this.context = context;
		this.publisher_email_id = publisher_email_id;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			// The spinner counts from 0, the categories from 1.
			GetDataFromServer.post(CustomeUrls.Send_user_status, "published_by", publisher_name,
					"publisher_email_id", publisher_email_id, "status_message", status,
					"cat_id", "" + (category_position + 1));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean published) {
		Toast.makeText(context.getApplicationContext(), published ? "Status published."
				: "Status not published. Please try again.", Toast.LENGTH_SHORT).show();
	}
}
