/*
 * Supplies Portuguese display text for the NFS administration screens as a Java resource bundle.
 * ResourceBundle.getBundle picks this class for locales whose language is "pt" because of the
 * "_pt" suffix on the class name. It then asks getContents for the key and value table and answers
 * getString and getObject lookups from it. Any key absent here is looked up in the parent bundles
 * that getBundle chains behind this one. The class holds no state beyond the one static table,
 * which every instance shares.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * <p>getContents returns a two dimensional object.  Each entry is a key and its translation; the second element of each entry is the translatable element.</p> 
 *
 */
public class NamespaceResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Each row is a two-element pair with the lookup key first and the Portuguese text second.
	 * Keys are matched exactly, including case and spaces, so "NO" and "None" are separate entries
	 * and "NFSAdmin Properties" needs its space. For example, getString("Cancel") returns
	 * "Cancelar". ListResourceBundle rejects a null key or null value with a NullPointerException
	 * when it loads the table, so every row must keep two non-null Strings. Several values contain
	 * \n, so callers receive multi-line message text. Some values are identical to their keys, and
	 * those strings are shown as written.
	 */
	private final static Object contents[][] =
	{
		{"OK","OK"},
		{"Cancel","Cancelar"},
		{"Close","Fechar"},
		{"Save","Gravar"},
		{"Remove","Remover"},
		{"Add","Adicionar"},
		{"Info","Info"},
		{"Help","Ajuda"},
		{"NO","NÃO"},
		{"YES","SIM"},
		{"Properties","Propriedades..."},
		{"Export","Exportar"},
		{"Import","Importar"},
		{"FILENOTFOUND","Arquivo Não Encontrado"},
		{"NFSAdministration","Administração do NFS"},
		{"AdministerNFSProduct","Permite a administração do Produto NFS"},
		{"NFSAdmin","NFSAdmin"},
		{"NFSAdmin Properties","NFSAdmin Properties..."},
		{"ExportedDir","ExportedDir"},
		{"Exports","Exportações"},
		{"Imports","Importações"},
		{"ImportedDir","ImportedDir"},
		{"Server","Servidor"},
		{"ObjectNotFound","Objeto não encontrado"},
		{"NFSDisplay","Visualização do NFS"},
		{"DisplayNFSHomeObject","Mostra o Objeto Local NFS"},
		{"ServerPopupMenuSnapinName","ServerPopupMenuSnapinName"},
		{"ServerMenuSnapinName","ServerMenuSnapinName"},
		{"ServerMenuSnapinDescription","ServerMenuSnapinDescription"},
		{"View","Ver"},
		{"Save","Gravar"},
		{"Clear","Limpar"},
		{"AuditLog","Registro de Auditoria"},
		{"ClearPKernel","Limpar PKernel"},
		{"NFSServer","Servidor NFS"},
		{"NFSGateway","Gateway NFS"},
		{"Path","&Caminho Selecionado"},
		{"BrowseExportPath1","Nota: clique duas vezes ou pression Enter no nome do servidor"},
		{"BrowseExportPath2","para ver os volumes com o Namespace do NFS."},
		{"SELECT_PATH","Não é possível exportar o servidor.\nVocê deve selecionar o caminho e clicar em OK."},
		{"LoginSnapin","Snap-in de Login"},
		{"LoginSnapinDescription","Descrição do Snap-in de Login"},
		{"LoginToNFSServer","&Login To NFSAdmin"},
		{"File","File"},
		{"Authentication","Autenticação"},
		{"LogintoaServer","Login To NFSAdmin"},
		{"EnterHostName","Digite o Endereço IP/Nome do Host"},
		{"ServertobeAdministered","Servidor a ser Administrado"},
		{"LogoutSnapin","Snap-in de Logout"},
		{"LogoutSnapinDescription","Descrição do Snap-in de Logout"},
		{"RemoveServerEntry","Remover Entrada do &Servidor"},
		{"RemoveAServerEntry","Remove a Server Entry"},
		{"LogoutConfirmation","Deseja realmente Efetuar Logout?"},
		{"ServerName","ServerName"},
		{"UserName","Nome do Usuário"},
		{"Password","Senha"},
		{"Server General Parameters","Parâmetros Gerais do Servidor"},
		{"HostName","Nome do Host"},
		{"IPAddress","Endereço IP"},
		{"SubnetMask","Máscara de Sub-rede"},
		{"ServerName","Nome do Servidor"},
		{"OperatingSystem","Sistema Operacional"},
		{"Context","Contexto"},
		{"Tree","Árvore"},
		{"TimeZone","Fuso Horário"},
		{"PKernelErrorLevel","Nível de Erro na Tela do Kernel do Produto"},
		{"None","Nenhum"},
		{"Error","Erro"},
		{"Warning","Aviso"},
		{"Informational","Informativa"},
		{"All","Todos"},
		{"Debug","Depurar"},
		{"Critical","Crítico"},
		{"Major","Importante"},
		{"Minor","Pouco Importante"},
		{"ServerInfo","Informações sobre o Servidor"},
		{"ErrorLevel","Nível de Erro"},
		{"Directory","Acesso ao Diretório"},
		{"DNS","Usar DNS para Resolução de Nome"},
		{"NDS","&NDS"},
		{"NIS","N&IS"},
		{"NISClient","Cliente NIS"},
		{"EnableNISClient","Habilitar &Cliente NIS"},
		{"NISServer","S&ervidor NIS"},
		{"NISDomain","&Domínio NIS"},
		{"SearchRoot","Pesquisar &Raízes"},
		{"NULLNISServerNISDomain","O nome do Servidor NIS ou o \nnome do Domínio NIS é nulo"},
		{"StartStopNISServer","Iniciar/Parar Servidor NIS"},
		{"UsedToStartStopNISServer","Usado para iniciar e parar o Servidor NIS"},
		{"StopNISServer","Parar Servidor NIS"},
		{"Start NIS Server","Iniciar Servidor NIS"},
		{"WANT_TO_START","Deseja Iniciar o Servidor NIS?"},
		{"WANT_TO_STOP","Deseja realmente Parar o Servidor NIS?"},
		{"Host","&Host"},
		{"LoginPopupMenuSnapinName","LoginPopupMenuSnapinName"},
		{"LoginPopupMenuSnapinDescription","LoginPopupMenuSnapinDescription"},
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
		{"FailedToGet","Falha ao obter informações\n"},
		{"FirstIOException","Não foi possível estabelecer conexão com o servidor\nnfsadmin.nlm pode não estar em execução.\nCarregue o nfsadmin.nlm e tente a operação novamente."},
		{"IOException","Não foi possível estabelecer conexão com o servidor\nnfsadmin.nlm pode não estar em execução.\nRemovendo a entrada do servidor da lista do NFSAdmin...\nVocê deve carregar o nfsadmin.nlm e tentar efetuar login novamente"},
		{"LoginIOException","O nfsadmin.nlm pode não estar sendo executado.\nCarregue o nfsadmin.nlm e tente efetuar login."},
		{"FileNotFoundException","Motivo: arquivo não encontrado"},
		{"NamingException","Motivo : Talvez você não tenha efetuado login na árvore em que o servidor que está sendo administrado reside.\nTente novamente depois de efetuar login na árvore."},
		{"CONFIG_FILE_NOT_FOUND","O arquivo de configuração não foi encontrado no servidor\n      ou \natualmente aberto por algum outro recurso.\nExibindo valores padrão..."},
		{"ALREADY_LOGGEDIN","Você já efetuou login em \n    Ou\ntentando administrar mais de 10 servidores."},
		{"LOCAL_HOST","Não digite o host local ou 127.0.01.\nVocê deve fornecer o endereço IP do servidor."},
		{"UpdateServerIOException","Erro ao atualizar configuração.\nTente a operação novamente. Se você receber a mesma mensagem\n outra vez, verifique se o servidor está ativo e reinicie o ConsoleOne."},
		{"UpdateServerNamingException","Erro ao atualizar a configuração.\nO arquivo config está aberto atualmente por algum outro recurso."},
		{"UpdateServerFileNotFoundException","O arquivo de configuração está atualmente aberto por algum outro recurso.\n"},
		{"RestartServices","Você deve reinicializar os serviços executando 'nfsstop' e 'nfsstart'\n no console do sistema para as alterações serem efetivadas"}
	};

	/**
	 * ListResourceBundle calls this method when it needs its key table, typically on the first
	 * lookup, and builds its own map from the pairs it returns. Lookups therefore go through that
	 * map and not through this method. The order of rows does not matter for finding a key.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself and does not make a copy. The bundle copies the
		// pairs into its own table when it loads them. Any change made to this array after that
		// load would not reach lookups on the bundle that already built its table.
		return contents;
	}
}
