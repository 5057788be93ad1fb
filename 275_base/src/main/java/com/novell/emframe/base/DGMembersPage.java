/*
 * Lets an administrator view and edit a directory group's members, whether the group is static,
 * dynamic, nested, or one of several groups edited together. show reads the Member and
 * excludedMember values through readMembers, stores them as Vectors of name strings in the
 * property book cache under the list keys, and publishes them as result strings for the template.
 * cache takes the edited lists from hidden request fields and applies them to attributes or cache
 * entries. commit compares earlier and current member lists to update role-based collections,
 * backlinks and, for dynamic groups, the LDAP member attribute. In single-object mode show must
 * run before cache or commit because it sets m_nsObj, and the static helpers let other pages reset
 * or reload this page's cached state.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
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
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyBookPage;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.BackLinkUtils;
import com.novell.emframe.fw.Target;
import com.novell.emframe.fw.TargetCollection;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.servlet.http.HttpServletRequest;

/**
 * One instance serves one property book. For static groups commit compares m_initialValues with
 * m_currentValues to decide what to add and remove; for dynamic groups it compares the cached
 * previous and current unique lists.
 */
public final class DGMembersPage extends DirPropertyBookPage
{
    /**
     * Member names as last loaded; commit counts any name in m_currentValues but absent here as an
     * addition, so an empty list makes every current name an addition.
     */
    ArrayList m_initialValues = new ArrayList();
    /**
     * Member names after the latest edit; cacheForNested rebuilds it from the hidden field, and
     * readMembers or showMoo replace it with a fresh copy of what they read.
     */
    ArrayList m_currentValues = new ArrayList();
    	/**
    	 * Group attribute holding the members; cacheForNested rebuilds it and show uses its
    	 * display name for the header.
    	 */
    	String m_attributeName = "Member";
    	String m_targetObjectTypeName = "Group";
    	/**
    	 * cacheForNested rejects new members of non-dynamic groups unless they are of
    	 * m_backLinkObjectTypeName; the backlink updates in commit and writeMembersToDS use
    	 * m_backLinkAttributeName.
    	 */
    	String m_backLinkAttributeName = "Group Membership";
    	String	m_backLinkObjectTypeName = "User";
    	/**
    	 * Secondary group attribute that cacheForNested keeps in step with Member by difference
    	 * and that isUnique reads; the next field names its counterpart on the members.
    	 */
    	String m_secondaryAttributeName = "Equivalent To Me";
    	String m_secondaryBackLinkAttributeName = "Security Equals";
    	String m_staticlinkAttribute="dgIdentity";

    	/**
    	 * Names of the hidden form fields carrying packed member lists; writeToCache reads the
    	 * excluded and unique fields by the same literal strings, so renaming a field means
    	 * changing both places.
    	 */
    	public static final String JSP_EMEMBERS = "excludedMembersHiddenField";
    	public static final String JSP_UMEMBERS = "uniqueMembersHiddenField";
    	public static final String JSP_SMEMBERS = "staticMembersHiddenField";

    /**
     * Group being edited. show sets it in single-object mode, and so do the static set and clear
     * backlink helpers; cache and commit read it without setting it.
     */
    NSObject m_nsObj = null;

    private static final String DT="DGMembersPage";

    //Cache Keys
    private static final String ALL_MEMBERS_LIST                    = "ALL_MEMBERS_LIST";
    /**
     * Each of these cache keys holds a Vector of member name strings: all Member values, the
     * directly assigned (unique) values, the excluded values, and the unique list as it stood
     * before the latest writeToCache.
     */
    private static final String UNIQUE_MEMBERS_LIST                 = "UNIQUE_MEMBERS_LIST";
    private static final String EXCLUDE_MEMBERS_LIST                = "EXCLUDE_MEMBERS_LIST";
    private static final String PREV_UNIQUE_MEMBERS_LIST            = "PREV_UNIQUE_MEMBERS_LIST";


    /**
     * Single-object mode loads and publishes the member lists before the inherited show runs;
     * multi-object mode sets the template and help file after it and builds the shared member list
     * in showMoo.
     */
    public void show(PropertyPageContext context)
    throws PageException
    {
        D.log("Came inside show of DGMembersPage");

        if ( !getDirPropertyBook().isMoo())
        {
            // The group object fetched here becomes m_nsObj, which the later cache and commit
            // calls depend on.
            m_nsObj = getDirPropertyBook().getNSObject();

            boolean bIsDynamic = DGUtilities.isGroupDynamic( getDirPropertyBook(), m_nsObj, context );

            boolean bIsNested = NGUtilities.isGroupNested( getDirPropertyBook(), context );

            // The flags used from here on are the values returned by the two outputCommonSettings
            // calls.
            bIsDynamic = DGUtilities.outputCommonSettings( getDirPropertyBook(), context );
            bIsNested = NGUtilities.outputCommonSettings( getDirPropertyBook(), context );

            // A hybrid group is both dynamic and nested, and it gets the static header as well.
            boolean bIsHybrid = bIsDynamic && bIsNested;

            // For Static Group display header
            if ( !bIsDynamic || bIsHybrid ) {

                // Get Display Name
                String displayName = context.getDirUtils().getAttributeDisplayName( m_attributeName, context );
                // Only static and hybrid groups get the Member display name; a purely dynamic
                // group leaves attributeDisplayName unset.
                context.getResultStrings().put( "attributeDisplayName", displayName );
            }
            // Reloads the members from the directory, refreshes the cached lists and result
            // strings, and resets m_initialValues and m_currentValues as the baseline for the next
            // commit.
            read_from_cache(context, m_nsObj, bIsDynamic, bIsNested);
        }

        super.show(context);
        if ( getDirPropertyBook().isMoo())
        {
            // Multi-object editing renders with the group members template and its own help file,
            // set after the inherited show has run.
            eMFrameUtils.setMergeTemplate(context, "base.pGroup_Members");
            m_template    = new String( "base.pGroup_Members" );
            m_helpfile    = new String( "base/moomodifygroup.html");
            showMoo(context);
        }
    }

    /**
     * Builds the member list shared by all selected groups. The Member values of each target are
     * intersected, sorted with the locale's collator and published as UniqueMembersParam. Any
     * exception, including a missing edas request attribute, is only logged; in that case nothing
     * beyond myTaskName is set.
     */
    private void showMoo(PropertyPageContext context)
    {
        ObjectEntry treeOE = null;

        try
        {
            Properties results = context.getResultStrings();

            results.put( "myTaskName", "MooGroupMembers" );

            treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject( "AdminNamespace" );

            AdminNamespace ns = (AdminNamespace)treeOE.getNamespace();

            String edas = (String)context.getRequest().getAttribute( "edas" );

            // Goes on only when edas is an empty element; any other content returns at once
            // without a member list.
            if ( !edas.equals("<edas></edas>") )
            {
                return;
            }

            String[] array;
            ArrayList staticList = null;

            // The selected objects come from the target named target in the book's edas target
            // collection.
            TargetCollection tg = getDirPropertyBook().getEdasTargetCollection();
            Target target = tg.getTarget( "target" );

            TargetObjects tobj = target.getTargetObjects();

            ObjectEntry[] oeArray = tobj.getOEArray();

            for (int i=0;i<oeArray.length;i++)
            {
                Vector vUnique   = new Vector();

                ObjectEntry oe = oeArray[i];
                String[] attrs = {"Member"};
                // Reads Member for each selected object separately; the result has one slot per
                // requested attribute, so oas[0] is Member.
                ObjectAttribute[] oas = ns.getAttributes(oe, attrs, 1, null);
                ObjectAttribute oaUMember = oas[0];

                //If one of the selected group is dynamic or nested, then dont populate the multiple group edit form.
                if ( oaUMember == null )
                {
                    // A group without a Member value clears the running list and ends the loop, so
                    // nothing is published for the whole selection.
                    staticList = null;
                    break;
                }

                Enumeration enumUMember = oaUMember.getValueComponents();

                if (enumUMember != null)
                {
                    while( enumUMember.hasMoreElements() )
                    {
                        String member = enumUMember.nextElement().toString();
                        vUnique.add( member );
                    }
                }

                ArrayList vUniquelist = new ArrayList(vUnique);

                // Intersection across groups: with [a, b] for the first and [b, c] for the second,
                // staticList starts as [a, b] and retainAll leaves [b].
                if ( staticList == null )
                {
                    staticList = vUniquelist;
                }
                else
                {
                    staticList.retainAll( vUniquelist );
                }
            }

            if ( staticList != null )
            {
                Collections.sort(staticList, Collator.getInstance( context.getLocale()));
                if (this!=null)
                {
                    // Initial and current values start equal, so a commit without edits finds
                    // nothing to add or remove.
                    m_initialValues = (ArrayList)staticList.clone();
                    m_currentValues = (ArrayList)staticList.clone();
                }

                array =(String[])staticList.toArray(new String[staticList.size()]);
                results.put( "UniqueMembersParam", eMFrameUtils.pack(array, context ));
                results.put( "UniqueMembersParamCount", "" + array.length );
                // The intersected names become the cached unique list for the later steps.
                getDirPropertyBook().getCache().put( UNIQUE_MEMBERS_LIST, new Vector(staticList) );
            }
        }
        catch (Exception e)
        {
            D.log(e);
        }
    }

