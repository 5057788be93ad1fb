/*
 * Supplies the French text, mnemonics and a few layout sizes for the role-based services snap-ins
 * as a ListResourceBundle, so that a ResourceBundle lookup for a French locale resolves each key
 * to a localized value. The only data is one static two-column table of key/value pairs, which
 * getContents hands to the ListResourceBundle machinery. Most values are display strings: an
 * ampersand in a label marks the mnemonic letter, "\n" splits a message over two lines, and {0}
 * marks where one runtime argument is inserted. The last three entries are Integer sizes rather
 * than strings.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix on the class name is what lets ResourceBundle choose this class for French
 * locales. A key missing from this table is looked up in the parent bundle, if one exists, rather
 * than failing here.
 */
public class RBSResourceBundle_fr extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this the first time a key is requested and copies the rows into its
	 * own lookup map keyed by the first column. Each row must therefore have a String key and a
	 * non-null value, or that loading step fails. If two rows ever shared a key, the row read
	 * later would replace the earlier one in the map.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call rather than building a new one, so the table
		// is created once per class load.
		return contents;
	}

	/**
	 * The rows are grouped by the screen or snap-in that uses them, and many distinct keys
	 * deliberately carry the same text, for example the several menu names that all read
	 * "Informations". Labels such as "&Description :" put the mnemonic on the letter after the
	 * ampersand, while plain captions and column headers carry none. Messages such as
	 * invalidOwnerDN, schemaInstalled and noSupervisorRights contain {0}, so callers must supply
	 * one argument when formatting them, for example an object name or a tree name. The closing
	 * rightPanelWidth, rightPanelHeight and descriptionHeight entries hold Integer objects of 350,
	 * 20 and 50. Callers must read them with getObject and cast the result, because
	 * ResourceBundle.getString casts to String and would throw a ClassCastException for these
	 * keys.
	 */
	private static final Object[][] contents =
			{
				// Common keys
				{"cancelKey", "Annuler"},
				{"closeKey", "Fermer"},
				{"errorCaptionKey", "Erreur"},
				{"helpKey", "Aide"},
				{"helpWithMnemonicKey", "&Aide"}, //Mnemonic help with &
				{"okKey", "OK"},


				//RBS messages
				{"error","Erreur"},
				{"invalidOwnerDN", "\"{0}\" n'est un élément Propriétaire valide.\nL'objet n'existe pas ou n'est pas de type \"Utilisateur\"."},
				{"schemaInstalled", "Le schéma des services basés sur le rôle est déjà installé dans l'arborescence {0}."},
				{"schemaInstalledInfo", "Informations sur les services de rôle"},
				{"information","Informations"},
				{"addSelf", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVoulez-vous ajouter votre nom à la liste ?"},
				{"selfExist","Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVotre objet Utilisateur est déjà dans la liste."},
				{"description", "&Description :"},
				{"entryPoint", "Point d'&entrée :"},
				{"parameters", "&Paramètres :"},
				{"owner", "P&ropriétaire :"},
				{"path", "Chemin :"},
				{"type", "&Type :"},
				{"url", "&URL :"},
				{"dataNotSaved", "Certaines données n'ont peut-être pas été enregistrées correctement."},
				{"tabName", "Services basés sur le rôle"},

				// Snap-in data
				
				// Role information
				{"menuNameRoleInfo", "Informations"},
				{"snapinNameRoleInfo", "Snap-in des rôles RBS"},
				{"snapinDescriptionRoleInfo", "Affiche les informations d'un rôle."},
				// Job information
				{"menuNameJobInfo", "Informations"},
				{"snapinNameJobInfo", "Snap-in des travaux RBS"},
				{"snapinDescriptionJobInfo", "Affiche les informations d'un travail."},
				// Module property page
				{"menuNameModuleInfo", "Informations"},
				{"snapinNameModuleInfo", "Snap-in des modules RBS"},
				{"snapinDescriptionModuleInfo", "Snap-in de module pour RBS"},
				// External scope snapin
				{"menuNameEScopeInfo", "Informations"},
				{"snapinNameEScopeInfo", "Snap-in d'étendue externe RBS"},
				{"snapinDescriptionEScopeInfo", "Snap-in d'étendue externe RBS"},
				// Task property page
				{"menuNameTaskInfo", "Informations"},
				{"snapinNameTaskInfo", "Snap-in de tâche RBS"},
				{"snapinDescriptionTaskInfo", "Snap-in de tâche RBS"},
				// The module Path page
				{"menuNameModulePathInfo", "Chemin"},
				{"snapinNameModulePathInfo", "Snap-in de la page Chemin du module"},
				{"snapinDescModulePathInfo", "Indique le chemin d'un module."},

				// Role Content page
				{"menuNameRoleContent", "Contenu du rôle"},
				{"snapinNameRoleContent", "Snap-in de la page Contenu du rôle"},
				{"snapinDescriptionRoleContent", "Affiche le contenu d'un rôle."},
				// Role Members
				{"menuNameRoleMember", "Membres du rôle"},
				{"snapinNameRoleMember", "Snap-in de la page Membres du rôle"},
				{"snapinDescriptionRoleMember", "Affiche les membres d'un rôle RBS."},
				// Job content page
				{"menuNameJobContent", "Liste des tâches"},
				{"snapinNameJobContent", "Snap-in de la page Liste des tâches"},
				{"snapinDescriptionJobContent", "Affiche la liste des tâches d'un travail."},
				// RBS schema install snapin
				{"snapinNameInstall", "Services basés sur le rôle"},
				{"snapinDescriptionInstall", "Étend le schéma et installe les objets Tâche et Rôle de base pour les services basés sur le rôle."},

				
				//Common RBS Controls
				{"addTasks", "Ajouter des &tâches..."},
				{"addJobs", "Ajouter des &travaux..."},
				{"removeBtn", "S&upprimer"},
				{"deleteBtn", "&Supprimer"},
				{"jobTask", "Travaux &et tâches :"},
				{"associateObject", "Objet Associer"},
				{"roleMember", "Membre du rôle"},
				{"scope", "Étendue"},
				{"addBtn", "A&jouter..."},
				{"upBtn", "&Haut"},
				{"downBtn", "&Bas"},
				{"accessBtn", "A&ccès..."},
				{"detailsBtn", "Déta&ils..."},
				{"scopeBtn", "É&tendue..."},
				{"taskOrdering", "Classification des tâches"},
				{"enabled", "Acti&vé"},
				{"disabled", "&Désactivé"},
				
				// Owned Roles Info Page
				{"ownedRolesMenuName", "Rôles avec propriétaire"},
				{"ownedRolesSnapinName", "Snap-in de la page Rôles avec propriétaire"},
				{"ownedRolesSnapinDescription", "Affiche les rôles appartenant à un utilisateur, à un groupe, à O ou à OU."},
				{"ownedRolesListHeader", "&Rôles avec propriétaire :"},
				{"browserKey", "Parcourir"},
				{"TimeKey", "Date et heure"},
				{"tableKey","Étendues d'associations"},
				{"membersTableKey", "Membres"},
				
				// Creator snap-ins
				{"roleCreatorNameKey", "Snap-in du créateur de rôles"},
				{"roleCreatorDescriptionKey", "Établit la relation de propriété lors de la création d'un rôle."},
				{"moduleCreatorNameKey", "Snap-in du créateur de modules"},
				{"moduleCreatorDescriptionKey", "Crée un conteneur de modules."},
				{"taskCreatorNameKey", "Snap-in du créateur de tâches"},
				{"taskCreatorDescriptionKey", "Crée un objet Tâche."},

				// Assigned Roles javabean
				{"assignedRolesMenuName", "Rôles assignés"},
				{"assignedRolesSnapinName", "Snap-in de la page Rôles assignés"},
				{"assignedRolesSnapinDescription","Affiche les rôles assignés à un utilisateur, à un groupe, à O ou à OU."},
				{"associationRoleCaption", "Rôle Association"},
				{"roleColumnHeader", "Rôle"},
				{"objectColumnHeader", "Objet"},
				{"scopeColumnHeader", "Étendue"},
				{"inheritColumnHeader", "Héritable"},
				// Content membership page
				{"contentTreeHeader", "&Tâches :"},
				{"contentMembershipMenu", "Membre de"},
				{"contentMembershipName", "Page Adhésion au contenu"},
				{"contentMembershipDescription", "Répertorie les rôles dont font partie les travaux et les tâches."},
				{"contentMembershipListCaption","Rôles dans lesquels cette tâche est utilisée :"},
				
				// Read and write errors
				{"errorReadingKey", "Une erreur s'est produite lors de la lecture des données depuis les NDS. Certaines données sont peut-être incorrectes ou incomplètes."},
				{"errorWritingKey", "Une erreur s'est produite lors de l'écriture des données dans les NDS. Certaines données n'ont peut-être pas été enregistrées."},
				{"changesVetoedKey", "Un autre snap-in a opposé son veto aux modifications apportées à cet objet."},
				{"errorWritingOwnedRoleRelationKey", "Une erreur s'est produite lors de la création de la relation de propriété entre le rôle et l'objet. Certaines données sont peut-être incorrectes ou incomplètes."},

				// URL errors
				{"malformedURL", "Une erreur d'URL s'est produite. Le protocole légal est introuvable dans la chaîne de spécification ou elle n'a pas pu être analysée."},

				//Identity and permission errors
				{"errorGetIdentity", "Impossible d'obtenir l'identité de l'utilisateur actuel."},
				{"getPropertyrights", "Impossible d'obtenir les droits de propriété sur la racine de l'arborescence."},
				{"noSupervisorRights", "Des droits de superviseur sont requis à la racine de l'arborescence ({0}) pour modifier le schéma."},
				{"noSupervisorCaption", "Services basés sur le rôle"},
				
				// RBSException error codes
				{"INVALID_SCOPE_INDEX", "Un index d'étendue non valide a été détecté."},
				{"INVALID_RELATION", "Une relation de services de rôle non valide a été détectée."},
				{"ROLE_NOT_FOUND_IN_OBJECT", "Un rôle attendu n'a pas été trouvé en tant que rôle assigné d'un objet."},
				{"OBJECT_NOT_FOUND_IN_ROLE", "Un objet attendu n'a pas été trouvé en tant que membre d'un rôle."},
				{"EFFECTIVE_TIME_NOT_FOUND", "La durée effective est introuvable dans la relation de services de rôle."},
				{"RBSExceptionFixKey", "Reportez-vous à l'aide pour plus d'informations sur la résolution du problème."},
				
				{"tableNotCompleteHeader", "Erreur de table"},
				{"tableNotComplete", "La table est incomplète. Vérifiez qu'une étendue est associée à chaque objet."},
				{"duplicateEntryHeader", "Entrée en double"},
				{"duplicateEntry", "Cet objet et cette étendue existent déjà dans la table."},
				
				{"rightPanelWidth", new Integer(350)},
				{"rightPanelHeight", new Integer(20)},
				{"descriptionHeight", new Integer(50)},
				
			};
}
