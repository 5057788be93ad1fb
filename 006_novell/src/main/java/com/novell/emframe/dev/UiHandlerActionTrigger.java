/*
 * Links an event trigger to the field and the action it runs, as three strings set once in the
 * constructor. The getters only return them.
 */
package com.novell.emframe.dev;

/**
 * On the event trigger of a field, the action targetAction is run on the field targetField.
 */
public class UiHandlerActionTrigger
{
    private String m_trigger;
    private String m_targetField;
    private String m_targetAction;

    public UiHandlerActionTrigger(String trigger, String targetField, String targetAction)
    {
        m_trigger = trigger;
        m_targetField = targetField;
        m_targetAction = targetAction;
    }

    public String getTrigger()
    {
        return m_trigger;
    }

    public String getTargetField()
    {
        return m_targetField;
    }

    public String getTargetAction()
    {
        return m_targetAction;
    }
}