    /**
     * Runs the inherited cache first. In single-object mode it then moves the edited member lists
     * from the request into attributes and cache entries: dynamic groups go through writeToCache,
     * and the others through cacheForNested. After cacheForNested, m_currentValues becomes the
     * cached unique list. Failures in the non-dynamic path are wrapped in PageException.
     */
    public void cache(PropertyPageContext context)
    throws PageException
    {
        super.cache(context);

        if ( !getDirPropertyBook().isMoo() )
        {
            D.log("DGMembersPage.cache() called");

            if ( DGUtilities.isGroupDynamic( getDirPropertyBook(), m_nsObj, context ) ) {
                writeToCache(context, m_nsObj, true);
            }
            else
            {
                try
                {
                    cacheForNested( context );

                    Vector uniquelist = new Vector(m_currentValues);
                    getDirPropertyBook().getCache().put( UNIQUE_MEMBERS_LIST, uniquelist );

                    if ( !NGUtilities.isGroupNested( getDirPropertyBook(), context ) )
                    {
                        // For a non-nested static group every member is a direct member, so the
                        // all-members entry shares the same Vector.
                        getDirPropertyBook().getCache().put( ALL_MEMBERS_LIST, uniquelist );
                    }
                }
                catch (Exception e)
                {
                    throw new PageException( e );
                }
            }
        }
    }

    /**
     * Replaces the group's Member values with the names from uniqueMembersHiddenField and changes
     * the secondary attribute by what changed since the previous edit. Names absent from
     * m_initialValues are checked first. Unless the group is dynamic, each must be of the
     * back-link object type, or a localized error stops the method before any attribute changes.
     * All failures surface as PageException.
     */
    private void cacheForNested( PropertyPageContext context )
    throws PageException
    {
        HttpServletRequest req = context.getRequest();
        String pack = req.getParameter( DGMembersPage.JSP_UMEMBERS );
        String[] groupNames =
        eMFrameUtils.unpack( pack, context );

        // Schema definitions and name lookups go through the NDS namespace of the authenticated
        // tree.
        ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject( "NDSNamespace" );
        NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
        // Either attribute may be missing from the object. A new empty attribute is then built
        // from its schema definition and attached at the end, and only when names were submitted.
        Object attribute = m_nsObj.getAttribute(m_attributeName);
        Object o = null;
        if (m_secondaryAttributeName != null)
            o = m_nsObj.getAttribute(m_secondaryAttributeName);
        boolean needToAdd = false;
        boolean needToAddSecondary = false;
        try
        {
            if (attribute == null)
            {
                NDSAttributeDefinition ad = (NDSAttributeDefinition)ns.getAttributeDefinition(treeOE, m_attributeName);
                attribute = new NDSObjectAttribute(ad);
                // Attaching is needed only when names were submitted; an empty submission on an
                // object without the attribute leaves it missing.
                needToAdd = (groupNames.length > 0);
            }
            if (m_secondaryAttributeName != null && o == null)
            {
                NDSAttributeDefinition ad = (NDSAttributeDefinition)ns.getAttributeDefinition(treeOE, m_secondaryAttributeName);
                o = new NDSObjectAttribute(ad);
                needToAddSecondary = (groupNames.length > 0);
            }

            for (int i=0; i < groupNames.length; i++)
            {
                // Only names absent from m_initialValues are type-checked; names already present
                // pass even if they would fail the check.
                boolean userAdded = !m_initialValues.contains(groupNames[i]);
                if (userAdded)
                {
                    // verify that the object is an appropriate object type.
                    ObjectEntry oe = ns.getObjectEntry(groupNames[i]);
                    // The group counts as dynamic here when it carries the dynamicGroupAux
                    // auxiliary class or is of type dynamicGroup; only groups that are neither
                    // limit new members to m_backLinkObjectTypeName.
                    if (!(context.getDirUtils().isOfAuxClass(m_nsObj.getObjectEntry(), "dynamicGroupAux") ||
                          DirUtils.isOfType(m_nsObj.getObjectEntry().getObjectType(), "dynamicGroup", true)) &&
                        !DirUtils.isOfType(oe.getObjectType(), m_backLinkObjectTypeName, true))
                    {
                        String header = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.Error", context);
                        String pattern = eMFrameUtils.getLocalizedString("BaseResources", "MultiDNPage.incorrectObjectType", context);
                        String name = DirUtils.removeTreeFromFullName(treeOE, oe.getFullName());
                        String body = eMFrameUtils.formatMessage(pattern, new String[]{name, m_backLinkObjectTypeName});
                        // Because it is thrown inside the try, the catch at the end wraps this in
                        // another PageException.
                        throw new PageException(header, body);
                    }
                }
            }

            ((ObjectAttribute)attribute).removeAllComponents();

            // Keeps the previous current values so the secondary attribute can be changed by
            // difference rather than rebuilt. Example: old [a, b] and new [b, c] give addList [c]
            // and removeList [a].
            ArrayList oldValues = (ArrayList)m_currentValues.clone();
            m_currentValues.clear();
            for(int i=0; i < groupNames.length; i++)
            {
                // After all components are removed, Member is rebuilt in the submitted order, and
                // m_currentValues mirrors it one name for one.
                ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(groupNames[i]);
                ((ObjectAttribute)attribute).addComponent(vc);
                m_currentValues.add(groupNames[i]);
            }

            if (m_secondaryAttributeName != null)
            {
                ArrayList addList = difference(m_currentValues, oldValues);
                ArrayList removeList = difference(oldValues, m_currentValues);

                // With no additions, a newly built secondary attribute would get no values, so it
                // is not attached.
                if(addList.size() == 0)
                {
                    needToAddSecondary = false;
                }
                for (Iterator iter=addList.iterator(); iter.hasNext();)
                {
                    String value = (String)iter.next();
                    ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(value);
                    ((ObjectAttribute)o).addComponent(vc);
                }
                for (Iterator iter=removeList.iterator(); iter.hasNext();)
                {
                    String value = (String)iter.next();
                    ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(value);
                    ((ObjectAttribute)o).removeComponent(vc);
                }
            }

            // needToAdd can be true only for an attribute built above; existing attributes were
            // changed in place on the object.
            if (needToAdd)
                m_nsObj.addAttribute((ObjectAttribute)attribute);

            if (m_secondaryAttributeName != null && needToAddSecondary)
                m_nsObj.addAttribute((ObjectAttribute)o);

            /* Add static members info into dynamic group object */
            if ( DGUtilities.isGroupDynamic( getDirPropertyBook(), m_nsObj, context ) )
            {
                // Dynamic groups also record the submitted names as the cached unique list through
                // addMembers.
                Vector uniquelist = new Vector(m_currentValues);
                String[] uniqueMembers = (String[])uniquelist.toArray(new String[uniquelist.size()]);
                addMembers (context, m_nsObj, uniqueMembers, "Member");
            }

        }
        catch(Exception e)
        {
            throw new PageException(e);
        }
    }

