package com.novell.admin.common.util;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.PriorityQueue;
import com.objectspace.jgl.Queue;
import com.objectspace.jgl.SList;
import com.objectspace.jgl.Stack;
import com.objectspace.jgl.adapters.ArrayAdapter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A class used for debugging.
 */
public class D
{
    /**
     * Flags are powers of two so several media can be combined with bit-OR.
     */
    public static final int DOSBOX = 1;
    public static final int WINDOW = 2;
    public static final int FILE   = 4;

    private static int media = DOSBOX;      // Media to use for output
    /**
     * When false, out writes nothing, but assertion stack traces are still printed directly.
     */
    private static boolean traceOn = true;      // To turn "out" on & off
    private static String fileName = "trace.txt";
    private static PrintWriter printWriter;
    private static boolean stackTraceOn = true;

    static TraceWindow window;

    /**
     * Turn tracing on and off.
     * @param      trace          true mean to trace.
     */
    public static void setTrace(boolean trace) {
        traceOn = trace;
        if(window != null) {
            window.setVisible(traceOn);
        }
    }

    public static void closeMedia() {

        if((media & WINDOW) == WINDOW) {
            if(window != null) {
                window.dispose();
                window = null;
            }
        }
        if((media & FILE) == FILE) {
            if(printWriter != null) {
                printWriter.close();
                printWriter = null;
            }
        }
    }
    public static void setFileName(String newName) {

        // Don't reset if the same
        if(fileName.compareTo(newName) != 0) {
            File file = new File(fileName);
            // Only an empty current file is closed and deleted; a non-empty one is left with its
            // writer still open when a new writer replaces it.
            if ( file.length() == 0 ) { // Don't keep if zero
                if(printWriter != null) {
                    printWriter.flush();
                    printWriter.close();
                }
                file.delete();              // delete empty file
            }
            fileName = newName;
            try {
                // FileWriter truncates, so any existing file with the new name is overwritten.
                printWriter = new PrintWriter(
                                new FileWriter(
                                new File(fileName)));
            } catch (java.io.IOException e) {}
        }
    }

    /**
     * Select the media used for debug output.
     * @param      newMedia          which media to use for debug output
     *                               use bit-OR for multiple types.
     * @see        D#setTrace
     */
    public static void setMedia(int newMedia) {

        // closeMedia uses the new mask, so a medium only in the old mask is not closed.
        media = newMedia;
        // Close out any media
        closeMedia();

        if((media & WINDOW) == WINDOW) {
        	window = new TraceWindow();
            window.setVisible(true);
        }
        if((media & FILE) == FILE) {
            try {
                printWriter = new PrintWriter(
                                    new FileWriter(
                                    new File(fileName)));
            } catch (java.io.IOException e) {}
        }
    }

    /**
     * Send a string to the debugging media.
     * @param      string to send.
     */
    public static void out(String string) {
        writeToMedia(string);
    }

    /**
     * Convert an int to a string and send to the debugging media.
     * @param      iParm value to send.
     */
    public static void out(int iParm) {
        out(String.valueOf(iParm));
    }

    /**
     * Convert a float to a string and send to the debugging media.
     * @param      fParm value to send.
     */
    public static void out(float fParm) {
        out(String.valueOf(fParm));
    }

    /**
     * Convert a long to a string and send to the debugging media.
     * @param      lParm value to send.
     */
        public static void out(long lParm) {
        out(String.valueOf(lParm));
    }

    /**
     * Send a string representing an object to the debugging media.
     * @param      object to send.
     */
    public static void out(Object object) {

        if(object == null) {
            out("null");
            return;
        }
        // Containers are printed one element per line by recursing through their enumeration.
        if (object instanceof Vector) { // JDK 1.0
            out(((Vector)object).elements());
        }
        else if (object instanceof Dictionary) { // JDK 1.0
            out(((Dictionary)object).elements());
        }
        else if(object instanceof ArrayAdapter) {
            out(((ArrayAdapter)object).elements());
        }
        else if(object instanceof Array) {
            out(((Array)object).elements());
        }
        else if(object instanceof DList) {
            out(((DList)object).elements());
        }
        else if(object instanceof SList) {
            out(((SList)object).elements());
        }
        else if(object instanceof OrderedSet) {
            out(((OrderedSet)object).elements());
        }
        else if(object instanceof Queue) {
            out(((Queue)object).elements());
        }
        else if(object instanceof Stack) {
            out(((Stack)object).elements());
        }
        else if(object instanceof PriorityQueue) {
            out(((PriorityQueue)object).elements());
        }
        /* Add more here for other containers as needed */
        else {
            // Anything not listed above is printed with toString on a single line.
            out(object.toString());
        }
    }

