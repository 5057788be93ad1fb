/*
 * Shows and edits four directory attributes of an application object: App:Path, App:Flags,
 * App:Working Directory and App:Parameters. checkRights fills the effective-rights array first,
 * and layoutControls uses it to disable controls the user may not modify. readData loads the
 * attributes into the fields and then applies the flag bits to the radio buttons and check box.
 * User actions mark the property book modified and set m_bChangeFlags. saveData writes back only
 * the values whose fields report a change, or all flag-related values once m_bChangeFlags is set,
 * creating any attribute that was absent.
 */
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
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class ApplicationPanel extends AdminPage implements FocusListener,
		ActionListener, KeyListener, MvedListener {
	private JRadioButton m_installOnlyButton;

	private JRadioButton m_pathToExecButton;

	private NSizedTextField m_pathTF;

	private NSizedTextField m_workingDirectoryTF;

	private NSizedTextField m_parametersTF;

	private JButton m_pathBrowserButton;

	private JButton m_workingDirButton;

	private JCheckBox m_runOnceCheckBox;

	private JLabel m_workingDirectoryLBL;

	private JLabel m_parametersLBL;

	/**
	 * Static, so every instance shares the last size read in layoutControls; the fixed-size
	 * wrapper in createPanel reads them each time it lays out.
	 */
	public static int RIGHT_PANEL_WIDTH;

	public static int RIGHT_PANEL_HEIGHT;

	private static final boolean m_debug = true;

	private NDSObjectAttribute m_pathAttrib;

	private NDSObjectAttribute m_flagsAttrib;

	private NDSObjectAttribute m_workingDirAttrib;

	private NDSObjectAttribute m_paramAttrib;

	private Rights[] rights;

	private ObjectEntry currentUser;

	/**
	 * Bit set loaded from App:Flags by readData and read only by InitializeControls; saveData
	 * recomputes flags from the controls instead of from this field.
	 */
	private int m_appFlags;

	/**
	 * Set by the radio buttons and the run-once check box; it forces saveData to rewrite both
	 * App:Path and App:Flags even when the path text is unchanged.
	 */
	private boolean m_bChangeFlags = false;

	private ImageIcon m_browserGIF;

	private boolean paintCalled = false;

	public ApplicationPanel(InitSnapinInfo initInfo, AdminPageSnapin snapin,
			NSObject nsObj) {
		super(initInfo, snapin, nsObj);
		setLayout(new BorderLayout());

		m_browserGIF = uicommon.getImageIcon("Browser.gif");

	}

	public void setActive(boolean active) {
		super.setActive(active);
	}

	public void paint(Graphics g) {
		if (paintCalled == false) {
			paintCalled = true;
		}
		super.paint(g);
	}

	public boolean killActive() {
		return super.killActive();
	}

	/**
	 * Dispatches on the identity of the event source; the branches are separate ifs, but a given
	 * source matches at most one of them.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		// Switching to install-only disables the executable fields but leaves their text, so a
		// typed path is still saved if its field is marked modified.
		if (source == m_installOnlyButton) {
			m_pathTF.setEnabled(false);
			m_pathBrowserButton.setEnabled(false);
			m_workingDirectoryLBL.setEnabled(false);
			m_workingDirectoryTF.setEnabled(false);
			m_workingDirButton.setEnabled(false);
			m_parametersLBL.setEnabled(false);
			m_parametersTF.setEnabled(false);
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		if (source == m_pathToExecButton) {
			m_pathTF.setEnabled(true);
			m_pathBrowserButton.setEnabled(true);
			m_workingDirectoryLBL.setEnabled(true);
			m_workingDirectoryTF.setEnabled(true);
			m_workingDirButton.setEnabled(true);
			m_parametersLBL.setEnabled(true);
			m_parametersTF.setEnabled(true);
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		// The run-once toggle changes no enable state; it only forces the flags to be rewritten.
		if (source == m_runOnceCheckBox) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		if (source == m_pathBrowserButton) {
			NalFileChooser fc = new NalFileChooser();
			fc.setDialogClass(2);
			int ret = fc.showOpenDialog();
			fixFocus();
			// Only an approved open dialog sets the path; a cancelled dialog leaves the field
			// unchanged.
			if (ret == NalFileChooser.APPROVE_OPTION) {
				m_pathTF.setText(fc.getSelectedFilePath());
				// setText does not mark the field modified, so it is marked here; saveData checks
				// isModified before writing App:Path.
				m_pathTF.setModified(true);
				propertyBook.setModified(true, pageSnapin);
			}
			fc = null;
		}
		if (source == m_workingDirButton) {
			NalFileChooser fc = new NalFileChooser();

			// directories only
			fc.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY);
			int ret = fc.showOpenDialog();
			fixFocus();
			if (ret == NalFileChooser.APPROVE_OPTION) {
				// The working directory uses the chosen file's absolute path, while the path
				// branch above uses the chooser's getSelectedFilePath.
				m_workingDirectoryTF.setText(fc.getSelectedFile()
						.getAbsolutePath());
				m_workingDirectoryTF.setModified(true);
				propertyBook.setModified(true, pageSnapin);
			}
			fc = null;
		}
	}

	public void focusGained(FocusEvent event) {
	}

	public void focusLost(FocusEvent event) {
	}

	public void shutdownSnapin() {
		// m_pathAttrib stays null until readData has run, hence the guard.
		if (m_pathAttrib != null) {
			m_pathAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * These names must stay in step with the strings read and written in readData and saveData,
	 * and with the array in checkRights.
	 */
	public String[] getHandledAttributeNames() {
		String[] strs = new String[] { "App:Path", "App:Flags",
				"App:Working Directory", "App:Parameters" };
		return strs;
	}

	protected void checkRights() throws SPIException {

		ObjectEntry oe = nsObj.getObjectEntry();

		NDSNamespace nsp = (NDSNamespace) oe.getObjectType().getNamespace();

		currentUser = nsp.getAuthenticatedIdentity(oe);

		// The order of this array fixes the rights indexes used in layoutControls: 0 path, 1
		// flags, 2 working directory, 3 parameters.
		String[] attribs = new String[] { "App:Path", "App:Flags",
				"App:Working Directory", "App:Parameters" };

		rights = nsp.getPropertyEffectiveRights(
				oe, currentUser, attribs);

	}

	/**
	 * Creates m_pathTF and its browse button; any code that touches them, including the key
	 * listener added in saveData, needs this to have run through layoutControls first.
	 */
	protected Box LayoutPathPanel() {

		m_pathTF = new NSizedTextField(250);
		m_pathTF.setPreferredSize(new Dimension(400, 21));
		// The anonymous subclass pins both preferred and minimum size at 20x20, whatever the icon
		// size.
		m_pathBrowserButton = new JButton(m_browserGIF) {

			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize() {
				return new Dimension(20, 20);
			}
		};
		m_pathTF.addKeyListener(this);

		m_pathBrowserButton.addActionListener(this);

		// Second level panel for the text box and button
		Box row0 = Box.createHorizontalBox();

		row0.add(Box.createHorizontalStrut(20));
		JPanel tmpPanel = new JPanel(new FlowLayout());
		tmpPanel.add(m_pathTF);
		tmpPanel.add(m_pathBrowserButton);
		row0.add(tmpPanel);
		return row0;
	}

	protected JPanel LayoutExecRadioPanel() {
		m_installOnlyButton = new JRadioButton();
		Loc.setText(m_installOnlyButton, application.getString("INST_ONLY_RADIO_LABEL"));
		// Install-only is selected by default; InitializeControls later sets the real selection
		// from the loaded flags.
		m_installOnlyButton.setSelected(true);

		m_pathToExecButton = new JRadioButton();
		Loc.setText(m_pathToExecButton, application.getString("PATH_TO_EXEC_RADIO_LABEL"));

		// The ButtonGroup keeps the two choices mutually exclusive, so exactly one is selected
		// after either is clicked.
		ButtonGroup group = new ButtonGroup();
		group.add(m_installOnlyButton);
		group.add(m_pathToExecButton);

		m_installOnlyButton.addActionListener(this);
		m_pathToExecButton.addActionListener(this);

		// Layout form manager, grid will be 3 rows 1 column
		JPanel main = new JPanel();
		main.setLayout(new GridLayout(3, 1));

		main.add(m_installOnlyButton);

		main.add(m_pathToExecButton);

		main.add(LayoutPathPanel());

		this.setLayout(new BorderLayout());

		// AWT moves a component that is added to a second parent, so when layoutControls adds the
		// returned panel to its own panel, this WEST placement no longer holds it.
		add(main, BorderLayout.WEST);

		return main;
	}

	protected JPanel LayoutCheckBoxesPanel() {
		String runOnceLabel = application.getString("RUN_ONCE");

		m_runOnceCheckBox = new JCheckBox();		
		Loc.setText(m_runOnceCheckBox, application.getString("RUN_ONCE"));
		m_runOnceCheckBox.setSelected(false);
		m_runOnceCheckBox.addActionListener(this);

		JPanel main = new JPanel();
		// Vertical flow with a 10-pixel gap; the empty panel added below leaves space under the
		// check box.
		NVerticalFlowLayout vfl = new NVerticalFlowLayout(true, 10);
		main.setLayout(vfl);

		vfl = null;

		main.add(m_runOnceCheckBox);

		JPanel emptyPanel = new JPanel();
		main.add(emptyPanel);
		return main;
	}

	/**
	 * Builds the whole page in order: the radio buttons with the path row, parameters, working
	 * directory, run-once, and finally the rights-based disabling. This needs rights to be filled
	 * by checkRights before it runs.
	 */
	protected void layoutControls() {
		// Main panel
		JPanel main = new JPanel(new NVerticalFlowLayout(true, 10));

		// The resource values must be Integer objects, or the cast throws ClassCastException.
		RIGHT_PANEL_WIDTH = ((Integer) application.getObject("RIGHT_PANEL_WIDTH")).intValue();

		RIGHT_PANEL_HEIGHT = ((Integer) application.getObject("RIGHT_PANEL_HEIGHT")).intValue();

		main.add(new Canvas(), "Left");
		// Layout the radio button panel
		main.add(LayoutExecRadioPanel(), "Left");

		m_parametersLBL = new JLabel();
		JPanel parmPanel = new JPanel(new BorderLayout());
		parmPanel.add(m_parametersLBL, BorderLayout.NORTH);
		m_parametersTF = new NSizedTextField(250);
		Loc.setText(m_parametersLBL, m_parametersTF, application.getString("PARAMETERS_LABEL"));
		m_parametersTF.addKeyListener(this);

		parmPanel.add(m_parametersTF, BorderLayout.SOUTH);

		Box row1 = Box.createHorizontalBox();
		row1.add(Box.createHorizontalStrut(28));
		row1.add(parmPanel);
		row1.add(Box.createHorizontalStrut(8));
		main.add(row1);

		m_workingDirectoryLBL = new JLabel();
		JPanel workingDirPanel = new JPanel(new BorderLayout());
		m_workingDirectoryTF = new NSizedTextField(250);
		Loc.setText(
				m_workingDirectoryLBL,
				m_workingDirectoryTF,
				application.getString("WORKING_DIR_LABEL"));
		m_workingDirectoryTF.setPreferredSize(new Dimension(400, 21));
		m_workingDirectoryTF.addKeyListener(this);
		// Working directory browse button
		m_workingDirButton = new JButton(m_browserGIF);
		m_workingDirButton.setPreferredSize(new Dimension(20, 20));
		m_workingDirButton.setMinimumSize(new Dimension(20, 20));

		m_workingDirButton.addActionListener(this);
		JPanel comboPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		comboPanel.add(m_workingDirectoryTF);
		comboPanel.add(m_workingDirButton);

		Box row1a = Box.createHorizontalBox();
		row1a.add(Box.createHorizontalStrut(23));
		row1a.add(comboPanel);
		row1a.add(Box.createHorizontalStrut(3));
		workingDirPanel.add(row1a, BorderLayout.SOUTH);

		Box row1b = Box.createHorizontalBox();
		row1b.add(Box.createHorizontalStrut(28));
		row1b.add(m_workingDirectoryLBL);
		row1b.add(Box.createHorizontalStrut(3));

		workingDirPanel.add(row1b, BorderLayout.NORTH);
		main.add(workingDirPanel);
		main.add(LayoutCheckBoxesPanel(), "Left");
		add(main, BorderLayout.CENTER);

		// Disable the controls whose attributes the user cannot modify
		if (!((NDSPropertyRights) rights[1]).canModify()) {
			m_pathTF.setEditable(false);
			m_pathBrowserButton.setEnabled(false);
			m_installOnlyButton.setEnabled(false);
			m_pathToExecButton.setEnabled(false);
			m_pathBrowserButton.setEnabled(false);
			m_runOnceCheckBox.setEnabled(false);
		}

		// rights[2] guards the working directory and rights[3] the parameters, following the order
		// in checkRights.
		if (!((NDSPropertyRights) rights[2]).canModify()) {
			m_workingDirectoryTF.setEnabled(false);
			m_workingDirButton.setEnabled(false);
		}

		if (!((NDSPropertyRights) rights[3]).canModify()) {
			m_parametersTF.setEnabled(false);
		}
	}

	/**
	 * Text fields, panels and NMved widgets are wrapped in a panel fixed at RIGHT_PANEL_WIDTH by
	 * RIGHT_PANEL_HEIGHT and placed east of the label; any other component goes east with its
	 * label stacked at the top of the west side.
	 */
	private JPanel createPanel(
			JLabel label,
			Component comp) {

		Loc.setText(label, comp, label.getText());
		
		JPanel panel;
		
		panel = new JPanel(new BorderLayout(10, 0));

		if (comp instanceof NTextField || comp instanceof JPanel || comp instanceof NMved) {
			JPanel temp =  new JPanel(new BorderLayout(0, 0)) {
				public Dimension getPreferredSize() {
					return new Dimension(
							RIGHT_PANEL_WIDTH,
							RIGHT_PANEL_HEIGHT);
				}

				public Dimension getMinimumSize() {
					return getPreferredSize();
				}
			};
			temp.add(comp, BorderLayout.CENTER);

			panel.add(label, BorderLayout.WEST);
			panel.add(temp, BorderLayout.EAST);
			temp = null;
		} else {
			JPanel temp = new JPanel(new BorderLayout(0, 0));
			temp.add(label, BorderLayout.NORTH);

			panel.add(temp, BorderLayout.WEST);
			panel.add(comp, BorderLayout.EAST);
			temp = null;
		}
		return panel;
	}

	/**
	 * Reads m_appFlags, so it runs at the end of readData. When the install-only bit is clear, it
	 * only selects the path radio button and leaves enable states as layout set them.
	 */
	private void InitializeControls() {
		// 0x80: install only
		if ((m_appFlags & 0x80) != 0) {
			m_workingDirButton.setEnabled(false);
			m_installOnlyButton.setSelected(true);
			m_pathToExecButton.setSelected(false);
			m_pathTF.setEnabled(false);
			m_pathBrowserButton.setEnabled(false);
			m_parametersLBL.setEnabled(false);
			m_parametersTF.setEnabled(false);
			m_workingDirectoryLBL.setEnabled(false);
			m_workingDirectoryTF.setEnabled(false);
		} else {
			m_installOnlyButton.setSelected(false);
			m_pathToExecButton.setSelected(true);
		}

		// 0x100: run once
		if ((m_appFlags & 0x100) != 0) {
			m_runOnceCheckBox.setSelected(true);
		}
	}

	/**
	 * Clears the three fields and m_appFlags first, so values from an earlier read do not carry
	 * over when an attribute is absent.
	 */
	protected void readData() {

		byte[] buffer = new byte[1024];
		m_parametersTF.setText("");
		m_workingDirectoryTF.setText("");
		m_pathTF.setText("");
		m_appFlags = 0;
		CAttribReader attrReader = null;

		//
		//  Read out the path attribute
		//
		attrReader = new CAttribReader();
		m_pathAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("App:Path");
		buffer = CAttribReader.readOCTET_STRING(m_pathAttrib, null);

		// A stored path equal to the APP_INSTALL_ONLY_STR resource is the marker that saveData
		// writes for install-only with an empty path, so it is kept out of the text field.
		if(buffer != null
				&& !new String(buffer).equals(
						application.getString("APP_INSTALL_ONLY_STR"))) 
		{
			m_pathTF.setText(new String(buffer));
		}

		//
		//  Read out the flags attribute
		//

		m_flagsAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("App:Flags");

		if (m_flagsAttrib != null) {
			// This parses the attribute's string form as a decimal integer; for example, "384"
			// gives 0x180, which selects install-only and checks run-once.
			m_appFlags = new Integer(m_flagsAttrib.toString()).intValue();
		} else {
			m_appFlags = 0;
		}

		//
		//  read out the Working Directory
		//
		m_workingDirAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("App:Working Directory");

		// When the attribute is absent, the field stays empty and the attribute reference stays
		// null, so saveData creates the attribute instead of modifying it.
		if (m_workingDirAttrib != null) {
			buffer = CAttribReader.readOCTET_STRING(
					m_workingDirAttrib,
					null);

			if (buffer != null) {
				m_workingDirectoryTF.setText(new String(buffer));
			}
		}

		//
		//  Read out the Parameters attribute
		//

		m_paramAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("App:Parameters");

		if (m_paramAttrib != null) {
			buffer = CAttribReader
					.readOCTET_STRING(m_paramAttrib, null);

			if (buffer != null) {
				m_parametersTF.setText(new String(buffer));
			}
		}

		InitializeControls();

	}

	/**
	 * Each attribute is created when its reference is null and modified otherwise. All the writes
	 * share one try block, so an SPIException skips the remaining writes, shows a message box and
	 * returns false.
	 */
	public boolean saveData() {
		try {
			//
			//  Set the Parameter attribute
			//
			if (m_parametersTF.isModified()) {
				String value = m_parametersTF.getText();
				// getBytes uses the platform default charset, the same one new String(buffer) uses
				// in readData, so the text round-trips on the same platform.
				byte[] stringAsBytes = value.getBytes();
				if (m_paramAttrib == null) {
					m_paramAttrib = CAttribCreator.createOCTET_STRING(
							nsObj,
							"App:Parameters",
							stringAsBytes,
							null);
				} else {
					CAttribModifier.modifyOCTET_STRING(
							m_paramAttrib,
							stringAsBytes);
				}
			}

			//
			//  set the Working dir
			//

			if (m_workingDirectoryTF.isModified()) {
				String value = m_workingDirectoryTF
						.getText();
				byte[] stringAsBytes = value.getBytes();
				if (m_workingDirAttrib == null) {
					m_workingDirAttrib = CAttribCreator.createOCTET_STRING(
							nsObj,
							"App:Working Directory",
							stringAsBytes,
							null);
				} else {
					CAttribModifier.modifyOCTET_STRING(
							m_workingDirAttrib,
							stringAsBytes);
				}
			}

			//
			//  set the path
			//
			if (m_pathTF.isModified() || m_bChangeFlags == true) {
				//
				// do not want to be in a position where you have not selected
				// the install file option but you have not entered a path.
				//
				if (!m_installOnlyButton.isSelected()
						&& m_pathTF.getText().equals("")) {
					m_installOnlyButton.setSelected(true);
					m_bChangeFlags = true; // we dont care if flags were
											// modified before, set it so that
											// we get the change done 
				}

				//
				// read value from the text field
				//
				String value;
				// Install-only with an empty field stores the marker; install-only with a path
				// still in the disabled field stores that path, for example "C:\app.exe".
				if (m_installOnlyButton.isSelected()
						&& m_pathTF.getText().equals("")) {
					value = application.getString("APP_INSTALL_ONLY_STR");
				} else {
					value = m_pathTF.getText();
				}
				byte[] path = new byte[value.length()];
				byte[] stringAsBytes = value.getBytes();
				//
				// set the path to the ALA attr
				//
				if (m_pathAttrib == null) {
					CAttribCreator attrCreator = new CAttribCreator();
					m_pathAttrib = CAttribCreator.createOCTET_STRING(
							nsObj,
							"App:Path",
							stringAsBytes,
							null);
				} else {
					CAttribModifier attrModifier = new CAttribModifier();
					CAttribModifier.modifyOCTET_STRING(
							m_pathAttrib,
							stringAsBytes);
				}
				// Only the path field's modified mark is cleared here; the parameter and
				// working-directory fields keep theirs.
				m_pathTF.setModified(false);
			}

			//
			//  set the flags
			//  needs to be handled diffrently since flags are one attr
			//
			if (m_bChangeFlags == true) {
				int appFlags;
				int appFlagsOld = 0;
				int radioFlag = 0;
				int checkBoxFlags = 0;
				//
				// read the flags attr
				//
				if (m_flagsAttrib != null) {
					// The old value is re-read from the attribute, so bits outside the mask are
					// preserved as they were stored.
					appFlagsOld = new Integer(m_flagsAttrib.toString())
							.intValue();
				} else {
					appFlagsOld = 0;
				}

				//
				//  If the install-only radio button is selected then flag 0x80 is on.
				//  ( install just the file option )
				//
				int mask = 0x100180;

				if (m_installOnlyButton.isSelected()) {
					radioFlag |= 0x80;
				}
				if (m_runOnceCheckBox.isSelected()) {
					checkBoxFlags |= 0x100;
				}

				// Because & binds tighter than |, this is the old value with the mask bits
				// cleared, OR the new bits. For example, old 0x181, run-once checked and
				// install-only off: 0x181 & ~0x100180 = 0x1, then | 0x100 gives 0x101.
				appFlags = (appFlagsOld & ~mask | (radioFlag
						| checkBoxFlags | 0) & mask);

				if (m_flagsAttrib == null) {
					CAttribCreator attrCreator = new CAttribCreator();
					m_flagsAttrib = CAttribCreator.createINTEGER(
							nsObj,
							"App:Flags",
							appFlags,
							null);
				} else {
					CAttribModifier attrModifier = new CAttribModifier();
					CAttribModifier
							.modifyINTEGER(m_flagsAttrib, appFlags);
				}
			}
		} catch (SPIException ex) {
			NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(
					shell,
					ex,
					application.getString("DATA_NOT_SAVED"));
			msgbox.setVisible(true);
			fixFocus();
			return false;
		}

		// Re-arms the path field's key listener, so the next key press there marks the page
		// modified again.
		m_pathTF.addKeyListener(this);

		return true;

	}

	//**********************
	//
	// KeyListener methods
	//
	//**********************

	public void keyPressed(KeyEvent event) {
		// The first key press marks the page modified; the listener is then
		// removed until the next save.
		propertyBook.setModified(true, pageSnapin);
		// Only the path field loses the listener; the parameter and working-directory fields keep
		// it, so every key press in them calls setModified again.
		m_pathTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent event) {

	}

	public void keyTyped(KeyEvent event) {

	}

	//***************************************
	//   MvedListener methods
	//***************************************
	/**
	 * Called when a Mved changes value.
	 * @param evt The object encapsulating the changed state of the Mved.
	 */
	public void mvedChanged(MvedEvent evt) {
		// Marks the page modified and detaches the path field key listener in the same way as
		// keyPressed.
		propertyBook.setModified(true, pageSnapin);
		m_pathTF.removeKeyListener(this);
	}
}
