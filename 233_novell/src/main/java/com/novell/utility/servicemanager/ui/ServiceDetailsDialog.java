/*
 * Displays one ServiceData record as a modal, read-only form. Each value sits in a non-editable
 * text field, or in a combo box for the parameter and property lists, beside a label whose caption
 * comes from ServiceManagerResources. State, service type, load type and restart option are turned
 * into text through ServiceDescriptor. Components are placed on a GridBagLayout using a single
 * GridBagConstraints object, so each setting carries over to later components until it is assigned
 * again. The OK button hides the dialog without disposing it.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceManagerResources;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

public class ServiceDetailsDialog extends JDialog
{
    private Border defaultBorder = BorderFactory.createEmptyBorder( 5, 5, 5, 5 );
    final int INSET_TOP = 5;
    final int INSET_BOTTOM = 5;
    final int INSET_LEFT = 5;
    final int INSET_RIGHT = 5;

    public ServiceDetailsDialog(
            JFrame frame,
            String title,
            ServiceData sd )
    {
        // Passing true makes the dialog modal, so setVisible(true) blocks its caller until the
        // dialog is hidden.
        super( frame, title, true );

        JComponent serviceNameLabel = new JLabel( 
                ServiceManagerResources.getString( "Service Name Caption" ) );
        serviceNameLabel.setAlignmentX( LEFT_ALIGNMENT );
        JTextComponent serviceNameField = new JTextField();
        // sd must not be null, since its fields are read directly into the widgets.
        serviceNameField.setText( sd.serviceName );
        serviceNameField.setEditable( false );
      
        JComponent classNameLabel = new JLabel( 
                ServiceManagerResources.getString( "Class Name Caption" ) );
        classNameLabel.setAlignmentX( RIGHT_ALIGNMENT );
        JTextComponent classNameField = new JTextField();
        classNameField.setText( sd.className );
        classNameField.setEditable( false );
        
        JComponent paramsLabel = new JLabel( 
                ServiceManagerResources.getString( "Parameter List Caption" ) );
        paramsLabel.setAlignmentX( RIGHT_ALIGNMENT );
        JComboBox paramsBox = new JComboBox();
        paramsBox.setEditable( false );

        // params and propList must be non-null arrays; an empty one leaves its combo box without
        // items, and items keep array order.
        int paramCount = sd.params.length;
        for( int i = 0; i < paramCount; i++ )
        {
            // The first item added becomes the selected one, so a closed box shows the first
            // parameter.
            paramsBox.addItem( sd.params[ i ] );
        }
        
        JComponent propsLabel = new JLabel( 
                ServiceManagerResources.getString( "Properties List Caption" ) );
        propsLabel.setAlignmentX( RIGHT_ALIGNMENT );

        JComboBox propsBox = new JComboBox();
        propsBox.setEditable( false );
        int propCount = sd.propList.length;
        for( int i = 0; i < propCount; i++ )
        {
            propsBox.addItem( sd.propList[ i ] );
        }

        JComponent serviceTypeLabel = new JLabel( 
                ServiceManagerResources.getString( "Service Type Caption" ) );
        serviceTypeLabel.setAlignmentX( RIGHT_ALIGNMENT );
        JTextComponent serviceTypeField = new JTextField();
        // Uses the same ServiceDescriptor text helpers as the table model, so the dialog and the
        // table word a given value identically.
        serviceTypeField.setText( ServiceDescriptor.getServiceTypeText( sd.serviceType ) );
        serviceTypeField.setEditable( false );
        
        JComponent loadTypeLabel = new JLabel( 
                ServiceManagerResources.getString( "Load Type Caption" ) );
        loadTypeLabel.setAlignmentX( RIGHT_ALIGNMENT );
        JTextComponent loadTypeField = new JTextField();
        loadTypeField.setText( ServiceDescriptor.getServiceLoadTypeText( sd.loadType ) );
        loadTypeField.setEditable( false );
        
        JComponent restartLabel = new JLabel( 
                ServiceManagerResources.getString( "Restart Option Caption" ) );
        restartLabel.setAlignmentX( RIGHT_ALIGNMENT );
        JTextComponent restartField = new JTextField();
        restartField.setText( ServiceDescriptor.getRestartOptionText( sd.restartOption ) );
        restartField.setEditable( false );

        JComponent stateLabel = new JLabel( 
                ServiceManagerResources.getString( "State Caption" ) );
        stateLabel.setAlignmentX( RIGHT_ALIGNMENT );
        JTextComponent stateField = new JTextField();
        stateField.setText( ServiceDescriptor.getStateText( sd.state ) );
        stateField.setEditable( false );
        
        JButton okButton = new JButton( 
                ServiceManagerResources.getString( "OK Button Caption" ) );
        // Zero margin lets the button shrink to the size of its caption.
        okButton.setMargin( new Insets( 0, 0, 0, 0 ) );
        okButton.setToolTipText( ServiceManagerResources.getString( "OK Button tip" ) );
        okButton.addActionListener( new  ActionListener() 
        {
            public void actionPerformed(
                    ActionEvent e)
            {
                // Hiding ends the modal block in the caller; the dialog object stays alive and
                // could be shown again.
                ServiceDetailsDialog.this.setVisible( false );
            }
        } );

        Container contentPane = getContentPane();
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        contentPane.setLayout( gb );
        // HORIZONTAL fill is never changed afterwards, so every component, the OK button included,
        // stretches to the width of its cell.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        gbc.weightx = 0;
        gbc.gridx = 0; 
        gbc.gridy = 0;
        // These insets carry over to every later component: 4 pixels above, 5 on the left and
        // right, and 0 below from the defaults; the property box later sets the same values again.
        gbc.insets.top = INSET_TOP - 1;
        gbc.insets.left = INSET_LEFT;
        gbc.insets.right = INSET_RIGHT;
        gb.setConstraints( serviceNameLabel, gbc );
        contentPane.add( serviceNameLabel );

        // Value widgets get weight 1 and labels get 0, so extra width goes to the values while
        // labels keep their preferred width.
        gbc.weightx = 1;
        gbc.gridx = 2;
        gbc.gridy = 0;
        // Rows 0 to 3 place their value across columns 2 and 3, lining up with the two
        // label-and-field pairs of rows 4 and 5.
        gbc.gridwidth = 2;
        gb.setConstraints( serviceNameField, gbc );
        contentPane.add( serviceNameField );
        
        gbc.weightx = 0;
        // gridwidth is still 2 from the field above, so this label spans columns 0 and 1, like the
        // next two labels that set it explicitly; only the row 0 label covers column 0 alone.
        gbc.gridx = 0;
        gbc.gridy = 1;
        gb.setConstraints( classNameLabel, gbc );
        contentPane.add( classNameLabel );
        
        gbc.weightx = 1;
        gbc.gridx = 2;
        gbc.gridy = 1;
        gbc.gridwidth = 2;
        gb.setConstraints( classNameField, gbc );
        contentPane.add( classNameField );

        gbc.weightx = 0;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gb.setConstraints( paramsLabel, gbc );
        contentPane.add( paramsLabel );
        
        gbc.weightx = 1;
        gbc.gridx = 2;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gb.setConstraints( paramsBox, gbc );
        contentPane.add( paramsBox );

        
        gbc.weightx = 0;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.gridwidth = 2;
        gb.setConstraints( propsLabel, gbc );
        contentPane.add( propsLabel );
        
        gbc.weightx = 1;
        gbc.gridx = 2;
        gbc.gridy = 3;
        gbc.gridwidth = 2;
        gbc.insets.top = INSET_TOP - 1;
        gbc.insets.left = INSET_LEFT;
        gbc.insets.right = INSET_RIGHT;
        gb.setConstraints( propsBox, gbc );
        contentPane.add( propsBox );
       
        gbc.weightx = 0;
        gbc.gridx = 0;
        gbc.gridy = 4;
        // Rows 4 and 5 switch to four single-width cells: label at column 0, field at 1, label at
        // 2 and field at 3.
        gbc.gridwidth = 1;
        gb.setConstraints( serviceTypeLabel, gbc );
        contentPane.add( serviceTypeLabel );
        
        gbc.weightx = 1;
        gbc.gridx = 1;
        gbc.gridy = 4;
        gbc.gridwidth = 1;
        gb.setConstraints( serviceTypeField, gbc );
        contentPane.add( serviceTypeField );

        gbc.weightx = 0;
        gbc.gridx = 2;
        gbc.gridy = 4;
        gbc.gridwidth = 1;
        gb.setConstraints( loadTypeLabel, gbc );
        contentPane.add( loadTypeLabel );
        
        gbc.weightx = 1;
        gbc.gridx = 3;
        gbc.gridy = 4;
        gbc.gridwidth = 1;
        gb.setConstraints( loadTypeField, gbc );
        contentPane.add( loadTypeField );

        
        gbc.weightx = 0;
        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.gridwidth = 1;
        gb.setConstraints( restartLabel, gbc );
        contentPane.add( restartLabel );
        
        gbc.weightx = 1;
        gbc.gridx = 1;
        gbc.gridy = 5;
        gbc.gridwidth = 1;
        gb.setConstraints( restartField, gbc );
        contentPane.add( restartField );
        
        gbc.weightx = 0;
        gbc.gridx = 2;
        gbc.gridy = 5;
        gbc.gridwidth = 1;
        gb.setConstraints( stateLabel, gbc );
        contentPane.add( stateLabel );
        
        gbc.weightx = 1;
        gbc.gridx = 3;
        gbc.gridy = 5;
        gbc.gridwidth = 1;
        gb.setConstraints( stateField, gbc );
        contentPane.add( stateField );

        gbc.weightx = 0;
        // Nothing is placed in row 6, and GridBagLayout gives an empty row no height, so the
        // button appears directly below row 5 in the last column.
        gbc.gridx = 3;
        gbc.gridy = 7;
        gbc.gridwidth = 1;

        gb.setConstraints( okButton, gbc );
        contentPane.add( okButton );
   }
}
