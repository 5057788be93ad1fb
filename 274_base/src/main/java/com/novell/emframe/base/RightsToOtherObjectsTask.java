/*
 * Drives a multi-step web page for viewing and editing the rights one trustee (the search object)
 * holds on other directory objects. execute picks a step from the nextState request parameter. The
 * search step starts an UpdateThread that walks the tree from a chosen container and gathers an
 * eDirRightsObject for each object whose ACL names the trustee, while refresh polls its counters.
 * Later steps add or drop objects, show and edit the trustee's ACL entries on one chosen object
 * (assignedObjectName), and update or apply write the gathered objects back. These steps read
 * fields set by earlier ones, so the search step must come first; results reach the page through
 * resultStrings keys.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.dev.rights.eDirObjectRightsData;
import com.novell.emframe.dev.rights.eDirPropertyRightsData;
import com.novell.emframe.dev.rights.eDirRightsObject;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Each step fills resultStrings and may redirect the page through the request's merge parameter; a
 * false return marks a step that failed or had nothing to show.
 */
public class RightsToOtherObjectsTask extends Task
{
	/**
	 * Request parameter names the page posts; the multi-value ones hold "$"-separated lists.
	 */
	public static final String HTMLPARAM_ADDEDOBJECTS = "addedObjects";
	public static final String HTMLPARAM_REMOVEDOBJECTS = "removedObjects";
	public static final String HTMLPARAM_OTHEROBJECT = "otherObject";
	public static final String HTMLPARAM_SHOWPROPERTIES = "showProperties";
	public static final String HTMLPARAM_ADDEDPROPERTY = "addedProperty";
	public static final String HTMLPARAM_PROPERTYRIGHTS = "propertyRights";
	public static final String HTMLPARAM_REMOVEDPROPERTIES = "removedProperties";

	private TaskContext context;
	private Properties resultStrings;
	private HttpServletRequest req;
	private String strException;
	private ObjectEntry treeOE;
	private NDSNamespace namespace;
	/**
	 * Objects on which the trustee holds rights. The search thread fills it, the table steps edit
	 * it, and update/apply write each entry back.
	 */
	private Vector rightsObjectList = new Vector();
	/**
	 * Objects found and scanned by the search thread; refresh and close report them, and
	 * searchForObjects resets both to zero.
	 */
	private long foundCount = 0;
	private long scanCount = 0;
	private UpdateThread thread;
	/**
	 * Set by cancel, close or any search failure; every search loop checks it before its next
	 * element and stops once it is true.
	 */
	private boolean stopThread;
	private boolean subTreeFlag;
	private ObjectEntry startSearchOE;
	/**
	 * Name of the trustee whose rights are listed; searchForObjects turns any value that starts
	 * and ends with a dot, or any casing of "[root]", into "[Root]".
	 */
	private String selectedSearchObject;
	/**
	 * The trustee name exactly as typed, shown on the pages instead of the normalized form.
	 */
	private String selectedSearchObjectDisplay;
	/**
	 * Set by the search thread when it ends, stopped or not; refresh uses it to switch from the
	 * progress page to the result table.
	 */
	private boolean threadDone;
	/**
	 * First failure seen by the search thread; refresh shows it on an error page instead of the
	 * results.
	 */
	private Exception exception = null;
	/**
	 * Set only by updatePropertyTable for the object being edited; the add, remove and duplicate
	 * checks rely on it, so that step must have run for the same object first.
	 */
	private boolean isContainer = false;	//flag to track what type of object is assigned
	/**
	 * Object whose property table is being edited, kept from buildInitialPropertiesTable so later
	 * property steps need not resend it.
	 */
	private String assignedObjectName = "";	//string representation of object to which rights are assigned
	/**
	 * User.context value from the search request, copied into the URLs built for later pages.
	 */
	String userContext = "";
	/**
	 * Stays true after a trustee removal until apply, because removed objects drop out of the
	 * table and can no longer report themselves as dirty.
	 */
	private boolean deletionOccurred; //flag to track whether the user has deleted any trustees from table

