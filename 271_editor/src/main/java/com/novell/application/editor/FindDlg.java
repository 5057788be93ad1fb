/*
 * Find dialog that reads search text and passes it to the MacroEngine, calling findByCase when the
 * match-case box is ticked and find otherwise. Button clicks go through actionPerformed and keys
 * through keyPressed. Next searches and leaves the dialog open; OK, or Enter in the field,
 * searches and then hides it. Cancel, Escape or closing the window clear the text and hide the
 * dialog. F3 repeats the search from whichever listened control has focus. The constructor lays
 * out the text body with a vertical button column to its east and registers this object as
 * listener on each control.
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
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

final class FindDlg extends EditorDlg implements KeyListener, ActionListener
{
	private JTextField findField;
	private JButton cancel, next, ok;
	private JCheckBox caseCheck;

	private MacroEngine engine;
	/**
	 * Last text searched; reset to an empty string whenever the dialog is cancelled.
	 */
	private String searchText;

	/**
	 * Makes paint pull focus into the field only on its first call.
	 */
	private boolean requestedFocus;

	protected void processEvent(AWTEvent e)
	{
		if(e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			// Clearing here means the dialog reopens with an empty field.
			findField.setText(searchText = "");
			setVisible(false);
		}
		// Unlike the editor frame, the close event still reaches super after the dialog is hidden.
		super.processEvent(e);
	}

	void setFocus()
	{
		findField.requestFocus();
	}

	public void setVisible(boolean state)
	{
		if(state == true)
		{
			// Selecting the old text lets the first keystroke replace it.
			findField.selectAll();
		}
		super.setVisible(state);
	}

	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		if(source == next)
		{
			find();
		}
		else if(source == ok)
		{
			find();
			setVisible(false);
		}
		else if(source == cancel)
		{
			findField.setText(searchText = "");
			setVisible(false);
		}
	}

	public void keyReleased(KeyEvent evt)
	{
	}

	public void keyTyped(KeyEvent evt)
	{
	}
	
	/**
	 * This listener is on the field, all three buttons and the dialog itself, so the event source
	 * tells which control had focus.
	 */
	public void keyPressed(KeyEvent evt)
	{
		Object source = evt.getSource();
		switch(evt.getKeyCode())
		{
  		case KeyEvent.VK_F3: // find again
			find();
			break;

		case KeyEvent.VK_ENTER:
			// Enter in the field acts like OK, and Enter on a focused button repeats that button's
			// click action.
			if(source == findField)
			{
	   			find();
   				setVisible(false);
			}
   			else if(source == cancel)
   			{
   				findField.setText(searchText = "");
    				setVisible(false);
   			}
   			else if(source == ok)
   			{
   				find();
   				setVisible(false);
   			}
   			else if(source == next)
   			{
   				find();
   			}
   			break;
   		case KeyEvent.VK_ESCAPE:
   			findField.setText(searchText = "");
			setVisible(false);
   			// Consuming marks Escape as handled, so later handlers can skip it.
   			evt.consume();
   			break;
		}
 	}

	private void find()
	{
		// The field is read on every call, so Next and F3 always search for what is typed now,
		// even when it is empty.
		searchText = findField.getText();
		if(caseCheck.isSelected())
		{
			engine.findByCase(searchText);
		}
		else
		{
			engine.find(searchText);
		}
	}

	public void paint(Graphics g)
	{
		// The focus request waits for the first paint, when the dialog is on screen.
		if(!requestedFocus)
		{
			findField.requestFocus();
			requestedFocus = true;
		}
		super.paint(g);
	}
	
	FindDlg(View parent, Frame frame, MacroEngine engine)
	{
		super(parent, frame, Res.getString("FIND_TITLE"));
		NConeFactory.novellJDialog( this, Res.getString("FIND_TITLE"), "" );
		
		this.engine = engine;
		
		JPanel basePanel = new JPanel();
		final JPanel buttonPanel = new JPanel();
		final JPanel bodyPanel = new JPanel();

		basePanel.setLayout(new BorderLayout(Res.getInt("DLG_TEXTFIELD_BUTTON_GAP"), 0));
		bodyPanel.setLayout(new NVerticalFlowLayout());
		buttonPanel.setLayout(new NVerticalFlowLayout());

		// Lets processEvent receive WINDOW_CLOSING.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		caseCheck = NConeFactory.novellJCheckBox( new JCheckBox(), Res.getString("MATCH_CASE"), "" );
		Loc.setText(caseCheck, Res.getString("MATCH_CASE"));

		findField = NConeFactory.novellJTextField( new JTextField("", Res.getInt("FIND_TEXTFIELD_CHARLENGTH")), Res.getString("FIND_LABEL"), "" );

		findField.addKeyListener(this);
		final JLabel jl1 = new JLabel();
		bodyPanel.add(jl1);
		bodyPanel.add(findField);
		bodyPanel.add(caseCheck);
		System.out.println( "Testing" );

		Loc.setText(jl1, findField, Res.getString("FIND_LABEL"));

		next = NConeFactory.novellJButton( new JButton(), Res.getString("NEXT"), "" );
		Loc.setText(next,Res.getString("NEXT") );
		next.addKeyListener(this);
		ok = NConeFactory.novellJButton( new JButton(Res.getString("OK")), Res.getString("OK"), "" );
		ok.addKeyListener(this);

                cancel = NConeFactory.novellJButton(new JButton(Res.getString("CANCEL")), Res.getString("CANCEL"), "");
		cancel.addKeyListener(this);

                buttonPanel.add(next);
		buttonPanel.add(ok);
		buttonPanel.add(cancel);
		next.addActionListener(this);
		ok.addActionListener(this);
		cancel.addActionListener(this);

		basePanel.add("Center", bodyPanel);
		basePanel.add("East", buttonPanel);
		getContentPane().add(basePanel);
		// The dialog is also a key source, besides the field and the buttons.
		addKeyListener(this);
		this.setSize(Res.getSize("FIND_DLG_SIZE"));
		C1Hooks.registerWindow(this);
		// Fixed component names, separate from their localized labels.
		findField.setName("Find");
		ok.setName("Ok");
		cancel.setName("Cancel");
	}
}
