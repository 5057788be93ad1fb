package com.novell.admin.snapins.creator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.objectspace.jgl.Array;

import java.awt.Frame;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;

/***************
 * description:		Util.java is a place where multi-purpose methods are
 * 						placed to provide a single source for many objects
 * 						to get to.  This makes maintenance easier and
 * 						code simpler.
 */

final class Util
{
	static JLabel				status;
	private static long			startTime;
	private static long			endTime;
	static Frame				frame;
    static final String       USER = "User";
  	static final String       GROUP = "Group";
  	static final String       OU = "Organizational Unit";
    static final String         USER_IMAGE = "CreateUser.gif";
    static final String         GROUP_IMAGE = "CreateGroup.gif";
    static final String         OU_IMAGE = "CreateOrgUnit.gif";
    static final String         OBJECT_IMAGE = "CreateObject.gif";

	// Can use this to print info to screen instead of
	// using System.out.println.
	static void msg( String message )
	{
		// Writes to the status label only when one has been set; the console output is always
		// written.
		if( status != null )
			status.setText( message );
		System.out.println( message );
	}

	/*
	************************************************************************
    * Method Name: getFormattedString()
    * parameters:		key		RESX value that needs formatting
    *					var		String that will be pasted into the resx value
    * return:			String value representing a fully formatted string
	*/
	static String getFormattedString( String key, String var )
	{
		// The {0} placeholder in the resource text receives var.
		return MessageFormat.format( Res.getString(key), var );
	}

	static void startTimer( String timeWhat )
	{
		startTime = System.currentTimeMillis();
		System.out.println("\n" + timeWhat);
	}

	static void stopTimer()
	{
		endTime = System.currentTimeMillis();
		System.out.println("..." + (endTime-startTime) + " milliseconds");
	}

	/*************************************************************
	 * Description:		Get a list of required attributes that
	 *					need values set for creation.
	 * parameters:		mustAttrs       must attributes needed for object creation
	 * 					snapExtraAttr	extra attributes required for object creation
	 *					attrIg			attributes we explicitely ignore
	 * returns:			AttributeDefinition[] with the attributes that are
	 *					not ignored.
	 */
	static AttributeDefinition[] getMissingAttrDefs( AttributeDefinition[] mustAttrs,
                                                     Array snapExtraAttr,
												  	 Array attrIg )
	{
		// Result order is kept: must attributes first, then extra attributes, each in input order.
		Array notIn = new Array();

		// Combine the required attribute definitions with the
		// extra defintions from the active snapins
        AttributeDefinition def[] = new AttributeDefinition[mustAttrs.length + snapExtraAttr.size()];
		int pos = 0;
        for( int ii=0; ii<mustAttrs.length; ii++ )
        	def[pos++] = mustAttrs[ii];
		for( int ii=0; ii<snapExtraAttr.size(); ii++ )
        	def[pos++] = (AttributeDefinition) snapExtraAttr.at(ii);

        	for( int ii=0; ii<def.length; ii++ )
            {
           		boolean addIt = true;
                for( int jj=0; jj<attrIg.size(); jj++ )
                {
                	// Matching is by exact, case-sensitive name; a null entry in attrIg would
                	// throw.
                	if( ((String)attrIg.at(jj)).equals(def[ii].getName()) )
                    {
                		// We do have this one, don't set it
                		addIt = false;
                    	break;
                    }

                }

				if( addIt )
           			// If it didn't match, we don't have it,
               		// and therefore need it
               		notIn.add(def[ii]);
          	}


        AttributeDefinition[] AD = new AttributeDefinition[notIn.size()];
        for( int ii=0; ii<notIn.size(); ii++ )
        	AD[ii] = (AttributeDefinition) notIn.at(ii);

        return AD;
	}

	static void printObject( NSObject object )
	{
        String attrNames[] = object.getAttributes();
		for( int ii=0; ii<attrNames.length; ii++ )
        {
			ObjectAttribute attr = object.getAttribute(attrNames[ii]);
            Enumeration values = attr.getValueComponents();
            msg("\n" + attr.getName() );
            msg("-----------------------------");
            while( values.hasMoreElements() )
            {
            	ValueComponent vc = (ValueComponent)values.nextElement();
                msg( "Value: " + vc );
            }
		}
	}

