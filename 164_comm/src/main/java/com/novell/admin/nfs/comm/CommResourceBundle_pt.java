/*
 * Supplies Portuguese texts for communication and server error messages through Java's
 * ListResourceBundle, so a ResourceBundle lookup for a Portuguese locale can pick this class by
 * its "_pt" suffix. The bundle reads the key/text table from getContents and answers getString
 * calls from it.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

/*
 * This class is a container for the DLL/NLM Messages
 */

public class CommResourceBundle_pt extends ListResourceBundle
{

  /**
   * Each row pairs a message key with its text, and ListResourceBundle rejects a null key or text
   * with a NullPointerException. Split literals are joined at compile time, and the embedded "\n"
   * breaks give multi-line messages. Some keys share identical text, such as the two RPC errors
   * and the two operation errors.
   */
  private static final Object[][] contents =
  {

      {"NAME_NEEDED", "Um dos parâmetros obrigatórios está ausente."},
      {"FAILED", "Falha ao concluir a operação que você tentou executar."},
      {"ALREADY_PRESENT", "A operação já foi tentada."},
      {"UNKNOWN_SERVICE", "Este Serviço não é suportado."},
      {"NAME_RESOLUTION_ERROR",
                    "Falha na Resolução de Nome. \n" +
                    "Verifique o arquivo etc/hosts e a configuração DNS."
      },
      {"ADMIN_RPC_CREATE_ERROR", "O Host Remoto não está respondendo."},
      {"ADMIN_RPC_ERROR", "O Host Remoto não está respondendo."},
      {"MEMORY_ALLOC_FAILURE", "Falha na Alocação de Memória."},
      {"VERSION_MISMATCH",
                    "Uma Versão Incorreta do Protocolo CAP está sendo utilizada.\n" +
                    "Verifique a Versão do NFS."
      },
      {"INVALID_OPTYPE",
                    "Um Tipo de Operação sem Suporte \n" +
                    "foi Passado para o módulo nfsadmin."
      },
      {"INVALID_OPID",
                    "Um Tipo de Operação sem Suporte \n"+
                    "foi Passado para o módulo nfsadmin."
      },
      {"DNS_HOST_ERROR", "O Host DNS não está respondendo.\n"},
      {"UNKNOWN_ERROR", "o módulo nfsadmin retornou um erro desconhecido\n"},
      {"IOException",
                    "Houve uma perda de conexão com o servidor\n" +
                    "ou\n" +
                    "o nfsadmin.nlm não está sendo executado\n" +
                    "Remova a entrada do servidor e \n" +
                    "tente efetuar login novamente"
      },
      {"CONFIG_FILE_NOT_FOUND", "O arquivo de configuração não foi encontrado no Servidor\n      Ou  \n" +
       "foi aberto por outro recurso." },
      {"LOCAL_HOST",
                    "Não digite o host local, o loopback, o lb ou o número 127.0.0.1.\n" +
                            "É necessário fornecer o Endereço IP do servidor."
      },
      {"ALREADY_LOGGEDIN", "Você já efetuou login em \n    Ou\n"+
       "tentando administrar mais de 10 servidores."
      }
  };


  public Object[][] getContents()
  {
      // Returns the shared static array itself rather than a copy, so a caller that changes it
      // alters the table for every later use.
      return ( contents );
  }

}
