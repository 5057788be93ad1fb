package com.novell.nps.debug;

import com.novell.nps.event.DefaultPortalEventImpl;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class is responsible for handling the data for a single debug message
 * emitted from within the Portal.
 *
 */
public class DebugLogEvent extends DefaultPortalEventImpl {
    /**
     * Default level used when no other value has been set; the constructor always overwrites it.
     */
    protected int       debugLevel   = 2;
    /**
     * Kept when a null source tag is passed, so getSourceTag never returns null.
     */
    protected String    sourceTag    = "Unknown";
    protected String    debugMessage = null;
    protected Throwable exception    = null;

    /**
     * Constructor - construct this class out of debug log message event data
     * @param debugLevel The debug level at which this message was emitted
     * @param sourceTag The tag which indicates the source of the message
     * @param debugMessage The debug message
     * @param exception The exception associated with this message; may be null.
     */
    public DebugLogEvent(int debugLevel, String sourceTag, String debugMessage, java.lang.Throwable exception) {
        this.setDebugLevel(debugLevel);
        this.setSourceTag(sourceTag);
        this.setDebugMessage(debugMessage);
        this.setException(exception);
    }

    /**
     * Stores the debug level at which this message was emitted
     * @param debugLevel The debug level at which this message was emitted
     */
    public void setDebugLevel(int debugLevel) {
        this.debugLevel = debugLevel;
    }

    /**
     * Stores the tag which indicates the source of this message
     * @param sourceTag The tag which indicates the source of this message
     */
    public void setSourceTag(String sourceTag) {
        // A null tag leaves the current value in place instead of clearing it.
        if (sourceTag != null) {
            this.sourceTag = sourceTag;
        }
    }

    /**
     * Stores the debug message
     * @param debugMessage The debug message
     */
    public void setDebugMessage(String debugMessage) {
        // A null message is ignored, so once set the message cannot be cleared through this
        // setter.
        if (debugMessage != null) {
            this.debugMessage = debugMessage;
        }
    }

    /**
     * Stores the exception associated with this message; this may be null.
     * @param exception The exception associated with this message.
     */
    public void setException(java.lang.Throwable exception) {
        // A null exception is ignored, so an exception once stored stays attached to this event.
        if (exception != null) {
            this.exception = exception;
        }
    }

    /**
     * Retrieve the debug level at which this message was emitted
     * @return The debug level at which this message was emitted
     */
    public int getDebugLevel() {
        return this.debugLevel;
    }

    /**
     * Retrieve the tag which indicates the source of this message
     * @return The tag which indicates the source of this message
     */
    public String getSourceTag() {
        return this.sourceTag;
    }

    /**
     * Get a formated time stamp, MM/DD/YY [HH:MM:SS.mmm]
     *
     * @return String the time stamp
     */
    public String getTimeTag() {
        // form a time stamp
        Date dt = new Date(this.getTimeStamp());
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe. Example output: "03/07/05 [14:02:09.045]  " with two trailing spaces. With
        // no timestamp set the base class returns 0, giving the epoch in the local time zone.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy [HH:mm:ss.SSS]  ");
        return df.format(dt);
    }

    /**
     * Retrieve the debug message
     * @return The debug message
     */
    public String getDebugMessage() {
        return this.debugMessage;
    }

    /**
     * Retrieve the exception associated with this message
     * @return The exception associated with this message or null if no
     * exception is associated with this message.
     */
    public java.lang.Throwable getException() {
        return this.exception;
    }

    /**
     * Convert this DebugLogEvent to the human-readable string format
     * @return The human-redable string format of this debug log message event
     *
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The message and the exception text are joined with no separator, and either may be
        // absent, giving an empty string.
        if (this.debugMessage != null) {
            sb.append(this.debugMessage);
        }
        if (this.exception != null) {
            // getLocalizedMessage may return null, in which case the text "null" is appended.
            sb.append(this.exception.getLocalizedMessage());
        }
        return sb.toString();
    }

    /**
     * Convert this DebugLogEvent to the XML format
     * @return The XML format of this debug log message event
     */
    public String toXML() {
        StringBuffer sb = new StringBuffer();
        sb.append("<");
        sb.append(XML_TAG);

        // The tag is written into the attribute without escaping, so a quote character in it ends
        // the attribute early.
        sb.append(" sourceTag=\""); sb.append(this.sourceTag); sb.append("\"");
        sb.append("><![CDATA[");
        // CDATA is not escaped either; message text containing "]]>" ends the section early.
        sb.append(this.toString());
        sb.append("]]>");

        sb.append("</");
        sb.append(XML_TAG);
        sb.append(">");

        return sb.toString();
    }

    /**
     * The XML tag describing the debug log messag event
     */
    public static final String XML_TAG = "DebugLogEvent";
}
