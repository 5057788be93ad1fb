/*
 * Saves changes to the set of users excluded from a driver, edited on the driver's property page.
 * show gives the page the driver's name. On save, updateExclusions compares two lists: the
 * excluded users that the RPC task cached in the session under "Exclusions", and the list posted
 * back in a hidden field. Users dropped from the list have their association with this driver
 * restored or removed by enableAssociation. Newly listed users get a state 0 association through
 * makeUserAnExcludedUser. The cached list is taken out of the session on every save, so the RPC
 * must fill it again before the next edit.
 */
package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class DirXMLExcludedUsersPage extends DirPropertyBookPage implements RuntimePlugin
{

    /**
     * Drops the exclusions this page read from the shared session table when this page is
     * collected, but not a list that a newer page has cached there since.
     */
    protected void finalize()
    {
        if ( null != m_sessionCache )
        {
            if ( m_exclusions == m_sessionCache.get( "Exclusions" ) )
                m_sessionCache.remove( "Exclusions" );
            m_sessionCache = null;
        }
    }

    /**
     * Does nothing; all directory writes happen in save.
     */
    public void apply( TaskContext context, Properties errors )
        throws PageException
    {
    }

    public void save( TaskContext context, Properties errors )
        throws PageException
    {
        updateExclusions( context, errors );
    }

    public boolean shouldShow( NSObject nsobject, TaskContext context )
    {
        return DirXMLUtil.shouldPageShow( nsobject, context );
    }

    /**
     * The driver is the property book's primary target, and its unrooted name is returned through
     * the errors properties under DriverDN.
     */
    public void show( TaskContext context, Properties errors )
      throws PageException
    {
        NDSNamespace ns = null;

        ObjectEntry oe = getDirPropertyBook().getPrimaryTarget()
          .getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();

        errors.put( "DriverDN", ns.getUnrootedName( oe ) );
    }

    /*
     * Update DirXML-Associations on User
     */
    private void enableAssociation( NDSNamespace ns,
                                       ObjectEntry userOE,
                                       String anAssociation )
        throws SPIException, NamespaceException, SnapinVetoException
    {
        String assocOnServer = null;
        // Reads the user's current attributes fresh from the directory, so the changes below are
        // made to that copy and written back with ns.update.
        NSObject nsobj = ns.getDetails( userOE );
        NDSObjectAttribute obj = (NDSObjectAttribute)
            nsobj.getAttribute( "DirXML-Associations" );

        // A user with no associations attribute is left unchanged, and nothing is written.
        if ( null != obj )
        {
            boolean found = false;
            ValueList theNewValue = null;
            ValueList theOldValue = null;
            PathFacade thePathFacade = null;
            // Scans for the first value whose volume part, the driver DN, matches anAssociation
            // ignoring case; the loop stops there, so theOldValue and thePathFacade still hold
            // that value.
            Enumeration valList = obj.getValueComponents();
            while ( true == valList.hasMoreElements() &&
                    false == found )
            {
                theOldValue = (ValueList)valList.nextElement();
                thePathFacade = (PathFacade)theOldValue.createFacade();
                assocOnServer = thePathFacade.getVolume();
                if (assocOnServer.equalsIgnoreCase( anAssociation ) )
                {
                    found = true;
                }
            }
            
            if ( ( true == found ) &&
                 ( null != thePathFacade ) )
            {
                assocOnServer = thePathFacade.getPath();
                // Keep the association with state 3 if it has a path, otherwise drop it
                if ( DirXMLUtil.hasString( assocOnServer ) )
                {
                    theNewValue = PathFacade.createValueList( 3L, anAssociation, assocOnServer ); 
                    obj.replaceComponent( theOldValue, theNewValue );
                }
                else
                {
                    obj.removeComponent( theOldValue );
                }
                // Reached only when a matching value was changed; with no match no update is sent.
                ns.update( nsobj );
            }
        }
    }

    /**
     * Returns the session table, taking it from the context on the first call with a non-null
     * context and reusing it afterwards, including in finalize; returns null if neither exists.
     */
    private Hashtable getSessionCache( TaskContext context )
    {
        Hashtable table = null;
        if ( null != m_sessionCache )
        {
            table = m_sessionCache;
        }
        else
        {
            if ( null != context )
            {
                table = context.getSessionCache();
                m_sessionCache = table;
            }
        }
        return table;
    }

    /*
     * Sets the User's association with the driver to state 0, adding it if missing
     */
    private void makeUserAnExcludedUser( NDSNamespace ns,
                                         ObjectEntry userOE,
                                         String theDriverDN )
        throws SPIException, NamespaceException, SnapinVetoException
    {
        NDSAttributeDefinition attrDef = null;
        boolean bSaveAttr = false;
        NSObject nsuser = ns.getDetails( userOE );
        NDSObjectAttribute obj = (NDSObjectAttribute)
            nsuser.getAttribute( "DirXML-Associations" );

        // A user with no associations yet gets a new attribute built from the schema definition;
        // bSaveAttr records that it must be attached with addAttribute before the update.
        if ( null == obj )
        {
            attrDef = (NDSAttributeDefinition)(Object)ns.getAttributeDefinition( userOE, "DirXML-Associations" );
            obj = new NDSObjectAttribute( attrDef );
            bSaveAttr = true;
        }

        if ( null != obj )
        {
            boolean found = false;
            ValueList theNewValue = null;
            ValueList theOldValue = null;
            PathFacade thePathFacade = null;
            // Same first-match scan as enableAssociation, comparing the volume part with the
            // driver DN ignoring case.
            Enumeration valList = obj.getValueComponents();
            while ( true == valList.hasMoreElements() &&
                    false == found )
            {
                theOldValue = (ValueList)valList.nextElement();
                thePathFacade = (PathFacade)theOldValue.createFacade();
                if ( thePathFacade.getVolume().equalsIgnoreCase( theDriverDN ) )
                {
                    found = true;
                }
            }
            // An existing association keeps its driver DN and path and only its state becomes 0;
            // for example state 1 with path X becomes state 0 with path X. A missing one is added
            // with an empty path.
            if ( true == found )
            {
                theNewValue = PathFacade.createValueList( 0L, thePathFacade.getVolume(), thePathFacade.getPath() );
                obj.replaceComponent( theOldValue, theNewValue );
            }
            else
            {
                theNewValue = PathFacade.createValueList( 0L, theDriverDN, "" );
                obj.addComponent( theNewValue );
            }
        }
        if ( true == bSaveAttr )
        {
            nsuser.addAttribute( obj );
        }
        ns.update( nsuser );
    }

    private void updateExclusions( TaskContext context, Properties errors )
        throws PageException
    {
        HttpServletRequest httpRequest = context.getHttpServletRequest();
        NDSNamespace ns = null;
        ns = ( (NDSNamespace) ( (ObjectEntry) context.getAuthenticationBroker().
                                getAPIObject( "NDSNamespace" ) ).getNamespace() );
        String driverDN = null;
        ObjectEntry driverOE = getDirPropertyBook().getPrimaryTarget().getObjectEntry();
        driverDN = ns.getUnrootedName( driverOE );

        // The list the RPC cached is the starting state; m_exclusions keeps the same reference so
        // finalize can recognise it. If no RPC filled the session, the start list is empty and
        // every posted name counts as an addition.
        Vector exclusionsStartVec = m_exclusions = ( Vector )getSessionCache( context ).get( "Exclusions" );
        if (null == exclusionsStartVec)
        {
            exclusionsStartVec = new Vector();
        }
        // empty out session cache
        getSessionCache( context ).remove( "Exclusions" );

        String hiddenFldStr = null;
        String tmp = null;
        // A missing field is treated as an empty string, so every user in the start list would
        // then be handled as removed.
        hiddenFldStr = httpRequest.getParameter( "DirXML_Hidden_Exclusions" );
 
        // Extract the excluded users from the hidden field received after the return from Excluded User 
        // dialog operation. These are the current excluded Users.
        if ( null == hiddenFldStr )
        {   // Nothing to do
            tmp = "";
        }
        else
        {
            tmp = hiddenFldStr;
        }

        // Each entry is encoded as "<length>.<name>"
        Vector exclusionsEndVec = new Vector();
        int start = 0;
        // Example: for "4.a.bc3.xyz" the first dot is at 1, so length is 4 and the name is "a.bc"
        // from 2 to 6. The next dot search from 6 finds 7, giving length 3 and "xyz". No dot then
        // remains, end is -1 and the loop stops. The explicit lengths keep dots inside names from
        // splitting them. A string that starts with a dot gives end 0 and yields no names.
        int end = tmp.indexOf( "." );
        while ( 0 < end )
        {
            int length = Integer.parseInt( tmp.substring( start, end ) );
            // move past '.'
            start = end + 1;
            end = end + 1 + length;
            exclusionsEndVec.addElement( tmp.substring( start, end ) );
            start = end;
            end = tmp.indexOf( ".", start );
        }
        
        // Both passes match by DN text ignoring case, using ExUserOE.toString for the start
        // entries; each is quadratic in the list sizes.
        int max1 = exclusionsEndVec.size();
        int max2 = exclusionsStartVec.size();

        // For each user in the starting list
        for ( int i = 0; i < max2; i++ )
        {   // See if it has been removed
            DirXMLExcludedUsersRPC.ExUserOE currentAUO = ( DirXMLExcludedUsersRPC.ExUserOE )exclusionsStartVec.elementAt( i );
            String startFullName = currentAUO.toString();

            int j = 0;

            for ( ; j < max1; j++ )
            {
                if ( startFullName.equalsIgnoreCase( ( String )exclusionsEndVec.elementAt( j ) ) )
                {
                    break;
                }
            }
            // j reaching max1 means no posted name matched this starting user.
            if ( j == max1 )
            {   // The User has been removed from the exclusions list
                ObjectEntry userOE = currentAUO.getOE();

                String errorStr = null;
                try 
                {
                    // Removals run before additions, and the first failure throws out of save, so
                    // later users in either pass are not processed.
                    enableAssociation( ns, userOE, driverDN );
                }
                catch ( NamespaceException e )
                {
                    errorStr = e.toString();
                }
                catch ( SnapinVetoException e )
                {
                    errorStr = e.toString();
                }
                catch ( SPIException e )
                {
                    errorStr = e.toString();
                }
                finally
                {
                    // Each caught exception's text is thrown from finally as a PageException with
                    // the localized header and details.
                    if ( DirXMLUtil.hasString( errorStr ) )
                    {
                        throw new PageException( DirXMLStringUtil.getString( "DIRXML.JAVA.ERR_EXCEPTION_HEADER", context ),
                                                 DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_UPDATE_EXCLUDED_USERS_EXCEPTION_DETAILS", 
                                                                                      new Object[] { errorStr }, context ) );
                    }
                }
            }
        }

        for ( int i0 = 0; i0 < max1; i0++ )
        {   // See if addition need to be made to exclusions list
            String endExFullName = ( String )exclusionsEndVec.elementAt( i0 );
            int j0 = 0;
            for ( ; j0 < max2; j0++ )
            {
                if ( endExFullName.equalsIgnoreCase( ( ( DirXMLExcludedUsersRPC.ExUserOE ) exclusionsStartVec.elementAt( j0 ) ).toString() ) )
                {
                    break;
                }
            }
            // j0 reaching max2 means no starting user matched this posted name.
            if ( j0 == max2 )
            {   // This User was not in the original list therefore was added
                String errorStr = null;
                try 
                {
                    // The posted name is looked up as a DN in the directory before anything is
                    // written.
                    ObjectEntry dirOE = CommonDSUtil.getOEFromDN( ns,
                                                                  endExFullName );

                    if ( false == DirUtils.isOfType( dirOE.getObjectType(), "User", true ) )
                    {
                        errorStr = DirXMLStringUtil.getString( "DIRXML.JAVA.ERR_SPECIFIED_OBJECT_NOT_A_USER", context );
                        // This return leaves errorStr set, so the finally block throws a
                        // PageException with the not-a-user message instead of returning normally.
                        return;
                    }

                    makeUserAnExcludedUser( ns, dirOE, driverDN );
                }
                catch ( NamespaceException e )
                {
                    errorStr = e.toString();
                }
                catch ( SnapinVetoException e )
                {
                    errorStr = e.toString();
                }
                catch ( SPIException e )
                {
                    errorStr = e.toString();
                }
                finally
                {
                    if ( DirXMLUtil.hasString( errorStr ) )
                    {
                        throw new PageException( DirXMLStringUtil.getString( "DIRXML.JAVA.ERR_EXCEPTION_HEADER", context ),
                                                 DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_UPDATE_EXCLUDED_USERS_EXCEPTION_DETAILS",
                                                                                      new Object[]{ errorStr }, context ) );
                    }
                }
            }
        }
        return;
    }

    /**
     * Session table cached by getSessionCache and released in finalize.
     */
    private Hashtable m_sessionCache;

    /**
     * Start list read at the last save, compared by identity in finalize.
     */
    private Vector m_exclusions;
}
