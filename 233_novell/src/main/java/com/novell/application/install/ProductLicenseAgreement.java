/*
 * Shows the license agreement text as a scrolling wizard page and keeps the page from being
 * registered when the text cannot be read. The constructor reads the license file that the Driver
 * locates, fills a MultiLineLabel inside a scroll pane and opens a please-wait box. onTop closes
 * that box and relabels the Next button as Accept. onNext sets the label back to Next as the user
 * moves on.
 */
package com.novell.application.install;

import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.PleaseWaitBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Color;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

public class ProductLicenseAgreement extends PropertyPanel 
{
      /**
       * Builds the license agreement panel from the text of the
       * license file.
       */
      public ProductLicenseAgreement()
      {
            super("", "licAgree.html", "licAgree");
            // toolKit is ready here because field initializers run right after the super call and
            // before the rest of the constructor.
            setHelpFile( toolKit.getLicAgreeScreenHelp() );
            setTitle( toolKit.getLicAgreeScreenTitle() );
            FileInputStream fis;
            driver = Driver.getInstance();
            mf = toolKit.getMsgFile();
            String license_file = driver.findLicenseFile( toolKit.getLicenseAgreeFile() );
            String buffer = null;
            strBuff = new StringBuffer();
            try
            {           
                  fis = new FileInputStream( license_file );
                  wizard = driver.getDriverUI();
                  // The wait box is created only after the file has opened, so after a failed open
                  // waiting stays null and onTop has nothing to dispose.
                  waiting = new PleaseWaitBox( wizard, mf.getMessage("Driver.Wait"), 
                                               mf.getMessage("Driver.Wait"));
                  
                  // Each line is appended with a newline because readLine strips line endings; the
                  // platform default charset decodes the file.
                  BufferedReader reader = new BufferedReader( new InputStreamReader( fis ) );
                  while( ( buffer = reader.readLine() ) != null )
                  {
                        strBuff.append( buffer + "\n" );
                  }
                  reader.close();
            }
            catch(Exception ex)
            {
                  Driver.log.writeLogFile(this,
                        1,
                        4, 1,
                        "Could not read the license file in ProductLicenseAgreement");
                  Object args[] = new Object[1];
                  args[0] = license_file;
                  Driver.log.writeLogFile(this,
                        1, 1, 1,
                        mf.getMessage( "ProductLicenseAgreement.NoFile", args ));
                  // Any failure to open or read ends up here. Text read before the failure is
                  // still shown, and error makes okToRegisterPanel return false.
                  error = true;
            }
	    
            licenseText = new MultiLineLabel( strBuff.toString() );
            licenseText.setBackground(Color.white);
	    
            scrollPane = new JScrollPane( licenseText );
            scrollPane.setBorder( new BevelBorder(BevelBorder.LOWERED) );
            // Each scroll unit on the vertical bar moves 28 pixels.
            scrollPane.getVerticalScrollBar().setUnitIncrement( SCROLL_INCREMENT );
            String layout = "Text.top=form.top,Text.left=form.left,Text.right=form." +
                              "right,Text.bottom=form.bottom"; 
            JPanel scrollPanel = new JPanel();
            scrollPanel.setBackground( Color.lightGray );
            XmFormLayout form = new XmFormLayout( layout );
            scrollPanel.setLayout( form );
            scrollPanel.add( "Text", scrollPane );
            XmFormLayout dForm = new XmFormLayout( layout );
            setLayout( dForm );
            add( "Text", scrollPanel );
      }
      
      public boolean okToRegisterPanel()
      {
            if ( error )
                  return false;
            return true;
      }
      
      public boolean onNext()
      {
           driver.getPM().setNextLabel( mf.getMessage( "FeButton.Next" ) ); 
           return true;
      }
        
      public Insets getInsets()
      {
           // Fixed margins: 4 top, 6 left, 8 bottom, 2 right.
           return new Insets( 4, 6, 8, 2 );
      }
      
      public void onTop(boolean b) 
      {
            // The wait box is disposed the first time the page comes to the top, and the field is
            // cleared so later calls skip it.
            if ( waiting != null )
            {
                  waiting.dispose();
                  waiting = null;
            }

            driver.getPM().setNextLabel( mf.getMessage( "FeButton.Accept" ) ); 
      }
      
      Driver driver;
      ToolKit toolKit = new ToolKit();
      PropertiesMsgFile mf;
      StringBuffer strBuff;
      private static final int SCROLL_INCREMENT = 28;
      MultiLineLabel licenseText;
      JScrollPane scrollPane;
      boolean error = false, firstTab = true;
      PleaseWaitBox waiting;
      WizardFrame wizard;
}
