package config;

/**
 * Settings shared by the analytics and activity-result code.
 */
public final class AppContext {
    private AppContext() {
    }

    /**
     * Name reported for the app; null means the application label from the manifest is used.
     */
    public static String applicationName = null;

    /**
     * First request code of the block the activity-result callbacks use (0xface, as the
     * Facebook SDK's default), so their results are told apart from the screens' own codes.
     */
    public static int requestCodeOffset = 0xface;
}
