/*
 * Builds a panel where a checkbox turns a time limit on or off and an integer spinner beside it
 * holds the number of minutes. The spinner is enabled only while the box is checked. getMinutes
 * reports 0 whenever the box is unchecked, so the checkbox decides both the flag and the count
 * callers see. Edits to either control set the inherited modified flag and call the inherited
 * dispatch.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AdvancedScheduleTimeLimitPanel extends EventPanel implements ItemListener, IntegerSpinnerListener	
{
    private JCheckBox		terminateActionCheckBox;
    private IntegerSpinner	minutesSpinner;
    
    public AdvancedScheduleTimeLimitPanel(  boolean terminateAction, int minutes )
    {
        layoutComponents( terminateAction, minutes );
    }

    private void layoutComponents(  boolean terminateAction, int minutes )
    {
        this.setLayout ( new BorderLayout( 5, 5 ) );

        JPanel upPanel = new JPanel( new BorderLayout( 10, 5 ) );
        
        //add description label
        upPanel.add( new NWrapLabel ( advancedsettingpanels.getString("TERMINATE_ACTION_DES"), 
        							  false ), 
        								BorderLayout.NORTH );
        
        //add checkbox
        terminateActionCheckBox = new JCheckBox( "",terminateAction );
		
        JPanel upUpPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 5 ) );
        upUpPanel.add( terminateActionCheckBox );
        
		minutesSpinner = new IntegerSpinner(minutes, 6, 0L, Short.MAX_VALUE, 0L);
		upUpPanel.add( minutesSpinner );		
		
		JLabel label = new JLabel( advancedsettingpanels.getString("TERMINATE_ACTION_SPINNER_LABEL") );
		upUpPanel.add( label );
        
        upPanel.add( upUpPanel, BorderLayout.SOUTH );
        
        //add upPanel
        this.add( upPanel, BorderLayout.NORTH );
  
        // Runs once before the listeners are attached, so the spinner's enabled state matches the
        // initial checkbox value without marking the panel modified.
        this.updateButtonStates();
        
        terminateActionCheckBox.addItemListener( this );
        minutesSpinner.addIntegerSpinnerListener( this );
        
        Loc.setText( terminateActionCheckBox, advancedsettingpanels.getString("TERMINATE_ACTION_CHECKBOX") );
    }
    
    public boolean isTerminateAction()
    {
        return terminateActionCheckBox.isSelected();
    }
    
    public int getMinutes()
    {
    	// Example: with the spinner at 30, this returns 0 while the box is unchecked and 30 once
    	// it is checked.
    	if ( !terminateActionCheckBox.isSelected() )
    	{
    		return 0;
    	}
    	
        return minutesSpinner.getIntValue();
    }

    public void itemStateChanged( ItemEvent e )
    {
        // Only checkbox toggles re-sync the spinner; dispatch still runs for every item event the
        // panel receives.
        if ( e.getSource() == terminateActionCheckBox )
        {
            this.updateButtonStates();
			super.modified = true;				
        }
        dispatch();
    }
	
	/**
	 * Any spinner change counts as an edit, even while the spinner is disabled by an unchecked
	 * box.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		if ( e.getSource() == minutesSpinner )
		{
			super.modified = true;
		}
		
		dispatch();
	}

    
    /**
     * Keeps the spinner enabled exactly when the checkbox is selected; it must run after every
     * checkbox toggle.
     */
    private void updateButtonStates()
    {
        if ( !terminateActionCheckBox.isSelected() )
        {
            minutesSpinner.setEnabled( false );
        }
        else
        {
            minutesSpinner.setEnabled( true );
        }
    }
    
}
