/*
 * Shows a settings dialog with a zoom combo box and check boxes for lines, line numbers and
 * comment highlighting. The constructor fills the combo with seven percent entries, reads the
 * editor's current states into the check boxes, and registers the dialog as action, key and item
 * listener. Combo changes are only recorded in selIndex. onOK hides the dialog, sends a zoom to
 * the macro engine when selIndex differs from the shared zoomIndex, and pushes every check-box
 * state to the editor. Cancel, Escape, or Enter on Cancel only hide the dialog.
 */
package com.novell.application.editor;

import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class SettingsDlg extends EditorDlg implements KeyListener, ActionListener, ItemListener
{
	/**
	 * Shared across every dialog instance, so it holds the zoom index last sent to an engine. The
	 * start value of 2 is the 100% entry that the constructor selects, the editor's own zoom.
	 */
	static int  zoomIndex = 2;
	/**
	 * Static, so the combo box and its items are shared by every dialog instance, like zoomIndex.
	 */
	static JComboBox zoomFactorCombo		= NConeFactory.novellJComboBox(new JComboBox(), Res.getString("ZOOM"), "");
	JCheckBox lineCheck     				= NConeFactory.novellJCheckBox(new JCheckBox(), Res.getString("LINES"), "");
	JCheckBox numCheck      				= NConeFactory.novellJCheckBox(new JCheckBox(), Res.getString("NUMBERS"), "");
	JCheckBox commentCheck  				= NConeFactory.novellJCheckBox(new JCheckBox(), Res.getString("HICOMMENTS"), "");
	
	private Editor editor;
	private JButton ok, cancel;
	private Frame frame;
	/**
	 * Combo index picked in this dialog but not yet applied; onOK compares it with zoomIndex.
	 */
	private int selIndex;
	private MacroEngine engine;



	// ActionListener Methods
	public void actionPerformed(ActionEvent e)
	{
		Object o;
		
		o = e.getSource();
		if (o == ok)
		{
			onOK();
		}
		else if (o == cancel)
		{
			setVisible(false);
		}
	}
	
	/**
	 * Hides the dialog first, then applies the settings. Zoom reaches the engine only when the
	 * index changed, so pressing OK without touching the combo makes no setZoom call when the
	 * indexes already match.
	 */
	private void onOK()
	{		
		setVisible(false);
				
		// change on the engine
		if (selIndex != zoomIndex)
		{
			zoomIndex = selIndex;
			// Each case maps a combo index to the percentage shown at that position. For example,
			// index 3, shown as 133%, calls setZoom(133). An index outside 0 to 6 still updates
			// zoomIndex but sends nothing.
			switch (zoomIndex)
			{
				case 0:
					engine.setZoom(67);
					break;
				case 1:
					engine.setZoom(85);
					break;
				case 2:
					engine.setZoom(100);
					break;
				case 3:
					engine.setZoom(133);
					break;
				case 4:
					engine.setZoom(150);
					break;
				case 5:
					engine.setZoom(200);
					break;
				case 6:
					engine.setZoom(300);
					break;
			}
		}
		
		// The check boxes are applied on every OK, whether or not they changed.
		if (lineCheck.isSelected())
			editor.setLinesOn();
		else
			editor.setLinesOff();
		if (numCheck.isSelected())
			editor.setLineNumsOn();
		else
			editor.setLineNumsOff();
		if (commentCheck.isSelected())
			editor.setCommentHighlightOn();
		else
			editor.setCommentHighlightOff();
	}

	// KeyListener methods
	public void keyReleased(KeyEvent e)
	{
	}
	public void keyTyped(KeyEvent e)
	{
	}
	public void keyPressed(KeyEvent e)
	{
		Object o;

		o = e.getSource();
		// Enter acts like a click on whichever button sent the event and does nothing on the check
		// boxes. Escape hides the dialog from any component carrying this listener, the same as
		// Cancel.
		switch (e.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
				if (o == ok)
				{
					onOK();
				}
				else if (o == cancel)
				{
					setVisible(false);
				}
				break;
			case KeyEvent.VK_ESCAPE:
				setVisible(false);
				break;
		}
	}
		
	// ItemListener Methods
	public void itemStateChanged(ItemEvent e)
   {
      Object o;
      
      o = e.getSource();
      if (o == zoomFactorCombo)
      {
      	// Only records the choice; nothing reaches the engine until OK.
      	selIndex = zoomFactorCombo.getSelectedIndex();
     	}
   }

	SettingsDlg(View parent, Frame f, Editor ed, MacroEngine e)
	{
		super(parent, f, Res.getString("SETTINGS_TITLE"));

		Container buttonPanel, zoomPnl, checkPnl, panel2;
		JLabel l;
      NumberFormat nf;

		// initialize
		editor = ed;
		frame = f;
		engine = e;
		NConeFactory.novellJDialog(this, Res.getString("SETTINGS_TITLE"), "");
		panel2 = new JPanel();
		buttonPanel = new JPanel();
		checkPnl = new JPanel();

		// set up zoom factor combo box
                nf = NumberFormat.getPercentInstance();
		zoomFactorCombo.addItem(nf.format(0.67));
		zoomFactorCombo.addItem(nf.format(0.85));
		zoomFactorCombo.addItem(nf.format(1));
		zoomFactorCombo.addItem(nf.format(1.33));
		zoomFactorCombo.addItem(nf.format(1.5));
		zoomFactorCombo.addItem(nf.format(2));
		zoomFactorCombo.addItem(nf.format(3));
		// Selects the 100% entry by matching its formatted text, which is index 2 in the list
		// above, and selIndex starts from that index.
		zoomFactorCombo.setSelectedItem(nf.format(1));
		selIndex = zoomFactorCombo.getSelectedIndex();
		// Registered after the initial selection, so that selection produces no itemStateChanged
		// call here.
		zoomFactorCombo.addItemListener(this);
		
		zoomPnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
		l = new JLabel();
		zoomPnl.add(l);
		zoomPnl.add(zoomFactorCombo);
		Loc.setText(l, zoomFactorCombo, Res.getString("ZOOM"));
			
		// layout objects
		panel2.setLayout(new BorderLayout(5, 5));
		checkPnl.setLayout(new NVerticalFlowLayout());
		checkPnl.add(zoomPnl);
		checkPnl.add(lineCheck);
		checkPnl.add(numCheck);
		checkPnl.add(commentCheck);
		
		// add a KeyListener for each object
		lineCheck.addKeyListener(this);
		numCheck.addKeyListener(this);
		commentCheck.addKeyListener(this);
		
		// set initial values
		lineCheck.setSelected(editor.isLinesShowing());
		numCheck.setSelected(editor.isNumbersShowing());
		commentCheck.setSelected(editor.isCommentsHighlighted());
		
		// layout button panel
		buttonPanel.setLayout(new NVerticalFlowLayout());
		ok = NConeFactory.novellJButton(new JButton(Res.getString("OK")), Res.getString("OK"), "");
		cancel = NConeFactory.novellJButton(new JButton(Res.getString("CANCEL")), Res.getString("CANCEL"), "");
		buttonPanel.add(ok);
		buttonPanel.add(cancel);
		ok.addActionListener(this);
		cancel.addActionListener(this);
		
		// add objects
		panel2.add(BorderLayout.CENTER, checkPnl);
		panel2.add(BorderLayout.EAST, buttonPanel);
		this.getContentPane().add(panel2);

		// key handling and size
		addKeyListener(this);
		this.setSize(Res.getSize("SETTINGS_DLG_SIZE"));
		ok.addKeyListener(this);
		cancel.addKeyListener(this);
		
		Loc.setText(lineCheck, Res.getString("LINES"));
		Loc.setText(numCheck, Res.getString("NUMBERS"));
		Loc.setText(commentCheck, Res.getString("HICOMMENTS"));
		
		// These are fixed, unlocalized component names, separate from the localized texts set
		// above.
		zoomFactorCombo.setName("Zoom");
		ok.setName("Ok");
		cancel.setName("Cancel");
	}


}
