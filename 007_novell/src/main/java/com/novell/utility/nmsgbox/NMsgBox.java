package com.novell.utility.nmsgbox;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.testing.C1Automation;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class implements a simple dialog that manages icon and flags
 * to set buttons
 */
public class NMsgBox
extends NDialog
implements ActionListener, KeyListener, ImageObserver, C1Automation
{
   private static ResourceBundle res = null;

   //Message types
   public static final int CONFIRM            = 0;
   public static final int INFO               = 1;
   public static final int WARN               = 2;
   public static final int ERROR              = 3;
   /**
    * Type codes are consecutive values for a switch. The button flags below are separate bits so
    * they can be combined with OR.
    */
   public static final int WARN_ALL           = 4;  // Yes, Yes to all, No, No to all
   public static final int WARN_WITH_CANCEL   = 5;  // Yes, No, Cancel
   public static final int WARN_ALL_WITH_CANCEL = 6;// Yes, Yes to all, No, No to all, Cancel
   public static final int WARN_PROMPT_WITH_CANCEL=7;// Yes, No, Prompt, Cancel
   public static final int ERROR_IGNORE       = 8; // Ignore, Ignore all, Cancel

   // Flags for launch button selection
   public static final int OK     = 0x0001;
   public static final int CANCEL = 0x0002;
   public static final int CLOSE  = 0x0004;
   public static final int YES    = 0x0008;
   public static final int NO     = 0x0010;
   public static final int DETAILS= 0x0020;
   public static final int YES_ALL= 0x0040;
   public static final int NO_ALL = 0x0080;
   public static final int PROMPT = 0x0100;
   public static final int IGNORE = 0x0200;
   public static final int IGNORE_ALL = 0x0400;

   //image keys
   private final static String errorImageKey   = "ErrorAnim.gif";
   private final static String warnImageKey    = "WarnAnim.gif";
   /**
    * The "warn all" key uses the same animation as plain warnings.
    */
   private final static String warnAllImageKey = "WarnAnim.gif";
   private final static String infoImageKey    = "InfoAnim.gif";
   private final static String confirmImageKey = "ConfirmAnim.gif";
   private final static String imageLocationKey = "/com/novell/utility/nmsgbox/images/";

   private Frame parentFrame;

   private String helpSetName;
   private String helpID;

   private String msg;

   private JButton okButton;
   private JButton cancelButton;
   private JButton closeButton;
   private JButton yesButton;
   private JButton noButton;
   private JButton yesAllButton;
   private JButton noAllButton;
   private JButton detailsButton;
   private JButton ignoreButton;
   private JButton ignoreAllButton;
   private JButton promptButton;

   private  JButton defaultButton = null ;

   private  JButton currentButton = null ;
   private JPanel buttonsPanel;
   private Image image;
   /**
    * The placeholder text shows only if no icon image could be created.
    */
   private JLabel imageLabel = new JLabel("@");

   //flag indicatng whether dialog has requested the focus for its default button
   private boolean requestedFocus = false;

   /**
    * Used only to pass the visibility value into the Runnable that setVisible posts to the event
    * thread.
    */
   private boolean internalSetVisibleCachedState;

   /**
    * Gets bundle name of the resource file for the localized strings
    * @return the path and filename of the resource file containing the
    * localized strings
    */
   public static String getBundleName()
   {
      return "com.novell.utility.nmsgbox.resources.NMsgBoxResourceBundle";
   }

   /**
    * This replaces the bundle for all message boxes, including those created afterwards.
    */
   public static void setBundle(ResourceBundle newBundle)
   {
      res = newBundle;
   }

   static
   {
      try
      {
         // A failed load is swallowed here, leaving res null. setBundle can supply a bundle later.
         res=ResourceBundle.getBundle(getBundleName());
      }
      catch(Exception e)
      {
      }
   }

   private int setupCachedType;
   /**
    * This is a helper method for the constructor. Do all of your setup
    * in here.
    */
   private void setup(Component parent, String title, String msg, int type)
   {
      setupCachedType = type;
      // A parent that is not a Frame leaves parentFrame null.
      if( parent instanceof Frame )
      {
         this.parentFrame = (Frame)parent;
      }

      this.msg = msg;
      // A null message is shown as empty text.
      if( this.msg == null )
         this.msg = "";

      C1Hooks.registerWindow(this);
      this.setName("NMsgBox");

      // The title is cached for the automation API.
      sTitle = title;

      Runnable setupOperation = new Runnable(){
         public void run(){

            // Create dialog level UI controls.

            Container panel = getContentPane();
            panel.setLayout(new BorderLayout());
            panel.add("Center", new NWrapLabel(NMsgBox.this.msg, false));

            // This call must come before imageLabel is bordered and added below. createImageLabel
            // replaces the imageLabel field with a new label holding the icon, so moving the
            // border or add step above it would style and place the "@" placeholder instead.
            int props = getButtonFlags(setupCachedType);
            imageLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, getInt("MsgBoxSpaceBelowImageKey"), getInt("MsgBoxSpaceBetweenImageAndTextKey")));
            panel.add("West",imageLabel);

            panel.add("South",getButtonPanel(props));

            if( panel instanceof JComponent){
               int iInsetGap = getInt("MsgBoxInsetGapKey");
               ((JComponent)panel).setBorder(BorderFactory.createEmptyBorder(iInsetGap,iInsetGap,iInsetGap,iInsetGap));
            }

            pack();

            setResizable(false);
         }//run
      };//setupOperation runnable

      // Building on the event thread directly avoids deadlock, since invokeAndWait may not be
      // called from that thread. From any other thread the caller waits until the layout is
      // packed.
      if(SwingUtilities.isEventDispatchThread()){
         setupOperation.run();
      }
      else{
         try{
            SwingUtilities.invokeAndWait(setupOperation);
         }
         catch(Exception ex){
            // If setup fails here, the dialog is left without content, and construction still
            // completes.
            D.out("+++NMsgBox: Error -- Couldn't invokeAndWait the setup");
         }
      }

   }//setup(...)

   /**
    * Maps a message type to button flags and, as a side effect, loads the matching icon into
    * imageLabel. Unknown type values fall through to INFO, which shows OK only.
    */
   private int getButtonFlags(int type){
      int props;
      switch (type) {
      case ERROR_IGNORE:
         createImageLabel(this,NMsgBox.errorImageKey);
         props = NMsgBox.IGNORE | NMsgBox.IGNORE_ALL |
                 NMsgBox.CANCEL;
         break;
      case ERROR:
         createImageLabel(this,NMsgBox.errorImageKey);
         props = NMsgBox.CLOSE;
         break;
      case WARN:
         createImageLabel(this,NMsgBox.warnImageKey);
         props = NMsgBox.YES | NMsgBox.NO;
         break;
      case WARN_ALL:
         createImageLabel(this,NMsgBox.warnAllImageKey);
         props = NMsgBox.YES | NMsgBox.NO | NMsgBox.YES_ALL | NMsgBox.NO_ALL;
         break;
      case WARN_WITH_CANCEL:
         createImageLabel(this,NMsgBox.warnAllImageKey);
         props = NMsgBox.YES | NMsgBox.NO | NMsgBox.CANCEL;
         break;
      case WARN_ALL_WITH_CANCEL:
         createImageLabel(this,NMsgBox.warnAllImageKey);
         props = NMsgBox.YES | NMsgBox.NO | NMsgBox.YES_ALL | NMsgBox.NO_ALL | NMsgBox.CANCEL;
         break;
      case WARN_PROMPT_WITH_CANCEL:
         createImageLabel(this,NMsgBox.warnAllImageKey);
         props = NMsgBox.YES | NMsgBox.NO | NMsgBox.CANCEL | NMsgBox.PROMPT;
         break;
      case CONFIRM:
         createImageLabel(this,NMsgBox.confirmImageKey);
         props = NMsgBox.YES | NMsgBox.NO;
         break;
      case INFO:
      default:
         createImageLabel(this,NMsgBox.infoImageKey);
         props = NMsgBox.OK;
         break;
      }

      // Add a details button when help is available
      if (helpSetName != null)
         props |= NMsgBox.DETAILS;

      return props;
   }

   public Component add(Component c)
   {
      // Components added through the dialog go into the button row, not the content pane.
      // buttonsPanel is null until setup has built it.
      return buttonsPanel.add(c);
   }


   /**Set the size. We are adding space so that the title would not
    * be truncated.
    */
   public Dimension getPreferredSize() {
      Dimension dim = super.getPreferredSize();
      JLabel l = null;
      JDialog dialog = null;
      int titlePixels = 0;

      // The title width is capped at maxChars times the width of the widest character. The
      // complete title width is used if that is smaller. For example, a 40-character cap with a
      // 12-pixel widest character allows at most 480 pixels.
      int maxChars = getInt("MsgBoxMaxWidestCharsPerTitleKey");
      String title = this.getTitle();
      if( title != null ){
         Font f = getFont();
         // The measuring font is the dialog font, bold italic and 2 points larger, so the estimate
         // errs toward a wider title.
         FontMetrics fm = getFontMetrics(new Font(f.getName(),Font.BOLD | Font.ITALIC,f.getSize()+2));
         int surelySufficientPixelsForCompleteTitle = fm.stringWidth(this.getTitle());
         int pixelsForWidestCharTimesTheMaxTitleLength =
            fm.stringWidth(getString("WidestCharacterKey")) * maxChars;
         titlePixels=
            Math.min(pixelsForWidestCharTimesTheMaxTitleLength,
                     surelySufficientPixelsForCompleteTitle);

      }//else no title set.

      // This throwaway dialog measures the width taken by an otherwise empty dialog, roughly the
      // window frame. It is added to the title width, then disposed so no window is left behind.
      dialog = new JDialog(this," ");
      Container panels = dialog.getContentPane();
      panels.setLayout(new BorderLayout());
      l = new JLabel("");
      panels.add("Center",l);

      dialog.setResizable(false);
      dialog.pack();

      int pixels = dialog.getPreferredSize().width;
      dialog.dispose();

      // Decide if we should use the title length for the boundary
      // or the space that was required for the rest of the components.
      if(titlePixels + pixels > dim.width ){
         dim.width = titlePixels + pixels;
      }

      return dim;
   }

   /**
    * Creates the image label to be used in the Info/Confirm/Warn dialogs.
    */
   private void createImageLabel(Object base,String desiredImage)
   {
      image = null;

      String dir = NMsgBox.imageLocationKey;
      // Colons in the file name are turned into underscores before the resource lookup.
      desiredImage = desiredImage.replace(':','_');
      String url = new String(dir + desiredImage);
      // The lookup is relative to the class of base. Because the path begins with "/", it is
      // resolved from the classpath root.
      URL urltoIMG =base.getClass().getResource(url);
      try
      {
         // If the resource is missing, urltoIMG is null and the exception lands in the catch. The
         // placeholder label is kept, and image stays null.
         image = Toolkit.getDefaultToolkit().createImage((ImageProducer)urltoIMG.getContent());
         imageLabel = new JLabel(new ImageIcon(image));
      }
      catch(Exception e)
      {
         D.out("+++NMsgBox: Error -- Couldn't create image "+desiredImage+"...");
      }
   }

   /**
    *  Actual accessor method of ResourceBundle
    *
    * @param key		Resource id in the resource file
    * @return String containing resource
    */
   static String getString(String key)
   {
      // res is null if the bundle failed to load in the static block and setBundle was never
      // called. Every lookup then fails.
      return res.getString(key);
   }

   /**
    *  Actual accessor method of ResourceBundle
    *
    * @param key		Resource id in the resource file
    * @return Integer containing resource
    */
   static int getInt(String key)
   {
      // Each key must hold an Integer in the bundle. Any other type fails with ClassCastException.
      return ((Integer)res.getObject(key)).intValue();
   }

   /**
    *  Actual accessor method of ResourceBundle
    *
    * @param key		Resource id in the resource file
    * @return Font containing resource
    */
   static Font getFont(String key)
   {
      return (Font)res.getObject(key);
   }

   /**
    * Shows the dialog and returns the flag of the button that was pressed.
    */
   public int launch(){
      // The dialog is modal, so this returns only after the dialog is hidden or disposed. Only
      // then is pressedButton read.
      setVisible(true);
      return getPressedButton();
   }

   /**
    * Overrides parent class, wrapping it with the Swing thread awaring call.
    * @see com.novell.application.console.widgets.NDialog
    */
   public void setVisible(boolean setting)
   {
      if(SwingUtilities.isEventDispatchThread())
      {
         super.setVisible(setting);
      }
      else
      {
         // The Runnable reads this field rather than the parameter. A second call from another
         // thread before the first runs can overwrite the value.
         internalSetVisibleCachedState = setting;
         Runnable internalSetVisibleMethod = new Runnable()
         {
            public void run()
            {
               internalSetVisible(internalSetVisibleCachedState);
            }
         };
         // For a modal dialog, invokeAndWait keeps the calling thread blocked until the dialog
         // closes, which is what lets launch() read the result afterwards. Non-modal dialogs are
         // queued and return at once.
         if(this.isModal())
         {
            try
            {
               SwingUtilities.invokeAndWait(internalSetVisibleMethod);
            }
            catch(Exception ex)
            {
              D.out("+++NMsgBox: Error -- Couldn't invokeAndWait with setVisible method");
            }
         }
         else
         {
            SwingUtilities.invokeLater(internalSetVisibleMethod);
         }
      }
   }

   private void internalSetVisible(boolean setting)
   {
      super.setVisible(setting);
   }

   public void paint(Graphics g)
   {
      // Focus is requested on the first paint instead of at construction, because the button
      // cannot take focus until the dialog is showing. The flag makes this happen only once.
      if(requestedFocus == false)
      {
         if(defaultButton!= null)
         {
            // The default button's name is paired with the message text for the first focus. The
            // focus listener switches names back and forth afterwards.
            NConeFactory.novellJButton(defaultButton,msg + "\t" + defaultButton.getName(),"");
            defaultButton.requestFocus();
         }
         requestedFocus = true;
      }
      super.paint(g);
   }

   /**
    * Gets flag value for button that was pressed.
    *
    * <br>The following flags make up the values for the selection of
    * buttons to be added to the dialog.
    * @return NMsgBox.OK
    * @return NMsgBox.CANCEL
    * @return NMsgBox.YES
    * @return NMsgBox.NO
    * @return NMsgBox.YES_ALL
    * @return NMsgBox.NO_ALL
    * @return NMsgBox.DETAILS
    * @return NMsgBox.CLOSE
    * @return NMsgBox.PROMPT
    * @return NMsgBox.IGNORE
    * @return NMsgBox.IGNORE_ALL
    */

   public int getPressedButton()
   {
      return pressedButton;
   }
   /**
    * A window closed any way other than a button, such as the title bar, leaves this value
    * unchanged, so launch() reports CANCEL.
    */
   private int pressedButton = CANCEL;


   private JPanel getButtonPanel(int props)
   {
      NUniformFlowLayout nufl = new NUniformFlowLayout();

      buttonsPanel = new JPanel(nufl);
      nufl.setExternalPadTop( getInt("MsgBoxSpaceAboveButtonsKey"));
      nufl.setExternalPadBottom(0);
      nufl.setInternalPadY(0);


      if ((props & YES)==YES)
      {
         yesButton = new JButton();
         yesButton.setName("Yes");
         Loc.setText(yesButton,getString("yesKey"));
         buttonsPanel.add(yesButton);
         yesButton.addActionListener(this);
         yesButton.addKeyListener(this);
         // Later buttons that set defaultButton override earlier ones. The order of these blocks
         // decides the winner: Yes, then OK, then Close, then Ignore. For ERROR_IGNORE, Ignore
         // wins over Cancel.
         defaultButton = yesButton;


         yesButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(yesButton,yesButton.getName(),"");
      }

      if ((props & YES_ALL)==YES_ALL)
      {
         yesAllButton = new JButton();
         yesAllButton.setName("YesToAll");
         Loc.setText(yesAllButton,getString("yesAllKey"));
         buttonsPanel.add(yesAllButton);
         yesAllButton.addActionListener(this);
         yesAllButton.addKeyListener(this);
         yesAllButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(yesAllButton,yesAllButton.getName(),"");
      }

      if ((props & NO)==NO)
      {
         noButton = new JButton();
         noButton.setName("No");
         Loc.setText(noButton,getString("noKey"));
         buttonsPanel.add(noButton);
         noButton.addActionListener(this);
         noButton.addKeyListener(this);
         noButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(noButton,noButton.getName(),"");
      }

      if ((props & NO_ALL)==NO_ALL)
      {
         noAllButton = new JButton();
         noAllButton.setName("NoToAll");
         Loc.setText(noAllButton,getString("noAllKey"));
         buttonsPanel.add(noAllButton);
         noAllButton.addActionListener(this);
         noAllButton.addKeyListener(this);
         noAllButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(noAllButton,noAllButton.getName(),"");

      }

      if ((props & OK)==OK)
      {
         okButton = new JButton();
         okButton.setName("OK");
         Loc.setText(okButton,getString("okKey"));
         buttonsPanel.add(okButton);
         okButton.addActionListener(this);
         okButton.addKeyListener(this);

         defaultButton = okButton;


         okButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(okButton,okButton.getName(),"");
      }



      if ((props & CLOSE)==CLOSE)
      {
         closeButton = new JButton();
         closeButton.setName("Close");
         Loc.setText(closeButton,getString("closeKey"));
         buttonsPanel.add(closeButton);
         closeButton.addActionListener(this);
         closeButton.addKeyListener(this);
         defaultButton = closeButton;


         closeButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(closeButton,closeButton.getName(),"");
      }

      if ((props & PROMPT)==PROMPT)
      {
         promptButton = new JButton();
         promptButton.setName("Prompt");
         Loc.setText(promptButton,getString("promptKey"));
         buttonsPanel.add(promptButton);
         promptButton.addActionListener(this);
         promptButton.addKeyListener(this);
         promptButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(promptButton,promptButton.getName(),"");
      }

      if ((props & IGNORE)==IGNORE)
      {
         ignoreButton = new JButton();
         ignoreButton.setName("Ignore");
         Loc.setText(ignoreButton,getString("ignoreKey"));
         Loc.setText(ignoreButton,getString("ignoreKey"));
         buttonsPanel.add(ignoreButton);
         ignoreButton.addActionListener(this);
         ignoreButton.addKeyListener(this);
         defaultButton = ignoreButton;

         ignoreButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(ignoreButton,ignoreButton.getName(),"");
      }

      if ((props & IGNORE_ALL)==IGNORE_ALL)
      {
         ignoreAllButton = new JButton();
         ignoreAllButton.setName("IgnoreAll");
         Loc.setText(ignoreAllButton,getString("ignoreAllKey"));
         buttonsPanel.add(ignoreAllButton);
         ignoreAllButton.addActionListener(this);
         ignoreAllButton.addKeyListener(this);
         ignoreAllButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(ignoreAllButton,ignoreAllButton.getName(),"");
      }



      if ((props & CANCEL)==CANCEL)
      {
         cancelButton = new JButton();
         cancelButton.setName("Cancel");
         Loc.setText(cancelButton,getString("cancelKey"));
         buttonsPanel.add(cancelButton);
         cancelButton.addActionListener(this);
         cancelButton.addKeyListener(this);


         cancelButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(cancelButton,cancelButton.getName(),"");
      }

      if ((props & DETAILS)==DETAILS)
      {
         detailsButton = new JButton();
         detailsButton.setName("Details");
         Loc.setText(detailsButton,getString("detailsKey"));
         Loc.setText(detailsButton,getString("detailsKey"));
         buttonsPanel.add(detailsButton);
         detailsButton.addActionListener(this);
         detailsButton.addKeyListener(this);

         detailsButton.addFocusListener(new buttonFocusListener());

         // Conform to ConE standards.
         NConeFactory.novellJButton(detailsButton,detailsButton.getName(),"");
      }
      // If a default button has not yet been set, set it to be the first button found.
      if(defaultButton==null)
      {
         // Now loop through the panel and set the default button to be the first button found.
         Component[] comps = buttonsPanel.getComponents();
         if(comps!=null)
         {
            int len = comps.length;
            for(int i = 0; i< len;i++)
            {
               if(comps[i] instanceof JButton)
               {
                  defaultButton = (JButton)comps[i];
                  break;
               }
            }//for
         }//if comps
      }

      return buttonsPanel;
   }

   public void actionPerformed(ActionEvent evt)
   {

      Object source =evt.getSource();

      if ( source instanceof JButton) {
         JButton source1 = (JButton)source;
         buttonPressed( source1);
      }

      // Runs after buttonPressed, so the parent class sees the event once the result has been
      // stored.
      super.actionPerformed(evt); // Let super delegate further.

   }

   /**
    * This overrides the Dialog.dispose method to clean up the image
    * after the actual dialog is disposed.
    */
   public void dispose()
   {
      super.dispose();
      // The image is flushed only after the window is gone, so the icon is never repainted from a
      // flushed image.
      if (image != null)
      {
         image.flush();
         image=null;
      }
   }

   /**
    * This is our handler method for when buttons are pressed. We'll take
    * the button that was pressed and find a matching modal value for launch.
    */

   private void buttonPressed(JButton source)
   {
      // Every choice except Details stores its flag and disposes the dialog, which ends launch().
      // Details opens help and leaves the dialog open.
      if (source == okButton)
      {
         pressedButton = OK;
         dispose();
      }
      else if (source == yesButton)
      {
         pressedButton = YES;
         dispose();
      }
      else if (source == noButton)
      {
         pressedButton = NO;
         dispose();
      }
      else if (source == yesAllButton)
      {
         pressedButton = YES_ALL;
         dispose();
      }
      else if (source == noAllButton)
      {
         pressedButton = NO_ALL;
         dispose();
      }
      else if (source == closeButton)
      {
         pressedButton = CLOSE;
         dispose();
      }
      else if (source == cancelButton)
      {
         pressedButton = CANCEL;
         dispose();
      }
      else if (source == ignoreButton)
      {
         pressedButton = IGNORE;
         dispose();
      }
      else if (source == ignoreAllButton)
      {
         pressedButton = IGNORE_ALL;
         dispose();
      }
      else if (source == detailsButton)
      {
         help();
      }
      else if (source == promptButton)
      {
         pressedButton = PROMPT;
         dispose();
      }
   }

   /**
    * Displays the help for the dialog box.
    */
   protected void help()
   {
      // Help needs both a help set and a topic id. With either missing, the Details button does
      // nothing.
      if (helpSetName == null || helpID == null)
         return;

      try
      {
         ShellStubs.launchHelp( helpSetName,  helpID,  this);
      }
      catch (Exception ex)
      {
         // If help fails to launch, an error box is shown as a child of the parent frame.
         // parentFrame is null when the parent was not a Frame.
         new NMsgBox(this.parentFrame,
               NMsgBox.getString("helpErrorKey"),
               NMsgBox.getString("helpConnectionKey"),
               NMsgBox.ERROR).setVisible(true);
      }
   }

   public void keyReleased(KeyEvent e){}
   public void keyPressed(KeyEvent e){}

   /**
    * Enter on a focused button is treated the same as clicking it; Space already clicks it.
    */
   public void keyTyped(KeyEvent e){
      if(e.getKeyChar() == '\n'){
         Object source =e.getSource();
         if ( source instanceof JButton) {
            JButton source1 = (JButton)source;
            buttonPressed( source1);
         }
      }
   }

   /**
    * Implements the ConE Automation API for this class.
    *
    * <br>getTitle: Gets the Title of the Msg
    * <br>getText: Gets the Text of the Msg
    * @param argv a vector consisting of key and data for the desired item. For example you might pass:
    * argv.add("getTitle") or argv.add("getText")
    * @return a vector containing the value of the desired item. For example you might get:
    * "Do you really want to delete this file" Which is the value of the Title of this dialog.
    */
   public Vector c1AutomationInvoke(Vector argv)
   {
      // The first element must be a String naming the operation. Names are matched without regard
      // to case.
      String operation = (String)argv.elementAt(0);
      Vector retV = new Vector();
      if(operation.equalsIgnoreCase("getTitle"))
      {
         // This returns the title given at construction, not the current title of the window.
         retV.addElement(sTitle);
      }
      else if(operation.equalsIgnoreCase("getText"))
      {
         retV.addElement(msg);
      }
      else
      {
         // Unknown operations return -1 followed by a message naming the operation.
         retV.addElement(new Integer(-1));
         retV.addElement("NMSgBox::c1AutomationInvoke: Unsupported API: "+operation);
      }
      return retV;
   }
   private String sTitle;

   /**
    * Class Constructor.
    *
    * @param parent      Parent component
    * @param title       Title of the Message Dialog
    * @param msg         String containing the body of the Message Dialog contents
    * @param type        Why the dialog is being displayed. @see NMsgBox
    * @param helpSetName Name of the help set used by the Details button
    * @param helpID      Help topic id used by the Details button
    */
   public NMsgBox(Component parent, String title, String msg, int type, String helpSetName, String helpID)
   {
      super(parent,title,true);
      // helpSetName has to be stored before setup runs, because getButtonFlags reads it to decide
      // whether a Details button is added.
      this.helpSetName = helpSetName;
      this.helpID = helpID;

      setup(parent, title, msg, type);
   }


   /**
    * Class Constructor.
    *
    * @param parent      Parent component
    * @param title       Title of the Message Dialog
    * @param msg         String containing the body of the Message Dialog contents
    * @param type        Why the dialog is being displayed. @see NMsgBox
    * @param helpSetName Name of the help set used by the Details button
    */
   public NMsgBox(Component parent, String title, String msg, int type, String helpSetName)
   {
      // Same order as the full constructor: helpSetName is set first so setup can see it. helpID
      // stays null, so help() returns early even though a Details button is shown.
      super(parent,title,true);
      this.helpSetName = helpSetName;
      this.helpID      = null;

      setup(parent,title,msg,type);
   }

   /**
    * Class Constructor.
    *
    * @param parent  Parent component
    * @param title   Title of the Message Dialog
    * @param msg     String containing the body of the Message Dialog contents
    * @param type    Why the dialog is being displayed. @see NMsgBox
    */
   public NMsgBox(Component parent, String title, String msg, int type)
   {
      // With no help set, getButtonFlags never adds the Details flag.
      super(parent,title,true);
      this.helpSetName = null;
      this.helpID      = null;

      setup(parent,title,msg,type);
   }

   /**
    * Tracks the button that most recently lost focus in currentButton. When focus moves, the name
    * on that button is set to message plus name if it is the one regaining focus, otherwise to its
    * plain name.
    */
   class buttonFocusListener implements FocusListener
   {
      public void focusGained(FocusEvent evt)
      {

         Object component = evt.getSource();
         // Before any button has lost focus, currentButton is null and nothing is renamed.
         if( component instanceof JButton && currentButton!=null)
         {
            if (currentButton.equals(component))
               NConeFactory.novellJButton(currentButton,msg + "\t" + currentButton.getName(),"");
            else
               NConeFactory.novellJButton(currentButton,currentButton.getName(),"");
         }
         else
         {
        	 return;
         }
      }

      public void focusLost(FocusEvent evt)
      {
         Object component = evt.getSource();
         if(!(component instanceof JButton))
         {
            return;
         }
         else
         {
            currentButton = (JButton)component;
         }

      }
   }

}//class
