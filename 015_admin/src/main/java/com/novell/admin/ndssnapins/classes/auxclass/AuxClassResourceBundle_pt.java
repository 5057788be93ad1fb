/*
 * Supplies Portuguese text for the auxiliary class extension dialogs, covering both the
 * single-object and the multi-object variants. ResourceBundle.getBundle picks this class for a
 * Portuguese locale by its _pt suffix. ListResourceBundle reads the pairs from getContents once,
 * to build its lookup table. A key not listed here is resolved from the parent bundle if one
 * exists; otherwise the lookup raises MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

public class AuxClassResourceBundle_pt extends ListResourceBundle {

	private static final Object[][] contents = 
	{
		{ "OK", "OK" },
		{ "CANCEL", "Cancelar" },
		{ "HELP", "&Ajuda" },
		
		{ "EXTEND_SNAPIN_TITLE", "Estender Objeto" },
		{ "EXTEND_SNAPIN_LABEL", "E&xtens\u00f5es desse Objeto..." },
		{ "EXTEND_SNAPIN_NAME", "Estender Objeto" },
		{ "EXTEND_SNAPIN_DESC", "Estender Objeto" },
		{ "EXTEND_SNAPIN_MNEMONIC", "&Estender Objeto" },
		{ "EXTEND_SNAPIN_TAB", "Extens\u00f5es" },

		{ "MULTI_EXTEND_SNAPIN_TITLE", "Estender Objetos" },
		{ "MULTI_EXTEND_SNAPIN_LABEL", "&Extens\u00f5es de V\u00e1rios Objetos..." },
		{ "MULTI_EXTEND_SNAPIN_NAME", "Estender Objetos" },
		{ "MULTI_EXTEND_SNAPIN_DESC", "Estender Objetos" },
		{ "MULTI_EXTEND_SNAPIN_MNEMONIC", "&Estender Objetos" },
		{ "MULTI_EXTENSIONS_LIST_LABEL", "Extens\u00f5es da classe auxiliar &comum:" },
		{ "MULTI_DLG_LABEL", "Extens\u00f5es de V\u00e1rios Objetos" },
		
		{ "DYNAMIC_SNAPIN_NAME", "Snap-in Din\u00e2mico da Classe Auxiliar" },
		{ "DYNAMIC_SNAPIN_DESC", "Usado para criar p\u00e1ginas de Classe Auxiliar din\u00e2mica" },

		{ "EXTEND_SNAPIN_RIGHTS", "Falha ao Estender Objeto. Voc\u00ea precisa do direito Gravar objeto para estender esse objeto." },
		{ "MULTI_EXTEND_SNAPIN_RIGHTS", "Falha ao Estender Objetos. Voc\u00ea precisa do direito Gravar objeto para estender esses objetos." },

		{ "ADD_EXTENSION", "A&dicionar Extens\u00e3o..." },
		{ "DELETE_EXTENSION", "&Remover Extens\u00e3o..." },
		{ "MODIFY_EXTENSION", "&Modificar Extens\u00e3o..." },
		{ "VIEW_EXTENSION", "&Ver Extens\u00e3o..." },

		{ "CURRENT_EXTENSIONS_LIST_LABEL", "Extens\u00f5es atuais da &classe auxiliar:" },
		{ "NEW_EXTENSIONS_LIST_LABEL", "Extens\u00f5es dispon\u00ed&veis da classe auxiliar:" },
		{ "SNAPIN_DLG_LABEL", "Extens\u00f5es desse Objeto" },
		{ "CURRENT_DLG_LABEL", "Extens\u00f5es desse Objeto" },
		
		{ "CURRENT_DLG_GENERIC_MSG_LABEL", "Edi\u00e7\u00e3o gen\u00e9rica" },
		{ "CURRENT_DLG_GENERIC_MSG", "N\u00e3o h\u00e1 p\u00e1gina de propriedade personalizada para esta classe auxiliar e por isso os editores gen\u00e9ricos ser\u00e3o usados para adicionar valores \u00e0s propriedades obrigat\u00f3rias." },
		{ "CURRENT_DLG_NO_SNAPIN_MSG_LABEL", "Nenhuma p\u00e1gina de propriedade personalizada para classe auxiliar" },
		{ "CURRENT_DLG_NO_SNAPIN_MSG", "N\u00e3o h\u00e1 p\u00e1gina de propriedade personalizada para esta classe auxiliar. Use os objetos da p\u00e1gina de propriedades Outro para editar as propriedades da classe.  " },
		{ "CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL", "Remover Classe Auxiliar" },
		{ "CURRENT_DLG_REMOVE_AUX_CLASS_MSG", "Tem certeza que voc\u00ea quer remover essa extens\u00e3o de classe auxiliar?" },
		
		{ "NEW_DLG_LABEL", "Adicionar Extens\u00e3o" },

		{ "CLOSE", "Fechar" },
		
		{ "MULTI_DLG_ADD_FAILED_MSG_LABEL", "Falha ao Adicionar Objeto {0}" },
		{ "MULTI_DLG_ADD_FAILED_MSG", "Imposs\u00edvel adicionar classe auxiliar {0} ao objeto {1}" },
		{ "MULTI_DLG_DELETE_FAILED_MSG_LABEL", "Falha ao remover Objeto" },
		{ "MULTI_DLG_DELETE_FAILED_MSG", "Imposs\u00edvel remover classe auxiliar {0} do objeto {1}" },
		{ "MULTI_DLG_NO_OBJECTS_MSG_LABEL", "Imposs\u00edvel Adicionar" },
		{ "MULTI_DLG_NO_OBJECTS_MSG", "A classe auxiliar {0} j\u00e1 existe para todos os objetos selecionados" },

		{ "DELETE_AUX_CLASS_VETOED", "A opera\u00e7\u00e3o de remo\u00e7\u00e3o da classe auxiliar foi vetada por outro processo" },
		
		{ "MULTI_EXTEND_NO_RIGHTS_LABEL", "Sem Direitos" },
		{ "MULTI_EXTEND_NO_RIGHTS_MSG", "Sem direitos para estender o objeto {0}" }
	};

	/**
	 * ListResourceBundle calls this the first time any key is looked up. It hands over the static
	 * table directly, so every instance of this bundle shares the same pairs.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
