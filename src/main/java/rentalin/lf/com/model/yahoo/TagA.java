/*
 * Maps the link element of a description paragraph for Simple XML, ignoring everything but its
 * optional img child.
 */
package rentalin.lf.com.model.yahoo;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The link inside a Yahoo description paragraph; the picture is its img child, which may be missing.
 */
@Root(strict = false)
public class TagA implements Serializable {

    @Element(name = "img", required = false)
    private Img img;

    public Img getImg() {
        return img;
    }
}
