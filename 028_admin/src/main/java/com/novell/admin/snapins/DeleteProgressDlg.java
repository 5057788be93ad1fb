package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public final class DeleteProgressDlg extends NDialog implements ActionListener{
	private static final String NCP_SERVER = "NCP Server";
    private JFrame parentFrame;
    private JProgressBar progressBar;
    private JLabel progressLabel, countLabel;
    private JButton cancelButton;
    private UpdateThread thread;
    private Shell shell;
    private ObjectEntryCollection oeCollection;
    private ObjectEntryEnumeration oeEnum;
    private ObjectEntry objEntry = null;
    private ObjectEntry savedParentOE = null;
    private ObjectFlags of = null;
    private SPIException exp;
    private String expMessage;
    private volatile boolean cancelDelete = false;
    private boolean containerFlag = false;
    private boolean serverAlias = false;
    /**
     * Number of the next object to be reported; it starts at 1 so the first successful delete
     * shows "1 of n".
     */
    private int status = 1;
    private int totalObjects = 0;
    private long objFlags = 0;
    private final String updateString = snapins.getString("DEL_PROGRESS_UPDATING");
    private final String countString = snapins.getString("DEL_PROGRESS_UPDATE_COUNT");
    
	/**********************************************************************
	* Determines if there were containers found in the enumeration of 
	* objects to delete
	* 
	* @return    boolean
	*/
    public boolean containersInEnum()
    {
    	return containerFlag;
    }
    
    
	/**********************************************************************
	* Determines if there was a ncpserver alias found in the enumeration of 
	* objects to delete
	* 
	* @return    boolean
	*/
    public boolean serverAliasInEnum()
    {
    	return serverAlias;
    }
    
     
	/***********************************************************************
	 * Lays out the GUI Components on screen
	 **********************************************************************/
    private void layoutControls()
    {
    	/* First add the main dialog panel */
    	setLayout( new BorderLayout(0,10));
    	JPanel mainPanel = new JPanel(new BorderLayout(0,10));

    	/* Now add a label that says what the operation is doing */
    	progressLabel = new JLabel("                ");   /* create space for the name string to pop in */
    	mainPanel.add(progressLabel,BorderLayout.NORTH);

    	/* Now add the progress bar */
    	progressBar = new JProgressBar()
    	{
    		public Dimension getPreferredSize()
    		{
    		return new Dimension(300, 25);
    		}
    	};
    	progressBar.setMinimum(0);
      
    	/* Set the max setting on the Bar */
    	progressBar.setMaximum(totalObjects);
    	        
    	/* Then add a Panel to hold the bar and text to display the number of objects
    	 * that are being updated (i.e. 0 of 5)
    	 */

    	JPanel progressPanel = new JPanel(new BorderLayout(0,1));

    	progressPanel.add(progressBar,BorderLayout.NORTH);

    	String message = java.text.MessageFormat.format(countString, 
    			new Integer(0).toString(), new Integer(totalObjects).toString());
    	        
    	countLabel = new JLabel(message);
    	progressPanel.add(countLabel,BorderLayout.SOUTH);
    	mainPanel.add(progressPanel,BorderLayout.SOUTH);

    	/* Now add the cancel button */
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        cancelButton = new JButton(snapins.getString("CANCEL"));
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);

        /* Need to try to ensure the thread gets stopped on exit */
        addWindowListener(new WindowAdapter()
        {
			public void windowClosing(WindowEvent e){cancel();}
        });

        /**********************************************************
         * Now add both panels to the main dialog
         *********************************************************/
        add(mainPanel,BorderLayout.NORTH);
        add(buttonPanel,BorderLayout.SOUTH);
        
        /**********************************************************
         * Set the component names
         *********************************************************/
		progressBar.setName("Bar");
    	cancelButton.setName( "Cancel" );
    }
         
    
	/**********************************************************************
	* Handler for the Cancel button - stops the thread and closes the dialog
	* 
	* @return    void
	*/
    public void actionPerformed(ActionEvent event)
    {
    	if (event.getSource() == cancelButton)
    	{
    		cancel();
    	}
    }
       
     
	/***********************************************************************
	 * Stops the deletion process and disposes of the dialog
	 **********************************************************************/
    final void cancel()
    {
    	// The worker finishes the current namespace delete and then leaves the loop.
    	cancelDelete = true;
    	dispose();
    }
      
	/**********************************************************************
	* Delete all the objects
	* 
	* @return    void
	*/
     
    private void deleteObjects()
    {	
    	Enumeration oes = oeCollection.elements();
       	
    	// cancelDelete is set from the error dialog on the event thread and read here on the
    	// worker, so the loop stops only between objects.
    	while ( ( oes.hasMoreElements() ) && ( cancelDelete == false ) )
    	{
    		objEntry = (ObjectEntry)oes.nextElement();
    		objFlags = objEntry.getObjectFlags();
    		savedParentOE = objEntry.getParent();
    		        		
    		if (objEntry.getObjectType().isContainer())
    		{
    			containerFlag = true;
        		/*********************************************************************
        		 * the object is a container - make sure it isn't a partition		
        		 ********************************************************************/
        		if (ObjectFlags.isPartition(objFlags))
        		{
        			Runnable errDisplay = new Runnable()
        			{
        				public void run()
        				{
        					NMsgBox msg = new NMsgBox(parentFrame, snapins.getString("DEL_OBJECT_TITLE"), 
        							snapins.getString("DEL_SNAPIN_PARTITION"), 
        									3);
        					msg.setVisible(true);                    	                  	
        				}
        			};
        			
        			// invokeAndWait blocks the worker until the user closes the box, so error
        			// boxes appear one at a time.
        			try{SwingUtilities.invokeAndWait(errDisplay);} catch(Exception e){}

        		}
        			

        		/* This is a container so just call the normal delete method */
        		else
        		{
        			deleteTheObject(objEntry);
        		}
        			

    		}
    		
    		/*********************************************************************
    		 * the object is a ncp server object 
    		 ********************************************************************/	
    		else if (objEntry.getObjectType().getName().equals(NCP_SERVER))
    		{
    			if (ObjectFlags.isAlias(objFlags))
    			{
    				/* Alias object */
    				serverAlias = true;
    				deleteTheObject(objEntry);
    			}
    			
    			else
    			{
    				/* Pass along the existing OE so it won't have to be gotten again */
    				DeleteServerDlg dlg = new DeleteServerDlg(parentFrame, shell, objEntry);
    				// The server dialog is shown from the worker thread and the loop waits for it;
    				// status is not advanced here, so the count lags for each non-alias server.
    				dlg.show();
    			}
    				
    		}
    				
    		/*********************************************************************
    		 * Everything else 
    		 ********************************************************************/
    		else
    		{
    			/* Regular object - just delete */
    			deleteTheObject(objEntry);
    		}                
    	}
    }
    

	/**********************************************************************
	* Deletes an object
	* @param oe - objectEntry
	*/
    public void deleteTheObject(ObjectEntry oe)
    {
    		/* what namespace is this node in? */
    		AdminNamespace ns = null;
    		ObjectEntry deleteNode = oe;
    		SnapinVetoException veto = null;
    		
    		/* delete this node from the namespace */
    		try
    		{
    			// Swing components are updated directly from the worker thread here.
    			progressLabel.setText(updateString + deleteNode.getName());
    			ns = (AdminNamespace)deleteNode.getObjectType().getNamespace();
    			ns.delete( deleteNode );
    			// Example: with 5 objects and status 3, the bar is set to 3 of max 5 and the label
    			// reads "3 of 5"; status then becomes 4.
    			progressBar.setValue(status);
    			String message = java.text.MessageFormat.format(countString, 
    					new Integer(status).toString(), new Integer(totalObjects).toString());

    			countLabel.setText(message);
    			status++;
    		}
    		catch (SPIException e)
    		{
			
				exp = e;
				
				/* Error -601 on an alias object is not reported */
				if (e instanceof UniqueSPIException &&
		     			  ((UniqueSPIException)e).getErrorCode() == -601 &&
		     			  ObjectFlags.isAlias(objFlags))
				{
					status++;
					return;
				}
					/* Custom error pattern */
					expMessage = MessageFormat.format(snapins.getString("DEL_SNAPIN_ERROR_PATTERN"), 
					    							deleteNode.getName());
					
               	    Runnable errDisplay = new Runnable()
					{
               	    	public void run()
               	    	{
               	    		NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,exp, 
                                       expMessage,
                                       0);
               	    		msg.setVisible(true);
               	    		// status is advanced on the event thread while the worker waits in
               	    		// invokeAndWait, so this increment is not concurrent with the one
               	    		// above.
               	    		status++;
               	    		// Button code 16 in the error box stops the remaining deletes; the
               	    		// current object is already counted.
               	    		if (msg.getPressedButton() == 16)
               	    		{
               	    			cancelDelete = true;
               	    			return;
               	    		}
               	    	}
               	    
					};
               	    try{SwingUtilities.invokeAndWait(errDisplay);} catch(Exception e1){}
    		}
    		catch (SnapinVetoException sve)
            {
            	veto = sve;
            	String errorMsg = null;
            	
            	
    			if (veto.getLocalizedMessage() == null)
    			{
    				errorMsg = snapins.getString("DEL_NSOBJ_VETOED");
    			}
    			
    			else {errorMsg = veto.getLocalizedMessage();}
    			
    			NMsgBox msg = new NMsgBox(parentFrame, snapins.getString("DEL_OBJECT_TITLE"), 
    					errorMsg, 1);

    			msg.setVisible(true);
    	    				    			
            	return;
            }
    }
              
     
	/**********************************************************************
	* UpdateThread Inner Class
	* 
	* Description:  Class to update the progress bar.  Method is the action 
	* done during the update -- iterating over the list of selected objects
	*/
    private static class UpdateThread extends Thread
    {
    	private final DeleteProgressDlg dialog;
        public void run()
        {
        	dialog.deleteObjects();
        	// The dialog is disposed from the worker once the loop ends, which releases the modal
        	// show() in the constructor.
        	dialog.dispose();
        }
         
		/**********************************************************************
		* UpdateThread Constructor -- sets priority and  calls the daemon 
		* method so this thread would die when we finally exit completely
		* 
		* @return    none
		*/
        public UpdateThread(DeleteProgressDlg dlg)
        {
        	dialog = dlg;
        	// Priority 4 is just below Thread.NORM_PRIORITY (5), so the event thread stays
        	// responsive while objects are deleted.
        	setPriority(4);
        	// As a daemon thread, the worker does not keep the JVM alive if the application exits
        	// mid-delete.
        	setDaemon(true);
        }
    }
     

	/**********************************************************************
	* Dialog Constructor -- called to show the actual dialog
	* 
	* @return    none
	*/
    public DeleteProgressDlg(Shell shell, ObjectEntryCollection oeCollection)
    {
    	/* create a modal dialog */
    	super(shell.getShellFrame(), snapins.getString("DEL_PROGRESS_TITLE"), true);
    	parentFrame = shell.getShellFrame();
    	this.shell = shell;
    	this.oeCollection = oeCollection;
        	
    	// The size is counted by walking a fresh enumeration, because the bar maximum and the "0
    	// of n" label need the total before layout.
    	java.util.Enumeration oes = oeCollection.elements();
    	while (oes.hasMoreElements())
    	{
    		oes.nextElement();
    		totalObjects++;
    	}
    		
    	layoutControls();
    	pack();
    	// The worker must start before show(), because a modal show() blocks the constructor until
    	// dispose().
    	thread = new UpdateThread(this);
    	thread.start();
    	cancelButton.requestFocus();
    	show();
    }
}
