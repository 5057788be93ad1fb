package com.novell.xml.dom;

import org.w3c.dom.CharacterData;
import org.w3c.dom.DOMException;

/**
 * Base implementation of the <code>org.w3c.dom.CharacterData</code>
 * interface. Offsets and lengths are counted in 16-bit units of the
 * underlying <code>String</code>. Out-of-range offsets and negative counts
 * raise an INDEX_SIZE_ERR exception.
 */

public abstract class CharacterDataImpl extends NodeImpl implements CharacterData  {

  protected String nodeValue;

  /**
   * Returns the character data of the node that implements this
   * interface.
   *
   * @return the value of the node.
   */
  public String getNodeValue()throws DOMException {
    return nodeValue;
  }

  /**
   * Sets the value of the character data of the node that
   * implements this interface.
   *
   * @param value is the value of the character data of the node that
   *      implements this interface.
   *
   */
  public void setNodeValue(String value)throws DOMException {
    gateModify();
    nodeValue = value;
  }

  //
  // CharacterData methods
  //

  public String getData() throws DOMException {
    return nodeValue; 
  }

  public void setData(String data) throws DOMException {
    gateModify();
    nodeValue = data;
  }

  /**
   * Returns the length of the character data node in 16-bit units.
   */
  public int getLength() {
    return nodeValue.length();
  }

  /**
   * Extracts a range of data from the node.
   *
   * @param offset Start offset of substring to extract.
   * @param count The number of 16-bit units to extract.
   * @return The specified substring. If the sum of offset and count exceeds
   * the length, then all 16-bit units to the end of the data are returned.
   * @exception DOMException(INDEX_SIZE_ERR) - Raised if the specified offset is 
   * negative or greater than the length, or the specified count is negative.
   */
  public String substringData(int offset, int count)
      throws DOMException {

    int len = getLength();
    // As in deleteData and replaceData, an offset equal to the length is allowed and yields an
    // empty string.
    if ( offset < 0 || count < 0 || offset > len ) {
       throw new DOMExceptionImpl(DOMException.INDEX_SIZE_ERR, null);
    }
    // offset+count can overflow int for a very large count, which makes min pick a negative end
    // and substring throw; with length 5, offset 2 and count 10 the end is 5 and "cde" of "abcde"
    // is returned.
    len = Math.min(offset+count, len);
    return nodeValue.substring(offset, len);
  }
	
  /**
   * Appends the string to the character data of the node. 
   * Upon success, <code>data</code>
   * provides access to the concatenation of <code>data</code> and the
   * <code>String</code> specified.
   *
   * @param arg The <code>String</code> to append.
   */
  public void appendData(String arg)
      throws DOMException {
    gateModify();
    // A null arg throws from concat before anything changes.
    nodeValue = nodeValue.concat(arg);
  }

  /**
   * Inserts a string at the specified 16-bit unit offset. 
   * @param offset The character offset at which to insert.
   * @param arg The <code>String</code> to insert.
   *
   * @exception DOMException(INDEX_SIZE_ERR) - Raised if the specified offset is 
   * negative or greater than the number of 16-bit units in data.
   */
  public void insertData(int offset, String arg)
      throws DOMException {

    // The modification gate runs before the offset check, so a rejected offset still goes through
    // gateModify.
    gateModify();
    int len = nodeValue.length();
    if ( offset < 0 || offset > len ) {
       throw new DOMExceptionImpl(DOMException.INDEX_SIZE_ERR, null);
    }
    // The ends are handled with concat alone; with "abc", offset 1 and "X" the middle path yields
    // "aXbc".
    if ( offset == 0 ) {
      nodeValue = arg.concat(nodeValue);
    }
    else if ( offset == len ) {
      nodeValue = nodeValue.concat(arg);
    }
    else {
      nodeValue =  nodeValue.substring(0, offset) +
		     arg +
		     nodeValue.substring(offset, len);
    }
  }

  /**
   * Deletes a range of 16-bit units from the node.
   * @param offset The offset from which to remove characters.
   * @param count The number of characters to delete. If the sum of 
   *  offset and count exceeds length then all characters from offset to 
   *  the end of the data are deleted.
   *
   * @exception DOMException(INDEX_SIZE_ERR) - Raised if the specified offset is 
   * negative or greater than the number of 16-bit units in data, or if the specified 
   * count is negative.
   */
  public void deleteData(int offset, int count)
      throws DOMException {
    gateModify();
    int len = getLength();
    // An offset equal to the length is allowed and deletes nothing, since both substrings then
    // meet at the end.
    if ( offset < 0 || count < 0 || offset > len ) {
       throw new DOMExceptionImpl(DOMException.INDEX_SIZE_ERR, null);
    }
    // With "abcdef", offset 2 and count 10 the end becomes 6, leaving "ab"; a very large count can
    // overflow the sum and make substring throw.
    len = Math.min(offset+count, len);
    nodeValue =   nodeValue.substring(0, offset) +
		  nodeValue.substring(len, getLength());
    return;
  }

  /**
   * Replaces the characters starting at the specified 16-bit unit offset
   * with the specified string.
   * @param offset The offset from which to start replacing.
   * @param count The number of characters to replace. If the sum of 
   *  offset and count exceeds length, then all characters to the end of
   *  the data are replaced.
   * @param arg The <code>String</code> with which the range must be 
   *   replaced.
   *
   * @exception DOMException(INDEX_SIZE_ERR) - Raised if the specified offset is 
   * negative or greater than the number of 16-bit units in data, or if the specified 
   * count is negative.
   */
  public void replaceData(int offset, int count, String arg)
      throws DOMException {
    gateModify();
    int len = getLength();
    // Same bounds as deleteData, so offset equal to the length appends arg.
    if ( offset < 0 || count < 0 || offset > len ) {
       throw new DOMExceptionImpl(DOMException.INDEX_SIZE_ERR, null);
    }
    // With "abcdef", offset 1, count 2 and "XY" the result is "aXYdef".
    len = Math.min(offset+count, len);

    nodeValue = nodeValue.substring(0, offset) +
		arg +
		nodeValue.substring(len, getLength());
  }

  //-------------------------------------------------------
  // Constructors
  //-------------------------------------------------------
  protected CharacterDataImpl(DocumentImpl ownerDoc,  String data) {
      super(ownerDoc) ;
      // Null data becomes the empty string so length and the edit methods never see a null value;
      // setNodeValue and setData do not repeat this.
      nodeValue = (data==null) ? "" : data;
  }

}
