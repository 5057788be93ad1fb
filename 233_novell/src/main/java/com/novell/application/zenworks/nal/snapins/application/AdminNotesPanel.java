package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The AdminNotes object panel.
 * 
 */
public final class AdminNotesPanel extends AdminPage implements FocusListener, KeyListener, MvedListener {

	private NSizedTextArea adminNotesTA;

	public static int RIGHT_PANEL_WIDTH;

	public static int RIGHT_PANEL_HEIGHT;

	public static int ADMINNOTES_HEIGHT;

	// Containers for attributes
	private NDSObjectAttribute adminNotesAttrib;

	// User rights
	private Rights[] rights;

	private ObjectEntry currentUser; // The currently authenticated user, for user rights

	/**
	 * Constructor for the AdminNotes panel class.
	 * 
	 * @param pInfo
	 *        - The InitSnapinInfo object for the panel
	 * @param theSnapinObject
	 *        - The snapin object for the panel
	 * @param panelDN
	 *        - The object that is being administered
	 */


	public AdminNotesPanel( InitSnapinInfo pInfo, AdminPageSnapin theSnapinObject, NSObject panelDN)
	{
		super(pInfo, theSnapinObject, panelDN);

		this.setLayout( new BorderLayout());

	}

	public void setActive(boolean active)
	{
		super.setActive(active);

		// Gives the notes area focus each time the page becomes active; layoutControls must
		// already have created adminNotesTA or this throws.
		adminNotesTA.requestFocus();
	}

	private boolean paintCalled = false;

