/*
 * Shows a modal dialog that asks for a database user name and password, sized to fit its localized
 * label and button texts. Because the dialog is modal, a caller's setVisible(true) blocks until
 * OK, Enter in the password field, Cancel or Escape hides it. The first two set the shared flag
 * true and the last two set it false. Only after a confirmed close do getUser and getPassWord
 * return the typed values; after a cancel both return null.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class PassWordDialog extends JDialog 
{
	private JTextField user;
	private JPasswordField pass;
	/**
	 * True only when the dialog was last closed by OK or Enter. Both getters read it, and it
	 * starts false so an unshown dialog also yields nulls.
	 */
	private boolean flag = false;
	private ResourceBundle resource;

	public PassWordDialog(JFrame frame) 
	{
		// Modal, so showing the dialog blocks the caller until one of the handlers hides it.
		super(frame,true);
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
		// Whenever the dialog itself gains focus, focus is passed on to the user name field, so
		// typing always starts there.
		this.addFocusListener(new FocusHandler());
		this.addWindowListener(new WindowHandler(this));

		JPanel panel = new JPanel(new NVerticalFlowLayout());
		this.setContentPane(panel);

		JPanel labelPanel = new JPanel();
		JLabel label = new JLabel("Enter database user name and password");
		labelPanel.add(label,BorderLayout.CENTER);

		JPanel userPanel = new JPanel(new BorderLayout(4,1));
		JLabel initialStaterLabel = new JLabel(resource.getString("Key_String_User"));
		user = new JTextField(10);
		userPanel.add(initialStaterLabel,BorderLayout.WEST);
		userPanel.add(user,BorderLayout.CENTER);


		JPanel passPanel = new JPanel(new BorderLayout(4,1));
		JLabel completeStaterLabel = new JLabel(resource.getString("Key_String_Password"));
		pass = new JPasswordField(10);
		// Pressing Enter in the password field confirms, just like OK.
		pass.addActionListener(new EnterAction());
		passPanel.add(pass,BorderLayout.CENTER);
		passPanel.add(completeStaterLabel,BorderLayout.WEST);

		panel.add(labelPanel);
		panel.add(userPanel);
		panel.add(passPanel);


		JPanel buttonPanel = new JPanel(new BorderLayout(4,1));
		JButton okButton = new JButton(resource.getString("Key_String_OKButton"));
		okButton.addActionListener(new OKHandler());
		JButton cancelButton = new JButton(resource.getString("Key_String_CancelButton"));
		cancelButton.addActionListener(new CancelHandler());
		buttonPanel.add(okButton,BorderLayout.WEST);
		buttonPanel.add(cancelButton,BorderLayout.EAST);

		int buttonWidth = 80;
		Font font = getFont();
		FontMetrics fm = null;
		if(font != null) 
		{
			fm = getFontMetrics(font);

			int okWidth = fm.stringWidth(resource.getString("Key_String_OKButton"));
			int cancelWidth = fm.stringWidth(resource.getString("Key_String_CancelButton"));

			// Both buttons get the wider of the two localized texts plus 40 pixels of padding. For
			// example, texts of 16 and 38 pixels give 78. With no font the width stays at 80.
			buttonWidth = okWidth>cancelWidth?okWidth:cancelWidth;
			buttonWidth += 40;
		}

		okButton.setPreferredSize(new Dimension(buttonWidth,15));
		cancelButton.setPreferredSize(new Dimension(buttonWidth,15));

		panel.add(buttonPanel);

		int labelWidth = 60;

		// fm is non-null here because the earlier block set it under the same condition.
		if(font != null)
		{
			int w1 = fm.stringWidth(resource.getString("Key_String_User"));
			int w2 = fm.stringWidth(resource.getString("Key_String_Password"));
			// Both field labels get the wider text plus 20 pixels so the two fields start at the
			// same x position. With no font both are 60 wide.
			labelWidth = w1>w2?w1:w2;
			labelWidth += 20;
		}

		completeStaterLabel.setPreferredSize(new Dimension(labelWidth,20));
		initialStaterLabel.setPreferredSize(new Dimension(labelWidth,20));


		// Escape anywhere in the focused window runs the cancel handler, clearing the flag.
		panel.registerKeyboardAction(new CancelHandler(),
							"Help",
							KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),
							JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Packing comes after every preferred size is set, so the dialog is sized from those
		// values.
		this.pack();

		this.setTitle(resource.getString("Key_String_Inventory"));

		this.setResizable(false);
	}

	public String getUser()
	{
		if(flag)
			return user.getText();
		else
			return null;
	}

	public String getPassWord()
	{
		// getPassword yields a char array, so it is wrapped in a new String for callers.
		if(flag)
			return new String(pass.getPassword());
		else
			return null;
	}

	class OKHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent ae)
		{
			flag = true;
			setVisible(false);
		}
	}

	class CancelHandler implements ActionListener 
	{
		public void actionPerformed(ActionEvent ae)
		{
			flag = false;
			setVisible(false);
		}
	}

	class EnterAction implements ActionListener 
	{
		public void actionPerformed(ActionEvent ae) 
		{
			flag = true;
			setVisible(false);
		}
	}

	class FocusHandler implements FocusListener 
	{
		public void focusLost(FocusEvent fe) {}

		public void focusGained(FocusEvent fe) 
		{
			user.requestFocus();
		}
	}
 
	/**
	 * Static, so it reaches the dialog only through the reference given to its constructor.
	 */
	static class WindowHandler extends WindowAdapter
	{
		private PassWordDialog owner;

		/**
		 * Raises the dialog above other windows the first time it opens.
		 */
		public void windowOpened(WindowEvent we)
		{
			owner.toFront();
		}

		WindowHandler(PassWordDialog container)
		{
			this.owner = container;
			owner = container;
		}
     }

}
