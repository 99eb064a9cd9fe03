package ralroNor.kvs;

public class CustomeUrls {
    // Endpoint that receives a newly published status.
    public static String Send_user_status = "https://status.example/status/index.php/mobile_connection/post_data";

    /**
     * Endpoint used to fetch statuses from the server; shares its host with the post endpoint
     * above.
     */
    public static String get_data_to_server = "https://status.example/status/index.php/mobile_connection/get_data";
}
