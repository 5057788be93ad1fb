/*
 * Edits a group's "groupMember" values on a property page and shows the group's static and nested
 * member lists. show() takes both lists from the property book cache, or reads them from the
 * directory when the cache lacks them, and publishes them as packed result strings. cache()
 * unpacks the submitted list, checks the aux classes of newly added names, rebuilds the attribute
 * and stores the new list in the cache. commit() records additions in history, updates back links
 * for additions that also appear in the cached nested list, then re-reads from the directory.
 * m_nsObj, m_initialValues and m_currentValues carry state between these calls, so show() or one
 * of the static back-link helpers must have set m_nsObj before cache() or commit() run.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaUtil;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyBookPage;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.BackLinkUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Final page class; apart from resetMemberList and the static back-link helpers, the non-MOO work
 * goes through the instance state declared below.
 */
public final class NGGroupMemberPage extends DirPropertyBookPage {

    // static strings

    public static final String JSP_GROUPMEMBERS = "GroupMembersHiddenField";

    public static final String JSP_NESTED_GROUPMEMBERS = "NestedGroupMembersHiddenField";

    private static final String DT = "NGGroupMemberPage";

    // instance fields

    ArrayList m_initialValues = new ArrayList();

    /**
     * List of member names that cache() last wrote into the attribute, first filled from the
     * directory by readMembers. m_initialValues holds the list as read from the directory, and
     * comparing the two tells which names the user added.
     */
    ArrayList m_currentValues = new ArrayList();

    /**
     * Attribute the page rebuilds in cache(); its display name is also published as
     * "attributeDisplayName" in show().
     */
    String m_attributeName = "groupMember";

    String m_targetObjectTypeName = "nestedGroupAux";

    String m_backLinkAttributeName = null;

    /**
     * Aux class that each newly added member must carry in cache(); it is also the class name put
     * into the error message when that check fails.
     */
    String m_backLinkObjectTypeName = "nestedGroupAux";

    /**
     * This and the next field are the extra class names tested on new members when the edited
     * group is dynamic.
     */
    String m_backLinkObjectTypeNameD = "dynamicGroup";

    String m_backLinkObjectTypeNameDA = "dynamicGroupAux";

    /**
     * When non-null, cache() creates or loads this second attribute and mirrors additions and
     * removals into it. It starts null, so that path stays off unless it is assigned.
     */
    String m_secondaryAttributeName = null;

    String m_secondaryBackLinkAttributeName = null;

    /**
     * Directory object being edited. cache() and commit() dereference it, so it must be set by
     * show() or by one of the static back-link helpers first.
     */
    NSObject m_nsObj = null;

    /**
     * Cache key for the static member list as a Vector of names; cache() replaces it with the
     * submitted list.
     */
    private static final String GROUP_MEMBERS_LIST = "GROUP_MEMBERS_LIST";

    /**
     * Cache key for the nested member list; commit() reads it to decide which additions get back
     * links.
     */
    private static final String GROUP_NESTEDMEMBERS_LIST = "GROUP_NESTED_MEMBERS_LIST";

    // instance methods

    /**
     * Gets called when the user switches to or hits the Nested Groups page
     */
    public void show(PropertyPageContext context) throws PageException {
        
        // Outside MOO mode the page fills its own result strings before super.show() renders them.
        if ( !getDirPropertyBook().isMoo() ) {

            String displayName = context.getDirUtils()
                    .getAttributeDisplayName(m_attributeName, context);
            context.getResultStrings().put("attributeDisplayName", displayName);

            NGUtilities.outputCommonSettings(getDirPropertyBook(), context);

            // read_from_cache gets the object as an argument, so it does not depend on m_nsObj,
            // which is only assigned on the next line for later cache() and commit() calls.
            read_from_cache(context, getDirPropertyBook().getNSObject());

            m_nsObj = getDirPropertyBook().getNSObject();	
        }

        // Runs in both modes; in MOO mode the merge template is set only after it returns.
        super.show(context);
        
        // the MOO uses the merge template attached to this page
		if ( getDirPropertyBook().isMoo() ) 
		{
			eMFrameUtils.setMergeTemplate(context, "base.NGGroupMemberPage");
			m_template = (new String("base.NGGroupMemberPage") );
		}
    }

