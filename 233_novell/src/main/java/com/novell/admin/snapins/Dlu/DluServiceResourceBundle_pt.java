/*
 * Portuguese variant of the service bundle. Its single row uses the shared key constant, and keys
 * it lacks resolve through the base bundle.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

public class DluServiceResourceBundle_pt extends ListResourceBundle {
    static public final String C_DYNAMIC_LOCAL_USER_POLICY = "Dynamic Local User Policy";

    public Object[][] getContents() {
        return contents;
    }

    static private final Object[][] contents = {
	    {C_DYNAMIC_LOCAL_USER_POLICY, "Usuário Local Dinâmico"}
    };
}
