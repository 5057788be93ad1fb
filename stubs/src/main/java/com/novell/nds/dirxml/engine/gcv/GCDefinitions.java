// Stands in for the identity-sync engine's global-configuration-value definitions (engine library,
// not served): builds the definitions from their XML and rejects data that is not well formed or
// holds a definition without a name.
package com.novell.nds.dirxml.engine.gcv;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GCDefinitions
{
	private final Document m_doc;

	private GCDefinitions(Document doc)
	{
		m_doc = doc;
	}

	public static GCDefinitions construct(byte[] data) throws GCVException
	{
		Document doc;
		try
		{
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(data));
		}
		catch (Exception e)
		{
			throw new GCVException(GCVException.ERR_PARSE, null, e.getMessage());
		}
		NodeList defs = doc.getElementsByTagName("definition");
		for (int i = 0; i < defs.getLength(); i++)
		{
			if (0 == ((Element)defs.item(i)).getAttribute("name").length())
				throw new GCVException(GCVException.ERR_NO_NAME, "", "definition without a name");
		}
		return new GCDefinitions(doc);
	}
}
