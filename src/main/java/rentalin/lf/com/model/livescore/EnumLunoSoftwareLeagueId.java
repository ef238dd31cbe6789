/*
 * Gives each league constant a fixed integer id, read through getId, for places that need a
 * numeric league id.
 */
package rentalin.lf.com.model.livescore;

import java.io.Serializable;

public enum EnumLunoSoftwareLeagueId implements Serializable {
    MLB(1), NFL(2), NBA(4), NHL(6), LALIGA(13);

    private final int id;

    EnumLunoSoftwareLeagueId(int id){
        this.id=id;
    }

    public int getId(){
        return this.id;
    }
}
