/*
 * Builds a status-bar strip for a tabular view: the view's extra status component, a read-only
 * total-row field, a read-only selected-row field and a filter icon. initSnapin must run first,
 * because it captures the shell's current view, and every later method reads that view.
 * getStatusBarItem then builds the widgets and registers this object on the view, the table model
 * and the selection model. After that, model events refresh the total text and filter icon, and
 * selection events refresh the selected count. A press on the filter icon opens a popup whose two
 * items call the view's filter dialog or clear its filter.
 */
package com.novell.utility.table;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JPopupMenuPlus;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.StatusBarSnapin;
import com.novell.managewise.util.Constraints;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIDefaults;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Acts as listener for the view, the table model and the selection model; addListeners and
 * removeListeners attach or detach only the model and selection listeners for a given MWTable.
 */
public class TabularViewStatusBarSnapin
    implements StatusBarSnapin, ListSelectionListener, TableModelListener,
    TabularViewListener
{
    private Shell shell;
    /**
     * Set by initSnapin and dereferenced by every other method, so initSnapin must precede
     * getStatusBarItem and any event.
     */
    private AbstractMWTabularView m_tabularView;
    /**
     * Replaced on every getStatusBarItem call, while the fields and icons below are created only
     * once.
     */
    private JPanel m_statusPanel;

    /**
     * Null until buildUI runs; the listener methods treat null as "panel not built yet" and return
     * early.
     */
    private JTextField m_totalRowField;
    private JTextField m_selectedRowField;
    private JLabel m_filterIndicator;
    /**
     * Stays null if the image resource is not found; setIcon then receives null and the label
     * shows no image.
     */
    private ImageIcon m_FilterActiveIcon;
    private ImageIcon m_FilterInactiveIcon;

    private static final String emptyString = " ";

    /**
     * Being static, it reaches the view and the label only through the owner reference passed to
     * its constructor.
     */
    static class FilterMouseAdapter extends MouseAdapter
    {
        private TabularViewStatusBarSnapin owner;
        JPopupMenuPlus popup;
        JMenuItem filter;
        JMenuItem clear;

        /**
         * Inner class, so it compares the event source by identity against the adapter's current
         * filter and clear items to choose the action.
         */
        class FilterActionListener implements ActionListener
        {
            public void actionPerformed(ActionEvent e)
            {
                if (e.getSource() == filter)
                {
                    owner.m_tabularView.showFilterDialog();
                }
                else if (e.getSource() == clear)
                {
                    owner.m_tabularView.clearFilter();
                }
            }
        }

        /**
         * A new popup and new items are built on every press, so the filter and clear fields
         * always point at the menu now on screen; the popup opens at the press point relative to
         * the label.
         */
        public void mousePressed(MouseEvent e)
        {
            // Only presses on this snapin's own filter label open the menu.
            if (e.getSource() == owner.m_filterIndicator)
            {
                popup = new JPopupMenuPlus();

                filter = new JMenuItem(
                    m_TabularViewBundle.getString(
                    "Filter"));
                clear = new JMenuItem(
                    m_TabularViewBundle.getString(
                    "Clear Filter"));

                popup.add(filter);
                popup.add(clear);

                FilterActionListener listener = new FilterActionListener();
                filter.addActionListener(listener);
                clear.addActionListener(listener);

                popup.show(owner.m_filterIndicator, e.getX(), e.getY());
            }
        }

        FilterMouseAdapter(TabularViewStatusBarSnapin owner)
        {
            this.owner = owner;
            this.owner = owner;
        }
    };

    ////////////////////////////////////////////////////////////////////////////
    // Plug-in constants
    ////////////////////////////////////////////////////////////////////////////

    protected static final ResourceBundle m_TabularViewBundle =
        ResourceBundle.getBundle(
        "com.novell.utility.table.resources.DialogResourceBundle");

    /**
     * Read once at class load; a key missing from the bundle throws MissingResourceException and
     * class initialization fails.
     */
    private final static String m_snapinName = m_TabularViewBundle.getString(
        "TabularViewStatusBarSnapin Name");
    private final static String m_snapinDescription =
        m_TabularViewBundle.getString(
        "TabularViewStatusBarSnapin Description");

    /**
     * The bundle values carry a trailing space, "Selected: " and "Total: ".
     */
    private final static String m_Selected = m_TabularViewBundle.getString(
        "Selected:");
    private final static String m_Total = m_TabularViewBundle.getString(
        "Total:");

    ////////////////////////////////////////////////////////////////////////////
    // Snapin Interface Methods
    ////////////////////////////////////////////////////////////////////////////

    public final String getSnapinName()
    {
        return m_snapinName;
    }

    public String getSnapinDescription()
    {
        return m_snapinDescription;
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        // Throws ClassCastException if the current view is not an AbstractMWTabularView; otherwise
        // the method always reports success.
        m_tabularView = (AbstractMWTabularView)(shell.getCurrentViewSnapin());
        return true;
    }

    public void shutdownSnapin()
    {
        // check if panel has been instantiated yet
        if (m_selectedRowField==null)
            return;

        // Formats the label with the bundle's "zero rows" value through "{0} {1}", giving
        // "Selected:  0", then pins the preferred size to the current size so the layout does not
        // shift.
        MessageFormat formatter = new MessageFormat(m_TabularViewBundle.getString("Selected format"));

        Object[] selectedRows = { m_Selected, m_TabularViewBundle.getString(
            "zero rows") };
        m_selectedRowField.setText(formatter.format(selectedRows));
        m_selectedRowField.setPreferredSize(m_selectedRowField.getSize());
    }

    ////////////////////////////////////////////////////////////////////////////
    // View Methods
    ////////////////////////////////////////////////////////////////////////////

    public Component getStatusBarItem()
    {
        // buildUI must come first because initializeStatusBar sets the icon and tooltip on the
        // label that buildUI creates.
        buildUI();
        initializeStatusBar();

        return m_statusPanel;
   }

   public void removeListeners(com.novell.utility.table.MWTable mwTable)
   {
        // Must be given the same MWTable that was passed to addListeners, or the listeners stay
        // attached.
        mwTable.getModel().removeTableModelListener(this);
        mwTable.getSelectionModel().removeListSelectionListener(this);
    }

    public void addListeners(com.novell.utility.table.MWTable mwTable)
   {
        mwTable.getModel().addTableModelListener(this);
        mwTable.getSelectionModel().addListSelectionListener(this);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Protected Methods
    ////////////////////////////////////////////////////////////////////////////

   protected void initializeStatusBar()
    {
        // Until the first model or selection event arrives, the fields show the placeholder text
        // set in buildUI.
        m_tabularView.addTabularViewListener(this);
        JTable mwTable = m_tabularView.mwTable;
        mwTable.getModel().addTableModelListener(this);
        mwTable.getSelectionModel().addListSelectionListener(this);

        // Init filter state
        if(!m_tabularView.isFilterEnabled())
        {
            // The tooltip is set only here; tableChanged later updates the icon alone.
            m_filterIndicator.setIcon(m_FilterInactiveIcon);
            m_filterIndicator.setToolTipText(
                m_TabularViewBundle.getString("No Filter"));
        }
        else
        {
            m_filterIndicator.setIcon(m_FilterActiveIcon);
            m_filterIndicator.setToolTipText(m_TabularViewBundle.getString(
                "Filtered"));
        }

        m_filterIndicator.addMouseListener(new FilterMouseAdapter(this));
    }

    ////////////////////////////////////////////////////////////////////////////
    // ListSelectionListener Interface methods
    ////////////////////////////////////////////////////////////////////////////

    public void valueChanged(ListSelectionEvent e)
    {
        MessageFormat formatter;
        JTable mwTable = m_tabularView.mwTable;

        // check if panel has been instantiated yet
        if (m_selectedRowField==null)
            return;

        // A zero width means the field has not been laid out yet, so only the text is set;
        // otherwise the preferred size is pinned to the current size so a change in digit count
        // does not re-layout the bar.
        Dimension sz = m_selectedRowField.getSize();
        formatter = new MessageFormat(m_TabularViewBundle.getString("Selected format"));        //NOI18N

        // Example: with 12 rows selected, {"Selected: ", 12} through "{0} {1}" gives "Selected:
        // 12"; MessageFormat applies locale grouping, so 1234 becomes "1,234" in an English
        // locale.
        Object[] selectedRows = new Object[2];
        selectedRows[0] = m_Selected;

        if (sz.width==0) {
                // Not laid out
            selectedRows[1] = new Integer (mwTable.getSelectedRowCount());
            m_selectedRowField.setText(formatter.format(selectedRows));
        }
        else {
            selectedRows[1] = new Integer (mwTable.getSelectedRowCount());
            m_selectedRowField.setText(formatter.format(selectedRows));
            m_selectedRowField.setPreferredSize (m_selectedRowField.getSize());
        }

        // Offset 0 keeps the start of the text, the label, in view when the text is wider than the
        // field.
        m_selectedRowField.setScrollOffset (0);
    }

    ////////////////////////////////////////////////////////////////////////////
    // TableModelListener Interface Methods
    ////////////////////////////////////////////////////////////////////////////

    public void tableChanged(TableModelEvent e)
    {
        MessageFormat formatter;
        // check if panel has been instantiated yet

        if (m_totalRowField==null)
            return;

        // The count comes from JTable.getRowCount on the view's table, read on every model event.
        JTable mwTable = m_tabularView.mwTable;
        Dimension sz = m_totalRowField.getSize();
        formatter = new MessageFormat (m_TabularViewBundle.getString("Total format"));        //NOI18N

        Object[] selectedRows = new Object[2];
        selectedRows[0] = m_Total;

        if (sz.width==0) {
            // Not laid out
            selectedRows[1] = new Integer (mwTable.getRowCount());
            m_totalRowField.setText(formatter.format(selectedRows));
        }
        else {
            selectedRows[1] = new Integer (mwTable.getRowCount());
            m_totalRowField.setText(formatter.format(selectedRows));
            m_totalRowField.setPreferredSize (m_totalRowField.getSize());
        }

        m_totalRowField.setScrollOffset (0);

        // After each model event the icon follows isFilterEnabled; the tooltip is left unchanged.
        if(m_filterIndicator != null)
        {
            if(!m_tabularView.isFilterEnabled())
            {
                m_filterIndicator.setIcon(m_FilterInactiveIcon);
            }
            else
            {
                m_filterIndicator.setIcon(m_FilterActiveIcon);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Private Methods
    ////////////////////////////////////////////////////////////////////////////

    private void buildUI()
    {
        // The widgets and icons are created only on the first call; later calls reuse them and
        // rebuild only the panel.
        if (m_totalRowField == null)
        {
            MessageFormat formatter =
                                new MessageFormat (m_TabularViewBundle.getString("Total 1 format")); //NOI18N

            Object[] totalRows = new Object[1];
            totalRows[0] = m_Total;

            // The text of "Total 1 format" filled with the Total label becomes the width sample
            // for the total field.
            String minSize = new String(formatter.format(totalRows));

            formatter = new MessageFormat (m_TabularViewBundle.getString("Total 2 format")); //NOI18N

            // The initial text comes from "Total 2 format" ("{0} 0 "), giving "Total:  0 ".
            m_totalRowField = new JTextField(formatter.format(totalRows));
            // The array is reused: swapping in the Selected label makes the same formatter produce
            // "Selected:  0 ".
            totalRows[0] = m_Selected;

            m_selectedRowField = new JTextField(formatter.format(totalRows));

            FontMetrics fm = m_totalRowField.getFontMetrics(m_totalRowField.getFont());

            // Height is font height plus half the ascent. Setting size, minimum and preferred
            // together keeps the field at this size in the layout.
            Dimension sz = new Dimension(fm.stringWidth(minSize), fm.getHeight()+fm.getAscent()/2);
            m_totalRowField.setSize(sz);
            m_totalRowField.setMinimumSize(sz);
            m_totalRowField.setPreferredSize(sz);

            // Measures the same sample pattern with the Selected label, so each field is sized for
            // its own label.
            formatter = new MessageFormat (m_TabularViewBundle.getString("Total 1 format")); //NOI18N

            minSize = new String(formatter.format(totalRows));

            Dimension sz2 = new Dimension(fm.stringWidth(minSize), fm.getHeight()+fm.getAscent()/2);
            m_selectedRowField.setSize(sz2);
            m_selectedRowField.setMinimumSize(sz2);
            m_selectedRowField.setPreferredSize(sz2);

            UIDefaults def = new UIDefaults();

            // The same colour serves as background and selection colour, so selected text shows no
            // highlight.
            Color shadow = def.getColor("control");

            m_totalRowField.setBackground(shadow);
            m_totalRowField.setSelectionColor(shadow);
            m_totalRowField.setEditable(false);

            BevelBorder bb = new BevelBorder(BevelBorder.LOWERED);
            EmptyBorder eb = new EmptyBorder(1,2,0,3);
            // Lowered bevel outside, with inner padding of 1, 2, 0, 3 (top, left, bottom, right);
            // one border instance is shared by both fields.
            CompoundBorder cb = new CompoundBorder(bb, eb);

            m_totalRowField.setBorder(cb);
            m_selectedRowField.setEditable(false);
            m_selectedRowField.setBackground(shadow);
            m_selectedRowField.setSelectionColor(shadow);
            m_selectedRowField.setBorder(cb);

            m_filterIndicator = new JLabel("");
            URL imageFile;

            // Both icons are loaded from the classpath; a missing resource leaves the matching
            // icon null.
            imageFile =
                getClass().getResource(
                "/com/novell/managewise/nodemanagement/images/filteron.gif");
            if(imageFile != null)
            {
                m_FilterActiveIcon = new ImageIcon(imageFile);
            }

            imageFile =
                getClass().getResource(
                    "/com/novell/managewise/nodemanagement/images/filteroff.gif");
            if(imageFile != null)
            {
                m_FilterInactiveIcon = new ImageIcon(imageFile);
            }
        }

        // A new panel on each call; adding the existing fields to it removes them from any earlier
        // panel, since a Swing component has one parent.
        m_statusPanel = new JPanel();

        // The view's extra component is placed first with GridBagConstraints.BOTH and 1.0 values;
        // the three status widgets follow at positions 1 to 3 with NONE and 0.0.
        Component additionalComponents =
            m_tabularView.getAdditionalStatusBarItems();

        m_statusPanel.setLayout(new GridBagLayout());

        Constraints.constrain(
            m_statusPanel, additionalComponents, 0, 0, 1, 1, GridBagConstraints.BOTH,
            1.0, 1.0);

        Constraints.constrain(
            m_statusPanel, m_totalRowField, 1, 0, 1, 1, GridBagConstraints.NONE, 0.0,
            0.0);
        Constraints.constrain(
            m_statusPanel, m_selectedRowField, 2, 0, 1, 1,
            GridBagConstraints.NONE, 0.0, 0.0);

        Constraints.constrain(
            m_statusPanel, m_filterIndicator, 3, 0, 1, 1, GridBagConstraints.NONE, 0.0,
            0.0);
    }
}