    /**
     * In single-object mode writes the edited membership and then rereads it. Dynamic groups
     * compare the cached previous and current unique lists, keep only User names, and update
     * role-based collections, nested backlinks and the LDAP member list. Other groups compare
     * m_initialValues with m_currentValues. Afterwards readMembers refreshes state from the
     * directory, the inherited commit runs, and the fresh unique list is saved as the previous
     * list.
     */
    public void commit(PropertyPageContext context)
    throws PageException
    {
        D.log( "Came inside commit of DGMembersPage" );

        boolean isDynamic = DGUtilities.isGroupDynamic( getDirPropertyBook(), m_nsObj, context );
        boolean isNested = NGUtilities.isGroupNested( getDirPropertyBook(), context );

        if ( !getDirPropertyBook().isMoo())
        {
            if ( isDynamic ) {

                // A missing previous list makes every current name an addition; a missing current
                // list makes every previous name a removal.
                Vector prevMembersVector = (Vector)getDirPropertyBook().getCache().get(PREV_UNIQUE_MEMBERS_LIST);
                Vector currentMembersVector = (Vector)getDirPropertyBook().getCache().get(UNIQUE_MEMBERS_LIST);
                ArrayList addList = difference(currentMembersVector, prevMembersVector);
                ArrayList removeList = difference(prevMembersVector, currentMembersVector);

                ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject( "NDSNamespace" );
                NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
                String fullname = m_nsObj.getObjectEntry().getFullName();
                String name = DirUtils.removeTreeFromFullName( treeOE, fullname );

                try {
                    /* Groups or containers in the member list are not added to dgIdentity */
                    for (int i=0; i < addList.size(); i++) {
                        String grpMemberName = (String)addList.get(i);
                        // Only User objects stay in the lists. Stepping i back after a removal
                        // keeps the index on the element that slid into place: in [u1, g1, u2], g1
                        // is removed at i = 1, i drops to 0, and the next pass checks u2 at index
                        // 1. A name that cannot be resolved throws and aborts the commit.
                        if (!DirUtils.isOfType(ns.getObjectEntry(treeOE, grpMemberName).getObjectType(), "User", true)) {
                            addList.remove(i);
                            i--;
                        }
                    }
                    for (int i=0; i < removeList.size(); i++) {
                        String grpMemberName = (String)removeList.get(i);
                        if (!DirUtils.isOfType(ns.getObjectEntry(treeOE, grpMemberName).getObjectType(), "User", true)) {
                            removeList.remove(i);
                            i--;
                        }
                    }

                    // Collections are updated before backlinks; passing isDynamic true makes
                    // commitForNested read the cached unique list.
                    updateRBSCollection(treeOE, name, addList, removeList);
                    commitForNested( ns, treeOE, name, fullname, addList, removeList, true );

                }catch(Exception e){
                    throw new PageException(e);
                }

                // Writes the cached unique list to the group's LDAP member attribute and drops the
                // cached all-members list.
                writeToDS( context );

                /*
                 * Update static backlinks from dgidentity of all dynamic group for the static members.
                 */
                if ( getDirPropertyBook().getCache().get( "removeBackLinks" ) != null ) {

                    // This block runs only after setRemoveStaticBacklinks set the flag; the names
                    // it loaded into m_initialValues are handed to BackLinkUtils with mode 2
                    // against the group's name.
                    if ( m_backLinkAttributeName != null && m_backLinkAttributeName.length() > 0 ) {

                        BackLinkUtils.updateBacklinks(m_initialValues, m_backLinkAttributeName, name, 2, treeOE);
                    }

                    if ( m_secondaryBackLinkAttributeName != null && m_secondaryBackLinkAttributeName.length() > 0 && !isDynamic ) {

                        BackLinkUtils.updateBacklinks(m_initialValues, m_secondaryBackLinkAttributeName, name, 2, treeOE);

                        // Now do the same for the members
                        for (Iterator initialValuesItr = m_initialValues.iterator(); initialValuesItr.hasNext();)
                        {
                            String initialValue = (String)initialValuesItr.next();
                            ArrayList list = new ArrayList();
                            list.add(name);
                            BackLinkUtils.updateBacklinks(list, m_secondaryAttributeName, initialValue, 2, treeOE);
                        }
                    }

                    m_initialValues = new ArrayList();
                }
            }
            else
            {
                ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject( "NDSNamespace" );
                NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
                String fullname = m_nsObj.getObjectEntry().getFullName();
                String name = DirUtils.removeTreeFromFullName(treeOE, fullname);

                // Static groups use the page's own lists: initial [a, b] and current [b, c] give
                // addList [c] and removeList [a].
                ArrayList addList = difference(m_currentValues, m_initialValues);
                ArrayList removeList = difference(m_initialValues, m_currentValues);
                Iterator iter;

                for( iter = addList.iterator(); iter.hasNext(); )
                {
                    try
                    {
                        String groupName = (String)iter.next();
                        ObjectEntry memberOE = ns.getObjectEntry(groupName);
                        // Each added member that can be resolved goes into the context history; an
                        // unreadable one is skipped without failing the commit.
                        context.addToHistory( memberOE );
                    }
                    catch ( SPIException e )
                    {
                        // members that cannot be read are skipped
                    }
                }

                try{
                    updateRBSCollection( treeOE, name, addList, removeList );
                }catch(Exception e){
                    throw new PageException(e);
                }

                if ( isNested )
                {
                    // Plain static groups skip this step; nested groups pass isDynamic false, so
                    // the all-members list is used.
                    commitForNested( ns, treeOE, name, fullname, addList, removeList, false );
                }
            }
            // Initial values are emptied, and readMembers refills them from the directory whenever
            // it reads a Member list; otherwise they stay empty.
            m_initialValues = new ArrayList();

            readMembers(context, m_nsObj, getDirPropertyBook(), this, isDynamic, isNested);

            super.commit(context);

            // The unique list that readMembers just cached becomes the baseline for writeToCache
            // and the next dynamic commit.
            getDirPropertyBook().getCache().put( PREV_UNIQUE_MEMBERS_LIST, getDirPropertyBook().getCache().get(UNIQUE_MEMBERS_LIST) );
        }
    }

