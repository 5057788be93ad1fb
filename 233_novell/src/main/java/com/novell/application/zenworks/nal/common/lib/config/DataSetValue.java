package com.novell.application.zenworks.nal.common.lib.config;

/**
 * DataSetValue contains an interface attribute name, syntax, and multi-value
 * indicator for use in communicating between the calling scripts 
 * AWT implementation and the controller's attribute name / value 
 * base and retrieval methods. It mates to a specific DataSetAttribute object, 
 * enabling the passing of either the name of a new attribute before
 * it can be pushed to the DataSource and to signal that an attribute
 * is desired when getValue is to be called.
 * <p>
 * The data type to the data object depends on the DataSetAttribute's syntax id and
 * multi-valued setting:
 * <pre>
 * <ul>
 * <table border = 1 width = 100%>
 * <tr><td>DataSetValue Type</td><td>Syntax Id</td><td>Multi-Valued</td><td>Comment</td></tr>
 * <tr><td>byte []</td><td>7</td><td>false</td><td>Single value blob</td></tr>
 * <tr><td>byte [][]</td><td>7</td><td>true</td><td>Multi-valued blob</td></tr>
 * <tr><td>Boolean</td><td>2</td><td>false</td><td>Single value boolean</td></tr>
 * <tr><td>Integer</td><td>0</td><td>false</td><td>Single value integer</td></tr>
 * <tr><td>Long</td><td>1</td><td>false</td><td>Single value long integer</td></tr>
 * <tr><td>String</td><td>3</td><td>false</td><td>Single value string</td></tr>
 * <tr><td>String</td><td>4</td><td>false</td><td>Single value locale sting</td></tr>
 * <tr><td>TypedName</td><td>5</td><td>false</td><td>Single value typed name representation</td></tr>
 * <tr><td>String</td><td>9</td><td>false</td><td>Single value case exact string</td></tr>
 * <tr><td>Vector, containing elements from above</td><td>all of the above except 7</td>
 * <td>true</td><td>Multi-valued values, one for each vector element</td></tr>
 * </table>
 * </ul>
 * </pre>
 */
public class DataSetValue
{

	/**
	 * Constructs a new DataSetValue object.
	 * 
	 * @param attribute		The DataSetAttribute
	 * @param obj			The object containing the data
	 */
	public DataSetValue (DataSetAttribute attribute, Object obj)
	{
		m_attribute = attribute;
		m_data = obj;
	}

	/**
	 * Retrieves the Data.
	 * 
	 * @return		The data for this attribute
	 */
	public Object getData () { return m_data; }

	/**
	 * Retrieves the attribute name for this DataSetValue.
	 * 
	 * @return		The attribute name
	 */
	public String getAttributeName () { return m_attribute.getAttributeName(); }

	/**
	 * Retrieves the syntax Id for this DataSetValue.
	 * 
	 * @return		The syntax Id for this attribute
	 */
	public int getSyntaxId () { return m_attribute.getSyntaxId(); }

	/**
	 * Retrieves the multiValued for this DataSetValue.
	 * 
	 * @return		Returns the multiValued for this DataSetValue
	 */
	public boolean isMultiValued () { return m_attribute.isMultiValued(); }

	/**
	 * Retrieves the DataSetAttribute for this object.
	 * 
	 * @return		The DataSetAttribute
	 */
	public DataSetAttribute getAttribute () { return m_attribute; }

	/**
	 * Attribute name, syntaxId and multi-valued setting.
	 */
	private DataSetAttribute m_attribute;

	/**
	 * Data
	 */
	private Object m_data;
}
