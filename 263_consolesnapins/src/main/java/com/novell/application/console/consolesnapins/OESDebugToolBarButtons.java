package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.MemoryImageSource;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Toolbar button that opens an ObjectEntrySelector starting at the first current selection and
 * prints the chosen entries' names; it is added only when debug tracing is on.
 */
public class OESDebugToolBarButtons 
		 implements ToolBarSnapin, Template {
    private Shell shell;
    private NonFocusButton theToolBarButton;
	private String dlgMode;

    public void setInstanceData(Object data)
    {
  	    // The instance data must be a String; "2" selects the second dialog mode in execute, and
  	    // null makes execute fail.
  	    dlgMode = (String)data;
    }

    /**
     * Returns the simple name of a snapin that can be displayed 
	 * in the user interface.
     * <p>
	 *  @return String the name to be displayed
     */
    public String getSnapinName()
    {
		return "OES Debug ToolBar Button";
    }

    /**
     * Returns a string to describe the snapin to the user interface.
     *
	 *  @return String the string to be inserted into the console.
     */
    public String getSnapinDescription()
    {
		return "OES Debug ToolBar Button";
    }

    /**
     * Queried by the console as it processes the list of snapins.
     * <p>
	 * @param initSnapinInfo	a handle back to the console, gives the snapin a way manipulate the console
	 * @return	true if debug tracing is enabled, false otherwise
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
		// Returning false keeps the snapin from being used, and then shell is never set.
		boolean bOK = D.getTrace();
		if(bOK)
		{
			shell = initSnapinInfo.getShell();
		}
		return bOK;
    }


    /**
     * Called by the console to signal that the snapin should free all of the objects
     * that it is using.
     */
    public void shutdownSnapin()
    {
    }
	//----------------------------------------------------
	////  tool bar snapin methods
	//----------------------------------------------------
	/**
	 *  Returns the GUI of the tool bar button.
	 *  @return java.awt.Component  The GUI of the tool bar button.
	 */
	 public Component getToolBarItem() 
	 {
		// get the toolbar icon
		Icon tbIcon = getToolBarIcon();

		theToolBarButton = new NonFocusButton(tbIcon);
		// 28 by 28 pixels holds the 16 by 15 icon with room for the border.
		theToolBarButton.setPreferredSize( new Dimension(28,28) );
		theToolBarButton.setToolTipText("Start OES");
		theToolBarButton.addActionListener(new PrivateActionListener());
		 
		 return theToolBarButton;
	 }      


	//Icon(s)
	public Icon getToolBarIcon()
	{
		return new ImageIcon(browse_fs_image);
	}


   private class PrivateActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent ae)
		{
			execute(ae);
		}
   }
   
   protected void execute(ActionEvent ae)  
    {
		Shell theMainShell = MainShell.getInstance();
		ObjectEntryCollection selections = null;
		ObjectEntry selection = null;

		selections = theMainShell.getCurrentSelections();
		// With no selection the dialog opens with a null starting entry.
		if(selections.hasSomeElements())
		{
		  selection = selections.getFirstElement();
		}
        ObjectEntrySelector oesDlg = new ObjectEntrySelector(theMainShell.getShellFrame(), selection);
		// configure the selector according to the instance data mode
        oesDlg.setFederationMode(1);
        oesDlg.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		// Any mode other than "2" keeps the default dialog and collection modes and no filter.
		if(dlgMode.equals("2"))
		{
           oesDlg.setDialogMode(2);
           oesDlg.setCollectionMode(2);
           oesDlg.setFilter("", new String[]{"User", "Printer"});
		}
        // setVisible is expected to block until the dialog closes, since the selection is read
        // right after it.
        oesDlg.setVisible(true);       
		ObjectEntry[] selectedObjEntries = oesDlg.getSelectedObjectEntries(); 
		// Null, for a cancelled dialog, prints nothing.
		if (selectedObjEntries != null)
		{
            System.out.println("number of selected entries = "+selectedObjEntries.length);
		    for(int index = 0; index < selectedObjEntries.length; index++)
		    {
               System.out.println("selectedEntries["+index+"]= "+selectedObjEntries[index].getName());
		    }
		}
		return;
    }

   /*
    * Toolbar icon pixels (ARGB)
    */
   static Image browse_fs_image = null;
   /**
    * Row-major pixels, 16 per row for 15 rows, 240 values in all.
    */
   static int[] browse_fs = 
   {
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -16777216, -16777216, -16777216, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -16777216, -1, -16777216, -4144960, -16777216, -16777216, -16777216, -16777216, -16777216,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -16777216, -16777216, -16777216,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -16777216, -4144960, -4144960, -4144960, -16777216, -16777216, -16777216, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -16777216, -16777216, -16777216, -4144960,
   -16777216, -1, -16777216, -4144960, -16777216, -16777216, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -16777216, -4144960, -4144960, -4144960, -16777216, -16777216, -16777216, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -16777216, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -16777216, -4144960, -4144960, -4144960, -16777216, -16777216,
   -16777216, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -16777216, -16777216, -16777216, -4144960, -16777216, -1, -16777216, -4144960, -16777216, -16777216,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -16777216, -4144960, -4144960, -4144960,
   -16777216, -16777216, -16777216, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960, -4144960,
   -4144960, -4144960
	};

   public static int browse_fsWidth = 16;
   public static int browse_fsHeight = 15;

   static
   {
	    // A heavyweight Button exists only to create the image from the pixel array; the image is
	    // built once when the class loads.
	    Button nbtn = new Button();
		browse_fs_image = nbtn.createImage(
						  new MemoryImageSource(
						  browse_fsWidth, 
						  browse_fsHeight, 
						  browse_fs, 
						  0, 
						  browse_fsWidth)
						  );
   }
}
