package com.novell.admin.ns.ldap.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.OEComparator;
import com.novell.application.console.snapin.CountableObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
* Impl class for ChildObjectEntryEnumeration interfaces.
*/
public final class ChildObjectEntryEnumerationImpl
                implements ObjectEntryEnumeration, CountableObjectEntryEnumeration
{
    private boolean         subtree = false;
    private boolean         returnContainersOnly;
    private Vector          childResultVector;
    private Enumeration     childOEEnum;
    private ObjectEntry     parentEntry;
    private DirContext      ctx;
    private LDAPNamespaceImpl   namespace;
    private NamingEnumeration   results;

    /**
     * Server count limit for one search; a result of exactly this size is treated as possibly cut
     * short.
     */
    private static final int    MAX_ITEMS_TO_RETURN = 7000;
    /**
     * Reliability code reported by getCountReliability; the constructor sets it to 1 for a
     * complete count or 3 when the limit was hit.
     */
    private int                 internalCountReliability = 5;
    private int                 internalCrackedCount = 0;
    private int                 internalResultCount = 0;

    private SimpleSPIException  spiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");


    /**
    * Searches directory for objects at the directory context 
    * represented by parent, and returns the objects satifying 
    * the search limits passed in modifier in an object 
    * enumeration.
    */
    public ChildObjectEntryEnumerationImpl( ObjectEntry parent,
            ResultModifier modifier, boolean returnContainersOnly )
            throws SPIException
    {
        String filter = "(objectClass=*)";

        this.parentEntry = parent;
        this.returnContainersOnly = returnContainersOnly;
        this.namespace = (LDAPNamespaceImpl)parent.getObjectType().getNamespace();
        this.ctx = (DirContext)namespace.getContext();

        // Without a modifier the search is one level deep with the match-all filter, unsorted.
        if( modifier != null )
        {
            subtree = modifier.isSubContainerSearch();
            filter = modifier.getFilterString( namespace );
        }

        try
        {
            // Set the DSA control for this search if glue should be shown.
            boolean         DSAControlWasSet = false;
            // The control is only set and cleared here if it was not already on, so a control set
            // by someone else is left in place.
            DSAControlWasSet = namespace.isControlSet( "2.16.840.1.113730.3.4.2" );
            if( DSAControlWasSet == false && modifier != null
                    && modifier.getShowGlue() == true )
            {
                namespace.setControl( "2.16.840.1.113730.3.4.2" );
            }

            String toSearch = namespace.getFullName( parent );
            int scope = subtree ? SearchControls.SUBTREE_SCOPE : SearchControls.ONELEVEL_SCOPE;
            // The search runs while the control is on; it must come before the clear below or the
            // glue entries would not be returned.
            try
            {
                search( toSearch, scope, filter );
            }
            finally
            {
                // Now clear DSA control so we don't screw future requests.
                if( DSAControlWasSet == false && modifier != null
                        && modifier.getShowGlue() == true )
                {
                    namespace.clearControl( "2.16.840.1.113730.3.4.2" );
                }
            }

            // Entries that fail to convert are dropped, so the count can be lower than the number
            // of search results.
            childResultVector = crackEntries( results );
            internalCrackedCount = childResultVector.size();
            // Compares the raw result count, not the converted count, so dropped or filtered
            // entries do not hide that the server stopped at the limit.
            if( internalResultCount >= MAX_ITEMS_TO_RETURN  )
            {
                // The count limit was reached, so the result may not be complete.
                this.internalCountReliability = 3;
            }
            else
            {
                this.internalCountReliability = 1;
            }

            // Sort based on modifiers criteria
            if( ( modifier != null ) && ( modifier.getSortByKey() != 0 ) )
            {
                // Sort by name -- assume that it can only be attribute 
                // tag or name...
                OEComparator    oeComparator = new OEComparator(
                                    modifier.getSortByKey(), namespace );
                Collections.sort( childResultVector, oeComparator );
            }

            // Reversal runs after any sort, so a sort order key of 1 gives descending order; with
            // no sort key it just reverses server order.
            if( ( modifier != null ) &&
                ( modifier.getSortOrderKey() == 1 ) )
            {
                // Sort by descending order.
                  this.reverseVector( childResultVector );
            }

            this.childOEEnum = childResultVector.elements();
        }
        catch(Exception x)
        {
            // Any failure, including a naming error from the search, surfaces as an SPIException.
            throw resolveSPIException(x);
        }
    }


    /**
    * Searches directory at the specified scope 
    * represented by base, and returns the objects satifying 
    * the search limits passed in modifier and sets them to
    * the results.
    */
    private void search( String base, int scope, String filter ) throws NamingException
    {
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope( scope );
        // Caps the number of entries the server returns; the check on MAX_ITEMS_TO_RETURN in the
        // constructor depends on this limit.
        constraints.setCountLimit( MAX_ITEMS_TO_RETURN );

        // Only the class attributes are requested; crackLDAPEntry reads nothing else from a
        // result.
        String []       attributes = { "structuralObjectClass", 
                                       "objectClass",
                                       "dseObjectClass", };
        constraints.setReturningAttributes( attributes );

        results = ctx.search( base, filter, constraints );
    }


    public int getCount()
    {
        return internalCrackedCount;
    }

    public int getCountReliability()
    {
        return internalCountReliability;
    }

    public boolean hasMoreElements()
    {
        return childOEEnum.hasMoreElements();
    }

    public Object nextElement()
    {
        return childOEEnum.nextElement();
    }

    public ObjectEntry next()
    {
        return (ObjectEntry)childOEEnum.nextElement();
    }

    /**
    * Convert the search results into a vector of ObjectEntries.  Only collect
    * containers, if returnContainersOnly is true.
    */
    private Vector crackEntries( Enumeration entryEnum )
    {
        Vector  vec = new Vector();
        while( entryEnum.hasMoreElements() )
        {
            SearchResult    entry = (SearchResult)entryEnum.nextElement();
            internalResultCount++;
            try
            {
                // crackLDAPEntry returns null on failure, so the next line throws and the entry is
                // skipped by the catch below.
                ObjectEntry     oe = crackLDAPEntry( entry );
                ObjectType      ot = oe.getObjectType();

                if( this.returnContainersOnly == true )
                {
                    if( ot.isContainer() == true )
                    {
                        vec.add( oe );
                    }
                }
                else
                {
                    vec.add( oe );
                }
            }
            catch(Exception x )
            {
            	x.printStackTrace();
            }
        }

        return vec;
    }


    /**
    * Given an LDAPEntry, create a ObjectEntry from it.
    */
    ObjectEntry crackLDAPEntry( SearchResult entry )
    {
        String  childName = null;
        try
        {
            ObjectType      ot = null;

            int             flags = 0;
            String          baseClass = "";
            Attributes      attrs = entry.getAttributes();
            // The structural class is preferred; the first objectClass value is the fallback when
            // the server does not return it.
            Attribute       attr = attrs.get( "structuralObjectClass" );
            if( attr == null )
            {
                attr = attrs.get( "objectClass" );
            }

            if( attr != null )
            {
                baseClass = (String)attr.get(0);
            }

            // See if this is glue or has glue.
            attr = attrs.get( "dseObjectClass" );
            if( attr != null )
            {
                NamingEnumeration   ne = attr.getAll();
                // Each glue-type DSE marker sets the same 0x20 flag; case is ignored.
                while( ne.hasMore() )
                {
                    String  str = ((String)ne.next()).toLowerCase();
                    if( str.equals( "gluedse" )
                            || str.equals( "subrdse" )
                            || str.equals( "suprdse" )
                            || str.equals( "immsuprdse" )
                            || str.equals( "xrdse" ) )
                    {
                        flags = flags | 0x20;
                    }
                }
            }

            childName = entry.getName();

            // Check to see if this is an alias.  If so, read and use the
            // aliasedObjectName attribute to find the actual object and read
            // its base class.  Then set the alias flag for this object.
            if( baseClass.equalsIgnoreCase( "Alias" ) )
            {
                // Flag bit 1 marks an alias; it later selects 8 instead of 4 for a container.
                flags = flags | 1;

                String      parentDN = this.namespace.getFullName( this.parentEntry );
                String      childFullName = childName;
                // Joins the relative name and parent DN; e.g. "cn=a" and "o=x" give "cn=a,o=x",
                // and an empty parent DN leaves "cn=a" with no trailing comma.
                if( childFullName.length() == 0 || parentDN.length() == 0 )
                {
                    childFullName = childName + parentDN;   // One is empty.
                }
                else
                {
                    childFullName = childName + "," + parentDN; // They need comma's separator.
                }
                attrs = ctx.getAttributes( childFullName, new String[] { "aliasedObjectName" } );
                if( attrs != null )
                {
                    attr = attrs.get( "aliasedObjectName" );
                    if( attr != null )
                    {   // "aliasedObjectName" found, so read its object class.
                        // For an alias, the class used below is the target's class, so an alias to
                        // a container is typed and flagged as a container.
                        String      targetDN = (String)attr.get();
                        if( targetDN != null )
                        {
                            attrs = ctx.getAttributes( targetDN, new String[] { "structuralObjectClass", "objectClass" } );
                            attr = attrs.get( "structuralObjectClass" );
                            if( attr == null )
                            {
                                attr = attrs.get( "objectClass" );
                            }
        
                            if( attr != null )
                            {
                                baseClass = (String)attr.get(0);
                            }
                        }
                    }
                }

            }

            // Now find the object type to associate with the entry...
            ot = this.namespace.getObjectType( this.parentEntry, baseClass );
            // Unknown classes fall back to the "any" type so the entry can still be shown.
            if( ot == null )
            {   // If the object type was not found, default to "any".
                 baseClass = "any";
                 ot = this.namespace.getObjectType( this.parentEntry, baseClass );
            }

            // Check to see if the entry is a container...
             ClassDefinition classDef = this.namespace.getSchemaDefinition(this.parentEntry).getClassDefinition( baseClass );

            // Containers get flag 8 when aliased and 4 otherwise, never both.
            if( classDef.isContainer() == true )
            {
                if( ( flags & 1 ) != 0 )
                {
                    flags = flags | 8;
                }
                else
                {
                    flags = flags | 4;
                }
            }

            return( new ObjectEntry( childName, ot, parentEntry, flags, true ) );
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Any failure yields null rather than an exception; the caller relies on its own catch
            // to skip such entries.
            return( null );
        }
    } // crackLDAPEntry()


    /**
    * Get the right exception.  The appropriate localized message is associated
    * with the documented Exception Ids.
    */
    private SPIException resolveSPIException( Exception x )
    {
        SPIException    exception = null;
        if( ( x instanceof NamingException ) )
        {
            exception = this.spiException.newException( x );
        }
        else if( x instanceof SPIException )
        {
            exception = (SPIException)x;
        }

        // Covers exceptions that are neither naming nor SPI exceptions.
        if( exception == null )
        {   // Just in case...
            exception = this.spiException.newException( x );
        }

        return exception;

    } // resolveSPIException()


    private void reverseVector( Vector vec )
    {
        Object tmp = null;
        int len = vec.size();

        // Swaps from both ends; for an odd size the middle element stays put, and sizes 0 and 1
        // are left unchanged.
        for( int i=0; i<len/2; i++ )
        {
            tmp = vec.elementAt(i);
            vec.setElementAt( vec.elementAt(len-1-i), i );
            vec.setElementAt( tmp, len-1-i );
        }
    }


} // class ChildObjectEntryEnumerationImpl
