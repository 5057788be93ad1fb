/*
 * Static lookup tables for inventory server roles. Roles take three forms here: bit-flag role
 * codes from InventoryServiceTypes, a nine-slot index (the row and column order of the change
 * matrices and the state arrays), and a four-slot basic index (Root, Intermediate, Leaf,
 * Standalone, the order of getRoleNames). The static block maps localized names to role codes
 * once, at class load. The get*Index methods convert role codes or names into these indexes, which
 * then select entries from the arrays. Callers must pass an index of the right form, because the
 * arrays are not bounds-checked.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class InvServiceInfo implements InventoryServiceTypes
{
    /**
     * Size of the basic index, and so the length of getRoleNames.
     */
    private static final int NUM_ROLES = 4;
	private static Hashtable mapping;
	private static ResourceBundle resource = null;
	/**
	 * Indexed by the nine-slot role index. Each entry is true exactly where that role's code has
	 * the DB_PRESENT bit. For example, slot 7 is Leaf with database, which is 17 and includes 16.
	 */
	private static boolean[] databaseState = {true, true, false, true, true, false, false, true, true};
	/**
	 * True exactly where the role code has the INVENTORY_SERVICE bit, that is, slots 1, 4, 5, 6, 7
	 * and 8.
	 */
	private static boolean[] workstationState = {false, true, false, false, true, true, true, true, true};
	/**
	 * Indexed by the four-slot basic index. Root and Standalone always carry a database;
	 * getRoleForName(String, boolean, boolean) forces DB for these same two.
	 */
	private static boolean[] dbMandatoryState = {true, false, false, true};
	private static boolean[] wksMandatorState = {false, false, true, true};
	/**
	 * Base code for each basic index before the DB and workstation bits are added: Root 4
	 * (ENTERPRISE_SERVICE), Intermediate 2, Leaf 0, Standalone 8.
	 */
	private static int[] basicRoleValues = {4, 2, 0, 8};
	/**
	 * Rows are the current nine-slot role and columns the new one, in the order given by the row
	 * labels. The diagonal is 0. Read through getRoleChangeValue.
	 */
	private static int[][] rolesChangeMatrix = {
		 {0,2,2,2,2,2,0,0,0},//From Root
		 {3,0,3,3,2,2,0,0,0},//From Root With Workstations
		 {2,2,0,2,2,2,0,0,0},//From Intermediate
		 {2,2,2,0,2,2,0,0,0},//From Intermediate With Database
		 {3,2,3,3,0,2,0,0,0},//From Intermediate Database with Workstations
		 {3,2,2,3,2,0,0,0,0},//From Intermediate With Workstations
		 {3,2,3,3,2,1,0,2,1},//From Leaf
		 {3,1,3,3,1,2,2,0,1},//From Leaf With database
		 {3,1,3,3,2,2,2,2,0}//From Standalone
      };
    /**
     * Parallel to rolesChangeMatrix: the key for row r, column c is "ERROR" followed by r and c.
     */
    private static String[][] rolesErrorMatrix = {
      	{"ERROR00","ERROR01","ERROR02","ERROR03","ERROR04","ERROR05","ERROR06","ERROR07","ERROR08"},//From Root
      	{"ERROR10","ERROR11","ERROR12","ERROR13","ERROR14","ERROR15","ERROR16","ERROR17","ERROR18"},//From Root With Workstations
      	{"ERROR20","ERROR21","ERROR22","ERROR23","ERROR24","ERROR25","ERROR26","ERROR27","ERROR28"},//From Intermediate
      	{"ERROR30","ERROR31","ERROR32","ERROR33","ERROR34","ERROR35","ERROR36","ERROR37","ERROR38"},//From Intermediate With Database
      	{"ERROR40","ERROR41","ERROR42","ERROR43","ERROR44","ERROR45","ERROR46","ERROR47","ERROR48"},//From Intermediate Database with Workstations
      	{"ERROR50","ERROR51","ERROR52","ERROR53","ERROR54","ERROR55","ERROR56","ERROR57","ERROR58"},//From Intermediate With Workstations
      	{"ERROR60","ERROR61","ERROR62","ERROR63","ERROR64","ERROR65","ERROR66","ERROR67","ERROR68"},//From Leaf
      	{"ERROR70","ERROR71","ERROR72","ERROR73","ERROR74","ERROR75","ERROR76","ERROR77","ERROR78"},//From Leaf With database
      	{"ERROR80","ERROR81","ERROR82","ERROR83","ERROR84","ERROR85","ERROR86","ERROR87","ERROR88"}//From Standalone
      };
	private static Tracer tracer = Tracer.getTracer("Z_Common", "ZENInv - Common", Tracer.BACKGROUND);
	
	/**
	 * Runs once at class load and maps each localized name to its role code. A missing bundle or
	 * key is only traced, which leaves resource or mapping incomplete for every later lookup.
	 */
	static
	{
		try
		{
			resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
			mapping = new Hashtable();
			mapping.put(resource.getString("Root Server"), new Integer(ROOT_DB));
			mapping.put(resource.getString("Root Server with Workstations"), new Integer(ROOT_DB_WKS));
			mapping.put(resource.getString("Intermediate Server"), new Integer(INTERMEDIATE));
			mapping.put(resource.getString("Intermediate Server with Database"), new Integer(INTERMEDIATE_DB));
			mapping.put(resource.getString("Intermediate Server with Database & Workstations"), new Integer(INTERMEDIATE_DB_WKS));
			mapping.put(resource.getString("Intermediate Server with Workstations"), new Integer(INTERMEDIATE_WKS));
			mapping.put(resource.getString("Leaf Server"), new Integer(LEAF_WKS));
			mapping.put(resource.getString("Leaf Server with Database"), new Integer(LEAF_DB_WKS));
			mapping.put(resource.getString("Standalone Server"), new Integer(STANDALONE));
		}
		catch(MissingResourceException ex)
		{			
			tracer.out(ServerConstants.SUPPORT,"Missing resource...");
		}
	}

    public static int numRoles()
    {
        return NUM_ROLES;
    }
    
    /**
     * Builds a new array on each call, in basic index order. These are the only names that
     * getNameForRole searches.
     */
    public static String[] getRoleNames()
    {
        String[] roleNames = new String[numRoles()];
        roleNames[0] = resource.getString("Root Server");
        roleNames[1] = resource.getString("Intermediate Server");
        roleNames[2] = resource.getString("Leaf Server");
        roleNames[3] = resource.getString("Standalone Server");
        return roleNames;
    }
    
    /**
     * A name that is not in mapping gives null, so the unboxing throws a NullPointerException.
     */
    public static int getRoleForName(String name)
	{
		return ((Integer)mapping.get(name)).intValue();
	}

	/**
	 * Searches only the four basic names, so only codes 20, 2, 1 and 25 find a name. For example,
	 * 19 (Intermediate with database and workstations) returns "".
	 */
	public static String getNameForRole(int roleInt)
    {
        String[] roleNames = getRoleNames();
        for(int i = 0; i < roleNames.length; i++)
        {
            if(((Integer)mapping.get(roleNames[i])).intValue() == roleInt)
                return roleNames[i];
        }
        return "";
    }
    
    /**
     * Builds a role code from a basic index and two flags: the first adds DB_PRESENT and the
     * second adds INVENTORY_SERVICE. For Root with both flags: 4 becomes 12, then 12+16+1 = 29,
     * which is ROOT_DB_WKS.
     */
    public static int getRoleForName(int index, boolean extendedA, boolean extendedB)
    {
        int val = 0;
        int roleVal = basicRoleValues[index];
        // Root with workstations also gets the IS_STAND_ALONE bit, as ROOT_DB_WKS does.
        if((roleVal == ENTERPRISE_SERVICE) && extendedB)
            roleVal = 12;
        if(extendedA)
            roleVal += DB_PRESENT;
        if(extendedB)
            ++roleVal;
        return roleVal;
    }
    
    /**
     * Converts a role code to the nine-slot index used by the matrices and the state arrays, and
     * returns -1 for any code not listed.
     */
    public static int getBasicRoleIndex(int role)
    {
        int index = -1;
        switch(role)
        {
            case ROOT_DB:
                index = 0;
                break;
            case ROOT_DB_WKS:
                index = 1;
                break;
            case INTERMEDIATE:
                index = 2;
                break;
            case INTERMEDIATE_DB:
                index = 3;
                break;
            case INTERMEDIATE_DB_WKS:
                index = 4;
                break;
            case INTERMEDIATE_WKS:
                index = 5;
                break;
            case LEAF_WKS:
                index = 6;
                break;
            case LEAF_DB_WKS:
                index = 7;
                break;
            case STANDALONE:
                index = 8;
                break;
            case IS_STAND_ALONE:
                index = 8;
                break;
            // A code of 0, which getRoleForName(2, false, false) yields, goes to slot 2.
            case 0:
                index = 2;
                break;
            case ENTERPRISE_SERVICE:
                index = 0;
                break;
            case 21:
                index = 1;
                break;
            default:
                index = -1;
                break;
        }
        return index; 
    }
    
    /**
     * Collapses a role code to the four-slot basic index: every Root variant gives 0, Intermediate
     * variants give 1, Leaf variants give 2 and Standalone gives 3. Any other code gives -1.
     */
    public static int getBasicStringIndex(int roleInt)
    {
        int index = -1;
        switch(roleInt)
        {
            case 21:
                index = 0;
                break;
            case ROOT_DB:
                index = 0;
                break;
            case ROOT_DB_WKS:
                index = 0;
                break;
            case STAGING_SERVICE:
                index = 1;
                break;
            // 3 is the value of INTERMEDIATE_WKS.
            case 3:
                index = 1;
                break;
            case INTERMEDIATE_DB:
            		index = 1;
                break;
            case INTERMEDIATE_DB_WKS:
                index = 1;
                break;
            case INVENTORY_SERVICE:
                index = 2;
                break;
            case LEAF_DB_WKS:
                index = 2;
                break;
            case STANDALONE:
                index = 3;
                break;
            default :
                index = -1;
                break;
        }
        return index;
    }
    
    /**
     * Takes the nine-slot index. Use getBasicRoleIndex to obtain it from a role code.
     */
    public static boolean getDatabaseState(int index)
    {
        return databaseState[index];
    }
    
    public static boolean getWorkstationState(int index)
    {
        return workstationState[index];
    }
    
    public static String getBasicRoleString(int index)
    {
        String[] roleNames = getRoleNames();
        return roleNames[index];
    }
    
    /**
     * Takes the four-slot basic index, unlike getDatabaseState.
     */
    public static boolean isDatabaseMandatory(int index)
    {
        return dbMandatoryState[index];
    }
    
    public static boolean isWorkstationMandatory(int index)
    {
        return wksMandatorState[index];
    }
    
    /**
     * Both arguments are nine-slot indexes. A value outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getRoleChangeValue(int currentRole, int newRole)
    {
        return rolesChangeMatrix[currentRole][newRole];
    }
    
    public static String getRoleChangeError(int currentRole, int newRole)
    {
        return rolesErrorMatrix[currentRole][newRole];
    }
    
    /**
     * Matches against the fixed English constants, ignoring case, not against the localized bundle
     * text. A null name throws a NullPointerException.
     */
    public static int getBasicIndexFromName(String name)
    {
        int index = -1;
        if(name.equalsIgnoreCase(ROOT_DB_STRING))
            index = 0;
        else if(name.equalsIgnoreCase(INTERMEDIATE_STRING))
            index = 1;
        else if(name.equalsIgnoreCase(LEAF_WKS_STRING))
            index = 2;
        else if(name.equalsIgnoreCase(STANDALONE_STRING))
            index = 3;
        return index;
    }
    
    public static boolean isValidRoleName(String name)
    {
        if(getBasicIndexFromName(name) == -1)
            return false;
        return true;
    }
    public static String assignDefaultRole()
    {
        return LEAF_WKS_STRING;
    }
    /**
     * Root and Standalone are accepted only when leavesOnly is set, while Intermediate and Leaf
     * are always accepted. An unknown name (-1) falls through to false.
     */
    public static boolean isValidDBSelection(String name, boolean leavesOnly)
    {
        boolean valid = false;
        int index = getBasicIndexFromName(name);
        switch(index)
        {
            case 0:
                if(leavesOnly)
                    valid = true;
                else
                    valid = false;
                break;
            case 1:
                valid = true;
                break;
            case 2:
                valid = true;
                break;
            case 3:
                if(leavesOnly)
                    valid = true;
                else 
                    valid = false;
                break;
        }
        return valid;
    }
    /**
     * Root and Intermediate are always accepted, Leaf and Standalone only when database is true,
     * and unknown names give false.
     */
    public static boolean isSelectionAttachedToWksValid(String name, boolean database)
    {
        boolean valid = false;
        int index = getBasicIndexFromName(name);
        switch(index)
        {
            case 0: // Root
                valid = true;
                break;
            case 1: // Intermediate
            	valid = true;
                break;
            case 2: // Leaf
                if(database)
                	valid = true;
                else 
               	valid = false;
                break;
            case 3: // StandAlone
                if(database)
            	valid = true;
                else 
            	valid = false;
                break;
        }
        return valid;
    }
    /**
     * Returns -1 for an unknown name; otherwise it applies the mandatory flags before building the
     * code. For example, "Leaf Server" with DB true gives Wks forced true and 0+16+1 = 17, which
     * is LEAF_DB_WKS.
     */
    public static int getRoleForName(String name, boolean DB, boolean Wks)
    {
        int index = getBasicIndexFromName(name);
        int role = -1;
        if(index != -1)
        {
            switch(index)
            {
                case 0: // Root
                    // Overrides the caller's flag. Intermediate, index 1, keeps both flags as
                    // passed.
                    DB = true;
                    break;
                case 2: // Leaf
                    Wks = true;
                    break;
                case 3: // StandAlone
                    DB = true;
                    Wks = true;
                    break;
            }
            role = getRoleForName(index, DB, Wks);
        }
        return role;
    }
}
