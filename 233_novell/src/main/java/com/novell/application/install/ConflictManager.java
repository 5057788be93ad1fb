package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.ui.Space;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * The ConflictManager class records version, overwrite and custom conflicts
 * between items to be installed and items that already exist, and resolves them.
 * 
 * <P>The ConflictManager class sorts the list of conflicts into three groups:
 * products, modules, and files. The groups are resolved in that order and
 * the conflicted items are resolved one by one.
 * 
 * <P>In silent mode the driver setting decides; otherwise a dialog asks the user.
 */
public class ConflictManager 
{  
   /**
    *  Defines the conflict type for version.
    */
   public static final int VERSION = 1; 
   /**
    *  Defines the conflict type for overwrite options.
    */
   public static final int OVERWRITE = 2;
   /**
    *  Defines the conflict type for a conflict with a custom message.
    */
   static final int CUSTOM = 4;
   /**
    * Conflict reason indicating that the existing item has a later version. 
    */
   private static final int FURTHER = 1;
   /**
    * A bitmask for a flag that indicates that an installation item isn't installed.
    */
   private static final int NOTINSTALLED = 2;
   /**
    * A bitmask for a flag that indicates an item has been installed.
    */
   private static final int INSTALLED = 4;
   /**
    * Sent from controls to indicate that a new file should not be written.  
    */
   static final int NOWRITE = 1;
   /**
    * Sent from controls to indicate that a new file should be written. 
    */
   static final int YESWRITE = 2;
   /**
    * Internal variable for never write a file. 
    */
   static final int NEVERWRITE = 4;
   /**
    * Internal variable that indicates overwrite all
    */
   static final int ALWAYSWRITE = 8;
   /**
    * Internal variable that labels an item that has been auto-installed
    */
   static final int AUTOINSTALLED = 16;
   /**
    * Internal variable that is used to indicate that an item was auto-not-installed.
    */
   static final int AUTONOTINSTALLED = 32;
   /**
    * Internal variable that labels a product (version) conflict
    */
   static final int PRODUCT = 1;
   /**
    * Internal variable that labels a module conflict
    */
   static final int MODULE = 2;
   /**
    * Internal variable that labels a file conflict. 
    */
   static final int FILE = 3;

   /**
    * The label used in messages for version conflicts.
    */
   private String VERSIONSTRING;
   /**
    * The label used in messages for overwrite conflicts.
    */
   private String OVERWRITESTRING;

   /**
    * The conflicting nodes.
    */
   Vector conflictVector;
   /**
    * Parallels conflictVector and stores locations associated with the conflicting nodes.
    */
   Vector conflictLocVector;
   /**
    * The vector of the offsets of the conflicts stored in the conflict memory file.
    */
   Vector offsetVector;
   /**
    * Parallels conflictVector and stores how each conflict was resolved.
    */
   Vector conflictFlagVector;

   /**
    * Dialog that shows a conflict and asks the user how to resolve it.
    */
   static class ConflictUI extends JFrame implements Runnable, ActionListener, WindowListener {
	/**
 		* A pointer back to the ConflictManager class.
     */
   	private ConflictManager owner;
	/**
	 *  A holder for the window width
     */
	int WIDTH;
	/**
	 *  The window height for product conflicts
     */
	int HEIGHT;
	/**
	 * The window height for module and file conflicts.
	 */
	int FILE_HEIGHT;
	/**
	 * The extra height added while the details panel is showing.
	 */
	int DETAIL_HEIGHT;
	/**
	 * A holder for the current height.
	 */
	int height;

	/**
	 * The type of conflict: product, module, or file
	 */
	int type;
	/**
	 * The node's existing name.
	 */
	String existingName;
	/**
	 * The name of the node getting ready to be installed. 
	 */
	String toInstallName;
	/**
	 * Used to store the existing version of a product, module, or file.
	 */
	String existingVersion; 
	/**
	 * Used to hold the version of a product, module, or file getting ready to be installed. 
	 */
	String toInstallVersion; 
	/**
	 * A string to hold the file type.
	 */
	String typeString;
	
	/**
	 *  Used to hold the existing product name. Use StringBuffer to speed up appending.
	 */
	StringBuffer existingProduct;
	
	/**
	 * A string to hold the products the item is installed with.
	 */
	String toInstallProduct;
	/**
	 * A string to hold the current file creation date.
	 */
	String existingDate; 
	/**
	 * A string that holds the date of the file that is ready to be installed.
	 */
	String toInstallDate;
	/**
	 * Used to store existing file size
	 */
	String existingSize; 
	/**
	 * A string that holds the size of the file that is ready to be installed.
	 */
	String toInstallSize;
	/**
	 * Used to store the reason for the conflict as a string
	 */
	String reasonString;

	/**
	 *  A Panel that holds the conflict statement and the yes/no choice message.
	 */
	MultiLineLabel conflictStatement; 
	/**
	 *  The conflict type label appears above the radio buttons.
	 */
	MultiLineLabel conflictQuestion; 

	/**
	 * Panel to hold the buttons at the bottom 
	 */
	JPanel buttonPanel;

	/**
	 *  This panel holds the conflict statement, the yes/no choice message and
	 *  the radio buttons and it is used to reformat the UI on the fly. 
	 */
	JPanel labelPanel;

	/**
	 *  This panel holds the details of the conflict.
	 */
	JPanel reasonPanel;

	/**
	 * Shows or hides the details panel.
	 */
	FeButton detailButton;
	/** 
	 * Enables the user to continue the installation from a conflict.
	 */
	FeButton okButton;
	/**
	 * Enables the UI to cancel a Install from installing
	 */
	FeButton cancelButton;
	/**
	 * Declines installing the conflicting item.
	 */
	FeButton noButton;
	/**
	 * Holds the details label
	 */
	String detailsString;
	/**
	 * Holds the no details label
	 */
	String noDetailsString;

	/**
	 * A scrollable text area which holds the description of the conflict
	 */
	TextArea reasonArea;
	/**
	 * Enables the scrolling of the text area
	 */
	JScrollPane reasonAreaSP;


	/**
	 * Holds the derived ImagePanel class. 
	 */
	FeImagePanel imagePanel;
	/**
	 * Holds the image for the icon.
	 */
	Image image;

	/**
	 * True when the details panel is showing
	 */
	boolean detailsUp;

	/**
	 * Holds the derived DescriptionPanel Object
	 */
	DescriptionPanel descriptionBox;


	/**
	 * The button groups for the overwrite choices
	 */
	ButtonGroup buttonGroup;
	/**
	 * The overwrite choices include 1) Overwrite Yes for this item, 2) Overwrite No for this item, 
	 * 3) Overwrite Yes for all items, 4) Overwrite No for any items.
	 */
	JRadioButton yesOne, noOne, yesAll, noAll;

	/**
	 * Used by the UI to store the result of the users overwrite choice
	 * so the conflict manager can get it from ConflictUI.getOverwriteOption
	 */
	int overWriteOption;
	/**
	 * Set when the dialog has been answered
	 */
	private boolean threadDone;
	/**
	 * The conflict manager that is told when the user aborts.
	 */
	ConflictManager parentClass;
	
	PropertiesMsgFile mf;
	/**
	 * The basic constructor initializes all panels and adds them to the Content Pane.
	 * @param title
	 * @param _type
	 */
	ConflictUI(ConflictManager conMgr, String title, int _type, ConflictManager parentClassName)
	{
        super(title);
        this.owner = conMgr;
        owner = conMgr;
        WIDTH = 500;
		HEIGHT = 160;
		FILE_HEIGHT = 300;
		DETAIL_HEIGHT = 200;
		detailsUp = false;
		
		type = _type;
        parentClass = parentClassName;
		mf = parentClass.mf;
		
		setFont(Driver.getInstance().getFont());
		// Closing goes through windowClosing, which hides the window only when the quit is confirmed.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(this);
		setResizable(false);
		
		// Initialize the basic content pane
		getContentPane().setLayout(new BorderLayout(10,20));
			
		/* 
		 * Create the Exclamation point image.
		 */
		image = new ZipImage().getImage("exclamation.gif");		
		imagePanel = new FeImagePanel(image);
		getContentPane().add(imagePanel, "West");
		
		/*
		 * Create the label panel to contain the label at the top and the description 
		 * panel.
		 */
		labelPanel = new JPanel();
		labelPanel.setLayout(new BorderLayout(0,0) );
		
		
		conflictStatement = new MultiLineLabel("", 0, 0);
		conflictStatement.setSize(350,30);
		labelPanel.add(conflictStatement, BorderLayout.NORTH);
		
		conflictQuestion = new MultiLineLabel("", 0, 0);
		conflictQuestion.setSize(350,30); 
		labelPanel.add(conflictQuestion, BorderLayout.CENTER);
		
		getContentPane().add(labelPanel, BorderLayout.CENTER);
								
		/*
		 * Create the initial pane
		 */	
		descriptionBox =  new DescriptionPanel( mf.getMessage("Conflict.BoxTitle"));	
		descriptionBox.setLayout(new GridLayout(4,1) );
		descriptionBox.setSize(350,100);
		
		

		/*
		 * Create the details button, the cancel button, and the no button.
		 */
		detailsString = mf.getMessage("FeButton.Details", "Details");
		noDetailsString = mf.getMessage("FeButton.Nodetails", "No Details");
		
		noButton = new FeButton( mf.getMessage("FeButton.No", "No"));
		noButton.addActionListener(this);
		cancelButton = new FeButton( mf.getMessage("FeButton.Cancel", "Cancel") );
		cancelButton.addActionListener(this);
		detailButton = new FeButton( detailsString );
		detailButton.addActionListener(this);

		
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 8) );

