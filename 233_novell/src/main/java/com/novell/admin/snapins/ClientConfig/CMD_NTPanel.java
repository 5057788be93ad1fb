/*
 * A property page edits a set of client parameters, each addressed by a numeric id: server
 * response time (104), scope (105), DHCP use (106), network number (107), stale time (108) and the
 * migration agent list (109). layoutControls builds the widgets and registers the panel as their
 * listener. readData copies values from param into the controls, and saveData writes them back
 * only when checkRights has set canWrite. After most events, enableControls recomputes which
 * controls are usable, greys out the network-related group while the DHCP box is ticked, and bolds
 * the labels of distributed parameters.
 */
package com.novell.admin.snapins.ClientConfig;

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
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/********************************************************************************************************************************
 * CMD Panel for the NT Client Config snapin
 ********************************************************************************************************************************/
public class CMD_NTPanel extends AdminPage
		implements
			ActionListener,
			CaretListener,
			ListSelectionListener,
			KeyListener,
			MouseListener,
			EnableControlsAccessor
{

	/**
	 * Parameter 106; while it is selected, enableControls disables the network number, stale time
	 * and migration agent controls.
	 */
	private JCheckBox UseDHCPCB;

	private NTextField CMDScopeTF;

	/**
	 * Parameter 107, entered as hexadecimal and capped at 8 characters by SizedDocument; it is
	 * stored in param as a decimal string.
	 */
	private NTextField NetworkNumberTF;

	/**
	 * Entry field for an agent name; its text decides whether Add and Replace are enabled.
	 */
	private NTextField MigrationAgentTF;

	/**
	 * Parameter 104, bounded to 0..5000, with a default text of "250".
	 */
	private RangeTextField ServerResTimeRange;

	/**
	 * Parameter 108, bounded to 0..65535, with a default text of "15".
	 */
	private RangeTextField StaleTimeRange;

	private JLabel RLabel;

	private JLabel SLabel;

	private JLabel NetLabel;

	private JLabel ScopeLabel;

	private JButton AddAgentBtn;

	private JButton RemoveAgentBtn;

	private JButton ReplaceAgentBtn;

	private JList MigrationAgentList;

	private JScrollPane MigrationAgentScrollPane;

	/**
	 * Backs MigrationAgentList; readData swaps in the vector from param, and the Add, Remove and
	 * Replace buttons change it in place before re-setting the list data.
	 */
	private Vector MigrationAgentListData;

	private MiniArrowButton StaleUp;

	private MiniArrowButton StaleDown;

	private MiniArrowButton ResUp;

	private MiniArrowButton ResDown;

	/**
	 * True only while adjust is stepping a range field.
	 */
	private boolean microScrollerWasHit;

	private NTitledPanel MigrationPanel;

	/**
	 * Parameters of nsObj, obtained in the constructor; supplies values, distribution state and
	 * popup menus by parameter id.
	 */
	ClientConfigParametersNT param;

	/**
	 * Set by checkRights from the effective write right on the client parameters attribute; it
	 * gates every control and saveData.
	 */
	boolean canWrite;

	/**
	 * While true, actionPerformed does not mark the page modified; readData holds it true for the
	 * duration of loading.
	 */
	boolean	readingData	= false;

	public CMD_NTPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
			NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		// A single-cell grid lets the one MainPanel added in layoutControls fill the page.
		setLayout(new GridLayout());
		// Created here so that layoutControls can build the JList on it before any data is read.
		MigrationAgentListData = new Vector();
		param = (ClientConfigParametersNT) ClientConfig.getParam(nsObj);
	}

	public void actionPerformed(ActionEvent event)
	{
		if (readingData == false)
		{
			// Any action outside readData marks the page modified, including spinner clicks and
			// list edits.
			propertyBook.setModified(true, pageSnapin);
		}
		if (event.getSource() == StaleUp)
		{
			if (StaleUp.isEnabled())
				adjust(KeyEvent.VK_UP, StaleTimeRange);
		}
		else if (event.getSource() == StaleDown)
		{
			if (StaleDown.isEnabled())
				adjust(KeyEvent.VK_DOWN, StaleTimeRange);
		}
		// This starts a new if chain rather than an else-if, so stale-time events also pass
		// through here; the source comparisons still let only the matching branch act.
		if (event.getSource() == ResUp)
		{
			if (ResUp.isEnabled())
				adjust(KeyEvent.VK_UP, ServerResTimeRange);
		}
		else if (event.getSource() == ResDown)
		{
			if (ResDown.isEnabled())
				adjust(KeyEvent.VK_DOWN, ServerResTimeRange);
		}
		else if (event.getSource() == AddAgentBtn)
		{ if(AddAgentBtn.isEnabled())
		{String	temp = MigrationAgentTF.getText();
			// Empty text is ignored; duplicates are kept out by enableControls, which disables Add
			// when the text is already in the list.
			if(temp.length()>=1){
				MigrationAgentListData.addElement(temp);
				MigrationAgentTF.setText(null);
				MigrationAgentList.setListData(MigrationAgentListData);
				MigrationAgentTF.requestFocus();
			}
		}
		}
		else if (event.getSource() == RemoveAgentBtn )
		{if(RemoveAgentBtn.isEnabled())
		{
			// getSelectedIndex returns -1 when nothing is selected, so Remove does nothing in that
			// case.
			if (MigrationAgentList.getSelectedIndex() >= 0)
			{
				int index = MigrationAgentList.getSelectedIndex();
				MigrationAgentListData.removeElementAt(index);
				MigrationAgentList.setListData(MigrationAgentListData);
				MigrationAgentTF.requestFocus();
			}
		}
		}
		else if (event.getSource() == ReplaceAgentBtn)
		{ if(ReplaceAgentBtn.isEnabled())
		{
			if (MigrationAgentList.getSelectedIndex() >= 0)
			{
				String temp = MigrationAgentTF.getText();
				if (temp.length() >= 1)
				{ //find the index of selected and replace it
					// The new text is inserted at the selected entry's position, then the first
					// occurrence of the old entry is removed; e.g. [a,b,c] with b selected and
					// text x gives [a,x,b,c], then [a,x,c].
					String strToReplace = (String) (MigrationAgentList
							.getSelectedValue());
					MigrationAgentListData.insertElementAt(temp,
							MigrationAgentListData.indexOf(strToReplace));
					MigrationAgentListData.removeElement(strToReplace);
				}
				// The entry field is cleared whether or not a replacement happened.
				MigrationAgentTF.setText(null);
				MigrationAgentList.setListData(MigrationAgentListData);
				MigrationAgentTF.requestFocus();
			}
		}}
		// Recomputed after every action so that the buttons match the new list, selection and
		// field text.
		enableControls();
	}

	private void adjust(int keyCode, RangeTextField tf)
	{
		microScrollerWasHit = true;
		// An empty field is restored to the initial text given to the constructor instead of being
		// stepped.
		if (tf.getText().length() == 0)
		{
			tf.setText(tf.getDefString());
		}
		else if (keyCode == KeyEvent.VK_UP)
		{
			try
			{
				// Steps up by one; if the field then reports invalid data it steps back, falls to
				// the lower bound if still invalid, and beeps. E.g. at 5000 in the 0..5000 field,
				// a rejected 5001 returns to 5000.
				tf.setLongValue(tf.getLongValue() + 1);
				tf.setCaretPosition(tf.getText().length());
				if (tf.isDataValid() == false)
				{
					tf.setLongValue(tf.getLongValue() - 1);
					if (tf.isDataValid() == false)
					{
						tf.setLongValue(tf.getLowerBound());
					}
					getToolkit().beep();
				}
			}
			catch (NumberFormatException e)
			{
				// Non-numeric text makes getLongValue throw; the field is left unchanged and only
				// a beep is given.
				getToolkit().beep();
			}
		}
		else
		{
			try
			{
				// The mirror of the up case: step down by one, undo the step if it is rejected,
				// and fall back to the lower bound if the value is still invalid.
				tf.setLongValue(tf.getLongValue() - 1);
				tf.setCaretPosition(tf.getText().length());
				if (tf.isDataValid() == false)
				{
					tf.setLongValue(tf.getLongValue() + 1);
					if (tf.isDataValid() == false)
					{
						tf.setLongValue(tf.getLowerBound());
					}
					getToolkit().beep();
				}
			}
			catch (NumberFormatException e)
			{
				getToolkit().beep();
			}
		}
		microScrollerWasHit = false;
	}

	public void caretUpdate(CaretEvent e)
	{
		enableControls();
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns
				.getAuthenticatedIdentity(oe);
		Rights[] rights = ns.getPropertyEffectiveRights(oe,
				currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Write access requires a non-null first rights entry that reports write rights; otherwise
		// every editing control stays disabled.
		canWrite = (rights[0] != null && rights[0].hasWriteRights());
	}

	public void enableControls()
	{

		RLabel.setEnabled(canWrite);
		// Only editability is toggled here, so RLabel's bolding depends on the field's enabled
		// state, which this method does not change.
		ServerResTimeRange.setEditable(canWrite);
		if (ServerResTimeRange.isEnabled())
			setDistributionFont(RLabel, 104);
		ScopeLabel.setEnabled(canWrite);
		CMDScopeTF.setEnabled(canWrite);
		if (CMDScopeTF.isEnabled())
			setDistributionFont(ScopeLabel, 105);
		UseDHCPCB.setEnabled(canWrite);
		
		if (UseDHCPCB.isEnabled())
			setDistributionFont(UseDHCPCB, 106);
		// The controls below are usable only with write rights and with DHCP not selected.
		NetLabel.setEnabled(canWrite && !UseDHCPCB.isSelected());
		NetworkNumberTF.setEditable(canWrite && !UseDHCPCB.isSelected());
		if (NetworkNumberTF.isEnabled())
			setDistributionFont(NetLabel, 107);
		SLabel.setEnabled(canWrite && !UseDHCPCB.isSelected());
		StaleTimeRange.setEnabled(canWrite && !UseDHCPCB.isSelected());
		// Editability follows the enabled state, so a disabled stale field cannot be typed into
		// either.
		StaleTimeRange.setEditable(StaleTimeRange.isEnabled());
		if (StaleTimeRange.isEnabled())
			setDistributionFont(SLabel, 108);
		StaleUp.setEnabled(canWrite && !UseDHCPCB.isSelected());
		StaleDown.setEnabled(canWrite && !UseDHCPCB.isSelected());
		MigrationAgentTF.setEditable(canWrite && !UseDHCPCB.isSelected());
		MigrationAgentList.setEnabled(canWrite && !UseDHCPCB.isSelected());
		if (MigrationAgentList.isEnabled())
			setDistributionFont(MigrationPanel, 109);
		// Add needs non-empty text that is not already listed, which keeps the list free of
		// duplicates.
		AddAgentBtn.setEnabled(canWrite
				&& !UseDHCPCB.isSelected()
				&& MigrationAgentTF.getText().length() > 0
				&& !MigrationAgentListData.contains(MigrationAgentTF.getText()));
		RemoveAgentBtn.setEnabled(canWrite && !UseDHCPCB.isSelected()
				&& MigrationAgentList.getSelectedIndex() != -1);
		// Replace needs both a new unique text (the Add condition) and a selected entry (the
		// Remove condition).
		ReplaceAgentBtn.setEnabled(canWrite && !UseDHCPCB.isSelected()
				&& AddAgentBtn.isEnabled() && RemoveAgentBtn.isEnabled());
	}

	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		JComponent source = (JComponent) e.getSource();
		if (source == NetworkNumberTF)
		{
			// Only hex digits are allowed; text is cut at the first other character, e.g. "1a2g3"
			// becomes "1a2" with a beep.
			String validChars = new String("1234567890abcdefABCDEF");
			String s = NetworkNumberTF.getText();
			if (s.length() > 0)
			{
				for (int i = 0; i < s.length(); i++)
				{
					if (validChars.indexOf(s.charAt(i)) == -1)
					{
						getToolkit().beep();
						s = s.substring(0, i);
						NetworkNumberTF.setText(s);
						break;
					}
				}
			}
		}
		// Any key released on a field this panel listens to marks the page modified, even keys
		// that change nothing.
		setModified();
		enableControls();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	protected void layoutControls()
	{
		JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
		MainPanel.setBorder(new EmptyBorder(0, 0, 75, 250));
		JPanel TimeoutPanel = new JPanel(new GridLayout(1, 3, 8, 4));
		JPanel ScopePanel = new JPanel(new BorderLayout(8, 3));
		NTitledPanel DefaultPanel = new NTitledPanel(
				ClientConfig.getString("DEFAULT_CMD"), new BorderLayout(8, 3));
		JPanel DefaultNorthPanel = new JPanel(new BorderLayout(8, 3));
		JPanel NetPanel = new JPanel(new BorderLayout(8, 3));
		MigrationPanel = new NTitledPanel(ClientConfig
				.getString("MIGRATION_AGENT"), new BorderLayout(8, 3));
		JPanel WestMigrationPanel = new JPanel(new BorderLayout(8, 3));
		JPanel NorthPanel = new JPanel(new BorderLayout(8, 3));
		JPanel CenterMigrationPanel = new JPanel(new GridLayout(4, 1, 8, 3));

		//fields
		CMDScopeTF = new NTextField(30);
		CMDScopeTF.addMouseListener(this);
		CMDScopeTF.addKeyListener(this);
		ScopeLabel = new JLabel();
		UseDHCPCB = new JCheckBox();
		NetworkNumberTF = new NTextField();
		// An 8-character hex limit keeps the value within 32 bits; e.g. "FFFFFFFF" is saved as
		// 4294967295.
		NetworkNumberTF.setDocument(new SizedDocument(this, 8));
		NetLabel = new JLabel();
		// With a null parent, the labelled wrapper built in newTextField is never shown; adding
		// the field to WestMigrationPanel later moves it out of that wrapper.
		MigrationAgentTF = newTextField(20, "MIGRATION_AGENT", null);
		MigrationAgentList = new JList(MigrationAgentListData);
		MigrationAgentScrollPane = new JScrollPane(MigrationAgentList);
		AddAgentBtn = new JButton();
		RemoveAgentBtn = new JButton();
		ReplaceAgentBtn = new JButton();

		// Mouse listeners on the controls feed the distribution popup menus in mouseReleased; key
		// and action listeners drive modification tracking and enableControls.
		UseDHCPCB.addActionListener(this);
		UseDHCPCB.addMouseListener(this);
		NetworkNumberTF.addKeyListener(this);
		NetworkNumberTF.addMouseListener(this);
		MigrationAgentList.addListSelectionListener(this);
		MigrationAgentList.addMouseListener(this);
		AddAgentBtn.addActionListener(this);
		RemoveAgentBtn.addActionListener(this);
		ReplaceAgentBtn.addActionListener(this);

		//labels
		Loc.setText(UseDHCPCB, ClientConfig.getString("USE_DHCP"));
		Loc.setText(NetLabel, NetworkNumberTF, ClientConfig
				.getString("NETWORK_NUMBER"));
		Loc.setText(AddAgentBtn, ClientConfig.getString("CMD_ADD"));
		Loc.setText(ReplaceAgentBtn, ClientConfig.getString("CMD_REPLACE"));
		Loc.setText(RemoveAgentBtn, ClientConfig.getString("CMD_REMOVE"));

		Loc
				.setText(ScopeLabel, CMDScopeTF, ClientConfig
						.getString("CMD_SCOPE"));

		ScopePanel.add(ScopeLabel, BorderLayout.WEST);
		ScopePanel.add(CMDScopeTF, BorderLayout.CENTER);

		// Arguments: owning panel, initial text "250", 4 columns, and bounds 0..5000.
		ServerResTimeRange = new RangeTextField(this, "250", 4, 0, 5000);
		ServerResTimeRange.addKeyListener(this);
		ServerResTimeRange.addMouseListener(this);
		JPanel ResPanel = new JPanel(new BorderLayout(8, 0));
		RLabel = new JLabel();
		Loc
				.setText(RLabel, ServerResTimeRange, ClientConfig
						.getString("SERVER_RES_TIME"));
		ResPanel.add(RLabel, BorderLayout.WEST);
		JPanel ResPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		ResPanel2.add(ServerResTimeRange);
		// The arrow buttons are shrunk by MiniArrowButton and stacked beside the field to act as a
		// spinner.
		ResUp = new MiniArrowButton(this, BasicArrowButton.NORTH);
		ResUp.addActionListener(this);
		ResDown = new MiniArrowButton(this, BasicArrowButton.SOUTH);
		ResDown.addActionListener(this);
		JPanel ResSpinPanel = new JPanel(new BorderLayout(0, 0));
		ResSpinPanel.add(ResUp, BorderLayout.NORTH);
		ResSpinPanel.add(ResDown, BorderLayout.SOUTH);
		ResPanel2.add(ResSpinPanel);
		ResPanel.add(ResPanel2, BorderLayout.CENTER);

		TimeoutPanel.add(ResPanel);
		DefaultNorthPanel.add(UseDHCPCB, BorderLayout.NORTH);

		NetPanel.add(NetLabel, BorderLayout.WEST);
		NetPanel.add(NetworkNumberTF, BorderLayout.CENTER);
		DefaultNorthPanel.add(NetPanel, BorderLayout.CENTER);

		// Arguments: owning panel, initial text "15", 5 columns, and bounds 0..65535.
		StaleTimeRange = new RangeTextField(this, "15", 5, 0, 65535);
		StaleTimeRange.addKeyListener(this);
		StaleTimeRange.addMouseListener(this);

		JPanel StalePanel = new JPanel(new BorderLayout(8, 0));
		SLabel = new JLabel();
		Loc
				.setText(SLabel, StaleTimeRange, ClientConfig
						.getString("STALE_TIME"));
		StalePanel.add(SLabel, BorderLayout.WEST);
		JPanel StalePanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		StalePanel2.add(StaleTimeRange);
		StaleUp = new MiniArrowButton(this, BasicArrowButton.NORTH);
		StaleUp.addActionListener(this);
		StaleDown = new MiniArrowButton(this, BasicArrowButton.SOUTH);
		StaleDown.addActionListener(this);
		JPanel StaleSpinPanel = new JPanel(new BorderLayout(0, 0));
		StaleSpinPanel.add(StaleUp, BorderLayout.NORTH);
		StaleSpinPanel.add(StaleDown, BorderLayout.SOUTH);
		StalePanel2.add(StaleSpinPanel);
		StalePanel.add(StalePanel2, BorderLayout.CENTER);

		DefaultNorthPanel.add(StalePanel, BorderLayout.SOUTH);
		DefaultPanel.add(DefaultNorthPanel, BorderLayout.NORTH);

		WestMigrationPanel.add(MigrationAgentTF, BorderLayout.NORTH);
		WestMigrationPanel.add(MigrationAgentScrollPane, BorderLayout.CENTER);
		CenterMigrationPanel.add(AddAgentBtn);
		CenterMigrationPanel.add(RemoveAgentBtn);
		CenterMigrationPanel.add(ReplaceAgentBtn);
		MigrationPanel.add(CenterMigrationPanel, BorderLayout.CENTER);
		MigrationPanel.add(WestMigrationPanel, BorderLayout.WEST);

		DefaultPanel.add(MigrationPanel, BorderLayout.CENTER);

		NorthPanel.add(TimeoutPanel, BorderLayout.NORTH);
		NorthPanel.add(ScopePanel, BorderLayout.CENTER);
		MainPanel.add(NorthPanel, BorderLayout.NORTH);
		MainPanel.add(DefaultPanel, BorderLayout.CENTER);

		add(MainPanel);
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
		// The popup trigger is checked on release only, since mousePressed is empty.
		if (e.isPopupTrigger())
		{
			// parameter id of the control the popup menu was invoked on
			int id = -1;
			JComponent invoker = (JComponent) e.getSource();
			// Each control maps to its parameter id, and only while it is enabled; the agent list
			// and the agent text field both map to 109.
			if (invoker == UseDHCPCB && UseDHCPCB.isEnabled())
				id = 106;
			else if (invoker == CMDScopeTF && CMDScopeTF.isEnabled())
				id = 105;
			else if (invoker == NetworkNumberTF && NetworkNumberTF.isEnabled())
				id = 107;
			else if (invoker == StaleTimeRange && StaleTimeRange.isEnabled())
				id = 108;
			else if (invoker == MigrationAgentList
					&& MigrationAgentList.isEnabled())
				id = 109;
			else if (invoker == ServerResTimeRange
					&& ServerResTimeRange.isEnabled())
				id = 104;
			else if (invoker == MigrationAgentTF
					&& MigrationAgentTF.isEnabled())
				id = 109;

			// The id stays -1 for a disabled or unlisted control, so no menu is shown.
			if (id > 0)
				param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
		}
	}

	private NTextField newTextField(int size, String key, JComponent parent)
	{
		NTextField tf = new NTextField(size)
		{
			// The field is left out of Tab traversal while it is read-only.
			public boolean isFocusTraversable()
			{
				return isEditable();
			}
		};
		tf.addKeyListener(this);
		tf.addMouseListener(this);
		JPanel p = new JPanel(new BorderLayout(5, 0));
		if (key != null)
		{
			JLabel label = new JLabel();
			Loc.setText(label, tf, ClientConfig.getString(key));
			p.add(label, BorderLayout.WEST);
		}
		p.add(tf, BorderLayout.CENTER);
		if (parent != null)
		{
			parent.add(p);
		}
		return tf;
	}

	/*
	 * Read the parameter values into the controls.
	 */
	protected void readData()
	{
		// Called before loading so that the controls exist in a consistent state even if reading
		// fails.
		enableControls();
		readingData = false;
		readingData = true;
		try
		{
			// Parameter 107 is read first, as a decimal string; if it does not parse, the
			// exception skips loading of every control.
			Long net = new Long(
					(param
							.createParam(107))
							.getValue());
			ServerResTimeRange.setText((param
					.createParam(104))
					.getValue());
			CMDScopeTF
					.setText((param.createParam(105))
							.getValue());
			UseDHCPCB
					.setSelected((param
							.createParam(106))
							.getBoolValue());			
			// Displayed in hex, e.g. a stored "255" appears as "ff".
			NetworkNumberTF.setText(Long.toHexString(net));
			StaleTimeRange
					.setText((param
							.createParam(108))
							.getValue());
			// The list vector is replaced with param's vector, so later list edits act on that
			// vector.
			MigrationAgentListData = param
					.getParamListData(109);
			MigrationAgentList.setListData(MigrationAgentListData);

		}
		catch (Exception e)
		{
			// A failure is only printed; whichever controls were set before it keep their new
			// values.
			e.printStackTrace(System.out);
		}
		finally
		{
			// Runs again after loading because the DHCP box and the list contents affect which
			// controls are enabled.
			enableControls();
			readingData = false;
		}
	}

	/*
	 * Write all control values back to the parameters.
	 */
	public boolean saveData()
	{
		if (canWrite)
		{
			(param.createParam(104))
					.setValue(ServerResTimeRange.getText());
			(param.createParam(106))
					.setBoolValue(UseDHCPCB.isSelected());
			(param.createParam(105))
					.setValue(CMDScopeTF.getText());
			Long q = new Long(0);
			// The hex text is converted back to a decimal string; empty or over-long text makes
			// parseLong throw before 108 and 109 are written.
			Long net = new Long(Long
					.parseLong(NetworkNumberTF.getText(), 16));
			(param.createParam(107))
					.setValue(net.toString());
			(param.createParam(108))
					.setValue(StaleTimeRange.getText());
			Vector vAgent = new Vector();
			// Each agent is stored as a pair of its position and its name, e.g. {"0", "srvA"},
			// {"1", "srvB"}.
			for (int i = 0; i < MigrationAgentListData.size(); i++)
			{
				vAgent.addElement(new String[]{
						new String((new Integer(i)).toString()),
						(String) MigrationAgentListData.elementAt(i)});
			}
			param.setParamValue(109, vAgent);
			return true;
		}
		else
		{
			// Without write rights nothing is written, yet the page still reports success.
			return true;
		}
	}

	public void setActive(boolean isFirstTimeShown)
	{
		// On the first showing, the base class handles activation; on later showings the controls
		// are reloaded from param.
		if (isFirstTimeShown)
		{
			super.setActive(isFirstTimeShown);
		}
		else
		{
			this.readData();
		}
	}

	/*
	 * Bolden the title if the value is distributed.
	 */
	private void setDistributionFont(JComponent title, int id)
	{
		// For a titled panel the border's title font is changed and the UI refreshed; for other
		// components the component's own font is changed.
		if (title instanceof NTitledPanel)
		{
			TitledBorder titleBorder = (TitledBorder) ((NTitledPanel) title)
					.getBorder();
			if (param.isParamDistributed(id))
				titleBorder.setTitleFont(titleBorder.getTitleFont()
						.deriveFont(Font.BOLD));
			else
				titleBorder.setTitleFont(titleBorder.getTitleFont()
						.deriveFont(Font.PLAIN));
			title.updateUI();
		}
		else
		{
			if (param.isParamDistributed(id))
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			else
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
		}
	}

	public void setModified()
	{
		super.propertyBook.setModified(true, pageSnapin);
	}

	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	private static class MiniArrowButton extends BasicArrowButton
	{
		private final CMD_NTPanel	panel;

		MiniArrowButton(CMD_NTPanel panel, int direction)
		{
			super(direction);
			this.panel = panel;
		}

		public Dimension getPreferredSize()
		{
			Dimension dm = super.getPreferredSize();
			// Scales the default arrow button to 7/10 of its width and 7/11 of its height, e.g.
			// 16x16 becomes 11x10 with integer division.
			return new Dimension(7 * dm.width / 10, 7 * dm.height / 11);
		}
	}

	private static class RangeTextField extends NIntTextField
	{
		private final CMD_NTPanel	panel;
		private long	upperLimit;
		private long	lowerLimit;
		private String	lastValidEntry;

		RangeTextField(CMD_NTPanel panel, String initialValue, int columns,
				long lowerBound, long upperBound)
		{
			super(initialValue, columns, lowerBound, upperBound);
			this.panel = panel;
			lastValidEntry = "";
			// getDefString returns this initial value, which adjust uses to refill an emptied
			// field.
			lastValidEntry = initialValue;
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

	static class SizedDocument extends PlainDocument
	{
		private final CMD_NTPanel panel;
		int	maxLen;

		public SizedDocument(CMD_NTPanel panel, long maxLen)
		{
			this.panel = panel;
			this.maxLen = (int) maxLen;
		}

		public void insertString(int offset, String text, AttributeSet attributes)
				throws BadLocationException
		{
			// An insert is accepted only if the total stays within maxLen; a longer paste is
			// dropped whole rather than truncated.
			if (text == null || (((getLength() + text.length()) <= maxLen)))
			{
				super.insertString(offset, text, attributes);
			}
		}
	}
}
