/*
 * Builds a property page of five settings: one check box and four numeric fields, each with small
 * up and down arrow buttons that step its value by one within a fixed range. readData copies
 * values from a shared parameter object, keyed by the numbers 110 to 114, into the controls.
 * saveData writes them back only when checkRights found write rights on the client parameters
 * attribute, and enableControls uses that same flag to unlock controls and bold distributed
 * parameters. Arrow clicks, key releases and check box clicks mark the property book modified, and
 * a popup trigger over a control opens a distribution menu for its parameter number.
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

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicArrowButton;

public class SPX_95Panel extends AdminPage implements ActionListener,
   			                    KeyListener, MouseListener,
                                            EnableControlsAccessor
{
   private JCheckBox WatchdoggingCB;
   private RangeTextField ConnectionsRange;
   private RangeTextField ListenRange;
   private RangeTextField AbortRange;
   private RangeTextField VerifyRange;
   private MiniArrowButton ConnectionsUp;
   private MiniArrowButton ListenUp;
   private MiniArrowButton AbortUp;
   private MiniArrowButton VerifyUp;
   private MiniArrowButton ConnectionsDown;
   private MiniArrowButton ListenDown;
   private MiniArrowButton AbortDown;
   private MiniArrowButton VerifyDown;
   private JLabel CLabel;
   private JLabel VLabel;
   private JLabel LLabel;
   private JLabel ALabel;

   /**
    * Set true for the span of one adjust call and reset at its end.
    */
   private boolean microScrollerWasHit;

   /**
    * Parameter store for this page's object; createParam(n) yields the setting for parameter
    * number n, used by readData, saveData and the distribution checks.
    */
   ClientConfigParameters95 param;

   /**
    * Filled by checkRights; decides both whether controls are enabled or editable and whether
    * saveData writes anything.
    */
   boolean canWrite;
   /**
    * True while readData fills the controls, so that actionPerformed does not mark the page
    * modified during loading.
    */
   boolean readingData = false;

   /**
    * Only sets the layout and fetches the parameter object; the controls are created in
    * layoutControls, not here.
    */
   public SPX_95Panel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
   {
      super(info, snapin, nsObj);

      this.setLayout(new BorderLayout());
      // The cast requires getParam to return the 95 parameter type for this object, or a
      // ClassCastException is thrown.
      param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
   }

   /**
    * Any action, whether from an arrow button or the check box, marks the page modified unless
    * data is being read. The source is then matched against the eight arrow buttons, and adjust
    * receives VK_UP or VK_DOWN as the direction. Check box clicks match no branch and only mark
    * the page.
    */
   public void actionPerformed(ActionEvent ae)
   {
      if(!readingData) propertyBook.setModified(true, pageSnapin);

      if(ae.getSource() == ConnectionsUp)
         adjust(KeyEvent.VK_UP, ConnectionsRange);
      else if(ae.getSource() == ConnectionsDown)
         adjust(KeyEvent.VK_DOWN, ConnectionsRange);
      else if(ae.getSource() == ListenUp)
         adjust(KeyEvent.VK_UP, ListenRange);
      else if(ae.getSource() == ListenDown)
         adjust(KeyEvent.VK_DOWN, ListenRange);
      else if(ae.getSource() == AbortUp)
         adjust(KeyEvent.VK_UP, AbortRange);
      else if(ae.getSource() == AbortDown)
         adjust(KeyEvent.VK_DOWN, AbortRange);
      else if(ae.getSource() == VerifyUp)
         adjust(KeyEvent.VK_UP, VerifyRange);
      else if(ae.getSource() == VerifyDown)
         adjust(KeyEvent.VK_DOWN, VerifyRange);
   }

   /**
    * Steps a field by one in the direction keyCode gives, and an empty field is refilled with its
    * default text instead of being stepped. Example: ConnectionsRange (1..255) holding 255 goes to
    * 256 on up, fails isDataValid, returns to 255 and beeps. A NumberFormatException during the
    * step only causes a beep.
    */
   private void adjust(int keyCode, RangeTextField tf)
   {
      microScrollerWasHit = true;
      if( tf.getText().length() == 0 )
      {
         tf.setText(tf.getDefString());
      }
      else if( keyCode == KeyEvent.VK_UP )
      {
         try
         {
            tf.setLongValue(tf.getLongValue() + 1);
            // Moves the caret to the end so that further typing appends after the new value.
            tf.setCaretPosition(tf.getText().length());
            if (!tf.isDataValid())
            {
               // Undoes the step. If the value was already out of range before the step (say 300
               // typed into a 1..255 field), undoing still fails, so the field is set to its lower
               // bound.
               tf.setLongValue(tf.getLongValue() - 1);
               if (!tf.isDataValid())
               {
                  tf.setLongValue(tf.getLowerBound());
               }
               getToolkit().beep();
            }
         }
         catch(NumberFormatException nfe)
         {
            getToolkit().beep();
         }
      }
      else
      {
         try
         {
            // Example: AbortRange (0..65535) at 0 goes to -1, fails validation, is set back to 0,
            // and a beep follows.
            tf.setLongValue(tf.getLongValue() - 1);
            tf.setCaretPosition(tf.getText().length());
            if (!tf.isDataValid())
            {
               // As in the up case, a value still invalid after the undo falls back to the lower
               // bound.
               tf.setLongValue(tf.getLongValue() + 1);
               if (!tf.isDataValid())
               {
                  tf.setLongValue(tf.getLowerBound());
               }
               getToolkit().beep();
            }
         }
         catch(NumberFormatException nfe)
         {
            getToolkit().beep();
         }
      }
      microScrollerWasHit = false;
   }

   /**
    * Asks the NDS namespace for the authenticated user's effective rights on the client parameters
    * attribute of this object. Only the first returned entry decides canWrite, and a null entry
    * leaves the page read-only.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

      Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
      canWrite = (rights[0] != null && rights[0].hasWriteRights());
   }

   /**
    * Enables the check box and labels and makes the fields editable according to canWrite. Where
    * the control is enabled, its label turns bold if the parameter is distributed. The numbers
    * here (114 watchdogging, 110 connections, 112 listen, 113 abort, 111 verify) must match
    * readData, saveData and mouseReleased.
    */
   public void enableControls()
   {
      WatchdoggingCB.setEnabled(canWrite);
      if(WatchdoggingCB.isEnabled())
         setDistributionFont(WatchdoggingCB, 114);
      CLabel.setEnabled(canWrite);
      ConnectionsRange.setEditable(canWrite);
      if(ConnectionsRange.isEnabled())
         setDistributionFont(CLabel, 110);
      LLabel.setEnabled(canWrite);
      ListenRange.setEditable(canWrite);
      if(ListenRange.isEnabled())
         setDistributionFont(LLabel, 112);
      ALabel.setEnabled(canWrite);
      AbortRange.setEditable(canWrite);
      if(AbortRange.isEnabled())
         setDistributionFont(ALabel, 113);
      VLabel.setEnabled(canWrite);
      VerifyRange.setEditable(canWrite);
      if(VerifyRange.isEnabled())
         setDistributionFont(VLabel, 111);
   }

   /**
    * Must name the same attribute that checkRights queries and the parameter object stores.
    */
   public String[] getHandledAttributeNames()
   {
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }

   public void keyPressed(KeyEvent ke) {}
   /**
    * Every key release in a numeric field marks the page modified, including keys that change no
    * text, with no readingData check.
    */
   public void keyReleased(KeyEvent ke)
   {
      setModified();
   }
   public void keyTyped(KeyEvent ke) {}

   /**
    * Stacks rows in a one-column grid in this order: connections, verify, listen, abort, then the
    * check box. Each row has its label at WEST, then its field and a pair of stacked arrows in a
    * left flow panel. Each RangeTextField gets a default string, a column width and its inclusive
    * bounds.
    */
   protected void layoutControls()
   {
      JPanel MainPanel = new JPanel(new BorderLayout());
      // The large bottom and right insets keep the grid pressed into the top-left area of the
      // page.
      MainPanel.setBorder( new EmptyBorder(0, 0, 200, 300 ) );

      JPanel SPXPanel = new JPanel(new GridLayout(0, 1, 8, 3));

      ConnectionsRange = new RangeTextField(this, "15", 3,    1, 255);
      ConnectionsRange.addKeyListener(this);
      ConnectionsRange.addMouseListener(this);
      JPanel ConnectionPanel = new JPanel(new BorderLayout(8, 0));
      CLabel = new JLabel();
      Loc.setText(CLabel, ConnectionsRange, ClientConfig.getString("SPX_CONNECTIONS"));
      ConnectionPanel.add(CLabel, BorderLayout.WEST);
      JPanel ConnectionPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      ConnectionPanel2.add(ConnectionsRange);
      ConnectionsUp   = new MiniArrowButton(this, SwingConstants.NORTH);
      ConnectionsUp.addActionListener(this);
      ConnectionsDown = new MiniArrowButton(this, SwingConstants.SOUTH);
      ConnectionsDown.addActionListener(this);
      JPanel ConnSpinPanel = new JPanel(new BorderLayout(0, 0));
      ConnSpinPanel.add(ConnectionsUp, BorderLayout.NORTH);
      ConnSpinPanel.add(ConnectionsDown, BorderLayout.SOUTH);
      ConnectionPanel2.add(ConnSpinPanel);
      ConnectionPanel.add(ConnectionPanel2, BorderLayout.CENTER);
      SPXPanel.add(ConnectionPanel);

      VerifyRange = new RangeTextField(this, "54",  5,    1,65535);
      VerifyRange.addKeyListener(this);
      VerifyRange.addMouseListener(this);
      JPanel VerifyPanel = new JPanel(new BorderLayout(8, 0));
      VLabel = new JLabel();
      Loc.setText(VLabel, VerifyRange, ClientConfig.getString("SPX_VERIFY"));
      VerifyPanel.add(VLabel, BorderLayout.WEST);
      JPanel VerifyPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      VerifyPanel2.add(VerifyRange);
      VerifyUp   = new MiniArrowButton(this, SwingConstants.NORTH);
      VerifyUp.addActionListener(this);
      VerifyDown = new MiniArrowButton(this, SwingConstants.SOUTH);
      VerifyDown.addActionListener(this);
      JPanel VerSpinPanel = new JPanel(new BorderLayout(0, 0));
      VerSpinPanel.add(VerifyUp, BorderLayout.NORTH);
      VerSpinPanel.add(VerifyDown, BorderLayout.SOUTH);
      VerifyPanel2.add(VerSpinPanel);
      VerifyPanel.add(VerifyPanel2, BorderLayout.CENTER);
      SPXPanel.add(VerifyPanel);

      ListenRange = new RangeTextField(this, "108", 5,    1,65535);
      ListenRange.addKeyListener(this);
      ListenRange.addMouseListener(this);
      JPanel ListenPanel = new JPanel(new BorderLayout(8, 0));
      LLabel = new JLabel();
      Loc.setText(LLabel, ListenRange, ClientConfig.getString("SPX_LISTEN"));
      ListenPanel.add(LLabel, BorderLayout.WEST);
      JPanel ListenPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      ListenPanel2.add(ListenRange);
      ListenUp   = new MiniArrowButton(this, SwingConstants.NORTH);
      ListenUp.addActionListener(this);
      ListenDown = new MiniArrowButton(this, SwingConstants.SOUTH);
      ListenDown.addActionListener(this);
      JPanel ListenSpinPanel = new JPanel(new BorderLayout(0, 0));
      ListenSpinPanel.add(ListenUp, BorderLayout.NORTH);
      ListenSpinPanel.add(ListenDown, BorderLayout.SOUTH);
      ListenPanel2.add(ListenSpinPanel);
      ListenPanel.add(ListenPanel2, BorderLayout.CENTER);
      SPXPanel.add(ListenPanel);

      // Abort is the only field whose range starts at 0 rather than 1.
      AbortRange = new RangeTextField(this, "540",  5,    0,65535);
      AbortRange.addKeyListener(this);
      AbortRange.addMouseListener(this);
      JPanel AbortPanel = new JPanel(new BorderLayout(8, 0));
      ALabel = new JLabel();
      Loc.setText(ALabel, AbortRange, ClientConfig.getString("SPX_ABORT"));
      AbortPanel.add(ALabel, BorderLayout.WEST);
      JPanel AbortPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      AbortPanel2.add(AbortRange);
      AbortUp   = new MiniArrowButton(this, SwingConstants.NORTH);
      AbortUp.addActionListener(this);
      AbortDown = new MiniArrowButton(this, SwingConstants.SOUTH);
      AbortDown.addActionListener(this);
      JPanel AbortSpinPanel = new JPanel(new BorderLayout(0, 0));
      AbortSpinPanel.add(AbortUp, BorderLayout.NORTH);
      AbortSpinPanel.add(AbortDown, BorderLayout.SOUTH);
      AbortPanel2.add(AbortSpinPanel);
      AbortPanel.add(AbortPanel2, BorderLayout.CENTER);
      SPXPanel.add(AbortPanel);

      // The check box becomes the last row of the same grid.
      WatchdoggingCB = newCheckbox("SPX_WATCHDOGGING", SPXPanel);

      MainPanel.add(SPXPanel, BorderLayout.NORTH);
      this.add(MainPanel);
   }

   public void mouseClicked(MouseEvent me){}
   public void mouseEntered(MouseEvent me){}
   public void mouseExited(MouseEvent me){}
   public void mousePressed(MouseEvent me){}
   /**
    * The menu is only acted on at release. The source is mapped to its parameter number, but only
    * when the source is enabled; otherwise id stays -1 and no menu appears.
    */
   public void mouseReleased(MouseEvent me)
   {
      if(me.isPopupTrigger())
      {
         int id = -1;
         JComponent invoker = (JComponent) me.getSource();
         if(invoker.isEnabled())
         {
            if(invoker == WatchdoggingCB)
               id = 114;
            else if(invoker == ListenRange || invoker == LLabel)
               id = 112;
            else if(invoker == ConnectionsRange || invoker == CLabel)
               id = 110;
            else if(invoker == AbortRange || invoker == ALabel)
               id = 113;
            else if(invoker == VerifyRange || invoker == VLabel)
               id = 111;
         }

         if(id > 0)
            param.setPopupMenuDistOps(id, invoker, me.getX(), me.getY(), this);
      }
   }

   /**
    * Wires this page as action listener, so clicks mark the page modified, and as mouse listener,
    * for the distribution popup. The box is added to the parent only when one is given.
    */
   private JCheckBox newCheckbox(String label, JComponent parent)
   {
      JCheckBox cb = new JCheckBox();
      Loc.setText(cb, ClientConfig.getString(label));
      cb.addActionListener(this);
      cb.addMouseListener(this);
      if(parent != null)
         parent.add(cb);
      return cb;
   }

   /**
    * Loads each control from its parameter. If one read throws, the exception is printed and the
    * controls after it keep their current values. The finally block re-runs enableControls so
    * fonts match the distribution state, then clears readingData.
    */
   protected void readData()
   {
      enableControls();
      readingData = false;
      readingData = true;
      try
      {
         WatchdoggingCB.setSelected(param.createParam(114).getBoolValue());
         ConnectionsRange.setText(param.createParam(110).getValue());
         ListenRange.setText(param.createParam(112).getValue());
         AbortRange.setText(param.createParam(113).getValue());
         VerifyRange.setText(param.createParam(111).getValue());
      }
      catch(Exception e)
      {
         e.printStackTrace(System.out);
      }
      finally
      {
         enableControls();
         readingData = false;
      }
   }

   /**
    * Writes the raw field text, with no range check here. Without rights nothing is written, and
    * true is returned either way.
    */
   public boolean saveData()
   {
      if(canWrite)
      {
         param.createParam(114).setBoolValue(WatchdoggingCB.isSelected());
         param.createParam(110).setValue(ConnectionsRange.getText());
         param.createParam(112).setValue(ListenRange.getText());
         param.createParam(113).setValue(AbortRange.getText());
         param.createParam(111).setValue(VerifyRange.getText());
      }
      return true;
   }

   /**
    * The first showing defers to AdminPage. Every later activation re-reads all values from the
    * parameter object.
    */
   public void setActive(boolean firstTimeShown)
   {
      if(firstTimeShown)
      {
         super.setActive(firstTimeShown);
      }
      else
      {
	 readData();
      }
   }

   /**
    * Bold marks a distributed parameter and plain marks one that is not. deriveFont keeps the
    * family and size and changes only the style. For an NTitledPanel the border title font changes
    * and updateUI redraws it; any other component gets its own font changed.
    */
   private void setDistributionFont(JComponent title, int number)
   {
      if(title instanceof NTitledPanel)
      {
         TitledBorder titleBorder = (TitledBorder)title.getBorder();

         if(param.isParamDistributed(number))
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
         else
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));

         title.updateUI();
      }
      else
      {
         if(param.isParamDistributed(number))
            title.setFont(title.getFont().deriveFont(Font.BOLD));
         else
            title.setFont(title.getFont().deriveFont(Font.PLAIN));
      }
   }

   /**
    * Flags the page unconditionally, even during readData.
    */
   public void setModified()
   {
      propertyBook.setModified(true, pageSnapin);
   }


   /**
    * Arrow button shrunk to 7/10 of its preferred width and 7/11 of its preferred height so that
    * two stack beside a field. Example: 16x16 gives 11x10 after integer division.
    */
   private static class MiniArrowButton extends BasicArrowButton
   {

      private final SPX_95Panel owner;

      MiniArrowButton(SPX_95Panel owner, int whichWay)
      {
         super(whichWay);
         this.owner = owner;
      }

      public Dimension getPreferredSize()
      {
         Dimension dm = super.getPreferredSize();

         return new Dimension((7 * dm.width)/10, (7 * dm.height)/11);
      }
   }

   /**
    * NIntTextField that keeps its bounds locally for adjust's clamp. lastValidEntry is set only in
    * the constructor, so getDefString returns the default string passed there.
    */
   private static class RangeTextField extends NIntTextField
   {

      private final SPX_95Panel owner;
      private long upperLimit;
      private long lowerLimit;
      private String lastValidEntry;

      RangeTextField(SPX_95Panel owner, String defaultString, int width, long lower, long upper)
      {
         super(defaultString, width, lower, upper);
         this.owner = owner;
         lastValidEntry = "";
         lastValidEntry = defaultString;
         lowerLimit = lower;
         upperLimit = upper;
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
