/*
 * Holds one server's role code and scan directory. The provides* and has* queries test single bits
 * of the role, and the Dir getters build subfolders under the normalised scan path. The full
 * constructor rewrites the path given, in a form chosen by flag, before storing it.
 */
package com.novell.zenworks.desktop.inventory.common;

public class InventoryService implements ZENWorksInventoryConstants, InventoryServiceTypes
{
    private int serverRole_;
    private String scan_file_path;
    private String seperator = System.getProperties().getProperty("file.separator"); 
    public String PathString; 
    private String zenInvComponentStatus;
    
    /**
     * An empty or null scanDirPath is stored unchanged. A path shorter than two characters makes
     * substring(2) throw a StringIndexOutOfBoundsException, which is a subclass of the declared
     * exception.
     */
    public InventoryService(int flag, int serverRole, String scanDirPath, 
    		String done)
        throws IndexOutOfBoundsException
    {
        serverRole_ = serverRole;
        zenInvComponentStatus = done;
        
        // normalize the path
       
        if(scanDirPath!=null && !scanDirPath.equals(""))
        {
        // Drops the first two characters and everything up to the first backslash. For example,
        // \\srv\vol\dir becomes srv\vol\dir, then vol\dir.
        String temp = scanDirPath.substring(2);
		scanDirPath=temp.substring(temp.indexOf("\\")+1);
        
		if(flag == 1)
        {
        	// Flag 1 turns the first segment into a drive-style prefix: vol\dir gives index 4,
        	// temp1 vol and rest \dir, so the result is vol:\dir. Without a backslash, index is
        	// length+1, so vol becomes vol:.
        	int index = scanDirPath.indexOf("\\")+1;
        	if(index == 0)
        		index = scanDirPath.length()+1;
        	String temp1 =  scanDirPath.substring(0, index-1);
        	scanDirPath = scanDirPath.substring(index-1);
        	scanDirPath = temp1+":"+scanDirPath;
        }
		else if(flag==2)
		{
			// the native call stores the resolved path in PathString
			DirectoryRights right = new DirectoryRights();
			right.GetSharePath(this,"",scanDirPath);
			// Any flag other than 1 or 2 keeps the stripped path as it is.
			scanDirPath=PathString;
		}
        }
        scan_file_path = scanDirPath;
    }
    
    public InventoryService(int serverRole)
    {
        serverRole_ = serverRole;
    }
    
    /**
     * Each query tests one bit. ROOT_DB_WKS (29) also makes isStandAlone true, because it includes
     * IS_STAND_ALONE.
     */
    public boolean providesStagingService()
    {
        if( (serverRole_ & STAGING_SERVICE) != 0)
            return true;
        else
            return false;
    }
    
    public boolean providesInventoryService()
    {
        if( (serverRole_ & INVENTORY_SERVICE) != 0)
            return true;
        else
            return false;
    }
    
    public boolean providesEnterpriseService()
    {
        if( (serverRole_ & ENTERPRISE_SERVICE) != 0)
            return true;
        else
            return false;
    }
    
    public boolean hasDatabase()
    {
        if( (serverRole_ & DB_PRESENT) != 0)
            return true;
        else
            return false;
    }
    
    public boolean isStandAlone()
    {
        if( (serverRole_ & IS_STAND_ALONE) != 0)
            return true;
        else
            return false;
    }
    
    public String getScanDir()
    {
        return scan_file_path;
    }
    
    public String getDBDir()
    {
        return (scan_file_path + seperator + "DbDir");
    }
    
    public String getEntMergeDir()
    {
        return (scan_file_path + seperator + "EntMergeDir");
    }
    
    public String getEntPushDir()
    {
        return (scan_file_path + seperator + "EntPushDir");
    }

	public String getZenInvComponentStatus()
	{
		return zenInvComponentStatus;
	}
}
