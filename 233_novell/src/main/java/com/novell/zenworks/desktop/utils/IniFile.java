package com.novell.zenworks.desktop.utils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

// INI file most often specifies properties as shown below:
// Key = value

public class IniFile {

    /**
     * Raw trimmed lines, kept in order for writing back; subjects, variables and values run in
     * parallel and are indexed by subject position.
     */
    protected Vector lines;
    protected Vector subjects;
    protected Vector variables;
    protected Vector values;
    protected String fileName;
    protected boolean saveOnChange = false;
    private boolean loaded = false;

    public IniFile(String fName) {
        this(fName, false);
    }

    public IniFile(String fName, boolean save) {
        saveOnChange = save;
        fileName = fName;

        // Does the file exist?
        if (!new File(fName).exists()) {

            // No. Create it.
            if (!createFile()) {
                // If the file cannot be created, the vectors stay null, and every later lookup
                // throws NullPointerException.
                return;
            }
        }

        // Read entries from the file
        loadFile();

        // Parse entries out of the lines
        parseLines();
    }


    // Read entries from the .ini file
    public void loadFile() {

        // Create or reallocate the container
        loaded = false;
        lines = new Vector();
        subjects = new Vector();
        variables = new Vector();
        values = new Vector();

        try {

            BufferedReader dis = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
            String line = "";

            while ((line = dis.readLine()) != null) {
                // Lines are trimmed, so spaces around [subject] do not matter; spaces around
                // "=" are trimmed when the assignment is parsed.
                lines.addElement(line.trim());
            }

            dis.close();
            loaded = true;
        }
        catch (IOException e) {
            System.out.println("IniFile load failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Create a blank .ini file
    protected boolean createFile() {

        try {
            DataOutputStream dos = new DataOutputStream(new FileOutputStream(fileName));

            dos.writeBytes(";INI File: " + fileName + System.getProperty("line.separator"));

            dos.close();
            return true;
        }
        catch (IOException e) {
            System.out.println("IniFile create failed: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    // Parse the lines of .ini info into subjects and variables
    //  o Everything within a "[]" is considered a subject
    //  o Everything after a subject header that contains "=" is a
    //    variable/value assignment
    public void parseLines() {

        String subject = null;

        for (int i = 0; i < lines.size(); i++) {

            String line = (String) lines.elementAt(i);

            if (isaSubject(line)) {
                // Assignments before the first subject see a null subject, and addValue drops
                // them.
                subject = line.substring(1, line.length() - 1);
            }
            else if (isanAssignment(line)) {
                addAssignment(subject, line);
            }
        }
    }

    // Parse a variable/value line
    protected boolean addAssignment(final String subject,
                                    final String line) {

        // Splits at the first "=", so "a=b=c" gives variable "a" and value "b=c".
        int position = line.indexOf("=");
        String variable = line.substring(0, position).trim();
        String value = line.substring(position + 1, line.length()).trim();

        // Empty keys or values read from the file are dropped, though setValue may store an empty
        // value.
        if ((value.length() != 0) && (variable.length() != 0)) {
            return (addValue(subject, variable, value, false));
        }
        return (false);
    }

    // Add a variable/value to the vector
    public boolean setValue(final String subject,
                            final String variable,
                            final String value) {

        boolean ret = addValue(subject, variable, value, true);
        if (saveOnChange) {
            saveFile();
        }
        return (ret);
    }

    // Add a variable/value to the vector
    protected boolean addValue(final String subject,
                               final String variable,
                               final String value,
                               final boolean save) {

        if ((subject == null) || (subject.length() == 0)) {
            return (false);
        }

        if ((variable == null) || (variable.length() == 0)) {
            return (false);
        }

        // A duplicate key keeps its first position, and the later value wins.
        if (!subjects.contains(subject)) {
            subjects.addElement(subject);
            variables.addElement(new Vector());
            values.addElement(new Vector());
        }

        int pos = subjects.indexOf(subject);
        Vector v = (Vector) variables.elementAt(pos);
        Vector l = (Vector) values.elementAt(pos);

        if (!v.contains(variable)) {
            v.addElement(variable);
            l.addElement(value);
        }

        // Set for display
        l.setElementAt(value, v.indexOf(variable));

        if (save) {
            setLine(subject, variable, value);
        }

        return (true);
    }

    // A valid subject line?
    protected boolean isaSubject(final String line) {

        if (line.startsWith("[") && line.endsWith("]")) {
            return (true);
        }
        return (false);
    }

    // Set a string of format "variable=value" in the lines
    protected void setLine(final String subject,
                           final String variable,
                           final String value) {

        // Handle both existent and non-existent subject
        int nSubjectPos = findSubjectLine(subject);
        if (nSubjectPos == -1) {
            addSubjectLine(subject);
            nSubjectPos = lines.size() - 1;
        }

        // Insertion goes right after the last assignment of the subject, ahead of any trailing
        // comments or blank lines.
        int end = endOfSubject(nSubjectPos);
        int assignmentLine = findAssignmentBetween(variable, nSubjectPos, end);

        // Handle both existent and non-existent assignment
        if (assignmentLine == -1) {
            lines.insertElementAt(variable + "=" + value, end);
            return;
        }

        // now set
        lines.setElementAt(variable + "=" + value, assignmentLine);
    }

    protected int findAssignmentLine(String subject, String variable) {

        int nSubjectPos = findSubjectLine(subject);

        return (findAssignmentBetween(variable, nSubjectPos, endOfSubject(nSubjectPos)));
    }

    protected int findAssignmentBetween(final String variable,
                                        final int firstLine,
                                        final int lastLine) {
        // Matches the text before the first "=", ignoring spaces around it.
        for (int i = firstLine; i < lastLine; i++) {
            String line = (String) lines.elementAt(i);
            int position = line.indexOf("=");
            if ((position != -1) && line.substring(0, position).trim().equals(variable)) {
                return (i);
            }
        }
        return (-1);
    }

    protected void addSubjectLine(String subject) {
        lines.addElement("[" + subject + "]");
    }

    // Find the subject's index in the vector
    protected int findSubjectLine(String subject) {

        String s = "[" + subject + "]";

        for (int i = 0; i < lines.size(); i++) {
            if (s.equals((String) lines.elementAt(i))) {
                return (i);
            }
        }
        return (-1);
    }

    // Find the end of a subject: the line after its last assignment before the next subject
    protected int endOfSubject(final int beginning) {

        // endOfSubject(-1) returns 0 after scanning from line 0, so callers with an unknown
        // subject get a range starting at -1.
        int ret = beginning + 1;
        if (beginning >= lines.size()) {
            return (lines.size());
        }

        for (int i = beginning + 1; i < lines.size(); i++) {
            if (isanAssignment((String) lines.elementAt(i))) {
                // Comment or blank lines between assignments stay inside the range; the range
                // stops after the last assignment.
                ret = i + 1;
            }
            if (isaSubject((String) lines.elementAt(i))) {
                return (ret);
            }
        }
        return (ret);
    }

    // A valid assignment within a line?
    protected boolean isanAssignment(final String line) {

        if ((line.indexOf("=") != -1) && !line.startsWith(";")) {
            return true;
        }
        return false;
    }

    public Vector getLines() {
        return ((Vector) lines.clone());
    }

    // Get the list of variables under a subject
    public String[] getVariables(final String subject) {

        int index = subjects.indexOf(subject);
        if (index != -1) {
            Vector v = (Vector) variables.elementAt(index);
            String aRet[] = new String[v.size()];
            v.copyInto(aRet);
            return aRet;
        }
        return (new String[0]);
    }

    // Get the list of subjects
    public String[] getSubjects() {

        String aRet[] = new String[subjects.size()];
        subjects.copyInto(aRet);
        return (aRet);
    }

    // Return a value for a variable
    public String getValue(final String subject, final String variable) {

        int index = subjects.indexOf(subject);

        if (index == -1) {
            return ("");
        }

        Vector v = (Vector) values.elementAt(index);

        index = ((Vector) variables.elementAt(index)).indexOf(variable);

        if (index != -1) {
            return ((String) v.elementAt(index));
        }
        return ("");
    }

    // Delete a value for a variable
    public void deleteValue(final String subject, final String variable) {

        int index = subjects.indexOf(subject);

        if (index == -1) {
            return;
        }

        Vector v = (Vector) values.elementAt(index);
        Vector l = (Vector) variables.elementAt(index);
        index = l.indexOf(variable);

        if (index != -1) {
            v.removeElementAt(index);
            l.removeElementAt(index);

            // Now actually remove the line that it was on
            index = findAssignmentLine(subject, variable);
            if (index != -1) {
                // The line is searched after the parsed entry is removed.
                lines.removeElementAt(index);
            }
            if (saveOnChange) {
                System.out.println("Save");
                saveFile();
            }
        }
    }

    // Delete a subject and all the values associated with it
    public void deleteSubject(final String subject) {

        int index = subjects.indexOf(subject);
        if (index == -1) {
            return;
        }

        values.removeElementAt(index);
        variables.removeElementAt(index);
        subjects.removeElementAt(index);

        // Remove subject and all its value lines
        index = findSubjectLine(subject);
        int end = endOfSubject(index);
        // Always removes at the same index, so the following lines shift down into it: end - index
        // lines are removed in all.
        for (int i = index; i < end; i++) {
            lines.removeElementAt(index);
        }

        if (saveOnChange) {
            saveFile();
        }
    }

    // Save the .ini file
    public void saveFile() {

        try {
            DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(fileName)));

            for (int i = 0; i < lines.size(); i++) {
                // writeBytes keeps only the low byte of each char, so non-Latin-1 text is lost on
                // save.
                dos.writeBytes((String) lines.elementAt(i) + System.getProperty("line.separator"));
            }

            dos.close();
        }
        catch (IOException e) {
            System.out.println("IniFile save failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Saves whenever the object is finalized, even if nothing changed, unless the load failed.
     */
    protected void finalize() {

        // Save it
        if (loaded) {
            saveFile();
        }
    }

    // Debug Program
    public static void main(String args[]) {

        if (args.length != 1) {
            System.out.println("IniFile <filename>");
            System.exit(0);
        }

        IniFile ini = new IniFile(args[0]);

        // Display
        String subjects[] = ini.getSubjects();
        for (int i = 0; i < subjects.length; i++) {

            System.out.println(subjects[i]);

            String vars[] = ini.getVariables(subjects[i]);
            for (int j = 0; j < vars.length; j++) {
                System.out.println("  " + vars[j] + " = " + ini.getValue(subjects[i], vars[j]));
            }
        }
    }
}
