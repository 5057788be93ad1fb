package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UnexpectedErrorException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdvancedResultModifier;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.service.nds.NdsAttributeValue;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.naming.NdsName;
import com.novell.service.nds.naming.NdsNameClassPair;
import com.novell.service.nds.naming.NdsNameParser;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.HashMap;
import com.objectspace.jgl.Pair;
import com.objectspace.jgl.Range;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessCollator;
import com.objectspace.jgl.predicates.LessString;

import java.text.Collator;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.SearchControls;

/**
 * Provides a view of the results from a children mode search.
 */
final class ChildObjectEntryEnumerationImpl implements ObjectEntryEnumeration
{

    /**
     * The parent whose children are listed; cracked entries from a single-level search use it as
     * their parent.
     */
    private ObjectEntry parentEntry;
    private Enumeration childEnum;
    private NdsNameParser parser = new NdsNameParser();
    private NdsObject rootObject;
    private NDSNamespaceImpl namespace;
    private String filterArgString = null;
    private NdsAttributeValue[] filterArguments = null;

    /**
     * Indicates if the request is for a subtree or a single level.
     */
    private boolean subtree;
    /**
     * Created once per instance but not thrown by any code in this class.
     */
    private UniqueSPIException uniqueSPIException =
                new UniqueSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle");
    private SimpleSPIException spiException =
                new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");


    public boolean hasMoreElements()
  {
        return childEnum.hasMoreElements();
    }

    public Object nextElement()
  {
        return next();
    }

    /**
     * Results are fully gathered and sorted in the constructor, so this only hands out the
     * precomputed entries in order.
     */
    public ObjectEntry next()
  {

        // The actual result order depends on the search mode in effect.

        if (childEnum.hasMoreElements())
    {
            return (ObjectEntry)childEnum.nextElement();
        }
    else
    {
            // Thrown once the enumeration is exhausted, matching the Enumeration contract.
            throw new NoSuchElementException();
        }
    }

    /**
     * Creates an extended LDAP filter from a FilterResultModifier
     */
    private String getExtendedFilter(FilterResultModifier modifier)
  {

        StringBuffer filter = new StringBuffer();
        // Each group is wrapped in its own logical operator; with more than one group, the first
        // group's logical filter also wraps the whole expression, e.g. "(&(a=1)(b=2))".
        com.novell.admin.ns.FilterResultModifier.Filter.FilterItemGroupPair[] filterGroups =
        modifier.getFilter().getFilterItemGroupPairs();
        if (filterGroups.length > 1)
    {
            filter.append("(");
            filter.append(filterGroups[0].getLogicalFilter()); // outer logical filter
        }
        for (int i = 0; i < filterGroups.length; i++)
    {
            FilterResultModifier.FilterItemGroup.FilterItem[] filterItems =
            filterGroups[i].getFilterItemGroup().getFilterItems();

            // The first item's logical filter is taken as the operator for the whole group; an
            // empty group array would throw here.
            if (filterItems[0].getLogicalFilter() != null)
      {
                filter.append("(");
                filter.append(filterItems[0].getLogicalFilter());
            }
            for (int j = 0; j < filterItems.length; j++)
      {
                String compareFilter = filterItems[j].getCompareFilter();
                filter.append("(");

                // NOT_EQUAL is written as a negated equality, e.g. attr != v becomes (!(attr=v)),
                // with compareFilter supplying the negation.
                if (compareFilter.equals(FilterResultModifier.NOT_EQUAL))
        {
                    // (x != y) = (!(x == y))
                    filter.append(compareFilter);
                    filter.append("(");
                    filter.append(filterItems[j].getAttributeName());
                    filter.append(FilterResultModifier.EQUAL);
                    filter.append(filterItems[j].getAttributeValue());
                    filter.append(")");
                }
        else
        {
                    filter.append(filterItems[j].getAttributeName());
                    filter.append(compareFilter);
                    filter.append(filterItems[j].getAttributeValue());
                }
                filter.append(")");
            }
            if (filterItems[0].getLogicalFilter() != null)
      {
                filter.append(")");
            }
        }
        if (filterGroups.length > 1)
    {
            filter.append(")");
        }

        return filter.toString();
    }

