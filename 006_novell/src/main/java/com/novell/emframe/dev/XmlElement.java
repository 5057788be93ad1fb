package com.novell.emframe.dev;

import java.util.Enumeration;
import java.util.Vector;

/**
 * XmlElement.java
 *
 * Parser class to cope with incoming XML text.
 *
 * Simple parser.  This allows handling of a simple XML element for processing.
 */

public class XmlElement {

    public String name = null;
    public String text = null;
    protected Vector children = new Vector();


    Vector attributes = new Vector();

    /**
     * Empty constructor
     */
    public XmlElement() {
    }

    /**
     * Basic element constructor
     *@param elementName - Name of the element to create
     *@param elementText - Text of the element
     */
    public XmlElement(String elementName, String elementText){
        name = elementName;
        text = elementText;
    }

    /**
     * Adds a new child to this element
     *@param element - The XmlElement to add
     */
    public void add(XmlElement element){
        children.addElement(element);
    }

    /**
     * Returns this element as a string in XML
     *@return the whole element, including attributes and children
     */
    public String toString(){
        // Builds the string by concatenation, so the cost grows quadratically with the number of
        // attributes and children. Attribute values are written in single quotes without encoding.
        int i = 0;
        String str = "<" + name;

        if (attributes != null && attributes.size() > 0){
            for (i = 0; i < attributes.size(); i++){
                str = str + " " + getAttributes()[i].getKey() + "='" + getAttributes()[i].getValue() + "'";
            }

        }

        str = str + ">";

        // Child elements take precedence: text is written only when there are no children.
        if (children != null && children.size() > 0){
            for (i = 0; i < children.size(); i++){
                str = str + children.elementAt(i).toString();
            }
        }
        else if (text != null) str = str + text;

        str = str + "</" + name + ">";

        return str;
    }

    /**
     * Returns the element name
     *@return the element name
     */
    public String getName(){
        return name;
    }

    /**
     * Gets the text content
     */
    public String getText(){
        return text;
    }

    /**
     * Returns the text of the first child element with the given name, or null if there is none.
     */
    public String getChildTextTrim(String childName){
        String matchingChildText = null;

        if (childName != null) {
            for (int i = 0; i < children.size(); i++){
                XmlElement tempEl = (XmlElement)children.elementAt(i);
                // The match is case-sensitive here, while getChildren(String) and getAttribute
                // ignore case. A child with a null name throws.
                if (tempEl.getName().equals(childName)){
                    matchingChildText = tempEl.getText();
                    break;
                }
            }
        }
        return matchingChildText;
    }

    /**
     * Returns a copy of the list of child elements
     */
    public Vector getChildren(){
        // The copy is shallow. The list is new, but the child elements are shared with this
        // element.
        return (Vector)children.clone();
    }

    /**
     * Gets the m_child elements that match a particular name
     *@param childName - The name of the children to return.
     *@return the children of the current element
     */
    public Vector getChildren(String childName){
        Vector matchingChildren = new Vector();
        Enumeration aEnum = children.elements();
        XmlElement tempEl = null;
        while (aEnum.hasMoreElements()){
            tempEl = (XmlElement)aEnum.nextElement();
            if (tempEl.getName().equalsIgnoreCase(childName)) matchingChildren.addElement(tempEl);
        }

        return matchingChildren;
    }

    /**
     * Gets the element attribute by key
     *@param attrKey The key of the attribute to retrieve
     *@return the attribute with the specified key
     */
    public XmlElementAttribute getAttribute(String attrKey){
        int i;
        for (i = 0; i < attributes.size(); i++){
            XmlElementAttribute tempAt = (XmlElementAttribute)attributes.elementAt(i);
            if (tempAt.getKey().equalsIgnoreCase(attrKey)) return tempAt;
        }
         return null;
    }

    public XmlElementAttribute[] getAttributes(){
        // The array is sized before the null check, so a null attributes list would throw here
        // before the check is reached.
        XmlElementAttribute[] returnArray = new XmlElementAttribute[attributes.size()];
        if (attributes != null){
            attributes.copyInto(returnArray);
        }
        return returnArray;
    }

    /**
     * Adds an attribute to the element
     *@param attrKey the name of the new attribute
     *@param attrValue the value of the attribute
     */
    public void addAttribute(String attrKey, String attrValue){
        XmlElementAttribute attrib = new XmlElementAttribute(attrKey, attrValue);
        attributes.addElement(attrib);
    }

