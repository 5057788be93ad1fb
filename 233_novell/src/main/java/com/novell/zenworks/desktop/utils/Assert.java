package com.novell.zenworks.desktop.utils;

// -----------------------------------------------------------------------------
// Title : Assert.java
// <p/>
// Description:
//              This class reads Desktop.ini and if Common section has
//              "Debug" value to true, make debug variable to true. This debug
//              variable is used by all the debugStatment function. If the variable is
//              true print the statement.
// -----------------------------------------------------------------------------
public class Assert {

    /**
     * Both names fall back to "Undefined" only in the constructors that set them that way; if the
     * ini read throws first, they stay null.
     */
    String moduleName, methodName;
    boolean debug = false;   // as a defualt debug will be set to false

    public Assert() {
        try {
            // Every instance opens and parses Desktop.ini again, relative to the working
            // directory; IniFile creates the file if it is absent.
            IniFile inifile = new IniFile("Desktop.ini");
            String st = inifile.getValue("Common", "Debug");
            moduleName = "Undefined";
            methodName = "Undefined";
            // Only the exact lowercase string "true" turns debugging on; a missing key yields ""
            // and leaves it off.
            if (st.equals("true"))
                debug = true;
        }

        catch (Exception e) {
            System.out.println("Error in opening Desktop.ini");
        }

    }

    public Assert(String moduleName, String methodName) {
        try {
            // The names are assigned only after the ini read succeeds, so a failure here leaves
            // both null.
            IniFile inifile = new IniFile("Desktop.ini");
            String st = inifile.getValue("Common", "Debug");
            this.moduleName = moduleName;
            this.methodName = methodName;
            if (st.equals("true"))
                debug = true;
        }

        catch (Exception e) {
            System.out.println("Error in opening Desktop.ini");
        }
    }

    public Assert(String moduleName) {
        try {
            IniFile inifile = new IniFile("Desktop.ini");
            String st = inifile.getValue("Common", "Debug");
            this.moduleName = moduleName;
            methodName = "Undefined";
            if (st.equals("true"))
                debug = true;
        }

        catch (Exception e) {
            System.out.println("Error in opening Desktop.ini");
        }


    }

    public void debugStatement(String st) {
        if (debug)
            System.out.println("Debug -" + moduleName + ": " + methodName + ":" + st);

    }

    /**
     * The methodName parameter shadows the field for this one message only.
     */
    public void debugStatement(String methodName, String st) {
        if (debug)
            System.out.println("Debug -" + moduleName + ": " + methodName + ":" + st);

    }
}