    /**
     * Gets called when the user clicks the Apply button on the Nested Groups page
     */
    public void cache(PropertyPageContext context) throws PageException {

        // The base class caches first; the page's own work happens only outside MOO mode and only
        // when the group is nested.
        super.cache(context);
        
        if ( !getDirPropertyBook().isMoo() ) 
		{
    	
	        D.log("NGGroupMemberPage.cache() called" );
	
	        if (NGUtilities.isGroupNested(getDirPropertyBook(), context)) {
	
	            HttpServletRequest req = context.getRequest();
	            // The hidden field carries the packed member names; the literal "empty" stands for
	            // an empty list and is turned into null before unpacking.
	            String pack = req.getParameter(JSP_GROUPMEMBERS);
	            if (pack.equals("empty"))
	                pack = null;
	            String groupNames[] = eMFrameUtils.unpack(pack, context);
	
	            ObjectEntry treeOE = (ObjectEntry) context
	                    .getAuthenticationBroker().getAPIObject("NDSNamespace");
	            NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
	            // The group's own name without the tree part, used below to keep the group out of
	            // its own member list.
	            String namenotree = DirUtils.removeTreeFromFullName(treeOE,
	                    m_nsObj.getObjectEntry().getFullName());
	
	            ObjectAttribute attrib = m_nsObj.getAttribute(m_attributeName);
	
	            ObjectAttribute secondaryAttrib = null;
	            if (m_secondaryAttributeName != null) {
	                secondaryAttrib = m_nsObj
	                        .getAttribute(m_secondaryAttributeName);
	            }
	
	            // These flags become true only when the attribute did not yet exist on the object
	            // and at least one name was submitted. A freshly built attribute must be added to
	            // the object, while an existing one is changed in place.
	            boolean needToAdd = false;
	            
	            boolean needToAddSecondary = false;
	
	            try {
	
	                // if not already exists add it
	
	                if (attrib == null) {
	                    NDSAttributeDefinition ad = (NDSAttributeDefinition) ns
	                            .getAttributeDefinition(treeOE, m_attributeName);
	
	                    attrib = new NDSObjectAttribute(ad);
	
	                    needToAdd = groupNames.length > 0 ? true : false;
	                }
	
	                // need to do that also for the secondaries 
	                if ((m_secondaryAttributeName != null)
	                        && (secondaryAttrib == null)) {
	                    NDSAttributeDefinition ad = (NDSAttributeDefinition) ns
	                            .getAttributeDefinition(treeOE,
	                                    m_secondaryAttributeName);
	                    secondaryAttrib = new NDSObjectAttribute(ad);
	                    needToAddSecondary = groupNames.length > 0 ? true : false;
	                }
	
	                // Validation runs on every name before the attribute is cleared, so a rejected
	                // name leaves the attribute untouched. Only names missing from m_initialValues
	                // count as new, and both the group and the new member must pass the aux-class
	                // test.
	                for (int i = 0; i < groupNames.length; i++) {
	
	                    boolean userAdded = !m_initialValues
	                            .contains(groupNames[i]);
	
	                    if (userAdded) {
	                        ObjectEntry oe = ns.getObjectEntry(groupNames[i]);
	
	                        // if either of the obj dont have aux class, fail
	                        if ((!context.getDirUtils().isOfAuxClass(
	                                m_nsObj.getObjectEntry(), "nestedGroupAux"))
	                                || (!context.getDirUtils().isOfAuxClass(oe,
	                                        m_backLinkObjectTypeName))) {
	
	                            String header = eMFrameUtils
	                                    .getLocalizedString("DevResources",
	                                            "GeneralMsg.Error", context);
	                            String pattern = eMFrameUtils
	                                    .getLocalizedString("BaseResources",
	                                            "MultiDNPage.incorrectObjectType",
	                                            context);
	                            String name = DirUtils.removeTreeFromFullName(
	                                    treeOE, oe.getFullName());
	                            String body = eMFrameUtils.formatMessage(pattern,
	                                    new String[] { name,
	                                            m_backLinkObjectTypeName });
	
	                            // This PageException is caught by the catch block below and
	                            // wrapped in another PageException.
	                            throw new PageException(header, body);
	                        }
	
	                        // For a dynamic group each new member faces a further test on the
	                        // dynamic and nested class names, and the message names "enhanced
	                        // nested group".
	                        if (DGUtilities.isGroupDynamic(getDirPropertyBook(),
	                                m_nsObj, context)) {
	                            if (((!context.getDirUtils().isOfAuxClass(oe, m_backLinkObjectTypeNameDA)) && 
	                            (!context.getDirUtils().isOfAuxClass(oe, m_backLinkObjectTypeNameD)) || 
	                            (!context.getDirUtils().isOfAuxClass(oe, m_backLinkObjectTypeName)))) {
	            
	
	                                String header = eMFrameUtils
	                                        .getLocalizedString("DevResources",
	                                                "GeneralMsg.Error", context);
	                                String pattern = eMFrameUtils
	                                        .getLocalizedString("BaseResources",
	                                                "MultiDNPage.incorrectObjectType",
	                                                context);
	                                String name = DirUtils
	                                        .removeTreeFromFullName(treeOE, oe
	                                                .getFullName());
	                                String body = eMFrameUtils.formatMessage(
	                                        pattern, new String[] {
	                                                name,
	                                                "enhanced nested group" });
	
	                                throw new PageException(header, body);
	                            }
	                        }
	                    }
	                }
	
	                // The attribute is emptied and refilled from the submitted list, so names left
	                // out of the submission disappear from it.
	                attrib.removeAllComponents();
	
	                // NB (see above): currentValues contains 
	                // the old values!
	                ArrayList oldValues = (ArrayList)(m_currentValues.clone());
	
	                // now reset the values
	                m_currentValues.clear();
	                // The group's own name is skipped. For example, if the submission is [A, G, B]
	                // and G is this group, the attribute and m_currentValues end up as [A, B].
	                for (int i = 0; i < groupNames.length; i++) {
	                    if (groupNames[i].equals(namenotree))
	                        continue;
	
	                    ValueComponent vc = NDSSyntax.SYN_DIST_NAME
	                            .createValueComponent(groupNames[i]);
	
	                    attrib.addComponent(vc);
	                    m_currentValues.add(groupNames[i]);
	                }
	
	                // and now process the secondaries if necessary
	                if ( (m_secondaryAttributeName != null) ) {
	                    
	                    // The two difference calls compare the rebuilt list with the previous one
	                    // in each direction; the first result drives additions to the secondary
	                    // attribute and the second drives removals.
	                    ArrayList addList = NGUtilities.difference(m_currentValues, oldValues);
	                    ArrayList removeList = NGUtilities.difference(oldValues, m_currentValues);
	                    
	                    // in some scenarios, the addList is empty: in that case, we don't 
	                    // need to modify the object, which is done later!
	                    if (addList.size() == 0)
	                        needToAddSecondary = false;
	                    
	                    Iterator iter = addList.iterator();
	                    while (iter.hasNext())
	                    {
	                        String value = (String)iter.next();
	                        
	                        ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(value);
	                        
	                        // update user object and add in history
	                        secondaryAttrib.addComponent(vc);                    
	                        // Each value added to the secondary attribute is also recorded in the
	                        // context history through its object entry.
	                        context.addToHistory(ns.getObjectEntry(value));
	                    }
	                    Iterator removeIter = removeList.iterator();
	                    while (removeIter.hasNext())
	                    {
	                        String value = (String)removeIter.next();
	                        
	                        ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(value);
	                        
	                        secondaryAttrib.removeComponent(vc); 
	                        
	                    }
	
	                }
	
	                // A freshly created attribute is attached only if a value survived the
	                // self-skip. For example, submitting only the group's own name sets needToAdd
	                // to true but leaves m_currentValues empty, so nothing is added.
	                if (needToAdd) {
	                    // add only if there is a value to add
	                    if (m_currentValues.size() > 0)
	                        m_nsObj.addAttribute(attrib);
	                }
	
	                if ( (m_secondaryAttributeName != null) &&
	                     (needToAddSecondary) ) {
	                    // add only if there is a value to add
	                    if (m_currentValues.size() > 0)
	                        m_nsObj.addAttribute(secondaryAttrib);
	                }
	
	                // for performance reasons, it is important to store 
	                // the current list in the cache so that any calls further down 
	                // the pike get the current list and not the one from the dir
	            	Vector valvector = new Vector(m_currentValues);
	                // The cached Vector is a copy of m_currentValues, so later changes to that
	                // list do not alter it, and the next show() outputs it instead of rereading
	                // the directory. The nested list under GROUP_NESTEDMEMBERS_LIST is left as it
	                // was.
	                getDirPropertyBook().getCache().put(GROUP_MEMBERS_LIST, valvector);
	    
	            } catch (Exception e) {
	                // Every exception thrown in the try block, including the validation
	                // PageExceptions, reaches the caller wrapped in a new PageException.
	                throw new PageException(e);
	            }
	
	        }
		}
    }

