package com.novell.xml.dom;

import com.novell.xml.util.ExpandedQName;
import com.novell.xml.util.MutableExpandedQName;
import com.novell.xml.util.NamespaceName;

import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The doctype's name is kept as the local part of its expanded name, always in the null namespace.
 */
public class DocumentTypeImpl
  extends NodeImpl implements DocumentType {

  private NamedNodeMapImpl  entities             = new NamedNodeMapImpl(this);
  private NamedNodeMapImpl  notations            = new NamedNodeMapImpl(this);  
  
  private String publicId, systemId, internalSubset;

  // Redefine type because its node type is DOCUMENT_TYPE_NODE
  public short getNodeType(){return Node.DOCUMENT_TYPE_NODE;} 

  /**
  * cloneNode - makes a new doc type node 
  * 
  * @param deep passed on to the inherited clone
  * @return NodeImpl - doc type node
  */
  public Node cloneNode(boolean deep) {
    DocumentTypeImpl dolly = (DocumentTypeImpl) super.cloneNode(deep);
    // The entity and notation maps are rebuilt for the clone. A shared map would let changes to
    // one doctype show up in the other.
    dolly.notations = notations.cloneThis(dolly); // these are not by ref
    dolly.entities = entities.cloneThis(dolly);   // new so no one clobbers
    return dolly;
  }

  // getName - get name
  // Inherited method overridden to return special DocumentType name.
  /**
   * getName - get DTD root name
   *
   * @return DTD root name
   */
  public String getName() {
    return getNodeName();  // DTD root name
  }

  /**
   * getEntities - Get entities map
   *
   * @return Entities map
   */
  public NamedNodeMap getEntities() {
    return entities;
  }

  /**
   * getNotations - Get notations map
   *
   * @return Notations map
   */

  public NamedNodeMap getNotations() {
    return notations;
  }

  /**
   * setName - set DTD root name
   *
   * @param name
   */
  public void setName(String name) {
    ExpandedQName expandedName = getExpandedName();
    // An immutable expanded name is copied into a mutable one before the local part is changed, so
    // a name instance shared elsewhere is never altered.
    if (!(expandedName instanceof MutableExpandedQName)) {
      expandedName = new MutableExpandedQName(expandedName);
    }

    ((MutableExpandedQName)expandedName).setLocalPart(name);
    // The name is stored back explicitly because the copy made above is a new object.
    setExpandedName(expandedName);
  }

	/**
	* DocumentTypeImpl - Constuctor for DTDImpl
   *
	* @param owner Owner document
	* @param name root name of DTD
	* @param publicId Public ID of DTD 
	* @param systemId system ID of DTD
	* @param internalSubset - DTD content from internal subset
	*/
  protected DocumentTypeImpl(DocumentImpl owner,
        String name, String publicId, String systemId, String internalSubset) {

    super( owner, NamespaceName.NULL_NAMESPACE, name);

    this.publicId = publicId;
    this.systemId = systemId;
    this.internalSubset = internalSubset;
  }

  /**
  * getPublicId - get public id of DTD
  * 
  * @return Public ID of DTD
  */
  public String getPublicId() { return publicId;}
  /**
  * getSystemId - get system id of DTD
  * 
  * @return system ID of DTD
  */
  public String getSystemId() {return systemId;}

  /**
   * Get the internal subset of a doc type. This corresponds to what would
   * be the contents of a the doc type subset in the document.
   *
   * @return internal subset for node
   */
  public String getInternalSubset() { return internalSubset; }


  /**
   * Set the internal subset of a doc type. This corresponds to what would
   * be the contents of a the doc type subset in the document.
   *
   * @param internalSubset subset for node
   */
  public void setInternalSubset(String internalSubset) {
     this.internalSubset = internalSubset;
  }
}