    /**
     * Creates an LDAP filter based upon the input filter entries.
     */
    private String getFilter(ResultModifierFilterEntry[] filterEntries)
  {

        StringBuffer filter = new StringBuffer();
        // Several entries are ORed together; a single entry is emitted bare, without the "(|"
        // wrapper.
        if (filterEntries.length > 1)
    {
            filter.append("(|");
        }
        for (int i = 0; i < filterEntries.length; i++)
    {
            String nameFilter = filterEntries[i].getNameFilter();
            String[] typeFilter = filterEntries[i].getTypeFilter();
            if (typeFilter != null && typeFilter.length > 0)
      {
                // Add the type filters.
                if (nameFilter != null && nameFilter.compareTo("") != 0)
        {
                    if (typeFilter.length > 1)
            {
                        filter.append("(|");
                    }
                    for (int j = 0; j < typeFilter.length; j++)
          {

                        filter.append("(&(");
                        filter.append("Name");
                        filter.append(" = ");
                        filter.append(nameFilter);
                        filter.append(")(");
                        filter.append("BaseClass");
                        filter.append(" = ");
                        filter.append(typeFilter[j]);
                        filter.append("))");
                    }
                    if (typeFilter.length > 1)
            {
                        filter.append(")");
                    }
                }
        else
        {
                    // A single type needs no OR wrapper: "(BaseClass = t)".
                    if (typeFilter.length == 1)
            {
                        filter.append("(");
                        filter.append("BaseClass");
                        filter.append(" = ");
                        filter.append(typeFilter[0]);
                        filter.append(")");
                    }
          else
          {
                        if (typeFilter.length > 1)
              {
                            filter.append("(|");
                        }
                        for (int j = 0; j < typeFilter.length; j++)
              {
                            filter.append("(");
                            filter.append("BaseClass");
                            filter.append(" = ");
                            filter.append(typeFilter[j]);
                            filter.append(")");
                        }
                        if (typeFilter.length > 1)
              {
                            filter.append(")");
                        }
                    }
                }
            }
      else
      {
                // Filter by name only.
                if (nameFilter != null && nameFilter.compareTo("") != 0)
        {
                    filter.append("(");
                    filter.append("Name");
                    filter.append(" = ");
                    filter.append(nameFilter);
                    filter.append(")");
                }
        else
        {
                    // No name and no types matches every object; the constructor recognises this
                    // exact string and switches to list mode.
                    filter.append("(");
                    filter.append("BaseClass");
                    filter.append(" = ");
                    filter.append("*" + ")");
                }
            }
        }
        if (filterEntries.length > 1)
    {
            filter.append(")");
        }

        return filter.toString();
    }

    /**
     * Gets the leaf most class order. List objects in DFS in this class order.
     */
    private DList getLeafOrder(ObjectEntry parent) throws SPIException
  {

        // Build an array to contain class names.
        DList classes = new DList();

        // Get the children classes from the schema.
        ClassDefinition[] classDefs = namespace.getSchemaDefinition(parent)
                .getEffectiveClasses(parent.getObjectType().getName());

        // Add the class names into the array.
        for (int i = 0; i < classDefs.length; i++)
    {
            classes.add(classDefs[i].getName());
        }

        // Sort by the object type.
        Collator collator = Collator.getInstance();
        // Collator order follows the default locale, so the grouping order of listed children can
        // differ between locales.
        Sorting.sort(classes, new LessCollator(collator));
        return classes;

    }

