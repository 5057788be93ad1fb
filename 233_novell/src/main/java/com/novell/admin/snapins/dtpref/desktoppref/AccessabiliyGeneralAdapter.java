package com.novell.admin.snapins.dtpref.desktoppref;

import com.novell.admin.snapins.dtpref.common.OctetStringAdapter;
import com.novell.admin.snapins.dtpref.common.OctetStringField;

/*
 * Adapter class for
 * BOOLEAN  UseAttributeAutoReset // "useAutoReset"
 * BOOLEAN  EnableTimeout // "autoReset"
 * DWORD    TimeoutPeriod // "autoResetAfterMinutes"
 * BOOLEAN  UseAttributeNotify // "notification"
 * BOOLEAN  MakeSound // "makeSound"
 * BOOLEAN  GiveWarningMessage // "giveWarning"
 */
public class AccessabiliyGeneralAdapter extends OctetStringAdapter {
    
    public AccessabiliyGeneralAdapter() {
        super();
    }

    /**
     * create the octet string fields here.
     */
    public void createSettings() {
        // Fields are declared in the same order as the struct in the header comment; the third
        // argument is the field width, so TimeoutPeriod takes 3 while each boolean takes 1.
        new OctetStringField("useAutoReset", this,
            1,
            0);
        new OctetStringField("autoReset", this,
            1,
            0);
        // The name "autoResetAfterMinutes" stands for TimeoutPeriod, the only non-boolean in this
        // struct.
        new OctetStringField("autoResetAfterMinutes", this,
            3,
            0);
        new OctetStringField("notification", this,
            1,
            0);
        new OctetStringField("makeSound", this,
            1,
            0);
        new OctetStringField("giveWarning", this,
            1,
            0);
    }
}
