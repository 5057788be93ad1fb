package com.novell.admin.snapins.soe;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AttributeHandler;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The actual extended object property book page snapin.
 */
public final class SnapinPage extends JPanel 
    implements PageSnapin, PropertyBookListener
{
    /**
     * Global variable to save a record of the ObjectEntries that already
     * have a Book page open.  This is used to test for the case
     * of having an Extended Object Page opened while the property book for
     * the same object is open.
     */
    static Array oes = new Array();
    
    /**
     * The panel with all of the property book items in it.
     */
    private SoePanel soePanel;
    
    /**
     * The preferred size of the snapin page.
     */
    private Dimension preferredSize;
    
    /**
     * CB shell.
     */
    private Shell shell;
    
    /**
     * The snapin's property book.
     */
    private PropertyBook book;
    
    /**
     * The NSObject.
     */
    private NSObject nsObject;
    
    /**
     * The enumeration of available Attribute Page Snapins that are
     * loaded into this object at the time it was opened.
     */
    private Enumeration pageSnapins;
    
    /**
     * Flag to tell whether or not the user has selected this attribute page.
     */
    private boolean active;

    /**
     * Object used to handle the Tree and buttons.
     */
    private SoeObject soeObject;
    
    /**
     * ObjectEntry.  Don't want to get it from the SoeObject because
     * if may become null if it is no longer selected.  This make sure
     * we hold on to the OE until we go away.
     */
    private ObjectEntry oe;
    
    /**
     * Flag used to determine whether or not to request focus on the tree.
     * In the paint() method, it will set this flag to true, then the
     * first time it will force focus to the tree.
     */
    private boolean panelFocusSet = false;
    
    /**
     * Constructor.
     */
    public SnapinPage()
    {
        // Get some default sizes for the page.
        preferredSize = new Dimension(Res.getInt("PREF_PAGE_WIDTH"),
                                      Res.getInt("PREF_PAGE_HEIGHT"));
    }
    
    /**
     * Override the paint method so we can force focus to the tree.
     * If we didn't do this, the first time the user tries to edit a
     * a value with a straight "enter", the editing window would close
     * because the event was on the button.  This happened because the
     * first time the page is selected, the button has focus (and becomes
     * the default button).  We don't want that, so we'll give the tree
     * focus the first time through.
     */
    public void paint(Graphics g)
    {
        // The flag is set before requesting focus, so only the first paint moves focus to the
        // tree; later repaints leave focus where the user put it.
        if (!panelFocusSet)
        {
            panelFocusSet = true;
            // soeObject is created in setActive(true), so this assumes the page is activated
            // before it is first painted.
            JComponent tree = soeObject.getTree();
            tree.requestFocus();
        }
        super.paint(g);
    }

    /**
     * Method invoked by Shell when Page is activated.
     */
    public void setActive(boolean active)
    {
        if (active && soeObject == null)
        {
            // The book's page list is read on the first successful activation, when attribute
            // handlers from other pages are collected.
            pageSnapins = book.getPages(); 

            // The book is available once this method is called.
            AdminNamespace namespace = (AdminNamespace) oe.getNamespace();
            NSObject nsObject = null;
            try 
            {
                // The book is passed along so the details come back in the context of this
                // property book.
                nsObject = namespace.getDetails(oe, book);
            }
            catch(SPIException spie) 
            {
                // On failure the error is posted to the shell and the method returns early,
                // leaving active false and soeObject unchanged.
                PageEvent pe = new PageEvent(book, 0, spie);
                shell.postSnapinEvent(pe);
                return;
            }
            
            //
            // Now, we have the object details in nsObject.
            //
            
            Array availAttrs = new Array();
            // A null enumeration is treated as no pages; the loop then adds nothing.
            while (pageSnapins != null && pageSnapins.hasMoreElements())
            {
                PageSnapin ps = (PageSnapin)pageSnapins.nextElement();
                // Only pages implementing AttributeHandler contribute names, and a null name array
                // adds nothing.
                if (ps instanceof AttributeHandler)
                {
                    String[] attrs = ((AttributeHandler)ps).
                        getHandledAttributeNames();
                    if (attrs != null)
                    {
                        for (int i = 0; i < attrs.length; i++)
                        {
                            availAttrs.add(attrs[i]);
                        }
                    }
                }
            }
            
            // The collected names are copied into a plain String array in handler order;
            // duplicates across pages are kept. For example, two handlers with 2 and 3 names give
            // an array of length 5.
            String[] availableGrantees = new String[availAttrs.size()];
            for (int i = 0; i < availableGrantees.length; i++)
            {
                availableGrantees[i] = (String)availAttrs.at(i);
            }
            
            // The SoeObject is built once and kept across later activations.
            soeObject = 
                new SoeObject(shell, soePanel, nsObject, book, this,
                              availableGrantees, false);
            soePanel.init(soeObject);
        }
        
        // After the initial call, we'll check to see if any other attribute
        // pages have changed on each setActive().
        if (soeObject.isOtherPageChanged())
        {
            // Show a message to the user that another Attribute Page
            // has caused changes.
            new NMsgBox(Util.parentFrame,
                        Res.getString("UPDATING"),
                        Res.getString("UPDATING_MSG"),
                        1).setVisible(true);
                    
            // Reset all children.
            if (soeObject.getTree() != null)
            {
                // getTree() is null-checked before resetAll(), but fixFocus() below calls
                // getTree() without that check.
                soeObject.getTree().resetAll();
            }

            // Reset the flag to false.
            soeObject.setOtherPageChanged(false);
            
            // Should cause tree to redisplay.  Above call causes focus change.
            // This should fix it.
            soeObject.getTree().fixFocus();
        }
        
        // Set last, so a failed getDetails leaves the page marked inactive.
        this.active = true;
    }

    /**
     * Method invoked by Shell when a Page is de-activated.
     * @return The return value is not used by the Shell UI.
     */
    public boolean killActive()
    {
        // The Shell ignores the return value; deactivation always succeeds here.
        active = false;
        return true;
    }

    /**
     * Indicator of whether this Page is currently active.
     * @return true if page is active.
     */
    public boolean isActive()
    {
        return active;
    }

    /**
     * This method should return the snapinName of this Snapin.
     * 
     * @return A <code>String</code> containing the name of this Snapin.
     */
    public String getSnapinName()
    {
        return Res.getString("SNAPIN_NAME");
    }

    /**
     * This method should return the description of this Snapin.
     * 
     * @return A <code>String</code> containing the description of this Snapin.
     */
    public String getSnapinDescription()
    {
        return Res.getString("SNAPIN_DESC");
    }

    /**
     * Called to initialize this snapin.
     * @param initInfo An InitSnapinObject containing the info this snapin needs.
     * @return Whether or not the snapin was successfully init'd.
     */
    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        // Initialize private members.
        PageSnapinContext context = 
            (PageSnapinContext)initInfo.getSnapinContext();
        // shell and book are stored first because every later step in this method uses them.
        shell = initInfo.getShell();
        book = context.getPropertyBook();
        ObjectEntryCollection col =
            ((PageSnapinContext)initInfo.getSnapinContext()).
            getObjectCollection();

        // Get the owning ObjectEntry of this page, save it in the object.
        oe = col.getFirstElement();

        // Util.parentFrame is static, so the most recent snapin or frame decides which window owns
        // message boxes.
        Util.parentFrame = shell.getShellFrame();
        
        // Add a listener for Book events.
        shell.addPropertyBookListener(this);
        
        // The returned component is discarded; only the call itself is made.
        book.getComponent();

        // Test whether or not this OE is already open, if not, add it to
        // the global list.
        boolean found = false;
        // found starts false and becomes true when the global list already holds an entry
        // equal to oe.
        Enumeration e = oes.elements();
        while (e.hasMoreElements())
        {
            ObjectEntry myOE = (ObjectEntry)e.nextElement();
            if (myOE.equals(oe))
            {
                found = true;
                break;
            }
        }
        // oes is a static list shared with SoeFrame, which refuses to open a frame for any entry
        // it holds.
        if (!found)
        {
            oes.add(oe);
        }

        // Test to make sure this OE is not already being edited by an Extended
        // Object page.
        if (SoeFrame.pairs != null)
        {
            // Every open SoeFrame is checked; a match shows a warning, brings that frame forward
            // and aborts this book. The loop keeps running after a match.
            for (int i = 0; i < SoeFrame.pairs.size(); i++)
            {
                FramePair fp = (FramePair)SoeFrame.pairs.at(i);
                if (fp.contains(oe))
                {
                    new NMsgBox(Util.parentFrame,
                                Res.getString("ALREADY_EDITING"),
                                Res.getString("ALREADY_EDITING_SOE"),
                                1).
                        setVisible(true);
                    
                    // Get the Component and try to force focus onto it.
                    fp.getFrame().requestFocus();
                    
                    // Then cancel this book.
                    book.abort();
                }
            }
        }
        
        // Load the editors.
        EditorRegistry.loadEditorSnapins(shell);
        
        // centerComp is pointed at the shell frame while the panel is built, then at the panel
        // afterwards, so dialogs opened later center on the panel.
        Util.centerComp = shell.getShellFrame();
        soePanel = new SoePanel(false, false, null);
        Util.centerComp = soePanel;

        // Succeeded always.
        return true;
    }

    /**
     * Signals that the Help button has been selected.
     */
    public void showHelp()
    {
        // These help-topic strings are passed to the shell's help launcher unchanged.
        shell.launchHelp("novellconsoleone", "other");
    }

    /**
     * Saves the data to the directory and/or to pending book.
     * @return Whether or not the save succeeded.
     */
    public boolean saveData()
    {
        // The tree entry is refreshed only if the save worked, but the method returns true in both
        // cases.
        if (soePanel.saveObject())
        {
            shell.refreshTreeEntry(shell.getTreeSelection());
        }
        
        // Success always.
        return true;
    }

    /**
     * Indicator to the Shell UI whether or not this snapin wants to have
     * a "Help" button on the property book it's on (only the first one
     * of these returned true will actually show).
     * 
     * @return Whether or not to allow the Help button on the property book.
     */
    public boolean hasHelp()
    {
        return true;
    }

    /**
     * The name of the tab which appears on the tab in the CB UI.
     * 
     * @return The snapin's tab name.
     */
    public String getTabName()
    {
        return Res.getString("EDIT_TAB");
    }

    /**
     * Unique snapin identifier.
     * 
     * @return The snapin ID.
     */
    public String getTabID()
    {
        // This fixed ID has to match the package name that identifies the snapin to the shell.
        return "com.novell.admin.snapins.soe";
    }

    /**
     * The name of the menu item which appears in the view menu.
     * @return The snapin UI's menu name.
     */
    public String getMenuName()
    {
        return Res.getString("EDIT_MENU");
    }

    /**
     * An indicator to the Shell UI whether or not this Page can be saved
     * at any time (whether some other Page has caused an Error condition
     * on this Book or not).
     * @return Whether or not this Page can be saved.
     */
    public boolean canSave()
    {
        // soePanel is created in initSnapin, so this must not be called before initialization.
        return soePanel.canSave();
    }

    /**
     * Returns the Page component for the Shell to show.
     * @return The Page component.
     */
    public Component getPage()
    {
        return soePanel;
    }

    /**
     * Signals to the Page that the snapin is being de-initialized - will
     * always be called if initSnapin() is called.
     */
    public void shutdownSnapin()
    {
        // The entry is removed from the shared list so an SoeFrame can be opened for it after this
        // book closes.
        oes.remove(oe);
        shell.removePropertyBookListener(this);
    }
    
    /**
     * Callback after the Book has been created.
     */
    public void propertyBookInit(PropertyBookEvent pbe)
    {
    }
    
    /**
     * Callback when the book has been closed.
     */
    public void propertyBookShutdown(PropertyBookEvent pbe)
    {
        // Marks the panel as closing when the book shuts down, as SoeFrame.close() does for
        // frames.
        soePanel.setClosing(true);
    }
    
}
