package com.novell.nps.configManager;

import com.novell.emframe.fw.FwUtils;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.debug.Debug;
import com.novell.nps.utils.DOMUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds one configuration record, either as a parsed XML DOM or as a binary record with a
 * fixed-size header followed by a data block.
 */
public class ObjectConfigRecord implements Serializable {

  private final static String DT = "ObjectConfigRecord";
  /**
   * The length of a guid
   */
  public final static int GUID_LEN = 38;

  private int m_iType;
  private String m_sPortalGUID = null;
  private String m_sObjectGUID = null;
  private int m_iSchemeID;
  private int m_iGadgetID;
  private int m_iLength;
  private byte [] m_bRecordData = null; // XML or gadget data
  private File m_File = null;
  private boolean m_bIsValid = false;
  /**
   * Not serialized, so after deserialization this is null and findFirstElement reparses it from
   * m_bRecordData.
   */
  private transient Document m_dom = null;

  public ObjectConfigRecord() {}

  /**
   * Valid only when settings is non-null and supplies a DOM.
   */
  public ObjectConfigRecord(ConfigSettings settings) {
    if (settings != null) {
      m_dom = settings.getDOM();
      if (m_dom != null)
        m_bIsValid = true;
    }
  }

  public ObjectConfigRecord(StringReader sr) {
    readInput(sr);
  }

  public ObjectConfigRecord(InputStream is) {
    readInputStream(is);
  }

  public ObjectConfigRecord(Document dom) {
    m_dom = dom;
    if (m_dom != null) {
      m_bIsValid = true;
    }
  }

  /**
   * The portal GUID always comes from ConfigManager.getPCOID(). The record data stays null, so
   * write() throws until setRecordData is called.
   */
  public ObjectConfigRecord(String sObjectGUID, int schemeID, int gadgetID, int length) {
    m_sPortalGUID = ConfigManager.getPCOID();
    m_sObjectGUID = sObjectGUID;
    m_iSchemeID = schemeID;
    m_iGadgetID = gadgetID;
    m_iLength = length;
  }

  /**
   * Read XML configuration settings for this object from an InputStream
   *
   * @param is InputStream.
   */
  public void readInputStream(InputStream is) {
    // A null stream clears the DOM but leaves m_bIsValid as it was.
    if (is == null) {
	    m_dom = null;
	    return;
    }
    Reader newInput = null;
    try {
      // The stream is decoded as UTF-8.
      newInput = new InputStreamReader(is, "UTF8");
    }
    catch(UnsupportedEncodingException uee) {
      if(Debug.isLoggable(1)) {
        Debug.log("Unsupported Encoding", uee);
      }
      return;
    }
    readInput(newInput);
    try {
      newInput.close();
    }
    catch (IOException e) {
      if(Debug.isLoggable(1)) {
        Debug.log(("IOException closing reader" + e));
      }
    }
  }

  /**
   * Read XML configuration settings for this object from a Reader
   *
   * @param r Reader.
   */
  public void readInput(Reader r) {
    try {
      m_dom = DOMUtil.XMLToDOM(r);
    }
    catch (Exception ex) {
      if(Debug.isLoggable(3)) {
        Debug.log(DT, 3, ex);
      }
      m_dom = null;
    }
    if (m_dom != null) {
	    m_bIsValid = true;
    }
  }

  public void setType(int iType) {
    m_iType = iType;
  }

  public int getType() {
    return m_iType;
  }

  public void setPCO(String sPortalGUID) {
    m_sPortalGUID= sPortalGUID;
  }

  public String getPCO() {
    return m_sPortalGUID;
  }

  public void setObjectGUID(String sObjectGUID) {
    m_sObjectGUID = sObjectGUID;
  }

  public String getObjectGUID() {
    return m_sObjectGUID;
  }

  public void setSchemeID(int iSchemeID) {
    m_iSchemeID = iSchemeID;
  }

  public int getSchemeID() {
    return m_iSchemeID;
  }

