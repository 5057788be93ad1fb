/*
 * Asks which program should open a given file, then starts that program with the file name as its
 * argument. The tool field starts from FileTransferUI.defaultTool, or from an os.name-based
 * default when that is unset. Browse fills the field from a native file chooser. OK or Enter in
 * the field launches the program, and Cancel closes the dialog. A chosen or successfully launched
 * tool is written back to FileTransferUI.defaultTool, so the next dialog starts with it.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.utils.GridUtil;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

//------------- ViewPanel--------------------------------------------------------//
//
// This class shows Dialog in which user can specify the view tool for a file
// contains browse , OK ad Cancel buttons
//-------------------------------------------------------------------------------//

public class ViewPanel extends JDialog implements ActionListener , TextListener , FocusListener {
    /**
     * Package-private so the static KeyEventHandler can read and drive these components.
     */
    JLabel toolLabel;
    JTextField toolField;
    JButton browseButton ;
    JButton okButton;
    JButton cancelButton;
    JPanel toolPanel;
    String defaultTool;
    String fileName;
    /**
     * Set by Browse, OK or Enter; the value last written is the one launched.
     */
    String locationOfTool;
    
    public ViewPanel(String fileName) {
	this(new Frame(),Bundle.getStrValue("Key_String_Title_RemoteManagement" ),true,fileName);
    }

    public ViewPanel(Frame parent ,String title ,boolean modal , String fileName) {
	super(FileTransferUI.fileTransferUIRef, modal);
	setSize(350 , 200);
	this.fileName = fileName;
        setLocation( 200 , 200);
	setTitle(Bundle.getStrValue("Key_String_Title_RemoteManagement"));
	String currentDir = System.getProperty("user.dir");
	char drive = currentDir.charAt(0);
	Debug.myPrint("View Panel",System.getProperty("user.dir") ,"Drive "+drive);
	// A value ending in "null" counts as unset. That is the same test Browse uses, because a
	// cancelled chooser's null directory and null file concatenate to text ending in "null".
	if(FileTransferUI.defaultTool == null || FileTransferUI.defaultTool.endsWith("null")){
	    Debug.myPrint("View Panel","Incase of null etc....");
	    String name = System.getProperty("os.name");
	    // On other systems defaultTool stays null and the field starts empty.
	    if (name.equalsIgnoreCase("Windows 95") || name.equalsIgnoreCase("Windows 98")) defaultTool = "c:\\windows\\notepad.exe";
	    else if (name.equalsIgnoreCase("Windows NT")) defaultTool = "c:\\winnt\\notepad.exe";
	}
	else {
	    defaultTool = FileTransferUI.defaultTool;
	    Debug.myPrint("View Panel","Incase of else ...",defaultTool);
	}
	Container cPane = this.getContentPane();
	if(cPane!= null) {
	    GridBagConstraints gbc = new GridBagConstraints();
	    cPane.setLayout(new GridBagLayout());
	    JPanel contentPane = new JPanel();
	    contentPane.setLayout(new BorderLayout());
	    contentPane.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),Bundle.getStrValue("Key_String_View_The_File") + fileName));
	    toolPanel = new JPanel();
	    toolPanel.setLayout(new GridBagLayout());
	    toolLabel = new JLabel(Bundle.getStrValue("Key_String_LocationOf_Tool"));
	    toolField = new JTextField();
	    toolField.setText(defaultTool);
	    browseButton = new JButton(Bundle.getStrValue("Key_String_Browse"));
	    char mnemonic = Bundle.getStrValue("Key_String_Mnemonic_B").charAt(0);
	    browseButton.setMnemonic(mnemonic);
	    browseButton.setMargin(new Insets(0,1,0,1));
	    GridUtil.addComponent(toolPanel, toolLabel,  gbc, 0,0,1,1,1.0,1.0, gbc.NONE , gbc.WEST);
	    GridUtil.addComponent(toolPanel, toolField,  gbc, 1,0,1,1,15.0,1.0, gbc.HORIZONTAL , gbc.WEST);
	    GridUtil.addComponent(toolPanel, browseButton,  gbc, 2,0,1,1,1.0,1.0, gbc.NONE , gbc.EAST);
	    contentPane.add("Center",toolPanel );
	    JPanel buttonPanel = new JPanel();
	    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	    // Both buttons get a fixed preferred size so they match whatever the localized label
	    // lengths are.
	    okButton  = new JButton(Bundle.getStrValue("Key_String_Permission_OK")) {
		    public Dimension getPreferredSize() {
			return  new Dimension(75 , 23);
		    }
		};
	    char mnemonic1 = Bundle.getStrValue("Key_String_Mnemonic_O").charAt(0);
	    okButton.setMnemonic(mnemonic1);
	    cancelButton = new JButton(Bundle.getStrValue("Key_String_Permission_Cancel")){
		    public Dimension getPreferredSize() {
			return  new Dimension(75 , 23);
		    }
		};
	    char mnemonic2 = Bundle.getStrValue("Key_String_Mnemonic_C").charAt(0);
	    cancelButton.setMnemonic(mnemonic2);
	    
	    buttonPanel.add(okButton);
	    buttonPanel.add(cancelButton);
	    contentPane.add("South", buttonPanel);
	    GridUtil.addComponent(cPane, contentPane,  gbc, 0,0,1,1,1.0,1.0, gbc.BOTH , gbc.CENTER);
	    okButton.addActionListener(this);
	    cancelButton.addActionListener(this);
	    browseButton.addActionListener(this);
	    // Enter in the field launches just as OK does; Alt combinations are forwarded to the
	    // buttons.
	    toolField.addKeyListener(new KeyEventHandler(this));
	    // Focus arriving at the dialog is passed on to OK, so Enter and Space act on it.
	    addFocusListener(this);
	}
    }

    public void actionPerformed(ActionEvent event) {
	if(event.getSource() == browseButton) {
	    FileDialog fDialog = new FileDialog(new Frame(),
						Bundle.getStrValue("Key_String_Select_Tool_To_View_File")
						,FileDialog.LOAD);
	    fDialog.setFile("*.exe");
	    // The chooser is modal, so this waits until it closes.
	    fDialog.show();
	    // On cancel both parts are null and the result ends in "null".
	    locationOfTool = fDialog.getDirectory() +  fDialog.getFile();
	    // A cancelled browse leaves the text field unchanged and restores locationOfTool from the
	    // shared default.
	    if(locationOfTool.endsWith("null")) {
		locationOfTool = FileTransferUI.defaultTool;
	    }
	    else {
		toolField.setText(locationOfTool);
		FileTransferUI.defaultTool = locationOfTool;
	    }
	}
	
	if (event.getSource() == okButton) {
	    // Whatever is in the field, typed or browsed, is what gets launched.
	    locationOfTool = toolField.getText();
	    try {
		Runtime runtime  = Runtime.getRuntime();
		Debug.myPrint("ViewPanel" ,"okbutton"  ,"FileName "+fileName);
		// The tool and file name are passed as separate arguments, so paths with spaces stay whole.
		runtime.exec(new String[] {locationOfTool, fileName});
		
		// Stored only when exec did not throw, so a failed path is not remembered.
		FileTransferUI.defaultTool = locationOfTool;
		this.setVisible(false);
		this.dispose();
	    }
	    catch (IOException e) {
		// The dialog closes on failure too; the user has to open it again to try another tool.
		System.out.println(e);
		JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
					      Bundle.getStrValue("Key_String_Could_Not_Launch_With_Given_Tool"),
					      Bundle.getStrValue("Key_String_Title_RemoteManagement"),
					      JOptionPane.ERROR_MESSAGE);
		this.setVisible(false);
		this.dispose();
	    }
	}
	if (event.getSource() == cancelButton) {
	    this.setVisible(false);
	    this.dispose();
	}
    }
    
    /**
     * Required by TextListener; nothing reacts to text changes.
     */
    public void textValueChanged(TextEvent event) {
    }

    /**
     * Standalone launch of the dialog for a sample file path.
     */
    public static void main(String args[]) {
	new ViewPanel("c:\\uiissues.txt").show();
    }

    public void focusGained(FocusEvent event) {
	Debug.myPrint("ViewPanel "  , "Focus gained" );
	okButton.requestFocus();
    }
    public void focusLost(FocusEvent event) {
    }

    /**
     * Static, so it reaches the dialog only through the reference passed to its constructor.
     */
    static  class KeyEventHandler extends KeyAdapter {
	private ViewPanel viewPanel  ;
	KeyEventHandler (ViewPanel viewPanel) {
	    this.viewPanel = viewPanel;
	}
	public void keyPressed(KeyEvent event) {
	     // Repeats the OK button's launch, store and close steps.
	     if (event.getKeyCode()==KeyEvent.VK_ENTER) { 
		 viewPanel.locationOfTool = viewPanel.toolField.getText();
		 try {
		     Runtime runtime  = Runtime.getRuntime();
		     Debug.myPrint("ViewPanel" ,"okbutton"  ,"FileName "+viewPanel.fileName);
		     runtime.exec(new String[] {viewPanel.locationOfTool, viewPanel.fileName});
		     FileTransferUI.defaultTool = viewPanel.locationOfTool;
		     viewPanel.setVisible(false);
		     viewPanel.dispose();
		 }
		 catch (IOException e) {
		     System.out.println(e);
		     JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
						   Bundle.getStrValue("Key_String_Could_Not_Launch_With_Given_Tool"),
						   Bundle.getStrValue("Key_String_Title_RemoteManagement"),
						   JOptionPane.ERROR_MESSAGE);
		     viewPanel.setVisible(false);
		     viewPanel.dispose();
		 }
	     }
	     else if (event.isAltDown()) 
		 {
		     // VK_O, VK_B and VK_C equal the characters 'O', 'B' and 'C'. These letters are fixed
		     // here, while the buttons' own mnemonics come from the bundle.
		     switch(event.getKeyCode()) {
		     case 'O':
			 viewPanel.okButton.doClick();
			 break;
		     case 'B':
			 viewPanel.toolField.setEditable(false);
			 viewPanel.browseButton.doClick();
			 viewPanel.toolField.setEditable(true);
			 break;
		     case 'C':
			 viewPanel.cancelButton.doClick();
			 break;
		     };
		 }
	}
	 /**
	  * Empty override; KeyAdapter already supplies a no-op.
	  */
	 public void keyReleased(KeyEvent event) {}
    }
}
