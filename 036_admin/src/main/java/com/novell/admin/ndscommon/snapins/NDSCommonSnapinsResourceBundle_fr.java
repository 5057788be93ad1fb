package com.novell.admin.ndscommon.snapins;

import java.util.ListResourceBundle;

/**
 * French locale for NDSCommon Snapins resource
 */
public
class NDSCommonSnapinsResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Kept public with no arguments because ResourceBundle.getBundle creates the "_fr" class by
	 * reflection when the French locale is requested.
	 */
	public NDSCommonSnapinsResourceBundle_fr()
	{
	}

	/**
	 * Called once by ListResourceBundle, which copies the pairs into its lookup table on first
	 * access. Later edits to the array do not reach a bundle that is already loaded.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so callers must not write
		// into it.
		return contents;
	}

	/**
	 * Each row is a key/value pair, and every key and value must be non-null, since
	 * ListResourceBundle throws NullPointerException on a null when it loads the table. Keys are
	 * looked up by exact string, so renaming a key such as "s15" breaks every caller that asks for
	 * it. A key missing here falls back to the parent bundle for the base locale. When a key
	 * appears more than once, as "s20" and "s21" do, the table is loaded into a map in array
	 * order, so the later row's text is the one returned.
	 */
	static private final Object[][] contents = {
// BEGIN Common Localized Resources 
		{ "s1",  "Erreur" }, // Used by all Snapin's error msg dialogs 
// END Common Localized Resources 
// BEGIN NDSNamespace: 
		{ "s8",  "Informations" }, // Used in NDS Namespace's get General info caption
// BEGIN Menu Option Localized Resources 
		{ "s15",  "&Propri\u00e9t\u00e9s..." }, // Menu wizard properties option 
// END Menu Option Localized Resources 
// BEGIN New Submenu Item Localized Resources 
		{ "s28",  "Utilisateur..." }, // Menu option for New User item 
		{ "s29",  "Groupe..." }, // Menu option for New Group item 
		{ "s30",  "Organisation" }, // Menu option for New Organization item 
		{ "s31",  "Unit\u00e9 organisationnelle..." }, // Menu option for New OrgUnit item 
// END New Submenu Item Localized Resources 
// BEGIN Authenticate Menu Item Localized Resources 
		{ "s32", "Authentifier" }, // Menu option for Authenticate 
// END Authenticate Menu Item Localized Resources 
// BEGIN Delete NDS Object Menu Item Localized Resources 
		{ "s44", "&Supprimer l'objet NDS" }, // Menu Option for Deleting NDS objects 
// END Delete NDS Object Menu Item Localized Resources 
// BEGIN NDS Rename Snapin Localized Resources 
		{ "s45", "&Renommer..." }, // Menu Option for NDS Rename Snapin 
// END NDS Rename Snapin Localized Resources 
// BEGIN Move Object Menu Item Localized Resources 
		{ "s58", "D\u00e9p&lacer..." }, // Menu Option for Move Object 
// END Move Object Menu Item Localized Resources 
// BEGIN NDS Trustees of this Object Localized Resources 
		{ "s33", "Ayants &droit de cet objet..." }, // Menu option for Trustees of this Object 
// END NDS Trustees of this Object Localized Resources 
		{ "s70", "Extensions de &cet objet..." }, // Menu option for Snapin Extensions of this Object 
// BEGIN NDSSnapExt: {
		{ "s71", "&Extensions de plusieurs objets..." }, // Menu option for Multiple Snapin Extensions 
// END NDSSnapExt} 
// BEGIN NDS Rights to other Objects Localized Resources 
		{ "s72", "Droits s&ur d'autres objets..." }, // Menu option for Rights to other objects menu item 
// END NDS Rights to other Objects Localized Resources 
// BEGIN NDS NamespaceNode getImage strings 
		{ "s34",  "U" }, // Used in const NDS_USER_IMAGE_CHAR 
		{ "s35",  "G" }, // Used in const NDS_GROUP_IMAGE_CHAR 
		{ "s38",  "O" }, // Used in const NDS_ORGANIZATION_IMAGE_CHAR 
		{ "s39",  "Z" }, // Used in const NDS_ORGANIZATIONAL_UNIT_IMAGE_CHAR 
		{ "s36",  "A" }, // Used in const NDS_ALIAS_IMAGE_CHAR 
	{ "s43",  "N" }, // Used in const NDS_DEFAULT_IMAGE_CHAR 
// END NDS NamespaceNode getImage strings 
// BEGIN NDS Namespace Friendly Names 
		{ "s40",  "Nouveau" }, // Used in getName inside NDSFovoriteName 
// END NDS Namespace Friendly Names 
// BEGIN NDSMenuEx: 
		{ "s2",  "Fichier" }, // Used in all Snapin's error msg dialogs 
// END NDSMenuEx: 
// END NDSNamespace: 
// BEGIN NDSCommonSnapins: 
// BEGIN PermissionAPI: 
		{ "s3",  "Impossible d'obtenir les ACL pour les objets s\u00e9lectionn\u00e9s." }, // Could not read ACL of NDS object 
// END PermissionAPI: 
// BEGIN NDSPropPage.java: 
		{ "s4",  "Impossible d'obtenir les d\u00e9tails sur l'objet s\u00e9lectionn\u00e9.\nCertaines pages ne sont peut-\u00eatre pas disponibles." }, // Could not read object details in NDSPropPage.java 
// END NDSPropPage.java: 
// BEGIN NDSEffectiveRightsPropPage.java: 
		{ "s5",  "Impossible de lire les droits effectifs de l'objet s\u00e9lectionn\u00e9." }, // Could not read effective rights of object 
		{ "s6",  "Impossible de lire vos droits sur l'objet s\u00e9lectionn\u00e9.\nCertaines pages ne sont peut-\u00eatre pas disponibles." }, // Could not read object rights 
// END NDSEffectiveRightsPropPage.java: 
// BEGIN NDSRightsBasePropPage.java: 
		{ "s17",  "Une erreur s'est produite \u00e0 l'\u00e9criture des modifications dans NDS.\nDes donn\u00e9es ne sont peut-\u00eatre pas enregistr\u00e9es." }, // Writing object details to NDS 
		{ "s18",  "Un autre snap-in a oppos\u00e9 son veto aux modifications que vous avez effectu\u00e9es.\nCertaines donn\u00e9es n'ont pas \u00e9t\u00e9 \u00e9crites dans les NDS." }, // Object write failure - veto exception 
// END NDSRightsBasePropPage.java: 
// BEGIN NDSInheritedRightsTrusteeBasePropPage.java: 
		{ "s7",  "Vous ne disposez pas de droit de lecture dans les ACL de cet objet.\nPar cons\u00e9quent, la page des droits h\u00e9rit\u00e9s et les ayants droit de la page de cet objet ne s'afficheront pas." }, // No read rights to NDS Object Trustees page 
// END NDSInheritedRightsTrusteeBasePropPage.java: 
// END NDSCommonSnapins: 
// BEGIN NDSMenuEx: 
		{ "s14", "Snap-in de menu popup NDSNamespace" }, // Shown in the snapin.manager tree node, error msg dialogs 
		{ "s13", "Affiche un menu popup si vous cliquez sur le bouton droit de la souris "
			+"apr\u00e8s avoir s\u00e9lectionn\u00e9 des \u00e9l\u00e9ments dans la vue Espace de nom NDS." }, // Shown in the snapin.manager desciption text area 
// END NDSMenuEx: 
// BEGIN NDSAuthenticationMenuEx: 
		{ "s20", "Snap-in de menu popup Authentification NDS" }, 
		{ "s21", "Menu popup d'authentification pour l'espace de nom NDS" },
		 
// END NDSAuthenticationMenuEx: 
// BEGIN NDSMenuEx: 
		{ "s60", "Snap-in de menu popup S\u00e9lection multiple d'un espace de nom NDS" },
		{ "s61", "Affiche un menu popup si vous cliquez sur le bouton droit de la souris apr\u00e8s avoir s\u00e9lectionn\u00e9 des \u00e9l\u00e9ments dans la vue Espace de nom NDS." },
		{ "s9", "Snap-ins des espaces de nom NDS" },
		{ "s10", "Contient les snap-ins de menu, DisplayName et DisplayImage de l'espace de nom NDS" },
		{ "s11", "PageEventListenerSnapin" },
		{ "s12", "Capte les \u00e9v\u00e8nements g\u00e9n\u00e9r\u00e9s par les pages et les idendifie correctement" },
		{ "s19", "Fichier" },
// END NDSMenuEx: 
// BEGIN NDSAuthenticationMenu: 
		{ "s22", "Snap-in de l'option de menu Authentification NDS" },
		{ "s23", "Authentifie l'utilisateur dans les arborescences NDS" },
// BEGIN Authenticate Menu Item Localized Resources 
		{ "s73", "A&uthentifier" }, 
// END Authenticate Menu Item Localized Resources 
// BEGIN Authenticate Tool Item Localized Resources 
		{ "s74", "Proc\u00e9dure d'authentification NDS" }, 
		{ "s75", "Menu d'authentification des NDS - Option de barre d'outils" }, 
		{ "s76", "Menu d'authentification et option de barre d'outils destin\u00e9s au login \u00e0 une arborescence NDS" },
// END Authenticate Tool Item Localized Resources 
// BEGIN Deauthenticate Menu Item Localized Resources 
		{ "s77", "Annuler l'authenti&fication" }, 
// END Deauthenticate Menu Item Localized Resources 
// BEGIN DeAuthenticate Tool Item Localized Resources 
		{ "s78", "Proc\u00e9dure d'annulation de l'authentification NDS" }, 
		{ "s79", "Menu d'annulation de l'authentification NDS - Option de barre d'outils" }, 
		{ "s80", "Menu d'annulation de l'authentification et option de barre d'outils destin\u00e9s au login \u00e0 une arborescence NDS" },
// END Deauthenticate Tool Item Localized Resources 
// END NDSAuthenticationMenu: 
// BEGIN NDSAuthenticationMenuEx: 
		{ "s20", "Snap-in de menu popup Authentification NDS" }, 
		{ "s21", "Menu popup d'authentification pour l'espace de nom NDS" },
		 
// END NDSAuthenticationMenuEx: 
// BEGIN NDS StatusBar Extension Localized Resources 
		{ "s24", "Barre d'\u00e9tat NDS" },
		{ "s25", "Barre d'\u00e9tat de l'espace de nom NDS" },
// END NDS StatusBar Snapin Extension Localized Resources
// BEGIN GoTo Menu Item Localized Resources 
		{ "s62", "A&ller \u00e0..." },
		{ "s63", "Aller au snap-in Dialogue d'objet" },
		{ "s64", "Permet de s\u00e9lectionner un objet entr\u00e9 dans l'espace de nom NDS" },
// END GoTo Menu Item Localized Resources
// BEGIN SetContext Menu Item Localized Resources
		{ "s67", "&D\u00e9finir le contexte..." },
		{ "s68", "Snap-in de la bo\u00eete de dialogue du menu SetContext " },
		{ "s69", "D\u00e9finit le contexte de la navigation" },
// END SetContext Snapin Extension Localized Resources
// BEGIN NDSMultipleObjectsBasePropPage.java {
		{ "s47", "Propri\u00e9t\u00e9s d'o&bjets multiples..." }, 
		{ "s49", "L'application des modifications que vous avez apport\u00e9es \u00e0 tous les\n"
			+"objets s\u00e9lectionn\u00e9s peut prendre du temps.\n\n"
			+"Voulez-vous continuer ?" }, 
		{ "s50", "Aucun membre n'a \u00e9t\u00e9 trouv\u00e9" },
		{ "s51", "Le mod\u00e8le s\u00e9lectionn\u00e9 doit comporter des membres pour obtenir les "
			+"propri\u00e9t\u00e9s d'objets multiples." },
		{ "s52", "Aucun membre du groupe n'a \u00e9t\u00e9 trouv\u00e9" },
		{ "s53", "Le groupe doit comporter des membres pour que des propri\u00e9t\u00e9s d'objets "
			+"multiples puissent \u00eatre obtenues." },
		{ "s54", "Aucun objet n'a \u00e9t\u00e9 trouv\u00e9" },
		{ "s55", "Le conteneur s\u00e9lectionn\u00e9 doit avoir des enfants pour obtenir les "
			+"propri\u00e9t\u00e9s d'objets multiples." },
		{ "s56", "Impossible d'afficher les d\u00e9tails de l'objet s\u00e9lectionn\u00e9." },
		{ "s57", "Le type de classe s\u00e9lectionn\u00e9 pour obtenir les propri\u00e9t\u00e9s d'objets "
			+"multiples n'est associ\u00e9 \u00e0 aucune page enregistr\u00e9e." },
//} NDSMultipleObjectsBasePropPage.java 
// BEGIN Installer Snapin Extension Localized Resources 
		{ "installMenuKey", "In&staller..." },
		{ "installSnapinNameKey", "Assistant d'installation" },
		{ "installSnapinDescriptionKey", "Assistant d'installation de services dans les arborescences NDS" },
		{ "installWizardCaptionKey", "Assistant d'installation" },
// END Installer Snapin Extension Localized Resources 
// BEGIN Authentication Warning Localized Resources
		{ "s26", "\u00c9chec de l'authentification" },
		{ "s27", "\u00c9chec de la tentative d'authentification." },
// END Authentication Warning Localized Resources
// BEGIN CreateSnapin Extension Localized Resources
		{ "s66", "Impossible de cr\u00e9er l'objet. Vous devez d\u00e9tenir des droits de cr\u00e9ation \u00e0 cet emplacement." },
		{ "s65", "Cr\u00e9er un objet" },
// END CreateSnapin Extension Localized Resources

// END NDSCommonSnapins: 
	};

}
