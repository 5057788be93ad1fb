package com.novell.application.console.widgets;

import com.novell.application.console.testing.C1Hooks;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/**
 * This is the base dialog for all modal dialogs.  Use this
 * dialog to establish:
 * <ol>
 * <li>the owner of the modal dialog</li>
 * <li>the title of the dialog</li>
 * <li>whether the dialog is modal</li>
 * </ol>
 *
 * To build the dialog's UI, extend NDialog and add components
 * to it.  The add and setLayout methods have been overridden to
 * work on the content pane.
 *
 * To show the dialog use one of the following:
 * <ol>
 * <li>show()</li>
 * <li>setVisible(true)</li>
 * <li>launch(), which returns the button pressed to exit the dialog</li>
 * </ol>
 *
 *
 * @see NDualList
 * @see NList
 */
public class NDialog extends JDialog implements ActionListener
{
    /** Used to indicate no button was pressed to close the dialog */
    public static final int NULL_BUTTON = 0;

    /** Used to indicate the OK button was pressed to close the dialog */
    public static final int OK_BUTTON = 1;

    /** Used to indicate the CANCEL button was pressed to close the dialog */
    public static final int CANCEL_BUTTON = 2;

    /** Used to indicate the CLOSE button was pressed to close the dialog */
    public static final int CLOSE_BUTTON = 4;

    /** Used to indicate the YES button was pressed to close the dialog */
    public static final int YES_BUTTON = 8;

    /** Used to indicate the NO button was pressed to close the dialog */
    public static final int NO_BUTTON = 16;

    /** Used to indicate the HELP button was pressed to close the dialog */
    public static final int HELP_BUTTON = 32;

    /** used to center this dialog on the parent */
    protected Component parent;

    /**
     * Replaced in the constructor by the dialog's content pane, so the F1 and Escape bindings
     * registered on it stay active while the dialog is focused.
     */
    private JPanel       mainPanel;
    /**
     * Stays NULL_BUTTON unless a subclass calls setPressedButton or Escape/"CANCEL" sets
     * CANCEL_BUTTON, so closing with the window's x reports NULL_BUTTON.
     */
    private int          pressedButton = NULL_BUTTON;

    /**
     * Places the specified margin around the dialog.
     *
     * @param top   margin in pixels
     * @param left  margin in pixels
     * @param bottom    margin in pixels
     * @param right margin in pixels
     */
    protected void setEmptyBorder(int top, int left, int bottom, int right)
    {
        Container c = getRootPane().getContentPane();
        if (c instanceof JComponent)
        {
            ((JComponent)c).setBorder(new EmptyBorder(top, left, bottom, right));
        }
    }

    /**
     * Places the specified margin around the dialog.
     *
     * @param margin    size of the margin in pixels
     */
    protected void setEmptyBorder(int margin)
    {
        Container c = getRootPane().getContentPane();
        if (c instanceof JComponent)
        {
            ((JComponent)c).setBorder(new EmptyBorder(margin, margin, margin, margin));
        }
    }

    /**
     * Window-closing events are intercepted here because the constructor enables
     * WINDOW_EVENT_MASK; the event is still passed on to JDialog afterwards.
     */
    protected void processEvent(AWTEvent e)
    {
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            // closeDialog runs before JDialog handles the close, so an override can set the
            // pressed button or skip dispose.
            closeDialog();
        }