    /**
     * Called by OK and Apply buttons to write changes to eDirectory
     * 
     * @param context
     * @throws PageException
     */
    public void commit(PropertyPageContext context) throws PageException {

		if ( !getDirPropertyBook().isMoo() ) 
		{
            // The tree entry and namespace are looked up again here rather than kept from cache(),
            // since commit only shares the member lists and m_nsObj with it.
            ObjectEntry treeOE = (ObjectEntry) context.getAuthenticationBroker()
                .getAPIObject("NDSNamespace");
            NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
            String fullname = m_nsObj.getObjectEntry().getFullName();
            String name = DirUtils.removeTreeFromFullName(treeOE, fullname);
    
            // check if the group is nested
            boolean isNested = NGUtilities.isGroupNested(getDirPropertyBook(), context);
    
            // Names present in m_currentValues but judged new against m_initialValues become the
            // additions handled below.
            ArrayList addList = NGUtilities.difference(m_currentValues, m_initialValues);
            NGUtilities.difference(m_initialValues, m_currentValues);
    
            // add the users to the history tables:
            Iterator iter = addList.iterator();
            while (iter.hasNext()) {
                try {
                    String groupName = (String) iter.next();
                    ObjectEntry memberOE = ns.getObjectEntry(groupName);
                    // A name that cannot be resolved raises SPIException, which is ignored, so
                    // that name just gets no history entry.
                    context.addToHistory(memberOE);
                } catch (SPIException e) {
                    // normally, we cannot get it here
                }
            }
    
            if (isNested) 
            {
            	// This relies on the nested list that readMembers put in the cache; it is copied
            	// so the checks below do not touch the cached Vector.
            	Vector Nested = (Vector)getDirPropertyBook().getCache().get(GROUP_NESTEDMEMBERS_LIST);
                
                // copy the vector into an arraylist for manipulating the list
                ArrayList differencelist = new ArrayList(Nested);
                
                ObjectEntry grpoe = m_nsObj.getObjectEntry();
                
                ArrayList additions = new ArrayList();
                // check to ensure that the new additions are Nested Groups
           
                if(addList.size() > 0){
                	Iterator addIter = addList.iterator();
                	while (addIter.hasNext()){
                		Object item = addIter.next();
                		if(differencelist.contains(item)){
	                		 additions.add(item);
                		} 
                	
                	}
                    // update the NestedGroupAux users only if necessary
                    if ( (additions.size() > 0)) 
                    {
                        Iterator additionIter = additions.iterator();
                        ArrayList grpObj = new ArrayList();
                        // One-element list holding the group's full name, passed as the value list
                        // for each member's back link.
                        grpObj.add(fullname);
                        while (additionIter.hasNext()) 
                        {
                            try 
                            {
                                ObjectEntry targetoe = ns.getObjectEntry((String) additionIter.next());
                                String namewithouttree = DirUtils.removeTreeFromFullName(treeOE, targetoe.getFullName());
                                
                                // For each qualifying member, the back link under the translated
                                // "groupMember" name gets the group's full name, with the member's
                                // tree-less name and the argument 1.
                                BackLinkUtils.updateBacklinks(grpObj, SchemaUtil
                                        .translateNDAPAttr(grpoe, "groupMember"), namewithouttree,
                                        1, treeOE);
                            } catch (SPIException e) 
                            {
                            	D.log(e);
                                // normally, we cannot end up here
                            }
    
                        }
                        
                        // The group itself then gets all qualifying additions under the translated
                        // "Group Membership" name, addressed by its own tree-less name.
                        BackLinkUtils.updateBacklinks(additions, SchemaUtil
                            .translateNDAPAttr(grpoe, "Group Membership"), name,
                            1, treeOE);
                    
                    }
               } 
            }    
    
            // Emptying the initial list and then rereading sets both member lists, both cache keys
            // and the result strings from the directory, so the next cache() treats only newly
            // submitted names as additions.
            m_initialValues = new ArrayList();
    
            // reread members from the directory
            readMembers(context, getDirPropertyBook().getNSObject(), getDirPropertyBook(), this);
		}
        
        // Runs in both modes, after the page's own history and back-link work.
        super.commit(context);
    }

