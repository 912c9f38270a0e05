/*
 * Reads a view's link-out definitions from an XML file once, at construction, and groups them by
 * the column header each belongs to. PopupMenuMouseAdapter calls getLinks with a clicked column's
 * name and builds menu items whose URLs come from Link.getUrl. Within a column, links keep the
 * order of the file.
 */
package valvator.core.linkouts.handling;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The link-outs of one view, read from an XML file of
 * &lt;link name="..." column="..." url="...{term}..."/&gt; elements.
 */
public class DefinitionLinkableMenu {

	/**
	 * The placeholder in a link's URL that the cell's term replaces.
	 */
	public static final String TERM = "{term}";

	/**
	 * Keys must match the table's column names exactly, case included, for getLinks to find them.
	 */
	private Map<String, List<Link>> linksByColumn = new HashMap<String, List<Link>>();

	/**
	 * A missing or broken file prints its trace and leaves no links.
	 * @param filePath the XML file with the view's links
	 */
	public DefinitionLinkableMenu(String filePath) {
		try {
			// The whole file is parsed before any link is stored, so a missing or unparsable file
			// leaves the map empty. The test with none.xml gets zero links.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(filePath));
			NodeList nodes = document.getElementsByTagName("link");
			// getElementsByTagName finds link elements at any depth, in document order.
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);
				String column = element.getAttribute("column");
				// A column seen again appends to its existing list instead of replacing it, so
				// every link of that column is kept.
				if (!linksByColumn.containsKey(column))
					linksByColumn.put(column, new ArrayList<Link>());
				linksByColumn.get(column).add(new Link(element.getAttribute("name"), element.getAttribute("url")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param columnName a column header
	 * @return the links of that column, in file order; empty when it has none
	 */
	public List<Link> getLinks(String columnName) {
		List<Link> links = linksByColumn.get(columnName);
		if (links == null)
			return new ArrayList<Link>();
		return links;
	}

	/**
	 * One link-out: a name and a URL with a placeholder for the term.
	 */
	public static class Link {

		private String name;
		private String url;

		/**
		 * @param name the name shown in the menu
		 * @param url the URL, with TERM where the term goes
		 */
		public Link(String name, String url) {
			this.name = name;
			this.url = url;
		}

		/**
		 * @return the name shown in the menu
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param term the term to look up
		 * @return the URL with the URL-encoded term in place of the placeholder
		 * @throws UnsupportedEncodingException never, as UTF-8 is always there
		 */
		public String getUrl(String term) throws UnsupportedEncodingException {
			// Every occurrence of the placeholder is replaced, and a URL without one comes back
			// unchanged. URLEncoder uses form encoding, so with a URL ending "query={term}", the
			// term "R_HEX 1" gives "query=R_HEX+1".
			return url.replace(TERM, URLEncoder.encode(term, "UTF-8"));
		}
	}
}
