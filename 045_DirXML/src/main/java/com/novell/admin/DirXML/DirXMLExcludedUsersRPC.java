/*
 * Answers the RetrieveExclusions request for the excluded users page. It finds each User under the
 * driver's root whose associations include this driver with state 0. It stores the resulting
 * ExUserOE list in the session under "Exclusions" and returns the users' DNs through the errors
 * properties. DirXMLExcludedUsersPage reads that session list back on save as its starting state
 * and matches entries by the DN text from ExUserOE.toString.
 */
package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class DirXMLExcludedUsersRPC extends Task
{

    public DirXMLExcludedUsersRPC()
    {
    }

    /**
     * Searches from the root of the driver's tree. Results go out as Exclusions.Count plus
     * Exclusions.0 up to Exclusions.n-1; for two users that is Count "2", Exclusions.0 and
     * Exclusions.1. Any other action, or none, still returns true with only RPCAction set.
     */
    public boolean execute( TaskContext context, Properties errors )
    {
        NDSNamespace ns=null;
        HttpServletRequest httpRequest=null;
        ns=((NDSNamespace)((ObjectEntry)context.getAuthenticationBroker().
                           getAPIObject("NDSNamespace")).getNamespace());
        httpRequest=context.getHttpServletRequest();
        
        String rpcAction=httpRequest.getParameter("RPCAction");
        
        if (DirXMLUtil.hasString(rpcAction) &&
            rpcAction.equalsIgnoreCase("RetrieveExclusions"))
        {
            Vector exclusions=null;
            try 
            {
                String tmp=null;
                tmp=httpRequest.getParameter("DriverDN");
                exclusions=retrieveExclusions(ns,tmp,CommonDSUtil.
                                                  getOEFromDN( ns, tmp ).getRoot() );
            }
            catch ( SPIException e )
            {
                // Failing to resolve the driver DN leaves a null list, which is handled like a
                // failed search below.
                exclusions=null;
            }
            if ( null!=exclusions )
            {
              int max = 0;
              ExUserOE oe=null;
                getSessionCache( context ).put( "Exclusions", exclusions );
                max=exclusions.size();
                errors.put( "Exclusions.Count", Integer.toString( max ) );
                for( int i=0; i < max; i++ )
                {
                    oe=(ExUserOE)exclusions.elementAt(i);
                    errors.put( "Exclusions."+Integer.toString(i),
                                oe.toString() );
                }
            }
            else
            {
                // Removing any older list keeps a later save from comparing against stale users;
                // the page then starts from an empty list.
                getSessionCache( context ).remove( "Exclusions" );
                errors.put( "Exclusions.Count","Error" );
            }
        }
        // Set on every request, whatever action was asked.
        errors.put( "RPCAction", "RetrieveExclusions" );
        return true;
    }

    public static void shouldRun(HttpServletRequest req, String namePrefix)
        throws Exception
    {
        DirXMLUtil.shouldTaskRun(req, namePrefix);
    }

    /**
     * Same lazy caching as the page's helper: the first non-null context supplies the table, and
     * later calls reuse it.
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
     * Given a driver dn look for Users whose association with it has state 0
     */
    private Vector retrieveExclusions( NDSNamespace ns,
                                       String driverDN,
                                       ObjectEntry rootOE )
    {
        Vector exclusions = null;
        ObjectEntryEnumeration results = null;

        try
        {
            exclusions = new Vector();
            FilterResultModifier.Filter filter =
                new FilterResultModifier.Filter();
            FilterResultModifier.FilterItemGroup group =
                new FilterResultModifier.FilterItemGroup();
            // The filter only tests that an associations attribute is present on User objects;
            // state and driver are checked per value below.
            group.addFilterItem("DirXML-Associations", "=*", null , FilterResultModifier.AND );
            group.addFilterItem( "Object Class","=","User",null );
            filter.addFilterItemGroupPair( group, null );
            results = ns.getChildren( rootOE,
                                      new NDSFilterResultModifier( "", filter, true ) );
            while( results.hasMoreElements() )
            {
                ObjectEntry userOE = (ObjectEntry)results.nextElement();
                NSObject nsuser = ns.getDetails( userOE );
                NDSObjectAttribute attrib = (NDSObjectAttribute)
                    nsuser.getAttribute( "DirXML-Associations" );
                if ( null != attrib )
                {
                    boolean test = false;
                    Enumeration vals = attrib.getValueComponents();
                    while ( true == vals.hasMoreElements() &&
                            false == test )
                    {
                        ValueList currentValue =
                            (ValueList)vals.nextElement();
                        PathFacade thisAssociation =
                            (PathFacade)currentValue.createFacade();
                        String dnStr = thisAssociation.getVolume();
                        // getType carries the association state; 0 is the value the page writes to
                        // exclude a user.
                        long state = thisAssociation.getType();
                         if ( 0L == state &&
                                  dnStr.equalsIgnoreCase( driverDN ) )
                        {
                            test = true;
                        }
                    }
                    if ( true == test )
                    {
                        exclusions.addElement( new ExUserOE( userOE ) );
                    }
                        
                }
            }
        } 
        catch (SPIException e)
        {
            // Users found before the failure are kept; a failed search yields nothing
            if (null == results) 
            {
                exclusions = null;
            }
        } 
        return exclusions;
    }

    /**
     * Wraps one found user; as an inner class, each instance holds a reference to its enclosing
     * task.
     */
    public class ExUserOE
    {
        public ExUserOE(ObjectEntry anOE )
        {
            m_userOE = anOE ;
            m_fullName = null;
        }

        /**
         * Takes an ObjectEntry, so it overloads rather than overrides Object.equals; Vector
         * searches and comparisons between ExUserOE objects do not use it.
         */
        public boolean equals( ObjectEntry anOE )
        {
            if ( null == anOE )
            {
                return false;
            }
            return m_userOE.equals( anOE );
        }
        
        public ObjectEntry getOE()
        {
            return m_userOE ;
        }

        /**
         * Works out the DN once and caches it. If the DN comes back empty, "Unknown" is cached
         * instead, and this text is what the page compares posted names against.
         */
        public String toString()
        {
            if ( false == DirXMLUtil.hasString( m_fullName ) )
            {
                m_fullName = CommonDSUtil.getDNFromOE( m_userOE );
            }
            if ( false == DirXMLUtil.hasString( m_fullName ) )
            {
                m_fullName = "Unknown";
            }
            return m_fullName;
        }

        private ObjectEntry m_userOE;
        private String m_fullName;

    }

    private Hashtable m_sessionCache;
}
