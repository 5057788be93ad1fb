/*
 * Turns a packed selection string from a request into directory object entries and offers them as
 * one enumeration with a count and a count reliability. Input that starts with '<' is parsed as
 * XML naming a container, a sub-container flag, a subclass flag, an optional selection criterion
 * and object type filters; these fill a FilterResultModifier for a child search in the admin
 * namespace. Any other input is unpacked into object names that are looked up one by one, and
 * names that fail are recorded with their exceptions instead of stopping the rest. The initImpl
 * overloads set the shared fields that the getters return, and the constructor rejects a zero
 * count once init has run. Static helpers build an instance from a target string and look for
 * objects that carry a package GUID attribute.
 */
package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.CountableObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.fw.FwUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 *
 * This class can unpack the query hidden field in the selection page and provide you the object(s).
 * It may or may not contain a query with which you can iterate through all the objects.
 *
 */
public class TargetObjects {

    /**
     * True after the array or query-enumeration paths, false after the empty or single-object
     * paths.
     */
    private boolean m_multiple;
    /**
     * Enumeration that callers walk; it is left null by the empty path.
     */
    private ObjectEntryEnumeration m_oee;
    /**
     * Set only on the single-object path, null on every other path.
     */
    private ObjectEntry m_oe;
    /**
     * Starts at -1 and goes back to -1 if a countable enumeration cannot report its count.
     */
    private int m_count = -1;
    private String m_queryString = null;
    /**
     * Starts at 5 and goes back to 5 on the same failure; the explicit-name paths always set 1,
     * while the query path copies the enumeration's value.
     */
    private int m_countReliability = 5;
    private Locale m_locale = null;

    /**
     * Parallel to m_badObjectNames: each failed name and its exception are added together, so
     * index i in both lists refers to the same lookup. Neither list is cleared by reset, so
     * entries from earlier init runs stay.
     */
    private ArrayList m_errors = new ArrayList();
    private ArrayList m_badObjectNames = new ArrayList();
    /**
     * Set only by the array initImpl or setOEArray; while it is null, isQuery returns true and
     * getCommonObjectClasses throws.
     */
    private ObjectEntry[] m_objectEntryArray = null;

    /**
     * A missing request parameter gives a null pack, which init asserts against.
     */
    public  static TargetObjects createInstance(String id, TaskContext context) throws PluginException, SPIException {
        //the request parameter holding the object targets is the id prefixed with TC_
        String paramName = "TC_"+id;
        return new TargetObjects(context.getRequest().getParameter(paramName),context);
    }

    /**
     * The pack and the locale are stored before init, because init reads m_queryString and
     * getCountReliablityMessage later needs m_locale. JDOM and IO failures are wrapped in
     * PluginException, while SPIException and PluginException thrown by init pass through
     * unchanged.
     */
    public TargetObjects(String pack, TaskContext context) throws SPIException, PluginException {
        m_queryString=pack;
        m_locale=context.getLocale();
        try {
            init(context);
        }
        catch( JDOMException e ) {
            throw new PluginException(e);
        } catch( IOException e) {
            throw new PluginException(e);
        }

        // an exact count of zero means there is nothing to work on
        if ((m_count == 0) && (m_countReliability == 1)){
            String header=eMFrameUtils.getLocalizedString("FwResources", "TargetObjects.noObjectsFound", context);
            String body=eMFrameUtils.getLocalizedString("FwResources", "TargetObjects.noObjectsFoundDetails", context);
            throw new PluginException(header,body);
        }
    }

    /**
     * Re-reads the target objects from the stored query string
     */
    public void reset(TaskContext context) throws SPIException, JDOMException {
        // Any exception, including the container-not-found PluginException, is only logged, so
        // whatever init had set before failing stays in place; the zero-count check of the
        // constructor is not repeated here.
        try {
            init(context);
        } catch( Exception e ) {
            D.log(e);
        }
    }

