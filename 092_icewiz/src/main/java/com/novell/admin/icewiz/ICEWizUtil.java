package com.novell.admin.icewiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Utility Class
 *  
 */
public class ICEWizUtil {
		
	private final static String fileName = "snapins.icewiz.ICEWizUtil"; //$NON-NLS-1$
	
	/**
	 * True only for a non-null array with at least one byte.
	 */
	public static boolean hasBytes( final byte[] data) { return (null != data && 0 < data.length); }
	
	/** True if the string is non-null and it has a length of more than 0. */
    public static boolean hasString(final String s) { return (null != s) &&(0 < s.length()); }
	
	/**
	 * Exact, case-sensitive name comparison. The scan stops at the first match and returns false
	 * when the object has no class definitions.
	 */
	public static boolean isAuxClassDefined(NSObject nameSpaceObject, final String auxClassName) 
	{
		ClassDefinition[] classDefs = nameSpaceObject.getClassDefinitions();
		int i;
		boolean found;
		
		for (i = 0, found = false; i < classDefs.length && !found; i++)
		{
			if ((classDefs[i].getName()).equals(auxClassName)) found = true;
		}
		
		return found;
	}
	
	/**
	 * Adds the auxiliary class with no attribute values, and only when it is not already present.
	 * Failures are swallowed, so callers cannot tell whether the class was added.
	 */
	public static void validateAuxClass (NDSNamespace nameSpace, NSObject nameSpaceObject, ClassDefinition auxClassDef, String auxClassName)
	{
		try
		{
			if (!isAuxClassDefined(nameSpaceObject,auxClassName))
			{			
				nameSpaceObject.addAuxiliaryClassDefinition(auxClassDef,new ObjectAttribute[0]);
				nameSpace.update(nameSpaceObject);
			}
		}
		catch (NamespaceException ns)
		{
		}
		catch (SnapinVetoException sv)
		{
		}
		catch (SPIException spi)
		{ 
		}
	}
	
	/**
	 * Starts false, so if the rights lookup throws SPIException the entry is reported as writable.
	 */
	public static boolean isOEReadOnly(com.novell.application.console.snapin.ObjectEntry objectEntry) 
	{
		boolean reply = false;
		
		try {
			NDSNamespace nameSpace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
			ObjectEntry user = nameSpace.getAuthenticatedIdentity(objectEntry);
			NDSObjectRights rights = 
						(NDSObjectRights) nameSpace.getObjectEffectiveRights(objectEntry,user);
					
			reply = !rights.hasWriteRights();
	
		}
		catch (SPIException spi)
		{}
		
		return reply;	
	}
	
	/**
	 * Stores the whole array as a single case-ignore-list value on the attribute. A null or empty
	 * array adds nothing, and creation errors are swallowed.
	 */
	public static void getStringOA(ObjectAttribute objectAttribute,String[] strArray)
	{
		try
		{
			if ((null != strArray) && (0 < strArray.length))
			{
				Vector list = new Vector();
				
				for (int i = 0; i < strArray.length; i++)
				{
					list.addElement(strArray[i]);
				}
				
				objectAttribute.addComponent(NDSSyntax.SYN_CI_LIST.createValueComponent(list));
			}
		}
		catch (NamespaceException ns)
		{}
		catch (ComponentCreationException ca)
		{}
	}
	
	/**
	 * The order matters. The aux class is ensured first, then the old attribute is deleted and
	 * committed, and only then is the new one added. An attribute with no components leaves the
	 * stored attribute removed.
	 */
	public static void saveObjectAttributes (ClassDefinition cd,NDSNamespace nameSpace, NSObject nameSpaceObject,String auxClass,String auxAttrName,ObjectAttribute objectAttribute)
	{		
		try
		{
			//validate auxClass, really should be done in readers/getters and never again...
			if (!isAuxClassDefined(nameSpaceObject,auxClass))
				validateAuxClass (nameSpace, nameSpaceObject, cd, auxClass);
			
			//assumption next, values removed one by one they should be all gone...later add assumption
			nameSpaceObject.deleteAttribute(auxAttrName);
			// Commits the delete before the add, so the add replaces every old value rather than
			// merging with them.
			nameSpace.update(nameSpaceObject);
			
			//if there is anything left, after deleting the entire structure
			if (objectAttribute.getComponentCount() > 0)
			{
				nameSpaceObject.addAttribute(objectAttribute);
				nameSpace.update(nameSpaceObject);
			}
		}
		catch (NamespaceException ns)
		{}
		catch (SPIException spi)
		{}
		catch (SnapinVetoException sv)
		{}
	}
	
	/**
	 * Flattens every string of every list value into one array, in enumeration order. A missing
	 * attribute returns an empty array, never null.
	 */
	public static String[] readStrings(NSObject nameSpaceObject,String attribute) 
	{
		Vector values = new Vector();
		ObjectAttribute oa = nameSpaceObject.getAttribute(attribute);
		
		if (null != oa)
		{
			Enumeration eNum = oa.getValueComponents();
		
			while (eNum.hasMoreElements())
			{
				ValueList valueList = (ValueList) eNum.nextElement();
				CaseIgnoreListFacade caseIgnoreListFacade = (CaseIgnoreListFacade) valueList.createFacade();
				String[] stringList = caseIgnoreListFacade.getStrings();
				
				for (int i = 0; i < stringList.length; i++)
				{
					values.addElement(stringList[i]);
				}
			}
		}
		
		int size = values.size();
		String[] reply = new String[size];		
		
		for (int i = 0; i < size; i++)
		{
			reply[i] = (String) values.elementAt(i);		
		}
		
		return reply;
	}
	
