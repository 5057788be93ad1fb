package com.novell.emframe.fw;

import com.novell.emframe.dev.XmlElementAttribute;

import java.util.Enumeration;
import java.util.Vector;

//-----------------------------------------------------------------------------
// XmlElement
//-----------------------------------------------------------------------------
//-----------------------------------------------------------------------------

class XmlElement
{
	/**
	 * Small XML tree used in place of a full parser; attribute values are quoted with single
	 * quotes only.
	 */
	public String name = null;
	public String text = null;

	protected java.util.Vector children = new java.util.Vector();

	java.util.Vector attributes = new java.util.Vector();

	//-----------------------------------------------------------------------------
	/**
	 * XmlElement   default constructor
	 */
	public XmlElement()
	{
	}

	/**
	 * XmlElement   Constructor that just sets the name and the text inside
	 *              of the element ('element name' <tagname></tagname>)
	 */
	public XmlElement(String s, String t)
	{
		name = s;
		text = t;
	}

	//-----------------------------------------------------------------------------
	/**
	 * add   This adds another XmlElement Object to this object
	 */
	public void add(XmlElement element)
	{
		children.addElement(element);
	}

	//-----------------------------------------------------------------------------
	/**
	 * toString   Converts the XmlElement and its children into an xml string
	 *            representation, called recursively to draw the xml document
	 */
	public String toString()
	{
		String str = "<" + name;

		// if there are any attribute in this element, use the XmlElementAttribute's 
		// names to generate the prefix to the "name" part
		if(attributes != null && attributes.size() > 0)
		{
			for (int i = 0; i < attributes.size(); i++)
			{				
				// Keys and values are written as they are, with no escaping, so a value that holds
				// a quote or '<' gives broken XML.
				str += " " +  getAttributes()[i].getKey() + "='" + getAttributes()[i].getValue() + "'";
			}
		}

		str = str + ">";

		// if there are any children, use em
		if(children != null && children.size() > 0)
		{
			for (int i = 0; i < children.size(); i++)
			{
				// When an element has children, its text is left out of the output.
				str = str + children.elementAt(i).toString();
			}
		}
		// otherwise, use the text
		else if(text != null)
		{
			str = str + text;
		}

		str = str + "</" +  name + ">";

		return str;

	}


	/**
	 * getName   This returns the tag name of the Element
	 */
	public String getName()
	{
		return name;
	}

	//-----------------------------------------------------------------------------
	/**
	 * getText   This returns the text on this object
	 */
	public String getText()
	{
		return text;
	}

	//-----------------------------------------------------------------------------
	/**
	 * getChildren   This returns a copy of the Vector of children for this object
	 */
	public Vector getChildren()
	{
		// The Vector is copied, but the elements in it are shared with this element.
		return (Vector)children.clone();
	}

	//-----------------------------------------------------------------------------
	/**
	 * getChildren(String s)  This returns the Vector of children for this
	 *                        object whose name matches the string
	 */
	public Vector getChildren(String s)
	{
		Vector matchingChildren = new Vector();
		Enumeration aEnum = children.elements();
		XmlElement tempEl = null;

		while(aEnum.hasMoreElements())
		{
			tempEl = (XmlElement) aEnum.nextElement();
			// Names are matched ignoring case here, but getChildTextTrim matches them exactly.
			if(tempEl.getName().equalsIgnoreCase(s) )
				matchingChildren.addElement(tempEl);
		}

		return matchingChildren;
	}

	//-----------------------------------------------------------------------------
	/**
	 * getChildTextTrim(String s)  This returns the text for the first matching
	 *                             child node with its name matching the string
	 */
	public String getChildTextTrim(String s)
	{
		String matchingChildText = null;

		if(s != null)
		{
			for (int i = 0; i < children.size(); i++)
			{
				XmlElement tempEl = (XmlElement) children.elementAt(i);
				if(tempEl.getName().equals(s))
				{
					// In spite of the name, the text is returned as stored and is not trimmed.
					matchingChildText = tempEl.getText();
					break;
				}
			}
		}
		return matchingChildText;
	}

	//-----------------------------------------------------------------------------
	/**
	 * getAttribute(String k)  This returns the attribute that matches the key
	 *                         passed in
	 */
	public XmlElementAttribute getAttribute(String k)
	{
		for (int i = 0; i < attributes.size(); i++)
		{
			XmlElementAttribute tempAt = (XmlElementAttribute) attributes.elementAt(i);
			if(tempAt.getKey().equalsIgnoreCase(k))
				return tempAt;
		}
		return null;
	}

	//-----------------------------------------------------------------------------
	/**
	 * getAttributes()  This returns the java array of XmlElementAttribute items
	 *                  for this object
	 */
	public XmlElementAttribute[] getAttributes()
	{
		XmlElementAttribute[] returnArray = new XmlElementAttribute[attributes.size()];
		if(attributes != null)
		{
			attributes.copyInto(returnArray);
		}
		return returnArray;
	}


	//-----------------------------------------------------------------------------
	/**
	 * addAttribute(String k, String v)  This passes the string through to the
	 *                                   XmlElementAttribute to create, then adds
	 *                                   the object to this' attributes vector of
	 *                                   XmlElementAttribute objects.
	 */
	public void addAttribute(String k, String v)
	{
		XmlElementAttribute attrib = new XmlElementAttribute(k,v);
		attributes.addElement(attrib);
	}

