/*
 * Shows a modal dialog that lists the auxiliary classes a user can add to the selected directory
 * objects and records the one chosen. The constructor reads the first selected object, its
 * namespace and its details, then builds the controls, and the list is filled from the schema in
 * that step. For a single object the list leaves out auxiliary classes the object already has; for
 * several objects every auxiliary class is offered. OK, Enter, Escape and F1 all go through the
 * private okPressed, cancelPressed and helpPressed methods. The caller reads
 * getSelectedClassString after the dialog closes.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The purpose of this class is to
 * display all the auxiliary classes the user can extend to. 
 *
 */

public class AuxiliaryClassNewDlg extends NDialog implements ActionListener,KeyListener,ListSelectionListener
{
    private NList list;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private Shell shell;
    /**
     * Set once the list has been given focus on the first paint, so later repaints do not pull
     * focus back to it.
     */
    private boolean focusRequested;
    private Image auxClass;
    private ImageIcon auxClassIcon;
    private ObjectEntry oe;
    private NSObject nsObj;
    private NDSNamespace ns;
    private String selectedClassString;
    private ObjectEntryCollection collection;

    public void paint( Graphics graphics )
    {
        super.paint( graphics );
        if ( !focusRequested )
        {
            // Focus is requested here as well as in layoutControls because a component can only
            // take focus once the dialog is showing, which is first certain when it paints.
            list.getList().requestFocus();
            focusRequested = true;
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == okButton)
        {
            setPressedButton(1);
            okPressed();
        }
        else if (e.getSource() == cancelButton)
        {
            setPressedButton(2);
            cancelPressed();
        }
        else if ((e.getSource() == helpButton) || e.getActionCommand().equals("HELP"))
        {
            setPressedButton(32);
            helpPressed();
        }
    }

    public String getSelectedClassString()
    {
        // Stays the empty string set in the constructor unless OK was pressed while a list entry
        // was selected.
        return selectedClassString;
    }

