/*
 * Supplies Portuguese text and a few numeric values for the template pages, keyed by fixed string
 * identifiers, through the standard ResourceBundle lookup. ResourceBundle.getBundle picks this
 * class when the requested locale's language is Portuguese, then calls getContents once to build
 * its key map. Callers then read values by key: getString for plain text, getStringArray for the
 * two-element error entries, and getObject for the Integer entries. Keys not defined here are
 * looked up in the parent bundle that getBundle links in, so this table only needs the keys it
 * translates.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

/**
 * The class name must be the base bundle name plus the "_pt" suffix, and the class must keep a
 * public no-argument constructor (here the implicit one), because getBundle finds and creates it
 * by name through reflection. It has no state apart from the static table, so every instance
 * serves the same pairs.
 */
public class TemplateResourceBundle_pt extends ListResourceBundle {

	/**
	 * Each row is a key/value pair: element 0 is the lookup key and element 1 is the value, which
	 * is usually a String. The three VOL_SPACE_RES_*_ERROR and three FS_RIGHTS_*_ERROR rows hold a
	 * String[] of two elements whose second entry is empty, so they must be read with
	 * getStringArray or getObject; getString on them throws ClassCastException. The last three
	 * rows hold Integers, so getObject("RIGHT_PANEL_WIDTH") gives Integer 350 and intValue()
	 * yields 350. Text such as newlines and ampersands is stored exactly as written and handed to
	 * the caller unchanged. When a key appears twice, as ALLOW_CHANGE does, the later row replaces
	 * the earlier one while the map is built; both rows here hold the same text, so lookups return
	 * it either way. For example, getString("CANCEL") returns "Cancelar".
	 */
	private static final Object[][] contents = {
		// General strings
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Fechar"},
		{"CREATE", "Criar"},
		{"DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais"},
		{"HELP", "Ajuda"},
		{"OK", "OK"},
		{"ERROR", "Erro" },
		{"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos."},
		{"LOGIN_FAILED", "Falha de Login"},

		// Template selection
		{"USE_TEMPLATE", "&Usar gabarito ou usuário:"},
		{"MUST_BE_TEMPLATE_OR_USER", "Objeto digitado deve ser um Gabarito ou Usuário."},
		{"OBJECT_DOESNT_EXIST", "Objeto digitado inexistente."},

		{"TEMPLATE_CREATOR_SNAPIN_NAME", "Painel de Snapin do Criador de Gabaritos"},
		{"TEMPLATE_CREATOR_SNAPIN_DESCRIPTION", "Adiciona \"Gabarito do Usuário\" ao Criador de Gabaritos."},

		{"CREATE_TEMPLATE_TITLE", "Criar Gabarito"},

		{"USE_TEMPLATE_VETOED", "Impossível aplicar o gabarito ou usuário selecionado ao novo objeto.\nOutro snapin vetou a mudança."},
		{"UNABLE_TO_USE_TEMPLATE_OR_USER", "Impossível utilizar gabarito ou usuário selecionado ao objeto recém-criado."},

	    // page "Identification"
		{"ID_PAGE_TAB", "Geral"},
		{"ID_PAGE_MENU", "Identificação"},
		{"ID_PAGE_NAME", "Identificação"},
		{"ID_PAGE_DESCRIPTION", "Página de Identificação do Objeto Usuário"},
  	    {"GIVEN_NAME", "Nome:"},
  	    {"LAST_NAME", "Sobrenome:"},
  	    {"FULL_NAME", "Nome completo:"},
  	    {"QUALIFIER", "Complemento:"},
  	    {"MIDDLE_INITIAL", "Inicial do Meio:"},
  	    {"OTHER_NAME", "Outro &nome:"},
		{"TITLE", "Car&go:"},
        {"LOCATION", "&Localização:"},
		{"DEPARTMENT", "D&epartamento:"},
		{"TELEPHONE", "&Telefone:"},
		{"FAX_NUMBER", "&Fax:"},
		{"DESCRIPTION", "&Descrição:"},

		{"DESCRIPTION_PROTOTYPE_STRING", "Descrição do valor da string do protótipo"},

        // page "Template Members"
		{"MEMBERS_PAGE_MENU", "Membros do Gabarito"},
		{"MEMBERS_PAGE_NAME", "Membros da Página de Gabarito"},
		{"MEMBERS_PAGE_DESCRIPTION", "Mostra todos os objetos Usuário criados com o gabarito dado."},
		{"MEMBERS_LIST_HEADER", "&Membros do Gabarito:"},

		// page "Environment"
		{"ENVIRONMENT_PAGE_TAB", "Geral"},
		{"ENVIRONMENT_PAGE_MENU", "Ambiente"},
		{"ENVIRONMENT_PAGE_NAME", "Ambiente"},
		{"ENVIRONMENT_PAGE_DESCRIPTION", "Página de Ambiente do Objeto Usuário"},

		{"LANGUAGE", "&Idioma:"},
		{"NETWORK_ADDRESS", "Endereço de rede:"},

		{"DEFAULT_SERVER",		"&Servidor padrão:"},
		{"HOME_DIRECTORY",		"Diretório Pessoal"},
		{"VOLUME",				"&Volume:"},
		{"PATH",				"Ca&minho:"},
		{"EMAIL_ADDRESS",		"Endereço de E-mail:"},

		{"INVALID_DEFAULT_SERVER", "O servidor padrão não é válido.\nDigite ou selecione um objeto servidor válido."},
		{"INVALID_VOLUME", "O volume digitado não é válido.\nDigite ou selecione um objeto volume válido."},
		{"INVALID_VOLUME_EMPTY", "O campo Volume deve ser preenchido."},

		// page "Password Restrictions"
		{"PASSWORD_RESTRICTIONS_PAGE_TAB", "Restrições"},
		{"PASSWORD_RESTRICTIONS_PAGE_MENU", "Restrições de Senha"},
		{"PASSWORD_RESTRICTIONS_PAGE_NAME", "Restrições de Senha"},
		{"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "Página de Restrições de Senha do Objeto Usuário"},
		{"ALLOW_CHANGE", "Per&mitir ao Usuário Mudar a Senha"},
		{"REQUIRE_PASSWORD", "&Obrigar Uso de Senha"},
		{"MINIMUM_LENGTH", "Tamanho mínimo da &senha"},
		{"FORCE_PASSWORD_CHANGES", "&Forçar Trocas Periódicas de Senha"},
		{"DAYS_BETWEEN_PASSWORD_CHANGES", "&Dias entre Trocas Obrigatórias:"},
		{"DATE_PASSWORD_EXPIRES", "Data e horário de &vencimento da senha:"},
		{"REQUIRE_UNIQUE_PASSWORD", "Obrigar Senhas Ú&nicas"},
		{"LIMIT_GRACE_LOGINS", "&Limite de logins extras"},
		{"GRACE_LOGINS_ALLOWED", "Logins Ex&tras Permitidos:"},
		{"REMAINING_GRACE_LOGINS", "Logins extras restantes:"},

        {"CHANGE_PASSWORD", "Mudar Senha..."},
        {"SET_PASSWORD_AFTER_CREATE", "&Configurar Senha após Criá-la"},
        {"CHANGE_PASSWORD_FAILED", "Erro ao tentar mudar a senha."},
  	    {"INVALID_DATE_OR_TIME", "Data ou horário digitado inválido."},

		// page "Trustees of the new object"
		{"TRUSTEES_OF_NEW_OBJECT", "&Trustees de Novo Objeto"},

		{"TRUSTEES_PAGE_TAB", "Direitos NDS do Novo Objeto"},
		{"TRUSTEES_PAGE_MENU", "Trustees de Novo Objeto"},
		{"TRUSTEES_PAGE_NAME", "Trustees de Novo Objeto"},
		{"TRUSTEES_PAGE_DESCRIPTION", "Mostra trustees no novo objeto"},

		{"RIGHTS_ON_NEW_OBJECT_LABEL", "No objeto: "},
		{"SHOW_ONLY_USER_PROPERTIES_LABEL", "&Mostrar apenas as propriedades da classe de Usuário"},

  	    // page "Rights to Other Objects"
  	    {"RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB", "Direitos NDS do Novo Objeto"},
  	    {"RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU", "Direitos a Outros Objetos"},
  	    {"RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME", "Direitos a Outros Objetos"},
  	    {"RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION", "Exibe as designações de direitos NDS dos novos objetos"},
  	    {"NDS_OBJECTS_LABEL", "Objetos do N&DS"},
  	    {"ADD_OBJECT_BUTTON", "&Adicionar Objeto"},
  	    {"DELETE_OBJECT_BUTTON", "Apagar &Objeto"},
  	    {"NEW_OBJECT_NAME", "<Novo objeto>"},
  	    {"RIGHTS_ASSIGNED_TO_OBJECTS", "Direitos atribuídos a: "},
	    {"SELECTED_OBJECTS", "Nos Objetos Selecionados" },

        // page "Inherited Rights Filters"
        {"INHERITED_RIGHTS_PAGE_TAB", "Direitos NDS do Novo Objeto"},
        {"INHERITED_RIGHTS_PAGE_MENU", "Filtros de Direitos Herdados"},
  	    {"INHERITED_RIGHTS_PAGE_NAME", "Filtros de Direitos Herdados"},
  	    {"INHERITED_RIGHTS_PAGE_DESCRIPTION", "Mostra filtros dos direitos herdados dos novos objetos"},

		{"PREVENT_ORPHANING",  "Evitar orfandade"},
		{"PREVENT_ORPHANING_MSG", "É impossível executar esta operação porque ninguém terá direitos de supervisor sobre o novo objeto"},

  	    {"ALLOW_CHANGE", "Per&mitir ao Usuário Mudar a Senha"},

		// Volume space restriction errors
		{"VOL_SPACE_RES_ADD_ERROR", new String[] {"Impossível adicionar a restrição à lista", ""}},
		{"VOL_SPACE_RES_MODIFY_ERROR", new String[] {"Impossível mudar a restrição na lista", ""}},
		{"VOL_SPACE_RES_DELETE_ERROR", new String[] {"Impossível apagar a restrição da lista", ""}},

		// page "Volume Space Restrictions"
		{"VOL_SPACE_RES_PAGE_TAB", "Restrições de Espaço de Volume"},
		{"VOL_SPACE_RES_PAGE_MENU", "Restrições de Espaço de Volume"},
		{"VOL_SPACE_RES_PAGE_NAME", "Restrições de Espaço de Volume"},
		{"VOL_SPACE_RES_PAGE_DESCRIPTION", "Restrições de Espaço de Volume"},

		{"VOL_SPACE_RES_TABLE_NDS_NAME", "Nome do Volume"},
		{"VOL_SPACE_RES_TABLE_FS_NAME", "Nome Físico"},
		{"VOL_SPACE_RES_TABLE_LIMIT", "Limite"},

		{"VOL_SPACE_RES_BUTTON_ADD", "&Adicionar..."},
		{"VOL_SPACE_RES_BUTTON_MODIFY", "Modi&ficar..."},
		{"VOL_SPACE_RES_BUTTON_DELETE", "Apaga&r"},
		{"VOL_SPACE_RES_DELETE_MSG", "Tem certeza que quer apagar esta restrição?"},

		// Volume space restriction dialog
		{"VOL_SPACE_RES_TITLE", "Restrições de Espaço de Volume"},
		{"VOL_SPACE_RES_LIMIT_LABEL", "&Limite (em KB):"},
		{"VOL_SPACE_RES_DUPLICATE_MSG", "Já existe um limite para o volume físico selecionado."},

		// File system rights errors
		{"FS_RIGHTS_ADD_ERROR", new String[] {"Impossível adicionar o arquivo/pasta à lista", ""}},
		{"FS_RIGHTS_MODIFY_ERROR", new String[] {"Impossível mudar o arquivo/pasta na lista", ""}},
		{"FS_RIGHTS_DELETE_ERROR", new String[] {"Impossível apagar o arquivo/lista da lista", ""}},

		// page "File System Rights of New Object"
		{"FS_RIGHTS_PAGE_TAB", "Direitos do Novo Objeto no Sistema de Arquivos"},
		{"FS_RIGHTS_PAGE_MENU", "Direitos do Novo Objeto no Sistema de Arquivos"},
		{"FS_RIGHTS_PAGE_NAME", "Direitos do Novo Objeto no Sistema de Arquivos"},
		{"FS_RIGHTS_PAGE_DESCRIPTION", "Direitos do Novo Objeto no Sistema de Arquivos"},

		{"FS_RIGHTS_TABLE_TYPE", "Tipo"},

		{"FS_RIGHTS_TABLE_VOLUME", "Nome do Volume"},
		{"FS_RIGHTS_TABLE_PATH", "Nome de Arquivo ou Pasta"},

		{"FS_RIGHTS_BUTTON_ADD", "&Adicionar..."},
		{"FS_RIGHTS_BUTTON_DELETE", "Apaga&r"},

		{"FS_RIGHTS_BUTTON_PATH", "Camin&ho..."},

		{"FS_RIGHTS_FILE_TITLE", "A&rquivos e Pastas:"},
		{"FS_RIGHTS_RIGHTS_TITLE", "&Direitos"},
		{"FS_RIGHTS_PATH_TITLE", "Caminho Completo"},

		// File system rights dialog
		{"FS_RIGHTS_TITLE", "Direitos do Novo Objeto no Sistema de Arquivos"},
		{"FS_RIGHTS_DELETE_MSG", "Tem certeza que quer apagar este direito explícito?"},

		{"RIGHT_PANEL_WIDTH", new Integer (350)},
		{"RIGHT_PANEL_HEIGHT", new Integer (20)},
		{"DESCRIPTION_HEIGHT", new Integer (50)}
	};

	/**
	 * ListResourceBundle calls this method on the first lookup and copies the pairs into its
	 * internal map. Later lookups use that map, so changes to the array after loading do not
	 * affect a bundle that is already loaded. A key that is null in any row would make the load
	 * fail with NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every bundle instance and every
		// caller of this method receives the same object.
		return contents;
	}
}
