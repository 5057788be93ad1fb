package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ldap.LDAPNSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.PageComparator;
import com.novell.emframe.fw.Target;
import com.novell.emframe.fw.TargetCollection;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * DirPropertyBook supports property pages for eDirectory objects.  It works
 * on a single object or on multiple objects (MOO) at once.
 * <p>
 * All pages <b>MUST</b> be of type DirPropertyBookPage.
 * <dl>
 * <dt>Book.objectTypeDisplayNameKey
 * <dd>URL parameter holding the key, in the bundle named by the tag
 * &lt;resource-properties-file&gt;, of the prompt shown on the object
 * chooser.
 * </dl>
 * <dl>
 * <dt>mooEnabled
 * <dd>If this URL parameter is set to "true", the object chooser allows
 * multiple and advanced selection.
 * </dl>
 * <dl>
 * <dt>ModifyGroupMembers
 * <dd>If this URL parameter is set to "true", the Member attribute of the
 * selected group is read and the members of the group become the targets.
 * </dl>
 * <dl>
 * <dt>useShortName
 * <dd>If this URL parameter is set to "true", the short name of the selected
 * object is displayed instead of its full name without the tree.
 * </dl>
 */
public class DirPropertyBook extends PropertyBook
{

	private static final long serialVersionUID = 1L;

	/**
	 * URL Parameter -- can be set to an object or a collection of
	 * objects.
	 */
	protected TargetCollection m_targets = null;

	/** The type of the target or primary target if multiselect. */
	protected String m_targetType = null;

	/** Valid target types for selection. */
	protected Vector m_validTargetTypes = null;

	/**
	 * The localized string of the object type display name for the target
	 * chooser.
	 */
	protected String m_validObjectTypeDisplayName = null;

	/** The search template. */
	protected static final String TEMPLATE_SEARCH = "dev.TC";

	/** Should we use MOO unleashed mode? */
	protected boolean m_mooEnabled = false;

	/** The original string for the target */
	protected String m_eDirTarget = null;

	/**
	 * URL param for the nsobject to use, if the target chooser is not invoked.
	 */
	private static final String TARGET_KEY = "eDir$target";

	/** The object type display name. */
	private static final String OBJECT_TYPE_DISPLAYKEY_KEY = "Book.objectTypeDisplayNameKey";

	/** The display name for the target. */
	private static final String FRIENDLY_TARGETS_KEY = "Book.Target.displayName";

	/** The target type. */
	private static final String TARGET_TYPE_KEY = "Book.Target.type";

	/** The target icon. */
	private static final String TARGET_ICON_KEY = "Book.Target.icon";

	/** The URL parameter for object name only. */
	protected boolean m_useShortName = false;

	/** Allows browing into any group and modifying it's members */
	protected boolean m_modifyGroupMembers = false;

	/** Whether the displayed target name is overridden */
	protected boolean m_overrideDisplay = false;

	/** The name displayed instead of the target name */
	protected String m_overrideDisplayName = null;

	/**
	 * Return the list of valid target types that can be selected by this
	 * property book.
	 */
	protected Vector getValidTargetTypes()
	{
		return m_validTargetTypes;
	}

