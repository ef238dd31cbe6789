package rentalin.lf.com;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rentalin.lf.com.kingsnews";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kings";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "2.3.11";
  // Fields from build type: release
  public static final String APP_TAG = "SampleNewsKings";
  public static final boolean LIVESCORE_DETAIL = true;
  public static final String NEWSAPI_SEARCH = "Sacramento Kings";
  public static final String LUNOSOFTWARE_ABBREV = "SAC";
  public static final Integer LUNOSOFTWARE_LEAGUE_ID = 4;
  public static final String CHANNEL_YOUTUBE_ID = "UCSgFigczGdNMilV1K23JgUQ";
  public static final String BASE_URL = "https://social-network.example/";
  public static final String BASE_URL_NEWSAPI = "https://newsapi.org/";
  public static final String BASE_URL_LIVESCORE = "https://www.lunosoftware.com/";
  public static final String BASE_URL_YOUTUBE = "https://www.googleapis.com/";
  public static final String API_URL_NBA = "https://www.nba.com/kings/rss.xml";
  public static final String API_URL_YAHOO = "https://sports.yahoo.com/nba/teams/sac/rss.xml";
  public static final String API_URL_MLB = "";
  public static final String API_URL_NHL = "";
  public static final String API_URL_MARCA = "";
  public static final String API_URL_AS = "";
  public static final String API_URL_NFL = "";
}
