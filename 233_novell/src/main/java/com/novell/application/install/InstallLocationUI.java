package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Class used to get the install location for an install end point.
 */
public class InstallLocationUI extends PropertyPanel implements java.awt.event.ActionListener
{
   // Maximum length of the path edit box
   private static final int MAX_PATH_SIZE = 255;

   private static final String FOLDER_GIF_FILE = "open24.gif";

   // Debug flag
   private static final boolean debug = false;

   private Image image;
   private InstallLocationProxy currentLocation;

   private JLabel title;
   private JLabel label1;
   private JTextField edit1;
   private JButton browserButton;
   private PropertiesMsgFile mf;
   static private boolean displayedBrowser=false;

   /**
    * Location panel constructor
    * @param currentLocation The current destination or source InstallDirectory.
    * @param title1 The first sentence of a two sentence title.
    * @param title2 The second sentence of a two sentence title.
    * @param labelStringHandle The name of the label preceding the path edit box.
    * @param nextClassName The class name of the panel to navigate to after this panel
    */
   public InstallLocationUI(InstallLocationProxy currentLocation, String title1, String title2, String labelStringHandle, String nextClassName)
   {
      super("","",nextClassName);
      setCurrentLocation(currentLocation);
      setHelpFile(ToolKit.getDefaultToolKit().getLocationScreenHelp());
      setTitle(ToolKit.getDefaultToolKit().getLocationScreenTitle());

      // Layout constraints come from the message file.
      mf = Driver.getInstance().getMsgFile();
      // The layout keys "Title", "TextLabel", "TextEdit" and "BrowserButton" used in add() below
      // must match the names in this constraint message.
      setLayout(new XmFormLayout(mf.getMessage("InstallLocation.LayoutConstraints")));

      // Instructions
      JTextArea label0 = new MultiLineLabel(title1 + " " + title2);
      label0.setFont(font);
      // Path Label
      label1 = new JLabel(labelStringHandle);
      label1.setFont(font);
      // Path text box
      edit1 = new JTextField(MAX_PATH_SIZE);
      edit1.addKeyListener(this);
      edit1.setFont(Driver.getInstance().getFont());

      String defaultPath = null;
      try
      {
         // look for an absolute path first
         defaultPath = currentLocation.getFileLocation().getImplPath();
      }
      catch(InstallException e)
      {
         // revert to looking for a relative path
         defaultPath = currentLocation.getPath();
      }
      // With no path from either source the box starts empty, and Next is disabled until text is
      // typed or a path is browsed.
      if (defaultPath == null)
         defaultPath = "";  // put no default text in box
      edit1.setText(defaultPath);
      // ppm is checked for null here because it may not be set yet while the panel is being built.
      if (defaultPath.trim().equals("") && ppm != null)
      {
         ppm.setNextEnabled(false);
      }
      // Browser Button
      image = new ZipImage().getImage(FOLDER_GIF_FILE);
      browserButton = new JButton(new ImageIcon(image));
      browserButton.addActionListener(this);
      // Add the title, the edit box and browse button
      add("Title",label0);
      add("TextLabel",label1);
      add("TextEdit",edit1);
      add("BrowserButton",browserButton);
   }

   /** Process the clicked button or return key
    * if the button is clicked call the InstallLocation.browse() method and process the result.
    *
    */
   public void actionPerformed(ActionEvent e)
   {
      if( (e.getSource()==browserButton) )
      {
         // The static flag stops a second browse dialog from opening while one is already open,
         // across all instances of this panel.
         if(!displayedBrowser)
         {
            displayedBrowser=true;
            clickedBrowseButton();
            // If browsing throws, the flag stays set and browsing is blocked until the flag is
            // reset.
            displayedBrowser=false;
         }
      }
   }
   /**
    * Clicked the browse button.  Called the InstallLocation.browse() method
    * This method allows the user to setup the edit1 text with a previous value.
    */
   private void clickedBrowseButton()
   {
      // A null result means the browse produced no path, so the box and the Next button keep their
      // current state.
      String path=getCurrentLocation().browse(this);
      // See if the result returned from the browser is not null.
      if(path!=null)
      {
         edit1.setText(path);
         // Unlike the constructor, this does not check ppm for null.
         ppm.setNextEnabled(true);
      }
   }
   /**
    * Assign the current InstallLocation object.
    * @param installLocation The InstallLocation object to assign to this panel.
    */
   public void setCurrentLocation(final InstallLocationProxy installLocation)
   {
      this.currentLocation = installLocation;
   }

   /**
    * Get the current InstallLocation object.
    * @return The current InstallLocation object assigned to this panel.
   */
   public InstallLocationProxy getCurrentLocation()
   {
      return currentLocation;
   }

   /**
    * Get the current path as a text edit control.
    * @return The current destination/source location edit control.
    */
   public JTextField getEditBox()
   {
      return edit1;
    }

