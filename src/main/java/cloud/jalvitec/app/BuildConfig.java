package cloud.jalvitec.app;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "cloud.jalvitec.app.debug";
    public static final String BUILD_TYPE = "debug";
    public static final String API_BASE_URL = "https://api.app.example";
    public static final String PUBLIC_CONFIG_URL = "https://app.example/api/public-config.php";
    public static final String CODEXKR_URL = "https://partner.example";
    public static final String WEBSITE_URL = "https://app.example";
    public static final String TEST_VIDEO_URL = "https://app.example/downloads/test-video.mp4";
    public static final String PRIVACY_URL = "https://api.app.example/privacy";
    public static final String VERSION_NAME = "1.11.0";
    public static final int VERSION_CODE = 16;
}
