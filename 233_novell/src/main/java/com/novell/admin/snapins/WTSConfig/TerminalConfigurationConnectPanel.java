/*
 * A property page that edits a terminal-server connection configuration held in the single
 * attribute zenwmWTSSettings. readData wraps that attribute in a WTSParameters parser and copies
 * its values into checkboxes, combo boxes and minute fields. saveData encodes the controls back
 * into the parser and calls rewrite, but only when checkRights has set canWrite. Every control
 * reports to actionPerformed or the document listener methods, which mark the property book
 * modified unless readingData is set, and enableControls re-derives which controls are usable.
 * layoutControls must run before readData, enableControls or saveData, because those dereference
 * the controls it creates, and saveData also needs the config built by readData.
 */
package com.novell.admin.snapins.WTSConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class TerminalConfigurationConnectPanel
	extends AdminPage
    implements ActionListener, javax.swing.event.DocumentListener
{
    //=======================================================================
    // Private Data
    //=======================================================================
     private static String [] attributeNames = { "zenwmWTSSettings" };
   
    private JCheckBox allowLogonCB;
    private JCheckBox connectTimeoutCB;
    private JCheckBox disconnectTimeoutCB;
    private JCheckBox idleTimeoutCB;
    private JCheckBox shadowEnabledCB;
    private JCheckBox shadowInputCB;
    private JCheckBox shadowNotifyCB;
    private JCheckBox callbackEnabledCB;
    private JCheckBox callbackRovingCB;
	/**
	 * Each of these holds a timeout in minutes, from 1 to 71582; saveData multiplies by 60000, so
	 * the largest value is stored as 4,294,920,000 ms.
	 */
	private RangeTextField connectTimeoutTF, disconnectTimeoutTF, idleTimeoutTF;
	private NTextField callbackPhoneTF;
	/**
	 * The selected index of each combo is stored as the setting value itself, with no mapping
	 * table.
	 */
	private JComboBox brokenTimeoutCB, reconnectCB;
	/**
	 * Up/down pairs beside each timeout field; actionPerformed routes each button to adjust with
	 * its matching field.
	 */
	private MiniArrowButton connectUp, connectDown, disUp, disDown, idleUp, idleDown;

	// Extended Terminal Services Information
	int AllowLogonTerminalServer;
	/**
	 * The timeouts are kept in milliseconds as stored; a value of zero or below is shown as an
	 * unticked checkbox.
	 */
	long TimeoutSettingsConnections;
	long TimeoutSettingsDisconnections;
	long TimeoutSettingsIdle;
	int BrokenTimeoutSettings;
	int ReconnectSettings;
	int ModemCallbackSettings;
	String ModemCallbackPhoneNumber;
	/**
	 * Encoded as 0 disabled, 1 input and notify, 2 input only, 3 notify only, and 4 neither (see
	 * saveData).
	 */
	int ShadowingSettings;
	/**
	 * Created anew by each readData call; saveData uses whichever instance the last read built.
	 */
	WTSParameters config; // Parser

	/**
	 * False until checkRights runs, so the controls stay disabled and saveData writes nothing.
	 */
	boolean canWrite;
	
	/**
	 * True while readData fills the controls. setText and setSelectedIndex fire document and
	 * action events, and this flag keeps those events from marking the page modified.
	 */
	boolean readingData = false;


    //=======================================================================
    // Constructors
    //=======================================================================
    /**
     * Create an TerminalConfigurationConnectPanel.
     */
    public TerminalConfigurationConnectPanel( InitSnapinInfo snapinInfo,
                                              AdminPageSnapin snapin,
                                              NSObject obj)
    {
		// This layout is replaced by a three-row GridLayout at the end of layoutControls.
		super(snapinInfo, snapin, obj);
		setLayout(new NVerticalFlowLayout( true, 3));
    }
    

    //=======================================================================
    // Implementation of ActionListener Interface
    //=======================================================================
	public void actionPerformed( ActionEvent e )
	{
		// Ticking a timeout checkbox fills in a default minute count and unticking clears it. The
		// arrow buttons step the matching field by one. Every event then marks the page modified
		// and refreshes enablement.
		Object src = e.getSource();
		if ( src == connectTimeoutCB ) {
			// Clearing the text when unticked is harmless, because saveData writes 0 for an
			// unticked timeout without reading its field.
			connectTimeoutTF.setText( connectTimeoutCB.isSelected() ? "120" : "");
		} else if ( src == disconnectTimeoutCB ) {
			disconnectTimeoutTF.setText( disconnectTimeoutCB.isSelected() ? "10" : "");
		} else if ( src == idleTimeoutCB ) {
			idleTimeoutTF.setText( idleTimeoutCB.isSelected() ? "30" : "");
		} else if ( src == connectUp ) {
			adjust( KeyEvent.VK_UP,	connectTimeoutTF);
		} else if ( src == connectDown ) {
			adjust( KeyEvent.VK_DOWN, connectTimeoutTF);
		} else if ( src == disUp ) {
			adjust( KeyEvent.VK_UP,	disconnectTimeoutTF);
		} else if ( src == disDown ) {
			adjust( KeyEvent.VK_DOWN, disconnectTimeoutTF);
		} else if ( src == idleUp ) {
			adjust( KeyEvent.VK_UP,	idleTimeoutTF);
		} else if ( src == idleDown ) {
			adjust( KeyEvent.VK_DOWN, idleTimeoutTF);
		}
		// Combo changes made by readData's setSelectedIndex arrive here too; the guard keeps them
		// from flagging the page as changed.
		if (!readingData)
		    propertyBook.setModified( true, pageSnapin);
		// Runs on every event, including combo changes, so dependent controls follow the checkbox
		// that was just toggled.
		enableControls();
	}


	// Increment or decrement the value by 1.
	private void adjust( int keyCode, RangeTextField tf )
	{
		// An empty field is refilled with its constructor default instead of stepped. For example,
		// pressing up on an empty disconnect field shows 10.
		if ( tf.getText().length() == 0 ) {
			tf.setText( tf.getDefString() );
			return;
		}
		try	{
			if ( keyCode == KeyEvent.VK_UP ) {
				// If the step lands outside the range, it is undone and the toolkit beeps. For
				// example, up at 71582 gives 71583, which is invalid, so the field goes back to
				// 71582.
				tf.setLongValue( tf.getLongValue() + 1 );
				tf.setCaretPosition( tf.getText().length() );
				if ( !tf.isDataValid() ) {
					tf.setLongValue( tf.getLongValue() - 1 );
					// This second check catches a value that was already invalid before the step.
					// Such a field is forced to the lower bound, so 0 stepped down to -1 and then
					// back to 0 ends at 1.
					if ( !tf.isDataValid() )
						tf.setLongValue( tf.getLowerBound() );
					getToolkit().beep();
				}
			} else {
				tf.setLongValue( tf.getLongValue() - 1 );
				tf.setCaretPosition( tf.getText().length() );
				if ( !tf.isDataValid() ) {
					tf.setLongValue( tf.getLongValue() + 1 );
					if ( !tf.isDataValid() )
						tf.setLongValue( tf.getLowerBound() );
					getToolkit().beep();
				}
			}
		} catch ( NumberFormatException ex ) {
			getToolkit().beep();
		}
	}


    //=======================================================================
    // Implementation of javax.swing.event.DocumentListener Interface
    //=======================================================================
    public void changedUpdate(DocumentEvent e)
    {
		// insertUpdate and removeUpdate forward here, so any text edit outside readData marks the
		// page modified.
		if (!readingData)
		    propertyBook.setModified( true, pageSnapin);
    }


	/**
	* Check the effective rights on the object and attributes handled by this page.
	*/
    protected void checkRights() throws SPIException
	{
			// Asks the object's namespace for the caller's effective rights on zenwmWTSSettings.
			// The cast assumes an NDS namespace and would throw ClassCastException otherwise.
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			ObjectEntry currentUser =
					ns.getAuthenticatedIdentity( oe );

			Rights[] rights =
					ns.getPropertyEffectiveRights( oe, currentUser, attributeNames);

			// A null rights entry is treated as read-only.
			canWrite = ( rights[0] !=null && rights[0].hasWriteRights() );
    }


	/**
	* Enable the controls based on user rights and corresponding checkbox values.
	*/
	private void enableControls()
	{
	    // Login Parameters
	    allowLogonCB.setEnabled( canWrite );
	    // The combos are not editable, so only listed options can be chosen, and each option's
	    // position is the stored value.
	    reconnectCB.setEditable( false );
	    reconnectCB.setEnabled( canWrite );
	    brokenTimeoutCB.setEditable( false );
	    brokenTimeoutCB.setEnabled( canWrite );

    	// Timeout Settings
    	connectTimeoutCB.setEnabled( canWrite );
    	// A timeout field and its arrows are usable only when the user can write and the field's
    	// checkbox is ticked.
    	connectTimeoutTF.setEditable( canWrite && connectTimeoutCB.isSelected() );
    	connectUp.setEnabled( canWrite && connectTimeoutCB.isSelected() );
    	connectDown.setEnabled( canWrite && connectTimeoutCB.isSelected() );

    	disconnectTimeoutCB.setEnabled( canWrite );
    	disconnectTimeoutTF.setEditable( canWrite && disconnectTimeoutCB.isSelected() );
    	disUp.setEnabled( canWrite && disconnectTimeoutCB.isSelected() );
    	disDown.setEnabled( canWrite && disconnectTimeoutCB.isSelected() );

    	idleTimeoutCB.setEnabled( canWrite );
    	idleTimeoutTF.setEditable( canWrite && idleTimeoutCB.isSelected() );
    	idleUp.setEnabled( canWrite && idleTimeoutCB.isSelected() );
    	idleDown.setEnabled( canWrite && idleTimeoutCB.isSelected() );

		// Shadowing
		shadowEnabledCB.setEnabled( canWrite );
	    // The shadow input and notify options depend on the shadowing checkbox.
	    shadowInputCB.setEnabled( canWrite && shadowEnabledCB.isSelected() );
	    shadowNotifyCB.setEnabled( canWrite && shadowEnabledCB.isSelected() );

	    // Callback Parameters
	    callbackEnabledCB.setEnabled( canWrite );
	    // The callback number and roving option depend on the callback checkbox.
	    callbackPhoneTF.setEditable( canWrite && callbackEnabledCB.isSelected() );
	    callbackRovingCB.setEnabled( canWrite && callbackEnabledCB.isSelected() );
	}

    //=======================================================================
    // Overriden Methods
    //=======================================================================
    /**
     * Get the list of attribute names that this page handles
     * @return attribute names
     */
    public String[] getHandledAttributeNames()
    {
		// Returns the static array itself, not a copy, so a caller that changes it also changes
		// what checkRights queries.
		return attributeNames;
    }
    
    public void insertUpdate(DocumentEvent e)
    {
		// An insertion counts as a change, the same as changedUpdate.
		changedUpdate(e);
    }


    /**
  * Initialize the components.
  */
    protected void layoutControls()
    {
        // Builds all controls and registers this page as the listener on each. Three rows are laid
        // out: login options, timeout and shadowing side by side, and callback.
        JPanel loginPanel = new JPanel(new GridLayout( 3, 1, 8, 3));

        // Allow Logon
        allowLogonCB = newCheckbox( "ALLOW_WTS_LOGON", loginPanel );

        // Broken Connection Behavior
        brokenTimeoutCB = new JComboBox( (String [])WTSConfig.getObject( "WTS_BROKEN_CONNECTION_OPTS" ) );
        brokenTimeoutCB.setLightWeightPopupEnabled( false );
        brokenTimeoutCB.addActionListener( this );
        JPanel brokenTimeoutPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 2 ) );
        brokenTimeoutPanel.add( brokenTimeoutCB );
        brokenTimeoutPanel.add( new JLabel ( WTSConfig.getString( "WTS_BROKEN_CONNECTION" ) ) );
        loginPanel.add( brokenTimeoutPanel );

		// Reconnect Behavior
        reconnectCB = new JComboBox( (String [])WTSConfig.getObject( "WTS_RECONNECT_SESSION_OPTS" ) );
        reconnectCB.setLightWeightPopupEnabled( false );
        reconnectCB.addActionListener( this );
        JPanel reconnectPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 2 ) );
        reconnectPanel.add( new JLabel ( WTSConfig.getString( "WTS_RECONNECT_SESSION" ) ) );
        reconnectPanel.add( reconnectCB );
        loginPanel.add( reconnectPanel );

        NTitledPanel timeoutPanel = new NTitledPanel(WTSConfig.getString( "TIMEOUT_SETTINGS" ), new BorderLayout() );
        JPanel cbPanel = new JPanel(new GridLayout( 3, 1, 8, 3));
        JPanel tfPanel = new JPanel(new GridLayout( 3, 1, 8, 3));
        JPanel connectPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        JPanel disconnectPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        JPanel idlePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

	    // Connection Timeout
        connectTimeoutCB = newCheckbox( "CONNECTION_TIMEOUT", cbPanel );
		// The default text 120 is what adjust restores when the field is empty, and the field
		// accepts values from 1 to 71582 minutes.
		connectTimeoutTF = new RangeTextField( "120", 4, 1, 71582 );
		connectTimeoutTF.getDocument().addDocumentListener( this );
		connectPanel.add( connectTimeoutTF );
		connectUp = new MiniArrowButton( SwingConstants.NORTH);
		connectUp.addActionListener( this );
		connectDown = new MiniArrowButton( SwingConstants.SOUTH);
		connectDown.addActionListener( this );
		JPanel connSpinPanel = new JPanel( new BorderLayout( 0, 0 ) );
		connSpinPanel.add( connectUp, "North" );
		connSpinPanel.add( connectDown, "South" );
		connectPanel.add( connSpinPanel );
		tfPanel.add( connectPanel );

	    // Disconnection Timeout
        disconnectTimeoutCB = newCheckbox( "DISCONNECTION_TIMEOUT", cbPanel );
		disconnectTimeoutTF = new RangeTextField( "10", 4, 1, 71582 );
		disconnectTimeoutTF.getDocument().addDocumentListener( this );
		disconnectPanel.add( disconnectTimeoutTF );
		disUp = new MiniArrowButton( SwingConstants.NORTH);
		disUp.addActionListener( this );
		disDown = new MiniArrowButton( SwingConstants.SOUTH);
		disDown.addActionListener( this );
		JPanel disSpinPanel = new JPanel( new BorderLayout( 0, 0 ) );
		disSpinPanel.add( disUp, "North" );
		disSpinPanel.add( disDown, "South" );
		disconnectPanel.add( disSpinPanel );
		tfPanel.add( disconnectPanel );

	    // Idle Timeout
        idleTimeoutCB = newCheckbox( "IDLE_TIMEOUT", cbPanel );
		idleTimeoutTF = new RangeTextField( "120", 4, 1, 71582 );
		idleTimeoutTF.getDocument().addDocumentListener( this );
		idlePanel.add( idleTimeoutTF );
		idleUp = new MiniArrowButton( SwingConstants.NORTH);
		idleUp.addActionListener( this );
		idleDown = new MiniArrowButton( SwingConstants.SOUTH);
		idleDown.addActionListener( this );
		JPanel idleSpinPanel = new JPanel( new BorderLayout( 0, 0 ) );
		idleSpinPanel.add( idleUp, "North" );
		idleSpinPanel.add( idleDown, "South" );
		idlePanel.add( idleSpinPanel );
		tfPanel.add( idlePanel );

		timeoutPanel.add( cbPanel, "West" );
		timeoutPanel.add( tfPanel, "Center" );

        NTitledPanel shadowPanel = new NTitledPanel(WTSConfig.getString( "WTS_SHADOWING" ), new GridLayout( 3, 1, 8, 3) );
		// The two dependent shadowing checkboxes are built by hand below and indented by an empty
		// panel on the West side of each.
		shadowEnabledCB = newCheckbox("WTS_ENABLED", shadowPanel );

		shadowInputCB = new JCheckBox (WTSConfig.getString( "WTS_SHADOW_INPUT" ) );
		shadowInputCB.addActionListener( this );
		shadowNotifyCB = new JCheckBox (WTSConfig.getString( "WTS_SHADOW_NOTIFY" ) );
		shadowNotifyCB.addActionListener( this );
		JPanel inputPanel = new JPanel(new BorderLayout( 8, 3));
		inputPanel.add( new JPanel( ), "West" );
		inputPanel.add( shadowInputCB );

		JPanel notifyPanel = new JPanel(new BorderLayout( 8, 3));
		notifyPanel.add( new JPanel( ), "West" );
		notifyPanel.add( shadowNotifyCB );

		shadowPanel.add( inputPanel );
		shadowPanel.add( notifyPanel );

        NTitledPanel modemPanel = new NTitledPanel(WTSConfig.getString( "WTS_CALLBACK" ), new GridLayout( 3, 1, 8, 3) );
		// Built directly instead of through newCheckbox, so its label is set by the constructor
		// rather than by Loc.setText.
		callbackEnabledCB = new JCheckBox( WTSConfig.getString( "WTS_ENABLED" ) );
		callbackEnabledCB.addActionListener( this );
		modemPanel.add( callbackEnabledCB );
		
		// Make the label and field references available below.
		JLabel pLabel = new JLabel();
		// setDocument on the next line swaps in an empty document, so the text passed here does
		// not remain in the field.
		callbackPhoneTF = new NTextField(WTSConfig.getString( "WTS_CALLBACK_NUMBER" ), 15 );
		// The document caps the callback number at 15 characters. It replaces the field's default
		// document, so the page listens to the new document for edits.
		callbackPhoneTF.setDocument( new SizedDocument( 15 ) );
		callbackPhoneTF.getDocument().addDocumentListener( this );
		modemPanel.add( callbackPhoneTF );

		JPanel phonePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 8, 3 ) );
		phonePanel.add( pLabel );
		phonePanel.add( callbackPhoneTF );

		callbackRovingCB = new JCheckBox( WTSConfig.getString( "WTS_CALLBACK_ROVING" ) );
		callbackRovingCB.addActionListener( this );
		modemPanel.add( phonePanel );
		modemPanel.add( callbackRovingCB );

        Loc.setText( pLabel, callbackPhoneTF, WTSConfig.getString( "WTS_CALLBACK_NUMBER" ) );

        // Replaces the constructor's layout; the three rows are loginPanel, then p with the
        // timeout and shadow panels, then modemPanel.
        setLayout(new GridLayout( 3, 1, 8, 3) );
        JPanel p = new JPanel( new GridLayout( 1, 2, 8, 3 ) );
        p.add( timeoutPanel );
        p.add( shadowPanel );
		add( loginPanel );
		add( p );
		add( modemPanel );
    }


    /**
     * Creates a checkbox with localized text and registers this page for its events. It is added
     * to parent only when parent is non-null.
     */
    private JCheckBox newCheckbox(String key, JComponent parent)
    {
		JCheckBox cb = new JCheckBox();
		Loc.setText( cb, WTSConfig.getString( key ) );
		cb.addActionListener( this );
		if ( parent != null )
			parent.add( cb );
		return cb;
    }
    
    /**
     * The anonymous subclass makes keyboard focus traversal follow editability, so a read-only
     * field is skipped by tabbing. A label is added only when key is non-null.
     */
    private NTextField newTextField( int size, String key, JComponent parent )
    {
		NTextField tf = new NTextField( size )
	    {
           public boolean isFocusTraversable()
		   {
	            return isEditable();
           }
		};
		tf.getDocument().addDocumentListener( this );
		JPanel p = new JPanel( new BorderLayout( 5, 0 ) );
		if ( key != null ) {
	    	JLabel label = new JLabel();
	    	Loc.setText( label, tf, WTSConfig.getString( key ) );
	   		p.add( label, "West" );
		}
		p.add( tf, "Center" );
        if ( parent != null )
        	parent.add( p );
        return tf;
    }

    /**
     * A numeric field limited to 1 through 71582, added directly to parent; parent must be
     * non-null here.
     */
    private NIntTextField newTimeoutField( JComponent parent )
    {
		NIntTextField tf = new NIntTextField( 4, 1, 71582 )
		{
           public boolean isFocusTraversable()
		   {
	            return isEditable();
           }
		};
		tf.getDocument().addDocumentListener( this );
		parent.add( tf );

		return tf;
    }

    /**
  	* Retrieve and display the object's values.
  	 */
    protected void readData()
    {
        // Set before any control changes and cleared after enableControls, so the events that
        // population fires do not mark the page modified.
        readingData = true;
        AttributeWrapper paramsAttr = new AttributeWrapper( nsObj, "zenwmWTSSettings" );
        config = new WTSParameters( paramsAttr );

        // Login Parameters
        AllowLogonTerminalServer = (int)config.getValue( "AllowLogonTerminalServer" );
        allowLogonCB.setSelected( AllowLogonTerminalServer == 1 );

        BrokenTimeoutSettings = (int)config.getValue( "BrokenTimeoutSettings" );
        // The stored number is used as a combo index, so 1 selects the second option.
        brokenTimeoutCB.setSelectedIndex( BrokenTimeoutSettings );

        ReconnectSettings = (int)config.getValue( "ReconnectSettings" );
        reconnectCB.setSelectedIndex( ReconnectSettings );

        // Timeout Settings
        TimeoutSettingsConnections = config.getValue( "TimeoutSettingsConnections" );
        if ( TimeoutSettingsConnections > 0 )
        {
            connectTimeoutCB.setSelected( true );
            // Integer division converts milliseconds to minutes, so 7,200,000 becomes 120, and a
            // positive value under 60000 shows as 0.
            connectTimeoutTF.setLongValue( TimeoutSettingsConnections / 60000 );
        }
        else
        {
            connectTimeoutCB.setSelected( false );
            connectTimeoutTF.setText( "" );
        }

        TimeoutSettingsDisconnections = config.getValue( "TimeoutSettingsDisconnections" );
        if ( TimeoutSettingsDisconnections > 0 )
        {
            disconnectTimeoutCB.setSelected( true );
            disconnectTimeoutTF.setLongValue( TimeoutSettingsDisconnections / 60000 );
        }
        else
        {
            disconnectTimeoutCB.setSelected( false );
            disconnectTimeoutTF.setText( "" );
        }

        TimeoutSettingsIdle = config.getValue( "TimeoutSettingsIdle" );
        if ( TimeoutSettingsIdle > 0 )
        {
            idleTimeoutCB.setSelected( true );
            idleTimeoutTF.setLongValue( TimeoutSettingsIdle / 60000 );
        }
        else
        {
            idleTimeoutCB.setSelected( false );
            idleTimeoutTF.setText( "" );
        }

        // Shadowing
		ShadowingSettings = (int)config.getValue( "ShadowingSettings" );
		// Shadowing decode: 1 ticks both options, 2 input only, 3 notify only, and any other
		// positive value only the enable box.
		shadowEnabledCB.setSelected( ShadowingSettings > 0);
		shadowInputCB.setSelected( ShadowingSettings == 1 || ShadowingSettings == 2 );
		shadowNotifyCB.setSelected( ShadowingSettings == 1 || ShadowingSettings == 3 );

        // Callback Parameters
		ModemCallbackSettings = (int)config.getValue( "ModemCallbackSettings" );
	    ModemCallbackPhoneNumber = config.getStringValue( "ModemCallbackPhoneNumber" );
		// Callback decode: 0 is off, 1 is roving, and other positive values are callback without
		// roving. The stored number is shown only when callback is on.
		callbackEnabledCB.setSelected( ModemCallbackSettings > 0 );
	    callbackRovingCB.setSelected( ModemCallbackSettings == 1 );
	    callbackPhoneTF.setText( ModemCallbackSettings > 0 ? ModemCallbackPhoneNumber : "" );

        // Runs after the checkboxes are loaded so editability matches them; it relies on canWrite
        // already being set.
        enableControls();
        readingData = false;
    }


    //=======================================================================
    // Implementation of javax.swing.event.DocumentListener Interface
    //=======================================================================
    public void removeUpdate(DocumentEvent e)
    {
		changedUpdate(e);
    }


	/**
	 * Update the object with the new values.
	 */
	public boolean saveData()
    {
		// Without write rights nothing is written, but the method still returns true.
		if ( canWrite ) {
			config.setValue( "AllowLogonTerminalServer", allowLogonCB.isSelected() ? 1 : 0);

			config.setValue( "BrokenTimeoutSettings", brokenTimeoutCB.getSelectedIndex() );

			config.setValue( "ReconnectSettings", reconnectCB.getSelectedIndex() );

		 	// Minutes are converted back with a long multiplier, so 30 becomes 1,800,000 ms. An
		 	// unticked box writes 0 whatever its field shows.
		 	config.setValue( "TimeoutSettingsConnections",
		                     connectTimeoutCB.isSelected()
							 ? connectTimeoutTF.getIntValue() * 60000L
							 : 0);

		 	config.setValue( "TimeoutSettingsDisconnections",
		                     disconnectTimeoutCB.isSelected()
							 ? disconnectTimeoutTF.getIntValue() * 60000L
							 : 0);

		 	config.setValue( "TimeoutSettingsIdle",
		                     idleTimeoutCB.isSelected()
							 ? idleTimeoutTF.getIntValue() * 60000L
							 : 0);

		 	// Shadowing encode: input and notify give 1, input only 2, notify only 3, neither 4,
		 	// and disabled 0. This matches readData's decode.
		 	int newShadowValue = 0;
		 	if ( shadowEnabledCB.isSelected() ) {
		 		newShadowValue = shadowInputCB.isSelected() ? 1 : 3;
		 		newShadowValue += (shadowNotifyCB.isSelected() ? 0 : 1);
		 	}
		 	config.setValue( "ShadowingSettings", newShadowValue );

			// Callback encode: 1 with roving, 2 without, and 0 when off.
			config.setValue( "ModemCallbackSettings",
		                     callbackEnabledCB.isSelected()
							 ?  (callbackRovingCB.isSelected() ? 1 : 2)
							 : 0 );
		 
		 	// The field text is written in every case, including when callback is off, where
		 	// readData left it empty.
		 	config.setValue( "ModemCallbackPhoneNumber", callbackPhoneTF.getText() );

			// Called once, after every setValue, on the config built by the last readData.
			config.rewrite();
		}
		return true;
    }


	public void setActive( boolean isFirstTimeShown)
	{
		// The first showing goes to the superclass. Later showings call readData, which overwrites
		// the controls with values read from the object.
		if (isFirstTimeShown) {
			super.setActive( isFirstTimeShown);
		} else {
			readData();
		}
	}

    
	// Inner class to manage data limits.
	private static class RangeTextField extends NIntTextField {
		/**
		 * The bounds are kept here so adjust can fall back to the lower bound through
		 * getLowerBound.
		 */
		private long upperLimit;
		private long lowerLimit;
		/**
		 * Set only in the constructor, so getDefString always returns the default text passed in.
		 */
		private String lastValidEntry;

		RangeTextField(String defaultText, int columns, long lowerBound, long upperBound )
		{
			super( defaultText, columns, lowerBound, upperBound );
			lastValidEntry = "";
			lastValidEntry = defaultText;
			lowerLimit = lowerBound;
			upperLimit = upperBound;
		} 

		public String getDefString()
		{
			return lastValidEntry;
		}
		
		public long getLowerBound()
		{
			return lowerLimit;
		}
		
		public long getUpperBound()
		{
			return upperLimit;
		}
	}


	// Inner class for the spinner buttons.
	private static class MiniArrowButton extends BasicArrowButton {
		MiniArrowButton(int direction)
		{
			super( direction );
		}

		public Dimension getPreferredSize()
		{ 
			Dimension dm = super.getPreferredSize( );
			// Shrinks the button to 7/10 of its width and 7/11 of its height so that two fit
			// stacked beside a field. For example, 16x16 becomes 11x10.
			return new Dimension( 7 * dm.width / 10, 7 * dm.height / 11 );
		}
	}

	
	// Inner classes for limiting text entry in the callback number field.
	//=======================================================
	// SizedDocument
	//=======================================================
	static class SizedDocument extends PlainDocument
	{
		/**
		 * The character limit, narrowed from the constructor's long argument.
		 */
		int maxLen;
		
		public SizedDocument( long i )
		{
			super();
			maxLen = (int)i;
		}
		
		// override insertString in the Document interface
		public void insertString( int offset, String s, AttributeSet attributeset )
				throws BadLocationException
		{
	        // An insertion that would exceed the limit is dropped whole rather than truncated.
	        // With a limit of 15, a 6-character paste into 10 characters is ignored.
	        if ( s != null && getLength() + s.length() > maxLen )
	            return;
	            
	        super.insertString(offset, s, attributeset);
	    }
	}
}
