/*
 * Callback contract that receives a downloaded status as a single string.
 */
package ralroNor.kvs.statusmarathi;

public interface StoreDownloadedStatus {
	void processStatus(String status);
}
