/*
 * Shows a wizard page where the user types or browses for a directory context, checks it against
 * the context the page was built with, and writes it into the license certificates. The
 * constructor parses the starting context into a root-first list and builds the controls. The
 * browse button, or Enter on it, opens a Browser that uses qualify to filter tree entries. onNext
 * validates the text field and stores it. parseContext and qualify both fill the country and
 * locality fields that onNext reads, so earlier parsing and browsing shape what onNext accepts. In
 * UAL-context mode the field is read-only and validation is skipped.
 */
package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.Browser;
import com.novell.application.install.util.DiskPrompter;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.LoginPrompter;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NLSCertificateFormat;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Qualifier;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
  This panel gets the context from the user
*/
public class MLAContextUI extends PropertyPanel implements ActionListener, Qualifier,KeyListener
{
      private static final boolean debug = true;
      private static final String FOLDER_GIF_IMAGE = "open24.gif";
      /** Properties message file */
      PropertiesMsgFile mf;
      /** Response file access */
      ResponseFile rf;
      /** Text field to enter context */
      JTextField contextTF;
      /**
	 Label describing context request.
      */
      JLabel label;
      /** Help Description Panel */
      DescriptionPanel descriptionBox;
      /** Description label */
      MultiLineLabel descriptionLabel;
      /** Link to file browser dialog */
      JButton browserButton;
      /** File Browser */
      Browser browser;
      ZipImage zipimg;
      Image image;
      /** The original MLA context entered by the user */
      Vector origContextV;

      /**
       * When true, the page only stamps the given context into the UAL certificate: the field is
       * read-only, origContextV is never built and onNext skips validation.
       */
      boolean setUALContext;

      /**
       * Only chooses which description text is shown, and only when setUALContext is false.
       */
      boolean haveUAL;

      /**
       * Holds the certificates that onNext writes the context into; exactly two are expected.
       */
      FCLLicense fclLic;

      /**
       * Bare country name without the C= prefix. parseContext sets it when the last dotted part
       * starts with C=, and qualify sets it for each Country entry; when it is non-null, onNext
       * rejects a one-part context.
       */
      String countryStr;
      /**
       * Context passed to the constructor; it is put back into the field when onNext rejects an
       * empty, country-level or locality-level entry.
       */
      String savedContext;
      /**
       * Bare locality name. parseContext sets it from any L= part before the last dot, and qualify
       * sets it for each Locality entry; onNext rejects a context whose lowest part starts with L=
       * or equals this name.
       */
      String localityStr;
      /**
       * This flag is static, so every instance of the page shares it. actionPerformed sets it
       * around a browse so that another button event does not open a second browser meanwhile.
       */
      static boolean displayedBrowser;

      /** Constructor:  Sets font, labels, buttons etc... */
      public MLAContextUI(String title, String userName, String context, FCLLicense fclLic, 
                          boolean setUALContext, boolean haveUAL)
      {
            super(title, "MLAContextUI.html", userName);
            this.fclLic = fclLic;
            this.setUALContext = setUALContext;
            this.haveUAL = haveUAL;
	
            rf = Driver.getInstance().getResponseFile();
            mf = Driver.getInstance().getMsgFile();
            countryStr = null;
            savedContext = context;
            localityStr = null;  // No locality yet

            // Parsing here can also fill countryStr and localityStr from the starting context,
            // which is why both are reset to null just above.
            if (!this.setUALContext)
            {
                  origContextV = parseContext(savedContext);
                  System.out.println("origContextV size = "+origContextV.size());
                  for (int i = 0; i < origContextV.size(); i++)
                  {
                        System.out.println(origContextV.elementAt(i));
                  }
            }
	
            // Create controls and set their fonts and values
	
            label = new JLabel(mf.getMessage("MLAContextUI.Label"));
            label.setFont(font);
	      
            // 255 is the column count that sizes the field's preferred width, not a limit on how
            // many characters may be typed.
            contextTF = new JTextField(255);
            contextTF.setFont(font);
            contextTF.setText(context);
            if (setUALContext)
                  contextTF.setEditable(false);
	      
            // Installation Path Browser Button using an Image
            zipimg = new ZipImage();
            image = zipimg.getImage(FOLDER_GIF_IMAGE);
            browserButton = new JButton( new ImageIcon(image));
            browserButton.addActionListener(this);

            // Lets Enter on the focused button open the browser as well, through keyPressed.
            browserButton.addKeyListener(this);
	      
            descriptionLabel = new MultiLineLabel();
            descriptionLabel.setFont(font);
            // UAL-connection mode takes precedence over haveUAL; the general description is shown
            // only when neither flag is set.
            if (setUALContext)
            {
                  descriptionLabel.setText( mf.getMessage( "MLAContextUI.UALConnDescription" ) );
            }
            else if (haveUAL)
            {
                  descriptionLabel.setText( mf.getMessage( "MLAContextUI.UALServerDescription" ) );
            }
            else 
            {
                  descriptionLabel.setText( mf.getMessage( "MLAContextUI.Description" ) );
            }

            descriptionBox  = new DescriptionPanel(mf.getMessage("Column.Description", "Description"));

            // Set layout of form
            XmFormLayout xmLayout = new XmFormLayout(mf.getMessage("MLAContextUI.LayoutConstraints"));
            // The constraint string comes from the message file, so its component names must match
            // the names passed to add below.
            setLayout(xmLayout);
            
            // Insets the description text by one unit from each side of the description box.
            XmFormLayout descLayout = new XmFormLayout("DescText.top=form.top+1,DescText.left=form.left+1,DescText.right=form.right-1,DescText.bottom=form.bottom-1");
            descriptionBox.setLayout( descLayout );
            
            // Attach controls to layout
            add("Label", label);
            add("TextEdit", contextTF);
            add("BrowserButton", browserButton);
            add("DescriptionBox", descriptionBox);
            descriptionBox.add("DescText", descriptionLabel);
      }

