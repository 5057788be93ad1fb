/*
 * Keeps a cluster's resources in a list whose order is their priority, loading the order from
 * stored priority text and writing it back as new text. setResList must come first: it fixes which
 * names are known, their icons and the master IP address name, and setData only reorders those
 * names. Both loaders and getStreamText record the current order as the baseline that Up and Down
 * moves are compared against.
 */
package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextArea;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Ordered list of a cluster's resources, highest priority first, edited with Up and Down buttons.
 * It reads and writes the "NCS:CRM Resource Priority" stream text:<br>
 * REVISION=&lt;n&gt;, NUMRESOURCES=&lt;n&gt;, then one RESOURCE=&lt;name&gt;=&lt;priority&gt; line per
 * resource. The master IP address resource always stays on top with priority 0xFFFF.
 * Listeners get the action command "MODIFIED" when the order differs from the stored one and
 * "NOT_MODIFIED" when it is back to it.
 */
public class ResourcePriorityList extends JPanel implements ActionListener
{
   private NImagePriorityList list;
   private JButton upButton;
   private JButton downButton;
   private Vector listeners = new Vector(5);
   /**
    * Maps each known resource name to its icon file; setData uses its keys as the set of names it
    * accepts.
    */
   private Hashtable icons = new Hashtable();
   private String masterIp;
   /**
    * Read from the REVISION line by setData and raised by one on every getStreamText call.
    */
   private int revision = 0;
   private String storedOrder = "";

