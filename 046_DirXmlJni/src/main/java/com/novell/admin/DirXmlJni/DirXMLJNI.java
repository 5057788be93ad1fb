package com.novell.admin.DirXmlJni;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.util.EndianInputStream;
import com.novell.admin.common.util.EndianOutputStream;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSInputStreamFactory;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Driver set and driver configuration access, done through NCP fragment
 * requests and namespace attribute reads/writes.
 */
public class DirXMLJNI {

	private final static String fileName = "snapins.dirxmljni.DirXMLJNI";
	
	private final static int	DSVR_REPLICATION_FILTER = 0;
	private final static int	DSVR_DRIVER_STATE = 1;
	private final static int	DSVR_DRIVER_SET = 2;
	private final static int	DSVR_RESYNC_DRIVER = 3;
	private final static int	DSVR_DRIVER_START_OPTION = 5;
	private final static int	DSVR_DRIVER_CACHE_LIMIT = 6;
	private final static int    DSVR_MIGRATE_APP = 7;
	private final static int    DSVR_SHIM_PASSWORD = 9;
	// internal flags
	private final static int	DSV_SET_REPLICATION_FILTER = 120;
	private final static int	DSV_GET_REPLICATION_FILTER = 121;

	
	private final static int	DS_INFO_TYPELESS_OUTPUT = 1;
	
	private final static int DRIVER_STARTUP_OPTION_UNKNOWN = -1;
	
	private final static int DRIVER_STATE_UNKNOWN = -1;   
	
	
	private final static int FILTER_VERSION = 4;
	
       private final static String DRIVER_START_OPTION_ATTRIB = "DirXML-DriverStartOption";
       private final static String DRIVER_STATE_ATTRIB = "DirXML-State";
       private final static String DRIVER_CACHE_LIMIT_ATTRIB = "DirXML-DriverCacheLimit";
   private final static String DRIVER_SHIM_AUTH_ID_ATTRIB = "DirXML-ShimAuthID";
   private final static String DRIVER_SHIM_AUTH_SERVER_ATTRIB = "DirXML-ShimAuthServer";
   private final static String DRIVER_SHIM_AUTH_PASSWORD_ATTRIB = "DirXML-ShimAuthPassword";
   private final static String DRIVER_SHIM_CONFIG_INFO_ATTRIB = "DirXML-ShimConfigInfo";
   private final static String DRIVER_FILTER_ATTRIB = "DirXML-DriverFilter";

	private final static int STREAM_BLOCK_SIZE = 32*1024;
	
	private String   m_treeName = null;
	private String   m_serverName = null;
	private String   m_contextName = null;
	private int		 m_lastError = 0;
	private NDSNamespace	m_ndsNamespace = null;
	private ObjectEntry	 	m_serverOe = null;
	private ObjectEntry	 	m_treeOe = null;

	    public DirXMLJNI(String treeName, String contextName, String serverName, NDSNamespace ndsNamespace) throws SPIException
	    {
		m_treeName = treeName;
		m_serverName = serverName;
		m_contextName = contextName;
		m_ndsNamespace = ndsNamespace;
	    m_serverOe = null;
		// With a null tree name both entries stay null. Server-bound methods then throw
		// NullPointerException or return null/false.
		if( treeName != null)
		{
                m_treeOe = m_ndsNamespace.getObjectEntry(treeName);
		    if( m_treeOe != null && serverName != null)
		    {
                m_serverOe = m_ndsNamespace.getObjectEntry(m_treeOe, serverName);
		    }
		}
	    }

    public void cleanup() {
    }

    public int getLastError()
	{
		return m_lastError;
	}
	
	public String getServerDN()
	{
		return m_serverName;
	}
	
	public String getTreeName()
	{
		return m_treeName;
	}
	
	
	// Helper functions -- call DSVR_XXXXX version of ndsFragmentRequest()
	
	private int getDriverIntegerValue(int fragVer, int eDirectoryFlags, String driverDN)
	throws IOException, SPIException
	{
		if (m_serverOe == null)
			throw new NullPointerException();
		
		// build request buffer. Fill it with our flags entry. Then the triple.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);
		eos.writeLoHiInt(fragVer);						// fragment version
		eos.writeLoHiInt(eDirectoryFlags);				// eDirectory flags
		
		// REQUEST -- bulk data, aka number of triples
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);	// number of triples.

		// REQUEST -- triple #1 -- driver name
		if (driverDN != null && driverDN.length() != 0)
		{
			// The length is in bytes for UTF-16 characters plus a terminating null character. For
			// example, "ab" gives (2+1)*2 = 6.
			eos.writeLoHiInt((driverDN.length()+1)*2);	// byte size of attr name.
			eos.writeLoHiChars(driverDN);
		}
		else
		{
			throw new NullPointerException();
		}
		
		// prep output buffers. 
		byte[][] replyData = new byte[1][1024];
		byte[][] requestData = new byte[1][0];
		requestData[0] = baos.toByteArray();
		
    	// send the request
		((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, 
		    DSV_GET_REPLICATION_FILTER, requestData, replyData);
		
		// response
		EndianInputStream eis = new EndianInputStream(replyData[0]);
		
		// Only the first returned int after the byte count is read. The value is returned whether
		// or not the server wrote one; the reply buffer starts as zeros.
		eis.readLoHiInt();	// number of bytes returned
		int driverState = eis.readLoHiInt();	// return data.
		
		return driverState;
	}

	
	private boolean setDriverIntegerValue(int fragVer, int eDirectoryFlags, String driverDN, 
	    int value) throws IOException, SPIException
	{
		// m_lastError is reset on every call, so after a successful set getLastError() returns 0.
		m_lastError = 0;
		boolean setOk = false;
		
		try{
			if (m_serverOe == null)
		    {
		        return false;
		    }
		
		    // build request buffer. Fill it with our flags entry. Then the triple.
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    EndianOutputStream eos = new EndianOutputStream(baos);
		    eos.writeLoHiInt(fragVer);						// fragment version
		    eos.writeLoHiInt(eDirectoryFlags);				// eDirectory flags
		
		    // REQUEST -- bulk data, aka number of triples
		    eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);	// number of triples.
		
		   // REQUEST -- value to set
		    eos.writeLoHiInt(value);

		    // REQUEST -- triple #1 -- driver name
		    if (driverDN != null && driverDN.length() != 0)
		    {
			  eos.writeLoHiInt((driverDN.length()+1)*2);	// byte size of attr name.
			  eos.writeLoHiChars(driverDN);
		    }
		    else
		    {
			  // An empty DN returns false without sending anything and leaves m_lastError at 0.
			  return false;
		    }
		
		    // prep return buffers. 
		byte[][] replyData = new byte[1][200];
		byte[][] requestData = new byte[1][0];
		requestData[0] = baos.toByteArray();
		
	    	// send the request
		((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, 
		    DSV_SET_REPLICATION_FILTER, requestData, replyData);
		setOk = true;
		}
		catch(SPIException e){
			// unique exceptions carry the server's error code; keep it and report failure.
			if (e instanceof UniqueSPIException)
			{
				m_lastError = ((UniqueSPIException) e).getErrorCode(); 
			}
			else
			throw e;
		
		}
		return setOk;
	
		}
	
	
	
