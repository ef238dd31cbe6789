/*
 * Parses a feed's XML text by walking its nodes with Simple XML. The walk descends the configured
 * path below the root, then reads each child named itemName into the model type and skips every
 * other child. For each item the subclass supplies the date, which is converted under the shared
 * lock, plus the title, link and picture. Any failure along the way reaches StrategyParse.process,
 * which tracks it.
 */
package rentalin.lf.com.strategy;

import android.content.Context;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.NodeBuilder;

import java.io.StringReader;
import java.util.Date;

/**
 * A feed: each item element under the feed's path is read into the source's model and stored as an article.
 * RSS feeds hold their items in rss/channel/item; Atom feeds in feed/entry.
 *
 * @param <T> the model of one item
 */
public abstract class StrategyParseRss<T> extends StrategyParse<String> {

    private final Class<T> type;
    private final String itemName;
    private final String[] path;

    /**
     * @param path the elements below the root that hold the items
     */
    protected StrategyParseRss(Class<T> type, String itemName, String... path) {
        // All three values are fixed at construction; one instance can parse many documents, since
        // save keeps nothing between calls.
        this.type = type;
        this.itemName = itemName;
        this.path = path;
    }

    public void processXml(Context context, String xml) {
        process(context, xml);
    }

    @Override
    protected void save(Context context, String xml) throws Exception {
        Serializer serializer = new Persister();
        // This node is the root element, whatever its name; only the path below it is checked.
        InputNode parent = NodeBuilder.read(new StringReader(xml));
        for (String name : path) {
            // Each step consumes siblings on the way, so path elements must appear in document
            // order. With path {"channel"}, "<rss><channel><title/><item/></channel></rss>" ends
            // here at channel.
            parent = getChild(parent, name);
        }
        InputNode node;
        // Children other than items, such as channel's title, are skipped whole, so their content
        // never reaches the serializer.
        while ((node = parent.getNext()) != null) {
            if (node.getName().equals(itemName)) {
                // false reads non-strictly, so item elements the model does not map are ignored.
                T item = serializer.read(type, node, false);
                Date date;
                synchronized (lockDateFormats) {
                    date = getDate(item);
                }
                saveEntrada(context, date, getTitle(item), getLink(item), getUrlImage(item));
            } else {
                node.skip();
            }
        }
    }

    private InputNode getChild(InputNode parent, String name) throws Exception {
        InputNode node;
        // Skipping each non-matching sibling moves the reader past its whole subtree before the
        // next getNext.
        while ((node = parent.getNext()) != null) {
            if (node.getName().equals(name)) {
                return node;
            }
            node.skip();
        }
        // A missing path element ends the parse; process catches this and tracks the failure.
        throw new IllegalArgumentException("no " + name + " element");
    }

    protected abstract Date getDate(T item);

    protected abstract String getTitle(T item);

    protected abstract String getLink(T item);

    protected abstract String getUrlImage(T item);
}