        super.processEvent(e);
    }

    /**
     * Called when the window is being closed with the <i>x</i>.
     * Disposes the dialog; override to change this behavior.
     */
    protected void closeDialog()
    {
        dispose();
    }

    /**
     * Center this dialog relative to the parent and display it.
     */
    public void show()
    {
        center();
        super.show();
    }

    /**
     * Center this dialog relative to the parent and display it.
     */
    public void setVisible(boolean b)
    {
        // Only showing recenters; hiding leaves the location as it is.
        if (b == true)
        {
            center();
        }
        super.setVisible(b);
    }


    /**
     * This method centers the dialog on its parent, and displays the
     * dialog.  Then, when the dialog has completed, it returns the
     * button pressed.
     */
    public int launch()
    {
        // For a modal dialog setVisible blocks until the dialog is hidden or disposed, so
        // pressedButton is read after the user has finished. For a modeless dialog this returns at
        // once, normally with NULL_BUTTON.
        setVisible(true);
        return pressedButton;
    }

    /**
     * Override add(Component, Object, int) to add properly
     * onto the content pane.
     */
    public void add(Component comp, Object constraints, int index)
    {
        // don't add directly to the NDialog if the component added is the RootPane
        if (comp instanceof JRootPane)
            super.add(comp, constraints, index);
        // componet will get added to the layer in which the content pane resides
        else
            getContentPane().add(comp, constraints, index);
    }

    /**
     * Override add(Component, int) to add properly onto the content pane.
     */
    public Component add(Component comp, int index)
    {
        // don't add directly to the NDialog if the component added is the RootPane
        if (comp instanceof JRootPane)
            return super.add(comp, index);
        // componet will get added to the layer in which the content pane resides
        return getContentPane().add(comp, index);
    }

    /**
     * Override add(Component, Object) to add properly onto the content pane.
     */
    public void add(Component comp, Object constraints)
    {
        // don't add directly to the NDialog if the component added is the RootPane
        if (comp instanceof JRootPane)
            super.add(comp, constraints);
        // componet will get added to the layer in which the content pane resides
        else
            getContentPane().add(comp, constraints);
    }

    /**
     * Override add(Component) to add properly onto the content pane.
     */
    public Component add(Component comp)
    {
        // don't add directly to the NDialog if the component added is the RootPane
        if (comp instanceof JRootPane)
            return super.add(comp);
        // componet will get added to the layer in which the content pane resides
        return getContentPane().add(comp);
    }

    /**
     * Override add(String, Component) to add properly onto the content pane.
     */
    public Component add(String name, Component comp)
    {
        // don't add directly to the NDialog if the component added is the RootPane
        if (comp instanceof JRootPane)
           return super.add(name, comp);
        // componet will get added to the layer in which the content pane resides
        return getContentPane().add(name, comp);
    }

    /**
     * Override setLayout to set the layout on the content pane.
     */
    public void setLayout(LayoutManager mgr)
    {
        // getContentPane may be called from the JDialog constructor before the root pane exists;
        // any exception is swallowed and the layout then goes to the dialog itself.
        Container c = null;

        try
        {
            c = getContentPane();
        }
        catch (Exception e)
        {
        }

        if (c != null)
        {
            // don't set the layout with directly calling the NDialog if the layout
            // added is the RootPane
            if (getContentPane() instanceof JRootPane)
                super.setLayout(mgr);
            else
                // it will get set in the layer in which the content pane resides
                getContentPane().setLayout(mgr);
        }
        else
            super.setLayout(mgr);
    }

    /**
     * Returns the button pressed to exit this dialog.
     */
    public int getPressedButton()
    {
        return pressedButton;
    }

    /**
     * Override to display a help dialog for the NDialog.  Called when
     * F1 is pressed; does nothing by default.
     */
    protected void help()
    {
    }

    /**
     * Derived dialogs must set pressedButton whenever the program wants to
     * leave the dialog.  The value must reflect the button pressed by the
     * user and be set before closing the dialog.
     */
    protected void setPressedButton(int b)
    {
        pressedButton = b;
    }


    //---------------------------------------------------------------------------------
    /**
     * Processes the CANCEL and HELP actions.
     * Derived dialogs can handle more actions.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Escape is bound to "CANCEL" and F1 to "HELP" in the constructor. A subclass adding
        // buttons with other commands must handle them itself or they are ignored here.
        if (e.getActionCommand().equals("CANCEL"))
        {
            // Set before dispose so that a blocked launch() sees CANCEL_BUTTON when it returns.
            pressedButton = CANCEL_BUTTON;
            dispose();
        }
        else if (e.getActionCommand().equals("HELP"))
        {
            help();
        }
    }

    /**
     * Calculates where the dialog should be positioned so that it is parent
     * centered.  If this position is off-screen, the dialog is repositioned
     * so that it is fully on-screen.
     */
    private void center()
    {
        // Starts at the parent's top-left corner, or the screen's origin when there is no usable
        // parent; half the leftover space is then added on each axis.
        int x;
        int y;
        int xalter = 0;
        int yalter = 0;
        int rightScreenMargin = 0;
        int bottomScreenMargin = 0;

        // Screen size from the default toolkit, so on several monitors the clamping below only
        // respects the primary screen's size.
        Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();

        // if the parent is showing and has a width or height, then
        // center the dialog to the parent.
        if (parent.isShowing()
                && (parent.getSize().width != 0
                    && parent.getSize().height != 0))
        {
            // getLocationOnScreen needs the parent to be showing, which is why the isShowing check
            // comes first. The parent is never null here because the constructor puts a new Frame
            // in its place.
            x = parent.getLocationOnScreen().x;
            y = parent.getLocationOnScreen().y;
            xalter = parent.getSize().width;
            yalter = parent.getSize().height;
        }
        else // center in the middle of the screen
        {
            // A new Frame put in for a null parent is never shown, so such dialogs always centre
            // on the screen.
            x = 0;
            y = 0;
            xalter = screenSize.width;
            yalter = screenSize.height;
        }

        // Example: a parent at x=100 that is 400 wide, with a 600-wide dialog, gives 100 +
        // (400-600)/2 = 0. A smaller parent would give a negative value, which max clamps to 0 to
        // keep the left/top edge on screen.
        int xpos = Math.max(0, x + (xalter - getSize().width) / 2);
        int ypos = Math.max(0, y + (yalter - getSize().height) / 2);

        // It is possible for the parent to be off-screen and this will
        // place the dialog off-screen.  Make sure it stays within the
        // right and bottom edges of the screen.
        setLocation(Math.min(xpos, screenSize.width - rightScreenMargin -
                                       getSize().width),
                    Math.min(ypos, screenSize.height - bottomScreenMargin -
                                   getSize().height));
    }

    /**
     * Returns the parent frame for the dialog, or a new frame
     * if none is found.
     * @param comp The component on which to search for a frame object
     */
    private static Frame getFrame(Component comp)
    {
        // When no Frame ancestor exists, a new invisible Frame is returned because JDialog(Frame,
        // ...) needs an owner.
        Frame f = null;

        if (comp == null)
        {
            f = new Frame();
        }
        else if (comp instanceof Frame)
        {
            f = (Frame)comp;
        }
        else
        {
            Object o = null;

            Component p = comp.getParent();
            while (p != null)
            {
                if (p instanceof Frame)
                {
                    f = (Frame)p;
                    break;
                }
                p = p.getParent();
            }

            // if we didn't find one then use a new frame.
            if (f == null)
            {
                f = new Frame();
            }
        }
        return f;
    }

    /**
     * Creates an instance of NDialog with the specified parameters.
     * @param parent The parent for this dialog or null if the parent is undefined.
     * @param title Dialog title.
     * @param modal true for a modal dialog, false for modeless.
     */
    public NDialog(Component parent, String title, boolean modal)
    {
        // A null title becomes "" before it reaches JDialog.
        super(getFrame(parent), (title == null ? "" : title), modal);

        setResizable(false);

        if (parent == null)
        {
            // Only this.parent gets the substitute; the owner from getFrame is a different new
            // Frame.
            parent = new Frame();
        }

        // center dialog on this parent
        this.parent = parent;

        mainPanel = new JPanel();
        // Must come before the keyboard actions are registered and before the border is set, since
        // both act on this panel.
        setContentPane(mainPanel);

        // F1 triggers help, Escape cancels the dialog
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
        mainPanel.registerKeyboardAction(this, "HELP", ks, JComponent.WHEN_IN_FOCUSED_WINDOW);

        ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        mainPanel.registerKeyboardAction(this, "CANCEL", ks, JComponent.WHEN_IN_FOCUSED_WINDOW);

        // This is mainPanel, just set above; the default margin is 10 pixels on every side, and
        // setEmptyBorder can replace it later.
        Container cp = getRootPane().getContentPane();
        if (cp instanceof JComponent)
        {
            ((JComponent)cp).setBorder(new EmptyBorder(10, 10, 10, 10));
        }

        // receive window events so that closing is handled in processEvent
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        
        // for unit testing
        setName("NDialog");

	// register the dialog with the test engine
	C1Hooks.registerWindow(this);
    }

    /**
     * Creates an instance of NDialog with the specified parameters.
     * @param parent The parent for this dialog or null if the parent is undefined.
     * @param modal true for a modal dialog, false for modeless.
     */
    public NDialog(Component parent, boolean modal)
    {
        this(parent, "", modal);
    }
}
