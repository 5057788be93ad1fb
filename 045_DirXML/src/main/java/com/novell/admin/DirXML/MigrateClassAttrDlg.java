package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class MigrateClassAttrDlg extends Task {

	/**
	 * One cached attribute list per class, indexed by the class's position in the sorted
	 * m_listOfClasses. Being static, the caches are shared by every instance and are never
	 * refreshed once filled.
	 */
	private static ArrayList m_listOfAttributes[] = null;
	private static volatile ArrayList m_listOfClasses = null;
	private static ArrayList m_listOfAttributesFromAllClasses = null;

	//Broker to share authenticated tree session across snapins
	private AuthenticationBroker m_broker = null;
	private NDSNamespace m_ndsNamespace;
	private String       m_treeName;
	private ObjectEntry  m_rootOE;
	private ObjectEntry  m_userOE;

	private NDSSchemaDefinition m_attrSchemaDef = null;
	private NDSSchemaDefinition m_schemaDef;

	public boolean execute( TaskContext taskContext, Properties extendedData ) {

		ObjectEntry baseOE = null;
		boolean rc = false;

		// Extract the servlet request from the task context.
		HttpServletRequest request = taskContext.getHttpServletRequest();

		try
		{
			// Session state is set up until a call completes it. Later calls reuse the stored
			// namespace and root entry, and a failed setup is tried again on the next call.
			if ((this.m_broker == null) || (m_rootOE == null)) {

				this.m_broker = taskContext.getAuthenticationBroker();

				baseOE = (ObjectEntry)m_broker.getAPIObject( "NDSNamespace");
				if (baseOE == null) {
					return false;
				}

				m_treeName = baseOE.getName();
				m_ndsNamespace = (NDSNamespace)baseOE.getNamespace();
				m_userOE = m_ndsNamespace.getAuthenticatedIdentity(baseOE);
				if (m_userOE == null) {
					return false;
				} else {
					m_rootOE = m_userOE.getRoot();
				}
			}
		} catch( SPIException e )
		{
			Object token[] = { null, null };

			token[0] = e.toString();
			DirXMLUtil.setErrorMsg( extendedData, 
									"DIRXML.JAVA.ERR_TITLE_INITIALIZING_PLUGIN",
									"DIRXML.JAVA.ERR_EXCEPTION", 
									token,
									taskContext );
			return false;
		}

		String action = request.getParameter( "DirXML.action" );
	
		if (action != null)
		{
			if (action.equalsIgnoreCase( "MigrateClassAttrDlg" ))
			{
				// The main dialog posts here.
				rc = handleEditFilterDlgAction( taskContext, extendedData );
			}
			else if (action.equalsIgnoreCase( "DoNothing" ))
			{
				// DoNothing action is invoked when we want to invoke a dialog box.
				// We should get the dialog name from "merge" parameter. If not,
				// then default is to just use the EmptyPage.xsl file.
				String theMergeFile = request.getParameter( "merge" );
				// When a merge parameter is supplied it is left in the request as posted, and only
				// a missing one gets the empty page.
				if (theMergeFile == null)
				{
					setMergeFile( taskContext, "DirXML.DirXMLEmptyPage" );
				}
				rc = true;
			}
			else if (action.equalsIgnoreCase( "Test" ))
			{
				rc = true;
				setMergeFile( taskContext, "xxx" );
			}
			else
			{
				System.out.println( "Unknown DirXML.action: " + action );
			}
		}
		else
		{
			System.out.println( "DirXML.action is null." );
		}

		return rc;
	}

	public static void shouldRun( HttpServletRequest request, 
		String dataXML ) throws Exception 
	{

		DirXMLUtil.shouldTaskRun( request, dataXML );

	}

	/**
	 * Takes a string and an array list.  Add the string to that array list in sorted order,
	 * if it's not already there.
	 *
	 * @param  newName     the string of attribute name.
	 * @param  nameList    an array list including all other attribute names.
	 */
	private void addAttributeToList( 
		String newName, 
		ArrayList nameList 	)
	{
		// Get the position where the new name will insert into our list.
		int index = -1;
		// The list must already be sorted with the same collator, because findNameInAL does a
		// binary search. The full re-sort after each add keeps that true, at the cost of one sort
		// per new name.
		index = findNameInAL( newName, nameList );

		// If the index is negative, we will add the attribute name into the nameList.
		if (index < 0)
		{
			nameList.add( newName );
			Collections.sort( nameList, CommonUtil.getCollator());
		}
	}

	/**
	 * Searches through a list for a particular string using binary search.
	 *
	 * @param  theName  The string we want to look for.
	 * @param  theAL    An ArrayList object.  The search is bounded by 
	 *                  the size of the list.  
	 *
	 * @return An integer position in the list where the string is found.
	 *         Returns -1 if the name is not found.
	 */
	static int findNameInAL( String theName, ArrayList theAL )
	{
		int nameLoc = -1;
		if ((theName == null) || (theAL == null)) {
			return nameLoc;
		}

		if (theAL.size() == 0) {
			return -1;
		}
		// Binary search over a list sorted with CommonUtil.getCollator(). A list sorted any other
		// way can give false misses. Returns the matching index or -1, never an insertion point.
		boolean done = false;
		int upper = theAL.size() - 1;
		int lower = 0;

		Collator coll = CommonUtil.getCollator();

		while (!done) {
			int cmp = 0;
			int m = upper;
			// Once the bounds meet or cross, m stays at upper and is compared one last time. For
			// example, lower=2, upper=1 tests index 1 and then stops.
			if (lower >= upper) {
				done = true;
			} else {
				m = (upper + lower) / 2;
			}
			// The range check covers upper dropping to -1 when the name sorts before every entry.
			if ((m < 0) || (m >= theAL.size())) {
				done = true;
			} else {
				cmp = coll.compare( theName, (String)theAL.get( m ));
				if (cmp == 0) {
					nameLoc = m;
					done = true;
				} else if (cmp < 0) {
					upper = m - 1;
				} else if (cmp > 0) {
					lower = m + 1;
				}
			}
		}

		return nameLoc;
	}

	/**
	 * Search our list of classes and find whether we have the given name in this list.
	 * This function assumes that we've already read the class names from NDS.
	 *
	 * @param  theName  The name of class we want to find.
	 *
	 * @return An integer index to the class name if it's in our list.  -1 if it's not found.
	 */
	private int findClassName( String theName )
	{
		int index = -1;
		return findNameInAL( theName, m_listOfClasses );
	}
	
	/**
	 * Read the list of attribute names from a class, or from all attributes if the className
	 * parameter is "*".  If we've read them from NDS, store them in an array for easy access.
	 *
	 * @param theClassName the name of the class of which we're getting the list of attributes.
	 * @param inputData    inputData - the properties objects which contains information obtained
	 *                     from the web page, plus any eDirectory values that are needed.
	 *
	 *	@return the list of attribute names, or null if it cannot be obtained.
	 */
	private ArrayList getListOfAttributes( 
		String theClassName,
		Properties inputData,
		TaskContext taskContext )
	{
		ArrayList theAL = null;
		Object token[] = { null, null, null };
		ArrayList empty = null;

		if ((theClassName == null) || (theClassName.length() == 0)) {
			DirXMLUtil.setErrorMsg(
				inputData,
				"DIRXML.JAVA.ERR_TITLE_READ_LIST_OF_ATTRIBUTES",
				"DIRXML.JAVA.ERR_EMPTY_CLASS_NAME",
				taskContext
				);
			return null;
		}

		// The class list must be loaded first, since both findClassName and the size of
		// m_listOfAttributes depend on it.
		if (!readListOfClassesFromNDS( inputData, taskContext )) { 
			return null;
		}

		if (theClassName.equals( "*" )) {
			if (m_listOfAttributesFromAllClasses == null) {
				// A null result is stored as-is, so the read is retried on the next "*" request. A
				// caught failure also returns null.
				m_listOfAttributesFromAllClasses = readListOfAttributesFromNDS( theClassName, inputData );
			}
			theAL = m_listOfAttributesFromAllClasses;
		} else {
			int pos = findClassName( theClassName );
			if (pos < 0) {
				token[0] = theClassName;
				DirXMLUtil.setErrorMsg(
					inputData,
					"DIRXML.JAVA.ERR_TITLE_READ_LIST_OF_ATTRIBUTES",
					"DIRXML.JAVA.ERR_UNKNOWN_CLASS_NAME",
					token,
					taskContext
					);
				return null;
			}

			if (m_listOfAttributes == null) {
				// Sized once from the class count, which is safe only because m_listOfClasses is
				// itself loaded once and never replaced.
				m_listOfAttributes = new ArrayList[m_listOfClasses.size()];
			}
			empty = m_listOfAttributes[pos];
			if (empty != null) {
				theAL = empty;
			} else {
				// Only non-null lists are cached. readListOfAttributesFromNDS returns null after a
				// namespace error, so that result is not cached.
				theAL = readListOfAttributesFromNDS( theClassName, inputData );
				if (theAL != null) {
					m_listOfAttributes[pos] = theAL;
				}
			}
		}
		return theAL;
	}

	/**
	 * Add all the class names into the properties object.
	 *
	 * @param inputData           inputData - the properties objects which contains information obtained
	 *                            from the web page, plus any eDirectory values that are needed.
	 *
	 *	@return boolean true if we have added all the class names into the properties object.
	 */
	private boolean getListOfClasses( 
		Properties inputData,
		TaskContext taskContext )
	{
		int j = 0;
		Object token[] = { null, null };
		boolean rc = true;

		// Read the class list from NDS if we haven't read it.  The m_listOfClasses
		// array is sorted in ascending order.
		if (m_listOfClasses == null) {
			rc = readListOfClassesFromNDS( inputData, taskContext );
			if (!rc) {
				return rc;
			}
		}
		
		// Add "*" at the top of the list, so that we can select all attributes for all classes.
		token[0] = Integer.toString( j );
		// Index 0 is always "*", so NumClasses is one more than the class count. For example, 3
		// classes give entries 0..3 and NumClasses=4.
		inputData.put( DirXMLStringUtil.formatString( "DirXML.ClassList.Class.{0}", token ), "*" );
		j++;

		int len = m_listOfClasses.size();
		inputData.put( "DirXML.ClassList.NumClasses", Integer.toString( len + 1 ));
		for (int i = 0; i < len; i++) {
			token[0] = Integer.toString( j );
			inputData.put( DirXMLStringUtil.formatString( "DirXML.ClassList.Class.{0}", token ), (String)m_listOfClasses.get( i ));
			j++;
		}

		return rc;
	}

	/**
	 * This is the handler for main dialog posts.
	 *
	 *  @param taskContext  taskContext is the current task context of the web page.
	 *  @param inputData    inputData is the property object which will contain information 
	 *                      obtained from the web page, plus any eDirectory values that are needed.
	 *
	 *	@return boolean     true if we get all the attribute data and right merge file.  False otherwise.
	 */
	private boolean handleEditFilterDlgAction( 
		TaskContext taskContext, 
		Properties inputData )
	{
		boolean rc = false;

		// Extract the servlet request from the task context.
		HttpServletRequest request = taskContext.getHttpServletRequest();

		String theMergeFile = request.getParameter( "merge" );

		String theCommand = request.getParameter( "DirXML.command" );

		// Throws NullPointerException if DirXML.command is absent from the post.
		if (theCommand.equalsIgnoreCase( "InvokeDlg" )) {
			// Set the default merge file.
			if (theMergeFile == null) {
				theMergeFile = "DirXML.MigrateClassAttrDlg";
			}

			// Get the selected class from parameter?
			String selectedClass = request.getParameter( "DirXML_Hidden_Selected_Class" );
			if ((selectedClass == null) || (selectedClass.length() == 0)) {
				if (m_listOfClasses == null) {
					rc = readListOfClassesFromNDS( inputData, taskContext);
					if (!rc) {
						return rc;
					}
				}
				// Defaults to the first class in collator order. This throws if the schema
				// returned no classes.
				inputData.put( "DirXML_Hidden_Selected_Class", (String)m_listOfClasses.get( 0 ));
			}
			rc = true;

		} else if (theCommand.equalsIgnoreCase( "GetListOfClasses" )) {
			// Set the default merge file.
			if (theMergeFile == null) {
				theMergeFile = "DirXML.MigrateClassList";
			}
			rc = getListOfClasses( inputData, taskContext );
		} else if (theCommand.equalsIgnoreCase( "GetListOfAttributes" )) {
			// Set the default merge file.
			if (theMergeFile == null) {
				theMergeFile = "DirXML.MigrateAttrList";
			}

			boolean validated = true;
			ArrayList theAL = null;
			
			String selectedClass = request.getParameter( "DirXML_Hidden_Selected_Class" );
			String fromAllClasses = request.getParameter( "DirXML_Hidden_From_All_Classes" );
			// The all-classes flag overrides any posted class, and the flag is normalised to
			// "false" so that it can be echoed back below.
			if ((fromAllClasses != null) && fromAllClasses.equalsIgnoreCase( "true" )) {
				validated = false; // Don't need to validate.
				selectedClass = "*";
			} else {
				fromAllClasses = "false";
			}

			// Throws NullPointerException if neither a class nor the all-classes flag was posted.
			if (selectedClass.equalsIgnoreCase("*")) {
				// Don't need to validate if we select multi-class.
				validated = false;
			}

			theAL = getListOfAttributes( selectedClass, inputData, taskContext );

			if (validated && (theAL != null)) {
				// We don't need to validate ALL.
				int offset = 0;
				String dot = ".";

				// Validate that the user did not omit some attributes from the list of attributes obtained from a class.
				// DirXML_Hidden_Selected_Attributes sent from the web page is a tokenized list of attributes:
				// "#Attributes.# Attr.length.AttrName ..."
				String attrListToken = request.getParameter( "DirXML_Hidden_Selected_Attributes" );
				// Expected format: count, then per name its length and the name, each part ending
				// in '.'. For example "2.2.CN.7.Surname." holds CN and Surname. A length prefix
				// lets names contain dots.
				int tokenEnd = attrListToken.indexOf( dot, offset );
				// A leading '.' or a missing count skips validation and keeps the class list.
				if ( tokenEnd > offset ) {
					int numAttributes = Integer.parseInt( attrListToken.substring( offset, tokenEnd ));
					offset = tokenEnd + dot.length();
					for( int i = 0; (i < numAttributes) && validated; i++ ) {
						tokenEnd = attrListToken.indexOf( dot, offset );
						if ( tokenEnd > offset ) {
							int tokenLength = Integer.parseInt( attrListToken.substring( offset, tokenEnd ));
							int attrNameStart = tokenEnd + dot.length();
							int attrNameEnd = attrNameStart + tokenLength;
							// The declared length is trusted, so a length that runs past the end
							// of the string throws StringIndexOutOfBoundsException. A non-numeric
							// count or length throws NumberFormatException.
							String name = attrListToken.substring( attrNameStart, attrNameEnd );
							offset = attrNameEnd + dot.length();

							// If we don't select all attributes, then we want to search the name in all of our names list.
							if (name.equals("*")) {
								validated = false;
							} else if (findNameInAL( name, theAL ) < 0) {
								// If the token name is not found in our list, change to get all
								// possible attribute names.
								validated = false;
								// Any posted attribute outside the class's own list switches the
								// reply to every schema attribute, so the user's earlier selection
								// stays displayable. The flag tells the page which list it
								// received.
								theAL = getListOfAttributes( "*", inputData, taskContext );
								fromAllClasses = "true";
							}
						} else {
							validated = false;
						}
					}
				}
			}

			if (theAL != null) {
				int j = 0;
				Object token[] = { null };

				int len = (null == theAL) ? 0 : theAL.size();
				for (int i = 0; i < len; i++) {
					String attrName = (String)theAL.get( i );
					token[0] = Integer.toString( j );
					inputData.put( 
						DirXMLStringUtil.formatString( "DirXML.AList.A.{0}.Name",
						token ), 
						attrName );
					j++;
				}
				inputData.put( "DirXML.AList.NumAttributes", Integer.toString( j ));

				// Always report whether the list was taken from all classes.
				inputData.put( "DirXML_Hidden_From_All_Classes", fromAllClasses );
				rc = true;
			}
		} else if (theCommand.equalsIgnoreCase( "GetButtonFrame" )) {
			rc = true;
		} else if (theCommand.equalsIgnoreCase( "SubmitChanges" )) {
			// Always send the empty page.
			rc = true;
		}
		// The merge file is set only on success. Unknown commands return false and leave the
		// request's merge parameter untouched.
		if (rc) {
			setMergeFile( taskContext, theMergeFile );
		}

		return rc;
	}

	/**
	 * This is a recursive function that gets all the attributes in the given class, including all attributes 
	 * of all the parent classes for that class.
	 *
	 * @param classDef       A NDSClassDefinition object from NDS
	 * @param schemaDef      A schema definition object from NDS
	 * @param theAL          An array list of all the attribute names that belong to a class and its
	 *                       inherited classes.
	 * @param inputData      inputData The property object which will contain information obtained
	 *                       from the web page, plus any eDirectory values that are needed.
	 */
	private void readListOfAttributesFromNDS(
		NDSClassDefinition classDef, 
		NDSSchemaDefinition schemaDef, 
		ArrayList  theAL,
		Properties inputData )
	throws NamespaceException {
		NDSClassDefinition cd = null;
		String name = null;
		int i, j;

		String superclassname;

		String[] superClasses = classDef.getSuperClasses();

		// Superclasses are walked depth-first before the class's own attributes, so inherited
		// attributes are collected too. Duplicates from shared ancestors are dropped by
		// addAttributeToList.
		for (i = 0; i < superClasses.length; i++) {
			superclassname = superClasses[i];
			cd = schemaDef.getUnexpandedClassDefinition( superclassname );
			readListOfAttributesFromNDS( cd, schemaDef, theAL, inputData );
		}

		AttributeDefinition[] tempArrayAttrDef = classDef.getMandatoryAttributes();
		for (j = 0; j < tempArrayAttrDef.length; j++) {
			name = tempArrayAttrDef[j].getName();
			addAttributeToList( name, theAL );
		}
		tempArrayAttrDef = classDef.getOptionalAttributes();
		for (j = 0; j < tempArrayAttrDef.length; j++) {
			name = tempArrayAttrDef[j].getName();
			addAttributeToList( name, theAL );
		}
		return;
	}
	
	/**
	 * Get the list of all attributes.  If the class name is "*", we get all the attributes.
	 * If the class name is not "*", then get all the mandatory and optional attributes of that class
	 * and the rolled up superclass..
	 *
	 * @param className   the name of the class from which we get all the attributes.
	 * @param inputData   inputData The property object which will contain information obtained
	 *                    from the web page, plus any eDirectory values that are needed.
	 *
	 * @return            an array list of attribute names from NDS.
	 */
	private ArrayList readListOfAttributesFromNDS( String className, Properties inputData ) {
		AttributeDefinition[] tempArrayAttrDef = null;
		int j = 0;

		ArrayList theAL = null;
		
		try {
			AdminNamespace ns = (AdminNamespace) 
				m_rootOE.getNamespace();
			theAL = new ArrayList();
			String name = null;
			
			if (className.equals( "*" )) {
				tempArrayAttrDef = 
					ns.getSchemaDefinition( 
						m_rootOE ).getAttributeDefinitions();

				// Schema names are assumed unique, so they are added without a duplicate check and
				// sorted once at the end.
				for (j = 0; j < tempArrayAttrDef.length; j++) {
					name = tempArrayAttrDef[j].getName();
					theAL.add( name );
				}
				Collections.sort( theAL, CommonUtil.getCollator());
			} else {

				NDSSchemaDefinition sd = 
					(NDSSchemaDefinition)ns.getSchemaDefinition( m_rootOE );

				// The class definition comes from m_ndsNamespace while inheritance is resolved
				// through the root entry's namespace. Both are taken against m_rootOE.
				NDSSchemaDefinition myNS = 
					(NDSSchemaDefinition)m_ndsNamespace.getSchemaDefinition( m_rootOE );
				NDSClassDefinition cd = 
					myNS.getUnexpandedClassDefinition( className );
				readListOfAttributesFromNDS( cd, sd, theAL, inputData );
			}
		} catch( NamespaceException e ) {
			theAL = null;
		} catch ( SPIException se ) {
			theAL = null;
		}

		return theAL;
	}

	/**
	 * Get the list of class names from NDS.  If we have already gotten the list
	 * from NDS, don't refresh the list again.
	 *
	 *  @param  inputData The property object which will contain information obtained
	 *                    from the web page, plus any eDirectory values that are needed.
	 *
	 *	@return boolean   true if all class names are in our ArrayList.
	 */
	private boolean readListOfClassesFromNDS( 
		Properties inputData,
		TaskContext taskContext )
	{
		Object token[] = { null, null, null };

		// Loaded once per JVM because the list is static. Schema changes made later are not seen.
		if (m_listOfClasses != null) {
			return true;
		}
		
		try {
			AdminNamespace ns = (AdminNamespace) 
				m_rootOE.getNamespace();
			NDSSchemaDefinition sd = 
				(NDSSchemaDefinition)ns.getSchemaDefinition( m_rootOE );
			ClassDefinition[] allClasses = sd.getClassDefinitions();
			ArrayList classes = new ArrayList();
			int numClasses = allClasses.length;
			for( int i = 0; i < numClasses; i++ ) {
				String name = allClasses[i].getName();
				classes.add( name );
			}
			// Sorted with the same collator that findNameInAL uses. Class indexes into
			// m_listOfAttributes depend on this order.
			Collections.sort( classes, CommonUtil.getCollator());
			m_listOfClasses = classes;
		} catch( SPIException e )	{
			token[0] = e.toString();
			DirXMLUtil.setErrorMsg(
				inputData,
				"DIRXML.JAVA.ERR_TITLE_READ_LIST_OF_CLASSES",
				"DIRXML.JAVA.ERR_EXCEPTION",
				token,
				taskContext
				);
			return false;
		}
		return true;
	}

	private void setMergeFile( TaskContext taskContext, String mergeFile )
	{
		// Extract the servlet request from the task context.
		I18NServletRequest request = taskContext.getHttpServletRequest();

		request.setParameter( "merge", mergeFile );
	}
}
