/*
 * Dialog that reads a line number and moves the editor there through MacroEngine.setPos, with 0 as
 * the first argument. OK, or Enter in the field or on OK, parses the text: a valid number moves
 * the editor and hides the dialog, while anything else beeps and leaves it open for correction.
 * Cancel, Enter on Cancel, or Escape hide the dialog without moving. The layout puts the text
 * field in the centre with a vertical button column to the east, and this object listens for keys
 * and actions on each control.
 */
package com.novell.application.editor;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

final class GotoDlg extends EditorDlg implements KeyListener, ActionListener
{
	private JTextField gotoField;
	private JButton cancel, ok;
	/**
	 * Raw text of the latest attempt, kept even when it fails to parse.
	 */
	private String lineText;
	private MacroEngine engine;

	private boolean requestedFocus;

	void setFocus()
	{
		gotoField.requestFocus();
	}

	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		if(source == ok)
		{
			gotoLine();
		}
		else if(source == cancel)
		{
			setVisible(false);
		}
	}
	
	private void gotoLine()
	{
		try
		{
			lineText = gotoField.getText();
			engine.setPos(0, Integer.parseInt(lineText));
			// Reached only after setPos returns, so bad input never hides the dialog.
			setVisible(false);
		}
		catch(NumberFormatException ex)
		{
			getToolkit().beep();
		}
	}

	public void keyReleased(KeyEvent evt)
	{
	}

	public void keyTyped(KeyEvent evt)
	{
	}

	public void keyPressed(KeyEvent evt)
	{
		Object source = evt.getSource();
		switch(evt.getKeyCode())
		{
		// Enter on the field or on OK both go through gotoLine and its parse check.
		case KeyEvent.VK_ENTER:
			if(source == gotoField)
			{
	   			gotoLine();
			}
   			else if(source == ok)
   			{
	   			gotoLine();
   			}
   			else if(source == cancel)
   			{
    				setVisible(false);
   			}
   			break;
		case KeyEvent.VK_ESCAPE:
			// Escape hides the dialog without clearing gotoField, so the old text stays for next
			// time.
			setVisible(false);
			evt.consume();
			break;
		}
		return;
	}

	public void paint(Graphics g)
	{
		// Focus is requested on the first paint, once the dialog is visible.
		if(!requestedFocus)
		{
			gotoField.requestFocus();
			requestedFocus = true;
		}
		super.paint(g);
	}

	GotoDlg(View parent, Frame frame, MacroEngine engine)
	{
		super(parent, frame, Res.getString("GOTO_TITLE"));
		NConeFactory.novellJDialog( this, Res.getString("GOTO_TITLE"), "" );
		
		this.engine = engine;

		JPanel basePanel = new JPanel();
		final JPanel buttonPanel = new JPanel();
		final JPanel bodyPanel = new JPanel();

		basePanel.setLayout(new BorderLayout(Res.getInt("DLG_TEXTFIELD_BUTTON_GAP"), 0));
		bodyPanel.setLayout(new NVerticalFlowLayout());
		buttonPanel.setLayout(new NVerticalFlowLayout());

		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		gotoField = NConeFactory.novellJTextField( new JTextField("", Res.getInt("GOTO_TEXTFIELD_CHARLENGTH")), Res.getString("GOTO_LABEL"), "" );

		gotoField.addKeyListener(this);
		final JLabel jl1 = new JLabel();
		bodyPanel.add(jl1);
		bodyPanel.add(gotoField);
		Loc.setText(jl1, gotoField, Res.getString("GOTO_LABEL"));

		ok = NConeFactory.novellJButton( new JButton(Res.getString("OK")), Res.getString("OK"), "" );
		cancel = NConeFactory.novellJButton( new JButton(Res.getString("CANCEL")), Res.getString("CANCEL"), "" );

		buttonPanel.add(ok);
		buttonPanel.add(cancel);
		ok.addKeyListener(this);
		cancel.addKeyListener(this);
		ok.addActionListener(this);
		cancel.addActionListener(this);

		basePanel.add("Center", bodyPanel);
		basePanel.add("East", buttonPanel);
		getContentPane().add(basePanel);
		// The dialog itself is also a key source, besides the field and both buttons.
		addKeyListener(this);
		this.setSize(Res.getSize("GOTO_DLG_SIZE"));
		C1Hooks.registerWindow(this);
		// Fixed component names, separate from their localized labels.
		gotoField.setName("Goto");
		ok.setName("Ok");
		cancel.setName("Cancel");
	}
}