    /**
     * Removes both cached lists so the next show() reads from the directory. When the group is
     * nested and the page exists, it also empties that page's initial list.
     */
    public static void resetMemberList(DirPropertyBook propertyBook, PropertyPageContext context) {
    	
        propertyBook.getCache().remove( GROUP_MEMBERS_LIST );
        propertyBook.getCache().remove( GROUP_NESTEDMEMBERS_LIST );
        
        // check if the page is visible
        if (NGUtilities.isGroupNested(propertyBook, context)) {
            NGGroupMemberPage membersPage = 
                (NGGroupMemberPage) propertyBook.getPageById("base.NGGroupMemberPage");
            
            // this is needed so that the members get re-read from the directory.
            // otherwise, we would be stuck with the old list
            if (membersPage != null) {
            	membersPage.m_initialValues = new ArrayList();
            }
        }
        
    }

    // static methods

    private static void outputMemberData(PropertyPageContext context, DirPropertyBook propertyBook, Vector vStaticMember, Vector vNestedMember)
    {
        // Every key starts out empty with a count of "0", so the template finds all four keys even
        // when a Vector is null.
        Properties results = context.getResultStrings();

        results.put( "GroupMembersParam", "" );
        results.put( "GroupMembersParamCount", "0" );
        results.put( "GroupMembersNestedParam", "" );
        results.put( "GroupMembersNestedParamCount", "0" );

        Locale loc = context.getLocale();

        if (vStaticMember != null)
        {	
			String[] array = null;	    
			// The static list is packed in its stored order, which is the order the directory or
			// cache() gave it.
			array = (String[]) (vStaticMember.toArray(new String[vStaticMember.size()]));
		    
		    results.put( "GroupMembersParam", eMFrameUtils.pack(array, context));
		    results.put( "GroupMembersParamCount", "" + array.length );
		    
		    D.log("GroupMembers static param count is " + array.length);
        }

        if (vNestedMember != null)
        {       	

        	if (vNestedMember.size()>0)
        	{
        		// Sorting happens in place with the request locale's Collator, so a Vector taken
        		// from the cache keeps the sorted order afterwards.
        		Collections.sort(vNestedMember, Collator.getInstance(loc));
        	}
			
			String[] array = null;	    
			array = (String[]) (vNestedMember.toArray(new String[vNestedMember.size()]));
        	
        	results.put( "GroupMembersNestedParam", eMFrameUtils.pack(array, context));
	        results.put( "GroupMembersNestedParamCount", "" + array.length );
	
	        D.log("GroupMembers nested param count is " + array.length);
        }
        
    }

