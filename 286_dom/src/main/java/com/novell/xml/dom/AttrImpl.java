package com.novell.xml.dom;

import com.novell.xml.util.ExpandedQName;
import com.novell.xml.util.NamespaceName;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This is the default implementation of the <code>org.w3c.dom.Attr</code>
 * interface. 
 * <P>
 */  
public class AttrImpl extends NodeImpl implements Attr {
  // Attributes
  private   String      cachedValue   = null;
  private   ElementImpl owningElement = null;
  private   boolean     specified     = true;
  private   boolean     idType        = false;
  private   boolean     xpathBehavior = true;

  /**
   * Returns the node type code for an attribute (2).
   * 
   * @return the short <code>ATTRIBUTE_NODE</code> . 
   */
  public short getNodeType() {
    return Node.ATTRIBUTE_NODE;
  }

  /**
   * Returns the <code>Attr</code>'s value (same as
   * <code>Attr.getValue</code>) 
   * 
   * @return the value of the <code>Attr</code>
   */
  public String getNodeValue() throws DOMException {
    return getValue();
  }

  /**
   * Sets the <code>Attr</code>'s value.
   * 
   * @param value the new value for the <code>Attr</code>
   */
  public void setNodeValue(String value) throws DOMException {
    setValue(value);
  }

  /**
   * Returns the owner element of the <code>Attr</code> when the XPath
   * behavior is enabled, or <code>null</code> otherwise.
   * 
   * @return the owner element of the <code>Attr</code> node, or <code>null</code>.
   */
  public Node getParentNode() {
    // With XPath behavior off this follows the DOM rule that attributes have no parent, while
    // getOwnerElement still reports the element.
    return getXPathBehavior() ? owningElement : null;
  }

  /**
   * Same rule as getParentNode, typed as NodeImpl for callers inside this package.
   */
  public NodeImpl getParentNodeEx() {
    return getXPathBehavior() ? owningElement : null;
  }

  /**
   * Returns the name of the attribute.
   * 
   * @return the node name of the <code>Attr</code> node. 
   */
   public String getName() {
    return getNodeName();
  }

  /**
   * Returns a <code>boolean</code> indicating if the 
   * attribute has a value specified in the document or not.
   *
   * @return true if this attribute was explicitly given a value in the 
   * original document, false otherwise.
   */
  public boolean getSpecified() {
    return specified;
  }

  /**
   * Returns a string containing the value of the <code>Attr</code>.  The
   * attribute's value is composed of the concatenation of the
   * <code>nodeValue</code>'s of the children of the <code>Attr</code> node.
   * The result is cached until the node changes.
   *
   * @return the value of the <code>Attr</code> node.
   */
  public String getValue() {
    if (cachedValue == null)
    {
      // Two or more children differ in first and last child, so their node values are joined; a
      // single child or none takes the cheaper paths below.
      if (getFirstChild() != getLastChild())
      {	
	StringBuffer s = new StringBuffer();
	Node node= getFirstChild();
	while(node != null)
	{
	  s.append(node.getNodeValue());
	  node = node.getNextSibling();
	}
	cachedValue = s.toString();
      }
      else if (getFirstChild() != null)
      {
	cachedValue = getFirstChild().getNodeValue(); 
      }
      else
      {
	// An attribute with no children reports the empty string, not null, and that empty string is
	// cached like any other value.
	cachedValue = ""; //$NON-NLS-1$
      }
    }
    return cachedValue;
  }

  /**
   * Sets the <code>Attr</code>'s value.
   *
   * @param value  the new value to be set to this Attribute.
   */
  public void setValue(String value) {
    gateModify();

    // Children are dropped by clearing the list ends directly, so the old children are not
    // unlinked one by one through removeChild.
    firstChild = null;
    lastChild = null;

    if (value != null)
    {
      // A null value leaves the attribute with no children, which getValue then reports as the
      // empty string.
      appendChild(getOwnerDocument().createTextNode(value));
    }
    // The cache is cleared after the new child is appended so that the next getValue rebuilds from
    // the current children.
    cachedValue = null;
  }

  /**
   * The <code>Element</code> node this attribute is attached to or <code>null</code> if this attribute is not in use.
   */
  public Element getOwnerElement(){
	  return owningElement;
  }
  
  /*
   * Returns whether attribute is actually of type ID.
   */
  public boolean isId() { return idType; }

  /*
   * Marks this attribute as being of type ID and registers or unregisters
   * the owning element in the document's ID table.
   */
  public void setIdType(boolean isIdType)
  {
    idType = isIdType;
    // The ID table is touched only while the attribute is attached to an element that has a
    // document; a detached attribute just records the flag.
    if (owningElement != null && owningElement.document != null)
    {
      // The current value is used as the key, so after the value changes, setIdType(false) removes
      // the new value and not the one that was registered.
      if (isIdType)
        owningElement.document.addId(owningElement, getNodeValue());
      else
        owningElement.document.removeId(getNodeValue());
    }
  }

  protected void setOwningElement(ElementImpl el)
  {
    owningElement = el;
  }

  protected boolean isInUse()
  {
    // An attribute counts as in use exactly while it has an owning element.
    return (owningElement == null) ? false : true;
  }

  protected void setSpecified(boolean isSpecified)
  {
    specified = isSpecified;
  }
  
  /**
	 * Returns the base URI of this Attribute node or <code>null</code>
	 * if one is not present. If the attribute has no base URI of its own,
	 * the base URI of the owning element, or of the nearest ancestor which
	 * has one, is returned.
	 */
  public String getBaseURI()
  {
    if (this.baseURI == null)
    {
      // The walk starts at the owning element and climbs parentNode links until a node with its
      // own base URI is found, reaching null for a detached attribute.
      NodeImpl ele = owningElement;
      while (ele != null)
      {
        if (ele.baseURI != null)
          break;
        ele = ele.parentNode;
      }
      
      return (ele != null) ? ele.baseURI : null;
    }
    else
      return this.baseURI;
  }
  
  /**
   * Controls whether the XPath Data Model accessors
   * are enabled or disabled for this node. Setting this to
   * false makes getParentNode() report null.
   * This is on by default.
   */
  public void setXPathBehavior(boolean value) {
    this.xpathBehavior = value;
  }
  
  /**
   * Determines whether the XPath Data Model accessors are enabled for this node.
   * When false, getParentNode() reports null.
   * This is on by default.
   */
  public boolean getXPathBehavior() {
    return this.xpathBehavior;
  }

  //-------------------------------------------------------
  // Overrides
  //-------------------------------------------------------
  protected void incChangeCount() { cachedValue = null; super.incChangeCount(); }

  //-------------------------------------------------------
  // Constructors
  //-------------------------------------------------------
  protected AttrImpl(DocumentImpl doc, String name)
  { 
    super(doc, name); 
  }
  
  protected AttrImpl(DocumentImpl doc, NamespaceName namespaceName, String qualifiedName)
  { 
    super(doc, namespaceName, qualifiedName); 
  }
  
  protected AttrImpl(DocumentImpl doc, ExpandedQName expandedQName)
  { 
    super(doc, expandedQName); 
  }

}
