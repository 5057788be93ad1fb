/*
 * Builds a wizard panel of mutually exclusive radio buttons. Their labels and descriptions come
 * from the message keys MyChoicePanel.ColumnName<row> and MyChoicePanel.ColumnDesc<row>.
 * initialize creates the scroll grid and description area, then calls setGridContents, which needs
 * both to exist already. Giving focus to a button shows its description. Pressing Next stores the
 * selected row index in Common.setupType.
 */
package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

public class MyChoicePanel extends PropertyPanel implements FocusListener, ActionListener, MouseListener, ItemListener
{
public int selected;
    int numChoices;
    JToggleButton[] choices;
    /**
     * Maps each button's label text to its row index, so focus events can find the matching
     * description. If two labels are identical, the later row replaces the earlier one.
     */
    Hashtable choiceTable;
    ButtonGroup radioButtons;
    JLabel title;
    MultiLineLabel label;
    Driver driver;
    boolean inclusive;
    JScrollPane gridScroll;
    JPanel grid;
    FeButton selectAll;
    FeButton deselectAll;

    private DescriptionPanel descriptionBox;
    private MultiLineLabel descriptionLabel;

    private ZipImage zipimg;
    private Image image;

   /**
    * One row of the grid: the toggle button in the centre and its disk-space text on the right.
    */
   static class ListObject extends JPanel {
      JToggleButton cb;
      JLabel ds;
          private MyChoicePanel owner;

          public ListObject(MyChoicePanel owner, JToggleButton item, String diskSpace) {
              super();
              this.owner = owner;
              this.owner = owner;
              this.setLayout(new BorderLayout(6, 6));
              this.cb = item;
              this.ds = new JLabel(diskSpace);
              this.ds.setFont(Driver.getInstance().getFont());
              this.add(this.cb, BorderLayout.CENTER);
              this.add(this.ds, BorderLayout.EAST);
          }

          /**
           * Passes the enabled state to both child components instead of only to the row panel.
           */
          public void setEnabled(boolean enabled) {
              if (cb != null)
                  cb.setEnabled(enabled);
              if (ds != null)
                  ds.setEnabled(enabled);
          }

          /**
           * Fixed padding of 5 pixels left and right and 1 pixel at the bottom, whatever the
           * layout asks.
           */
          public Insets getInsets() {
              return new Insets(0, 5, 1, 5);
          }

   }

    private boolean hasChangeableItem = false;

    private static final int SCROLL_INCREMENT = 28;

    public MyChoicePanel() 
    { 
        super("", "choice.html", "choicePanel");
    }

    public void initialize() 
    {
        driver = Driver.getInstance();

        setTitle(ToolKit.getDefaultToolKit().getChoiceScreenTitle());
        setHelpFile(ToolKit.getDefaultToolKit().getChoiceScreenHelp());
        inclusive = false;
        label = new MultiLineLabel(Common.mf.getMessage("MyChoicePanel.SelectLabel"));
        label.setFont(super.font);

        zipimg = new ZipImage();
        image = zipimg.getImage("select.gif");
        // Falls back to AWT's default toolkit when the image is not found in the zip image source.
        if (image == null)
        {
          image = Toolkit.getDefaultToolkit().getImage("select.gif");
        }


        // The count is fixed at three, so keys ColumnName0 to ColumnName2 and ColumnDesc0 to
        // ColumnDesc2 must exist in the message file.
        numChoices = 3;

        grid = new JPanel();
        gridScroll = new JScrollPane(grid);
        gridScroll.getVerticalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
        gridScroll.getHorizontalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
       
        descriptionLabel = new MultiLineLabel();
        descriptionLabel.setFont(super.font);
        descriptionBox = new DescriptionPanel(Common.mf.getMessage("MyChoicePanel.ColumnDescription"), descriptionLabel);
        descriptionBox.setFont(super.font);

        setGridContents();

        String constraints = Common.mf.getMessage("MyChoicePanel.PrimaryConstraints");
        setLayout(new XmFormLayout(constraints));

        add("MessagePanel", label);
        add("GridWrapper", gridScroll);
        add("DescriptionBox", descriptionBox);
    }

    /**
     * This function regenerates the needed disk space labels as well as the controls panel of the choice panel
     */

