/*
 * Maps an enclosure element read by Simple XML; a missing url attribute leaves the field null and
 * other content is ignored.
 */
package rentalin.lf.com.model.nba;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The enclosure element of a feed item: its url attribute is the item's picture.
 */
@Root(name = "enclosure", strict = false)
public class Enclosure implements Serializable {

    @Attribute(name = "url", required = false)
    private String url;

    public Enclosure() {
    }

    /**
     * Builds one in code; the XML reader uses the empty constructor, since this parameter carries
     * no annotation.
     */
    public Enclosure(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