	/**
	 * Collects pages for the target's object types and adds them in order: most specific type
	 * first, each group sorted by PageComparator. A page is added at most once, under the first
	 * type it matches.
	 */
	protected void instantiatePages() throws BookException
	{
		// These are the object types for which we want pages.
		List objectTypes = null;

		// Now put the object types into superclass ordering.
		if (isMoo())
		{
			// For an MOO only m_targetType, set by readData, and its superclasses are used, so
			// pages for auxiliary classes of single objects are not considered.
			try
			{
				String[] superTypes = m_context.getDirUtils().getSuperClasses(m_targetType);
				objectTypes = new ArrayList();
				objectTypes.add(m_targetType);
				if (superTypes != null)
				{
					for (int i = 0; i < superTypes.length; i++)
						objectTypes.add(superTypes[i]);
				}
			}
			catch (Exception e)
			{
				D.log(e);
				throw new BookException(e);
			}
		}
		else
		{
			// A single object supplies its own ordered class list.
			objectTypes = FwUtils.getAllClassesInOrder(getNSObject());
		}

		// allPages starts out with all the pages and gets shorter with every
		// iteration of the next loop.
		ArrayList allPages = new ArrayList();
		// Matched pages are removed from this copy, which keeps a page from being instantiated
		// again for a later, less specific type.
		for (int i = 0; i < m_pageDocs.length; i++)
			allPages.add(m_pageDocs[i]);

		// Comparator for sorting the pages.
		PageComparator pageCompare = new PageComparator();

		// Check each object type we want, gather the relevant pages,
		// sort them by priority, and then generate them.
		Iterator objectTypeIter = objectTypes.iterator();
		while (objectTypeIter.hasNext())
		{
			String strType = (String) objectTypeIter.next();
			ArrayList pagesFromType = new ArrayList();

			// Look through allPages and pull out the ones from this type.
			Iterator pagesIter = allPages.iterator();
			while (pagesIter.hasNext())
			{
				Document doc = (Document) pagesIter.next();

				// If at least one object type matches the current type, add
				// the page to pagesFromType.
				List list = doc.getRootElement().getChildren("object-type-name");
				// A page without object-type-name is never removed, so this is logged once for
				// every object type checked.
				if (list == null || list.size() <= 0)
				{
					D.log("PropertyBook: Missing object-type-name, so ignoring page: " + eMFrameUtils.getDisplayName(doc, m_context));
					continue;
				}

				Iterator iterator = list.listIterator();
				pageTypes:
				while (iterator.hasNext())
				{
					String strPageType = ((Element) iterator.next())
							.getTextTrim();
					if (strType.equalsIgnoreCase(strPageType))
					{
						pagesFromType.add(doc);
						// Removing through the iterator is required, because allPages is still
						// being iterated.
						pagesIter.remove();
						break;
					}

					// Also use this page if the current object is a shared
					// container.
					if (strPageType.equalsIgnoreCase("[containers]")){
						String[] cTypes = m_context.getDirUtils().getSelectableContainerTypes();
						if (cTypes != null){
							for (int i=0;i< cTypes.length; i++){
								if (strType.equalsIgnoreCase(cTypes[i])){
									pagesFromType.add(doc);
									pagesIter.remove();
									// Leaves the page-type loop, not just the container loop,
									// since the page has already been removed from allPages.
									break pageTypes;
								}
							}
						}
					}
				}
			}

			// Sort in place to keep the pages sorted.
			Collections.sort(pagesFromType, pageCompare);

			// Then instantiate the pages and add them in order.
			for (int i = 0; i < pagesFromType.size(); i++)
			{
				// getInstance may return null, and that page is skipped. addPage may still drop a
				// page for MOO or RuntimePlugin reasons.
				PropertyBookPage p = getInstance((Document) pagesFromType.get(i));
				if (p != null)
					addPage(p);
			}
		}

		// Throws if no page survived the filters above.
		verifyPagesExist();
	}

	/**
		 * Throw an error if we could not get any pages to run.
		 *
		 * @throws BookException
		 *             when no pages can run
		 */
	protected final void verifyPagesExist() throws BookException
	{
		// Returns quietly when at least one page was added.
		if (m_pages != null && m_pages.size() != 0)
			return;

		// Localize the exception string.
		String title = null;
		String strBody = null;
		// An MOO has no single NSObject to name, so it gets the generic message. A single object
		// gets a message formatted with its type name.
		if (isMoo())
		{
			strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.NoPagesMessage", m_context);
		}
		else
		{
			String objectType = getNSObject().getObjectEntry().getTypeName();
			String pattern = eMFrameUtils.getLocalizedString("FwResources", "DirBook.NoPagesMessage", m_context);
			strBody = eMFrameUtils.formatMessage(pattern, new String[]
			{ objectType });
		}
		title = eMFrameUtils.getLocalizedString("FwResources", "Book.NoPagesTitle", m_context);

		throw new BookException(title, strBody);
	}