	//insure exceptional returns, test for writeable before allowing save
	public static String[] retrieveProfiles(ObjectEntry userOE)
	{ 
		// Returns null when the entry is read-only or the lookup fails. It returns an empty array
		// when the attribute is simply absent.
		if (!ICEWizUtil.isOEReadOnly(userOE))
		{
			try
			{
				NDSNamespace nameSpace = (NDSNamespace) userOE.getObjectType().getNamespace();
				NSObject nameSpaceObject = nameSpace.getDetails(userOE);
			
				return readStrings(nameSpaceObject,"iceServerList"); //$NON-NLS-1$
			}
			catch(SPIException spi)
			{}
		}
		
		return null;	
	}
	
	//save values of Profiles
	public static boolean saveProfiles(ObjectEntry userOE,String[] strArray)
	{
		// Always returns true, whether the entry was read-only or the save threw.
		if (!ICEWizUtil.isOEReadOnly(userOE))
		{
			try
			{
				NDSNamespace nameSpace = (NDSNamespace) userOE.getObjectType().getNamespace();
				NSObject nameSpaceObject = nameSpace.getDetails(userOE);
				SchemaDefinition sd = nameSpace.getSchemaDefinition(userOE);
				AttributeDefinition ad = sd.getAttributeDefinition("iceServerList"); //$NON-NLS-1$
				ClassDefinition cd = sd.getClassDefinition("iceAuxInfo"); //$NON-NLS-1$
				ObjectAttribute objectAttribute = new ObjectAttribute ( ad );
				String[] strTemp;
				
				// each profile is stored as a group of five strings
				for(int i = 0; i < strArray.length; i += 5)
				{
					strTemp = new String[5];			
					
					strTemp[0] = strArray[i + 0]; 
					strTemp[1] = strArray[i + 1]; 
					strTemp[2] = strArray[i + 2];
					strTemp[3] = strArray[i + 3]; 
					strTemp[4] = strArray[i + 4]; 
				
					getStringOA(objectAttribute,strTemp);
				}
				
				saveObjectAttributes(cd,nameSpace,nameSpaceObject,"iceAuxInfo","iceServerList",objectAttribute); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (SPIException spi)
			{}
			catch (NamespaceException ns)
			{}
		}
		
		return true;
	}

	/**
	 * Initializes requestProperties so that it no longer has an error
	 * @param requestProperties - eMFrame context for this invocation
	 */
	public static void clearError(Properties requestProperties) {
	
		if (null != requestProperties) {
			requestProperties.put(ICEWizConstants.ICEWIZ_TAG_ERROR_STATUS,
					ICEWizConstants.ICEWIZ_ERR_NOERROR);
			// An empty message id marks that no error message is pending.
			requestProperties.put(ICEWizConstants.ICEWIZ_TAG_ERROR_MSG_ID,"");					
		}
		
		return;
	}
	
	/**
	 * Initializes requestProperties so that it has an error set for display 
	 * @param requestProperties - eMFrame context for this invocation
	 * @param errorMsgID - the unique identifier of the eMFrame string for the error
	 */
	public static void setError(Properties requestProperties,final String errorMsgID)
	{
		// The cast selects the array overload, which treats null as zero patches.
		setError(requestProperties,errorMsgID,(String[]) null);
		return;
	}
	
	/**
	 * Initializes requestProperties so that it has an error set for display
	 * @param requestProperties - eMFrame context for this invocation
	 * @param errorMsgID - the unique identifier of the eMFrame string for the error
	 * @param patch - a String to insert into the optional patch
	 */
	public static void setError(Properties requestProperties,final String errorMsgID,final String patch)
	{
		setError(requestProperties,errorMsgID,new String[] { patch });
		return;
	}
	
	/**
	 * Initializes requestProperties so that it has an error set for display
	 * @param requestProperties - eMFrame context for this invocation
	 * @param errorMsgID - the unique identifier of the eMFrame string for the error
	 * @param patches - Strings to insert into the optional patches
	 */
	public static void setError(final Properties requestProperties,final String errorMsgID,final String[] patches)
	{
		// A null or empty message id clears the error instead of setting one. A null
		// requestProperties is ignored.
		if (!ICEWizUtil.hasString(errorMsgID))
		{
			clearError (requestProperties);				
		}
		else if (null != requestProperties)
		{
			// Null patches count as zero. For example, {"a", null} stores Patches "2", Patch.0 "a"
			// and Patch.1 "".
			final int patchCount = null == patches ? 0 : patches.length;			
			
			requestProperties.put(ICEWizConstants.ICEWIZ_TAG_ERROR_MSG_ID,errorMsgID);
			requestProperties.put(ICEWizConstants.ICEWIZ_TAG_ERROR_STATUS,ICEWizConstants.ICEWIZ_ERR_ERROR);
			requestProperties.put(ICEWizConstants.ICEWIZ_TAG_ERROR_PATCHES,(new Integer (patchCount)).toString());
			
			for (int i = 0; i < patchCount; i++)
			{
				String patch = patches[i];
				
				// A null patch is stored as "", since Properties rejects null values.
				if (null == patch)
					patch = "";

				requestProperties.put(ICEWizConstants.ICEWIZ_TAG_ERROR_PATCH_BASE + (new Integer (i)).toString(),patch);					
			}
		}
		
		return;
	}
	
	public static String getResourceString (final String ID,TaskContext context)
		{
		// Looks the id up in the "templates.ICEWizResources" bundle for the given task context.
		String str = eMFrameUtils.getLocalizedString("templates.ICEWizResources", ID,context); //$NON-NLS-1$
		
		return str;
		}	
}
