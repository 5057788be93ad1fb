/*
 * Property page that shows and edits a Role's Owner list and Description. checkRights records the
 * current identity and its effective rights on the two attributes, and layoutControls uses them to
 * build the owner editor with its browse button and the scrolled description area. readData loads
 * both values from the RBSRole wrapper. killActive refuses to leave the page while an owner name
 * does not resolve to a User, Group, Organization or Organizational Unit. saveData writes back
 * only what changed, with one update call. The key and list-change handlers flag the property book
 * and detach themselves until a successful save reattaches them.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.DNNMved;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.rbs.RBSRole;
import com.novell.admin.rbs.RBSUtil;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.PlainDocument;

/**
 *
 * This class displays the Role property page. It displays and accepts user 
 * input for the Owner and Description properties.
 * 
 *
 * @see AdminPage
 *
 * 
 */
public final class RBSRolePage extends AdminPage
                                implements FocusListener,
                                           ActionListener,
                                           KeyListener,
                                           MvedListener
{
    /***************************************************************************
     *
     * The constant RIGHT_PANEL_WIDTH represents the width of the right panel 
     * read from the resource bundle.
     *
     ***************************************************************************
     */
    public static int RIGHT_PANEL_WIDTH;

    /***************************************************************************
     *
     * The constant RIGHT_PANEL_HEIGHT represents the height of the right panel
     * read from the resource bundle.
     *
     ***************************************************************************
     */
    public static int RIGHT_PANEL_HEIGHT;

    /***************************************************************************
     *
     * The constant DESCRIPTION_HEIGHT represents the height of the Description 
     * text area in the right panel read from the resource bundle.
     *
     ***************************************************************************
     */
    public static int DESCRIPTION_HEIGHT;

    /**
     * Owner window for every message box and for the object selector; set from the shell in the
     * constructor.
     */
    private JFrame parentFrame;

    /**
     * Dereferences rights[0], rights[1] and currentUser, so checkRights must already have filled
     * them or this throws NullPointerException.
     */
    protected void layoutControls()
    {
    	setLayout(new BorderLayout());

                // Get the initial values for the sizes of the various
                // components and add the values to the corresponding
                // constants.
                RIGHT_PANEL_WIDTH = ((Integer)rbs.getObject("rightPanelWidth")).intValue();
                // Like the width above, these bundle entries must be stored as Integer objects;
                // any other type makes the cast throw ClassCastException.
                RIGHT_PANEL_HEIGHT = ((Integer)rbs.getObject("rightPanelHeight")).intValue();
                DESCRIPTION_HEIGHT = ((Integer)rbs.getObject("descriptionHeight")).intValue();

                JPanel rightPanel =
                		new JPanel(new NVerticalFlowLayout(true, 10));

                // The owner row reports the static width and height as its preferred size, so they
                // must be set before the first layout pass. Left alignment keeps it flush with the
                // description row in the vertical flow.
                JPanel ownerPanel =
                    new JPanel(new BorderLayout(5, 0)){
                        public Dimension getPreferredSize()
                        {
                            return new Dimension(RIGHT_PANEL_WIDTH,
                            		RIGHT_PANEL_HEIGHT);
                        }

                        public float getAlignmentX()
                        {
                            return LEFT_ALIGNMENT;
                        }
                    };

                ownerMved = new DNNMved("Invalid User", false, false) ;
                // Preferred and minimum size are both pinned to 20 by 20, so the icon button stays
                // narrow in the EAST slot beside the owner editor.
                ownerBrowseButton =
                	    new JButton(uicommon.getImageIcon("Browser.gif")){
                	        public Dimension getPreferredSize()
                	        {
                	            return new Dimension(20, 20);
                	        }

                	        public Dimension getMinimumSize()
                	        {
                	            return new Dimension(20, 20);
                	        }
                	    };

                JLabel ownerLabel = new JLabel();
                Loc.setText(ownerLabel, ownerMved, rbs.getString("owner"));
                ownerPanel.add(ownerMved,BorderLayout.CENTER);
                ownerPanel.add(ownerBrowseButton,BorderLayout.EAST);
                rightPanel.add(RBSUtil.createPanel(ownerLabel,ownerPanel),
                		"Left");

                descriptionTA =
                    new NSizedTextArea(new PlainDocument(), 1024);
                JLabel descriptionLabel = new JLabel();
                Loc.setText(descriptionLabel, descriptionTA,
                		rbs.getString("description"));

                // Only vertical scrolling is offered. The preferred size reuses the panel width
                // with the separate description height.
                JScrollPane jsp =
                    new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER){
                        public Dimension getPreferredSize()
                        {
                            return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
                        }

                        public float getAlignmentX()
                        {
                            return LEFT_ALIGNMENT;
                        }
                    };
                jsp.getViewport().add(descriptionTA);

                rightPanel.add(RBSUtil.createPanel(descriptionLabel,jsp),
                		"Left");

            // rights[1] is the Description attribute, because checkRights asks for rights in the
            // order of getHandledAttributeNames. Without modify rights the area becomes read-only
            // and takes the common background colour.
            if (!((NDSPropertyRights)rights[1]).canModify())
                {
                    descriptionTA.setEditable(false);
                    descriptionTA.setBackground(uicommon.bgColor);
                }

            // The editor is given the signed-in identity that checkRights resolved, converted to
            // an unrooted name through the NDS namespace of this object.
            ownerMved.setUserFDN(((NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace()).getUnrootedName(currentUser));

                // rights[0] is the Owner attribute; both flags are handed to the editor and also
                // decide the browse button's behaviour below.
                boolean selfRights = ((NDSPropertyRights)rights[0]).hasSelfRights();
                boolean writeRights = ((NDSPropertyRights)rights[0]).canModify();
                ownerMved.setWriteRights(writeRights);
                ownerMved.setSelfRights(selfRights);

                // disable the browse button if none of the property rights exist
                if (!writeRights && !selfRights)
                {
                    // With neither modify nor self rights on Owner there is nothing the user may
                    // add, so browsing is switched off.
                    ownerBrowseButton.setEnabled(false);
                }

		// if there's no write rights but there are self rights, remember it so that
		// the browse button offers the add self option

                if( !writeRights && selfRights )
                {
                    // Example: writeRights false and selfRights true sets this flag, so
                    // actionPerformed offers only to add the current user instead of opening the
                    // object selector.
                    hasSelfRightsOnly = true;
                }

            descriptionTA.setName("Description");
            descriptionTA.addFocusListener(this);
            descriptionTA.addKeyListener(this);

        // Add the controls.
        add(rightPanel,BorderLayout.NORTH);

        // Register listeners with the various components.
        ownerMved.addMvedListener( this );
        // actionPerformed checks the event source, so this registration is what routes browse
        // clicks to the selector or the add-self prompt.
        ownerBrowseButton.addActionListener(this);
        descriptionTA.addKeyListener(this);
        descriptionTA.addFocusListener(this);

    }

    /**
     * Both controls are cleared first so a re-read never shows values left from before. A null
     * description shows as empty text and a null owner array leaves the editor empty.
     */
    protected void readData()
    {
    	descriptionTA.setText("");
    	ownerMved.clear();
    	try {
            String value = rbsRole.getDescription();

            if ( value == null )
            {
            	descriptionTA.setText("");
            }
            else
            {
            	descriptionTA.setText(value);
            }

            ObjectEntry[] owner = rbsRole.getOwners();
            Vector v;

            if ( owner != null )
            {
                v = new Vector(10);

                for (int i=0; i < owner.length; i++)
                {
                    // Owners are shown as unrooted names, the same form saveData resolves back
                    // through ns.getObjectEntry.
                    v.addElement(ns.getUnrootedName(owner[i]));
                }
                ownerMved.addItems(v);
            }
        } catch (SPIException ex) {
            // A read failure is reported, focus is restored and the controls stay cleared; a
            // NamespaceException instead becomes an AdminError that escapes the page.
            new NSPIExceptionMsgBox( super.shell, ex, rbs.getString("errorReadingKey")).setVisible(true);
            fixFocus();
        } catch (NamespaceException nex) {
		throw new AdminError( 0, getClass().getName() );
        }
    }

    /**
     * Returns false after a reported SPI failure or a veto, and true otherwise. The updated flag
     * makes rbsRole.update() run once, and only when at least one value was changed.
     */
    public boolean saveData()
    {
    	try {
            boolean updated = false;
            if (descriptionTA.isModified())
            {
            	rbsRole.setDescription(descriptionTA.getText());
            	// Clearing the flag right after copying keeps a later save from writing the same
            	// text again.
            	descriptionTA.setModified(false);
            	updated = true;
            }

            if ( ownerMved.isModified() )
            {
                String[] dnString = ownerMved.getStrings();

                // Example: two names give a two-element ObjectEntry array, each resolved against
                // the root of this role's tree. An emptied list passes null to setOwners, which
                // still counts as an update.
                if ( dnString.length != 0 )
                {
                    ObjectEntry[] dnOE = new ObjectEntry[dnString.length];
                    ObjectEntry root = nsObj.getObjectEntry();
                    for ( int i = 0; i < dnString.length; i++ )
                    {
                        dnOE[i] = ns.getObjectEntry(root.getRoot(), dnString[i] );
                    }
                    rbsRole.setOwners(dnOE);
                    updated = true;
                }
                else
                {
                	rbsRole.setOwners(null);
                	updated = true;
                }

                ownerMved.setModified( false );
            }

            if ( updated )
            {
                rbsRole.update();
            }
        }
        catch (SPIException ex)
        {
            new NSPIExceptionMsgBox( super.shell, ex,
                               rbs.getString("errorWritingKey") ).setVisible(true);

            fixFocus();
            return false;
        }
        catch (NamespaceException nex)
        {
            // saveData declares no checked exceptions, so these cases surface as the unchecked
            // AdminError rather than as a message box.
            throw new AdminError( 0, getClass().getName() );
        }
        catch (ComponentCreationException ccex)
        {
            throw new AdminError( 1, getClass().getName() );
        }
        catch (SnapinVetoException vex)
        {
            // A vetoed change is reported, focus is restored and false is returned so the caller
            // sees the save as failed.
            NMsgBox nmb = new NMsgBox( parentFrame, rbs.getString("error"), rbs.getString("changesVetoedKey"), 3);
            nmb.setVisible(true);
            fixFocus();
            return false;
        }

        // Listen for the next change
	    ownerMved.addMvedListener( this ) ;
	    // keyPressed and mvedChanged detach these listeners after the first change. Re-adding them
	    // only on a successful save lets the next edit flag the book again.
	    descriptionTA.addKeyListener(this);

        return true;

    }

    public void setActive(boolean isActive)
    {
        super.setActive(isActive);

        // Give the first component focus
        ownerMved.requestFocus();
    }
     /**
      * Makes paint request focus for the owner editor on the first paint only; later repaints
      * leave focus alone.
      */
     private boolean paintCalled=false;

     public void paint(Graphics g)
     {
        if (!paintCalled) {
            paintCalled=true;
            ownerMved.requestFocus() ; 

        }
        super.paint(g);
    }
    /**
     * Checks owners only when the editor is modified and non-empty. Names are resolved in order,
     * and the first that fails to resolve or has another class stops the check. Example: with
     * names A and B where B throws SPIException, A passes, B sets validEnt false, an error naming
     * B is shown and false is returned.
     */
    public boolean killActive() {
        if ( ownerMved.isModified() )
        {
            String[] dnString = ownerMved.getStrings();

            if ( dnString.length != 0 )
            {
                ObjectEntry root = nsObj.getObjectEntry();
                // Never reset inside the loop; this needs no reset because the method returns as
                // soon as it becomes false.
                boolean validEnt = true;
                ObjectEntry owner = null;
                for ( int i = 0; i < dnString.length; i++ )
                {
                    try {
                        owner = ns.getObjectEntry(root.getRoot(),dnString[i]);
                        // Same four classes the browse dialog filters on, so names typed by hand
                        // are held to the same rule as selected ones.
                        if ((!owner.getObjectType().getName().equals("User"))&&
                           (!owner.getObjectType().getName().equals("Group"))&&
                           (!owner.getObjectType().getName().equals("Organization"))&&
                           (!owner.getObjectType().getName().equals("Organizational Unit"))) {
                           validEnt=false;
                        }
                    }
                    catch(SPIException ex)
                    {
                           validEnt=false;
                    }
                    
                     if (!validEnt) {
                        // The bundle pattern is filled with the failing name as its first
                        // argument.
                        String messageOwner = MessageFormat.format(rbs.getString("invalidOwnerDN"),
                                                                     new Object[] {dnString[i]});
                        NMsgBox nmb = new NMsgBox(parentFrame, rbs.getString("error"), messageOwner, 3);
                        nmb.setVisible( true );
                        fixFocus();
                        // Focus returns to the owner editor so the bad entry can be corrected
                        // before leaving.
                        ownerMved.requestFocus();
                        return false;

                     }
                }
            }
        }
      
        // Reached when nothing changed, the list is empty or every name passed.
        return super.killActive();
    }

    /**
     *
     * This is the focus listener gained method.
     *
     *
     ***************************************************************************
     */
    public void focusGained(FocusEvent event)
    {
    }

    /**
     *
     * Here we have method which forces the beginning of a text area to be visible.
     *
     *
     ***************************************************************************
     */
    public void focusLost(FocusEvent event)
    {
        // Other sources reach this listener without effect; only the description area has its
        // caret moved back to 0.
        if ( event.getSource() == descriptionTA )
        {
        	descriptionTA.setCaretPosition(0);
        }
    }
    /**
     * adds the browse items to the Mved
     *
     * @param buttonEvent button event type
     */
    public void actionPerformed(ActionEvent buttonEvent)
    {
               
        // Only the browse button is registered as an action source here; any other source just
        // marks the page modified.
        if ( buttonEvent.getSource() == ownerBrowseButton )
        {
            // button events from the browse button
            if (hasSelfRightsOnly)
            {
                    // if the user is already in the mved, say so
                    if (ownerMved.exists(currentUserFDN))
                    {
                        // currentUserFDN comes from checkRights; if it is already listed, nothing
                        // is added.
                        NMsgBox nmb = new NMsgBox( parentFrame, rbs.getString("information"), rbs.getString("selfExist"), 1);
                        nmb.setVisible( true );					
                        fixFocus();
                    }
                    // otherwise ask whether to add the current user
                    else
                    {
                        NMsgBox nmb =
                                new NMsgBox( parentFrame, rbs.getString("information"), rbs.getString("addSelf"), 2);

                        // Only the launch result 8 adds the user: the name is appended and both
                        // the book and the editor are flagged, so saveData will write it.
                        int choice = nmb.launch();
                        if  (choice == 8)
                        {
                            ownerMved.addItem(currentUserFDN);
                            propertyBook.setModified(true, pageSnapin );
                            ownerMved.setModified( true );
                        }
                    }
            }
            else
            {
                // Same four classes that killActive accepts.
                String[] types = new String[]{"User", "Group", "Organization", "Organizational Unit"};
                ObjectEntry valueOE = nsObj.getObjectEntry();
                // The selector starts at the object itself if it is a container, otherwise at its
                // parent.
                if (!(nsObj.getObjectEntry().getObjectType().isContainer()))
                {
                    valueOE = valueOE.getParent();
                }
                ObjectEntrySelector bowser =
                    new ObjectEntrySelector(  parentFrame, valueOE);

                    bowser.setFilter("", types);
                    bowser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
                    bowser.setDialogMode(2);
	            	bowser.setContextNavigationMode(2);
                    bowser.show();

                    fixFocus();
                    ObjectEntry[] selectedObjectEntry = bowser.getSelectedObjectEntries();
                    // A null result leaves the owner list and the modified flags untouched.
                    if(selectedObjectEntry != null)
                    {
                      Vector entryVector = new Vector();
                      for(int i=0; i < selectedObjectEntry.length; i++)
                        entryVector.addElement(ns.getUnrootedName(selectedObjectEntry[i]));
                        ownerMved.addItems(entryVector);
                		ownerMved.setModified( true );
                        propertyBook.setModified(true, pageSnapin );
                    }
            }
        }				
        else
        {
            // Reached for any other action source; it marks the property book modified.
            propertyBook.setModified(true, pageSnapin );
        }
				
    }
    
    /**
     * 
     * @return String list of attributes
     */
    public String[] getHandledAttributeNames()
    {
    	// Order matters: checkRights passes this array to getPropertyEffectiveRights, and
    	// layoutControls reads rights[0] as Owner and rights[1] as Description.
    	return new String[] {"Owner","Description"};
    }


    /**
     * sets the PropertyBook to modified
     *
     * @param event Key Event type
     */
    public void keyPressed(KeyEvent event)
    {
        // The first keystroke marks the book modified, then detaches both listeners so further
        // typing does no repeat work; saveData reattaches them.
        propertyBook.setModified( true, pageSnapin );
        ownerMved.removeMvedListener(this);
        descriptionTA.removeKeyListener(this);		
    }

    /**
     * KeyReleased event handler
     *
     * @param event Key Event type
     */
    public void keyReleased(KeyEvent event)
    {
    }

    /**
     * KeyTyped event handler
     *
     * @param event Key Event type
     */
    public void keyTyped(KeyEvent event)
    {
    }

    /**
     * sets the PropertyBook to modified when the owner list changes
     *
     * @param event Mved Event type
     */
    public void mvedChanged(MvedEvent event)
    {
        // Same as keyPressed: the first owner change flags the book and detaches both listeners
        // until the next successful save.
        propertyBook.setModified( true, pageSnapin );
        descriptionTA.removeKeyListener(this);
        ownerMved.removeMvedListener(this);
    }

    /**
     * Gets the rights for this object
     *
     */
    protected void checkRights() throws SPIException
    {
 	   // Resolves the authenticated identity for this entry, its unrooted name for the add-self
 	   // path, and its effective rights on the two handled attributes, all of which layoutControls
 	   // and actionPerformed rely on.
 	   ObjectEntry entry = nsObj.getObjectEntry();

       currentUser=ns.getAuthenticatedIdentity(entry);
       currentUserFDN=ns.getUnrootedName(currentUser);

       rights = ns.getPropertyEffectiveRights( entry, currentUser, getHandledAttributeNames());
    }
    
    /**
     * JTextArea for Description
     */
    private NSizedTextArea descriptionTA;
    
    /**
     * OE for the Role object
     */
    private ObjectEntry oe;

    /**
     * The rights granted to the user
     */
    private Rights[] rights;

    /**
     * Mved for Owner
     */
    private DNNMved ownerMved;

    /**
     * Button for Owner
     */
	private JButton ownerBrowseButton;
    /**
     * Unrooted name of the authenticated identity; set in checkRights and compared against the
     * owner list when adding self.
     */
    private String currentUserFDN ;
    /**
     * True only when Owner has self rights but no modify rights; set in layoutControls.
     */
    private boolean hasSelfRightsOnly ;
    private ObjectEntry currentUser;
    /**
     * Wrapper through which readData and saveData read and write the Description and Owner values.
     */
    private RBSRole rbsRole;
    /**
     * Cast in the constructor from this object's namespace, so the page assumes an NDS object.
     */
    private NDSNamespace ns;

	public RBSRolePage(InitSnapinInfo i, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(i, snapin, nsObj);
		// The wrapper is bound to the page's NSObject, so its reads and writes use the same object
		// the base page holds.
		rbsRole = new RBSRole(nsObj.getObjectEntry());
		rbsRole.setNSObject(super.nsObj);
		parentFrame = i.getShell().getShellFrame();
    	ns =(NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();		
	}


}