    /**
     * Chooses the path by the first character: "<...>" goes to the XML query, while an empty
     * string or anything else goes to name unpacking.
     */
    private void init(TaskContext context) throws JDOMException, PluginException, IOException {
        D.assrt(m_queryString != null,"DirUtils.unpackDNs - null is not a valid value for the pack");
        String pack = m_queryString;

        if ( (pack.length() > 0) && (pack.charAt(0) == '<') ) {

            // if this from an advanced query selection
            SAXBuilder builder  = new SAXBuilder();
            // External entities and DOCTYPE declarations are turned off, so the packed XML cannot
            // load outside content; a document with a DOCTYPE fails with a JDOMException, which
            // the constructor wraps.
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            XMLOutputter outputter = new XMLOutputter();

            // The pack is encoded as UTF-8, the encoding the parser assumes when no other is declared.
            InputStream istream = new ByteArrayInputStream(pack.getBytes("UTF-8"));
            Document doc = builder.build(istream);
            Element root = doc.getRootElement();

            // Trimmed text of the container child, or null when that child is absent.
            String strContainer = root.getChildTextTrim("container");

            String subContainerSearch = root.getChildTextTrim("sub-container-search");
            // Only the exact text "true" turns the flag on; "TRUE" or "yes" leave it off.
            boolean bSearchSubContainer = (subContainerSearch != null)&&(subContainerSearch.equals("true"));


            Element selectionCriterion = root.getChild("selection-criterion" );

            String subClasses = root.getChildTextTrim("subclasses");
            boolean bSubClasses = ((subClasses != null) && (subClasses.equals("true")));

            /**
             * build selection-criterion string
             */
            String strFilter = null;
            // outputString serializes the whole element, its own tag included, and that XML text
            // is what addASXMLFilterInfoToRM receives.
            if (selectionCriterion != null)
                strFilter = outputter.outputString(selectionCriterion);

            /**
             * Prepare for the object types filters
             */
            ArrayList typesList = new ArrayList();

            for (Iterator iter = root.getChildren("objectTypeFilter").iterator(); iter.hasNext(); ) {
                Element element = (Element)iter.next();
                typesList.add(element.getTextTrim());
            }

            String[] objectTypeNames = (String[])typesList.toArray( new String[typesList.size()] );

            /**
             * fill in the FilterResultModifier
             */
            FilterResultModifier rm = new FilterResultModifier("PreviewObjectFilter", 0, null, bSearchSubContainer, bSubClasses);
            // A non-empty selection criterion takes precedence, and the type filters are then not
            // applied at all.
            if((strFilter != null) && (strFilter.length() > 0)) {
                context.getDirUtils().addASXMLFilterInfoToRM(rm, strFilter, context);
            } else {
                // Only the first entry is compared with "*": ["*", "User"] adds no type filter,
                // while ["User", "*"] filters on both strings.
                if ((objectTypeNames != null) && (objectTypeNames.length > 0) && (!objectTypeNames[0].equals("*"))) {
                    rm.addFilter(new ResultModifierFilterEntry(null, objectTypeNames));

                    for (int k=0; k<objectTypeNames.length; k++) {
                        // A single auxiliary class among the types is enough to switch on
                        // auxiliary class inclusion.
                        if (context.getDirUtils().isAuxClass(objectTypeNames[k]))
                            rm.setIncludeAuxClasses(true);
                    }
                }
            }

            /* Now query the namespace */
            ObjectEntryEnumeration myenum = null;
            ObjectEntry container = null;

            try {
                // get the objectEntry for the given DN
                //
                AuthenticationBroker broker = context.getAuthenticationBroker();
                ObjectEntry treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");
                AdminNamespace ns = treeOE.getAdminNamespace();

                // "[root]" in any letter case, or an empty container, searches from the tree root
                // entry itself instead of looking up a named entry.
                if( (strContainer.equalsIgnoreCase("[root]")) || (strContainer.equalsIgnoreCase("")) ) {
                    // Bring up the userObject for the tree root
                    // So that you can search the enter tree
                    //
                    container = treeOE;
                }
                else {
                    container = ns.getObjectEntry(strContainer);
                }

                // The container goes into the history before the search runs, so it is recorded
                // even if getChildren then throws.
                context.addToHistory(container);
                D.log("search container = " + container.getName());
                dumpRM(rm);
                myenum = ns.getChildren(container, rm);
            }
            catch( SPIException e ) {
                D.log(e);
                String title = eMFrameUtils.getLocalizedString("FwResources", "TC.invalidAdvancedSelection", context);
                String body  = eMFrameUtils.getLocalizedString("FwResources", "FwConsts.RES_COMMON_CONTAINERNOTFOUND", context) + " " + strContainer;
                throw new PluginException(title,body);
            }

            initImpl(myenum);
        }
        else {
            String[] objectNames = eMFrameUtils.unpack(pack, context);

            // With no names the empty state is set: count 0 with reliability 1, which the
            // constructor turns into the no-objects PluginException.
            if ((objectNames == null) || (objectNames.length == 0)){
                initImpl();
                return;
            }

            AuthenticationBroker broker = context.getAuthenticationBroker();
            ObjectEntry treeOE = (ObjectEntry)broker.getProtocolObject("AdminNamespace");

            AdminNamespace ns = treeOE.getAdminNamespace();

            // If this single lookup fails, no initImpl runs; on a first run that leaves count -1,
            // reliability 5 and a null enumeration, so the constructor does not throw and the name
            // shows up only in getBadObjectNames.
            if (objectNames.length == 1) {
                // legacy/easy case for one object
                ObjectEntry oe = null;
                try{
                    oe = ns.getObjectEntry(objectNames[0]);
                    context.addToHistory(oe);
                    initImpl(oe);
                }
                catch(SPIException e){
                    D.log(e);

                    // keep track of these in case our caller is interested
                    m_badObjectNames.add(objectNames[0]);
                    m_errors.add(e);
                }
            }
            else {
                // more than one object selected, must iterate over names and retrieve ObjectEntries
                ArrayList validObjects = new ArrayList();

                // Failed names are skipped: with three names where the second fails, the array
                // holds two entries and the bad-name list holds the second name.
                for(int i = 0 ; i<objectNames.length ;i++){
                    try{
                        ObjectEntry objectEntry = ns.getObjectEntry(objectNames[i]);
                        validObjects.add(objectEntry);

                        // only the first ten objects are added to the history
                        if( i < 10 )
                            context.addToHistory(objectEntry);
                    }
                    catch(SPIException e){
                        D.log(e);

                        // keep track of these in case our caller is interested
                        m_badObjectNames.add(objectNames[i]);
                        m_errors.add(e);
                    }
                }

                ObjectEntry[] objectEntries = (ObjectEntry[])validObjects.toArray( new ObjectEntry[validObjects.size()] );
                // If every lookup fails, the empty array gives count 0 with reliability 1, so the
                // constructor reports that no objects were found.
                initImpl(objectEntries);
            }
        }
    }

