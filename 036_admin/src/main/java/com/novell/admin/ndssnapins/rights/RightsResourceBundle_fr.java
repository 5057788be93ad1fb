/*
 * Supplies French labels, messages and dialog sizes for the NDS trustee, effective-rights,
 * inherited-rights-filter and rights-to-other-objects screens. ResourceBundle.getBundle chooses
 * this class for a French locale because of its _fr suffix. ListResourceBundle then reads the
 * pairs from getContents once and keeps them in a lookup table, and getString or getObject answer
 * by key from that table. A key that is absent here is looked up in the parent bundle that
 * getBundle chains in. MissingResourceException is thrown only if no bundle in that chain has the
 * key.
 */
package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;

/**
 * Holds no state besides the static table, so every instance loaded for the French locale serves
 * identical values. Keys match exactly and case-sensitively: "EffectiveRightsKey" and
 * "effectiveRightsMenuKey" are separate entries. A caller must therefore use each key's spelling
 * as written here, including "trusteesMenuSanpinNameKey".
 */
public class RightsResourceBundle_fr extends java.util.ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads the rows into
	 * its lookup table on first use, so lookups hand back the very objects stored here. A caller
	 * that resizes one of the Dimension values therefore changes what every later lookup of that
	 * key returns.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Rows are loaded in order, and the lookup table keeps one value per key. "snapinNameKey"
	 * appears twice with identical text, so lookups return "Droits sur d'autres objets" either
	 * way. Braced markers are kept in the text as MessageFormat placeholders: formatting "{0} :
	 * {1} est un ayant droit de :" with A and B gives "A : B est un ayant droit de :". The three
	 * size rows are java.awt.Dimension objects, given as width then height, for example 420 by 420
	 * for "KEY_EFF_RIGHTS_DLG_SIZE". They need getObject and a cast. Ampersands stay in the
	 * returned strings, so "&Aide" comes back unchanged.
	 */
	private static final Object[][] contents = 
	{
		// LOCALIZE THE FOLLOWING STRINGS 
		{ "okKey",                     		"OK" },
		{ "cancelKey",                 		"Annuler" },
		{ "closeKey",                  		"Fermer" },
		{ "contextKey",                		"Contexte :" },	
		{ "helpKey",                		"&Aide" },
		
		{ "fileMenuKey",               		"Fichier" },
		
		{ "trusteesMenuSanpinNameKey",    	"Snap-in de menu des ayants droit" },
		{ "trusteesMenuSnapinDescKey",    	"Snap-in de menu des ayants droit" },
		{ "trusteesPageSnapinNameKey",    	"Snap-in de la page des ayants droit" },
		{ "trusteesPageSnapinDescKey",    	"Snap-in de la page des ayants droit" },
		{ "effectiveRightsPageSnapinNameKey",	"Snap-in de la page des droits effectifs" },
		{ "effectiveRightsPageSnapinDescKey",	"Snap-in de la page des droits effectifs" },
		{ "inheritedRightsPageSnapinNameKey",	"Snap-in de la page des droits hérités" },
		{ "inheritedRightsPageSnapinDescKey",	"Snap-in de la page des droits hérités" },
		{ "rightsToPageSnapinNameKey",		"Droits de snap-in de la page" },
		{ "rightsToPageSnapinDescKey",		"Droits de snap-in de la page" },
		{ "rightsToMenuSnapinNameKey",		"Droits de snap-in du menu" },
		{ "rightsToMenuSnapinDescKey",		"Droits de snap-in du menu" },	

		{ "addKey",                         "Ajouter" },
		{ "clearKey",                       "Effacer" },
		{ "supervisorKey",                  "Superviseur" },		
		{ "deleteKey",                      "Supprimer" },		
		{ "browseKey",                      "Parcourir" },
		{ "renameKey",                      "Renommer" },
		{ "createKey",                      "Créer" },
		{ "rightsToKey",                    "Droits :" },		
		{ "compareKey",                     "Comparer" },		
				
		{ "readKey",                        "Lire" },
		{ "writeKey",                       "Écrire" },		
		{ "addSelfKey",                     "S'ajouter" },
		{ "inheritableKey",                 "&Héritable" },
		{ "onObjectKey",                    "Sur l'objet : " },				

		{ "masterTabNameKey",               "Droits NDS" },		
		{ "trusteesMenuKey",                "Ayants droit de cet objet" },		
		{ "trusteesMenuSnapinMnemonicKey",	"T" },
		{ "rightsToMenuKey",                "Assignations des ayants droit" },
		
		{ "effectiveRightsTabKey",          "Droits effectifs" },
		{ "effectiveRightsMenuKey",         "Droits effectifs" },
		
		{ "inheritedRightsTabKey",          "Filtres des droits hérités" },		
		{ "inheritedRightsMenuKey",         "Filtres des droits hérités" },		
		
		{ "assignedRightsButtonKey",        "&Droits assignés..." },		
		{ "effectiveRightsButtonKey",       "D&roits effectifs..." },		
		{ "addTrusteeButtonKey",            "A&jouter ayant droit..." },
		{ "deleteTrusteeButtonKey",         "&Supprimer ayant droit..." },		
		{ "effectiveRightsToKey",           "Droits effectifs sur : " },
		{ "forTrusteeLabelKey",             "Pour l'ayan&t droit : " },
		{ "inheritedObjectRightsLabelKey",  "Droits hérités pour l'objet : " },
		{ "objectTrusteesItemKey",          "Ayants droit de cet objet..." },
		{ "deleteTrusteeKey",               "Supprimer l'ayant droit" },
		{ "deleteTrusteeAssignmentKey",     "Supprimer l'assignation d'ayant droit :" },
		{ "deleteTrusteeAssignmentsKey",    "Voulez-vous supprimer les assignations d'ayants droit ?" },
		{ "accessDeniedKey",                "Accès refusé" },
		{ "accessDeniedMsgKey",             "Vous ne disposez pas des droits de lecture des ayants droit de l'objet." },
		{ "updateRightsKey",                "Mise à jour des droits" },
		{ "updateRightsVetoedKey",          "Votre tentative de mise à jour des droits s'est heurtée au veto d'un autre snap-in." },
		{ "setACLKey",                      "Définir ACL" },
		{ "setACLFailedKey",                "Une erreur inattendue a fait échouer votre tentative de définition d'une ACL." },
		{ "preventOrphaningKey",            "Éviter la création d'orphelins" },
		{ "preventOrphaningFromMsgKey",     "Impossible d'effectuer cette opération car personne ne dispose du droit Superviseur sur cet objet." },
		
		{ "trusteesPanelLabelKey",          "Les ayants droi&t suivants sont assignés à : {0}" },
		{ "multipleObjectsLabelKey",        "Assigner les aya&nts droit suivants à des objets multiples :" },
		{ "propertyRightsKey",              "Des droits sont assignés aux &propriétés suivantes :" },
		{ "aclRightsToPropertyKey",         "Droits sur la propriété" },
		{ "addPropertyKey",                 "Ajo&uter une propriété..." },
		{ "deletePropertyKey",              "Supprimer &la propriété" },
		{ "deletePropertyTitleKey",         "Supprimer" },
		{ "deletePropertyMsgKey",           "Voulez-vous vraiment supprimer ceci ?" },
		{ "addPropertyTitleKey",            "Ajouter une propriété" },
		{ "duplicatePropertyMsgKey",        "La liste contient déjà des propriétés héritables et non héritables de ce type" },
		{ "duplicateINHPropertyMsgKey",     "La liste contient déjà une propriété de ce type" },
		{ "duplicatePropertyKey",           "Propriété en double" },
		{ "aclINHPropertyRightsKey",        "Les droits sont filtrés pour les &propriétés suivantes :" },
		{ "addFilterKey",                   "A&jouter filtre" },
		{ "deleteFilterKey",                "&Supprimer filtre" },
		{ "duplicateTrusteeMsgKey",         "Cet objet est déjà un ayant droit : " },
		{ "duplicateTrusteeKey",            "Ayant droit en double" },
		{ "rightsAssignedToMultipleTrusteeKey","Droits assignés aux objets sélectionnés" },
		{ "rightsAssignedToTrusteeKey",     "Droits assignés à : " },
		{ "showOnlySpecificPropertiesKey",  "Affi&cher toutes les propriétés" },
		{ "propertyKey",                    "P&ropriété" },
		{ "KEY_NEW_TRUSTEES",               "Nouveaux ayants droit" },
		{ "rightsKey",                      "Droits" },
		{ "EffectiveRightsKey",             "Droits :" },
		{ "EffectiveRightsPropertyKey",     "P&ropriété :" },

		{ "KEY_ADD_PROP_DLG_SIZE",	        new Dimension(400,400)},
		{ "KEY_EFF_RIGHTS_DLG_SIZE",        new Dimension(420,420)},
		{ "KEY_ASSIGN_RIGHTS_DLG_SIZE",     new Dimension(450,450)},

		{ "snapinLabelKey",                 "Droi&ts sur d'autres objets..." },
		{ "snapinNameKey",		            "Droits sur d'autres objets" },
		{ "snapinDescriptionKey",           "Vérifie les objets sur lesquels les objets sélectionnés possèdent des droits." },
		{ "searchTitleNameKey",	            "Recherche des droits sur d'autres objets..." },
		{ "titleNameKey",	                "Droits sur d'autres objets" },
		{ "noBrowseRightsKey",	            "L'utilisateur doit posséder des droits Parcourir." },
		{ "snapinTabNameKey",               "Droits NDS" },
		{ "snapinNameKey",                  "Droits sur d'autres objets" },
		{ "snapinDescKey",                  "Il s'agit du snap-in Droits sur d'autres objets." },
		{ "snapinMenuNameKey",              "Droits sur d'autres objets" },
		{ "objectsScanKey",                 "Objets analysés :" },
		{ "objectsFoundKey",                "Objets trouvé :" },
		{ "processCloseCancelKey",          "Les NDS recherchent les objets sur lesquels cet objet possède des droits. Pour interrompre ou abandonner la recherche, cliquez respectivement sur Fermer ou sur Annuler." },
		{ "okButtonKey",                    "OK" },
		{ "closeButtonKey",                 "Fermer" },
		{ "cancelButtonKey",                "Annuler" },
		{ "helpButtonKey",                  "&Aide" },
		{ "addObjectKey",                   "Ajo&uter objet..." },
		{ "deleteObjectKey",                "&Supprimer objet..." },
		{ "searchSubTreeKey",               "&Rechercher dans toute la ss-arborescence" },
		{ "selectedObjectKey",              "&Objet sélectionné :" },
		{ "searchDialogTitleKey",           "Recherche des droits sur d'autres objets" },
		{ "listNotCompleteKey",          	"La liste est peut-être incomplète car une erreur s'est produite lors de la recherche. Continuer?"},
		{ "rightsToObjectKey",              "{0} : {1} est un ayant droit de :" },
		{ "beginSearchKey",                 "&Commencer la recherche dans le contexte :" },
	};	
}
