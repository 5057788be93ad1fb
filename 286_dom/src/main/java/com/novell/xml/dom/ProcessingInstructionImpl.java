/*
 * Represents a processing instruction whose target is the node name, held in the null namespace,
 * and whose data string doubles as the node value, so setData and setNodeValue update the same
 * field.
 */
package com.novell.xml.dom;

import com.novell.xml.util.NamespaceName;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

public class ProcessingInstructionImpl
    extends NodeImpl
    implements ProcessingInstruction {

    public short getNodeType() {
        return Node.PROCESSING_INSTRUCTION_NODE;
    }


    public String getNodeValue() throws DOMException {
        return data;
    }

    public void setNodeValue(String nodeValue) throws DOMException {
        // Both setters go through gateModify, so a read-only node or a locked document rejects the
        // change with NO_MODIFICATION_ALLOWED_ERR.
        gateModify();
        data = nodeValue;
    }    


    public String getTarget() {
        return getNodeName();
    }

    public String getData() {
        return data;
    }

    public void setData(String data)
        throws DOMException {
        gateModify();
        this.data = data;
    }

    
    protected ProcessingInstructionImpl(DocumentImpl doc, String target, String data) {
        super(doc, NamespaceName.NULL_NAMESPACE, target);
        this.data = data;
    }


    /* value of the property per DOM specification */
    protected String data;

}
