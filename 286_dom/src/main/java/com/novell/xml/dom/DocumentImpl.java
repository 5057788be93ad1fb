package com.novell.xml.dom;

import com.novell.xml.util.ExpandedQName;
import com.novell.xml.util.NamespaceName;
import com.novell.xml.util.XMLUtil;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Notation;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
*   An implementation of the W3C Document interface.
*/
public class DocumentImpl
  extends NodeImpl
  implements Document {

// Attrs 

  private boolean locked = false; // Document object is Locked
  private DocumentTypeImpl docType;
  /**
   * Stays null until the first addId call, so a document that never registers an ID allocates no
   * map.
   */
  private Map idMap;	// lazy creation of this
  private boolean doCheckNames = true; // Call check name on all calls 
                                       // in this doc.
  private int orderChangeCount = -1; // if this doc order is current

  /**
   * When true, importNode resolves a namespace from the source node for elements and attributes
   * that lack a local name, instead of making plain level 1 nodes.
   */
  private boolean smartNS = true; // throw away instance NS assertions

  // Set once createElement() or createAttribute() has been called.
  private boolean levelOneNodes = false;

// General Node methods 

  // Get node name.
  // Inherited method overridden to return special document name.
  /**
   * Get node name
   *
   * @return Always "#document"
   */
  public String getNodeName() {
    // Fixed DOM name for document nodes. It is independent of any expanded name held by the node.
    return "#document";
  }

  // get node type - Document
  // Inherited method overridden to return document type.
  /**
   * Get node type
   *
   * @return Always DOCUMENT_NODE
   */
  public short getNodeType() {
    return Node.DOCUMENT_NODE;
  }

  /**
   * Get owner document
   *
   * @return Always null, a document has no owner
   */
  public Document getOwnerDocument() {
    // A document owns itself only through the document field. Callers that climb owner links stop
    // here on null.
    return null;
  }

  /**
   * Internal version that doesn't return the interface.
   * @see #getOwnerDocument
   */
  public DocumentImpl getOwnerDocumentEx() {
    return null;
  }

// Document methods

  // getDoctype - Get Document Type Interface
  // Inherited method
  /**
   * Get Document Type Node
   *
   * @return Document Type Node
   */
  public DocumentType getDoctype() {
    return docType;
  }

	/**
	* getImplementation - get DOMImplementation interface
	*
	* @return DOMImplementation interface
	*/
  public DOMImplementation getImplementation() {
    return DOMImplementationImpl.getDOMImplementation();
  }

	/**
	* getDocumentElement - get document element
	*
	* @return Document element
	*/
  public Element getDocumentElement() {
    return getDocumentElementEx();
  }

// internal version again doesn't return interface

	/**
	* getDocumentElementEx - get document element
	*
	* @return Document element
	*/
  public ElementImpl getDocumentElementEx() {
    // Returns the first child that is an element, skipping doctype, comments and PIs. Returns null
    // when no child is an element.
    NodeImpl retval;
    // get first element type child
    for (retval = (NodeImpl)getFirstChild();
         retval != null && retval.getNodeType() != ELEMENT_NODE;
         retval = (NodeImpl)retval.getNextSibling() )
            ;
    return (ElementImpl)retval;
  }

	/**
	* createElement - factory for Element instances
	*
	* @param tagName Name of the desired element
	* @return Element node 
	*/
  public Element createElement (String tagName)
            throws DOMException {     
    // This call throws before the flag is set, so a rejected name never marks the document as
    // holding level 1 nodes.
    checkName(tagName);
    // mark that level 1 nodes exist in this document
    if (levelOneNodes == false) {
      levelOneNodes = true;
    }
    return new ElementImpl(this, tagName);
  }

	/**
	* createElementNS - create Element node with Namespace
	*
	* @param namespaceURI namespace
	* @param qualifiedName name and prefix of the desired element
	* @return Element node with namepsace
	*/
  public Element createElementNS (String namespaceURI, String qualifiedName)
            throws DOMException {

    // A null URI maps to the shared NULL_NAMESPACE constant rather than a new NamespaceName, so
    // "no namespace" compares equal throughout.
    NamespaceName namespaceName =
        namespaceURI == null ? NamespaceName.NULL_NAMESPACE :
                                new NamespaceName(namespaceURI);

    // The final false says the name is an element name. Attribute callers pass true, which selects
    // attribute-specific rules such as xmlns handling.
    checkNameNS(namespaceName, qualifiedName, false);

    return new ElementImpl(this, namespaceName, qualifiedName);
  }

// internal methods that do not return interfaces
	/**
	* createElementEx - factory for individual element instances
	*
	* @param qName Expanded QName of the desired element
	* @return Element node
	*/

  public ElementImpl createElementEx(ExpandedQName qName)
            throws DOMException {
    checkNameEx(qName, false);
    return new ElementImpl(this, qName);
  }

	/**
	* createDocumentFragment -   create a document 
	*		fragment
	*
	* @return DocumentFragment node
	*/
  public DocumentFragment createDocumentFragment() {
    return new DocumentFragmentImpl(this);
  }

  /**
   * Internal version that doesn't return the interface.
   * @see #createDocumentFragment
   */
  public DocumentFragmentImpl createDocumentFragmentEx() {
    return new DocumentFragmentImpl(this);
  }

	/**
	* createTextNode - Create a Text  node  
	*
	* @param data Data to put in the node
	* @return Text node
	*/
  public Text createTextNode (String data) {
    return new TextImpl(this, data);
  }

  /**
   * Internal version that doesn't return the interface.
   * @see #createTextNode
   */
  public TextImpl createTextNodeEx (String data) {
    return new TextImpl(this, data);
  }

	/**
	* createComment - Create a Comment node
	*
	* @param data Data to put in the node
	* @return Comment node
	*/
  public Comment createComment (String data) {
    return new CommentImpl(this, data);
  }

  /**
   * Internal version that doesn't return the interface.
   * @see #createComment
   */
  public CommentImpl createCommentEx (String data) {
    return new CommentImpl(this, data);
  }

	/**
	* createCDataSection - create a CDATA section with data specified
	* 
	* @param data Data to put in the node
	* @return CDATASection Node
	*/
  public CDATASection createCDATASection (String data)
            throws DOMException {
    return new CDATASectionImpl(this, data);
  }

  /**
   * Internal version that doesn't return the interface.
   * @see #createCDATASection
   */
  public CDATASectionImpl createCDATASectionEx (String data)
            throws DOMException {
    return new CDATASectionImpl(this, data);
  }

	/**
	* createProcessingInstruction - create an PI node
	*
	* @param target - target for the PI
	* @param data Data to put in the node
	* @return ProcessingInstruction Node
	*/
  public ProcessingInstruction createProcessingInstruction (String target,
    String data)
    throws DOMException {
    return createProcessingInstructionEx(target, data);
  }

  /**
   * Internal version that doesn't return the interface.
   * @see #createProcessingInstruction
   */
  public ProcessingInstructionImpl createProcessingInstructionEx (String target,
    String data)
    throws DOMException {
    // All target and data checks are skipped when name checking is off. With checks on, a null
    // data argument throws NullPointerException at indexOf.
    if (checkNames() == true) {
      checkName(target);
      // A target of "XML" in any case, or data holding "?>", would not survive serialization as a
      // PI, so both are rejected.
      if ("XML".equalsIgnoreCase(target) ||
          data.indexOf("?>") != -1) {
        throw new DOMExceptionImpl(DOMException.INVALID_CHARACTER_ERR, null);
      }
    }

    return new ProcessingInstructionImpl(this, target, data);
  }

	/**
	* createAttribute - create attribute with name
	*
	* @param name Name of the Desired attribute
	* @return Desired attribute
	*/
  public Attr createAttribute(String name)
            throws DOMException {
    checkName(name);
    // mark that level 1 nodes exist in this document
    if (levelOneNodes == false) {
      levelOneNodes = true;
    }
    return new AttrImpl(this, name);
  }

	/**
	* createAttributeNS- create attribute with namespace
	*
	* @param namespaceURI Namespace of the desired attribute
	* @param qualifiedName Name of the desired attribute
	* @return Desired attribute
	*/
  public Attr createAttributeNS (String namespaceURI, String qualifiedName)
            throws DOMException {
    NamespaceName namespaceName =
        namespaceURI == null ? NamespaceName.NULL_NAMESPACE :
                                new NamespaceName(namespaceURI);

    checkNameNS(namespaceName, qualifiedName, true);

    return new AttrImpl(this, namespaceName, qualifiedName);
  }

// internal method that doesn't return interface

	/**
	* createAttributeEx - create attribute with expanded name
	*
	* @param qName Expanded name of the desired attribute
	* @return Desired attribute
	*/
  public AttrImpl createAttributeEx(ExpandedQName qName)
            throws DOMException {
    checkNameEx(qName, true);
    return new AttrImpl(this, qName);
  }

	/**
	* createEntityReference - create EntityReference node
   * for given name
	*
	* @param name of the Desired entity
	* @return EntityReference node
	*/
  public EntityReference createEntityReference(String name)
            throws DOMException {
    return createEntityReferenceEx(name);
  }

//internal version that does not return the interface 
  /**
   * Internal version that doesn't return the interface.
   * @see #createEntityReference
   */
  public EntityReferenceImpl createEntityReferenceEx(String name)
            throws DOMException {
    checkName(name);
    return new EntityReferenceImpl(this, name);
  }

	/**
	* getElementsByTagName - get node list of all elements
	* with the given name
	*
	* @param tagname Name of elment(s)
	* @return NodeList of matching elements
	*/
  public NodeList getElementsByTagName(String tagname) {
    return new TagNameNodeList(this, tagname);
  }

  /**
   * Internal version to set doc type node.
   *
   * @param docType - Doc type node
   */
  public void setDocumentType(DocumentTypeImpl docType)
    throws DOMException {
     // A doctype may belong to only one document. A doctype that already has an owner fails, and
     // the ownership link is set only after this check passes.
     if (docType.getOwnerDocument() != null) {
        throw new DOMExceptionImpl(DOMException.WRONG_DOCUMENT_ERR,  null);
      }
      this.docType = docType;
      docType.setOwnerDocument(this);
  }

  /**
   * createNotation - create Notation node
   *
   * @param name Name of the notation
   * @param publicId Public ID of the notation
   * @param systemId System ID of the notation
   * @return Notation node
   */
  public Notation createNotation(String name, String publicId, String systemId) {
    return new NotationImpl(this, name, publicId, systemId);
  }

  /**
   * createEntity - create Entity node
   *
   * @param name Name of the entity
   * @param publicId Public ID of the entity
   * @param systemId System ID of the entity
   * @param notationName Notation name of the entity
   * @return Entity node
   */
  public Entity createEntity(String name, String publicId, String systemId,
    String notationName) {
    return new EntityImpl(this, name, publicId, systemId, notationName);
  }

  //-- DOM level 2

	/**
	* importNode - import node from foreign document
	*
	* @param importedNode Node to import
	* @param deep Make entire subtree or just node
	* @return imported node
	*/
  public Node importNode(Node importedNode, boolean deep)
    throws DOMException {
    NodeImpl newNode = null;

    // Importing null yields null instead of throwing.
    if (importedNode == null) {
      return null;
    }

    switch (importedNode.getNodeType()) {
    case ELEMENT_NODE:
      {
        // Whether the source implementation claims XML 2.0 decides if a non-null local name can be
        // trusted as namespace-aware.
        boolean sourceDOM2 = importedNode.getOwnerDocument().getImplementation().
          hasFeature("XML", "2.0");
        Element sourceElement = (Element)importedNode;

        Element clonedElement;
        if (sourceDOM2 && 
          (sourceElement.getLocalName() != null)) {

          // DOM2 used
          if (sourceElement instanceof ElementImpl) {
            // An ElementImpl source passes its expanded name straight through, which avoids
            // reparsing the qualified name.
            clonedElement =
              createElementEx(((ElementImpl)sourceElement).getExpandedName());
          } else {
            clonedElement = createElementNS(sourceElement.getNamespaceURI(), sourceElement.getTagName());
          }
        } else {
          // no local name: with smart NS resolve the namespace from the source node
          if (smartNS) {
            // The namespace is derived from the source node's position in its tree. The
            // NULL_NAMESPACE result maps back to a null URI for createElementNS.
            NamespaceName nsName = DOMUtil.getNamespaceName(importedNode);
            String namespaceURI = NamespaceName.NULL_NAMESPACE.equals(nsName) ? null : nsName.getString();
            clonedElement =
              createElementNS(namespaceURI, sourceElement.getTagName());
          } else {
            clonedElement = createElement(sourceElement.getTagName());
          }
        }

        // import attributes
        NamedNodeMap attributes = sourceElement.getAttributes();

        // Attributes are always copied, even when deep is false, following DOM import semantics.
        // Each attribute is imported deep so its text children come along.
        for (int i = 0; i < attributes.getLength(); i++) {
          Attr sourceAttr = (Attr)attributes.item(i);
          Attr clonedAttr = (Attr)importNode(sourceAttr, true);

          // The set method is chosen to match how the attribute was created, so level 1 and
          // namespaced attributes are not mixed in one map.
          if (clonedAttr.getLocalName() != null) {
            clonedElement.setAttributeNodeNS(clonedAttr);
          } else {
            clonedElement.setAttributeNode(clonedAttr);
          }
        }

        // recursively copy all child nodes
        if (deep)
          for (Node child = sourceElement.getFirstChild(); child != null;
               child = child.getNextSibling()) {
            clonedElement.appendChild(importNode(child, deep));
          }

        newNode = (NodeImpl)clonedElement;
      }

      break;

    case ATTRIBUTE_NODE:
      {
        boolean sourceDOM2 = importedNode.getOwnerDocument().getImplementation().
          hasFeature("XML", "2.0");
        Attr sourceAttr = (Attr)importedNode;

        Attr clonedAttr;
        if (sourceDOM2 && 
            (sourceAttr.getLocalName() != null)) {

          // DOM2 used          
          if (sourceAttr instanceof AttrImpl) {
            clonedAttr =
              createAttributeEx(((AttrImpl)sourceAttr).getExpandedName());
          } else {
            clonedAttr = createAttributeNS(sourceAttr.getNamespaceURI(), sourceAttr.getNodeName());
          }
        } else {
          // no local name: with smart NS resolve the namespace from the source node
          String namespaceURI;
          if (smartNS) {
            // An xmlns or xmlns:p attribute is placed in the XMLNS namespace without a lookup,
            // because its own declaration cannot be resolved from the tree.
            if (XMLUtil.isNamespaceDecl(sourceAttr.getNodeName())) {
              namespaceURI = NamespaceName.XMLNS_NAMESPACE.getString();
            } else {
              NamespaceName nsName = DOMUtil.getNamespaceName(importedNode);
              namespaceURI = NamespaceName.NULL_NAMESPACE.equals(nsName) ? null : nsName.getString();
            }
            clonedAttr = createAttributeNS(namespaceURI, sourceAttr.getNodeName());
          } else {
            clonedAttr = createAttribute(sourceAttr.getNodeName());
          }
        }

        ((AttrImpl)clonedAttr).setSpecified(sourceAttr.getSpecified());

        // recursively copy all child nodes
        Node child = sourceAttr.getFirstChild();

        // Attribute children are always copied, whatever the deep argument, since an attribute's
        // value lives in them.
        while (child != null) {
          clonedAttr.appendChild(importNode(child, deep));
          child = child.getNextSibling();
        }
        newNode = (NodeImpl)clonedAttr;
      }

      break;

    case TEXT_NODE:
      newNode = (NodeImpl)createTextNode(((Text)importedNode).getData());
      break;

    case CDATA_SECTION_NODE:
      newNode = (NodeImpl)createCDATASection(((CDATASection)importedNode).getData());
      break;

    case COMMENT_NODE:
      newNode = (NodeImpl)createComment(importedNode.getNodeValue());
      break;

    case ENTITY_REFERENCE_NODE:
      {
        EntityReference clonedEntityRef =
          createEntityReference(importedNode.getNodeName());

          newNode = (NodeImpl)clonedEntityRef;
      }

      break;

    case PROCESSING_INSTRUCTION_NODE:
      newNode = (NodeImpl)createProcessingInstruction(importedNode.getNodeName(),
        importedNode.getNodeValue());

      break;

    case ENTITY_NODE:
      {
        Entity sourceEntity = (Entity)importedNode;

        Entity clonedEntity = createEntity(sourceEntity.getNodeName(),
          sourceEntity.getPublicId(),
          sourceEntity.getSystemId(),
          sourceEntity.getNotationName()
        );

        // The new entity is made writable so children can be appended, then locked again so entity
        // content stays read-only.
        if (deep) {
          ((NodeImpl)clonedEntity).setDeepReadOnly(false);

          // recursively copy all child nodes
          Node child = importedNode.getFirstChild();

          while (child != null) {
            clonedEntity.appendChild(importNode(child, deep));
            child = child.getNextSibling();
          }

          ((NodeImpl)clonedEntity).setDeepReadOnly(true);
        }
        newNode = (NodeImpl)clonedEntity;
      }
      break;

    case DOCUMENT_FRAGMENT_NODE:
      {
        DocumentFragment clonedFragment = createDocumentFragment();

        if (deep) {
          // recursively copy all child nodes
          Node child = importedNode.getFirstChild();

          while (child != null) {
            clonedFragment.appendChild(importNode(child, deep));
            child = child.getNextSibling();
          }
        }

        newNode = (NodeImpl)clonedFragment;
      }

      break;

    case NOTATION_NODE:
      {
        Notation sourceNotation = (Notation)importedNode;

        newNode = (NodeImpl)createNotation(sourceNotation.getNodeName(),
          sourceNotation.getPublicId(),
          sourceNotation.getSystemId()
        );
      }

      break;

    default:
      // Document and doctype nodes cannot be imported and fall through to here.
      throw new DOMExceptionImpl(DOMException.NOT_SUPPORTED_ERR, null);
    }

    //-- Setting baseURI line and column for all the cloned node if new ones are found
    if (importedNode instanceof NodeImpl) {
      NodeImpl importedNodeImpl = (NodeImpl)importedNode;
      boolean saveReadOnly = newNode.isReadOnly();
      newNode.setReadOnly(false);
      newNode.setBaseURI(importedNodeImpl.getBaseURI());
      newNode.setLineNumber(importedNodeImpl.getLineNumber());
      newNode.setColumnNumber(importedNodeImpl.getColumnNumber());
      newNode.setReadOnly(saveReadOnly);
    }

    return newNode;
  }

	/**
	* renameNode - rename node with name and namespace
	*
 	* @param node Node to rename
	* @param namespaceURI Namespace of and to rename to
	* @param qualifiedName name of node and prefix to rename to.
	* @return renamed node
	*/
  public Node renameNode (Node node, String namespaceURI, String qualifiedName)
  throws DOMException {
    return renameNodeEx(node, constructExpandedQName(namespaceURI, qualifiedName));
  }

	//internal version that does not return the interface 
  public NodeImpl renameNodeEx (Node node, ExpandedQName name)
  throws DOMException {
    // Only nodes of this document are renamed. Cross-document moves must go through importNode.
    if (node.getOwnerDocument() != this) {
      throw new DOMExceptionImpl(DOMException.WRONG_DOCUMENT_ERR, null);
    }

    switch (node.getNodeType()) {
    case ELEMENT_NODE:
        checkNameEx(name, false);
        ((ElementImpl)node).setExpandedName(name);
      break;

    case ATTRIBUTE_NODE:
        checkNameEx(name, true);
        Element ownerElement = ((AttrImpl)node).getOwnerElement();
        // The attribute is detached before renaming and reattached afterwards, so the owner's map
        // is keyed by the new name and not the stale one.
        if (ownerElement != null) {
          ownerElement.removeAttributeNode((Attr)node);
        }
        ((AttrImpl)node).setExpandedName(name);
        if (ownerElement != null) {
          ownerElement.setAttributeNode((Attr)node);
        }
      break;

    default:
      throw new DOMExceptionImpl(DOMException.NOT_SUPPORTED_ERR, null);
    }

    return (NodeImpl)node;
  }

	/**
	* getElementsByTagNameNS - get node list of elements of given namespace
	* with the given name
	*
	* @param namespaceURI Namespace of element(s)
	* @param localName Name of desired element (without prefix)
	* @return NodeList of matching elements
	*/
  public NodeList  getElementsByTagNameNS (String namespaceURI, String localName) {
    return new TagNameNodeListEx(this, constructExpandedQName(namespaceURI, localName));
  }

	//internal version that does not return the interface 
  public NodeList  getElementsByTagNameEx (ExpandedQName qName) {
    return new TagNameNodeListEx(this, qName);
  }

	/**
	* getElementById - find the element with the given ID
	*
	* @param elementId ID of desired element
	* @return element with given ID
	*/
  public Element getElementById (String elementId) {
    return findElementById(elementId);
  }

	/**
	* createNamespaceNode - create a new namespace node
	*
	* @param prefix The assigned prefix
	* @param uri the Uri of the new namespace node
	* @return New namespace node with given prefix and uri
	*/
  public NamespaceImpl createNamespaceNode ( String prefix, String uri) {
    return new NamespaceImpl(this, prefix, uri);
  }
  
// extentions

  /**
   * Lock the document.
   */
  public void lock() {
    locked = true;
  }

  /**
   * Unlock the document.
   */
  public void unlock(){
    locked = false;
  }

  /**
   * Returns the locked state.
   */
  public boolean isLocked(){
    return locked;
  }

  /**
   * Turns on or off the doing of name checks on doc.
   *
   * @param enable - if true names are checked
   */
  public void setCheckNames(boolean enable){
    doCheckNames = enable;
  }

  /**
   * Turns on or off Smart Namespace creation & attribute assignement.
   *
   * @param enable - if true Smart Namespaces are used
   */

  public void setSmartNS(boolean enable) {
    smartNS = enable;
  }

   public boolean getSmartNS() {
    return smartNS;
  }
  
  /**
   * Indicates if order is current.
   */
  public boolean isOrderCurrent() {
    // Order counts as current only while no change has happened since the last update. The initial
    // value of -1 makes a new document stale.
    return orderChangeCount == changeCount;
  }
  
  /**
   * Sets or unsets ordering as current.
   *
   * @param orderIsCurrent - true if order is current.
   */
  public void setOrderCurrent(boolean orderIsCurrent) {
    if (orderIsCurrent) {
      orderChangeCount = changeCount;
    } else {
      orderChangeCount = -1;
    }
  }
  
  /**
   * Update Document order values as needed.
   */
  public void updateDocumentOrder() {
    // Skips the full walk when nothing has changed since the last numbering.
    if (orderChangeCount == changeCount) return; // order is current

    NodeImpl current;
    int order = 0;
    // Preorder walk starting at the document, numbered 0. Each element's attributes take the
    // numbers right after the element: document 0, root element 1, its two attributes 2 and 3,
    // first child 4.
    current = this; // doc is first

    while (current != null) {
      current.setDocumentOrder(order++);

      // if node has attributes
      if (current.getNodeType() == Node.ELEMENT_NODE) {
        order = ((ElementImpl)current).updateDocumentOrder(order);
      }

      if (current.hasChildNodes()) {
        // depth traverse and walk children
        current = (NodeImpl)current.getFirstChild();
      } else if (current.getNextSibling() != null) {
        current = (NodeImpl)current.getNextSibling();
      } else {
        // Climbs ancestors until one has a next sibling. Passing the document, which has no
        // parent, sets current to null and ends the loop.
        do {
          // up and next
          current = (NodeImpl)current.getParentNode();
          // Done once we climb past the Document without finding
          // an uncle in depth traversal order.
          if (current != null && current.getNextSibling() != null) {
            current = (NodeImpl)current.getNextSibling();
            break;
          }
        } while (current != null);
      }
    }
    // Records the current change count so later calls return early until the tree changes.
    setOrderCurrent(true);
  }
  
  /**
   * Create New Document
   *
   * @return new Document
   */
  public static DocumentImpl newDocument() {
    return new DocumentImpl();
  }

  /**
   * Keep map of IDs to elements.
   */
  public void addId(ElementImpl element, String id){
    if (idMap == null) {
      idMap = new HashMap();
    } else {
      // A repeated id replaces the earlier element. The earlier element is not told, so its mapped
      // flag stays true.
      if (idMap.containsKey(id)) {
        idMap.remove(id);
      }      
    }
    idMap.put(id, element);
    // Marks the element so it can tell it is registered under an id.
    element.setMapped(true);
  }

  /**
   * Remove localy maintined element mapping.
   *
   * @param id - element ID.
   */

  public void removeId(String id){
    if (idMap != null) {
      ElementImpl element = (ElementImpl)idMap.remove(id);
      if (element != null) {
        element.setMapped(false);
      }
    }
  }
  

  /**
   * Simple id to Element mapping.
   *
   * @param id - element ID.
   */
  public ElementImpl findElementById(String id){
    if (idMap != null) {
      return (ElementImpl)idMap.get(id);
    }
    return null;
  }
  
// protected constructor

  protected DocumentImpl() {
    super((DocumentImpl)null);
    // The superclass gets no owner because a document owns itself. The field is set here since
    // this cannot be passed before super returns.
    document = this;
  }

// Utility functions called by subnodes.

  /*
   * Test to see if names are being checked.
   *
   * @return Check names
   */
  protected boolean checkNames() {
    return doCheckNames;
  }

  /*
   * Test for Level 1 nodes (attributes and elements ) in doc.
   *
   * @return true if any level 1 nodes were created
   */
  protected boolean anyLevelOneNodes() {
    return levelOneNodes;
  }

/**
  * constructMessage - acutal message with parm 
  * substitution if needed
  * 
  * @param key 
  * @param parms
  * @return Message, with parm substitution if needed
  */
  static public String constructMessage(String key, Object[] parms) {
    ResourceBundle bundle =
      ResourceBundle.getBundle("com.novell.xml.dom.DOMImpl_messages");
    
    try {
      // An unknown key is returned unchanged as the message, so a missing bundle entry still
      // produces readable text.
      key = bundle.getString(key);
    } catch (MissingResourceException exc) {
      // ok just use passed in key.
      return key;
    }
    
    // MessageFormat runs only when parameters are given, so a message with literal braces is left
    // alone when parms is null.
    return parms == null ? key : MessageFormat.format (key,parms);
  }
} // DocumentImpl