    public void setGridContents() 
    {
        ButtonGroup buttonGroup;
        String space;
        int row;
        buttonGroup = new ButtonGroup();
        choices = new JRadioButton[numChoices];
        
        choiceTable = new Hashtable();

        // The grid always has at least six rows, so a short list keeps the row height of a six-row
        // list instead of stretching. With three choices, three cells stay empty.
        if (numChoices < 6) 
        {
            grid.setLayout(new GridLayout(6, 1, 0, 0));
        } 
        else 
        {
            grid.setLayout(new GridLayout(numChoices, 1, 0, 0));
        }
        for (row = 0; row < numChoices; row++) 
        {
            // Declared inside the loop, so every button is built selected. ButtonGroup.add clears
            // a selected button when the group already has one, which leaves row 0 as the initial
            // selection.
            boolean alreadySelected = false;
            boolean selected;
            selected = false;

            descriptionLabel.setText("");
            if (!alreadySelected) 
            {
               selected = true;
               alreadySelected = true;
            } 

            choiceTable.put(Common.mf.getMessage("MyChoicePanel.ColumnName" + row),new Integer(row));
            
            long diskSpace = 0L;

            
            // Sizes at or below 10000 show no text. With diskSpace at 0, every row's space label
            // is empty.
            if (diskSpace <= 10000L) 
            {
                space = "";
            } 
            else 
            {
                space = Util.formatMB(diskSpace) + "  MB  ";
            }
               
            choices[row] = new JRadioButton(Common.mf.getMessage("MyChoicePanel.ColumnName" + row), selected);
            buttonGroup.add(choices[row]);
            choices[row].addFocusListener(this);
            choices[row].addKeyListener(this);
            choices[row].addMouseListener(this);
            choices[row].addItemListener(this);
            choices[row].setFont(super.font);
                
            ListObject lobj = new ListObject(this, choices[row], space);
            hasChangeableItem = true;
            grid.add(lobj); 
          }
        // Shows row 0's description to match the initially selected button.
        setDescriptionText(0);
    }

   public boolean onNext() {
      boolean retCode = true;
         
      // Records the first selected row. If none is selected, Common.setupType keeps its previous
      // value, and the method always returns true.
      for (int row = 0; row < numChoices; row++) {
         if (choices[row].isSelected()) {
            Common.setupType = row;
            break;
         }
      }
      return retCode;
   }

   public void actionPerformed(ActionEvent parm1) 
   {
      Object source = parm1.getSource();
   }

   public void itemStateChanged(ItemEvent parm1) 
   {
      Object source = parm1.getSource();
   }

    public void keyPressed(KeyEvent parm1) 
    {
        super.keyPressed(parm1);
    }

    private void setDescription(Object src) 
    {
        // Finds the row by the button's visible text, so the text must equal the ColumnName
        // message used when building the grid.
        Integer row = (Integer) choiceTable.get(((JRadioButton)src).getText());
        if (row.intValue() >= numChoices) 
        {
           return;
        }

        setDescriptionText(row.intValue());
    }

    private void setDescriptionText(int row) {
      descriptionLabel.setText(Common.mf.getMessage("MyChoicePanel.ColumnDesc" + row) + "\n");
    }

    private void clearDescription() {
        descriptionLabel.setText("");
    }

    public void focusGained(FocusEvent parm1) 
    {
        setDescription(parm1.getSource());
    }

    public void focusLost(FocusEvent parm1) {
    }

    public void mouseEntered(MouseEvent parm1) {
    }

    public void mouseExited(MouseEvent parm1) 
    {
    }

    public void mouseClicked(MouseEvent parm1) {
    }

    public void mousePressed(MouseEvent parm1) {
    }

    public void mouseReleased(MouseEvent parm1) {
    }

    private String[] parseConstraints(String constraintsString) 
    {
        String[] constraints;
        try 
        {
            // Tabs, newlines, spaces and commas all separate tokens, and runs of separators are
            // skipped. For example, "a, b c" gives three entries.
            StringTokenizer st = new StringTokenizer(constraintsString, "\t\n ,");
            constraints = new String[st.countTokens()];
            int i = 0;
            while( st.hasMoreTokens() ) 
            {
                constraints[i] = new String(st.nextToken());
                i++;
            }
        } 
        catch(NoSuchElementException e) 
        {
            e.printStackTrace();
            return null;
        }
        return constraints;
    }
}
