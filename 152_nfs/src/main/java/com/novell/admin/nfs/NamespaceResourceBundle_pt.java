/*
 * Supplies the Portuguese user-interface text for the NFS administration snap-ins as key/value
 * pairs, covering button labels, login and logout dialogs, server parameter panels, NIS controls
 * and error messages. ResourceBundle.getBundle selects this class through its _pt suffix when the
 * requested locale's language is Portuguese. The inherited ListResourceBundle code then calls
 * getContents to build its lookup table, and callers fetch a message with getString, passing the
 * key from the first column of a row. A key that is not listed here is looked up in the parent
 * bundle of the locale chain, if one exists.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup, caching and key enumeration, so this subclass only supplies
 * the table. getBundle creates the class through the public no-argument constructor that the
 * compiler generates. For that reason the class has to stay public and must not gain a constructor
 * that takes arguments unless a no-argument one is kept.
 */
public class NamespaceResourceBundle_pt extends ListResourceBundle{


	private static final Object[][] contents = {
		{"OK", "OK"}, // OK button label
		{"Cancel", "Cancelar"}, // Cancel button label
		{"Close", "Fechar"}, // Close button label
		{"Save", "Gravar"}, // Save button label
		{"Remove", "Remover"}, // Remove button label
		{"Add", "Adicionar"}, // Add button label
		{"Info", "Info"}, // Info button label
		{"Help", "Ajuda"}, // Help button label
		{"NO", "N\u00c3O"},
		{"YES", "SIM"},
		{"Properties", "Propriedades..."},
		{"Export", "Exportar"},
		{"Import", "Importar"},
		{"FILENOTFOUND", "Arquivo N\u00e3o Encontrado"},

		// information for the nfs snapin
		{"NFSAdministration", "Administra\u00e7\u00e3o do NFS"}, // This is the nfs administration snapin name
		{"AdministerNFSProduct", "Permite a administra\u00e7\u00e3o do Produto NFS"}, // This is the nfs administration snapin description
		{"NFSAdmin", "NFSAdmin"},
		{"ExportedDir", "ExportedDir"},
		{"Exports", "Exporta\u00e7\u00f5es"},
		{"Imports", "Importa\u00e7\u00f5es"},
		{"ImportedDir", "ImportedDir"},
		{"Server", "Servidor"},
		{"ObjectNotFound", "Objeto n\u00e3o encontrado"},

		// information for the nfs display snapin
		{"NFSDisplay", "Visualiza\u00e7\u00e3o do NFS"}, // This is the nfs display snapin name
		{"DisplayNFSHomeObject", "Mostra o Objeto Local NFS"}, // This is the nfs display snapin description

		{"ServerPopupMenuSnapinName", "ServerPopupMenuSnapinName"},
		{"ServerMenuSnapinDescription", "ServerMenuSnapinDescription"},
		{"View", "Ver"},
		{"Save", "Gravar"},
		{"Clear", "Limpar"},
		{"AuditLog", "Registro de Auditoria"},
		{"ClearPKernel", "Limpar PKernel"},

		// for logging in to the nfs server
		{"NFSServer", "Servidor NFS"},
		{"NFSGateway", "Gateway NFS"},
		{"Path", "&Caminho Selecionado"},
		{"BrowseExportPath1", "Nota: clique duas vezes ou pression Enter no nome do servidor"},
		{"BrowseExportPath2", "para ver os volumes com o Namespace do NFS."},
		{"SELECT_PATH", "Voc\u00ea n\u00e3o pode exportar o servidor.\nSelecione o caminho e Clique em OK."},

		{"LoginSnapin", "Snap-in de Login"},
		{"LoginSnapinDescription", "Descri\u00e7\u00e3o do Snap-in de Login"},
		{"LoginToNFSServer", "&Efetuar Login no Servidor NFS"},
		{"File", "File"},
		{"Authentication", "Autentica\u00e7\u00e3o"},
		{"LogintoaServer", "Efetuar Login no Servidor"},
		{"EnterHostName", "Digite o Endere\u00e7o IP/Nome do Host"},
		{"ServertobeAdministered", "Servidor a ser Administrado"},

		// for logging out of the nfs server
		{"LogoutSnapin", "Snap-in de Logout"},
		{"LogoutSnapinDescription", "Descri\u00e7\u00e3o do Snap-in de Logout"},
		{"RemoveServerEntry", "Remover Entrada do &Servidor"},
		{"LogoutConfirmation", "Deseja realmente Efetuar Logout?"},
		{"ServerName", "ServerName"},

		// for the user name and password fields in displayserver and login snapins
		{"UserName", "Nome do Usu\u00e1rio"},
		{"Password", "Senha"},

		// for displayserver snapin
		{"Server General Parameters", "Par\u00e2metros Gerais do Servidor"},
		{"HostName", "Nome do Host"},
		{"IPAddress", "Endere\u00e7o IP"},
		{"SubnetMask", "M\u00e1scara de Sub-rede"},
		{"ServerName", "Nome do Servidor"},
		{"OperatingSystem", "Sistema Operacional"},
		{"Context", "Contexto"},
		{"Tree", "\u00c1rvore"},
		{"TimeZone", "Fuso Hor\u00e1rio"},

		// for pkernel panel on server
		{"PKernelErrorLevel", "N\u00edvel de Erro na Tela do Kernel do Produto"},
		{"None", "Nenhum"},
		{"Error", "Erro"},
		{"Warning", "Aviso"},
		{"Informational", "Informativa"},
		{"All", "Todos"},
		{"Debug", "Depurar"},
		{"Critical", "Cr\u00edtico"},
		{"Major", "Importante"},
		{"Minor", "Pouco Importante"},

		// for the server information dialog box
		{"ServerInfo", "Informa\u00e7\u00f5es sobre o Servidor"},
		{"ErrorLevel", "N\u00edvel de Erro"},

		// for directory and nis panel on server
		{"Directory", "Acesso ao Diret\u00f3rio"},
		{"DNS", "Usar DNS para Resolu\u00e7\u00e3o de Nome"},
		{"NDS", "&NDS"},
		{"NIS", "N&IS"},
		{"NISClient", "Cliente NIS"},
		{"EnableNISClient", "Habilitar &Cliente NIS"},
		{"NISServer", "S&ervidor NIS"},
		{"NISDomain", "&Dom\u00ednio NIS"},
		{"SearchRoot", "Pesquisar &Ra\u00edzes"},
		{"NULLNISServerNISDomain", "O nome do Servidor NIS ou o \n" +
		  "nome do Dom\u00ednio NIS \u00e9 nulo"},
		{"StartStopNISServer", "Iniciar/Parar Servidor NIS"},
		{"UsedToStartStopNISServer", "Usado para iniciar e parar o Servidor NIS"},
		{"StopNISServer", "Parar Servidor NIS"},
		{"Start NIS Server", "Iniciar Servidor NIS"},
		{"WANT_TO_START", "Deseja Iniciar o Servidor NIS?"},
		{"WANT_TO_STOP", "Deseja realmente Parar o Servidor NIS?"},

		{"Host", "&Host"},
		{"LoginPopupMenuSnapinName", "LoginPopupMenuSnapinName"},
		{"LoginPopupMenuSnapinDescription", "LoginPopupMenuSnapinDescription"},

		// languae strings for the error messages

		{"NAME_NEEDED", "NAME_NEEDED"}, 
		{"FAILED", "FALHOU"}, 
		{"ALREADY_PRESENT", "ALREADY_PRESENT"},         
		{"UNKNOWN_SERVICE", "UNKNOWN_SERVICE"},         
		{"NAME_RESOLUTION_ERROR", "NAME_RESOLUTION_ERROR"},
		{"ADMIN_RPC_CREATE_ERROR", "ADMIN_RPC_CREATE_ERROR"},
		{"ADMIN_RPC_ERROR", "ADMIN_RPC_ERROR"},        
		{"MEMORY_ALLOC_FAILURE", "MEMORY_ALLOC_FAILURE"},    
		{"VERSION_MISMATCH", "VERSION_MISMATCH"},        
		{"INVALID_OPTYPE", "INVALID_OPTYPE"},          
		{"INVALID_OPID", "INVALID_OPID"},            
		{"DNS_HOST_ERROR", "DNS_HOST_ERROR"},          
		{"UNKNOWN_ERROR", "UNKNOWN_ERROR"},
		{"FailedToGet", "Falha ao obter informa\u00e7\u00f5es\n"},
		{"FirstIOException", "Falha ao estabelecer uma conex\u00e3o com o servidor\n" +
		    "O nfsadmin.nlm pode n\u00e3o estar sendo executado.\n" +
		    "Carregue o nfsadmin.nlm e tente a opera\u00e7\u00e3o novamente."},
		{"IOException", "Falha ao estabelecer uma conex\u00e3o com o servidor\n" +
		    "O nfsadmin.nlm pode n\u00e3o estar sendo executado.\n" +
		    "Removendo a entrada do servidor da lista NFSAdmin.\nCarregue o nfsadmin.nlm e tente efetuar login novamente"},
		{"LoginIOException", "O nfsadmin.nlm pode n\u00e3o estar sendo executado.\n" +
		    "Carregue o nfsadmin.nlm e tente efetuar login."},
		{"FileNotFoundException", "Motivo: arquivo n\u00e3o encontrado"},
		{"NamingException", "Motivo: talvez voc\u00ea n\u00e3o tenha efetuado login na \u00e1rvore que cont\u00e9m o servidor que est\u00e1 sendo administrado.\n Tente efetuar login novamente na \u00e1rvore."},
		{"CONFIG_FILE_NOT_FOUND", "O arquivo de configura\u00e7\u00e3o n\u00e3o foi encontrado no Servidor\n      Ou  \n" +
		    "foi aberto por outro recurso.\nMostrando valores padr\u00e3o..." }, 
		{"ALREADY_LOGGEDIN", "Voc\u00ea j\u00e1 efetuou login\n    Ou\n" +
		    "o N\u00famero de servidores administrados \u00e9 maior que 10."},
		{"LOCAL_HOST", "N\u00e3o digite o host local ou 127.0.01.\n" +
		    "Forne\u00e7a o Endere\u00e7o IP do Servidor." },
		{"UpdateServerIOException", "Erro ao atualizar configura\u00e7\u00e3o.\n" +
		    "Tente a opera\u00e7\u00e3o novamente. Se voc\u00ea receber a mesma mensagem" +
		    "\n outra vez, verifique se o servidor est\u00e1 ativo e reinicie o ConsoleOne." },                                             
		{"UpdateServerNamingException", "Erro ao atualizar a configura\u00e7\u00e3o.\n" +
		    "O arquivo config est\u00e1 aberto atualmente por algum outro recurso." },                                                      
		{"UpdateServerFileNotFoundException", "O arquivo de configura\u00e7\u00e3o est\u00e1 atualmente aberto por outro recurso.\n" },
		{"RestartServices", "Reinicie os servi\u00e7os executando 'nfsstop' e 'nfsstart'\n no console" +
		    " do sistema para que as altera\u00e7\u00f5es tenham efeito."}
	};

	/**
	 * ListResourceBundle calls this method the first time a key is looked up on a bundle instance,
	 * and then keeps the map it builds from the rows. Later changes to the rows therefore do not
	 * reach an instance whose map has already been built. The method hands back the static array
	 * itself and not a copy. Anything that writes into the returned rows changes the table for
	 * every later instance of this class.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