    /**
     * Send the contents of an enumeration to the debugging media.
     * @param      enumeration to send the contents.
     * @see     java.util.Enumeration
     */
    public static void out(Enumeration enumeration) {

        // Elements are consumed, so the enumeration is exhausted afterwards.
        while (enumeration.hasMoreElements()) {
            out(enumeration.nextElement());
        }
    }

    /**
     * Turn stack traces for failed assertions on and off.
     * @param      stackTrace          true mean to stack trace asserts.
     * @see        D#assert_
     */
    public static void setStackTrace(boolean stackTrace) {
        stackTraceOn = stackTrace;
    }

    /**
     * An assertion failure prints a message, the class and value of the
     * given object and, if enabled, a stack trace.
     *
     * @param      condition          an expression that should be true.
     * @param      object             an object to send the class name and value of.
     * @param 	   comment               a string to send before the two above.
     * @see        D
     */
    public static void assert_(boolean condition, Object object, String comment) {
        // A true condition prints nothing; output goes through out and so obeys setTrace, but the
        // stack trace block below does not.
        if(condition == false) {
            out("*************************************");
            out("ASSERTION FAILURE");
            if (comment != null) {
                out("Note: "+comment);
            }
            if (object != null) {
                out("Class: "+object.getClass().getName());
                out("Object: "+object.toString());
            }
            out("*************************************");
            if(stackTraceOn) {
                try {
                    // Dummy up an assertion exception with a stack traceable frame
                    if(comment != null) {
                        // The exception is thrown and caught only to obtain a stack trace for this
                        // call.
                        throw new AssertionException( comment );
                    }
                    else {
                        throw new AssertionException();
                    }
                }
                catch (AssertionException ae ) {
                    out("Stack Trace...");
                    if((media & DOSBOX) == DOSBOX) {
                        ae.printStackTrace();
                    }
                    if((media & WINDOW) == WINDOW) {
                        if(window != null) {
                            try  {
                                // The trace goes through a fixed temporary file in the working
                                // directory so it can be read back as text for the window.
                                File file = new File("tmp.txt");

                                PrintWriter pw = new PrintWriter(
                                                    new FileWriter( file ));
                                ae.printStackTrace(pw);
                                pw.flush();
                                pw.close();

                                FileReader fr  = new FileReader( file );
                                int c;

                                String newLine = "";
                                while((c = fr.read()) != -1) {
                                     // Reads one character at a time and builds the string by
                                     // repeated concatenation.
                                     newLine += (char)c;
                                }
                                fr.close();

                                window.write( newLine );
                                file.delete();
                            }
                            catch ( java.io.IOException ioe ) {
                            }
                        }
                    }
                    if((media & FILE) == FILE) {
                        if(printWriter != null) {
                            ae.printStackTrace(printWriter);
                            printWriter.flush();
                        }
                    }
                } // end of catch
            } // end of stackTraceOn if statement
        } // end of condition
    } // end of assert_

    /**
     * An assertion prints a message and a stack trace with
     * the null object and comment.
     * @param      condition          as defined above.
     * @see        D#assert_
     */
    public static void assert__2(boolean condition) {
        assert_(condition, null, null);
    }

    /**
     * An assertion prints a message and a stack trace
     * with a null object but the comment is printed.
     * @param      condition          as defined above.
     * @param      comment            as defined above.
     * @see        D#assert_
     */
    public static void assert__3(boolean condition, String comment) {
        assert_(condition, null, comment);
    }

    private static void writeToMedia(String string) {

        // Tracing off drops the message for every medium.
        if (traceOn == false) {
            return;
        }
        if((media & DOSBOX) == DOSBOX) {
            System.out.println(string);
        }
        if((media & WINDOW) == WINDOW) {
            if(window != null) {
                // Each write reshows the window, even after the user hid it.
                window.setVisible(true);
                window.write(string);
            }
        }
        if((media & FILE) == FILE) {
            if(printWriter != null) {
                printWriter.println(string);
                printWriter.flush();
            }
        }
    }
}
