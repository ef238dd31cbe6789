/*
 * Maps the league id fixed at build time to the detail screen class for that league's livescores.
 * Callers can then start the matching activity without branching on the league themselves.
 */
package rentalin.lf.com.utils;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.ui.activity.detail.LaLigaLivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.MLBLivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NFLLivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NHLLivescoreDetailActivity;

public class LivescoreUtils {

    public Class<?> getLivescoreDetailActivity() {
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()){
            return MLBLivescoreDetailActivity.class;
        }
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()){
            return NFLLivescoreDetailActivity.class;
        }
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()){
            return NBALivescoreDetailActivity.class;
        }
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()){
            return NHLLivescoreDetailActivity.class;
        }
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.LALIGA.getId()){
            return LaLigaLivescoreDetailActivity.class;
        }
        // This line is reached when the build's league id matches none of the five enum ids.
        // Callers then receive null and must handle that case before building an Intent from it.
        return null;
    }
}
