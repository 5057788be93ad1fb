/*
 * Supplies Portuguese text for a fixed set of error keys to the message-link bundle base class. A
 * static table pairs each key with a two-string array: the first string is a user-facing message,
 * and the second is either an identifier or empty. getContents hands that table out,
 * getUnknownErrorMessage builds fallback text for an error number, and getHelpSet reports an empty
 * help-set name. Nothing changes after the class is loaded.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NSResourceBundle_pt extends MessageLinkResourceBundle {

	/**
	 * Keys run from "spi1" to "spi19" and each appears once. Every value array has exactly two
	 * elements, and only "spi1" has a non-empty second element. Some messages hold embedded
	 * newlines (spi15, spi19) and escaped quotes, so display code must keep line breaks. Adjacent
	 * literals are joined with + at compile time, so the spaces at the ends of fragments are part
	 * of the final text.
	 */
	private static final Object[][]	contents = {
		  { "spi1" ,new String[]{"Ocorreu um erro desconhecido no provedor de serviços de "+
								 "diretório usado pelo ConsoleOne. Tente executar a operação "+
								 "novamente ou entre em contato com um provedor de suporte da "+
								 "Novell .","naming_exception"} },
		  { "spi2" ,new String[]{"O sistema não conseguiu autenticar você na árvore. "+
								 "Verifique se as informações de nome do usuário,  "+
								 "contexto e senha estão corretas e tente a operação novamente. "+
								 "Se ainda não funcionar, entre em contato com o administrador da rede.",""} },
		  { "spi3" ,new String[]{"Falha no logout. Os servidores na árvore podem estar desativados "+
								 "ou você pode ter perdido a conexão com o servidor na árvore.","" } },
		  { "spi4" ,new String[]{"Os sistema não pode mudar o segredo de autenticação. Verifique se o "+
								 "nome do usuário, o contexto, as senhas nova e antiga estão corretos "+
								 "e tente a operação novamente. Se ainda não funcionar, entre em contato "+
								 "com o administrador da rede.","" } },
		  { "spi5" ,new String[]{"O sistema não pode criar o segredo de autenticação. Verifique se "+
								 "o nome do usuário, o contexto e a senha estão corretos e tente a "+
								 "operação novamente. Se ainda não funcionar, entre em contato com "+
								 "o administrador da rede.","" } },
		  { "spi6" ,new String[]{"Erro desconhecido. Tente a operação novamente ou entre em contato com "+
								 "o provedor de suporte da Novell.","" } },
		  { "spi7" ,new String[]{"Login cancelado.","" } },
		  { "spi8" ,new String[]{"Logout cancelado.","" } },
		  { "spi9" ,new String[]{"Modifcação dos Segredos de Autenticação cancelada.","" } },
		  { "spi10" ,new String[]{"A criação de segredos de autenticação foi cancelada.", "" } },
		  { "spi11" ,new String[]{"Servidor não encontrado.","" } },
		  { "spi12" ,new String[]{"Usuário não encontrado.","" } },
		  { "spi13" ,new String[]{"Este objeto não é um container.","" } },
		  { "spi14" ,new String[]{"Não existem objetos desse tipo.","" } },
		  { "spi15" ,new String[]{"O sistema não pode autenticar neste endereço. Verifique se o "+
								  "nome de usuário, o contexto e a senha estão corretos e, em "+
								  "seguida, tente a operação novamente. \n"+
								  "Você também pode tentar a forma \"tree/xxx.xxx.xxx.xxx\" ou "+
								  "\"server/xxx.xxx.xxx.xxx\" para especificar o endereço "+
								  "mais completo.  Se ainda assim não funcionar, entre em "+
								  "contato com o administrador da rede.","" } },
		  { "spi16" ,new String[]{"Password modification failed.  The required dependencies were not found.  "+
								  "Please reinstall this software from the original distribution to ensure the "+
								  "components are available.  Refer to Novell documentation for the required prerequisites."
								  ,"" } },
		  { "spi17" ,new String[]{"Login failed.  A newer version of the Novell Client libraries are required.  "+
								  "Please refer to Novell documentation for the required prerequisites.","" } },
		  { "spi18" ,new String[]{"Password modification failed.  A newer version of the Novell Client libraries are required.  "+
								  "Please refer to Novell documentation for the required prerequisites.","" } },
		  { "spi19" ,new String[]{	"Falha na definição da senha. Veja os detalhes abaixo.\n"+
									"O usuário foi criado mas não pode efetuar login até que seja definida uma senha válida ou uma "+
                               		"senha vazia.\nUse a funcionalidade Configurar Senha para definir a senha.\n\n", "" } }
	};

	/**
	 * Returns the same static array on every call, not a copy, so a caller that writes into it
	 * changes the text for all later lookups in this locale.
	 */
	public Object[][] getContents() {
    	return contents;
	}

	/**
	 * Concatenates the given number into a fixed sentence. For example, "42" yields "...número de
	 * erro 42; Chame...", and a null argument shows up as the text "null", since Java string
	 * concatenation renders null that way.
	 */
	public String getUnknownErrorMessage(String errorNumber) {
		return "Significado desconhecido para número de erro "+errorNumber+"; Chame o provedor de suporte da Novell";
	}

	/**
	 * Returns the empty string rather than null, so callers get an empty help-set name for this
	 * locale.
	 */
	public String getHelpSet() {
		return "";
	}

}
