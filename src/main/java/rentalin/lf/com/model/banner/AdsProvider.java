/*
 * Ad providers, each carrying a name string equal to its constant, e.g. ADMOB has name "ADMOB".
 */
package rentalin.lf.com.model.banner;

public enum AdsProvider {
    ADMOB("ADMOB"),
    TAPPX("TAPPX"),
    UNITY("UNITY");

    private final String name;

    AdsProvider(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
