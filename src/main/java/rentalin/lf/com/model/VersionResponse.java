/*
 * Gson target for a JSON version string; it is null when the key is absent.
 */
package rentalin.lf.com.model;

import com.google.gson.annotations.SerializedName;

public class VersionResponse {

    @SerializedName("version")
    private String version;

    public String getVersion() {
        return version;
    }
}
