/*
 * Holds the per-attribute settings a UiHandler reads while writing JSP output: names, syntax, size
 * bounds, read-only, single-valued and mandatory flags, field prefix and action triggers. Either
 * constructor stores its inputs and then calls initHelperParams, which builds the JSP field name,
 * rights expression and XPath strings from those stored values. After construction the object is
 * only read through its getters.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.emframe.fw.FwUtils;

public class UiHandlerContext
{
	//
	// Constructor
	//
	// This constructor is for the original architecture
	public UiHandlerContext(AttributeDefinition attributeDefinition, String client, 
			     String id, boolean forceReadOnly, boolean forceSingleValued,
			     boolean forceMandatory)
	{
		// forceReadOnly and forceSingleValued are only starting values here: a read-only or
		// single-valued directory attribute turns them on below. m_id is set only by this
		// constructor.
		m_client = client;
		m_forceReadOnly = false;
		m_forceSingleValued = false;
		m_id = id;
		// Fixed prefix, so a handler built this way gets field names of the form eDir$target$
		// followed by the encoded name.
		m_fieldPrefix = "eDir$target";
		m_actionTriggers = null;
		m_forceMandatory = forceMandatory; 
		m_forceReadOnly = forceReadOnly;
		m_forceSingleValued = forceSingleValued;
		
		// Without an attribute definition, directory rights stay off and the name, syntax and
		// encoded name stay null. initHelperParams then yields a rights test of true and hides the
		// colon.
		if( attributeDefinition != null )
		{
			m_useDirectoryRights = true;
			m_syntaxName = attributeDefinition.getSyntax().getName();
			m_attributeName = attributeDefinition.getName();
			if( attributeDefinition.isReadOnly()) 
				m_forceReadOnly = true;
			if( attributeDefinition.isSingleValued())
			{
				m_forceSingleValued = true;
			}
			
			m_isSized = attributeDefinition.isSized();
			// Bounds are read only for sized attributes; otherwise both stay 0.
			if( m_isSized )
			{
				m_lowerBound = attributeDefinition.getLowerBound();
				m_upperBound = attributeDefinition.getUpperBound();
			}
			m_isSingleValued = attributeDefinition.isSingleValued();
			m_encodedAttributeName = FwUtils.getSafeName( m_attributeName );
		}
		// Must run last, as it reads the prefix, encoded name and rights flag set above.
		initHelperParams(false);
	}
		
	//
	// Constructor
	//
	// This constructor is for the a parameterized UiHandler
	public UiHandlerContext(String attrName, String safeAttrName, String syntaxName,
				String client, boolean forceReadOnly, 
				boolean forceSingleValued, boolean isSized, long upperBound, long lowerBound,
				boolean useDirectoryRights, String fieldPrefix, UiHandlerActionTrigger []actionTriggers,
				boolean forceMandatory)
	{
		// Stores every value as given, with no checks; m_id and m_isSingleValued keep their
		// defaults of null and false. upperBound comes before lowerBound in the parameter list.
		m_syntaxName = syntaxName;
		m_attributeName = attrName;
		m_client = client;
		m_forceReadOnly = forceReadOnly;
		m_forceSingleValued = forceSingleValued;
		m_encodedAttributeName = safeAttrName;
		m_isSized = isSized;
	 	m_upperBound = upperBound;
 		m_lowerBound = lowerBound;
		m_useDirectoryRights = useDirectoryRights; 
		m_fieldPrefix = fieldPrefix;
		m_actionTriggers = actionTriggers;
		m_forceMandatory = forceMandatory; 
		initHelperParams(true);
	}
	
	/**
	 * Example: prefix eDir$target and encoded name Title give field name eDir$target$Title and
	 * rights expression edasRights.target.Title.writeable, plus a DISABLED marker that appears
	 * when that expression is false. Without directory rights the expression is the literal true
	 * and the marker is empty.
	 */
	private void initHelperParams(boolean isDMI)
	{
		m_eDasName = m_fieldPrefix + "$" + m_encodedAttributeName;
		
		if (m_useDirectoryRights)
		{
			m_eDasRights = "edasRights.target." + m_encodedAttributeName + ".writeable";
			m_eDasRightsStandard = "<c:if test=\"${!" + m_eDasRights + "}\">DISABLED</c:if>";
		}
		else
		{
			m_eDasRights = "true";
			m_eDasRightsStandard = "";
		}
		
		// A null encoded name means there is no label text, so the colon after the label is hidden
		// as well.
		m_hideColon = (m_encodedAttributeName == null);
		m_xPathValue = "$edasXml/edas/" + m_encodedAttributeName + "/value";
		m_xPathSet = "$edasXml/edas/" + m_encodedAttributeName;
		m_firstValue = "<x:out select=\"" + m_xPathValue + "\"/>";
	}
	
	public boolean useDirectoryRights()
	{
		return m_useDirectoryRights;
	}
	
	public UiHandlerActionTrigger []getActionTriggers()
	{
		return m_actionTriggers;
	}
	
	public long getLowerBound()
	{
		return m_lowerBound;
	}

	public boolean isForceReadOnly()
	{
		return m_forceReadOnly;
	}

	public boolean isForceSingleValued()
	{
		return m_forceSingleValued;
	}
	
	public boolean isSized()
	{
		return m_isSized;
	}
	
	public long getUpperBound()
	{
		return m_upperBound;
	}

	public String getAttributeName()
	{
		return m_attributeName;
	}
	
	public String getSyntaxName()
	{
		return m_syntaxName;
	}
	
	public String getClient()
	{
		return m_client;
	}
	
	public String getEncodedAttributeName()
	{
		return m_encodedAttributeName;
	}

	public String getId()
	{
		return m_id;
	}
	
	public boolean isForceMandatory()
	{
		return m_forceMandatory;
	}
		
	public String getFieldPrefix()
	{
		return m_fieldPrefix;
	}

	public String geteDasRights() {
		return m_eDasRights;
	}

	public String geteDasRightsStandard() {
		return m_eDasRightsStandard;
	}

	public String geteDasName() {
		return m_eDasName;
	}

	public String getxPathValue() {
		return m_xPathValue;
	}
	
	public String getxPathSet() {
		return m_xPathSet;
	}
	
	public String getFirstValue() {
		return m_firstValue;
	}

	public boolean isHideColon() {
		return m_hideColon;
	}

	public boolean isSingleValued() {
		return m_isSingleValued;
	}

	//
	// Member data
	//
	protected String m_syntaxName = null;
	protected String m_attributeName = null;
	protected String m_client = null;
	protected String m_encodedAttributeName = null;
	protected boolean m_forceReadOnly = false;
	protected boolean m_forceSingleValued = false;
	protected boolean m_forceMandatory = false;
	protected boolean m_isSingleValued = false;
	boolean m_isSized = false;
 	long m_upperBound = 0;
 	long m_lowerBound = 0;
	private String m_id = null;
	private boolean m_useDirectoryRights = false;
	private String m_fieldPrefix = null;
	private UiHandlerActionTrigger []m_actionTriggers = null;

	// Some data we create automatically:
	protected String m_eDasRights = null;
	protected String m_eDasRightsStandard = null;
	protected String m_eDasName = null;
	protected String m_xPathValue = null;
	protected String m_xPathSet = null;
	protected String m_firstValue = null;
	private boolean m_hideColon = false;
}
