/*
 * Shows the properties of the schema item held by a selected tree node: a header with a type and a
 * syntax text, and below it three columns of bound labels and check boxes. The constructor builds
 * that layout once around the label and check-box fields. The public setters write straight into
 * those same fields. update(SoeNode) drives those setters and also chooses which boxes are
 * enabled, based on whether the item is an SoeAttribute, SoeList or SoeValue. With no item, the
 * labels are blanked and the attribute-related boxes are cleared and disabled.
 */
package com.novell.admin.snapins.soe;

import com.novell.application.console.widgets.NLabelLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Panel that displays details associated with an item.
 */
final class DetailsPanel extends JPanel
{
    /**
     * Assigned once in the constructor, then changed only through the setters and update; nothing
     * in this class reads their state back.
     */
    private final DeadCheckBox mandCheck;
    private final DeadCheckBox namingCheck;
    private final DeadCheckBox aberCheck;
    private final DeadCheckBox readOnlyCheck;
    private final DeadCheckBox multivalueCheck;
    private final DeadCheckBox addableCheck;
    private final DeadCheckBox removeableCheck;
    /**
     * Labels start empty and stay empty until update or a setter fills them.
     */
    private final JLabel typeLabel = new JLabel("");
    private final JLabel syntaxLabel = new JLabel("");
    private final JLabel upperLabel = new JLabel("");
    private final JLabel lowerLabel = new JLabel("");

    public void setUpper(long upper)
    {
        // Boxing only serves to format the number, so an upper bound of 255 shows as the text
        // "255".
        Long u = new Long(upper);
        upperLabel.setText(u.toString());
    }

    public void setUpperLabel(String upper)
    {
        upperLabel.setText(upper);
    }

    public void setLower(long lower) {
        Long l = new Long(lower);
        lowerLabel.setText(l.toString());
    }

    public void setLowerLabel(String lower) {
        lowerLabel.setText(lower);
    }

    public void setSyntaxLabel(String syntax) {
        syntaxLabel.setText(syntax);
    }

    public void setTypeLabel(String ascii) {
        // Six spaces follow the type text, so it never runs straight into the syntax caption that
        // comes next in the header's flow.
        typeLabel.setText(ascii + "      ");
    }

    public void setMandatory(boolean b) {
        mandCheck.setSelected(b);
    }

    public void setReadOnly(boolean b) {
        readOnlyCheck.setSelected(b);
    }

    public void setMultiValued(boolean b) {
        multivalueCheck.setSelected(b);
    }

    public void setAddable(boolean b) {
        addableCheck.setSelected(b);
    }

    public void setRemoveable(boolean b) {
        removeableCheck.setSelected(b);
    }

    public void setNaming(boolean b) {
        namingCheck.setSelected(b);
    }

    public void setAberrant(boolean b) {
        aberCheck.setSelected(b);
    }