	// Helper functions -- namespace attribute read/write
	
	public NDSObjectAttribute getNDSObjectAttribute(com.novell.application.console.snapin.ObjectEntry oe, String attribName)
	throws NamespaceException, SPIException
	{
	    NDSObjectAttribute objAttr = null;
		
		String[] attribsNeeded = { attribName };
		ObjectAttribute[] objAttribs = null;
		
		if (m_serverOe == null || oe == null || attribName == null)
		{
			return null;
		}
		if (attribName.length() == 0)
		{
			return null;
		}
		
		objAttribs = m_ndsNamespace.getAttributes(oe, attribsNeeded, m_serverOe);
		if (objAttribs != null && objAttribs.length > 0)
			objAttr = (NDSObjectAttribute)objAttribs[0];
		
		return objAttr;
	}
	
	private Integer getIntegerFromAttribute(String driverDN, String attribName)
	throws NamespaceException, SPIException
	{
	    Integer retValue = null;
		NDSObjectAttribute objAttr = null;
		ValueComponent attrValue = null;
		
		if (m_serverOe == null || driverDN == null || attribName == null)
		{
			return null;
		}
		if (driverDN.length() == 0 || attribName.length() == 0)
		{
			return null;
		}
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		objAttr = getNDSObjectAttribute(oe, attribName);
		if (objAttr != null)
		{
			Enumeration enum1 = objAttr.getValueComponents();
			while (enum1.hasMoreElements())
			{
				attrValue = (ValueComponent)enum1.nextElement();
				// Only the first value is used. The cast assumes the attribute syntax yields
				// LongValue and throws ClassCastException otherwise.
				retValue = new Integer(((LongValue)attrValue).getLongValue().intValue());
				break;
			}
		}

		return retValue;
	}
	
	private String getStringFromAttribute(String driverDN, String attribName)
	throws NamespaceException, SPIException
	{
	    String returnStr = null;
		NDSObjectAttribute objAttr = null;
		ValueComponent attrValue = null;
		
		if (m_serverOe == null || driverDN == null || attribName == null)
		{
			return null;
		}
		if (driverDN.length() == 0 || attribName.length() == 0)
		{
			return null;
		}
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		objAttr = getNDSObjectAttribute(oe, attribName);
		if (objAttr != null)
		{
			Enumeration enum1 = objAttr.getValueComponents();
			while (enum1.hasMoreElements())
			{
				attrValue = (ValueComponent)enum1.nextElement();
				returnStr = new String(((StringValue)attrValue).getValue());
				break;
			}
		}
		
		return returnStr;
	}
	
	
	private HexValue getHexValueFromAttribute(String driverDN, String attribName)
	throws NamespaceException, SPIException
	{
	    HexValue returnHexValue = null;
		NDSObjectAttribute objAttr = null;
		ValueComponent attrValue = null;
		
		if (m_serverOe == null || driverDN == null || attribName == null)
		{
			return null;
		}
		if (driverDN.length() == 0 || attribName.length() == 0)
		{
			return null;
		}
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		objAttr = getNDSObjectAttribute(oe, attribName);
		if (objAttr != null)
		{
			Enumeration enum1 = objAttr.getValueComponents();
			while (enum1.hasMoreElements())
			{
				attrValue = (ValueComponent)enum1.nextElement();
				returnHexValue = (HexValue)attrValue;
				break;
			}
		}
		
		return returnHexValue;
	}

	
	
	private void modifyStringAttribute(String driverDN, String attribName, String strValue)
	throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
	    NDSObjectAttribute objAttr = null;
		boolean newAttrib = false;
		ValueComponent valComp = null;
		
