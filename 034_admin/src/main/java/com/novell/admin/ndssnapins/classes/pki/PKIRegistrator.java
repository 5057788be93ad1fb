/*
 * Builds the list of console snap-ins for Security and PKI objects in the NDS namespace, pairing
 * each scope with the fully qualified name of the class that handles it. Scopes come in three
 * kinds: creator scopes tagged with the literal "External Creator Snapin Type", property-page
 * scopes tagged Shell.SNAPIN_PAGE, and one menu scope tagged Shell.SNAPIN_MENU. Object-class names
 * come from PKISchema. The console calls getRegistration, which builds every scope, picks the full
 * or reduced list by the completeSnapin flag, stores it in item and returns it.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
* Registers the security and PKI snap-ins.
*/

public class PKIRegistrator implements Registration {

  /**
   * Holds the array built by the last getRegistration call; each call replaces it with a new
   * array.
   */
  private RegistrationItem[] item;
  /**
   * Chooses between the full list and the reduced list; it starts true, so the full list is
   * returned unless something changes it first.
   */
  private boolean completeSnapin = true;

  /**
   * Builds fresh scope objects and a fresh array on every call, so repeated calls return arrays
   * with equal contents but are not the same instance.
   */
  public RegistrationItem[] getRegistration() {

    /*
     * Security Snapins
     */
    NamespaceTypeScope securityContainerScope = new NamespaceTypeScope("External Creator Snapin Type",// for the creator snapin
                NDSNamespace.name,
                PKISchema.SAS_SECURITY_CONTAINER);
    // Both SD key creators are bound to UnsupportedCreatorSnapin, each on its own object class.
    NamespaceTypeScope SDKAPCreator = new NamespaceTypeScope("External Creator Snapin Type",// for the creator snapin
                NDSNamespace.name,
                PKISchema.SD_KEY_ACCESS_PARTITION);
    NamespaceTypeScope SDKeyListCreator = new NamespaceTypeScope("External Creator Snapin Type",// for the creator snapin
                NDSNamespace.name,
                PKISchema.SD_KEY_LIST);
    // Adds a property page to the plain User class.
    NamespaceTypeScope userCerts = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.USER_OBJECT);

