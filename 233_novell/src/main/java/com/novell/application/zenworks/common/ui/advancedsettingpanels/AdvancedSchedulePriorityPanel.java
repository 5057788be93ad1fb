/*
 * Builds a settings panel offering one choice from a fixed list in a non-editable combo box, with
 * a wrapped hint label above it and a titled description box below. Callers give and read the
 * choice as a 1-based number, so the combo's 0-based index stays inside the panel. Any selection
 * change sets the inherited modified flag and calls the inherited dispatch.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class AdvancedSchedulePriorityPanel extends EventPanel implements ItemListener 
{
    private JComboBox choiceCB;
    
    public AdvancedSchedulePriorityPanel( String				choiceLabel, 
                                          String[] 				choiceOptions,
                                          String				descriptionLabel,
                                          int					selectedChoice )
    {
        layoutComponents( choiceLabel, choiceOptions, descriptionLabel, selectedChoice );
    }

    private void layoutComponents(	String				choiceCBLabel,
                                    String[]			choiceCBItems,
                                    String				description,
                                    int					selectedChoice )
    {
        this.setLayout ( new BorderLayout( 10, 10 ) );
        
        JPanel upPanel = new JPanel( new BorderLayout( 5, 5 ) );
        
        //add combox hint label
        upPanel.add( new NWrapLabel ( choiceCBLabel, false ), BorderLayout.NORTH );
        
        //add combox
        choiceCB = new JComboBox( choiceCBItems );
        choiceCB.setEditable( false );
        // The choice number is 1-based: selectedChoice 1 selects item 0, and 3 selects item 2.
        // Passing 0 gives index -1, which JComboBox treats as no selection. A value past the end
        // of the list makes setSelectedIndex throw IllegalArgumentException.
        choiceCB.setSelectedIndex( selectedChoice-1 );
        upPanel.add( choiceCB, BorderLayout.SOUTH );

        //add upPanel
        this.add( upPanel, BorderLayout.NORTH );
  
        //add description panel
        NTitledPanel descriptionPanel = new NTitledPanel(advancedsettingpanels.getString("CHOICE_DES_TITLE"),
                                                        new BorderLayout(5, 5),true); 
        NWrapLabel descriptionLabel = new NWrapLabel( "", false );
        descriptionLabel.setText( description );
        descriptionPanel.add( descriptionLabel, BorderLayout.CENTER );
        
        
        this.add( descriptionPanel, BorderLayout.CENTER );
        
        // Registered last, so the initial setSelectedIndex above fires no event and the panel
        // starts unmodified.
        choiceCB.addItemListener( this );
    }
    
    /**
     * A combo change normally raises two item events, one for the deselected item and one for the
     * selected item, so dispatch runs twice per user change.
     */
    public void itemStateChanged( ItemEvent e )
    {
        if ( e.getSource() == choiceCB )
        {
        	super.modified = true;
        }
        dispatch();
    }
    
    public int getSelectedChoice()
    {
        // Reverses the offset applied in layoutComponents; with no selection, index -1 comes back
        // as 0.
        return choiceCB.getSelectedIndex()+1;
    }
}
