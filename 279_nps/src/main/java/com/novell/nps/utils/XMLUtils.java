package com.novell.nps.utils;

import com.novell.emframe.dev.D;
import com.novell.xml.dom.DOMWriter;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>XMLUtils.java</p>
 * <p>
 * <br>This class reads an .xml file, changes or removes attribute values 
 * <br>and saves the document back to the file.
 * <br>
 * 
 *
 */



public class XMLUtils {

	/**
	 * Reads an XML file into memory, edits attributes in that copy, and writes it back only when
	 * save is called.
	 */
	private static final String _HTTPS = "https";
	private static final String UTF_8_ENCODE = "UTF-8";
	private static final String _SCHEME = "scheme";
	private byte[] configurationData;
	private Document tmpDoc;
	private Element rootElement;
	private String filename;

	/**
	 * <p>Constructor<p>
	 * <br>Reads the file and stores contents in byte array, 
	 * <br>parses the byte array contents and stores in temporary document. 
	 * @param filename  Name along with path of the xml file.
	 * @throws IOException IOException A generic Input-Output exception occurred, which can be any file I/O error, file not found etc  
	 * @throws Exception Exception generic exception
	 */
	public XMLUtils(String filename) throws IOException,Exception {
		try{
			// The file name is kept so save writes back to the same file that was read.
			this.filename = filename; 
			configurationData = XMLUtils.readByteFile(filename);
			tmpDoc = XMLUtils.parseXMLDocument(configurationData);

		}catch(IOException iox){
			throw iox ;				
		}catch(Exception x){
			throw x;
		}
	}


	/**
	 * <p>modifySpecificElement<p>
	 * <br>Modifies an attribute value in xml file.
	 * @param rootName  Name of the root node.
	 * @param childRoot Name of the child of the root node, under which the changes needs to be made.
	 * @param elementName Name of the specific element which needs to be changes.
	 * @param attrName Name of the attribute which needs to be changed
	 * @param attrValue New value which needs to updated in tmpDoc if match found. 
	 * @throws Exception Exception generic exception
	 */

	public void modifySpecificElement(String rootName,String childRoot,String elementName,String attrName,String attrValue ) throws Exception{
		try{
			NodeList elementsByTagName;
			rootElement = tmpDoc.getDocumentElement();
			elementsByTagName = rootElement.getElementsByTagName(childRoot);
			// Takes the first element with that name anywhere below the root; if there is none,
			// node2 is null, and the resulting exception is logged and rethrown.
			Element node2 = (Element)elementsByTagName.item(0);
			String name;
			name = node2.getTagName();
			if (!name.equals(childRoot)) {
				return;
			}else{
				NodeList nl = node2.getElementsByTagName(elementName);
				// Only the first element that already has the attribute is changed; the method
				// returns right after.
				for (int i = 0; i < nl.getLength(); i++) {
					Node node = nl.item(i);
					NamedNodeMap map = node.getAttributes();
					node = map.getNamedItem(attrName);
					if (null != node) {
						node.setNodeValue(attrValue);						
						return;
					} else {
						// element lacks the attribute: add it only to the https element
						Node namedItem = map.getNamedItem( _SCHEME);
						// Elements without a scheme attribute are passed over, and only an https
						// scheme matches, in any letter case.
						if (null != namedItem) {
							String schemeString = namedItem.getNodeValue();
							if (schemeString.equalsIgnoreCase(_HTTPS)) {
								((Element) nl.item(i)).setAttribute(attrName, attrValue);									
								// At most one element gets the new attribute, and only if no
								// earlier element in the list already had it.
								break;
							}
						}
					}				
				}

			}		
		}catch(Exception ex){
			D.log("error in modifyAttribute: " + ex);
			throw ex;

		}
	}

	/**
	 * <p>removeAttribute<p>
	 * <br>Removes an attribute from every element with the given name.
	 * @param elementName Name of the elements to change.
	 * @param attrName Name of the attribute which needs to be removed
	 */
	public void removeAttribute(String elementName,String attrName) {
		// If the document is null nothing happens; failures are logged and not thrown.
		try {
			if (null != tmpDoc) {
				NodeList nl = tmpDoc.getElementsByTagName(elementName);
				for (int i = 0; i < nl.getLength(); i++) {
					Node node = nl.item(i);
					NamedNodeMap map = node.getAttributes();
					node = map.getNamedItem(attrName);
					if (null != node) {
						((Element) nl.item(i)).removeAttribute(attrName);
					}
				}
			}
		} catch (Exception e) {
			// Errors here are logged only, so the caller cannot tell whether any attribute was
			// removed.
			D.log(e);
		}
	}

