/*
 * Provides Portuguese wording for the same 27 error keys as the other locale bundles in this
 * package. The class holds no state of its own: a private static table, built once at class
 * initialization, pairs each key with a message and a tag. getContents returns that table,
 * getUnknownErrorMessage composes a sentence for a number that has no row, and getHelpSet returns
 * an empty string. Because the table is static and final and no method here writes to it, lookups
 * through any instance give the same results.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Contributes only data and fixed strings, and getUnknownErrorMessage is the only method whose
 * result depends on its argument.
 */
public class NSResourceBundle_pt extends MessageLinkResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy, so each call yields the same object.
	 */
	public Object[][] getContents() {
			return contents;
	}

	/**
	 * Builds the text by plain concatenation around the argument, with no lookup in the table.
	 * "1234" gives "Significado desconhecido para número de erro 1234; Chame o provedor…", and
	 * null shows up as the word "null". Unlike the Polish bundle, the number is followed by a
	 * semicolon rather than a full stop.
	 */
	public String getUnknownErrorMessage(String MessageNubmer)
	{
		return "Significado desconhecido para número de erro " + MessageNubmer +
			"; Chame o provedor de suporte da Novell";
	}

	/**
	 * Constant empty result, never null and independent of instance state.
	 */
	public String getHelpSet() {  return "";  }

	/**
	 * Rows follow the layout {key, {message, tag}}. The key runs from spi1 to spi27, index 0 of
	 * the inner array holds the user-facing message, and index 1 is "naming_exception" only for
	 * spi1 and empty otherwise. The keys and their order match the Polish and Chinese tables. The
	 * spi15 message embeds a \n line break and literal double quotes around its two address
	 * patterns, which are written with escaped quotes.
	 */
	private static final Object[][] contents =
	{
		{"spi1",
		new String[]
			{
				"O provedor do serviço de diretório retornou um erro desconhecido. " +
				"Tente novamente a operação ou entre em contado com um provedor de " +
				"suporte Novell.",
				"naming_exception"

			}
		},
		{"spi2",
		new String[]
			{
				"O sistema não conseguiu autenticar você na árvore. Verifique se " +
				"as informações de nome do usuário,  contexto e senha estão corretas " +
				"e tente a operação novamente. Se ainda não funcionar, entre em contato " +
				"com o administrador da rede.",
				""
			}
		},
		{"spi3",
		new String[]
			{
				"Falha no logout. Os servidores na árvore podem estar desativados ou " +
				"você pode ter perdido a conexão com o servidor na árvore.",
				""
			}
		},
		{"spi4",
		new String[]
			{
				"Os sistema não pode mudar o segredo de autenticação. Verifique se o nome do " +
				"usuário, o contexto, as senhas nova e antiga estão corretos e tente a operação novamente. " +
				"Se ainda não funcionar, entre em contato com o administrador da rede.",
				""
			}
		},
		{"spi5",
		new String[]
			{
				"O sistema não pode criar o segredo de autenticação. Verifique se o nome do " +
				"usuário, o contexto e a senha estão corretos e tente a operação novamente. " +
				"Se ainda não funcionar, entre em contato com o administrador da rede.",
				""
			}
		},
		{"spi6",
		new String[]
			{
				"Erro desconhecido. Tente a operação novamente ou entre em contato com o " +
				"provedor de suporte da Novell.",
				""
			}
		},
		{"spi7",
		new String[]
			{
				"Login cancelado.",
				""
			}
		},
		{"spi8",
		new String[]
			{
				"Logout cancelado.",
				""
			}
		},
		{"spi9",
		new String[]
			{
				"Modificação dos Segredos de Autenticação cancelada.",
				""
			}
		},
		{"spi10",
		new String[]
			{
				"A criação de segredos de autenticação foi cancelada.",
				""
			}
		},
		{"spi11",
		new String[]
			{
				"Servidor não encontrado.",
				""
			}
		},
		{"spi12",
		new String[]
			{
				"Usuário não encontrado.",
				""
			}
		},
		{"spi13",
		new String[]
			{
				"Este objeto não é um container.",
				""
			}
		},
		{"spi14",
		new String[]
			{
				"Não existem objetos desse tipo.",
				""
			}
		},
		{"spi15",
		new String[]
			{
				"O sistema não pode autenticar neste endereço. Verifique se o nome " +
				"de usuário, o contexto e a senha estão corretos e, em seguida, tente a " +
				"operação novamente. \n" +
				"Você também pode tentar a forma \"tree/xxx.xxx.xxx.xxx\" ou " +
				"\"server/xxx.xxx.xxx.xxx\" para especificar o endereço mais completo. " +
				" Se ainda assim não funcionar, entre em contato com o administrador da rede.",
				""
			}
		},
		{"spi16",
		new String[]
			{
				"Falha na modificação de senha. As dependências necessárias não foram encontradas. " +
				"Reinstale esse software a partir da distribuição original para garantir que os componentes " +
				"estarão disponíveis. Consulte a documentação da Novell para saber sobre os pré-requisitos necessários.",
				""
			}
		},
		{"spi17",
		new String[]
			{
				"Falha de login. É necessária uma versão mais recente das bibliotecas do " +
				"Novell Client. Consulte a documentação da Novell para saber sobre os pré-requisitos necessários.",
				""
			}
		},
		{"spi18",
		new String[]
			{
				"Falha na modificação de senha. É necessária uma versão mais recente das bibliotecas do " +
				"Novell Client. Consulte a documentação da Novell para saber sobre os pré-requisitos necessários.",
				""
			}
		},
		{"spi19",
		new String[]
			{
				"Falha na definição da senha. Veja os detalhes abaixo. " +
				"O usuário foi criado mas não pode efetuar login até que seja definida uma senha válida ou uma " +
				"senha vazia.Use a funcionalidade Configurar Senha para definir a senha.",
				""
			}
		},
		{"spi20",
		new String[]
			{
				"ObjectAttribute inválido ou o ObjectAttribute não é da Sintaxe esperada.",
				""
			}
		},
		{"spi21",
		new String[]
			{
				"Objeto Direitos inválido ou o Objeto Direitos não está na implementação correta.",
				""
			}
		},
		{"spi22",
		new String[]
			{
				"Objeto Inválido",
				""
			}
		},
		{"spi23",
		new String[]
			{
				"Tipo de Oobjeto Inválido.",
				""
			}
		},
		{"spi24",
		new String[]
			{
				"Falha de login. As dependências necessárias não foram encontradas. " +
				"Reinstale esse software a partir da distribuição original para garantir que os componentes " +
				"estarão disponíveis. Consulte a documentação da Novell para saber sobre os pré-requisitos necessários.",
				""
			}
		},
		{"spi25",
		new String[]
			{
				"Não é possível criar o AdminNamespace.",
				""
			}
		},
		{"spi26",
		new String[]
			{
				"A Operação solicitada não é suportada.",
				""
			}
		},
		{"spi27",
		new String[]
			{
				"Não há comunicação segura disponível.",
				""
			}
		}

	};//END contents
}//////NSResourceBundle_pt
