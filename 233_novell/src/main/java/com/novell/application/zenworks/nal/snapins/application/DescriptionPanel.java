/*
 * Shows and edits the description attribute of an application object in a scrolling text area.
 * Distribution type 1 uses "App:Description" and any other type uses "zenappPackageDescription".
 * checkRights must run before layoutControls, which reads the rights it fetches. readData loads
 * the text after the text area exists, and saveData creates or modifies the attribute. The first
 * key press or Mved change marks the page modified and detaches the key and focus listeners until
 * the next successful save.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *  Class DescriptionPanel - The tab panel for the description attribute of an application object
 *
 *  Allows editting of the Description attribute.
 */
public final class DescriptionPanel extends AdminPage implements FocusListener, ActionListener, KeyListener, MvedListener
{
    /**
     * Created in layoutControls; setActive, paint, readData, saveData and the listeners all
     * dereference it, so they rely on layoutControls having run.
     */
    private NSizedTextArea descriptionTA;

    /**
     * Static, so the values are shared by every instance. layoutControls loads them, and the size
     * overrides of the scroll pane and the fixed panel read them each time layout asks.
     */
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;

    /**
     * Stays null when the object has no description value yet; saveData then creates the attribute
     * instead of modifying it.
     */
    private NDSObjectAttribute descriptionAttrib;

    /**
     * Filled by checkRights with one entry per requested attribute name, so index 0 is the
     * description attribute.
     */
    private Rights[] rights;
    private ObjectEntry currentUser;

    /**
     * Makes paint request focus for the text area only on the first paint, not on every repaint.
     */
    private boolean paintCalled = false;

	/**
	 *  Constructor
     *
     *  @param  info    InitSnapinInfo object for setting up page
	 */
    public DescriptionPanel(InitSnapinInfo info, AdminPageSnapin page, NSObject obj)
    {
        super(info, page,obj);
        setLayout(new BorderLayout());
    }    
    
	/** 
     * Set the page ready for display
     *
     * @param   active  true indicates that the page is active
     */
    public void setActive( boolean active )
    {
        super.setActive( active );
        // Gives the description area keyboard focus whenever the page is activated.
        descriptionTA.requestFocus();
    }

	/** 
     *  Method paint - Invoked by java when page is painted
     *
     *  @param  Graphics g - Graphics object for component
     */
    public void paint(Graphics g)
    {
        // Set before requesting focus, so a repaint caused by the focus change skips this block.
        if ( !paintCalled )
        {
            paintCalled = true;
            this.descriptionTA.requestFocus();
        }
        super.paint(g);
    }

//........................................................................
// Public Methods
//........................................................................

    /**
     * Get called when the actively displayed page is about to be changed.
     *
     * @return  true if OK to switch pages
     */
    public boolean killActive()
    {
        return super.killActive();
    }

//........................................................................
// ActionListener Interface Methods
//........................................................................
    /** 
    * Implementation of the ActionListener interface
    *
    */
    public void actionPerformed(ActionEvent e)
    {
        Object actionSrc = e.getSource();
        Object[] selectObjs = null;
        ObjectEntry cont = nsObj.getObjectEntry();
        
        Object nsObjSelected = null;
        
        // A non-container object is replaced by its parent, so the selector opens at the container
        // holding the object.
        if (!nsObj.getObjectEntry().getObjectType().isContainer())
        {
            NDSNamespace ns = (NDSNamespace) cont.getObjectType().getNamespace();
            cont = cont.getParent();
        }

        ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame);
        selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
        
        //just show our object
        ObjectType objTypes[] = new ObjectType[selectObjs.length];
        NamespaceSnapin ns = cont.getObjectType().getNamespace();
        for (int i=0; i<objTypes.length; i++)
            objTypes[i] = new ObjectType((String)selectObjs[i], ns, false);

        selector.setFilter("", objTypes);

        selector.setContext(cont);

        selector.show();
        fixFocus();

        ObjectEntry[] selectedObjEntries = selector.getSelectedObjectEntries();
        // A null selection ends the handler here without further changes.
        if(selectedObjEntries == null )
            return;
    }

//........................................................................
// FocusListener Interface Methods
//........................................................................
    /**
    * Implementation of the FocusListener interface
    *
    *
    */
    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
        // Moves the caret back to the start of the text when the area loses focus. This stops once
        // keyPressed detaches this listener.
        if (e.getSource() == descriptionTA)
        {
            descriptionTA.setCaretPosition( 0 );
        }
    }

