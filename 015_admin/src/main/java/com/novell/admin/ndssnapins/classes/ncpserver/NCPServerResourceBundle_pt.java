/*
 * Supplies the Portuguese text, layout sizes and dialog font for the NCP server snap-in as a
 * ListResourceBundle, so that a lookup by key returns the localized value instead of a literal in
 * the UI code. ResourceBundle.getBundle selects this class for Portuguese locales because of its
 * _pt suffix, calls getContents on the first lookup and indexes the rows by key. Any key missing
 * from this table is then looked up in the parent bundle. Most values are Strings, but the size
 * entries are Integers and DIALOG_FONT is a Font, so callers must read those with getObject and
 * cast rather than use getString.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key indexing, caching, getKeys and parent fallback all come from
 * ListResourceBundle, which stays the same whichever rows the table holds.
 */
public class NCPServerResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads the returned rows once and copies them into its own key map, so
	 * changing the table at run time has no effect on a bundle that has already been loaded.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so every instance of the bundle hands out the
		// same rows.
		return contents;
	}

	/**
	 * Each row must be exactly {String key, Object value}; a null key or value makes
	 * ListResourceBundle throw NullPointerException while it loads the table. Keys must match the
	 * names the snap-in code asks for, and a key that appears twice keeps only its later value,
	 * because rows are put into the lookup map in order. Strings that contain "\n" are split over
	 * several lines when shown, and INVALID_FULLNAME_DN holds a {0} placeholder that the caller
	 * must fill in before display. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT
	 * are stored as Integer objects, 350, 20 and 50, because an Object[][] cell cannot hold an
	 * int. DIALOG_FONT is a bold 12-point Font that is built once, when the class is initialized,
	 * and then shared by every caller of the bundle. Several tab names carry a comment asking for
	 * at most 15 characters, but nothing here enforces that limit. For example,
	 * SUPPORTED_SERVICES_PAGE_TAB is 19 characters long, so any length limit depends on the code
	 * that shows these values.
	 */
	static private final Object[][] contents = 
	{
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Fechar"},
		{"CREATE", "Criar"},
		{"ERROR", "Erro"},
		{"DEFINE_ADDITIONAL_P", "Definir Propriedades Adicionais"},
		{"HELP", "&Ajuda"},
		{"OK", "OK"},

		{"EDIT", "Editar"},
		{"DELETE", "A&pagar"},
		{"ADD", "&Adicionar..."},

		{"DELETE_SERVER_TITLE", "Confirmação de exclusão"},
		{"DELETE_SERVER_RUSURE", "Deseja excluir o(s) item(ns) selecionado(s)?"},

		{"INFORMATION", "Informações"},
		{"OP_SUCCESS", "Operação bem-sucedida."},
	{"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
{"LOGIN_FAILED","Falha de Login"},


		// Class shortname (Used when creating a new Class)
		{"SNAPIN_NAME", "Criar Servidor NCP"},
		
		// Class description (Used when creating a new Class)
		{"SNAPIN_DESC", "Cria um Servidor NCP"},

		{"INVALID_OBJECT", "Impossível encontrar o servidor.\n\nVerifique se o nome e a conexão de rede estão corretos."},

		// Create Snapin for NCPServer creation SnapinName
		{"CRT_SNAPIN_LABEL", "NCPServer"},

		// Create Snapin for NCPServer creation ToolTip 	
		{"CRT_SNAPIN_TOOLTIP", "Criar Servidor NCP"},

		// NCPServer snapin NewGroup Name	
		{"CRT_SNAPIN_NAME", "Criar Servidor NCP"},

		// NCPServer snapin NewGroup Desc	
		{"CRT_SNAPIN_DESC", "Cria o grupo"},

		// Create Server Snapin Menu Mnemonic	
		{"CRT_SNAPIN_MNEMONIC", "G"},

		// Create Server Snapin Rights
		{"CRT_SNAPIN_RIGHTS", "Impossível criar objeto. Você precisa ter direitos de adicionar."},


		{"CREATE_GROUP_TITLE", "Novo Servidor NCP"},
		{"GROUP_NAME", "Nome do Servidor NCP:"},
		{"CREATE_ANOTHER_GROUP", "Criar outro Servidor NCP"},
		{"INVALID_CON_FOR_GROUP", "Um objeto Servidor NCP só pode ser criado num container Organização ou Unidade Organizacional."},
								  
		{"CRT_GROUP_FAIL", "Falha ao criar objeto Grupo."},
		{"CRT_GROUP_DLG_FAIL", "Impossível iniciar o diálogo Novo Servidor NCP."},
		{"CREATE_GROUP_HELP", "Criar Ajuda do Servidor NCP"},
		{"CREATE_NSOBJ_VETOED", "Criação de objeto vetada."},
		{"CREATE_COMP_FAILED", "Falha ao criar valor de componente."},

		{"OBJ_ALREADY_EXISTS", "Já existe um objeto com esse nome. Use outro nome."},

		{"DESCRIPTION", "&Descrição:"},
		{"OTHER_NAME", "Outro &nome:"},
		{"LOCATION", "&Localização:"},			// Should be 15 char max
		{"DEPARTMENT", "Depar&tamento:"},	    // Should be 15 characters max
		{"ORGANIZATION", "&Organização:"},
		{"NETWORK_ADDRESS", "&Endereço na Rede:"},
		{"STATUS", "Status:"},
		{"VERSION", "Versão:"},
		{"UP", "Ativo"},
		{"DOWN", "Inativo"},
		{"UNKNOWN", "Desconhecido"},

		{"ID_PAGE_TAB", "Geral"},// should be max 15 characters
		{"ID_PAGE_MENU", "Identificação"},
		{"ID_PAGE_NAME", "Página de Identificação do Servidor NCP"},
		{"ID_PAGE_DESCRIPTION", "Mostra a descrição e outros identificadores do grupo."},

		{"ADD_SELF", "Você só tem direitos para adicionar seu próprio objeto Usuário.\nAdicionar você mesmo à lista?"},
		{"SELF_EXISTS", "Você só tem direitos para adicionar seu próprio objeto Usuário.\nEsse objeto já está na lista."},
		{"INVALID_FULLNAME_DN", "\"{0}\" é inválido para Nome Completo.\nO objeto não existe ou não é do tipo \"Usuário\"."},

		// Constants that specify the Description field length
		{"DESCRIPTION_PROTOTYPE_STRING", "Descrição do valor da string do protótipo"},	// Description field label.

		{"USERS_PAGE_TAB", "Usuários"},	// should be max 15 characters
		{"USERS_PAGE_MENU", "Lista de Usuários"},
		{"USERS_PAGE_NAME", "Página de Usuários do Servidor NCP"},
		{"USERS_PAGE_DESCRIPTION", "Mostra a lista de usuários de um Servidor NCP"},
		{"USERS", "&Usuários:"},

		{"OPERATOR_PAGE_TAB", "Operadores"},	// should be max 15 characters
		{"OPERATOR_PAGE_MENU", "Lista de Operadores"},
		{"OPERATOR_PAGE_NAME", "Página de Operadores do Servidor NCP"},
		{"OPERATOR_PAGE_DESCRIPTION", "Mostra a lista de Operadores para um Servidor NCP"},
		{"OPERATORS", "&Operadores:"},

		{"RESOURCE_PAGE_TAB", "Recursos"},	// should be max 15 characters
		{"RESOURCE_PAGE_MENU", "Lista de Recursos"},
		{"RESOURCE_PAGE_NAME", "Página de Recursos do Servidor NCP"},
		{"RESOURCE_PAGE_DESCRIPTION", "Mostra a lista de Recursos associados a um Servidor NCP"},
		{"RESOURCES", "R&ecursos:"},
		
		{"SUPPORTED_SERVICES_PAGE_TAB", "Serviços Suportados"},	// should be max 15 characters
		{"SUPPORTED_SERVICES_PAGE_MENU", "Lista de Serviços Suportados"},
		{"SUPPORTED_SERVICES_PAGE_NAME", "Página de Serviços Suportados do Servidor NCP"},
		{"SUPPORTED_SERVICES_PAGE_DESCRIPTION", "Mostra a lista de Serviços Suportados associada a um Servidor NCP"},
		{"SUPPORTED_SERVICES", "&Serviços Suportados:"},

		{"ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados."},

		{"SUPPORTED_SERVICES_TITLE", "Criar Serviço Suportado"},
		{"newServiceName", "Nome do Serviço:"},

		
		{"ERROR_LOG_PAGE_TAB", "Geral"},
		{"ERROR_LOG_PAGE_MENU", "Registro de Erros"},
		{"ERROR_LOG_PAGE_NAME", "Página de Registros de Erro do Servidor NCP"},
		{"ERROR_LOG_PAGE_DESCRIPTION", "Mostra o arquivo de Registros de Erro em um Servidor NCP"},
		{"ERROR_LOG", "Registro de &Erros:"},
		{"ERROR_LOG_NOT_EXIST", "<Arquivo Registro de erros não existe>"},
		{"ERROR_LOG_EMPTY", "<Registro de erros vazio>"},
		{"RESET", "&Limpar Registro de Erros"},
		{"ERROR_CAPTION", "Registro de Erros"},

		{"READ_EXCEPTION", "Erro inesperado.\nImpossível ler ou encontrar o arquivo."},
		{"CANT_SHOW_ALL", "Impossível mostrar todo o conteúdo do registro do erro.\nAs últimas mudanças serão mostradas parcialmente."},
		{"READING_FILE", "Lendo arquivo..."},
		{"ERROR_SOME_MISSING", "Erro inesperado ao ler o arquivo.\nPartes do conteúdo do arquivo podem não ser mostradas."},
		{"CANT_CLEAR_LOG", "Erro inesperado.\nImpossível limpar o registro de erro."},

		{"VOLUMES", "Volumes"},
		{"FIND", "Enc."},
		{"SHOW", "Show"},
		{"HIDE", "Ocultar"},
		{"FILES_AND_DIR", "Arquivos e Diretórios"},
		{"TYPE", "Tipo"},
		{"VOLUME_NAME", "Nome do Volume"},
		{"FILE_OR_DIR", "Nome do Arquivo ou Diretório"},
		{"PATH", "Caminho"},
		{"RIGHTS", "Direitos"},
		{"SUPERVISOR", "Supervisionar"},
		{"FILE_SCAN", "Explorar Arquivos"},
		{"READ", "Ler"},
		{"ERASE", "Apagar"},
		{"ACCESS_CONTROL", "Controlar Acesso"},
		{"WRITE", "Gravar"},
		{"MODIFY", "Modificar"},		
		{"EFFECTIVE_RIGHTS", "Direitos Efetivos"},
		
		{"RIGHTS_PAGE_TAB", "Direitos de Arquivos"}, //the tab name should be max 15 characters
		{"RIGHTS_PAGE_MENU", "Direitos de Arquivos"},
		{"RIGHTS_PAGE_NAME", "Página de Direitos do Servidor NCP"},
		{"RIGHTS_PAGE_DESCRIPTION", "Mostra os direitos de um grupo."},

		{"LAUNCH_PORTAL_MENU_NAME", "Iniciar P&ortal"},
		{"LAUNCH_PORTAL_SNAPIN_DESCRIPTION", "O snapin do inicializador do portal"},
		{"NO_PORTAL_ADDRESS_MESSAGE", "Impossível iniciar o portal a partir deste servidor. Não foi encontrado um endereço de portal no servidor."},
		{"NO_PORTAL_ADDRESS_READ_MESSAGE", "Impossível ler o endereço de URL do portal no servidor."},	
		
		{"LAUNCH_IMON_MENU_NAME", "&Iniciar iMonitor"},
		{"LAUNCH_IMON_SNAPIN_DESCRIPTION", "O snap-in do inicializador do iMonitor"},
		{"NO_IMON_ADDRESS_MESSAGE", "Impossível iniciar o iMonitor desse servidor. Não foi encontrado nenhum endereço iMonitor no servidor."},
		{"NO_IMON_ADDRESS_READ_MESSAGE", "Impossível ler o endereço do URL do iMonitor no servidor."},	

		// Constants that specify the Description field length
		{"RIGHT_PANEL_WIDTH", new Integer(350)},		// level panel width (pixels)
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},		// level panel height (pixels)
		{"DESCRIPTION_HEIGHT", new Integer(50)},		// Description control height

		{"DIALOG_FONT", new Font("Diálogo",Font.BOLD, 12)}	// Dialog font used in all JOptionPane dialogs

	};
}