      /** Validate the entered context and store it in the certificates */
      public boolean onNext()
      {
            Vector v = new Vector();
	    
            System.out.println("MLA context is set to "+contextTF.getText());
            // Validation runs only outside UAL mode; in UAL mode the read-only text is stored
            // unchanged.
            if (!setUALContext)
            {
                  String context = contextTF.getText();
                  if (context == null || context.equals(""))
                  {
                        new MessageBox(null, mf.getMessage("MLAContextUI.InvalidContextTitle"),
                              mf.getMessage("MLAContextUI.NoContext"));
                        contextTF.setText(savedContext);
                        return false;
                  }
                  // Parsing the typed text can also set countryStr and localityStr, so the checks
                  // below see values from this text as well as from the constructor or from
                  // browsing.
                  Vector newContextV = parseContext(contextTF.getText()); 
                  // Parse the context and validate that it is in the tree
                  System.out.println("");
                  System.out.println("new v size = "+newContextV.size());
                  // A one-part context while a country is known is rejected. For example, typing
                  // C=US makes parseContext set countryStr to US and return a one-part list.
                  if (newContextV.size() == 1)
                  {
                        System.out.println("size is 1 and name is "+newContextV.elementAt(0));
                        if (countryStr != null)
                        {
                              System.out.println("country is "+countryStr+" and element is "+newContextV.elementAt(0));
                              new MessageBox(null, mf.getMessage("MLAContextUI.InvalidContextTitle"), 
                                    mf.getMessage("MLAContextUI.InvalidCountryContext"));
                              contextTF.setText(savedContext);
                              return false;
                        }
                  }
                  // The list is root first, so its last element is the lowest, leftmost typed
                  // part; for OU=Sales.O=Acme it is OU=Sales.
                  String tempStr = (String) newContextV.elementAt(newContextV.size() - 1);
                  System.out.println("tempStr = "+tempStr+" loc = "+localityStr);
                  if (tempStr.startsWith("L=") || (localityStr != null && localityStr.equalsIgnoreCase(tempStr)))
                  {
                        System.out.println("name 0 is "+tempStr+" locality is "+localityStr);
                        new MessageBox(null, mf.getMessage("MLAContextUI.InvalidContextTitle"),
                              mf.getMessage("MLAContextUI.InvalidLocalityContext"));
                        contextTF.setText(savedContext);
                        return false;
                  } 
                  else if (newContextV.size() > origContextV.size())
                  {
                        // Reached when the new list has more parts than the starting one, which
                        // places the new context below the starting one. Unlike the earlier
                        // rejections, the typed text stays in the field.
                        new MessageBox(null, mf.getMessage("MLAContextUI.InvalidContextTitle"),
                              mf.getMessage("MLAContextUI.ContextTooLowInTree"));
                        return false;
                  }
                  else 
                  {
                        String newName;
                        String origName;
                        // Compares part by part from the root, so only the starting context or one
                        // of its ancestors passes. Starting context .OU=Sales.O=Acme gives
                        // [O=Acme, OU=Sales]. Typing Acme gives [Acme], which matches O=Acme once
                        // the type is stripped; typing Other fails.
                        for (int i = 0; i < newContextV.size(); i++)
                        {
                              System.out.println("orig = "+origContextV.elementAt(i));
                              System.out.println("new = "+newContextV.elementAt(i));
                              newName = (String)newContextV.elementAt(i);
                              origName = (String)origContextV.elementAt(i);
                              // A typed part that contains = must match the whole starting part,
                              // type included, ignoring case.
                              if (newName.indexOf("=") != -1)
                              {  // the user entered the type with the name, so
                                 // make sure it matches the rf and isn't garbage
                                 // entered from the user
                                    if (!newName.equalsIgnoreCase(origName))
                                    {
                                          new MessageBox(null, mf.getMessage("MLAContextUI.InvalidContextTitle"),
                                                mf.getMessage("MLAContextUI.InvalidContextText"));
                                          return false;
                                    }
                              }
                              else
                              {  // the type was not entered, so just check the name
                                 // When no type was typed, the starting part's type prefix is
                                 // dropped so that only the names are compared.
                                 int numIndex = origName.indexOf("=");

                                 if (numIndex != -1) // strip the type prefix
                                       origName = origName.substring(numIndex+1, origName.length() );

                                 if (!origName.equalsIgnoreCase(newName))
                                 {
                                       new MessageBox(null, mf.getMessage("MLAContextUI.InvalidContextTitle"), 
                                             mf.getMessage("MLAContextUI.InvalidContextText"));
                                       return false;
                                 }
                              }
                        }
                  }
            }

            // Cycle through the certificates and store the context for
            // the nom lic cert and the sys con cert
            Vector certs = fclLic.getCertificates();
	    
            // Any certificate count other than two, including no list at all, is only logged, and
            // onNext still returns true.
            if (certs != null && certs.size() == 2)
            {
                  if (setUALContext)
                  {
                        // In UAL mode only one certificate gets the context. The first is used if
                        // its product name starts with the UAL connection prefix; otherwise the
                        // second is used without checking its name.
                        NLSCertificateFormat temp =  (NLSCertificateFormat) certs.elementAt(0);
                        // we found the UAL cert
                        if (temp.getProductName().startsWith( "NetWare Conn UAL" ) )
                              temp.setContext(contextTF.getText());
                        else // load the second element
                              ((NLSCertificateFormat) certs.elementAt(1)).setContext(contextTF.getText()); 
                  }
                  else
                  {
                        ((NLSCertificateFormat) certs.elementAt(0)).setContext(contextTF.getText());
                        ((NLSCertificateFormat) certs.elementAt(1)).setContext(contextTF.getText());
                  }
            }
            else
            {
                  // The log message takes the certificate count as its argument, or zero when
                  // there is no list.
                  Object args[] = new Object[1];
                  if (certs == null)
                        args[0] = new Integer(0);
                  else
                        args[0] = new Integer(certs.size());
		    
                  Driver.getInstance().getLogFile().writeLogFile(this, 1, 1,
                        3, mf.getMessage("MLAContextUI.TooManyCertsError", args) );
            }
            return true;
      }

