package com.novell.application.console.shell;

import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.PriorityQueue;
import com.objectspace.jgl.Queue;
import com.objectspace.jgl.SList;
import com.objectspace.jgl.Stack;

import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;

/**
 *  D provides access to Debug.
 */
public class D
{
    /**
     * Local copy of the trace flag, changed only by setTrace. It gates out(String), and through it
     * out(int), out(float), out(long) and out(ObjectEntryCollection), as well as startTime and
     * stopTime. getTrace reads Debug instead, so if Debug's trace is changed elsewhere the two can
     * disagree.
     */
    private static boolean traceOn = false;

    // Boolean to indicate if running in VisualCafe.
    public static boolean visualCafeDebug = false;

    /**
     * Never reset, so debug buttons are labelled A1, A2 and so on in the order they are added.
     */
    static int numButtons = 0;

    /**
     * Add a button to the toolbar that runs its listener.
     *
     * @param listener ActionListener.
     */
    public static void addButton(ActionListener listener)
    {
        numButtons++;
        JButton jbtn = new JButton("A" + numButtons);

        jbtn = NConeFactory.novellJButton(jbtn, jbtn.getName(), "");

        jbtn.addActionListener(listener);
        ToolBar.addDebugButton(jbtn);
    }

    /**
     * Create and show the DListener window.
     */
    public static void showListenerWindow()
    {
        DListener.showWindow();
    }

    /**
     * @param name String.
     * @param listener Object.
     */
    public static void addListener(String name, Object listener)
    {
        DListener.addListener(name, listener);
    }

    /**
     * @param name String.
     * @param listener Object.
     */
    public static void removeListener(String name, Object listener)
    {
        DListener.removeListener(name, listener);
    }

    /**
     * Returns true if Debug mode is on.
     *
     * @return true if Debug mode is set.
     */
    public static boolean isDebug()
    {
        return Debug.isDebug();
    }

    /**
     * Returns true if Trace is on.
     *
     * @return true if Trace is set.
     */
    public static boolean getTrace()
    {
        return Debug.getTrace();
    }

    /**
     * Turn Trace on or off.
     *
     * @param newtrace trace
     */
    public static void setTrace(boolean newtrace)
    {
        // Sets both the local flag and Debug's, so the two agree after this call.
        traceOn = newtrace;
        Debug.setTrace(newtrace);
    }

    /**
     * Set the modules that debug info will be sent to.
     *
     * @param modulelist String.
     */
    public static void setDebugModules(String modulelist)
    {
        Debug.setDebugModules(modulelist);
    }

    /**
     * Start timing.
     *
     * @param message String.
     */
    public static void startTime(String message)
    {
        if (traceOn)
            Debug.startTime(message);
    }

    /**
     * Stop timing.
     *
     * @param message String.
     */
    public static void stopTime(String message)
    {
        if (traceOn)
            Debug.stopTime(message);
    }

    public static void closeMedia()
    {
        Debug.closeMedia();
    }

    public static void setFileName(String fileName)
    {
        Debug.setFileName(fileName);
    }

    public static void setMedia(int media)
    {
        Debug.setMedia(media);
    }

    /**
     * Send debug information for the given object entry.
     *
     * @param message String.
     * @param o ObjectEntry.
     */
    public static void out(String message, ObjectEntry o)
    {
        Debug.out(message, o);
    }

    /**
     * Send debug information for the given object entries.
     *
     * @param o ObjectEntry[].
     */
    public static void out(ObjectEntry o[])
    {
        Debug.out(o);
    }

     public static void reportSnapinError( Throwable e )
    {
        Debug.reportSnapinError( e );
    }

     public static void reportException( Throwable e )
    {
        Debug.reportException( "", e );
    }

     public static void reportException( String s, Throwable e )
    {
        Debug.reportException( s, e );
    }

    /**
     * Developer debug message.
     *
     * @param category String.
     * @param message String.
     */
    public static void devout(String category, String message)
    {
        Debug.devout(category, message);
    }