	/**
	 * <p>save<p>
	 * <br>Saves the changed attribute value in file.
	 * @throws IOException IOException generic IO exception
	 */
	public void save() throws IOException {

		OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(filename), UTF_8_ENCODE);
		// The writer is set to UTF-8 with indentation and an XML declaration, and the whole file
		// is replaced.
		DOMWriter writer= new DOMWriter(tmpDoc, out);
		writer.setEncoding(UTF_8_ENCODE);
		writer.setIndent(true);
		writer.setWriteDeclaration(true);		 
		writer.write();
		// The writer is closed only after a successful write; if write throws, it stays open.
		out.close();
	}

	/**
	 * <p>getAttribute<p>
	 * <br>Get the attribute value.
	 * @param elementName Name of the elements to search.
	 * @param attrName Name of the attribute to read
	 * @return String returns the value of the attribute on the last matching element
	 */

	public String getAttribute(String elementName, String attrName) {
		// Stays "" when no element has the attribute or the lookup fails.
		String value="";
		try {
			if (null != tmpDoc) {
				NodeList nl = tmpDoc.getElementsByTagName(elementName);
				for (int i = 0; i < nl.getLength(); i++) {
					Node node = nl.item(i);
					NamedNodeMap map = node.getAttributes();
					node = map.getNamedItem(attrName);
					if (null != node) {
						// The loop does not stop at a match, so a later match overwrites an
						// earlier one and the last one wins.
						value=node.getNodeValue();						
					}
				}
			}
		} catch (Exception e) {
			D.log(e);
		}

		return value;
	}



	/**
	 * <p>parseXMLDocument<p>
	 * <br>XML parsing.
	 * @param buffer byte[] contains the content of the xml
	 * @return Document representing entire xml document 
	 *
	 * 
	 * @throws Exception with the parser's error messages
	 */
	static Document parseXMLDocument(byte[] buffer) throws Exception {

		Document xmlDocument=null;
		try {
			XMLParser parser = XMLParserFactory.newParser();
			ByteArrayInputStream reader = new ByteArrayInputStream(buffer);	
			xmlDocument = parser.parse(reader);
			// The parser's messages are gathered into one exception, one per line, so a parse
			// problem cannot pass unnoticed.
			if( parser.anyErrors() ) { 
				Vector errormsgs = parser.getErrorMsgs(); 
				String message = "";
				for(int i=0; i<errormsgs.size(); i++) {
					message += (String)errormsgs.elementAt(i) + "\n"; 
				}
				throw new Exception( "error constructing document" + message ); 
			}

			Element rootElement = xmlDocument.getDocumentElement(); 
			// A missing root is only logged; the document is still returned.
			if( null == rootElement ) {
				D.log( "root element was null" );
			}
		}catch(Exception ex){
			xmlDocument=null;
			throw ex;			
		}

		return xmlDocument;

	}

	/**
	 * <p>readByteFile<p>
	 * <br>Read the file and store it into the byte array buf.
	 * @param fName name of the file to be read.
	 * 
	 * @return byte[] content of the file is stored in the buf array.
	 * 
	 * @throws IOException IOException Generic IO exception.
	 */
	public static byte[] readByteFile(String fName) throws IOException {

		// This buffer is also the read chunk, so each read takes at most 1024 bytes.
		byte[] buf= new byte[1024]; 
		// A null or empty name gives back the unfilled 1024-byte buffer, not an exception.
		if ((null == fName) || fName.isEmpty()) {
			return buf;			
		}
		File file = new File(fName); 
		if (file.exists()) { 
			ByteArrayOutputStream bout = new ByteArrayOutputStream(); 
			FileInputStream fin = new FileInputStream( fName ); 
			try { 
				int bread;
				while( (bread = fin.read(buf)) != -1) { 
					bout.write(buf, 0, bread); 
				} 
				bout.flush(); 
			} finally { 
				// Closes the stream even when a read fails.
				fin.close(); 
			} 
			buf = bout.toByteArray();			
		} 
		else{ 
			// A missing file raises an IOException with no message.
			throw( new IOException() ); 
		}

		return buf;

	}


}
