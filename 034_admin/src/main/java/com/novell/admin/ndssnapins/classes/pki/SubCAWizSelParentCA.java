/*
 * A wizard page where the user names the parent certificate authority, either by typing a name or
 * by browsing for a server or CA object. When the user moves on, nextPage resolves that name in
 * the namespace and asks PKIWrap about the CA's host. It then copies the signing CA DN, key type,
 * key size, signing algorithm and path length into the shared CertDataModel. The oe field links
 * the browse action, the key listener and nextPage: it holds a browsed entry until the user edits
 * the field text.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.BrowseButton;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SubCAWizSelParentCA extends NWizardPage implements ActionListener, KeyListener
{
	/**
	 * Suffix added to a typed name that lacks it.
	 */
	private static final String SECURITY = ".Security";
	private NSObject nsObj;
	private Shell shell = null;
	private NDSNamespace nameSpace = null;
	private String tree = null;
   private CertDataModel dataModel;
   /**
    * Holds the entries picked with the browse button. While this is non-null, nextPage uses the
    * field text unchanged; any key release in the field clears it.
    */
   private ObjectEntry[] oe;
   /**
    * Makes paint move focus to the name field on the first paint only.
    */
   private boolean paintedOnce;
   private JButton browseButton;
   private JRadioButton standardButton;
   private JRadioButton customButton;
   private NTextField parentCAField;
   private JPanel controlPanel;
   
   /**
    * The fields must be set before layoutControls runs. wizardWidth sets the wrap width of the
    * description label.
    */
   public SubCAWizSelParentCA(NWizard parent, NDSNamespace ns, NSObject nsObject, String tree, CertDataModel dataModel, int wizardWidth)	   
   {
      super(parent);
      this.dataModel = dataModel;
      this.shell = dataModel.getShell();
      this.nsObj = nsObject;
      this.nameSpace = ns;
      this.tree = tree;
      this.oe = null;
      paintedOnce = false;

      this.setLayout(new BorderLayout(0,10));
		
      layoutControls(wizardWidth);
   }
   
   /* ActionListener interface*/
   public void actionPerformed(ActionEvent e)
   {
      // The radio buttons also report to this listener, but only the browse button is handled
      // here; nextPage reads the radio state itself.
      if (e.getSource() == browseButton)
      {
         ObjectEntry startEntry = nsObj.getObjectEntry();
         // For a non-container object, such as a server, browsing starts at its parent container.
         if(!(nsObj.getObjectEntry()).getObjectType().isContainer())
         {
            // start selecting from container of current server
            startEntry = startEntry.getParent();
         }

         // The selector offers only the two object types that nextPage can accept.
         String[] allows = new String[2];
         allows[0] = "NCP Server";
         allows[1] = "NDSPKI:Certificate Authority";
         ObjectEntrySelector oeSelector = new ObjectEntrySelector(shell.getShellFrame(),
                                 startEntry, "", allows);
         oeSelector.show();
         oe = oeSelector.getSelectedObjectEntries();
         // Only the first selection is used. A null result leaves the field text as it was and oe
         // null, so nextPage qualifies the text as if it were typed.
         if (oe != null)
            parentCAField.setText(oe[0].getFullName());
		}
   }

   /**
    * Widens panelD to the label width plus a 20-pixel margin and adds the label height, changing
    * and returning panelD; for example, 100x50 with a 120x20 label gives 140x70.
    */
   private Dimension getPreferredDimension(Dimension panelD, Dimension labelD)
   {
      panelD.width = Math.max(panelD.width, (labelD.width + 20));
      panelD.height += labelD.height;
      return(panelD);
   }
    /**
     * Builds a new Dimension each time from the control panel's preferred size.
     */
    public Dimension getPreferredSize()
    {
      return(new Dimension(controlPanel.getPreferredSize().width, controlPanel.getPreferredSize().height));
    }
	
	public void help()
	{
		NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(), pki.getString("HELP_ERROR_TITLE"), pki.getString("HELP_ERROR_MSG"), 
			1, null, null);
		msg.show();
	}

   public void keyPressed(KeyEvent k)
	{ 
   } 

	public void keyReleased(KeyEvent k)
	{
	   // Any key release, even an arrow key, drops the browsed selection so that nextPage
	   // qualifies the edited text again.
	   if (k.getSource() == parentCAField)
		{
		   oe = null;
		}
	}

	public void keyTyped(KeyEvent k)
	{
   } 

   private void layoutControls(int wizardWidth)
   {
	   browseButton = new BrowseButton();
      browseButton.addActionListener(this);

      parentCAField = new NTextField(20);
      parentCAField.addKeyListener(this);

      JPanel parentCAFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      JLabel parentCALabel = new JLabel();
      Loc.setText(parentCALabel, parentCAField, pki.getString("PARENT_CA_LABEL"));
      parentCAFieldPanel.add(parentCALabel);
      parentCAFieldPanel.add(parentCAField);
      parentCAFieldPanel.add(browseButton);

      ButtonGroup bg = new ButtonGroup();
      standardButton = new JRadioButton();
      Loc.setText(standardButton, pki.getString("STANDARD_BTN"));
      standardButton.addActionListener(this);
      // Standard is the default; the ButtonGroup keeps exactly one of the two buttons selected.
      standardButton.setSelected(true);

      bg.add(standardButton);
      customButton = new JRadioButton();
      Loc.setText(customButton, pki.getString("CUSTOM_BTN"));
      customButton.addActionListener(this);
      bg.add(customButton);
      JPanel jp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), 
			pki.getString("CREATE_TYPE")));
      jp.add(standardButton);
      jp.add(customButton);

		NWrapLabel desc = new NWrapLabel(pki.getString("PARENT_CA_DESC"));
		desc.setWidthInPixels(wizardWidth);
	   controlPanel = new JPanel(new NVerticalFlowLayout(false, 0));
      controlPanel.add(desc, "Left");
      controlPanel.add(parentCAFieldPanel, "Left");
      controlPanel.add(jp, "Left");
      // Placed WEST, so the panel keeps its preferred width instead of stretching.
      this.add(controlPanel, BorderLayout.WEST);	

   }

    /**
     * Every failure, whether a lookup exception, an unsupported object type, a bad server info
     * result or a failed ping, falls through to the error box and returns -1. Success returns 4
     * for Standard or the base class's next page for Custom.
     */
    public int nextPage()
    {
   	 	// Make sure if the user entered a parent CA name, it is valid.
	       boolean error = false;
   	    String parentCA = new String(parentCAField.getText());

	       if(oe == null)
	       {
	           // Example: with tree "T" and typed "CA1", this gives "T/CA1", and the next check
	           // makes it "T/CA1.Security"; a typed "T/CA1.Security" is left unchanged.
	           if (parentCA.indexOf('/') == -1)
   	            parentCA = new StringBuffer(String.valueOf(tree)).append('/').append(parentCAField.getText()).toString();

   	        if (parentCA.indexOf(SECURITY) == -1)
   	            parentCA = parentCA + SECURITY;
	       }

		    try
   	    {
   	        // If the name does not resolve, an SPIException is thrown and control jumps to the
   	        // catch block.
   	        ObjectEntry parentCANS = nameSpace.getObjectEntry(parentCA);
   	        NDSNamespace nds = (NDSNamespace)parentCANS.getObjectType().getNamespace();
   	        String[] host = new String[1];
   	        int i = -1;
   	        String objName = parentCANS.getObjectType().getName();

   		    // For a server, a non-zero GetServerInfo result is an error. Otherwise the signing CA
   		    // is the tree CA DN when CAOperational returns 1, and the literal "SubordinateCADN" in
   		    // any other case.
   		    if (objName.equals("NCP Server"))
   	        {
   	            host[0] = nds.getFullyTypedName(parentCANS);
   	            // The wait cursor covers the call and the old cursor is put back after it.
   	            Cursor oldCursor = super.wizard.getCursor();
   	            super.wizard.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

   	            i = PKIWrap.GetServerInfo(host[0], 1);
   	            super.wizard.setCursor(oldCursor);
               if(i != 0)
               {
                  error = true; 
               }
					else
					{
						int cao = PKIWrap.CAOperational();
						if (cao == 1)
						{
							parentCA = dataModel.getTreeCADN();
						}
						else
						{
							parentCA = "SubordinateCADN";
                  }
					}
   	        }
   		    else if (objName.equals("NDSPKI:Certificate Authority"))
   	        {
   	            // look up the server hosting this CA
   	            String dn = nds.getFullyTypedName(parentCANS);
   	            // Writes the hosting server's DN into host[0], which the ping below uses.
   	            PKIWrap.GetHostServerDN(dn, host);
   	        }
               else
                  error = true;

   				// The ping runs on every branch, including ones that already set error; error is
   				// checked only after it.
   				dataModel.setShell(shell);

               Cursor oldCursor = super.wizard.getCursor();
               super.wizard.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

   				i = PKIUtil.setCADataFromPing(1, dataModel, host[0], 5);
               super.wizard.setCursor(oldCursor);

   				// Going on needs both no earlier error and a ping result of 0.
   				if (!error && i == 0)
   				{
   					dataModel.setSigningCADN(parentCA);

   					// The key type comes from KeyGenAlgs, and the same value selects the maximum
   					// signing key size stored below.
   					int algO = PKIWrap.KeyGenAlgs();
   					dataModel.setKeyType(algO);
   					Integer keySize = new Integer(0);
   					PKIWrap.GetMaxSigningKeySize(algO, keySize);
   					dataModel.setKeySize(keySize);

   					algO = PKIWrap.SignAlgs();
                  // Treats the result as a bit mask and picks the highest bit set: 6 gives 4, 3
                  // gives 2, and 0 gives 1.
                  if ((algO & 4) == 4)
                     dataModel.setSignAlgorithm(4);
                  else if ((algO & 2) == 2)
                     dataModel.setSignAlgorithm(2);
                  else
                     dataModel.setSignAlgorithm(1);

                  // Lowers the allowed chain depth by one, so 3 becomes 2, while -1 is kept as it
                  // is.
                  int pathLength = PKIWrap.AllowedSubCAChainDepth();
                  if (pathLength != -1)
                     pathLength -= 1;
   					dataModel.setPathLength(pathLength); 

   					// Standard creation goes straight to page 4; Custom goes to the next page in
   					// order.
   					if (standardButton.isSelected())
   					   return(4);
   					else
                  return(super.nextPage());		
   				}		
   	    }
   		catch (SPIException e)
   		{
   			// Only logs the failure; the error box below still appears.
   			System.out.println("Unable to get NSObject");
           
   		}

       // We will not be here unless there was an error.
   		NMsgBox msg = new NMsgBox(super.wizard.getWizardParent(),
   		  pki.getString("PARENT_CA_ERROR"), pki.getString("PARENT_CA_ERROR_MSG1"), 
          3, null, null);
   		msg.show();
               
   		// The error box has already been shown to the user by this point.
   		return(-1);
    }

    public int onActivate(int direction)
    {
      return(super.onActivate(direction));
    }

    public void paint(Graphics g)
    {
      // Focus is requested at the first paint, when the field is on screen, and not again later.
      if (!paintedOnce)
      {
         parentCAField.requestFocus();
         paintedOnce = true;
      }
      super.paint(g);
    }
}
