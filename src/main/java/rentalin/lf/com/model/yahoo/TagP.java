/*
 * Simple XML model of a p element whose only mapped child is an optional a; getTagA returns null
 * when absent.
 */
package rentalin.lf.com.model.yahoo;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TagP implements Serializable {

    @Element(name = "a", required = false)
    private TagA tagA;

    public TagA getTagA() {
        return tagA;
    }

    public void setTagA(TagA tagA) {
        this.tagA = tagA;
    }

}
