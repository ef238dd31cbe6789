/*
 * Simple XML model of an img element; src is required by default, so an img without it fails to
 * parse.
 */
package rentalin.lf.com.model.yahoo;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Img implements Serializable {

    @Attribute(name = "src")
    protected String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

}
