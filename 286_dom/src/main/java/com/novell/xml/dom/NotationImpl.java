/*
 * Represents a notation node that stores the public and system identifiers given at construction
 * and names itself in the null namespace, inheriting all other behaviour from NodeImpl.
 */
package com.novell.xml.dom;

import com.novell.xml.util.NamespaceName;

import org.w3c.dom.Node;
import org.w3c.dom.Notation;

public class NotationImpl
    extends NodeImpl
    implements Notation {

    public short getNodeType() {
        return Node.NOTATION_NODE;
    }


    public String getPublicId() {
        return publicId;
    }

    public String getSystemId() {
        return systemId;
    }
    
    private String publicId;
    private String systemId;
    
    protected NotationImpl(DocumentImpl doc, String name, String publicId, String systemId) {
        super(doc, NamespaceName.NULL_NAMESPACE, name); 
        this.publicId = publicId;
        this.systemId = systemId;
    }

}
