package com.novell.application.console.snapin;

/**
* Thrown by a snapin, handled by the framework
* The framework is responsible for detecting the exception
* posting messages to the MessageWindow
* and determining what additional action (if any) must take place to continue normal operations
*/
public class SnapinException extends Exception {
    /**
    * Indicates the relative impact of the error within the realm context of the console.
    */
    public static final int SEVERITY_ERROR = 0; // simple operation, no recovery necessary
    public static final int SEVERITY_WARN = 1; // additional alert for operation in progress -- operation will require modal behavior
    public static final int SEVERITY_SEVERE = 2; // console error situation -- all threads cancelled
    public static final int SEVERITY_FATAL = 3; // console must shutdown immediately

    /**
     * Stays SEVERITY_ERROR unless the six-argument constructor or setSeverity changes it.
     */
    protected int severity = SEVERITY_ERROR; // expected severity of the exception, default is error
    /**
    * Returns the severity assigned to the instance of the exception
    *   
    * @return The integer value representing the severity
    */
    public int getSeverity() { return severity; }

    protected String helpSetName = null; // possible name of the help set that was defined by the provider
    /**
    * Returns the name of the helpSetName - name of the help file, (without the .jar file extension)
    *
    * @return The name of the help file - null if not set.
    */
    public String getHelpSetName() { return helpSetName; }

    protected String helpID = null; // label of the target ho in the helpset
    /**
    * Returns the target help topic id associated with a SnapinException
    * If the helpTopicID is not set, this method returns null.
    * @return The target help topic (ToC) ID or null if not set.
    */
    public String getHelpID() { return helpID; }

    /**
    * Sets the severity of the exception.
    * @param Value int
    */
    public void setSeverity( int Value ) { severity = Value; }
    /**
    * Sets the name of the helpset document that will be used to assemble the helpset.
    * @param Value String
    */
    public void setHelpSetName( String Value ) { helpSetName = Value; }
    /**
    * Sets the help topic identification reference that will reside in the topic of contents within the referenced helpset document.
    * @param Value String
    */
    public void setHelpID( String Value ) { helpID = Value; }

    // the snapinException was fired (if true) or generated (if false)
    protected boolean reportFlag;
    /**
    * Sets the status of the reportedFlag
    * @param Value boolean
    */
    public void setReportFlag( boolean Value ) { reportFlag = Value; }

    /**
    * Determines the reported status of the snapinException
    *
    * @return boolean
    */
    public boolean getReportFlag() { return reportFlag; }

    /**
     * With no message the exception counts as not reported.
     */
    public SnapinException() {
        super();
        reportFlag = false;
    }
    /**
     * Supplying only a message marks the exception as reported.
     */
    public SnapinException(String s) {
        super(s);
        reportFlag = true;
    }
    /**
     * The flag is taken as given; the help set name and help ID stay null.
     */
    public SnapinException(String s, boolean r) {
        super(s);
        reportFlag = r;
    }
    public SnapinException(String s, boolean r, String hs) {
        super(s);
        reportFlag = r;
        helpSetName = hs;
    }
    public SnapinException(String s, boolean r, String hs, String hi) {
        super(s);
        reportFlag = r;
        helpSetName = hs;
        helpID = hi;
    }
    /**
     * Only this constructor sets the severity; no check is made that sev is one of the SEVERITY
     * constants.
     */
    public SnapinException(String s, boolean r, int sev, String hs, String hi ) { 
        super(s);
        reportFlag = r;
        severity = sev;
        helpSetName = hs;
        helpID = hi;
    }

}
