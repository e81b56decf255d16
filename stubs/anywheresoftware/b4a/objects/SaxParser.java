// Stand-in for the Basic4android SaxParser: parses XML namespace-aware with the SAX parser and
// raises <prefix>_endelement(uri, localName, text) for each element, while Parents holds the local
// names of the elements around it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

public class SaxParser {
	public List Parents;
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
		Parents = new List();
		Parents.Initialize();
	}

	public void Parse(InputStream input, final String eventPrefix) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		final String endEvent = eventPrefix.toLowerCase(BA.cul) + "_endelement";
		Parents.getObject().clear();
		factory.newSAXParser().parse(input, new DefaultHandler() {
			private StringBuilder text = new StringBuilder();

			// Nothing is raised when an element starts: Basic4android's SaxParser also raises
			// <prefix>_startelement(uri, name, attributes), which this stub never does.
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				Parents.Add(localName);
				text = new StringBuilder();
			}

			@Override
			public void characters(char[] ch, int start, int length) {
				text.append(ch, start, length);
			}

			@Override
			public void endElement(String uri, String localName, String qName) {
				java.util.List<Object> open = Parents.getObject();
				open.remove(open.size() - 1);
				StringBuilderWrapper sb = new StringBuilderWrapper();
				sb.setObject(text);
				ba.raiseEvent(SaxParser.this, endEvent, uri, localName, sb);
				text = new StringBuilder();
			}
		});
	}
}
