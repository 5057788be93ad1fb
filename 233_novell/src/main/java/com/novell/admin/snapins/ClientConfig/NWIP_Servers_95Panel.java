/*
 * Edits two ordered lists of server names on a client configuration page: a nearest-server list
 * and a domain-server list. layoutControls builds a text field, a list and Add, Remove and Replace
 * buttons for each. readData loads each list's Vector from the shared param object under ids 124
 * and 125, and saveData writes them back as index/name pairs. Button clicks in actionPerformed
 * edit the backing Vectors and push them into the JLists. Caret, selection and button events all
 * end in enableControls, which recomputes button state from canWrite (set by checkRights), the
 * typed text and the current selection.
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
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//*****************************************************************************
// NWIP_Servers_95Panel CLASS
//*****************************************************************************
public class NWIP_Servers_95Panel extends AdminPage
    implements ActionListener, CaretListener, EnableControlsAccessor, MouseListener,
               ListSelectionListener,KeyListener
{

    /**
     * Hold the name being typed before it is added to a list or used to replace the selected
     * entry; their contents decide whether Add and Replace are enabled.
     */
    private JTextField      NearestServerTF;
    private JTextField      DomainServerTF;

    private JButton         AddNearestBtn;
    private JButton         RemoveNearestBtn;
    private JButton         ReplaceNearestBtn;
    private JButton         AddDomainBtn;
    private JButton         RemoveDomainBtn;
    private JButton         ReplaceDomainBtn;

    /**
     * Show the backing Vectors; the selected index decides whether Remove and Replace are enabled.
     */
    private JList           NearestServerList;
    private JList           DomainServerList;

    private JScrollPane     NearestServerScrollPane;
    private JScrollPane     DomainServerScrollPane;

    /**
     * Titled group panels whose border title turns bold when the matching parameter is
     * distributed.
     */
    private NTitledPanel    NearestServerPanel;
    private NTitledPanel    DomainServerPanel;

    /**
     * Backing data for the two lists. actionPerformed edits these and then calls setListData so
     * the lists show the change. readData swaps in the Vectors returned by param, so these
     * references change over the panel's life.
     */
    Vector      NearestServerListData;
    Vector      DomainServerListData;

    /**
     * Shared parameter object for this NDS object; reads, writes, distribution state and popup
     * menus all go through it.
     */
    ClientConfigParameters95   param;

    /**
     * Set by checkRights from effective write rights and false until then; it gates editing, every
     * button, and whether saveData writes anything.
     */
    boolean         canWrite;
    
    // Used to determine when page data is being read into
    // snapin controls.
    boolean		readingData = false;
    
    
    /**
     * Controls are not built here; layoutControls creates them, so the two Vectors are created
     * first to give the lists initial (empty) data.
     */
    public NWIP_Servers_95Panel (InitSnapinInfo info,
                                 AdminPageSnapin pageSnapin,
                                 NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);
        setLayout(new GridLayout());

        NearestServerListData   = new Vector();
        DomainServerListData    = new Vector();

        // Fetches the parameter holder for this object from ClientConfig and assumes it is the 95
        // variant.
        param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    }


    /**
     * Dispatches on the event source; every branch repeats its button's isEnabled check before
     * changing a list, and every path ends by recomputing control state.
     */
    public void actionPerformed(ActionEvent event)
    {

    	// Set the page snapin dirty if an ActionEvent occurs
    	// and the event did not occur when reading in data.
    	if (!readingData)
    		super.propertyBook.setModified(true, super.pageSnapin);

        // Empty text is ignored; duplicates are kept out only because enableControls disables Add
        // when the text is already in the list.
        if (event.getSource() == AddNearestBtn)
        {
            if(AddNearestBtn.isEnabled()) {
                String temp = NearestServerTF.getText();
                if(temp.length() >= 1) {
                    NearestServerListData.addElement(temp);
                    NearestServerTF.setText(null);
                    NearestServerList.setListData(NearestServerListData);
                    NearestServerTF.requestFocus();
                }
            }
        } else 
        if (event.getSource() == RemoveNearestBtn)
        {
            // removeElement drops the first element equal to the selected value, which is the
            // selected row unless the loaded data holds duplicates.
            if(RemoveNearestBtn.isEnabled() && (NearestServerList.getSelectedIndex() >= 0)) {
                NearestServerListData.removeElement(
                                         NearestServerList.getSelectedValue());
                NearestServerList.setListData(NearestServerListData);
                NearestServerTF.requestFocus();
            }
        } else
        if (event.getSource() == ReplaceNearestBtn)
        {
            // Inserts the new text at the old entry's index, then removes the old one. Example:
            // [A, B, C] with B selected and text D becomes [A, D, B, C], then [A, D, C]. Replace
            // is only enabled when the text is not already in the list, so the removal hits the
            // old entry.
            if(ReplaceNearestBtn.isEnabled() && (NearestServerList.getSelectedIndex() >= 0)) {
                String temp = NearestServerTF.getText();
                if(temp.length() >= 1) {
                    String strToReplace = (String)NearestServerList.getSelectedValue();
                    NearestServerListData.insertElementAt(temp, 
                                                   NearestServerListData.indexOf(strToReplace));
                    NearestServerListData.removeElement(strToReplace);
                }
                // The field is cleared even when the text was empty and nothing was replaced.
                NearestServerTF.setText(null);
                NearestServerList.setListData(NearestServerListData);
                NearestServerTF.requestFocus();
            }
        } else
        if (event.getSource() == AddDomainBtn)
        {
            if(AddDomainBtn.isEnabled()) {
                String temp = DomainServerTF.getText();
		if(temp.length() >= 1) {
                    DomainServerListData.addElement(temp);
                    DomainServerTF.setText(null);
                    DomainServerList.setListData(DomainServerListData);
                    DomainServerTF.requestFocus();
                }
            }
        } else 
        if (event.getSource() == RemoveDomainBtn)
        {
            if(RemoveDomainBtn.isEnabled() && (DomainServerList.getSelectedIndex() >= 0)) {
                DomainServerListData.removeElement(DomainServerList.getSelectedValue());
                DomainServerList.setListData(DomainServerListData);
                DomainServerTF.requestFocus();
            }
        } else
        if(event.getSource() == ReplaceDomainBtn)
        {
            if(ReplaceDomainBtn.isEnabled() && (DomainServerList.getSelectedIndex() >= 0)) {
                String temp = DomainServerTF.getText();
                if(temp.length() >= 1) {
                    String strToReplace = (String)DomainServerList.getSelectedValue();
                    DomainServerListData.insertElementAt(temp, 
                                                  DomainServerListData.indexOf(strToReplace));
                    DomainServerListData.removeElement(strToReplace);
                }
                DomainServerTF.setText(null);
                DomainServerList.setListData(DomainServerListData);
                DomainServerTF.requestFocus();
            }
        }
        // Re-evaluates buttons, since the list contents, the selection and the text field have
        // just changed.
        enableControls();
    }



    /**
     * Each edit of either text field can change whether Add and Replace are allowed (empty or
     * duplicate text).
     */
    public void caretUpdate(CaretEvent e)
    {
        enableControls();
    }

    /**
     * Asks the NDS namespace for the authenticated identity's effective rights on the
     * client-parameters attribute for this object.
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        ObjectEntry currentUser = ns.getAuthenticatedIdentity(
                                                                                        oe);
        //check rights
        Rights[] rights = ns.getPropertyEffectiveRights(
                                                         oe, currentUser,
                                                         ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first returned rights entry is checked; a null entry leaves the page read-only.
        canWrite = (rights[0] != null) && rights[0].hasWriteRights();
    }

    /**
     * Safe to call repeatedly; it derives every control's state from canWrite, the text fields and
     * the selections, so event handlers just call it after any change.
     */
    public void enableControls()
    {
        NearestServerTF.setEditable(canWrite);
        DomainServerTF.setEditable(canWrite);

        NearestServerList.setEnabled(canWrite);
        DomainServerList.setEnabled(canWrite);

        //show distributed parameters with a bold title
        if(NearestServerList.isEnabled())
            setDistributionFont(NearestServerPanel,124);
        // Title fonts are refreshed only while the lists are enabled, which here means canWrite is
        // true.
        if(DomainServerList.isEnabled())
            setDistributionFont(DomainServerPanel,125);

        // Add needs non-empty text that is not already in the list. This is what keeps duplicates
        // out of lists edited through this page.
        AddNearestBtn.setEnabled(canWrite &&
                                 NearestServerTF.getText().length() > 0 &&
                                 !NearestServerListData.contains(NearestServerTF.getText()));

        AddDomainBtn.setEnabled(canWrite &&
                                DomainServerTF.getText().length() > 0 &&
                                !DomainServerListData.contains(DomainServerTF.getText()));

        RemoveNearestBtn.setEnabled(canWrite && NearestServerList.getSelectedIndex() != -1);
        RemoveDomainBtn.setEnabled(canWrite && DomainServerList.getSelectedIndex() != -1);

        // Replace needs both Add's conditions and a selection. Example: text D with B selected in
        // [A, B] enables it; text A does not, because A is already listed.
        ReplaceNearestBtn.setEnabled(canWrite && AddNearestBtn.isEnabled() && RemoveNearestBtn.isEnabled());
        ReplaceDomainBtn.setEnabled(canWrite && AddDomainBtn.isEnabled() && RemoveDomainBtn.isEnabled());
    }

    /**
     * Tells the base page which NDS attributes this page reads and writes.
     */
    public String[] getHandledAttributeNames()
    {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

   
    public void keyPressed(KeyEvent e)
    {
    }

    /**
     * Any key release in either text field marks the page modified, even if nothing ends up added.
     */
    public void keyReleased(KeyEvent e)
    {
        setModified();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    protected void layoutControls()
    {
        // One grid row per server group; the empty border adds 75 pixels of bottom padding and 250
        // of right padding.
        JPanel MainPanel = new JPanel(new GridLayout(2, 1, 8, 3));
        MainPanel.setBorder(new EmptyBorder(0, 0, 75, 250));

        NearestServerPanel = new NTitledPanel(
                                  ClientConfig.getString("NWIP_NEAREST_SERVERS_GROUP"),
                                  new BorderLayout(8, 3));
        DomainServerPanel = new NTitledPanel(
                                  ClientConfig.getString("NWIP_DOMAIN_SERVERS_GROUP"),
                                  new BorderLayout(8, 3));

        //Text Boxes
        NearestServerTF = new JTextField(20);
        // The panel listens to its own fields: caret events for button state, key events for the
        // modified flag and mouse events for the distribution popup.
        NearestServerTF.addCaretListener(this);
        NearestServerTF.addKeyListener(this);
        NearestServerTF.addMouseListener(this);

        DomainServerTF = new JTextField(20);
        DomainServerTF.addCaretListener(this);
        DomainServerTF.addKeyListener(this);
        DomainServerTF.addMouseListener(this);

        //ListBoxes
        NearestServerList = new JList(NearestServerListData);
        // Selection changes re-run enableControls so Remove and Replace follow the selected row.
        NearestServerList.addListSelectionListener(this);
        NearestServerList.addMouseListener(this);
	NearestServerScrollPane = new JScrollPane(NearestServerList); 

        DomainServerList = new JList(DomainServerListData);
        DomainServerList.addListSelectionListener(this);
        DomainServerList.addMouseListener(this);
	DomainServerScrollPane = new JScrollPane(DomainServerList);

        //Buttons
        AddNearestBtn = new JButton();
        AddNearestBtn.addActionListener(this);
	// Button labels come from ClientConfig's string resources.
	Loc.setText(AddNearestBtn,ClientConfig.getString("NWIP_ADD_NEAR"));

        RemoveNearestBtn = new JButton();
        RemoveNearestBtn.addActionListener(this);
	Loc.setText(RemoveNearestBtn,ClientConfig.getString("NWIP_REMOVE_NEAR"));

        ReplaceNearestBtn = new JButton();
        ReplaceNearestBtn.addActionListener(this);
	Loc.setText(ReplaceNearestBtn,ClientConfig.getString("NWIP_REPLACE_NEAR"));

        AddDomainBtn = new JButton();
        AddDomainBtn.addActionListener(this);
	Loc.setText(AddDomainBtn,ClientConfig.getString("NWIP_ADD_DOMAIN"));

        RemoveDomainBtn = new JButton();
        RemoveDomainBtn.addActionListener(this);
	Loc.setText(RemoveDomainBtn,ClientConfig.getString("NWIP_REMOVE_DOMAIN"));

        ReplaceDomainBtn = new JButton();
        ReplaceDomainBtn.addActionListener(this);
	Loc.setText(ReplaceDomainBtn,ClientConfig.getString("NWIP_REPLACE_DOMAIN"));

        JPanel      NearestWestPanel    = new JPanel(new BorderLayout(8,3));
        NearestWestPanel.add(NearestServerTF, BorderLayout.NORTH);
        NearestWestPanel.add(NearestServerScrollPane, BorderLayout.CENTER);

        // Four grid rows hold only three buttons, so the bottom cell stays empty.
        JPanel      NearestBtnPanel     = new JPanel(new GridLayout(4, 1, 8, 3));
        NearestBtnPanel.add(AddNearestBtn);
        NearestBtnPanel.add(RemoveNearestBtn);
        NearestBtnPanel.add(ReplaceNearestBtn);

        // Text field above the list on the left, buttons to the right.
        NearestServerPanel.add(NearestWestPanel, BorderLayout.CENTER);
        NearestServerPanel.add(NearestBtnPanel, BorderLayout.EAST);

        JPanel      DomainWestPanel     = new JPanel(new BorderLayout(8,3));
        DomainWestPanel.add(DomainServerTF, BorderLayout.NORTH);
        DomainWestPanel.add(DomainServerScrollPane, BorderLayout.CENTER);

        JPanel      DomainBtnPanel     = new JPanel(new GridLayout(4, 1, 8, 3));
        DomainBtnPanel.add(AddDomainBtn);
        DomainBtnPanel.add(RemoveDomainBtn);
        DomainBtnPanel.add(ReplaceDomainBtn);

        DomainServerPanel.add(DomainWestPanel, BorderLayout.CENTER);
        DomainServerPanel.add(DomainBtnPanel, BorderLayout.EAST);

        MainPanel.add(NearestServerPanel);
        MainPanel.add(DomainServerPanel);
        this.add(MainPanel);
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    /**
     * On a popup trigger, maps the source to parameter id 124 (nearest-server controls) or 125
     * (domain-server controls) when that component is enabled, then lets param show its
     * distribution menu at the click point.
     */
    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
        	int id = -1;
        	
            JComponent invoker = (JComponent)e.getSource();

            if ((invoker == NearestServerList)  && (NearestServerList.isEnabled()))
            	id = 124;
            else if ((invoker == NearestServerTF) && (NearestServerTF.isEnabled()))
            	id = 124;
            else if ((invoker == DomainServerList) && (DomainServerList.isEnabled()))
                id = 125;
            else if ((invoker == DomainServerTF) && (DomainServerTF.isEnabled()))
                id = 125;

           // id stays -1 when the source is not one of the four controls or is disabled, so no
           // menu appears.
           if (id > 0)
           {
			   param.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
           }
        }
    }
    
    /**
     * Replaces both backing Vectors with the values from param. The flag keeps actionPerformed
     * from marking the page modified while data is loaded.
     */
    protected void readData()
    {
    	readingData = true;
    	
        try
        {
            //Read Nearest Server
            NearestServerListData = param.getParamListData(124);
	    NearestServerList.setListData(NearestServerListData);

            //Read Default Domain Server
	    DomainServerListData = param.getParamListData(125);
	    DomainServerList.setListData(DomainServerListData);
        }
        catch (Exception e)
        {
    	    // On failure the error is printed to standard output, and any list already loaded
    	    // keeps its new data.
    	    e.printStackTrace(System.out);
        }
        finally
        {
        	// Runs even when loading fails, so button state and the flag are always restored.
        	enableControls();
        	
        	readingData = false;
        }
    }

    /**
     * Writes each list as a Vector of {index, name} pairs with zero-based decimal indexes, e.g.
     * [A, B] becomes {"0","A"}, {"1","B"}. Without write rights nothing is written, yet true is
     * still returned.
     */
    public boolean saveData()
    {
        if(canWrite)
        {
            Vector vNearest = new Vector();
            for(int i=0;i<NearestServerListData.size();i++){
                vNearest.addElement(new String[]{
                            new String((new Integer(i)).toString()), ((String)NearestServerListData.elementAt(i))
                            });
            }
            param.setParamValue(124, vNearest);

            Vector vDSS = new Vector();
            for(int i=0;i<DomainServerListData.size();i++){
                vDSS.addElement(new String[]{
                            new String((new Integer(i)).toString()), ((String)DomainServerListData.elementAt(i))
                            });
            }
            param.setParamValue(125, vDSS);
        }
        return true;
    }

    /**
     * The first activation goes to the base class; each later one reloads both lists from param
     * through readData.
     */
    public void setActive(boolean isFirstTimeShown)
    {
        if (isFirstTimeShown)
        {
            super.setActive(isFirstTimeShown);
        }
        else
        {
            readData();
        }
    }

    /**
     * For an NTitledPanel, the border's title font is changed and updateUI is called so the new
     * title is shown; other components get their own font changed. Both derive from the current
     * font, so only the style changes.
     */
    private void setDistributionFont(JComponent title, int id)
    {

        if (title instanceof NTitledPanel) {
            TitledBorder titleBorder = (TitledBorder) title.getBorder();

            if (param.isParamDistributed(id))
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
            else
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));

            title.updateUI();
        } else {
            if (param.isParamDistributed(id))
                title.setFont(title.getFont().deriveFont(Font.BOLD));
            else
                title.setFont(title.getFont().deriveFont(Font.PLAIN));
        }
    }


    /**
     * Marks this page modified in the property book; called on every key release in the text
     * fields.
     */
    public void setModified()
    {
       super.propertyBook.setModified(true, super.pageSnapin);
    }


    /**
     * Keeps Remove and Replace in step with the list selection.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        enableControls();
    }
}
