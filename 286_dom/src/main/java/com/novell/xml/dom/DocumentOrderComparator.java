package com.novell.xml.dom;

import java.util.Comparator;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/******************************************************************************
 * A Comparator that can be used to do simple document order comparison on any
 * two Nodes. This comparator only have meaning in Collections containing 
 * Nodes. Comparing a Node and some other class will throw a ClassCastException.
 **/

public class DocumentOrderComparator implements Comparator {

  /**
   * Compare two Nodes for Document order.
   * 
   * @param o1 - First compare Node.
   * @param o2 - Second compare Node.
   *
   * @return  negative if o1 is before o2 in doc
   *           0 if o1 is equal to o2
   *           positive if o1 is after o2 in doc
   */
  public int compare(Object o1, Object o2) {
    // Non-NodeImpl first arguments go to the generic tree walk. A non-Node argument throws
    // ClassCastException there.
    if (o1 instanceof NodeImpl) {
      return ((NodeImpl)o1).compareTo(o2);
    } else {
      return longCompare(o1, o2);
    }
  }

  /**
   * Compare two Nodes for Document order. This can be used if Nodes are not
   * NodeImpl Nodes. 
   * 
   * @param o1 - First compare Node.
   * @param o2 - Second compare Node.
   *
   * @return  negative if o1 is before o2 in doc
   *           0 if o1 is equal to o2
   *           positive if o1 is after o2 in doc
   */
  public static int longCompare(Object o1, Object o2) {
    Node node1 = (Node)o1;
    Node node2 = (Node)o2;
    Document doc1 = node1.getOwnerDocument();
    // A document has no owner, so it stands as its own document.
    doc1 = doc1 == null ? (Document)node1 : doc1; // if doc
    Document doc2 = node2.getOwnerDocument();
    doc2 = doc2 == null ? (Document)node2 : doc2; // if doc
    // if two nodes are from different documents
    if (doc1 != doc2) {
      // different docs compare doc nodes, this is random but 
      // consitent as possible
      return compareDocs(doc1, doc2);
    }
    // same document, are same?
    if (node1.equals(node2)) {
      return 0;
    }
    // different nodes in same document.
    // normalize depth of Nodes compared
    // find depth of Nodes
    int depth1 = 0;
    int depth2 = 0;
    Node n = node1.getParentNode();
    while (n!= null) {
      depth1++;
      n = n.getParentNode();
    }
    n = node2.getParentNode();
    while (n!= null) {
      depth2++;
      n = n.getParentNode();
    }
    // if one node under other in document
    if (depth1 > depth2) { // node1 is deeper in doc
      // must be after because if you are deeper in a document
      // and are not under the other node by now is after
      do {
        // Lifts the deeper node to the other's depth. If it then equals node2, node1 is a
        // descendant and so comes after it.
        node1 = node1.getParentNode();
      } while (--depth1 > depth2);
      if (node1.equals(node2)) { // if node under node2
        return 1;
      }
    } else if (depth2 > depth1) { // node2 is deeper in doc
      // must be before because if you are deeper in a document
      // and are not under the other node by now is before
      do {
        node2 = node2.getParentNode();
      } while (--depth2 > depth1);
      if (node2.equals(node1)) { // if node under node1
        return -1;
      }
    }
    // normal compare
    // find two nodes who are direct childern of same parent
    // parents are peers(same depth)
    Node parent1;
    Node parent2;
    // Both are lifted together until they share a parent. Attributes have a null parent here, so
    // an attribute reaches this point with a null parent.
    while ((parent1 = node1.getParentNode()) != (parent2 =  
                                                 node2.getParentNode())) {
      node1 = parent1;
      node2 = parent2;
    } 
    // no common parent
    if (parent1 == null) {
      // share no parent/child relationship empty trees.
      // short circuit return random but repeatable order
      return node1.hashCode() - node2.hashCode();
    }

    // only visit sib as secondary compare after attributes
    int node1Type = node1.getNodeType();
    int node2Type = node2.getNodeType();

    // A negative node type is treated like an attribute. Attributes sort by name and come before
    // any non-attribute sibling.
    if ((node1Type == Node.ATTRIBUTE_NODE) ||
        (node2Type == Node.ATTRIBUTE_NODE) ||
        (node1Type < 0) ||
        (node2Type < 0)) {
      // if attribute always after non attribute
      if (node1Type == Node.ATTRIBUTE_NODE ||
          node1Type < 0) {
        // node 1 is Attr
        if (node2Type == Node.ATTRIBUTE_NODE ||
            node2Type < 0) {
          // both nodes are Attr
          return node1.getNodeName().compareTo(node2.getNodeName());
        }
        // else node1 is only Attr
        return -1; // attribute is before child of same parent
      } else {
        // node2 is only Attr, node1 is not Attr
        return 1; // attribute is before child of this parent
      }
    } else {
      // not attribute decide by sibling order
      // neither node is child of other, compare sib order
      // child walk
      for (Node sib = parent1.getFirstChild(); sib != node1; 
           sib = sib.getNextSibling()) {
        if (sib == node2) { // no break if node2 is closer
          return 1; // node1 found first node2 is after
        } 
      }
      return -1; // node2 not found first so node1 is after
    }
  }

  /**
   * Compare two document nodes for Document order.
   * Document order is defined between two documents
   * by consistent walking the same child elements of the
   * documents in a depth traversal and checking the names.
   * 
   * @param doc1 - First doc to compare
   * @param doc2 - Second doc to compare.
   *
   * @return  negative if doc1 is before doc2
   *           0 if doc1 is equal to doc2
   *           positive if doc1 is after doc2
   */
  protected static int compareDocs(Document doc1, Document doc2) {
    // same doc node walk the roots the unequal node wins
    Node node1 = doc1.getDocumentElement();
    Node node2 = doc2.getDocumentElement();
    int compare;
    Node temp1;
    Node temp2;
    // any non-matching pair breaks.
    while (node1 != null || node2 != null) {
      // if one node null but not both other doc order larger 
      if (node1 != null && node2 == null) {
        return -1;
      } else if (node1 == null && node2 != null) {
        return 1;
      }
      // both docss are same length so far
      compare = node1.getNodeName().compareTo(node2.getNodeName());
      if (compare != 0) {
        return compare;
      }
      temp1 = node1.getNextSibling();
      temp2 = node2.getNextSibling();

      // if both next sibs are null walk down child
      if (temp1 == null && temp2 == null) {
        node1 = node1.getFirstChild();
        node2 = node2.getFirstChild();
      } else {
        node1 = temp1;
        node2 = temp2;
      }
    }
    // docs are identical in depth traversal compare, we are random but
    // repeatable.
    return doc1.hashCode() - doc2.hashCode();
  }
}

// DocumentOrderComparator
