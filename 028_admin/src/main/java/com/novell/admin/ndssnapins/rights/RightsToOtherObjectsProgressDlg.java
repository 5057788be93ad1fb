/*
 * A modal dialog that, once built, starts a low-priority daemon thread. The thread searches the
 * objects under a start entry for ACL values whose subject name equals a given name, and collects
 * each matching object as a RightsObject. startSearch may scan the start entry itself, then
 * doSearch walks its children through scanObject, updating the scanned and found counters. It goes
 * into the whole subtree only when the flag is set. Close or Cancel sets stopThread, which ends
 * the loops, and the thread disposes the dialog when it returns. SPIException failures set
 * errorFlag instead of propagating, so the collected list can be partial.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The class <code>RightsToOtherObjectsProgressDlg</code> provides the
 * progress dialog to the ACL page dialog box.
 *
 */

public class RightsToOtherObjectsProgressDlg extends NDialog
	implements ActionListener
{
   /**
    * Type name that startSearch compares to decide whether the start entry's own ACL is scanned.
    */
   public static final String OBJECT_TOP = "Top";
   public static final String OBJECT_ACL = "ACL";
   private Frame parentFrame;

   private JLabel imageLabel = null;

   private NDSNamespace ns = null;

   private String searchCN = null;
   /**
    * When true, doSearch recurses into container children; otherwise only the start entry's direct
    * children are scanned.
    */
   private boolean subTreeFlag = false;
   /**
    * Set by any SPIException during the search and never cleared, so one failure anywhere marks
    * the whole result.
    */
   private boolean errorFlag = false;
   /**
    * Filled only by scanObject on the search thread and handed out by getRightsObjectList.
    */
   private Vector rightsObjectList = null;
   private long foundCount = 0;       // Number of matching objects found
   private long scanCount = 0;        // Number of objects inspected total
   /**
    * Lets doSearch skip refreshing the found field when the last child added no match.
    */
   private long oldFoundCount = 0;    // Number of matching objects shown at the last progress update.

   private ObjectEntry objE = null;

   private UpdateThread thread = null;
   /**
    * Set by actionPerformed and read in the loops of doSearch and scanObject; once true, each loop
    * exits at its next check and the recursion unwinds.
    */
   private boolean stopThread;

   private NWrapLabel text;

   private JButton cancelButton ;
   private JButton closeButton;

   private NIntTextField numScanTF;
   private NIntTextField numFoundTF;

   /**
    * Must run before addListeners and testingAutomation, which use the button and field references
    * created here.
    */
   private void layoutControls()
   {
      setLayout(new BorderLayout(0,10));

      JPanel updatePanel = new JPanel(new BorderLayout(10, 0));

      // Read-only counter that doSearch refreshes after every scanned child.
      numScanTF = new NIntTextField(10, -9999999L, 99999999L);
      numScanTF.setLongValue(scanCount);
      numScanTF.setEditable(false);
      JPanel numberScannedPanel = RightsToOtherObjectsProgressDlg.createPanel(new JLabel(rights.getString("objectsScanKey")), numScanTF);

      numFoundTF = new NIntTextField(10, -9999999L, 99999999L);
      numFoundTF.setLongValue(foundCount);
      numFoundTF.setEditable(false);
      JPanel numberFoundPanel = RightsToOtherObjectsProgressDlg.createPanel(new JLabel(rights.getString("objectsFoundKey")), numFoundTF);

      JPanel panel = new JPanel(new BorderLayout(3, 0));
      panel.add(numberScannedPanel, BorderLayout.NORTH);
      panel.add(numberFoundPanel, BorderLayout.SOUTH);
      updatePanel.add(panel, BorderLayout.CENTER);

      text = new NWrapLabel(rights.getString("processCloseCancelKey"), false);

      JLabel imgLabel = new JLabel(new ImageIcon(uicommon.getCachedImageAsync("Progress.gif")));
      imgLabel.setVerticalAlignment(JLabel.TOP);
      updatePanel.add(imgLabel, BorderLayout.WEST);

      JPanel buttonPanel2 = new JPanel(new FlowLayout(FlowLayout.CENTER));
      JPanel buttonPanel = new JPanel(new GridLayout(1,2,5,0));
      // This subclass always reports itself as the default button, while Cancel is made
      // non-default-capable.
      closeButton = new JButton(rights.getString("closeButtonKey")) {
              public boolean isDefaultButton() {
                    return true;
              }
        };
      cancelButton = new JButton(rights.getString("cancelButtonKey"));
      cancelButton.setDefaultCapable(false);
      buttonPanel.add(closeButton);
      buttonPanel.add(cancelButton);
      buttonPanel2.add(buttonPanel);

      JPanel borderPanel = new JPanel(new BorderLayout(10, 0));
      text =  new NWrapLabel(rights.getString("processCloseCancelKey"), false);
      text.setWidthInChars(25);
      borderPanel.add(text, BorderLayout.CENTER);

      this.add(updatePanel, BorderLayout.NORTH);
      this.add(borderPanel, BorderLayout.CENTER);
      this.add(buttonPanel2, BorderLayout.SOUTH);

      pack();
   }

   private void addListeners() {
      closeButton.addActionListener(this);
      cancelButton.addActionListener(this);
   }

   private void testingAutomation() {
      closeButton.setName("Close");
      cancelButton.setName("Cancel");

      numScanTF.setName("Scan");
      numFoundTF.setName("Found");
   }

   /**
    * Both buttons stop the search and close the dialog; they differ only in the value passed to
    * setPressedButton: 2 for Cancel, 4 for Close.
    */
   public void actionPerformed(ActionEvent actionEvent) {
     Object actionSource = actionEvent.getSource();

       if (actionSource == cancelButton) {
           setPressedButton(2);
           stopThread = true;
           dispose();
       } else if (actionSource == closeButton) {
           setPressedButton(4);
           stopThread = true;
           dispose();
       }
   }

   /**
    * The start entry is scanned only when its type is "Top", and that scan is not added to
    * scanCount. For example, a Top entry with subtree off scans the entry plus its direct
    * children.
    */
   private void startSearch( ObjectEntry oe)
   {
      String s = oe.getObjectType().getName();

      if (OBJECT_TOP.equals(s) && !stopThread)
         scanObject(oe);

      doSearch( oe);

      return;
   }

   /**
    * A depth-first walk. An SPIException caught here sets errorFlag and abandons the rest of this
    * container only; the caller's loop at the level above carries on with its next child.
    */
   private void doSearch( ObjectEntry oe )
   {
      ObjectEntry entry = null;

      try {
         // For each object in the container
         Enumeration E = ns.getChildren(oe, (com.novell.application.console.snapin.ResultModifier) null);
         while (E.hasMoreElements() && !stopThread)
         {
            entry = (ObjectEntry)E.nextElement();
            scanObject(entry);
            // Counts children after they are scanned, so a stopped search shows only completed
            // objects.
            scanCount++;

            // Update the progress
            numScanTF.setLongValue(scanCount);

            numScanTF.repaint();
            // For example, if foundCount goes from 3 to 4, the field shows 4 and oldFoundCount
            // becomes 4; a following child with no match leaves the field alone.
            if (foundCount > oldFoundCount)
            {
                numFoundTF.setLongValue(foundCount);
                numFoundTF.repaint();
                oldFoundCount = foundCount;
            }

            // Recursive if container object
            if ( entry.getObjectType().isContainer()  && subTreeFlag )
               doSearch( entry );
         }
      }
      catch (SPIException spiex) {
        errorFlag = true;
      }

      return;
    }

    /**
     * An object whose ACL attribute comes back null is skipped. Each ACL value is wrapped as an
     * ObjectACLFacade, and its subject is compared to searchCN with exact, case-sensitive
     * String.equals.
     */
    private void scanObject( ObjectEntry entry )
    {
       // Get the ACL object attribute for this entry
       ObjectAttribute objectAttribute = null;

       try
       {
          // A failed attribute read sets errorFlag and skips this object without counting it as
          // found.
          objectAttribute = ns.getAttribute(entry, OBJECT_ACL);
       }
       catch (SPIException spiex)
       {
          errorFlag = true;
          return;
       }

       if (objectAttribute == null) {
          return;
       }

       // Loop through object's ACLs
       Enumeration aclEnum = objectAttribute.getValueComponents();
       while (aclEnum.hasMoreElements() && !stopThread)
       {
          // Get the individual ACL
          ValueList vl = (ValueList)aclEnum.nextElement();
          ObjectACLFacade acl = (ObjectACLFacade)vl.createFacade();

          // Search for our target; the object is recorded once, at its first matching ACL
          if (searchCN.equals(acl.getSubjectName()))
          {
             try
             {
                // If getDetails fails, the object is not added and not counted, but the break
                // below still ends the scan of its ACL.
                NSObject dewObject = ns.getDetails( entry );
                RightsObject rightsObject = new RightsObject( dewObject );
                rightsObjectList.addElement( rightsObject );
                foundCount++;
             }
             catch( SPIException spiex )
             {
                errorFlag = true;
             }
             // Stops at the first matching ACL value, so an object is listed once even if several
             // values name the subject.
             break;
          }
      }
   }

   /**
    * Returns the same vector the search thread fills; it is only complete once the thread has
    * finished or been stopped.
    */
   public Vector getRightsObjectList()
   {
      return rightsObjectList;
   }

   public boolean getErrorFlag()
   {
      return errorFlag;
   }


   /**
    * Static method to create panel with specified label and edit component.
    * If the specified edit component is too tall, it is wrapped in an extra panel.
    * The label is adjusted with Loc.setText() to add appropriate accelerator keys.
    **/

    public static JPanel createPanel(JLabel leftComp, Component rightComp)
    {
       // Text fields, panels and NMved components go EAST inside a wrapper beside the label. Any
       // other component gets the label pinned to the top of its wrapper, so the label lines up
       // with the top of a taller component.
       Loc.setText(leftComp, rightComp, leftComp.getText());

       JPanel panel = new JPanel(new BorderLayout(3, 0));
       if (rightComp instanceof NTextField || rightComp instanceof JPanel ||
           rightComp instanceof NMved)
       {
           JPanel panel2 = new JPanel(new BorderLayout(0, 0));
           panel2.add(rightComp, BorderLayout.CENTER);
           panel.add(leftComp, BorderLayout.WEST);
           panel.add(panel2, BorderLayout.EAST);
       }
       else
       {
           JPanel panel2 = new JPanel(new BorderLayout(0, 0));
           panel2.add(leftComp, BorderLayout.NORTH);
           panel.add(panel2, BorderLayout.WEST);
           panel.add(rightComp, BorderLayout.EAST);
       }
       return panel;
    }

   /**
    * Constructor for the Progress GUI.
    * Instantiates the Progress panel.
    */
    public RightsToOtherObjectsProgressDlg( Shell shell,
                                            String targetCN,
                                            String cn,
                                            ObjectEntry oe,
                                            boolean flag )
    {
        super (shell.getShellFrame(), targetCN, true);

        this.parentFrame = shell.getShellFrame();

        // The cast requires the tree selection namespace to be an NDSNamespace, or construction
        // throws ClassCastException.
        ns = (NDSNamespace) shell.getTreeSelectionNamespace();
        searchCN = cn;
        objE = oe;
        subTreeFlag = flag;

        // Created before the thread starts, so scanObject always has a list to add to.
        rightsObjectList = new Vector();

        layoutControls();
        addListeners();
        testingAutomation();

        // start search thread
        stopThread = false;
        // Started last, after layoutControls, because doSearch writes to numScanTF and numFoundTF.
        // The constructor returns while the search is still running.
        thread = new UpdateThread(this);
        thread.start();
    }

   /**
    * A thread to run the update.
    */
   static class UpdateThread extends Thread
    {
      private final RightsToOtherObjectsProgressDlg owner;


        public UpdateThread(RightsToOtherObjectsProgressDlg owner)
        {
            this.owner = owner;
            // Slightly below normal priority so the UI stays responsive; as a daemon it does not
            // keep the JVM alive.
            setPriority(NORM_PRIORITY - 1);  // just below normal priority
            setDaemon(true);
        }
        /**
         * Resets the progress baseline and runs the whole search on this thread. It then disposes
         * the dialog, which closes it even when no button was pressed.
         */
        public void run()
        {
            owner.oldFoundCount = 0;

            owner.startSearch(owner.objE);

            owner.dispose();
        }
    }

}