		/*************************************
 		* If we're a Product type of conflict
		**************************************/
	 	if(type  == VERSION) {
				height = HEIGHT;
				toInstallVersion = new String("");
				existingVersion = new String("");
				okButton = new FeButton (mf.getMessage("FeButton.Yes"))  ;
				okButton.addActionListener(this);
				buttonPanel.add(okButton);
				buttonPanel.add(noButton);
        }  
        else { /* If not a Product conflict which constitutes a Module or a File */
            buttonGroup = new ButtonGroup();
            /***********************
             * Set up the button panel. 
             ***********************/
            if(type == MODULE) {
                toInstallVersion = new String("");
				existingVersion = new String("");
								yesOne = new JRadioButton( mf.getMessage("Conflict.ModuleYesOne"), false  );
								noOne  = new JRadioButton( mf.getMessage("Conflict.ModuleNoOne"), false  );
								yesAll = new JRadioButton( mf.getMessage("Conflict.ModuleYesAll") , false );
								noAll =  new JRadioButton(  mf.getMessage("Conflict.ModuleNoAll"), false );
						}
						/*****************
						 * It must be a File type of conflict
						 *****************/
						else {
								
								yesOne = new JRadioButton(  mf.getMessage("Conflict.FileYesOne"), false );
								noOne = new JRadioButton(   mf.getMessage("Conflict.FileNoOne"), false );
								yesAll = new JRadioButton( mf.getMessage("Conflict.FileYesAll"), false );
								noAll = new JRadioButton( mf.getMessage("Conflict.FileNoAll"), false);
								
						}
						
						/*
						 * Add the radio buttons to the radioButton group.
						 */
										
						buttonGroup.add(yesOne);
						buttonGroup.add(noOne);
						buttonGroup.add(yesAll);
						buttonGroup.add(noAll);
										
						descriptionBox.add(yesOne);
						descriptionBox.add(noOne);
						descriptionBox.add(yesAll);
						descriptionBox.add(noAll);
						labelPanel.add(descriptionBox, BorderLayout.SOUTH);
										
						height = FILE_HEIGHT;
						okButton = new FeButton ( ( mf.getMessage(
							"FeButton.Ok")) ) ;
						okButton.addActionListener(this);
						buttonPanel.add(okButton);
						
		/******************************
	 	* Tack on the buttons common to all types of conflicts
	 	******************************/				
		}
		buttonPanel.add(cancelButton);
		buttonPanel.add( new Space()); 
		buttonPanel.add(detailButton);
			
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			
	    
		/*
	     * Create the details panel.
		 */
		reasonPanel = new JPanel();
		reasonPanel.setLayout(new BorderLayout(15,15));
		
		reasonArea = new TextArea();
		reasonAreaSP = new JScrollPane(reasonArea);
		reasonPanel.add(reasonAreaSP, BorderLayout.CENTER);
		
        setSize(WIDTH,height);
        }
		
 	    private void addDetailArea()
 	    {

	        // The button row moves into the details panel, above the text area, so the whole panel
	        // sits at the bottom of the window.
	        reasonPanel.add(buttonPanel, BorderLayout.NORTH);
	
	        getContentPane().add(reasonPanel, BorderLayout.SOUTH);
	
	        detailButton.setLabel(noDetailsString);
	
	        detailsUp = true;
	        setSize(WIDTH,height+DETAIL_HEIGHT);
	        invalidate();
	        validate();
	        repaint();
    	}