    /**
     * Updates backlinks after membership changes on a nested or dynamic group, always with mode 1.
     * It takes added names found in the cached list, plus initial names that appear more than once
     * in that list and were not removed. For each such name it calls BackLinkUtils twice with the
     * group's full name, then passes the whole set twice against the group's tree-less name. A
     * member that cannot be looked up is logged and skipped.
     */
    private void commitForNested( NDSNamespace ns, ObjectEntry treeOE, String name, String fullname, ArrayList addList, ArrayList removeList, boolean isDynamic )
    throws PageException
    {
        // Nested commits use the all-members list; dynamic commits switch to the unique list.
        Vector Nested = (Vector)getDirPropertyBook().getCache().get( ALL_MEMBERS_LIST );

        if ( isDynamic ) {
            Nested = (Vector)getDirPropertyBook().getCache().get( UNIQUE_MEMBERS_LIST );
        }

        // Working copy of the cached list, which may hold the same name more than once.
        ArrayList differencelist = new ArrayList(Nested);

        Iterator iter;
        Iterator nested;

        ObjectEntry grpoe = m_nsObj.getObjectEntry();

        ArrayList additions = new ArrayList();

        //For Additions

        if(addList.size() > 0)
        {
            nested = addList.iterator();
            while (nested.hasNext())
            {
                Object item = nested.next() ;

                // Only added names that also appear in the cached list are processed; other names
                // in addList are ignored here.
                if(differencelist.contains(item))
                {
                    additions.add(item);
                }
            }
        }
        //additions now has actual added members
        if(additions.size() > 0)
        {
            nested = additions.iterator();
            ArrayList grpObj = new ArrayList();
            grpObj.add(fullname);
            while(nested.hasNext())
            {
                try
                {
                    ObjectEntry targetoe=ns.getObjectEntry((String)nested.next());
                    String namewithouttree=DirUtils.removeTreeFromFullName(treeOE, targetoe.getFullName());
                    // Attribute names pass through SchemaUtil.translateNDAPAttr with the group's
                    // entry; each call gets the group's full name as the list and the member's
                    // tree-less name as the object argument.
                    BackLinkUtils.updateBacklinks(grpObj,SchemaUtil.translateNDAPAttr(grpoe,"Member"),namewithouttree,1,treeOE);
                    BackLinkUtils.updateBacklinks(grpObj,SchemaUtil.translateNDAPAttr(grpoe,"Equivalent To Me"),namewithouttree,1,treeOE);
                }
                catch (SPIException e)
                {
                    D.log(e);
                }
            }
            // Then the whole additions list is passed once for each of the two attributes, against
            // the group's tree-less name.
            BackLinkUtils.updateBacklinks(additions,SchemaUtil.translateNDAPAttr(grpoe,"Group Membership"),name,1,treeOE);
            BackLinkUtils.updateBacklinks(additions,SchemaUtil.translateNDAPAttr(grpoe,"Security Equals"),name,1,treeOE);

        }

        //For Removals
        ArrayList commonlist = new ArrayList();
        ArrayList actual = new ArrayList();

        ArrayList grpObj = new ArrayList();
        Iterator find = m_initialValues.iterator();

        //commonlist has duplicated members that are also initial values
        LinkedHashMap commommap = new LinkedHashMap();

        iter = differencelist.iterator();

        //first find the duplicates in differencelist
        LinkedHashMap initialmap = new LinkedHashMap();

        while (iter.hasNext())
        {
            Object item = iter.next();

            // put returns the previous value, so a non-null result means the name was already
            // seen; initialmap therefore collects names that occur more than once. Example: [a, b,
            // a] puts only a into initialmap.
            if(commommap.put(item, item) != null) {
                initialmap.put(item, item);
            }
        }

        //then find if common inside initialvalues
        iter = m_initialValues.iterator();

        while ( iter.hasNext() )
        {
            Object item = iter.next();

            // Initial values are put into the same map, so a name enters commonlist when it was
            // duplicated in the cached list or repeats earlier in m_initialValues. Example:
            // duplicates {a} and initial [a, c] give commonlist [a].
            if ( initialmap.put(item, item) != null) {
                commonlist.add(item);
            }
        }


        //Now find which are not removed
        if(commonlist.size() > 0)
        {
            iter = commonlist.iterator();

            while ( iter.hasNext() )
            {
                Object item = iter.next();

                // Names that are also in removeList are dropped; the rest get the same four
                // backlink updates as additions.
                if(!removeList.contains(item))
                {
                    actual.add(item);
                }
            }

            //Now actual has got not removed
            if(actual.size() > 0)
            {
                nested = actual.iterator();

                ArrayList grpObject = new ArrayList();

                grpObject.add(fullname);

                while (nested.hasNext())
                {
                    try
                    {
                        ObjectEntry memberOE = ns.getObjectEntry((String)nested.next());

                        String removewithouttree = DirUtils.removeTreeFromFullName( treeOE, memberOE.getFullName() );

                        BackLinkUtils.updateBacklinks( grpObject, SchemaUtil.translateNDAPAttr(grpoe,"Member"), removewithouttree, 1, treeOE );
                        BackLinkUtils.updateBacklinks( grpObject, SchemaUtil.translateNDAPAttr(grpoe,"Equivalent To Me"), removewithouttree, 1, treeOE );

                    }
                    catch (SPIException e)
                    {
                        D.log( e );
                    }
                }

                BackLinkUtils.updateBacklinks( actual, SchemaUtil.translateNDAPAttr(grpoe,"Group Membership"), name, 1, treeOE );
                BackLinkUtils.updateBacklinks( actual, SchemaUtil.translateNDAPAttr(grpoe,"Security Equals"), name, 1, treeOE );
            }
        }
    }

    /**
     * For each back-link attribute name that is set and non-empty, passes copies of the added
     * names with mode 2 and of all members with mode 1 to BackLinkUtils against the group's name;
     * the primary attribute is handled before the secondary one.
     */
    private void writeMembersToDS(ObjectEntry treeOE, String name, ArrayList addList, Vector vAll ) throws PageException
    {
        D.log("Came inside writeMembersToDS of DGMembersPage");

        if ( m_backLinkAttributeName != null && m_backLinkAttributeName.length() > 0 ) {

            BackLinkUtils.updateBacklinks(new ArrayList(addList), m_backLinkAttributeName, name, 2, treeOE);
            BackLinkUtils.updateBacklinks(new ArrayList(vAll), m_backLinkAttributeName, name, 1, treeOE);
        }

        if ( m_secondaryBackLinkAttributeName != null && m_secondaryBackLinkAttributeName.length() > 0 ) {

            BackLinkUtils.updateBacklinks(new ArrayList(addList), m_secondaryBackLinkAttributeName, name, 2, treeOE);
            BackLinkUtils.updateBacklinks(new ArrayList(vAll), m_secondaryBackLinkAttributeName, name, 1, treeOE);
        }
    }

    /**
     * Drops the three member lists from the cache so the next read rebuilds them. For non-dynamic
     * groups the page's m_initialValues is also emptied, so the next static commit counts every
     * current member as an addition.
     */
    public static void resetMemberList( DirPropertyBook propertyBook, PropertyPageContext context )
    {
        D.log("Came inside resetMemberList of DGMembersPage");

        propertyBook.getCache().remove( ALL_MEMBERS_LIST );
        propertyBook.getCache().remove( UNIQUE_MEMBERS_LIST );
        propertyBook.getCache().remove( EXCLUDE_MEMBERS_LIST );

        /*
        *  Cache for static groups have to be reinitialized so that it gets the recent members.
        */
        if ( !DGUtilities.isGroupDynamic( propertyBook, propertyBook.getNSObject(), context ) ) {

            // The book may have no such page; then only the cache entries are cleared.
            DGMembersPage membersPage = (DGMembersPage)(Object)propertyBook.getPageById( "base.DGMembersPage" );

            if ( membersPage != null ) {

                membersPage.m_initialValues = new ArrayList();
            }
        }
    }

    /**
     * Delegates to read, which reloads the member lists from the directory and replaces the cached
     * ones.
     */
    private void read_from_cache
    (PropertyPageContext context, NSObject nsObj, boolean bIsDynamic, boolean bIsNested)
    {
        D.log("Came inside read_frm_cache of DGMembersPage");

        Vector vAll  = (Vector)getDirPropertyBook().getCache().get( ALL_MEMBERS_LIST );
        Vector vUnique  = (Vector)getDirPropertyBook().getCache().get( UNIQUE_MEMBERS_LIST );
        Vector vExclude = (Vector)getDirPropertyBook().getCache().get( EXCLUDE_MEMBERS_LIST );

        read(context, nsObj, bIsDynamic, bIsNested);
    }

