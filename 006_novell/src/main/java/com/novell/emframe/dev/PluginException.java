package com.novell.emframe.dev;

/**
 * Interface class used by tasks (and future pages) to throw
 * exceptions that are passed as results strings instead of error page
 */
public class PluginException extends java.lang.Exception
{
    private static final long serialVersionUID = 1L; 

    /// data members exposed through the getter methods.
    private String m_header = null, m_body = null, m_subText = null;
    /**
     * Only the one-argument constructors set this, so getMessage uses the cause's message only for
     * those.
     */
    private Throwable m_throwable = null;
    private int m_errorCode = 0;
    /**
     * Defaults to true; only the boolean constructors can turn it off.
     */
    private boolean m_rewriteURLs = true;

    /// common initialization method for the constructors
    private void initPluginException(String header, String body, String subText, Throwable rootCause, int errorCode, boolean rewriteURLs)
    { m_header = header; m_body = body; m_subText = subText; m_throwable = rootCause; m_errorCode = errorCode; m_rewriteURLs = rewriteURLs; }

    public PluginException(String header, String body, String subText)
    { initPluginException( header, body, subText, null, 0, true ); }

    /**
     * The cause goes to getCause() but not to m_throwable, so getMessage still uses body and
     * subText.
     */
    public PluginException(String header, String body, String subText, Throwable cause)
    { super( cause ); initPluginException( header, body, subText, null, 0, true ); }

    public PluginException(String header, String body)
    { initPluginException( header, body, null, null, 0, true ); }

    public PluginException(String header, String body, Throwable cause)
    { super( cause ); initPluginException( header, body, null, null, 0, true ); }

    /** parms equivalent to others, just interprets the rewriteURLs literal for you
     */
    public PluginException(String header, String body, boolean rewriteURLs)
    { initPluginException( header, body, null, null, 0, rewriteURLs); }

    public PluginException(String header, String body, boolean rewriteURLs, Throwable cause)
    { super( cause ); initPluginException( header, body, null, null, 0, rewriteURLs ); }

    public PluginException(String header, String body, int errorCode)
    { initPluginException( header, body, null, null, errorCode, true ); }

    public PluginException(String header, String body, int errorCode, Throwable cause)
    { super( cause ); initPluginException( header, body, null, null, errorCode, true ); }

    /**
     * Here the cause also becomes the message source and what getException returns.
     */
    public PluginException(Exception rootExceptionCause)
    { super( rootExceptionCause ); initPluginException( null, null, null, rootExceptionCause, 0, true ); }

    public PluginException(Throwable rootCause) 
    { super( rootCause ); initPluginException( null, null, null, rootCause, 0, true ); }

    /// Getter methods.

    /** Return the header string as passed in the constructor.
     *
     * @return the header string as passed into the constructor.
     */
    public String getHeader() { return m_header; }

    /** Return the rewriteURLs literal that was set in the
     * PluginException constructor. When set to true, this indicates
     * that the HTML content of the body and/or subtext in this
     * exception must have relative URLs re-written as full URLs
     * when displayed. Defaults to true where not specified.
     *
     * @return true if the HTML strings in this exception's text may
     * contain relative URLs and need them re-written in absolute form
     * when displayed; false if the information in the exception is
     * known to not need this processing.
     */
    public boolean getRewriteURLs() { return m_rewriteURLs; }

    /** Return the body string as passed in the constructor.
     *
     * @return the body string as passed into the constructor.
     */
    public String getBody() { return m_body; }

    /**
     * return the subText string as passed in the constructor.
     *
     * @return the subText string as passed into the constructor.
     */
    public String getBoldText() { return m_subText; }

    /** return the getMessage generated from the Exception data
     * members. If a root cause was stored as a Throwable, its
     * getMessage() is used. Else, if no subText was supplied in the
     * constructor, the body is returned, else the body is formatted
     * with the subText as substitution argument.
     *
     * @return the String description of the exception.
     */
    public String getMessage()
    {
        if ( m_throwable != null )
            return m_throwable.getMessage();
        // With subText set, the body is used as a format pattern whose first argument is the
        // subText.
        if ( m_subText == null )
            return m_body;
        else
            return eMFrameUtils.formatMessage(m_body, new String[] {m_subText});
    }

    // same thing.
    public String getLocalizedMessage() { return getMessage(); }

    /** Return an Exception representing the stored root cause.
     * If the root cause is an Exception it is returned as is,
     * otherwise it is wrapped in a new Exception.
     *
     * @return an Exception representing the root cause, or null if
     * no root cause was stored.
     */
    public Exception getException()
    {
        // no stored root cause, just return null.
        if(m_throwable == null)
            return null;

        // Non-Exception causes such as Errors are wrapped so callers always get an Exception.
        if (m_throwable instanceof Exception)
            return (Exception) m_throwable;
        else
            return new Exception(m_throwable.toString(), m_throwable);
    }

    /**
     * Returns the errorCode parameter passed to the constructor.
     *
     * @return the errorCode parameter passed to the constructor; else it returns 0.
     */
    public int getErrorCode() { return m_errorCode; }
}
