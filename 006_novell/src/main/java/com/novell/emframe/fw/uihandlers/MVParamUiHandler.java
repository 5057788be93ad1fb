/*
 * Abstract base for controls that pick from a fixed list, kept as two parallel arrays of values
 * and display texts. The list comes from setAvailableValues or from a values parameter, whose
 * trimmed value children fill both arrays with the same text; both arrays stay null until one of
 * these runs.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

public abstract class MVParamUiHandler extends UiHandler
{
	public void setAvailableValues(String availableValues[], String availableValuesText[])
	{
		m_availableValues = availableValues;
		m_availableValuesText = availableValuesText;
	}

	public void processParam(org.jdom.Element element)
	{
		if (element.getAttributeValue("name").equals("values"))
		{
			java.util.List list = element.getChildren("value");
			m_availableValues = new String[list.size()];
			m_availableValuesText = new String[list.size()];

			int i = 0;

			for (java.util.Iterator iter2 = list.iterator(); iter2.hasNext();)
			{
				org.jdom.Element value = (org.jdom.Element)iter2.next();
				m_availableValues[i] = value.getTextTrim();
				m_availableValuesText[i] = value.getTextTrim();
				i++;
			}
		}

		// Every parameter, the values one included, is still passed on to the base class.
		super.processParam(element);
	}

	String m_availableValues[] = null;
	String m_availableValuesText[] = null;
}
