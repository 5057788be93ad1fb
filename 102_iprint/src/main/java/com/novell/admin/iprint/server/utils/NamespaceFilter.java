/*
 * SAX filter placed between a parser and a JAXB unmarshaller. It rewrites the namespace URI of
 * every element and of every prefix mapping, and passes local names, qualified names and
 * attributes through unchanged.
 */
package com.novell.admin.iprint.server.utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * SAX filter for JAXB that puts every element in one namespace: the given uri when add is true,
 * else no namespace at all, so documents bind whatever namespace they were written with.
 */
public class NamespaceFilter extends XMLFilterImpl {

	private final String usedNamespaceUri;
	private final boolean addNamespace;

	public NamespaceFilter(String namespaceUri, boolean addNamespace) {
		// When not adding, the given URI is discarded, so every element is reported with no
		// namespace.
		this.usedNamespaceUri = addNamespace ? namespaceUri : "";
		this.addNamespace = addNamespace;
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		if (addNamespace) {
			// Declares the default prefix before the first element, so the unmarshaller already
			// sees the namespace in scope.
			super.startPrefixMapping("", usedNamespaceUri);
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		super.startElement(usedNamespaceUri, localName, qName, atts);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(usedNamespaceUri, localName, qName);
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		// Without adding, incoming mappings are dropped; with adding, each prefix is rebound to
		// the one URI in use.
		if (addNamespace) {
			super.startPrefixMapping(prefix, usedNamespaceUri);
		}
	}
}
