package com.novell.application.zenworks.common.ui.advancedsettingpanels;

/**
 * <code>AdvancedSchedule</code> contains various properties for AdvancedScheduleDialog. 
 * 
 */
public class AdvancedSchedule 
{
    /**
     * UI-side choice ids; the getters below map each of them onto a server-side value.
     */
    public final static int PRIORITY_NONE         = 0;
    public final static int PRIORITY_ABOVE_NORMAL = 1;
    public final static int PRIORITY_NORMAL       = 2;
    public final static int PRIORITY_BELOW_NORMAL = 3;
    
    public final static int FAULT_DISABLE_ON_ERROR = 0;
    public final static int FAULT_RESCHEDULE_NEXT_MINUTE = 1;
    public final static int FAULT_RESCHEDULE_NORMALLY = 2;
    
    public final static int IMPERSONATE_AS_USER = 1;
    public final static int IMPERSONATE_AS_SYSTEM = 2;
    public final static int IMPERSONATE_UNSECURE_SYSTEM = 3;

    //completion

    private boolean disableActionAfterCompletion = false;

    private boolean rebootAfterCompletion = false;

    private boolean promptUserAfterReboot = false;	

    //fault
    private int faultChoice = FAULT_RESCHEDULE_NORMALLY;

    //impersonation
    private int impersonationChoice = IMPERSONATE_AS_USER;

    //persistence
    private boolean remainPersistentAfterReboot = false; 

    //priority
    private int priorityChoice = PRIORITY_NORMAL;

    //time limits
    private boolean terminateAction = false;

    private int terminateMinutes;	// time limits in minutes

    private boolean forWinNTPolicyPackage = false;

	private boolean forWSPolicyPackage = false;

  /**
   * Constructs with default values.
   */
    public AdvancedSchedule(boolean forWinNTPolicyPackage, boolean forWSPolicyPackage) { 
    	this.forWinNTPolicyPackage = forWinNTPolicyPackage;
    	this.forWSPolicyPackage = forWSPolicyPackage;
    	if (forWSPolicyPackage) {
    		this.impersonationChoice = AdvancedSchedule.IMPERSONATE_AS_SYSTEM;
    	}        
    } 
    
   /**
    * Constructs with values specified by the caller.
    * @param para_disableActionAfterCompletion: "disable the action after completion" setting
    * @param para_rebootAfterCompletion: "reboot after completion" setting
    * @param para_promptUserAfterReboot: "prompt user after reboot" setting
    * @param para_faultChoice: "fault choice" setting
    * @param para_impersonationChoice: "impersonation choice" setting
    * @param para_remainPersistentAfterReboot: "remain persistent after reboot" setting
    * @param para_priorityChoice: "priority choice" setting
    * @param para_terminateAction: "terminate action" setting
    * @param para_terminateMinutes: "terminate minutes" setting
    */
    public AdvancedSchedule(boolean para_disableActionAfterCompletion,
                            boolean para_rebootAfterCompletion,
                            boolean para_promptUserAfterReboot,
                            int para_faultChoice,
                            int para_impersonationChoice,
                            boolean para_remainPersistentAfterReboot,
                            int para_priorityChoice,
                            boolean para_terminateAction,
                            int para_terminateMinutes
                            )
    {

        disableActionAfterCompletion = para_disableActionAfterCompletion;
        rebootAfterCompletion = para_rebootAfterCompletion;
        promptUserAfterReboot = para_promptUserAfterReboot;
        faultChoice = para_faultChoice;
        impersonationChoice = para_impersonationChoice;
        remainPersistentAfterReboot = para_remainPersistentAfterReboot;
        priorityChoice = para_priorityChoice;
        terminateAction = para_terminateAction;
        terminateMinutes = para_terminateMinutes;
    }   

   /**
    * Constructs from existing server-side setting;  
    * @param advancedFlags: Advanced Flags 
    * @param impersonationType: impersonation type;
    * @param priority: priority;
    * @param terminate: terminate flag
    * @param para_terminateMinutes: terminate minutes
    */
    public AdvancedSchedule(int advancedFlags,
                            int impersonationType,
                            int priority,
                            byte terminate,
                            int para_terminateMinutes)
    {
        setAdvancedFlags(advancedFlags);
        setImpersonationType(impersonationType);
        setPriority(priority);
        setTerminate(terminate,para_terminateMinutes);
    }       

