/*
 * Shows a modal progress dialog for one file transfer, with name, directory, size and
 * bytes-transferred rows, a progress bar and a Cancel button. It reads everything it shows from a
 * TransferStatus. TransferStatus.incBytesTransferred then pushes each new byte count into
 * setBytesTransferred and updateProgressBar. Cancel and the window's close box only set the cancel
 * flag on that shared status object. setTransferStatus reuses the same dialog for another file by
 * rewriting the labels and rescaling the bar.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

//----------------------------------------------------------------
//
//  TransferDialog class creates a GUI to display
//  the progress of a file transfer between the 
//  client and the server
//
//
//-----------------------------------------------------------------

class TransferDialog extends JDialog {

    //--------- Instance Fields--------------------------------------------------//
    
    private String []buttonStrings = {
	
	Bundle.getStrValue("Key_String_Permission_Cancel")
    };
    
    /**
     * Row captions; index i here pairs with info[i] and info_labels[i], so the two columns built
     * from them line up row by row.
     */
    private String []labels = {
	
	Bundle.getStrValue("Key_String_FileName"),
	Bundle.getStrValue("Key_String_DirectoryName"),
	Bundle.getStrValue("Key_String_Size_In_Bytes"),
	Bundle.getStrValue("Key_String_Bytes_Transferred")
	};
    
    /**
     * Values shown beside the captions: file name, directory, size in bytes and bytes transferred,
     * in that order.
     */
    private String []info = new String[4];

    
    /**
     * Index 3 is the only label changed while a transfer runs; setTransferStatus rewrites all
     * four.
     */
    private JLabel []info_labels;
   
    /**
     * Caption column, blank spacer and value column laid out side by side; top[2] is revalidated
     * when a value label's text changes.
     */
    private Component []top = new Component[3];

    /**
     * Shared with the transfer side; cancelAction writes its flag and setTransferStatus replaces
     * it.
     */
    private TransferStatus td;
    private JProgressBar jpb;
    private JButton cancelButton;
    
    private HorizontalButtonPanel hbp;
    
    private ActionHandler ah = new ActionHandler();

    private int dwidth;
    private int dheight;
    /**
     * Current bar value in whole transfer units, not bytes.
     */
    private int position;
    /**
     * One more than the number of full units in the file; the extra slot stands for the trailing
     * partial unit.
     */
    private int maxPosition;
    private int transferUnit;

    private long fileSize;
    
    //-------------- Constructors ---------------------------------------------------//

    /**
    * builds the modal progress dialog for the given transfer;
    * move_flag selects the cut or copy title
    */    

    TransferDialog(Frame parent, TransferStatus td, boolean move_flag) {
    	
	// Modal, so whoever shows this dialog blocks until it is hidden.
	super(parent, true);

	this.td = td;
	Component []left = new Component[3];
	JPanel sourcePanel = null;
	JPanel tmppanel = null;
	
	String pathname = td.getSourcePath();
	// Splits at the last backslash, e.g. "C:\dir\a.txt" gives directory "C:\dir" and file "a.txt".
	int backslash = pathname.lastIndexOf('\\');
	
	String directory = pathname.substring(0, backslash);
	String filename = pathname.substring(backslash + 1, pathname.length());
	
	info[0] = filename;
	info[1] = directory;
	info[2] = String.valueOf(td.getSize());
	info[3] = String.valueOf(td.getBytesTransferred());
	
	top[0] = GUIUtils.createBoxPanel(GUIUtils.createLabels(labels, true), BoxLayout.Y_AXIS, null);
	top[1] = new JLabel("      ");
	
	info_labels = GUIUtils.createLabels (info, false);
	
	top[2] = GUIUtils.createBoxPanel(info_labels, BoxLayout.Y_AXIS, null);

	JPanel panel = GUIUtils.createBoxPanel(top, BoxLayout.X_AXIS, new EmptyBorder(7, 0, 5, 0));
	
	JLabel trans = GUIUtils.createBoldLabel(Bundle.getStrValue("Key_String_Transferring_File_To") + td.getDisplayStringForWorkStation());

	Component []c = {trans, panel};
	try {

	    tmppanel = GUIUtils.createBorderLayoutPanel(c, null);
	}
		
	catch (Exception e) {}
	left[0] = tmppanel;
	
	left[1] = jpb = new JProgressBar();
	jpb.setMinimum(0);
		
	this.fileSize = td.getSize();
	this.transferUnit = td.getTransferUnit();
	// E.g. fileSize 100000 with a 32768-byte unit gives 3 + 1 = 4 bar steps.
	this.maxPosition = (int) (fileSize/transferUnit) + 1;
	jpb.setMaximum(maxPosition);
	jpb.setValue(0);
	
	hbp = new HorizontalButtonPanel (buttonStrings);
		
	hbp.setBorder(new EmptyBorder(5, 0, 0, 0));
	cancelButton = hbp.getButton(0);
	
	cancelButton.addActionListener(ah);
	
	char mnemonic = Bundle.getStrValue("Key_String_Mnemonic_C").charAt(0);

	cancelButton.setMnemonic(mnemonic);
	
	left[2] = hbp;
	
	try {

	    sourcePanel = GUIUtils.createBorderLayoutPanel(left, new EmptyBorder(10, 10, 10 , 10));	    
	}
	catch (Exception e) {}
	
	Container contentPane = getContentPane();
	contentPane.setLayout(new BorderLayout());
	contentPane.add("Center", sourcePanel);
	
	// Closing the window is routed through the same cancel request as the button.
	this.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent event) {
		
		cancelAction();
	    }
	});
	this.setResizable(false);
	if (move_flag)
	    setTitle(Bundle.getStrValue("Key_String_Cut_And_Paste_In_Progress"));
	else
	    setTitle(Bundle.getStrValue("Key_String_Copy_And_Paste_In_Progress"));
	// Width and height have floors of 350 and 165; e.g. a preferred 300x120 content becomes
	// 350x165, then 75 more pixels are added to the width.
	Dimension contentDimension = contentPane.getPreferredSize();
	dwidth = ((contentDimension.width + 10) > 350)?(contentDimension.width + 10):350;
	dheight = ((contentDimension.height + 28) > 165)?(contentDimension.height + 28):165;
	setBounds(250, 300, dwidth + 75, dheight);
    }

    //-- Inner Class Definitions -----------------------------------------------------//
    /*
    * event handler for buttons
    */
    class ActionHandler implements ActionListener{

	public void actionPerformed(ActionEvent event) {
	
	    // Only cancelButton is registered with this handler; the check keeps any other source from
	    // cancelling.
	    if (event.getSource() == cancelButton) {

		cancelAction();
	    }
	}
    }

    //--------- Instance Methods--------------------------------------------------------//
    
    /**
    * updateProgressBar updates the progress 
    * bar on the dialog with the number of bytes
    * transferred
    */
    
    
    void updateProgressBar(long bytesTransferred) {

	// Before the last step the bar moves one step per full unit. E.g. with 100000 bytes and
	// 32768-byte units, 98304 bytes gives step 3. The remainder 0 is below 100000 % 32768 = 1696,
	// so the bar stays at 3 of 4. At 100000 bytes the remainder 1696 meets 1696 and the bar
	// reaches 4.
	this.position =  (int) (bytesTransferred/ transferUnit);
	
	if (position == (maxPosition - 1)) {
	    
	    if ((bytesTransferred % transferUnit) >= (fileSize % transferUnit))
		position++;
	}

	jpb.setValue(position);
    }

    /**
    * shows the number of bytes transferred on the dialog
    */    
    
    void setBytesTransferred (long bT) {

	
	// Invalidating the label and validating its column lets the layout widen as the count gains
	// digits.
	info_labels[3].setText(String.valueOf(bT));
	info_labels[3].invalidate();
	top[2].validate();
    }

    /**
    *
    *sets the cancel field of the transfer status object to true
    */    

	void cancelAction() {

	    // Only raises the flag; whatever reads TransferStatus decides when the transfer actually
	    // stops.
	    td.setCancel(true);
	}

    /**
    *
    *sets the transfer status of the transfer dialog
    */    

	void setTransferStatus(TransferStatus td) {

	    // From here on, cancel requests go to the new status object.
	    this.td = td;

		String pathname = this.td.getSourcePath();
	    int backslash = pathname.lastIndexOf('\\');
	
	    String directory = pathname.substring(0, backslash);
	    String filename = pathname.substring(backslash + 1, pathname.length());
	
	    info[0] = filename;
	    info_labels[0].setText(info[0]);

	    backslash = directory.lastIndexOf('\\');

	    info[1] = directory;
	    info_labels[1].setText(info[1]);

	    info[2] = String.valueOf(this.td.getSize());
	    info_labels[2].setText(info[2]);

	    info[3] = String.valueOf(this.td.getBytesTransferred());
	    info_labels[3].setText(info[3]);

	    // Rescales the bar for the new file using the same step rule as the constructor.
	    jpb.setMinimum(0);
		
	    this.fileSize = this.td.getSize();
	    this.transferUnit = this.td.getTransferUnit();
	    this.maxPosition = (int) (fileSize/transferUnit) + 1;
	    jpb.setMaximum(maxPosition);
	    jpb.setValue(0);
	    
	}
    
    
}
