package com.novell.admin.snapins.soe;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.adapters.VectorIterator;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.NoSuchElementException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.DefaultTreeModel;

/**
 * Dialog that performs text searches on the nodes of the schema tree,
 * optionally including their value streams.
 */
final class FindDlg extends NDialog implements KeyListener, ActionListener
{
    private JButton next, prev, cancel, ok;
    private JTextField findField;
    private JCheckBox caseCheck, wholeCheck, includeStreamsCheck;
    private SoeTree tree;
    private DefaultTreeModel model;
    private String searchText;
    /**
     * False forces the flattened node list to be rebuilt on the next find, for example after a
     * direction change.
     */
    private boolean searchTableBuilt;
    private VectorIterator it;
    private VectorIterator startingIT;
    /**
     * Stays false until the iterator passes the selected node; it is reset only when the search
     * direction changes, so later searches in the same direction compare from the first node.
     */
    private boolean mayCompare;
    private Component comp;
    private boolean forward;
    private boolean focusRequested;

    /**
     * This method is overridden in order to clear the 'findField' text 
     * & also make the dialog invisible instead of destroying it on close.
     */
    protected void processEvent(AWTEvent e) 
    {
        // Closing the window clears the search and hides the dialog, so it can be shown again with
        // the same instance.
        if(e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            searchText = "";
            findField.setText("");
            this.setVisible(false);
        }
        /* pass up chain */
        super.processEvent(e);
    }

    void setFocus() {
        findField.requestFocus();
    }

    /**
     * The find field's text is selected when the dialog is shown.
     */
    public void setVisible(boolean visible) {
        // Focus is already set, instead must find and select so that search
        // string is visible and can be typed over.
        if (visible) {
            // Select-all lets a new search string replace the old one by typing.
            findField.selectAll();
        }
        super.setVisible(visible);
    }

    public void actionPerformed(ActionEvent ev) 
    {
        Object source = ev.getSource();
        if (source == next)
            find(true);
        else if (source == prev)
            find(false);
        else if (source == ok) 
        {
            find(true);
            this.setVisible(false);
        }
        else if (source == cancel) 
        {
            searchText = "";
            findField.setText("");
            this.setVisible(false);
        }
    }

    public void keyReleased(KeyEvent ev) {}

    public void keyTyped(KeyEvent ev)
    {
    }

    /**
     * Fires off find commands associated with the keyboard.
     */
    public void keyPressed(KeyEvent ev)
    {
        Object source = ev.getSource();
        switch (ev.getKeyCode()) 
        {
        case KeyEvent.VK_ESCAPE:
            searchText = "";
            findField.setText("");
            this.setVisible(false);
            ev.consume();
            break;
        case KeyEvent.VK_ENTER:
            if (source == findField) 
            {
                find(true);
                this.setVisible(false);
            }
            else if (source == cancel) 
            {
                searchText = "";
                findField.setText("");
                this.setVisible(false);
            }
            else if (source == ok) 
            {
                find(true);
                this.setVisible(false);
            }
            else if (source == next) 
            {
                find(true);
            }
            else if (source == prev) 
            {
                find(false);
            }
            break;
        case KeyEvent.VK_F3:
            // F3 repeats in the direction of the previous search.
            find(forward); //repeat last search.
            break;
        }
    }

    /**
     * Fire a search in the specified direction.
     * @param forward search downward in tree.
     */
    void find(boolean forward) {
        VectorArray v = new VectorArray();
        Object root = model.getRoot();
        // A table built for the other direction is in the wrong order, so it is discarded.
        if (this.forward != forward) {
            searchTableBuilt = false;
            mayCompare = false;
        }
        this.forward = forward;
        if (!searchTableBuilt) {
            buildSearchTreeImpl(root, model.getChildCount(root), v);
            if (!forward) {
                VectorArray v2 = new VectorArray();
                // Backward searches walk the same pre-order list reversed.
                for (int i = v.size()-1; i >= 0; i--) {
                    v2.add(v.at(i));
                }
                System.out.println("Flipped table backwards");
                v = v2;
            }
            searchTableBuilt = true;
            // A copy of the start position is kept so a search can restart from the top after a
            // miss.
            it = new VectorIterator(v, 0);         
            startingIT = (VectorIterator)it.clone(); 
        }
        searchText = findField.getText();
        findImpl();
    }
    