    /**
     * Passes this page, so readMembers also resets its initial and current values.
     */
    private void read
    (PropertyPageContext context, NSObject nsObj, boolean bIsDynamic, boolean bIsNested)
    {
        readMembers( context, nsObj, getDirPropertyBook(), this, bIsDynamic, bIsNested );
    }

    /**
     * Reads the group's member lists, caches them under the three list keys and publishes them
     * through outputMemberData. vAll comes from the object's Member attribute and vExclude from
     * excludedMember for dynamic groups. vUnique comes from a separate getAttributes read of
     * Member for dynamic or nested groups. With a non-null membersPage, its lists are reset from
     * vAll for non-nested groups, then from vUnique whenever that read returns an attribute.
     */
    private static void readMembers
    (PropertyPageContext context, NSObject nsObj, DirPropertyBook propertyBook, DGMembersPage membersPage, boolean bIsDynamic, boolean bIsNested)
    {
        D.log("Came inside readMembers of DGMembersPage");
        Vector vAll      = new Vector();
        Vector vExclude  = new Vector();
        Vector vUnique   = new Vector();

        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject( "NDSNamespace" );
        NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

        /* Re-read the object so that newly added members are shown. */
        if ( bIsDynamic || bIsNested ) {

            try {

                // A failed fetch is ignored, and the object passed in is used instead.
                NSObject nsObj2 = ns.getDetails( nsObj.getObjectEntry() );
                nsObj = nsObj2;

            } catch ( SPIException e1 ) {
            }

        }

        // Member as held on the object feeds vAll; getDynamicMembers later treats names of vAll
        // that are missing from vUnique as dynamic members.
        ObjectAttribute oaMember = nsObj.getAttribute("Member");
        ArrayList arrayListAll = new ArrayList();
        if (oaMember != null)
        {
            Enumeration enumMember = oaMember.getValueComponents();

            if (enumMember != null)
            {
                while( enumMember.hasMoreElements() )
                {
                    String s = enumMember.nextElement().toString();
                    vAll.add(s);
                    arrayListAll.add(s);
                }
            }
        }
        // Nested groups leave the page lists alone here; only the unique read below sets them.
        if (!bIsNested && membersPage != null)
        {
            membersPage.m_initialValues = (ArrayList)arrayListAll.clone();
            membersPage.m_currentValues = (ArrayList)arrayListAll.clone();
        }
        if (bIsDynamic)
        {
            ObjectAttribute oaEMember = nsObj.getAttribute("excludedMember");

            if (oaEMember != null)
            {
                Enumeration enumEMember = oaEMember.getValueComponents();

                if (enumEMember != null) {
                    while( enumEMember.hasMoreElements() )
                    {
                        vExclude.add( enumEMember.nextElement().toString() );
                    }
                }
            }
            /* The static members are read from the directory below. */
        }

        if ( bIsDynamic || bIsNested )
        {
            try{
                String[] attrs = {"Member"};
                // Requests Member with the same arguments as showMoo; oas[0] belongs to the single
                // requested attribute.
                ObjectAttribute[] oas = ns.getAttributes(nsObj.getObjectEntry(), attrs, 1, null);
                ObjectAttribute oaUMember = oas[0];

                if (oaUMember != null)
                {
                    Enumeration enumUMember = oaUMember.getValueComponents();

                    if (enumUMember != null)
                    {
                        while( enumUMember.hasMoreElements() )
                        {
                            vUnique.add( enumUMember.nextElement().toString() );
                        }
                    }

                    ArrayList vUniquelist = new ArrayList(vUnique);

                    if (membersPage != null)
                    {
                        membersPage.m_initialValues = (ArrayList)vUniquelist.clone();
                        membersPage.m_currentValues = (ArrayList)vUniquelist.clone();
                    }
                }
            }
            catch( Exception e )
            {
                if ( e instanceof UniqueSPIException )
                {
                    // Error code -6016 on a dynamic group shows a partial-result message. When the
                    // object has a dgTimeOut attribute, it is also set to 60000 and the object
                    // updated, and failures there are only logged. Any other error leaves vUnique
                    // with whatever was read so far.
                    if ( ((UniqueSPIException)e).getErrorCode() == -6016 && bIsDynamic) {

                        ResourceBundle m_res = ResourceBundle.getBundle("BaseResources", context.getLocale());

                        String sTitle = m_res.getString( "DynamicGroup.PartialResultTitle" );
                        String sMsg   = m_res.getString( "DynamicGroup.PartialResultMsg" );

                        eMFrameUtils.setMessage( "error", sTitle, sMsg, context);

                        try {

                            ObjectAttribute oa = nsObj.getAttribute("dgTimeOut");
                            if ( oa != null ) {
                                oa.removeAllComponents();

                                ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(Integer.valueOf("60000"));
                                oa.addComponent(vc);

                                ns.update( nsObj );
                            }
                        }
                        catch ( Exception e1 ) {

                            D.log( e1 );
                        }
                    }
                }
            }
        }

        // The lists are cached before output, so outputDynamicMembers finds them when
        // outputMemberData calls it.
        propertyBook.getCache().put( ALL_MEMBERS_LIST, vAll );
        propertyBook.getCache().put( UNIQUE_MEMBERS_LIST, vUnique );
        propertyBook.getCache().put( EXCLUDE_MEMBERS_LIST,vExclude );

        outputMemberData(context, propertyBook, vAll, vUnique, vExclude, bIsDynamic, bIsNested);
    }

    /**
     * Resets all four list parameters and their counts, sorts each non-empty list with the
     * locale's collator, and publishes the lists. AllMembersParam receives the Vector itself,
     * while the other parameters receive packed strings, and vAll must be non-null. Excluded and
     * dynamic members are published only for dynamic groups.
     */
    private static void outputMemberData
    (PropertyPageContext context, DirPropertyBook propertyBook, Vector vAll, Vector vUnique, Vector vExclude, boolean bIsDynamic, boolean bIsNested)
    {
        D.log("Came inside outputMemberData of DGMembersPage");

        Properties results = context.getResultStrings();
        results.put("AllMembersParam","");
        results.put("ExcludedMembersParam","");
        results.put("UniqueMembersParam","");
        results.put("DynamicMembersParam","");

        results.put("AllMembersParamCount","0");
        results.put("ExcludedMembersParamCount","0");
        results.put("UniqueMembersParamCount","0");
        results.put("DynamicMembersParamCount","0");

        Locale loc = context.getLocale();

        if( vAll != null && vAll.size() > 0 )
        {
            Collections.sort(vAll, Collator.getInstance(loc));
        }

        if( vUnique != null && vUnique.size() > 0 )
        {
            Collections.sort(vUnique, Collator.getInstance(loc));
        }

        if( vExclude != null && vExclude.size() > 0 )
        {
            Collections.sort(vExclude, Collator.getInstance(loc));
        }

        //Set ALl Members
        results.put( "AllMembersParam", vAll );
        results.put( "AllMembersParamCount", "" + vAll.size() );

        //Set unique Members : Same as ALL Members by default
        String[] array = null;
        // Default for plain static groups: every member is direct, so the packed all-members list
        // serves as the unique list.
        array = (String[])vAll.toArray(new String[vAll.size()]);
        results.put( "UniqueMembersParam",eMFrameUtils.pack(array,context) );
        results.put( "UniqueMembersParamCount","" + array.length );

        // Nested and dynamic groups replace that default with the separately read unique list.
        if ( bIsNested || bIsDynamic ) {
            array =(String[]) vUnique.toArray(new String[vUnique.size()]);
            results.put( "UniqueMembersParam",eMFrameUtils.pack(array,context) );
            results.put( "UniqueMembersParamCount","" + array.length );
        }

        //Show these Settings for Dynamic Group

        if( bIsDynamic )
        {
            array =(String[]) vExclude.toArray(new String[vExclude.size()]);
            results.put( "ExcludedMembersParam",eMFrameUtils.pack(array,context) );
            results.put( "ExcludedMembersParamCount","" + array.length );

            outputDynamicMembers(context, propertyBook, bIsDynamic, bIsNested, false);
        }
    }

