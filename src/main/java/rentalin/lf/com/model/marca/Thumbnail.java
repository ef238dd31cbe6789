/*
 * Maps a thumbnail element read by Simple XML. Other attributes are ignored, and a missing url
 * leaves the field null.
 */
package rentalin.lf.com.model.marca;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The media:thumbnail element of a Marca or AS item: its url attribute is the picture.
 */
@Root(name = "thumbnail", strict = false)
public class Thumbnail implements Serializable {

    @Attribute(name = "url", required = false)
    private String url;

    public String getUrl() {
        return url;
    }
}
