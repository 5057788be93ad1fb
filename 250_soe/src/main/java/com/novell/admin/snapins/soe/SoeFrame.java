package com.novell.admin.snapins.soe;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * This class holds a single instance of an SoeFrame, a frame that shows
 * the extended object panel for one ObjectEntry.
 */
public class SoeFrame extends JFrame implements ActionListener, KeyListener, 
    ComponentListener
{
    /**
     * Global list of the FramePairs for the ObjectEntries that have their
     * ExtendedObject panels opened.
     */
    public static Array pairs = new Array();
    
    /**
     * parent is stored but not read anywhere in this class.
     */
    private Frame parent;               // This dialog's parent.
    private JButton okButton;           // The "Ok" button.
    private JButton cancelButton;       // The "Cancel" button.
    private JButton helpButton;         // The "Help" button.
    private Shell shell;                // Save shell sent in.
    private SoeObject soeObject;        // Handle to the object.
    private SoePanel soePanel;          // THE panel for this dialog/frame.
    
    /**
     * The FramePair that holds this dialog and it's associated ObjectEntry.
     * The FramePair is stored on an array that's globally stored as
     * SoeFrame.pairs.
     */
    private FramePair pair;
    
    /**
     * Whenever we get a resize event, save that size in this variable.
     * Note that it is static so it is kept for later frames.
     */
    private static Dimension size;
    
    /**
     * Resize to the saved Dimension's.
     */
    void resize()
    {
        // size is static; it is set either by the constructor or by a resize event, so it is
        // non-null once any frame has been built.
        setSize(size);
    }
    
    /**
     * Creates the panel that contains the buttons at the bottom.
     * @return The panel.
     */
    private JPanel getButtonPanel()
    {
        // Create the main panel, set the layout.
        JPanel main = new JPanel(new FlowLayout(FlowLayout.CENTER));
        
        // Create the panel to hold the buttons.
        GridLayout gl = new GridLayout(1, 3, 7, 0);
        JPanel buttons = new JPanel(gl);
        
        // Create the buttons, set the listener, add them to the 
        // buttons panel.
        okButton = new JButton(Res.getString("OK"));
        cancelButton = new JButton(Res.getString("CANCEL"));
        helpButton = new JButton();
        Loc.setText(helpButton, Res.getString("HELP"));
        okButton.addKeyListener(this);
        cancelButton.addKeyListener(this);
        helpButton.addKeyListener(this);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);
        buttons.add(okButton);
        buttons.add(cancelButton);
        buttons.add(helpButton);
        
        // Add the buttons panel to the main panel and return it.
        main.add(buttons);
        // The 15-pixel top inset separates the buttons from the panel above them.
        main.setBorder(new EmptyBorder(15, 0, 5, 0));
        return main;
    }
    
    /**
     * Gets the ExtendedObject panel that will be displayed in this
     * dialog.
     * @param oe The ObjectEntry that we want to show the panel for.
     */
    public JPanel getSnapinPanel(ObjectEntry oe)
    {
        // Get the NSObject.
        AdminNamespace namespace = (AdminNamespace)oe.getNamespace();
        NSObject nsObject = null;
        try 
        {
            nsObject = namespace.getDetails(oe);
        }
        catch(SPIException spie) 
        {
            // A details failure gives an empty panel, and soeObject and soePanel stay null, which
            // the button handlers and close() allow for.
            return new JPanel();
        }

        // Create the SoeObject.
        soeObject = new SoeObject(shell, this, nsObject, null, null, null,
                                  true);
        
        // Set the icon.
        String iconKey = soeObject.getClassName();
        // The icon is looked up by the object's class name within its namespace; if getDisplayIcon
        // returns null, the getImage() call below fails.
        String xnsKey  = soeObject.getNamespace().getUniqueID();
        ImageIcon icon = (ImageIcon)shell.getDisplayIcon(xnsKey, iconKey);
        setIconImage(icon.getImage());
        
        // The frame passes itself as owner, with both flags true, which differs from the page's
        // setup (false, false, null).
        soePanel = new SoePanel(true, true, this);
        soePanel.init(soeObject);
        
        // Return it.
        return soePanel;
    }
    
    /**
     * Handle the source of each of the button presses.
     * @param source The source of the button.  Usually from getSource().
     */
    public void handleSource(Object source)
    {
        if (source == okButton)
        {
            // Save the current object.  Only update the tree if the
            // save succeeds.
            if (soePanel != null && soePanel.canSave() && soePanel.saveObject())
            {
                shell.refreshTreeEntry(shell.getTreeSelection());
                close();
            }
        }
        else if (source == cancelButton)
        {
            // Close the dialog.
            close();
        }
        else if (source == helpButton)
        {
            // Show help.
            Util.msg("Will show help");
        }
    }
    
    /**
     * Event indicating that a button has been pressed.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        handleSource(source);
    }
    
    /**
     * Indicates a key has been typed.
     */
    public void keyTyped(KeyEvent e) 
    {
    }
    
    /**
     * Indicates a key has been released.
     */
    public void keyReleased(KeyEvent e) 
    {
    }
    
    /**
     * Indicates a key has been pressed (use this because we only want
     * one notice from the system about each button).
     */
    public void keyPressed(KeyEvent e) 
    {
        Object source = e.getSource();
        // Enter on a focused button acts like clicking it, and Escape closes the frame from any of
        // the three buttons.
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_ENTER:
                handleSource(source);
                break;
                
            case KeyEvent.VK_ESCAPE:
                close();
                break;
        }
    }
    
    /**
     * Override the frame processEvent - we get one of these if the user
     * closes the frame using the caption bar's little X.  In that case
     * this extended object frame is shut down.
     */
    protected void processEvent(AWTEvent e)
    {
        // Note that we're only interested in window closing type events.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            // close() disposes the frame before super.processEvent runs, so the default close
            // handling runs on a frame that is already disposed.
            close();
        }
        super.processEvent(e);
    }
    
    /**
     * Called to close the dialog when an ESC or X close occurs.
     */
    private void close()
    {
        // The pair is removed first so that SnapinPage stops treating this entry as being edited
        // in a frame.
        SoeFrame.pairs.remove(pair);
        if (soePanel != null)
            soePanel.setClosing(true);
        dispose();
    }
    
    /**
     * Centers the frame on the screen before showing it.
     */
    public void setVisible(boolean visible) 
    {
        Rectangle bounds = new Rectangle();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        // The whole screen is used as the area to center in, so bounds.x and bounds.y are 0 and
        // the "taller or wider than the screen" branches always give 0.
        bounds.setBounds(0, 0, screenSize.width, screenSize.height);

        int parentWidth, parentHeight;
        int newx, newy;
 
        // The bounds take up the whole screen.
        parentWidth = bounds.width ;
        parentHeight = bounds.height;
 
        // Are we taller than the screen
        if (getSize().height > parentHeight)
        {
            // What's the difference
            int diff = getSize().height - parentHeight + 1;

            // if we are less than the starting y
            if (bounds.y > diff)
            {
                newy = bounds.y - diff;
            }
            else
            {
                newy = 0;
            }
        }
        else
        {
            // center vertically
            newy = bounds.y + (bounds.height-getSize().height)/2;
        }
 
        // Are we wider than the screen
        if (getSize().width > parentWidth)
        {
            // if we are determine how much wider
            int diff = getSize().width - parentWidth + 1;

            // if we are less than the starting x
            if (bounds.x > diff)
            {
                newx = bounds.x - diff;
            }
            else
            {
                newx = 0;
            }
        } 
        else
        {
            // center horizontally
            newx = bounds.x + (bounds.width-getSize().width)/2;
        }

        // Make sure everything stays in range
        newx = Math.max(0, newx);
        // For example, a frame 2000 wide on a 1920-wide screen gives min(0, -80) = -80, and the
        // clamp order lets that negative value through.
        newx = Math.min(newx,screenSize.width-getSize().width);
        newy = Math.max(0, newy);
        newy = Math.min(newy,screenSize.height-getSize().height);
        setLocation(newx,newy);
 
        super.setVisible(visible);
    }

    /**
     * This frame's moved event.
     */
    public void componentMoved(ComponentEvent e)
    {
    }
    
    /**
     * This frame's shown event.
     */
    public void componentShown(ComponentEvent e)
    {
    }
    
    /**
     * This frame's hidden event.
     */
    public void componentHidden(ComponentEvent e)
    {
    }
    
    /**
     * This frame's resized event.
     */
    public void componentResized(ComponentEvent e)
    {
        // Save the size.
        size = getSize();
    }
    
    /**
     * Constructor.
     * @param p The parent Frame.
     * @param oe The ObjectEntry that the extended object panel is for.
     * @param shell The CB shell.
     */
    public SoeFrame(java.awt.Frame p, ObjectEntry oe, Shell shell) 
    {
        // The title shows the object's name in brackets after the localized title prefix.
        super(Res.getString("SOE_PRO") + ": [" + oe.getName() + "]");
        
        // These are static and shared, so opening this frame takes over centering and message
        // ownership from any property-book page.
        Util.centerComp = this;
        Util.parentFrame = this;
        parent = p;
        this.shell = shell;
        
        // Test to make sure the book isn't already open for this ObjectEntry.
        if (SnapinPage.oes != null)
        {
            JComponent comp = null;
            // If a property book already has this entry open, the warning is shown and then comp,
            // which is null, is dereferenced deliberately. The resulting NullPointerException
            // aborts construction before the frame is added to pairs.
            for (int j = 0; j < SnapinPage.oes.size(); j++)
            {
                ObjectEntry myOE = (ObjectEntry)SnapinPage.oes.at(j);
                if (myOE.equals(oe))
                {
                    new NMsgBox(Util.parentFrame,
                                Res.getString("ALREADY_EDITING"),
                                Res.getString("ALREADY_EDITING_BOOK"),
                                1).
                        setVisible(true);
                    
                    // Throws a NullPointerException, so the frame is not
                    // constructed.
                    comp.getPreferredSize();
                }
            }
        }
        
        // Record that this OE has an ExtObj panel opened for it right now.
        if (SoeFrame.pairs.size() < 1)
        {
            // When the first frame opens, the static read-only and details display flags are reset
            // to true, which clears any choices carried over from earlier frames.
            SoePanel.showReadOnly = true;
            SoePanel.showDetails = true;
        }
        // The pair is registered before the panel is built, so a SnapinPage opened meanwhile sees
        // this entry as already being edited.
        SoeFrame.pairs.add(pair = new FramePair(oe, this));
        
        // Want this dialog resizable.
        setResizable(true);
        // Without this mask processEvent would not receive WINDOW_CLOSING, and the pair would not
        // be removed when the window's X is used.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // Must do this to make sure we can read properties from the 
        // Registry.  Since we're not using a Book, the snapins aren't
        // loaded.
        EditorRegistry.loadEditorSnapins(shell);
        
        // Set a border layout.
        getContentPane().setLayout(new BorderLayout(0, 0));
        
        // Create the panel to show in the dialog.
        JPanel mainSoePanel = new JPanel(new GridLayout(1, 1));
        // The buttons are created after this call, so okButton and the others are still null while
        // the panel is being built.
        JPanel snapinPanel = getSnapinPanel(oe);
        mainSoePanel.add(snapinPanel);
        mainSoePanel.setBorder(new EmptyBorder(10, 10, 0, 0));
        getContentPane().add("Center", mainSoePanel);
        getContentPane().add("South", getButtonPanel());
        
        // Whenever the user resizes the frame, it'll stay that size.
        if (size == null)
        {
            // The configured size is used only for the first frame; after that, the last size the
            // user resized to is reused.
            size = Res.getSize("SOE_FRAME_SIZE");
        }
        setSize(size);
        // The listener is added after setSize, so the initial sizing is not recorded as a user
        // resize; later resizes are.
        addComponentListener(this);
    }
}
