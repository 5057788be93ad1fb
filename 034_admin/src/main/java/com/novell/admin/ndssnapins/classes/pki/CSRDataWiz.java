package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.BrowseButton;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileFilter;

import novell.jclient.JCContext;

/**
* Prompts the user for CSR data.
*/

public class CSRDataWiz
extends NWizardPage
implements KeyListener, ActionListener
{
   //**************************************************************************
   // Variables
   //**************************************************************************

   private CertDataModel dataModel;
   private Shell         shell;
   private Frame         frame;
   private boolean       paintedOnce;
   private int           keyCode;
   private boolean       validCSR;
   private Dimension     size;
   private int           OSType = OSUtil.getOStype();


   // Components
   private JEditorPane   editorPane;
   private JScrollPane   scrollPane;
   private JButton       browseButton;
   private NTextField    filenameTF;
   private JPanel        controlPanel;


   //**************************************************************************
   // Constructors
   //**************************************************************************

   /**
   * Constructs an instance of CSRDataWiz.
   *
   * @param wizard the wizard this page belongs to.
   * @param dataModel the data model containing the user supplied data.
   */

   public CSRDataWiz( NWizard wizard, CertDataModel dataModel )
   {
      super( wizard );
      this.dataModel = dataModel;
      shell = dataModel.getShell();
      frame = shell.getShellFrame();

      validCSR = false;

      this.setLayout( new NVerticalFlowLayout( false, 10 ) );
      layoutControls();
   }


   //**************************************************************************
   // Public methods
   //**************************************************************************

   /**
   * Handles events when the browse button is activated.
   */

   public void actionPerformed( ActionEvent e )
   {
      String path;
      String fileSeparator = System.getProperty("file.separator");
      // On OS type 3 the chooser starts in the user's home, with "C:" when that property is unset;
      // every other type starts at "C:".
      if (OSType == 3) 
      {
         path = new String( System.getProperty( "user.home", "C:" ) );
      }
      else
      {
         path = "C:";
      }
      String ext = fileSeparator;
      String currentPath = new String( path + ext );

      JFileChooser fileChooser = new JFileChooser( currentPath );

      FileFilter allFilter = fileChooser.getFileFilter();

      String[] extension = new String[ 1 ];
      extension[ 0 ] = "b64";
      ExportFileFilter filter = new ExportFileFilter( extension, pki.getString("BASE64_ENCODE_TYPE") );
      fileChooser.setFileFilter( filter );
      // The .b64 filter is selected first, and the chooser's original all-files filter is added
      // back as the other choice.
      fileChooser.addChoosableFileFilter( allFilter );

      int result = fileChooser.showOpenDialog( frame );

      if ( result == JFileChooser.APPROVE_OPTION )
      {
         editorPane.setText( "" );
         filenameTF.setText(
            fileChooser.getSelectedFile().getPath() );

         File file = fileChooser.getSelectedFile();

         processFilename( file.getPath() );
      }
   }


   /**
   * Returns the bytes of data in the edit pane in default character encoding.
   *
   * @return a byte array of the data.
   */

   public byte[] getBytes()
   {
      return editorPane.getText().getBytes();
   }


   /**
   * Launches the help for this page.
   *
   */

   public void help()
   {
      shell.launchHelp( "pkis", "cs_issuecert1", super.wizard );
   }


   /**
   * Initialize the DS wrapper
   *
   */

   private boolean initialize()
   {
      boolean initialized = false;

      ObjectEntryCollection oec = shell.getCurrentSelections();
      ObjectEntry oe;
      // With no current selection the tree selection is used; if that is null too, initialization
      // fails.
      if ( oec.hasNoElements() )
      {
         oe = shell.getTreeSelection();
      }
      else
      {
         oe = oec.getFirstElement();
      }

      if ( oe != null )
      {
         // Check to see if we can set the identity from the selected
         // object
         String objName = oe.getFullName();
         int slashLoc = objName.indexOf( '/' );
         String tree = oe.getRoot().getName();

         NDSNamespace ns = ( NDSNamespace )oe.getObjectType().getNamespace();

         // Only a name without a slash goes through the context lookup; any other selection goes
         // straight to setting the tree name.
         if ( slashLoc < 0 )
         {
            // no slash, most likely a tree object
            Object o = null;
            try // to get the context of the object
            {
               // A failed lookup leaves o null, so the identity step is skipped and only the tree
               // name is set.
               o = ns.getContext( oe );
            }
            catch ( SPIException e )
            {
            }

            if ( o instanceof JCContext )
            {
               // the context of the object is set the JClient's context
               // strip the periods off the tree name
               if ( tree.charAt( 0 ) == '.' )
               {
                  // The substring keeps from the second character up to, but not including, the
                  // last, so a leading period and one trailing character are both dropped.
                  tree = tree.substring( 1, tree.length() - 1 );
               }

               // the context handle is parsed out of the context's string form

               JCContext ctx = ( JCContext )o;
			   
	           // The handle is the text between the first '=' and the first ',' of the context's
	           // string form; if either character is missing or ',' comes first, substring throws,
	           // and a non-numeric handle makes the Integer constructor throw
	           // NumberFormatException.
	           String Handle = ctx.toString();
	           // find the index of '='
	           int BeforeHandle = Handle.indexOf('=');
	           // Find the index of ','
	           int AfterHandle = Handle.indexOf(',');
	           // the substring between '=' and ',' is the real Handle
	           String ContextNum = Handle.substring(BeforeHandle + 1, AfterHandle);

	           Integer ContextInt = new Integer( ContextNum );
	           int FinalNum = ContextInt.intValue();
			   PKIWrap.SetIdentity(FinalNum);
            }
         }

         // Only a zero result counts as connected; any other value ends with the error box and a
         // false return.
         int result = PKIWrap.SetTreeName( tree );
         if ( result == 0 )
         {
            // Connected ok
            initialized = true;
         }
      }

      if ( !initialized )
      {
         NMsgBox msg = new NMsgBox(
            shell.getShellFrame(),
            pki.getString("SET_TREE_ERROR_TITLE"),
            pki.getString("SET_TREE_ERROR_MSG"),
            3,
            null,
            null );
         msg.show();
      }

      return initialized;
   }


   /**
   * Invoked when a key has been pressed.
   * See the class description for {KeyEvent} for a definition of
   * a key pressed event.
   */

   public void keyPressed( KeyEvent keyEvent )
   {
      if ( editorPane == keyEvent.getSource() )
      {
         switch ( keyEvent.getKeyCode() )
         {
            case KeyEvent.VK_SHIFT:
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_PAGE_UP:
            case KeyEvent.VK_PAGE_DOWN:
            case KeyEvent.VK_END:
            case KeyEvent.VK_HOME:
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_C:
            case KeyEvent.VK_V:
               break;

            // ALT is latched here and cleared only in keyReleased, so every key typed while it is
            // held passes through to menu and button shortcuts.
            case KeyEvent.VK_ALT:
               keyCode = KeyEvent.VK_ALT;
               break;

            default:
               // don't consume key events with the ALT key pressed so the
               // shortcut keys for the browse button and option menu work
               if ( keyCode != KeyEvent.VK_ALT )
               {
                  // Clearing the key code and setting the character to 0xFFFF makes the pane
                  // ignore the key, keeping it read-only to typing; only navigation, SHIFT,
                  // CONTROL, C and V get through.
                  keyEvent.setKeyCode( 0 );
                  // set the key character to 0xFFFF so that the editor doesn't
                  // consume the event
                  keyEvent.setKeyChar( (char)0xFFFF );
               }
               break;
         }
      }
   }


   /**
   * Invoked when a key has been released.
   * See the class description for {KeyEvent} for a definition of
   * a key released event.
   */

   public void keyReleased( KeyEvent keyEvent )
   {
      if ( editorPane == keyEvent.getSource() )
      {
         switch ( keyEvent.getKeyCode() )
         {
            case KeyEvent.VK_ALT:
               keyCode = KeyEvent.VK_UNDEFINED;
               break;
            default:
               break;
         }
      }
   }


   /**
   * Invoked when a key has been typed.
   */

   public void keyTyped( KeyEvent keyEvent )
   {
      // in the editor pane only CTRL-C and CTRL-V are accepted; in the
      // file name field the next button follows whether a name is entered
      if ( editorPane == keyEvent.getSource() )
      {
         switch ( keyEvent.getKeyChar() )
         {
            case KeyEvent.VK_CANCEL:
               // CTRL-C: don't consume it
               break;

            // CTRL-V arrives as character 0x16; the paste is validated and the next button follows
            // the result.
            case '\u0016':
               // CTRL-V: validate the CSR
               super.wizard.setNextButton( validateCSR() );
               break;

            default:
               if ( keyCode != KeyEvent.VK_ALT )
               {
                  // not editing via ALT key so treat the
                  // same as it was consumed
                  // set the key character to 0xFFFF so that the editor doesn't
                  // consume the event
                  keyEvent.setKeyChar( (char)0xFFFF );
               }
               break;
         }
      }
      else
      {
         // Any key typed in the file name field enables next only while the field is non-empty;
         // its content is not checked until next is pressed.
         super.wizard.setNextButton(
            filenameTF.getText().length() != 0 );
      }
   }


   /**
   * Lays out controls on this panel.
   */

   private void layoutControls()
   {
      size = ( Dimension )pki.getObject( "CSR_EDITOR_PANE_DIMENSION" );
      // The 25 pixels are kept free of the width shared by the label, text field and button so the
      // row fits within the pane width.
      int reservedWidthInPixels = 25;

      // Description label
      NWrapLabel label = new NWrapLabel( pki.getString("CERT_FROM_CSR_LABEL") );
      label.setWidthInPixels( size.width - reservedWidthInPixels );
      
      // Data pane
      editorPane = new JEditorPane();      
      // The pane and scroll pane get separate copies of the size so changing one does not change
      // the other.
      editorPane.setPreferredSize( new Dimension( size ) );
      editorPane.setFont( ( Font )pki.getObject("EDITOR_PANE_FONT_10") );
      editorPane.addKeyListener( this );
      scrollPane = new JScrollPane( editorPane );
      scrollPane.setPreferredSize( new Dimension( size ) );
	  
      // Control Panel
      filenameTF = new NTextField();
      filenameTF.setBorder(
          BorderFactory.createLoweredBevelBorder() );
	  
      filenameTF.addKeyListener( this );
	  
      browseButton = new BrowseButton();
      browseButton.addActionListener( this );
	  
      Dimension browseButtonDim = browseButton.getPreferredSize();

      JPanel filenamePanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
	  
      JLabel filenameLabel = new JLabel();
      Loc.setText( filenameLabel, filenameTF, pki.getString("FILE_NAME") );
	  
      Dimension filenameLabelDim = filenameLabel.getPreferredSize();
      Dimension textFieldDim = filenameTF.getPreferredSize();

	  
      filenameTF.setPreferredSize(
         new Dimension(
            size.width - reservedWidthInPixels - browseButtonDim.width -
            filenameLabelDim.width,
            textFieldDim.height ) );
			
      filenamePanel.add( filenameLabel );
      filenamePanel.add( filenameTF );
      filenamePanel.add( browseButton );

      this.add( label, "Left" );
      this.add( scrollPane, "Left" );
      this.add( filenamePanel, "Left" );
   }


   /**
   * Handle pressing the next button
   *
   */

   public int nextPage()
   {
      int nextPage = -1;

      // A name typed but never loaded is read here, so pressing next with only a file name still
      // loads and validates it.
      if ( !validCSR )
      {
         processFilename( filenameTF.getText() );
         filenameTF.requestFocus();
      }

      // The CSR must have validated before the tree is set up and the data decoded; any failure
      // keeps the wizard on this page by returning -1.
      if ( this.validCSR && this.initialize() )
      {
         String csr =  new String( editorPane.getText() );

         if ( setCSRDataModel( csr ) )
         {
            nextPage = super.nextPage();
         }
      }
      return nextPage;
   }


   /**
   * Any code that must be done just before a page is displayed.
   * Typically any initialization code that requires information from another
   * a previous page or back end data needs to be done here.
   */

   public int onActivate( int direction )
   {
      // set focus to the editor pane
      editorPane.requestFocus();
      super.wizard.setNextButton( editorPane.getText().length() != 0 );
      return super.onActivate( direction );
   }


   /**
   * Paints this panel.
   *
   * @param g a reference the graphics object used for rendering.
   */

   public void paint( Graphics g )
   {
      // Focus goes to the editor on the first paint only; later repaints leave focus where the
      // user put it.
      if ( !paintedOnce )
      {
         paintedOnce = true;
         editorPane.requestFocus();
      }
      super.paint( g );
   }


   /**
   * Given a filename, load the contents into the editor pane
   */

   private void processFilename( String filename )
   {
      try
      {
         InputStream input = new BufferedInputStream(
            new FileInputStream( filename ) );

         BufferedReader reader = new BufferedReader(
            new InputStreamReader( input ) );

         // The pane reads from the buffered reader; the raw stream is passed as the description
         // object only. Both are closed only on success, so a read failure leaves them open.
         editorPane.read( input, reader );

         reader.close();
         input.close();
		 // Loading a file replaces the pane text and validates at once, which may rewrite the text
		 // or clear it and show an error.
		 super.wizard.setNextButton( this.validateCSR() );
      } 
	  catch ( FileNotFoundException e )
      {
         NMsgBox msg = new NMsgBox(
            this.frame,
            pki.getString("FILE_ERROR_TITLE"),
            MessageFormat.format(pki.getString("FILE_NF_ERROR_MSG"),
            new Object[] { filename } ),
            3,
            null,
            null );
         msg.show();
      } 
	  catch ( IOException e )
      {
         NMsgBox msg = new NMsgBox(
            this.frame,
            pki.getString("FILE_ERROR_TITLE"),
            MessageFormat.format(pki.getString("FILE_READ_ERROR_MSG"),
            new Object[] { filename } ),
            3,
            null,
            null );
            msg.show();
      }
   }


   /*************************************************************************
   * Parse the CSR data into CertDataModel object
   *************************************************************************/

   private boolean setCSRDataModel( String csrString )
   {
      boolean bReturn = false;

      //
      // skip the header line and drop the footer line of the csr
      //

      try
      {
         BufferedReader reader = new BufferedReader(    //read csr data line by line
            new StringReader( csrString ) );

         String csrLine = new String();
         String csrText = new String();    //data stripped out Header/Footer
         try
         {
            // The first line is taken as the BEGIN header and skipped unchecked; validateCSR has
            // already made it the first line.
            csrLine = reader.readLine();       // skip header line
            while ( ( ( csrLine = reader.readLine() ) != null)  &&  ( csrLine != null ) )
            { //read data lines
               // Reading stops at the END marker in either form, so neither it nor the trailing
               // NUL line is passed to the decoder.
               if (!(csrLine.equals("-----END CERTIFICATE REQUEST-----") ||
                     csrLine.equals("-----END NEW CERTIFICATE REQUEST-----")))
               {
                  // Each kept line ends with CR LF, so two data lines "AB" and "CD" become
                  // "AB\r\nCD\r\n" before the NUL.
                  csrText = csrText + csrLine + '\r' + '\n';
               }
               else
               {
                  break;
               }
            }
            csrText += '\0';

            B64Decode b64Decode = new B64Decode();
            int retCode = CSRWrap.PKIDecodeCSR(
               b64Decode.decodeBase64( csrText ) );

            if ( retCode == 0 )
            {
               dataModel.setSubjectDN(
                  CSRWrap.PKIGetCSRSubjectName() );

               dataModel.setKeySize(
                  CSRWrap.PKIGetCSRKeySize() );

               dataModel.setSignAlgorithm(
                  CSRWrap.PKIGetCSRSignatureAlgorithmType() );

               bReturn = true;
            }
            else
            {
               String message = MessageFormat.format(pki.getString("CSR_DECODE_ERROR_MSG"),
                  new Object[] { new Integer( retCode ) } );

               String description =
                     PKIUtil.translateErrorMessage( retCode );

               if ( ! description.equals( "" ) )
               {
                  message = message + "\n" + description;
               }

               NMsgBox msg = new NMsgBox(
                 shell.getShellFrame(),
                 pki.getString("CSR_DECODE_ERROR_TITLE"),
                 message,
                 3,
                 null,
                 null );
               msg.show();
            }
         } catch( IOException e ){}
      }
      catch( B64ExceptionHandler aHandler )
      {
         NMsgBox msg = new NMsgBox(
            shell.getShellFrame(),
            pki.getString("B64_DECODE_ERROR_TITLE"),
            pki.getString("B64_DECODE_ERROR_MSG"),
            3,
            null,
            null );
         msg.show();
      }


    return bReturn;
   }


   /**************************************************************************
   * validateCSR
   * Checks that the editor pane holds a CSR between a BEGIN and an END
   * marker line. The conventional "-----BEGIN CERTIFICATE REQUEST-----" and
   * "-----END CERTIFICATE REQUEST-----" markers are rewritten to the
   * "NEW CERTIFICATE REQUEST" form.
   * @return true if a complete CSR was found
   **************************************************************************/

   private boolean validateCSR()
   {

      validCSR = false;

      BufferedReader reader = new BufferedReader(
         new StringReader( editorPane.getText() ) );

      String textLine = new String();

      boolean textTest;

      try
      {
         String editorText = new String();

         textLine = reader.readLine();
         // Lines before the first BEGIN marker, in either form, are skipped; with no marker
         // textLine ends null and the CSR is rejected.
         textTest = textLine != null &&
                    !( textLine.equals("-----BEGIN CERTIFICATE REQUEST-----") ||
                       textLine.equals("-----BEGIN NEW CERTIFICATE REQUEST-----") );

         while ( textLine != null && textTest )
         {
            textLine = reader.readLine();
            textTest = textLine != null &&
                       !( textLine.equals("-----BEGIN CERTIFICATE REQUEST-----") ||
                          textLine.equals("-----BEGIN NEW CERTIFICATE REQUEST-----") );
         }

		// use the NEW form of the header
		 if ( textLine != null && textLine.equals("-----BEGIN CERTIFICATE REQUEST-----") )
               textLine = "-----BEGIN NEW CERTIFICATE REQUEST-----";

         if ( textLine != null && ( textLine.equals("-----BEGIN CERTIFICATE REQUEST-----") ||
                                    textLine.equals("-----BEGIN NEW CERTIFICATE REQUEST-----") ) )
         {
            editorText += textLine + '\r' + '\n';

            // Copying stops at the first END marker; anything after it is dropped when the pane is
            // rewritten.
            while ( ( textLine = reader.readLine() ) != null &&
                    textLine != null && !validCSR )
            {
				// use the NEW form of the footer
				if ( textLine.equals("-----END CERTIFICATE REQUEST-----") )
                  textLine = "-----END NEW CERTIFICATE REQUEST-----";
				
				editorText += textLine + '\r' + '\n';

               if ( textLine.equals("-----END CERTIFICATE REQUEST-----") ||
			   		textLine.equals("-----END NEW CERTIFICATE REQUEST-----") )
               {
                  // terminate the data
                  editorText += '\0';

                  // update the editor text so that it only has one header/
                  // footer pair, ending in '\0'

                  editorPane.setText( editorText );
                  validCSR = true;
               }
            }
         }
      }
      catch( IOException e )
      {
         // nothing to do, validCSR stays false and is handled below
         ;
      }

      if ( !validCSR )
      {
         NMsgBox msg = new NMsgBox(
            this.frame,
            pki.getString("CSR_ERROR_TITLE"),
            pki.getString("CSR_ERROR_MSG"),
            3,
            null,
            null );
         msg.show();
         editorPane.setText("");
      }

      return validCSR;
   }
}
