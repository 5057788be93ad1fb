/*
 * Builds a modal dialog that shows one cluster resource and offers the actions its state allows,
 * recording which button closed it without changing the resource. The constructor reads the
 * cluster version and, for a running resource (or an offline one on version 260 or later), a
 * preferred-node list from the directory; addFields then adds the top label and node list, and
 * addButtons adds the button row. Both read the resource state, and addButtons runs second so its
 * help suffix replaces the one addFields picked, except in the alert state. getButtonPressed and
 * getNodeName expose the outcome once the dialog has closed.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ndssnapins.ncs.ui.NImagePriorityList;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This modal dialog gets a confirmation from the user before the action is initiated.
 * No changes are made to the underlying resource here.
 */
public final class ResourceManager extends NDialog
                                   implements ActionListener, ListSelectionListener
{
   /**
    * Action codes stored in buttonPressed; ONLINE, OFFLINE and MIGRATE come from buttonOne or
    * buttonTwo depending on the state, CANCEL from the cancel button or from
    * cancel(ClusterResource).
    */
   public static final int ONLINE  = 1;
   public static final int OFFLINE = 2;
   public static final int MIGRATE = 3;
   public static final int CANCEL  = 4;
   
   /**
    * Answers to an alert prompt, numbered after the action codes so all six values stay distinct
    * in buttonPressed.
    */
   public static final int ALERT_YES = 5;
   public static final int ALERT_NO  = 6;
   
   /**
    * What the first two buttons mean depends on the resource state; buttonTwo stays null unless
    * the resource is running with at least one listed node, or is in the alert state.
    */
   private JButton buttonOne  = null;
   private JButton buttonTwo  = null;
   private JButton cancelButton;
   private JButton helpButton;
   
   //List of nodes
   private NSizedTextField nodeNameTF;
   /**
    * Stays null unless readPreferredNodes ran; for a running resource the constructor always
    * creates it, which addButtons relies on when it asks for the node count.
    */
   private NImagePriorityList preferredNodesList = null;
         
   private int version;
   private Shell shell;
   private ClusterResource resource;
   /**
    * Starts at -1 and keeps that value until a button or cancel(...) records one of the codes
    * above.
    */
   private int buttonPressed;
   /**
    * Suffix of the help topic: addFields sets it for alert prompts and addButtons for the other
    * handled states; otherwise it stays empty and the topic is just resource_manager_.
    */
   private String help;
      
   public ResourceManager(Shell shell, ClusterNode[] nodes, ClusterResource resource)
   {
      // The third argument makes the dialog modal on the shell's frame.
      super(shell.getShellFrame(), NCSStrings.getString("RESOURCE_MANAGER"), true);
      
      this.shell = shell;
      this.resource = resource;
      // The version is read from the resource's parent object and decides below whether an offline
      // resource also gets a node list.
      this.version = NCSNDS.getClusterVersion(resource.getObjectEntry().getParent());
      
      buttonPressed = -1;
      help = "";
      
      getContentPane().setLayout(new BorderLayout(5,10));
      
      //populate the list of nodes for a running resource (state 5)...
      if ( resource.getState() == ClusterResource.STATE_RUNNING )
      {
         // The list must exist before addFields runs, because addNodeList adds it only when it is
         // non-null and non-empty.
         readPreferredNodes(nodes);
      }
      
      //...and, on clusters of version 260 or later, also for state 1
      if ( version >= 260 )
      {
         if (resource.getState() == ClusterResource.STATE_OFFLINE)
         {
            readPreferredNodes(nodes);
         }
      }

      addFields();
      addButtons();
   
      // Sizes the dialog to the panels added above, so it has to come after them.
      pack();
   }

   public int getButtonPressed()
   {
      return buttonPressed;
   }
   
   /**
    * Returns the node picked in the preferred-node list; the text field exists only when
    * addNodeList added the list, and holds an empty string once the selection is cleared.
    */
   public String getNodeName()
   {
      return nodeNameTF.getText();
   }
   
   /**
    * Builds the help topic from the stored suffix; for example, a running resource gives
    * resource_manager_migrate.
    */
   public void showHelp()
   {
      shell.launchHelp("novellcs", "resource_manager_"+ help, this);
   }
   
   /**
    * Puts the preferred-node list, with a read-only field echoing the selection, in the dialog's
    * centre; action only picks the label text, and any action other than MIGRATE or ONLINE gets an
    * empty label.
    */
   private void addNodeList(int action)
   {
      if ((preferredNodesList != null) && (preferredNodesList.getNumNodes() > 0))
      {
         String nlText = "";
         if (action == MIGRATE)
            nlText = NCSStrings.getString("RESOURCE_MIGRATION_TARGET");
         else if (action == ONLINE)
            nlText = NCSStrings.getString("RESOURCE_ONLINE_TARGET");
         
         JLabel textLabel = new JLabel(nlText);
         textLabel = NConeFactory.novellJLabel(textLabel, nlText, "");
         
         nodeNameTF = new NSizedTextField(64);
         // Read-only because valueChanged fills it from the selection, so only a listed node can
         // appear here.
         nodeNameTF.setEditable(false);
         
         //make relation between the label and nodeNameTF
         NConeFactory.makeRelation(textLabel, nodeNameTF);

         JPanel namePanel = new JPanel( new BorderLayout(10,5) );
         namePanel.add(textLabel, BorderLayout.WEST);
         namePanel.add(nodeNameTF, BorderLayout.CENTER);
         
         JPanel nodeListPanel = new JPanel( new BorderLayout(5,10) );
         nodeListPanel.add(preferredNodesList, BorderLayout.CENTER);
         nodeListPanel.add(namePanel, BorderLayout.SOUTH);

         getContentPane().add(nodeListPanel, BorderLayout.CENTER);
      }
   }
   
   /**
    * Adds the top label describing the resource; the running and offline states also add the node
    * list, labelled for migration or for bringing the resource online.
    */
   private void addFields()
   {
      JLabel alertLabel = null;
      if (resource.getState() == ClusterResource.STATE_RUNNING)
      {
         // xxxxxxxxxxxxxxxxxxxx running on xxxxxxxxxxxxxxxxxxxx
         alertLabel = new JLabel(resource.getName() + " " + NCSStrings.getString("RESOURCE_RUNNING_ON") +
                                 " " + resource.getLocation());
         
         addNodeList(MIGRATE);
      }
      else if (resource.getState() == ClusterResource.STATE_OFFLINE)
      {
         //xxxxxxxxxxxxxxxxxxxxxxx
         alertLabel = new JLabel(resource.getName());
         
         addNodeList(ONLINE);
      }
      else if (resource.getState() == ClusterResource.STATE_ALERT)
      {
        // Each alert kind sets its help suffix here; addButtons sets no help for the alert state,
        // so these values are the ones used.
        if (resource.getAlert() == ClusterResource.ALERT_START)
        {
          help = "start";
          
          //Start xxxxxxxxxxxxxx on xxxxxxxxxxxxxxxxxxxxx ?
          alertLabel = new JLabel(NCSStrings.getString("RESOURCE_START") + " " +
                                  resource.getName() + " " +
                                  NCSStrings.getString("RESOURCE_ON") + " " +
                                  resource.getLocation() + "?");
        }
        else if (resource.getAlert() == ClusterResource.ALERT_FAILOVER)
        {
          // Failover takes getFromToLocation as the source and getLocation as the target; failback
          // below swaps the two.
          help="failover";
          
          //Failover xxxxxxxxxxxxxx from xxxxxxxxxxxxxxxxxxxxx to yyyyyyyyyyyyyyyyyyyy?
          alertLabel = new JLabel(NCSStrings.getString("RESOURCE_FAILOVER") + " " +
                                  resource.getName() + " " +
                                  NCSStrings.getString("RESOURCE_FROM") + " " +
                                  resource.getFromToLocation() + " " +
                                  NCSStrings.getString("RESOURCE_TO") + " " +
                                  resource.getLocation() + "?");

        }
        else if (resource.getAlert() == ClusterResource.ALERT_FAILBACK)
        {
          help="failback";
          
          //Failback xxxxxxxxxxxxxx from xxxxxxxxxxxxxxxxxxxxx to yyyyyyyyyyyyyyyyyyyy?
          alertLabel = new JLabel(NCSStrings.getString("RESOURCE_FAILBACK") + " " +
                                  resource.getName() + " " +
                                  NCSStrings.getString("RESOURCE_FROM") + " " +
                                  resource.getLocation() + " " +
                                  NCSStrings.getString("RESOURCE_TO") + " " +
                                  resource.getFromToLocation() + "?");
        }
      } // alert state
      else
      {
         // Any other state shows just the name, with no node list and no help suffix from this
         // method.
         alertLabel = new JLabel(resource.getName());
      }
      
      getContentPane().add(BorderLayout.NORTH, alertLabel);
   }
   
   /**
    * Builds one row of up to four buttons: buttonOne and the optional buttonTwo chosen by state,
    * then Cancel and Help.
    */
   private void addButtons()
   {
      JPanel buttonPanel = new JPanel( new GridLayout(1, 4, 5, 5));
      
      if (resource.getState() == ClusterResource.STATE_RUNNING)
      {
         // xxxxxxxxxxxxxxxxxxxx running on xxxxxxxxxxxxxxxxxxxx
         
         help = "migrate";
         
         buttonOne = new JButton(NCSStrings.getString("RESOURCE_OFFLINE"));
         // The button the factory returns replaces the one just built, so the listeners added
         // below attach to the returned instance.
         buttonOne = NConeFactory.novellJButton(buttonOne, Loc.removeHotChar(NCSStrings.getString("RESOURCE_OFFLINE")), "");
                
         // preferredNodesList is set here because the constructor reads it whenever the resource
         // is running; migrating needs at least one other listed node.
         if (preferredNodesList.getNumNodes() > 0)
         {
            buttonTwo = new JButton(NCSStrings.getString("RESOURCE_MIGRATE"));
            buttonTwo = NConeFactory.novellJButton(buttonTwo, Loc.removeHotChar(NCSStrings.getString("RESOURCE_MIGRATE")), "");
            // Disabled until valueChanged sees a selection, so MIGRATE is reported only while a
            // node is selected.
            buttonTwo.setEnabled(false);
         }
      } // running
      else if (resource.getState() == ClusterResource.STATE_ALERT)
      {
         //show yes, no button
         buttonOne = new JButton(NCSStrings.getString("YES"));
         buttonOne = NConeFactory.novellJButton(buttonOne, Loc.removeHotChar(NCSStrings.getString("YES")), "");
         buttonTwo = new JButton(NCSStrings.getString("NO"));
         buttonTwo = NConeFactory.novellJButton(buttonTwo, Loc.removeHotChar(NCSStrings.getString("NO")), "");
      }
      else if (resource.getState() == ClusterResource.STATE_COMATOSE ||
               resource.getState() == ClusterResource.STATE_UNASSIGNED ||
               resource.getState() == ClusterResource.STATE_NDS_SYNC ||
               resource.getState() == ClusterResource.STATE_UPGRADE)
      {
         // These four states offer only taking the resource offline.
         help = "offline";
         buttonOne = new JButton(NCSStrings.getString("RESOURCE_OFFLINE"));
         buttonOne = NConeFactory.novellJButton(buttonOne, Loc.removeHotChar(NCSStrings.getString("RESOURCE_OFFLINE")), "");
      }
      else if (resource.getState() == ClusterResource.STATE_OFFLINE)
      {
         help = "online";
         buttonOne = new JButton(NCSStrings.getString("RESOURCE_ONLINE"));
         buttonOne = NConeFactory.novellJButton(buttonOne, Loc.removeHotChar(NCSStrings.getString("RESOURCE_ONLINE")), "");
      }

      buttonPanel.add(buttonOne);
      buttonOne.addActionListener(this);
      
      // buttonTwo is optional, so it is added and wired only when a state above created it.
      if (buttonTwo != null)
      {
         buttonPanel.add(buttonTwo);
         buttonTwo.addActionListener(this);   
      }

      cancelButton = new JButton(NCSStrings.getString("CANCEL"));
      cancelButton = NConeFactory.novellJButton(cancelButton, NCSStrings.getString("CANCEL"), "");
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);
      
      helpButton = new JButton(NCSStrings.getString("HELP"));
      helpButton = NConeFactory.novellJButton(helpButton, Loc.removeHotChar( NCSStrings.getString("HELP") ), "");
      Loc.setText(helpButton, NCSStrings.getString("HELP"));
      buttonPanel.add(helpButton);
      helpButton.addActionListener(this);
      
      //back to dialog after adding it all
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);   
   }
   
   /**
    * Lets code outside the dialog close it when the given resource equals this dialog's resource;
    * otherwise it returns false and leaves the dialog open.
    */
   public boolean cancel(ClusterResource resource)
   {
      if(resource.equals(this.resource))
      {
         buttonPressed = CANCEL;
         dispose();
         return true;
      }
      return false;
   }
   
   /**
    * Maps the clicked button and the current resource state to a code in buttonPressed, then
    * disposes the dialog; Help leaves it open.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object b = e.getSource();
      // buttonOne means a different action per state, e.g. OFFLINE for a running resource and
      // ONLINE for an offline one, matching the labels addButtons gave it.
      if (b == buttonOne)
      {
         if (resource.getState() == ClusterResource.STATE_RUNNING)
         {
            buttonPressed = OFFLINE;
         }
         else if (resource.getState() == ClusterResource.STATE_ALERT)
         {
            buttonPressed = ALERT_YES;
         }
         else if (resource.getState() == ClusterResource.STATE_COMATOSE ||
                  resource.getState() == ClusterResource.STATE_UNASSIGNED ||
                  resource.getState() == ClusterResource.STATE_NDS_SYNC ||
                  resource.getState() == ClusterResource.STATE_UPGRADE)
         {
            buttonPressed = OFFLINE;
         }
         else if (resource.getState() == ClusterResource.STATE_OFFLINE)
         {
            buttonPressed = ONLINE;
         }
         dispose();
      }
      else if (b == buttonTwo)
      {
         if (resource.getState() == ClusterResource.STATE_RUNNING)
         {
            buttonPressed = MIGRATE;
         }
         else if (resource.getState() == ClusterResource.STATE_ALERT)
         {
            buttonPressed = ALERT_NO;;
         }
         dispose();
      }
      else if (b == cancelButton)
      {
         buttonPressed = CANCEL;
         dispose();
      }
      else if (b == helpButton)
      {
         showHelp();
      }
   }
   
   /**
    * Required by ListSelectionListener.
    */
   public void valueChanged(ListSelectionEvent e)
   {
      // Skips events fired while the selection is still changing and acts once it settles.
      if(! e.getValueIsAdjusting())
      {
         // Keeps the text field and the migrate button in step with the single selected node.
         if(! preferredNodesList.isSelectionEmpty())
         {
            nodeNameTF.setText(preferredNodesList.getSelectedNode().getText());
            if (buttonTwo != null)
               buttonTwo.setEnabled(true);
         }
         else
         {
            nodeNameTF.setText("");
            if (buttonTwo != null)
               buttonTwo.setEnabled(false);
         }
      }
   }
      
   /**
    * Fills the list from the resource's preferred-node attribute, whose bytes are indexes into
    * allNodes; an SPIException while reading shows an error box and leaves the list empty.
    */
   private void readPreferredNodes(ClusterNode[] allNodes)
   {
      preferredNodesList = new NImagePriorityList();
      preferredNodesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      
      Icon nodeIcon = NCSUtil.getIcon(this, this, "ClusterNode16x16.gif");

      ObjectEntry resourceObj = resource.getObjectEntry();
      NDSNamespace NSND = (NDSNamespace) resourceObj.getObjectType().getNamespace() ;

      try
      {
         NDSObjectAttribute nlAttr;
         nlAttr = (NDSObjectAttribute) NSND.getDetails( resourceObj ).getAttribute("NCS:CRM Preferred Nodes");
         
         if (nlAttr != null)
         {
            // Only the first value of the attribute is read.
            HexValue hv = (HexValue)nlAttr.getValueComponents().nextElement();
            byte[] bbb = hv.getValue();
                  
            // node numbers, terminated by 0xFF
            for (int i = 0; i < 32; i++)
            {
               byte b = bbb[i];
               if (b == (byte)0xFF)
                  break;
               // The byte is used directly as the index into allNodes, so the attribute and the
               // array must share the same node numbering; null slots are skipped below.
               ClusterNode node = allNodes[b];
               
               //don't list the currently running node
               if ((node != null) && (!node.getNodeName().equals(resource.getLocation())))
                  preferredNodesList.addNode(new NListNode(node.getNodeName(), nodeIcon));
            } // for i
            
            // The listener is registered only when there is something to select, so valueChanged
            // never runs for an empty list.
            if (preferredNodesList.getNumNodes() > 0)
               preferredNodesList.addListSelectionListener(this);
            
         } // nlAttr != null
      } // try
      catch (SPIException se)
      {
         NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, se, 
            NCSStrings.getString("ERROR_READING_PREFERRED_NODES"));
         msg.setVisible(true);
      }
   }
}
