package com.novell.application.console.shell;

import com.novell.application.console.snapin.NConeFactory;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTabbedPane;

/**
 * DListener shows listener objects grouped by name in a tabbed window.
 * <p>
 * showWindow() displays the window.  Names added with addListener() while
 * the window is showing get their own tab.
 * <p>
 * To stop viewing a particular listener call removeListener().
 */
class DListener
{
    /**
     * frame and jtp stay null until showWindow runs; addListener and update test frame before
     * using them.
     */
    private static JFrame frame = null;
    private static JTabbedPane jtp = null;
    /**
     * Maps a tab title to the Array of listeners shown in that tab. update looks groups up by the
     * tab's title.
     */
    private static Hashtable views = new Hashtable();

    public static void showWindow()
    {
        // The frame and tab pane are created once and reused. When the window is shown, each
        // name in views that has no tab yet gets one, and the lists are filled.
        if (frame == null)
        {
            frame = NConeFactory.novellJFrame(new JFrame("Listener Window"), "", "");
            jtp = NConeFactory.novellJTabbedPane(new JTabbedPane(), "", "");
        }

        if (!frame.isVisible())
        {
            frame.setSize(600, 400);
            frame.setLocation(100, 100);

            Container pane = frame.getContentPane();
            pane.setLayout(new BorderLayout());
            pane.add(jtp, BorderLayout.CENTER);
            for (Enumeration e = views.keys(); e.hasMoreElements(); )
            {
                String name = (String)e.nextElement();
                if (jtp.indexOfTab(name) == -1)
                    jtp.addTab(name, new JList());
            }
            frame.setVisible(true);
            update();
        }
    }

    public static void addListener(String name, Object l)
    {
        // Only the first listener for a name creates its group, and its tab if the window is
        // showing at that moment.
        if (views.get(name) == null)
        {
            views.put(name, new Array());

            if ((frame != null) && frame.isVisible())
            {
                jtp.addTab(name, new JList());
            }

        }

        Array p = (Array)views.get(name);
        for (int i = 0; i < p.size(); i++)
        {
        }

        p.add(l);
        update();
    }

    public static void removeListener(String name, Object l)
    {
        // A name that was never added is ignored.
        Array p = (Array)views.get(name);

        if (p != null)
        {
            p.remove(l);
            update();
        }
    }

    public static void update()
    {
        // Does nothing until a frame is visible.
        if ((frame == null) || !frame.isVisible())
            return;

        for (int i = 0; i < jtp.getComponentCount(); i++)
        {
            Array p = (Array)views.get(jtp.getTitleAt(i));
            // Each tab's list is rebuilt from a new array of its group rather than updated in
            // place.
            JList jl = NConeFactory.novellJList(new JList<Object>(Utilities.
                                          jglArrayToArray(p,
                                                          objectClass != null ? objectClass :
                                                          (objectClass =
                                                          classForName
                                                          ("java.lang.Object")))), "", "");
            jtp.setComponentAt(i, jl);
        }
    }


    /**
     * Needed to handle the ClassNotFoundException on a forName
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    private static Class objectClass;

}
