/*
 * Holds a trustee's object rights as an int bit mask with one bit per right and turns single bits
 * on or off. Each setter first checks the bit through its matching has method, and changes the
 * mask and calls setDirty only when the bit really changes, so setting a right to the value it
 * already has leaves the data clean. The inheritable right is stored inverted: a clear 0x40 bit
 * means inheritable, so its query and setter work the opposite way from the other five rights.
 */
package com.novell.admin.ndssnapins.rights;

public class ObjectRightsData extends RightsData
{
    public static final int RIGHTS_BROWSE       = 0x00000001;
    public static final int RIGHTS_ADD          = 0x00000002;
    public static final int RIGHTS_DELETE       = 0x00000004;
    public static final int RIGHTS_RENAME       = 0x00000008;
    public static final int RIGHTS_SUPERVISOR   = 0x00000010;
    /**
     * Unlike the other masks, this bit being set means the right is absent; 0x20 has no constant
     * here.
     */
    public static final int RIGHTS_INHERITABLE   = 0x00000040;
    

    /**
     * Raw mask from the constructor; each setter touches only its own bit, so bits outside these
     * masks are kept as they are.
     */
    private int rights;

    //***************************************************************************
    // Rights methods
    //***************************************************************************
    public int getRights()
    {
        return rights;
    }
    
    public boolean hasBrowseRights()
    {
        // Each mask is a single bit, so a nonzero result means that right is held; the other has
        // methods use the same test.
        return ((rights & ObjectRightsData.RIGHTS_BROWSE) != 0);
    }
        
    public boolean hasAddRights()
    {
        return ((rights & ObjectRightsData.RIGHTS_ADD) != 0);
    }
            
    public boolean hasDeleteRights()
    {
        return ((rights & ObjectRightsData.RIGHTS_DELETE) != 0);
    }
                
    public boolean hasRenameRights()
    {
        return ((rights & ObjectRightsData.RIGHTS_RENAME) != 0);
    }
                    
    public boolean hasSupervisorRights()
    {
        return ((rights & ObjectRightsData.RIGHTS_SUPERVISOR) != 0);
    }

    public boolean hasInheritableRights()
    {
        // Inverted test: true when 0x40 is clear, so rights 0x00 gives true and 0x40 gives false.
        return ((rights & ObjectRightsData.RIGHTS_INHERITABLE) == 0);
    }
    
    // The following methods are used to toggle a single right on or off.
    public void setBrowse( boolean enabled)
    {
        if (enabled)
        {
            if (!hasBrowseRights())
            {
                // OR sets just this bit, for example 0x10 becomes 0x11.
                this.rights |= ObjectRightsData.RIGHTS_BROWSE;
                setDirty();
            }
        }
        else
        {
            if (hasBrowseRights())
            { 
                // AND with the complement clears just this bit, for example 0x11 becomes 0x10.
                this.rights &= ~ObjectRightsData.RIGHTS_BROWSE;
                setDirty();
            }
        }
    }

    public void setAdd( boolean enabled)
    {
        if (enabled)
        {
            if (!hasAddRights())
            {
                this.rights |= ObjectRightsData.RIGHTS_ADD;
                setDirty();
            }
        }
        else
        {
            if (hasAddRights())
            { 
                this.rights &= ~ObjectRightsData.RIGHTS_ADD;
                setDirty();
            }
        }
    }

    public void setDelete( boolean enabled)
    {
        if (enabled)
        {
            if (!hasDeleteRights())
            {
                this.rights |= ObjectRightsData.RIGHTS_DELETE;
                setDirty();
            }
        }
        else
        {
            if (hasDeleteRights())
            { 
                this.rights &= ~ObjectRightsData.RIGHTS_DELETE;
                setDirty();
            }
        }
    }
    
    public void setRename( boolean enabled)
    {
        if (enabled)
        {
            if (!hasRenameRights())
            {
                this.rights |= ObjectRightsData.RIGHTS_RENAME;
                setDirty();
            }
        }
        else
        {
            if (hasRenameRights())
            { 
                this.rights &= ~ObjectRightsData.RIGHTS_RENAME;
                setDirty();
            }
        }
    }

    public void setSupervisor( boolean enabled)
    {
        if (enabled)
        {
            if (!hasSupervisorRights())
            {
                this.rights |= ObjectRightsData.RIGHTS_SUPERVISOR;
                setDirty();
            }
        }
        else
        {
            if (hasSupervisorRights())
            { 
                this.rights &= ~ObjectRightsData.RIGHTS_SUPERVISOR;
                setDirty();
            }
        }
    }
    
    public void setInheritable( boolean b)
    {
    	if (b) // set ON
    	{
    		// Turning inheritable on clears the bit, for example 0x50 becomes 0x10.
    		if(!hasInheritableRights())
    		{
    			// 1's complement to turn the bit off
    			this.rights &= ~ObjectRightsData.RIGHTS_INHERITABLE;
    			setDirty();
    		}
    	}
    	else // set OFF
    	{
    		if(hasInheritableRights())
    		{
    			// Turning inheritable off sets the bit, for example 0x10 becomes 0x50.
    			this.rights |= ObjectRightsData.RIGHTS_INHERITABLE;
    			setDirty();
    		}
    	}
    }
    
    // constructor
    public ObjectRightsData( int r)
    {
        // The value is stored without checks.
        rights = r;
    }

}
