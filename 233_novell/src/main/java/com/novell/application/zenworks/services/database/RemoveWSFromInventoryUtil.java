/*
 * Gathers three values from the directory: the scan file name and the MAC values from the
 * workstation object, and the scan path from its first effective inventory policy. It then writes
 * a fixed-layout record file into that path. Each reader swallows its own naming errors and
 * returns null, and any null stops the run.
 */
package com.novell.application.zenworks.services.database;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsString;
import com.novell.service.nds.naming.NdsNameParser;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Removes a workstation from inventory by writing a DELETE .STR file into the
 * scan directory of its workstation inventory policy.
 */
public class RemoveWSFromInventoryUtil
{
	/**
	 * Directory attribute names read from the workstation object and the inventory policy.
	 */
	public static final String ATTR_ZEN_INV_SCAN_FILE_NAME = "zeninvScanFileName";
	public static final String ATTR_ZEN_INV_SCAN_FILE_PATH_COPY = "zeninvScanFilePathCopy";
	public static final String ATTR_ZEN_INV_MAC_ADDRESS = "ZEN:INV MAC Address";

	/**
	 * Returns true only when the record file has been written. A NamingException or a null
	 * context, a null from any reader, or an IOException while writing all yield false.
	 */
	public static boolean removeWSFromInventory(String workstationDN, String treeName)
	{
		DirContext wsContext = null;
		try
		{
			wsContext = NDSUtils.CreateContext(workstationDN, treeName);
		}
		catch(NamingException ne)
		{
			return false;
		}
		if(wsContext == null)
		{
			return false;
		}
		//read the scan file name from the workstation object
		String scanFileName = readScanFileName(wsContext);

		//read the scan directory path from the workstation inventory policy
		String scanDirPath = readScanDirPath(workstationDN, treeName);

		//find the mac addresses
		Vector macAddresses = readMacAddresses(wsContext);

		if(scanFileName != null && scanDirPath != null && macAddresses != null)
		{
			try
			{
				createDeleteSTRFile(workstationDN, treeName, scanFileName, scanDirPath, macAddresses);
			}
			catch(IOException ioe)
			{
				return false;
			}
		}
		else
		{
			return false;
		}		
		return true;
	}
	
	/**
	 * Only the first value of the attribute is used; a missing attribute or a naming error gives
	 * null.
	 */
	private static String readScanFileName(DirContext wsContext)
	{
		try
		{
			NamingEnumeration attributeEnum = NDSUtils.ReadAttributeValues(wsContext, "", ATTR_ZEN_INV_SCAN_FILE_NAME);
			if(attributeEnum != null && attributeEnum.hasMore())
			{
				NdsString value = (NdsString)attributeEnum.nextElement();
				return value.stringValue();
			}
		}
		catch(NamingException ne)
		{
			return null;
		}
		return null;
	}

	/**
	 * Collects every value, keeping characters 1 to 12 of each, so a 14-character value loses its
	 * first and last character. No values gives null, not an empty vector.
	 */
	private static Vector readMacAddresses(DirContext wsContext)
	{
		Vector macAddresses = new Vector(1);
		try
		{
			NamingEnumeration attributeEnum = NDSUtils.ReadAttributeValues(wsContext, "", ATTR_ZEN_INV_MAC_ADDRESS);
			if(attributeEnum != null && attributeEnum.hasMore())
			{
				while(attributeEnum.hasMore())
				{
					String ma = ((NdsString)attributeEnum.nextElement()).stringValue();
					macAddresses.addElement(ma.substring(1,13));
				}
			}
			else
			{
				return null;
			}
		}
		catch(NamingException ne)
		{
			return null;
		}
		return macAddresses;
	}	

	/**
	 * Only the first effective policy is used. Its name is parsed as an NDS name and looked up
	 * under the tree's initial context, and the first value of the scan-path copy attribute is
	 * returned.
	 */
	private static String readScanDirPath(String workstationDN, String treeName)
	{
		//Get the scan directory path from the workstation inventory policy
        Vector effectivePolicies = null;
        try
        {
			effectivePolicies =
			NDSPolicyLocator.getSpecificEffectivePolicies(treeName,workstationDN,1,1,
														  "zenpolWorkstationType",
														  "Workstation Inventory");
        }
        catch(Exception e)
        {
        	return null;
        }

		//just read the first effective policy
        if(effectivePolicies.size()>0)
        {
       		NDSPolicy workstation_policy =  (NDSPolicy)effectivePolicies.elementAt(0);
			String workstationPolicyDn = workstation_policy.getPolicyName();
			if(workstationPolicyDn != null)
			{

				try
				{
					InitialDirContext initial_dir_ctx = null;	
					Hashtable hashTable = new Hashtable();
					hashTable.put(Context.INITIAL_CONTEXT_FACTORY,"com.novell.service.nds.naming.NdsInitialContextFactory");
					hashTable.put(Context.PROVIDER_URL,"nds://"+treeName);
					initial_dir_ctx = new InitialDirContext(hashTable);
			 		NameParser	parser = new NdsNameParser();
			 		DirContext	ws_pol_ctx = (DirContext)initial_dir_ctx.lookup(parser.parse(workstationPolicyDn));
					String ws_pol_attr[] = {ATTR_ZEN_INV_SCAN_FILE_PATH_COPY};
					Attributes attributes = ws_pol_ctx.getAttributes("",ws_pol_attr);
					Attribute zen_inv_scan_file_path = attributes.get(ATTR_ZEN_INV_SCAN_FILE_PATH_COPY);
					if(zen_inv_scan_file_path == null)
					{
						return null;
					}
					return ((NdsCaseIgnoreString)zen_inv_scan_file_path.get()).stringValue();
				}
				catch (NamingException ne)
				{
		            return null;
				}			
			}
			else
			{
				return null;
            }
        }
        else
        {
        	return null;
        }
	}
	
