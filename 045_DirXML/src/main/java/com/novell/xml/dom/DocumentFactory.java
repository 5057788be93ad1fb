/*
 * Builds new, empty DOM documents from a namespace-aware factory.
 */
package com.novell.xml.dom;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Creates empty DOM documents.
 */
public class DocumentFactory
{
	public static Document newDocument()
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException e)
		{
			// A configuration failure is turned into an unchecked exception, so callers need no
			// throws clause.
			throw new IllegalStateException(e.getMessage());
		}
	}
}
