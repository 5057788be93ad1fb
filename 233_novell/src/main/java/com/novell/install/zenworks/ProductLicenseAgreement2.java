/*
 * Shows a license agreement as a scrollable, read-only text panel in the install wizard. The
 * constructor loads the license file into a buffer, wraps it in a multi-line label inside a scroll
 * pane, and lays the pane out to fill the panel. A read failure is kept in a flag so the panel is
 * not registered. While the panel is shown, the wizard's next button reads "Accept"; leaving the
 * panel forward restores the "Next" label.
 */
package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Container;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

public class ProductLicenseAgreement2 extends PropertyPanel
{
  //-------------------------------------------------------------------------//
  // Static Class Data                                                       //
  //-------------------------------------------------------------------------//

  static final long serialVersionUID = 3772548790205805673L;

  //-------------------------------------------------------------------------//
  // Instance Data                                                           //
  //-------------------------------------------------------------------------//

  Driver            driver;
  
  /**
   * Whole license text, one "\n"-terminated entry per line read from the file.
   */
  StringBuffer      strBuff;
  
  PropertiesMsgFile mf;
  
  /**
   * Set when reading the license file fails; okToRegisterPanel turns it into a refusal to
   * register.
   */
  boolean           error = false;
  boolean           firstTab = true;
  
  //-------------------------------------------------------------------------//

  public ProductLicenseAgreement2( String licTitle, String licFile, String licHelp )
  {
    super("", "licAgree.html", "licAgree");

    setHelpFile(licHelp);
    setTitle(licTitle);

    driver = Driver.getInstance();
    
    // toolKit is initialized by its field initializer further down, which Java runs before this
    // constructor body, so it is not null here.
    mf     = toolKit.getMsgFile();
    
    BufferedReader  inStream;
    FileInputStream file;
    String          line;
    String fileLoc = driver.findLicenseFile( licFile );

    strBuff = new StringBuffer();
    
    try
    {
      int bytesRead = 0;

      file     = new FileInputStream( fileLoc );
      inStream = new BufferedReader( new InputStreamReader( file ) );

      // readLine strips each line terminator, so "\n" is appended to keep the line breaks the
      // label displays.
      while( (line = inStream.readLine()) != null )
      {
        strBuff.append( line + "\n" );
      }

      inStream.close();
    }
    catch( Exception e )
    {
      Object[] args = new Object[1];
      args[0] = fileLoc;
      // Lines read before the failure stay in strBuff, and the panel is still built below; only
      // registration is blocked.
      error = true;
    }

    
    textLabel  = new MultiLineLabel( strBuff.toString() );
    textScroll = new JScrollPane( textLabel );
    
    textScroll.setBorder( new BevelBorder(BevelBorder.LOWERED) );
    textScroll.getVerticalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
    
    
    // Attaching all four edges of "Text" to the form makes the scroll pane fill the panel and
    // resize with it.
    String con = "Text.top=form.top,"
              +  "Text.left=form.left,"
              +  "Text.right=form.right,"
              +  "Text.bottom=form.bottom";

    setLayout(new XmFormLayout(con));
    add("Text", textScroll);
  }

  ToolKit toolKit = new ToolKit();
  
  //-------------------------------------------------------------------------//
  // Instance Data                                                           //
  //-------------------------------------------------------------------------//

  private static final int SCROLL_INCREMENT = 28;

  MultiLineLabel textLabel;
  JScrollPane    textScroll;

  //-------------------------------------------------------------------------//
  
  public boolean okToRegisterPanel() 
  {
    // A panel whose license file could not be read is kept out of the wizard.
    return !error;
  }

  
  public Insets getInsets()
  {
     return new Insets(2, 6, 2, 2);
  }

  public void onTop( boolean value )
  {
   // The value argument is not consulted; the label is switched to Accept each time this is
   // called.
   driver.getPM().setNextLabel(mf.getMessage("FeButton.Accept"));// Accept
  }

  public boolean onNext()
  {
    // Always allows moving on, after putting the standard Next label back.
    driver.getPM().setNextLabel(mf.getMessage("FeButton.Next"));
    return true;
  }
}
