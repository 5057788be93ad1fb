/*
 * Shows modal message boxes for an installer and returns which button the user pressed as an int
 * code. Each box has a message, an optional icon, one to three buttons and an optional filtered
 * text line. The outer class uses a top-level frame when no parent is given and a modal dialog
 * otherwise, and forwards every call to whichever one exists. Both window types build their
 * content through a shared screen helper, which lays out the widgets, maps clicks to codes through
 * the button type and filters typed characters. While a box is shown, the install status thread,
 * if there is one, is suspended and then resumed.
 */
package com.novell.application.install.util;

import com.novell.application.install.InstallStatus;
import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.ui.MultiLineLabel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class MessageBox
{
	/**
	 * Exactly one of box and dbox is set by the constructor: box when no parent frame is given,
	 * dbox otherwise. Every forwarding method checks box first.
	 */
	public MBFrame box;
	public MBDialog dbox;

	/**
	 * Icon choices for iconType. In create only the first four pick their own image; ICON_NONE and
	 * any other value fall to the default branch, which loads the information image.
	 */
	public static final int ICON_EXCLAMATION = 0;
	public static final int ICON_INFORMATION = 1;
	public static final int ICON_QUESTION   = 2;
	public static final int ICON_ERROR   = 3;
	public static final int ICON_NONE   = 4;

	public static final String ICN_EXC = "exclamation.gif";
	public static final String ICN_INF = "information.gif";
	public static final String ICN_QST = "question.gif";
	public static final String ICN_ERR = "error.gif";

	/**
	 * Button layouts for buttonType. Value 5 has no name; create gives it, like any unmatched
	 * value, a single OK button, and doButton1 reports it as OK_BUTTON.
	 */
	public static final int BUTTONS_USER1 = 0;
	public static final int BUTTONS_USER2 = 1;
	public static final int BUTTONS_USER3 = 2;
	public static final int BUTTONS_OK = 3;
	public static final int BUTTONS_OKCANCEL = 4;
	public static final int BUTTONS_YESNO = 6;
	public static final int BUTTONS_YESNOCANCEL = 7;
	public static final int BUTTONS_ENTERCANCEL = 8;
	public static final int BUTTONS_RETRYCANCEL = 9;

	/**
	 * Codes returned by display. A frame closed from its window controls returns EMPTY_BUTTON. A
	 * dialog closed before any click returns it too, since selectedButton starts at 0.
	 */
	public static final int EMPTY_BUTTON = 0;
	public static final int OK_BUTTON = 1;
	public static final int CANCEL_BUTTON = 2;
	public static final int YES_BUTTON = 3;
	public static final int NO_BUTTON = 4;
	public static final int ENTER_BUTTON = 5;
	public static final int RETRY_BUTTON = 6;
	public static final int USER1_BUTTON = 7;
	public static final int USER2_BUTTON = 8;
	public static final int USER3_BUTTON = 9;

	/**
	 * Filters for setValidInput. The first three start from a fixed letter and/or digit set and
	 * append the caller's extra characters; CUSTOM_ONLY uses the caller's characters alone.
	 */
	public static final int ALPHA = 0;
	public static final int NUMERIC = 1;
	public static final int ALPHA_NUMERIC = 2;
	public static final int CUSTOM_ONLY = 3;
	
	/**
	 * Minimum size in pixels that both window types enforce through getPreferredSize and
	 * getMinimumSize, so pack never makes a box smaller than this.
	 */
	public static final int WIDTH = 380;
	public static final int HEIGHT = 150;
	
	/**
	 * Used only by display to reach the install status; the windows and the screen each create
	 * their own ToolKit.
	 */
	ToolKit toolKit = new ToolKit();

	public MessageBox(JFrame parent, String title, String msg)
	{
		// Defaults to an OK button and the exclamation icon, so under the rule in the main
		// constructor this box is shown and closed before the constructor returns.
		this(parent, title, msg, BUTTONS_OK, ICON_EXCLAMATION, false);
	}
	
	public MessageBox(String title, String msg, int buttonType,
					  int iconType)
	{
		// A null parent makes the box a top-level frame rather than a dialog.
		this(null, title, msg, buttonType, iconType, false);
	}
	public MessageBox(JFrame parent, String title, String msg, int buttonType,
					  int iconType)
	{
		this(parent, title, msg, buttonType, iconType, false);
	}

	public MessageBox(JFrame parent, String title, String msg, int buttonType,
					  int iconType, boolean inputLine)
	{
		if (parent == null)
		{
			box = new MBFrame(this, title, msg, buttonType, iconType, inputLine);
		}
		else
		{
			dbox = new MBDialog(this, parent, title, msg, buttonType,
								iconType, inputLine);
		}

		// The filter is seeded here because MBScreen.keyTyped reads inputChars without a null
		// check. A limit of 0 keeps the default of 500 characters.
		if (inputLine == true)
			setValidInput(MessageBox.ALPHA_NUMERIC, "", 0);

		// For BUTTONS_OK without an input line, the constructor shows the box and disposes it
		// itself, so it returns only after the user closes it. All other boxes must be shown by
		// the caller through display() and then disposed.
		switch (buttonType)
		{
			// BUTTONS_USER1 shares this case but fails the test, so its button labels can still be
			// set through setButtonLabel before display.
			case BUTTONS_USER1:
			case BUTTONS_OK:
				if (!inputLine && buttonType == BUTTONS_OK)
				{
					display();
					dispose();
				}
				break;
		}
	}

	/**
	 * Blocks until the user picks a button or closes the box, then returns one of the *_BUTTON
	 * codes. The status thread is resumed only if it was suspended here. With neither window
	 * present the result stays 0.
	 */
	public int display()
	{
		int rc = 0;
		Thread status = null;
		boolean switching = false;
		Util util = null;

		InstallStatus is = toolKit.getStatus();
		if ( is != null) {
            status = is.getStatusThread();
    		if (status != null) {
    			status.suspend();
    			switching = true;
    		}
		}
		
		if (box != null)
			rc = box.display();
		else if (dbox != null)
			rc = dbox.display();

		if (switching == true)
			status.resume();
		
		return(rc);
	}

	/**
	 * number is a zero-based button position (0 to 2 for the first to third button), not one of
	 * the USER*_BUTTON codes.
	 */
	public void setButtonLabel(int number, String label)
	{
		if (box != null)
			box.setButtonLabel(number, label);
		else if (dbox != null)
			dbox.setButtonLabel(number, label);
	}

	public void setInputText(String inputLine)
	{
		if (box != null)
			box.setInputText(inputLine);
		else if (dbox != null)
			dbox.setInputText(inputLine);
	}

	/**
	 * Returns null when the box has no input line, as the screen does, or when no window exists.
	 */
	public String getInputText()
	{
		if (box != null)
			return(box.getInputText());
		else if (dbox != null)
			return(dbox.getInputText());
		else
			return(null);
	}

	public void setValidInput(int filter, String inputChars, int maxLength)
	{
		if (box != null)
			box.setValidInput(filter, inputChars, maxLength);
		else if (dbox != null)
			dbox.setValidInput(filter, inputChars, maxLength);
	}

	/**
	 * The constructor already calls this for auto-shown OK boxes, so callers need it only for
	 * boxes they displayed themselves.
	 */
	public void dispose()
	{
		if (box != null)
			box.dispose();
		else if (dbox != null)
			dbox.dispose();
	}

	/**
	 * Top-level window used when there is no parent frame. display starts a second thread that
	 * shows the frame, then suspends the calling thread. The button and close handlers store the
	 * result and resume that caller.
	 */
	class MBFrame
		extends JFrame
		implements Runnable, WindowListener, ActionListener, KeyListener
	{
		private MBScreen m;
		private MessageBox messageBox;
		private int buttonType, iconType;
		private int selectedButton;
		public ToolKit toolKit;
		/**
		 * child shows the frame through run. parent is the thread that called display; it stays
		 * suspended until a button click or a window close resumes it.
		 */
		Thread child, parent;
		String msgStr;
		boolean addInput = false;
		Font font;

		/**
		 * A null message becomes an empty string. The child thread is created here but started
		 * only by display, and a Thread can be started once, so display works once per frame.
		 */
		public MBFrame(MessageBox mb, String title, String msg,
					   int buttonType, int iconType, boolean inputLine)
		{
			super(title);

			this.messageBox = mb;
			selectedButton = 0;
			toolKit = new ToolKit();
			font = toolKit.getFont();

			if (msg == null)
				msg = new String();
			this.msgStr = msg;
			this.iconType = iconType;
			this.buttonType = buttonType;

			addInput = inputLine;
			child = new Thread(this);
			addWindowListener(this);
			
			setFont(font);
			// MBScreen fills this frame's content pane and registers this frame as listener for
			// its buttons and input field.
			m = new MBScreen(this, msgStr, buttonType, iconType, inputLine);
			pack();
		}

		public int display()
		{
			// parent must be recorded before the child starts, because the handlers resume it.
			parent = Thread.currentThread();
			child.start();
			// Returns only after actionPerformed or windowClosing resumes this thread.
			parent.suspend();
			return(selectedButton);
		}

		public void run()
		{
			setVisible(true);
			m.requestFocus();
		}

		public void setButtonLabel(int number, String label)
		{
			m.setButtonLabel(number, label);
		}

		public void setInputText(String inputLine)
		{
			m.setInputText(inputLine);
		}

		public String getInputText()
		{
			return(m.getInputText());
		}

		public void setValidInput(int filter, String inputChars, int maxLength)
		{
			m.setValidInput(filter, inputChars, maxLength);
		}

		/**
		 * Centers the window before showing it. Only the local copy of the width is capped at the
		 * screen width; the window is not resized. A 380 by 150 box on a 1024 by 768 screen goes
		 * to (322, 309).
		 */
		public void setVisible(boolean flag)
		{
			if (flag)
			{
				Rectangle r = getBounds();
				Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

				if (r.width > d.width)
					r.width = d.width;
				setLocation((d.width - r.width)/2, (d.height - r.height)/2);
			}
			super.setVisible(flag);
		}

		/**
		 * Takes the code from the screen's button mapping, hides the frame and wakes the thread
		 * waiting in display.
		 */
		public void actionPerformed(ActionEvent e)
		{
			selectedButton = m.actionPerformed(e);
			setVisible(false);
			parent.resume();
		}

		public void keyPressed(KeyEvent e)
		{

		}

		/**
		 * Key events from the input field reach this frame as listener and are passed to the
		 * screen's filter; pressed and released events are ignored.
		 */
		public void keyTyped(KeyEvent e)
		{
			m.keyTyped(e);
		}

		public void keyReleased(KeyEvent e)
		{

		}

		/**
		 *  Keeps the message box at least WIDTH by HEIGHT.
		 */
		public Dimension getPreferredSize()
		{
			// For example, a packed size of 300 by 200 becomes 380 by 200.
			Dimension d = super.getPreferredSize();
			if (d.height < HEIGHT)
				d.height = HEIGHT;
			if (d.width < WIDTH)
				d.width = WIDTH;
			return(d);
		}

		/**
		 *  Keeps the message box at least WIDTH by HEIGHT.
		 */
		public Dimension getMinimumSize()
		{
			Dimension d = super.getMinimumSize();
			if (d.height < HEIGHT)
				d.height = HEIGHT;
			if (d.width < WIDTH)
				d.width = WIDTH;
			return(d);
		}

		/**
		 *  An event to terminate.
		 */
		public void windowClosing(WindowEvent e)
		{
			// A close from the window controls reports 0, EMPTY_BUTTON, whatever was clicked
			// earlier.
			setVisible(false);
			selectedButton = 0;
			parent.resume();
		}

		public void windowClosed(WindowEvent e) {}
		public void windowOpened(WindowEvent e) {}
		public void windowDeiconified(WindowEvent e) {}
		public void windowIconified(WindowEvent e) {}
		public void windowActivated(WindowEvent e) {}
		public void windowDeactivated(WindowEvent e) {}
	}

	/**
	 * Modal dialog used when a parent frame is given. Because it is modal, setVisible(true) in
	 * display blocks until the dialog is hidden, so no extra threads are needed.
	 */
	class MBDialog
        extends JDialog
        implements ActionListener, KeyListener
	{
		private MBScreen m;
		private MessageBox messageBox;
		private int selectedButton;
		JFrame parent;

		public MBDialog(MessageBox mb, JFrame f, String title, String msg,
						int buttonType, int iconType, boolean inputLine)
		{
			// true makes the dialog modal over f.
			super(f, true);

			this.messageBox = mb;
			selectedButton = 0;
			parent = f;
			m = new MBScreen(this, msg, buttonType, iconType, inputLine);
			setTitle(title);
			pack();
		}

		public int display()
		{
			m.requestFocus();
			// Returns when actionPerformed hides the dialog, or when the user closes it, which
			// Swing's default close operation for dialogs also does by hiding it.
			setVisible(true);
			setVisible(false);
			return(selectedButton);
		}

		public void setInputText(String inputLine)
		{
			m.setInputText(inputLine);
		}

		public String getInputText()
		{
			return(m.getInputText());
		}

		public void setValidInput(int filter, String inputChars, int maxLength)
		{
			m.setValidInput(filter, inputChars, maxLength);
		}

		/**
		 *  Keeps the message box at least WIDTH by HEIGHT.
		 */
		public Dimension getPreferredSize()
		{
			// Same floor as the frame: a packed 420 by 120 becomes 420 by 150.
			Dimension d = super.getPreferredSize();
			if (d.height < HEIGHT)
				d.height = HEIGHT;
			if (d.width < WIDTH)
				d.width = WIDTH;
			return(d);
		}

		/**
		 *  Keeps the message box at least WIDTH by HEIGHT.
		 */
		public Dimension getMinimumSize()
		{
			Dimension d = super.getMinimumSize();
			if (d.height < HEIGHT)
				d.height = HEIGHT;
			if (d.width < WIDTH)
				d.width = WIDTH;
			return(d);
		}

		public void setButtonLabel(int number, String label)
		{
			m.setButtonLabel(number, label);
		}

		/**
		 * Same centering as the frame; the capped width affects only the computed position.
		 */
		public void setVisible(boolean flag)
		{
			if (flag)
			{
				Rectangle r = getBounds();
				Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

				if (r.width > d.width)
					r.width = d.width;
				setLocation((d.width - r.width)/2, (d.height - r.height)/2);
			}
			super.setVisible(flag);
		}

		public void actionPerformed(ActionEvent e)
		{
			// Hiding the modal dialog is what lets display return with this code.
			selectedButton = m.actionPerformed(e);
			setVisible(false);
		}

		public void keyPressed(KeyEvent e)
		{

		}

		public void keyTyped(KeyEvent e)
		{
			m.keyTyped(e);
		}

		public void keyReleased(KeyEvent e)
		{

		}
	}

	/**
	 * Builds and drives the content shared by both window types. The chosen constructor sets
	 * exactly one of fp and dp, and that window gets the layout and acts as action and key
	 * listener. The screen also turns clicks into result codes and filters typed characters.
	 */
	class MBScreen
	{
		/**
		 * keyTyped compares this with 1 to decide whether a rejected key also gets a synthetic
		 * backspace.
		 */
		private int osType = Util.getOStype();
		private int buttonType, iconType;
		/**
		 * Kept across clicks, so a click from an unknown source returns the previous value.
		 */
		private int selectedButton = 0;
		private MultiLineLabel label;
		private FeButton btn1, btn2, btn3;
		private JTextField input;
		String msgStr;
		PropertiesMsgFile mf;
		private FeImagePanel img;
		boolean addInput = false;
		/**
		 * Allowed characters for the input field. It is null until setValidInput runs, which the
		 * MessageBox constructor does for every box with an input line.
		 */
		String inputChars;
		/**
		 * Limit on the caret position; setValidInput replaces it only with a positive value.
		 */
		int maxInputLength = 500;
		JFrame fp;
		JDialog dp;
		Font font;
		ToolKit toolKit;

		public MBScreen(JFrame frame, String msg,
						int buttonType, int iconType, boolean inputLine)
		{
			toolKit = new ToolKit();

			fp = frame;
			dp = null;
			create(msg, buttonType, iconType, inputLine);
		}

		public MBScreen(JDialog dialog, String msg,
						int buttonType, int iconType, boolean inputLine)
		{
			toolKit = new ToolKit();

			dp = dialog;
			fp = null;
			create(msg, buttonType, iconType, inputLine);
		}

		/**
		 * The outer panel holds the buttons in SOUTH, the icon in WEST when an image loads, and
		 * the message with any input field in CENTER. The owning window is then packed.
		 */
		public void create(String msg, int buttonType, int iconType,
						   boolean inputLine)
		{
			try
			{
				// If these lookups throw NullPointerException, a new PropertiesMsgFile is used.
				// When getMsgFile is what failed, font stays null.
				mf = toolKit.getMsgFile();
				font = toolKit.getFont();
			}
			catch (NullPointerException e)
			{
				mf = new PropertiesMsgFile();
			}

			msgStr = msg;
			if (msgStr == null)
				msgStr = new String();

			this.buttonType = buttonType;
			this.iconType = iconType;

			addInput = inputLine;

			// Buttons start with empty labels; the USER layouts keep them empty until the caller
			// sets them through setButtonLabel.
			btn1 = new FeButton("");
			btn2 = new FeButton("");
			btn3 = new FeButton("");

			JPanel p = new JPanel(new BorderLayout(5, 5));
			p.setBorder(new EmptyBorder(10, 10, 5, 5));

			if (fp != null)
			{
				fp.getContentPane().setLayout(new BorderLayout(5, 5));
				fp.getContentPane().add(p, BorderLayout.CENTER);
				// The casts hold because MBFrame and MBDialog both implement ActionListener and
				// KeyListener.
				btn1.addActionListener((ActionListener)fp);
				btn2.addActionListener((ActionListener)fp);
				btn3.addActionListener((ActionListener)fp);
			}
			else
			{
				dp.getContentPane().setLayout(new BorderLayout(5, 5));
				dp.getContentPane().add(p, BorderLayout.CENTER);
				btn1.addActionListener((ActionListener)dp);
				btn2.addActionListener((ActionListener)dp);
				btn3.addActionListener((ActionListener)dp);
			}

			btn1.setFont(font);
			btn2.setFont(font);
			btn3.setFont(font);
			
			Container cont = new JPanel(new FlowLayout(FlowLayout.CENTER));

			// Labels come from message file keys. Every branch adds btn1, which requestFocus falls
			// back to.
			switch (this.buttonType)
			{
				case BUTTONS_USER1:
					cont.add(btn1);
					break;
				case BUTTONS_USER2:
					cont.add(btn1);
					cont.add(btn2);
					break;
				case BUTTONS_USER3:
					cont.add(btn1);
					cont.add(btn2);
					cont.add(btn3);
					break;
				case BUTTONS_OK:
					btn1.setText(mf.getMessage("FeButton.Ok"));
					cont.add(btn1);
					break;
				case BUTTONS_YESNO:
					btn1.setText(mf.getMessage("FeButton.Yes"));
					cont.add(btn1);
					btn2.setText(mf.getMessage("FeButton.No"));
					cont.add(btn2);
					break;
				case BUTTONS_OKCANCEL:
					btn1.setText(mf.getMessage("FeButton.Ok"));
					cont.add(btn1);
					btn2.setText(mf.getMessage("FeButton.Cancel"));
					cont.add(btn2);
					break;
				case BUTTONS_YESNOCANCEL:
					btn1.setText(mf.getMessage("FeButton.Yes"));
					cont.add(btn1);
					btn2.setText(mf.getMessage("FeButton.No"));
					cont.add(btn2);
					btn3.setText(mf.getMessage("FeButton.Cancel"));
					cont.add(btn3);
					break;
				case BUTTONS_ENTERCANCEL:
					btn1.setText(mf.getMessage("FeButton.Enter"));
					cont.add(btn1);
					btn2.setText(mf.getMessage("FeButton.Cancel"));
					cont.add(btn2);
					break;
				case BUTTONS_RETRYCANCEL:
					btn1.setText(mf.getMessage("FeButton.Retry"));
					cont.add(btn1);
					btn2.setText(mf.getMessage("FeButton.Cancel"));
					cont.add(btn2);
					break;
				// Covers button types with no case of their own, such as the unnamed value 5.
				default:
					btn1.setText(mf.getMessage("FeButton.Ok"));
					cont.add(btn1);
					break;
			}

			p.add(cont, BorderLayout.SOUTH);

			ZipImage zi = new ZipImage();
			Image image = null;
			switch (this.iconType)
			{
				case ICON_EXCLAMATION:
					image = zi.getImage(ICN_EXC);
					break;
				case ICON_INFORMATION:
					image = zi.getImage(ICN_INF);
					break;
				case ICON_QUESTION:
					image = zi.getImage(ICN_QST);
					break;
				case ICON_ERROR:
					image = zi.getImage(ICN_ERR);
					break;
				default:
					image = zi.getImage(ICN_INF);
					break;
			}

			// When getImage returns null, no icon panel is added and the message takes the full
			// width.
			if (image != null)
			{
				img = new FeImagePanel(image);
				Container imgCont =
					new JPanel(new BorderLayout(0, 0));
				// Placing the image NORTH in its own panel keeps it at the top rather than
				// stretched along the message height.
				imgCont.add(img, BorderLayout.NORTH);
				p.add(imgCont, BorderLayout.WEST);
			}

			Container labelCont =
				new JPanel(new BorderLayout(0, 0));
			label = new MultiLineLabel();
			label.setText(msgStr);
			label.setFont(font);

			labelCont.add(label, BorderLayout.CENTER);

			if (inputLine)
			{
				// Key events go to the owning window, which passes keyTyped back to keyTyped here.
				input = new JTextField(20);
				if (fp != null)
					input.addKeyListener((KeyListener)fp);
				else
					input.addKeyListener((KeyListener)dp);

				labelCont.add(input, BorderLayout.SOUTH);
			}

			p.add(labelCont, BorderLayout.CENTER);

			if (fp != null)
				fp.pack();

			else if (dp != null)
				dp.pack();
		}

		public void requestFocus()
		{
			if (input != null)
				input.requestFocus();
			else
				btn1.requestFocus();
		}

		public void setButtonLabel(int number, String label)
		{
			// Positions 0, 1 and 2 map to btn1, btn2 and btn3; any other number changes no label
			// and only prints a console line.
			switch (number)
			{
				case 0:
					btn1.setText(label);
					break;
				case 1:
					btn2.setText(label);
					break;
				case 2:
					btn3.setText(label);
					break;
				default:
					System.out.println("User button not specified");
					break;
			}
		}

		public void setInputText(String inputLine)
		{
			if (input != null)
				input.setText(inputLine);
		}

		public String getInputText()
		{
			if (input != null)
				return(input.getText());
			else
				return(null);
		}

		/**
		 * Example: NUMERIC with extra characters "-." allows "0123456789-.". A maxLength of 0
		 * keeps the current limit, which is 500 unless set earlier. An unknown filter leaves the
		 * allowed set unchanged.
		 */
		public void setValidInput(int filter, String inputChars, int maxLength)
		{
			if (maxLength > 0)
				maxInputLength = maxLength;

			switch (filter)
			{
				case MessageBox.ALPHA:
					this.inputChars =
						new StringBuffer
						("ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
						 "abcdefghijklmnopqrstuvwxyz")
						.append(inputChars).toString();
					break;

				case MessageBox.NUMERIC:
					this.inputChars = new StringBuffer("0123456789")
						.append(inputChars).toString();
					break;

				case MessageBox.ALPHA_NUMERIC:
					this.inputChars =
						new StringBuffer
						("ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
						 "abcdefghijklmnopqrstuvwxyz" +
						 "0123456789")
						.append(inputChars).toString();
					break;

				case MessageBox.CUSTOM_ONLY:
					this.inputChars = inputChars;
					break;
			}
		}

		/**
		 * Maps the first button by layout. USER layouts give USER1_BUTTON (7), ENTERCANCEL gives
		 * ENTER_BUTTON (5), YESNO and YESNOCANCEL give YES_BUTTON (3), RETRYCANCEL gives
		 * RETRY_BUTTON (6), and anything else gives OK_BUTTON (1).
		 */
		public void doButton1()
		{
			switch (buttonType)
			{
				case MessageBox.BUTTONS_USER1:
				case MessageBox.BUTTONS_USER2:
				case MessageBox.BUTTONS_USER3:
					selectedButton = MessageBox.USER1_BUTTON;
					break;

				case MessageBox.BUTTONS_ENTERCANCEL:
					selectedButton = MessageBox.ENTER_BUTTON;
					break;

				case MessageBox.BUTTONS_YESNO:
				case MessageBox.BUTTONS_YESNOCANCEL:
					selectedButton = MessageBox.YES_BUTTON;
					break;

				case MessageBox.BUTTONS_RETRYCANCEL:
					selectedButton = MessageBox.RETRY_BUTTON;
					break;

				case MessageBox.BUTTONS_OK:
				case MessageBox.BUTTONS_OKCANCEL:
				default:
					selectedButton = MessageBox.OK_BUTTON;
					break;
			}
		}

		/**
		 * Second button: USER2 and USER3 layouts give USER2_BUTTON (8), the yes/no layouts give
		 * NO_BUTTON (4), and every other layout gives CANCEL_BUTTON (2).
		 */
		public void doButton2()
		{
			switch (buttonType)
			{
				case MessageBox.BUTTONS_USER2:
				case MessageBox.BUTTONS_USER3:
					selectedButton = MessageBox.USER2_BUTTON;
					break;

				case MessageBox.BUTTONS_ENTERCANCEL:
					selectedButton = MessageBox.CANCEL_BUTTON;
					break;

				case MessageBox.BUTTONS_YESNO:
				case MessageBox.BUTTONS_YESNOCANCEL:
					selectedButton = MessageBox.NO_BUTTON;
					break;

				case MessageBox.BUTTONS_RETRYCANCEL:
				case MessageBox.BUTTONS_OKCANCEL:
				default:
					selectedButton = MessageBox.CANCEL_BUTTON;
					break;
			}
		}

		/**
		 * Third button: only USER3 yields USER3_BUTTON (9). Any other layout yields CANCEL_BUTTON,
		 * which matches the Cancel label that YESNOCANCEL puts on btn3.
		 */
		public void doButton3()
		{
			switch (buttonType)
			{
				case MessageBox.BUTTONS_USER3:
					selectedButton = MessageBox.USER3_BUTTON;
					break;

				case MessageBox.BUTTONS_YESNOCANCEL:
				case MessageBox.BUTTONS_RETRYCANCEL:
				default:
					selectedButton = MessageBox.CANCEL_BUTTON;
					break;
			}
		}

		public int actionPerformed(ActionEvent e)
		{
			Object obj = e.getSource();

			if (obj == btn1)
				doButton1();
			else if (obj == btn2)
				doButton2();
			else if (obj == btn3)
				doButton3();

			return(selectedButton);
		}

		/**
		 * Accepts a typed key when its character is in inputChars and the caret is before
		 * maxInputLength, or when it is a listed editing or modifier key or a backspace character.
		 * The limit tests the caret, not the text length: with a limit of 10 and the caret at 10,
		 * the key is rejected.
		 */
		public void keyTyped(KeyEvent e)
		{
			if (e.getSource() == input)
			{
				Character c = new Character(e.getKeyChar());

				if (((inputChars.indexOf(c.toString()) != -1) &&
					 (input.getCaretPosition() < maxInputLength)) ||
					(e.getKeyCode() == KeyEvent.VK_ALT) ||
					(e.getKeyCode() == KeyEvent.VK_CAPS_LOCK) ||
					(e.getKeyCode() == KeyEvent.VK_CONTROL) ||
					(e.getKeyCode() == KeyEvent.VK_DELETE) ||
					(e.getKeyCode() == KeyEvent.VK_END) ||
					(e.getKeyCode() == KeyEvent.VK_ENTER) ||
					(e.getKeyCode() == KeyEvent.VK_HOME) ||
					(e.getKeyCode() == KeyEvent.VK_LEFT) ||
					(e.getKeyCode() == KeyEvent.VK_RIGHT) ||
					(e.getKeyCode() == KeyEvent.VK_SHIFT) ||
					(e.getKeyCode() == KeyEvent.VK_TAB) ||
					(e.getKeyChar() == KeyEvent.VK_BACK_SPACE))
					return;
				else
				{
					// reject the invalid key
					Toolkit.getDefaultToolkit().beep();
					// Consuming the event keeps the character out of the field.
					e.consume();

					if (osType == 1)
					{
						// on this platform a backspace press is also sent to undo the key
						KeyEvent ke = new KeyEvent(e.getComponent(),
													   KeyEvent.KEY_PRESSED,
													   e.getWhen(),
													   e.VK_UNDEFINED,
													   e.VK_BACK_SPACE);

						// The synthetic press reuses the original event's time and passes
						// VK_UNDEFINED, which is 0, in the modifiers position, so it carries no
						// modifier keys.
						e.getComponent().dispatchEvent(ke);
					}
				}
			}
		}
	}
}
