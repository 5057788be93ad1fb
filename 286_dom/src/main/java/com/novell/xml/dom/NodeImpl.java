/*
 * Provides the shared base for DOM nodes: a doubly linked child list kept through parent,
 * first/last child and sibling pointers, plus naming, namespace, read-only and document-order
 * support. insertBefore is the only place a child is linked in; appendChild and replaceChild route
 * through it, while removeChild unlinks, and both keep the owner document's ID table and the
 * subtree's cached expanded names in step. A name is held either as a plain nodeName or as an
 * ExpandedQName built lazily, and purgeCachedExpandedNames drops the cached form so it is rebuilt
 * later. Each structural change bumps changeCount on the node and every ancestor.
 */
package com.novell.xml.dom;

import com.novell.xml.util.ExpandedQName;
import com.novell.xml.util.MutableExpandedQName;
import com.novell.xml.util.NamespaceName;
import com.novell.xml.util.XMLUtil;

import java.io.IOException;
import java.io.StringWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public abstract class NodeImpl
	implements Node, Cloneable, Comparable {
    
    private String nodeName = null; /* we don't necessarily construct this, though */
    /**
     * Cached namespace-aware name; when non-null it takes precedence over nodeName in getNodeName.
     */
    private ExpandedQName expandedName = null;
    /**
     * Counts modifications to this node or anything below it, since incChangeCount walks up
     * through every ancestor.
     */
    protected int changeCount = 0;
    protected DocumentImpl document = null;
    protected NodeImpl parentNode = null;
    protected NodeImpl firstChild = null;
    protected NodeImpl lastChild = null;
    protected NodeImpl nextSibling = null;
    protected NodeImpl previousSibling = null;
    /**
     * Shared counter for document order; each new node and each clone takes the next value, so
     * later-created nodes get larger values until the document reorders them.
     */
    protected static double nextOrderVal = 2147483647.0;
    /**
     * Assigned at construction by pre-incrementing the static counter, so the first node gets
     * 2147483648.0.
     */
    protected double documentOrderVal = nextOrderVal += 1.0;
    private boolean readonly = false;
    protected String baseURI = null;
    private int line;
    private int column;

    protected static final String xmlPrefix = "xml";
    protected static final String xmlnsPrefix = "xmlns";
    private static final String TAG_WILDCARD = "*";
    

    /* This name is used only when creating a new node that does not live yet in any document,
     or to provide the value returned by getNodeName. If we are interested in namespaces,
     or in any other way we need to use the name, we use expandedName.
     */    
    public String getNodeName () {
        // Nodes built from a bare name keep expandedName null until getExpandedName or a
        // constructor fills it in.
        if (expandedName == null)
            return nodeName;
        else
            return getExpandedName().getQName();
    }


    public String getNodeValue() throws DOMException {
        // Default for node types with no value; subclasses such as processing instructions
        // override both accessors.
        return null;
    }

    public void setNodeValue(String nodeValue) throws DOMException {
        return;
    }    

    public abstract short getNodeType();

    public Node getParentNode () {
        return parentNode;
    }

    public NodeImpl getParentNodeEx () {
        return parentNode;
    }

    public NodeList getChildNodes () {
        // A fresh list object wrapping this node is returned on each call.
        return new ChildNodeList (this);
    }

    public Node getFirstChild () {
        return firstChild;
    }
    public NodeImpl getFirstChildEx () {
        return firstChild;
    }
    public Node getLastChild () {
        return lastChild;
    }
    public NodeImpl getLastChildEx () {
        return lastChild;
    }
    public Node getPreviousSibling () {
        return previousSibling;
    }
    public NodeImpl getPreviousSiblingEx () {
        return previousSibling;
    }
    public Node getNextSibling () {
        return nextSibling;
    }
    public NodeImpl getNextSiblingEx () {
        return nextSibling;
    }

    public NamedNodeMap getAttributes () {
        return null;
    }

    public Document getOwnerDocument () {
        return document;
    }
    public DocumentImpl getOwnerDocumentEx () {
        return document;
    }

    public Node insertBefore (Node newChild, Node refChild) throws DOMException {
        // Rejects the insert when this node is read-only or its document is locked.
        gateModify();
        // The new child must be a NodeImpl already owned by the same document; nodes are never
        // adopted here.
        if (newChild == null ||
            !(newChild instanceof NodeImpl) ||
            newChild.getOwnerDocument() != document) {
                
            System.err.println("newChild: " + newChild + " "
                    + (newChild == null ? null : newChild.getOwnerDocument()) + " : " + document);
            throw new DOMExceptionImpl (DOMException.WRONG_DOCUMENT_ERR,
                                        null);
        }
        if (refChild != null) {
            Node parent = refChild.getParentNode();
            // The reference child must be a direct child of this node.
            if (parent == null || parent != this)
                throw new DOMExceptionImpl (DOMException.NOT_FOUND_ERR,
                                            null);
        }
        if (newChild.getNodeType() == DOCUMENT_FRAGMENT_NODE) {
            // Every fragment child is checked before any is moved, so a disallowed child leaves
            // both fragment and this node unchanged.
            for (Node n = newChild.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!isChildAllowed (n))
                    throw new DOMExceptionImpl (DOMException.HIERARCHY_REQUEST_ERR, null);
            }
            Node n;
            // Each recursive insert detaches the child from the fragment, so the loop ends when
            // the fragment is empty and children keep their order before refChild.
            while ((n = newChild.getFirstChild()) != null) {
                insertBefore (n, refChild);
            }
        }
        else {
            if (!isChildAllowed (newChild))
                throw new DOMExceptionImpl (DOMException.HIERARCHY_REQUEST_ERR, null);
            Node n;
            // Refuses to insert this node itself or any ancestor of it, which would make a cycle.
            for (n = this; n != null; n = n.getParentNode()) {
                if (n == newChild) {
                    throw new DOMExceptionImpl (DOMException.HIERARCHY_REQUEST_ERR, null);
                }
            }
        
            NodeImpl nchild = (NodeImpl) newChild;
            // Detaches newChild from its current parent first; n keeps that former parent, which
            // decides the name purge below.
            if ((n = newChild.getParentNode()) != null)
                n.removeChild (nchild);
            nchild.parentNode = this;
        
            // Splices between refChild's previous sibling and refChild, or after lastChild when
            // appending; e.g. children A,B with refChild B gives p=A and the result A,X,B.
            NodeImpl p = (refChild == null) ? lastChild : ((NodeImpl) refChild).previousSibling;
            nchild.previousSibling = p;
            nchild.nextSibling = (NodeImpl) refChild;
            if (p != null) {
                p.nextSibling = (NodeImpl) nchild;
                if (p == lastChild)
                    lastChild = (NodeImpl) nchild;
            }
            else {
                firstChild = (NodeImpl) nchild;
                // Only an append into an empty list also makes the child the last one; otherwise
                // the existing lastChild stays.
                if (refChild == null)
                    lastChild = (NodeImpl) nchild;
            }
            if (refChild != null)
                ((NodeImpl) refChild).previousSibling = (NodeImpl) nchild;
            if (nchild.getNodeType() == ELEMENT_NODE) {
                // Registers the inserted element's ID attribute with the document so lookups by ID
                // can find it.
                Attr attr = ((ElementImpl) nchild).getIdAttr();
                if (attr != null) {
                    document.addId((ElementImpl) nchild, attr.getNodeValue());
                }
            }
            // Only nodes that had no parent before the insert have their cached names purged, and
            // only when the document holds level-one nodes.
            if (n == null) {
                if (document.anyLevelOneNodes())
                    nchild.purgeCachedExpandedNames();
            }
        }
        
        // Runs once for each fragment as well, after its children were each counted by the
        // recursive inserts.
        incChangeCount();
        return newChild;
    }


    public Node replaceChild (Node newChild, Node oldChild)
        throws DOMException {
        // Inserts newChild ahead of oldChild so it takes oldChild's position, then unlinks
        // oldChild and returns it.
        insertBefore (newChild, oldChild);
        return removeChild (oldChild);
    }


    public Node removeChild (Node oldChild)
        throws DOMException {
        gateModify();
        // Only a direct child of this node may be removed; otherwise NOT_FOUND_ERR.
        Node ochild = oldChild.getParentNode();
        if (ochild == null || ochild != this)
            throw new DOMExceptionImpl (DOMException.NOT_FOUND_ERR, null);

        NodeImpl ooldChild = (NodeImpl) oldChild;
        ooldChild.parentNode = null;
        // Moves the first/last pointers past the removed child before its sibling links are
        // cleared below.
        if (firstChild == ooldChild)
            firstChild = ooldChild.nextSibling;
        if (lastChild == ooldChild)
            lastChild = ooldChild.previousSibling;
        if (ooldChild.previousSibling != null)
            ooldChild.previousSibling.nextSibling = ooldChild.nextSibling;
        if (ooldChild.nextSibling != null)
            ooldChild.nextSibling.previousSibling = ooldChild.previousSibling;

        // Clears the removed node's sibling links so it is fully detached.
        ooldChild.previousSibling = null;
        ooldChild.nextSibling = null;
        incChangeCount();
        // A detached subtree drops its cached names so they are derived again in any new context.
        if (document.anyLevelOneNodes()) {
            ooldChild.purgeCachedExpandedNames();
        }
        if (oldChild.getNodeType() == ELEMENT_NODE) {
            Attr attr = ((ElementImpl) oldChild).getIdAttr();
            if (attr != null) {
                // The removed element's ID is dropped from the document's table, mirroring the
                // registration in insertBefore.
                document.removeId(attr.getNodeValue());
            }
        }
        return oldChild;
    }


    public Node appendChild (Node newChild)
        throws DOMException {
        return insertBefore (newChild, null);
    }


    public boolean hasChildNodes () {
        return firstChild != null;
    }
    
    public Node cloneNode (boolean deep) {
        NodeImpl n = null; 
        try {
            // Object.clone copies fields shallowly, so the clone shares references such as the
            // name, document and base URI, while its tree links are reset below.
            n = (NodeImpl)this.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e.toString());
        }
        n.parentNode = null;
        n.firstChild = null;
        n.lastChild = null;
        n.previousSibling = null;
        n.nextSibling = null;
        // A clone is always writable, even when the source was marked read-only.
        n.readonly = false;
        // The new order value is given to the clone n; this node keeps its own documentOrderVal.
        double d = nextOrderVal += 1.0;
        n.documentOrderVal = d;

        if (deep) {
            Node child;
            for (child = this.getFirstChild();
                 child != null;
                 child = child.getNextSibling()) {
                // Each child is cloned deep and appended, so the copy keeps the child order.
                n.insertBefore (child.cloneNode(deep), null);
            }
        }
        
        return n;
    }

    

    public void normalize () {
        Node child = getFirstChild();
        Node next = null;

        while (child != null) {
            next = child.getNextSibling();

            if (child.getNodeType() == TEXT_NODE) {
                // Merges the following text node into this one and then re-examines this node, so
                // a run of three text siblings becomes one.
                if (next != null && next.getNodeType() == TEXT_NODE) {
                    ((Text) child).appendData (next.getNodeValue ());
                    removeChild (next);
                    next = child;
                }
            }
            else if (child.getNodeType() == ELEMENT_NODE) {
                /* Normalize the element's attributes, then its children. */
                NamedNodeMap am = ((Element) child).getAttributes();
                // Attribute nodes are normalized before recursing into the element's own children.
                for (int i = 0; i < am.getLength(); i++) {
                    am.item(i).normalize();
                }
                ((Element) child).normalize();
            }
            child = next;
        }
    }

    public boolean isSupported (String feature, String version) {
        return DOMImplementationImpl.checkFeature(feature, version);
    }


    public String getNamespaceURI() {
        // Without a cached name and without smart namespace handling the node reports no
        // namespace; otherwise getExpandedName may build and cache one.
        if (expandedName == null && !document.getSmartNS())
            return null;
        NamespaceName ns = getExpandedName().getNamespaceName();
        // Both the null and unknown namespaces are reported as null to DOM callers.
        if (ns.equals(NamespaceName.NULL_NAMESPACE) ||
                 ns.equals(NamespaceName.UNKNOWN_NAMESPACE))
            return null;
        return ns.getString();
    }


    public String getPrefix() {
        if (expandedName == null && !document.getSmartNS())
            return null;
        // Only elements and attributes carry prefixes; other types return null even with a name
        // cached.
        if (getNodeType() == ELEMENT_NODE || getNodeType() == ATTRIBUTE_NODE)
            return getExpandedName().getPrefix();
        else
            return null;
    }


    public void setPrefix(String prefix) throws DOMException {
        gateModify();
        switch (getNodeType()) {
            case ELEMENT_NODE:
            case ATTRIBUTE_NODE:
                // Called for its side effect of building expandedName when it is still null.
                getExpandedName();
                if (expandedName != null) {
                    checkPrefixNS (expandedName.getNamespaceName(), expandedName.getLocalPart(), prefix,
                                getNodeType() == ATTRIBUTE_NODE);
                    // A shared immutable name is replaced by a mutable copy before the prefix is
                    // changed, so other holders of the old object are unaffected.
                    if (!(expandedName instanceof MutableExpandedQName)) {
                        expandedName = new MutableExpandedQName (expandedName);
                    }
                    ((MutableExpandedQName) expandedName).setPrefix(prefix);            
                }
                break;
        }
    }



    public String getLocalName() {
        if (expandedName == null && !document.getSmartNS())
            return null;
        if (getNodeType() == ELEMENT_NODE || getNodeType() == ATTRIBUTE_NODE)
            return getExpandedName().getLocalPart();
        else
            return null;
    }

    /**
     * Only elements are asked for attributes; every other type reports false.
     */
    public boolean hasAttributes() {
        if (getNodeType() == ELEMENT_NODE)
            return ((Element) this).getAttributes().getLength() > 0;
        else
            return false;
    }

    public void setReadOnly(boolean readonly) {
        this.readonly = readonly;
    }
    /**
     * Applies the flag to this node, each descendant and each attribute of every node in the
     * subtree.
     */
    public void setDeepReadOnly(boolean readonly) {
        this.readonly = readonly;
        for (Node child = getFirstChild(); child != null; child = child.getNextSibling()) {
            ((NodeImpl) child).setDeepReadOnly(readonly);
        }
        NamedNodeMap nnm = getAttributes();
        if (nnm != null) {
            for (int i = 0; i < nnm.getLength(); i++) {
                ((NodeImpl) nnm.item(i)).setDeepReadOnly(readonly);
            }
        }
    }


    public boolean isReadOnly() {
        // A locked owner document makes every node read-only regardless of its own flag.
        return readonly || document.isLocked();
    }

    public int compareTo(Object x) {
        if (!(x instanceof Node))
            throw new ClassCastException();
        Node n = (Node) x;
        int retval;
        Document d1, d2;
        d1 = getOwnerDocument();
        d2 = ((Node) x).getOwnerDocument();
        // A node with no owner is treated as a document itself, so the cast expects x or this to
        // be a document in that case.
        if (d1 == null)
            d1 = (Document) this;
        if (d2 == null)
            d2 = (Document) x;
            
        // Nodes from different documents, or non-NodeImpl nodes, are ordered by comparing their
        // documents.
        if (!(x instanceof NodeImpl) || d1 != d2) {
            return DocumentOrderComparator.compareDocs (d1, d2);
        }
        else {
            ((DocumentImpl) d1).updateDocumentOrder();
            double s = documentOrderVal - ((NodeImpl) n).documentOrderVal;
            // Maps the difference of order values to -1, 0 or 1.
            retval = (s < 0) ? -1 : ((s > 0) ? 1 : 0);
            // Equal order values on distinct nodes fall back to a structural comparison.
            if (retval == 0 && !equals(x)) {
                retval = DocumentOrderComparator.longCompare (this, x);
            }
        }
        return retval;
    }

    public double getDocumentOrder() {
        return documentOrderVal;
    }

    public void setDocumentOrder(double d) {
        documentOrderVal = d;
    }


    public ExpandedQName getExpandedName() {
        if (expandedName == null) {
            ExpandedQName qn;
            int type = getNodeType();
            // Nodes other than elements and attributes get a name in the null namespace built from
            // getNodeName.
            if (type != ATTRIBUTE_NODE && type != ELEMENT_NODE) {
                expandedName = new ExpandedQName (NamespaceName.NULL_NAMESPACE, getNodeName());
            }
            else {
                qn = new ExpandedQName (this);
                NamespaceName n = qn.getNamespaceName();
                // An unknown namespace falls through to a null-namespace name built from the plain
                // node name.
                if (!n.equals(NamespaceName.UNKNOWN_NAMESPACE)) {
                    String qName = qn.getQName();
                    String localPart = qn.getLocalPart();
                    String prefix = qn.getPrefix();
                    // A namespace declaration attribute such as xmlns:p is placed in the XMLNS
                    // namespace before validation.
                    if (type == ATTRIBUTE_NODE && XMLUtil.isNamespaceDecl(qName))
                        n = NamespaceName.XMLNS_NAMESPACE;
                    try {
                        // An empty prefix is treated as no prefix for validation.
                        prefix = (prefix == null || prefix.length() == 0) ? null : prefix;
                        checkNameNS(n, localPart, prefix, (type == ATTRIBUTE_NODE));
                        expandedName = qn;
                        // Caching a validated name counts as a change.
                        incChangeCount();
                    }
                    catch (DOMException de) {
                        // A name that fails namespace checks is kept as its full qualified name in
                        // the null namespace rather than raising an error.
                        expandedName = new ExpandedQName (NamespaceName.NULL_NAMESPACE, qn.getQName());
                    }
                }
                else {
                    expandedName = new ExpandedQName (NamespaceName.NULL_NAMESPACE, getNodeName());
                }
            }
        }
        return expandedName;
    }
    protected void setExpandedName (ExpandedQName name) {
        // Clearing nodeName stops purgeCachedExpandedNames from discarding this explicitly set
        // name.
        expandedName = name;
        nodeName = null;
    }
    
    public void setBaseURI (String uri) throws DOMException {
        gateModify();
        baseURI = uri;
    }
    public String getBaseURI () {
        // An unset base URI is inherited from the nearest ancestor that has one, or null if none
        // does.
        if (baseURI == null) {
            NodeImpl p = parentNode;
            while (p != null && p.baseURI == null) {
                p = p.parentNode;
            }
            return (p != null) ? p.baseURI : null;
        }
        return baseURI;
    }

    public void setColumnNumber(int column) {
        this.column = column;
    }

    public int getColumnNumber() {
        return column;
    }
    
    public void setLineNumber(int line) {
        this.line = line;
    }

    public int getLineNumber() {
        return line;
    }


    public static boolean toStringSerializes = false;
    public String toString() {
        // When serialization is on, the node is written through DOMWriter; an IOException falls
        // through to the short form.
        if (toStringSerializes) {
	    try {
		StringWriter stringOut = new StringWriter ();
		DOMWriter writer = new DOMWriter(this, stringOut);
		writer.write();
		return stringOut.toString();
	    } 
	    catch (java.io.IOException ioe) {
	    }
	}
        // Short form joins name, namespace URI and value with commas.
        return getNodeName () + ',' + getNamespaceURI() + ',' + getNodeValue();
    }
     
    
    protected NodeImpl (DocumentImpl doc, String name) {
        // A document constructed with a null doc becomes its own owner; any other node with a null
        // doc has no owner.
        document = doc != null ? doc : ((this instanceof DocumentImpl) ? (DocumentImpl) this : doc);
        nodeName = name;
    }

    protected NodeImpl (DocumentImpl doc) {
        document = doc != null ? doc : ((this instanceof DocumentImpl) ? (DocumentImpl) this : doc);
        // Starts with an empty name in the null namespace.
        expandedName = new ExpandedQName(NamespaceName.NULL_NAMESPACE, "", "");
    }

    protected NodeImpl (DocumentImpl doc, NamespaceName ns, String name) {
        document = doc != null ? doc : ((this instanceof DocumentImpl) ? (DocumentImpl) this : doc);
        // Splits a qualified name at the first colon; e.g. "a:b" gives local part "b" and prefix
        // "a".
        int c = name.indexOf (':');
        if (c != -1)
            expandedName = new ExpandedQName (ns, name.substring (c+1), name.substring (0, c));
        else
            expandedName = new ExpandedQName (ns, name);
    }


    protected NodeImpl (DocumentImpl doc, ExpandedQName qn) {
        document = doc != null ? doc : ((this instanceof DocumentImpl) ? (DocumentImpl) this : doc);
        // The owner is assigned before the null check, so the exception leaves no usable node.
        if (qn == null) throw new IllegalArgumentException ("qName must not be null");
        expandedName = qn;
    }


    /** Returns true if the child being checked is allowed to be
        inserted into this node.  This is only called by insertBefore()
        or replaceChild() to make the determination. */
    protected boolean isChildAllowed (Node checkChild) {
        // Looks up the bit for the child's type in this node's type mask; e.g. an element (1)
        // under a document (9) passes, a text node (3) under an attribute (2) passes, and anything
        // under a text node fails.
        return ((allowedChildren [getNodeType()] & (1 << checkChild.getNodeType())) != 0);
    }

    /* Indexed by node type: bit mask of the child node types allowed under it. */
    protected static int[] allowedChildren = new int[13];
     
    static
    {
        // Elements, entity references, entities and fragments accept elements, text, CDATA, entity
        // references, processing instructions and comments.
        allowedChildren[1] = (1<<ELEMENT_NODE) | (1<<TEXT_NODE) | (1<<CDATA_SECTION_NODE) | (1<<ENTITY_REFERENCE_NODE)
                | (1<<PROCESSING_INSTRUCTION_NODE) | (1<<COMMENT_NODE);
        allowedChildren[2] = (1<<TEXT_NODE) | (1<<ENTITY_REFERENCE_NODE);
        allowedChildren[3] = 0;
        allowedChildren[4] = 0;
        allowedChildren[5] = allowedChildren[1];
        allowedChildren[6] = allowedChildren[1];
        allowedChildren[7] = 0;
        allowedChildren[8] = 0;
        // Documents accept the same set except entity references.
        allowedChildren[9] = (1<<ELEMENT_NODE) | (1<<TEXT_NODE) | (1<<CDATA_SECTION_NODE)
                | (1<<PROCESSING_INSTRUCTION_NODE) | (1<<COMMENT_NODE);
        allowedChildren[10] = 0;
        allowedChildren[11] = allowedChildren[1];
        allowedChildren[12] = 0;
    }
     
    protected void incChangeCount () {
        // Recurses up the parent chain so every ancestor's count also grows.
        changeCount++;
        if (parentNode != null)
            parentNode.incChangeCount();
    }
    protected int getChangeCount () {
        return changeCount;
    }
    protected void gateModify () throws DOMException {
        if (isReadOnly())
            throw new DOMExceptionImpl (DOMException.NO_MODIFICATION_ALLOWED_ERR,
                                        null);
    }
    
    
    protected void checkName (String name) throws DOMException {
        // Name syntax is checked only when the document has name checking enabled.
        if (document.checkNames() && !XMLUtil.isXMLName(name))
            throw new DOMExceptionImpl(DOMException.INVALID_CHARACTER_ERR, null);
    }
    
    protected void checkPrefixNS (NamespaceName ns, String localPart, String prefix, boolean isAttribute)
        throws DOMException {
        // The prefix must be an NCName and contain no colon.
        if (!XMLUtil.isNCName(prefix)) {
            throw new DOMExceptionImpl(DOMException.INVALID_CHARACTER_ERR, null);
        }
        if (prefix.indexOf(':') != -1) {
            throw new DOMExceptionImpl(DOMException.NAMESPACE_ERR, null);
        }
        // Any prefix needs a real namespace, and the xml prefix is accepted only with the XML
        // namespace.
        if (ns.equals(NamespaceName.NULL_NAMESPACE) ||
            (prefix.equals(xmlPrefix) && !ns.equals(NamespaceName.XML_NAMESPACE))) {
            throw new DOMExceptionImpl(DOMException.NAMESPACE_ERR, null);
        }
        if (isAttribute) {
            // For attributes, the xmlns prefix needs the XMLNS namespace and a local part of xmlns
            // is rejected.
            if ((prefix.equals(xmlnsPrefix) &&
                           !ns.equals(NamespaceName.XMLNS_NAMESPACE)) ||
                    localPart.equals (xmlnsPrefix)) {
                throw new DOMExceptionImpl(DOMException.NAMESPACE_ERR, null);
            }
        }
    }

    protected void checkNameNS (NamespaceName ns, String localPart, String prefix, boolean isAttribute)
        throws DOMException {
        if (document.checkNames()) {
            // An empty local part is a namespace error, checked before character validity.
            if (localPart.length() == 0) {
                throw new DOMExceptionImpl (DOMException.NAMESPACE_ERR, null);
            }
            if (!XMLUtil.isNCName(localPart)) {
                throw new DOMExceptionImpl(DOMException.INVALID_CHARACTER_ERR, null);
            }
            if (prefix != null) {
                // A prefix without a namespace, or with the null or unknown namespace, is rejected
                // before the detailed prefix rules.
                if (ns == null ||
                    ns.equals(NamespaceName.UNKNOWN_NAMESPACE) ||
                    ns.equals(NamespaceName.NULL_NAMESPACE)) {
                    throw new DOMExceptionImpl(DOMException.NAMESPACE_ERR, null);
                }
                else {
                    checkPrefixNS (ns, localPart, prefix, isAttribute);
                }
            }
            else
            if (isAttribute && ns != null && !ns.equals(NamespaceName.NULL_NAMESPACE)) {
                // An unprefixed attribute with a namespace is allowed only as xmlns in the XMLNS
                // namespace.
                if (!(localPart.equals("xmlns") && ns.equals(NamespaceName.XMLNS_NAMESPACE))) {
                    throw new DOMExceptionImpl(DOMException.NAMESPACE_ERR, null);
                }
            }
        }
    }
    
    protected void checkNameNS (NamespaceName ns, String name, boolean isAttribute)
        throws DOMException {
        if (document.checkNames()) {
            checkName (name);
            // After the XML name check the name must also be a valid qualified name, then it is
            // split at the first colon and validated as prefix and local part.
            if (!XMLUtil.isQName(name))
                throw new DOMExceptionImpl(DOMException.NAMESPACE_ERR, null);
            int c = name.indexOf(':');
            if (c != -1) {
                checkNameNS (ns, name.substring(c+1), name.substring(0, c), isAttribute);
            }
            else {
                    checkNameNS (ns, name, null, isAttribute);
            }
        }
    }


    protected void checkNameEx (ExpandedQName name, boolean isAttribute)
        throws DOMException {
        if (document.checkNames()) {
            checkNameNS ( name.getNamespaceName(), name.getLocalPart(), name.getPrefix(), isAttribute);
        }
    }
    
    
    protected void setOwnerDocument(DocumentImpl doc) throws DOMException {
        // Only document type nodes can be moved to another owner; any other type gets
        // WRONG_DOCUMENT_ERR.
        if (getNodeType() == DOCUMENT_TYPE_NODE)
            document = doc;
        else
            throw new DOMExceptionImpl (DOMException.WRONG_DOCUMENT_ERR, null);
    }

    protected void purgeCachedExpandedNames() {
        // Only nodes created from a plain name drop their cached name; names given explicitly or
        // at construction stay.
        if (nodeName != null)
            expandedName = null;
        for (NodeImpl child = firstChild; child != null; child = child.nextSibling) {
            ((NodeImpl)child).purgeCachedExpandedNames();
        }
    }

    /**
     * Builds a name for lookups by namespace and tag, splitting a prefix off the tag name.
     */
    public static ExpandedQName constructExpandedQName(String namespaceUri, String tagName) {
        String prefix = null;
        int sep = tagName.indexOf(':');
        if( sep != -1 ) {
            prefix = tagName.substring( 0, sep );
            tagName = tagName.substring( sep + 1 );
        }
        NamespaceName namespaceName;
        // A namespace of "*" matches any namespace; with a local name of "*" too, the shared
        // wildcard name is returned.
        if(( namespaceUri != null ) && ( namespaceUri.equals( TAG_WILDCARD ))) {
            if( tagName.equals( TAG_WILDCARD )) return ExpandedQName.WILDCARD_QNAME;
            namespaceName = NamespaceName.WILDCARD_NAMESPACE;
        }
        else {
            // A null namespace URI maps to the null namespace, not the wildcard.
            namespaceName = (namespaceUri == null) ? NamespaceName.NULL_NAMESPACE : new NamespaceName( namespaceUri );
        }
        if (prefix == null){
            return new ExpandedQName(namespaceName, tagName);
        }
        else
            return new ExpandedQName(namespaceName, tagName, prefix);
    }
}
