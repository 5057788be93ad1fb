/*
 * Holds eight on/off choices for which user and workstation details a help desk trouble ticket
 * carries, plus a version number, and converts them to and from a fixed binary record kept as one
 * value of a directory attribute. Write and Read produce and consume the layout in the same order:
 * a 16-bit version, a 16-bit pad, then eight 32-bit fields, so 2 + 2 + 8 × 4 = 36 bytes.
 * readTroubleTicketConfig decodes the first value of an attribute. saveTroubleTicketConfig
 * serializes with Write and then either builds a new attribute or replaces the values of the
 * existing one.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class HelpDeskPolicyTTConfig
{
	private int nVersion;
	/**
	 * The setters and the boolean constructor store only 1 or 0, but Read stores whatever integer
	 * the record holds, so the getters can return other values.
	 */
	private int userContext;
	private int userTree;
	private int userPhone;
	private int userLocation;
	private int userFullName;
	private int workstationID;
	private int workstationTree;
	private int workstationInventory;

	public HelpDeskPolicyTTConfig()
	{
	}

	/**
	 * The parameter order puts location before phone, unlike the field and record order, so
	 * positional callers must follow this signature. The version stays 0 here.
	 */
	public HelpDeskPolicyTTConfig(	boolean userContextBool,
	                              	boolean userTreeBool,
	                              	boolean userLocationBool,
	                              	boolean userPhoneBool,
                                  	boolean workstationIDBool,
                                  	boolean workstationTreeBool,
                                  	boolean workstationInventoryBool)
	{
		userContext = (userContextBool == true)?1:0;
		userTree = (userTreeBool == true)?1:0;
		userPhone = (userPhoneBool == true)?1:0;
		userLocation = (userLocationBool == true)?1:0;
		// There is no parameter for the full-name flag, so it always starts cleared and can only
		// be set through setUserFullName or Read.
		userFullName = 0;
		workstationID = (workstationIDBool == true)?1:0;
		workstationTree = (workstationTreeBool == true)?1:0;
		workstationInventory = (workstationInventoryBool == true)?1:0;
	}

	public int getVersion()
	{
		return nVersion;
	}
	public int getUserContext()
	{
		return userContext;
	}
	public int getUserTree()
	{
		return userTree;
	}
	public int getUserPhone()
	{
		return userPhone;
	}
	public int getUserLocation()
	{
		return userLocation;
	}
	public int getUserFullName()
	{
		return userFullName;
	}
	public int getWorkstationID()
	{
		return workstationID;
	}
	public int getWorkstationTree()
	{
		return workstationTree;
	}
	public int getWorkstationInventory()
	{
		return workstationInventory;
	}
	public void setVersion(int v)
	{
		nVersion = v;
	}
	public void setUserContext(boolean b)
	{
		userContext = (b == true)?1:0;
	}
	public void setUserTree(boolean b)
	{
		userTree = (b == true)?1:0;
	}

	public void setUserPhone(boolean b)
	{
		userPhone = (b == true)?1:0;
	}
	public void setUserLocation(boolean b)
	{
		userLocation = (b == true)?1:0;
	}
	public void setUserFullName(boolean b)
	{
		userFullName = (b == true)?1:0;
	}
	public void setWorkstationID(boolean b)
	{
		workstationID = (b == true)?1:0;
	}
	public void setWorkstationTree(boolean b)
	{
		workstationTree = (b == true)?1:0;
	}
	public void setWorkstationInventory(boolean b)
	{
		workstationInventory = (b == true)?1:0;
	}

	/**
	 * The field order must match Write exactly, because the record has no tags and each value is
	 * found only by its position.
	 */
	public void Read(DataInputStream is) throws IOException
	{
		nVersion = ByteStreamReader.Readnuint16(is);// Version
		// The two pad bytes are discarded so that the first 32-bit field starts at byte offset 4,
		// matching the zero pad that Write emits.
		ByteStreamReader.Readnuint16(is);// pad 2 bytes

		userContext = ByteStreamReader.Readnuint32(is);
		userTree = ByteStreamReader.Readnuint32(is);
		userPhone = ByteStreamReader.Readnuint32(is);
		userLocation = ByteStreamReader.Readnuint32(is);
		userFullName = ByteStreamReader.Readnuint32(is);
		workstationID = ByteStreamReader.Readnuint32(is);
		workstationTree = ByteStreamReader.Readnuint32(is);
		workstationInventory = ByteStreamReader.Readnuint32(is);
	}
	public void Write(DataOutputStream dos) throws IOException
	{
		ByteStreamReader.Writenuint16(dos, nVersion);
		// Writes the two zero pad bytes that Read skips.
		ByteStreamReader.Writenuint16(dos, 0);

		ByteStreamReader.Writenuint32(dos, userContext);
		ByteStreamReader.Writenuint32(dos, userTree);
		ByteStreamReader.Writenuint32(dos, userPhone);
		ByteStreamReader.Writenuint32(dos, userLocation);
		ByteStreamReader.Writenuint32(dos, userFullName);
		ByteStreamReader.Writenuint32(dos, workstationID);
		ByteStreamReader.Writenuint32(dos, workstationTree);
		ByteStreamReader.Writenuint32(dos, workstationInventory);
	}

	/**
	 * Concatenates the eight flags with no separators and leaves out the version, so all set gives
	 * "11111111" and the values in main give "12345678".
	 */
	public String toString()
	{
    	StringBuffer buffer = new StringBuffer();
	    buffer.append(userContext);
	    buffer.append(userTree);
	    buffer.append(userPhone);
	    buffer.append(userLocation);
	    buffer.append(userFullName);
	    buffer.append(workstationID);
	    buffer.append(workstationTree);
	    buffer.append(workstationInventory);
    	return buffer.toString();
	}

    /**
     * A null attribute or one with no values yields a fresh instance with every field 0. Otherwise
     * only the first value component is decoded, and it must be a HexValue holding the 36-byte
     * record.
     */
    public static HelpDeskPolicyTTConfig readTroubleTicketConfig(NDSObjectAttribute attrib) throws IOException
    {
		HelpDeskPolicyTTConfig ttConfig = new HelpDeskPolicyTTConfig();
    	if(attrib != null)
    	{
	    	Enumeration valueSet = attrib.getValueComponents();
        	if(valueSet.hasMoreElements())
        	{
        		ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
				DataInputStream dis = new DataInputStream(bais);
				ttConfig.Read(dis);
				bais.close();
			}
		}
		return ttConfig;
	}

    /**
     * Picks the path by whether the object already has the named attribute: a missing one is
     * created, and an existing one has its values replaced in place.
     */
    public static void saveTroubleTicketConfig(NSObject nsObj, HelpDeskPolicyTTConfig ttConfig ,String attributeName, NDSSyntax syntax ) throws SPIException,NamespaceException,ComponentCreationException, IOException
    {
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

	    NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute(attributeName);
    	if(attrib == null)
       	{
        	// The null attrib is passed on only to fill the parameter, because the create path
        	// builds its own attribute.
        	createTroubleTicketConfig(attrib,ttConfig,attributeName,syntax,ns,nsObj,oe);
        }
        else
		{
    		modifyTroubleTicketConfig(attrib,ttConfig,syntax);
		}
	}


	/**
	 * The attribute parameter is overwritten at once, so its incoming value is never used. The
	 * method resolves the attribute definition through the object's namespace, serializes the
	 * config into a single value component and adds the new attribute to the object.
	 */
	public static void createTroubleTicketConfig(NDSObjectAttribute attribute,
                                                 HelpDeskPolicyTTConfig ttConfig,
                                                 String attributeName,
                                                 NDSSyntax syntax,
                                                 NDSNamespace ns,
                                                 NSObject nsObj,
                                                 ObjectEntry oe )
    	throws SPIException,NamespaceException,ComponentCreationException, IOException
	{
        NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attributeName);
        attribute = new NDSObjectAttribute(def);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		ttConfig.Write(dos);
		baos.flush();
		ValueComponent vc = syntax.createValueComponent(baos.toByteArray());
		attribute.addComponent(vc);
		nsObj.addAttribute(attribute);
	}


	/**
	 * Serializes first and then clears every existing value before adding the new one, so the
	 * attribute ends up holding exactly one value, which is the one readTroubleTicketConfig
	 * consumes.
	 */
	public static void modifyTroubleTicketConfig(NDSObjectAttribute attrib, HelpDeskPolicyTTConfig ttConfig, NDSSyntax syntax) throws ComponentCreationException,NamespaceException, IOException
	{
		// write out the new values.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		ttConfig.Write(dos);
		baos.flush();

        attrib.removeAllComponents();
		ValueComponent vc = syntax.createValueComponent(baos.toByteArray());
		attrib.addComponent(vc);
		baos.close();
	}

	/**
	 * Performs a round-trip check. It assigns the distinct values 1 through 8 directly to the
	 * fields, writes them to a local file and reads them back. It prints "12345678" when Read and
	 * Write agree on the field order, while the version stays 0 throughout.
	 */
	public static void main(String[] args)
	{
    	HelpDeskPolicyTTConfig ttConfig = new HelpDeskPolicyTTConfig();
    	try {
    		ttConfig.userContext = 1;
	    	ttConfig.userTree = 2;
	    	ttConfig.userPhone = 3;
	    	ttConfig.userLocation = 4;
	    	ttConfig.userFullName = 5;
	    	ttConfig.workstationID = 6;
	    	ttConfig.workstationTree = 7;
	    	ttConfig.workstationInventory = 8;
    	    DataOutputStream outStream = new DataOutputStream(new FileOutputStream ("D:\\TT.config"));
    	    ttConfig.Write( outStream );
    	    outStream.close();

    	    DataInputStream inStream = new DataInputStream(new FileInputStream ("D:\\TT.config"));
    	    ttConfig.Read( inStream );
    	    inStream.close();

    	    System.out.println( ttConfig.toString() );
	    }
	    catch( IOException e )
	    {
	        System.out.println( "too bad " + e.toString() );
	    }
	}
}