  public void setGadgetID(int iGadgetID) {
    m_iGadgetID = iGadgetID;
  }

  public int getGadgetID() {
    return m_iGadgetID;
  }

  public File getFileName() {
    return m_File;
  }

  /**
   * Upper bound on the record's byte size, with each int counted as the ten decimal digits of
   * Integer.MAX_VALUE. With 100 data bytes the result is 10+38+38+10+10+10+100 = 216.
   */
  public int getSize() {
    int iSize = 0;

    String sMaxInt = String.valueOf(Integer.MAX_VALUE);
    int iMaxIntSize = sMaxInt.length();

    iSize += iMaxIntSize;
    iSize += GUID_LEN;
    iSize += GUID_LEN;
    iSize += iMaxIntSize;
    iSize += iMaxIntSize;
    iSize += iMaxIntSize;
    if (m_bRecordData != null) {
      iSize += m_bRecordData.length;
    }
    return iSize;
  }

  /**
   * bRecordData must be non-null. The array is copied, and m_iLength is kept equal to its length
   * so that write() emits a matching length field.
   */
  public void setRecordData(byte[] bRecordData) {
    m_iLength = bRecordData.length;
    m_bRecordData = new byte[ m_iLength ];
    Arrays.fill(m_bRecordData, (byte)0);
    System.arraycopy(bRecordData, 0, m_bRecordData, 0, m_iLength);
  }

  public byte[] getRecordData() {
    return m_bRecordData;
  }

  public void read(byte[] ba) {
    BufferedInputStream s = new
	BufferedInputStream(new ByteArrayInputStream(ba));
    read(s);
  }

  /**
   * A missing file leaves the record invalid and m_File unchanged.
   */
  public void read(File f) {
    try {
      BufferedInputStream s;
      s = new BufferedInputStream(new FileInputStream(f.getPath()));
      read(s);
      m_File = f;
    }
    catch(FileNotFoundException e) {
    }
  }

  /**
   * Reads the layout that write produces: type int, 38-byte portal GUID, 38-byte object GUID,
   * scheme, gadget and length ints, then length data bytes. The record becomes valid only after
   * every field has been read, and the stream is closed on every path except an IOException.
   */
  public void read(BufferedInputStream s) {
    String sTemp = null;
    m_bIsValid = false;
    try {
      DataInputStream d = new DataInputStream(s);
      int iRet = 0;
      m_iType = d.readInt();

      byte [] bPortalGUID = new byte[GUID_LEN];
      iRet = d.read(bPortalGUID);
      if(iRet == -1) {
        d.close();
        return;
      }
      sTemp = new String(bPortalGUID);
      // GUID fields are zero-padded, so the text stops at the first NUL. A GUID of a full 38
      // characters has no NUL and is kept whole.
      int iIndex = sTemp.indexOf('\0');
      if (iIndex != -1) {
	      m_sPortalGUID = sTemp.substring(0, iIndex);
      }
      else{
	      m_sPortalGUID = sTemp;
      }
      byte [] bObjectGUID = new byte[GUID_LEN];
      iRet = d.read(bObjectGUID);
      if(iRet == -1) {
        d.close();
        return;
      }
      sTemp = new String(bObjectGUID);
      iIndex = sTemp.indexOf('\0');
      if (iIndex != -1)
        m_sObjectGUID = sTemp.substring(0, iIndex);
      else
        m_sObjectGUID = sTemp;

      m_iSchemeID = d.readInt();
      m_iGadgetID = d.readInt();
      m_iLength = d.readInt();
      // sanity check on length
      if(m_iLength > 64 * 1024) {
        d.close();
        return;    // length too long... return
      }
      if(m_iLength < 0) {
        d.close();
        return;     // negative length... return
      }
      m_bRecordData = new byte[ m_iLength ];
      d.readFully(m_bRecordData);
      d.close();
      m_bIsValid = true;
    }
    catch(IOException e) {
      m_bIsValid = false;
    }
  }