	public void paint( Graphics g)
	{
		// Focus is requested only on the first paint, so later repaints do not steal focus from
		// other controls.
		if ( paintCalled == false)
		{
			paintCalled = true;
			adminNotesTA.requestFocus();
		}
		super.paint( g); // Draw GUI controls
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * FocusListener.focusGained() Don't need to implement this.
	 */
	public void focusGained( FocusEvent e)
	{
		return;
	}

	/**
	 * FocusListener.focusLost()
	 */
	public void focusLost( FocusEvent e)
	{
		// Returning the caret to the start when focus leaves keeps the view scrolled to the top of
		// the notes.
		if ( e.getSource() == adminNotesTA)
			adminNotesTA.setCaretPosition( 0);
	}

	public void shutdownSnapin()
	{
		// The listener is only added once readData finds an existing attribute, so a null
		// attribute has nothing to remove.
		if ( adminNotesAttrib != null)
		{
			adminNotesAttrib.removePropertyChangeListener( this);
		}

		super.shutdownSnapin();
		return;
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { "App:Administrator Notes" };
	}

	protected void checkRights() throws SPIException
	{
		// Sets rights, which layoutControls reads at index 0; the single-name array keeps
		// rights[0] tied to "App:Administrator Notes".
		ObjectEntry currentObject = super.nsObj.getObjectEntry();

		// Get authenticated identity for user rights
		NDSNamespace currentNamespace = (NDSNamespace) currentObject.getObjectType().getNamespace();
		currentUser = currentNamespace.getAuthenticatedIdentity( currentObject);

		// Read user rights
		rights = currentNamespace.getPropertyEffectiveRights( currentObject, currentUser, new String[] { "App:Administrator Notes" });
	}

	/**
	 * Method for subclasses to override to set up controls for reading/saving data
	 */
	protected void layoutControls()
	{
		adminNotesTA = new NSizedTextArea( 1024);
		// Without modify rights on the notes attribute the text area is read-only and given the
		// background colour to show it.
		if ( !((NDSPropertyRights) rights[0]).canModify()) // Administrator Notes
														   // Rights
		{
			adminNotesTA.setEditable( false);
			adminNotesTA.setBackground( uicommon.bgColor);
		}

		JPanel ADMpanel = new JPanel( new NVerticalFlowLayout( true, 10));

		// These sizes are shared statics read from the application objects; a missing key would
		// fail with a NullPointerException on intValue.
		RIGHT_PANEL_WIDTH = ((Integer) application.getObject( "RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer) application.getObject( "RIGHT_PANEL_HEIGHT")).intValue();
		ADMINNOTES_HEIGHT = ((Integer) application.getObject( "ADMINNOTES_HEIGHT")).intValue();


		// The vertical scrollbar is always shown and the horizontal never, so long notes only
		// scroll vertically within the fixed width.
		JScrollPane adminScrollPane = new JScrollPane( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
			public Dimension getPreferredSize()
			{
				return new Dimension( RIGHT_PANEL_WIDTH, ADMINNOTES_HEIGHT);
			}

			public float getAlignmentX()
			{
				return 0.0f;
			}
		};
		adminScrollPane.getViewport().add( adminNotesTA);

		ADMpanel.add( createPanel( new JLabel( application.getString( "ADMINNOTES")), adminScrollPane),
				"Left");
		ADMpanel.add( new Canvas(), "Left"); // pad

		// added for proper spacing
		add( ADMpanel, BorderLayout.CENTER);

		// Key and focus listeners mark the page modified; keyPressed removes them and saveData
		// adds them back.
		adminNotesTA.addKeyListener( this);
		adminNotesTA.addFocusListener( this);
	} // end layoutControls()

	/** Create label and group box panel */
	private JPanel createPanel( JLabel ctrl, Component theGroup)
	{
	  // Load localized resource for panel component
	  Loc.setText( ctrl, theGroup, ctrl.getText());
	  // A text field, panel or NMved is placed in a fixed-size panel to the east with the label to
	  // the west; anything else, such as this scroll pane, sits east with its label pinned to the
	  // top.
	  JPanel panel = new JPanel( new BorderLayout(10, 0)); // hgap
	  if (theGroup instanceof NTextField || theGroup instanceof JPanel || theGroup instanceof NMved) 
	  { 
	    JPanel labelPanel = new JPanel( new BorderLayout( 0, 0)) 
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
	    labelPanel.add( theGroup, BorderLayout.CENTER);
	    panel.add( ctrl, BorderLayout.WEST);
	    panel.add( labelPanel, BorderLayout.EAST);
	  }
	  else
	  {
	    JPanel labelPanel = new JPanel( new BorderLayout( 0, 0)); // vgap
	    labelPanel.add( ctrl, BorderLayout.NORTH);
	    panel.add( labelPanel, BorderLayout.WEST);
	    panel.add( theGroup, BorderLayout.EAST);
	  }
	  return panel;
	}

	/**
	 * Method for subclasses to override to read data into the controls
	 */
	protected void readData()
	{
		int BUFF_LEN = 20;
		InputStream is;
		byte[] inVal;

		adminNotesTA.setText( "");
		// The text is cleared first so a missing attribute or a failed read leaves an empty box
		// and not stale text.
		adminNotesAttrib = (NDSObjectAttribute) super.nsObj.getAttribute( "App:Administrator Notes");
		try
		{
			if ( adminNotesAttrib != null)
			{
				inVal = new byte[BUFF_LEN];
				String stringVal = new String( "");
				is = CAttribReader.readSTREAM( adminNotesAttrib, null);

				int count = 0;
				ByteArrayOutputStream allBytes = new ByteArrayOutputStream();
				// Reads the stream in chunks of BUFF_LEN bytes, e.g. a 45-byte value arrives as
				// 20, 20 and 5 bytes; the whole value is decoded once with the default charset.
				while ( (count = is.read( inVal)) != -1)
				{
					allBytes.write( inVal, 0, count);
				}
				stringVal = new String( allBytes.toByteArray());

				adminNotesTA.setText( stringVal);
				adminNotesAttrib.addPropertyChangeListener( this);
				is.close();
			}
		}
		catch ( IOException p_ioe)
		{
			// On an IOException the text is cleared and made read-only, no listener is added,
			// and the stream is not closed.
			adminNotesTA.setText( "");
			adminNotesTA.setEditable( false);
			adminNotesTA.setBackground( uicommon.bgColor);
			JOptionPane.showMessageDialog( this, application.getString( "DATA_NOT_READ"));
			fixFocus();
			return;
		}

		catch (SPIException spiexc)
		{
			new NSPIExceptionMsgBox( super.shell, spiexc, application.getString( "DATA_NOT_READ")).setVisible( true);
			fixFocus();
			return;
		}

	}

	public boolean saveData()
	{
		byte[] outVal;

		try
		{
			// Only a modified text area is written, so saving an untouched page makes no directory
			// call.
			if ( adminNotesTA.isModified())
			{
				// A null attribute means readData found none, so it is created here; after that,
				// later saves take the modify path.
				if ( adminNotesAttrib == null) // New attribute: create one
				{
					outVal = adminNotesTA.getText().getBytes();
					adminNotesAttrib = CAttribCreator.createSTREAM( super.nsObj, "App:Administrator Notes", outVal, null);
				}
				else
				// Modify existing Attribute
				{
					outVal = adminNotesTA.getText().getBytes();
					CAttribModifier.modifySTREAM( adminNotesAttrib, outVal);
				}

				// Clearing the flag stops the same text being written again on the next save
				// unless it is edited.
				adminNotesTA.setModified( false);
			}
		}
		catch (SPIException spiexc)
		{
			new NSPIExceptionMsgBox( super.shell, spiexc, application.getString( "DATA_NOT_SAVED")).setVisible( true);
			fixFocus();
			return false;
		}

		// Listeners are added again so the next keystroke marks the page modified; this also runs
		// when nothing was saved.
		adminNotesTA.addKeyListener( this);
		adminNotesTA.addFocusListener( this);

		return true;
	}

	/************************************************************************************************************
	 * Key Listener Methods
	 ***********************************************************************************************************/

	public void keyPressed( KeyEvent e)
	{
		// The first keystroke marks the property book modified; the listeners are then dropped so
		// later keys do not repeat it.
		super.propertyBook.setModified( true, super.pageSnapin);

		// Don't register any additional changes until dialog down again.
		adminNotesTA.removeKeyListener( this);
		adminNotesTA.removeFocusListener( this);
	}

	public void keyReleased( KeyEvent e)
	{
		return; // Do nothing
	}

	public void keyTyped( KeyEvent e)
	{
		return; // Do nothing
	}

	/************************************************************************************************************
	 * Mved Listener Methods
	 ***********************************************************************************************************/
	/**
	 * About mved changed
	 */
	public void mvedChanged( MvedEvent mvedEvent)
	{
		super.propertyBook.setModified( true, super.pageSnapin);
		
		// Don't register any additional changes until dialog down again.
		adminNotesTA.removeKeyListener( this);
		adminNotesTA.removeFocusListener( this);
	}

} // AdminNotesPanel
