/*
 * Request body pairing a replacement token with the token it replaces. Fluent setters allow both
 * to be set in one chain.
 */
package rentalin.lf.com.model.push;

import com.google.gson.annotations.SerializedName;

public class PutUpdateTokensRequest {

    /**
     * Serialised by Gson under the snake_case key "new_token".
     */
    @SerializedName("new_token")
    private String newToken;

    /**
     * Serialised under "old_token".
     */
    @SerializedName("old_token")
    private String oldToken;

    public String getNewToken() {
        return newToken;
    }

    public PutUpdateTokensRequest setNewToken(String newToken) {
        this.newToken = newToken;
        return this;
    }

    public String getOldToken() {
        return oldToken;
    }

    public PutUpdateTokensRequest setOldToken(String oldToken) {
        this.oldToken = oldToken;
        return this;
    }
}
