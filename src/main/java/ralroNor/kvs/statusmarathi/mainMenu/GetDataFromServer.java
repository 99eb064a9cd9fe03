package ralroNor.kvs.statusmarathi.mainMenu;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import ralroNor.kvs.CustomeUrls;
import ralroNor.kvs.statusmarathi.StoreDownloadedStatus;

/**
 * Asks the server for the statuses newer than the given status id and hands the reply (null when
 * the request fails) to processStatus.
 */
public class GetDataFromServer extends AsyncTask<String, Void, String> {
	StoreDownloadedStatus storeDownloadedStatus;

	public GetDataFromServer(Context context, StoreDownloadedStatus storeDownloadedStatus) {
		this.storeDownloadedStatus = storeDownloadedStatus;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			return post(CustomeUrls.get_data_to_server, "status_id", params[0]);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		storeDownloadedStatus.processStatus(result);
	}

	/** Posts the name/value pairs form-encoded and returns the reply's body. */
	public static String post(String url, String... fields) throws IOException {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded; charset=UTF-8");
		try {
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