    /**
     * Empty state, with no entry and no enumeration.
     */
    private void initImpl() {
        m_multiple = false;
        m_oe = null;
        m_oee = null;
        m_count = 0;
        m_countReliability = 1;
    }

    /**
     * The single entry is wrapped in an enumeration, so callers can iterate the same way on every
     * path.
     */
    private void initImpl(ObjectEntry oe) {
        m_multiple = false;
        m_oe = oe;
        m_oee = new DefaultObjectEntryEnumeration(oe);
        m_count = 1;
        m_countReliability = 1;
    }

    /**
     * The array is kept as well, for getOEArray, isQuery and getCommonObjectClasses.
     */
    private void initImpl(ObjectEntry[] oea) {
        m_oee = new DefaultObjectEntryEnumeration(oea);
        m_oe = null;
        m_multiple = true;
        m_count = oea.length;
        m_countReliability = 1;
        m_objectEntryArray = oea;
    }

    /**
     * Count and reliability come from the namespace enumeration instead of being computed here, so
     * an approximate or truncated search passes its reliability on.
     */
    private void initImpl(ObjectEntryEnumeration oee) {
        D.assrt(oee instanceof CountableObjectEntryEnumeration,"All ObjectEntryEnumerations (JCLIENT) should implement CountableObjectEntryEnumeration");
        CountableObjectEntryEnumeration countable = ((CountableObjectEntryEnumeration) oee);

        m_multiple = true;
        m_oee = oee;
        m_oe = null;

        try {
            m_count = countable.getCount();
            m_countReliability = countable.getCountReliability();
        } catch (SnapinException e) {
            // Going back to -1 and 5 means the constructor's zero-count check cannot fire for this
            // enumeration.
            D.assrt(false,"Exception thrown in m_count");
            m_count = -1;
            m_countReliability = 5;
        }
    }

    public Exception[] getErrors(){
        // Returns a new array each time, in the order the failures happened.
        return (Exception[])m_errors.toArray( new Exception[m_errors.size()] );
    }

    public String[] getBadObjectNames(){
        return (String[])m_badObjectNames.toArray( new String[m_badObjectNames.size()] );
    }

    public int getCount() {
        return m_count;
    }

    public int getCountReliability(){
        return m_countReliability;
    }

    public boolean isMultiple() {
        return m_multiple;
    }

