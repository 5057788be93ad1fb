/*
 * Edits a workstation's client parameters on one property page, through two exclusive radio
 * buttons, three check boxes, a text field and two numeric fields that each have a pair of small
 * arrow buttons. The constructor fetches the shared parameter object; layoutControls builds the
 * widgets; readData copies the stored values into them; saveData writes them back, but only when
 * canWrite is true. The same numeric id for each control is used in readData, saveData,
 * enableControls (for the bold font of distributed parameters) and mouseReleased (for the popup
 * menu). Every action re-runs enableControls, so the controls used only in custom mode are greyed
 * out unless the custom radio button is selected and the user has write rights.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The panel is the listener for its own widgets, and enableControls fulfils the
 * EnableControlsAccessor contract.
 */
public class NWIP_Param_95Panel extends AdminPage
   implements ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{
   private JRadioButton AutoConfigRB;
   private JRadioButton CustomConfigRB;

   /**
    * either AutoConfigRB or CustomConfigRB can be selected
    */
   private ButtonGroup ConfigButtonGroup;

   /**
    * Broadcast and Compatibility are enabled only in custom mode, while Verbose follows canWrite
    * alone.
    */
   private JCheckBox BroadcastCB;
   private JCheckBox VerboseCB;
   private JCheckBox CompatibilityCB;

   private JTextField DomainTF;
   private JLabel             RLabel;
   private JLabel             RTLabel;
   private JLabel             DomainLabel;
   /**
    * RetriesRange is built with default "1" and bounds 0 to 10, and RetryTimeRange with default
    * "10" and bounds 5 to 99 (see layoutControls).
    */
   private RangeTextField     RetriesRange;
   private RangeTextField     RetryTimeRange;
   /**
    * Each arrow button steps its field by one through actionPerformed and adjust.
    */
   private MiniArrowButton    RetriesDown;
   private MiniArrowButton    RetriesUp;
   private MiniArrowButton    RetryTimeDown;
   private MiniArrowButton    RetryTimeUp;

   /**
    * Set while one of the arrow buttons is adjusting a range field
    */
   private boolean microScrollerWasHit;

   /**
    * Fetched once in the constructor and then shared by every read, save, font and popup call;
    * each value is reached through createParam(id).
    */
   ClientConfigParameters95 param;

   /**
    * Specifies whether the dialog box is editable
    */
   boolean canWrite;

   // flags to indicate what is happening
   boolean readingData = false;

   /**
    * Constructor
    *
    * @param info the initializiation data for the panel
    * @param obj the object being edited.
    */
   public NWIP_Param_95Panel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj )
   {
      super(info, snapin, obj);
      setLayout( new GridLayout() );

      // Uses the inherited nsObj, so it must come after the super call.
      param = ( ClientConfigParameters95 ) ClientConfig.getParam( nsObj );
   }

   /**
    * The action listener interface method that determines which event occurred
    *
    * @param ev The client action event
    */
   public void actionPerformed( ActionEvent ev )
   {
      // Any action outside readData marks the page modified, including arrow clicks and radio
      // toggles.
      if ( !readingData )
      {
         propertyBook.setModified( true, pageSnapin );
      }

      if ( ev.getSource() == RetriesUp )
      {
         if ( RetriesRange.isEnabled() )
         {
            adjust( KeyEvent.VK_UP, RetriesRange );
         }
      }
      else
      if ( ev.getSource() == RetriesDown )
      {
         if ( RetriesRange.isEnabled() )
         {
            adjust( KeyEvent.VK_DOWN, RetriesRange );
         }
      }
      else
      if ( ev.getSource() == RetryTimeUp )
      {
         if ( RetryTimeRange.isEnabled() )
         {
            adjust( KeyEvent.VK_UP, RetryTimeRange );
         }
      }
      else
      if ( ev.getSource() == RetryTimeDown )
      {
         if ( RetryTimeRange.isEnabled() )
         {
            adjust( KeyEvent.VK_DOWN, RetryTimeRange );
         }
      }

      // Runs after every action, so switching between Auto and Custom enables or disables the
      // custom-only controls at once.
      enableControls();
   }

   /**
    * Steps a range field by one in the direction of keyCode, and undoes the step if the field then
    * reports invalid data. For example, with RetriesRange at its upper bound 10, up gives 11; if
    * that is invalid the value goes back to 10 and the toolkit beeps.
    */
   private void adjust( int keyCode, RangeTextField tf )
   {
      microScrollerWasHit = true;

      // An empty field cannot be parsed, so it is refilled with the default given to the
      // constructor instead of being stepped.
      if ( tf.getText().length() == 0 )
      {
         tf.setText( tf.getDefString() );
      }
      else
      {
         //set caret at end of text, so wacky left-right shifts don't occur
         if ( keyCode == KeyEvent.VK_UP )
         {
            try
            {
               tf.setLongValue( tf.getLongValue() + 1 );
               tf.setCaretPosition( tf.getText().length() );
               if ( !tf.isDataValid() )
               {
                  tf.setLongValue( tf.getLongValue() - 1 );
                  if ( !tf.isDataValid() )
                  {
                     // The undone value can still be invalid if the text was already out of range
                     // before the step; in that case the field falls back to its lower bound.
                     tf.setLongValue( tf.getLowerBound() );
                  }
                  getToolkit().beep();
               }
            }
            catch ( NumberFormatException ee )
            {
               // Text that is not a parsable number is left as it is, and the toolkit only beeps.
               getToolkit().beep();
            }
         }
         else
         {
            try
            {
               tf.setLongValue( tf.getLongValue() - 1 );
               tf.setCaretPosition( tf.getText().length() );
               if ( !tf.isDataValid() )
               {
                  tf.setLongValue( tf.getLongValue() + 1 );
                  if ( !tf.isDataValid() )
                  {
                     tf.setLongValue( tf.getLowerBound() );
                  }
                  getToolkit().beep();
               }
            }
            catch ( NumberFormatException ee )
            {
               getToolkit().beep();
            }
         }
      }

      microScrollerWasHit = false;
   }

   /**
    * Checks the workstation object for rights.
    *
    * @exception com.novell.admin.common.exceptions.SPIException If cannot read the rights.
    */
   protected void checkRights()
      throws SPIException
   {
      // canWrite becomes true only if the authenticated identity has effective write rights on the
      // client parameters attribute.
      ObjectEntry oe = nsObj.getObjectEntry();
      // The cast assumes the object's namespace is NDS; any other namespace throws
      // ClassCastException.
      NDSNamespace ns = ( NDSNamespace ) oe.getObjectType().getNamespace();
      // get the distinguished name of the logged in user
      ObjectEntry currentUser = ns.getAuthenticatedIdentity( oe );

      Rights[] rights = ns.getPropertyEffectiveRights( oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR );
      // Only the first Rights entry is consulted, and a null entry counts as no write access.
      canWrite         = ( rights[ 0 ] != null ? rights[ 0 ].hasWriteRights() : false );
   }

   /**
    * This method takes a glance at various fields to determine what state the dialog box is in and then
    * enables or disables the components based on that info
    */
   public void enableControls()
   {
      // The font is updated only for enabled controls, so a disabled control keeps whatever font
      // it last had.
      AutoConfigRB.setEnabled( canWrite );
      if ( AutoConfigRB.isEnabled() )setDistributionFont( AutoConfigRB, 117 );

      CustomConfigRB.setEnabled( canWrite );
      if ( CustomConfigRB.isEnabled() )setDistributionFont( CustomConfigRB, 117 );

      // Everything from here to the arrow buttons needs both write rights and the custom radio
      // button.
      BroadcastCB.setEnabled( canWrite && CustomConfigRB.isSelected() );
      if ( BroadcastCB.isEnabled() )setDistributionFont( BroadcastCB, 121 );

      CompatibilityCB.setEnabled( canWrite && CustomConfigRB.isSelected() );
      if ( CompatibilityCB.isEnabled() )setDistributionFont( CompatibilityCB, 122 );

      DomainLabel.setEnabled( canWrite && CustomConfigRB.isSelected() );
      DomainTF.setEnabled( canWrite && CustomConfigRB.isSelected() );
      // The bold or plain font marks the label, not the text field, even though the enabled test
      // is on the field.
      if ( DomainTF.isEnabled() )setDistributionFont( DomainLabel, 118 );

      RetriesRange.setEnabled( canWrite && CustomConfigRB.isSelected() );
      // Editable mirrors enabled, so a disabled range field cannot be typed into.
      RetriesRange.setEditable( RetriesRange.isEnabled() );
      if ( RetriesRange.isEnabled() )setDistributionFont( RetriesRange, 119 );

      RetryTimeRange.setEnabled( canWrite && CustomConfigRB.isSelected() );
      RetryTimeRange.setEditable( RetryTimeRange.isEnabled() );
      if ( RetryTimeRange.isEnabled() )setDistributionFont( RetryTimeRange, 120 );

      RetriesDown.setEnabled( canWrite && CustomConfigRB.isSelected() );
      RetriesUp.setEnabled( canWrite && CustomConfigRB.isSelected() );
      RetryTimeDown.setEnabled( canWrite && CustomConfigRB.isSelected() );
      RetryTimeUp.setEnabled( canWrite && CustomConfigRB.isSelected() );

      // Verbose is outside the custom group, so it stays usable in auto mode as well.
      VerboseCB.setEnabled( canWrite );
      if ( VerboseCB.isEnabled() )setDistributionFont( VerboseCB, 123 );
   }

   /**
    * For the panel to be able to tell the page snapin what attributes are needed.
    *
    * @return the array of attributes
    */
   public String[] getHandledAttributeNames()
   {
      // The same attribute array that checkRights tests for write rights.
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }

   /**
    * Called when a key has been pressed
    *
    * @param ev The key event
    */
   public void keyPressed( KeyEvent ev )
   {
   }

   /**
    * Called when a key has been released
    *
    * @param ev The key event
    */
   public void keyReleased( KeyEvent ev )
   {
      // Fires for every key released in the domain field or the range fields, navigation keys
      // included; it has no readingData check because key events come only from the user.
      setModified();
   }

   /**
    * Called when a key has been typed
    *
    * @param ev The key event
    */
   public void keyTyped( KeyEvent ev )
   {
   }

   protected void layoutControls()
   {
      /*
       *        /----North-----------------\
       *       ++-----------------------++
       *    West||           Center      ||East
       *       ++-----------------------++
       *         \-----South------------/
       */

      JPanel MainPanel = new JPanel( new BorderLayout( 8, 3 ) );
      // The empty 100-pixel bottom border pushes the content toward the top of the page.
      MainPanel.setBorder( new EmptyBorder( 0, 0, 100, 0 ) );

      JPanel ConfigPanel = new JPanel( new GridLayout( 0, 1, 8, 4 ) );
      // The five grid rows are filled in the order of adding: Broadcast, Compatibility, domain,
      // retries, retry time.
      NTitledPanel CustomPanel = new NTitledPanel( ClientConfig.getString( "NWIP_CUSTOM_SETTINGS" ),
                                                new GridLayout( 5, 1, 8, 4 ) );
      JPanel DomainPanel = new JPanel( new BorderLayout( 8, 0 ) );
      JPanel VerbosePanel = new JPanel( new GridLayout( 1, 1, 8, 4 ) );

      /*==================================================================
        Create controls
        ==================================================================*/

      ButtonGroup              ConfigButtonGroup     = new ButtonGroup();

      AutoConfigRB         = new JRadioButton();
      CustomConfigRB       = new JRadioButton();
      DomainTF             = new JTextField( 30 );
      DomainLabel          = new JLabel();
      // newCheckbox adds the box to its parent at once, which is why these two boxes come before
      // the domain row.
      BroadcastCB          = newCheckbox("NWIP_BROADCAST", CustomPanel);
      CompatibilityCB      = newCheckbox("NWIP_COMPATIBILITY", CustomPanel);
      VerboseCB            = newCheckbox("NWIP_VERBOSE", VerbosePanel);

      AutoConfigRB.addActionListener( this );
      AutoConfigRB.addMouseListener( this );

      CustomConfigRB.addActionListener( this );
      CustomConfigRB.addMouseListener( this );

      DomainTF.addKeyListener( this );
      DomainTF.addMouseListener( this );

      Loc.setText(AutoConfigRB, ClientConfig.getString( "NWIP_AUTO" ) );

      Loc.setText(CustomConfigRB, ClientConfig.getString( "NWIP_CUSTOM" ) );

      Loc.setText(DomainLabel, DomainTF, ClientConfig.getString( "NWIP_DOMAIN" ) );

      // The group makes the two radio buttons exclusive, so selecting one in readData clears the
      // other.
      ConfigButtonGroup.add( AutoConfigRB );
      ConfigButtonGroup.add( CustomConfigRB );

      ConfigPanel.add( AutoConfigRB );
      ConfigPanel.add( CustomConfigRB );

      DomainPanel.add( DomainLabel, BorderLayout.WEST );
      DomainPanel.add( DomainTF, BorderLayout.CENTER );

      CustomPanel.add( DomainPanel );

      // The arguments are default text "1", 2 columns, lower bound 0 and upper bound 10.
      RetriesRange = new RangeTextField(this,  "1", 2, 0, 10 );
      RetriesRange.addKeyListener( this );
      RetriesRange.addMouseListener( this );
      JPanel RetriesPanel = new JPanel( new BorderLayout( 8, 0 ) );
      RLabel = new JLabel();
      Loc.setText(RLabel, RetriesRange, ClientConfig.getString( "NWIP_RETRIES" ) );
      RetriesPanel.add( RLabel, BorderLayout.WEST );
      JPanel RetriesPanel2 = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
      RetriesPanel2.add( RetriesRange );

      // NORTH gives the up arrow and SOUTH the down arrow; actionPerformed tells them apart by
      // source.
      RetriesUp = new MiniArrowButton(this, SwingConstants.NORTH );
      RetriesUp.addActionListener( this );
      RetriesDown = new MiniArrowButton(this, SwingConstants.SOUTH );
      RetriesDown.addActionListener( this );
      JPanel RetriesSpinPanel = new JPanel( new BorderLayout( 0, 0 ) );
      RetriesSpinPanel.add( RetriesUp, BorderLayout.NORTH );
      RetriesSpinPanel.add( RetriesDown, BorderLayout.SOUTH );
      RetriesPanel2.add( RetriesSpinPanel );
      RetriesPanel.add( RetriesPanel2, BorderLayout.CENTER );
      CustomPanel.add( RetriesPanel );

      // The arguments are default text "10", 2 columns, lower bound 5 and upper bound 99.
      RetryTimeRange = new RangeTextField(this, "10", 2, 5, 99 );
      RetryTimeRange.addKeyListener( this );
      RetryTimeRange.addMouseListener( this );
      JPanel RetryPanel = new JPanel( new BorderLayout( 8, 0 ) );
      RTLabel = new JLabel();
      Loc.setText(RTLabel, RetryTimeRange, ClientConfig.getString( "NWIP_RETRY_TIME" ) );
      RetryPanel.add( RTLabel, BorderLayout.WEST );
      JPanel RetryPanel2 = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
      RetryPanel2.add( RetryTimeRange );

      RetryTimeUp = new MiniArrowButton(this, SwingConstants.NORTH );
      RetryTimeUp.addActionListener( this );
      RetryTimeDown = new MiniArrowButton(this, SwingConstants.SOUTH );
      RetryTimeDown.addActionListener( this );
      JPanel RetrySpinPanel = new JPanel( new BorderLayout( 0, 0 ) );
      RetrySpinPanel.add( RetryTimeUp, BorderLayout.NORTH );
      RetrySpinPanel.add( RetryTimeDown, BorderLayout.SOUTH );
      RetryPanel2.add( RetrySpinPanel );
      RetryPanel.add( RetryPanel2, BorderLayout.CENTER );
      CustomPanel.add( RetryPanel );

      MainPanel.add( ConfigPanel, BorderLayout.NORTH );
      MainPanel.add( CustomPanel, BorderLayout.CENTER );
      MainPanel.add( VerbosePanel, BorderLayout.SOUTH );

      // The constructor set a GridLayout with no arguments, so this single child fills the whole
      // page.
      add( MainPanel );
   }

   /**
    * Called when the mouse has been clicked
    *
    * @param ev The mouse event
    */
   public void mouseClicked( MouseEvent ev )
   {
   }

   /**
    * Called when the mouse is within this components bounds
    *
    * @param ev The mouse event
    */
   public void mouseEntered( MouseEvent ev )
   {
   }

   /**
    * Called when the mouse is outside this components bounds
    *
    * @param ev The mouse event
    */
   public void mouseExited( MouseEvent ev )
   {
   }

   /**
    * Called when a mouse button has been pressed
    *
    * @param ev The mouse event
    */
   public void mousePressed( MouseEvent ev )
   {
   }

   /**
    * Shows the distribution popup menu for the enabled control under the mouse.
    *
    * @param ev The mouse event
    */
   public void mouseReleased( MouseEvent ev )
   {
      if ( ev.isPopupTrigger() )
      {
         // id stays -1 when the source is disabled or is not one of the listed controls, and then
         // no menu is shown.
         int id = -1;
         JComponent invoker = ( JComponent ) ev.getSource();

         if ( invoker == AutoConfigRB && AutoConfigRB.isEnabled() )
         {
            // Both radio buttons share one id, the same id that readData reads to choose between
            // them.
            id = 117;
         }
         else
         if ( invoker == CustomConfigRB && CustomConfigRB.isEnabled() )
         {
            id = 117;
         }
         else
         if ( invoker == BroadcastCB && BroadcastCB.isEnabled() )
         {
            id = 121;
         }
         else
         if ( invoker == CompatibilityCB && CompatibilityCB.isEnabled() )
         {
            id = 122;
         }
         else
         if ( invoker == VerboseCB && VerboseCB.isEnabled() )
         {
            id = 123;
         }
         else
         if ( invoker == DomainTF && DomainTF.isEnabled() )
         {
            id = 118;
         }
         else
         if ( invoker == RetriesRange && RetriesRange.isEnabled() )
         {
            id = 119;
         }
         else
         if ( invoker == RetryTimeRange && RetryTimeRange.isEnabled() )
         {
            id = 120;
         }
         // The menu is placed at the mouse position, given relative to the invoking component.
         if ( id > 0 ) param.setPopupMenuDistOps( id, invoker, ev.getX(), ev.getY(), this );
      }
   }

   /**
    * Creates a localized check box wired to this panel's listeners and, when parent is non-null,
    * adds it to parent right away.
    */
   private JCheckBox newCheckbox( String key, JComponent parent )
   {
      JCheckBox cb = new JCheckBox();
      Loc.setText(cb, ClientConfig.getString( key ) );
      cb.addActionListener( this );
      cb.addMouseListener( this );
      if ( parent != null )parent.add( cb );
      return cb;
   }

   /**
    * Retrieves the data.
    */
   protected void readData()
   {
      readingData = true;
      try
      {
         // True selects Auto and false selects Custom, so exactly one radio button ends up
         // selected.
         if ( param.createParam( 117 ).getBoolValue() )
         {
            AutoConfigRB.setSelected( true );
         }
         else
         {
            CustomConfigRB.setSelected( true );
         }
         DomainTF.setText( param.createParam( 118 ).getValue() );
         BroadcastCB.setSelected( param.createParam( 121 ).getBoolValue() );
         CompatibilityCB.setSelected( param.createParam( 122 ).getBoolValue() );
         // The stored text is placed in the fields without a range check; out-of-range values show
         // up only when adjust or validation runs.
         RetriesRange.setText( param.createParam( 119 ).getValue() );
         RetryTimeRange.setText( param.createParam( 120 ).getValue() );

         VerboseCB.setSelected( param.createParam( 123 ).getBoolValue() );
      }
      catch ( Exception e )
      {
         // The widgets after the failing call keep their previous contents.
         e.printStackTrace( System.out );
      }
      finally
      {
         // The finally block makes sure enableControls runs for the new selection and that
         // readingData is cleared even after a failure.
         enableControls();
         readingData = false;
      }
   }

   /**
    * Saves the data to the workstation object (using the mutator methods).
    *
    * @return true if the data was saved
    */
   public boolean saveData()
   {
      // Without write rights nothing is stored, yet the method still returns true.
      if ( canWrite )
      {
         {
            // Only the Auto selection is stored; Custom is implied when the value is false.
            param.createParam( 117 ).setBoolValue( AutoConfigRB.isSelected() );
            param.createParam( 121 ).setBoolValue( BroadcastCB.isSelected() );
            param.createParam( 122 ).setBoolValue( CompatibilityCB.isSelected() );
            param.createParam( 123 ).setBoolValue( VerboseCB.isSelected() );
            param.createParam( 118 ).setValue( DomainTF.getText() );
            // The range fields are saved exactly as typed, which may be an empty string.
            param.createParam( 119 ).setValue( RetriesRange.getText() );
            param.createParam( 120 ).setValue( RetryTimeRange.getText() );
         }
      }

      return true;
   }

   /**
    * Called when the page is shown; the first time it is handled by the superclass,
    * afterwards the data is read again.
    */
   public void setActive( boolean refresh )
   {
      if ( refresh )
      {
         super.setActive(refresh);
      } else {
         // Rereading overwrites the widgets with the stored values, so edits not yet saved are
         // lost.
         readData();
      }
   }

   /**
    * Shows a control in bold when its parameter id is distributed and in plain text otherwise; for
    * an NTitledPanel it changes the font of the border title and calls updateUI so the new title
    * is drawn.
    */
   private void setDistributionFont( JComponent title, int id )
   {
      if ( title instanceof NTitledPanel )
      {
         TitledBorder titleBorder = ( TitledBorder ) title.getBorder();
         if ( param.isParamDistributed( id ) )
         {
            // deriveFont keeps the family and size and changes only the style.
            titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont( Font.BOLD ) );
         }
         else
         {
            titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont( Font.PLAIN ) );
         }
         title.updateUI();
      }
      else
      {
         if ( param.isParamDistributed( id ) )
         {
            title.setFont( title.getFont().deriveFont( Font.BOLD ) );
         }
         else
         {
            title.setFont( title.getFont().deriveFont( Font.PLAIN ) );
         }
      }
   }

   /**
    * Sets the modified flag for the snapin
    */
   public void setModified()
   {
      propertyBook.setModified( true, pageSnapin );
   }

   /**
    * An arrow button reduced to 7/10 of the default width and 7/11 of the default height, so that
    * two of them fit beside a two-column field.
    */
   private static class MiniArrowButton extends BasicArrowButton
   {
      private final NWIP_Param_95Panel panel;

      MiniArrowButton( NWIP_Param_95Panel panel, int direction )
      {
         super( direction );
         this.panel = panel;
      }

      public Dimension getPreferredSize()
      {
         Dimension dm = super.getPreferredSize();
         // Integer division truncates; for example, a 16x16 default becomes 11x10 (112/10 = 11,
         // 112/11 = 10).
         return new Dimension( 7 * dm.width / 10, 7 * dm.height / 11 );
      }
   }


   /**
    * An integer field that remembers its bounds and default text, because adjust needs them to
    * fall back.
    */
   private static class RangeTextField extends NIntTextField
   {
      private final NWIP_Param_95Panel panel;
      private long                     upperLimit;
      private long                     lowerLimit;
      private String                   lastValidEntry;

      RangeTextField(NWIP_Param_95Panel panel, String defValue, int columns, long lowerBound, long upperBound )
      {
         super( defValue, columns, lowerBound, upperBound );

         this.panel = panel;
         lastValidEntry = "";
         // Nothing shown updates lastValidEntry after this, so getDefString always returns the
         // constructor default.
         lastValidEntry = defValue;
         lowerLimit = lowerBound;
         upperLimit = upperBound;

         this.changeBackgroundColor( true );
      }

      public String getDefString()
      {
         return lastValidEntry;
      }

      public long getLowerBound()
      {
         return lowerLimit;
      }

      public long getUpperBound()
      {
         return upperLimit;
      }
   }
}