      /** Open up the file browser */
      public void actionPerformed(ActionEvent e)
      {
            // The shared flag is checked and set before the browse and cleared after
            // clickedBrowseButton returns.
            if (e.getSource() == browserButton && !displayedBrowser)
            {
                  displayedBrowser = true;
                  clickedBrowseButton();
                  displayedBrowser = false;
            }
      }

      /**
       * Opens a Browser starting at the current text, with this page as the Qualifier that filters
       * entries, and copies the chosen path back into the field.
       */
      private void clickedBrowseButton() 
      {
            String context = contextTF.getText();

            WizardFrame wiz = Driver.getInstance().getDriverUI();
            FileLocation location = new FileLocation(context, new LoginPrompter(wiz), 
                  new DiskPrompter(wiz), this);
		
            // Call the browser dialog. Return a string of the absolute path
            wiz.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
            // The wait cursor stays up while the Browser is built and browse runs, and is restored
            // before the result is read.
            browser = new Browser(location, wiz, mf.getMessage("MLAContextUI.Label"));
            browser.browse();
            wiz.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );

            //if the canel or escape button was pressed don't do anything
            if (browser.returnButtonPressed() == 2)
                  return;
		
            //set the context if it is not empty
            String installPath = location.getPath();
            // Like return code 2 (cancel or escape), a null path leaves the field unchanged.
            if (installPath == null)
                  return;
            if (installPath.startsWith("netware://Trees"))
            {
                  installPath = installPath.substring(16, installPath.length());
                  installPath = installPath.substring( installPath.indexOf( "/" ) + 1, installPath.length() );
            }
		