	/**
	 * Writes to scanFileName + "_001.STR" inside scanDirPath, joined with a backslash, replacing
	 * any existing file. writeChars emits each character as two bytes, high byte first, and every
	 * line ends with a lone carriage return.
	 */
	private static void createDeleteSTRFile(String workstationDN,
											String treeName,
											String scanFileName,
											String scanDirPath,
											Vector macAddresses) throws IOException
	{
		String temp = scanFileName+"_001.STR";
		String strFileName = scanDirPath+"\\"+temp;
		String lineSeparator ="\r";
		DataOutputStream out =
			new DataOutputStream(new FileOutputStream(strFileName));
		// Hashes only the bare file name, not the directory, and writes it in lowercase
		// hexadecimal.
		out.writeChars(Long.toHexString(getHashCode(temp)));	//hash code of .STR file name
		out.writeChars(lineSeparator);
		out.writeChars("1");
		
		// Runs 66 times, so the line is "1" followed by 66 zeros.
		for(int i=1;i<67;i++)
		{
			out.writeChars("0");
		}
		out.writeChars(lineSeparator);
		
		out.writeChars("00000550");

		// Adds 66 more zero fields after the first value, each preceded by a comma.
		for(int i=1;i<67;i++)
		{
			out.writeChars(",00000000");
		}
		out.writeChars(lineSeparator);
		out.writeChars("[Identification],00000000");
		out.writeChars(lineSeparator);
		out.writeChars(workstationDN);
		out.writeChars(lineSeparator);
		out.writeChars(treeName);
		out.writeChars(lineSeparator);
		// The MAC count is written first, then each MAC on its own line in the order read.
		out.writeChars(new Integer(macAddresses.size()).toString());
		out.writeChars(lineSeparator);
		for(int i=0; i<macAddresses.size(); i++)
		{
			out.writeChars((String)macAddresses.elementAt(i));
			out.writeChars(lineSeparator);
		}
		out.writeChars("DELETE");
		out.writeChars(lineSeparator);
		//current time
		out.writeChars(new Long(System.currentTimeMillis()).toString());
		out.writeChars(lineSeparator);
		out.writeChars("0");
		out.writeChars(lineSeparator);

		out.writeChars("dummy replica server"); 
		out.writeChars(lineSeparator);
		out.writeChars("[EOF]");
		out.close();
	}

	/**
	 * Short strings, e.g. "AB", give 65 * 37 + 66 = 2471. After every step the value is reduced
	 * modulo 2^32 by repeatedly subtracting 2^32. The name passed in always ends with the 8
	 * characters "_001.STR", so a scan file name of 8 or more characters takes the sampling
	 * branch.
	 */
	private static long getHashCode( String string )
	/***************************************************************************
	** Summary:
	**      Calculate the hash code of a string.
	** Parameters:
	**      string  The string to calculate hash code for.
	** Returns:
	**      The calculated hash code.
	***************************************************************************/
	{
		long hashValue = 0;
		int index = 0;
		int stringLen = string.length();

		/*
		** If the string is short, use all of its characters. Otherwise just
		** take characters spaced evenly through the string.
		*/

		if ( stringLen < 16 )
		{
			int stringCnt = stringLen;

			for ( stringCnt = stringLen; stringCnt > 0; stringCnt-- )
			{
				hashValue = hashValue * 37 + string.charAt( index++ );
				while ( hashValue > 0xFFFFFFFFL )
				{
					hashValue -= (0xFFFFFFFFL + 1L);
				}
			}
		}
		else
		{
			// Samples every delta-th character: for 20 characters delta is 2, so indexes 0, 2 ...
			// 18 are used, ten steps in all.
			int delta = stringLen / 8;
			int stringCnt = stringLen;

			while ( stringCnt > 0 )
			{
				hashValue = hashValue * 39 + string.charAt( index );
				while ( hashValue > 0xFFFFFFFFL )
				{
					hashValue -= (0xFFFFFFFFL + 1L);
				}

				stringCnt -= delta;
				index += delta;
			}
		}

		return( hashValue );
	}
}