    /**
     * Gets the effective class order. Sort objects in this class order.
     */
    private DList getEffectiveClassOrder() throws SPIException
  {

        // Build an array containing the class names.
        DList classes = new DList();

        // Add the class names into the array.
        ClassDefinition[] classDefs = namespace.getSchemaDefinition(parentEntry).getClassDefinitions();
        for (int i = 0; i < classDefs.length; i++)
    {
            if (classDefs[i].isEffective())
      {
                classes.add(classDefs[i].getName());
            }
        }

        // Sort by the object type.
        Collator collator = Collator.getInstance();
        Sorting.sort(classes, new LessCollator(collator));

        return classes;
    }

    /**
     * Escapes each unescaped "." in the given name.
     * Ex. If value passed is test.com, the return value is test\.com.
     */
    private String escapeTheRDNDot(String rdn)
  {
        // Scans right to left so that each insertion does not shift the indexes still to be
        // examined.
        if (rdn != null && rdn.length() != 0 && rdn.indexOf(".") != -1)
    {
            int strLength = rdn.length() - 1;
            StringBuffer sBuf = new StringBuffer(rdn);
            int loc = 0;
            while ((loc = rdn.lastIndexOf(".", strLength)) != -1)
      {
                // A dot at index 0 or 1 is always escaped without checking the preceding
                // character.
                if (loc > 1)
        {
                    if (rdn.charAt(loc - 1) != '\\')
          {
                        sBuf.insert(loc, "\\");
                    }
                }
        else
        {
                    sBuf.insert(loc, "\\");
                }

                // Moves the search start left of the dot just handled; when loc is 0 this becomes
                // -1 and lastIndexOf returns -1, ending the loop.
                strLength = (loc - 1);
            }

            return sBuf.toString();
        }

        return rdn;
    }

    /**
     * Constructor
     */
    public ChildObjectEntryEnumerationImpl(
                        ObjectEntry parent,
            NdsObject rootContext,
            ResultModifier modifier,
            boolean subtree) throws SPIException
    {

        // Fields.
        parentEntry = parent;
        rootObject = rootContext;
        this.subtree = subtree;

        // The namespace to which the parent belongs.
        namespace = (NDSNamespaceImpl)parent.getObjectType().getNamespace();

        // Is it a filter?
        String filter = null;
        // Exactly one modifier kind applies: an advanced modifier sets filterArgString and
        // filterArguments and leaves filter null, while the other two produce filter.
        if (modifier != null)
    {
            if (modifier instanceof FilterResultModifier)
      {
                FilterResultModifier filtResMod = (FilterResultModifier)modifier;
                filter = getExtendedFilter(filtResMod);
            }
      else if (modifier instanceof AdvancedResultModifier)
      {
                AdvancedResultModifier advResMod = (AdvancedResultModifier)modifier;
                filterArgString = advResMod.getFilterString();
                filterArguments = (NdsAttributeValue[])advResMod.getArguments();
            }
      else
      {
                filter = getFilter(modifier.getFilters());
            }
        }

        // Scope.
        int searchScope = SearchControls.ONELEVEL_SCOPE;
        if (subtree == true)
    {
            searchScope = SearchControls.SUBTREE_SCOPE;
        }

        // List mode is used for a single-level request with a plain
        // snap-in filter that is empty or matches every object.
        boolean useListMode = false;
        // List mode applies only to a single-level request whose snap-in filter is absent or
        // matches everything. Any other filter, or a subtree, goes through a directory search.
        if (searchScope != SearchControls.SUBTREE_SCOPE &&
           !(modifier instanceof FilterResultModifier) &&
           !(modifier instanceof AdvancedResultModifier))
    {
            // The strings compared below must match getFilter output character for character,
            // spaces included, or list mode is silently skipped.
            if (filter == null)
      {
                // Find with null arguments.
                useListMode = true;
            }
      else if (filter.equals(""))
      {
                // Find with empty string arguments.
                useListMode = true;
            }
      else if (filter.equals("(BaseClass = *)"))
      {
                // Find with BaseClasses and only BaseClasses filtered.
                useListMode = true;
            }
      else if (filter.equals("(Name = *)"))
      {
                // Find with Names filtered and only Names filtered.
                useListMode = true;
            }
      else if (filter.equals("(&(Name = *)(BaseClass = *))"))
      {
                // Find with Names and BaseClasses filtered, and only Names and BaseClasses filtered.
                useListMode = true;
            }
        }
        // List mode orders by the parent's allowed child classes. Search mode orders by all
        // effective classes, because a subtree can hold any class.
        if (useListMode == true)
    {
            DList classOrder = getLeafOrder(parent);
            childEnum = new ListChildrenEnumeration(parent, classOrder);
        }
    else
    {
            DList classOrder = getEffectiveClassOrder();
            childEnum = new SearchListChildrenEnumeration(parent, classOrder, filter, searchScope);
        }
    }