    /*
     * Key Material
     */
    NamespaceTypeScope KMOCreator = new NamespaceTypeScope("External Creator Snapin Type",
	      NDSNamespace.name,
              PKISchema.KEY_MATERIAL_OBJECT);
    // The three Key Material page scopes take identical arguments but are separate objects, each
    // paired with a different page class (identity, public key, root certificate).
    NamespaceTypeScope KMOIdentity = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.KEY_MATERIAL_OBJECT);
    NamespaceTypeScope KMOPublicKey = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.KEY_MATERIAL_OBJECT);
    NamespaceTypeScope KMORootCert = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.KEY_MATERIAL_OBJECT);

    /*
     * Tree CA
     */
    NamespaceTypeScope TCACreator = new NamespaceTypeScope("External Creator Snapin Type",
	      NDSNamespace.name,
              PKISchema.ORGANIZATIONAL_CA);
    // Same three-page pattern as Key Material, applied to the Certificate Authority class.
    NamespaceTypeScope TCAIdentity = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.ORGANIZATIONAL_CA);
    NamespaceTypeScope TCAPublicKey = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.ORGANIZATIONAL_CA);
    NamespaceTypeScope TCARootCert = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.ORGANIZATIONAL_CA);

    /*
     * CSR
     */
    NamespaceScope CSRMenuItem = new NamespaceScope(Shell.SNAPIN_MENU,
		    NDSNamespace.name);

    // created but not registered
    NamespaceTypeScope CSRUserContextPage = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.NCP_SERVER);
    // Its type string differs from the other creator scopes, which use "External Creator Snapin
    // Type".
    NamespaceTypeScope CSRNCPServerCreatorSnapin = new NamespaceTypeScope("Creator Snapin Panel Type",
	      NDSNamespace.name,
              PKISchema.USER_OBJECT);

    /*
     * Trusted Roots
     */
    NamespaceTypeScope TrustedRootContainerScope = new NamespaceTypeScope("External Creator Snapin Type",
	      NDSNamespace.name,
              PKISchema.TRUSTED_ROOT_CONTAINER);
    // The container and the object each get a creator, and the object also gets a property page
    // through the next scope.
    NamespaceTypeScope TrustedRootCreator = new NamespaceTypeScope("External Creator Snapin Type",
	      NDSNamespace.name,
              PKISchema.TRUSTED_ROOT_OBJECT);
    NamespaceTypeScope TrustedRootSnapin = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
	      NDSNamespace.name,
              PKISchema.TRUSTED_ROOT_OBJECT);

    // The full list covers every scope except the two CSR scopes built just above. The reduced
    // list keeps only the Key Material and Tree CA pages, their creators and the CSR menu.
    if(completeSnapin) {
      // 16 entries: the security container, both SD key creators, the user certificate page, the
      // Key Material and Tree CA pages and creators, the CSR menu and the three Trusted Root
      // entries.
      item = new RegistrationItem[] {
        new RegistrationItem(securityContainerScope,"com.novell.admin.ndssnapins.classes.pki.SecurityContainerCreatorSnapin"),
        new RegistrationItem(SDKAPCreator,"com.novell.admin.ndssnapins.classes.pki.UnsupportedCreatorSnapin"),
        new RegistrationItem(SDKeyListCreator,"com.novell.admin.ndssnapins.classes.pki.UnsupportedCreatorSnapin"),
        new RegistrationItem(userCerts,"com.novell.admin.ndssnapins.classes.pki.UserCertSnapin"),
        new RegistrationItem(KMOIdentity,"com.novell.admin.ndssnapins.classes.pki.ObjectIdSnapin"),
        new RegistrationItem(KMORootCert,"com.novell.admin.ndssnapins.classes.pki.RootCertificateSnapin"),
        new RegistrationItem(KMOPublicKey,"com.novell.admin.ndssnapins.classes.pki.PublicKeySnapin"),
	new RegistrationItem(TCAIdentity,"com.novell.admin.ndssnapins.classes.pki.ObjectIdSnapin"),
	new RegistrationItem(TCARootCert,"com.novell.admin.ndssnapins.classes.pki.RootCertificateSnapin"),
	new RegistrationItem(TCAPublicKey,"com.novell.admin.ndssnapins.classes.pki.PublicKeySnapin"),
	new RegistrationItem(KMOCreator,"com.novell.admin.ndssnapins.classes.pki.CreateKMOSnapin"),
	new RegistrationItem(TCACreator,"com.novell.admin.ndssnapins.classes.pki.CreateTreeCASnapin"),
	new RegistrationItem(CSRMenuItem,"com.novell.admin.ndssnapins.classes.pki.CSRMenuSnapin"),
        new RegistrationItem(TrustedRootContainerScope,"com.novell.admin.ndssnapins.classes.pki.TrustedRootContainerCreatorSnapin"),
        new RegistrationItem(TrustedRootCreator,"com.novell.admin.ndssnapins.classes.pki.CreateTrustedRootCertificateSnapin"),
        new RegistrationItem(TrustedRootSnapin,"com.novell.admin.ndssnapins.classes.pki.TrustedRootSnapin"),
       };
    }
    else {
      // 9 entries: the same Key Material and Tree CA pages and creators and the CSR menu as the
      // full list, without the security, SD key, user certificate or Trusted Root items.
      item = new RegistrationItem[] {
        new RegistrationItem(KMOIdentity,"com.novell.admin.ndssnapins.classes.pki.ObjectIdSnapin"),
        new RegistrationItem(KMORootCert,"com.novell.admin.ndssnapins.classes.pki.RootCertificateSnapin"),
        new RegistrationItem(KMOPublicKey,"com.novell.admin.ndssnapins.classes.pki.PublicKeySnapin"),
        new RegistrationItem(TCAIdentity,"com.novell.admin.ndssnapins.classes.pki.ObjectIdSnapin"),
        new RegistrationItem(TCARootCert,"com.novell.admin.ndssnapins.classes.pki.RootCertificateSnapin"),
        new RegistrationItem(TCAPublicKey,"com.novell.admin.ndssnapins.classes.pki.PublicKeySnapin"),
        new RegistrationItem(KMOCreator,"com.novell.admin.ndssnapins.classes.pki.CreateKMOSnapin"),
        new RegistrationItem(TCACreator,"com.novell.admin.ndssnapins.classes.pki.CreateTreeCASnapin"),
	new RegistrationItem(CSRMenuItem,"com.novell.admin.ndssnapins.classes.pki.CSRMenuSnapin"),
       };
    }

    // The returned array is the same instance stored in item.
    return item;
  }
}
