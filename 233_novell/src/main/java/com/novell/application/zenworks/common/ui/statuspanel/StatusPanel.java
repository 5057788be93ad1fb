/*
 * Presents and edits a directory object's status-reporting settings, with an EmailPanel embedded
 * below. The settings are message levels for the server console, SNMP traps, the log file and
 * e-mail, plus the log filename and a log-cleanup age in days. checkRights fetches the user's
 * effective rights on the six handled attributes, and layoutControls builds the widgets and
 * disables any whose attribute lacks write rights. readData copies attribute values into the
 * widgets, saveData writes back only what changed, and listeners record edits and notify the
 * property book while settingData keeps programmatic updates from counting as edits.
 * layoutControls reads rights, so checkRights must run before it, and readData and saveData need
 * the widgets layoutControls creates.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.common.ui.commonwidget;
import com.novell.application.zenworks.common.ui.emailpanel.EmailPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public final class StatusPanel
extends AdminPage
implements ActionListener, KeyListener, IntegerSpinnerListener, MvedListener
{

	/**
	 * Number of entries in each level combo; a stored level L maps to combo index (MAX_LEVEL - 1)
	 * - L and back, e.g. level 4 gives index 2 and index 2 saves as 4.
	 */
	private final int MAX_LEVEL = 7;
	/**
	 * Log-file level used when the attribute is absent: 5 maps to index 1, and readData marks that
	 * combo modified so the default is written on the next save.
	 */
	private final int DEFAULT_LEVEL_LOG = 5;
	/**
	 * Console level used when the attribute is absent: 4 maps to index 2, and readData flags the
	 * combo so the default is saved.
	 */
	private final int DEFAULT_LEVEL_CONSOLE = 4;
	/**
	 * Fallbacks for the SNMP and e-mail levels; nothing here assigns them, so they stay 0 and
	 * select index 6, the no-messages entry. Unlike the log and console defaults, readData does
	 * not flag these combos as modified.
	 */
	private int DEFAULT_LEVEL_SNMP;
	private int DEFAULT_LEVEL_EMAIL;

	/**
	 * Directory attribute names this page reads and writes; each one is also listed in
	 * handledAttributes.
	 */
	private final static String CONSOLE_LEVEL =
		"zenconConsoleLevel";
	private final static String EMAIL_LEVEL =
		"zenconEMailLevel";
	private final static String LOG_FILE_LEVEL =
		"zenconLogFileLevel";
	private final static String LOG_FILE =
		"zenconLogFile";
	private final static String LOG_MAX_DAYS =
		"zenconLogMaxDays";
	private final static String SNMP_LEVEL =
		"zenconSNMPLevel";
	/**
	 * Allowed range for the cleanup spinner in days; the default is a string because both the
	 * spinner constructor and setText take text.
	 */
	private static final int MIN_LOG_CLEANUP = 1;
	private static final int MAX_LOG_CLEANUP = 1000;
	private static final String DEFAULT_LOG_CLEANUP = "6";

	/**
	 * Order matters: getHandledAttributeIndex returns a position in this array, and layoutControls
	 * uses that position to pick from rights, which checkRights requests with these same names.
	 */
	private static final String[] handledAttributes =
	{
		CONSOLE_LEVEL,
		EMAIL_LEVEL,
		LOG_FILE_LEVEL,
		LOG_FILE,
		LOG_MAX_DAYS,
		SNMP_LEVEL
	};

	/**
	 * Namespace of the edited object, set by checkRights.
	 */
	private NDSNamespace ns;

	private NTextField logFileTF;
	private IntegerSpinner logEntryMax;
	private JComboBox logFileLevelCB;
	private JComboBox consoleLevelCB;
	private JComboBox snmpLevelCB;
	private JComboBox emailLevelCB;
	private EmailPanel emailPanel;

	private NDSObjectAttribute logFileAttrib;
	private NDSObjectAttribute logEntryMaxAttrib;
	private NDSObjectAttribute logFileLevelAttrib;
	private NDSObjectAttribute consoleLevelAttrib;
	private NDSObjectAttribute snmpLevelAttrib;
	private NDSObjectAttribute emailLevelAttrib;

	/**
	 * Effective rights per handled attribute, filled by checkRights and consulted only in
	 * layoutControls.
	 */
	private Rights[] rights;

	/**
	 * Dirty flags for the four level combos; the text field and spinner track their own modified
	 * state instead. Set by actionPerformed or by readData's defaults, and cleared in saveData
	 * once the attribute is written.
	 */
	private boolean logFileLevelCBModified = false;
	private boolean consoleLevelCBModified = false;
	private boolean snmpLevelCBModified = false;
	private boolean emailLevelCBModified = false;

	/**
	 * True while readData or saveData update widgets, so the events those updates fire are not
	 * treated as user edits.
	 */
	private boolean settingData = false;

	public StatusPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
		NSObject obj )
	{
		super( snapinInfo, snapin, obj );
	}

	public StatusPanel( InitSnapinInfo snapinInfo,
		AdminPageSnapin snapin, NSObject obj, boolean isRemoteVisible )
	{
		super( snapinInfo, snapin, obj );
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Detaches this page as property-change listener from each attribute that readData found or
	 * saveData created, shuts down the e-mail panel, and only then lets the base class shut down.
	 */
	public void shutdownSnapin()
	{
		if( null != logFileAttrib ) {
			logFileAttrib.removePropertyChangeListener( this );
		}

		if( null != logEntryMaxAttrib ) {
			logEntryMaxAttrib.removePropertyChangeListener( this );
		}

		if( null != logFileLevelAttrib ) {
			logFileLevelAttrib.removePropertyChangeListener( this );
		}

		if( null != consoleLevelAttrib ) {
			consoleLevelAttrib.removePropertyChangeListener( this );
		}

		if( null != snmpLevelAttrib ) {
			snmpLevelAttrib.removePropertyChangeListener( this );
		}

		if( null != emailLevelAttrib ) {
			emailLevelAttrib.removePropertyChangeListener( this );
		}

		if( null != emailPanel )
		{
			emailPanel.shutdown();
		}

		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return handledAttributes;
	}

	/**
	 * Linear, case-sensitive search; a name not in the list, including null, yields -1.
	 */
	public int getHandledAttributeIndex( String attr )
	{
		for (int i = 0; i < handledAttributes.length; i++)
		{
			if (handledAttributes[i].equals( attr))
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * Resolves the NDS namespace from the object's type, looks up the identity the console is
	 * authenticated as, and asks for that identity's effective rights on every handled attribute.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser =
			ns.getAuthenticatedIdentity( oe );
		ns.getUnrootedName( currentUser );
		rights = ns.getPropertyEffectiveRights( oe,
			currentUser, getHandledAttributeNames() );
	}

	/**
	 * Rows run top to bottom: console, SNMP, log level, filename, cleanup days, e-mail level, then
	 * the e-mail panel; gridy advances once per row.
	 */
	protected void layoutControls()
	{
		setLayout( new GridBagLayout() );
		GridBagConstraints c;
		int gridy = 0;

		c = NGridBag.getConstraints(0, 0, gridy);
		this.add(new JLabel(Res.getString("SERVER_LABEL")), c);

		// Combo index 0 is the highest level, index 6 is level 0
		String[] messageList =
		{
			Res.getString( "DEVELOPER_TRACE_MESSAGES") ,
			Res.getString("TRACE_MESSAGES") ,
			Res.getString("INFORMATION_MESSAGES") ,
			Res.getString("WARNING_MESSAGES") ,
			Res.getString("SUCCESS_MESSAGES") ,
			Res.getString("ERROR_MESSAGES") ,
			Res.getString("NO_MESSAGES")
		};

		c = NGridBag.getConstraints(1, 2, gridy);
		consoleLevelCB = new JComboBox( messageList );
		consoleLevelCB.setLightWeightPopupEnabled(false);
		consoleLevelCB.addItemListener(new MyItemListener(consoleLevelCB));
		consoleLevelCB.setRenderer(new MyCellRenderer(consoleLevelCB));
		this.add(consoleLevelCB, c);

		gridy++;

		c = NGridBag.getConstraints(0, 0, gridy);
		this.add(new JLabel(Res.getString("SNMP_TRAP_LABEL")), c);

		c = NGridBag.getConstraints(1, 2, gridy);
		snmpLevelCB = new JComboBox( messageList );
		snmpLevelCB.setLightWeightPopupEnabled(false);
		snmpLevelCB.addItemListener(new MyItemListener(snmpLevelCB));
		snmpLevelCB.setRenderer(new MyCellRenderer(snmpLevelCB));
		this.add(snmpLevelCB, c);

		gridy++;

		c = NGridBag.getConstraints(0, 0, gridy);
		this.add(new JLabel(Res.getString("LOG_LABEL")), c);

		c = NGridBag.getConstraints(1, 2, gridy);
		logFileLevelCB = new JComboBox( messageList );
		logFileLevelCB.setLightWeightPopupEnabled(false);
		logFileLevelCB.addItemListener(new MyItemListener(logFileLevelCB));
		logFileLevelCB.setRenderer(new MyCellRenderer(logFileLevelCB));
		this.add(logFileLevelCB, c);

		gridy++;

		c = NGridBag.getConstraints(17, 2, 1, gridy,
			NGridBag.INSETS_RIGHT);
		JPanel filenamePanel = new JPanel(new BorderLayout(5, 5));
		this.add(filenamePanel, c);

		filenamePanel.add(new JLabel(Res.getString("FILENAME_LABEL")),
			BorderLayout.WEST);
		logFileTF = new NTextField();
		filenamePanel.add(logFileTF, BorderLayout.CENTER);

		gridy++;

		c = NGridBag.getConstraints(17, 2, 1, gridy,
			NGridBag.INSETS_NONE);

		JPanel delLogPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		this.add(delLogPanel, c);

		JLabel label = new JLabel("", SwingConstants.RIGHT);
		Loc.setText(label, logEntryMax, Res.getString("DELETE_LOG"));
		delLogPanel.add(label);

		logEntryMax = new IntegerSpinner(DEFAULT_LOG_CLEANUP, 5,
			MIN_LOG_CLEANUP, MAX_LOG_CLEANUP);
		delLogPanel.add(logEntryMax);
		delLogPanel.add(new JLabel(Res.getString("DAYS")));

		gridy++;

		c = NGridBag.getConstraints(0, 0, gridy);
		this.add( new JLabel( Res.getString("EMAIL_LABEL") ), c );

		c = NGridBag.getConstraints(1, 2, gridy);
		emailLevelCB = new JComboBox( messageList );
		emailLevelCB.setLightWeightPopupEnabled(false);
		emailLevelCB.addItemListener(new MyItemListener(emailLevelCB));
		emailLevelCB.setRenderer(new MyCellRenderer(emailLevelCB));
		this.add(emailLevelCB, c);

		gridy++;

		c = NGridBag.getConstraints(17, 1, 1, gridy,
				NGridBag.INSETS_BOTTOMRIGHT);

		emailPanel = new EmailPanel( super.pageSnapin, super.propertyBook, super.nsObj );
		this.add( emailPanel, c );

		// Listeners are attached only after every widget exists; the combos' ActionListener is
		// this page, separate from the tooltip ItemListener each combo already has.
		logFileTF.addKeyListener( this );
		logEntryMax.addIntegerSpinnerListener( this );
		consoleLevelCB.addActionListener( this );
		snmpLevelCB.addActionListener( this );
		logFileLevelCB.addActionListener( this );
		emailLevelCB.addActionListener( this );

		// Any attribute the user cannot write gets a read-only or disabled widget painted in the
		// common background colour; the index lookups assume every name is in handledAttributes.
		if( rights[getHandledAttributeIndex( LOG_FILE)].
		hasWriteRights() == false )
		{
			logFileTF.setEditable( false );
			logFileTF.setBackground(commonwidget.bgColor);
		}
		if( rights[getHandledAttributeIndex(LOG_MAX_DAYS)].
		hasWriteRights() == false )
		{
			logEntryMax.setEnabled( false );
			logEntryMax.setBackground(commonwidget.bgColor);
		}
		if( rights[getHandledAttributeIndex( LOG_FILE_LEVEL)].
		hasWriteRights() == false )
		{
			logFileLevelCB.setEnabled( false );
			logFileLevelCB.setBackground(commonwidget.bgColor);
		}
		if( rights[getHandledAttributeIndex( CONSOLE_LEVEL)].
		hasWriteRights() == false )
		{
			consoleLevelCB.setEnabled( false );
			consoleLevelCB.setBackground(commonwidget.bgColor);
		}
		if( rights[getHandledAttributeIndex( SNMP_LEVEL)].
		hasWriteRights() == false )
		{
			snmpLevelCB.setEnabled( false );
			snmpLevelCB.setBackground(commonwidget.bgColor);
		}
		if( rights[getHandledAttributeIndex( EMAIL_LEVEL)].
		hasWriteRights() == false )
		{
			emailLevelCB.setEnabled( false );
			emailLevelCB.setBackground(commonwidget.bgColor);
		}
	}

	/**
	 * Keeps a combo's tooltip equal to its selected label, set once at construction (index 0 of a
	 * fresh combo) and again on every selection change.
	 */
	private class MyItemListener implements ItemListener
	{
		JComboBox myParent = null;

		public MyItemListener( JComboBox parent )
		{
			myParent = parent;
			String txt = (String)myParent.getSelectedItem();
			myParent.setToolTipText( txt );
		}

		public void itemStateChanged( ItemEvent evt)
		{
			String txt = (String)myParent.getSelectedItem();
			myParent.setToolTipText( txt );
		}
	}

	/**
	 * Draws each combo entry as an opaque label: selection colours come from the look-and-feel and
	 * other cells copy the owning combo's colours, so a combo greyed in layoutControls stays grey
	 * in its popup.
	 */
	private class MyCellRenderer extends JLabel implements ListCellRenderer
	{
		JComboBox myParent = null;

		public MyCellRenderer( JComboBox parent )
		{
			setOpaque(true);
			myParent = parent;
		}

		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus)
		{
			setText(value.toString());
			// Also points the popup list's tooltip at its currently selected entry.
			list.setToolTipText( (String)list.getSelectedValue() );

			setBackground( isSelected ?
				UIManager.getColor("ComboBox.selectionBackground") :
				myParent.getBackground() );

			setForeground( isSelected ?
				UIManager.getColor("ComboBox.selectionForeground") :
				myParent.getForeground() );

			return this;
		}
	}

	/**
	 * Holds settingData while loading, because setSelectedIndex fires ActionEvents that would
	 * otherwise set the dirty flags; the previous flag value is restored at the end.
	 */
	protected void readData()
	{
		boolean sv = setSettingData(true);

		logFileAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute( LOG_FILE);
		logEntryMaxAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute(LOG_MAX_DAYS);
		logFileLevelAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute(LOG_FILE_LEVEL);
		consoleLevelAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute( CONSOLE_LEVEL);
		snmpLevelAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute(SNMP_LEVEL);
		emailLevelAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute( EMAIL_LEVEL);

		// Filename bytes are decoded with the platform default charset, the same one saveData uses
		// to encode them.
		if (logFileAttrib != null)
		{
			logFileTF.setText(new String(CAttribReader.readOCTET_STRING(logFileAttrib, this)));
		}
		else
		{
			logFileTF.setText("");
		}

		if (logEntryMaxAttrib != null)
		{
			logEntryMax.setText(Integer.toString(
				CAttribReader.readINTEGER(logEntryMaxAttrib, this)));
		}
		else
		{
			// Without a stored value the spinner shows the default of 6 days.
			logEntryMax.setText(StatusPanel.DEFAULT_LOG_CLEANUP);
		}


		// A stored level of 3 selects index 6 - 3 = 3, the warnings entry; levels are expected in
		// 0..6 so the index stays within the seven entries.
		if (logFileLevelAttrib != null)
		{
			logFileLevelCB.setSelectedIndex((MAX_LEVEL - 1) -
				CAttribReader.readINTEGER(logFileLevelAttrib, this));
		}
		else
		{
			logFileLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_LOG);
			logFileLevelCBModified = true;
		}


		if (consoleLevelAttrib != null)
		{
			consoleLevelCB.setSelectedIndex((MAX_LEVEL - 1) -
				CAttribReader.readINTEGER(consoleLevelAttrib, this));
		}
		else
		{
			consoleLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_CONSOLE);
			consoleLevelCBModified = true;
		}


		if (snmpLevelAttrib != null)
		{
			snmpLevelCB.setSelectedIndex((MAX_LEVEL - 1) -
				CAttribReader.readINTEGER(snmpLevelAttrib, this));
		}
		else
		{
			snmpLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_SNMP);
		}


		if (emailLevelAttrib != null)
		{
			emailLevelCB.setSelectedIndex((MAX_LEVEL - 1) -
				CAttribReader.readINTEGER(emailLevelAttrib, this));
		}
		else
		{
			emailLevelCB.setSelectedIndex((MAX_LEVEL - 1) - DEFAULT_LEVEL_EMAIL);
		}

		// The embedded e-mail panel loads its own data after the level combos are set.
		if( emailPanel != null )
		{
			emailPanel.readData();
		}

		sv = this.setSettingData(sv);
	}

	/**
	 * Writes each modified value, creating the attribute when the object lacks it and modifying it
	 * otherwise, then clears that value's modified state. Returns false after showing an error box
	 * if any step throws SPIException; values written before the failure have their flags cleared,
	 * while the failing value and those after it keep theirs for a retry.
	 */
	public boolean saveData()
	{
		boolean sv = setSettingData(true);

		try
		{
			if (logFileTF.isModified())
			{
				// Encoded with the platform default charset, matching readData.
				byte[] value = logFileTF.getText().getBytes();

				if (logFileAttrib == null)
				{
					logFileAttrib =
						CAttribCreator.createOCTET_STRING(
							super.nsObj, LOG_FILE, value, this);
				}
				else
				{
					CAttribModifier.modifyOCTET_STRING(logFileAttrib, value);
				}

				logFileTF.setModified(false);
			}


			if (logEntryMax.isModified())
			{
				int value = logEntryMax.getIntValue();
				System.out.println("Value = "+value);

				// A new attribute is created only for a non-negative value; the spinner's own
				// range is 1 to 1000.
				if( (logEntryMaxAttrib == null) && (logEntryMax.getIntValue() >= 0) )
				{
					logEntryMaxAttrib =
						CAttribCreator.createINTEGER(
							super.nsObj, LOG_MAX_DAYS, value, this);
				}
				else
				{
					CAttribModifier.modifyINTEGER(logEntryMaxAttrib, value);
				}

				logEntryMax.setModified(false);
			}


			// The level is recovered from the index, e.g. index 1 stores level 5.
			if (logFileLevelCBModified)
			{
				if (logFileLevelAttrib == null)
				{
					logFileLevelAttrib =
						CAttribCreator.createINTEGER(
						super.nsObj, LOG_FILE_LEVEL,
						(MAX_LEVEL - 1) - logFileLevelCB.getSelectedIndex(), this);
				}
				else
				{
					CAttribModifier.modifyINTEGER(
						logFileLevelAttrib,
						(MAX_LEVEL - 1) - logFileLevelCB.getSelectedIndex());
				}

				logFileLevelCBModified = false;
			}

			if (consoleLevelCBModified)
			{
				if (consoleLevelAttrib == null)
				{
					consoleLevelAttrib =
						CAttribCreator.createINTEGER(
							super.nsObj, CONSOLE_LEVEL,
							(MAX_LEVEL - 1) - consoleLevelCB.getSelectedIndex(), this);
				}
				else
				{
					CAttribModifier.modifyINTEGER(
						consoleLevelAttrib,
						(MAX_LEVEL - 1) - consoleLevelCB.getSelectedIndex());
				}

				consoleLevelCBModified = false;
			}

			if (snmpLevelCBModified)
			{
				if (snmpLevelAttrib == null)
				{
					snmpLevelAttrib =
						CAttribCreator.createINTEGER(
							super.nsObj, SNMP_LEVEL,
							(MAX_LEVEL - 1) - snmpLevelCB.getSelectedIndex(), this);
				}
				else
				{
					CAttribModifier.modifyINTEGER(
						snmpLevelAttrib,
						(MAX_LEVEL - 1) - snmpLevelCB.getSelectedIndex());
					}

					snmpLevelCBModified = false;
				}

			if (emailLevelCBModified)
			{
				if (emailLevelAttrib == null)
				{
					emailLevelAttrib =
						CAttribCreator.createINTEGER(
							super.nsObj, EMAIL_LEVEL,
							(MAX_LEVEL - 1) - emailLevelCB.getSelectedIndex(), this);
				}
				else
				{
					CAttribModifier.modifyINTEGER(
						emailLevelAttrib,
						(MAX_LEVEL - 1) - emailLevelCB.getSelectedIndex());
				}

				emailLevelCBModified = false;
			}

			emailPanel.saveData();
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
				super.shell, e, Res.getString("SAVE_FAILED"));
			msg.setVisible(true);
			setSettingData(sv);
			return false;
		}

		sv = setSettingData(sv);

		return true;
	}

	/**
	 * Ignores events fired while settingData is held; otherwise marks the source combo dirty and
	 * flags the page as modified.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (settingData)
		{
			return;
		}

		Object src = e.getSource();

		if (src == logFileLevelCB)
		{
			logFileLevelCBModified = true;
			setModified();
		}
		else if (src == consoleLevelCB)
		{
			consoleLevelCBModified = true;
			setModified();
		}
		else if (src == snmpLevelCB)
		{
			snmpLevelCBModified = true;
			setModified();
		}
		else if (src == emailLevelCB)
		{
			emailLevelCBModified = true;
			setModified();
		}
	}

	/**
	 * Marks the page modified by calling the property book directly, so the settingData guard in
	 * setModified does not apply to spinner changes.
	 */
	public void integerSpinnerChanged( IntegerSpinnerEvent e )
	{
		if( e.getSource() == logEntryMax )
		{
			super.propertyBook.setModified( true, super.pageSnapin);
		}
	}

	/**
	 * Any key press in the filename field, including keys that do not change the text, marks the
	 * page modified; the field's own isModified still decides whether saveData writes it.
	 */
	public void keyPressed(KeyEvent e)
	{
		setModified();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	/**
	 * Change events from an Mved widget mark the page modified the same way.
	 */
	public void mvedChanged(MvedEvent e)
	{
		setModified();
	}

	/**
	 * Returns the old value so callers can restore it afterwards rather than forcing false, which
	 * keeps nested guarded sections intact.
	 */
	private boolean setSettingData(boolean v)
	{
		boolean ov = settingData;
		settingData = v;

		return ov;
	}

	/**
	 * Notifies the property book of an edit unless widgets are being filled programmatically.
	 */
	private void setModified()
	{
		if (!settingData)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}


}