    public ObjectEntryEnumeration getObjectEntryEnumeration() {
        return m_oee;
    }

    public ObjectEntry getObjectEntry() {
        return m_oe;
    }

    public String getCountReliablityMessage(){
        // Reads the reliability again from the enumeration instead of from m_countReliability, and
        // needs m_oee to be a CountableObjectEntryEnumeration. A value of 2 gives the approximate
        // message, 3 or 4 the truncated one, and any other value returns null.
        int countReliability = ((CountableObjectEntryEnumeration) m_oee).getCountReliability();
        String message = null;

        switch(countReliability){
            case 2:
                message = eMFrameUtils.getLocalizedString("FwResources", "General.countApproximate",m_locale);
                 break;
            case 3:
            case 4:
                message = eMFrameUtils.getLocalizedString("FwResources", "General.countTruncated",m_locale);
                break;
        }
        return message;
    }


    /**
     * Also true for the single-object and empty paths, because only the array path stores an
     * array.
     */
    boolean isQuery() {
        return m_objectEntryArray == null;
    }
    public ObjectEntry[] getOEArray(){return m_objectEntryArray;}
    /**
     * Replaces the array used by isQuery and getCommonObjectClasses, but leaves m_oee and m_count
     * as they were.
     */
    public void setOEArray(ObjectEntry[] OEArray){m_objectEntryArray = OEArray;}

    /**
     * Starts from the ordered class list of the first object and removes every class that a later
     * object lacks. Structural classes are checked against the object's type with isOfType, and
     * auxiliary ones against the entry with isOfAuxClass. For example, if the first object has A,
     * B and auxiliary X and the second lacks X, the result is [A, B], still in the first object's
     * order.
     */
    String[] getCommonObjectClasses(TaskContext context) throws UnsupportedOperationException, SPIException {
        if (m_objectEntryArray == null){
            throw new UnsupportedOperationException();
        }
        DirUtils dirUtils = context.getDirUtils();

        ObjectEntry treeOE = null;
        try {
            treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
        }
        catch(AuthBrokerException e) {
            D.log(e);
        }

        AdminNamespace ns = treeOE.getAdminNamespace();
        NSObject firstNSObject=null;

        // Only the first object's details are fetched; the other objects are checked through their
        // type and the auxiliary check.
        firstNSObject = ns.getDetails(m_objectEntryArray[0]);
        ArrayList classNames = FwUtils.getAllClassesInOrder(firstNSObject);

        //next, extract all classes -- that is structural & auxillary -- from all selected
        //objects and strip out any that are not common
        for (int i = 1; i < m_objectEntryArray.length; i++){
            ObjectType objectType = m_objectEntryArray[i].getObjectType();
            for(Iterator iter=classNames.iterator(); iter.hasNext(); ) {
                String className = (String) iter.next();
                if (dirUtils.isAuxClass( className ) == false) {
                    if (DirUtils.isOfType(objectType, className, true) == false) {
                        // Removing through the iterator lets the list shrink while it is being
                        // walked.
                        iter.remove();
                    }
                } else {
                    if (dirUtils.isOfAuxClass(m_objectEntryArray[i], className) == false) {
                        iter.remove();
                    }
                }
            }
        }

        return (String[])classNames.toArray( new String[classNames.size()] );
    }

    /**
     * This function can detect 'package' association for a given source/target
     * It does not return the co-efficient, but merely says, do the selected 'objects' or source/target have a package or not.
     * if they do it returns the package name in packageName
     *
     * @param eDirTarget
     * @param context
     * @param packageName
     * @return true if one of the objects is managed by a package
     */
    public static boolean detectPackageAssociation(String eDirTarget, TaskContext context, StringBuffer packageName) {
        // Stops at the first package-managed object, so packageName receives the names from that
        // object only. The SPIException and PluginException are caught and false is returned,
        // which also covers the no-objects exception from the constructor.
        try {
            TargetObjects targetObjects = new TargetObjects(eDirTarget,context);
            ObjectEntryEnumeration objectEntryEnumeration=targetObjects.getObjectEntryEnumeration();
            ObjectEntry oe;
            // The null check covers paths that leave no enumeration.
            while(objectEntryEnumeration != null && objectEntryEnumeration.hasMoreElements()) {
                oe=objectEntryEnumeration.next();
                if(isPackageManagedObject(oe,packageName)) {
                    return true;
                }
            }

        } catch (SPIException e) {
            e.getLocalizedMessage();
        } catch (PluginException e) {
            e.getLocalizedMessage();
        }
        return false;
    }


