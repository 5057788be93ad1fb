/*
 * Reads its settings from URL parameters in init, then shows the values of one DN attribute as a
 * packed "Groups" string. cache parses the submitted list, type-checks newly added names and
 * rewrites the primary attribute on the page's NSObject. If a secondary attribute is configured,
 * cache adds or removes there only the names that changed. m_initialValues snapshots the values at
 * first show and m_currentValues tracks the last cached list. apply diffs the two to update
 * backlinks on the referenced objects, then drops the snapshot so the next show takes a new one.
 */
package com.novell.emframe.base;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.BackLinkUtils;
import com.novell.emframe.fw.FwUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

/**
 * This class edits a multi-valued DN attribute, with an optional secondary
 * attribute, and keeps their backlink attributes up to date.
 */
public class MultiDNPage extends DirPropertyBookPage implements RuntimePlugin {
	/**
	 * Null means a snapshot is due; cache also uses it to tell which names the user newly added.
	 */
	ArrayList m_initialValues = null;
	/**
	 * Last list written by cache; apply diffs it against the snapshot, and cache diffs it against
	 * the next submission.
	 */
	ArrayList m_currentValues = null;
	String m_attributeName = null;
	String m_targetObjectTypeName = null;
	String m_backLinkAttributeName = null;
	String m_backLinkObjectTypeName = null;
	/**
	 * The spelling matches the URL parameter key read in init.
	 */
	String m_secondayAttributeName = null;
	String m_secondaryBackLinkAttributeName = null;
	
	public MultiDNPage() {
	}

	public void init(TaskContext context, Document doc) {
		Properties params = eMFrameUtils.getUrlParams(doc);
		this.m_attributeName = params.getProperty("attributeName" );
		this.m_targetObjectTypeName = params.getProperty("targetObjectTypeName");
		this.m_backLinkAttributeName = params.getProperty("backLinkAttributeName");
		this.m_backLinkObjectTypeName = params.getProperty("backLinkObjectTypeName");
		this.m_secondayAttributeName = params.getProperty("secondayAttributeName");
		this.m_secondaryBackLinkAttributeName = params.getProperty("secondaryBackLinkAttributeName");
		
		// now call the super class
		super.init(context, doc);
	}

	public boolean shouldShow(NSObject ns, TaskContext context) {
		
		boolean result = true;
		
		// For a "group" target, the page is hidden on dynamic groups (by aux class or type) and on
		// Group objects. Any other target type always shows.
		if (m_targetObjectTypeName.equalsIgnoreCase("group")) {
			ObjectEntry oe = ns.getObjectEntry();
			DirUtils dirUtils = context.getDirUtils();
			result =
				!dirUtils.isOfAuxClass(oe,"dynamicGroupAux") &&
				!DirUtils.isOfType(oe.getObjectType(),"dynamicGroup",true) &&
				!DirUtils.isOfType(oe.getObjectType(),"Group",true);
		}
		
		return result;
	}
	
	public void show(PropertyPageContext context) throws PageException { 
		Properties resultStrings = context.getResultStrings();
		NSObject nsObj = getDirPropertyBook().getNSObject();
		ObjectAttribute attrib = nsObj.getAttribute(m_attributeName);
		Value value = null;
		
		ArrayList list = new ArrayList();
		
		// A missing attribute yields an empty list, so "Groups" is packed from an empty array.
		if (attrib != null) {
			for (Enumeration myenum = attrib.getValueComponents(); myenum.hasMoreElements();) {
				value = (Value)myenum.nextElement();
				list.add(value.toString());
			}
		}
		
		// Later shows reread the NSObject that cache has already modified, so they display edits
		// that are cached but not yet applied. The clones keep the two lists independent.
		if (this.m_initialValues == null) {
			this.m_initialValues = (ArrayList)list.clone();
			this.m_currentValues = (ArrayList)list.clone();
		}
		
		String[] groups = (String[])list.toArray(new String[list.size()]);
		String pack = eMFrameUtils.pack(groups, context);
		resultStrings.put("Groups", pack);
	
		String displayName = context.getDirUtils().getAttributeDisplayName(m_attributeName,context);
		resultStrings.put("attributeDisplayName", displayName);
		resultStrings.put("osFilter", this.m_backLinkObjectTypeName);
		DirUtils dirUtils = context.getDirUtils();
		resultStrings.put("primaryAttributeName", dirUtils.getSafeName(m_attributeName));
		// The secondary name is emitted only when one is configured.
		if (m_secondayAttributeName != null)
			resultStrings.put("secondaryAttributeName", dirUtils.getSafeName(m_secondayAttributeName));

		//super class
		super.show(context);
	}

