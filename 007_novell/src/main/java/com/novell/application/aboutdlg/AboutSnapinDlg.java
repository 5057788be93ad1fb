package com.novell.application.aboutdlg;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.shell.SnapinCollectionInfo;
import com.novell.application.console.widgets.NWrapLabel;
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
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Modal About box for one snap-in collection: package name and icon, description, version, company
 * details and an optional support link. Each shown text is also kept in a field and joined into
 * one string for the OK button.
 */
public final class AboutSnapinDlg extends JDialog implements ActionListener, KeyListener
{
   private javax.swing.JFrame	m_parentFrame ;
   SnapinCollectionInfo m_sci;

   String BROWSER_ERROR_TITLE = com.novell.application.aboutdlg.Res.getString("BROWSER_ERROR_TITLE");
   String BROWSER_ERROR_MSG = com.novell.application.aboutdlg.Res.getString("BROWSER_ERROR_MSG");

   /**
    * Used in place of this inside the link's anonymous mouse listener, where this means the
    * adapter.
    */
   final javax.swing.JDialog m_theDialog = this;
   private JButton m_okButton ;

   /**
    * These stay null when m_sci is null, and urlInfo stays null when there is no support URL.
    * String concatenation then writes each of them as "null".
    */
   String pkgStr;
   String snapinPkgStr;
   String companyName;
   String companyPhone;
   String companyAddr;
   String urlInfo;
   String snapinDesc;
   private void layoutControls()
   {
	  // frame layout
	  java.awt.Container contentPane = getContentPane() ;
	  contentPane.setLayout( new java.awt.BorderLayout()) ;

	  // create area to contain the text
	  final int height = 265;
	  final int width = 400;

	  com.novell.utility.layouts.VerticalFlowLayout vlyt = new com.novell.utility.layouts.VerticalFlowLayout() ;
	  vlyt.setVerticalGap(0) ;
	  JPanel textPanel = new JPanel( vlyt) ;
	  com.novell.application.console.snapin.NConeFactory.novellJPanel (textPanel, "", "");
	  textPanel.setOpaque (false);

      // A null collection info shows one placeholder label and no link.
      if (m_sci != null)
	  {	//add the text
            JLabel pkgLbl = new JLabel(" " + m_sci.getPackageName(), m_sci.getIcon(), javax.swing.SwingConstants.CENTER);
      	  com.novell.application.console.snapin.NConeFactory.novellJLabel (pkgLbl, " " + m_sci.getPackageName(), "");
               pkgStr = pkgLbl.getText();

               // package name in bold, one point larger
               java.awt.Font pkgFont = pkgLbl.getFont();
               int sizeFont = pkgFont.getSize();
               String namFont = pkgFont.getName();
               int styleFont = pkgFont.getStyle();
               // The OR keeps any existing italic while adding bold.
               styleFont = java.awt.Font.BOLD | styleFont;
               // Pre-increment makes the new size one point larger, e.g. 12 becomes 13.
               pkgLbl.setFont( new java.awt.Font( namFont, styleFont, ++sizeFont));

               textPanel.add( pkgLbl);

               // add a space
            JLabel spacePkg = new JLabel(" ");
               com.novell.application.console.snapin.NConeFactory.novellJLabel (new JLabel(" "), spacePkg.getText(), "");
               textPanel.add( spacePkg);

            NWrapLabel snapInDescLabel = new NWrapLabel(m_sci.getDescription());
               snapinDesc = m_sci.getDescription();
                   // Wraps the description at 286 pixels (400 - 114), inside the 301-pixel scroll
                   // pane.
                   snapInDescLabel.setWidthInPixels (width - 114);
            snapInDescLabel.setBackground (Color.white);

                //use the space label as a font example
                snapInDescLabel.setFont (spacePkg.getFont());

            //leave the default foreground
            snapInDescLabel.setForeground (spacePkg.getForeground());

            textPanel.add( snapInDescLabel);

               // create some space between controls
            JLabel space1Label = new JLabel(" ");
               com.novell.application.console.snapin.NConeFactory.novellJLabel (new JLabel(" "), space1Label.getText(), "");
               // The default height (font height) is too big. Cut it in half:
               Dimension pkgHeight = space1Label.getPreferredSize();
               // Integer halving: a 15-pixel height becomes 7.
               pkgHeight.height /= 2;
               space1Label.setPreferredSize(pkgHeight);
            textPanel.add(space1Label);

               //add in the package version
	  	  String vStr = com.novell.application.aboutdlg.Res.getString("RELEASE_VER_TEXT") + m_sci.getPackageVersion() ;
           JLabel versionLabel = new JLabel (vStr, SwingConstants.LEFT) ;
           com.novell.application.console.snapin.NConeFactory.novellJLabel (versionLabel, vStr, "");
               snapinPkgStr = versionLabel.getText();
	  	  textPanel.add (versionLabel) ;

               // create some space between controls
	  	  textPanel.add (new JLabel(" ")) ;


               //add in company Name
	  	  JLabel compNameLabel = new JLabel( m_sci.getCompanyName(), SwingConstants.LEFT) ;
	  	  com.novell.application.console.snapin.NConeFactory.novellJLabel (compNameLabel, m_sci.getCompanyName(), "");
               companyName = compNameLabel.getText();
	  	  textPanel.add( compNameLabel) ;

		  // add company Address
	  	  JLabel  compAddrLabel = new JLabel( m_sci.getCompanyAddress(), SwingConstants.LEFT) ;
	      com.novell.application.console.snapin.NConeFactory.novellJLabel (compAddrLabel, m_sci.getCompanyAddress(), "This is a label");
	  	  companyAddr = compAddrLabel.getText();
		  textPanel.add( compAddrLabel) ;

               // add company phone
	  	  JLabel	compPhoneLabel = new JLabel( m_sci.getSupportPhone(), SwingConstants.LEFT) ;
	      com.novell.application.console.snapin.NConeFactory.novellJLabel (compPhoneLabel, m_sci.getSupportPhone(), "This is a label");
	  	  companyPhone = compPhoneLabel.getText();
		  textPanel.add( compPhoneLabel) ;

               // create some space between controls
	  	    JLabel space2Label = new JLabel(" ");
                    com.novell.application.console.snapin.NConeFactory.novellJLabel (new JLabel(" "), space2Label.getText(), "");
	  	    Dimension addrHeight = space2Label.getPreferredSize();
	  	    addrHeight.height /= 2;
	  	    space2Label.setPreferredSize(addrHeight);
	  	  textPanel.add(space2Label);

               // add the support url name if it exists
            String asUrl = m_sci.getSupportURL();
            // Both a null and an empty URL skip the link, so no click handler is added.
            if ( asUrl != null && asUrl.length() > 0)
            {
               //color blue and use a hand cursor to show that this is a link
	  	    final JLabel urlLabel = new JLabel( m_sci.getSupportURL(), SwingConstants.LEFT);
                    com.novell.application.console.snapin.NConeFactory.novellJLabel (urlLabel, m_sci.getSupportURL(), "");
    	  	    urlInfo = urlLabel.getText();
	  	    urlLabel.setForeground(Color.blue);
	  	    urlLabel.setCursor( new Cursor( java.awt.Cursor.HAND_CURSOR));
	  	    textPanel.add(  urlLabel);

               //add listener to respond to the online help link
	  	    urlLabel.addMouseListener( new MouseAdapter() {
               public void mouseClicked(  MouseEvent evt) {
		   	   urlLabel.setCursor (new Cursor( Cursor.WAIT_CURSOR));
                   if ( !ShellStubs.displayURL( "http://" + m_sci.getSupportURL()))
        	   {
        	  	   javax.swing.JDialog err = new NMsgBox(m_theDialog, BROWSER_ERROR_TITLE,  BROWSER_ERROR_MSG +
                             "\nhttp://" + m_sci.getSupportURL(),  1 );
			   err.setVisible( true);
		   	   }

		   	   // Restored after the attempt whether or not the browser opened.
		   	   urlLabel.setCursor( new Cursor( java.awt.Cursor.HAND_CURSOR) );
               }
	  	    });
            }
	  }
      else
      {
         JLabel noSciLabel = new JLabel("m_sci = null", SwingConstants.LEFT);
         com.novell.application.console.snapin.NConeFactory.novellJLabel (new JLabel("m_sci = null", SwingConstants.LEFT), noSciLabel.getText(), "");
         urlInfo = noSciLabel.getText();
         textPanel.add( noSciLabel);
      }

	  // the panel that contains the text
      JScrollPane spacerPanel = new JScrollPane(textPanel);
      com.novell.application.console.snapin.NConeFactory.novellJScrollPane (spacerPanel, "", "");
      spacerPanel.getViewport().setBackground(Color.white);
      // remove borders
      spacerPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
      spacerPanel.setOpaque (false);

      // Absolute position on the background: 18 pixels in, 102 down, and 400 - 99 = 301 wide.
      spacerPanel.setBounds( getInsets().left + 18, getInsets().top + 102,
                             width - 99, height) ;

	  //  create panel for the OK button
	  JPanel buttonPanel = new JPanel (new FlowLayout (FlowLayout.LEFT)) ;
	  com.novell.application.console.snapin.NConeFactory.novellJPanel (buttonPanel, "", "");
	  buttonPanel.setOpaque (false);
	  buttonPanel.setBounds(  getInsets().left + 134, getInsets().top + 390, width, height) ;

      String aboutSnapinString = pkgStr + snapinDesc + snapinPkgStr + companyName+companyAddr+companyPhone+urlInfo;
	  // create OK button
	  m_okButton = new JButton ( Res.getString("OK_BTTN")) ;
	  com.novell.application.console.snapin.NConeFactory.novellJButton (m_okButton, aboutSnapinString + Res.getString("OK_BTTN"), "");
	  m_okButton.addActionListener(this) ;
	  m_okButton.addKeyListener(this);
	  m_okButton.setOpaque( true);
	  buttonPanel.add (m_okButton) ;

	  // get the background image
	  Image aBackImage = Res.getImage("AboutSnapinSplash.gif");

	  // background
	  javax.swing.JLabel aLabel = new JLabel (new javax.swing.ImageIcon(aBackImage));
	  com.novell.application.console.snapin.NConeFactory.novellJLabel (aLabel, "", "");
	  // With a null layout the two panels keep the bounds set above and are never resized.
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
		 // screen. The top-left corner is then clamped to the screen.
		 java.awt.Rectangle rMain = new java.awt.Rectangle();
		 java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		 // no usable parent frame: center on the screen
		 if	((m_parentFrame == null) || (m_parentFrame.isVisible() == false) ||
			  (m_parentFrame.getSize().width == 0) || (m_parentFrame.getSize().height == 0))
			rMain.setBounds(0, 0, screenSize.width, screenSize.height);
		 else //center over the parent frame
			rMain = m_parentFrame.getBounds();

		 int xCent = Math.max(0, rMain.x + (rMain.width - getSize().width)/2);

		 int yCent = Math.max(0, rMain.y + (rMain.height - getSize().height)/2);

		 // After clamping, both coordinates move 20 pixels right and down, e.g. a centered x of
		 // 300 becomes 320.
		 setLocation(Math.min(xCent, screenSize.width - getSize().width) + 20,
					 Math.min(yCent, screenSize.height - getSize().height) + 20);

		 // Only the OK button has the key listener, so it must hold focus for Escape to close the
		 // dialog.
		 m_okButton.requestFocus() ;
	  }