    /**
     * Debug message for a category.
     *
     * @param category String.
     * @param message String.
     */
    public static void out(String category, String message)
    {
        Debug.out(category, message);
    }

    /**
     * Debug string, only when Trace is on.
     *
     * @param s String.
     */
    public static void out(String s)
    {
        // Only this overload and the ones that call it check traceOn. The overloads taking a
        // category, an ObjectEntry or an Object always forward to Debug.
        if (traceOn)
            Debug.out(s);
    }

    /**
     * Debug int.
     *
     * @param n int.
     */
    public static void out(int n)
    {
        out(String.valueOf(n));
    }

    /**
     * Debug float.
     *
     * @param n float.
     */
    public static void out(float n)
    {
        out(String.valueOf(n));
    }

    /**
     * Debug long.
     *
     * @param n long.
     */
    public static void out(long n)
    {
        out(String.valueOf(n));
    }

    /**
     * Debug object.
     *
     * @param category String.
     * @param o The object that is to be printed.
     */
    public static void out(String category, Object o)
    {
        Debug.out(category, o);
    }

    /**
     * Debug an ObjectEntryCollection, one line per entry.
     *
     * @param list The collection to display.
     */
    public static void out(ObjectEntryCollection list)
    {
        Enumeration e = list.elements();
        int i = 0;

        while (e.hasMoreElements())
        {
            // Each line goes through out(String), so nothing is printed while traceOn is false.
            out("" + i++ + ": " + e.nextElement());
        }

        out("Collection len: " + i);
    }

    /**
     * Debug an object.  The elements of JGL containers are output first.
     *
     * @param o Object.
     */
    public static void out(Object o)
    {
        // A JGL container is expanded first, with each element going through out(Object) again, so
        // nested containers are expanded too. The container itself is then printed as well.
        if (o instanceof Array)
        {
            out(((Array)o).elements());
        }
        else if (o instanceof DList)
        {
            out(((DList)o).elements());
        }
        else if (o instanceof SList)
        {
            out(((SList)o).elements());
        }
        else if (o instanceof OrderedSet)
        {
            out(((OrderedSet)o).elements());
        }
        else if (o instanceof Queue)
        {
            out(((Queue)o).elements());
        }
        else if (o instanceof Stack)
        {
            out(((Stack)o).elements());
        }
        else if (o instanceof PriorityQueue)
        {
            out(((PriorityQueue)o).elements());
        }

        Debug.out(o);
    }

    /**
     * Debug a Enumeration.  The Enumeration must contain Objects.
     *
     * @param e Enumeration.
     */
    public static void out(Enumeration e)
    {
        while (e.hasMoreElements())
        {
            // nextElement() is typed Object, so this call binds to out(Object), not out(String).
            // String elements are therefore not held back by traceOn.
            out(e.nextElement());
        }
    }

    /**
     * Turn on or off getting the stack trace of debug messages.
     *
     */
    public static void setStackTrace(boolean doit)
    {
        Debug.setStackTrace(doit);
    }

    /**
     * Implement an assertion for debug testing.
     *
     * @param assertion boolean
     */
    public static void assert_(boolean assertion, Object o, String message)
    {
        Debug.assert_(assertion, o, message);
    }


    /**
     * Implement an assertion for debug testing.
     *
     * @param assertion boolean
     */
    public static void assertNoMessage(boolean assertion)
    {
        // Passes null for both the object and the message.
        assert_(assertion, null, null);
    }


    /**
     * Implement an assertion for debug testing.
     *
     * @param assertion boolean
     */
    public static void assertWithMessage(boolean assertion, String message)
    {
        assert_(assertion, null, message);
    }


    /** Same as assertNoMessage; the name callers use. */
    public static void assert__2(boolean assertion)
    {
        assertNoMessage(assertion);
    }

    /** Same as assertWithMessage; the name callers use. */
    public static void assert__3(boolean assertion, String message)
    {
        assertWithMessage(assertion, message);
    }

    public static void assert_(boolean assertion)
    {
        assertNoMessage(assertion);
    }

    public static void assert_(boolean assertion, String message)
    {
        assertWithMessage(assertion, message);
    }
}