    /**
     * An enumeration of searched children.
     */
    private final class SearchListChildrenEnumeration implements Enumeration
  {

        private ObjectEntry parentEntry;
        private Enumeration childEnumeration;

        public boolean hasMoreElements()
        {
            return childEnumeration.hasMoreElements();
        }

        public Object nextElement()
        {
            return next();
        }

        public ObjectEntry next()
        {

            if (childEnumeration.hasMoreElements())
            {
                return (ObjectEntry)childEnumeration.nextElement();
            }
            else
            {
                throw new NoSuchElementException();
            }
        }

        /**
         * Builds an ObjectEntry from the next Binding. For a subtree search the parent is rebuilt
         * from the entry's own DN rather than using parentEntry.
         */
        private ObjectEntry crackTheEntry(Enumeration childEnum) throws SPIException
        {

            // Turn the next search result into an ObjectEntry.
            Object entry = childEnum.nextElement();
            String rdn = null;
            ObjectEntry newParent = parentEntry;

            try
            {
                NdsObject attributes = (NdsObject)((Binding)entry).getObject();
                String dna = attributes.getDistinguishedName();

                Name name = parser.parse(dna);
                // The last component of the parsed DN is the entry's relative name.
                rdn = name.get(name.size() - 1);

                // for subtree search, create a new parent entry from the given entry
                if (subtree == true)
                {
                    String tmpParent = ((NdsName)name.getPrefix(name.size() - 1)).getCanonicalString();
                    // If tmpParent is [Root], create NDSObject Entry with newParent as ""
                    if (tmpParent.equals("[Root]"))
                    {
                        tmpParent = "";
                    }
                    newParent = namespace.getObjectEntry(parentEntry.getRoot().getName() + "/" + tmpParent);
                }

                String baseClass = attributes.getBaseClass();
                int instanceFlag = attributes.getObjectFlags();
                ObjectType type;

                // Alias.
                if (baseClass.equals("Alias") == true)
                {
                    String parentRelativeDN = namespace.getUnrootedName(newParent);
                    String dnForLookup;
                    // Builds the alias DN relative to the search parent, e.g. rdn "a" under parent
                    // "b.c" gives "a.b.c" before getRDN.
                    if (parentRelativeDN.equals(""))
                    {
                        dnForLookup = rdn;
                    }
                    else
                    {
                        dnForLookup = rdn + "." + parentRelativeDN;
                    }
                    dnForLookup = namespace.getRDN(
                                            namespace.getUnrootedName(parentEntry),
                                            dnForLookup);

                    // Perform the alias lookup.
                    Context c = rootObject;
                    // The alias is resolved through the root context so that the target object's
                    // base class determines the type.
                    NdsObject ndsObject = (NdsObject)c.lookup(dnForLookup);

                    // Assign the new base class
                    baseClass = ndsObject.getBaseClass();

                    type = namespace.getObjectType(newParent, baseClass);

                    // An alias flagged as a container gets a container type.
                    if (ObjectFlags.isContainer(instanceFlag))
                    {
                        type = new ObjectType(type.getName(), type.getNamespace(),
                            true, type.getParentTypes());
                    }
                }
                else
                {
                    type = namespace.getObjectType(newParent, baseClass);
                }

                return new ObjectEntry(rdn, type, newParent, instanceFlag);
            }
            catch (NamingException ne)
            {
                // Convert the naming failure into an SPIException.
                throw namespace.resolveSPIException(ne, "");
            }
        }