            contextTF.setText(installPath);
      }

      // Implemented Qualifier interface method
      public boolean qualify(Browsable b, String name) throws InstallException
      {
            // Returning true lets an entry pass the browser filter. Passing entries are the two
            // fixed root names, the tree whose name equals Tree Name under NWI:NDS in the response
            // file, and the Organization, Organizational Unit, Locality and Country types; all
            // else gets false.
            String type = b.getType(name);
		
            if( name.equalsIgnoreCase( "Novell Network" )
                || name.equalsIgnoreCase( "Novell Directory Services" ) ) 
            {   
                  return true;
            }
            if (type.equalsIgnoreCase("Tree") && name.equalsIgnoreCase(rf.getString("NWI:NDS", "Tree Name")))
                  return true;
            // Country and locality names are recorded before the type checks return. Each such
            // entry overwrites the previous value, so onNext judges the typed context against the
            // last ones seen.
            if (type.equalsIgnoreCase("Country"))
            {
                  System.out.println("Country is "+name);
                  countryStr = name;
            }
            if (type.equalsIgnoreCase("Locality"))
            {
                  System.out.println("Locality is "+name);
                  localityStr = name;
            }
            if ( type.equalsIgnoreCase("Organization"))
                  return true;
            if ( type.equalsIgnoreCase("Organizational Unit")) 
                  return true;
            if (type.equalsIgnoreCase("Locality"))
                  return true;
            if (type.equalsIgnoreCase("Country"))
                  return true;
		
		
            return false;
      }

      /***********************************************************************
	  Qualifier interface method; no description is provided for entries.
      ***********************************************************************/
      public String getQualifierDescription(String entry)
      {
            return null;
      }

      // Parse the context
      public Vector parseContext(String contstr)
      {
            // Splits the context at each dot, after dropping one leading dot, and returns the
            // parts root first. .OU=Sales.O=Acme yields [O=Acme, OU=Sales], and an empty string
            // yields a single empty part. contstr must not be null, since startsWith is called on
            // it.
            int index;
            String tempStr = null;
            Vector parsedV = new Vector();
            Vector ctxVector = new Vector();
            String c = contstr; 

            if (c.startsWith("."))
                  c = c.substring(1, c.length());

            // parse until there is no more '.'
            index = c.indexOf(".");
            while (index != -1)
            {
                  tempStr = c.substring(0, index);
                  parsedV.addElement(tempStr);
                  // Only parts before the last dot are checked for L=, so a locality that is the
                  // last part is not recorded here.
                  if (tempStr.startsWith("L="))
                  {
                        localityStr = tempStr.substring(2, tempStr.length());
                        System.out.println("parseContext localityStr = "+localityStr);
                  }
                  c = c.substring(index + 1, c.length());
                  index = c.indexOf(".");
            }
            // if there is no more '.', then add the last string
            parsedV.addElement(c);
            System.out.println("c = "+c);
            // Only the last part, which is the root in dotted form, is checked for C=.
            if (c.startsWith("C="))
            {
                  countryStr = c.substring(2, c.length());
                  System.out.println("countryStr is "+countryStr);
            }

            // add the elements to a new Vector in reverse order of the parsedV
            for (int i = parsedV.size(); i > 0; i--)
                  ctxVector.addElement((parsedV.elementAt(i-1)));

            return ctxVector;
      }

      public void keyTyped(KeyEvent k) {
      }
      
      public void keyReleased(KeyEvent k) {
      }
      
      /**
       * Enter on the browse button opens the browser directly, without the displayedBrowser check
       * that actionPerformed makes.
       */
      public void keyPressed(KeyEvent k) {
            if(k.getKeyCode()==KeyEvent.VK_ENTER) {  
                  clickedBrowseButton();   
            }   
      }
}