    private void layoutControls()
    {
        setLayout(new BorderLayout(5, 5));

        okButton = new JButton(auxclass.getString("OK"));
        // Cancel and Help refuse to be the default button, so only OK can become the dialog's
        // default button.
        cancelButton = new JButton(auxclass.getString("CANCEL"))
        {
            public boolean isDefaultCapable()
            {
                return false;
            }
        };
        helpButton = new JButton()
        {
            public boolean isDefaultCapable()
            {
                return false;
            }
        };
        Loc.setText(helpButton, auxclass.getString("HELP"));

        JPanel buttonPanel = new JPanel(new NUniformFlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.addActionListener(this);
        okButton.addKeyListener(this);

        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);

        helpButton.addActionListener(this);
        helpButton.addKeyListener(this);
        // Registered for the whole focused window, so F1 opens help wherever focus sits in the
        // dialog.
        buttonPanel.registerKeyboardAction(this,
                                           "HELP",
                                           KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
                                           JComponent.WHEN_IN_FOCUSED_WINDOW);

        JLabel listLabel = new JLabel(auxclass.getString("NEW_EXTENSIONS_LIST_LABEL"));
        list = new NList(fillList())
        {
            // show about ten rows of text
            public Dimension getPreferredSize()
            {
                FontMetrics fm = getFontMetrics(getList().getFont());
                // Width 0 leaves the width to the label and button panel when pack sizes the
                // dialog; with a 16-pixel font the height asks for 160 pixels, about ten rows.
                return new Dimension(0, fm.getHeight() * 10);
            }
        };

        Loc.setText(listLabel, list.getList(), auxclass.getString("NEW_EXTENSIONS_LIST_LABEL"));

        list.slowSort();
        // After sorting, the first entry is preselected so OK has a class to return; with an empty
        // list nothing is selected and okPressed does nothing.
        list.setSelectedIndex(0);
        list.getList().requestFocus();
        list.getList().addListSelectionListener(this);
        list.getList().addKeyListener(this);

        // This is required to get the JScrollPane to vertical scroll one
        // line at a time.
        list.getVerticalScrollBar().setUnitIncrement( getFontMetrics(list.getList().getFont()).getHeight() );

        setName("CurrentExtensionsDialog");
        okButton.setName("Ok");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");
        list.setName("List");

        add(listLabel, BorderLayout.NORTH);
        add(list, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
        pack();
    }

    private Vector fillList()
    {
        // Holds the NListNode entries shown in the list and is returned by every path of this
        // method, empty if the schema lookup fails.
        Vector strVectNplmNplnl = new Vector();
        // Holds the plain names of the auxiliary classes the single selected object already
        // carries, for the notInCurrentList check.
        Vector strVect = new Vector();

        try
        {
            //if the user selects multiple objects
            if(collection.hasMultipleElements())
            {
                // get only the auxiliary classes from the namespace definition
                ClassDefinition[] auxiliaryClassesAllDefs = 
                    ns.getSchemaDefinition(oe).getClassDefinitions();
            
                for (int i = 0; i < auxiliaryClassesAllDefs.length; i++)
                {
                    // Schema class definitions also include non-auxiliary classes, which are never
                    // offered.
                    if (auxiliaryClassesAllDefs[i].isAuxiliary())
                    {
                        // every auxiliary class is offered when several objects are selected,
                        // except the Partition and federationBoundary classes
                        if ((!auxiliaryClassesAllDefs[i].getName().equals("Partition"))&&(!auxiliaryClassesAllDefs[i].getName().equals("federationBoundary")))
                        {
                            String tmpObjectName = auxiliaryClassesAllDefs[i].getName();
                            strVectNplmNplnl.addElement(new NListNode(tmpObjectName, auxClassIcon, 2));
                        }
                    }
                }
                // Several objects can hold different auxiliary classes, so nothing is left out
                // here for classes that some of them already have.
                return strVectNplmNplnl;
            }//end of multiple objects
            //if only a lone object is selected
            else
            {
                //add only the class-definition that are in the object
                ClassDefinition[] oeClassDefinition = nsObj.getClassDefinitions();
                for (int i = 0; i < oeClassDefinition.length; i++)
                {
                    if (oeClassDefinition[i].isAuxiliary())
                    {
                        // add this to the class string
                        String oeClassString = oeClassDefinition[i].getName();
                        strVect.addElement(oeClassString);
                    }
                }

                // get only the auxiliary classes from the namespace definition
                ClassDefinition[] auxiliaryClassesAllDefs = 
                    ns.getSchemaDefinition(oe).getClassDefinitions();
            
                for (int i = 0; i < auxiliaryClassesAllDefs.length; i++)
                {
                    if (auxiliaryClassesAllDefs[i].isAuxiliary())
                    {
                        // make sure that object does not already have this auxiliary class
                        if (notInCurrentList(auxiliaryClassesAllDefs[i].getName(), strVect) &&
                              // leave out the Partition class
                              (! auxiliaryClassesAllDefs[i].getName().equals("Partition")) &&
                              // leave out the federationBoundary class
                              (!auxiliaryClassesAllDefs[i].getName().equals("federationBoundary")))
                        {
                            String tmpObjectName = auxiliaryClassesAllDefs[i].getName();
                            strVectNplmNplnl.addElement(new NListNode(tmpObjectName, auxClassIcon, 2));
                        }
                    }//if
                }//for (auxClassDefs)
                return strVectNplmNplnl;
            }//end of for a single object
        }//try
        catch (SPIException spix)
        {
            (new NSPIExceptionMsgBox(shell, spix)).setVisible(true);
        }
        // Reached only after an SPIException was shown to the user, returning whatever nodes were
        // collected before the failure.
        return strVectNplmNplnl;
    }

    public void valueChanged(ListSelectionEvent lse)
    {
        // Keeps OK usable only while a list entry is selected.
        if (list.getList().isSelectionEmpty())
        {
            okButton.setEnabled(false);
        }
        else
        {
            okButton.setEnabled(true);
        }
    }

    public void keyPressed(KeyEvent e)
    {}

    public void keyTyped(KeyEvent e)
    {}

    public void keyReleased(KeyEvent e)
    {
        // Escape cancels from any component that has this key listener, whichever one holds focus.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            cancelPressed();
        }
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            // Enter acts on the focused component: the list and OK accept, Cancel cancels, Help
            // opens help.
            if ((e.getSource() == list.getList()) || (e.getSource() == okButton))
            {
                okPressed();
            }
            if (e.getSource() == cancelButton)
            {
                cancelPressed();
            }
            if (e.getSource() == helpButton)
            {
                helpPressed();
            }
        }
    }

    /**
     * Returns false as soon as an exact, case-sensitive match is found, and true for an empty
     * list.
     */
    private boolean notInCurrentList(String searchAgainst, Vector listOfString)
    {
        for (int i = 0; i < listOfString.size(); i++)
        {
            if (((String)(listOfString.elementAt(i))).equals(searchAgainst))
            {
                return false;
            }
        }
        return true;
    }

    private void okPressed()
    {
        String str = "";
        // With no selection the dialog stays open and selectedClassString keeps its earlier value.
        if (!list.getList().isSelectionEmpty())
        {
            str = list.getSelectedString();
            selectedClassString = str;
            setPressedButton(1);
            dispose();
        }
    }

    private void cancelPressed()
    {
        // Leaves selectedClassString unchanged, so the caller sees the empty string unless OK was
        // pressed earlier.
        setPressedButton(2);
        dispose();
    }

    private void helpPressed()
    {
        shell.launchHelp("novellconsoleone", "addextension", this);
    }

    public AuxiliaryClassNewDlg( Component parent,
                                 Shell shellobj,
                                 ObjectEntryCollection oeCol)
    {
        //make the actual, real dialog
        super(parent, auxclass.getString("NEW_DLG_LABEL"), true);
        shell = shellobj;
        // Only the first selected object is used for the namespace, the schema lookup and, for a
        // single selection, the current class list.
        oe = oeCol.getFirstElement();
        collection = oeCol;
		selectedClassString = "";
        try
        {
            ns = (NDSNamespace) oe.getObjectType().getNamespace();
            nsObj = ns.getDetails(oe);
		
            // All of these fields must be set before layoutControls, because fillList reads the
            // collection, namespace, object details and icon while building the list.
            focusRequested = false;
            auxClass = uicommon.getCachedImage("auxclass.gif");
            auxClassIcon = new ImageIcon(auxClass);
            layoutControls();
            // Starts enabled; valueChanged updates it as the selection changes.
            okButton.setEnabled(true);
        }//try
        catch (SPIException spix)
        {
            (new NSPIExceptionMsgBox(shellobj, spix)).setVisible(true);
        }
    }
}//class