    /**
     * Updates the display to show details related to the specified
     * node.
     *
     * @param node.
     * SoeNode selected in the tree.
     */
    void update(SoeNode node) {
        // The node itself must be non-null; only a missing item is handled, by the branch below.
        SoeItem item = node.getItem();
        if (item == null) {
            multivalueCheck.setEnabled(false);
            mandCheck.setEnabled(false);
            namingCheck.setEnabled(false);
            aberCheck.setEnabled(false);
            readOnlyCheck.setEnabled(false);
            setSyntaxLabel("");
            setTypeLabel("");
            setUpperLabel("");
            setLowerLabel("");
            setMandatory(false);
            setNaming(false);
            setAberrant(false);
            setMultiValued(false);
            setReadOnly(false);
        }
        else {
            // Any item reaching this branch must return a non-null syntax, or this line throws
            // before any box is updated.
            setSyntaxLabel(item.getSyntax().toString());
            setMandatory(item.isMandatory());
            mandCheck.setEnabled(true);
            setNaming(item.isNaming());
            namingCheck.setEnabled(true);
            setAberrant(item.isAberrant());
            aberCheck.setEnabled(true);
            readOnlyCheck.setEnabled(true);
            setReadOnly(item.isReadOnly());
            // Both bounds are shown as plain decimal numbers through setUpper and setLower.
            setUpper(item.getUpperBound());
            setLower(item.getLowerBound());
            // The generic steps above enable the mandatory, naming and aberrant boxes. The
            // branches below can undo that, so each branch's own settings win; for example an
            // SoeList ends up with mandCheck disabled and unchecked.
            if (item instanceof SoeAttribute) {
                setTypeLabel(Res.getString("ATTR_LABEL"));
                SoeAttribute attr = (SoeAttribute)item;
                multivalueCheck.setEnabled(true);
                // The multi-valued box is the inverse of the single-valued flag, so an attribute
                // that is not single-valued shows as checked.
                setMultiValued(!attr.isSingleValued());
                addableCheck.setEnabled(false);
                addableCheck.setSelected(false);
                removeableCheck.setEnabled(false);
                removeableCheck.setSelected(false);
            }
            else if (item instanceof SoeList) {
                setTypeLabel(Res.getString("LIST"));
                mandCheck.setEnabled(false);
                mandCheck.setSelected(false);
                namingCheck.setEnabled(false);
                namingCheck.setSelected(false);
                aberCheck.setEnabled(false);
                aberCheck.setSelected(false);
                multivalueCheck.setEnabled(false);
                multivalueCheck.setSelected(false);
                addableCheck.setEnabled(true);
                removeableCheck.setEnabled(true);
                SoeList list = (SoeList)item;
                // The four cases pass the two flags straight through. For example, addable true
                // with removable false gives addable checked and removable unchecked.
                if (list.isAddable() && list.isRemovable()) {
                    setAddable(true);
                    setRemoveable(true);
                }
                else if (list.isAddable()) {
                    setAddable(true);
                    setRemoveable(false);
                }
                else if (list.isRemovable()) {
                    setAddable(false);
                    setRemoveable(true);
                }
                else {
                    setAddable(false);
                    setRemoveable(false);
                }
            }
            else if (item instanceof SoeValue) {
                // A value keeps only the removable box live; every other box is cleared and
                // disabled.
                mandCheck.setEnabled(false);
                mandCheck.setSelected(false);
                namingCheck.setEnabled(false);
                namingCheck.setSelected(false);
                aberCheck.setEnabled(false);
                aberCheck.setSelected(false);
                multivalueCheck.setEnabled(false);
                multivalueCheck.setSelected(false);
                addableCheck.setEnabled(false);
                addableCheck.setSelected(false);
                setTypeLabel(Res.getString("VALUE"));
                SoeValue value = (SoeValue)item;
                removeableCheck.setEnabled(true);
                setRemoveable(value.isRemovable());
            }
        }
    }