	/**
	 * Stores the context and request, finds the tree entry and its namespace, then runs one step
	 * chosen by nextState; a name it does not know falls through and returns true with nothing
	 * done.
	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		this.context = context;
		this.resultStrings = resultStrings;
		req = context.getRequest();

		AuthenticationBroker broker = context.getAuthenticationBroker();
		// The broker hands back the tree's root entry; each name lookup below is made relative to
		// it.
		treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		namespace = (NDSNamespace)treeOE.getNamespace();
		String nextState = req.getParameter( "nextState" );
		// A missing nextState is treated as the first visit.
		if( (nextState == null) || (nextState.equalsIgnoreCase("initialState")) )
			return showInitialForm();
		else if( nextState.equalsIgnoreCase("searchForObjects") )
			return searchForObjects();
		else if( nextState.equalsIgnoreCase("refresh") )
			return refresh();
		else if( nextState.equalsIgnoreCase("cancel") )
			return cancel();
		else if( nextState.equalsIgnoreCase("close") )
			return close();
		else if( nextState.equalsIgnoreCase("addObjectsToTable") )
		{
			String newObjects = req.getParameter(HTMLPARAM_ADDEDOBJECTS);
			// The list is split on "$" and each token goes through eMFrameUtils.urlDecode before
			// lookup.
			return addObjectsToTable(createUnencodedArray(newObjects, "$"));
		}
		else if( nextState.equalsIgnoreCase("removeObjectsFromTable") )
		{
			String removedObjects = req.getParameter(HTMLPARAM_REMOVEDOBJECTS);
			return removeObjectsFromTable(createUnencodedArray(removedObjects, "$"));
		}
		else if( nextState.equalsIgnoreCase("buildInitialPropertiesTable") )
		{
			// Remembered here because every later property step works on this object without the
			// page sending it again.
			assignedObjectName = eMFrameUtils.urlDecode(req.getParameter(HTMLPARAM_OTHEROBJECT), context);
			return updatePropertyTable(assignedObjectName);
		}
		else if( nextState.equalsIgnoreCase("updateAssignedRights") )
		{
			//get updated property rights from hidden field and update persistent list
			String propertyRights = req.getParameter(HTMLPARAM_PROPERTYRIGHTS);
			// Each "$" token is one property record in the form parsed by updatePropertyRights;
			// unlike createUnencodedArray, the tokens are used as they are, without urlDecode.
			StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);		
			String[] stringArray = new String[ tokenIzer.countTokens() ];			
			int tokenCount = 0;
			while (tokenIzer.hasMoreTokens())
			{
				stringArray[tokenCount] = tokenIzer.nextToken();
				tokenCount++;
			}
			for (int i = 0; i < stringArray.length; i++)
				updatePropertyRights( stringArray[i], assignedObjectName);
			
			// Back to the object table once the edits are stored in the in-memory ACLs; nothing
			// reaches the directory until update or apply.
			return updateObjectTable();			
		}
		else if( nextState.equalsIgnoreCase("buildPropertiesList") )
		{
			String s = req.getParameter(HTMLPARAM_SHOWPROPERTIES);
			// Only the exact text "true" chooses the full schema list; any other value lists only
			// the attributes the object's class uses.
			if( s.equals("true") )
			{
				// The page script reads this flag to know which list it is showing.
				resultStrings.put( "ShowProperties", "true" ); //needed for Java Script

				return buildPropertyList(true, assignedObjectName);
			}
			else
			{
				resultStrings.put( "ShowProperties", "false" ); //needed for Java Script

				return buildPropertyList(false, assignedObjectName);
			}
		}
		else if( nextState.equals("addPropertyToTable") ) {
			// Pending edits from the rights table are stored first, so the rebuilt table keeps
			// what the user had changed before adding.
			String newProperty = req.getParameter(HTMLPARAM_ADDEDPROPERTY);
			//get updated property rights from hidden field and update persistent list
			String propertyRights = req.getParameter(HTMLPARAM_PROPERTYRIGHTS);
			StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);		
			String[] stringArray = new String[ tokenIzer.countTokens() ];		
			int tokenCount = 0;
			while (tokenIzer.hasMoreTokens())
			{
				stringArray[tokenCount] = tokenIzer.nextToken();
				tokenCount++;
			}
			for (int i = 0; i < stringArray.length; i++)
				updatePropertyRights( stringArray[i], assignedObjectName);
			
			// The new property name is decoded here; the rights records above are not.
			return addPropertyToTable(assignedObjectName, eMFrameUtils.urlDecode(newProperty, context));
		}
		else if( nextState.equals("removePropertiesFromTable") )
		{
			// Pending edits are stored before removal for the same reason as in
			// addPropertyToTable.
			String removedProperties = req.getParameter(HTMLPARAM_REMOVEDPROPERTIES);
			//get updated property rights from hidden field and update persistent list
			String propertyRights = req.getParameter(HTMLPARAM_PROPERTYRIGHTS);
			StringTokenizer tokenIzer = new StringTokenizer(propertyRights, "$", false);		
			String[] stringArray = new String[ tokenIzer.countTokens() ];		
			int tokenCount = 0;
			while (tokenIzer.hasMoreTokens())
			{
				stringArray[tokenCount] = tokenIzer.nextToken();
				tokenCount++;
			}
			for (int i = 0; i < stringArray.length; i++)
				updatePropertyRights( stringArray[i], assignedObjectName);
			
			// Each removed entry arrives as "property:inheritable", decoded and handed on to
			// removeACL.
			return removePropertiesFromTable(createUnencodedArray(removedProperties, "$"), assignedObjectName);			
		}
		else if( nextState.equals("repostPropertiesTable") )
		{
			// Rebuilds the table from the stored ACL state only, with no new rights read from the
			// request.
			return updatePropertyTable(assignedObjectName);
		}
		else if( nextState.equals( "update" ) )
		{
			try
			{
				// Writes each object in list order; the first failure stops the loop, and objects
				// written before it keep their changes.
				for( int i = 0; i < rightsObjectList.size(); i++ )
				{
					eDirRightsObject rObj = (eDirRightsObject) rightsObjectList.elementAt( i );
					if(rObj != null)
						rObj.updateDataNoCatch();
				}
				// The success message names the trustee in bold.
				resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "BaseResources", "eDirRights.RightsToOtherObjectsSuccessTitle", context ) );
				resultStrings.put( "GeneralMsg.MsgBodyPlainText", eMFrameUtils.getLocalizedString( "BaseResources", "eDirRights.RightsToOtherObjectsSuccessMsg", context ) );
				resultStrings.put( "GeneralMsg.MsgBodyBoldText", selectedSearchObject);		
			}
			catch( Exception e )
			{
				D.log( e );
				resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "BaseResources", "eDirRights.RightsToOtherObjectsFailureTitle", context ) );
				resultStrings.put( "GeneralMsg.MsgBodyPlainText", selectedSearchObject + " : \n\n" + e.getLocalizedMessage() );
				// The trustee name and the error text go into the message body.
				return false;
			}
		}
		else if( nextState.equals( "apply" ) )
		{
			// update the rightsObjectList object
			for( int i = rightsObjectList.size() - 1; i >= 0; i-- )
			{
				try
				{
					eDirRightsObject rObj = (eDirRightsObject) rightsObjectList.elementAt( i );

					if (rObj != null)
						rObj.updateDataNoCatch();
				}
				catch( SPIException e )
				{
					D.log( e );
					// Drops only the failed object, so the table shown afterwards no longer lists
					// it.
					rightsObjectList.removeElementAt( i );
					// Flag for the page, set alongside the failure message.
					resultStrings.put( "ErrorOccurredDuringApply", "true" );
					resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "BaseResources", "eDirRights.RightsToOtherObjectsFailureTitle", context ) );
					resultStrings.put( "GeneralMsg.MsgBodyPlainText", selectedSearchObject + " : \n\n" + e.getLocalizedMessage() );
					return false;
				}
				catch( SnapinVetoException e )
				{
					D.log( e );
					rightsObjectList.removeElementAt( i );
					resultStrings.put( "ErrorOccurredDuringApply", "true" );
					resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "BaseResources", "eDirRights.RightsToOtherObjectsFailureTitle", context ) );
					resultStrings.put( "GeneralMsg.MsgBodyPlainText", selectedSearchObject + " : \n\n" + e.getLocalizedMessage() );
					return false;
				}
			}
			
			((I18NServletRequest) req).setParameter( "merge", "base.RightsToOtherObjects" );
			// Changes count as saved, so the dirty marker comes from the objects alone again.
			deletionOccurred = false;	//reset the value to its orig state now that changes have been "saved"
			updateObjectTable();
		}
		return true;
	}
	
	private boolean showInitialForm()
	{
		return true;
	}
	
	/**
	 * Builds the object table from objects on which the trustee still holds an entry. Names go
	 * into a TreeSet, so rows come out sorted and duplicates fold together. For example, names
	 * "ou2.org" and "ou1.org" become Object.Member.1 "ou1.org" and Object.Member.2 "ou2.org". With
	 * an empty list no count or dirty key is written.
	 */
	private boolean updateObjectTable()
	{
		resultStrings.put( "TrusteeDisplayName", selectedSearchObjectDisplay );
		
		String objectName = "";
		// Starts from deletionOccurred because objects whose trustee was removed fail
		// isTrusteeOfObject below and never get their isDirty checked.
		boolean dirty = deletionOccurred;
		
		if( rightsObjectList.size() > 0 )
		{
			TreeSet set = new TreeSet();
			
			for( int i = 0; i < rightsObjectList.size(); i++ )
			{
				eDirRightsObject rObj = (eDirRightsObject) rightsObjectList.elementAt( i );
			
				if( isTrusteeOfObject( rObj ) )
				{
					// Objects of class Top keep their full name; all others have the tree name
					// stripped so the name matches what getRightsObject compares.
					if ( rObj.getNSObject().getObjectEntry().getObjectType().getName().equals( "Top" ) )
						objectName = rObj.getNSObject().getObjectEntry().getFullName();
					else
						objectName = DirUtils.removeTreeFromFullName( treeOE, rObj.getNSObject().getObjectEntry().getFullName() );
					
					// Stripping the tree from the tree's own entry leaves nothing, so the full
					// name is used instead.
					if( objectName.equals( "" ) )
						objectName = rObj.getNSObject().getObjectEntry().getFullName(); //safe to do (if selected object equals [Root]))
					
					if( rObj.isDirty() )
						dirty = true;				
	
					set.add( objectName );
				}
			}

			Iterator si = set.iterator();
			
			int objectCount = 0;
			
			while( si.hasNext() )
			{
				Object so = si.next();		
	
				objectCount++;
	
					// The shown name loses one leading and one trailing dot; getRightsObject
					// strips them the same way, so posted names match.
					resultStrings.put( "Object.Member." + objectCount + ".FullName", removeDots(so.toString()) );
	
					try
					{					
						// Looked up only to choose an icon; a failed lookup is logged and that row
						// gets no ImageName.
						ObjectEntry objectEntry = namespace.getObjectEntry( treeOE, so.toString() );
			
						resultStrings.put("Object.Member." + objectCount + ".ImageName",
						context.getDirUtils().getObjectTypeImageName(objectEntry.getTypeName()));
					}
					catch( SPIException e )
					{
						D.log( e );
					}
			}
			
			resultStrings.put( "Object.Member.Count", Integer.toString( objectCount ) );
			
			// The key is written only when something changed, so the page can test for its
			// presence.
			if( dirty == true )
				resultStrings.put( "RightsDataDirty", "" + dirty );
		}
		
		return true;
	}
	
	/**
	 * Strips at most one leading and one trailing dot, so ".ou1.org." becomes "ou1.org" while
	 * "..x" becomes ".x". The input must not be empty, since charAt(0) is read first.
	 */
	private String removeDots(String object)
	{
		char dot='.';
		//strip one leading and one trailing dot
		D.log("chars  = "+object);
		if(object.charAt(0) == dot)
		{
			object = object.substring(1,object.length());
		}
		
		if(object.charAt(object.length() - 1) == dot)
		{
			object = object.substring(0, object.length() - 1);
		}
	
		return object;
	}
	
	/**
	 * For each name it reuses the object already in the list or loads a new one from the
	 * directory. If the trustee is not yet on its ACL, it grants Browse (1) object rights and
	 * Compare plus Read (1 | 2 = 3) all-attribute rights. The first failure, such as an unknown
	 * name, ends the loop, sets an error message and returns false; names handled before it keep
	 * their changes.
	 */
	private boolean addObjectsToTable(String[] newObjectsArray)
	{	
		try
		{
			for (int i = 0; i < newObjectsArray.length; i++)
			{									
				eDirRightsObject rObj = getRightsObject(newObjectsArray[i]);
				boolean objectExists = true;
				if (rObj == null)	
				{
					// A new object is loaded fully so its ACL can be edited in memory.
					NSObject nsObject = namespace.getDetails(namespace.getObjectEntry(treeOE, newObjectsArray[i]));
					rObj = new eDirRightsObject(nsObject);
					objectExists = false;
				}

				// Objects that already name the trustee are left unchanged, so adding an object
				// twice does not reset its rights.
				if (!isTrusteeOfObject(rObj) )
				{
					//assign Browse object right to trustee in the global rightsObject to which the user is browsing

					rObj.setAllObjectRights(selectedSearchObject, 1);	
				
					//assign Compare and Read attr. rights to trustee in the global rightsObject to which the user is browsing
				
					int pRights = 1;
					pRights |= 2;
					rObj.setAllPropertyRights(selectedSearchObject, pRights);
				
					// A reused object is moved to the end of the list through setRightsObject; a
					// new one is appended.
					if (objectExists)
						setRightsObject(rObj);
					else													
						rightsObjectList.addElement(rObj);
				}						
			}
			updateObjectTable();

			return true;		
		}
		catch (Exception e)
		{
			D.log( e );
			eMFrameUtils.setErrorMessage( e, context );
			return false;
		}
	}
	
