package com.novell.admin.ns;

import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

/**
 * An result modifier which is useful for more advanced search filtering capabilities. 
 * This result modifier does not support hash-map oriented filters but instead allows
 * for complex (advanced) queries to be constructed.  For example, if a developer limits
 * an LDAP search by attributes "cn" and "givename" with the search term "jsm*", the 
 * resulting filter will look something like...
 *  <pre>(|(cn=jsm*)(givenname=jsm*))</pre>
 * To create an advanced result modifier would do something like...
 *  <pre>
 *   AdvancedResultModifier rm;
 *   // initialize the result modifier description
 *   rm = new AdvancedResultModifier("Advanced Filter Search", 
 *                                   ResultModifier.MATCH_ANY, 
 *                                   true);
 *   // set the advanced filter we want to use and the associated
 *   // arguments
 *   rm.setFilterString("(&(cn=%1)(|(ou=%2)(ou=%3)))");
 *   rm.setArguments(new Object[]{"jsm*", "Houston", "Chicago"});
 *  </pre>
 * When this result modifier is passed into an AdminNamespace getChildren method the 
 * resulting filter will become..
 * <pre>(&(cn=jsm*)(|(ou=Houson)(ou=Chicago)))</pre>
 * Arguments can be any supported object type for the namespace.
 */
public class AdvancedResultModifier extends ResultModifier {
	/**
	 * Serializable through ResultModifier; keep this value stable unless the serialized form
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Package-private fields, so other classes in this package can read them without the getters.
	 */
	String filterString;

    Object[] filterArguments;

    /**
     * Constructor with a name and the sub container search setting
     */
    public AdvancedResultModifier(String theName, boolean useSubContainers) {
        // This constructor does not set a match type or filter entry; set those as needed.
        super(theName);
		this.setSubContainerSearch(useSubContainers);
    }

    /**
     * Constructor with useful features
     * 
     * @param theName
     *            the name of this modifier
     * @param theMatchType
     *            sets how items are matched (normally MATCH_ANY)
     * @param useSubContainers
     *            set whether the search should also search the containers
     */
    public AdvancedResultModifier(String theName, int theMatchType,
            boolean useSubContainers) {
        // An empty filter entry is passed up because the real filter comes from filterString
        // through getComplexFilterString.
        super(theName, theMatchType, 0, new ResultModifierFilterEntry("",null), useSubContainers);
    }

    /**
     * Sets the full advanced filter to use
     */
    public void setFilterString(String filterString) {
        // Holds placeholders such as %1, which are replaced by getArguments()[0], and so on for
        // later numbers.
        this.filterString = filterString;
    }

    /**
     * Sets the arguments to use
     */
    public void setArguments(Object[] filterArguments) {
        this.filterArguments = filterArguments;
    }

	/**
	 * The namespace argument is ignored; the string is returned with its placeholders still in it,
	 * and the namespace fills them from getArguments().
	 */
	@Override
	public String getComplexFilterString(AdminNamespace namespace)
    {
        return filterString;
    }

    public Object[] getArguments() {
        // Returns the stored array itself, so changes by the caller show in this modifier.
        return this.filterArguments;
    }
}