    /**
     * It checks if the given 'objectOE' is managed by a package. If it returns true
     * then packageName will have the name of the Package
     *
     * @param objectOE, ObjectEntry (represents source or target Eg: CN=DriverSet,.. )
     * @param packageName, Stringbuffer, represents a package name
     * @return true if the object carries a package GUID attribute
     */
    public static boolean isPackageManagedObject(ObjectEntry objectOE, StringBuffer packageName) {
        // Each value of DirXML-pkgGUID is split on ';', and the part after the first ';' is
        // appended: "g1;PkgA" appends "PkgA". Several values are appended with no separator, and
        // an attribute with no values still returns true with nothing appended.
        try {
            NSObject theNSObject = objectOE.getAdminNamespace().getDetails(objectOE);
            ObjectAttribute objAttribute;
            objAttribute = theNSObject.getAttribute("DirXML-pkgGUID");
            if(objAttribute==null)
                return false;

            // each value is of the form PkgGUID;PkgName. Basically split and get the Name
            Enumeration valueEnumeration = objAttribute.getValueComponents();
            while ( valueEnumeration.hasMoreElements() ) {
                ValueComponent valueComp = (ValueComponent)valueEnumeration.nextElement();
                String valueString = valueComp.toString();
                String[] valueStringArr = valueString.split(";");
                packageName.append(valueStringArr[1]);
            }
            return true;
        } catch (SPIException e) {
            // The stack trace is printed and false is returned.
            e.printStackTrace();
        }
        return false;
    }

    private void dumpRM(ResultModifier rm) {
        // Logging happens only with debugging enabled. It covers the modifier's flags, its plain
        // filter entries and, for a FilterResultModifier, each filter group's criteria as
        // "attribute compare value <logical>".
        if( D.isDebugEnabled() == false ) return;
        if( rm == null ) return;
        D.log(rm.getDescriptiveName());
        D.log("      RM subcontainer search = "+rm.isSubContainerSearch());
        D.log("      RM matchAdvCrit = "+rm.getSimpleAndOpAdvanced());
        D.log("      RM showGlue = "+rm.getShowGlue());

        ResultModifierFilterEntry rmfe[] = rm.getFilters();
        if (rmfe != null && rmfe.length > 0) {
            for (int i = 0; i < rmfe.length; i++) {
                D.log("      RM FilterEntry["+i+"]");
                D.log("         nameFilter = <"+rmfe[i].getNameFilter()+">");
                String tf[] = rmfe[i].getTypeFilter();
                if (tf != null && tf.length > 0) {
                    for (int j = 0; j < tf.length; j++)
                        D.log("         typeFilter["+j+"] = " + tf[j]);
                }
            }
        }
        if (rm instanceof FilterResultModifier) {
            FilterResultModifier.Filter rmfa[] = ((FilterResultModifier)rm).getFRMFilters();

            if (rmfa != null && rmfa.length > 0) {
                for (int i = 0; i < rmfa.length; i++) {
                    FilterResultModifier.Filter f = rmfa[i];
                    D.log("      FRM Filter["+i+"] type = "+ f.getFilterTypeName());
                    FilterResultModifier.Filter.FilterItemGroupPair[] figp = f.getFilterItemGroupPairs();
                    if (figp != null && figp.length > 0) {
                        for (int g = 0; g < figp.length; g++) {
                            D.log("         FRM FilterGroup["+g+"]  <"+ figp[g].getLogicalFilter()+">");
                            FilterResultModifier.FilterItemGroup fig = figp[g].getFilterItemGroup();
                            // Null groups and groups without items are skipped, so the groups that
                            // remain still log under their original indexes.
                            if (fig == null) continue;
                            FilterResultModifier.FilterItemGroup.FilterItem[] fi = fig.getFilterItems();
                            if (fi == null || fi.length <= 0) continue;
                            for (int r = 0; r < fi.length; r++) {
                                String crit = fi[r].getAttributeName() + " " +
                                              fi[r].getCompareFilter() + " " +
                                              fi[r].getAttributeValue() + "  <" +
                                              fi[r].getLogicalFilter() + ">";
                                D.log("            FRM criterion["+r+"] => "+crit);
                            }
                        }
                    }
                }
            }
        }

    }

}