//........................................................................
// Public snapin SPI Methods
//........................................................................

    /**
    * place any needed shutdown related jobs here.
    */
    public void shutdownSnapin()
    {
        // Only non-null when readData found the attribute and registered this panel as its
        // listener, so that registration is undone here.
        if(descriptionAttrib != null)
            descriptionAttrib.removePropertyChangeListener(this);
        super.shutdownSnapin();
    }

	/** 
     * Get a list of attributes handled by this page
     */
    public String[] getHandledAttributeNames()
    {
        String[] enableControlAttribs = new String[1];
        // Same rule as in checkRights, readData and saveData. For example, type 1 yields
        // "App:Description" and type 2 yields "zenappPackageDescription", so all four places must
        // stay in step.
        if(PackageInfoSnapin.getDistributionType() == 1)
            enableControlAttribs[0] = "App:Description";
        else
            enableControlAttribs[0] = "zenappPackageDescription";
        return enableControlAttribs;
    }    
//........................................................................
// Protected Methods
//........................................................................
    
    /**
    * check the needed rights on the various parts of the panel
    *
    */
    protected void checkRights() throws SPIException
    {
        ObjectEntry appObj = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) appObj.getObjectType().getNamespace();
        // Rights are checked for the identity authenticated against this object's tree, not for a
        // fixed user.
        currentUser = ns.getAuthenticatedIdentity(appObj);

        String[] enableControlAttribs = new String[1];
        if(PackageInfoSnapin.getDistributionType() == 1)
            enableControlAttribs[0] = "App:Description";
        else
            enableControlAttribs[0] = "zenappPackageDescription";
        // One name is passed, so the returned array has the rights for the description attribute
        // at index 0.
        rights = ns.getPropertyEffectiveRights(appObj, currentUser, enableControlAttribs);
    }

    /**
    * set up the layout of the panel
    *
    */    
    protected void layoutControls()
    {
        // Create controls
        descriptionTA = new NSizedTextArea(1024);

        // Without modify rights the area becomes read-only and takes the common background colour,
        // so no edits can reach saveData.
        if(!((NDSPropertyRights)rights[0]).canModify())
        {
            descriptionTA.setEditable(false);
            descriptionTA.setBackground(uicommon.bgColor);
        }

        JPanel thisPanel = new JPanel(new NVerticalFlowLayout( true, 10));

        // load layout parameters
        RIGHT_PANEL_WIDTH = ((Integer)application.getObject("RIGHT_PANEL_WIDTH")).intValue();
        // Each key must be stored in the application as an Integer, because the value is cast and
        // unboxed directly.
        RIGHT_PANEL_HEIGHT = ((Integer)application.getObject("RIGHT_PANEL_HEIGHT")).intValue();
        DESCRIPTION_HEIGHT = ((Integer)application.getObject("DESCRIPTION_HEIGHT")).intValue();

        // The vertical scroll bar is always shown and the horizontal one never, so long lines wrap
        // or are clipped rather than widening the page. The preferred size is RIGHT_PANEL_WIDTH by
        // DESCRIPTION_HEIGHT, and alignment 0 keeps it at the left edge.
        JScrollPane descScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
                                                {
                                                    public Dimension getPreferredSize()
                                                    {
                                                        return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
                                                    }
                                                    
                                                    public float getAlignmentX()
                                                    {
                                                        return 0.0f;
                                                    }
                                                };
        descScrollPane.getViewport().add(descriptionTA);
        // A JScrollPane is not an NTextField, JPanel or NMved, so createPanel takes its plain
        // branch: label at the top left, scroll pane on the east side.
        JPanel panel = createPanel(new JLabel(application.getString( "ID_DESCRIPTION_KEY")), descScrollPane);

        thisPanel.add(panel,"Left");
        thisPanel.add(new Canvas(), "Left");
        add(thisPanel, "Center");

        // Attached here and reattached after each successful save; keyPressed and mvedChanged
        // remove them after the first change.
        descriptionTA.addKeyListener(this);
        descriptionTA.addFocusListener(this);
    }

    /**
     * Pairs a label with a text component in a horizontal panel with a 10-pixel gap. NTextField,
     * JPanel and NMved components are wrapped in a panel whose preferred and minimum sizes are
     * fixed at RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT.
     */
    private JPanel createPanel(JLabel label, Component textComponent)
    {
        Loc.setText(label, textComponent, label.getText());
        // Panel
        JPanel panel = new JPanel(new BorderLayout(10, 0));

        if (textComponent instanceof NTextField || textComponent instanceof JPanel || textComponent instanceof NMved)
        {
            JPanel panelFixSize = new JPanel(new BorderLayout(0, 0))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
                }

                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };
            panelFixSize.add(textComponent, BorderLayout.CENTER);
            panel.add(label, BorderLayout.WEST);
            panel.add(panelFixSize, BorderLayout.EAST);
        }
        else
        {
            // Left panel
            JPanel panelL = new JPanel(new BorderLayout(0, 0));
            panelL.add(label, BorderLayout.NORTH);
            panel.add(panelL, BorderLayout.WEST);
            panel.add(textComponent, BorderLayout.EAST);
        }

        return panel;
    }    
    
	/** 
     * Read the data from the server
     */
    protected void readData()
    {   
        // Cleared first, so an object without the attribute shows an empty description rather than
        // stale text.
        descriptionTA.setText("");
        
        if(PackageInfoSnapin.getDistributionType() == 1)
            descriptionAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Description");
        else
            descriptionAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappPackageDescription");

        if(descriptionAttrib != null)
        {
            descriptionTA.setText(descriptionAttrib.toString());
            // This panel is registered as a property change listener only when the attribute
            // exists; shutdownSnapin removes it.
            descriptionAttrib.addPropertyChangeListener(this);
        }
    }

	/** 
     * Save DescriptionPanel specific data to the server
     */
    public boolean saveData()
    {
        try
        {
            // Unchanged text sends nothing to the server, and the method still returns true.
            if(descriptionTA.isModified())
            {
                if(PackageInfoSnapin.getDistributionType() == 1)
                {
                    if (descriptionAttrib == null)
                        descriptionAttrib = AttributeCreator.createStrAttr(nsObj, "App:Description", descriptionTA, NDSSyntax.SYN_CI_STRING, this);
                    else
                        AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
                    // The modified flag is cleared only after a successful create or modify. When
                    // an SPIException is thrown it stays set, so a later save tries again.
                    descriptionTA.setModified(false); 
                }
                else
                {
                    if (descriptionAttrib == null)
                        descriptionAttrib = AttributeCreator.createStrAttr(nsObj, "zenappPackageDescription", descriptionTA, NDSSyntax.SYN_CI_STRING, this);
                    else
                        AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
                    descriptionTA.setModified(false); 
                }
            }
        }
        catch(SPIException spiEx)
        {
            // On failure the user sees the error with the DATA_NOT_SAVED text, and false tells the
            // caller the save did not complete.
            new NSPIExceptionMsgBox(shell, spiEx, application.getString("DATA_NOT_SAVED")).setVisible(true);
            fixFocus();
            return false;
        }

        // Restores the listeners that keyPressed or mvedChanged removed, so the next edit after a
        // save marks the page modified again.
        descriptionTA.addKeyListener(this);
        descriptionTA.addFocusListener(this);
        return true;
    }

//........................................................................
//  KeyListener Interface
//........................................................................
	/** 
     * Marks the page modified when the description is edited
     */
	public void keyPressed(java.awt.event.KeyEvent e) 
    {
        // Marks this page modified on the first key press. Both listeners are then detached, so
        // later keys do not repeat the call and focusLost no longer resets the caret.
        propertyBook.setModified(true, pageSnapin);
        descriptionTA.removeKeyListener(this);
        descriptionTA.removeFocusListener(this);
     }
	public void keyReleased(java.awt.event.KeyEvent e){}
	public void keyTyped(java.awt.event.KeyEvent e){}

//........................................................................
// NMvedListeners
//........................................................................
    public void mvedChanged(MvedEvent e)
    {
        // Handles an Mved change the same way keyPressed handles a key: it marks the page modified
        // and detaches the key and focus listeners.
        propertyBook.setModified(true, pageSnapin);
        descriptionTA.removeKeyListener(this);
        descriptionTA.removeFocusListener(this);
    }
}