	//-----------------------------------------------------------------------------
	/**
	 * parseXml(String s)  parses an xml string into an XmlElement object for
	 * easy manipulation.
	 */
	public static XmlElement parseXml(String s)
	{
		if(s != null && s.length() != 0)
		{
			XmlElement xml = createElement(s);

			// Children are parsed only when '<' comes right after the first '>', so mixed text and
			// child elements are read as text alone.
			if(s.indexOf(">")+1 < s.length() && s.charAt(s.indexOf(">")+1) == '<')
			{
				String[] children = separateChildren(s);

				for (int i = 0; i < children.length; i++)
				{
					xml.add(parseXml(children[i]));
				}

			}

			return xml;
		}
		return null;
	}

	//-----------------------------------------------------------------------------
	/**
	 * separateChildren(String) takes an xml string and inspects it to determine if
	 * there are any child nodes (elements) inside of it. If so, it picks them out
	 * and returns an array of strings where each string respresents an xml chunk
	 * that belongs to that child object. These strings can be passed back into
	 * parseXml or createElement.
	 */
	private static String[] separateChildren(String s)
	{
		Vector children = new Vector();

		String child;
		// Keeps only the inner content: "<a><b>x</b></a>" gives "<b>x</b>".
		s = s.substring(s.indexOf(">")+1, s.lastIndexOf("<"));
		while (s != null && s.length() > 1)
		{
			int count = 0;
			boolean done = false;
			int curPos = 0;
			boolean countChanged = false;

			while (!done)
			{
				if (s.charAt(curPos) == '<')
				{
					count++;
					countChanged = true;
				}
				else if (s.charAt(curPos)== '/' && s.charAt(curPos-1) == '<')
				{
					// "</" first adds one for '<' and then takes away two, so a closing tag counts
					// as minus one overall.
					count = count - 2; // because we added one already
				}
				else if (s.charAt(curPos) == '>' && s.charAt(curPos-1) == '/')
				{
					// "/>" ends a tag that closes itself
					count--;
				}

				if (count == 0 && countChanged)
				{
					done = true;

					// Jumps to the '>' of the closing tag so that the child ends with its whole
					// end tag.
					curPos = s.indexOf(">", curPos);
				}
				curPos++;
			}

			child = s.substring(0, curPos);
			children.addElement(child.trim());

			s = s.substring(child.length(),s.length());
		} // while (s != null && s.length() > 1)
		
		String[] returnArray = new String[children.size()];
		children.copyInto(returnArray);
		return returnArray;
	}

	//-----------------------------------------------------------------------------
	/**
	 * createElement(String s) This handles things like the element name, its
	 * text, and any attributes that may be present. Overall it takes a basic
	 * xml element that occupies a couple of properties on an object and creates
	 * an instance of an xml element object for further manipulation by the caller.
	 */
	private static XmlElement createElement(String s)
	{
		XmlElement element = new XmlElement();

		int start = s.indexOf("<");
		int end;
		// the start tag ends at its '>', or at the '/' of a tag that closes itself
		int tagEnd = s.indexOf(">");
		if (s.charAt(tagEnd - 1) == '/')
			tagEnd--;

		// determine whether or not there are attributes:
		boolean ha = false;

		// A space before the first '>' is taken to mean attributes, so the tag name ends at that
		// space.
		if (s.indexOf(" ") != -1 && s.indexOf(" ") < s.indexOf(">"))
		{
			ha = true;
			end = s.indexOf(" ");
		}
		else
		{
			end = tagEnd;
		}

		// build the xml element's name
		element.name = s.substring(start + 1, end);

		if (ha)
		{
			String attribString = s.substring(s.indexOf(" ") + 1, tagEnd);

			// Attributes are split on "' " and then on "='", so "a='1' b='2'" gives a=1 and b=2,
			// and the closing quote of the last value is dropped.
			String[] attribs = split(attribString, "' ");

			// add the attributes
			for (int i = 0; i < attribs.length; i++)
			{
				if (attribs[i].length() > 0)
				{
					String[] thisAttrib = split(attribs[i], "='");
					String value = thisAttrib[1];
					if (i == attribs.length - 1 && value.endsWith("'"))
						value = value.substring(0, value.length() - 1);
					element.addAttribute(thisAttrib[0], value);
				}
			}

		}

		// now add the text of the element
		start = s.indexOf(">");
		end = s.indexOf("<",start);

		// The text ends at the next '<'; an element that starts with a child or closes itself gets
		// empty text.
		if (tagEnd == start && s.charAt(start+1) != '<')
			element.text = s.substring(start + 1, end);
		else
			element.text = "";

		return element;
	}

	//-----------------------------------------------------------------------------
	/**
	 * split(String s, String delimiter) splits a string at every occurrence of
	 * the delimiter string; empty parts are kept.
	 */
	private static String[] split(String s, String delimiter)
	{
		java.util.Vector items = new Vector();
		int delLen = delimiter.length();

		// A null string gives null rather than an empty array.
		if(s == null)
			return null;

		int curPos = 0;
		boolean done = false;

		while(!done)
		{
			curPos = s.indexOf(delimiter);
			if(curPos == -1)
			{
				items.addElement(s);
				done = true;
			}
			else
			{
				String curSelection = s.substring(0, curPos);
				items.addElement(curSelection);
				// A delimiter at the end leaves an empty last part, so "a,b," gives "a", "b" and
				// "".
				s = s.substring(curPos+delLen, s.length());
			}
		}

		String[] returnArray = new String[items.size()];
		items.copyInto(returnArray);
		return returnArray;
	}

} // class XmlElement