	/**
	 * Initialize the book: read the valid target types, the chooser prompt
	 * and the URL parameters, then let the base book do the rest.
	 *
	 * @param context
	 *            the Context
	 * @param doc
	 *            the book in XML format
	 */
	public final void init(TaskContext context, Document doc)
	{
		Element root = doc.getRootElement();

		// Object types this book can be opened on
		Object validTargetTypes[] = root.getChildren("object-type-name").toArray();

		// Collect them without duplicates
		if (validTargetTypes != null)
		{
			m_validTargetTypes = new Vector();
			for (int index = 0; index < validTargetTypes.length; index++)
			{
				String objectTypeName = ((Element) validTargetTypes[index]).getTextTrim();
				if (!m_validTargetTypes.contains(objectTypeName))
				{
					m_validTargetTypes.addElement(objectTypeName);
				}
			}
		}
		// Parameters
		Properties params = eMFrameUtils.getUrlParams(doc);

		// Localize the object type display name for the chooser.
		String strKey = params.getProperty(OBJECT_TYPE_DISPLAYKEY_KEY);
		String resBundle = root.getChildTextTrim("resource-properties-file");
		// If the URL parameter is missing, strKey is null and the result is handed on as is.
		// doSearch sets the prompt only when this is non-empty.
		m_validObjectTypeDisplayName = eMFrameUtils.getLocalizedString(
				resBundle,
				strKey, context);

		String mooEnabled = params.getProperty("mooEnabled");
		// Case-insensitive, so "TRUE" and "True" also enable MOO selection.
		if (mooEnabled != null && mooEnabled.equalsIgnoreCase("true"))
		{
			m_mooEnabled = true;
		}
		
		String modifyGroupMembers = params.getProperty("ModifyGroupMembers");
		if (modifyGroupMembers != null && modifyGroupMembers.equalsIgnoreCase("true"))
		{
			m_modifyGroupMembers = true;
		}

		// Check the parameter to use only the objectName instead of the
		// fullName of the object chosen
		String shortName = params.getProperty("useShortName");
		// Unlike the flags above, this match is case-sensitive: only exactly "true" turns it on.
		if (shortName != null)
			if (shortName.equals("true"))
				m_useShortName = true;
		// All other params and pages
		super.init(context, doc);
	}

	/**
	 * Return the MOOManager.
	 *
	 * @return MOOManager
	 */
	public final MOOManager getMooManager()
	{
		// Valid only after readData has built m_targets and only in MOO mode.
		D.assrt(m_targets != null
				&& m_targets.getTarget("target").isMOO(),
				"DONT call getMooManager when in single object mode.  Call getNSObject.");
		return (MOOManager) m_targets.getTarget("target")
				.getObject();
	}

	/**
	 * Return the NSObject.
	 *
	 * @return NSObject
	 */
	public final NSObject getNSObject()
	{
		// Valid only after readData has built m_targets and only in single-object mode.
		D.assrt(m_targets != null
				&& !m_targets.getTarget("target").isMOO(),
				"DONT call getNSObject when in Moo mode.  Call getMooManager.");
		return (NSObject) m_targets.getTarget("target").getObject();
	}

	/**
	 * Return the primary NSObject for this set of property pages.
	 *
	 * @return NSObject that can be used for master object information
	 */
	public final NSObject getPrimaryTarget()
	{
		// Delegates to getNSObject, so the same single-object restriction applies.
		return getNSObject();
	}

	/**
	 * Return the TargetCollection of objects that form the set of things
	 * that will be modified when the pages on this book are committed.
	 *
	 * @return collection of target objects
	 */
	public final TargetCollection getEdasTargetCollection()
	{
		return m_targets;
	}