        /**
         * Runs the whole search eagerly, buckets results per class, and sorts each bucket by
         * upper-cased key, so memory grows with the result count.
         */
        public SearchListChildrenEnumeration(
                        ObjectEntry parent,
                        DList classOrder,
                        String filter, int scope) throws SPIException
        {

            Vector allEnumData = new Vector(200, 200);

            // Entry's parent.
            parentEntry = parent;

            try
            {

                // Get unrooted name.
                String parentName = namespace.getUnrootedName(parent);

                // One map of entries per class name.
                HashMap parentHashMap;
                parentHashMap = new HashMap();

                // Class entry objects.
                HashMap classMap;

                ObjectEntry classEntry;

                // Parent object name.
                parser.parse(parentName);

                // Create the SearchConstraint.
                SearchControls searchCons = new SearchControls(
                                                    scope,
                                                    2000L,
                                                    0,
                                                    new String[0],
                                                    true,
                                                    false);

                // Use the DirContext.search() method.
                if (filterArgString != null)
        {
                    // Advanced filters are passed with their arguments so the provider substitutes
                    // them; the plain filter is used otherwise.
                    childEnumeration =
                        (rootObject.search("",
                                                                filterArgString,
                                                                filterArguments,
                                                                searchCons));
                }
        else
        {
                    childEnumeration = (rootObject.search("",
                                                                                               filter,
                                                                                               searchCons));
                }

                // Iterate through the class list creating a map for each class name
                for (int i = 0; i < classOrder.size(); i++)
          {

                    String className = (String)classOrder.at(i);
                    classMap = new HashMap();
                    parentHashMap.add(className, classMap);
                }

                // Sort out that pesky list.
                while (childEnumeration.hasMoreElements())
          {

                    // find the ObjectEntry for this item
                    classEntry = crackTheEntry(childEnumeration);

                    String className = classEntry.getObjectType().getName();

                    // Get the current classes map from the map of maps
                    classMap = (HashMap)parentHashMap.get(className);

                    // Single-level keys are the relative name; subtree keys are the full unrooted
                    // name, so equal leaf names in different containers stay distinct.
                    if (scope == SearchControls.ONELEVEL_SCOPE)
            {
                        // Keys are upper-cased for case-insensitive sorting. An equal key replaces
                        // the earlier entry, depending on the jgl HashMap duplicate policy.
                        classMap.add(classEntry.getName().toUpperCase(), classEntry);
                    }
          else
          {
                        classMap.add(namespace.getUnrootedName(classEntry).toUpperCase(), classEntry);
                    }
                }

                // now iterate through the classnames in the proper order and
                // build the entire sorted list to be diplayed.
                for (int i = 0; i < classOrder.size(); i++)
          {
                    String className = (String)classOrder.at(i);

                    classMap = (HashMap)parentHashMap.get(className);
                    Range range;

                    // sort the map by its keys
                    range = Sorting.iterSort(classMap, new LessString());
                    Enumeration parentRangeEnumeration;

                    // enumerate through all the sorted objects of this class
                    // and add them to the result vector
                    for (parentRangeEnumeration = range.begin; parentRangeEnumeration.hasMoreElements(); )
            {
                        // Sort order list item.
                        Pair pair = (Pair)parentRangeEnumeration.nextElement();

                        // Add the object to the return.
                        classEntry = (ObjectEntry)pair.second;
                        allEnumData.addElement(classEntry);
                    }
                }
                // The raw search enumeration is replaced by the sorted result; hasMoreElements
                // then walks this list.
                childEnumeration = allEnumData.elements();
            }
            catch (NamingException ne)
            {
                // Convert the naming failure into an SPIException.
                throw namespace.resolveSPIException(ne, "");
            }
        }
    }