    /**
     * Reads "groupMember" twice: once with getAttribute into the nested list, once with
     * getAttributes and the argument 1 into the static list. A failure in the first read is
     * swallowed with no log and a failure in the second is logged; in either case the lists read
     * so far are still cached and output.
     */
    private static void readMembers(PropertyPageContext context, NSObject nsObj, 
        DirPropertyBook propertyBook, NGGroupMemberPage membersPage)
    {
        Vector vGroupStaticMember = new Vector();
        Vector vGroupNestedMember = new Vector();

        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");

        NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();

        try
		{
        	// GroupMember
        	ObjectAttribute oaMember = ns.getAttribute(nsObj.getObjectEntry(),"groupMember");
        	if (oaMember != null )
        	{
	        	Enumeration enumMember = oaMember.getValueComponents();
	        	if (enumMember != null)
	        	{
					while (enumMember.hasMoreElements())
					{
						String s = (enumMember.nextElement()).toString();
					    vGroupNestedMember.add(s);
					    // Each value and the final count are printed to standard output, not to
					    // the D log.
					    System.out.println("Nested GroupMembers element is " + s );
					}
					System.out.println("Nested GroupMembers element count is " + vGroupNestedMember.size());
	        	}
        	}
		}
		catch (Exception e)
		{
		}
        
        ArrayList arrayListAll = new ArrayList();
        try
		{
        	// GroupMember
        	ObjectAttribute[] oaMember = ns.getAttributes(nsObj.getObjectEntry(),new String[]{"groupMember"},1, null, null);
        	// Only the first element of the returned array is used.
        	if ( (oaMember != null) && (oaMember[0] != null) )
        	{
	        	Enumeration enumMember = oaMember[0].getValueComponents();
	        	if (enumMember != null)
	        	{
					while (enumMember.hasMoreElements())
					{
						String s = (enumMember.nextElement()).toString();
					    vGroupStaticMember.add(s);
					    arrayListAll.add(s);
					    System.out.println("Static GroupMembers element is " + s );
					}
					System.out.println("Static GroupMembers element count is " + vGroupStaticMember.size());
	        	}
        	}
		}
		catch (Exception e)
		{
		    D.log(e);
		}    

        if (membersPage != null)
        {
            // Separate clones keep m_initialValues from changing when cache() rebuilds
            // m_currentValues.
            membersPage.m_initialValues = (ArrayList) arrayListAll.clone();
            membersPage.m_currentValues = (ArrayList) arrayListAll.clone();
        }

		// The cache holds the same Vector objects that are passed to outputMemberData, so the
		// in-place sort there also reorders the cached nested list.
		propertyBook.getCache().put( GROUP_MEMBERS_LIST, vGroupStaticMember );
		propertyBook.getCache().put( GROUP_NESTEDMEMBERS_LIST, vGroupNestedMember );

        outputMemberData(context, propertyBook, vGroupStaticMember, vGroupNestedMember);
    }