/*********************************************************/
/* Remove the detail area panel and add the button panel */
/*********************************************************/
	
	private void removeDetailArea() {
	        
		/*
		 * Removes all components and then add the subsequent components.
		 */
		 
        getContentPane(). removeAll();
        reasonPanel.remove(buttonPanel);
	        
 		getContentPane().add(imagePanel, BorderLayout.WEST);
        getContentPane().add( labelPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

    	detailButton.setLabel(detailsString);

        detailsUp = false;
        setSize(WIDTH,height);
        invalidate();
        validate();
        repaint();
    }
	
 	/**
 	 * Set the outside margin for the box created by the window manager
 	 */
    public Insets getInsets()
	{
		Insets ins = super.getInsets();
        // These add a fixed margin to whatever insets the window manager reports.
        ins.top += 10;ins.left += 7;ins.bottom += 10;ins.right += 10;
        return ins;
    }
    
	/**
     * Initialize the ui appropriately depending on the type of conflict.
     */
    void init()
	{
			/******
			 * if the data is a file
			 ******/
			
			
			
			Object[] args = new Object[2];
			if(type == FILE)  {
			    
            args[0] = toInstallName;
				
            conflictStatement.setLabel( mf.getMessage("Conflict.FileConflictStatement", args  ));
            conflictQuestion.setLabel( (
                    mf.getMessage("Conflict.conflictQuestion" , args) ));
						
            reasonArea.setText(mf.getMessage("Conflict.conflictReason") + '\n');
            reasonArea.append( mf.getMessage("Conflict.lineSeparator") + '\n');
						
            reasonArea.append(  reasonString+ '\n' + '\n' );
						
            reasonArea.append(  mf.getMessage("Conflict.FileDetails") + '\n');
            reasonArea.append(  mf.getMessage("Conflict.lineSeparator")    + '\n');
						
            args[0] = toInstallName;
            args[1] = existingVersion;

			reasonArea.append(  (
            mf.getMessage("Conflict.FileExistingVersion", args))+ '\n');

            args[1] =  toInstallVersion;
				
            reasonArea.append(  (
            mf.getMessage("Conflict.FileToInstallVersion", args))
            + '\n' + '\n');

            reasonArea.append( mf.getMessage("Conflict.additionalDetails")    + '\n');
            reasonArea.append( mf.getMessage("Conflict.lineSeparator")    + '\n');

            args[0] = existingSize;

            reasonArea.append(  ( 
            mf.getMessage("Conflict.existingFileSize", args)  ) + '\n');

            args[0] = toInstallSize;

            reasonArea.append(  ( 
            mf.getMessage("Conflict.toInstallFileSize", args)  ) + '\n');

            args[0] = existingDate;

            reasonArea.append(  ( 
            mf.getMessage("Conflict.existingFileDate", args) ) + '\n');

            args[0] = toInstallDate;

            reasonArea.append( ( 
            mf.getMessage("Conflict.toInstallFileDate", args)  ) + '\n');

            reasonArea.append( existingProduct.toString() + '\n');

            args[0] = toInstallProduct;
				
            reasonArea.append( ( 
            mf.getMessage("Conflict.FileToInstallProduct", args) ) + '\n');
			}
			/******
			 * if the data is a product
			 ******/
			else if(type == VERSION) {

            args[0] = toInstallName;
				
            conflictStatement.setLabel( ( 
            mf.getMessage("Conflict.ProductConflictStatement", args) ) );
				
            conflictQuestion.setLabel( ( 
            mf.getMessage("Conflict.ProductConflictQuestion", args) ) );
				
            reasonArea.setText(  mf.getMessage("Conflict.conflictReason") + '\n' );
            reasonArea.append( mf.getMessage("Conflict.lineSeparator") +'\n');
                    
            reasonArea.append( reasonString + '\n' + '\n');
                    
                    reasonArea.append( mf.getMessage("Conflict.ProductDetails") + '\n');
                    reasonArea.append( mf.getMessage("Conflict.lineSeparator")    + '\n');
                    
                    args[0] = toInstallName;
                    args[1] = existingVersion;
                    reasonArea.append( ( 
                    mf.getMessage("Conflict.ProductExistingVersion", args) ) + '\n');

                    args[1] = toInstallVersion;

                    reasonArea.append(  (
                        mf.getMessage("Conflict.ProductToInstallVersion", args) )
                            + '\n' + '\n' );
                    
                    reasonArea.append( mf.getMessage("Conflict.additionalDetails")    + '\n');
                    reasonArea.append( mf.getMessage("Conflict.lineSeparator")    + '\n');
                    
                    reasonArea.append( existingProduct.toString()  + '\n' );

                    args[0] = toInstallProduct;

                    reasonArea.append(  (
                            mf.getMessage("Conflict.ProductToInstallProduct", args) )
                        + '\n' );
                }
                
                /***********************
                 * If the data is a module
                 **********************/
                else {
                    
                    args[0] = toInstallName;
            			
            			conflictStatement.setLabel( mf.getMessage("Conflict.ModuleConflictStatement", args  ) );
            			conflictQuestion.setLabel( mf.getMessage("Conflict.ModuleConflictQuestion", args ) );
            		
            			reasonArea.setText(  mf.getMessage("Conflict.conflictReason") + '\n' );
            			reasonArea.append( mf.getMessage("Conflict.lineSeparator") + '\n');
            					
            			reasonArea.append( reasonString + '\n' + '\n' );
            					
            			reasonArea.append( mf.getMessage("Conflict.ModuleDetails")    + '\n');
            			reasonArea.append( mf.getMessage("Conflict.lineSeparator")    + '\n');
            					
            					
            				
                    args[0] = toInstallName;
                    args[1] = existingVersion;
                    reasonArea.append( ( 
                            mf.getMessage("Conflict.ModuleExistingVersion", args) ) + '\n');

                    args[1] = toInstallVersion;
            				
                    reasonArea.append( ( 
                    mf.getMessage("Conflict.ModuleToInstallVersion", args)  )
                            + '\n' + '\n');
            					
            		  reasonArea.append( mf.getMessage("Conflict.additionalDetails")    + '\n');
            			reasonArea.append( mf.getMessage("Conflict.lineSeparator")    + '\n');
            					
            			reasonArea.append( existingProduct.toString() + '\n' );

            				args[0] = toInstallProduct;
                    
            				reasonArea.append( ( 
                    mf.getMessage("Conflict.ModuleToInstallProduct", args) )+ '\n' );
                }
            
            setSize(WIDTH,height);
            setVisible(true);
        }

 	   /**
 	    * This code retrieves the chosen overwrite option from the dialog.
 	    * @return	The overwrite option
 	    */
        public int getOverwriteOption() {
            // Product dialogs have no radio buttons, so the button pressed decides. If no radio
            // button is selected, the result is ALWAYSWRITE.
            if(type == VERSION) return overWriteOption;
			else if(noOne.isSelected() == true) return NOWRITE;
			else if(yesOne.isSelected() == true) return YESWRITE;
			else if(noAll.isSelected() == true) return NEVERWRITE;
			else return ALWAYSWRITE;
		}

		
		
	    String getItemName()
		{
			String itemName = toInstallName;
			if(type == FILE) {
				// For file conflicts only the part after the last slash is used as the name.
				int index = itemName.lastIndexOf("/");
				if(index >= 0) {
					itemName = itemName.substring(index+1, itemName.length());
				}
			}
			return itemName;
	    }

  	    /* ------------------------------------------------------------------------
    	 * setOverwriteOption.
    	 * ------------------------------------------------------------------------
    	 */
    	void setOverwriteOption(int opt)
    	{
		// Product dialogs have no radio buttons, so nothing is selected for them.
		if(type == VERSION) return;
		else if(opt == NOWRITE) noOne.setSelected(true);
		else if(opt == YESWRITE) yesOne.setSelected(true);
		else if(opt == NEVERWRITE) noAll.setSelected(true);
		else if(opt == ALWAYSWRITE) yesAll.setSelected(true);
    	}

    void setNameAndReason(String name, String reason)
    {
			toInstallName = new String(name);
			reasonString = new String(reason);
    }

    void setVersion(String exist, String toInstall)
    {
			// The versions are shown with a V prefix, as in V1.2.3.
			existingVersion = new String("V"+exist);
			toInstallVersion = new String("V"+toInstall);
    }

    
    

    void setProduct(String exist, String toInstall)
    {
			existingProduct = new StringBuffer(exist);
			toInstallProduct = new String(toInstall);
    }

    void appendProduct(String prod)
    {
			existingProduct.append("\n"+prod);
    }

    void setDate(String exist, String toInstall)
    {
			if(type != FILE) return;
			existingDate = new String(exist) ;
			toInstallDate = new String(toInstall);
    }

    
    
    void setSize(String exist, String toInstall)
    {
			if(type != FILE) return;
			
			int sizea[] = new int[2];
			String s[] =  new String[2];
			s[0] = exist;
			s[1] = toInstall;
			int maxlen = 0;
			// ensure same field width
			for(int i=0;i<2;i++) {
	    		sizea[i] = s[i].length();
	    		if( maxlen < sizea[i] ){ maxlen = sizea[i]; }
			}
			for(int i=0;i<2;i++) {
	    		for(int j=0;j<(maxlen - sizea[i]);j++) {
						s[i] = '0' + s[i];
					}
			}
	    
			existingSize = new String(s[0]);
			toInstallSize = new String(s[1]);
    }
		
	    /* This handles the action performed when clicked on these buttons  */
	    public void actionPerformed(ActionEvent evt)
		{
        
			MessageBox quitBox;
			int answer;
			Object source = evt.getSource();

			/****************************************************
			 * Quit Box for the control window cancel button
			 ***************************************************/
			if(source == cancelButton){
				quitBox = new MessageBox(this, mf.getMessage("QuitBox.Title"), 
											mf.getMessage("QuitBox.Text"), MessageBox.BUTTONS_YESNO, MessageBox.ICON_INFORMATION);   

				answer = quitBox.display();

				quitBox.dispose(); 
				// The cancel box counts only answer 3 as confirming the quit; any other answer
				// keeps the dialog open.
				if ( answer != MessageBox.YES_BUTTON) return; 
				
				parentClass.setAbortFlag();  
				threadDone = true;
				setVisible(false);
			} else if(source == okButton) {
					overWriteOption = ConflictManager.YESWRITE;
				if(detailsUp) removeDetailArea(); 
				threadDone = true;
				setVisible(false);
				} else if(source == noButton){
				overWriteOption = ConflictManager.NOWRITE;	 
				if(detailsUp) removeDetailArea(); 
				threadDone = true;
				setVisible(false);
        } else if(source == detailButton){
				if(detailsUp) removeDetailArea();
				else addDetailArea();
				// Showing or hiding details does not answer the dialog, so threadDone is left
				// unset.
				return;
			}
		}

		/**
		 * Centers the window on the screen and then sets it visible.
		 */
		public void setVisible(boolean flag)
		{
			if (flag) {
				Rectangle r = getBounds();
				Dimension screenDimension;
	        				
				/***************************************************
				 * Center this window on the screen.
				 **************************************************/				
				screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
				// The window is centred using its current size, so setSize must be called before
				// it is shown.
				setLocation((screenDimension.width - r.width)/2, (screenDimension.height - r.height)/2);
			}

			super.setVisible(flag);
	    }

    	/*
    	 * Window listener methods
    	 */
	    public void windowClosing(WindowEvent evt)
	 	{
			MessageBox quitBox;
			int answer;
	
			quitBox = new MessageBox(this, mf.getMessage("QuitBox.Title"), 
	                                 mf.getMessage("QuitBox.Text"), MessageBox.BUTTONS_OKCANCEL, MessageBox.ICON_INFORMATION);
	    
			answer = quitBox.display();
			quitBox.dispose();
			// Closing the window uses a different box style, and there answer 1 confirms the quit.
			if ( answer != MessageBox.OK_BUTTON) return;
	      
			parentClass.setAbortFlag(); 
			threadDone = true;
			setVisible(false);     
	    }  
        
	    public void windowClosed(WindowEvent evt) { }
	    public void windowOpened(WindowEvent evt) { }
	    public void windowDeiconified(WindowEvent evt) { }
	    public void windowIconified(WindowEvent evt) { }
	    public void windowActivated(WindowEvent evt)
	    {
			setResizable(false);
	    }
	    public void windowDeactivated(WindowEvent evt) { }

		/**
		 * Waits until the dialog has been answered.
		 */	
		public void run()
		{
			// The flag is cleared at the start of each run, so a thread started for a new conflict
			// waits for a fresh answer. Polling once a second means the answer is noticed within
			// about a second.
			threadDone = false;
			try {
	  			
				while(!threadDone) {
					Thread.sleep(1000);
	    		}
			}

			catch(InterruptedException e) {}	
		}

		} /* End of ConflictUI Class */

		Driver       driver;
		Thread       mainThread;
    
    /**
     * The constructor passes the conflict class to the UI dialog.
     */
    public ConflictManager() throws IOException
	{
	driver = Driver.getInstance();

	mf = new PropertiesMsgFile();
	VERSIONSTRING = mf.getMessage("Conflict.version");
        OVERWRITESTRING = mf.getMessage("Conflict.date");
		
	conflictVector = new Vector(0, 1);
	conflictLocVector = new Vector(0, 1);
	offsetVector = new Vector(0, 1);
	conflictFlagVector = new Vector(0, 1);

	abortFlag = false;
	overwriteOption = ConflictManager.NOWRITE;
	neverAndAlways = 0;
	alreadyCallResolve = false;
  }



/**
 * The file name is the current time in hexadecimal with a .cmt extension, so two managers created
 * in the same millisecond would share a file.
 */