	/**
	 * This updates the names in the local array. It doesn't write back to the 
	 * server.
	 */
	public void cache(PropertyPageContext context) throws PageException {
		HttpServletRequest 	req = context.getRequest();
		String pack = req.getParameter("Groups");
		String[] groupNames = eMFrameUtils.unpack(pack, context);
		
		ObjectEntry	treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

		NSObject nsObj = getDirPropertyBook().getNSObject();
		ObjectAttribute attrib = nsObj.getAttribute(m_attributeName);
		
		ObjectAttribute secondaryAttrib = null;
		
		if (this.m_secondayAttributeName != null) {
			secondaryAttrib = nsObj.getAttribute(this.m_secondayAttributeName);
		}
		
		// An attribute created here is attached with addAttribute only when at least one name was
		// submitted; an existing attribute is edited in place.
		boolean needToAdd = false;
		boolean needToAddSecondary = false;
		
		try {
			// create the attributes if they are missing
			if (attrib == null) {
				NDSAttributeDefinition ad = (NDSAttributeDefinition)ns.getAttributeDefinition(treeOE, this.m_attributeName);
				attrib = new NDSObjectAttribute(ad);
				needToAdd = (groupNames.length > 0);
			}		
	
			if (this.m_secondayAttributeName != null && secondaryAttrib == null) {
				NDSAttributeDefinition ad = (NDSAttributeDefinition)ns.getAttributeDefinition(treeOE, this.m_secondayAttributeName);
				secondaryAttrib = new NDSObjectAttribute(ad);
				needToAddSecondary = (groupNames.length > 0);
			}		
	
			// make sure names are valid
			for (int i = 0; i < groupNames.length; i++) {
				// Only names missing from the initial snapshot are type-checked, so existing
				// values of another type are kept without complaint. The error is raised only when
				// the edited object is not a dynamic group (by aux class or type) and the new
				// member is not of m_backLinkObjectTypeName; dynamic groups accept any type.
				boolean userAdded = !this.m_initialValues.contains(groupNames[i]);
				// Check to make sure the object type is allowed (good on new members)
				if (userAdded) {
					ObjectEntry oe = ns.getObjectEntry(groupNames[i]);
					if (!context.getDirUtils().isOfAuxClass(m_nsobj.getObjectEntry(),"dynamicGroupAux") &&
						!DirUtils.isOfType(m_nsobj.getObjectEntry().getObjectType(),"dynamicGroup",true) &&
						!DirUtils.isOfType(oe.getObjectType(),this.m_backLinkObjectTypeName, true))
					{
						String header = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.Error", context);
						String pattern = eMFrameUtils.getLocalizedString("BaseResources", "MultiDNPage.incorrectObjectType", context);
						String name = DirUtils.removeTreeFromFullName(treeOE, oe.getFullName()); 
						String body = eMFrameUtils.formatMessage(pattern, new String[] {name, this.m_backLinkObjectTypeName});

						// Thrown before any attribute is touched, so a rejected submission leaves
						// the NSObject and m_currentValues unchanged. The catch at the end wraps
						// it in a new PageException.
						throw new PageException(header, body);
					}
				}
			}
			
			
			// remove everything from the master list
			attrib.removeAllComponents();
			
			// move the current values to a temp list
			ArrayList oldValues = (ArrayList)this.m_currentValues.clone();
			// Cleared only after the clone above, because the secondary diff needs the previous
			// list.
			this.m_currentValues.clear();
			
			// Submitted order is kept, and duplicates are not filtered.
			for (int i = 0; i < groupNames.length; i++) { 
					ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(groupNames[i]);
					attrib.addComponent(vc);
					this.m_currentValues.add(groupNames[i]);
			}
			
			// now handle the secondary list
			if (this.m_secondayAttributeName != null) {
				// The diff is against the previous cache, not the snapshot, so the secondary
				// attribute receives only incremental changes. For example, old [a,b] and new
				// [b,c] add c and remove a.
				ArrayList addList = FwUtils.difference(this.m_currentValues, oldValues);
				ArrayList removeList = FwUtils.difference(oldValues, this.m_currentValues);
		
				// A newly created secondary attribute with nothing to add is left unattached.
				if (addList.size() == 0) {
					needToAddSecondary = false;
				}
				
				for (Iterator iter = addList.iterator(); iter.hasNext();) {
					String value = (String)iter.next();
					ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(value);
					secondaryAttrib.addComponent(vc);
				}
	
				for (Iterator iter = removeList.iterator(); iter.hasNext();) {
					String value = (String)iter.next();
					ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(value);
					secondaryAttrib.removeComponent(vc);
				}
			}
			
			// only add if there is something there
			if (needToAdd)
				nsObj.addAttribute(attrib);

			if (this.m_secondayAttributeName != null && needToAddSecondary)
				nsObj.addAttribute(secondaryAttrib);
			
		} catch (Exception e) {
			throw new PageException(e);
		}
		
		super.cache(context);
	}
	
	public void apply(TaskContext context, Properties resultStrings) throws PageException {

		ObjectEntry	treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		NSObject nsObj = getDirPropertyBook().getNSObject();
		// The diff against the snapshot nets out several cache calls. For example, initial [a,b]
		// and current [b,c] add c and remove a, and a name added and then removed before apply
		// appears in neither list.
		ArrayList addList = FwUtils.difference(this.m_currentValues, this.m_initialValues);
		ArrayList removeList = FwUtils.difference(this.m_initialValues, this.m_currentValues);
		String fullname = nsObj.getObjectEntry().getFullName();
		// This treeless name of the edited object is the value added to or removed from each
		// referenced object's backlink attribute.
		String name = DirUtils.removeTreeFromFullName(treeOE, fullname);
		
		// perform remove (2) and add (1) back links
		if (this.m_backLinkAttributeName != null && this.m_backLinkAttributeName.length() > 0) {
			// Backlinks are skipped entirely when the attribute name is null or empty, and
			// removals run before additions.
			BackLinkUtils.updateBacklinks(removeList, this.m_backLinkAttributeName, name, 2, treeOE);
			BackLinkUtils.updateBacklinks(addList, this.m_backLinkAttributeName, name, 1, treeOE);
		}
		
		// The secondary backlinks reuse the primary diff lists.
		if (this.m_secondaryBackLinkAttributeName != null && this.m_secondaryBackLinkAttributeName.length() > 0) {
			BackLinkUtils.updateBacklinks(removeList, this.m_secondaryBackLinkAttributeName, name, 2, treeOE);
			BackLinkUtils.updateBacklinks(addList, this.m_secondaryBackLinkAttributeName, name, 1, treeOE);
		}
	
		
		// Clearing the snapshot makes the next show snapshot both lists again from the object.
		this.m_initialValues = null;
	}
	
}
