/*
 * Plain value holder for one status: its id, message text, publisher, publish date as a string and
 * category id. They are set through the constructor and read or replaced through getters and
 * setters, with no checks on any field.
 */
package ralroNor.kvs.statusmarathi;

public class Status {
	/**
	 * Fields are package-private, so classes in this package can read and write them directly
	 * without going through the setters.
	 */
	int status_id;
	String status_message;
	String published_by;
	String published_date;
	int cat_id;
	public Status(int status_id, String status_message, String published_by,
			String published_date, int cat_id) {
		super();
		this.status_id = status_id;
		this.status_message = status_message;
		this.published_by = published_by;
		this.published_date = published_date;
		this.cat_id = cat_id;
	}
	public int getStatus_id() {
		return status_id;
	}
	public void setStatus_id(int status_id) {
		this.status_id = status_id;
	}
	public String getStatus_message() {
		return status_message;
	}
	public void setStatus_message(String status_message) {
		this.status_message = status_message;
	}
	public String getPublished_by() {
		return published_by;
	}
	public String getPublished_date() {
		return published_date;
	}
	public void setPublished_date(String published_date) {
		this.published_date = published_date;
	}
	public void setPublished_by(String published_by) {
		this.published_by = published_by;
	}
	public int getCat_id() {
		return cat_id;
	}
	public void setCat_id(int cat_id) {
		this.cat_id = cat_id;
	}
	
}
