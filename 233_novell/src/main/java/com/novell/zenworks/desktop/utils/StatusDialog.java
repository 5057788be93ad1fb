/*
 * Shows a non-modal, fixed-size message dialog with an optional icon and a single dismiss button,
 * centered on screen and made visible inside the constructor itself. Three shorter constructors
 * pass on to the five-argument one, creating a new owner JFrame when none is given, and two of
 * them default to a Close button with no icon. The width grows with the pixel width of the
 * message. The button disposes the dialog. PingTest uses it to report failure when it gets neither
 * an IP nor an IPX address.
 */
package com.novell.zenworks.desktop.utils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class StatusDialog extends JDialog implements ActionListener  {

	/**
	 * Only logs the close; JDialog's default close operation still hides the dialog.
	 */
	public static class WindowHandler extends WindowAdapter{
		private StatusDialog statusDialog;
		public void windowClosing(WindowEvent WindowEvent){
			System.out.println("While closing");
		}
		public WindowHandler(StatusDialog statusDialog) {
			this.statusDialog=statusDialog;
		}
	}

	private String imagesLocation = "/com/novell/zenworks/desktop/images/";
	/**
	 * Any button type other than OK_TYPE or CLOSE_TYPE produces a Cancel button.
	 */
	public static final int OK_TYPE     = 0;
	public static final int CLOSE_TYPE  = 1;
	public static final int CANCEL_TYPE = 2;

	/**
	 * iconType must be one of these four: any other value leaves iconLabel null before its font
	 * metrics are read.
	 */
	public static final int NO_ICON=0;
	public static final int ERROR_ICON=1;
	public static final int INFORMATION_ICON=2;
	public static final int WARNING_ICON=3;

	public StatusDialog(String title, String statusMessage) {
		this( new JFrame(), title, statusMessage, CLOSE_TYPE, NO_ICON);
	}

	public StatusDialog(JFrame frame, String title, String statusMessage) {
		this( frame, title, statusMessage, CLOSE_TYPE, NO_ICON);
	}

	public StatusDialog(String title, String statusMessage, int buttonType, int iconType) {
		this( new JFrame(), title, statusMessage, buttonType, iconType);
	}

	public StatusDialog(JFrame frame, String title, String statusMessage, int buttonType, int iconType) {

		// false makes the dialog non-modal, so the constructor returns right after showing it.
		super(frame, title, false);
		this.setResizable(false);
		try{
			// setLookAndFeel changes the look and feel for all components created afterwards; if
			// that look and feel is not available, the exception is printed and the default stays.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch ( Exception e){
			System.out.println( e );
		}

		JButton statusButton = null;
		JLabel iconLabel = null;
		Container labelPanel = null;
		int maxLineWidth = 80;
		FontMetrics fm = null;
		String myStatusMessage = null;

		if( buttonType == OK_TYPE ) {
			statusButton = new JButton("Ok");
		} else if( buttonType == CLOSE_TYPE ) {
			statusButton = new JButton("Close");
		} else {
			statusButton = new JButton("Cancel");
		}

		this.setFont(new Font("Arial", Font.BOLD, 12));

		// A null message is shown as an empty label.
		if( statusMessage == null ) {
			myStatusMessage = new String();
		} else {
			myStatusMessage = statusMessage;
		}

		if( iconType == NO_ICON ) {
			iconLabel = new JLabel(myStatusMessage);
		} else if ( iconType == ERROR_ICON ){
			iconLabel = new JLabel(myStatusMessage, getIcon("ErrorAnim.gif"), SwingConstants.LEFT);
		} else if ( iconType == INFORMATION_ICON ){
			iconLabel = new JLabel(myStatusMessage, getIcon("InfoAnim.gif"), SwingConstants.LEFT);
		} else if (iconType == WARNING_ICON) {
			iconLabel = new JLabel(myStatusMessage, getIcon("WarnAnim.gif"), SwingConstants.LEFT);
		}

		// Measures with the bold 12-point font set on the dialog; maxLineWidth begins at 80 and is
		// raised to the message width when the message is wider.
		fm = iconLabel.getFontMetrics(this.getFont());
		int nStringHeight = fm.getHeight() + 5;
		if( fm.stringWidth(myStatusMessage) > maxLineWidth )
			maxLineWidth = fm.stringWidth(myStatusMessage);


		labelPanel = new JPanel();
		labelPanel.setLayout( new FlowLayout( FlowLayout.CENTER) );
		labelPanel.add(iconLabel);
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(BorderLayout.NORTH, new JLabel(" "));
		this.getContentPane().add(BorderLayout.CENTER, labelPanel);



		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER) );
		buttonPanel.add (statusButton);

		this.getContentPane().add (BorderLayout.SOUTH, buttonPanel);
		statusButton.addActionListener( this);

		addWindowListener (new WindowHandler(this));

		int INSETS = 20;
		// Adds 25 pixels of margin, with 400 as the lowest width. For example, a 300-pixel message
		// gives 325, so the dialog is 400 wide; a 500-pixel message gives 525. The height is
		// always 130.
		maxLineWidth = maxLineWidth+INSETS + 5;

		if(maxLineWidth>400){
			this.setSize( maxLineWidth, 130 );
		}else{
			this.setSize( 400, 130 );
		}

		int width=this.getSize().width;
		int height=this.getSize().height;
		System.out.println ("###############  width " + width+ "height " + height);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the dialog using the size set just above, so the size must be set before this
		// line.
		this.setLocation( (screenSize.width-width)/2, (screenSize.height-height)/2);
		this.setVisible(true);
		this.toFront();
	}

	public void actionPerformed( ActionEvent e ) {
		System.out.println("When cancel is pressed....");
		this.setVisible( false );
		this.dispose();
	}

	public static void main(String[] args) {
		new StatusDialog("Remote management", "Opertion is not supported",StatusDialog.CANCEL_TYPE,StatusDialog.ERROR_ICON );
	}

	/**
	 * When the image is missing, null comes back and the JLabel shows only the text.
	 */
	public ImageIcon getIcon(String imageName){
		String imagePath = imagesLocation + imageName;

		URL imageURL = this.getClass().getResource(imagePath);

		if(imageURL != null){
			return new ImageIcon(imageURL);
		}else{
			System.err.println("Error loading images!!!" + imagePath);
			return null;
		}
	}
}
