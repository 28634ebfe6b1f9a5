/*
 * Turns a JSON array string into a list of c_filtros_DB_maines_BN beans by passing it to
 * c_JSon_to_X with the bean class as the target type.
 */
package restutils.Json;

import com.valvotor.util.JSon.c_JSon_to_X;

import java.util.List;

public class c_filtros_DB_maines_DAO {

    public static List<c_filtros_DB_maines_BN> m_Json_to_BNs(String arg_json) {

        return c_JSon_to_X.m_Json_to_Array_BNs(arg_json, c_filtros_DB_maines_BN.class);
    }

}
