package com.novell.application.install;

import com.novell.application.install.ui.MultiLineLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A simple license entry panel: a title at the top, a "Source Location" text field in the middle
 * and the description at the bottom.
 */
public class ProductLicenseUI extends PropertyPanel
{
   JList list1;
   JTextField edit1;
   MultiLineLabel descrip;

   MultiLineLabel title;
   JLabel blank1;
   JLabel blank2;
   JLabel valueLabel;

   JPanel topPanel;
   JPanel middlePanel;
   JPanel bottomPanel;
   JPanel topmiddlePanel;
   JPanel bottommiddlePanel;
   JPanel rightbottommiddlePanel;
   JPanel leftbottomtopPanel;
   JPanel rightbottomtopPanel;
   JPanel leftmiddlePanel;
   JPanel rightmiddlePanel;

   MultiLineLabel intro1;
   MultiLineLabel intro2;
   MultiLineLabel intro3;

   JPanel  centerText;
   String tabName;
   String myName;
   String description;
   String value;


   /**
    * lic is kept for later use; desc becomes the text of the bottom label. Titles and labels here
    * are fixed English strings, not taken from the message file.
    */
   public ProductLicenseUI(ProductLicense lic,String name, String desc, String tab, String help, String cancel)
   {
       // Call the superclass constructor
       super(tab, help, cancel);

       tabName=tab;
       myName = name;
       description = desc;
       license=lic;
       setLayout(new BorderLayout());
       // Define panels
       topPanel=new JPanel();
       middlePanel=new JPanel();
       bottomPanel=new JPanel();

       add(topPanel,BorderLayout.NORTH);
       add(middlePanel,BorderLayout.CENTER);
       add(bottomPanel,BorderLayout.SOUTH);

       //set FlowLayout and LEFT alignment on top
       topPanel.setLayout(new FlowLayout(FlowLayout.LEFT,2,2));


       //add widgets to top Panel - the title explaining that input is required
       title=new MultiLineLabel("Enter the required license information.");
       title.setFont(font);
       //add title label to the top panel
       title.setBounds(getInsets().left, getInsets().top, 330, 26);
       topPanel.add(title);


       middlePanel.setLayout(new BorderLayout());
       topmiddlePanel = new JPanel();
       bottommiddlePanel = new JPanel();

       middlePanel.add(topmiddlePanel,BorderLayout.NORTH);
       middlePanel.add(bottommiddlePanel,BorderLayout.CENTER);


       //add widgets to top middle Panel aligned left
       topmiddlePanel.setLayout(new FlowLayout(FlowLayout.LEFT,2,2));

       //top middle panel: the label
       valueLabel = new JLabel("Source Location:");
       valueLabel.setFont(font);
       topmiddlePanel.add(valueLabel);

       //on bottom middle panel add rightbottommiddlepanel
       rightbottommiddlePanel=new JPanel();

       //add to bottom middle panel
       bottommiddlePanel.add(rightbottommiddlePanel);

       //add the text box to the right bottom middle panel
       rightbottommiddlePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
       edit1=new JTextField(15);
       rightbottommiddlePanel.add(edit1);

       edit1.setBounds(getInsets().left, getInsets().top, 126, 21);
       edit1.setFont(font);

       //Description
       //add widgets to the bottom panel.

       descrip=new MultiLineLabel(description);
       descrip.setFont(font);

       descrip.setBounds(getInsets().left, getInsets().top+176, 330, 45);
       bottomPanel.add(descrip);

   }

   boolean displayed=false;

   ProductLicense license;

    /**
     * Saves the field text into value every time with no checks, so an empty entry is accepted,
     * and always lets the wizard move on.
     */
    public boolean onNext()
    {
		value=edit1.getText();
        return true;
    }

   public void display()
   {
   }

}
