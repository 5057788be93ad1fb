/*
 * Tells the console shell which snap-in classes to load for the Client Config Manager, all from
 * the one method getRegistration, which the shell reaches through the Registration interface. Each
 * entry pairs a scope with the fully qualified name of a snap-in class, so the classes are named
 * only by string here and are loaded elsewhere. There are three kinds of entry: an initialisation
 * helper under a global scope, a service snap-in under a global scope, and property-page snap-ins
 * that apply only to two object types in the NDS namespace. The class keeps no fields and no
 * state.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers ConsoleOne Snapins for Client Config Manager  
 */
public final class ClientConfigRegistrar implements Registration
{
    /**
     * Builds and returns 41 registration items: two global entries, 17 pages for the NT Client
     * Config Policy type and 22 pages for the 95 Client Config Policy type. Several page classes
     * are registered under both types: LocationProfilesSnapin, CxLgnSnapin, SLP_Snapin and
     * WorkstationManagerSnapin. Others come in paired NT and 95 forms, such as
     * AdvancedLoginNTSnapin and AdvancedLogin95Snapin. A page is listed once per type, so adding a
     * page that both policy types should show means adding two entries, one per type string. The
     * method takes no input and has no branches, so it has no empty, null or failure cases of its
     * own.
     */
    public RegistrationItem[] getRegistration()
    {
        // The array initialiser runs on every call, so each caller gets a new array and new scope
        // objects. Class names are plain strings, so the compiler does not check them; renaming or
        // moving a snap-in class means editing its string here by hand, and a misspelt name stays
        // unnoticed until the shell tries to load it. The type names "NT Client Config Policy" and
        // "95 Client Config Policy" are repeated literally in every page entry, so a change to
        // either must be made in each of its entries. Entries are grouped by scope: the two global
        // entries first, then the NT pages, then the 95 pages.
        RegistrationItem[] items = 
        {
            //Initialisation helper
            new RegistrationItem (
                new GlobalScope(Shell.SNAPIN_INITIALIZATION),
                "com.novell.admin.snapins.ClientConfig.RegisterHelperSnapin"),
                
            //Service snapin and extensions for NT Client Config Policy
            new RegistrationItem (
                new GlobalScope(Shell.SNAPIN_SERVICE),
                "com.novell.admin.snapins.ClientConfig.ClientConfigServiceSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.ClientConfigNTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.LocationProfilesSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.AdvancedLoginNTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.CxLgnSnapin"),  
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.Adv_Settings_NTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.Adv_Menu_NTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.ProtPrefNTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.SLP_Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.SSO_NTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.DHCP_NTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.DefaultCaptureNTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.WorkstationManagerSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.NWIP_Param_NTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.NWIP_Servers_NTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.IPGatewayNTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.CMD_NTSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NT Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.TSA_NTSnapin"),
                
            //Extensions for 95 Client Config Policy type
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"), 
                "com.novell.admin.snapins.ClientConfig.ClientConfig95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.LocationProfilesSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"), 
                "com.novell.admin.snapins.ClientConfig.AdvancedLogin95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.CxLgnSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.SLP_Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.Adv_Settings_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.Adv_Menu_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.DefaultCapture95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.ProtPref95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.WorkstationManagerSnapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.NWIP_Param_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.NWIP_Servers_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.IPX_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"), 
                "com.novell.admin.snapins.ClientConfig.Advanced_IPX_95Snapin"), 
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"), 
                "com.novell.admin.snapins.ClientConfig.SPX_95Snapin"),                  
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.IPGateway95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.CMD_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.TSA_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.HMIBPrinters_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.HMIBTapeDrives_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.HMIBSoftware_95Snapin"),
            new RegistrationItem (
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "95 Client Config Policy"),
                "com.novell.admin.snapins.ClientConfig.SNMP_95Snapin")
        };
        // Returns the array built above. Its length comes from the initialiser: 2 global entries,
        // plus 17 NT pages, plus 22 95 pages, which gives 41. Adding or removing an entry in the
        // initialiser changes this count directly, and no other code in this class needs updating
        // to match it.
        return items;
    }   
}
