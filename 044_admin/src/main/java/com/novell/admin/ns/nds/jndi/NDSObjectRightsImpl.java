/*
 * Adapts an NdsObjectRights value to the NDSObjectRights interface by passing each query to the
 * wrapped object; getPrivileges returns its raw rights integer.
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsRights;

public final class NDSObjectRightsImpl implements NDSObjectRights {
    private NdsObjectRights trusteeRights;

    public int getPrivileges() {
        return trusteeRights.getRights();
    }

    public boolean hasBrowseRights() {
        return trusteeRights.hasBrowse();
    }

    public boolean hasAddRights() {
        return trusteeRights.hasAdd();
    }

    public boolean hasDeleteRights() {
        return trusteeRights.hasDelete();
    }

    public boolean hasRenameRights() {
        return trusteeRights.hasRename();
    }

    public boolean hasSupervisorRights() {
        return trusteeRights.hasSupervisor();
    }   
           
    public boolean hasInheritCtlRights() {
        return trusteeRights.hasInheritCtl();
    }
    
    /**
     * Read maps to browse and write maps to rename, so those answers follow the same bits as the
     * browse and rename queries.
     */
    public boolean hasReadRights() {
        return hasBrowseRights();    
    }
    
    public boolean hasWriteRights() {
        return hasRenameRights();
    }
    
    /**
     * The rights object is held by reference, and a null argument makes every later query throw
     * NullPointerException.
     */
    public NDSObjectRightsImpl(NdsObjectRights trusteeRights) {
        this.trusteeRights = trusteeRights;        
    }
}