    /**
     * Sets the fields according to the given flags
     * @param advancedFlags
     */
    public void setAdvancedFlags(int advancedFlags)
    {
        // Worked example: 0xE4 sets reboot (0x40), prompt (0x80), persistent (0x20) and fault
        // choice normal (0x04), with disable cleared.
        if ( (advancedFlags & 0x08) == 0x08 )
            disableActionAfterCompletion = true;
        else
            disableActionAfterCompletion = false;

        if ( (advancedFlags & 0x040) == 0x040 )
            rebootAfterCompletion = true;
        else
            rebootAfterCompletion = false;

        if ( (advancedFlags & 0x080) == 0x080 )
            promptUserAfterReboot = true;
        else
            promptUserAfterReboot = false;

        if ( (advancedFlags & 0x20) == 0x20 )
            remainPersistentAfterReboot = true;
        else
            remainPersistentAfterReboot = false;


        // Fault bits are checked in priority order 0x01, 0x02, 0x04, and the first set bit wins;
        // with none set the current faultChoice is kept.
        if ( (advancedFlags & 0x01) == 0x01 )
            faultChoice = FAULT_DISABLE_ON_ERROR;
        else if ( (advancedFlags & 0x02) == 0x02 )
            faultChoice = FAULT_RESCHEDULE_NEXT_MINUTE;
        else if ( (advancedFlags & 0x04) == 0x04 )
            faultChoice = FAULT_RESCHEDULE_NORMALLY;
    }


   /**
    * Sets the impersonation choice according to the given impersonationType
    * @param impersonationType: server-side impersonation type    
    */
    public void setImpersonationType(int impersonationType)
    {
        if (impersonationType == 1)
            impersonationChoice = IMPERSONATE_AS_USER;
        else if (impersonationType == 2)
            impersonationChoice = IMPERSONATE_AS_SYSTEM;
        else if (impersonationType == 3) 
            impersonationChoice = IMPERSONATE_UNSECURE_SYSTEM;
		else if(forWSPolicyPackage == false) {
            impersonationChoice = IMPERSONATE_AS_USER;
		} else {
			impersonationChoice = IMPERSONATE_AS_SYSTEM;			
		}
    }
   /**
    * Sets the priority choice according to the given priority
    * @param priority: server-side priority value    
    */
    public void setPriority(int priority)
    {
        // Values outside 0 to 3 leave priorityChoice unchanged.
        if ( priority == 0 )
            priorityChoice = PRIORITY_NONE;
        else if ( priority == 1 )
            priorityChoice = PRIORITY_ABOVE_NORMAL;
        else if ( priority == 2 )
            priorityChoice = PRIORITY_NORMAL;
        else if ( priority == 3 )
            priorityChoice = PRIORITY_BELOW_NORMAL;
    }
  /**
    * Sets the time limit fields according to the given terminate flag and minutes
    * @param terminate: flag to indicate whether the time limits is set
    * @param para_terminateMinutes: time limits in minutes
    */
    public void setTerminate(byte terminate,
                             int para_terminateMinutes)
    {

        // Only exactly 1 means on; any other byte value turns the time limit off, while the
        // minutes are stored either way.
        if ( terminate == 1 )
        {
            terminateAction = true;
        }
        else
        {
            terminateAction = false;
        }
        terminateMinutes = para_terminateMinutes;
    }    

    public void setForWinNTPolicyPackage(boolean isForWinNTPolicyPackage) {
    	this.forWinNTPolicyPackage = isForWinNTPolicyPackage;
    }
    public boolean getForWinNTPolicyPackage() {
    	return this.forWinNTPolicyPackage;
    }


    /**
     * Gets the server-side advanced flags corresponding to current settings.; 
     * @return the value of the advanced flags.
     */
    public int getAdvancedFlags()
    {
        // This is the inverse of setAdvancedFlags, with exactly one fault bit set for a valid
        // faultChoice; example: disable plus next-minute gives 0x08|0x02 = 0x0A.
        int flags = 0x00;

        if ( disableActionAfterCompletion == true )
            flags |= 0x08;
        if ( rebootAfterCompletion == true )
            flags |= 0x40;
        if (promptUserAfterReboot == true )
            flags |= 0x80;
        if ( remainPersistentAfterReboot == true )
            flags |= 0x20;
        if ( faultChoice == FAULT_DISABLE_ON_ERROR )
            flags |= 0x01;
        if ( faultChoice == FAULT_RESCHEDULE_NEXT_MINUTE )
            flags |= 0x02;
        if ( faultChoice == FAULT_RESCHEDULE_NORMALLY )
            flags |= 0x04;

        return(flags);
    }
    
  /**
    * Get the server-side impersonation type corresponding to current settings.; 
    * @return impersonationType: the value of the impersonation type.
    */
    public int getImpersonationType()
    {
        switch (impersonationChoice) {
        case IMPERSONATE_AS_USER:
        	return(1);
        case IMPERSONATE_AS_SYSTEM:
        	return(2);
        case IMPERSONATE_UNSECURE_SYSTEM:
        	return(3);
        // An out-of-range choice is written as the package default, matching the
        // setImpersonationType fallback.
        default:
        	if (forWSPolicyPackage == false) {
        		return(1);
        	} else {
        		return(2);
        	}
        }		
    }

