/*
 * Builds and runs a property page that edits one directory object's configuration: a back-link
 * naming a server, a start-purge hour, and a multi-valued list of "name:value" parameter strings,
 * and shows a read-only status. Before the other steps run, checkRights fills the write flags,
 * which layoutControls reads when it sets field editability. readData then fills the fields
 * through AttributeWrapper objects and parses the list into valueHash. Every widget edit goes
 * through the listener methods to setModified and enableControls. saveData writes the changed
 * values back into the wrappers and records the back-link components that were added or deleted,
 * and updateBackLinks then adds or removes this object's name on each of those server objects.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * The panel is the listener for its own buttons, checkboxes, hour selector, text documents and
 * property changes, so every user edit passes through actionPerformed, the DocumentListener
 * methods or propertyChange.
 */
final public class DAConfigPanel extends AdminPage implements ActionListener,
                                                              DocumentListener,
                                                              PropertyChangeListener
{

   /**
    * The order matters: checkRights reads the rights array returned for these names by position,
    * with index 0 for the back-link, 1 for the parameter list, 2 for the purge hour and 3 for the
    * status.
    */
   private static String attributeNames[] = new String[] {  "SLP DA Back Link",
                                                            "slpDAParameterList",
                                                            "SLP Start Purge Hour",
                                                            "SLP Status"
                                                         };

   /**
    * Becomes true on the first edit, so the property book is told only once. saveData does its
    * work only while this is true and clears it afterwards.
    */
   boolean modified = false;
   /**
    * True while readData fills the fields, so the document events fired by its setText calls do
    * not mark the page as modified.
    */
   boolean readingData = false;

   private JLabel statusL;
   private JLabel versionL;

   private NTextField serverTF;
   private JButton browseB;
   private JButton clearB;
   private JButton propertiesB;

   private HourSelector purgeHour;

   private NIntTextField refreshIntervalTF;
   private NIntTextField lifetimeTF;
   private NIntTextField advertiseTF;
   private NIntTextField idleConnectTF;
   private NIntTextField maxTransportTF;
   private NIntTextField multicastTF;

   private JCheckBox broadcastCB;
   private JCheckBox privateModeCB;

   private JButton moreParams;
   /**
    * Nothing in this class assigns it. When it is non-null at save time, its pending parameter
    * additions and removals are applied to parameterListAttr.
    */
   DAParamsDialog   paramsDialog;

   /**
    * Holds the server name shown in serverTF. The components added to it or removed from it are
    * what saveData later hands to updateBackLinks.
    */
   private AttributeWrapper backLinkAttr;

   /**
    * Multi-valued attribute whose values are strings of the form "name:value", for example
    * "Lifetime_Min:90".
    */
   private AttributeWrapper parameterListAttr;

   private AttributeWrapper purgeHourAttr;

   boolean canWriteBackLink;
   boolean canWriteConfigVersion;
   boolean canWriteParameterList;
   boolean canWritePurgeHour;

   /**
    * Filled by saveData from the back-link attribute's added and deleted components, and read by
    * updateBackLinks. Both stay null until a save finds a back-link attribute.
    */
   ValueComponent addedServers[];
   ValueComponent deletedServers[];

   NDSNamespace ns;

   /**
    * Maps each parameter name to its stored value. readData builds it and setParameterValue keeps
    * it in step with parameterListAttr. It is null until readData runs, so enableControls and
    * getParameterValue need readData to have run first.
    */
   Hashtable valueHash;

   /**
    * Read once when the class loads. The cast requires the resource to be an Integer, otherwise
    * class initialization fails.
    */
   private static int TEXT_WIDTH = ((Integer) SLP.getObject("TEXT_WIDTH")).intValue();
   private static int TEXT_HEIGHT = ((Integer) SLP.getObject("TEXT_HEIGHT")).intValue();

   public DAConfigPanel( InitSnapinInfo initSnapinInfo,
                          AdminPageSnapin pageSnapin,
                          NSObject nsObj)
   {
      super(initSnapinInfo, pageSnapin, nsObj);

      // Every later lookup, rights check and name conversion goes through this namespace, cast to
      // NDSNamespace.
      ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
   }

   /**
    * Works out which control fired by comparing the event source. Every branch falls through to
    * enableControls, so enablement is recomputed after any action, including a checkbox that
    * changes which fields are editable.
    */
   public void actionPerformed(ActionEvent actionEvent) {

      if (actionEvent.getSource() == browseB) {
         browseButtonPressed();
      }
      else if (actionEvent.getSource() == clearB) {
         clearButtonPressed();
      }
      else if (actionEvent.getSource() == propertiesB) {
         ObjectEntry serverOE;
         DefaultObjectEntryCollection params;
         try {
            // The stored back-link is unrooted, so the root name and a "/" are put in front of it
            // to get an entry the namespace can look up. If the lookup throws SPIException, no
            // details are shown.
            serverOE = ns.getObjectEntry(
                         super.nsObj.getObjectEntry().getRoot().getName() +
                         "/" + serverTF.getText());
            params = new DefaultObjectEntryCollection(serverOE);
            shell.showDetails(params, false);
         }
         catch (SPIException se) {
         }
      }
      else if (actionEvent.getSource() == broadcastCB) {
         // Checking broadcast blanks the multicast radius. Unchecking restores the stored value,
         // or the default when none is stored. The setText also fires document events, which mark
         // the page modified as well.
         multicastTF.setText(broadcastCB.isSelected() ?
                             "" : getParameterValue("Multicast_Radius"));
         setModified();
      }
      else if (actionEvent.getSource() == privateModeCB) {
         // Private mode forces the advertise interval to "0". Unchecking it restores the resource
         // default, not any earlier stored value, which matters because readData treats an advert
         // value of "0" as private mode.
         advertiseTF.setText(privateModeCB.isSelected() ?
                             "0" : SLP.getString("DA_Advert"));
         setModified();
      }
      else if (((Component) actionEvent.getSource()).getParent() == purgeHour) {
         setModified();
      }
      enableControls();
   }

   /**
    * Opens a single-selection picker that starts at this object's parent container and lists only
    * objects of class "NCP Server".
    */
   private void browseButtonPressed() {

      ObjectEntry oe = super.nsObj.getObjectEntry().getParent();

      ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, oe);
      oes.setFilter("", new String [] {"NCP Server"});
      oes.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
      oes.show();
      fixFocus();
      // A cancelled or empty selection changes nothing, so the back-link stays as it was.
      ObjectEntry[] selected = oes.getSelectedObjectEntries();

      // selected[] may be null if user cancels out of dialog
      if ((selected != null) && (selected.length >= 1) &&
          (selected[0] != null))
      {
         // The name is stored unrooted, which is why the properties button later puts the root
         // name in front of it.
         String serverName = ns.getUnrootedName(selected[0]);
         serverTF.setText(serverName);
         // Changing the wrapper value is what makes the attribute report added and deleted
         // components for saveData to pass on to updateBackLinks.
         backLinkAttr.setValue(serverName);
         setModified();
      }
   }

   /**
    * implemented for DocumentListener
    * gets called when styles are changed
    */
   public void changedUpdate(DocumentEvent e) {
      // insertUpdate and removeUpdate both delegate here, so each text change in a listened field
      // is ignored only while readData is filling the fields.
      if (!readingData)
      setModified();
   }

   /**
    *  Check effective rights for DA config attributes.
    *  @exception  SPIException
    */
   protected void checkRights() throws SPIException {

      // Fetches effective rights for all four attribute names in one call. A null entry in the
      // result means no rights, which gives false.
      ObjectEntry currentUserOE;

      ObjectEntry oe = super.nsObj.getObjectEntry();

      currentUserOE = ns.getAuthenticatedIdentity( oe );

      Rights[] rightSet =  ns.getPropertyEffectiveRights( oe,
                                                                           currentUserOE,
                                                                           attributeNames );

      canWriteBackLink = (rightSet[0] == null) ? false : rightSet[0].hasWriteRights();

      // Both this flag and canWriteParameterList come from index 1, the "slpDAParameterList"
      // entry. The status at index 3 is fetched but never examined.
      canWriteConfigVersion = (rightSet[1] == null) ?
                               false : rightSet[1].hasWriteRights();

      canWriteParameterList = (rightSet[1] == null) ?
                               false : rightSet[1].hasWriteRights();

      // Index 2 is "SLP Start Purge Hour", matching the order of attributeNames.
      canWritePurgeHour = (rightSet[2] == null) ? false : rightSet[2].hasWriteRights();
   }

   /**
    * Removing every component of the back-link means saveData will report the old server as
    * deleted, and updateBackLinks will then strip this object's name from it.
    */
   private void clearButtonPressed() {
      serverTF.setText("");
      backLinkAttr.removeAllComponents();
      setModified();
   }

   /**
    *   Notify app that property pages contain unsaved data
    */
   void setModified() {
      // Guard so repeated edits notify the property book only on the first change after a save or
      // load.
      if (!modified) {
         propertyBook.setModified(true, pageSnapin);
         modified = true;
      }
   }

   /**
    *   Based on whether user has access rights for controls
    *   enable or disable them.
    */
   private void enableControls() {

      // the other parameters are only enabled when the DA parameter starts with "NT"
      boolean enableOtherParams = false;
      String daParam = (String)valueHash.get("DA");
      if (daParam != null)
         enableOtherParams = (daParam.trim().toUpperCase().startsWith("NT"));

      // Server field and browse button depend only on the back-link write right, not on the DA
      // parameter.
      serverTF.setEnabled( canWriteBackLink );
      serverTF.setEditable( canWriteBackLink );

      browseB.setEnabled( canWriteBackLink );

      // When disabled, fields are also made non-editable. Their values stay as they are and are
      // still compared and written in saveData.
      if (!enableOtherParams) {
         purgeHour.setEnabled(false);
         // set all disabled parameters to Read Only to be more visible
         refreshIntervalTF.setEnabled(false);
         refreshIntervalTF.setEditable(false);
         lifetimeTF.setEnabled(false);
         lifetimeTF.setEditable(false);
         idleConnectTF.setEnabled(false);
         idleConnectTF.setEditable(false);
         maxTransportTF.setEnabled(false);
         maxTransportTF.setEditable(false);
         broadcastCB.setEnabled(false);
         privateModeCB.setEnabled(false);
         clearB.setEnabled( false );
         propertiesB.setEnabled( false );
         multicastTF.setEditable(false);
         multicastTF.setEnabled(false);
         advertiseTF.setEditable(false);
         advertiseTF.setEnabled(false);
      }
      else {
         purgeHour.setEnabled( true );
         refreshIntervalTF.setEnabled(true);
         refreshIntervalTF.setEditable(true);
         lifetimeTF.setEnabled(true);
         lifetimeTF.setEditable(true);
         idleConnectTF.setEnabled(true);
         idleConnectTF.setEditable(true);
         maxTransportTF.setEnabled(true);
         maxTransportTF.setEditable(true);
         broadcastCB.setEnabled(true);
         privateModeCB.setEnabled(true);
         // Clear needs both the write right and an existing back-link. Properties only needs a
         // back-link to exist, since it only opens a details view.
         clearB.setEnabled( ( canWriteBackLink ?
                             backLinkAttr.getComponentCount() > 0 : false) );
         propertiesB.setEnabled( backLinkAttr.getComponentCount() > 0 );
         // Multicast stays enabled but read-only while broadcast is checked, and advertise is
         // read-only the same way while private mode is checked.
         multicastTF.setEditable(!broadcastCB.isSelected());
         multicastTF.setEnabled(true);
         advertiseTF.setEditable(!privateModeCB.isSelected());
         advertiseTF.setEnabled(true);
      }
   }

   /**
    * Get the names of attributes whose values are handled by this
    * property page.
    *
    * @return An array of attribute names (Strings).
    */
   public String[] getHandledAttributeNames() {

      return new String[] {
      };
   }

   /**
    * Returns the value stored in the parameter list, or else the SLP resource string keyed by the
    * same name. For example, with no "Lifetime_Min" entry stored, the result is
    * SLP.getString("Lifetime_Min").
    */
   private String getParameterValue(String param) {

      String value = (String) valueHash.get(param);

      if (value == null)
         value = SLP.getString(param);

      return value;
   }

   /**
    * implemented for DocumentListener
    * gets called when text is inserted
    */
   public void insertUpdate(DocumentEvent e) {
      changedUpdate(e);
   }

   /**
    * Sets up the Screen Layout
    */
   protected void layoutControls() {

      // GridbagConstraint defaults
      int ipadx = 8;
      // Internal padding given to every grid cell built below through newGridBagConstraints.
      int ipady = 3;

      setLayout(new BorderLayout());

      // create top panel inc. server status & version number
      Container statusPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "Panel");

      statusL = NConeFactory.novellJLabel( new JLabel(), "", "Label");
      versionL = NConeFactory.novellJLabel( new JLabel(), "", "Label");
      statusPanel.add(statusL, BorderLayout.WEST);
      statusPanel.add(versionL, BorderLayout.EAST);
      add(statusPanel, BorderLayout.NORTH);

      // center panel
      Container mainPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "Panel");

      // server panel
      Container serverPanel = new NTitledPanel(SLP.getString("DA_SERVER"),
                                                new BorderLayout(8, 8));

      serverTF = new NTextField( 25 );
      JLabel serverLabel = new JLabel(SLP.getString("DA_SERVER"));
      // Never directly editable on creation; enableControls later sets editability from
      // canWriteBackLink.
      serverTF.setEditable(false);


      Container serverFieldPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "Panel");
      browseB = NConeFactory.novellJButton( new JButton(uicommon.getImageIcon("Browser.gif")),Loc.removeHotChar(SLP.getString("SLP BROWSEBUTTON")),"Button");
      // A fixed 20 by 20 size keeps the icon-only browse button square next to the text field.
      browseB.setPreferredSize(new Dimension(20,20));
      browseB.addActionListener(this);

      serverFieldPanel.add(serverTF, BorderLayout.CENTER);
      serverFieldPanel.add(browseB, BorderLayout.EAST);

      mainPanel.add(serverPanel, BorderLayout.NORTH);

      serverPanel.add(serverFieldPanel, BorderLayout.CENTER);

      clearB = NConeFactory.novellJButton( new JButton(), Loc.removeHotChar(SLP.getString("CLEARBUTTON")),"Button");
      clearB.addActionListener(this);
      Loc.setText(clearB, SLP.getString("CLEARBUTTON"));
      propertiesB = NConeFactory.novellJButton( new JButton(), Loc.removeHotChar(SLP.getString("PROPERTIESBUTTON")),"Button");
      propertiesB.addActionListener(this);
      Loc.setText(propertiesB, SLP.getString("PROPERTIESBUTTON"));
      Container buttonPanel = NConeFactory.novellJPanel(new JPanel(
                                                            new FlowLayout(FlowLayout.CENTER, 10, 0)), "", "Panel");
      buttonPanel.add(clearB);
      buttonPanel.add(propertiesB);
      serverPanel.add(buttonPanel, BorderLayout.EAST);

      add(mainPanel, BorderLayout.CENTER);

      // cache parameter panel
      Container cachePanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "Panel");
      Container cacheParamPanel = new NTitledPanel(SLP.getString(
                                                      "DA_CACHE_PARAMS"), new BorderLayout(8, 8));
      refreshIntervalTF = new NIntTextField(5, 1, 65536);
      // Each numeric field registers this panel as a document listener, so typing in it marks the
      // page modified.
      refreshIntervalTF.getDocument().addDocumentListener(this);
      refreshIntervalTF.setEditable( canWriteParameterList );
      JLabel refreshIntervalLabel = new JLabel(SLP.getString("DA_PURGE_INTERVAL"));
      // newTextPanel splits the label at a newline into text before and after the field.
      cacheParamPanel.add(newTextPanel(SLP.getString("DA_PURGE_INTERVAL"),
            refreshIntervalTF));
      refreshIntervalLabel.setText(SLP.getString("DA_PURGE_INTERVAL"));
      NConeFactory.makeRelation(refreshIntervalLabel, refreshIntervalTF);
      NConeFactory.novellJTextField(refreshIntervalTF,Loc.removeHotChar(SLP.getString("DA_CACHE_PARAMS"))+" "+Loc.removeHotChar(SLP.getString("DA_PURGE_INTERVAL")), "This is a textfield");
      cachePanel.add(cacheParamPanel, BorderLayout.NORTH);

      mainPanel.add(cachePanel, BorderLayout.CENTER);

      // timer panel
      Container timerComboPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "Panel");
      Container timerPanel = new NTitledPanel(SLP.getString("DA_TIMERS"),
            new GridBagLayout());

      // lifetime parameter
      lifetimeTF = new NIntTextField(5, 1, 65536);
      lifetimeTF.getDocument().addDocumentListener(this);
      lifetimeTF.setEditable( canWriteParameterList );
      JLabel lifetimePre = new JLabel(SLP.getString("DA_LIFETIME_PRE"));
      JLabel lifetimePost = NConeFactory.novellJLabel( new JLabel( SLP.getString("DA_LIFETIME_POST")),SLP.getString("DA_LIFETIME_POST"),"Label");
      NConeFactory.makeRelation(lifetimePre, lifetimeTF);
      NConeFactory.novellJTextField(lifetimeTF,Loc.removeHotChar(SLP.getString("DA_TIMERS"))+" "+lifetimePre.getText() +"  "+lifetimePost.getText(), "This is a textfield");
      // The timer grid uses column 0 for the leading label, column 1 for the field and column 2
      // for the trailing label. Rows 0, 1 and 2 hold lifetime, idle connect and advertise.
      timerPanel.add(lifetimePre,
                     newGridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      timerPanel.add(lifetimeTF,
                     newGridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      timerPanel.add(lifetimePost,
                     newGridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      // idleconnect parameter
      idleConnectTF = new NIntTextField(2, 1, 60);
      // Listener and editability handling are the same as for the other numeric fields.
      idleConnectTF.getDocument().addDocumentListener(this);
      idleConnectTF.setEditable( canWriteParameterList );
      JLabel idleConnectPre = new JLabel(SLP.getString("DA_IDLECONNECT_PRE"));
      NConeFactory.makeRelation(idleConnectPre, idleConnectTF);
      NConeFactory.novellJTextField(idleConnectTF,idleConnectPre.getText()+"  "+SLP.getString("DA_IDLECONNECT_POST"), "This is a textfield");
      JLabel idleConnectPost = NConeFactory.novellJLabel( new JLabel( SLP.getString("DA_IDLECONNECT_POST")),SLP.getString("DA_IDLECONNECT_POST"),"Label");
      timerPanel.add(idleConnectPre,
                     newGridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      timerPanel.add(idleConnectTF,
                     newGridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));
      timerPanel.add(idleConnectPost,
                     newGridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      // advertise parameter
      advertiseTF = new NIntTextField(5, 1, 65536);
      advertiseTF.getDocument().addDocumentListener(this);
      advertiseTF.setEditable( canWriteParameterList );
      JLabel advertisePre = new JLabel(SLP.getString("DA_ADVERTISE_PRE"));
      NConeFactory.makeRelation(advertisePre, advertiseTF);
      NConeFactory.novellJTextField(advertiseTF,advertisePre.getText()+"  "+SLP.getString("DA_ADVERTISE_POST"), "This is a textfield");
      JLabel advertisePost = NConeFactory.novellJLabel( new JLabel( SLP.getString("DA_ADVERTISE_POST")),SLP.getString("DA_ADVERTISE_POST"),"Label");

      privateModeCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar(SLP.getString("DA_PRIVATE_MODE")),"CheckBox");
      Loc.setText(privateModeCB, SLP.getString("DA_PRIVATE_MODE"));
      privateModeCB.addActionListener(this);

      timerPanel.add(advertisePre,
                     newGridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      timerPanel.add(advertiseTF,
                     newGridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      timerPanel.add(advertisePost,
                     newGridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      // Only the private-mode checkbox has non-zero weights in this grid, so it takes up the extra
      // space and the labelled fields keep their preferred width.
      timerPanel.add(privateModeCB,
                     newGridBagConstraints(3, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      timerComboPanel.add(timerPanel, BorderLayout.NORTH);

      cachePanel.add(timerComboPanel, BorderLayout.CENTER);

      // Transport panel
      Container transComboPanel = NConeFactory.novellJPanel(new JPanel( new BorderLayout()), "", "Panel");
      Container transPanel = NConeFactory.novellJPanel(new JPanel( new GridBagLayout()), "", "Panel");

      // max transport parameter
      maxTransportTF = new NIntTextField(5, 1, 65536);
      maxTransportTF.getDocument().addDocumentListener(this);
      maxTransportTF.setEditable( canWriteParameterList );
      JLabel maxTransportPre = new JLabel(SLP.getString("DA_MAX_TRANSPORT_PRE"));
      NConeFactory.makeRelation(maxTransportPre, maxTransportTF);
      NConeFactory.novellJTextField(maxTransportTF,maxTransportPre.getText()+"  "+SLP.getString("DA_MAX_TRANSPORT_POST"), "This is a textfield");
      JLabel maxTransportPost = NConeFactory.novellJLabel( new JLabel( SLP.getString("DA_MAX_TRANSPORT_POST")),SLP.getString("DA_MAX_TRANSPORT_POST"),"Label");
      transPanel.add(maxTransportPre,
                     newGridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      transPanel.add(maxTransportTF,
                     newGridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      // Weight 1.0 on the last column takes the spare width, keeping the label and field columns
      // at their preferred size on the left.
      transPanel.add(maxTransportPost,
                     newGridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      // multicast field
      multicastTF = new NIntTextField(5, 1, 65536);
      multicastTF.getDocument().addDocumentListener(this);
      multicastTF.setEditable( canWriteParameterList );
      JLabel multicastLabel = new JLabel(SLP.getString("DA_MULTICAST_RADIUS"));
      NConeFactory.makeRelation(multicastLabel, multicastTF);

      broadcastCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar(SLP.getString("DA_USE_BROADCAST")),"CheckBox");
      Loc.setText(broadcastCB,SLP.getString("DA_USE_BROADCAST"));
      broadcastCB.addActionListener(this);

      transPanel.add(multicastLabel,
                     newGridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      transPanel.add(multicastTF,
                     newGridBagConstraints(1, 1, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      transPanel.add(broadcastCB,
                     newGridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      // Starts at hour 0; readData sets the stored hour, and enableControls later overrides the
      // enabled state based on the DA parameter.
      purgeHour = new HourSelector(0);
      purgeHour.addActionListener(this);
      purgeHour.enableControls( canWritePurgeHour );
      JLabel purgeHourLabel = new JLabel(SLP.getString("DA_PURGE_HOUR"));
      NConeFactory.makeRelation(purgeHourLabel, purgeHour.getTextField());
      transPanel.add(purgeHourLabel,
                     newGridBagConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.EAST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      transPanel.add(purgeHour,
                     newGridBagConstraints(1, 2, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), ipadx, ipady));

      timerComboPanel.add(transComboPanel, BorderLayout.CENTER);
      transComboPanel.add(transPanel, BorderLayout.NORTH);
      // An empty panel in the center takes the leftover height, so the transport grid stays at the
      // top.
      transComboPanel.add(new JPanel(), BorderLayout.CENTER);
   }
   /**
    * Creates a GridBagConstraints object.
    *
    * @return GridBagConstraints object
    * @param gridx int
    * @param gridy int
    * @param gridwidth int
    * @param gridheight int
    * @param wx double
    * @param wy double
    * @param anchor int
    * @param fill int
    * @param insets Insets
    * @param padx int
    * @param pady int
    */
   GridBagConstraints newGridBagConstraints( int gridx, int gridy,
                                             int gridwidth, int gridheight,
                                             double wx, double wy,
                                             int anchor, int fill,
                                             Insets insets, int padx, int pady)
   {
      // Copies each argument into a fresh constraints object. The Insets object is stored as
      // passed, so each call site creates its own.
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = gridx;
      c.gridy = gridy;
      c.gridwidth = gridwidth;
      c.gridheight = gridheight;
      c.weightx = wx;
      c.weighty = wy;
      c.anchor = anchor;
      c.fill = fill;
      c.insets = insets;
      c.ipadx = padx;
      c.ipady = pady;
      return c;
   }

   /**
    * Splits the label at the first newline into a leading label tied to the field and a trailing
    * label. For example "Refresh every\nminutes" gives "Refresh every" [field] "minutes". Without
    * a newline only the leading label is added.
    */
   static JPanel newTextPanel(String text, JTextField textField) {

      String text1 = text;
      String text2 = null;
      int i = text1.indexOf("\n");

      if (i >= 0) {
         text2 = text1.substring(i + 1);
         text1 = text1.substring(0, i);
      }
      JPanel lines = NConeFactory.novellJPanel(new JPanel( new FlowLayout( FlowLayout.LEFT)), "", "Panel");
      JLabel label1 = NConeFactory.novellJLabel( new JLabel( text1),text1,"Label");
      NConeFactory.makeRelation(label1, textField);
      lines.add(label1);
      lines.add(textField);
      if (text2 != null) {
         JLabel label2 = NConeFactory.novellJLabel( new JLabel(),text2,"Label");
         Loc.setText(label2, textField, text2);
         lines.add(label2);
      }
      return lines;
   }

   /**
    * implemented for PropertyChangeListener
    */
   public void propertyChange(PropertyChangeEvent e) {

      // Marks the property book modified directly. The modified field is not changed here, and
      // saveData only acts while that field is true.
      propertyBook.setModified(true, pageSnapin);
   }

   /**
    * Read property page data.
    */
   protected void readData() {

      // The finally block resets this flag even when reading an attribute throws. enableControls
      // runs only after the fields and valueHash are filled.
      readingData = true;

      try {
         // read the back links attribute and the status
         // attribute using the regular method for readData
         backLinkAttr =
            new AttributeWrapper(super.nsObj,"SLP DA Back Link", this);
         serverTF.setText(backLinkAttr.getStringValue());

         purgeHourAttr =
            new AttributeWrapper(super.nsObj, "SLP Start Purge Hour", this);
         purgeHour.setCurrentTime(purgeHourAttr.getIntegerValue());

         AttributeWrapper statusAttr =
            new AttributeWrapper(super.nsObj,"SLP Status");
         // Status 1 maps to up and 2 to reset. Every other value, including 0, falls through to
         // the down key set above.
         int status = statusAttr.getIntegerValue();
         String key = "DA_STATUS_DOWN";
         switch (status) {
            case 1:
            {
               key = "DA_STATUS_UP";
               break;
            }
            case 2:
            {
               key = "DA_STATUS_RESET";
               break;
            }
         }
         statusL.setText(SLP.getString(key));
         // The server field's accessible name combines the status text, the server label and the
         // current server name.
         NConeFactory.novellJTextField(serverTF, statusL.getText() +" "+ SLP.getString("DA_SERVER")+" "+serverTF.getText(), "This is a textfield");
         // read the slpDAParameterList and break out
         //  separate parameters into a hashtable
         parameterListAttr =
            new AttributeWrapper(super.nsObj, "slpDAParameterList", this);
         Enumeration speer = parameterListAttr.getValueComponents();
         // Sized one above the number of stored entries.
         valueHash = new Hashtable(
                        parameterListAttr.getComponentCount()+1);
         while (speer.hasMoreElements()) {
            String param, value;
            String temp = ((StringValue) speer.nextElement()).getValue();
            // Splits each entry at its first colon, so "DA:NT:x" stores "NT:x" under "DA". Entries
            // with no colon, or with the colon first, are skipped. If a name repeats, the later
            // entry overwrites the earlier one in the table.
            int i = temp.indexOf(":");
            if (i > 0) {
               param = temp.substring(0, i);
               value = temp.substring(i+1);
               valueHash.put(param, value);
            }
         }

         // set text fields from hash table or defaults
         refreshIntervalTF.setText(getParameterValue("Cache_Refresh_Interval"));
         lifetimeTF.setText(getParameterValue("Lifetime_Min"));
         advertiseTF.setText(getParameterValue("DA_Advert"));
         // Private mode is true exactly when the advert value, stored or default, is "0".
         // Broadcast is true when "Use_Broadcast" is "1".
         privateModeCB.setSelected( getParameterValue("DA_Advert").equals("0") );
         idleConnectTF.setText(getParameterValue("Idle_Connect"));
         maxTransportTF.setText(getParameterValue("Max_Transport_Unit"));
         broadcastCB.setSelected(
            getParameterValue("Use_Broadcast").equals("1") );
         multicastTF.setText(broadcastCB.isSelected() ? "" :
                             getParameterValue("Multicast_Radius"));
      }
      finally {
         readingData = false;
      }

      enableControls();
   }

   /**
    * implemented for DocumentListener
    * gets called when text is removed
    */
   public void removeUpdate(DocumentEvent e) {
      changedUpdate(e);
   }

   /**
    * Save property page data and enqueue the modification operation.
    */
   public boolean saveData() {

      int i;

      if (modified) {
         // save purgeHour attribute change
         if (canWritePurgeHour) {
            i = purgeHour.getCurrentTime();
            // Writes the hour only when it differs from the value already held in the wrapper.
            if (i != purgeHourAttr.getIntegerValue()) {
               purgeHourAttr.setValue(i);
            }
         }

         // save values to the parameterList attribute
         if (canWriteParameterList) {
            // Each field is trimmed and passed through setParameterValue, which drops values equal
            // to the default and updates valueHash.
            setParameterValue("Cache_Refresh_Interval",
                              refreshIntervalTF.getText().trim());
            setParameterValue("Lifetime_Min", lifetimeTF.getText().trim());
            setParameterValue("DA_Advert", advertiseTF.getText().trim());
            setParameterValue("Idle_Connect", idleConnectTF.getText().trim());
            setParameterValue("Max_Transport_Unit",
                              maxTransportTF.getText().trim());
            setParameterValue("Use_Broadcast",
               broadcastCB.isSelected() ? "1" : "0");
            setParameterValue("Multicast_Radius",
                              multicastTF.getText().trim());

            if (paramsDialog != null) {
               Enumeration updates = paramsDialog.getUpdates();
               while (updates.hasMoreElements()) {
                  // Each update is an array whose index 0 is the operation, index 1 the parameter
                  // name and index 2 its value. They are joined into the same "name:value" form as
                  // the stored entries.
                  String change[] = (String[]) updates.nextElement();
                  String param = change[1] + ":" + change[2];
                  if (change[0] == "+")
                     parameterListAttr.addValue(param);
                  else
                     parameterListAttr.removeComponent(param);
               }
               // Clears the dialog's modified state once its updates have been applied.
               paramsDialog.setModified(false);
            }
         }

         // save changes to the DA back link attribute
         if (backLinkAttr.getAttribute() != null) {
            addedServers = backLinkAttr.getAttribute().getAddedComponents();
            deletedServers = backLinkAttr.getAttribute().getDeletedComponents();
         }

         modified = false;
      }

      return true;
   }

   /**
    * Called once per field from saveData. It leaves the list untouched when the text matches what
    * getParameterValue already returns.
    */
   private void setParameterValue(String key, String value) {

      // Compares against the current stored value, or the default when none is stored. If they
      // differ, the first entry with this name is removed, and a new one is added only when the
      // value is non-empty and differs from the default. So a parameter set back to its default is
      // left out of the list. For example, with default "60" and stored "90", typing "60" removes
      // "name:90" and adds nothing. valueHash is updated to match what is stored.
      if (!value.equals(getParameterValue(key))) {
         for (Enumeration e = parameterListAttr.getValueComponents();
              e.hasMoreElements(); ) {

            StringValue temp = (StringValue) e.nextElement();
            String tempString = temp.getValue();
            int i = tempString.indexOf(":");
            // Compares against the whole text before the first colon, so key "DA" does not match
            // an entry "DA_Advert:0".
            if (i > 0 && key.equals(tempString.substring(0, i))) {
               // The break means only the first matching entry is removed, even when the list
               // holds duplicates.
               parameterListAttr.removeComponent(temp);
               break;
            }
         }
         valueHash.remove(key);
         // An empty field and a value equal to the resource default are both left out of the list
         // after removal.
         if ((value.length() > 0) && !value.equals(SLP.getString(key))) {
            parameterListAttr.addValue(key + ":" + value);
            valueHash.put(key, value);
         }
      }
   }

   /**
    * Mirrors the back-link changes recorded by saveData onto the servers, so it depends on
    * saveData having run first. Each server is opened by root name plus its stored unrooted name,
    * and this object's unrooted name is removed from or added to that server's "SLP Directory
    * Agent DN" attribute.
    */
   public void updateBackLinks(ObjectEntry oe) {

      String oeDN = ns.getUnrootedName(super.nsObj.getObjectEntry());
      String rootDN = super.nsObj.getObjectEntry().getRoot().getName();

      // delete the DA back link from the deleted servers
      if (deletedServers != null) {
         for (int i = 0; i < deletedServers.length; i++) {
            String backLink = ((StringValue) deletedServers[i]).getValue();
            ObjectWrapper ow = new ObjectWrapper(ns, rootDN, backLink);
            ow.removeValue(oeDN, "SLP Directory Agent DN");
            ow.update();

         }
      }

      // add the DA back link to the added servers
      if (addedServers != null) {
         for (int i = 0; i < addedServers.length; i++) {
            String backLink = ((StringValue) addedServers[i]).getValue();
            ObjectWrapper ow = new ObjectWrapper(ns, rootDN, backLink);
            // The value added is this object's unrooted name, the same form that the removal loop
            // removes.
            ow.addValue(oeDN, "SLP Directory Agent DN");
            ow.update();
         }
      }
   }
}
