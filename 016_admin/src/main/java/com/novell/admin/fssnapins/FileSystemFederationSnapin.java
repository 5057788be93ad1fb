/*
 * Maps Volume entries from another namespace onto the root entry of the file-system namespace, so
 * the shell can move from a volume into its files. initSnapin keeps the shell, and
 * canMapObjectEntry accepts only entries whose type is named Volume. mapObjectEntry asks the
 * FSNamespace snapin for the root entry and remembers the last input together with its result.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRootObjectEntry;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.MapObjectEntrySnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;

public class FileSystemFederationSnapin 
        implements MapObjectEntrySnapin, 
                MapObjectEntrySnapinRev2
{
    /**
     * Static, so the single remembered mapping is shared by all instances; inputs are compared
     * with it by identity, not by equality.
     */
    private static ObjectEntry cachedfileSystemOE = null;
    private static ObjectEntry cachedparentOE = null;
    
    private Shell           shell;

    /////////////////////////////////////////////////////////////////////
    // RevisionInfo methods
    /////////////////////////////////////////////////////////////////////

    public
    String
    getSnapinName()
        {
        return
        FileSystem.getString( "KEY_FEDERATION_SNAPIN_NAME" );
        }

    public
    String
    getSnapinDescription()
        {
        return
        FileSystem.getString( "KEY_FEDERATION_SNAPIN_DESCRIPTION" );
        }

    /////////////////////////////////////////////////////////////////////
    // SnapinRegistration methods
    /////////////////////////////////////////////////////////////////////

    public
    boolean
    initSnapin( InitSnapinInfo initSnapinInfo )
        {
        shell = initSnapinInfo.getShell();
        
        return true;
        }

    public
    void
    shutdownSnapin()
        {}


    /////////////////////////////////////////////////////////////////////
    // MapObjectEntryRegistration methods
    /////////////////////////////////////////////////////////////////////

    public
    String
    getTargetNamespaceOfMapping()
        {
        // Tells the shell which namespace mapObjectEntry produces; it is also the name under which
        // mapObjectEntry looks up the namespace snapin.
        return FSNamespace.name;
        }
        
    public
    boolean
    canMapObjectEntry( ObjectEntry oe )
        {
        // Only the type name is checked, so an entry from any namespace whose type is named Volume
        // qualifies.
        if(oe.getObjectType().getName().equals("Volume")) 
            {         
                return true;  
            }	
        return false;
        }

    public
    ObjectEntry
    mapObjectEntry( ObjectEntry oe )
    throws SnapinException
        {
        FSRootObjectEntry fsOE = null;

        // When oe is the very object seen last time, the cached root is returned without a
        // namespace lookup. Otherwise the block fetches the root and replaces both cached values,
        // so alternating between two volumes fetches again on every call.
        if(oe == cachedparentOE) return cachedfileSystemOE;
            {     
                // The cast assumes the snapin registered under FSNamespace.name is an FSNamespace.
                FSNamespace fsns = (FSNamespace) shell.getNamespaceSnapin(FSNamespace.name);
                fsOE = fsns.getFSRootOE(oe);
                cachedparentOE = oe;
                cachedfileSystemOE = fsOE;
            }
        return fsOE;

        }
}