   /**
    * On next updates the model with the path that is specified in the edit1 text box.
    * @returns true if the name is valid, false if a modal dialog is displayed.
    */
   public boolean onNext()
   {
      String enterServerPathMsg = null;

      String path = edit1.getText();
      if (path == null)
      {
         path = ""; // replace null with empty string
      }
      JFrame mainPanelComponent = Driver.getInstance().getDriverUI();
      // Message boxes need a parent frame, so a new empty frame stands in when the driver has no
      // UI.
      if (mainPanelComponent == null)
      {
         mainPanelComponent = new JFrame();
      }
      path = path.trim();
      // A blank or whitespace-only entry never reaches the node checks or validation.
      if (path.equals(""))
      {
         enterServerPathMsg = null;
         // A blank entry for an absolute file server destination needs a server name
         if (getCurrentLocation().getIsFileServer() == true && getCurrentLocation().absolute() == true && getCurrentLocation().destination() == true)
         {
            enterServerPathMsg = "InstallLocation.ServerRequired";
         }
         else enterServerPathMsg = "InstallLocation.PathRequired";

         new MessageBox(mainPanelComponent,mf.getMessage("InstallLocation.MessageTitle"),mf.getMessage(enterServerPathMsg));
         return false;
      }
      // Absolute file server destinations must be given as a netware://Servers/ path
      if (getCurrentLocation().getIsFileServer() == true && getCurrentLocation().absolute() == true && getCurrentLocation().destination() == true)
      {
         enterServerPathMsg = null;
         if ((path.equalsIgnoreCase("netware://Servers")) || (path.equalsIgnoreCase("netware://Servers/")))
         {
            // The server name is missing
            enterServerPathMsg = "InstallLocation.ServerRequired";
            new MessageBox(mainPanelComponent,mf.getMessage("InstallLocation.MessageTitle"),mf.getMessage(enterServerPathMsg));
            return false;
         }
         if (path.toUpperCase().startsWith("NETWARE://SERVERS/") == true)
         {
            // normalize the case of the prefix
            if (!path.startsWith("netware://Servers/"))
            {
               path = "netware://Servers/" + path.substring(18);
            }
         }
         // If the user entered no path token, add the netware one
         else if (path.indexOf("://") == -1)
         {
            path = "netware://Servers/" + path;
         }
      }

      // Every node that targets this location must accept the new path before it is stored; one
      // refusal stops the move to the next panel and leaves the stored path unchanged.
      Vector nodeList = getCurrentLocation().getNodesPointingAtThisDestinationLocation();
      // contains only InstallNodeProxy objects
      if (nodeList != null)
      {
         int numNodes = nodeList.size();
         if (numNodes != 0)
         {
            InstallNodeProxy node;
            for (int i=0; i < numNodes; i++)
            {
               node = (InstallNodeProxy) nodeList.elementAt(i);

               if (node != null)
               {
                  // check with the nodes that reference this location before
                  // we update this location string to be absolute. This is so that even
                  // if this location is a relative token, when the value takes effect,
                  // the node can determine if it is a different relative token
                  // or if it is a moved absolute path

                  if (!node.validateDestinationLocation(path))
                  {
                     return false;  // bring up the user to change the location before continuing
                  }
               }
            }
         }
      }

      // The path is stored before validation, so a path that then fails validation is still kept
      // and shown again when the user returns to this panel.
      getCurrentLocation().setPath(path); // set the path on the destination location -- we use the same location to store the previous typed path when going back to this panel

      // The path is passed as the single argument of the PathError message in both failure
      // branches below.
      Object[] messageArguments = new Object[1];
      messageArguments[0] = path;

      try
      {
         // Clearing the flag first makes validate() check the new path rather than report an
         // earlier result.
         getCurrentLocation().unSetValidated(); // validation 'dirty' status.
         boolean success = getCurrentLocation().validate(false);
         // Cleared again afterwards, so this check does not count as final validation for later
         // steps.
         getCurrentLocation().unSetValidated(); // reset the validated status again after this check
         if (!success)
         {
            new MessageBox(mainPanelComponent,mf.getMessage("InstallLocation.MessageTitle"),mf.getMessage("InstallLocation.PathError",messageArguments));
            return false;
         }
      }
      catch (InstallException ie)
      {
         new MessageBox(mainPanelComponent,mf.getMessage("InstallLocation.MessageTitle"),mf.getMessage("InstallLocation.PathError",messageArguments));
         return false;
      }
      return true;// True because file was OK
   }

   /**
    * Enables the next button only when the path box is not blank.
    */
    public void keyReleased(KeyEvent e)
    {
        super.keyReleased(e);
        // Only key events from a text field change the Next button, and blank or whitespace-only
        // text disables it.
        if (e.getSource() instanceof JTextField)
       {
            String path = edit1.getText();
            if (!path.trim().equals(""))
            {
                ppm.setNextEnabled(true);
                return;
            }
            ppm.setNextEnabled(false);
        }
    }

}
