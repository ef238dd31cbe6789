/*
 * Row item whose getType value chooses the layout and holder an adapter uses.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

public interface BaseGameDrivesItem {
    int getType();

}