		if (m_serverOe == null || driverDN == null || attribName == null)
		{
			return;
		}
		if (driverDN.length() == 0 || attribName.length() == 0)
		{
			return;
		}

		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		NSObject nsEntry = m_ndsNamespace.getDetails(oe, m_serverOe);    
		objAttr = (NDSObjectAttribute)nsEntry.getAttribute(attribName);
		if (objAttr == null)
		{
			// create a new attribute.
			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)m_ndsNamespace.getSchemaDefinition(oe).getAttributeDefinition(
					attribName);
			objAttr = new NDSObjectAttribute(attrDef);
			newAttrib = true;
		}
		
		// A null or empty value deletes the attribute, and a non-empty one replaces all existing
		// values with this one.
		if (strValue != null && strValue.length() > 0)
		{
			valComp = NDSSyntax.SYN_CI_STRING.createValueComponent(strValue);
			objAttr.removeAllComponents();
			objAttr.addComponent(valComp);
			if (newAttrib == true)
				nsEntry.addAttribute(objAttr);
		}
		else
		{
		    nsEntry.deleteAttribute(attribName);
		}

		m_ndsNamespace.update(nsEntry, m_serverOe);
	}

	private void modifyHexValueAttribute(String driverDN, String attribName, String strValue)
	throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
	    NDSObjectAttribute objAttr = null;
		boolean newAttrib = false;
		ValueComponent valComp = null;
		
		if (m_serverOe == null || driverDN == null || attribName == null)
		{
			return;
		}
		if (driverDN.length() == 0 || attribName.length() == 0)
		{
			return;
		}
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		NSObject nsEntry = m_ndsNamespace.getDetails(oe, m_serverOe); 
		objAttr = (NDSObjectAttribute)nsEntry.getAttribute(attribName);
		if (objAttr == null)
		{
			// create a new attribute.
			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)m_ndsNamespace.getSchemaDefinition(oe).getAttributeDefinition(
					attribName);
			objAttr = new NDSObjectAttribute(attrDef);
			newAttrib = true;
		}
		
		if (strValue != null && strValue.length() > 0)
		{
			// getBytes() uses the platform default charset, so non-ASCII text encodes differently
			// across platforms.
			valComp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(strValue.getBytes());
			objAttr.removeAllComponents();
			objAttr.addComponent(valComp);
			if (newAttrib == true)
				nsEntry.addAttribute(objAttr);
		}
		else
		{
		    nsEntry.deleteAttribute(attribName);
		}
		m_ndsNamespace.update(nsEntry, m_serverOe);
	}

	
	/**********************************************************************************************
	 * Specific functions
	 **********************************************************************************************/
	
	
	
	public String[] GetReplicationFilter() throws IOException, SPIException
	{	
		Vector resultStrings = new Vector(25, 25);
		
		// Request is just zero. (a flag)
		
		if (m_serverOe == null)
			throw new NullPointerException();
        
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);
		// REQUEST -- just a flag of zero. 
		eos.writeLoHiInt(0); // flag
        
		// The reply buffer is fixed at 32 KiB. A filter larger than that cannot be returned whole.
		byte[][] replyData = new byte[1][1024*32];
		byte[][] requestData = new byte[1][0];
		requestData[0] = baos.toByteArray();
		
		((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, DSV_GET_REPLICATION_FILTER, requestData, replyData);
		
		EndianInputStream eis = new EndianInputStream(replyData[0]);
		
		// REPLY -- flag from remote operation
		eis.readLoHiInt();
		
		// REPLY -- triple (1); loHi int - name list group count
		int groupCount = eis.readLoHiInt();
		if (groupCount > 0)
		{
			String nameStr = null;
			int recordCount = -1;
			int i = 0;
			
			// Each group is flattened as its name, its records and a "\000" marker, and a final
			// "\000" closes the list. SetReplicationFilter and GetDriverFilter use the same shape.
			for (i=0; i<groupCount; i++)
			{
			    eis.readLoHiInt();  	// length, not used
				// readLoHiChars consumes the string, and align32 then skips padding up to the next
				// 4-byte boundary before the next int.
				nameStr = new String(eis.readLoHiChars());
				resultStrings.addElement(nameStr);
				
				eis.align32();	// round to 4-byte boundary
				
				// read array size
				recordCount = eis.readLoHiInt();
				
				for (int recIndex = 0; recIndex < recordCount; recIndex++)
				{
				   eis.readLoHiInt();  	// retrieve len. Not used.
				   nameStr = new String(eis.readLoHiChars());
					
					resultStrings.addElement(nameStr);
					
					eis.align32();	// round to 4-byte boundary
				}
				
				// terminate the name array.
				nameStr = new String("\000");
				resultStrings.addElement(nameStr);
			}
			// terminate the replication filter
			nameStr = new String("\000");
			resultStrings.addElement(nameStr);
			
		}
		
		// convert result to array of strings
		String[] strArray = new String[resultStrings.size()];
		resultStrings.copyInto(strArray);

		return strArray;
	}

	public void SetReplicationFilter(String[] filter) throws IOException, SPIException
	{	
		if (m_serverOe == null)
			throw new NullPointerException();
        
		Vector resultStrings = new Vector(25, 25);		// not used
	    int groupCount = 0;
		int recordCount = 0;
		int i = 0;
        
		// write directly to byte array, rather than count bytes.
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        EndianOutputStream filterStream = new EndianOutputStream(baos);
        
        // filter must be non-null with at least one element. An empty first entry sends a filter
        // with zero groups.
        if (filter[i].length() > 0)
        {
            // Same flat layout as convertFilterToByteArray, but null entries are not tolerated
            // here. A null element throws NullPointerException, and a missing terminator throws
            // ArrayIndexOutOfBoundsException.
            while(filter[i].length() > 0)
            {
                // loHi name,  4-byte align
                filterStream.writeLoHiInt((filter[i].length()+1)*2);	// byte size of attr name.
                filterStream.writeLoHiChars(filter[i]);
                filterStream.pad(4);
                groupCount++;

                i++;	// next entry must be a count of stream filter increments
                
                // count entries
                recordCount = 0;
                while(filter[i+recordCount].length() > 0)
		    recordCount++;
                
                filterStream.writeLoHiInt(recordCount);
                
                // write increment names, if any are specified.
                // loHi name,  4-byte align
                while(filter[i].length() > 0)
                {
                    filterStream.writeLoHiInt((filter[i].length()+1)*2);	// byte size of attr name.
                    filterStream.writeLoHiChars(filter[i]);
                    filterStream.pad(4);
                    i++;
                }
                
                i++;	// skip the group terminator
                
                // next entry by outer loop, 0 to terminate the stream
            }
        }
		
		// build the base of the stream filter
		ByteArrayOutputStream baosPre = new ByteArrayOutputStream();
		EndianOutputStream preStream = new EndianOutputStream(baosPre);
		
		preStream.writeLoHiInt(0);
		// The length field is the body size plus 8 for the two ints that follow the leading flag,
		// the length int and the group count. For example, a 40-byte body gives 48.
		preStream.writeLoHiInt(filterStream.size() + 2*4);
		preStream.writeLoHiInt(groupCount);

		byte[][] replyData = new byte[1][100];
		// Two request fragments are sent in order: the 12-byte prefix, then the body.
		byte[][] requestData = new byte[2][0];
		requestData[0] = baosPre.toByteArray();
		requestData[1] = baos.toByteArray();
            
		((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, DSV_SET_REPLICATION_FILTER, requestData, replyData);
	}

	/* Function to set a list of sub-attribute into a parent attribute */
	public void SetOctetList(String objDN, Vector valVect, String attrName) throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
	    int i = null==valVect ? 0 : valVect.size();
		if ((null==m_serverOe) || !hasString(objDN) || !hasString(attrName) || 0==i)
			return;
	    
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, objDN);
		NSObject nsEntry = m_ndsNamespace.getDetails(oe);
		NDSObjectAttribute objAttr = (NDSObjectAttribute)nsEntry.getAttribute(attrName);
		boolean newAttr = null==objAttr;
		if (newAttr)
		{
			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)m_ndsNamespace.getSchemaDefinition(oe).getAttributeDefinition(attrName);
			objAttr = new NDSObjectAttribute(attrDef);
		}
		
		ValueComponent valComp = NDSSyntax.SYN_OCTET_LIST.createValueComponent(valVect);
		// The new list value is added beside any existing values, not in place of them.
		objAttr.addComponent(valComp);
		if (newAttr)
			nsEntry.addAttribute(objAttr);
		
		m_ndsNamespace.update(nsEntry, m_serverOe);
	}
	
	public Vector GetOctetStrings(String objDN, String attrName) throws IOException, NamespaceException, SPIException
	{
		ObjectAttribute objAttr = null;
		Vector retVect = null;
		if (null == m_serverOe || !hasString(objDN) || !hasString(attrName))
		{
			return null;
		}
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, objDN);
		objAttr = getNDSObjectAttribute(oe, attrName);
		if (null != objAttr)
		{
			retVect = new Vector();
			for (Enumeration en = objAttr.getValueComponents(); en.hasMoreElements(); )
			{
				HexValue curValue = (HexValue)en.nextElement();
				retVect.addElement(curValue.getValue());
			}
		}
		return retVect;
	}
	
	public void RemoveOctetString(String objDN, byte[] octetStr, String attrName) throws NamespaceException,SnapinVetoException, SPIException
	{
		if (null == m_serverOe || !hasString(objDN) || !hasBytes(octetStr) || !hasString(attrName))
		{
			return;
		}
		
		// read the object, get the attribute, remove the first value that matches
		// octetStr, if one exists.
		

		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, objDN);
		NSObject nsEntry = m_ndsNamespace.getDetails(oe);
		NDSObjectAttribute objAttr = (NDSObjectAttribute)nsEntry.getAttribute(attrName);
		if (null==objAttr)
		    return;
		
		for (Enumeration en = objAttr.getValueComponents(); en.hasMoreElements(); )
		{
			ValueComponent curVal = (ValueComponent)en.nextElement();
			byte[] val = ((HexValue)curVal).getValue();
			// Only the first matching value is removed, and the entry is updated only when a match
			// is found.
			if (byteArraysAreEqual(octetStr, val))
			{
				// modify
				objAttr.removeComponent(curVal);
				m_ndsNamespace.update(nsEntry, m_serverOe);
				break;
			}
		}
	}
	
	public void SetOctetString(String objDN, byte[] octetStr, String attrName) throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		if (null==m_serverOe || !hasString(objDN) || !hasBytes(octetStr) || !hasString(attrName))
			return;
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, objDN);
		NSObject nsEntry = m_ndsNamespace.getDetails(oe);
		NDSObjectAttribute objAttr = (NDSObjectAttribute)nsEntry.getAttribute(attrName);
		boolean newAttr = null==objAttr;
		if (newAttr)
		{
			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)m_ndsNamespace.getSchemaDefinition(oe).getAttributeDefinition(attrName);
			objAttr = new NDSObjectAttribute(attrDef);
		}
		ValueComponent valComp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(octetStr);
		// The octet string is appended; existing values are kept, and an identical value may be
		// added twice.
		objAttr.addComponent(valComp);
		if (newAttr)
			nsEntry.addAttribute(objAttr);

		m_ndsNamespace.update(nsEntry, m_serverOe);
	}
	
	
	
	
	public String GetDriverSetDN() throws IOException, SPIException
	{
		String driverSetDN = null;
		
		if (m_serverOe == null)
			throw new NullPointerException();
		
		try
		{
			try
			{
				int flags = 0x00;
				int	command = DSVR_DRIVER_SET;
				
				// build request buffer. Fill it with our flags entry. Then the triple.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				EndianOutputStream eos = new EndianOutputStream(baos);
				eos.writeLoHiInt(command);						// fragment version
				eos.writeLoHiInt(flags);						// eDirectory flags
				
				// REQUEST -- bulk data, aka number of triples
				eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);	// number of triples.
				
				// prep output buffers. 
				byte[][] replyData = new byte[1][1024];
				byte[][] requestData = new byte[1][0];
				requestData[0] = baos.toByteArray();
				
		    	// send the request
				((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, DSV_GET_REPLICATION_FILTER, requestData, replyData);
				
				// response
				EndianInputStream eis = new EndianInputStream(replyData[0]);
				
				eis.readLoHiInt();	// number of bytes returned
				
				driverSetDN = new String(eis.readLoHiChars());
			}
			catch (UniqueSPIException ex)
			{
			    // error code -602 (0xfffffda6) simply means that nothing exists.
			    if (ex.getErrorCode() != -602)	// some other ncp-based exception
			    	throw ex;
			}
		}
		catch (Throwable t)
		{
			// any failure leaves the driver set DN unset.
		}

		return driverSetDN;
	}
	
	public void SetDriverSetDN(String driverSetDN) throws IOException, SPIException
	{
		if (m_serverOe == null)
			throw new NullPointerException();
		
		
		int flags = 0;
		int	command = DSVR_DRIVER_SET;
		
		// build request buffer. Fill it with our flags entry. Then the triple.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);
		// The command code goes in the version slot. Flag bit 1 marks a clear request, and the
		// zero length written below carries no name.
		eos.writeLoHiInt(command);						// fragment version
		if (null==driverSetDN || driverSetDN.length()==0)
			flags |= 1;
		eos.writeLoHiInt(flags);						// eDirectory flags
		
		// REQUEST -- bulk data, aka number of triples
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);	// number of triples.

		// REQUEST -- triple #1 -- driver name
		if (null != driverSetDN && driverSetDN.length() != 0)
		{
			eos.writeLoHiInt((driverSetDN.length()+1)*2);	// byte size of attr name.
			eos.writeLoHiChars(driverSetDN);
		}
		else
		{
			eos.writeLoHiInt(0);
		}
		
		// prep data for request. 
		
		byte[][] replyData = new byte[1][100];
		byte[][] requestData = new byte[1][0];
		requestData[0] = baos.toByteArray();
		
		// send the request
    	((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, DSV_SET_REPLICATION_FILTER, requestData, replyData);
	}
	
	
	public int GetDriverStartOption(String driverDN) throws NamespaceException, SPIException
	{
	    int startUpOptionValue = DRIVER_STARTUP_OPTION_UNKNOWN;
		Integer retValue = getIntegerFromAttribute(driverDN, DRIVER_START_OPTION_ATTRIB);
		if (retValue != null)
			startUpOptionValue = retValue.intValue();

		return startUpOptionValue;
	}
	
	
	public boolean SetDriverStartOption(String driverDN, int startUpOptionValue) throws IOException, SPIException
	{
		return setDriverIntegerValue(DSVR_DRIVER_START_OPTION, 0x00, driverDN, startUpOptionValue);
	}
	
	/** Sets the start option; with clear the option is cleared on the server instead (flag 0x01). */
	public boolean SetDriverStartOption(String driverDN, int startUpOptionValue, boolean clear) throws IOException, SPIException
	{
		return setDriverIntegerValue(DSVR_DRIVER_START_OPTION, clear ? 0x01 : 0x00, driverDN, startUpOptionValue);
	}

	/** Resets the shim authentication password (sets it empty). */
	public void ResetShimAuthPassword(String driverDN) throws IOException, SPIException
	{
		SetShimAuthPassword(driverDN, "");
	}

	public int GetDriverState(String driverDN) throws NamespaceException, SPIException
	{
	    int driverState = DRIVER_STATE_UNKNOWN;
		Integer retValue = getIntegerFromAttribute(driverDN, DRIVER_STATE_ATTRIB);
		if (retValue != null)
		{
			driverState = retValue.intValue();
		}
		return driverState;
	}
	
	
	public boolean SetDriverState(String driverDN, int driverState) throws IOException, SPIException
	{
		return setDriverIntegerValue(DSVR_DRIVER_STATE, 0x00, driverDN, driverState);
	}
	
	
	public int GetDriverCacheLimit(String driverDN) throws NamespaceException, SPIException
	{
	    int driverCacheLimit = 0;
		Integer retValue = getIntegerFromAttribute(driverDN, DRIVER_CACHE_LIMIT_ATTRIB);
		if (retValue != null)
		{
			driverCacheLimit = retValue.intValue();
		}
		return driverCacheLimit;
	}
	
	
	public boolean SetDriverCacheLimit(String driverDN, int driverCacheLimit) throws IOException, SPIException
	{
		return setDriverIntegerValue(DSVR_DRIVER_CACHE_LIMIT, 0x00, driverDN, driverCacheLimit);
	}
	
	
	public String GetShimAuthID(String driverDN) throws NamespaceException, SPIException
	{
		return getStringFromAttribute(driverDN, DRIVER_SHIM_AUTH_ID_ATTRIB);
	}
	
	
	
	public void SetShimAuthID(String driverDN, String shimAuthID) throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		modifyStringAttribute(driverDN, DRIVER_SHIM_AUTH_ID_ATTRIB, shimAuthID);
	}
	
	public String GetShimAuthServer(String driverDN) throws NamespaceException, SPIException
	{
		return getStringFromAttribute(driverDN, DRIVER_SHIM_AUTH_SERVER_ATTRIB);
	}
	
	
	public void SetShimAuthServer(String driverDN, String shimAuthServer) throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		modifyStringAttribute(driverDN, DRIVER_SHIM_AUTH_SERVER_ATTRIB, shimAuthServer);
	}


	public String GetShimAuthPassword(String driverDN) throws NamespaceException, SPIException
	{
	    String shimAuthPassword = null;
		
		// Any non-null DN returns null here, and a null DN returns null from
		// getHexValueFromAttribute, so this method currently always returns null.
		if (driverDN != null) {
		    return null;
		}
		
		// read password attribute
		HexValue hexValue = getHexValueFromAttribute(driverDN, DRIVER_SHIM_AUTH_PASSWORD_ATTRIB);
		
		if (null != hexValue)
		{
			// convert hex value into string
			shimAuthPassword = new String(hexValue.getValue());
		}
		
		return shimAuthPassword;
	}
	
	
	public void SetShimAuthPassword(String driverDN, String shimAuthPassword) throws IOException, SPIException
	{
	    if (m_serverOe == null)
			throw new NullPointerException();
		
		    boolean noPassword = false;
		    // Flag bit 1 marks an empty password. The length field alone is not used to tell it
		    // apart.
		    if (null == shimAuthPassword || shimAuthPassword.length() == 0)
		    {
		        noPassword = true;
		    }
			
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    EndianOutputStream eos = new EndianOutputStream(baos);
		
		    int	command = DSVR_SHIM_PASSWORD;
			int flags = 0x00;
			
			eos.writeLoHiInt(command);						// command
			if (noPassword)
			{
			    // flag an empty password; a zero length on its own is ambiguous.
				flags |= 1;
			}
			eos.writeLoHiInt(flags);						// eDirectory flags
			
			// REQUEST -- bulk data, aka number of triples
			eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);	// number of triples.

			// REQUEST -- triple #1 -- driver name
			eos.writeLoHiInt((driverDN.length()+1)*2);	// byte size of attr name.
			eos.writeLoHiChars(driverDN);
			eos.pad(4);
			if (noPassword)
			{
			    // write 0-length, and we are done.
				eos.writeLoHiInt(0);	// byte size of attr value (empty)
			}
			else
			{
			    // null-terminated byte array
				eos.writeLoHiInt(shimAuthPassword.length() + 1);	// byte size of attr value.
				eos.writeBytes(shimAuthPassword);
				eos.writeByte(0);	// null terminate the string.
			}
			
			// prep output buffers. 
			byte[][] replyData = new byte[1][100];
			byte[][] requestData = new byte[1][0];
			requestData[0] = baos.toByteArray();
			
	    	// send the request
			((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, DSV_SET_REPLICATION_FILTER, requestData, replyData);
	}
	
	
	
	
	public String[] GetDriverFilter(String driverDN) throws IOException, SPIException
	{
		StreamValue streamValue = null;
		Vector resultStrings = new Vector(25, 25);		
		int recordCount = 0;
		int recordResult = -1;
		String nameStr;
		
		// the stream has a header: a version int and a length int. The length is used
		// to size the buffer for the whole stream, which is then read as an endian stream.
		
		if (m_treeOe == null)
			throw new NullPointerException();
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		NSObject nsEntry = m_ndsNamespace.getDetails(oe);    
		NDSObjectAttribute objAttr = (NDSObjectAttribute)nsEntry.getAttribute(DRIVER_FILTER_ATTRIB);
		if (objAttr != null)
		{				
			Enumeration enum1 = objAttr.getValueComponents();
			while (enum1.hasMoreElements())
			{
				streamValue = (StreamValue)enum1.nextElement();
				break;				// nothing clever to do if more than one.
			}
		}
		
		if (streamValue != null)
		{
			byte[] streamHeader = new byte[8];
			
			InputStream streamIn = streamValue.getValue();
			// read header
			int headerLen = 8;
			int arrayLen = 0;
			byte[] streamBody2 = null;

			int readlen = streamIn.read(streamHeader,0,streamHeader.length);
			if (readlen != streamHeader.length)
			{
			    // read error
				return null;
			}

			EndianInputStream eis2 = new EndianInputStream(streamHeader);
			eis2.readLoHiInt();
			arrayLen = eis2.readLoHiInt();

			// read the whole stream again, header included
			byte[] streamData = readStream(streamValue.getValue());
			// The header is read from one stream and the body from a fresh stream from getValue(),
			// so the body read starts again at offset 0 and includes the header.
			if (streamData == null || streamData.length == 0)
			{
			    // read error
				return null;
			}
			// arrayLen is checked against the whole stream before it sizes an allocation, so a
			// negative or oversized length returns null rather than allocating a huge array.
			if (arrayLen < 0 || arrayLen > streamData.length)
			{
			    // length field does not match the stored stream
				return null;
			}

			// The copy covers the 8-byte header plus arrayLen bytes. If the stored stream is
			// shorter, the tail stays zero, so the record loops read zero counts and stop instead
			// of running off the end.
			streamBody2 = new byte[headerLen + arrayLen];
			System.arraycopy(streamData, 0, streamBody2, 0, Math.min(streamData.length, streamBody2.length));

			eis2 = new EndianInputStream(streamBody2);

			// sub-object
			eis2.readLoHiInt();	// historical flags. Not used
			eis2.readLoHiInt();	// array count.already computed above

			recordCount = eis2.readLoHiInt();
			
			if (recordCount > 0)
			{
				int recordIndex = 0;
				
				for (recordIndex = 0; recordIndex < recordCount; recordIndex++)
				{
					// length, not used
					eis2.readLoHiInt();
					
					nameStr = new String(eis2.readLoHiChars());
					resultStrings.addElement(nameStr);
					
					eis2.align32();	// round to 4-byte boundary
                    
					// put sub-records in. Just handle as string array for now.
					{
						recordResult = eis2.readLoHiInt();
						
						int recLoop = 0;
						for (recLoop=0; recLoop < recordResult; recLoop++)
						{
							eis2.readLoHiInt(); 	// len, not used here.
							nameStr = new String(eis2.readLoHiChars());
							
							resultStrings.addElement(nameStr);
							
							eis2.align32();	// round to 4-byte boundary
						}
						// terminate sub-array in output vector
						nameStr = new String("\000");
						resultStrings.addElement(nameStr);
					}
				}
				// terminate 
				nameStr = new String("\000");
				resultStrings.addElement(nameStr);
			}
		}
		

		// convert result to array of strings
		String[] strArray = new String[resultStrings.size()];
		resultStrings.copyInto(strArray);
		
		return strArray;
	}
	

	// pre: convert from String array to byte array 
	private byte[] convertFilterToByteArray(String[] strFilter)
	throws IOException
	{
		if (strFilter == null || strFilter.length == 0)
			return null;

		int	groupCount = 0;
		int i = 0;
		
		// write directly to byte array, rather than count bytes.

	    ByteArrayOutputStream baosBody = new ByteArrayOutputStream();
        
	    EndianOutputStream streamBody = new EndianOutputStream(baosBody);
		
	    // placeholder for the header, overwritten below
	    streamBody.writeLoHiInt(FILTER_VERSION);
	    streamBody.writeLoHiInt(0x00000001);
	    streamBody.writeLoHiInt(2);
		
		if (strFilter[i] != null && strFilter[i].length() > 0)
		{
			// The input is a flat array. Each group is a name, then its entries, then an empty or
			// null terminator, and an empty or null entry at group level ends the filter. A
			// missing final terminator runs past the array end and throws
			// ArrayIndexOutOfBoundsException.
			while(strFilter[i] != null && strFilter[i].length() > 0)
			{
			    streamBody.writeLoHiInt((strFilter[i].length()+1)*2);	// byte size of attr name.
				streamBody.writeLoHiChars(strFilter[i]);
				streamBody.pad(4);
				groupCount++;
				
				i++;	// next entry must be a count of stream filter increments
				
				// count entries
				int recordCount = 0;
				// This looks ahead without moving i, so the count can be written before the
				// entries themselves.
				while(strFilter[i+recordCount] != null && strFilter[i+recordCount].length() > 0)
					recordCount++;
				
				streamBody.writeLoHiInt(recordCount);
				
				// write increment names, if any are specified.
				// loHi name,  4-byte align
				while(strFilter[i] != null && strFilter[i].length() > 0)
				{
				    streamBody.writeLoHiInt((strFilter[i].length()+1)*2);	// byte size of attr name.
				    streamBody.writeLoHiChars(strFilter[i]);
				    streamBody.pad(4);
					i++;
				}
				
				i++;	// skip the group terminator
				
				// next entry by outer loop, 0 to terminate the stream
			}
		}
		
		byte[] streamBodyBytes = baosBody.toByteArray();

	    ByteArrayOutputStream baosPre = new ByteArrayOutputStream();
	    EndianOutputStream streamPre = new EndianOutputStream(baosPre);

	    streamPre.writeLoHiInt(FILTER_VERSION);						// version
	    // This length counts the whole buffer, the 12 reserved header bytes included, because it
	    // is measured after the body is written.
	    streamPre.writeLoHiInt(streamBodyBytes.length);
		streamPre.writeLoHiInt(groupCount);
		
		byte[] streamPreBytes = baosPre.toByteArray();
		
		// copy pre into start of output
		System.arraycopy(streamPreBytes, 0, streamBodyBytes, 0, streamPreBytes.length);
		return streamBodyBytes;
	}

	
	public void SetDriverFilter(String driverDN, String[] strFilter) throws ComponentCreationException, IOException, NamespaceException, SnapinVetoException, SPIException
	{
		boolean	newAttr = false;
		int i = 0;
		int	groupCount = 0;
		
		if (m_treeOe == null)
			throw new NullPointerException();
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		NSObject nsEntry = m_ndsNamespace.getDetails(oe);    
		NDSObjectAttribute objAttr = (NDSObjectAttribute)nsEntry.getAttribute(DRIVER_FILTER_ATTRIB);
        
        // check whether the filter has any non-empty entry
        if (strFilter != null)
        {
            i = 0;
            // This only tests whether any non-empty entry exists. groupCount ends at 0 or 1 and is
            // not the real group count.
            while(i < strFilter.length)
            {
                if (strFilter[i] != null && strFilter[i].length() > 0)
                {
                    i++;
                    groupCount++;
                    break;
                }
                i++;
            }
        }

		if (objAttr == null)
		{
		    // With no attribute and no content there is nothing to write or delete, so no update
		    // is issued.
		    if (groupCount == 0)
		        return;		// null filter, no attribute, just return
		        
			// create a new attribute.
			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)m_ndsNamespace.getSchemaDefinition(oe).getAttributeDefinition(DRIVER_FILTER_ATTRIB);
			objAttr = new NDSObjectAttribute(attrDef);
			newAttr = true;
		}
		
		if (groupCount != 0)
		{
			// remove existing
			objAttr.removeAllComponents();                
			
			byte[] localStreamBytes = convertFilterToByteArray(strFilter);
			InputStreamFactory streamFactory = new MyStreamFactory(localStreamBytes);
			ValueComponent valComp = NDSSyntax.SYN_STREAM.createValueComponent(streamFactory);
			objAttr.addComponent(valComp);
			if (newAttr == true)
				nsEntry.addAttribute(objAttr);
		}
		else
		{
		    // delete existing
		    nsEntry.deleteAttribute(DRIVER_FILTER_ATTRIB);
		}
		
		m_ndsNamespace.update(nsEntry);
	}
	
	
	/* Utility Class to stream a byte[] into ndsNamespace.update() */
	public final class MyStreamFactory implements InputStreamFactory
	{
		private byte[] m_byteArray = null;
		
		public MyStreamFactory(byte[] byteArray)
		{
			// A null array is kept as null, and getInputStream() then fails when a stream is
			// requested. Callers pass non-empty arrays.
			if (byteArray != null)
			{
				// The array is copied, so later changes by the caller do not affect what update()
				// streams.
				m_byteArray = new byte[byteArray.length];
				System.arraycopy(byteArray, 0, m_byteArray, 0, byteArray.length);
			}
		}
		
		public InputStream getInputStream()
		{
			return new ByteArrayInputStream(m_byteArray);
		}
	}
	
	/* Utility function to read an input stream into a byte[] */
	public byte[] readStream(InputStream in)
	throws IOException
	{
		byte[] result = null;
		if( null != in)
		{
			Vector chunks = new Vector();
			BufferedInputStream bis = new BufferedInputStream(in);	
			byte[] buffer = new byte[STREAM_BLOCK_SIZE];
			byte[] sizedBuf = null;
			int n, totalLength;
			
			n = buffer.length;
			// Reading continues until the stream reports end of data (-1), so short reads from a
			// slow stream are kept and reading goes on.
			while(n != -1)
			{
				n = bis.read(buffer, 0, buffer.length);
				if(0 < n)
				{
					// Only the n bytes actually read are kept. buffer is reused on the next read,
					// so each chunk must be its own copy.
					sizedBuf = copyByteArray(buffer, n);
					chunks.addElement(sizedBuf);
				}
			}
			if(null != bis)
			{
				bis.close();
				bis = null;
			}
			totalLength = 0;
			n = chunks.size();
			for(int i=0;i<n;i++)
			{
				sizedBuf = (byte[])chunks.elementAt(i);
				totalLength = totalLength + sizedBuf.length;
			}
			// The chunks are joined into one array of exactly the bytes read. It is empty, not
			// null, for an empty stream; null only comes back when in is null.
			result = new byte[totalLength];
			int index = 0;
			
			for(int i=0;i<n;i++)
			{
				sizedBuf = (byte[])chunks.elementAt(i);
				int x = sizedBuf.length;
				for(int j=0;j<x;j++)
				{
					result[index] = sizedBuf[j];
					index = index + 1;
				}
			}
		} 
		return result;
	}
	
	public byte[] GetShimConfigInfo(String driverDN) throws IOException, NamespaceException, SPIException 
	{ 
		NDSObjectAttribute objAttr = null;
		
		byte[] configInfo = null;
		
		if (m_serverOe == null || driverDN == null)
		{
			return null;
		}
		if (driverDN.length() == 0)
		{
			return null;
		}
		
		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		objAttr = getNDSObjectAttribute( oe, DRIVER_SHIM_CONFIG_INFO_ATTRIB);
		if (objAttr != null)
		{
			Enumeration enum1 = objAttr.getValueComponents();
			// The first value is taken without checking hasMoreElements; an attribute with no
			// values throws NoSuchElementException.
			StreamValue stream = (StreamValue)enum1.nextElement();
			InputStreamFactory isf = stream.getStreamFactory();
			// The stream is opened against m_serverOe, so the read goes to that server.
			InputStream in = ((NDSInputStreamFactory)isf).getInputStream(m_serverOe);
			configInfo = readStream(in);
		}

		return configInfo;
	}
	
	public void SetShimConfigInfo(String driverDN, byte[] configInfo) throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		NDSObjectAttribute objAttr = null;
		boolean newAttr = false;
		ValueComponent valComp = null;
		
		if (m_serverOe == null || driverDN == null)
		{
			return;
		}
		if (driverDN.length() == 0)
		{
			return;
		}

		ObjectEntry oe = m_ndsNamespace.getObjectEntry(m_treeOe, driverDN);
		if (oe == null)
			return;
		NSObject nsEntry = m_ndsNamespace.getDetails(oe, m_serverOe);
		if (nsEntry == null)
			return;
		objAttr = (NDSObjectAttribute)nsEntry.getAttribute(DRIVER_SHIM_CONFIG_INFO_ATTRIB);
		if (objAttr == null)
		{
			// create a new attribute.
			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)m_ndsNamespace.getSchemaDefinition(oe).getAttributeDefinition(DRIVER_SHIM_CONFIG_INFO_ATTRIB);
			objAttr = new NDSObjectAttribute(attrDef);
			newAttr = true;
		}
		
		// Empty or null config info deletes the attribute rather than storing an empty stream.
		if (configInfo != null && configInfo.length > 0)
		{
		    InputStreamFactory isf = new MyStreamFactory(configInfo);
			valComp = NDSSyntax.SYN_STREAM.createValueComponent(isf);
			objAttr.removeAllComponents();
			objAttr.addComponent(valComp);
			if (newAttr == true)
				nsEntry.addAttribute(objAttr);
		}
		else
		{
			nsEntry.deleteAttribute(DRIVER_SHIM_CONFIG_INFO_ATTRIB);
		}
		
		m_ndsNamespace.update(nsEntry, m_serverOe);
	}
	
	public void ReSyncDriver(String driverSetDN) throws IOException, SPIException
	{
		ReSyncDriver(driverSetDN, 0);
	}

	/** Resync with the caller's eDirectory flags (the security flag of the request). */
	public void ReSyncDriver(String driverSetDN, int flags) throws IOException, SPIException
	{
		if (m_serverOe == null)
			throw new NullPointerException();
		
		int command = DSVR_RESYNC_DRIVER;
		
		// build request buffer. Fill it with our flags entry. Then the triple.
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);
		eos.writeLoHiInt(command);						// fragment version
		eos.writeLoHiInt(flags);						// eDirectory flags
		
		// REQUEST -- bulk data, aka number of triples
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);	// number of triples.

		// REQUEST -- triple #1 -- driver
		if (null != driverSetDN && driverSetDN.length() != 0)
		{
		    eos.writeLoHiInt((driverSetDN.length()+1)*2);	// byte size of attr name.
		    eos.writeLoHiChars(driverSetDN);
		}
		else
		{
		    // An empty or null DN throws before anything is sent.
		    throw new NullPointerException();
		}
	
		// prep output buffers.
		byte[][] replyData = new byte[1][100];
		byte[][] requestData = new byte[1][0];
		requestData[0] = baos.toByteArray();
		
		((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, DSV_GET_REPLICATION_FILTER, requestData, replyData);
	}

	public int MigrateApplication(String driverSetName, byte[] driverPackage) throws IOException, SPIException
	{
	    int retValue = -1;
  	    
  	    if (m_serverOe == null)
			throw new NullPointerException();
        
		int flags = 0;
		int command = DSVR_MIGRATE_APP;
		
		// build request buffer. Fill it with our flags entry. Then the triple.
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);
		eos.writeLoHiInt(command);						// fragment version
		eos.writeLoHiInt(flags);						// eDirectory flags
		
		// REQUEST -- bulk data, aka number of triples
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT);	// number of triples.

		// REQUEST -- triple #1 -- driver
		if (null != driverSetName && driverSetName.length() != 0)
		{
		    eos.writeLoHiInt((driverSetName.length()+1)*2);	// byte size of attr name.
		    eos.writeLoHiChars(driverSetName);
		    eos.pad(4);
		    // write str len.
		    eos.writeLoHiInt(driverPackage.length + 2);
		    eos.write(driverPackage);
		    eos.writeChar(0);		// null terminate string
		}
		else
		{
		    throw new NullPointerException();
		}
	
		// prep output buffers.
		byte[][] replyData = new byte[1][100];
		byte[][] requestData = new byte[1][0];
		requestData[0] = baos.toByteArray();
		
		((NDSNamespace) m_serverOe.getObjectType().getNamespace()).ncpFragmentRequest(m_serverOe, 104, DSV_SET_REPLICATION_FILTER, requestData, replyData);

		// A return of 1 only means the request was sent without an exception. Errors surface as
		// exceptions, never as -1.
		retValue = 1;
	    
	    return retValue;
	}
	
	// helper functions

    private boolean byteArraysAreEqual(byte[] first, byte[] second)
    {
        // A null array counts as length 0, so null and an empty array compare equal.
        int firstLen = null==first ? 0 : first.length;
        if (firstLen != ((null==second) ? 0 : second.length))
            return false;
        
        for (int i=0; i<firstLen; i++)
        {
            if (first[i] != second[i])
                return false;
        }
        
        return true;
    }
    
    
	private static byte[] copyByteArray(byte[] buffer, int len)
	{
		// A negative length, as with a -1 end-of-stream read, gives an empty copy.
		if(0 > len)
			len = 0;
		byte[] sizedBuf = new byte [len];
		for (int i=0; i<len; i++)
			sizedBuf[i] = buffer[i];
		return sizedBuf;
	}
	
	
	private boolean hasBytes(byte[] b)
	{
		return null != b && 0<b.length;
	}

	private boolean hasString(String s)
	{
		return null != s && 0<s.length();
	}
}