    /**
     * An enumeration of listed children.
     */
    private final class ListChildrenEnumeration implements Enumeration
  {

        private ObjectEntry parentEntry;
        private Enumeration childEnumeration;

        public boolean hasMoreElements()
        {
            return childEnumeration.hasMoreElements();
        }

        public Object nextElement()
        {
            return next();
        }

        public ObjectEntry next()
        {

            if (childEnumeration.hasMoreElements())
            {
                return (ObjectEntry)childEnumeration.nextElement();
            }
            else
            {
                throw new NoSuchElementException();
            }
        }

        /**
         * An unresolvable base class leaves the type null instead of failing the listing.
         */
        private ObjectEntry crackTheEntry(Enumeration childEnum)
        {

            // Turn the next list result into an ObjectEntry.
            Object entry = childEnum.nextElement();
            ObjectType type = null;

            // Attempt to crack the object.
            if (entry instanceof NdsNameClassPair)
            {
                // Get parts.
                String name = ((NdsNameClassPair)entry).getName();
                String baseClass = ((NdsNameClassPair)entry).getObjectInfo().getBaseClass();
                int instanceFlag = ((NdsNameClassPair)entry).getObjectInfo().getObjectFlags();

                // Get the type.
                try
                {
                    type = namespace.getObjectType(parentEntry, baseClass);
                }
                catch (SPIException spie)
                {
                    // the type stays null
                }

                // Create the result.
                return new ObjectEntry(name, type, parentEntry, instanceFlag);
            }
            else
            {
                throw new UnexpectedErrorException();
            }
        }

        /**
         * Lists the parent once per allowed class and appends each class's entries sorted by
         * upper-cased name, keeping the class order.
         */
        public ListChildrenEnumeration(
                        ObjectEntry parent,
                        DList classOrder) throws SPIException
        {

            Vector allEnumData = new Vector(200, 200);

            parentEntry = parent;
            try
            {

                HashMap strongMap;

                // For each class in the classOrder just do a list of that class for the parent
                for (int i = 0; i < classOrder.size(); i++)
          {

                    String className = (String)classOrder.at(i);

                    // List the children of this class.
                    childEnumeration = (rootObject.list("", className, null));

                    // Sort that silly list.
                    if (childEnumeration.hasMoreElements())
            {
                        // For each different class to perform an list on sort into
                        // an enumeration of that class.
                        strongMap = new HashMap();
                        while (childEnumeration.hasMoreElements())
              {

                            // The sort value.
                            ObjectEntry strongEntry = crackTheEntry(childEnumeration);

                            // The strong sort key.
                            strongMap.add((strongEntry.getName()).toUpperCase(), strongEntry);
                        }

                        // The equivalent Enumeration for this group of class items
                        Range range;

                        range = Sorting.iterSort(strongMap, new LessString());
                        Enumeration parentRangeEnumeration;

                        // Add that returned list to the total result list
                        for (parentRangeEnumeration = range.begin; parentRangeEnumeration.hasMoreElements(); )
                {
                            Pair pair = (Pair)parentRangeEnumeration.nextElement();
                            ObjectEntry classEntry = (ObjectEntry)pair.second;
                            allEnumData.addElement(classEntry);
                        }
                    }
                }

                // turn the vector into an enumeration to return.
                childEnumeration = allEnumData.elements();
            }
            catch (NamingException ne)
            {
                // Convert the naming failure into an SPIException.
                throw namespace.resolveSPIException(ne, "");
            }
        }
    }

} // end ChildObjectEntryEnumerationImpl class
