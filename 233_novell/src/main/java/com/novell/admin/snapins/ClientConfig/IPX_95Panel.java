/*
 * Builds an IPX property page with five checkboxes and a retry-count field with small up/down
 * arrow buttons, each control tied to an integer parameter id (102 to 107) in a shared
 * ClientConfigParameters95. readData copies values from that object into the controls, and
 * saveData copies them back, but only when canWrite is set. canWrite comes from checkRights and
 * stays false until it runs; enableControls applies it and bolds controls whose parameter is
 * distributed. Key releases and action events mark the property book modified; right-click popups
 * on enabled controls hand the matching id to the parameter object's distribution menu.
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

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;

public class IPX_95Panel extends AdminPage implements ActionListener,
		KeyListener, MouseListener, EnableControlsAccessor {

	private JCheckBox Access_7AH_CB;
	private JCheckBox Access_64H_CB;
	private JCheckBox DiagnosticsCB;
	private JCheckBox VGNMA_Mem_CB;
	private JCheckBox Source_RoutingCB;
	private RangeTextField RetryCountRange;
	private JLabel RetryLabel;
	private MiniArrowButton RetryDown;
	private MiniArrowButton RetryUp;
	private boolean microScrollerWasHit;
	/**
	 * Shared parameter store read by readData and written by saveData; fetched once in the
	 * constructor for this page's object.
	 */
	ClientConfigParameters95 param;
	boolean canWrite;
	/**
	 * True while readData fills the controls, so actionPerformed does not mark the page modified
	 * during loading.
	 */
	boolean readingData = false;

	public IPX_95Panel(InitSnapinInfo init, AdminPageSnapin pageSnapin,
			NSObject nsObj) {
		super(init, pageSnapin, nsObj);
		setLayout(new GridLayout());

		param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
	}

	public void actionPerformed(ActionEvent ev) {
		// Every action, from a checkbox or an arrow button, marks the page modified unless data is
		// being loaded.
		if (!readingData)
			super.propertyBook.setModified(true, super.pageSnapin);

		if (ev.getSource() == RetryUp) {
			adjust(KeyEvent.VK_UP, RetryCountRange);
		} else if (ev.getSource() == RetryDown) {
			adjust(KeyEvent.VK_DOWN, RetryCountRange);
		}
	}

	/**
	 * Steps the field by one and undoes the step if it leaves the valid range; for example, at
	 * 65535 an up step gives 65536, which is invalid, so the value returns to 65535 and the
	 * toolkit beeps.
	 */
	private void adjust(int arrow, RangeTextField tf) {
		microScrollerWasHit = true;

		// if there is nothin' to adjust
		if (tf.getText().length() == 0) {
			// An empty field is filled with the constructor's default string ("20" here) rather
			// than stepped.
			tf.setText(tf.getDefString());
		}
		// UP arrow was pushed
		else if (arrow == KeyEvent.VK_UP) {
			try {
				tf.setLongValue(tf.getLongValue() + 1L);
				tf.setCaretPosition(tf.getText().length());
				if (!tf.isDataValid()) {
					tf.setLongValue(tf.getLongValue() - 1L);
					// If even the restored value is invalid, the field is reset to its lower
					// bound.
					if (!tf.isDataValid()) {
						tf.setLongValue(tf.getLowerBound());
					}
					getToolkit().beep();
				}
			} catch (NumberFormatException e) {
				getToolkit().beep();
			}
		}
		// DOWN arrow was pushed
		else {
			try {
				tf.setLongValue(tf.getLongValue() - 1L);
				tf.setCaretPosition(tf.getText().length());
				if (!tf.isDataValid()) {
					tf.setLongValue(tf.getLongValue() + 1L);
					if (!tf.isDataValid()) {
						tf.setLongValue(tf.getLowerBound());
					}
					getToolkit().beep();
				}
			} catch (NumberFormatException e) {
				getToolkit().beep();
			}
		}
		microScrollerWasHit = false;
	}

	protected void checkRights() throws SPIException {
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns
				.getAuthenticatedIdentity(oe);
		Rights[] rights = ns.getPropertyEffectiveRights(oe,
				currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);

		// Only the first returned Rights entry is checked; a null entry means no write access.
		canWrite = rights[0] != null && rights[0].hasWriteRights();
	}

	public void enableControls() {
		// Each checkbox is enabled only with write rights; its font is set from distribution state
		// only when it is enabled, so a disabled control keeps whatever font it had.
		Access_7AH_CB.setEnabled(canWrite);
		if (Access_7AH_CB.isEnabled())
			setDistributionFont(Access_7AH_CB, 103);
		Access_64H_CB.setEnabled(canWrite);
		if (Access_64H_CB.isEnabled())
			setDistributionFont(Access_64H_CB, 104);
		DiagnosticsCB.setEnabled(canWrite);
		if (DiagnosticsCB.isEnabled())
			setDistributionFont(DiagnosticsCB, 105);
		VGNMA_Mem_CB.setEnabled(canWrite);
		if (VGNMA_Mem_CB.isEnabled())
			setDistributionFont(VGNMA_Mem_CB, 106);
		Source_RoutingCB.setEnabled(canWrite);
		if (Source_RoutingCB.isEnabled())
			setDistributionFont(Source_RoutingCB, 107);
		RetryCountRange.setEditable(canWrite);
		if (RetryCountRange.isEnabled())
			setDistributionFont(RetryLabel, 102);
	}

	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	public void keyPressed(KeyEvent ev) {
	}

	public void keyReleased(KeyEvent ev) {
		// Any key released in the retry field marks the page modified, even keys that leave the
		// text unchanged.
		setModified();
	}

	public void keyTyped(KeyEvent ev) {
	}

	protected void layoutControls() {
		JPanel MainPanel = new JPanel(new BorderLayout());

		// Large bottom and right insets keep the controls packed in the page's top-left area.
		MainPanel.setBorder(new EmptyBorder(0, 0, 190, 300));

		JPanel AccessPanel = new JPanel(new GridLayout(3, 1, 8, 3));
		NTitledPanel DiagnosticsPanel = new NTitledPanel(ClientConfig
				.getString("IPX_DIAGNOSTICS"), new GridLayout(2, 1, 8, 3));
		JPanel SourceRoutingPanel = new JPanel(new GridLayout(1, 1, 8, 3));

		Access_7AH_CB = newCheckbox("IPX_7AH", AccessPanel);
		Access_64H_CB = newCheckbox("IPX_64H", AccessPanel);
		DiagnosticsCB = newCheckbox("IPX_ENABLE_DIAGNOSTICS", DiagnosticsPanel);
		VGNMA_Mem_CB = newCheckbox("IPX_VGNMA", DiagnosticsPanel);
		Source_RoutingCB = newCheckbox("IPX_SOURCE_ROUTING",
				SourceRoutingPanel);

		// Retry count defaults to "20" with five columns and accepts 0 to 65535.
		RetryCountRange = new RangeTextField(this, "20", 5, 0L, 65535L);
		RetryCountRange.addKeyListener(this);
		RetryCountRange.addMouseListener(this);

		JPanel RetryPanel = new JPanel(new BorderLayout(8, 0));
		RetryLabel = new JLabel();
		Loc.setText(RetryLabel, RetryCountRange, ClientConfig
				.getString("RETRY_COUNT"));
		RetryPanel.add(RetryLabel, BorderLayout.WEST);

		JPanel RetryPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		RetryPanel2.add(RetryCountRange);

		RetryUp = new MiniArrowButton(this, SwingConstants.NORTH);
		RetryUp.addActionListener(this);

		RetryDown = new MiniArrowButton(this, SwingConstants.SOUTH);
		RetryDown.addActionListener(this);

		JPanel RetrySpinPanel = new JPanel(new BorderLayout(0, 0));
		RetrySpinPanel.add(RetryUp, BorderLayout.NORTH);
		RetrySpinPanel.add(RetryDown, BorderLayout.SOUTH);

		RetryPanel2.add(RetrySpinPanel);
		RetryPanel.add(RetryPanel2, BorderLayout.CENTER);

		// The retry row becomes the third cell of the three-row access grid, below the two access
		// checkboxes.
		AccessPanel.add(RetryPanel);

		MainPanel.add(AccessPanel, BorderLayout.NORTH);
		MainPanel.add(DiagnosticsPanel, BorderLayout.CENTER);
		MainPanel.add(SourceRoutingPanel, BorderLayout.SOUTH);

		add(MainPanel);
	}

	public void mouseClicked(MouseEvent ev) {
	}

	public void mouseEntered(MouseEvent ev) {
	}

	public void mouseExited(MouseEvent ev) {
	}

	public void mousePressed(MouseEvent ev) {
	}

	public void mouseReleased(MouseEvent ev) {
		// Popups are checked on release; the id stays -1, and no menu is shown, when the source is
		// disabled or is not one of these controls.
		if (ev.isPopupTrigger()) {
			int id = -1;
			JComponent invoker = (JComponent) ev.getSource();
			if (invoker == Access_7AH_CB && Access_7AH_CB.isEnabled())
				id = 103;
			else if (invoker == Access_64H_CB && Access_64H_CB.isEnabled())
				id = 104;
			else if (invoker == DiagnosticsCB && DiagnosticsCB.isEnabled())
				id = 105;
			else if (invoker == VGNMA_Mem_CB && VGNMA_Mem_CB.isEnabled())
				id = 106;
			else if (invoker == Source_RoutingCB
					&& Source_RoutingCB.isEnabled())
				id = 107;
			else if (invoker == RetryCountRange
					&& RetryCountRange.isEnabled())
				id = 102;
			if (id > 0)
				param.setPopupMenuDistOps(id, invoker, ev.getX(), ev.getY(),
						this);
		}
	}

	/**
	 * Creates a localized checkbox that reports actions and mouse events to this panel, adding it
	 * to parent when parent is not null.
	 */
	private JCheckBox newCheckbox(String key, JComponent parent) {
		JCheckBox cb = new JCheckBox();
		Loc.setText(cb, ClientConfig.getString(key));
		cb.addActionListener(this);
		cb.addMouseListener(this);
		if (parent != null)
			parent.add(cb);

		return cb;
	}

	protected void readData() {
		readingData = true;
		try {
			Access_7AH_CB.setSelected(param.createParam(103).getBoolValue());
			RetryCountRange.setText(param.createParam(102).getValue());
			Access_64H_CB.setSelected(param.createParam(104).getBoolValue());
			DiagnosticsCB.setSelected(param.createParam(105).getBoolValue());
			VGNMA_Mem_CB.setSelected(param.createParam(106).getBoolValue());
			Source_RoutingCB.setSelected(param.createParam(107).getBoolValue());
		} catch (Exception ex) {
			ex.printStackTrace(System.out);
		} finally {
			// Runs even after a failure, so enablement and fonts are always refreshed and
			// readingData is cleared.
			enableControls();
			readingData = false;
		}
	}

	/**
	 * Always reports success; without write rights nothing is written.
	 */
	public boolean saveData() {
		if (canWrite) {
			param.createParam(103).setBoolValue(Access_7AH_CB.isSelected());
			param.createParam(104).setBoolValue(Access_64H_CB.isSelected());
			param.createParam(105).setBoolValue(DiagnosticsCB.isSelected());
			param.createParam(106).setBoolValue(VGNMA_Mem_CB.isSelected());
			param.createParam(107).setBoolValue(Source_RoutingCB.isSelected());
			param.createParam(102).setValue(RetryCountRange.getText());
		}
		return true;
	}

	public void setActive(boolean active) {
		if (active) {
			super.setActive(active);
		} else {
			// On deactivation the controls are reloaded from param, replacing any edits that
			// saveData has not copied back.
			readData();
		}
	}

	// bold when the parameter is distributed, plain otherwise
	private void setDistributionFont(JComponent title, int id) {
		// Titled panels carry their title in a TitledBorder, so the border's font is changed and
		// updateUI is called to refresh it.
		if (title instanceof NTitledPanel) {
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			if (param.isParamDistributed(id)) {
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			} else {
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			}
			title.updateUI();
		} else if (param.isParamDistributed(id)) {
			title.setFont(title.getFont().deriveFont(Font.BOLD));
		} else {
			title.setFont(title.getFont().deriveFont(Font.PLAIN));
		}
	}

	public void setModified() {
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Numeric field that also keeps its default text and its bounds, for use by adjust.
	 */
	private static class RangeTextField extends NIntTextField {

		private String lastValidEntry;

		private long lowerLimit, upperLimit;

		private final IPX_95Panel panel;

		RangeTextField(IPX_95Panel panel, String defaultValue, int size,
				long min, long max) {
			super(defaultValue, size, min, max);
			this.panel = panel;
			lastValidEntry = "";
			// Only set here, so getDefString always returns the constructor's default.
			lastValidEntry = defaultValue;
			lowerLimit = min;
			upperLimit = max;
		}

		public String getDefString() {
			return lastValidEntry;
		}

		public long getLowerBound() {
			return lowerLimit;
		}

		public long getUpperBound() {
			return upperLimit;
		}
	}

	private static class MiniArrowButton extends BasicArrowButton {

		private final IPX_95Panel panel;

		MiniArrowButton(IPX_95Panel panel, int direction) {
			super(direction);
			this.panel = panel;
		}

		public Dimension getPreferredSize() {
			Dimension dm = super.getPreferredSize();
			// Shrinks the standard arrow button to 7/10 of its width and 7/11 of its height; a 16
			// by 16 button becomes 11 by 10.
			return new Dimension((dm.width * 7) / 10, (dm.height * 7) / 11);
		}
	}
}
