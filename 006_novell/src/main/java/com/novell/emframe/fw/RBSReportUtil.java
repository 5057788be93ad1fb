/*
 * Static helpers for role-based reports. They read eMFrame system settings and fall back to fixed
 * defaults, and they resolve localized display names for roles, tasks and categories through
 * RBSUtil. They also pull named entries out of semicolon-separated parameter strings and turn a
 * rights bitmask into a localized, comma-separated list of right names. Each settings reader
 * fetches SystemConfig for the given context on every call. The methods share no state, so they
 * may be called in any order.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSCategory;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;

import java.util.Properties;

/**
 * A utility class that contains common functions between RBS related programs.
 *
 */
public class RBSReportUtil
{ 
 
	/**
	 * Returns the stored value in its original case when it equals "true" or "false" ignoring
	 * case, so "TRUE" comes back as "TRUE". A null value or any other text, such as "yes", becomes
	 * "false". Callers receive a String, not a boolean.
	 */
	public static String isDynamicGroupEnabled(TaskContext context)
	{
		String dynamicGroupEnabled = null;
		dynamicGroupEnabled = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.enable");
		if((dynamicGroupEnabled == null) || (!dynamicGroupEnabled.equalsIgnoreCase("false") && !dynamicGroupEnabled.equalsIgnoreCase("true")))
		{
			dynamicGroupEnabled = "false";
		}
		return dynamicGroupEnabled;
	}
	//Gets the Role discovery setting
    public static String getRoleDiscoveryDomain(TaskContext context)
    {
		String roleDiscoveryDomain = null;
		roleDiscoveryDomain = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.Role.discoveryDomain");
		// Only parent, partition or root are accepted, in any case. A null or unrecognised value
		// falls back to "parent", while an accepted value is returned with its original casing.
		if((roleDiscoveryDomain == null) || (!roleDiscoveryDomain.equalsIgnoreCase("parent") && !roleDiscoveryDomain.equalsIgnoreCase("partition") && !roleDiscoveryDomain.equalsIgnoreCase("root")))
		{
			roleDiscoveryDomain = "parent";
		}
		return roleDiscoveryDomain;
    }

    //Gets the Dynamic Group discovery setting
    public static String getDynamicGroupDiscoveryDomain(TaskContext context)
    {
		String dynamicGroupDiscoveryDomain = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.discoveryDomain");
		// Uses the same validation and "parent" default as the role discovery setting, but reads
		// the dynamic group key instead.
		if((dynamicGroupDiscoveryDomain == null) || (!dynamicGroupDiscoveryDomain.equalsIgnoreCase("parent") && !dynamicGroupDiscoveryDomain.equalsIgnoreCase("partition") && !dynamicGroupDiscoveryDomain.equalsIgnoreCase("root")))
		{
			dynamicGroupDiscoveryDomain = "parent";
		}
		return dynamicGroupDiscoveryDomain;
    }
	
	//Gets the Dynamic Group search type
    public static String getDynamicGroupSearchType(TaskContext context)
    {
		String dynamicGroupSearchType = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.Searchtype");
		// Only the two listed search types pass, ignoring case. Null or anything else yields
		// "DynamicGroupObjectsOnly".
		if((dynamicGroupSearchType == null) || (!dynamicGroupSearchType.equalsIgnoreCase("DynamicGroupObjectsOnly") && !dynamicGroupSearchType.equalsIgnoreCase("DynamicGroupObjects&AuxClasses")))
		{
			dynamicGroupSearchType = "DynamicGroupObjectsOnly";
		}
		return dynamicGroupSearchType;
    }

    public static String getRoleDisplayName(TaskContext context, ObjectEntry treeOE, String roleFDN) throws SPIException
    { 		
		AdminNamespace ns = treeOE.getAdminNamespace();
		// The FDN is resolved within the namespace that owns treeOE before localizing. A failed
		// lookup surfaces to the caller as SPIException.
		ObjectEntry taskOE = ns.getObjectEntry(treeOE, roleFDN);
		return RBSUtil.getLocalizedDisplayName(context, taskOE);
    }
    
    public static String getRoleDisplayName(TaskContext context, ObjectEntry roleOE)
    { 		
		return RBSUtil.getLocalizedDisplayName(context, roleOE);
    }
    
    public static String getRoleDisplayName(TaskContext context, RBSRole rbsRole)
    { 		
		return RBSUtil.getLocalizedDisplayName(context, rbsRole.getObjectEntry());
    }
    
    public static String getTaskDisplayName(TaskContext context, ObjectEntry treeOE, String taskFDN) throws SPIException
    { 		
		AdminNamespace ns = treeOE.getAdminNamespace();
		ObjectEntry taskOE = ns.getObjectEntry(treeOE, taskFDN);
		return RBSUtil.getLocalizedDisplayName(context, taskOE);
    }

