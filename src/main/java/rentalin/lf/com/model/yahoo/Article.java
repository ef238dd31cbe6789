/*
 * Simple XML model of an article element that collects its p children to find an image.
 */
package rentalin.lf.com.model.yahoo;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "article", strict = false)
public class Article implements Serializable {

    @ElementList(entry = "p", required = false, inline = true)
    private List<TagP> listTagP;

    /**
     * Returns the src of the first p, in document order, whose a child has an img; with no p list
     * or no such paragraph it returns an empty string.
     */
    public String getImage() {
        if (listTagP != null) {
            for (TagP tagP : listTagP) {
                if (tagP.getTagA() != null && tagP.getTagA().getImg() != null) {
                    return tagP.getTagA().getImg().getSrc();
                }
            }
        }
        return "";
    }

}
