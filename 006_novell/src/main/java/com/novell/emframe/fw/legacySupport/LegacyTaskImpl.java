/*
 * Adapts the gadget-instance base class to the task methods that legacy tasks call. The task ID is
 * the gadget instance ID, the UI page is the module stylesheet, and the document is built lazily
 * on first use.
 */
package com.novell.emframe.fw.legacySupport;

import com.novell.nps.gadgetManager.BaseGadgetInstance;

import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Document;

/**
 * Base gadget instance providing the task methods used by legacy tasks.
 */
public abstract class LegacyTaskImpl extends BaseGadgetInstance
{
    public void setUIPage(String uiPage) {
    	setModuleStylesheet(uiPage);
    }

    public String getTaskId()
    {
        return getGadgetInstanceID();
    }

    public Map getRepeatParams()
    {
        return super.getRepeatParams();
    }

    /**
     * Get the Module Stylesheet path
     */
    public String getUIPage()
    {
        return m_moduleStylesheet;
    }
	public Document getDocument() {
		// Builds the document from the root node name on first access, so later calls return that
		// same document.
		if (null == m_doc) {
			createDocument(this.getRootNodeName());
		}
		return m_doc;
	}

    public Properties getJSPDataObjectOrNull() {
    	return m_JSPDataObject;
    }

    public void setRepeatable(boolean repeat) {
    	repeatable = repeat;
    }
    public LegacyTaskInfo getLegacyTaskInfo()
	{
    	return getGadgetAssignment();
	}
}