    static Array VectorToArray( Vector v )
    {
    	Array arr = new Array();
        for( int ii=0; ii<v.size(); ii++ )
        	arr.add( v.elementAt(ii) );

        return arr;
    }


    static Vector ArrayToVector( Array a )
    {
    	Vector v = new Vector(a.size());

        for( int ii=0; ii<a.size(); ii++ )
        	v.addElement( a.at(ii) );

        return v;
    }

    /*
    ************************************************************************
    * Method Name: sortSnapinsByPriority()
    * parameters:	snapins         CreatorSnapinPanel array that requires sorting
    * 									according to priority
    *				classDef		ClassDefinition so we know if required attributes
    *									are in it
    * return:		Array of CreatorSnapinPanel with the mandatory panels first,
    *					followed by the non-mandatory ones.
    */
    static Array sortSnapinsByPriority( Array snapins, ClassDefinition classDef )
    {
        // A null or empty input is returned as is, so callers may get null back.
        if( snapins == null || (snapins.size() < 1) )
            return snapins;

    	Array mandSnapins = new Array();
        Array optSnapins = new Array();
        Array allSnapins = new Array();

        // get the mandatory snapins and the optional ones
        for( int ii=0; ii<snapins.size(); ii++ )
        {
        	CreatorSnapinPanel snap = (CreatorSnapinPanel) snapins.at(ii);
            // The partition is stable: input order is kept inside each group.
            if( isSnapinMandatory( snap, classDef ) )
            	mandSnapins.add( snap );
            else
            	optSnapins.add( snap );
        }

        for( int ii=0; ii<mandSnapins.size(); ii++ )
        	allSnapins.add( mandSnapins.at(ii) );
        for( int ii=0; ii<optSnapins.size(); ii++ )
        	allSnapins.add( optSnapins.at(ii) );

        return allSnapins;
    }

    private static boolean isSnapinMandatory( CreatorSnapinPanel snap, ClassDefinition classDef )
    {
    	boolean isMandatory = false;

        // Each panel must also be a CreatorSnapin, or this cast throws.
        String attrNames[] = snap.getHandledAttributeNames();
        if( attrNames == null )
            return isMandatory;

        for( int ii=0; ii<attrNames.length; ii++ )
            if( classDef.isAttributeMandatory(attrNames[ii]) )
            {
                // One mandatory handled attribute is enough to make the whole panel mandatory.
                isMandatory = true;
                break;
            }

        return isMandatory;
    }

    static Array getGenericAttrDefs( SchemaDefinition schema, Array snapPanels )
    {
        Array attrDefs = new Array();

        for( int ii=0; ii<snapPanels.size(); ii++ )
        {
            // Unlike isSnapinMandatory, a null name array here would throw.
            String attrNames[] = ((CreatorSnapin)snapPanels.at(ii)).getHandledAttributeNames();

            for( int jj=0; jj<attrNames.length; jj++ )
            {
                // If the attribute is not in the schema,
                // don't add it to the list.
                try
                {
                    // Names the schema does not know are skipped without notice.
                    attrDefs.add( schema.getAttributeDefinition( attrNames[jj] ) );
                }catch(NamespaceException ne){}
            }
        }
        return attrDefs;
    }

    /**************************************************
     * get an array of mapped ObjectEntries.
     */
    public static ObjectEntry[] getMappedOEs( Shell shell, ObjectEntry oe )
    {
        Array oes = new Array();
        // The original entry is always element 0, so it is checked even when mapping fails.
        oes.add( oe );
        ObjectEntry[] newOE = null;
        try
        {
            newOE = shell.mapObjectEntry(oe);

            for( int ii=0; ii<newOE.length; ii++ )
                oes.add( newOE[ii] );

        }catch(SnapinException se){}
        ObjectEntry[] retOEList = new ObjectEntry[oes.size()];
        for( int ii=0; ii<oes.size(); ii++ )
            retOEList[ii] = (ObjectEntry) oes.at(ii);

        return retOEList;
    }

