/*
 * Supplies Portuguese-language values for the NDS rights snapins. These cover button captions,
 * snapin names and descriptions, menu and tab labels, confirmation and error messages, the
 * rights-to-other-objects search dialog, and three dialog sizes. ResourceBundle.getBundle selects
 * this class for a Portuguese locale through its _pt suffix. ListResourceBundle then asks
 * getContents for the key/value table and answers each getString or getObject call from it. A key
 * absent from this table is resolved through the parent bundles that getBundle links in.
 */
package com.novell.admin.ndssnapins.rights;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state, and every value comes from the static contents table, so all instances
 * built for this locale return the same values. ListResourceBundle derives handleGetObject and
 * getKeys from that table, which is why getContents is the only method written here.
 */
public class RightsResourceBundle_pt extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this to build its key-to-value map, so a key is found in this
	 * bundle only if it appears in the table. Keys are matched exactly and case-sensitively:
	 * EffectiveRightsKey and effectiveRightsTabKey are distinct entries, and rightsKey does not
	 * match rightsToKey.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, not a copy. The Dimension values inside it are mutable
		// objects shared by every lookup, so a caller that resizes one changes what later lookups
		// of that key return.
		return contents;
	}
	
	/**
	 * Each row is {String key, value}. When a key appears twice, as snapinNameKey does, the later
	 * row replaces the earlier one in the lookup map; both rows hold the same text, so the result
	 * is unchanged. Values containing {0} or {1} are patterns for the caller to fill. For example,
	 * MessageFormat.format on trusteesPanelLabelKey with argument Sales gives "&Trustees
	 * designados de: Sales". The Dimension entries must be read with getObject and cast, because
	 * getString on them throws ClassCastException.
	 */
	private static final Object[][] contents = {
		
		// Buttons and mnemonics
		{ "okKey", "OK" },
		{ "cancelKey", "Cancelar" },
		{ "closeKey", "Fechar" },
                { "contextKey", "Contexto:" },
                {"helpKey", "&Ajuda"},
        
                {"fileMenuKey", "Arquivo"},

		// Snapin Information Key 
		{ "trusteesMenuSanpinNameKey", "Snapin do Menu de Trustees" },
		{ "trusteesMenuSnapinDescKey", "Snapin do Menu de Trustees" },
		{ "trusteesPageSnapinNameKey", "Snapin da P\u00e1gina de Trustees" },
		{ "trusteesPageSnapinDescKey", "Snapin da P\u00e1gina de Trustees" },
		{ "effectiveRightsPageSnapinNameKey", "Snapin da P\u00e1gina de Direitos Efetivos" },
		{ "effectiveRightsPageSnapinDescKey", "Snapin da P\u00e1gina de Direitos Efetivos" },
		{ "inheritedRightsPageSnapinNameKey", "Snapin da P\u00e1gina de Direitos Herdados" },
		{ "inheritedRightsPageSnapinDescKey", "Snapin da P\u00e1gina de Direitos Herdados" },
		{ "rightsToPageSnapinNameKey", "Snapin de Direitos na P\u00e1gina" },
		{ "rightsToPageSnapinDescKey", "Snapin de Direitos na P\u00e1gina" },
		{ "rightsToMenuSnapinNameKey", "Snapin de Direitos no Menu" },
		{ "rightsToMenuSnapinDescKey", "Snapin de Direitos no Menu" },
		{ "addKey", "Adicionar" },
		{ "clearKey", "Limpar" },
		{ "supervisorKey", "Supervisionar" },
		{ "deleteKey", "Apagar" },
		{ "browseKey", "Pesquisar" },
		{ "renameKey", "Renomear" },
		{ "createKey", "Criar" },
		{ "rightsToKey", "Direitos:" },
		{ "compareKey", "Comparar" },
		{ "readKey", "Ler" },
		{ "writeKey", "Gravar" },
		{ "addSelfKey", "Auto-Adicionar" },
		{ "inheritableKey", "&Herd\u00e1vel" },
		{ "onObjectKey", "No objeto: " },
		
		// Menus
		{ "masterTabNameKey", "Direitos do NDS" },
    		{ "trusteesMenuKey", "Trustees deste Objeto" },
    		{ "trusteesMenuSnapinMnemonicKey", "T" },
    		{ "rightsToMenuKey", "Designa\u00e7\u00f5es de Trustees" },
    		{ "effectiveRightsTabKey", "Direitos Efetivos" },
    		{ "effectiveRightsMenuKey", "Direitos Efetivos" },
    		{ "inheritedRightsTabKey", "Filtros de Direitos Herdados" },
    		{ "inheritedRightsMenuKey", "Filtros de Direitos Herdados" },
    		{ "assignedRightsButtonKey", "Direito&s Atribu\u00eddos..." },
    		{ "effectiveRightsButtonKey", "Direitos E&fetivos..." },
    		{ "addTrusteeButtonKey", "A&dicionar trustee..." },
    		{ "deleteTrusteeButtonKey", "Apagar t&rustee..." },
    		{ "effectiveRightsToKey", "Direitos Efetivos em: " },
    		{ "forTrusteeLabelKey", "Para &Trustee: " },
    		{ "inheritedObjectRightsLabelKey", "Direitos Herdados para o objeto: " },
    		{ "objectTrusteesItemKey", "Trustees deste Objeto..." },
				
		// Error messages
		{ "deleteTrusteeKey", "Apagar Trustee" },
		{ "deleteTrusteeAssignmentKey", "Apagar designa\u00e7\u00e3o de trustee:" },
		{ "deleteTrusteeAssignmentsKey", "Apagar as designa\u00e7\u00f5es de trustees selecionadas?" },
		{ "accessDeniedKey", "Acesso Negado" },
		{ "accessDeniedMsgKey", "Voc\u00ea n\u00e3o possui direitos para ler a Lista de Trustees deste objeto." },
		{ "updateRightsKey", "Atualizar Direitos" },
		{ "updateRightsVetoedKey", "Sua tentativa de atualizar os direitos foi vetada por outro snapin." },
		{ "setACLKey", "Definir ACL" },
		{ "setACLFailedKey", "Falha na sua tentativa de definir uma ACL devido a um erro inesperado." },
		{ "preventOrphaningKey", "Evitar orfandade" },
		{ "preventOrphaningFromMsgKey", "Voc\u00ea n\u00e3o pode executar esta opera\u00e7\u00e3o porque n\u00e3o h\u00e1 ningu\u00e9m com o direito Supervisor para este objeto." },
		{ "trusteesPanelLabelKey", "&Trustees designados de: {0}" },
		{ "multipleObjectsLabelKey", "Atribuir os seguintes &trustees para v\u00e1rios objetos:" },
		{ "propertyRightsKey", "Direitos s\u00e3o atribu\u00eddos \u00e0s seguintes &propriedades:" },
        
        // For AclTrustees        
        //messages
		{"aclRightsToPropertyKey","Direitos para propriedade"},		
		{"addPropertyKey","Adi&cionar Propriedade..."},       
        {"deletePropertyKey","Apa&gar Propriedade"}, 
        {"deletePropertyTitleKey","Apagar"},
        {"deletePropertyMsgKey","Tem certeza que quer apagar?"},	    
        {"addPropertyTitleKey","Adicionar Propriedade"},	    
        {"duplicatePropertyMsgKey","H\u00e1 propriedades herd\u00e1veis e n\u00e3o-herd\u00e1veis desse tipo na lista"},	    
        {"duplicateINHPropertyMsgKey","J\u00e1 existe uma propriedade desse tipo na lista"},
        {"duplicatePropertyKey","Duplicar Propriedade"},
        {"aclINHPropertyRightsKey","Direitos s\u00e3o filtrados nas seguintes &propriedades:"},
        {"addFilterKey","A&dicionar filtro"},
        {"deleteFilterKey","Apagar f&iltro"},
        
        // For AddTrustee
        
        {"duplicateTrusteeMsgKey","Este objeto j\u00e1 \u00e9 um trustee: "},
		{"duplicateTrusteeKey","Duplicar trustee"},	
        
        // For RightsAssignedTo
        
        {"rightsAssignedToMultipleTrusteeKey","Direitos atribu\u00eddos a objetos selecionados"},
        {"rightsAssignedToTrusteeKey","Direitos atribu\u00eddos a: "},
        {"showOnlySpecificPropertiesKey", "&Mostrar todas as propriedades"},
        
        // For PropertyRightsAssignedTo
        
        {"propertyKey","P&ropriedade"},  
		{"KEY_NEW_TRUSTEES","Novos Trustees"},
		
		// For RightsAssignedToPage
		
		{"rightsKey","Direitos"},
        
        // For EffectiveRightsPage
		
		{"EffectiveRightsKey","Direitos:"},
		{"EffectiveRightsPropertyKey","Propr&iedade:"}, 
        
        // For dialog sizes
        
        {"KEY_ADD_PROP_DLG_SIZE", new java.awt.Dimension(400, 400)},
        {"KEY_EFF_RIGHTS_DLG_SIZE", new java.awt.Dimension(420, 420)},
		{"KEY_ASSIGN_RIGHTS_DLG_SIZE",new java.awt.Dimension(450, 450)},
        
        /**
         * Rights To Objects
         */
        // For AssignRightsToObject-Tab
        
        {"snapinLabelKey","D&ireitos a Outros Objetos..."},
        {"snapinNameKey","Direitos a Outros Objetos"},
        {"snapinDescriptionKey","Verifica os objetos aos quais os objetos selecionados t\u00eam direito."},
		{"searchTitleNameKey","Procurando por Direitos a Outros Objetos..."},
        {"titleNameKey","Direitos a Outros Objetos"},
        {"noBrowseRightsKey","O usu\u00e1rio deve ter direito Browse."},
        
        // For AssignRightsToObject-Snapins
   		{"snapinTabNameKey", "Direitos do NDS"},
		{"snapinNameKey", "Direitos a Outros Objetos"},
		{"snapinDescKey", "Este \u00e9 o snap-in do Direitos a Outros Objetos."},
    	{"snapinMenuNameKey", "Direitos a Outros Objetos"},
        
		// For AssignRightsToObjectProgressDialog
		{"objectsScanKey","Objetos explorados:"},
		{"objectsFoundKey","Objetos encontrados:"},
		{"processCloseCancelKey","O NDS est\u00e1 procurando por objetos aos quais este objeto tem direito. Para interromper a procura, clique em Fechar. Para abortar a procurar, clique em Cancelar."},
		{"okButtonKey","OK"},
		{"closeButtonKey","Fechar"},
		{"cancelButtonKey","Cancelar"},
		{"helpButtonKey","&Ajuda"},
        
        // For RightsToObjectDlg
        
		{"addObjectKey","Adi&cionar Objeto..."},
        {"deleteObjectKey","&Apagar Objeto..."},
        {"searchSubTreeKey","Pesquisar &Toda a Sub\u00e1rvore"},
        {"selectedObjectKey","&Objeto Selecionado:"},
        {"searchDialogTitleKey","Pesquisa de Direitos a Outros Objetos"},
        {"listNotCompleteKey","Devido a um erro durante a pesquisa, a lista pode estar incompleta. Continuar?"},
        {"rightsToObjectKey","{0}: {1} \u00e9 um trustee do seguinte:"},
        
        // For SearchDialog
		{"beginSearchKey","&Iniciar pesquisa no contexto:"},
	};
}