  /**
   * The record is closed inside write(s), which flushes the buffered stream, so baos holds every
   * byte before toByteArray.
   */
  public byte[] write() throws PortalDirectoryException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    BufferedOutputStream s = new BufferedOutputStream(baos);
    write(s);
    return baos.toByteArray();
  }

  /**
   * A file that cannot be opened is ignored without error.
   */
  public void write(File f) throws PortalDirectoryException {
    try
    {
      BufferedOutputStream s =
	  new BufferedOutputStream(new FileOutputStream(f.getPath()));
      write(s);
    }
    catch(FileNotFoundException e) {
    }
  }

  /**
   * Throws if either GUID or the record data is null. An IOException while writing is ignored.
   */
  public void write(BufferedOutputStream s) throws PortalDirectoryException {
    ResourceBundle res = null;
    if(m_sPortalGUID == null) {
      res = ConfigManager.getResourceBundle();
      throw (new PortalDirectoryException(res.getString("Portal_GUID_is_not")));
    }
    if(m_sObjectGUID == null) {
      res = ConfigManager.getResourceBundle();
      throw (new PortalDirectoryException(res.getString("Object_GUID_is_not")));
    }
    if(m_bRecordData == null) {
      res = ConfigManager.getResourceBundle();
      throw (new PortalDirectoryException(res.getString("Record_data_is_not")));
    }

    try {
      DataOutputStream d = new DataOutputStream(s);
      d.writeInt(m_iType);

      byte [] bPortalGUID = new byte[GUID_LEN];
      // GUIDs longer than 38 characters are cut to 38 bytes. Shorter ones are followed by zeros,
      // which read() uses as the terminator.
      int iLen = Math.min(GUID_LEN, m_sPortalGUID.length());
      Arrays.fill(bPortalGUID, (byte)0);
      System.arraycopy(m_sPortalGUID.getBytes(), 0, bPortalGUID, 0, iLen);
      d.write(bPortalGUID);

      byte [] bObjectGUID = new byte[GUID_LEN];
      iLen = Math.min(GUID_LEN, m_sObjectGUID.length());
      Arrays.fill(bObjectGUID, (byte)0);
      System.arraycopy(m_sObjectGUID.getBytes(), 0, bObjectGUID, 0, iLen);
      d.write(bObjectGUID);
      d.writeInt(m_iSchemeID);
      d.writeInt(m_iGadgetID);
      d.writeInt(m_iLength);
      d.write(m_bRecordData);
      d.close();
    }
    catch (IOException e) {
    }
  }

  /**
   * Writes the DOM as UTF-8 text. Does nothing when there is no DOM.
   */
  public void writeDomData(File f) throws FileNotFoundException, IOException {
    if (m_dom == null) {
      return;
    }
    FileOutputStream fos = new FileOutputStream(f.getPath());
    Writer out = new BufferedWriter(new OutputStreamWriter(fos,"UTF8"));
    String str = FwUtils.getDocStr(m_dom);
    out.write(str);
    out.close();
  }

  /**
   * Search recursive through document for element sElementPath. Element paths
   * are specified in the form:
   * elementname1\elementname2\elementname3
   *
   * @param sElementPath Dom Element path.
   *
   * @return the first node of the Element, or null
   * if not found.
   */
  public Node findFirstElement(String sElementPath) {
    Node retNode = null;
    Node node = null;
    if (m_dom != null) {
      node = m_dom;
    }
    else if ((m_bRecordData != null) && (m_bRecordData.length > 0)) {
      ByteArrayInputStream bais = new ByteArrayInputStream(m_bRecordData);
      Reader newInput = null;
      try {
	      newInput = new InputStreamReader(bais, "UTF8");
      }
      catch(UnsupportedEncodingException uee) {
      	if(Debug.isLoggable(1)) {
	        Debug.log("Unsupported Encoding - findFirstElement", uee);
        }
      	return null;
      }
      try {
	      m_dom = DOMUtil.XMLToDOM(newInput);
      }
      catch (Exception ex) {
      	if(Debug.isLoggable(3)) {
	        Debug.log(DT, 3, ex);
        }
        m_dom = null;
      }
      node = m_dom;
    }
    if (m_dom != null) {
      retNode = findNode(node, sElementPath);
    }
    return retNode;
  }

  /**
   * Searches from node for the first instance of the Dom Element
   * sElementPath. Element paths are specified in the form:
   * elementname2\elementname3
   *
   * @param node the DOM element.
   * @param sElementPath the relative path to search.
   *
   * @return the Node at the Element, or null if not found.
   */
  public Node findFirstElement(Node node, String sElementPath) {
    Node retNode = null;
    StringBuffer sb = new StringBuffer(node.getNodeName().length() +
                                       sElementPath.length() + 2);
    sb.append(node.getNodeName());
    sb.append("\\");
    sb.append(sElementPath);
    String sPath = sb.toString();
    retNode = findNode(node, sPath);
    return retNode;
  }

  /**
   * Return the next sibling of type Element, with the same name as that
   * of node, or null if not found.
   *
   * @param node the DOM element.
   *
   * @return the Node at the Element, or null if not found.
   */
  public static Node findNextElement(Node node) {
    Node retNode = node;
    do {
      retNode = retNode.getNextSibling();
    }
    while( retNode != null &&
         !(retNode.getNodeType() == Node.ELEMENT_NODE &&
           retNode.getNodeName().equals(node.getNodeName()) ) );

    return retNode;
  }

  /**
   * Builds a backslash-separated path from the outermost element ancestor down to node, for
   * example "root\child\leaf".
   */
  private static String getNodeFullName(Node node) {
    Node nodeParent = node.getParentNode();
    if ((nodeParent == null) ||
       (nodeParent.getNodeType() != Node.ELEMENT_NODE)) {
      return node.getNodeName();
    }
    String sNodePath = getNodeFullName(nodeParent);
    StringBuffer sb = new StringBuffer(node.getNodeName().length() +
                                       sNodePath.length() + 2);
    sb.append(sNodePath);
    sb.append("\\");
    sb.append(node.getNodeName());
    return sb.toString();
  }

  //
  // this method will create a Hashtable with the child element names
  // as the keys and the list of values for each key
  //
  /**
   * Returns a Hashtable of the Element's child node Names and Values.
   *
   * @param node the Node to search
   *
   * @return the Hashtable of the Element's child node Names and Values
   */
  public static Hashtable getNodeSettingsTable(Node node) {
    Hashtable ht = new Hashtable();
    String sName = null;
    String sValue = null;
    Vector v = null;
    Node child = null;
    Node baby = null;
    NodeList babylist = null;
    NodeList children = node.getChildNodes();
    if (children == null) {
      return ht;
    }
    int lenChildren = children.getLength();
    for (int i = 0; i < lenChildren; i++) {
      child = children.item(i);
      if (child.getNodeType() != Node.ELEMENT_NODE) {
        continue;
      }
      sName = child.getNodeName();
      if (null == sName) {
        continue;
      }
      babylist = child.getChildNodes();
      if (babylist == null) {
        continue;
      }
      int lenBabies = babylist.getLength();
      for (int j = 0; j < lenBabies; j++) {
        baby = babylist.item(j);
        sValue = baby.getNodeValue();
        if ((sValue == null) || !(0 < sValue.trim().length())) {
          continue;
        }
        v = (Vector)ht.get(sName);
        if (v != null) {
          v.add(sValue);
        }
        else  {
          v = new Vector();
          v.add(sValue);
          ht.put(sName, v);
        }
      }
    }
    return ht;
  }

  /**
   * Searches for the first sub node of node with the name
   * sValueName.  Returns the string value of that node, or null if not found.
   *
   * @param node the DOM element.
   * @param sValueName the name to search for
   *
   * @return The string value of that node, or null if not found.
   */
  public static String getNodeValue(Node node, String sValueName) {
    String sStr = null;

    StringBuffer sb = new StringBuffer(node.getNodeName().length() +
                                       sValueName.length() + 2);
    sb.append(node.getNodeName());
    sb.append("\\");
    sb.append(sValueName);
    String sPath = sb.toString();
    Node child = ObjectConfigRecord.findNode(node, sPath);
    Node baby = null;
    if (child != null) {
      NodeList babylist = child.getChildNodes();
      if ((babylist != null) && (babylist.getLength() > 0)) {
	      baby = babylist.item(0);
        if (baby.getNodeValue() != null) {
          sStr = new String(baby.getNodeValue());
        }
      }
    }
    return sStr;
  }

  /**
   * Searches for all the child nodes of node with the name
   * sValueName.  Returns a vector of the string values of those nodes,
   * which is empty if none are found.
   *
   * @param node the DOM element.
   * @param sValueName the name to search for
   *
   * @return the Vector of the string values of those nodes.
   */
  public static Vector getNodeValues(Node node, String sValueName) {
    Vector vStr = new Vector();

    StringBuffer sb = new StringBuffer(node.getNodeName().length() +
                                         sValueName.length() + 2);
    sb.append(node.getNodeName());
    sb.append("\\");
    sb.append(sValueName);
    String sPath = sb.toString();
    Node child = ObjectConfigRecord.findNode(node, sPath);
    Node baby = null;
    while (child != null) {
      NodeList babylist = child.getChildNodes();
      if ((babylist != null) && (babylist.getLength() > 0)) {
        baby = babylist.item(0);
        if (baby.getNodeValue() != null) {
          vStr.addElement(new String(baby.getNodeValue()));
        }
      }
      child = findNextElement(child);
    }
    return vStr;
  }

  /**
   * A Document starts at its document element. Nodes of any other type give null.
   */
  private static Node findNode(Node node, String sPath) {
    Node retNode = null;
    int type = node.getNodeType();
    if (type == Node.DOCUMENT_NODE) {
      retNode = traverseFind(((Document)node).getDocumentElement(), sPath, 0);
    }
    else if (type == Node.ELEMENT_NODE) {
      retNode = traverseFind(node, sPath, 0);
    }
    return retNode;
  }

  /**
   * Depth-first search in document order. The first path segment must equal this node's name,
   * remaining segments are matched against children, and the first full match wins.
   */
  private static Node traverseFind(Node node, String sPath, int indent) {
    Node meFirst = null;

    if (node == null) {
      return meFirst;
    }

    int type = node.getNodeType();
    if (type == Node.ELEMENT_NODE) {
      String sElement = null;
      String sRemainder = null;
      // Path segments are separated by a single backslash.
      int index = sPath.indexOf('\\');
      if (index != -1) {
        sElement = sPath.substring(0, index);
        sRemainder = sPath.substring(index+1, sPath.length());
      }
      else {
        sElement = new String(sPath);
      }
      if (node.getNodeName().equals(sElement)) {
        if (sRemainder == null) {
          meFirst = node;
        }
	else {
          NodeList children = node.getChildNodes();
          if (children != null) {
            int len = children.getLength();
            for (int i = 0; i < len && meFirst == null; i++) {
              meFirst = traverseFind(children.item(i), sRemainder, indent+1);
            }
          }
        }
      }
    }
    return meFirst;
  }

  /**
   * convert a DOM to an XML buffer
   */
  public void convertDOMtoXML() {
    if( m_dom == null)
      return;

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    Writer out = null;
    try {
      out = new BufferedWriter(new OutputStreamWriter(baos,"UTF8"));
    }
    catch(UnsupportedEncodingException uee) {
      if(Debug.isLoggable(1)) {
      	Debug.log("Unsupported Encoding", uee);
      }
      return;
    }
    try {
      String str = FwUtils.getDocStr(m_dom);
      setRecordData(str.getBytes("utf8"));
    }
    catch (IOException e) {
    }
  }

  /**
   * Determines if this object is valid
   *
   * @return True if this object is valid, else False
   */
  public boolean isValid() {
    return m_bIsValid;
  }

  public Document getDOM() {
    return m_dom;
  }
}
