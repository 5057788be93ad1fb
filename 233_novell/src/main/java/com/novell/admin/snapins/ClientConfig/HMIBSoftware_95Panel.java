/*
 * Swing property page for editing two client parameters held by a ClientConfigParameters95 object:
 * a bounded integer (id 141), edited with a text field and up/down arrow buttons, and a list of
 * strings (id 142), edited with an add field and Add, Remove and Replace buttons. layoutControls
 * builds the widgets and records them in the textFields, listFields, buttons and popupEnabled
 * vectors. readData loads values from param95 and then registers this panel as listener on every
 * recorded widget; shutdownSnapin removes those listeners. Edits mark the page modified through
 * the property book, and after each event enableControls recomputes enabled states and bold
 * distribution fonts. saveData writes both values back to param95 only when checkRights found
 * write access.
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
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * The panel is its own listener for every event source it creates, so each handler tells sources
 * apart by comparing identity with the fields.
 */
public final class HMIBSoftware_95Panel extends AdminPage implements ActionListener,
		DocumentListener,
		KeyListener,
		ListSelectionListener,
		CaretListener,
		MouseListener,
		EnableControlsAccessor
{
	JTextArea HMIBTextTA;

	MiniArrowButton DHCPUp;
	MiniArrowButton DHCPDown;
	JLabel HMIBLevelsL;
	RangeTextField HMIBLevelsRTF;

	JList HMIBSoftwareList;
	JScrollPane HMIBScrollPane;
	JTextField HMIBAddSoftwareTF;
	JButton HMIBAddSoftwareB;
	JButton HMIBRemoveSoftwareB;
	JButton HMIBReplaceSoftwareB;
	NTitledPanel NHMIBSearchPanel;

	/**
	 * Supplies the current values, bounds, defaults and distribution flags for parameter ids 141
	 * and 142; the constructor fetches it from ClientConfig for this page's object.
	 */
	ClientConfigParameters95 param95;
	/**
	 * Set by checkRights; when false every input control is disabled and saveData stores nothing.
	 */
	boolean canWrite;
	/**
	 * True while readData loads values, so the document and action events that loading fires don't
	 * mark the page modified.
	 */
	boolean readingData = false;
	/**
	 * Backing data of HMIBSoftwareList; readData replaces it with the vector from param95, and the
	 * buttons edit it in place and then call setListData so the list shows the change.
	 */
	Vector HMIBSoftwareListData = new Vector();
	/**
	 * Widgets recorded during layoutControls; addListeners and removeListeners walk these vectors,
	 * so a widget that is laid out but not recorded here gets no events from this panel.
	 */
	Vector textFields = new Vector();
	Vector listFields = new Vector();
	Vector buttons = new Vector();
	/**
	 * Components that get this panel's mouse listener, so that mouseReleased can offer the
	 * distribution popup on them.
	 */
	Vector popupEnabled = new Vector();
	ObjectEntry ouOE;
	/**
	 * Field initializers run after the AdminPage constructor returns, so super.nsObj is read at
	 * that point.
	 */
	NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	private boolean microScrollerWasHit;

	public HMIBSoftware_95Panel(InitSnapinInfo init,AdminPageSnapin snapin,NSObject objInfoIn) {
		super(init, snapin, objInfoIn);
		param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
	}

	/**
	 * Dispatches on the event source: the arrow buttons step the levels field, Add appends
	 * non-empty text, Remove deletes the selected value, and Replace swaps the selected value for
	 * the text. Enter in a registered text field also lands here, matches no branch and runs only
	 * the common tail.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == DHCPUp)
			adjust(KeyEvent.VK_UP, HMIBLevelsRTF);
		else
		if (event.getSource() == DHCPDown)
			adjust(KeyEvent.VK_DOWN, HMIBLevelsRTF);
		else
		if (event.getSource() == HMIBAddSoftwareB)
		{
			String newItem = HMIBAddSoftwareTF.getText();
			if ( newItem.length() > 0 )
				HMIBSoftwareListData.addElement(newItem);
			// The field is cleared even when nothing was added; clearing it fires document events.
			HMIBAddSoftwareTF.setText(null);
			HMIBSoftwareList.setListData(HMIBSoftwareListData);
			HMIBAddSoftwareTF.requestFocus();
		}
		else
		if (event.getSource() == HMIBRemoveSoftwareB)
		{
			HMIBSoftwareListData.removeElement(HMIBSoftwareList.getSelectedValue());
			HMIBSoftwareList.setListData(HMIBSoftwareListData);
			HMIBAddSoftwareTF.requestFocus();
		}
		else
		if (event.getSource() == HMIBReplaceSoftwareB)
		{
			String newItem = HMIBAddSoftwareTF.getText();
			if ( newItem.length() >= 1 )
			{
				String oldItem = (String)HMIBSoftwareList.getSelectedValue();
				// The new text goes in at the old item's index before the old item is removed,
				// which keeps its position: with [a, b, c], b selected and text x, the insert
				// gives [a, x, b, c] and the removal gives [a, x, c].
				HMIBSoftwareListData.insertElementAt(newItem, HMIBSoftwareListData.indexOf(oldItem));
				HMIBSoftwareListData.removeElement(oldItem);
			}
			HMIBAddSoftwareTF.setText(null);
			HMIBSoftwareList.setListData(HMIBSoftwareListData);
			HMIBAddSoftwareTF.requestFocus();
		}

		// Every branch marks the page modified and refreshes the button states.
		if (!readingData) setModified();
		enableControls();
	}

	/**
	 * Text fields get key, action, caret and document listeners; the casts require every entry in
	 * textFields to be a JTextField.
	 */
	private void addListeners() {
		for(int i=0; i < textFields.size(); i++)
		{
			((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
			((JTextField)textFields.elementAt(i)).addActionListener(this);
			((JTextField)textFields.elementAt(i)).addCaretListener(this);
			((JTextField)textFields.elementAt(i)).getDocument().addDocumentListener(this);
		}
		for (int i=0; i < listFields.size(); i++)
		{
			((JList)listFields.elementAt(i)).addListSelectionListener(this);
		}
		for (int i=0; i < buttons.size(); i++)
		{
			((JButton)buttons.elementAt(i)).addKeyListener(this);
			((JButton)buttons.elementAt(i)).addActionListener(this);
		}
		for (int i=0; i < popupEnabled.size(); i++)
			((Component)popupEnabled.elementAt(i)).addMouseListener(this);
	}

	/**
	 * Steps the field one unit up or down. An empty field is reset to the default string instead
	 * of being stepped. If isDataValid rejects the stepped value, the step is undone, and if the
	 * restored value is also rejected the lower bound is used; either way the toolkit beeps. Text
	 * that can't be parsed as a number only beeps.
	 */
	private void adjust(int keyUP_or_DOWN, RangeTextField j) {
		microScrollerWasHit = true;
		if (j.getText().length() == 0) {
			j.setText(j.getDefString());
		} else {
			if (keyUP_or_DOWN == KeyEvent.VK_UP) {
				try {
					j.setLongValue( j.getLongValue() + 1 );
					// The caret moves to the end so that typing continues after the digits.
					j.setCaretPosition( j.getText().length() );
					if (!j.isDataValid()) {
						// For example, text 5 stepped up to 6 and rejected goes back to 5,
						// followed by a beep.
						j.setLongValue( j.getLongValue() - 1 );
						if (!j.isDataValid())
							j.setLongValue( j.getLowerBound() );
						this.getToolkit().beep();
					}
				} catch (NumberFormatException nfe) {
					this.getToolkit().beep();
				}
			} else {
				try {
					j.setLongValue( j.getLongValue() - 1 );
					j.setCaretPosition( j.getText().length() );
					if (!j.isDataValid()) {
						j.setLongValue( j.getLongValue() + 1 );
						if (!j.isDataValid())
							j.setLongValue( j.getLowerBound() );
						this.getToolkit().beep();
					}
				} catch (NumberFormatException nfe) {
					this.getToolkit().beep();
				}
			}
		}
		microScrollerWasHit = false;
	}
	/**
	 * Caret moves in a registered text field recompute which buttons qualify.
	 */
	public void caretUpdate(CaretEvent e) { enableControls(); }

	/**
	 * insertUpdate and removeUpdate forward here, so any text change in a registered field marks
	 * the page modified, except while readData runs.
	 */
	public void changedUpdate(DocumentEvent e) {
		if (!readingData) setModified();
	}

	/**
	 * canWrite comes from the authenticated user's effective rights on the client parameters
	 * attribute; a null first entry counts as no write access.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		ObjectEntry currentUser = namespace.getAuthenticatedIdentity(oe);
		Rights[] rights = namespace.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		canWrite = rights[0] != null && rights[0].hasWriteRights();
	}

	/**
	 * Every control follows canWrite, and the labels for ids 141 and 142 turn bold when param95
	 * reports the value as distributed. Add also needs non-empty text that is not already in the
	 * list, which keeps entries unique. Remove needs a selection, and Replace needs both, so with
	 * write access, an item selected and new text x not yet listed, all three buttons are enabled.
	 */
	public void enableControls() {
		HMIBLevelsL.setEnabled(canWrite);
		if (HMIBLevelsL.isEnabled())
			setDistributionFont(HMIBLevelsL, 141);

		HMIBLevelsRTF.setEnabled(canWrite);
		DHCPUp.setEnabled(canWrite);
		DHCPDown.setEnabled(canWrite);

		HMIBAddSoftwareTF.setEnabled(canWrite);
		HMIBTextTA.setEnabled(canWrite);
		HMIBSoftwareList.setEnabled(canWrite);
		HMIBScrollPane.setEnabled(canWrite);
		if (HMIBSoftwareList.isEnabled())
			setDistributionFont(NHMIBSearchPanel, 142);

		HMIBAddSoftwareB.setEnabled(canWrite &&
									(HMIBAddSoftwareTF.getText().length() > 0) &&
									(!HMIBSoftwareListData.contains(HMIBAddSoftwareTF.getText())));
		HMIBRemoveSoftwareB.setEnabled(canWrite && (HMIBSoftwareList.getSelectedIndex() != -1));
		HMIBReplaceSoftwareB.setEnabled(canWrite && HMIBAddSoftwareB.isEnabled() && HMIBRemoveSoftwareB.isEnabled());
	}

	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	public void insertUpdate(DocumentEvent e) { changedUpdate(e); }

	public void keyPressed(KeyEvent event) {}

	/**
	 * Any key released in a registered text field or button marks the page modified, without
	 * checking readingData.
	 */
	public void keyReleased(KeyEvent event) {
		setModified();
	}

	public void keyTyped(KeyEvent event) {}

	public boolean killActive() { return super.killActive(); }

	/**
	 * Builds nested panels: the levels label, field and stacked arrow buttons at the top, then the
	 * titled search panel with the add field, read-only help text and scrolled list on the left
	 * and the button column on the right. Empty JPanels placed in CENTER slots take up the spare
	 * space, so the real controls keep their preferred sizes.
	 */
	protected void layoutControls() {
		int iRows = 4;
		int hgap = 4, vgap = iRows;

		setLayout(new BorderLayout(hgap, vgap));
		JPanel HMIBPanel = new JPanel(new BorderLayout(hgap, vgap));
		// A 250-pixel right inset keeps the controls from stretching across the full page width.
		HMIBPanel.setBorder(new EmptyBorder(0, 0, 0, 250));

		JPanel HMIBDirectoryPanel = new JPanel(new BorderLayout(hgap, vgap));
		JPanel HMIBDirectoryLabelPanel = new JPanel(new BorderLayout(hgap, vgap));
		JPanel HMIBDirectoryFieldPanel = new JPanel(new BorderLayout(0, vgap));
		JPanel HMIBSpinnerPanel;

		long  lMax = param95.getMax(141);
		String s = param95.getDefault(141);
		String dName = new String();
		// The column count is the digit count of the maximum; for example, a maximum of 255 gives
		// 3 columns.
		HMIBLevelsRTF = new RangeTextField(this, s, String.valueOf(lMax).length(), param95.getMin(141), lMax);
		textFields.addElement(HMIBLevelsRTF);
		popupEnabled.addElement(HMIBLevelsRTF);

		HMIBLevelsL = new JLabel();
		Loc.setText(HMIBLevelsL, HMIBLevelsRTF, ClientConfig.getString("HMIB_DIRECTORY_LEVELS"));
		popupEnabled.addElement(HMIBLevelsL);
		HMIBDirectoryLabelPanel.add(HMIBLevelsL, BorderLayout.WEST);
		HMIBDirectoryFieldPanel.add(HMIBLevelsRTF, BorderLayout.CENTER);

		HMIBSpinnerPanel = new JPanel(new GridLayout(0, 1, 0, 0));

		DHCPUp = new MiniArrowButton(this, SwingConstants.NORTH);
		buttons.addElement(DHCPUp);

		DHCPDown = new MiniArrowButton(this, SwingConstants.SOUTH);
		buttons.addElement(DHCPDown);

		HMIBSpinnerPanel.add(DHCPUp);
		HMIBSpinnerPanel.add(DHCPDown);
		HMIBDirectoryFieldPanel.add(HMIBSpinnerPanel, BorderLayout.EAST);
		HMIBDirectoryLabelPanel.add(HMIBDirectoryFieldPanel, BorderLayout.CENTER);
		HMIBDirectoryPanel.add(HMIBDirectoryLabelPanel, BorderLayout.WEST);
		HMIBDirectoryPanel.add(new JPanel(), BorderLayout.CENTER);
		HMIBPanel.add(HMIBDirectoryPanel, BorderLayout.NORTH);

		NHMIBSearchPanel = new NTitledPanel(ClientConfig.getString("HMIB_SEARCH_SETTING"), new BorderLayout(hgap, vgap));
		popupEnabled.addElement(NHMIBSearchPanel);
		JPanel HMIBSearchFieldPanel = new JPanel(new BorderLayout(hgap, vgap));
		HMIBSearchFieldPanel.setBorder(new EmptyBorder(0, 0, vgap*3, 0));
		JPanel HMIBSearchFieldUpPanel = new JPanel(new BorderLayout(hgap, vgap));
		JPanel HMIBSearchButtonPanel = new JPanel(new BorderLayout(hgap, vgap));
		// Three-row grid: Add fills the first row, the Remove/Replace pair the second, and the
		// third stays empty.
		JPanel HMIBButtonPanel = new JPanel(new GridLayout(3, 1, hgap, vgap));
		JPanel HMIBAddSoftwareButtonPanel = new JPanel(new GridLayout(2, 1, hgap, vgap));
		JPanel HMIBRemoveSoftwareButtonPanel = new JPanel(new GridLayout(2, 1, hgap, vgap));

		HMIBAddSoftwareTF = new JTextField();
		// Caps the add field's length at param95's maximum for id 142.
		HMIBAddSoftwareTF.setDocument( new SizedDocument(this, param95.getMax(142)) );
		textFields.addElement(HMIBAddSoftwareTF);
		HMIBSearchFieldUpPanel.add(HMIBAddSoftwareTF, BorderLayout.NORTH);

		HMIBTextTA = new JTextArea(ClientConfig.getString("HMIB_SEARCH_TEXT"));
		// Read-only explanatory text, kept out of every listener vector.
		HMIBTextTA.setEditable(false);
		HMIBTextTA.setBackground(java.awt.Color.lightGray);
		HMIBTextTA.setForeground(java.awt.Color.black);
		HMIBTextTA.setFont(Font.getFont("Helvetica"));
		HMIBTextTA.setWrapStyleWord(true);
		HMIBTextTA.setLineWrap(true);
		HMIBSearchFieldUpPanel.add(HMIBTextTA, BorderLayout.CENTER);

		HMIBSoftwareList = new JList(HMIBSoftwareListData);
		HMIBSoftwareList.setVisibleRowCount(iRows);
		listFields.addElement(HMIBSoftwareList);
		popupEnabled.addElement(HMIBSoftwareList);
		HMIBScrollPane = new JScrollPane(HMIBSoftwareList);

		HMIBSearchFieldPanel.add(HMIBSearchFieldUpPanel, BorderLayout.NORTH);
		HMIBSearchFieldPanel.add(HMIBScrollPane, BorderLayout.CENTER);

		HMIBAddSoftwareB = new JButton();
		Loc.setText(HMIBAddSoftwareB, ClientConfig.getString("HMIB_SOFTWARE_ADD"));
		buttons.addElement(HMIBAddSoftwareB);
		HMIBAddSoftwareButtonPanel.add(HMIBAddSoftwareB);
		HMIBButtonPanel.add(HMIBAddSoftwareButtonPanel);

		HMIBRemoveSoftwareB = new JButton();
		Loc.setText(HMIBRemoveSoftwareB, ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
		buttons.addElement(HMIBRemoveSoftwareB);
		HMIBRemoveSoftwareButtonPanel.add(HMIBRemoveSoftwareB);

		HMIBReplaceSoftwareB = new JButton();
		Loc.setText(HMIBReplaceSoftwareB, ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
		buttons.addElement(HMIBReplaceSoftwareB);
		HMIBRemoveSoftwareButtonPanel.add(HMIBReplaceSoftwareB);
		HMIBButtonPanel.add(HMIBRemoveSoftwareButtonPanel);
		HMIBSearchButtonPanel.add(HMIBButtonPanel, BorderLayout.NORTH);
		HMIBSearchButtonPanel.add(new JPanel(), BorderLayout.CENTER);
		NHMIBSearchPanel.add(HMIBSearchFieldPanel, BorderLayout.CENTER);
		NHMIBSearchPanel.add(HMIBSearchButtonPanel, BorderLayout.EAST);
		HMIBPanel.add(NHMIBSearchPanel, BorderLayout.CENTER);
		add(HMIBPanel, BorderLayout.NORTH);
		add(new JPanel(), BorderLayout.CENTER);
	}

	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}

	/**
	 * On a popup trigger, maps the component to parameter 141 or 142 and has param95 show its
	 * distribution menu at the click point. Disabled controls and unmapped components get no menu.
	 */
	public void mouseReleased(MouseEvent event) {
		if (event.isPopupTrigger()) {
			int id = -1;
			JComponent c = (JComponent)event.getSource();
			if (((c == HMIBLevelsL) || (c == HMIBLevelsRTF)) && (HMIBLevelsRTF.isEnabled()) )
				id = 141;
			else if (((c == NHMIBSearchPanel) || (c == HMIBSoftwareList)) && (HMIBSoftwareList.isEnabled()) )
				id = 142;

			if (id > 0)
				param95.setPopupMenuDistOps(id, c, event.getX(), event.getY(), this);
		}
	}

	/**
	 * Loads both values with readingData set. The finally block registers listeners and refreshes
	 * controls even when loading throws, and a failure is only printed. The list vector is
	 * replaced by the one param95 returns, and the buttons then edit that vector directly.
	 */
	protected void readData() {
		readingData = true;
		try {
			HMIBSoftwareListData = param95.getParamListData(142);
			HMIBSoftwareList.setListData(HMIBSoftwareListData);
			HMIBLevelsRTF.setText(param95.getParamStringValue(141));
		}
		catch (Exception e) {e.printStackTrace(System.out);}
		finally {
			addListeners();
			enableControls();
			readingData = false;
		}
	}

	/**
	 * Reverses addListeners using the same four vectors.
	 */
	private void removeListeners() {
		for(int i=0; i < textFields.size(); i++)
		{
			((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
			((JTextField)textFields.elementAt(i)).removeActionListener(this);
			((JTextField)textFields.elementAt(i)).removeCaretListener(this);
			((JTextField)textFields.elementAt(i)).getDocument().removeDocumentListener(this);
		}
		for (int i=0; i < listFields.size(); i++)
		{
			((JList)listFields.elementAt(i)).removeListSelectionListener(this);
		}
		for (int i=0; i < buttons.size(); i++)
		{
			((JButton)buttons.elementAt(i)).removeKeyListener(this);
			((JButton)buttons.elementAt(i)).removeActionListener(this);
		}
		for (int i=0; i < popupEnabled.size(); i++)
			((Component)popupEnabled.elementAt(i)).removeMouseListener(this);
	}

	public void removeUpdate(DocumentEvent e) { changedUpdate(e); }

	/**
	 * Converts the list into [index, value] string pairs, so [a, b] becomes {0, a} and {1, b}, and
	 * stores them along with the levels text. Without write rights nothing is stored, and true is
	 * still returned.
	 */
	public boolean saveData() {
		if (canWrite) {
			Vector vTapes = new Vector();
			for (int i=0; i < HMIBSoftwareListData.size(); i++) {
				vTapes.addElement(new String[] { new String(new Integer(i).toString()), (String)HMIBSoftwareListData.elementAt(i)});
			}
			param95.setParamValue(142, vTapes);
			param95.setParamValue(141, HMIBLevelsRTF.getText());
			return true;
		}
		return true;
	}

	/**
	 * Bold means param95 reports the parameter as distributed. For an NTitledPanel the change goes
	 * to its TitledBorder's title font, so that border must be a TitledBorder; other components
	 * change their own font.
	 */
	private void setDistributionFont(JComponent title, int id) {
		if (title instanceof NTitledPanel) {
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			if ( param95.isParamDistributed(id) )
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			else
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			title.repaint();
		} else {
			if (param95.isParamDistributed(id))
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			else
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
		}
	}

	/**
	 * Flags this page's snapin as changed in the property book.
	 */
	public void setModified() { super.propertyBook.setModified(true, super.pageSnapin); }

	/**
	 * Listeners are removed before the base shutdown runs.
	 */
	public void shutdownSnapin() {
		removeListeners();
		super.shutdownSnapin();
	}

	public void valueChanged(ListSelectionEvent e) { enableControls(); }

	private static class MiniArrowButton extends BasicArrowButton {
		// Implement a smaller up and down arrow
		private final HMIBSoftware_95Panel panel;

		MiniArrowButton(HMIBSoftware_95Panel panel, int direction) {
			super (direction);
			this.panel = panel;
		}

		/**
		 * Integer math scales the basic size to 7/10 of the width and 7/11 of the height; for
		 * example, 16 by 16 becomes 11 by 10.
		 */
		public Dimension getPreferredSize() {
			Dimension dm = super.getPreferredSize();
			return new Dimension ( 7*dm.width/10, 7*dm.height/11 );
		}
	}

	/**
	 * Keeps its own copies of the bounds and of the default string; getDefString returns the
	 * constructor's default, which nothing in this class changes afterwards.
	 */
	private static class RangeTextField extends NIntTextField {
		// Add a method to get the default value and lower and upper range limits
		private final HMIBSoftware_95Panel panel;
		private long upperLimit, lowerLimit;
		private String lastValidEntry;

		RangeTextField(HMIBSoftware_95Panel panel, String defaultString, int columns, long lowerBound, long upperBound) {
			super(defaultString, columns, lowerBound, upperBound);
			this.panel = panel;
			lastValidEntry = "";
			lastValidEntry = defaultString;
			lowerLimit = lowerBound;
			upperLimit = upperBound;
		}
		public String getDefString() { return lastValidEntry; }
		public long getLowerBound() { return lowerLimit; }
		public long getUpperBound() { return upperLimit; }
	}

	static class SizedDocument extends PlainDocument
	{
		// Limit the number of characters in the document to maxLen
		private final HMIBSoftware_95Panel panel;
		int maxLen;

		public SizedDocument(HMIBSoftware_95Panel panel, long maxLen)
		{
			super();
			this.panel = panel;
			// The long maximum is narrowed to int.
			this.maxLen = (int)maxLen;
		}

		/**
		 * An insertion that would push the length past maxLen is dropped whole rather than cut
		 * short: with maxLen 10 and 8 characters present, pasting 3 characters inserts nothing. A
		 * null string is passed to the superclass unchanged.
		 */
		public void insertString(int offset, String str, AttributeSet attr)
				throws BadLocationException
		{
			if ( (str == null) || ((getLength() + str.length()) <= maxLen))
				super.insertString(offset, str, attr);
		}
	}

}
