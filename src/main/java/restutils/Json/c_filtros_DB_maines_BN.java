/*
 * Holds one filter as three strings (a field, an operator and a value). The tests fill a list of
 * these from a JSON array of objects through c_filtros_DB_maines_DAO.m_Json_to_BNs.
 */
package restutils.Json;

public class c_filtros_DB_maines_BN
{
    private String campo;

    private String operador;

    private String valor;

    public String getCampo()
    {
        return campo;
    }

    public void setCampo(String campo)
    {
        this.campo = campo;
    }

    public String getOperador()
    {
        return operador;
    }

    public void setOperador(String operador)
    {
        this.operador = operador;
    }

    public String getValor()
    {
        return valor;
    }

    public void setValor(String valor)
    {
        this.valor = valor;
    }
}
