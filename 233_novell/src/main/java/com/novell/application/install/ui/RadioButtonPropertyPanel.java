package com.novell.application.install.ui;

import com.novell.application.install.InstallNode;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Wizard page showing a caption above a scrollable column of radio buttons, each tied to an int
 * value. onTop reads an int field of the installer object by reflection, selects the matching
 * button and rebuilds the layout. onNext writes the selected value back into that field. The
 * shared ButtonGroup keeps at most one button selected, and XmFormLayout places components by the
 * names given in its constraint strings.
 */
public class RadioButtonPropertyPanel extends PropertyPanel {
    InstallNode installer;
    String captionText;
    /**
     * RadioButtonItem entries in insertion order; the entry at index i is laid out under the name
     * "rb" + i.
     */
    Vector rbList;
    ButtonGroup group;
    /**
     * getDeclaredField finds only fields declared on the installer's own runtime class, not
     * inherited ones, and the field must hold an int.
     */
    String fieldName;

    class RadioButtonItem {
        JRadioButton button;
        int value;

        RadioButtonItem(JRadioButton button, int value) {
            this.button = button;
            this.value = value;
        }
    }

    public RadioButtonPropertyPanel(InstallNode installer, String title, String captionText, String fieldName) {
        super("Radio Button Property Panel", null, "RadioButtonPropertyPanel");
        this.setTitle(title);
        this.installer = installer;
        this.captionText = captionText;
        this.fieldName = fieldName;
        this.rbList = new Vector();
        this.group = new ButtonGroup();
    }

    public void addItem(String caption, int value) {
        JRadioButton button = new JRadioButton(caption);
        // The panel's font is copied when the button is created, so a later font change on the
        // panel does not reach existing buttons.
        button.setFont(this.getFont());
        this.group.add(button);
        RadioButtonItem rbi = new RadioButtonItem(button, value);
        this.rbList.addElement(rbi);
    }

    /**
     * values must be at least as long as captions or values[i] throws; extra values are ignored.
     */
    public void addItems(String[] captions, int[] values) {
        for(int i = 0; i < captions.length; ++i) {
            JRadioButton button = new JRadioButton(captions[i]);
            button.setFont(this.getFont());
            this.group.add(button);
            RadioButtonItem rbi = new RadioButtonItem(button, values[i]);
            this.rbList.addElement(rbi);
        }

    }

    /**
     * Rebuilds the whole page from scratch: the old components are removed, rbLayoutText gains one
     * constraint group per extra button, and once every button is covered the panel and scroll
     * pane are assembled and the method returns. With three items, rb1.top=rb0.bottom+5 and
     * rb2.top=rb1.bottom+5, and each button's right edge sits 5 pixels left of the one above.
     */
    void doDisplay() {
        this.setLayout(null);
        this.removeAll();
        MultiLineLabel label = new MultiLineLabel(this.captionText);
        String layoutText = "caption.left=form.left+5,caption.top=form.top+5,caption.right=form.right-5,caption.bottom=caption.top+40,panel.top=caption.bottom+20,panel.left=caption.left+10,panel.right=form.right-5,panel.bottom=form.bottom,";
        String rbLayoutText = "rb0.top=form.top+5,rb0.left=form.left+5,rb0.right=form.right-5,";
        // Starts at 1 because rb0's constraints are already in rbLayoutText.
        int i = 1;

        while(true) {
            if (i >= this.rbList.size()) {
                JPanel panel = new JPanel();
                panel.setLayout(new XmFormLayout(rbLayoutText));

                for(i = 0; i < this.rbList.size(); ++i) {
                    panel.add("rb" + i, ((RadioButtonItem)this.rbList.elementAt(i)).button);
                }

                // The 300 and 20 defaults apply only with no items; otherwise a button height of
                // 23 gives incr 28, and four items give a panel 112 pixels tall.
                int rbLines = 300;
                int incr = 20;
                if (this.rbList.size() > 0) {
                    incr = ((RadioButtonItem)this.rbList.elementAt(0)).button.getPreferredSize().height + 5;
                    rbLines = incr * this.rbList.size();
                }

                panel.setPreferredSize(new Dimension(300, rbLines));
                JScrollPane scrollPane = new JScrollPane(panel);
                scrollPane.getVerticalScrollBar().setUnitIncrement(incr);
                // Up to six items are drawn without a border; more keep the scroll pane's default
                // border.
                if (this.rbList.size() <= 6) {
                    scrollPane.setBorder(BorderFactory.createEmptyBorder());
                }

                this.setLayout(new XmFormLayout(layoutText));
                this.add("caption", label);
                this.add("panel", scrollPane);
                this.invalidate();
                this.validate();
                this.repaint();
                return;
            }

            // each button is placed below the previous one
            rbLayoutText = rbLayoutText + "rb" + i + ".top=rb" + (i - 1) + ".bottom+" + 5 + "," + "rb" + i + ".left=rb" + (i - 1) + ".left," + "rb" + i + ".right=rb" + (i - 1) + ".right-" + 5 + ",";
            ++i;
        }
    }

    public void onTop(boolean display) {
        super.onTop(display);

        try {
            // Any failure here is printed and skips both the selection and doDisplay, so the page
            // is not rebuilt for that showing.
            Field field = this.installer.getClass().getDeclaredField(this.fieldName);
            int value = field.getInt(this.installer);
            this.setSelectedValue(value);
            this.doDisplay();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    public boolean onNext() {
        super.onNext();

        try {
            Field field = this.installer.getClass().getDeclaredField(this.fieldName);
            // With no button selected, getSelectedValue gives -1 and that is stored in the field.
            field.setInt(this.installer, this.getSelectedValue());
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Returns true even when the field could not be written, so the wizard still moves on.
        return true;
    }

    /**
     * Returns the value of the first selected button in list order, or -1 when none is selected.
     */
    public int getSelectedValue() {
        for(int i = 0; i < this.rbList.size(); ++i) {
            RadioButtonItem rbi = (RadioButtonItem)this.rbList.elementAt(i);
            if (rbi.button.isSelected()) {
                return rbi.value;
            }
        }

        return -1;
    }

    /**
     * Selects the first item whose value matches; with no match the current selection is left
     * unchanged.
     */
    public void setSelectedValue(int value) {
        for(int i = 0; i < this.rbList.size(); ++i) {
            RadioButtonItem rbi = (RadioButtonItem)this.rbList.elementAt(i);
            if (rbi.value == value) {
                rbi.button.setSelected(true);
                return;
            }
        }

    }
}