    /**
     * Bulk of logic for running trough visible nodes to find search
     * string.  Starts "one-past" the selected node; on failure offers
     * to search again from the top.
     */
    private void findImpl()
    {
        SoeNode sel = tree.getSelectedNode();
        boolean matchCase = caseCheck.isSelected();
        boolean wholeWord = wholeCheck.isSelected();
        boolean findStreams = includeStreamsCheck.isSelected();

        try
        {
            // nextElement() throws NoSuchElementException at the end of the list, which ends the
            // loop.
            SoeNode n = (SoeNode)it.nextElement();

            while ( n != null) 
            {
                //Begin checking only after finding selected node.
                if (mayCompare) 
                {
                    // Name matches are checked before stream contents, so a node is found by its
                    // name first.
                    if (Util.containsString(searchText, n.getName(),
                        matchCase, wholeWord)) 
                    {
                        tree.selectNode(n);
                        tree.makeSelectedNodeVisible();
                        return;
                    }
                    else if (findStreams && Util.containsString(searchText, n,
                        matchCase, wholeWord)) 
                    {
                        tree.selectNode(n);
                        tree.makeSelectedNodeVisible();
                        return;
                    }
                }
                else if (n == sel) 
                {
                    mayCompare = true;
                }
                n = (SoeNode)it.nextElement();
            }
        } 
        catch(NoSuchElementException ne)
        {
            //Do nothing, empty loop
        }
        //Common failure location is here.
        this.getToolkit().beep();
        NMsgBox qryDlg = new NMsgBox(comp, Res.getString("NOT_FOUND_TITLE"),
        Res.getString("SEARCH_FROM_TOP_QRY"), 0);

        qryDlg.show();
        int ans = qryDlg.getPressedButton();
        //Fire of another search from the top!! Overrides previous it.
        if (ans != 8) 
        {
            this.dispose();
        }
        else 
        {
            // Restarting uses a clone so startingIT stays at the beginning for later restarts.
            it = (VectorIterator)startingIT.clone();
            findImpl();
        }
    }

    /**
     * Builds a vector of tree nodes linearly to avoid getting the node lists
     * repeatedly from the model.
     */
    private void buildSearchTreeImpl(Object parent, int num, VectorArray v) {
        // Depth-first pre-order: each node precedes its descendants, matching the tree's display
        // order when expanded.
        for (int i = 0; i < num; i++) {
            SoeNode node = (SoeNode)model.getChild(parent, i);
            v.add(node);
            int numChildren = model.getChildCount(node);
            if (numChildren > 0) {
                buildSearchTreeImpl(node, numChildren, v);
            }
        }
    }

    // GUI Helpers.

    /**
     * Fakes findField into getting the focus so that the caret blinks.
     */
    public void paint(Graphics g) {
        // Focus is requested only on the first paint, so later repaints do not steal focus.
        if (!focusRequested) {
            findField.requestFocus();
            focusRequested = true;
        }
        super.paint(g);
    }

    FindDlg(Component parent, Component comp, SoeTree tree) {
        super(parent, Res.getString("FIND_TITLE"), true);
        // The parent, not the comp argument, becomes the owner of the not-found message box.
        this.comp = parent;
        this.tree = tree;
        model = (DefaultTreeModel)tree.getModel();
        
        JPanel centerPanel = new JPanel();
        JPanel buttonPanel = new JPanel();
        JPanel labelTextField = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel checkboxes = new JPanel();
        
        setEmptyBorder(0);
        
        centerPanel.setLayout(new BorderLayout(
                Res.getInt("DLG_TEXTFIELD_BUTTON_GAP"),0));
        labelTextField.setLayout(new NVerticalFlowLayout());
        buttonPanel.setLayout(new NVerticalFlowLayout());
        GridLayout checkBoxLayout = new GridLayout(3,1);
        checkboxes.setLayout(checkBoxLayout);
        // Negative gap pulls the three check boxes closer together.
        checkBoxLayout.setVgap(-5);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        caseCheck = new JCheckBox(Res.getString("MATCH_CASE"));
        wholeCheck = new JCheckBox(Res.getString("MATCH_WHOLE"));
        
        Loc.setText(caseCheck, Res.getString("MATCH_CASE"));
        Loc.setText(wholeCheck, Res.getString("MATCH_WHOLE"));
        includeStreamsCheck = new JCheckBox();
        
        
        findField = new JTextField("", Res.getInt("FIND_TEXTFIELD_CHARLENGTH"));
        
        findField.addKeyListener(this);
        

        Loc.setText(includeStreamsCheck, Res.getString("INCLUDE_STREAMS"));

        JLabel label = new JLabel();
        
        labelTextField.add(label);
        
        Loc.setText(label, findField, Res.getString("FIND_LABEL"));
        labelTextField.add(findField);
        checkboxes.add(caseCheck);
        checkboxes.add(wholeCheck);
        checkboxes.add(includeStreamsCheck);
        next = new JButton();
        Loc.setText(next,Res.getString("Next"));
        
        next.addKeyListener(this);
        prev = new JButton();
        Loc.setText(prev, Res.getString("Prev"));

        prev.addKeyListener(this);
        ok = new JButton(Res.getString("OK"));

        ok.addKeyListener(this);
        cancel = new JButton(Res.getString("CANCEL"));

        cancel.addKeyListener(this);
        buttonPanel.add(prev);
        buttonPanel.add(next);
        buttonPanel.add(ok);
        buttonPanel.add(cancel);
        prev.addActionListener(this);
        next.addActionListener(this);
        ok.addActionListener(this);
        cancel.addActionListener(this);

        JPanel checkboxesAndTextField = 
            new JPanel(new NVerticalFlowLayout());
        
        checkboxesAndTextField.add(labelTextField);
        checkboxesAndTextField.add(checkboxes);
        centerPanel.add("Center", checkboxesAndTextField);
        centerPanel.add("East", buttonPanel);
        add(centerPanel);
        addKeyListener(this);
        
        setSize(Res.getSize("FIND_DLG_SIZE"));
        
        caseCheck.setName("Case");
        wholeCheck.setName("Whole");
        findField.setName("Find");
        
        prev.setName("Previous");
        next.setName("Next");
        ok.setName("Ok");
        cancel.setName("Cancel");
    }


}