    /**
     * Publishes as dynamic members the names in the cached all list that getDynamicMembers keeps,
     * sorted by locale. When bForceUpdate is set or either list is missing, it rereads through
     * readMembers instead. That call caches both lists and then reaches this method again with
     * bForceUpdate false, so the second pass takes the computing branch and does not recurse
     * further.
     */
    public static void outputDynamicMembers ( PropertyPageContext context, DirPropertyBook dirPropertyBook,
                                              boolean bIsDynamic, boolean bIsNested, boolean bForceUpdate )
    {
        D.log("Came inside outputDynamicMembers of DGMembersPage");
        Properties results = context.getResultStrings();
        results.put( "DynamicMembersParam", "" );
        results.put( "DynamicMembersParamCount", "0" );

        if( bIsDynamic )
        {
            Vector vUnique  = (Vector)dirPropertyBook.getCache().get( UNIQUE_MEMBERS_LIST );
            Vector vAll  = (Vector)dirPropertyBook.getCache().get( ALL_MEMBERS_LIST );

            if ( bForceUpdate || vUnique == null || vAll == null ) {

                // Passing null as the page leaves every page's initial and current values
                // unchanged.
                readMembers( context, dirPropertyBook.getNSObject(), dirPropertyBook, null, bIsDynamic, bIsNested );
            }
            else
            {
                ArrayList dynamicMembers = getDynamicMembers( dirPropertyBook, vAll, vUnique );
                Collections.sort(dynamicMembers, Collator.getInstance( context.getLocale() ));
                results.put("DynamicMembersParam",dynamicMembers);
                results.put("DynamicMembersParamCount",new Integer(dynamicMembers.size()).toString());
            }
        }
    }

    /**
     * Writes the cached unique list over LDAP, then removes the cached all-members list so the
     * next read rebuilds it; the unique list must be in the cache when this runs.
     */
    private void writeToDS(PropertyPageContext context) throws PageException
    {
        D.log("Came inside writeToDSshow of DGMembersPage");
        Vector vUnique  = (Vector)getDirPropertyBook().getCache().get( UNIQUE_MEMBERS_LIST );
        String[] array = (String[])vUnique.toArray(new String[vUnique.size()]);
        ldapWrite( context, array );

        /* Clear the cache */
        getDirPropertyBook().getCache().remove( ALL_MEMBERS_LIST );
    }

    /**
     * Replaces the group's LDAP member attribute with the LDAP names of the given members; nothing
     * is written when the mapping object or the LDAP context is missing. For non-nested groups,
     * equivalentToMe is first replaced with the same members. For nested groups, only members that
     * isUnique finds in the secondary attribute are written. With an empty array the attribute
     * carries no values, which JNDI's replace treats as removal.
     */
    private void ldapWrite(PropertyPageContext context, String[] uniqueMemberValues ) throws PageException
    {
        D.log("Came inside ldapWrite of DGMembersPage");

        MappingObject mapper = DGUtilities.getMappingObject( getDirPropertyBook(), context );
        DirContext ldapCtx = DGUtilities.getLDAPContext( getDirPropertyBook(), context );
        BasicAttributes bas = new BasicAttributes();

        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject( "NDSNamespace" );
        NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

        if (ldapCtx != null && mapper != null)
        {
            // Nested groups leave equivalentToMe as it is.
            if(!NGUtilities.isGroupNested( getDirPropertyBook(), context ))
                updateBacklinks(context, uniqueMemberValues);

            try
            {
                BasicAttribute ba = new BasicAttribute("member");

                for ( int i = 0; i < uniqueMemberValues.length; i++)
                {
                    ObjectEntry memberOE = ns.getObjectEntry(treeOE, uniqueMemberValues[i]);

                    /* For nested groups only the unique members are written */
                    if(NGUtilities.isGroupNested( getDirPropertyBook(), context ))
                    {
                        // isUnique rereads the group's secondary attribute for every member, so
                        // this costs one directory read per name.
                        if(isUnique(ns, memberOE))
                            ba.add(mapper.NDSNameToLDAPName(memberOE));
                    } else {

                        ba.add(mapper.NDSNameToLDAPName(memberOE));
                    }
                }

                bas.put(ba);
                // The group's entry is mapped to its LDAP name, and the attribute is replaced in a
                // single modify call.
                ldapCtx.modifyAttributes(mapper.NDSNameToLDAPName(getDirPropertyBook().getNSObject().getObjectEntry()), DirContext.REPLACE_ATTRIBUTE, bas);
            }
            catch(Exception e)
            {
                D.log(e);
                throw new PageException(e);
            }
        }
    }

    /**
     * Replaces the group's equivalentToMe LDAP attribute with the LDAP names of all given members,
     * with the same mapper and context checks as ldapWrite. A name that cannot be resolved, or an
     * LDAP error, becomes a PageException.
     */
    private void updateBacklinks(PropertyPageContext context, String[] uniqueMemberValues) throws PageException
    {
        D.log("Came inside updateBacklinks of DGMembersPage");
        MappingObject mapper = DGUtilities.getMappingObject( getDirPropertyBook(), context );
        DirContext ldapCtx = DGUtilities.getLDAPContext( getDirPropertyBook(), context );
        BasicAttributes bas = new BasicAttributes();

        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject( "NDSNamespace" );
        NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

        if (ldapCtx != null && mapper != null)
        {
            try
            {
                BasicAttribute ba = new BasicAttribute("equivalentToMe");

                for (int i = 0; i < uniqueMemberValues.length; i++)
                {
                    ObjectEntry memberOE = ns.getObjectEntry(treeOE, uniqueMemberValues[i]);
                    ba.add(mapper.NDSNameToLDAPName(memberOE));
                }

                bas.put(ba);
                ldapCtx.modifyAttributes(mapper.NDSNameToLDAPName(getDirPropertyBook().getNSObject().getObjectEntry()), DirContext.REPLACE_ATTRIBUTE, bas);
            }
            catch(Exception e)
            {
                D.log(e);
                throw new PageException(e);
            }
        }
    }