    /**
     * Get the server-side priority corresponding to current settings.; 
     *  @return priority: the value of the priority setting.
     */
    public int getPriority()
    {

        switch(priorityChoice)
        {
        case PRIORITY_NONE:
            return(0);
        case PRIORITY_ABOVE_NORMAL:
            return(1);
        case PRIORITY_NORMAL:
            return(2);
        case PRIORITY_BELOW_NORMAL:
            return(3);
        // An unknown choice is written as 1, above normal, not as the normal default.
        default:
            return(1);
        }

    }

    /**
     * Get the server-side terminate flag corresponding to current settings.
     * @return terminate: the value of the terminate flag.
     */
    public byte getTerminate()
    {

        if ( terminateAction  == true)
        {
            // Evaluates to the byte 1; getTerminate returns only 1 or 0.
            return(Byte.parseByte(new Integer(1).toString()));
        }
        return(Byte.parseByte(new Integer(0).toString()));
    }

    /**
     * Gets the server-side terminate minutes.
     * @return terminateMinutes: the value of terminate minutes.
     */
    public int getTerminateTime()
    {
        // The minutes are reported only while the limit is on, so a stored value is hidden when it
        // is disabled.
        if ( terminateAction == false )	return(0);
        return(terminateMinutes);
    }

    /**
     * Get the settings of the completion group.
     * @return return the state to indicate whether the first check box was selected.
     */
    public boolean getCompletionSetting1() { return(disableActionAfterCompletion); }

    /**
     * Get the settings of the completion group.
     * @return return the state to indicate whether the second check box was selected.
     */
    public boolean getCompletionSetting2() { return(rebootAfterCompletion); }

    /**
     * Get the settings of the completion group.
     * @return return the state to indicate whether the third check box was selected.
     */
    public boolean getCompletionSetting3() { return(promptUserAfterReboot); }

    /**
     * Get the Fault settings.
     * @return returns the id of the selected fault choice.
     */
    public int getFaultSetting() { return(faultChoice); }

    /**
     * Get the Impersonation settings
     * @return returns the id of the selected impersonation choice.
     */
    public int getImpersonationSetting() { return(impersonationChoice); }

    /**
     * get the value that indicates if the "Remain Persistent After Reboot" check box is selected.
     * @return a boolean representing if the check box is selected.
     */
    public boolean getPersistentSetting() { return(remainPersistentAfterReboot); }

    /**
     * get the currently selected priority choice
     * @return the id of the priority choice that is selected.
     */
    public int getPrioritySetting() { return(priorityChoice); }

    /**
     * Determines if the "Terminate Action" checkbox is checked.
     * @return a boolean representing if the "Terminate Action" checkbox is checked.
     */
    public boolean getTimeLimitSetting1() { return(terminateAction); }

    /**
     * Get the value of minutes.
     * @return returns the value of minutes.
     */
    public int getTimeLimitSetting2() { return(terminateMinutes); }

    /**
     * Set the settings of the completion group.
     * @param para_disableActionAfterCompletion: setting value for "disable the action after completion" setting
     * @param para_rebootAfterCompletion: setting value for "reboot after completion" setting
     * @param para_promptUserAfterReboot: setting value for "prompt user after reboot" setting
     */
    public void setCompletionSettings(boolean para_disableActionAfterCompletion,
                                      boolean para_rebootAfterCompletion,
                                      boolean para_promptUserAfterReboot)
    {
        disableActionAfterCompletion = para_disableActionAfterCompletion;
        rebootAfterCompletion = para_rebootAfterCompletion;
        promptUserAfterReboot = para_promptUserAfterReboot;
    }

    /**
     * Set the Fault settings.
     * @param para_faultChoice
     */
    public void setFaultSettings(int para_faultChoice) { faultChoice = para_faultChoice; }

    /**
     * Set the Impersonation settings
     * @param para_impersonationChoice
     */
    public void setImpersonationSettings(int para_impersonationChoice) {impersonationChoice = para_impersonationChoice;}

    /**
     * Set "Remain Persistent After Reboot" setting
     * @param para_remainPersistentAfterReboot
     */
    public void setPersistentSettings(boolean para_remainPersistentAfterReboot) {
         remainPersistentAfterReboot = para_remainPersistentAfterReboot;
    }

    /**
     * Set the Priority settings
     * @param para_priorityChoice
     */
    public void setPrioritySettings(int para_priorityChoice) { priorityChoice = para_priorityChoice; }

    /**
     * Set the "Time Limit" settings
     * @param para_terminateAction
     * @param para_terminateMinutes
     */
    public void setTimeLimitSettings(boolean para_terminateAction,
                                     int para_terminateMinutes) {
        terminateAction = para_terminateAction;
        terminateMinutes = para_terminateMinutes;
    }
}