	  // let parent do its thing
	  super.setVisible(s);

   } // end setVisible

   public void actionPerformed(ActionEvent aEvent)
   {
	  //  get the source
	  if (aEvent.getSource() == m_okButton)
	  {
		 // Hides through the override, which skips centering for false, then releases the native
		 // window resources.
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

	  public void keyReleased( KeyEvent evt) {
		  // Acts on key release, and only for Escape.
		  if ( evt.getKeyCode() == KeyEvent.VK_ESCAPE)
		  {
			 setVisible( false);
			 dispose();
		  }
	  } // keyReleased

   /** AboutSnapinDlg
	*  constructor for AboutSnapinDlg object
	*  - show snap-in package name, description and version
	*  - show company and support info
	*/
   public AboutSnapinDlg( java.awt.Frame aFrame, SnapinCollectionInfo sci)
   {
	  // Modal: once shown, it blocks input to the owner frame until it is hidden.
	  super(aFrame, Res.getString("ABOUT_SNAPIN_TITLE"), true);	// modal
          // aFrame must be a JFrame or null, else this cast throws ClassCastException.
          m_parentFrame = (JFrame) aFrame;
      m_sci = sci;
	  // m_sci must be set before layoutControls, which reads it for every label.
	  layoutControls();
	  pack();
	  setResizable(false) ;

   } // end of constructor
}
