package com.novell.application.zenworks.nal.common.lib.config;

/**
 * DataSetAttribute contains values for 
 * communicating an interface attribute name, syntax, and multi-value
 * indicator for use in communicating between the calling scripts 
 * AWT implementation and the controller's attribute name / value 
 * base and retrieval methods. It mates to a specific DataSetValue object, 
 * enabling the passing of either the name of a new attribute before
 * it can be pushed to the DataSource and to signal that an attribute
 * is desired when getValue is to be called.
 */
public class DataSetAttribute
{
	/**
	 * Constructs a new DataSetAttribute object.
	 * 
	 * @param attrName 			The string name of the attribute
	 * @param attrSyntaxId 		The attribute syntax
	 * @param isMultiValued 	Whether this attribute is multi-valued
	 */
	public DataSetAttribute (String attrName, int attrSyntaxId, boolean isMultiValued)
	{
		// Syntax ids follow the list in DataSet: 0 integer through 11 input stream.
		m_attributeName = attrName;
		m_syntaxId = attrSyntaxId;
		m_multiValued = isMultiValued;
	}

	/**
	 * Retrieves the attribute name
	 * 
	 * @return The string attribute name
	 */
	public String getAttributeName () { return m_attributeName; }

	/**
	 * Retrieves the current syntaxId for this attribute
	 * 
	 * @return The syntax Id as an integer
	 */
	public int getSyntaxId () { return m_syntaxId; }

	/**
	 * Returns whether this attribute is multi-valued.
	 * 
	 * @return		True if this is a multi-valued attribute, false otherwise
	 */
	public boolean isMultiValued () { return m_multiValued; }

	/**
	 * The attribute name.
	 */
	private String m_attributeName;

	/**
	 * The attribute syntax type.
	 */
	private int m_syntaxId;

	/**
	 * The flag to indicate if there are multiple values.
	 */
	private boolean m_multiValued;
}