private File         	 conflictFileObj = createTempFile();
private RandomAccessFile conflictFile = new RandomAccessFile(conflictFileObj, "rw");

	private String       lineDelimiter = System.getProperty("line.separator");
	private long         offset = 0;
	private String       fileSeparator = System.getProperty("file.separator");

	PropertiesMsgFile mf;
	
  static final int 	   DB_COMMON_HEAD_RECORDS = 3;
  static final int 	   DB_PRODUCT_INFO_RECORDS = 3;
  static final int 	   DB_PRODUCT_HEADING_RECORDS = 6;
  static final int 	   DB_MODULE_INFO_RECORDS = 3;
  static final int 	   DB_MODULE_HEADING_RECORDS = 6;
  static final int 	   DB_FILE_INFO_RECORDS = 4;
  static final int 	   DB_FILE_HEADING_RECORDS = 7;
  static final int 	   DB_REFERENCE_PRODUCT_RECORDS = 2;
  
  private boolean      abortFlag;
  private int          overwriteOption;
  private int          neverAndAlways;
  private boolean      alreadyCallResolve;

    
    /* 
     * Determines if the source and destination
     * are of the same type and if the array sizes are the same
     */
    private boolean checkSourceAndDestination(InstallNodeProxy source, InstallLocationProxy sourceLocation, InstallNodeProxy [] destination, InstallLocationProxy [] destinationLocation)
		{
			// Argument check
			if ( source == null || destination == null ||
           sourceLocation == null || destinationLocation == null ||
           destination.length != destinationLocation.length )
				return false;
			// Every destination needs its own location; any null entry rejects the whole conflict.
			for ( int i=0 ; i <  destination.length; ++i )
      {
				if ( destination[i] == null || destinationLocation[i] == null)
					return false;
      }
	    
			
			// Product
			if(source.isProduct()) {
				for( int i = 0; i < destination.length; i++ )
				{
					if(!destination[i].isProduct()) return false;
				}
				// All destinations must have the same kind as the source. The checks run from
				// product to file to module to file group, and the first kind the source matches
				// decides.
				return source.isProduct();
	    }
	    
			// It is file
			if(source.isFile()) {
				for( int    i = 0; i < destination.length; i++ )
				{
					if(!destination[i].isFile()) return false;
				}
	
				return source.isFile();
	    }
	    
			// Now it is a module
	
			if(source.isModule()) {
				for( int i = 0; i < destination.length; i++ )
				{
					if(!destination[i].isModule()) return false;
				}
	
				return source.isModule();
			}
	    	
			// File group
	    	if(source.isFileGroup()) {
				for( int i = 0; i < destination.length; i++ )
				{
					if(!destination[i].isFileGroup()) return false;
				}
	
				return source.isFileGroup();
			}
	    	
	    	return false;
    	}

	    
	public boolean registerConflict(InstallNodeProxy source,
 					InstallLocationProxy   srcLoc,
 					InstallNodeProxy [] destination,
 					InstallLocationProxy [] destLoc, int type)
    {
				
			// Custom conflicts are registered only through the overload that takes a message.
			if(type != VERSION && type != OVERWRITE) return false;
			String label = "";
			boolean rc = checkSourceAndDestination(source, srcLoc,
				                                     destination, destLoc);
			if(!rc) return rc;
			if(type == VERSION) {
				label = VERSIONSTRING;
      } else {
				label = OVERWRITESTRING;
      }
			
			Object [] args = new Object[2];
			
			args[0] = source.getDescriptiveName();
			args[1] = label;
						     
			// The registration is logged before the record is written, so it is logged even if the
			// write fails.
			ToolKit.getDefaultToolKit().getLogFile().writeLogFile(this,
								1,
								4,
								0,
								mf.getMessage("Conflict.register", args) );
				
			
			try { 
				rc = registerConflictReason(source, srcLoc, destination, destLoc, 
			                              type, label);
      } catch(IOException e ) { rc=false; }	
			return rc;
    }

	/*****************************************************************************
	   P l a c i n g    t h e   C u s t o m    M e s s a g e s 
	 *****************************************************************************/
	
	public boolean registerConflict(InstallNodeProxy source, 
				        InstallLocationProxy   srcLoc,
	  		 	 		 		    	  InstallNodeProxy [] destination,
					                        InstallLocationProxy [] destLoc, String customMessage)
	{
	
		String rs = customMessage;
		
	    
		boolean rc = checkSourceAndDestination(source, srcLoc,
				                                     destination, destLoc);
		if(!rc) return rc;
	
		try { rc = registerConflictReason(source, srcLoc, destination, destLoc, 
			                              CUSTOM, rs); }
		catch(IOException e ) { rc=false; }
			
		return rc;
	}
  
	/*****************************************************************************/
	
	
  
  /**
   * After all the conflicts are determined this method should be called
   * to resolve them.  In silent mode the driver setting decides whether
   * newer versions are overwritten.  Otherwise, a user dialog will be displayed
   * to determine what to do.
   * 
   */
  public void resolveConflicts()
  {
    // Conflicts are resolved only once. A second call skips straight to closing the temporary
    // file.
    if(conflictVector.size() != 0 && !alreadyCallResolve)
    {
      alreadyCallResolve = true;
    
      // Products are resolved before modules and modules before files, so a parent's decision is
      // known when its children's actions are worked out.
      resolveConflictType(VERSION);
    
      if(!abortFlag) resolveConflictType(MODULE);
    
      if(!abortFlag) resolveConflictType(FILE);
    }

	try {
		// finalize is called directly here to close and delete the temporary file. After this
		// conflictFile is null and no record can be read again.
		this.finalize();
	} 
	catch (IOException ex)
	{
	}

    // When the user aborted, the whole program ends here.
    if(abortFlag) System.exit(0);
  }


  /* This routine loops through the conflict vector and resolves the conflicts
   * by type.
   */
  private void resolveConflictType(int type)
  {

    int index = 0;
    int action;
    Vector candidates;
    InstallNodeProxy node;
    InstallLocationProxy destLoc;
    ConflictUI ui;
    Thread t;

    	candidates = getCandidates(this.conflictVector, type);
    	// An always or never choice applies only within one conflict type and is cleared for each
    	// group.
    	neverAndAlways = 0;
	// true once the dialog thread has been started
	boolean flag = false;
	
    	if(candidates.size() > 0)
    	{
    		mainThread = Thread.currentThread();
    		
    		String s;
    	
    		if(type == VERSION) s = new String(mf.getMessage("Conflict.ProductTitle"));
    		else if(type == MODULE) s = new String(mf.getMessage("Conflict.ModuleTitle"));
    		else s = new String(mf.getMessage("Conflict.FileTitle"));
	
    		ui = new ConflictUI(this, s, type, this);
    
    		t = new Thread(ui);

    		// These first values are placeholders; the loop always picks node and index from a
    		// candidate before using them.
    		node = (InstallNodeProxy) conflictVector.elementAt(0);
    	
    		destLoc = (InstallLocationProxy) conflictLocVector.elementAt(0);
    	
 	   	// Each pass takes the first candidate whose ancestors have no unresolved conflict. If none
 	   	// qualifies, the remaining candidates would never become ready, so the loop stops.
 	   	while (candidates.size() > 0 && !abortFlag)
 	   	{
				boolean found = false;
				for(int i = 0, size = candidates.size(); i < size && !found; i++)
				{    		
					index = ((Integer) candidates.elementAt(i)).intValue();
					node = (InstallNodeProxy) conflictVector.elementAt(index);
	  
					if(isCandidate(node))
					{
						found = true;
						candidates.removeElementAt(i);
	      			}
	     		}
	
    	 
	     		if(!found)
	     		{
					System.out.println("Internal Error in resolveConflictType "+ type);
					break;
	    		}
	    		
	    		destLoc = (InstallLocationProxy) conflictLocVector.elementAt(index);
	    		
	    		action = getActionFlag(node, destLoc);
				
				// A legacy file is not installed just because its parent was installed; the
				// conflict is handled like an undecided one instead.
				if(action== INSTALLED && node.legacy() && type==FILE)
				{
					action = NOWRITE;
				}
	    		
	    		if(action == NOWRITE)
	    		{
	    			// In silent mode the driver setting acts like an always or never choice, so no
	    			// dialog is shown.
	    			if( driver.getSilentMode() == true ){
		    			
		    			if(driver.getOverwriteNewerVersion()){
						neverAndAlways = ALWAYSWRITE;
					}
					else{
						neverAndAlways = NEVERWRITE;
					}  
		    			
		    			
	    			}
	    			if( neverAndAlways!= 0 )
	    			{
	    				if(neverAndAlways == NEVERWRITE)
	    				{
							action = NOTINSTALLED;
							conflictFlagVector.setElementAt( new Integer(NEVERWRITE), index);
	
	      				}
	      				else
	      				{
							conflictFlagVector.setElementAt( new Integer(ALWAYSWRITE), index);
							action = INSTALLED;
	      				}
	    			}
	    			else
	    			{
	    				overwriteOption = NOWRITE;
	    		
	    				if(!setConflictInformation(type, index, node, ui))
	    				{
		 	    			System.out.println("Error in reading temporary file");
		 	    			break;
		 	    		}
	    		
	    				// The dialog thread only polls a flag, so for each later conflict the
	    				// previous thread is stopped and a new one is made around the same dialog.
	    				if(flag)
	    				{
		 	    			t.stop();
		 	    			t = new Thread(ui);
		 	    		}
	    				else flag = true;
	    				
		 	    		t.start();
		          		// init shows the dialog, and join then blocks this thread until a button
		          		// or window close sets threadDone.
		          		ui.init();
		 	    		
		 	    		try {
		 	    			t.join();
		 	    		
		 	    		} catch (Exception e) { e.printStackTrace(); }
	
		 	    		if(abortFlag) break;
	
		 	    		overwriteOption = ui.getOverwriteOption();
		
		 	    		// The answers No and No to All set action to YESWRITE, whose value (2) is
		 	    		// that of NOTINSTALLED, so the install flag is unset for them below.
		 	    		if(overwriteOption == NOWRITE)
		 	    		{
		 	    			action = YESWRITE;
		 	    			conflictFlagVector.setElementAt( new Integer(NOWRITE), index);
	
			   			}
		 	    		else if(overwriteOption == YESWRITE)
		 	    		{
		 	    			action = INSTALLED;
			  	    		conflictFlagVector.setElementAt( new Integer(YESWRITE), index);
	
		 	    		}
		 	    		else if(overwriteOption == NEVERWRITE)
		 	    		{
		 	    			neverAndAlways = NEVERWRITE;
		 	    			action = YESWRITE;
		 	    			conflictFlagVector.setElementAt( new Integer(NEVERWRITE), index);
	
		 	    		}
		 	    		else // ALWAYSWRITE
		 	    		{
		 	    			neverAndAlways = ALWAYSWRITE;
		 	    			action = INSTALLED;
		 	    			conflictFlagVector.setElementAt( new Integer(ALWAYSWRITE), index);
		 	    		}
	    			}
	    		}
	    		else if(action == INSTALLED)
	    		{
	    			conflictFlagVector.setElementAt( new Integer(AUTOINSTALLED), index);
		    	
	    			Object [] args = new Object[1];
	    			
	    			args[0] = node.getDescriptiveName();
	    			
	    			ToolKit.getDefaultToolKit().getLogFile().writeLogFile(this,
		    											1,
				    									4,
							    						0,
							    						mf.getMessage("Conflict.install", args) );
			    }
	    		else
	    		{
 	    			conflictFlagVector.setElementAt( new Integer(AUTONOTINSTALLED), index);
 	    		
 	    			Object [] args = new Object[1];
	    			
	    			args[0] = node.getDescriptiveName();
	    			
	    			ToolKit.getDefaultToolKit().getLogFile().writeLogFile(this,
		    											1,
							    						1,
							    						0,
							    						mf.getMessage("Conflict.Deinstall", args) );
			    }
			    	
			    	
	    		if(abortFlag) break;
			    	
	    		// Only INSTALLED and NOTINSTALLED change the install flag at destLoc. Errors from
	    		// the node are ignored so the loop goes on.
	    		if(action == NOTINSTALLED)
	    		{
		    		try { node.unSetInstallFlag(destLoc);
		    		} catch(Exception e) {}	
		    }
	    		else if(action == INSTALLED)
	    		{
		    		try { node.setInstallFlag(destLoc);
		    		} catch(Exception e) {}	    
		    	}
		    }
	
		    if(flag)
		    {
	    		ui.dispose();
	    		t.stop();
	    	}
	    }
	    return;
	} 
    /*
     * Writes a record describing the conflict to the temporary file
     */ 
    private boolean registerConflictReason(InstallNodeProxy source,
 				           InstallLocationProxy   srcLoc,
 					   InstallNodeProxy [] destination,
 				           InstallLocationProxy [] destLoc, 
                                           int type, String reason) throws IOException
    {
			Hashtable hp = new Hashtable();
			Hashtable pos = new Hashtable();
			Object val;
			String name;
			int numOfHits = 0;
			int i;
			int numOfModules = destination.length;

			/*******************************************
			* The record of all conflicts is registered 
			* in the following format
			*  
			*  number of conflicting existing items
			*  type of conflict
			*  reason
			*
			*  information about the item to be installed
			*  (name, version, location)
			* 
			* Information about all the items that
			* already exist on the site & conflict with 
			* the one to be installed
			* name version location
			* …..
			*
			* Products
			* number of products
			* name version 
			* ….
			***********************************************/
			
			conflictFile.seek(offset);
		
			// The count written is the length of the destination array, which createInfoVector
			// later multiplies by the per-item record size to find the product list.
			writeLine(String.valueOf(numOfModules));
			writeLine(String.valueOf(type)); 
				
			writeLine(reason);
			

			// For modules and file groups the existing items are written in the order they were
			// passed in; for other nodes they are written sorted by name below.
			if(source.isModule() || source.isFileGroup()) {
				numOfHits = 2; 	
				writeLine(source.getDescriptiveName());
				writeLine(getVersion(source));
				writeLine(srcLoc.getFullPath());

				for( int j = 0; j < numOfModules; j++ )
				{
					getProduct(hp, destination[j], destLoc[j], true);
					writeLine(destination[j].getDescriptiveName());
					writeLine(getVersion(destination[j]));
					writeLine(destLoc[j].getFullPath());
				}
			}
			else {
				numOfHits = 1;
				writeLine(source.getDescriptiveName());
				writeLine(getVersion(source));
				writeLine(srcLoc.getFullPath());
				
				
				for(int j = 0; j < numOfModules; j++)
				{
					getProduct(hp, destination[j], destLoc[j], true);
					// A later destination with the same descriptive name replaces the earlier
					// index, so only one of two same-named items is written while the count above
					// still includes both. The reader would then go out of step.
					pos.put(destination[j].getDescriptiveName(), new Integer(j));
				}
				
				Vector sv = sortProducts(pos);
				
				for(int j =0, svSize=sv.size(); j < svSize; j++)
				{
					name = (String) sv.elementAt(j);
					i = ((Integer) pos.get(name)).intValue();
					writeLine(name);
					writeLine(getVersion(destination[i]));
					writeLine(destLoc[i].getFullPath());
				}
			}
			
			/*****************
			 * Only do the reference products
			 *****************/
			
		if( numOfHits != 0 && numOfHits == FILE )
			{
	    		hp.put(mf.getMessage("Conflict.UnknowProductID"), mf.getMessage("Conflict.UnknowVersion") );
			}
			
			/*****************
			 * Now do all the conflicting products
			 ****************/
	
			Vector sortedProducts = sortProducts(hp);
		
			int size = sortedProducts.size();
			writeLine(String.valueOf(size));
			for( i = 0; i < size; i++ )
			{
				name = (String) sortedProducts.elementAt(i);
				writeLine(name);
				val = hp.get(name);
				writeLine((String) val);
			}
			
			// These four vectors must grow together. An entry at one index in each describes the
			// same conflict, and its flag starts at 0, meaning unresolved.
			conflictVector.addElement(source);
			
			conflictLocVector.addElement(srcLoc);
	
			conflictFlagVector.addElement( new Integer(0));   
	
			offsetVector.addElement(new Long(offset));
		
			offset  = conflictFile.length();
	
			return true;
    }

	void setAbortFlag()
	{
			abortFlag = true;
	}
	
	void setOverwriteOption(int option)
	{
			overwriteOption = option;
	}
	
	int getOverwriteOption()
	{
			return overwriteOption;
	}
	
	/**
 	* This code determines if the node is installed in the location specified
 	* @param srcNode	the node you want to query
 	* @param srcLoc		the location you want to query
 	* @return true		if the node is installed
 	* @return false		if it is not installed
 	*/
 	    private boolean isInstalled(InstallNodeProxy srcNode, InstallLocationProxy srcLoc)
	    {

			InstallLocationProxy destLoc;
			int size;
			boolean hit = false, noLocationConflict = false;;
			size = srcNode.getDestinationLocationCnt(true);
			// A node with no destination locations, or one not in any conflict, counts as
			// installed.
			if(size == 0) return true;
    	
			if( !isConflict(srcNode) ) return true;
			
			// test if the locations match
	
    	for(int i = 0; i < size && !hit; i++) 
    	{
				try{
				destLoc  = srcNode.getDestinationLocation( i );
			
				// If the queried location is one of the node's destinations, its install flag
				// there decides.
				if( srcLoc.getFullPath().equals(destLoc.getFullPath()) ) hit = true;
				if(!hit) continue;
	
				return srcNode.installFlag(destLoc);
			}
			catch(InstallException ie) {}
    	}
	
		// Otherwise the node counts as installed if its flag is set at any of its destinations.
		for(int i = 0; i < size && !noLocationConflict; i++) 
		{
			try{
				if(srcNode.installFlag(srcNode.getDestinationLocation(i))) noLocationConflict = true;
			}
			catch(InstallException ie) {}
		}
		
    	return noLocationConflict;
    }

    /*
     * Collects the products above the node, with their versions, into the hashtable.
     */
    private void getProduct(Hashtable ht, InstallNodeProxy node, InstallLocationProxy loc, boolean allFlag)
    {
		Vector queue = new Vector();
		InstallNodeProxy current, nd;
		long size = node.getParentCnt();

		for(long i = 0; i < size; i++)
		{
			nd = node.getParent(i);
			if(nd != null) queue.addElement(nd);
		}

		while(queue.size() != 0)
		{
			current = (InstallNodeProxy) queue.elementAt(0);

			// When allFlag is set every ancestor is followed, whether installed or not.
			if(!allFlag && !isInstalled(current, loc))
			{
				queue.removeElementAt(0);
				continue;
			}

			if(current instanceof InstallProduct)
			{
				getProductForProductNode(ht, current, loc, allFlag);
			}
			else
			{
				long numOfParent = current.getParentCnt();

				for(long i = 0; i < numOfParent; i++)
				{
					nd = current.getParent(i);
					// Nodes already queued are not added again, so a parent shared by several
					// paths is visited once. A node that was already dequeued can still be added
					// again.
					if(nd != null && queue.indexOf(nd) == -1) queue.addElement(nd);
				}
			}
			queue.removeElementAt(0);
		}
    }
    
	/**
 	* Checks that no ancestor of the node has an unresolved conflict.
 	* @param srcNode 	The node that is being queried
 	* @return true		if no ancestor has an unresolved conflict
 	* @return false		if some ancestor still has an unresolved conflict
 	*/
    private boolean isCandidate(InstallNodeProxy srcNode)
    {
		Vector siblings = new Vector();
		InstallNodeProxy nd;
		long size = srcNode.getParentCnt();
	
		// get all the parents
	
		for(long i = 0; i < size; i++)
		{
			nd = srcNode.getParent(i);
			if(nd != null) {
				if(siblings.indexOf(nd) == -1) siblings.addElement(nd);
			}
		}
	
		if(isAnyParentConflicting(siblings)) return false;
	
		return true;
    }

    boolean isResolved(InstallNodeProxy node)
    {
		boolean result = true;
		int index = 0, current = 0;
		
		// A node may be registered several times; it is resolved only when every one of its
		// entries has a nonzero flag.
		while(index >= 0 && result)
		{
			index = conflictVector.indexOf(node, current);
			if(index >=0 )
			{
				if(((Integer) conflictFlagVector.elementAt(index)).intValue() == 0) {
					result = false;
				}
			}
			current = index+1;	
		}
	
		return result;
    }
	    
    private int getActionFlag(InstallNodeProxy source, 
				      InstallLocationProxy destLoc)
    {
		int ret = 0, size, i;
		int [] flags;
		InstallNodeProxy nd;
		
		size = (int) source.getParentCnt();
	
		// A node with no parents has nothing to inherit a decision from and is left to the
		// conflict rules.
		if(size == 0) return NOWRITE;
	
		flags = new int [size];
	
		for(i = 0; i < size; i++)
		{
			nd = source.getParent(i);
	
			if(isConflict(nd))
			{
				if(isInstalled(nd, destLoc)) flags[i] = INSTALLED;
				else flags[i] = NOTINSTALLED;
			}
			else flags[i] = NOWRITE;
	
			ret |= flags[i];
    	}
	
		// If any parent that is itself a conflict ends up installed here, the child is installed
		// too.
		if((ret & INSTALLED) > 0) return INSTALLED;
    	// The child is left out only when every parent is a conflict that is not installed. With
    	// mixed parents the non-conflicting ones are searched further up.
    	if((ret & NOWRITE) == 0 && (ret & NOTINSTALLED) > 0) return NOTINSTALLED;
	
		ret = 0;
		
		for(i = 0; i < size; i++)
		{
			if(flags[i] == NOWRITE) {
				nd = source.getParent(i);
				flags[i] = getActionFlag(nd, destLoc);
				}
				ret |= flags[i];
    	}
		// The result is inherited only if all branches agree. For example, INSTALLED from one
		// parent and NOTINSTALLED from another gives 6 and falls back to NOWRITE.
		if(ret == INSTALLED || ret ==NOTINSTALLED) return ret;
		return NOWRITE;

    }
	
    boolean isConflict(InstallNodeProxy node)
    {
		return conflictVector.contains(node);
    }

    boolean isConflict(InstallNodeProxy node, InstallLocationProxy loc)
    {
		int size, index = 0, current = 0;
		boolean result = false;
	
		size = conflictVector.size();
	
		while(index >= 0 && !result)
		{
			index = conflictVector.indexOf(node, current);
	
			if(index >= 0)
			{
				// Locations are compared by identity, not by path.
				if(loc == (InstallLocationProxy) conflictLocVector.elementAt(index)) result = true;
			}
			current = index+1;
		}
		
		return result;
    }
		
    private boolean isAnyParentConflicting(Vector queue)
    {
		long size;
		InstallNodeProxy current;
		boolean result = false;
	
    	// The non-short-circuit & still works here because both sides are plain booleans. The walk
    	// stops at the first conflicting ancestor that is unresolved and does not climb past any
    	// conflicting ancestor.
    	while(queue.size() != 0 & !result)
    	{
    		current = (InstallNodeProxy) queue.elementAt(0);

			if(isConflict(current))
			{
				if(!isResolved(current)) result = true;
    	   	}
			else
			{
				size = current.getParentCnt();
		
				for(long i = 0; i < size; i++)
				{
	    			InstallNodeProxy nd = current.getParent(i);
	    		
					if(nd != null) {
						if(queue.indexOf(nd) == -1)   queue.addElement(nd);
					}
				}
			}
			queue.removeElementAt(0);
		}

    	return result;
    }

    /*
     * The parent is the product, if it is installed at the location
     */
    private void getProductForProductNode(Hashtable ht, InstallNodeProxy parent, InstallLocationProxy loc, boolean allFlag)
    {
		if(!(parent instanceof InstallProduct)) return;
	    
		if(!allFlag && !isInstalled(parent, loc)) return;
		
		InstallNodeProxy grandParent;
		Vector vp = new Vector(0, 1);
		Vector vnp = new Vector(0, 1);
		int numOfParent = (int) parent.getParentCnt();

    	for(int i = 0; i < numOfParent; i++) {
			grandParent = parent.getParent(i);
			if(grandParent != null) {
				if(grandParent instanceof InstallProduct ) {
					vp.addElement(grandParent);
				}
				else {
					vnp.addElement(grandParent);
				}
			}
		}
		
		boolean near = false;

		// put node parent into the hashtable
		
		if(allFlag) near = true;
		else near = anyParentInstalled(vnp, loc);
		
		if(near)
		{
			String name = parent.getDescriptiveName();
			// The first version stored for a product name wins; later finds of the same name are
			// ignored.
			if(!ht.containsKey(name)) ht.put(name, getVersion(parent));
		}
	
	/*
	 * Do parent's parents, if there is one
	 */ 

		getParentProduct(ht, vp, loc, allFlag);
    }

    /*
     * Private method to trace back to all parents.
     */
    private void getParentProduct(Hashtable ht, Vector queue, InstallLocationProxy loc, boolean allFlag)
    {
		int numOfParent;
		InstallNodeProxy grandParent;
		InstallNodeProxy current;
		Vector vnp;
		boolean near = false;

    	while(queue.size() > 0)
		{
	    	current = (InstallNodeProxy) queue.elementAt(0);
	    	near = false;
			
			if(allFlag) near = true;
			else near = isInstalled(current, loc);
			if(near)
			{
		    	vnp = new Vector(0, 1);
		    	numOfParent = (int) current.getParentCnt();	    	
	    	
				for(int i = 0; i < numOfParent; i++) {
					grandParent = current.getParent(i);

					if( grandParent instanceof InstallProduct ) {
						queue.addElement(grandParent);
	    	    	}
	    	    	else {
						vnp.addElement(grandParent);
	    			}
			}
			
			if(!allFlag) near = anyParentInstalled(vnp, loc);

			if(near) {
		    	String name = current.getDescriptiveName();
				if(!ht.containsKey(name)) ht.put(name, getVersion(current));
	    	}
		}
		// The dequeue is inside the loop but outside the near test, so every product is removed
		// whether or not it was used.
		queue.removeElementAt(0);
    	}
	}
		    