	/**
	 * Removes the trustee from each named object that lists it; names not in the list, or not
	 * naming the trustee, are skipped. The object stays in rightsObjectList, so apply can still
	 * write the removal back.
	 */
	private boolean removeObjectsFromTable(String[] removeObjectsArray)
	{	
		for (int i = 0; i < removeObjectsArray.length; i++)
		{
			eDirRightsObject rObj = getRightsObject( removeObjectsArray[i] );
			if ( ( rObj != null ) && ( isTrusteeOfObject( rObj ) ) )
			{
				rObj.deleteTrustee( selectedSearchObject );
				setRightsObject( rObj );
				// Marks the table dirty even though the object now drops out of it.
				deletionOccurred = true;
			}
		}
		
		updateObjectTable();
	
		return true;
	}
	
	/**
	 * Case-insensitive linear search by displayed name, normalized the same way updateObjectTable
	 * builds it (tree name stripped except for Top, then removeDots), so a name posted from the
	 * table finds its object. Returns the first match, or null.
	 */
	private eDirRightsObject getRightsObject( String object )
	{	
		String rightsObjectName = "";
		for( int i = 0; i < rightsObjectList.size(); i++ )
		{
			eDirRightsObject rObj = (eDirRightsObject) rightsObjectList.elementAt( i );
			
			if ( rObj.getNSObject().getObjectEntry().getObjectType().getName().equals( "Top" ) )
				rightsObjectName = removeDots( rObj.getNSObject().getObjectEntry().getFullName() );
			else
				rightsObjectName = removeDots( DirUtils.removeTreeFromFullName( treeOE, rObj.getNSObject().getObjectEntry().getFullName() ) );
					
			if ( rightsObjectName.equalsIgnoreCase( object ) )
			{
				return rObj;
			}
		}
	
		return null;
	}

	/**
	 * Removes list entries whose tree-relative name matches the given object, then appends it, so
	 * the object always ends up last.
	 */
	private void setRightsObject( eDirRightsObject modifiedObject )
	{
		String modifiedObjectName = DirUtils.removeTreeFromFullName( treeOE, modifiedObject.getNSObject().getObjectEntry().getFullName() );

		for( int i = 0; i < rightsObjectList.size(); i++ )
		{
			eDirRightsObject oldObject = (eDirRightsObject)rightsObjectList.elementAt( i );			
			
			String oldObjectName = DirUtils.removeTreeFromFullName( treeOE, oldObject.getNSObject().getObjectEntry().getFullName() );

			if ( oldObjectName.equalsIgnoreCase( modifiedObjectName ) )
				rightsObjectList.removeElementAt( i );
		}
		
		rightsObjectList.addElement( modifiedObject );	
	}
	
	/**
	 * True when any trustee name on the object equals selectedSearchObject, ignoring case.
	 */
	private boolean isTrusteeOfObject( eDirRightsObject rObj )
	{
		String searchObj = "";
		if ( selectedSearchObject.startsWith(".") && selectedSearchObject.endsWith(".") )
			searchObj = "[Root]";
		else
			searchObj = selectedSearchObject;
			
		Enumeration eTrustees = rObj.getTrustees();
							
		while( eTrustees.hasMoreElements() )
		{
			String currentTrustee = (String) eTrustees.nextElement();	
					
			if( currentTrustee.equalsIgnoreCase( selectedSearchObject ) )
				return true;
		}				
		return false;
	}
	