    /**
     * Parses the specified xml string into the current element object
     *@param xmlText The string of xml text to parse in
     */
    public static XmlElement parseXml(String xmlText){
        // Returns null for null or empty input. The parse also assumes at least one character
        // follows the first '>'.
        if (xmlText == null || xmlText.length() == 0) return null;
        XmlElement xml = createElement(xmlText);
        // Text is treated as having children only when the first '>' is directly followed by '<'.
        // Whitespace between tags makes the content read as text.
        if (xmlText.charAt((xmlText.indexOf(">") + 1)) == '<'){  //has children
            String[] children = separateChildren(xmlText);
            for (int i = 0; i < children.length; i++){
                xml.add(parseXml(children[i]));
            }
        }
        else return xml;
        return xml;
    }

    /**
     * Separates a string of multiple children elements into an array.
     *@param xmlText The text to separate
     *@return An array containing the separate child elements
     */
    private static String[] separateChildren(String xmlText){
        Vector children = new Vector();
        // Keeps only what lies between the end of the first tag and the last '<'. For
        // "<a><b>x</b></a>" this leaves "<b>x</b>".
        xmlText = xmlText.substring((xmlText.indexOf(">") + 1), (xmlText.lastIndexOf("<")));  //strip off the opening and closing tags of element

        // A leftover of one character or less is dropped. Whitespace between children is
        // skipped.
        while (xmlText != null && xmlText.length() > 1){
            String child;  //current child node
            int count = 0; //keeps track of whether we're at the end of the current child or not
            boolean done = false;
            int curPos = 0;
            boolean countChanged = false;

            while (!done){
                // Each '<' adds 1 and each "</" subtracts 2, so a matched open and close pair nets
                // to zero. Self-closing tags are not counted.
                if (xmlText.charAt(curPos) == '<'){
                    count += 1;
                    countChanged = true;
                }
                else if ((xmlText.charAt(curPos) == '/') && (xmlText.charAt(curPos - 1) == '<')){
                    count -= 2;
                }

                if ((count == 0) && countChanged){  //done with this child's block - return it
                    done = true;
                    // Moves to the '>' of the closing tag so that the child string contains the
                    // whole node.
                    curPos = xmlText.indexOf(">", curPos);  //set curPos to point at end of final close tag - child returned should be entire child node text
                }

                curPos++;
            }

            child = xmlText.substring(0, curPos);
            children.addElement(child);
            xmlText = xmlText.substring(child.length(), xmlText.length()).trim();
        }

        String[] returnArray = new String[children.size()];
        children.copyInto(returnArray);

        return returnArray;
    }

    /**
     * Takes an XML string, and pulls out all the name, value, and attribute pairs.
     *@param xmlText The XML string to parse
     *@return A new XmlElement object, with all the values and attributes set
     */
    private static XmlElement createElement(String xmlText){
        boolean ha = false;
        int start = 0;
        int end = 0;
        XmlElement element = new XmlElement();

        start = xmlText.indexOf("<");
        // Attributes are assumed present only if a space comes before the first '>'.
        if ((xmlText.indexOf(" ") != -1) && (xmlText.indexOf(" ") < xmlText.indexOf(">"))){
            ha = true;
            end = xmlText.indexOf(" ");
        }
        else end = xmlText.indexOf(">");
        element.name = xmlText.substring(start + 1, end);  //name is everything between the < and the ' '

        if (ha){
            String attribString = xmlText.substring(xmlText.indexOf(" ") + 1, xmlText.indexOf(">"));  //should be all the attributes for the item
            // Attributes are split on "' " and then on "='". The closing quote of the last
            // attribute is removed first.
            if (attribString.endsWith("'")) attribString = attribString.substring(0, attribString.length() - 1);
            String[] attribs = split(attribString, "' ");
            for (int i = 0; i < attribs.length; i++){
                 if (attribs[i].length() > 0){
                    String[] thisAttrib = split(attribs[i], "='");
                    element.addAttribute(thisAttrib[0], thisAttrib[1]);
                 }
            }
        }

        //set value
        start = xmlText.indexOf(">");
        end = xmlText.indexOf("<", start);
        // When children follow, the text is set to "", never left null.
        if (xmlText.charAt(start + 1) != '<') element.text = xmlText.substring(start + 1, end);
        else element.text = "";
        return element;
    }

    private static String[] split(String value, String delimiter){
        Vector items = new Vector();
        int curPos = 0;
        int delLen = delimiter.length();
        boolean done = false;
        String curSelection = null;

        // Returns null for null input. An empty string gives a one-item array containing "".
        if (value == null) return null;

        while (!done){
            curPos = value.indexOf(delimiter);
            if (curPos == -1){
                items.addElement(value);
                done = true;
            }
            else{
                curSelection = value.substring(0, curPos);
                items.addElement(curSelection);
                value = value.substring((curPos+delLen), value.length());
            }
        }

        String[] returnArray = new String[items.size()];
        items.copyInto(returnArray);
        return returnArray;
    }
}
