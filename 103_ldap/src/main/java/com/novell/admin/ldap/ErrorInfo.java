/*
 * Collects the outcome of a save. setError resolves title and message keys through
 * LDAPUtil.getString and formats the message; setQuestion formats a question. Callers test
 * isErrorSet or isQuestionSet before reading the texts. Setting one kind does not clear the other,
 * and a later call replaces the earlier texts.
 */
package com.novell.admin.ldap;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

/**
 * What a save of the LDAP Server page ran into: an error (its title and message, localized from
 * templates.LDAPResources), or a question the user must answer before the save goes on.
 */
public class ErrorInfo
{
    /**
     * The context every key lookup goes through.
     */
    private TaskContext m_context;
    private String m_errorTitle = null;
    private String m_errorMsg = null;
    private String m_question = null;

    /** props: the page's result strings, which the page itself gives the question. */
    public ErrorInfo(TaskContext context, Properties props)
    {
        m_context = context;
    }

    public void setError(String titleKey, String msgKey)
    {
        // The message is formatted with a single null argument.
        setError(titleKey, msgKey, null);
    }

    /** The error of the given title and message keys, the message formatted with arg. */
    public void setError(String titleKey, String msgKey, String arg)
    {
        m_errorTitle = LDAPUtil.getString(titleKey, m_context);
        m_errorMsg = eMFrameUtils.formatMessage(LDAPUtil.getString(msgKey, m_context), new Object[] {arg});
    }

    /** The question of the given key, formatted with args. */
    public void setQuestion(String questionKey, Object[] args)
    {
        m_question = eMFrameUtils.formatMessage(LDAPUtil.getString(questionKey, m_context), args);
    }

    public boolean isErrorSet()
    {
        // Tests only the title; setError is the only writer and always sets title and message
        // together.
        return m_errorTitle != null;
    }

    public boolean isQuestionSet()
    {
        return m_question != null;
    }

    public String getErrorTitle()
    {
        return m_errorTitle;
    }

    public String getErrorMsg()
    {
        return m_errorMsg;
    }

    public String getQuestionString()
    {
        return m_question;
    }
}