	/**
	 * Return true if we are simultaneously working on many objects.
	 *
	 * @return true if multiple objects
	 */
	public final boolean isMoo()
	{
		// m_targets must already be built by readData, which otherwise leaves it null.
		return m_targets.getTarget("target").isMOO();
	}

	/**
	 * Map out the behavior of the progress pages for an MOO.
	 */
	protected final void updateMooProgressDialog() throws BookException
	{
		m_targets.outputProgressInformation(m_context);
		setMerge("dev.Exchanger");
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.PropertyBook#abortMooUpdate()
	 */
	protected final void abortMooUpdate() throws BookException
	{
		try
		{
			m_targets.abortUpdate(m_context);
		}
		catch (Exception e)
		{
			throw new BookException(e);
		}
		String header = eMFrameUtils.getLocalizedString("FwResources",
				"Book.StopSuccessful", m_context);
		String body   = eMFrameUtils.getLocalizedString("FwResources",
				"Book.StopInfo", m_context);
		eMFrameUtils.setMessage("success", header, body, m_context);
		setMerge("dev.GenConf");
	}

	/** Refresh the objects in the collection. */
	protected final void refresh() throws BookException
	{
		// Blank out the eDir$ values on the request.
		HttpServletRequest	req = m_context.getRequest();
		Enumeration			myenum = req.getParameterNames();
		while (myenum.hasMoreElements())
		{
			String key = (String) myenum.nextElement();
			if (key.startsWith("eDir$"))
				req.setAttribute(key, "");
		}
		try
		{
			m_targets.clearMOOTargets(m_context);
		}
		catch (Exception e)
		{
			throw new BookException(e);
		}
	}

	/**
	 * Reads the initial data to get things started.  Checks the URL parameters
	 * to see if there is enough information to get going.  If so, return true.
	 * If not, return false.
	 *
	 * @return true if the targets were read, false otherwise
	 */
	protected final boolean readData() throws BookException
	{
		String strTargets = m_req.getParameter(TARGET_KEY);

		// This is the way target chooser works, so we also must
		// support it...
		if (strTargets == null)
			strTargets = m_req.getParameter("targetNames");

		// Nothing yet...
		if (strTargets == null)
			return false;

		// Check to see if the page model supports browsing into groups members
		if (m_modifyGroupMembers)
		{
			ObjectEntry treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
			NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();	
			ObjectAttribute attrib = null;
			
			try 
			{				
				// Only the first packed name is read as the group. The values of its Member
				// attribute replace strTargets.
				String[] targets = eMFrameUtils.unpack(strTargets, m_context);
				ObjectEntry oe = ns.getObjectEntry(targets[0]);
				attrib = ns.getAttribute(oe, "Member");
			} 
			catch (SPIException e)
			{
				D.log(e);
				eMFrameUtils.setErrorMessage(e, m_context);
				m_targets = null;	
				return false;
			}
						
			ArrayList list = new ArrayList();
			if (attrib != null)
			{
				Enumeration myenum = attrib.getValueComponents();
				while (myenum.hasMoreElements())
				{
					Value value = (Value) myenum.nextElement();
					list.add(value.toString());
				}
			}
			
			// A group with no members, or no readable Member attribute, is reported as an error
			// and no targets are built.
			if (list.size() == 0)
			{
				FwUtils.setLocalizedMessage("error", "FwResources", 
										    "Book.NoObjectsFound",
										    "Book.GroupNoMembers", m_context);
				m_targets = null;
				return false;													    				
			}
				
			// Save the results in a distinct array.
			 String[] array = (String[]) list.toArray(new String[list.size()]);
			 strTargets = eMFrameUtils.pack(array, m_context);
		}
		
		// Build the target collection for the valid types.
		
		try
		{
			String types = toCommanDelimitedSafenames(getValidTargetTypes(),
					m_context);
			// We must always set this!
			((I18NServletRequest) m_req).setParameter("eDirSearch", types);
			m_targets = new TargetCollection();

			// This is the primary target and cannot be changed post execution
			// of this method.
			if (m_modifyGroupMembers)
				m_targets.addTargetDefinition("target", strTargets, "*", m_delayedAttributes, m_context);
			else
				m_targets.addTargetDefinition("target", strTargets, m_delayedAttributes, m_context);

			if (m_targets.getTarget("target").isMOO())
			{
				// Start with the type passed in; unless the targets are a
				// query, use their first common object class instead.
				m_targetType = m_req.getParameter("targetType");

				TargetObjects	targetObjects = m_targets.getTarget("target").getTargetObjects();
				if (!targetObjects.isQuery())
				{
					try
					{
						String[] commonTypes = targetObjects.getCommonObjectClasses(m_context);
						// With no common class, "Top" is used so that a type is always set.
						if (commonTypes == null || commonTypes.length == 0)
						{
							commonTypes = new String[1];
							commonTypes[0] = "Top";
						}
						m_targetType = commonTypes[0];
					}
					catch (Exception e)
					{
						D.log(e);
						throw new BookException(e);
					}
				}
			}
			else
			{
				// For a single object, take the type from the object itself.
				NSObject nsobj = (NSObject) m_targets
						.getTarget("target").getObject();
				m_targetType = nsobj.getObjectEntry().getTypeName();
			}
		}
		catch (PluginException e)
		{
			D.log(e);
			eMFrameUtils.setErrorMessage(e, m_context);
			m_targets = null;
			return false;
		}

		// In group mode this holds the packed member list, not the group name the user chose.
		m_eDirTarget = strTargets;

		// Empty pages so they may be instantiated for these targets.
		m_pages.clear();

		return true;
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.PropertyBook#writeData()
	 */
	protected final void writeData() throws BookException
	{
		try
		{
			m_targets.update(m_context);
		}
		catch (eDirAccessServiceException e)
		{
			throw new BookException(e);
		}
	}

	/**
	 * In MOO mode, throw if there are no changes to commit.
	 *
	 * @throws PluginException
	 */
	protected void canCommit() throws PluginException
	{
		if (isMoo())
		{
			MOOManager mooManager = getMooManager();
			boolean	   empty      = true;
			ObjectOperation[] allObjectOperations = mooManager.getAllObjectOperations();
			if (allObjectOperations != null && allObjectOperations.length > 0)
			{
				for (int i = 0; i < allObjectOperations.length; i++)
				{
					if (allObjectOperations[i].getMode() != 5)
					{
						empty = false;
						break;
					}
				}
			}
			if (empty)
			{
				String title   = eMFrameUtils.getLocalizedString("FwResources",
					"PropertyBook.noChanges", m_context);
				String body	   = eMFrameUtils.getLocalizedString("FwResources",
					"PropertyBook.noChangesDetails", m_context);
				// Lets the message page close the window instead of going back to the book.
				m_context.getRequest().setAttribute("GeneralMsg.Url", 
					"Javascript:window.close();");
				throw new PluginException(title, body);
			}
		}
	}

	/**
	 * The update runs in a thread only when the primary target is an MOO.
	 */
	protected final boolean shouldThreadUpdate()
	{
		// Single-object updates run without a separate thread.
		return m_targets.getTarget("target").isMOO();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.novell.emframe.dev.PropertyBook#doSearch()
	 */
	protected final void doSearch()
	{
		// Multiple and advanced selection are both controlled by the one mooEnabled URL parameter.
		m_req.setAttribute("TC.multipleObjectEnabled", "" + m_mooEnabled);
		m_req.setAttribute("TC.advancedSelectionEnabled", "" + m_mooEnabled);
		m_req.setAttribute("TC.showObjectTypeSelectionInMultiSelect", "false");
		m_req.setAttribute("TC.showObjectTypeSelectionInAdvancedSelect", "true");
		m_req.setAttribute("Task.nextState", "selectTarget");
		// When presenting the TargetChooser, set the localized prompt
		// read from the URL param "Book.objectTypeDisplayNameKey" if it
		// exists
		if (m_validObjectTypeDisplayName != null)
		{
			if (m_validObjectTypeDisplayName.length() > 0)
			{
				m_req.setAttribute("TC.prompt",
						m_validObjectTypeDisplayName);
			}
		}
		// Restrict the target chooser to the valid object types.
		Vector targetTypes = getValidTargetTypes();
		// Restricts the chooser to the types named by object-type-name in init.
		String[] targetsTypesArray = (String[])targetTypes.toArray(new String[targetTypes.size()]);
		eMFrameUtils.setupTargetChooser(targetsTypesArray, m_context);
		setMerge(TEMPLATE_SEARCH);
	}

	/**
	 * Publishes the target's name, type, icon and warnings as request attributes. Nothing is
	 * published before readData builds m_targets.
	 */
	protected final void outputMisc() throws BookException
	{
		super.outputMisc();

		if (m_targets != null)
		{
			StringBuffer	packageName = new StringBuffer();
			Target			primaryTarget = m_targets.getTarget("target");

			// This is the original primary target for the user.
			m_req.setAttribute(TARGET_KEY, m_eDirTarget);

			// Output the display name, type and icon of the target.
			if (primaryTarget.isMOO())
			{
				// Use the object type display name for the group
				int		primaryTargetGroupSize = primaryTarget.getCount();
				String[]	params = new String[1];
				// The count fills the General.nObjects pattern, e.g. 12 targets give the parameter
				// "12".
				params[0] = "" + primaryTargetGroupSize;
				String pattern = eMFrameUtils.getLocalizedString("DevResources", "General.nObjects", m_context);
				String targetDisplayName = eMFrameUtils.formatMessage(pattern, params);

				m_req.setAttribute(TARGET_TYPE_KEY, m_targetType);
				m_req.setAttribute("Book.Target.Type.displayName", m_context.getDirUtils().getObjectTypeDisplayName(m_targetType,m_context));
				m_req.setAttribute(TARGET_ICON_KEY, m_context.getDirUtils().getObjectTypeImageName(m_targetType));

				if (!m_overrideDisplay)
					m_req.setAttribute(FRIENDLY_TARGETS_KEY, targetDisplayName);
				else
					m_req.setAttribute(FRIENDLY_TARGETS_KEY, m_overrideDisplayName);
				// Flag MOO mode for the JSP.
				m_req.setAttribute("Task.moo", "true");
				m_req.setAttribute("taskIsMoo", "true");

				// Set the message to display about reliability
				String warning = primaryTarget.getCountReliablityMessage();
				if (warning != null)
				{
					m_req.setAttribute("Book.countWarning", warning);

					// Now for the default loading behavior
					int reliablity = primaryTarget.getCountReliablity();
					// Only reliability values 3 and 4 make the warning show on open, and only when
					// a warning message exists.
					if (reliablity == 3 ||
						reliablity == 4)
					{
						m_req.setAttribute("Book.countWarnOnOpen", "true");
					}
				}

				// Warn the user if the targets are associated with a package.
				if (TargetObjects.detectPackageAssociation(m_eDirTarget, m_context, packageName))
				{
					String[] MessageParams = new String[1];
					MessageParams[0] = packageName.toString();
					String msg = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources",
							"PropertyBook.packageManager.mooMessage", m_context), MessageParams);
					m_req.setAttribute("Book.countWarnOnOpen", "true");
					m_req.setAttribute("Book.countWarning", msg);
				}

				// Now lets return the parent classes
				try
				{
					String[] parentObjectTypes =
						m_context.getDirUtils().getSuperClasses(m_targetType);
					m_req.setAttribute("parentObjectTypes", eMFrameUtils.pack(parentObjectTypes, m_context));
				}
				catch (NamespaceException e)
				{
					// A failed superclass lookup is only logged, and parentObjectTypes is then
					// left unset.
					D.log(e.getMessage());
				}

			}
			else
			{
				// Use the name of the single object
				ObjectEntry oe = getNSObject().getObjectEntry();
				ObjectEntry oeTree = oe.getRoot();

				String objectName = null;
				if (m_useShortName)
				{
					objectName = oe.getName();					
				}
				else
				{
					// Now removes the target tree name from the target object
					objectName = DirUtils.removeTreeFromFullName(oeTree, oe.getFullName());
				}

				m_req.setAttribute("Task.moo", "false");
				m_req.setAttribute("taskIsMoo", "false");

				if (!m_overrideDisplay)
					m_req.setAttribute(FRIENDLY_TARGETS_KEY, objectName);
				else
					m_req.setAttribute(FRIENDLY_TARGETS_KEY, m_overrideDisplayName);
				
				m_req.setAttribute(TARGET_TYPE_KEY, m_targetType);
				m_req.setAttribute("Book.Target.Type.displayName", m_context.getDirUtils().getObjectTypeDisplayName(m_targetType,m_context));
				m_req.setAttribute(TARGET_ICON_KEY, m_context.getDirUtils().getObjectTypeImageName(m_targetType));

				// Like above, warn the user if the object is associated
				// with a package.
				if (TargetObjects.detectPackageAssociation(m_eDirTarget, m_context, packageName))
				{
					String[] MessageParams = new String[2];
					MessageParams[0] = objectName;
					MessageParams[1] = packageName.toString();
					String msg = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources",
						"PropertyBook.packageManager.singleObjectMessage", m_context), MessageParams);
					m_req.setAttribute("Book.countWarnOnOpen", "true");
					m_req.setAttribute("Book.countWarning", msg);
				}

				// Now lets return the parent classes
				try
				{
					String[] parentObjectTypes =
						m_context.getDirUtils().getSuperClasses(m_targetType);
					m_req.setAttribute("parentObjectTypes", eMFrameUtils.pack(parentObjectTypes, m_context));
				}
				catch (NamespaceException e)
				{
					D.log(e.getMessage());
				}
			}
			
			// Runs in both modes but sets dsfwIdentification only for a single object.
			checkForDSFWUser(m_targets);
		}
	}

	/**
	 * Sets the request attribute "dsfwIdentification" to indicate to the
	 * calling pages whether the single target object is a DSfW user, that is,
	 * whether it has the sAMAccountName attribute.  Nothing is set for an MOO.
	 */
	public void checkForDSFWUser(TargetCollection m_targets)
	{
		try
		{
			Target primaryTarget = m_targets.getTarget("target");
			
			ObjectEntry treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
			NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
			
			String dsfwUserIdentity = m_req.getParameter("dsfwIdentification");
						
			ObjectAttribute attrib = null;
			if (!primaryTarget.isMOO())
			{
				ObjectEntry oe = primaryTarget.getOE();
				// The attribute's presence alone decides it. Its values are not read.
				attrib = ns.getAttribute(oe, "sAMAccountName");
				
				if (attrib != null)
				{
					dsfwUserIdentity = "true";
					m_req.setAttribute("dsfwIdentification", dsfwUserIdentity);	
				}
				else
				{
					dsfwUserIdentity = "false";
					m_req.setAttribute("dsfwIdentification", dsfwUserIdentity);	
				}
			}
		}	
		catch (SPIException e)
		{
			// On a lookup error the attribute is left unset.
			D.log(e);				
		}
	}
	
	/**
	 * When selecting a container, the typical display of the container is in an
	 * LDAP format. By calling this method, the displayed property page name,
	 * can instead of the LDAP name display whatever the caller of the method
	 * indicates
	 * 
	 * @param displayName -
	 *            Name that must be displayed. 
	 */
	public void overrideDisplayName(String displayName)
	{
		// This stays in effect for every later outputMisc, in both modes, because nothing resets
		// it.
		m_overrideDisplay = true;
		m_overrideDisplayName = displayName;
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.PropertyBook#addPage(com.novell.emframe.dev.PropertyBookPage)
	 */
	protected final void addPage(PropertyBookPage page)
	{
		// Pages that are not DirPropertyBookPage are silently not added.
		if (page instanceof DirPropertyBookPage)
		{
			DirPropertyBookPage	dirPage = (DirPropertyBookPage) page;
			dirPage.m_propertyBook = this;

			// We should always set the MOO Manager or the NSObject on the page
			// to assist the page intializers.
			if (isMoo())
			{
				// For each page, check to see if it is MOO aware.
				// If it is not, then just skip it.
				if (!dirPage.doesSupportMoo())
				{
					D.log("Skipping page because it doesn't support MOO: " + dirPage.getId());
					return;
				}

				dirPage.m_nsobj		= null;
				dirPage.m_mooManager = getMooManager();
				dirPage.m_propertyBook = this;

				// Runtime plugin pages are not added for an MOO.
				if (page instanceof RuntimePlugin)
				{
					// RuntimePlugin.shouldShow needs a single NSObject, so such pages are dropped
					// in MOO mode.
					D.log("Book: runtime plugins don't apply to moo! " + page.toString());
					return;
				}
			}
			else
			{
				dirPage.m_nsobj =  getNSObject();
				dirPage.m_mooManager = null;
				dirPage.m_propertyBook = this;

				// Runtime plugins are restricted by this method.  If the
				// plugin isn't shown, it shouldn't be added.
				if (page instanceof RuntimePlugin)
				{
					RuntimePlugin rt = (RuntimePlugin) page;
					// Only plugins whose shouldShow returns true for this object are added.
					if (!rt.shouldShow(getNSObject(), m_context))
						return;
				}
			}

			// All checks complete for this page -- add to the base book.
			super.addPage(page);
		}
	}

	/**
	 * Take a collection and return a comma delimited list of safenames.
	 */
	private String toCommanDelimitedSafenames(Collection c, TaskContext context)
	{
		Iterator	iter = c.iterator();
		DirUtils	dirUtils = context.getDirUtils();
		StringBuffer sb = new StringBuffer();
		while (iter.hasNext())
		{
			String type = (String)iter.next();
			// "*" and "[containers]" pass through unconverted, and every other type becomes its
			// DirUtils safe name. An empty collection gives "", and there is no trailing comma.
			if (type.equals("*"))
				sb.append(type);
			else if (type.equals("[containers]"))
                sb.append(type);			
			else
				sb.append(dirUtils.getSafeName(type));
			if (iter.hasNext())
				sb.append(",");
		}
		return sb.toString();
	}
	
	/**
	 * Return true if there is at least one object type in the PropertyBook
	 * that supports the given attribute.
	 *
	 * @param attributeName    the attribute name
	 * @return true if and only if the attribute should be shown on the page
	 */
	public boolean isAttributeSupported(String attributeName)
	throws BookException
	{
		ClassDefinition[] cd;
		// In MOO mode only the first object's classes are checked, so attributes of other objects'
		// classes are not seen.
		if(m_targets.getTarget("target").isMOO())
		{
			// Use the class definitions of the first object in the MOO
			MOOManager mooMgr = getMooManager();
			ObjectEntry oe = mooMgr.getObjectEntryEnumeration().next();
			// Built without attributes, since only its class definitions are needed.
			LDAPNSObject nsObj = new LDAPNSObject(oe,null,0L);//Creating a lightweight NSObject with no Attributes
			cd = nsObj.getClassDefinitions();
		}
		else
			cd = getNSObject().getClassDefinitions();
		
		try {
			for (int i = 0; i < cd.length; i++)
			{
				if (cd[i].isClassUsingAttribute(attributeName))
					return true;			
			}
		} catch (Exception e) {
			throw new BookException(e); 
		}
		
		return false;
	}
}