    public static String getTaskDisplayName(TaskContext context, RBSTask rbsTask) throws SPIException
    { 		
		return RBSUtil.getLocalizedDisplayName(context, rbsTask.getObjectEntry());
    }

    public static String getCategoryDisplayName(TaskContext context, ObjectEntry treeOE, String taskFDN) throws SPIException
    { 		
		AdminNamespace ns = treeOE.getAdminNamespace();
		// This performs the same namespace lookup and localization as the role and task variants.
		// The only difference is that it is applied to the category FDN passed in.
		ObjectEntry taskOE = ns.getObjectEntry(treeOE, taskFDN);
		return RBSUtil.getLocalizedDisplayName(context, taskOE);
    }
    
    public static String getCategoryDisplayName(TaskContext context, RBSCategory rbsCategory)
    { 		
		return RBSUtil.getLocalizedDisplayName(context, rbsCategory.getObjectEntry());
    }
    
    
    static public String getResourceBundleFromParameters(String paramStr)
    {
    	// get the resource properties file
        Properties parameters = eMFrameUtils.parseParameters(paramStr,";");
        return (String) parameters.get("resource-properties-file");
    }
    
    static public String getDisplayNameKeyFromParameters(String paramStr)
    {
    	// get the display name key
        Properties parameters = eMFrameUtils.parseParameters(paramStr,";");
        return (String) parameters.get("display-name-key");
    }
    
    static public String convertLongToPrivilegeDisplayString (TaskContext context, String attrName, long priv)
    {
    	// count records how many right names have been appended, so a ", " separator goes only
    	// between names and never before the first one.
    	int count = 0;
    	String displayString = "";
        
        // "[Entry Rights]", matched ignoring case, selects the entry-right meanings of the bits:
        // 0x10 Supervisor, then 0x1 Browse, 0x2 Create, 0x4 Delete and 0x8 Rename. Any other
        // attribute name is read as attribute rights. For example, "[Entry Rights]" with priv 0x13
        // yields Supervisor, Browse, Create.
        if(attrName.equalsIgnoreCase("[Entry Rights]"))
        {
        	if((priv & 0x00000010) == 0x00000010)
        	{
        		if(count>0) {
        			displayString += ", "; 
        		}
        		// Every right name is looked up in the FwResources bundle under the key
        		// "RBSReport.Rights." followed by the right name, so the output follows the
        		// context's locale.
        		displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Supervisor", context);
        		count++;
        	}
        	if((priv & 0x00000001) == 0x00000001)
        	{
        		if(count>0) {
        			displayString += ", "; 
        		}
        		displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Browse", context);
        		count++;
        	}
        	if((priv & 0x00000002) == 0x00000002)
        	{
        		if(count>0) {
        			displayString += ", "; 
        		}
        		displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Create", context);
        		count++;
        	}
        	if((priv & 0x00000004) == 0x00000004)
        	{
        		if(count>0) {
        			displayString += ", "; 
        		}
        		displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Delete", context);
        		count++;
        	}
        	if((priv & 0x00000008) == 0x00000008)
        	{
        		if(count>0) {
        			displayString += ", "; 
        		}
        		displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Rename", context);
        		count++;
        	}
        }//end if(attrName.equalsIgnoreCase("[Entry Rights]"))
        else //Attribute rights
        {
            // In attribute rights Supervisor is bit 0x20, not 0x10. The same low bits mean
            // Compare, Read, Write and AddSelf here. Names are emitted in this fixed check order,
            // so priv 0x21 yields Supervisor, Compare.
            if((priv & 0x00000020) == 0x00000020)
            {
            	if(count>0) {
            		displayString += ", "; 
            	}
            	displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Supervisor", context);
            	count++;
            }
            if((priv & 0x00000001) == 0x00000001)
            {
            	if(count>0) {
            		displayString += ", "; 
            	}
            	displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Compare", context);
            	count++;
            }
            if((priv & 0x00000002) == 0x00000002)
            {
            	if(count>0) {
            		displayString += ", "; 
            	}
            	displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Read", context);
            	count++;
            }
            if((priv & 0x00000004) == 0x00000004)
            {
            	if(count>0) {
            		displayString += ", "; 
            	}
            	displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Write", context);
            	count++;
            }
            if((priv & 0x00000008) == 0x00000008)
            {
            	if(count>0) {
            		displayString += ", "; 
            	}
            	displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"AddSelf", context);
            	count++;
            }
    		// Self is checked last and so always appears at the end of the list when it is
    		// present.
    		if((priv & 0x80000000) == 0x80000000) {
    			
            	if(count>0) {
            		displayString += ", "; 
            	}
    			displayString += eMFrameUtils.getLocalizedString("FwResources", "RBSReport"+"."+"Rights"+"."+"Self", context);
            	count++;
    		}
        }

    	// The result is an empty string when no recognised bit is set, for example when priv is 0
    	// or when attribute rights are asked for with only bit 0x10 set.
    	return displayString;
    }
}
