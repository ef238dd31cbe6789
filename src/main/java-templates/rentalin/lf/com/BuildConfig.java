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
  public static final String APP_TAG = "${app.tag}";
  public static final boolean LIVESCORE_DETAIL = true;
  public static final String NEWSAPI_SEARCH = "${newsapi.search}";
  public static final String LUNOSOFTWARE_ABBREV = "${league.abbrev}";
  public static final Integer LUNOSOFTWARE_LEAGUE_ID = ${league.id};
  public static final String CHANNEL_YOUTUBE_ID = "${channel.youtube.id}";
  public static final String BASE_URL = "${base.url}";
  public static final String BASE_URL_NEWSAPI = "${base.url.newsapi}";
  public static final String BASE_URL_LIVESCORE = "${base.url.livescore}";
  public static final String BASE_URL_YOUTUBE = "${base.url.youtube}";
  public static final String API_URL_NBA = "${api.url.nba}";
  public static final String API_URL_YAHOO = "${api.url.yahoo}";
  public static final String API_URL_MLB = "${api.url.mlb}";
  public static final String API_URL_NHL = "${api.url.nhl}";
  public static final String API_URL_MARCA = "${api.url.marca}";
  public static final String API_URL_AS = "${api.url.as}";
  public static final String API_URL_NFL = "${api.url.nfl}";
}