	/**
	 * Fills the rights table for one object with every ACL entry whose subject is the trustee, as
	 * Property.N rows sorted by attribute name, plus the No_* flags for checkboxes the page should
	 * disable. Returns false without rows if the object is not in the list. It also sets
	 * isContainer, which the add, remove and duplicate checks depend on.
	 */
	private boolean updatePropertyTable( String otherObject )
	{
		resultStrings.put( "TrusteeDisplayName", selectedSearchObjectDisplay );
		resultStrings.put( "ObjectDisplayName", otherObject );		
		
		eDirRightsObject rObj = getRightsObject( otherObject );
		if ( rObj == null )
			return false;
			
		eDirPropertyRightsData pRights = null; //initialize pRights for later use
		eDirObjectRightsData oRights = null; //initialize oRights for later use
			
		// Objects whose type is a container may hold two entries per property that differ only in
		// the inheritable flag; the other methods branch on this flag.
		if ( rObj.getNSObject().getObjectEntry().getObjectType().isContainer() )
			isContainer = true;
		else
			isContainer = false;

		try	//list the rights that selectedSearchObject holds on the object being browsed
		{
				
			SchemaDefinition sd =
			namespace.getSchemaDefinition( rObj.getNSObject().getObjectEntry() );
				
			String className = rObj.getNSObject().getObjectEntry().getObjectType().getName();
			
			ClassDefinition cd = sd.getClassDefinition( className );  
				
			// The in-memory ACL, so edits not yet applied are shown as well.
			ObjectAttribute oa = rObj.getACLAttribute();		
			
			int propertyCount = 0;
				
			if( oa != null )
			{
				// Sorted copy of the entries, so rows keep a fixed order between requests.
				Vector v = sortACLEnumeration( oa.getValueComponents() );
				
				for( int i = 0; i < v.size(); i++ )
				{			
					ValueList vl = (ValueList)v.elementAt( i );		
					ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();			
						
					// The subject is compared ignoring case, the same as every other ACL match in
					// this class.
					if( selectedSearchObject.equalsIgnoreCase( facade.getSubjectName() ) ) 
					{			
						propertyCount++;			
							
						// "[Entry Rights]" is read as object rights and "[All Attributes Rights]"
						// as all-attribute rights; any other name is a single attribute.
						if( facade.getProtectedAttrName().equals( "[Entry Rights]" ) )
							oRights = new eDirObjectRightsData( (int) facade.getPrivileges() );
						else if( facade.getProtectedAttrName().equals( "[All Attributes Rights]" ) )
							pRights = new eDirPropertyRightsData( (int) facade.getPrivileges(), true );
						else
							pRights = new eDirPropertyRightsData( (int) facade.getPrivileges(), false );					
	
						resultStrings.put( "Property." + propertyCount + ".Name", facade.getProtectedAttrName() );
				
						// Object-rights rows carry add, browse, delete and rename columns; all
						// other rows carry compare, read, write and self.
						if( facade.getProtectedAttrName().equals( "[Entry Rights]" ) ) {
							resultStrings.put( "Property." + propertyCount + ".AddSelf",
								String.valueOf( oRights.hasAddRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Browse",
								String.valueOf( oRights.hasBrowseRights() ) );	
							resultStrings.put( "Property." + propertyCount + ".Delete",
								String.valueOf( oRights.hasDeleteRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Inheritable",
								String.valueOf( oRights.hasInheritableRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Rename",
								String.valueOf( oRights.hasRenameRights() ) );					
							resultStrings.put( "Property." + propertyCount + ".Supervisor",
								String.valueOf( oRights.hasSupervisorRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Dynamic",
								String.valueOf( oRights.hasDynamicRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Nested",
								String.valueOf( oRights.hasNestedRights() ) );
							// True locks the inheritable checkbox; see disableInheritableRight for
							// when that happens.
							resultStrings.put( "Property." + propertyCount + ".DisableInherit",
								String.valueOf( disableInheritableRight( "[Entry Rights]", otherObject ) ) );																					
						}
						else
						{	
							resultStrings.put( "Property." + propertyCount + ".Compare",
								String.valueOf( pRights.hasCompareRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Inheritable",
								String.valueOf( pRights.hasInheritableRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Read",
								String.valueOf( pRights.hasReadRights() ) );					
							resultStrings.put( "Property." + propertyCount + ".Write",
								String.valueOf( pRights.hasWriteRights() ) );													
							resultStrings.put( "Property." + propertyCount + ".Self",
									String.valueOf( pRights.hasSelfRights() ) );				
							resultStrings.put( "Property." + propertyCount + ".Supervisor",
									String.valueOf( pRights.hasSupervisorRights() ) );																														
								resultStrings.put( "Property." + propertyCount + ".Dynamic",
								String.valueOf( pRights.hasDynamicRights() ) );
							resultStrings.put( "Property." + propertyCount + ".Nested",
								String.valueOf( pRights.hasNestedRights() ) );
							resultStrings.put( "Property." + propertyCount + ".DisableInherit",
								String.valueOf( disableInheritableRight( facade.getProtectedAttrName(), otherObject ) ) );														
						}																			
					}	
				}		
			}
				
			// N counts only the trustee's entries; entries for other subjects are not numbered.
			resultStrings.put( "Property.Count", Integer.toString( propertyCount ) );				

			//call functions to disable appropriate rights for selectedSearchObject (not rObj!)
			if( disableCreateRight() )
				resultStrings.put("No_Create", "true");
			else
				resultStrings.put("No_Create", "false");
	
			if( disableDynamicRight(selectedSearchObject) )
				resultStrings.put( "No_Dynamic", "true" );
			else
				resultStrings.put("No_Dynamic", "false" );
			
			if( disableNestedRight(selectedSearchObject) )
				resultStrings.put( "No_Nested", "true" );
			else
				resultStrings.put("No_Nested", "false" );
				
			return true;
		}
		catch (Exception e)
		{
			D.log( e );
			eMFrameUtils.setErrorMessage( e, context );	
			return false;
		}
		
	}
	
	/**
	 * Rewrites the trustee's ACL entry for one property from a record whose rights field is split
	 * on ":" into eight strings. Index 0 is supervisor, 1 to 4 are the kind-specific rights in the
	 * order of the pattern, and 5, 6 and 7 are inheritable, dynamic and nested. For example,
	 * "[Entry Rights]+true:true:false:false:false:true:false:false" sets supervisor, browse and
	 * inheritable. Any failure, such as a missing "+" or fewer than eight fields, is logged and
	 * the ACL is left as it was.
	 */
	private void updatePropertyRights( String delimitedString, String otherObject ) 
	{
		//delimitedString holds one property name and its rights in the pattern
		//property+supervisor:browse|compare:add|read:rename|write:delete|self:inheritable:dynamic:nested
		eDirRightsObject rObj = getRightsObject( otherObject );
		
		//rObj may be == null if, during editing, trustee performs initial search on [Root] or some branch
		//sub-container, and subsequently moves to that object which has no rights assigned to
		//the trustee but which shows all rights for the trustee enabled
		if ( rObj != null )
		{		
			try
			{					
				// Text up to the first "+" is the property name, and the rest after it is the
				// rights list.
				String property = delimitedString.substring(0, delimitedString.indexOf("+") );
				String rights = delimitedString.substring( delimitedString.indexOf("+")+1, delimitedString.length() );
				// The rights fields are URL-decoded here; empty fields are dropped by the
				// tokenizer, which would shift the indexes below.
				String[] propertyRightsArray = createUnencodedArray(rights, ":");	
				
				String inherit = "";
				boolean inheritable = true;
			
				// ACL values are built from [property, trustee, privileges]; both vectors start
				// with the first two, and the privileges are appended once a match is found.
				Vector oldValue = new Vector();
				Vector newValue = new Vector();
				inherit = propertyRightsArray[5];
				// Only the exact text "false" counts as not inheritable; any other value leaves it
				// true.
				if( inherit.equals("false") )
					inheritable = false;				
				oldValue.addElement( property );		
				oldValue.addElement( selectedSearchObject );	
				newValue.addElement( property );		
				newValue.addElement( selectedSearchObject );	
				
				ObjectAttribute oa = rObj.getACLAttribute();									
				 
				if( oa != null )
				{							
					Enumeration e = oa.getValueComponents();			
						
					while( e.hasMoreElements() )
					{			
						ValueList vl = (ValueList) e.nextElement();
						ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();
						
						//update rights by comparing current trustee to selectedSearchObject
						if( selectedSearchObject.equalsIgnoreCase( facade.getSubjectName() ) && 
							facade.getProtectedAttrName().equals( property ) ) 
						{						
							if( property.equals( "[Entry Rights]" ) ) 
							{										
								eDirObjectRightsData dataE = new eDirObjectRightsData( (int) facade.getPrivileges() );							
								
								// With two entries for the property (possible only on containers),
								// just the entry whose inheritable flag matches the record is
								// rewritten, so the other entry keeps its rights.
								if( hasDuplicateProperty( property, assignedObjectName ) ) 
								{
									if ( dataE.hasInheritableRights() == inheritable )
									{
										dataE.setSupervisor( stringToBoolean( propertyRightsArray[0] ) );									
										dataE.setBrowse( stringToBoolean( propertyRightsArray[1] ) );
										dataE.setAdd( stringToBoolean( propertyRightsArray[2] ) );
										dataE.setRename( stringToBoolean( propertyRightsArray[3] ) );
										dataE.setDelete( stringToBoolean( propertyRightsArray[4] ) );
										dataE.setDynamic( stringToBoolean( propertyRightsArray[6] ) );
										dataE.setInheritable( stringToBoolean( propertyRightsArray[5] ) );
										dataE.setNestedRights( stringToBoolean( propertyRightsArray[7] ) );

										oldValue.addElement(new Long( facade.getPrivileges() ));
										newValue.addElement(new Long( dataE.getRights() ));
										// Swaps the old ACL value for the new one in memory;
										// externalSetDirty marks the object so update or apply
										// writes it.
										oa.replaceComponent(NDSSyntax.SYN_OBJECT_ACL.createValueComponent( oldValue ), NDSSyntax.SYN_OBJECT_ACL.createValueComponent( newValue ) );
										rObj.externalSetDirty();
										// Both vectors go back to [property, trustee], so the next
										// matching entry gets its own privileges, not the ones
										// just used.
										oldValue.removeAllElements();
										oldValue.addElement( property );		
										oldValue.addElement( selectedSearchObject );	
										newValue.removeAllElements();
										newValue.addElement( property );		
										newValue.addElement( selectedSearchObject );
									}
								}
								else
								{
									dataE.setSupervisor( stringToBoolean( propertyRightsArray[0] ) );
									dataE.setBrowse( stringToBoolean( propertyRightsArray[1] ) );
									dataE.setAdd( stringToBoolean( propertyRightsArray[2] ) );
									dataE.setRename( stringToBoolean( propertyRightsArray[3] ) );
									dataE.setDelete( stringToBoolean( propertyRightsArray[4] ) );
									dataE.setDynamic( stringToBoolean( propertyRightsArray[6] ) );
									dataE.setInheritable( stringToBoolean( propertyRightsArray[5] ) );
									dataE.setNestedRights( stringToBoolean( propertyRightsArray[7] ) );
									
									oldValue.addElement( new Long( facade.getPrivileges() ) );
									newValue.addElement( new Long( dataE.getRights() ) );						
									oa.replaceComponent( NDSSyntax.SYN_OBJECT_ACL.createValueComponent( oldValue ), NDSSyntax.SYN_OBJECT_ACL.createValueComponent( newValue ) );
									rObj.externalSetDirty();
								}						
							}
							else if( property.equals( "[All Attributes Rights]" ) )
							{
								// Same update as for object rights, but with the property-rights
								// flags, true marking the all-attributes form.
								eDirPropertyRightsData dataA = new eDirPropertyRightsData( (int) facade.getPrivileges(), true );
								
								if( hasDuplicateProperty( property, assignedObjectName ) ) 
								{
									if ( dataA.hasInheritableRights() == inheritable )
									{
										dataA.setSupervisor( stringToBoolean( propertyRightsArray[0] ) );
										dataA.setCompare( stringToBoolean( propertyRightsArray[1] ) );
										dataA.setRead( stringToBoolean( propertyRightsArray[2] ) );
										dataA.setWrite( stringToBoolean( propertyRightsArray[3] ) );							
										dataA.setSelf( stringToBoolean( propertyRightsArray[4] ) );
										dataA.setDynamic( stringToBoolean( propertyRightsArray[6] ) );
										dataA.setInheritable( stringToBoolean( propertyRightsArray[5] ) );
										dataA.setNestedRights( stringToBoolean( propertyRightsArray[7] ) );

										oldValue.addElement( new Long( facade.getPrivileges() ) );
										newValue.addElement( new Long( dataA.getRights() ) );						
										oa.replaceComponent( NDSSyntax.SYN_OBJECT_ACL.createValueComponent( oldValue ), NDSSyntax.SYN_OBJECT_ACL.createValueComponent( newValue ) );
										rObj.externalSetDirty();
										oldValue.removeAllElements();
										oldValue.addElement( property );		
										oldValue.addElement( selectedSearchObject );	
										newValue.removeAllElements();
										newValue.addElement( property );		
										newValue.addElement( selectedSearchObject );
									}
								}
								else
								{			
									dataA.setSupervisor( stringToBoolean( propertyRightsArray[0] ) );									
									dataA.setCompare( stringToBoolean( propertyRightsArray[1] ) );
									dataA.setRead( stringToBoolean( propertyRightsArray[2] ) );
									dataA.setWrite( stringToBoolean( propertyRightsArray[3] ) );							
									dataA.setSelf( stringToBoolean( propertyRightsArray[4] ) );
									dataA.setDynamic( stringToBoolean( propertyRightsArray[6] ) );
									dataA.setInheritable( stringToBoolean( propertyRightsArray[5] ) );
									dataA.setNestedRights( stringToBoolean( propertyRightsArray[7] ) );
									
									oldValue.addElement( new Long( facade.getPrivileges() ) );
									newValue.addElement( new Long( dataA.getRights() ) );						
									oa.replaceComponent( NDSSyntax.SYN_OBJECT_ACL.createValueComponent( oldValue ), NDSSyntax.SYN_OBJECT_ACL.createValueComponent( newValue ) );
									rObj.externalSetDirty();
								}
							}			
							else						
							{
								// Any other name is one attribute; the same matching and rewrite
								// apply.
								eDirPropertyRightsData dataP = new eDirPropertyRightsData( (int) facade.getPrivileges(), false );
								
								if( hasDuplicateProperty( property, assignedObjectName ) ) {
									if ( dataP.hasInheritableRights() == inheritable ) {
										dataP.setSupervisor( stringToBoolean( propertyRightsArray[0] ) ); 
										dataP.setCompare( stringToBoolean( propertyRightsArray[1] ) );
										dataP.setRead( stringToBoolean( propertyRightsArray[2] ) );
										dataP.setWrite( stringToBoolean( propertyRightsArray[3] ) );							
										dataP.setSelf( stringToBoolean( propertyRightsArray[4] ) );
										dataP.setDynamic( stringToBoolean( propertyRightsArray[6] ) );
										dataP.setInheritable( stringToBoolean( propertyRightsArray[5] ) );
										dataP.setNestedRights( stringToBoolean( propertyRightsArray[7] ) );

										oldValue.addElement( new Long( facade.getPrivileges() ) );
										newValue.addElement( new Long( dataP.getRights() ) );						
										oa.replaceComponent(NDSSyntax.SYN_OBJECT_ACL.createValueComponent( oldValue ), NDSSyntax.SYN_OBJECT_ACL.createValueComponent( newValue ) );
										rObj.externalSetDirty();
										oldValue.removeAllElements();
										oldValue.addElement( property );		
										oldValue.addElement( selectedSearchObject );	
										newValue.removeAllElements();
										newValue.addElement( property );		
										newValue.addElement( selectedSearchObject );
									}
								}
								else
								{			
									dataP.setSupervisor( stringToBoolean( propertyRightsArray[0] ) );
									dataP.setCompare( stringToBoolean( propertyRightsArray[1] ) );
									dataP.setRead( stringToBoolean( propertyRightsArray[2] ) );
									dataP.setWrite( stringToBoolean( propertyRightsArray[3] ) );							
									dataP.setSelf( stringToBoolean( propertyRightsArray[4] ) );
									dataP.setDynamic( stringToBoolean( propertyRightsArray[6] ) );
									dataP.setInheritable( stringToBoolean( propertyRightsArray[5] ) );
									dataP.setNestedRights( stringToBoolean( propertyRightsArray[7] ) );

									oldValue.addElement( new Long( facade.getPrivileges() ) );
									newValue.addElement( new Long( dataP.getRights() ) );						
									oa.replaceComponent(NDSSyntax.SYN_OBJECT_ACL.createValueComponent( oldValue ), NDSSyntax.SYN_OBJECT_ACL.createValueComponent( newValue ) );
									rObj.externalSetDirty();
								}	
							}						
						}									
					}				
				}								
			}
			catch (Exception e)
			{
				D.log( e );
			}
		}
	}
	
	/**
	 * Adds a new entry for the trustee with default rights: Browse (1) for "[Entry Rights]",
	 * otherwise Compare plus Read (3). On a non-container the inheritable bit is cleared. On a
	 * container it is the opposite of an existing entry's flag, so two entries can differ by that
	 * flag. An empty name adds nothing; a refused duplicate sets a message and returns false.
	 * Either way the table is rebuilt.
	 */
	private boolean addPropertyToTable(String otherObject, String newProperty) 
	{		
		boolean ret = true;		
		eDirRightsObject rObj = getRightsObject( otherObject );
			
		if ( rObj == null )
			return false;
		
		if( !(newProperty.equals("") ) )
		{ 	
			//add new property to property table with default rights only--
			//Compare and Read if attribute, Browse if object rights
			if(canAddProperty(newProperty, assignedObjectName)) //assignedObjectName parameter cuz we're checking subject vs. object
			{
				if( newProperty.equals("[Entry Rights]") ) 
				{
					// Browse only, before the inheritable bit is set below.
					int oRights = 1;
						
					//reset the inheritable right based upon assigned object type (container or not)
					if (isContainer == false)
						oRights = setPropertyInheritance( oRights, "[Entry Rights]", false);
					else
					{
						//an existing assignment for this trustee decides the inheritable flag of the new entry
						Vector v = rObj.getAssignedObjectRights( selectedSearchObject );
						if( v != null ) {
							eDirObjectRightsData oData = (eDirObjectRightsData)v.elementAt( 0 ); //assigned rights to selectedSearchObject
							
							//the new entry takes the opposite inheritable flag of the existing one
							if( oData.hasInheritableRights() )
								oRights = setPropertyInheritance( oRights, "[Entry Rights]", false);
							else
								oRights = setPropertyInheritance( oRights, "[Entry Rights]", true);
						} else {
							oRights = setPropertyInheritance( oRights, "[Entry Rights]", false);
						}
					}										

					//add new property rights to rObj
					rObj.setAllObjectRights( selectedSearchObject, oRights );					
				} 				
				else if( newProperty.equals( "[All Attributes Rights]" ) )
				{
					// Compare (1) and Read (2) combined give 3.
					int pRights = 1;
					pRights |= 2;
								
					//reset the inheritable right based upon assigned object type (container or not)
					if (isContainer == false)									
						pRights = setPropertyInheritance( pRights, "[All Attributes Rights]", false );
					else
					{
						//an existing assignment for this trustee decides the inheritable flag of the new entry
						Vector v = rObj.getAssignedAllPropertyRights( selectedSearchObject );
						if( v != null ) 
						{
							eDirPropertyRightsData pData = (eDirPropertyRightsData)v.elementAt( 0 ); //assigned rights to selectedSearchObject
							
							//the new entry takes the opposite inheritable flag of the existing one
							if( pData.hasInheritableRights() )
							{
								pRights = setPropertyInheritance( pRights, "[All Attributes Rights]", false );
							} 
							else        
								pRights = setPropertyInheritance( pRights, "[All Attributes Rights]", true );
						}
						else
							pRights = setPropertyInheritance( pRights, "[All Attributes Rights]", false );
					}										
						
					//add new property rights to rObj
					rObj.setAllPropertyRights( selectedSearchObject, pRights );
				} 				
				else 
				{
					int pRights = 1;
					pRights |= 2;
								
					//reset the inheritable right based upon assigned object type (container or not)
					if (isContainer == false)									
						pRights = setPropertyInheritance( pRights, newProperty, false );
					else
					{
						//an existing assignment for this trustee decides the inheritable flag of the new entry
						Vector v = rObj.getAssignedPropertyRights( selectedSearchObject, newProperty );
						if( v != null ) 
						{
							eDirPropertyRightsData pData = (eDirPropertyRightsData)v.elementAt( 0 ); //assigned rights to selectedSearchObject
							
							//the new entry takes the opposite inheritable flag of the existing one
							if( pData.hasInheritableRights() )
								pRights = setPropertyInheritance( pRights, newProperty, false );
							else
								pRights = setPropertyInheritance( pRights, newProperty, true );
						}
						else
							pRights = setPropertyInheritance( pRights, newProperty, false );
					}										
						
					// The same value is passed for both rights arguments of setPropertyRights.
					rObj.setPropertyRights( newProperty, selectedSearchObject, pRights, pRights );
				} 						
			} 
			else 
			{
				// Shown when canAddProperty refuses the name, that is, the trustee already has as
				// many entries for it as the object type allows.
				resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("BaseResources", "eDirRights.DuplicatePropertyTitle", context));
				resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("BaseResources", "eDirRights.DuplicatePropertyMsg", context));

				// Return URL for the message page; it posts addPropertyToTable again with empty
				// values, which adds nothing and just rebuilds the table.
				String url = "webacc?taskId=base.RightsToOtherObjects&merge=base.RightsToOtherObjectsAssignedRights&User.context=";
				url += encodeUrlParam(userContext);
				url += "&nextState=addPropertyToTable&addedProperty=";
				url += "";
				url += "&propertyRights=";
				url += "";
				resultStrings.put("GeneralMsg.Url", url);
				ret = false;
			}
		}
		
		// Called even after a refusal, so the page still gets the current rows.
		updatePropertyTable(assignedObjectName);
		return ret;
	} 
	
	/**
	 * Removes each "property:inheritable" pair with removeACL, then rebuilds the table for the
	 * assigned object.
	 */
	private boolean removePropertiesFromTable(String[] removePropertiesArray, String otherObject) {
		for (int i = 0; i < removePropertiesArray.length; i++)
		{
			removeACL( removePropertiesArray[i], otherObject );
		}
		updatePropertyTable(assignedObjectName);
		return true;
	} 
		
	/*
	 * Deletes the trustee's ACL entries for a property given as "property:inheritable".
	 * On containers only the entry whose inheritable flag matches is removed.
	 */
	private void removeACL( String s, String otherObject )
	{
		String property = "";
		String inherit = "";
		boolean inheritable = true;		
		int rights = 0;			
		String[] array = {"", ""};
		eDirRightsObject rObj = getRightsObject( otherObject );
		
		//Is there more than one ":"
		if( s.indexOf( ":" ) == s.lastIndexOf( ":" ) )
			array = createUnencodedArray(s, ":");
		else
		{
			array[0] = s.substring(0, s.lastIndexOf( ":" ) ); //get the substring up to but not including the last colon
			array[1] = s.substring( s.lastIndexOf( ":" ) + 1, s.length() ); //get the final substring after the last colon
		}
		// Skipped when the record has no valid pair or the object is not in the list.
		if ( array.length == 2 && rObj != null )
		{
			property = array[0];
			inherit = array[1];
			// Only the exact text "false" selects the non-inheritable entry.
			if( inherit.equals("false") )
				inheritable = false;
		
			ObjectAttribute oa = rObj.getACLAttribute();
			
			if( oa != null )
			{
				Enumeration e = oa.getValueComponents();		
				
				// On a container only the entry whose inheritable flag matches is deleted, leaving
				// the other one.
				if ( isContainer )
				{					
					while( e.hasMoreElements() )
					{			
						ValueList vl = (ValueList) e.nextElement();
						ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();
						
						if( selectedSearchObject.equalsIgnoreCase( facade.getSubjectName() ) && facade.getProtectedAttrName().equals( property ) ) 
						{						
							if( property.equals( "[Entry Rights]" ) ) 
							{										
								eDirObjectRightsData dataE = new eDirObjectRightsData( (int) facade.getPrivileges() );			
								if( dataE.hasInheritableRights() == inheritable )
								{
									rights = dataE.getRights();					
									rObj.deleteACL( selectedSearchObject, property, rights );
								}
							}
							else if( property.equals( "[All Attributes Rights]" ) )
							{
								eDirPropertyRightsData dataA = new eDirPropertyRightsData( (int) facade.getPrivileges(), true );
								if( dataA.hasInheritableRights() == inheritable )
								{
									rights = dataA.getRights();					
									rObj.deleteACL( selectedSearchObject, property, rights );
								}								
							}			
							else						
							{
								eDirPropertyRightsData dataP = new eDirPropertyRightsData( (int) facade.getPrivileges(), false );			
								if( dataP.hasInheritableRights() == inheritable )
								{
									rights = dataP.getRights();					
									rObj.deleteACL( selectedSearchObject, property, rights );
								}	
							}						
						}																	
					}					
				} 
				else //not a container
				{
					while( e.hasMoreElements() )
					{			
						ValueList vl = (ValueList) e.nextElement();
						ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();
							
						if( selectedSearchObject.equalsIgnoreCase( facade.getSubjectName() ) && facade.getProtectedAttrName().equals( property ) ) 
						{
							// Not a container: each of the trustee's entries for the property is
							// deleted, using its stored privileges.
							rights = (int)facade.getPrivileges();
							rObj.deleteACL( selectedSearchObject, property, rights );
						} 		
					}														
				}				
			}		
		}
	}
	
	/**
	 * Lists the properties that can be added: the two pseudo-properties first, then visible schema
	 * attributes in sorted order except "[Nothing]" and "[Anything]". When allSchemaAttrs is false
	 * it keeps only attributes the object's class uses. For example, with attributes "CN" and
	 * "Description" and the full list, rows are 1 "[All Attributes Rights]", 2 "[Entry Rights]", 3
	 * "CN", 4 "Description", and Property.Count is 4.
	 */
	private boolean buildPropertyList(boolean allSchemaAttrs, String otherObject)
	{
		eDirRightsObject rObj = getRightsObject( otherObject );
		if ( rObj == null )
			return false;
			
		try
		{
			SchemaDefinition sd = namespace.getSchemaDefinition(rObj.getNSObject().getObjectEntry());
		
			AttributeDefinition[] ads = sd.getAttributeDefinitions();
			
			String className = rObj.getNSObject().getObjectEntry().getObjectType().getName();
			
			ClassDefinition cd = sd.getClassDefinition(className);
		
			// The TreeSet sorts names and removes duplicates before numbering.
			TreeSet set = new TreeSet();
			for (int i = 0; i < ads.length; i++)
			{
				if (!ads[i].isHidden())
					if (!(ads[i].getName().equals("[Nothing]")))
						if (!(ads[i].getName().equals("[Anything]")))
							set.add(ads[i].getName());
			}
		
			Iterator si = set.iterator();
		
			int propertyCount = 0;			
			// The two fixed rows always take numbers 1 and 2, so schema attributes start at 3.
			resultStrings.put("Property." + (++propertyCount) + ".Name", "[All Attributes Rights]");
			resultStrings.put("Property." + (++propertyCount) + ".Name", "[Entry Rights]");
		
			if (allSchemaAttrs)
			{
				while(si.hasNext())
				{
					Object so = si.next();				
					resultStrings.put("Property." + (++propertyCount) + ".Name", so.toString());
				}
			}
			else
			{
				while(si.hasNext())
				{
					Object so = si.next();
					String attr = so.toString();
					if (cd.isClassUsingAttribute(attr))
					{				
						resultStrings.put("Property." + (++propertyCount) + ".Name", so.toString());
					}
				}
			}
			
			resultStrings.put("Property.Count", Integer.toString(propertyCount));
			return true;
		}
		catch (Exception e)
		{
			D.log( e );
			eMFrameUtils.setErrorMessage( e,context );
			return false;
		}
	} 
	
	/**
	 * True (disable) for objects that are not containers; the create right applies only to
	 * containers.
	 */
	private boolean disableCreateRight() 
	{
		if (isContainer == false)			
			return true;	
		else 
			return false;
	} 
	
	/**
	 * Only the exact, case-sensitive text "true" gives true; "True", "" or any other text gives
	 * false, and null throws.
	 */
	private boolean stringToBoolean(String s) 
	{
		if( s.equals( "true" ) ) 
		{		
			return true;	
		} 
		else 
		{
			return false;
		}	
	} 
	
	//set or clear the inheritable bit of the given rights for the given property kind
	private int setPropertyInheritance(int rights, String property, boolean inheritance) { 
	
		// The rights-data classes own the bit layout, so the flag is flipped through them and not
		// by a constant here.
		if( property.equals( "[Entry Rights]" ) ) {		
			eDirObjectRightsData dataE = new eDirObjectRightsData( rights );
			dataE.setInheritable( inheritance );
			rights = dataE.getRights();
		}	 
		else if( property.equals( "[All Attributes Rights]" ) ) {
			eDirPropertyRightsData dataA = new eDirPropertyRightsData( rights, true );
			dataA.setInheritable( inheritance );		
			rights = dataA.getRights();	
		} 
		else {
			eDirPropertyRightsData dataP = new eDirPropertyRightsData( rights, false );
			dataP.setInheritable( inheritance );	
			rights = dataP.getRights();	
		}
		
		return rights;
	} 
	
	/**
	 * Decides whether another entry for the property may be added. A container may already hold
	 * one entry for it (the new one gets the other inheritable flag) but not two. A non-container
	 * may hold none. Returns false when the object is not in the list and true when it has no ACL.
	 */
	private boolean canAddProperty(String property, String otherObject) 
	{
		eDirRightsObject rObj = getRightsObject( otherObject );
		if ( rObj == null )
			return false;
			
		ObjectAttribute oa = rObj.getACLAttribute();
			
		if( oa != null )
		{
			Enumeration e = oa.getValueComponents();

			if ( isContainer )
			{		
				int propertyCount = 0;			
				
				while( e.hasMoreElements() )
				{			
					
					ValueList vl = (ValueList)e.nextElement();		
					
					ObjectACLFacade facade = (ObjectACLFacade)vl.createFacade();			
					
					if( selectedSearchObject.equalsIgnoreCase(facade.getSubjectName()) && facade.getProtectedAttrName().equals( property ) ) 
					{			
						propertyCount++;			
					}		
				}			
				
				// A second entry is still allowed, so only two or more existing entries refuse the
				// add.
				if( propertyCount > 1 ) 
					return false;
			} 
			else 
			{
				while( e.hasMoreElements() )
				{				
					ValueList vl = (ValueList) e.nextElement();
					
					ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();	
						
					if( selectedSearchObject.equalsIgnoreCase( facade.getSubjectName() ) && facade.getProtectedAttrName().equals( property ) ) 
					{
						//duplicate property in list
						return false;
					} 		
				}		
			}
		}
		
		return true;
	} 
	
	/**
	 * The inheritable checkbox stays enabled only on a container whose trustee has at most one
	 * entry for the property; with two entries each is fixed to its own flag, and non-containers
	 * always lock it.
	 */
	private boolean disableInheritableRight(String property, String otherObject) 
	{
		if (isContainer && hasDuplicateProperty(property, otherObject) == false)
			return false;
		else
		{
			return true;
		}
	} 
	
	/**
	 * Returns true (disable) unless the trustee's Object Class values include dynamicGroup or
	 * dynamicGroupAux. A trustee with no Object Class attribute is also disabled. A failed lookup
	 * sets an error message and returns false, which leaves the checkbox enabled.
	 */
	private boolean disableDynamicRight(String trustee) 
	{
		try
		{	
			NSObject nsObj = namespace.getDetails(namespace.getObjectEntry(treeOE, trustee));
			ObjectAttribute oa= nsObj.getAttribute("Object Class");
		    boolean result = true;
		    if (oa != null)
		    {
				Enumeration myenum = oa.getValueComponents();
		    	if (myenum != null)
		    	{
					while( myenum.hasMoreElements() )
					{
						String value = myenum.nextElement().toString();
						if (value.equals("dynamicGroup") || value.equals("dynamicGroupAux"))
						{
							result = false;
							break;
						}

					}
				}

			}
			return result;
		}
		catch (Exception e)
		{
			D.log( e );
			eMFrameUtils.setErrorMessage( e, context );			
			return false;
		}
	}
	
	/**
	 * Same test as disableDynamicRight, but only nestedGroupAux enables the nested right.
	 */
	private boolean disableNestedRight(String trustee) 
	{
		try
		{	
			NSObject nsObj = namespace.getDetails(namespace.getObjectEntry(treeOE, trustee));
			ObjectAttribute oa= nsObj.getAttribute("Object Class");
		    boolean result = true;
		    if (oa != null)
		    {
				Enumeration myenum = oa.getValueComponents();
		    	if (myenum != null)
		    	{
					while( myenum.hasMoreElements() )
					{
						String value = myenum.nextElement().toString();
						if (value.equals("nestedGroupAux"))
						{
							result = false;
							break;
						}

					}
				}

			}
			return result;
		}
		catch (Exception e)
		{
			D.log( e );
			eMFrameUtils.setErrorMessage( e, context );			
			return false;
		}
	}
	
	/**
	 * True only for a container whose trustee has more than one entry for the property.
	 * Non-containers, objects not in the list and objects without an ACL always give false.
	 */
	private boolean hasDuplicateProperty(String property, String otherObject) 
	{
		eDirRightsObject rObj = getRightsObject( otherObject );
		
		if ( rObj != null )
		{
			ObjectAttribute oa = rObj.getACLAttribute();				
		
			if( oa != null )
			{
				Enumeration e = oa.getValueComponents();
				
				if ( isContainer )	//this test checks to see if a particular property appears more than once in the rights array
				{		
					int propertyCount = 0;		

					while( e.hasMoreElements() )
					{				
						ValueList vl = (ValueList) e.nextElement();
						
						ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();	
						
						if( selectedSearchObject.equalsIgnoreCase( facade.getSubjectName() ) && facade.getProtectedAttrName().equals( property ) ) 
						{		
							propertyCount++;					
						}			
					}						
					if( propertyCount > 1 )
					{
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Reads and checks the trustee and the starting container, reports the first one that is not
	 * found, then clears earlier results and starts the search thread. The page is redirected to a
	 * progress window that polls refresh.
	 */
	private boolean searchForObjects()
	{
		///////////////////////////////////////////////
		// Search object can be a distinguished name //
		// [Root] - OR - containing a .object .name. //
		///////////////////////////////////////////////
		
		selectedSearchObject = req.getParameter("RightsToOther$SearchObject");
		// Kept before normalizing, so pages show what the user typed.
		selectedSearchObjectDisplay = selectedSearchObject;
		if ( selectedSearchObject.startsWith(".") && selectedSearchObject.endsWith(".") )
			selectedSearchObject = "[Root]";
		
		try
		{
			// Gives "[root]" in any casing one spelling, so later case-sensitive tests and pages
			// all see "[Root]".
			if (selectedSearchObject.equalsIgnoreCase("[root]"))
				selectedSearchObject = "[Root]";
				
			// Looked up only to prove the trustee exists and to record it in the history; the
			// matching below uses just the name.
			ObjectEntry searchObjectOE = namespace.getObjectEntry( treeOE, selectedSearchObject);
			context.addToHistory( searchObjectOE );
		}
		catch( Exception e )
		{
			D.log( e );
			strException = eMFrameUtils.getExceptionMessage( e, context );
			resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "FwResources", "Error", context ) );
			resultStrings.put( "GeneralMsg.MsgBody", selectedSearchObject + " " + strException );
			return false;
		}
		
		
		////////////////////////////////////////////////
		// Search context can be a distinguished name //
		// [Root] - OR - containing a .name. .object. //
		////////////////////////////////////////////////
		String selectedSearchContext	= req.getParameter("RightsToOther$SearchContext");
		
		// "[root]" in any casing, or the tree's own name, starts at the tree entry without a
		// lookup.
		if( (selectedSearchContext.equalsIgnoreCase("[root]")) || (selectedSearchContext.equalsIgnoreCase( treeOE.getName() )) )
		{
			startSearchOE = treeOE;
			context.addToHistory( startSearchOE );
		}
		else
		{
			try
			{
				startSearchOE = namespace.getObjectEntry( treeOE, selectedSearchContext);
				context.addToHistory( startSearchOE );
			}
			catch( Exception e )
			{
				D.log( e );
				strException = eMFrameUtils.getExceptionMessage( e, context );
				resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "FwResources", "Error", context ) );
				resultStrings.put( "GeneralMsg.MsgBody", selectedSearchContext + " " + strException );
				return false;
			}
		}
		
		String searchSubtree = req.getParameter("RightsToOther$SearchSubTree");
		// The page sends this parameter only when the subtree box is checked, so its presence
		// alone turns on the full depth search.
		if( searchSubtree == null)
			subTreeFlag = false;
		else
			subTreeFlag = true;	
						
		// Force the merge to URLTask which spawns the seperate window 
		// for monitoring the actual progress of the search
		String taskId = req.getParameter( "taskId" );
    	userContext = req.getParameter("User.context");

		// The counters here are read before the reset below; the progress page then gets fresh
		// values from refresh.
		String url = new String("webacc?taskId=" + encodeUrlParam(taskId) + "&merge=base.RightsToOtherObjectsProgress&User.context=" + encodeUrlParam(userContext)
					+ "&nextState=refresh" 
					+ "&scanCount=" + scanCount 
					+ "&foundCount=" + foundCount);

		resultStrings.put( "UrlTask.url", url );
		((I18NServletRequest)req).setParameter("merge", "fw.UrlTask");
		// The shared state is reset before the thread starts, so refresh never sees results or a
		// failure from an earlier search.
		stopThread = false;
		threadDone = false;
		exception = null;
		rightsObjectList.removeAllElements();
		scanCount = 0;
		foundCount = 0;
		
		// start the update thread ...
		thread = new UpdateThread();
		thread.start();

		return true;
	}
	
	/**
	 * Polled by the progress page. A recorded failure wins and shows the error page. While the
	 * thread runs it reports the counters, and once done it switches to the main page with the
	 * object table.
	 */
	private boolean refresh()
	{
		if (exception == null)
		{
			if (threadDone == false)
			{			
				resultStrings.put( "scanCount", new Long( scanCount ).toString() );
				resultStrings.put( "foundCount", new Long( foundCount ).toString() );
			}
			else
			{
				((I18NServletRequest) req).setParameter( "merge", "base.RightsToOtherObjects" );
				updateObjectTable();	
			}
			return true;
		}
		else
		{
			D.log(exception);
			strException = eMFrameUtils.getExceptionMessage( exception, context );
			resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "FwResources", "Error", context ) );
			resultStrings.put( "GeneralMsg.MsgBody", strException );
			((I18NServletRequest) req).setParameter( "merge", "dev.GenErr" );
			return false;
		}
	}
	
	/**
	 * Asks the thread to stop at its next loop check, then returns through the launch service with
	 * a cancel result.
	 */
	private boolean cancel()
	{
		stopThread = true; 
		String url = "webacc?NPService=fw.LaunchService&NPAction=Return&return=cancel&returnID=base.RightsToOtherObjects";
		resultStrings.put("UrlTask.url", url);
		((I18NServletRequest)req).setParameter("merge", "fw.UrlTask");
		return true;
	}

	/**
	 * Stops the thread and shows a confirmation page with the counts so far; its link goes back to
	 * refresh, and the table is built from whatever was found before stopping.
	 */
	private boolean close()
	{
		stopThread = true;
    	resultStrings.put( "GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString( "BaseResources", "eDirRights.CountTitle", context ) );
    	resultStrings.put( "GeneralMsg.MsgBody", eMFrameUtils.formatMessage( eMFrameUtils.getLocalizedString(	"BaseResources", "eDirRights.CountBody", context ), new Object[]{ "" + scanCount, "" + foundCount } ) );
    	((I18NServletRequest) req).setParameter( "merge", "dev.GenConf" );

		String url = "webacc?taskId=base.RightsToOtherObjects&merge=base.RightsToOtherObjects&User.context=";
		url += encodeUrlParam(userContext);
		url += "&nextState=refresh";
		resultStrings.put("GeneralMsg.Url", url);
		updateObjectTable();
		return true;
	}

    //////////////////////////////////////////////////
    // Thread to update the status of the search ...
    //////////////////////////////////////////////////

    class UpdateThread extends Thread
    {
        public UpdateThread()
        {
            // One step below normal priority, so the scan yields to request threads.
            setPriority(Thread.NORM_PRIORITY - 1);
            // A daemon thread does not keep the JVM alive if a search is left running.
            setDaemon(true);
        }
        
        @Override
        public void run()
        {
        	startSearch(startSearchOE);
        	// Set whether the search finished, was cancelled or failed, so refresh stops polling
        	// in every case.
        	threadDone = true;
        }               
    }
		
    /**
     * The starting entry itself is scanned and counted before its children; if scanning it stops
     * the search, no children are visited.
     */
    private void startSearch(ObjectEntry entry)
	{
		scanObject(entry);

		scanCount++;

		if( (subTreeFlag == true) && (stopThread == false) )
			doSearch( entry );
		else if( (subTreeFlag == false) && (stopThread == false) )
			doSearchOneLevel( entry );
	}

    /**
     * Depth-first walk: each child is scanned and counted, and containers are entered recursively
     * before the next sibling. A failed child listing records the exception and sets stopThread,
     * which ends every level of the walk.
     */
    private void doSearch(ObjectEntry entry)
    {
    	try
        {
            ObjectEntry oe = null;
			ObjectEntryEnumeration myenum = namespace.getChildren(entry, (ResultModifier) null);
            
            while( myenum.hasMoreElements() && !stopThread )
            {
                oe = (ObjectEntry)myenum.nextElement();

                scanObject(oe);

                scanCount++;
                
				if( oe.getObjectType().isContainer() && (subTreeFlag == true) )
				{
					doSearch( oe );
				}
            }
		}
		catch( SPIException e )
		{
			exception = e;
			stopThread = true;
		}
	}

    /**
     * Scans only the direct children of the entry, with the same stop and failure handling as
     * doSearch.
     */
    private void doSearchOneLevel(ObjectEntry entry)
	{
    	try
        {
            ObjectEntry oe = null;
			ObjectEntryEnumeration myenum = namespace.getChildren(entry, (ResultModifier) null);
            
            while( myenum.hasMoreElements() && !stopThread )
            {
                oe = (ObjectEntry)myenum.nextElement();

                scanObject(oe);

                scanCount++;
			}
		}
		catch( SPIException e )
		{
			exception = e;
			stopThread = true;
		}
    }

    /**
     * Reads the entry's ACL and, at the first entry whose subject matches the trustee (ignoring
     * case), loads the object, adds it to rightsObjectList and counts it. A failed ACL read
     * records the exception and stops the search, leaving the entry unlisted.
     */
    private void scanObject(ObjectEntry entry)
	{
		ObjectAttribute aclAttrib = null;
		String searchObj = "";
		if ( selectedSearchObject.startsWith(".") && selectedSearchObject.endsWith(".") )
			searchObj = "[Root]";
		else
			searchObj = selectedSearchObject;
		
		// get a list of all trustees for each object

		try
		{
			aclAttrib = namespace.getAttribute(entry, "ACL");
		}
		catch( Exception e )
		{
			exception = e;
			stopThread = true;
		}
			    	
		if( aclAttrib != null )
		{
        	Enumeration myenum = aclAttrib.getValueComponents();
        	
        	while( myenum.hasMoreElements() && !stopThread )
            {
        		ValueList vl = (ValueList) myenum.nextElement();
        		
        		ObjectACLFacade facade = (ObjectACLFacade) vl.createFacade();
        		String work = facade.getSubjectName();
        		if( selectedSearchObject.equalsIgnoreCase(facade.getSubjectName()) )
        		{    		
		    		try
					{
						NSObject nsObject = namespace.getDetails(entry);
						
						eDirRightsObject rObj = new eDirRightsObject(nsObject);
			
						rightsObjectList.addElement(rObj);
						
						foundCount++;
					}
					catch( SPIException e )
					{
						exception = e;
						stopThread = true;
					}
					// the object is listed once, however many ACL entries the trustee has on it
					break;
	        	}
            }
		}
	}
		
	/**
	 * Copies the entries into a Vector and bubble-sorts them by protected attribute name, ignoring
	 * case. Swaps happen only on a strict greater-than, so equal names keep their order. For
	 * example, "CN", "[Entry Rights]", "[All Attributes Rights]" end up as "[All Attributes
	 * Rights]", "[Entry Rights]", "CN", since '[' sorts before lower-case letters.
	 */
	private Vector sortACLEnumeration( Enumeration e )
	{
		Vector v = new Vector();
			
		while( e.hasMoreElements() )
		{
			v.addElement( (ValueList)e.nextElement() );
		}
			
		// bubble sort by protected attribute name, case-insensitive
		for( int a = 1; a < v.size(); a++ )
		{
			for( int b = v.size( ) - 1; b >= a; b-- )
			{
				ValueList vl_1 = (ValueList)v.elementAt( b - 1 );
				ValueList vl_2 = (ValueList)v.elementAt( b );
					
				ObjectACLFacade facade_1 = (ObjectACLFacade)vl_1.createFacade( );
				ObjectACLFacade facade_2 = (ObjectACLFacade)vl_2.createFacade( );
					
				// switch? if the previous is greater -- pushing alpha down
				if( facade_1.getProtectedAttrName( ).toLowerCase( ).compareTo( facade_2.getProtectedAttrName( ).toLowerCase( ) ) > 0 )
				{
					v.setElementAt( vl_2, b - 1 );
					v.setElementAt( vl_1, b );
				}
			}
		}
			
		return v;
	} 
	
	/**
	 * Splits on the delimiter and runs each token through eMFrameUtils.urlDecode. StringTokenizer
	 * skips empty tokens, so "x$$y" gives two elements, and a string of only delimiters gives an
	 * empty array.
	 */
	private String[] createUnencodedArray(String concatString, String delimiter)
	{
		StringTokenizer tokenIzer = new StringTokenizer(concatString, delimiter, false);		
		String[] stringArray = new String[ tokenIzer.countTokens() ];		
		int tokenCount = 0;
		while (tokenIzer.hasMoreTokens())
		{
			String s = tokenIzer.nextToken();		
			stringArray[tokenCount] = eMFrameUtils.urlDecode(s, context);
			tokenCount++;
		}
		return stringArray;	
	}
	
	public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{
		Task.shouldRun(req, sServiceName);
	}

	private static String encodeUrlParam(String value)
	{
		try
		{
			// String.valueOf turns null into "null". UTF-8 must be supported by every Java
			// runtime, so the catch branch should not run.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}
}
