/*
 * A property page that shows and edits three directory attributes of an application object: the
 * integer App:Flags, the version number zenappDisconnectedVersionNumber and the octet-string
 * App:GUID. checkRights fills the rights array and write flags, and the layout methods read them
 * to disable controls, so it must run before layoutControls. layoutControls builds the controls,
 * and readData then loads the attributes and maps flag bits onto them through InitializeControls,
 * so the controls must exist first. Control events only mark the property book modified. saveData
 * later rebuilds the flag bits this page owns from the controls, keeps every other stored bit, and
 * writes the version number when the spinner reports a change.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.ui.VFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * One page instance edits one NSObject; the attribute fields cache what readData found so saveData
 * can decide between creating and modifying each attribute.
 */
public final class OptionsPanel
   extends AdminPage
   implements FocusListener, ActionListener, KeyListener, MvedListener, IntegerSpinnerListener {
   private JCheckBox m_distAlwaysCheckBox;
   private JCheckBox m_promptBeforeDistCheckBox;
   private JRadioButton m_rebootIfNeededButton;
   private JRadioButton m_rebootAlwaysButton;
   private JRadioButton m_rebootNeverButton;
   private JRadioButton m_rebootPromptButton;
   private JRadioButton m_rebootDontPromptButton;
   /**
    * Holds the disconnected version number; its own modified flag, not m_bChangeFlags, decides
    * whether saveData writes the version attribute.
    */
   private IntegerSpinner m_versionStampSpinner;
   private JLabel m_GUIDLabel;
   /**
    * Stays null until readData finds a GUID value, and is appended to the localized label text
    * both at layout and in InitializeControls.
    */
   private String m_GUIDString;
   /**
    * Static, so every instance shares the last size read in layoutControls; only createPanel uses
    * these to fix a child panel's size.
    */
   public static int RIGHT_PANEL_WIDTH;
   public static int RIGHT_PANEL_HEIGHT;
   private static final boolean m_debug = true;
   /**
    * Null when the object has no App:Flags attribute; saveData then creates the attribute and
    * keeps the returned object, so later saves modify it instead.
    */
   private NDSObjectAttribute m_flagsAttrib;
   /**
    * Set by any check box or radio button event; saveData rewrites App:Flags only while this is
    * true.
    */
   private boolean m_bChangeFlags = false;
   private NDSObjectAttribute m_versionStampAttrib;
   private NDSObjectAttribute m_GUIDAttrib;
   /**
    * Aligned by index with the property names passed in checkRights: 0 is App:GUID, 1 the version
    * number, 2 App:Flags.
    */
   private Rights[] rights;
   private boolean writeFlags;
   private boolean writeVersion;
   private ObjectEntry currentUser;
   /**
    * Raw App:Flags value from readData, or 0 when the attribute is absent; the page reads bits
    * 0x200, 0x800, 0x1000, 0x4000 and 0x20000 of it.
    */
   private int m_appFlags;
   private boolean paintCalled = false;

   /**
     * Constructor - stores the parameters in protected instance variables.
     * @param init The InitSnapinInfo object this page: create resource bundles
     to get GUI strings.
     * @param pageSnapin The AdminPageSnapinInfo object.
     * @param object The NSOBject object to be edited.
     */
   public OptionsPanel(InitSnapinInfo init, AdminPageSnapin pageSnapin, NSObject object) {
      super(init, pageSnapin, object);

      // BorderLayout is needed because layoutControls adds the whole option panel at CENTER.
      setLayout(new BorderLayout());
   }

   /*
    * Public methods
    */

   /**
     * Activates or deactivates the page.
     * @param visible Whether the page should become visible or not.
     */
   public void setActive(boolean visible) {
      super.setActive(visible);
   }

   public void paint(Graphics g) {
      // The first-paint flag is recorded here and nothing else is done on that first call.
      if (!paintCalled) {
         paintCalled = true;
      }

      super.paint(g);
   }

   public boolean killActive() {
      return super.killActive();
   }

   /**
    * Selection state is not read here; every control event only marks the page modified and sets
    * m_bChangeFlags, and saveData reads the controls when it builds the flags.
    */
   public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();

      if (source == m_distAlwaysCheckBox) {
         m_distAlwaysCheckBox.isSelected();

         propertyBook.setModified(true, pageSnapin);
         m_bChangeFlags = true;
      }

      if (source == m_promptBeforeDistCheckBox) {
         m_promptBeforeDistCheckBox.isSelected();

         propertyBook.setModified(true, pageSnapin);
         m_bChangeFlags = true;
      }

      if (source == m_rebootIfNeededButton) {
         propertyBook.setModified(true, pageSnapin);
         m_bChangeFlags = true;
      }

      if (source == m_rebootAlwaysButton) {
         propertyBook.setModified(true, pageSnapin);
         m_bChangeFlags = true;
      }

      if (source == m_rebootNeverButton) {
         propertyBook.setModified(true, pageSnapin);
         m_bChangeFlags = true;
      }

      if (source == m_rebootPromptButton) {
         propertyBook.setModified(true, pageSnapin);
         m_bChangeFlags = true;
      }

      if (source == m_rebootDontPromptButton) {
         propertyBook.setModified(true, pageSnapin);
         m_bChangeFlags = true;
      }
   }

   public void focusGained(FocusEvent e) {
   }

   public void focusLost(FocusEvent ev) {
   }

   public void shutdownSnapin() {
      super.shutdownSnapin();
   }

   /**
    * Same three names, in the same order, as checkRights asks rights for.
    */
   public String[] getHandledAttributeNames() {
      String[] attrs = {"App:GUID", "zenappDisconnectedVersionNumber", "App:Flags"};
      return attrs;
   }

   /**
    * Finds the identity authenticated for this object's namespace and asks for that identity's
    * effective rights on the three attributes this page handles.
    */
   protected void checkRights() throws SPIException {
      ObjectEntry objectEntry = nsObj.getObjectEntry();
      NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();

      // Call getAuthenticatedIdentity in the
      // AuthenticationNamespace interface with the ObjectEntry
      // passed into the snapin constructor.
      currentUser =
         namespace.getAuthenticatedIdentity(objectEntry);

      // Retrieve my rights.
      String[] targetProperties = {"App:GUID", "zenappDisconnectedVersionNumber", "App:Flags"};
      // The returned array follows targetProperties, so the indexes below pick the version number
      // (1) and App:Flags (2).
      rights =
         namespace.getPropertyEffectiveRights(objectEntry,
            currentUser, targetProperties);

      // writeFlags gates only the two distribution check boxes; the radio buttons test canModify
      // on the same rights[2] entry instead.
      writeFlags = rights[2].hasWriteRights();
      writeVersion = rights[1].hasWriteRights();
   }

   /**
     * Lays out the version number spinner and the GUID label.
     *
     * @return JPanel - A panel containg the GUID data.
     */
   protected JPanel LayoutGUIDVersionPanel() {
      // The last argument equals Integer.MAX_VALUE, so any value in range fits the int that
      // getIntValue returns in saveData.
      m_versionStampSpinner = new IntegerSpinner("", 1, 0L,
            2147483647L);

      m_versionStampSpinner.setPreferredSize(new Dimension(100,
            m_versionStampSpinner.getPreferredSize().width));

      // Disbale the spinner if the user doesn't have write
      // rights ro the attribute.
      if (writeVersion == false) m_versionStampSpinner.setEnabled(false);

      // Key presses and spinner changes both reach methods at the end of this class, and each
      // marks the page modified.
      m_versionStampSpinner.addKeyListener(this);

      m_versionStampSpinner.addIntegerSpinnerListener( this);

      JPanel numberP = new JPanel(new BorderLayout(5, 5));
      JLabel numberL = new JLabel();
      // Binds the localized label to the spinner, so the label text and its target are set
      // together.
      Loc.setText(numberL, m_versionStampSpinner, application.getString("ID__VersionNumber"));

      m_GUIDLabel = new JLabel();
      // At layout time m_GUIDString is usually not read yet; InitializeControls sets this same
      // text again after readData.
      m_GUIDLabel.setText(application.getString("ID_GUID_LABEL") +
         m_GUIDString);
      numberP.add(numberL, BorderLayout.NORTH);
      numberP.add(m_versionStampSpinner, BorderLayout.WEST);
      numberP.add(m_GUIDLabel, BorderLayout.SOUTH);

      return numberP;
   }

   /**
    * Stacks the three option groups top to bottom: distribution check boxes, reboot choice, then
    * prompt choice.
    */
   protected JPanel LayoutOptionsPanel() {
      JPanel optionsP = new JPanel();
      optionsP.setBorder(new TitledBorder(application.getString(
               "ID_OPTIONS_LABEL")));
      optionsP.setLayout(new BorderLayout(5, 5));
      optionsP.add(LayoutDistributionPanel(), BorderLayout.NORTH);
      optionsP.add(LayoutRebootRadioPanel(), BorderLayout.CENTER);
      optionsP.add(LayoutRebootPromptRadioPanel(), BorderLayout.SOUTH);

      return optionsP;
   }

   protected JPanel LayoutDistributionPanel() {
      // Add two check boxes
      m_distAlwaysCheckBox = new JCheckBox();
      Loc.setText(m_distAlwaysCheckBox, application.getString(
            "ID_DISTRIBUTE_ALWAYS_KEY"));
      // Unchecked only as a starting state; InitializeControls sets both boxes from bits 0x1000
      // and 0x4000.
      m_distAlwaysCheckBox.setSelected(false);

      m_promptBeforeDistCheckBox = new JCheckBox();
      Loc.setText(m_promptBeforeDistCheckBox, application.getString(
            "ID_PROMTP_BEFORE_DIST_CKB"));
      m_promptBeforeDistCheckBox.setSelected(false);

      // Disable the check boxes if the user doesnt have write
      // right for the Flags attribute.
      if (writeFlags == false) {
         m_promptBeforeDistCheckBox.setEnabled(false);
         m_distAlwaysCheckBox.setEnabled(false);
      }

      m_distAlwaysCheckBox.addActionListener(this);
      m_promptBeforeDistCheckBox.addActionListener(this);

      JPanel checkBoxP = new JPanel(new VFlowLayout(0));
      checkBoxP.add(m_distAlwaysCheckBox);
      checkBoxP.add(m_promptBeforeDistCheckBox);

      JPanel flowP = new JPanel(new BorderLayout(5, 5));
      // A single-space label on the WEST side acts as a small left indent for the check boxes.
      JLabel flowL = new JLabel(" ");
      flowP.add(flowL, BorderLayout.WEST);
      flowP.add(checkBoxP, BorderLayout.CENTER);

      return flowP;
   }

   protected JPanel LayoutRebootRadioPanel() {
      // Add three radio buttons
      m_rebootIfNeededButton = new JRadioButton();
      Loc.setText(m_rebootIfNeededButton, application.getString("ID_REBOOT_IF_NEEDED_RADIO"));
      // Default choice until InitializeControls applies the stored reboot bits.
      m_rebootIfNeededButton.setSelected(true);
      m_rebootAlwaysButton = new JRadioButton();
      Loc.setText(m_rebootAlwaysButton, application.getString("ID_REBOOT_ALWAYS_RADIO"));
      m_rebootNeverButton = new JRadioButton();
      Loc.setText(m_rebootNeverButton, application.getString("ID_REBOOT_NEVER_RADIO"));

      // The group keeps the three reboot choices mutually exclusive, which saveData relies on when
      // it sets bits 0x200 and 0x800.
      ButtonGroup rebootBG = new ButtonGroup();

      rebootBG.add(m_rebootIfNeededButton);
      rebootBG.add(m_rebootAlwaysButton);
      rebootBG.add(m_rebootNeverButton);

      m_rebootIfNeededButton.addActionListener(this);
      m_rebootAlwaysButton.addActionListener(this);
      m_rebootNeverButton.addActionListener(this);

      JPanel rebootP = new JPanel();
      rebootP.setBorder(new TitledBorder(application.getString("ID_REBOOT_LABEL")));
      rebootP.setLayout(new BorderLayout(5, 5));

      JPanel buttonP = new JPanel(new BorderLayout(5, 5));
      buttonP.add(m_rebootIfNeededButton, BorderLayout.NORTH);
      buttonP.add(m_rebootAlwaysButton, BorderLayout.CENTER);
      buttonP.add(m_rebootNeverButton, BorderLayout.SOUTH);

      // The cast needs the namespace to return NDS rights objects; any other type throws
      // ClassCastException during layout.
      NDSPropertyRights canWrite = (NDSPropertyRights)rights[2];

      if (canWrite.canModify() == false) {
         m_rebootIfNeededButton.setEnabled(false);
         m_rebootAlwaysButton.setEnabled(false);
         m_rebootNeverButton.setEnabled(false);
      }

      JLabel flowL = new JLabel(" ");
      rebootP.add(flowL, BorderLayout.WEST);
      rebootP.add(buttonP, BorderLayout.CENTER);

      return rebootP;
   }

   protected JPanel LayoutRebootPromptRadioPanel() {
      // Add two radio buttons
      m_rebootPromptButton = new JRadioButton();
      Loc.setText(m_rebootPromptButton, application.getString("ID_REBOOT_PROMPT_RADIO"));
      // The prompt choice has no bit of its own; InitializeControls only selects Don't prompt when
      // bit 0x20000 is set, so Prompt otherwise keeps this default.
      m_rebootPromptButton.setSelected(true);
      m_rebootDontPromptButton = new JRadioButton();
      Loc.setText(m_rebootDontPromptButton, application.getString(
            "ID_REBOOT_DONT_PROMPT_RADIO"));

      // Separate group from the reboot buttons, so one prompt choice and one reboot choice can be
      // selected at the same time.
      ButtonGroup promptBG = new ButtonGroup();

      promptBG.add(m_rebootPromptButton);
      promptBG.add(m_rebootDontPromptButton);

      m_rebootPromptButton.addActionListener(this);
      m_rebootDontPromptButton.addActionListener(this);

      JPanel rebootP = new JPanel();
      rebootP.setBorder(new TitledBorder(application.getString(
               "ID_PROMPT_LABEL")));
      rebootP.setLayout(new BorderLayout(5, 5));

      JPanel buttonP = new JPanel(new BorderLayout(5, 5));
      buttonP.add(m_rebootPromptButton, BorderLayout.NORTH);
      buttonP.add(m_rebootDontPromptButton, BorderLayout.CENTER);

      NDSPropertyRights canWrite = (NDSPropertyRights)rights[2];

      if (canWrite.canModify() == false) {
         m_rebootPromptButton.setEnabled(false);
         m_rebootDontPromptButton.setEnabled(false);
      }

      JLabel flowL = new JLabel(" ");
      rebootP.add(flowL, BorderLayout.WEST);
      rebootP.add(buttonP, BorderLayout.CENTER);

      return rebootP;
   }

   /*
    * Sets the controls from the application flags and the GUID so that
    * they show their values when the property page is launched.
    */
   private void InitializeControls() {
      /*
       * Turn on the Distribute Always and Prompt before Distribution
       * controls.
       */
      if ((m_appFlags & 0x1000) != 0) {
         // Example: a stored value of 0x1200 has bit 0x1000 set, so this box is checked, and with
         // 0x200 set and 0x800 clear the Reboot always button is chosen below.
         m_distAlwaysCheckBox.setSelected(true);
      } else {
         m_distAlwaysCheckBox.setSelected(false);
      }

      if ((m_appFlags & 0x4000) != 0) {
         m_promptBeforeDistCheckBox.setSelected(true);
      } else {
         m_promptBeforeDistCheckBox.setSelected(false);
      }

      /*
       * Reboot if needed radio button: neither reboot flag is set.
       */
      if (((m_appFlags & 0x200) == 0) &&
            ((m_appFlags & 0x800) == 0)) {
         // The three reboot branches below test the pair of bits 0x200 and 0x800; when both are
         // set, no branch selects a button.
         m_rebootIfNeededButton.setSelected(true);
      } else {
         m_rebootIfNeededButton.setSelected(false);
      }

      /* Reboot always radio button */
      if (((m_appFlags & 0x200) != 0) &&
            ((m_appFlags & 0x800) == 0)) {
         m_rebootAlwaysButton.setSelected(true);
      } else {
         m_rebootAlwaysButton.setSelected(false);
      }

      /* Reboot never radio button */
      if (((m_appFlags & 0x200) == 0) &&
            ((m_appFlags & 0x800) != 0)) {
         m_rebootNeverButton.setSelected(true);
      } else {
         m_rebootNeverButton.setSelected(false);
      }

      // The prompt buttons use their own flag, separate from the
      // reboot flags above.
      if ((m_appFlags & 0x20000) != 0) {
         // Bit 0x20000 maps to the Don't prompt choice; selecting it deselects Prompt through
         // their shared button group.
         m_rebootDontPromptButton.setSelected(true);
      } else {
         m_rebootDontPromptButton.setSelected(false);
      }

      // Set the GUID text string
      m_GUIDLabel.setText(application.getString("ID_GUID_LABEL") +
         m_GUIDString);
   }

   /** Layout the GUI components. */
   protected void layoutControls() {
      JPanel optionPanel = new JPanel(new BorderLayout(5, 5));

      // Both sizes come from the application object and are cast to Integer, so a missing entry or
      // a value of another type fails here.
      this.RIGHT_PANEL_WIDTH = ((Integer)application.getObject(
            "RIGHT_PANEL_WIDTH")).intValue();
      this.RIGHT_PANEL_HEIGHT = ((Integer)application.getObject(
            "RIGHT_PANEL_HEIGHT")).intValue();
      // Both sub-layouts read rights and the write flags, so checkRights has to have run before
      // this method.
      optionPanel.add(this.LayoutOptionsPanel(), BorderLayout.NORTH);
      optionPanel.add(this.LayoutGUIDVersionPanel(), BorderLayout.SOUTH);

      this.add(optionPanel, BorderLayout.CENTER);
   }

   /**
    * Wraps a label and a component in one row; text fields, panels and NMved widgets are put in a
    * panel fixed at RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT, while other components sit directly
    * on the east side with the label top-aligned.
    */
   private JPanel createPanel(JLabel lbl, Component tf) {
      // Reuses the label's current text as the localized text and binds the label to the
      // component.
      Loc.setText(lbl, tf, lbl.getText());

      JPanel overAllPanel = new JPanel(new BorderLayout(10, 0));

      if ((tf instanceof NTextField) || (tf instanceof JPanel) ||
              ((Object)tf instanceof NMved)) {
         JPanel fixedSizePanel = new JPanel(new BorderLayout(0, 0)) {
               public Dimension getPreferredSize() {
                  return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
               }

               public Dimension getMinimumSize() {
                  return getPreferredSize();
               }
            };

         fixedSizePanel.add(tf, BorderLayout.CENTER);
         overAllPanel.add(lbl, BorderLayout.WEST);
         overAllPanel.add(fixedSizePanel, BorderLayout.EAST);
      } else {
         JPanel auxPanel = new JPanel(new BorderLayout(0, 0));
         auxPanel.add(lbl, BorderLayout.NORTH);
         overAllPanel.add(auxPanel, BorderLayout.WEST);
         overAllPanel.add(tf, BorderLayout.EAST);
      }

      return overAllPanel;
   }

   protected void readData() {
      byte[] value = new byte[256];

      // Stays 0 when the object has no version attribute, so the spinner then shows 0.
      int versionNumber = 0;

      m_versionStampAttrib =
         (NDSObjectAttribute)nsObj.getAttribute("zenappDisconnectedVersionNumber");

      if (m_versionStampAttrib != null) {
         // Retrieve the version number
         versionNumber = new Integer(m_versionStampAttrib.toString()).intValue();
      }

      m_versionStampSpinner.setIntValue(versionNumber);

      CAttribReader reader = new CAttribReader();

      m_GUIDAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:GUID");
      // The octet-string bytes become the GUID text; when null comes back, m_GUIDString keeps its
      // earlier value.
      value = CAttribReader.readOCTET_STRING(m_GUIDAttrib, null);

      if (value != null) {
         // Decodes with the platform default charset.
         m_GUIDString = new String(value);
      }

      m_flagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Flags");

      if (m_flagsAttrib != null) {
         // An absent App:Flags attribute gives 0, which shows Reboot if needed and Don't prompt
         // clear with both boxes unchecked.
         m_appFlags = new Integer(m_flagsAttrib.toString()).intValue();
      } else {
         m_appFlags = 0;
      }

      // Show the data read in the controls
      InitializeControls();
   }

   /**
     * Writes the changed flags and version number back to the object.
     *
     * @return  Whether the data was saved successfully.
     */
   public boolean saveData() {
      int flags = 0;
      int flagsAll = 0;

      try {
         // Flags are written only after a check box or radio event, not for spinner changes.
         if (m_bChangeFlags == true) {
            if (m_flagsAttrib != null) {
               // Stored bits come from the cached attribute object, so the merge below keeps the
               // bits this page does not own as they were read.
               flagsAll = new Integer(m_flagsAttrib.toString()).intValue();
            } else {
               flagsAll = 0;
            }

            // Flags are built from zero, so each owned bit comes from the controls alone. The
            // merge below keeps every bit outside bitMap from the stored value, since & binds
            // tighter than |. Example: stored 0x1201, with Reboot never chosen and both check
            // boxes clear, gives 0x800 here and (0x1201 & ~0x25A00) | 0x800 = 0x801.
            flags = 0;

            // Flag bits owned by this page
            int bitMap = 0x25A00;

            if (m_distAlwaysCheckBox.isSelected()) {
               flags |= 0x1000;
            } else {
               flags &= ~0x1000;
            }

            if (m_promptBeforeDistCheckBox.isSelected()) {
               flags |= 0x4000;
            } else {
               flags &= ~0x4000;
            }

            // Reboot if needed radio button:
            // turn off both reboot flags
            if (m_rebootIfNeededButton.isSelected()) {
               flags &= ~0x200;
               flags &= ~0x800;
            }

            // Reboot always radio button: turn on the reboot flag
            // and turn off the reboot never flag
            if (m_rebootAlwaysButton.isSelected()) {
               flags |= 0x200;
               flags &= ~0x800;
            }

            // Reboot never radio button: turn on the reboot never flag
            // and turn off the reboot flag
            if (m_rebootNeverButton.isSelected()) {
               flags |= 0x800;
               flags &= ~0x200;
            }

            if (m_rebootDontPromptButton.isSelected()) {
               flags |= 0x20000;
            } else {
               flags &= ~0x20000;
            }

            // Keep the bits this page doesn't own
            flags = flagsAll & ~bitMap |
               flags & bitMap;

            // The first save on an object without App:Flags creates it and caches the result, so a
            // second save goes to the modify branch.
            if (m_flagsAttrib == null) {
               CAttribCreator creator = new CAttribCreator();

               m_flagsAttrib =
                  creator.createINTEGER(nsObj,
                     "App:Flags", flags, null);
            } else {
               CAttribModifier modifier = new CAttribModifier();
               CAttribModifier.modifyINTEGER(m_flagsAttrib, flags);
            }
         }

         // The version attribute is saved on its own test, so it is written even when no flag
         // control changed.
         if (m_versionStampSpinner.isModified()) {
            int versionNumber = 0;

            try {
               // If the spinner text does not parse, the exception is ignored and 0 is written.
               versionNumber = m_versionStampSpinner.getIntValue();
            } catch (java.lang.NumberFormatException ne) {
               // Do nothing.
            }

            // Update the version stamp attribute
            if (m_versionStampAttrib == null) {
               m_versionStampAttrib =
                  CAttribCreator.createINTEGER(nsObj,
                     "zenappDisconnectedVersionNumber", versionNumber, null);
            } else {
               CAttribModifier.modifyINTEGER(m_versionStampAttrib,
                     versionNumber);
            }

            // Clearing the spinner's modified state keeps the next save from rewriting an
            // unchanged version.
            m_versionStampSpinner.setModified(false);
         }
      } catch (SPIException spie) {
         // Any SPIException from either write shows a message box and returns false; a flags write
         // finished before a failing version write stays in place.
         new NSPIExceptionMsgBox(shell, spie, application.getString(
               "DATA_NOT_SAVED")).setVisible(true);
         fixFocus();

         return false;
      }

      return true;
   }

   public void integerSpinnerChanged(IntegerSpinnerEvent e) {
      propertyBook.setModified(true, pageSnapin);
   }

   /**
    * Any key press on the spinner marks the page modified, including keys that do not change the
    * value.
    */
   public void keyPressed(KeyEvent e) {
      propertyBook.setModified(true, pageSnapin);
   }

   public void keyReleased(KeyEvent e) {
   }

   public void keyTyped(KeyEvent e) {
   }

   /**
    * Marks the page modified like the other listeners; it does not touch m_bChangeFlags.
    */
   public void mvedChanged(MvedEvent e) {
      propertyBook.setModified(true, pageSnapin);
   }
}