    /*
    *****************************************************************************
        Method:     isMappedContainer
        Purpose:    Checks if the object has been mapped to any type of container.
        Parameter:  shell       -   shell
        			oe			-	An ObjectEntry to check
        Returns:    boolean		-	true if a class of type container
    */
    public static boolean isMappedContainer( Shell shell, ObjectEntry oe )
    {
        boolean isContainer = false;

        // Get all the mapped OEs
        ObjectEntry mappedOEs[] = getMappedOEs( shell, oe );
        for( int ii=0; ii<mappedOEs.length; ii++ )
            if( !isContainer )
                isContainer = mappedOEs[ii].getObjectType().isContainer();
            else
                break;

        return isContainer;
    }

    /*
    *****************************************************************************
        Method:     getMappedAddRights
        Purpose:    Checks if any of the mapped objects has add rights.
        Parameter:  shell       -   shell
        			oe			-	An ObjectEntry to check
        Returns:    boolean		-	true if the object has add rights to it
    */
    public static boolean getMappedAddRights( Shell shell, ObjectEntry oe )
    {
        boolean addEnabled = false;

        // Get all the mapped OEs
        ObjectEntry mappedOEs[] = getMappedOEs( shell, oe );
        for( int ii=0; ii<mappedOEs.length; ii++ )
            if( !addEnabled )
            {
                try
                {
                    // Each mapped entry's namespace must be an AdminNamespace, or the cast throws
                    // ClassCastException; that exception is not caught.
                    AdminNamespace nsObj = ((AdminNamespace)mappedOEs[ii].getNamespace());
                    if( nsObj instanceof AuthenticationNamespace )
                    {
                        // Authentication namespaces need the logged-in identity for an effective
                        // rights query; other namespaces are passed null.
                        ObjectEntry authOE = nsObj.getAuthenticatedIdentity(mappedOEs[ii]);
                        addEnabled = nsObj.getObjectEffectiveRights( mappedOEs[ii], authOE ).hasAddRights();
                    }
                    else
                        addEnabled = nsObj.getObjectEffectiveRights( mappedOEs[ii], null ).hasAddRights();
                }catch(SPIException se){}
            }
            else
                break;

        return addEnabled;
    }

    /*
    ------------------------------------------------------------------------------------
    	method:			getMnemonic
        description:	Look through the string for a letter that is not yet
                            used as a Mnemonic.
        arguments:		Array of all used Mnemonic chars so far, and the string
                            to pick the Mnemonic from.
        return:			the new Mnemonic, or null if none was found.
    */
    public static Character getMnemonic( Array usedMnemonics, String id )
    {
        // start and end are not used below.
        int start=1;
        int end=32;
        char mnemonic;

        // The last two characters of the string are not searched.
        for( int ii=0; ii<(id.length()-2); ii++ )
        {
            mnemonic  = id.charAt(ii);
            boolean valid = true;
            for( int jj=0; jj<usedMnemonics.size(); jj++ )
                if( ((Character)usedMnemonics.at(jj)).charValue() == mnemonic )
                {
                    valid = false;
                    break;
                }

            if( valid && Character.isLetter(mnemonic) )
            {
                // The chosen character is added to usedMnemonics, so later calls in the same pass
                // skip it.
                usedMnemonics.add( new Character(mnemonic) );
                return new Character(mnemonic);
            }
        }

        return null;
    }

    /**************************************************
     * Get the selected ObjectEntry
     */
    static ObjectEntry getSelectedOE( Shell shell )
    {
        ObjectEntry selectedOE;
        ObjectEntryCollection selections = shell.getCurrentSelections();
        selectedOE = null;
        // Falls back to the tree selection, which can itself be null.
        if( (selections != null) && (!selections.hasNoElements()) )
        {
            // the object is in focus
            selectedOE = selections.getFirstElement();
        }
        else
        {
            // the tree is in focus
            selectedOE = shell.getTreeSelection();
        }
        return selectedOE;
    }
}
