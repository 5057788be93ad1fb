package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Modal dialog that copies a policy folder chosen by the user into the fixed destination path
 * given by the caller.
 */
public class WmPoliciesGroupADImportDialog extends JDialog
       implements ActionListener, DocumentListener {



    private static String[]                 attributeNames  = { WmPolicies.GROUP_POLICY_PATH_ATTR, WmPolicies.GROUP_POLICY_FLAGS_ATTR };
    private NTextField		                tfADPolicyPath;
    private NTextField		                tfNDSPolicyPath;
    private JLabel			                lADPathLocation;
    private JLabel			                lNDSPathLocation;
    private JButton                         bImportFiles;
    private JButton			                bADBrowse;
    private JButton			                bCancel;
    private Component                       parent;

    private final static int                DIALOG_SCREEN_WIDTH = 375;
    private final static int                DIALOG_SCREEN_HEIGHT = 180;

    static final String[] driveLetters = {
	"F:","G:","H:","I:","J:","K:","L:","M:","N:","O:","P:","Q:","R:","S:","T:","U:","V:","W:","X:","Y:","Z:"
    };


    /** *****************************************************
     * Constructor for the modal dialog. It takes the parent
     * component, the destination policy path and the title.
     ******************************************************* */
    public WmPoliciesGroupADImportDialog( Component parent, String policyPath, String title )
    {

        // The owner frame must exist before super is called, so it is found in a static method; an
        // unparented component gets a new, hidden Frame.
        super( getFrame( parent )                          , title                , true);
		this.parent			  = parent;

		layoutControls(policyPath);

    }


    /** *****************************************************
     * Action Listener for the buttons on the dialog
     ******************************************************* */
    public void actionPerformed( ActionEvent e )
    {
        // Buttons are told apart by their identity as the event source, so each button must have
        // this class as its only action listener.
        if (e.getSource() == bCancel)
        {
             //User hit cancel...so cancel out, too.
             setVisible( false );
        }
        else if( e.getSource() == bADBrowse )  // Browse for the source folder
        {
            JFileChooser adDialog = new JFileChooser();
            adDialog.setDialogTitle(  WmPolicies.getString(WmPolicies.AD_BROWSE_TITLE)  );
            adDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // If the field is empty or the path does not exist, JFileChooser opens in its default
            // directory.
            adDialog.setCurrentDirectory(new File(tfADPolicyPath.getText()));
            int retval = adDialog.showOpenDialog(uicommon.getFrame( this ));
            
            if (retval == JFileChooser.APPROVE_OPTION) {
                tfADPolicyPath.setText(adDialog.getSelectedFile().getAbsolutePath());
            }

        }
        else if (e.getSource() == bImportFiles)
        {

            // We have a path given and would like to launch the file copy operations.
            if (tfADPolicyPath.getText().length() > 0)
            {                
                //Confirm the file copy
                NMsgBox mbox2 = new NMsgBox(uicommon.getFrame( this ), WmPolicies.getString(WmPolicies.COPY_WARNING_TITLE), WmPolicies.getString(WmPolicies.FILE_COPY_MSG), 0);
                
                int retCode2 = mbox2.launch();
                
                // A return code of 16 from the confirmation box is taken as refusal; any other
                // code goes on with the copy.
                if (retCode2 == 16 )
                return;
                
                //Begin file copy operations
                String src = tfADPolicyPath.getText();
                // Both paths get a trailing backslash, so DirectoryUtil receives Windows-style
                // folder paths; a path that already ends in a separator ends with two.
                src += "\\";
                String dest = tfNDSPolicyPath.getText();
                dest += "\\";

                // The destination is created before the copy; CreateNewDir's result is not
                // checked, so only the result of CopyDir decides whether success or failure is
                // shown.
                DirectoryUtil du = new DirectoryUtil();
                du.CreateNewDir(dest);
                
                if (du.CopyDir(src, dest) == DirectoryUtil.ERROR_SUCCESS)
                {
                    //Import succeeded
                    NMsgBox mbox = new NMsgBox(uicommon.getFrame( this ), WmPolicies.getString(WmPolicies.IMPORT_CAPTION), WmPolicies.getString(WmPolicies.SUCCESSFUL_IMPORT_MSG), 1);
                    // The dialog closes whether or not the import succeeded; the user must reopen
                    // it to try again.
                    mbox.setVisible( true );
                    
                    // close the dialog
                    setVisible(false);
                }
                else
                {
                    //Import failed
                    //Unsuccessful import message
                    NMsgBox mbox = new NMsgBox(uicommon.getFrame( this ), WmPolicies.getString(WmPolicies.IMPORT_CAPTION), WmPolicies.getString(WmPolicies.UNSUCCESSFUL_IMPORT_MSG), 3);
                    mbox.setVisible( true );
                    
                    // close the dialog
                    setVisible(false);
                    
                }

            }
            else
            {
                //Cannot perform the file system copy operations without a source path
                NMsgBox mbox = new NMsgBox(uicommon.getFrame( this ), WmPolicies.getString(WmPolicies.IMPORT_CAPTION), WmPolicies.getString(WmPolicies.BAD_PATH_MSG), 3);
                // The dialog stays open here so the user can enter a source path.
                mbox.setVisible( true );
                        
            }
        }
   
    }


    /** *****************************************************
     * The DocumentListener for the source path field is
     * called when the text data is changed. We
     * enable the 'Import' button on any change.
     ******************************************************* */
    public void changedUpdate( DocumentEvent update)
    {
        // Import is enabled on any edit, including one that empties the field; the empty-path
        // check in actionPerformed covers that case.
        bImportFiles.setEnabled(true);

    }


    /** *****************************************************
     * We need to walk up the parents to find a frame component
     * in order to tell the dialog its parent.
     ******************************************************* */
    private static Frame getFrame( Component parent )
    {
        // The search starts at the parent's parent, so parent itself is never returned, even if it
        // is a Frame. A null parent throws NullPointerException here.
        Container grandComp = parent.getParent();
        while( grandComp != null )
        {
            if ( grandComp instanceof Frame )
                return (Frame) grandComp;
            grandComp = grandComp.getParent();
        }
        return new Frame();
    }


    /** *****************************************************
     * Return the handled attribute names.
     ******************************************************* */
    public String[] getHandledAttributeNames()
    {
        // The same static array is returned each time, so a caller that changes it changes it for
        // every instance.
        return attributeNames;
    }


    /** *****************************************************
     * Defines the method required for the DocumentListener
     * interface.
     ******************************************************* */
    public void insertUpdate( DocumentEvent insert )
    {
        changedUpdate( insert );
    }


    /** *****************************************************
     * Builds the controls of the dialog.
     ******************************************************* */
    protected void layoutControls(String policyPath)
    {
        // Hidden during layout; setVisible(false) here also goes through the size-and-center
        // override below, which does nothing when hiding.
        setResizable(false);
        setVisible(false);
        
        /**
        *This section defines the source path label, text field and Browse button
        */
        JPanel northPanel = new JPanel(new BorderLayout( 8, 5 ));
	    northPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
	    JPanel groupPolSubPanel;
        groupPolSubPanel = new JPanel( new BorderLayout( 8, 5 ) );
        lADPathLocation = new JLabel();
	    tfADPolicyPath      = new NTextField( 50 );
	    Loc.setText( lADPathLocation, tfADPolicyPath, WmPolicies.getString(WmPolicies.POLICY_ADPATH_LABEL) );
		
	    bADBrowse = new JButton();
	    Loc.setText(bADBrowse, WmPolicies.getString(WmPolicies.BROWSE_BUTTON));
        bADBrowse.addActionListener(this);
        bADBrowse.setMargin(new Insets(1, 3, 1, 3));

        // Add lADPathLocation
        northPanel.add(lADPathLocation, BorderLayout.CENTER);

        // Add tfADPolicyPath
        groupPolSubPanel.add(tfADPolicyPath, BorderLayout.CENTER);
        
		// Add bADBrowse
        groupPolSubPanel.add(bADBrowse, BorderLayout.EAST);
        northPanel.add(groupPolSubPanel, BorderLayout.SOUTH);

        /**
        *This section defines the destination path label and the read-only destination text field
        */
        JPanel centerPanel = new JPanel(new BorderLayout( 8, 5 ));
	    centerPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
	    tfNDSPolicyPath      = new NTextField( 100 );
        // This label text is replaced by POLICY_PATH_LABEL_AD three lines later, so both keys must
        // still exist in the bundle.
        lNDSPathLocation = new JLabel(WmPolicies.getString(WmPolicies.NDS_BROWSE_TITLE));
        tfNDSPolicyPath.setText(policyPath);
        // Disabled so the destination can only be the path passed to the constructor.
        tfNDSPolicyPath.setEnabled(false);
        lNDSPathLocation.setText(WmPolicies.getString(WmPolicies.POLICY_PATH_LABEL_AD));
        // The listener is added only after the controls exist; bImportFiles is created further
        // down, but no document event can fire before the dialog is shown.
        tfADPolicyPath.getDocument().addDocumentListener(this);
        // Add tfNDSPolicyPath
        centerPanel.add(tfNDSPolicyPath, BorderLayout.CENTER);
        // Add lNDSPathLocation
        centerPanel.add(lNDSPathLocation, BorderLayout.NORTH);
	    
	    /**
	        *This section defines the bottom component of the panel... the Import and Cancel buttons
	    .*/
	    JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 5));
	    bImportFiles = new JButton();
	    Loc.setText(bImportFiles, WmPolicies.getString(WmPolicies.IMPORT_ADI_FOLDER));
        bImportFiles.addActionListener(this);
        // Import stays disabled until the source path is edited.
        bImportFiles.setEnabled(false);
	    bCancel = new JButton();
	    Loc.setText(bCancel, WmPolicies.getString(WmPolicies.CANCEL));
        bCancel.addActionListener(this);
	    // add the import button
	    southPanel.add(bImportFiles);
	    
	    // add the cancel button
	    southPanel.add(bCancel);

        getContentPane().add(northPanel, BorderLayout.NORTH);
	    getContentPane().add(centerPanel, BorderLayout.CENTER);
        getContentPane().add(southPanel, BorderLayout.SOUTH);
 
    }


    /** *****************************************************
     * Defines the method required for the DocumentListener
     * interface.
     ******************************************************* */
    public void removeUpdate( DocumentEvent remove )
    {
        changedUpdate( remove );
    }


    /** *****************************************************
     * Sizes and centers the dialog on the screen before
     * showing it.
     ******************************************************* */
    public void setVisible( boolean bValue )
    {
        if( bValue ) {
            // Get the screen sizes so we can compute location of our window
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setSize( DIALOG_SCREEN_WIDTH, DIALOG_SCREEN_HEIGHT );
            // Centers the dialog using its fixed size; for example, on a 1024x768 screen x = 512 -
            // 187 = 325 and y = 384 - 90 = 294.
            int x = ( screenSize.width / 2 ) - ( DIALOG_SCREEN_WIDTH / 2 );
            int y = ( screenSize.height / 2 ) - ( DIALOG_SCREEN_HEIGHT / 2 );
            setLocation( x, y );
        }

        // Now show the dialog
        super.setVisible( bValue );

    }
}