   public ResourcePriorityList()
   {
      setLayout(new BorderLayout(10, 0));
      list = new NImagePriorityList();
      NConeFactory.novellJList(list, NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_NAME"), "");

      upButton = new JButton(NCSUtil.getIcon(this, this, "UpArrow.gif")) {
         public Dimension getPreferredSize(){ return new Dimension( 24, 24 ); }
      };
      upButton = NConeFactory.novellJButton(upButton, NCSStrings.getString("UP"), "");
      downButton = new JButton(NCSUtil.getIcon(this, this, "DownArrow.gif")) {
         public Dimension getPreferredSize(){ return new Dimension( 24, 24 ); }
      };
      downButton = NConeFactory.novellJButton(downButton, NCSStrings.getString("DOWN"), "");
      upButton.addActionListener(this);
      downButton.addActionListener(this);

      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
      buttons.add(upButton);
      buttons.add(downButton);

      add(new JLabel(NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_NAME")), BorderLayout.NORTH);
      add(new JScrollPane(list), BorderLayout.CENTER);
      add(buttons, BorderLayout.SOUTH);
   }

   /**
    * Sets the resources to order: cluster resources and volume resources by name, and the name of
    * the master IP address resource (or null).
    */
   public void setResList(Vector clusterRes, Vector volRes, String masterIp)
   {
      this.masterIp = masterIp;
      list.removeAllNodes();
      icons.clear();
      // The master icon goes only to a cluster resource whose name equals masterIp; volume
      // resources always get the volume icon.
      for (int i = 0; i < clusterRes.size(); i++)
         icons.put(clusterRes.elementAt(i), masterIp != null && masterIp.equals(clusterRes.elementAt(i))
                   ? "MasterIPResource16x16.gif" : "ClusterResource16x16.gif");
      for (int i = 0; i < volRes.size(); i++)
         icons.put(volRes.elementAt(i), "VolumeResource16x16.gif");
      // The master goes first, but only when it is one of the given names; a masterIp in neither
      // list adds nothing.
      if (masterIp != null && icons.containsKey(masterIp))
         addResource(masterIp);
      for (int i = 0; i < clusterRes.size(); i++)
         if (!clusterRes.elementAt(i).equals(masterIp))
            addResource((String)clusterRes.elementAt(i));
      for (int i = 0; i < volRes.size(); i++)
         addResource((String)volRes.elementAt(i));
      storedOrder = currentOrder();
   }

   /**
    * Orders the list by the stream text in the text area: named resources by their priority,
    * highest first, then the resources the stream doesn't name, in their present order.
    */
   public void setData(NTextArea text)
   {
      Vector ordered = new Vector();
      Vector priorities = new Vector();
      try
      {
         BufferedReader in = new BufferedReader(new StringReader(text.getText()));
         String line;
         while ((line = in.readLine()) != null)
         {
            line = line.trim();
            // "REVISION=7" sets revision to 7; NUMRESOURCES lines start with NUM, match neither
            // test and are never read.
            if (line.startsWith("REVISION"))
               revision = Integer.parseInt(line.substring(line.indexOf("=") + 1).trim());
            else if (line.startsWith("RESOURCE") && line.indexOf("=") != line.lastIndexOf("="))
            {
               String name = line.substring(line.indexOf("=") + 1, line.lastIndexOf("="));
               int priority = Integer.parseInt(line.substring(line.lastIndexOf("=") + 1).trim());
               // Names not given to setResList are dropped, and a repeated name keeps its first
               // priority.
               if (!icons.containsKey(name) || ordered.contains(name))
                  continue;
               // Keeps the vectors sorted by descending priority, placing each new entry after all
               // entries of equal or higher priority, so ties keep stream order: WEB=5, DB=10,
               // FTP=5 gives DB, WEB, FTP.
               int pos = 0;
               while (pos < priorities.size() && ((Integer)priorities.elementAt(pos)).intValue() >= priority)
                  pos++;
               ordered.insertElementAt(name, pos);
               priorities.insertElementAt(new Integer(priority), pos);
            }
         }
      }
      catch (IOException e)
      {
      }
      catch (NumberFormatException e)
      {
      }
      // A number that fails to parse ends the reading at that line, and the entries gathered
      // before it still apply; names the stream didn't place follow in their present relative
      // order.
      Vector rest = new Vector();
      for (int i = 0; i < list.getNumNodes(); i++)
         if (!ordered.contains(list.getNodeAt(i).getText()))
            rest.addElement(list.getNodeAt(i).getText());
      list.removeAllNodes();
      // The master goes back on top whatever priority the stream gave it, and both later loops
      // skip it so it appears once.
      if (masterIp != null && icons.containsKey(masterIp))
         addResource(masterIp);
      for (int i = 0; i < ordered.size(); i++)
         if (!ordered.elementAt(i).equals(masterIp))
            addResource((String)ordered.elementAt(i));
      for (int i = 0; i < rest.size(); i++)
         if (!rest.elementAt(i).equals(masterIp))
            addResource((String)rest.elementAt(i));
      storedOrder = currentOrder();
   }

   /**
    * Builds the stream text for the present order with the next revision, which getRevision then
    * returns.
    */
   public String getStreamText()
   {
      // Every call raises the revision, so two calls for the same order write two different
      // revisions.
      revision++;
      int count = list.getNumNodes();
      StringBuffer sb = new StringBuffer();
      sb.append("REVISION=").append(revision).append("\r\n");
      sb.append("NUMRESOURCES=").append(count).append("\r\n");
      for (int i = 0; i < count; i++)
      {
         String name = list.getNodeAt(i).getText();
         // Priorities count down from the list size: for master, A, B the master gets 0xFFFF, A
         // gets 2 and B gets 1; the last entry always gets 1.
         int priority = name.equals(masterIp) ? 0xFFFF : count - i;
         sb.append("RESOURCE=").append(name).append("=").append(priority).append("\r\n");
      }
      storedOrder = currentOrder();
      return sb.toString();
   }

   public int getRevision()
   {
      return revision;
   }

   synchronized public void addActionListener(ActionListener lr)
   {
      if (!listeners.contains(lr))
         listeners.addElement(lr);
   }

   synchronized public void removeActionListener(ActionListener lr)
   {
      listeners.removeElement(lr);
   }

   public void actionPerformed(ActionEvent ev)
   {
      int index = list.getSelectedIndex();
      // True only when the selected row is the top row and that row holds the master IP resource.
      boolean master = masterIp != null && index == 0 && list.getNodeAt(0).getText().equals(masterIp);
      // The master IP address resource keeps the top place: it doesn't move, nor does anything
      // move above it.
      if (index < 0 || master)
         return;
      if (ev.getSource() == upButton)
      {
         // Moving the second row up would put it above the master, so it is refused.
         if (index == 1 && masterIp != null && list.getNodeAt(0).getText().equals(masterIp))
            return;
         // When the move call returns false, nothing is repainted or dispatched.
         if (!list.moveSelectedNodeUp())
            return;
      }
      else if (ev.getSource() == downButton)
      {
         if (!list.moveSelectedNodeDown())
            return;
      }
      repaint();
      // The whole order is compared, so moving a row down and back up again reports NOT_MODIFIED.
      dispatch(currentOrder().equals(storedOrder) ? "NOT_MODIFIED" : "MODIFIED");
   }

   private void addResource(String name)
   {
      list.addNode(new NListNode(name, NCSUtil.getIcon(this, this, (String)icons.get(name))));
   }

   private String currentOrder()
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < list.getNumNodes(); i++)
         sb.append(list.getNodeAt(i).getText()).append('\n');
      return sb.toString();
   }

   private void dispatch(String command)
   {
      for (int i = 0; i < listeners.size(); i++)
         ((ActionListener)listeners.elementAt(i)).actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
   }
}
