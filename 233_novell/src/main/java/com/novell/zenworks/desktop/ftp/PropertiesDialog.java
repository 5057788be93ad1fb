package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
* Dialog box for the properties menu item
*/
public class PropertiesDialog extends JDialog {
	
	int width, height;

	/*
	* Action listener for OK button.
	*/
	class ActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if(e.getSource() == okButton)
			OKAction(e);
		}
	}
	
	/*
	* Text for button.
	*/
	String[] buttonStrings = { Bundle.getStrValue( "Key_String_Permission_OK" ) };
	/*
	* Text for the labels in case of a file.
	*/
	String[] labels = { Bundle.getStrValue( "Key_String_FileName" ) , Bundle.getStrValue( "Key_String_Size_In_Bytes" ), Bundle.getStrValue( "Key_String_Last_Modified_Date" ), Bundle.getStrValue( "Key_String_Last_Modified_Time" )};
	/*
    * Text for the labels in case of a directory
	*/
	private String[] dirLabels = { Bundle.getStrValue( "Key_String_Directory_Name" ), Bundle.getStrValue( "Key_String_Last_Modified_Date" ), Bundle.getStrValue( "Key_String_Last_Modified_Time" )};
	/**
	 *  Text for the labels depending on the type of file/dir.
	 */
	private String[] info;
	/**
	*  True : Folder, false : file.
	*/
	private boolean isDir;
	/**
	* OK button of the dialog.
	*/
	JButton okButton;
	/**
	* Button panel of the dialog
	*/
	HorizontalButtonPanel buttonPanel ;
	/*
	*  Action listener for OK button
	*/
	ActionHandler actionHandler = new ActionHandler();

	/**
	 * Main panel of the dialog
	 */
	JPanel[] mainPanels = new JPanel[2];
	/**
     * Content of the main panel
	 */
	JPanel content;
    /**
	 * Temporary panel for adding specific labels.
	 */
	JPanel tempPanel;

	/**
	 * Constructor
	 * @param parentFrame : Main frame of the application.
	 * @param name : name of the file/ folder
	 * @param size : size of the file , in case the object is a file.
	 * @param date: last modified date
	 * @param time: last modified time
	 * @param isDir : True : dir, False: file
	 */
	public PropertiesDialog(Frame parentFrame, String name, String size, String date, String time, boolean isDir) {
		// Modal, so setVisible(true) blocks the caller until the dialog is hidden.
		super(parentFrame, true);
		// Closing only hides the dialog, the same as pressing OK.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				JDialog thisDialog = (JDialog) e.getSource();
				thisDialog.setVisible(false);
			}
		});
		setTitle( Bundle.getStrValue( "Key_String_Title_Properties" ) );
		this.isDir = isDir;
		// Files show four values (name, size, date, time); folders show three (name, date, time).
		if(isDir)
			info = new String[dirLabels.length];
		else
			info = new String[labels.length];
		info[0] = name;
		// Folders have no size, so the values shift up by one slot.
		info[1] = isDir ? date: size;
		info[2] = isDir ? time: date;
		if(!isDir)
		info[3] = time;
	}

	/**
	 * The components are built when the native peer is created, so they reflect the final labels
	 * and info.
	 */
	public void addNotify() {
		super.addNotify();
		Component comps[] = new Component[3];
		// Column of captions, a spacer label and a column of values, laid out side by side.
		comps[0] = GUIUtils.createBoxPanel(GUIUtils.createLabels(isDir?dirLabels:labels, true), BoxLayout.Y_AXIS, null);
		comps[1] = new JLabel("      ");
		comps[2] = GUIUtils.createBoxPanel(GUIUtils.createLabels(info, false), BoxLayout.Y_AXIS, null);
		tempPanel = GUIUtils.createBoxPanel(comps, BoxLayout.X_AXIS, new EmptyBorder(5, 5, 5, 5) );
		mainPanels[0] = GUIUtils.createPanel( tempPanel, new EtchedBorder() );
		buttonPanel =
			new HorizontalButtonPanel(buttonStrings);

		buttonPanel.setBorder( new EmptyBorder( 3, 0, 0, 0 ) );
		okButton = buttonPanel.getButton( 0 );
		(okButton).addActionListener(actionHandler);
		( okButton ).setMargin( new Insets( 3, 20, 3, 20 ) );
		mainPanels[1] = buttonPanel;
		content = new JPanel();
		content.setLayout( new BorderLayout() );
		content.setBorder( new EmptyBorder( 10, 10, 7, 10 ) );
		content.add( "Center", mainPanels[0] );
		content.add( "South", mainPanels[1] );
		Container c = getContentPane();
		c.setLayout( new BorderLayout() );
		c.add( "Center", content );
		// Adds a 30 pixel margin around the content's preferred size; the position is fixed at
		// 400, 300.
		width = content.getPreferredSize().width + 30;
    	height = content.getPreferredSize().height + 30;
		setBounds( 400, 300, width, height );
	}
	
	/*
	* OK action.
	*/
	void OKAction(ActionEvent e)
	{
		setVisible( false );
	}
	
}
