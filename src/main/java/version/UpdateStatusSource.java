package version;

/**
 * Where the main screen learns about an app update (Hilt_MainFragment picks one): the store's update
 * manager (playupdate.PlayUpdateStatusSource) when the store services are there, else
 * app.version.NoneStatus, which never offers one.
 */
public interface UpdateStatusSource {
}
