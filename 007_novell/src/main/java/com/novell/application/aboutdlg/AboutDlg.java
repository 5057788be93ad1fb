package com.novell.application.aboutdlg;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.shell.Version;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class AboutDlg extends JDialog implements ActionListener, KeyListener
{

   private javax.swing.JFrame parentFrame ;
   /**
    * Holds this dialog so the link's anonymous mouse listener, where this means the adapter, can
    * pass it as the owner of the error box.
    */
   final javax.swing.JDialog m_theDialog;

   String BROWSER_ERROR_TITLE = com.novell.application.aboutdlg.Res.getString("BROWSER_ERROR_TITLE");
   String BROWSER_ERROR_MSG = com.novell.application.aboutdlg.Res.getString("BROWSER_ERROR_MSG");

   private JLabel copyrightLabel1 ;
   private JLabel copyrightLabel2;
   private NWrapLabel patentLabel;
   private JLabel	versionLabel;
   private JLabel javaInfoLabel;
   private JButton okButton ;

   /**
    * Builds all controls once, from the constructor, before pack. The background label has no
    * layout manager, so its two panels appear only where their setBounds calls place them.
    */
   private void layoutControls()
   {
	  // frame layout
	  java.awt.Container contentPane = getContentPane() ;
	  contentPane.setLayout( new java.awt.BorderLayout()) ;

	  // create area to contain the text
	  final int height = 265;
	  final int width = 320;
	  com.novell.utility.layouts.VerticalFlowLayout vlyt = new com.novell.utility.layouts.VerticalFlowLayout() ;
	  vlyt.setVerticalGap(0) ;
	  JPanel textPanel = new JPanel( vlyt) ;
	  com.novell.application.console.snapin.NConeFactory.novellJPanel (textPanel, "", "");
	  textPanel.setOpaque (false);

	  // add the text
	  copyrightLabel1 = new JLabel( Res.getString("COPYRIGHT_TEXT1")) ;
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (copyrightLabel1, Res.getString("COPYRIGHT_TEXT1"), "");

	  copyrightLabel2 = new JLabel( Res.getString("COPYRIGHT_TEXT2")) ;
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (copyrightLabel2, Res.getString("COPYRIGHT_TEXT2"), "");

	  patentLabel = new NWrapLabel( Res.getString("PATENT_TEXT"));
	  // Wraps the patent text at 300 pixels, 20 less than the 320-pixel text area.
	  patentLabel.setWidthInPixels (width - 20);

	  patentLabel.setBackground (Color.white);
	  //use copyrightLabel1 as a font example for the other labels
	  patentLabel.setFont (copyrightLabel1.getFont());

	  //leave the default foreground
	  patentLabel.setForeground (copyrightLabel1.getForeground());

	  versionLabel = new JLabel (Res.getString("RELEASE_VER_TEXT") + Version.getDisplayVersion()) ;
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (versionLabel, Loc.removeHotChar(Res.getString("RELEASE_VER_TEXT") + Version.getDisplayVersion()), "");

	  javaInfoLabel = new JLabel (Res.getString("JDK_VER_TEXT") + Version.getJDKVersion() +
                  "  " + Res.getString("JVM_VER_TEXT") + Version.getJVMVersion()) ;
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (javaInfoLabel, Loc.removeHotChar(Res.getString("JDK_VER_TEXT") + Version.getJDKVersion() +
                  "  " + Res.getString("JVM_VER_TEXT") + Version.getJVMVersion()), "");

	  // The add order is the top-to-bottom order on screen.
	  textPanel.add (versionLabel) ;
	  textPanel.add (javaInfoLabel);
	  textPanel.add( copyrightLabel1) ;
	  textPanel.add( copyrightLabel2) ;
	  textPanel.add( patentLabel);

      // create some space between controls
	  JLabel blankLabel1 = new JLabel(" ");
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (new JLabel(" "), blankLabel1.getText(), "");
      // The default height (font height) is too big. Cut it in half:
      Dimension smallHeight = blankLabel1.getPreferredSize();
      // Integer halving, so a 15-pixel preferred height becomes 7.
      smallHeight.height /= 2;
      blankLabel1.setPreferredSize(smallHeight);
      textPanel.add(blankLabel1);

	  //color blue and use a hand cursor to show that this is a link
      final JLabel urlLabel = new JLabel("www.vendor.example/products/consoles/consoleone/");
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (urlLabel, "www.vendor.example/products/consoles/consoleone/", "");
	  urlLabel.setForeground(Color.blue);
	  urlLabel.setCursor( new Cursor( java.awt.Cursor.HAND_CURSOR));
	  textPanel.add (urlLabel);

      //add listener to respond to the online help link
      urlLabel.addMouseListener( new MouseAdapter() {
         public void mouseClicked(  MouseEvent evt) {
		    urlLabel.setCursor (new Cursor(Cursor.WAIT_CURSOR));
            if ( !ShellStubs.displayURL( "http://" + "www.vendor.example/products/consoles/consoleone/")){
        	   javax.swing.JDialog err = new NMsgBox(m_theDialog, BROWSER_ERROR_TITLE,  BROWSER_ERROR_MSG +
                    "\nhttp://" + "www.vendor.example/products/consoles/consoleone/",  1 );
			   err.setVisible( true);
		    }

		    // Restored after the attempt whether or not the browser opened.
		    urlLabel.setCursor( new Cursor( java.awt.Cursor.HAND_CURSOR) );
         }
      });

	  // the panel that contains the text
	  JPanel spacerPanel = new JPanel( new java.awt.BorderLayout( 10, 10)) ;
	  com.novell.application.console.snapin.NConeFactory.novellJPanel (spacerPanel, "", "");
	  spacerPanel.setOpaque (false);
	  // Absolute position on the background image: 18 pixels in and 124 down, 320 by 265.
	  spacerPanel.setBounds( getInsets().left + 18, getInsets().top + 124,
                             width, height) ;
	  spacerPanel.add( textPanel, java.awt.BorderLayout.WEST) ;

	  //  create panel for the OK button
	  JPanel buttonPanel = new JPanel (new FlowLayout (FlowLayout.LEFT)) ;
	  com.novell.application.console.snapin.NConeFactory.novellJPanel (buttonPanel, "", "");
	  buttonPanel.setOpaque (false);
	  buttonPanel.setBounds(  getInsets().left + 134, getInsets().top + 390, width, height) ;

      String snapinDesc = versionLabel.getText() + javaInfoLabel.getText() + copyrightLabel1.getText() +
		  				  copyrightLabel2.getText() + Res.getString("PATENT_TEXT") + urlLabel.getText();
	  //create OK button

	  okButton = new JButton(Res.getString("OK_BTTN"));
	  com.novell.application.console.snapin.NConeFactory.novellJButton (okButton, snapinDesc + Loc.removeHotChar(Res.getString("OK_BTTN")), "");
	  okButton.addActionListener(this);
	  okButton.addKeyListener(this);
	  okButton.setOpaque( true);
      buttonPanel.add( okButton);

	  // get the background image
	  Image aBackImage = Res.getImage("AboutSplash.gif");

	  // background
	  JLabel aLabel = new JLabel (new javax.swing.ImageIcon(aBackImage));
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (aLabel, "", "");
	  // With a null layout the children keep the bounds set on them above and are never resized.
	  aLabel.setLayout( null) ;
	  aLabel.add( spacerPanel) ;
	  aLabel.add( buttonPanel) ;
	  contentPane.add( aLabel, java.awt.BorderLayout.CENTER) ;
   } // end layoutControls


   /** setVisible
    *  calling setVisible will center this dialog over the parent frame or the screen
    */
   public void setVisible(boolean s)
   {

	   //  center this dialog over the main window
	  if(s != false)
	  {

		 // Centers over the parent when it is showing with a non-zero size, else over the whole
		 // screen. The top-left corner is then clamped to the screen. Example: parent at x 100
		 // with width 800 and dialog width 400 gives x 300.
		 java.awt.Rectangle rMain = new java.awt.Rectangle();
		 java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		 // no usable parent frame: center on the screen
		 if	((parentFrame == null) || (parentFrame.isVisible() == false) ||
			  (parentFrame.getSize().width == 0) || (parentFrame.getSize().height == 0))
			rMain.setBounds(0, 0, screenSize.width, screenSize.height);
		 else //center over the parent frame
			rMain = parentFrame.getBounds();

		 int xCent = Math.max(0, rMain.x + (rMain.width - getSize().width)/2);

		 int yCent = Math.max(0, rMain.y + (rMain.height - getSize().height)/2);

		 setLocation(Math.min(xCent, screenSize.width - getSize().width),
					 Math.min(yCent, screenSize.height - getSize().height));

		 // Only the OK button has the key listener, so it must hold focus for Escape to close the
		 // dialog.
		 okButton.requestFocus() ;
	  }

	  // let parent do its thing
	  super.setVisible(s);

   } // end setVisible

   public void actionPerformed(ActionEvent aEvent)
   {
	  //  get the source
	  if (aEvent.getSource() == okButton)
	  {
		 // Goes through the override, which skips centering for false, then dispose releases the
		 // native window resources.
		 setVisible(false);
		 dispose();
	  }
   } // end actionPerformed

	/** keyTyped
	 *  Empty handler for KeyListener interface.
	 */
	public void keyTyped(KeyEvent evt) { }  // empty method from KeyListener

	/** keyPressed
	 *  Empty handler for KeyListener interface.
	 */
	public void keyPressed(KeyEvent evt) { }  // empty method from KeyListener

   /** keyReleased
	*  handler for KeyListener interface.
	*/
	public void keyReleased( KeyEvent evt)
	{
		// Acts on key release, and only for Escape. Other keys get no handling here.
		if( evt.getKeyCode() == KeyEvent.VK_ESCAPE )
		{
			setVisible( false);
			dispose();
		}
	} // keyReleased


   /** AboutDlg
	*  constructor for AboutDlg object
	*  - show product version information
	*  - show copyright & patent info
	*/
   public AboutDlg( java.awt.Frame aFrame)
   {
	  // Modal: once shown, it blocks input to the owner frame until it is hidden.
	  super(aFrame, Res.getString("ABOUT_TITLE"), true);	// modal
	  m_theDialog = this;
	  // aFrame must be a JFrame or null. Any other Frame subclass makes this cast throw
	  // ClassCastException. A null owner makes setVisible center on the screen.
	  parentFrame = (JFrame) aFrame;
	  // Controls are built before pack so pack sizes the dialog to them. setVisible later centers
	  // using that packed size.
	  layoutControls();
	  pack();
	  setResizable(false) ;

   } // end constructor
}