    private void read(PropertyPageContext context, NSObject nsObj)
    {
        readMembers(context, nsObj, getDirPropertyBook(), this);
    }

    /**
     * The directory is read again unless both lists are cached; a single cached list is not
     * enough.
     */
    private void read_from_cache(PropertyPageContext context, NSObject nsObj)
    {
		Vector vGroupStaticMember = (Vector) getDirPropertyBook().getCache().get( GROUP_MEMBERS_LIST );
		Vector vGroupNestedMember = (Vector) getDirPropertyBook().getCache().get( GROUP_NESTEDMEMBERS_LIST );
		if (vGroupStaticMember == null || vGroupNestedMember == null)
		{
			read(context, nsObj);
		}
		else
		{
	        outputMemberData(context, getDirPropertyBook(), vGroupStaticMember, vGroupNestedMember);
		}
    }

    public static void setRemoveStaticBacklinks(PropertyPageContext context, 
        NSObject nsObj, DirPropertyBook dirPropertyBook)
    {
        // The flag is stored as the string "true" under "removeBackLinks", and
        // clearRemoveStaticBacklinks removes it.
        dirPropertyBook.getCache().put("removeBackLinks", "true");
        PropertyBookPage membersPage = 
            dirPropertyBook.getPageById("base.NGGroupMemberPage");
        // Only a page that exists and is not yet dirty is reread and given the book's current
        // object. Marking it dirty stops a later call from rereading over changes in progress.
        if ((membersPage != null) && !membersPage.m_IsDirty) {
            readMembers(context, nsObj, dirPropertyBook, (NGGroupMemberPage) membersPage);
            
            ((NGGroupMemberPage) membersPage).m_nsObj = dirPropertyBook.getNSObject();
            membersPage.m_IsDirty = true;
        }
    	
    }

    /**
     * Removes the flag and, like the setter, rereads a clean page and marks it dirty. It also
     * empties m_initialValues after the reread, so every submitted name counts as new in cache()
     * validation and in commit()'s history and back-link steps.
     */
    public static void clearRemoveStaticBacklinks(PropertyPageContext context, 
          NSObject nsObj, DirPropertyBook dirPropertyBook) {

        dirPropertyBook.getCache().remove("removeBackLinks");
        
        PropertyBookPage membersPage = 
            dirPropertyBook.getPageById("base.NGGroupMemberPage");
        if ((membersPage != null) && !membersPage.m_IsDirty) {
            readMembers(context, nsObj, dirPropertyBook, (NGGroupMemberPage) membersPage);
            
            // this is needed so that the members get re-read from the directory.
            // otherwise, we would be stuck with the old list
            ((NGGroupMemberPage) membersPage).m_initialValues = new ArrayList();
            ((NGGroupMemberPage) membersPage).m_nsObj = dirPropertyBook.getNSObject();
            membersPage.m_IsDirty = true;
        }
    }

    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception 
    {
		// Delegates the check to Task.shouldRun, passing the request and service name unchanged
		// and letting its exceptions through.
		Task.shouldRun( req, sServiceName );    	
    }

}