    /**
     * Returns true when the member's as-is name is among the values of the group's secondary
     * attribute, read fresh from the directory. Read errors are printed and treated as an empty
     * list, which makes the answer false.
     */
    private boolean isUnique(NDSNamespace ns, ObjectEntry memberOE) throws SPIException, NamespaceException
    {
        D.log("Came inside isUnique of DGMembersPage");

        ArrayList staticMembers = new ArrayList();

        try {
            ObjectAttribute[] oaMember = ns.getAttributes(m_nsObj.getObjectEntry(), new String[]{m_secondaryAttributeName}, 1, null, null);
            if (oaMember != null && oaMember[0] != null)
            {
                Enumeration enumMember = oaMember[0].getValueComponents();
                if (enumMember != null)
                {
                    while( enumMember.hasMoreElements() )
                    {
                        String s = enumMember.nextElement().toString();
                        staticMembers.add(s);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (staticMembers.contains(memberOE.getAsIsName()))
        {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Saves the cached unique list as the previous one, then applies the submitted hidden fields.
     * A non-empty unique field goes to cacheForNested for nested groups, or to addMembers on
     * Member otherwise. A non-empty excluded field on a dynamic group replaces excludedMember
     * through addMembers. An empty unique field leaves the cached unique list as it was, so the
     * next commit sees no member changes.
     */
    private void writeToCache
    (PropertyPageContext context, NSObject nsObj, boolean   bIsDynamic )
    throws PageException
    {
        D.log("Came inside writeToCache of DGMembersPage");
        HttpServletRequest req = context.getRequest();

        // This has to come before the fields are applied, since addMembers replaces the cached
        // unique list.
        getDirPropertyBook().getCache().put(PREV_UNIQUE_MEMBERS_LIST, getDirPropertyBook().getCache().get(UNIQUE_MEMBERS_LIST));

        // Both hidden fields are expected in the request, since length is called on each parameter
        // value.
        if ( req.getParameter( "uniqueMembersHiddenField" ).length() > 0 ) {

            if (NGUtilities.isGroupNested( getDirPropertyBook(), context ))
            {
                cacheForNested( context );
            }
            else
            {
                String[] uniqueMembers = eMFrameUtils.unpack(req.getParameter("uniqueMembersHiddenField"), context);

                /* Add static members info into dynamic group object */
                addMembers (context, nsObj, uniqueMembers, "Member");
            }
        }

        if ( bIsDynamic && req.getParameter( "excludedMembersHiddenField" ).length() > 0 ) {

            // excluded members
            String[] excludedMembers = eMFrameUtils.unpack(req.getParameter("excludedMembersHiddenField"), context);
            addMembers (context, nsObj, excludedMembers, "excludedMember");
        }
    }

    /**
     * Works out the dynamic members from the cached lists. When the group's first
     * dgAllowDuplicates value is the string true, every distinct name in all is returned, direct
     * members included. Otherwise the names in all that are not in unique are returned, repeats
     * kept. Example: all [a, b, b, c] and unique [a] give [a, b, c] when allowed and [b, b, c]
     * when not.
     */
    private static ArrayList getDynamicMembers ( DirPropertyBook dirPropertyBook, Vector all, Vector unique )
    {
        Enumeration e = all.elements();
        ArrayList list = new ArrayList();

        // Stays empty when the attribute is missing, which selects the filtering branch.
        String isDuplicateAllowed = "";

        ObjectAttribute oaDuplicates = dirPropertyBook.getNSObject().getAttribute("dgAllowDuplicates");

        if (oaDuplicates != null)
        {
            Enumeration enumDuplicates = oaDuplicates.getValueComponents();
            if (enumDuplicates != null)
            {
                isDuplicateAllowed = enumDuplicates.nextElement().toString();
            }
        }

        while( e.hasMoreElements() )
        {
            String s = (String)e.nextElement();

            if(isDuplicateAllowed.equals( "true" ))
            {
                if ( !list.contains(s) ) {
                    list.add(s);
                }
            }
            else
            {
                if ( !unique.contains(s) ) {
                    list.add(s);
                }
            }
        }

        return list;
    }

    /**
     * Splits the string on any of the delimiter characters and drops empty tokens: "a;;b" with
     * delimiter ";" gives [a, b].
     */
    private String[] createUnencodedArray( String concatString, String delimiter )
    {
        String s;
        StringTokenizer tokenIzer = new StringTokenizer( concatString, delimiter, false);
        String[] stringArray = new String[tokenIzer.countTokens()];

        int tokenCount = 0;
        while (tokenIzer.hasMoreTokens())
        {
            s = tokenIzer.nextToken();
            stringArray[tokenCount] = s;
            tokenCount++;
        }

        return stringArray;
    }


    /**
     * Adds the given members to tree and updates the member list variable
     */
    private void addMembers (PropertyPageContext context, NSObject nsObject, String[] newMembersArray, String attribute){
        // For excludedMember, the attribute's values are replaced with one DN value per resolved
        // name, and a new attribute is attached to the object. For Member, resolved names are only
        // gathered into the cached unique list, and no values are added to the attribute. Every
        // resolved name also goes into the context history.
        boolean addAttribute = false;
        Vector vUnique = new Vector();
        Vector vExclude = new Vector();

        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject( "NDSNamespace" );
        NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

        ObjectAttribute oa = nsObject.getAttribute( attribute );
        if(oa==null)
        {
            //add the attribute
            try
            {
                // A missing attribute is built from its schema definition; if that fails, the
                // error is shown and neither the object nor the cache changes.
                NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(treeOE, attribute);
                oa = new ObjectAttribute( def );
                addAttribute = true;
            }
            catch(Exception e)
            {
                eMFrameUtils.setErrorMessage(e,context);
                return;
            }
        }
        else
        {
            try
            {
                // Member values are kept, while other attributes are emptied so the submitted list
                // replaces them.
                if(!attribute.equalsIgnoreCase("Member"))
                    oa.removeAllComponents();
            }
            catch(Exception e)
            {
                D.log(e);
            }
        }

        for (int i=0;i<newMembersArray.length;i++)
        {
            try
            {
                if(attribute.equalsIgnoreCase("Member"))
                {
                    // add to unique list, which will be put in cache
                    ObjectEntry memberOE = ns.getObjectEntry(treeOE, newMembersArray[i]);
                    vUnique.addElement(newMembersArray[i]);
                    context.addToHistory( memberOE );
                }
                else
                {
                    // add to exclude list which will be put in cache
                    ObjectEntry memberOE = ns.getObjectEntry(treeOE, newMembersArray[i]);
                    // The value uses the entry's unrooted name, while the cached list keeps the
                    // string as submitted.
                    ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(memberOE));
                    vExclude.addElement(newMembersArray[i]);
                    oa.addComponent(vc);
                    context.addToHistory(memberOE);
                }
            }
            catch(SPIException e)
            {
                // An SPIException only skips the current name; creation or namespace errors show a
                // message and return before the cache is updated.
                if (e instanceof UniqueSPIException)
                {
                    if (((UniqueSPIException)e).getErrorCode() != -606)
                    {
                    }
                }
            }
            catch(ComponentCreationException e)
            {
                eMFrameUtils.setErrorMessage(e,context);
                return;
            }
            catch(NamespaceException e)
            {
                eMFrameUtils.setErrorMessage(e,context);
                return;
            }
        }

        try
        {
            // A newly built attribute is attached only once it has values, which only the
            // non-Member path adds.
            if((addAttribute)&&(oa.getComponentCount()>0))
                nsObject.addAttribute(oa);
        }
        catch(Exception e)
        {
            eMFrameUtils.setErrorMessage(e,context);
        }

        // The list built here replaces its cache entry even when no name resolved, leaving an
        // empty Vector.
        if(attribute.equalsIgnoreCase("Member"))
            getDirPropertyBook().getCache().put( UNIQUE_MEMBERS_LIST, vUnique );
        else
            getDirPropertyBook().getCache().put( EXCLUDE_MEMBERS_LIST, vExclude );

    }

    // Return the elements in list1 that are not in list2
    private static ArrayList difference(Collection list1, Collection list2)
    {
        // Order and repeats of list1 are kept; a null list1 gives an empty list and a null list2
        // gives a copy of list1. Elements are cast to String, so both collections must hold
        // strings.
        ArrayList list = new ArrayList();
        Iterator iter;

        if (list1 == null)
            return list;

        if (list2 == null)
        {
            for( iter = list1.iterator(); iter.hasNext(); )
            {
                String groupName = (String)iter.next();
                list.add(groupName);
            }
        }
        else
        {
            for( iter = list1.iterator(); iter.hasNext(); )
            {
                String groupName = (String)iter.next();
                if (!list2.contains(groupName))
                {
                   list.add(groupName);
                }
            }
        }
        return list;
    }

    /**
     * Sets the cache flag that makes the next dynamic commit pass m_initialValues to
     * BackLinkUtils. If the members page exists and is not dirty, its lists are loaded as for a
     * static group and its group object is taken from the book. The page is then marked dirty, so
     * later calls skip the load.
     */
    public static void setRemoveStaticBacklinks ( PropertyPageContext context, NSObject nsObj, DirPropertyBook dirPropertyBook ) {

        dirPropertyBook.getCache().put( "removeBackLinks" ,"true" );

        PropertyBookPage membersPage = dirPropertyBook.getPageById( "base.DGMembersPage" );

        if ( membersPage != null && !membersPage.m_IsDirty ) {

            readMembers( context, nsObj, dirPropertyBook, (DGMembersPage)(Object)membersPage, false, false );
            ((DGMembersPage)(Object)membersPage).m_nsObj = dirPropertyBook.getNSObject();
            membersPage.m_IsDirty = true;

        }
    }

    /**
     * Removes the flag and, for a members page that is not dirty, loads its lists as for a static
     * group. It then empties m_initialValues, so a later static commit counts every current member
     * as added, and marks the page dirty.
     */
    public static void clearRemoveStaticBacklinks ( PropertyPageContext context, NSObject nsObj, DirPropertyBook dirPropertyBook ) {

        dirPropertyBook.getCache().remove( "removeBackLinks" );

        PropertyBookPage membersPage = dirPropertyBook.getPageById( "base.DGMembersPage" );

        if ( membersPage != null && !membersPage.m_IsDirty ) {

            readMembers( context, nsObj, dirPropertyBook, (DGMembersPage)(Object)membersPage, false, false );
            ((DGMembersPage)(Object)membersPage).m_initialValues = new ArrayList();
            ((DGMembersPage)(Object)membersPage).m_nsObj = dirPropertyBook.getNSObject();
            membersPage.m_IsDirty = true;

        }

    }

    /**
     * Delegates to Task.shouldRun with the same request and service name, so callers can reach it
     * through this class.
     */
    public static void shouldRun( HttpServletRequest req, String sServiceName ) throws Exception {

        Task.shouldRun( req, sServiceName );
    }


	  /**
	   * Adjusts the owned role-based collections of each added and removed member against the
	   * group's own collections, comparing them by full name. An added member keeps the
	   * collections the group does not own and then receives all of the group's. A removed member
	   * keeps only those the group does not own. Example: group owns C1 and C2, member owns C2 and
	   * C3: adding gives [C3, C1, C2], removing gives [C3].
	   */
	  public static void updateRBSCollection(ObjectEntry treeOE, String grpName, ArrayList addList, ArrayList removeList)
                                          throws Exception
	  {
		    RBSAssociatedObject grpMemberRBSAssociatedObject = null;
		    RBSAssociatedObject grpOwnedRBSAssociatedObject = null;
		    RBSCollection[] grpMemberOwnedRBSCollection = null;
		    RBSCollection[] grpOwnedRBSCollection = null;
		    NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();
            ObjectEntry grpOE = ns.getObjectEntry(treeOE, grpName);

            grpOwnedRBSAssociatedObject = new RBSAssociatedObject(grpOE);
            grpOwnedRBSCollection = grpOwnedRBSAssociatedObject.getOwnedCollections2();
            // False when the group owns no collections; added members then gain nothing, and
            // removed members keep all of theirs.
            boolean isValidGrpOwnedCollection = (grpOwnedRBSCollection != null && grpOwnedRBSCollection.length > 0);

            /* Adding appropriate groups to newly added group member's ownedby attribute.*/
            if (addList != null && addList.size() > 0)
            {
		        Iterator addListIter = addList.iterator();

                while(addListIter.hasNext())
                {
                    String grpMemberName = (String)addListIter.next();

                    // Each member's entry is resolved here, and a name that cannot be resolved
                    // ends the whole update with an exception.
                    grpMemberRBSAssociatedObject = new RBSAssociatedObject(ns.getObjectEntry(treeOE, grpMemberName));
                    grpMemberOwnedRBSCollection = grpMemberRBSAssociatedObject.getOwnedCollections2();
                    ArrayList rbsCollectionList = new ArrayList();

                    if(grpMemberOwnedRBSCollection != null && grpMemberOwnedRBSCollection.length > 0)
	                {
                        for(int i=0; i<grpMemberOwnedRBSCollection.length; i++)
                        {
                            if(isValidGrpOwnedCollection)
		                    {
		                        boolean found = false;

                                for(int j=0; j<grpOwnedRBSCollection.length; j++)
                                {
			                        // A member's collection that the group also owns is dropped
			                        // here, so it is not listed twice once the group's collections
			                        // are appended.
			                        if(grpMemberOwnedRBSCollection[i].getObjectEntry().getFullName().equals(grpOwnedRBSCollection[j].getObjectEntry().getFullName()))
                                    {
	                                    found = true;
                                        break;
	                                }
                                }

		                        if(!found)
		                        {
                                    rbsCollectionList.add(grpMemberOwnedRBSCollection[i]);
		                        }
                            } //End isValidGrpOwnedCollection
	                        else
	                        {
                                rbsCollectionList.add(grpMemberOwnedRBSCollection[i]);
	                        }
	                    } //End For Loop
                    }

                    // The group's collections are appended after the member's remaining ones, then
                    // the member object is written with update.
                    if(isValidGrpOwnedCollection)
	                {
                        for(int j=0; j<grpOwnedRBSCollection.length; j++)
                        {
                            rbsCollectionList.add(grpOwnedRBSCollection[j]);
	                    }
                    }

	                if(rbsCollectionList != null)
	                {
                        RBSCollection[] arrayRBSCollection = new RBSCollection[rbsCollectionList.size()];
                        rbsCollectionList.toArray(arrayRBSCollection);
                        grpMemberRBSAssociatedObject.setOwnedCollections2(arrayRBSCollection);
                        grpMemberRBSAssociatedObject.update();
		            }
                }
            }

            /*Removing appropriate groups from removed group member's ownedby attribute.*/
            if (removeList != null && removeList.size() > 0)
            {
		       Iterator removeListIter = removeList.iterator();

               while(removeListIter.hasNext())
               {
		           String grpMemberName = (String)removeListIter.next();

                   grpMemberRBSAssociatedObject = new RBSAssociatedObject(ns.getObjectEntry(treeOE, grpMemberName));
                   grpMemberOwnedRBSCollection = grpMemberRBSAssociatedObject.getOwnedCollections2();
                   ArrayList rbsCollectionList = new ArrayList();

       		       if(grpMemberOwnedRBSCollection != null && grpMemberOwnedRBSCollection.length > 0)
	               {
       		       	 for(int i=0; i<grpMemberOwnedRBSCollection.length; i++)
                   	 {
                   	    if(isValidGrpOwnedCollection)
		                {
                            boolean found = false;

                            for(int j=0; j<grpOwnedRBSCollection.length; j++)
                            {
                                // Dropping matches here strips the group's collections from a
                                // member that leaves the group.
                                if(grpMemberOwnedRBSCollection[i].getObjectEntry().getFullName().equals(grpOwnedRBSCollection[j].getObjectEntry().getFullName()))
                                {
                                    found = true;
                                    break;
                                }
                            }

                            if(!found)
		                    {
                               rbsCollectionList.add(grpMemberOwnedRBSCollection[i]);
                            }
                         }//End isValidGrpOwnedCollection
                         else
                         {
                               rbsCollectionList.add(grpMemberOwnedRBSCollection[i]);
                         }
                    }
                }

                if(rbsCollectionList != null)
                {
                    RBSCollection[] arrayRBSCollection = new RBSCollection[rbsCollectionList.size()];
                    rbsCollectionList.toArray(arrayRBSCollection);
                    grpMemberRBSAssociatedObject.setOwnedCollections2(arrayRBSCollection);
                    grpMemberRBSAssociatedObject.update();
                }
            }
        }
    }
}