    /**
     * Create a DetailsPanel.
     */
    DetailsPanel() {
        JPanel headerPanel;

        // The foreground of a fresh JLabel is copied onto every check box, so their captions use
        // the same colour as the plain labels.
        Color textColor = new JLabel().getForeground();
        
        JLabel typeCaption = new JLabel(Res.getString("TYPE_CAPTION"));
        JLabel syntaxCaption = new JLabel(Res.getString("SYNTAX_CAPTION"));
        JPanel typePanel = new JPanel(new
                                  FlowLayout(FlowLayout.LEFT, 0, 0));
        typePanel.add(typeCaption);
        typePanel.add(typeLabel);
        JPanel syntaxPanel = new JPanel(new
                                  FlowLayout(FlowLayout.LEFT, 0, 0));
        syntaxPanel.add(syntaxCaption);
        syntaxPanel.add(syntaxLabel);
        headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanel.add(typePanel);
        headerPanel.add(syntaxPanel);
        headerPanel.setBorder(new EmptyBorder(0,0,4,0));
        // The type panel gets a fixed width of nine line heights: with a 16-pixel font height that
        // is 144 pixels. This way the syntax caption starts at the same place whatever the type
        // text is.
        FontMetrics fm = this.getFontMetrics(this.getFont());
        int w = fm.getHeight()*9;
        typePanel.setPreferredSize(new Dimension(w, fm.getHeight()));

        JLabel upperCaption = new JLabel(Res.getString("UPPER_BOUND_CAPTION"));
        JLabel lowerCaption = new JLabel(Res.getString("LOWER_BOUND_CAPTION"));
        mandCheck = new DeadCheckBox(Res.getString("MAND_CAPTION"));
        namingCheck = new DeadCheckBox(Res.getString("NAMING_CAPTION"));
        aberCheck = new DeadCheckBox(Res.getString("ABER_CAPTION"));
        readOnlyCheck = new DeadCheckBox(Res.getString("READONLY_CAPTION"));
        multivalueCheck =
            new DeadCheckBox(Res.getString("MULTIVALUED_CAPTION"));
        addableCheck = new DeadCheckBox(Res.getString("ADDABLE_CAPTION"));
        removeableCheck = new DeadCheckBox(Res.getString("REMOVEABLE_CAPTION"));

        mandCheck.setForeground(textColor);
        namingCheck.setForeground(textColor);
        aberCheck.setForeground(textColor);
        readOnlyCheck.setForeground(textColor);
        multivalueCheck.setForeground(textColor);
        removeableCheck.setForeground(textColor);
        addableCheck.setForeground(textColor);

        mandCheck.setName("Mandatory");
        namingCheck.setName("Naming");
        aberCheck.setName("Aber");
        readOnlyCheck.setName("ReadOnly");
        multivalueCheck.setName("MultiValue");
        removeableCheck.setName("Removeable");
        addableCheck.setName("Addable");

        // The three panels each get their own NLabelLayout, with gaps of 6, 10 and 6 between
        // items.
        NLabelLayout bounds =  new NLabelLayout(NLabelLayout.LEFT);
        bounds.setVertGap(0);
        bounds.setHorizGap(6);
        
        NLabelLayout naming = new NLabelLayout(NLabelLayout.LEFT);
        naming.setVertGap(0);
        naming.setHorizGap(10);
        
        NLabelLayout multivalue = new NLabelLayout(NLabelLayout.LEFT);
        multivalue.setVertGap(0);
        multivalue.setHorizGap(6);
        
        JPanel boundsPanel = new JPanel(bounds);
        JPanel namingPanel = new JPanel(naming);
        JPanel multivaluePanel = new JPanel(multivalue);
        this.setLayout(new BorderLayout());
        // One row of three grid cells gives the bounds, naming and multi-valued panels equal
        // widths across the centre.
        JPanel center = new JPanel(new GridLayout(1, 3));

        center.add(boundsPanel);
        center.add(namingPanel);
        center.add(multivaluePanel);
        // The header goes above the grid in the BorderLayout; the grid takes the remaining centre
        // space.
        this.add("North", headerPanel);

        this.add("Center", center);
        // Left column.

        boundsPanel.add(upperCaption);
        // Children are added in pairs, a caption followed by its value, and the setCol call after
        // each pair uses that pair's index 0, 1 or 2.
        boundsPanel.add(upperLabel);
        bounds.setCol(0, 60);
        boundsPanel.add(lowerCaption);
        boundsPanel.add(lowerLabel);
        bounds.setCol(1, 60);
        boundsPanel.add(readOnlyCheck);
        // A blank label fills the second slot next to readOnlyCheck, so the bounds panel keeps its
        // pairs of two.
        boundsPanel.add(new JLabel(""));
        bounds.setCol(2, 30);
        // Middle column.
        namingPanel.add(new JLabel(""));
        namingPanel.add(mandCheck);
        naming.setCol(0, 30);
        namingPanel.add(new JLabel(""));
        namingPanel.add(namingCheck);
        naming.setCol(1, 30);
        namingPanel.add(new JLabel(""));
        namingPanel.add(aberCheck);
        naming.setCol(2, 30);
        
        // Right column.
        multivaluePanel.add(new JLabel(""));
        multivaluePanel.add(multivalueCheck);
        multivalue.setCol(0, 30);
        multivaluePanel.add(new JLabel(""));
        multivaluePanel.add(addableCheck);
        multivalue.setCol(1, 30);
        multivaluePanel.add(new JLabel(""));
        multivaluePanel.add(removeableCheck);
        multivalue.setCol(2, 30);

        // Outer border is a margin.
        this.setBorder(new EmptyBorder(5, 5, 5, 5));
    }
}