/*
 * This private method is called to find all installed parents.
 */
	private boolean anyParentInstalled(Vector queue, InstallLocationProxy loc)
	{
		boolean result = false;
		InstallNodeProxy current, np;
		int numOfParent;
		
		// This returns true as soon as an installed chain reaches a node with no parents.
		while(queue.size() > 0 && !result)
    	{
			current = (InstallNodeProxy) queue.elementAt(0);

			if(isInstalled(current, loc)) {
				numOfParent = (int) current.getParentCnt();

				if(numOfParent == 0) {
					result = true;
				}
				else
					for(int i = 0; i < numOfParent; i++)
					{
				    	np = current.getParent(i);
	    			
						if(np != null) queue.addElement(np);
					}
			}
			queue.removeElementAt(0);
    	}

		return result;
    }

    /*
     * Returns the indexes of the nodes that match the given conflict type
     */
    private Vector getCandidates(Vector index, int type)
    {
    	int size = index.size();
    	InstallNodeProxy node;
    	Vector candidates = new Vector(0, 1);
   	boolean nearCandidate = false;
   	
   	for(int i = 0; i < size; i++)
   	{
		nearCandidate = false;
		node = (InstallNodeProxy) index.elementAt(i);  
		
		if(type == VERSION && node instanceof InstallProduct) nearCandidate = true; 
		else if(type == MODULE && node instanceof InstallModule) nearCandidate = true;
		else if(type == MODULE && node instanceof FileGroup) nearCandidate = true;
		else if(type == FILE && node instanceof InstallFile) nearCandidate = true;
		
		if(nearCandidate) candidates.addElement(new Integer(i));
    	}
    	return candidates;
    }
    
	/**
	 * Gets Version of a given node in format "Major Version"." Minor"." Revision"
	 * @return pVersion The version of the node passed in
	 */  
	private String getVersion(InstallNodeProxy node)
	{
		String pVersion = "";  
		int majorV, minorV, revision;

		majorV = node.getMajorVersion();
		minorV = node.getMinorVersion();
		revision = node.getRevision();
	
		pVersion = (pVersion + String.valueOf(node.getMajorVersion()))
					+ '.' + String.valueOf(node.getMinorVersion())
					+ '.' +String.valueOf(node.getRevision());
	
		return pVersion;
	}
    
    /* Get the date associated with a file type node. */
    private String getFileDate(InstallNodeProxy node)
    {
			return ((InstallFile) node).getDate().toString();
    }
    
    /* Get the size associated with a file type node. */
    private String getFileSize(InstallNodeProxy node)
    {
			return String.valueOf(((InstallFile) node).getFinalSize());
    }

    /* Get the install file name associated with a file type node. */
    private String getFileName(InstallNodeProxy node)
    {
			return ((InstallFile) node).getDestinationFileName();
    }

    /* Get the full path name associated with a file type node. */
    private String getFullPathName(InstallNodeProxy node, InstallLocationProxy loc)
    {
			return loc.getFullPath()+ fileSeparator + 
			       ((InstallFile) node).getDestinationFileName();
    }

		/*-------------------------------------------------------------------------
 		 * Allocate temp file for conflict data
 		 *-------------------------------------------------------------------------
 		 */
	private File createTempFile()
 	{	
		String  name         = System.getProperty("file.separator");
		String  dirPath;
		String  temp         = Long.toString(System.currentTimeMillis(), 16);

		// NetWare volume path
		if ( Util.getOStype() == 1 )
		{
			dirPath = "sys:" + name + "ni" + name + "bin" +
			name + temp + ".cmt";
		}
		else
		{
			dirPath = Driver.getInstance().getNITargetDirectory() + "\\data\\" + temp + ".cmt";
	  	}
		
		return new File(dirPath);
 	}
    
		/**
 	 	* Write line.
  	 *
 	 	* @param  data String
 	 	* @throws IOException if the write fails.
 	 	*/ 

 	private void writeLine(String data) throws IOException
    {
		// Each record is stored with writeUTF, so a single string can be at most 65535 encoded
		// bytes, and readLine must read the values back in the same order.
		conflictFile.writeUTF(data);
		return;   	
    }

 	/**
 	 * Read line.
  	 *
 	 * @return String data.
 	 */
 	private String readLine() throws IOException
 	{
		return conflictFile.readUTF();
 	}

    protected void finalize() throws IOException
    {
		if(conflictFile != null)
		{
			conflictFile.close();
			conflictFile = null;
			conflictFileObj.delete();
		}
	}
	
	Vector getNodeVector()
    {
		return conflictVector;
    }
    
    Vector createInfoVector(int type, int index) throws IOException
    {
      String  temp;
      Vector  info;
	  int     num, end, i;
	  Long    ll;

      info = new Vector(0, 1);
	
      /****************************************
       * retrieve information from the temporary
       * file
       ****************************************/
		
	  ll = (Long) offsetVector.elementAt(index);
	  conflictFile.seek(ll.longValue());

	  temp = readLine();
		try {
			num = Integer.parseInt(temp); // number of nodes
			} catch ( NumberFormatException e ) {
				throw(new IOException("Wrong format in Number of Nodes"));
			}
    
	  info.addElement(temp);

      end = 6;
      // Product and module records read five head records after the count: type, reason, name,
      // version and location, giving info indexes 0 to 5 before the existing items start at 6.
      if(type == PRODUCT) end = DB_PRODUCT_HEADING_RECORDS - 1;
      else if(type == MODULE) end = DB_MODULE_HEADING_RECORDS - 1;
			
      // For files nothing narrows the count, so six records after the count are read: type,
      // reason, then name, version, location and one further record. The file record layout
      // actually written has only three to-install records, so the offsets read here and in the
      // getters below depend on this count staying in step with registerConflictReason.
      for(i = 0; i < end; i++)
      {
			info.addElement(readLine());
			}

      end = DB_FILE_INFO_RECORDS;
      if(type == PRODUCT) end = DB_PRODUCT_INFO_RECORDS;
      else if(type == MODULE) end = DB_MODULE_INFO_RECORDS;
			
      // Each existing item is read as a fixed group of records: three per product or module, four
      // per file. Changing how many records registerConflictReason writes per item breaks every
      // later read in this record.
      for(i = 0; i < (num * end); i++)
      {         
        info.addElement(readLine());
      }
				
	  temp = readLine(); // read number of products

		try {
			num = Integer.parseInt(temp);
			} catch ( NumberFormatException e ) {
				throw(new IOException("Wrong format in Number of Products"));
			}
	  info.addElement(temp);

      // Each reference product is a name and a version, so the reader consumes twice the product
      // count.
      for(i = 0; i < (num * DB_REFERENCE_PRODUCT_RECORDS); i++)
      {
			info.addElement(readLine()); // read the list of products
			}
		
	  return info;
    }
   
	
    private String getToBeInstalledProducts(int type, InstallNodeProxy source, InstallLocationProxy srcLoc)
    {
			Hashtable  ht;
			String     ret, name;
			Vector     v;
			int        i,size;

			ret = "";
			ht = new Hashtable();

			getProduct(ht, source, srcLoc, false);
						
			if(type == PRODUCT)
			{
				name = source.getDescriptiveName();
		
				while(ht.containsKey(name)) ht.remove(name);
			
			}
			
			v = sortProducts(ht);
			
			size = v.size();
	
			for(i = 0; i < size; i++)
			{
				name = (String) v.elementAt(i);
				String version = (String) ht.get(name);
				ret += name + " " + version;
				if((i + 1) != size) ret += "\n";
			}
			
			return ret;
    }
    
    private String getExistingProducts(int type, Vector info)
    {
			String ret;
			int num, j, base, size;
			ret = "";
							
      if(info == null) return ret;

			String temp = (String) info.elementAt(0);

				try {
					num = Integer.parseInt(temp);
				} 
				catch ( NumberFormatException e ) {
					return ret;
				}	
			
			if(num == 0) return ret;
			
			// An existing item's product count sits right after the head and all the item groups.
			// For a module with two existing items that is index 6 + 2*3 = 12, and the products
			// start at 13.
			if(type == PRODUCT) base = DB_PRODUCT_HEADING_RECORDS;
			else if(type == MODULE) base = DB_MODULE_HEADING_RECORDS;
			else base = DB_FILE_HEADING_RECORDS;
			
			if(type == PRODUCT) base += num * DB_PRODUCT_INFO_RECORDS;
			else if(type == MODULE) base += num * DB_MODULE_INFO_RECORDS;
			else base += num * DB_FILE_INFO_RECORDS;
			
			String nPStr = (String) info.elementAt(base);

			try {
				size = Integer.parseInt(nPStr);
				} catch (NumberFormatException nfe) {
					return ret;
				}	
			
			// base is moved past the product count before the name and version pairs are read.
			for(j = 0, base++; j < size; j++)
			{
				String s = (String) info.elementAt(base + (j * DB_REFERENCE_PRODUCT_RECORDS));
				String s1 = (String) info.elementAt(base + (j * DB_REFERENCE_PRODUCT_RECORDS) + 1);
				ret = ret + s + " " +
					   s1;
			if(j + 1 != size) ret += ", ";
		}
		
		return ret;
    }

    private String getConflictReason(int type, Vector info)
    {
			String reason = "??????", key, str;
			int index = 1, reasonInt;
			
			if(info == null) return reason;
			
			str = (String ) info.elementAt(index);
			try {
				reasonInt = Integer.parseInt(str);
			} catch (NumberFormatException nfe) {
				return reason;
				}
			// A custom conflict stores its message in the reason slot at index 2, and the message
			// is shown before the existing items.
			if(reasonInt == CUSTOM ) {
	    		key = mf.getMessage("Conflict.CustomReason");
			key+= '\n';
				key+= ( String ) info.elementAt(2);
				key+= "\n";
				key+= mf.getMessage("Conflict.FollowingItems");
				key+= '\n';
	    		key+= getExistingVersion(type, info);
			return key;
			}
				
			if(type == FILE)
			{
				if(reasonInt == FURTHER) reason = mf.getMessage("Conflict.FileLaterVersion");
				else reason = mf.getMessage("Conflict.FileLaterDate");
			}
			else if(type == PRODUCT)
			{
				Object [] args = new Object[1];
				args[0] = getConflictItemName(type, info) + " " + getExistingVersion(type,info);				
				if(reasonInt == FURTHER) reason = mf.getMessage("Conflict.ProductLaterVersion",
				args);
				else reason = mf.getMessage("Conflict.ProductAlreadyExists",
				args);
			}
			else
			{
				Object [] args = new Object[1];
				args[0] = getConflictItemName(type, info) + " " + getExistingVersion(type,info);
				if(reasonInt == FURTHER) reason = mf.getMessage("Conflict.ModuleLaterVersion",
				args);
				else reason = mf.getMessage("Conflict.ModuleAlreadyExists",
				args);
		}
	
	return reason;
    }
	
    private String getConflictName(int type, Vector info)
    {
			String name = "??????";
	
      if(info != null)
      {
        name = getConflictItemName(type, info);
	    	
        if(type != FILE) name +=" " + getToInstallVersion(type, info);
      }
			return name;
		}
  
    private String getConflictItemName(int type, Vector info)
    {
			String name = "??????";
	    
      // Index 3 is the name of the item being installed and index 4 is its version, just after the
      // count, type and reason.
      if(info != null) name = (String) info.elementAt(DB_COMMON_HEAD_RECORDS);
	
			return name;
		}                               
	    	
    private String getToInstallVersion(int type, Vector info)
    {
			String version = "????";
	
      if(info != null) version = (String) info.elementAt(DB_COMMON_HEAD_RECORDS+1);
	
			return version;
		}

    private String getExistingVersion(int type, Vector info)
    {
			String  ret, temp;
			int     num, base;

			ret = "";

      if(info == null) return ret;
	
      // For files, index 8 is the second record of the first existing item once the file header
      // offset of seven is applied.
      if(type == FILE) return (String) info.elementAt(8);
	
			temp = (String) info.elementAt(0);
	
			try {
				num = Integer.parseInt(temp); // chop off the number
				} catch ( NumberFormatException e ) { return ret; }
	
			if(num == 0) return ret;
	
      if(type == PRODUCT) base = DB_PRODUCT_HEADING_RECORDS;
      else base = DB_MODULE_HEADING_RECORDS;

			// With one existing item the name is left out when it matches the item being
			// installed, so only the version is shown.
			if(num == 1)
			{
				String nodeName = (String) info.elementAt(3);

				String existingObject = (String) info.elementAt(base);
				String toInstallVersion = (String) info.elementAt(base + 1);
			
				if( existingObject.equals(nodeName) )
				{
          ret += toInstallVersion;
        }
				else
				{
          ret += existingObject + " " + toInstallVersion + "\n";
	      }
				return ret;
      }
			
      int step;
      if(type == PRODUCT) step = DB_PRODUCT_INFO_RECORDS;
      else step = DB_MODULE_INFO_RECORDS;
			
	 	  for(int i = 0; i < num; i++)
	  {
        int j = base + (i * step);
	    	
        String key = (String) info.elementAt(j);
	    	String version = (String) info.elementAt(j+1);
	    	ret = ret + key + " " +
	    	      version;
	    			    
				if(i + 1 != num) ret += "\n";
        }
			
			return ret;
		}
	    	
	private String getToInstallDate(int type, Vector info)
	{
		String s = "";

        if(type != FILE) return s;
        if(info != null)  s = (String) info.elementAt(5);

        return s;
	}
	private String getToInstallSize(int type, Vector info)
	{
		String s = "";

        if(type != FILE) return s;

        if(info != null)  s = (String) info.elementAt(6);

		return s;
	}

	
	private String getExistingDate(int type, Vector info)
	{
		String s = "";

        if(type != FILE) return s;

        if(info != null) s = (String) info.elementAt(9);

		return s;
  	}

	
	private String getExistingSize(int type, Vector info)
	{
      String s = "";

      if(type != FILE) return s;

      if(info != null) s = (String) info.elementAt(10);

      return s;
      }
	
	/* 
 	This Method will place Products in a vector
 	in alphabetical from A to Z.
  */
	private Vector sortProducts(Hashtable ht)
	{
			Vector Solution2Prob;
			String pName;
			Enumeration pro;
			boolean isCopied;

			Solution2Prob = new Vector(0,1);

			if( ht.size()<= 0) return Solution2Prob;

			pro = ht.keys();

			while(pro.hasMoreElements())
			{
				try{
					pName = (String)pro.nextElement();
					int elementCount = Solution2Prob.size();
					isCopied = false;
					// This is an insertion sort: each name goes before the first name that sorts
					// after it, so the result runs from A to Z by String.compareTo.
					for(int i= 0; i< elementCount && !isCopied ; i++)
					{
						String s = (String)Solution2Prob.elementAt(i);
						if ( pName.compareTo(s)< 0)
						{
							isCopied =  true;
							Solution2Prob.insertElementAt( pName, i);						
						}
					}

					if( !isCopied ) Solution2Prob.addElement(pName);			
				}catch(NoSuchElementException NSE){ }	
			}
			return Solution2Prob;
	}

	private boolean setConflictInformation(int type, int index, InstallNodeProxy node, ConflictUI ui)
	{
			Vector info;
			info = null;

			try{ info = createInfoVector(type, index); }
	    catch ( java.io.IOException ioe ) { return false; }
			
			// The dialog fields are filled in before init builds the labels from them.
			ui.setNameAndReason(getConflictName(type, info), getConflictReason(type, info));
			String eProductsReason = getExistingProducts(type, info);

			if(	eProductsReason.length() == 0) 
			{
				eProductsReason = getConflictItemName(type, info) + " " + getExistingVersion(type, info);
			}

			InstallLocationProxy destLoc = (InstallLocationProxy) conflictLocVector.elementAt(index);
			String tbeProductsReason = getToBeInstalledProducts(type, node, destLoc);

			 

			
			
			if(tbeProductsReason.length() == 0) {
				tbeProductsReason = getConflictName(type, info) ;
			}

			String sEProducts;

			Object[] args = new Object[1];
			args[0] = eProductsReason;

			if(type == PRODUCT) sEProducts = mf.getMessage("Conflict.ProductExistingProduct", args );
			else  if(type == MODULE) sEProducts = mf.getMessage("Conflict.ModuleExistingProduct", args );
			else sEProducts = mf.getMessage("Conflict.FileExistingProduct", args);

			ui.setProduct(sEProducts, tbeProductsReason);

			appendChildInfo(node, destLoc, ui);			
			
			ui.setVersion( getExistingVersion(type, info), getToInstallVersion(type, info) );

			if(type == FILE) {
				ui.setDate(getExistingDate(type, info), getToInstallDate(type, info));
				ui.setSize(getExistingSize(type, info), getToInstallSize(type, info));
			}
			// The previous choice, or NOWRITE for a new dialog, is shown as the preselected radio
			// button.
			ui.setOverwriteOption(overwriteOption);
			
			return true;
	}


	private void appendChildInfo(InstallNodeProxy node, InstallLocationProxy destLoc, ConflictUI ui)
	{
		int numChildren = (int)node.getChildCnt();
		if( numChildren == 0 ) return;

		/*
		 * Display possible components installed by previous install routines.
		 */
		int j,k=0;
		
		for(  j = 0; j < numChildren; j ++ )
		{
			InstallNodeProxy child = node.getChild(j);
			k=0;
			if( (k = findConflictIndex(child)) > -1)
			{ 
				Vector info;
				int type = PRODUCT;
					  
					// Child types are mapped to the record kind: modules and file groups to
					// MODULE, files to FILE and anything else to PRODUCT.
					if( ( child instanceof InstallModule) || ( child instanceof FileGroup) ) type = MODULE;
					else if ( child instanceof InstallFile) type = FILE;
					try {
						info = createInfoVector(type, k);
					String eProdText = getExistingProducts(type, info);
						Object[] args = new Object[2];
						args[0] = child.getDescriptiveName();
						args[1] = eProdText;
				
						String s;

						if(type == PRODUCT) s = mf.getMessage("Conflict.ProductExistingChild", args );
						else  if(type == MODULE) s = mf.getMessage("Conflict.ModuleExistingChild", args );
						else s = mf.getMessage("Conflict.FileExistingChild", args);
		    		
						ui.appendProduct(s);
					}
					catch(IOException ie)
					{
	 		
					}
			}
	
		}

		// All descendants are walked, so each conflicting node under this one adds a line to the
		// existing product text.
		for( int jj=0; jj < numChildren; jj++ ) {
			appendChildInfo(node.getChild(jj),destLoc, ui);
			}

	}

	private int findConflictIndex(InstallNodeProxy node)
	{
		int k=0;
		
		for(int i = 0, size = conflictVector.size(); i < size; i++ ) {
			// indexOf searches the whole vector, so the loop returns on its first pass, or after
			// size passes if the node is missing.
			k = conflictVector.indexOf(node);
			if( k >= 0) return k;
		} 

		return -1;
	}

	int getNumOfConflictingNodes(Vector info) {
		String s = (String)info.elementAt(0);
		int j=0;
		try {
			j= Integer.parseInt(s);
		} catch (NumberFormatException nfe) {
			return 0;
		}
		return j;

	}

};


/* ======================================================
 	The Structure of a record in the temp memory file is as following
	-------------------------- * common head
	a. number of existing items in conflict
	b. conflict type  =  1 version, 2 overwrite, 4 custom
	c. conflict reason string
	-------------------------- * information about the object to be installed
	d. its name
	e. version
	f. location
	-------------------------- * information about the existing objects in conflict
	g. name / version / location for each of them
	-------------------------- information about the existing products *
 	h. number of products
	i. product name / version for each of them
	--------------------------
*/
