/*
 * Lets code watch every element that Html.fromHtml parses after the first custom tag. On that tag,
 * handleTag installs itself as the XMLReader's content handler and keeps the original one. From
 * then on, each start element is reported to HtmlResourceFilter.collectUrl and the SAX events are
 * forwarded to the original handler, so Html still builds its spans.
 */
package com.fenreria.sdk;

import android.text.Editable;
import android.text.Html;

import java.util.ArrayDeque;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class HtmlTagHandler implements Html.TagHandler, ContentHandler {
    /**
     * The reader's original handler. It is null until handleTag first runs, and every forwarding
     * method needs it set.
     */
    public ContentHandler contentHandler;
    public final HtmlResourceFilter listener;
    /**
     * One Boolean per open element; an entry of TRUE would keep that element's end from reaching
     * the original handler.
     */
    public final ArrayDeque tagStack = new ArrayDeque();

    public HtmlTagHandler(HtmlResourceFilter htmlCallback) {
        this.listener = htmlCallback;
    }

    /**
     * Scans linearly by local name and returns the first match, or null. For example, with
     * attributes src and alt, asking for alt returns the second value.
     */
    public static String getAttributeValue(Attributes attributes, String name) {
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            if (name.equals(attributes.getLocalName(i))) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    @Override // android.text.Html.TagHandler
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Take over the reader's content handler on the first custom tag
        if (this.contentHandler == null) {
            // Later calls see contentHandler already set and do nothing, since subsequent tags now
            // arrive through startElement.
            this.contentHandler = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
            // This entry stands for the tag that triggered the takeover. Its start was delivered
            // before the swap, but its end will come through endElement, which pops one entry per
            // call.
            this.tagStack.addLast(Boolean.FALSE);
        }
    }

    @Override // org.xml.sax.ContentHandler
    public final void characters(char[] ch, int start, int length) throws SAXException {
        this.contentHandler.characters(ch, start, length);
    }

    @Override // org.xml.sax.ContentHandler
    public final void endDocument() throws SAXException {
        this.contentHandler.endDocument();
    }

    /**
     * Pops the entry pushed by the matching start, keeping the stack in step with nesting.
     */
    @Override // org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        if (!((Boolean) this.tagStack.removeLast()).booleanValue()) {
            this.contentHandler.endElement(uri, localName, qName);
        }
    }

    @Override // org.xml.sax.ContentHandler
    public final void endPrefixMapping(String prefix) throws SAXException {
        this.contentHandler.endPrefixMapping(prefix);
    }

    @Override // org.xml.sax.ContentHandler
    public final void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        this.contentHandler.ignorableWhitespace(ch, start, length);
    }

    @Override // org.xml.sax.ContentHandler
    public final void processingInstruction(String target, String data) throws SAXException {
        this.contentHandler.processingInstruction(target, data);
    }

    @Override // org.xml.sax.ContentHandler
    public final void setDocumentLocator(Locator locator) {
        this.contentHandler.setDocumentLocator(locator);
    }

    @Override // org.xml.sax.ContentHandler
    public final void skippedEntity(String name) throws SAXException {
        this.contentHandler.skippedEntity(name);
    }

    @Override // org.xml.sax.ContentHandler
    public final void startDocument() throws SAXException {
        this.contentHandler.startDocument();
    }

    @Override // org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        this.listener.collectUrl(true, localName, attributes);
        this.tagStack.addLast(Boolean.FALSE);
        this.contentHandler.startElement(uri, localName, qName, attributes);
    }

    @Override // org.xml.sax.ContentHandler
    public final void startPrefixMapping(String prefix, String uri) throws SAXException {
        this.contentHandler.startPrefixMapping(prefix, uri);
    }
}
