/*
 * Builds REST reply envelopes, either as hand-concatenated JSON text or as maps left for a
 * serializer to render. Each envelope carries a "resp" flag and message fields, and success
 * replies may add a "docto_json" payload built from a map, key-value arrays, grid rows, a bean or
 * a list. Message text is passed through c_JSon.m_limpiar_para_meterAJson before being placed
 * inside quotes, while payload text from c_JSon_parser is inserted without quotes. In the text
 * builders "resp" is the quoted string "true" or "false", but in the map builders it is a Boolean.
 */
package restutils;

import com.valvotor.util.JSon.c_JSon;
import com.valvotor.util.JSon.c_JSon_parser;
import com.valvotor.util.JSon.c_Map;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c_buid_Respuesta_Json
{
    public String v_msg = "";

    public String m_resp_JSON_ERROR(String arg_msg, String arg_msg2)
    {

        arg_msg = c_JSon.m_limpiar_para_meterAJson(arg_msg);
        arg_msg2 = c_JSon.m_limpiar_para_meterAJson(arg_msg2);

        // Both messages are always emitted, even when empty, unlike the success builders below.
        return "{ \"resp\" : \"false\",\"msg1\":\"" + arg_msg + "\",\"msg2\":\"" + arg_msg2 + "\"}";
    }

    public String m_resp_JSON_OK(String arg_msg1, String arg_msg2)
    {

        // An empty msg1 becomes "ok"; a null msg1 throws NullPointerException at equals.
        arg_msg1 = (arg_msg1.equals("")) ? "ok" : c_JSon.m_limpiar_para_meterAJson(arg_msg1);


        // arg_msg2 is reused to hold the whole ,"msg2":"..." fragment, so an empty message drops
        // the msg2 field instead of emitting "".
        if (arg_msg2.length() > 0)
        {
            arg_msg2 = ",\"msg2\":\"" + c_JSon.m_limpiar_para_meterAJson(arg_msg2) + "\"";
        }


        return "{ \"resp\" : \"true\",\"msg1\":\"" + arg_msg1 + "\"" + arg_msg2 + "}";
    }

    public String m_resp_JSON_OK_Maps(String arg_msg1, String arg_msg2, Map<String, String> arg_Map_pares)
    {

        arg_msg1 = (arg_msg1.equals("")) ? "ok" : c_JSon.m_limpiar_para_meterAJson(arg_msg1);


        if (arg_msg2.length() > 0)
        {
            arg_msg2 = ",\"msg2\":\"" + c_JSon.m_limpiar_para_meterAJson(arg_msg2) + "\"";
        }

        String cuerpo_json = "";
        // A null or empty map leaves out docto_json entirely; otherwise the parser output is
        // appended unquoted, as a nested value.
        if (arg_Map_pares != null && !arg_Map_pares.isEmpty())
        {
            cuerpo_json = ",\"docto_json\":" + c_JSon_parser.m_Map_to_JSon(arg_Map_pares);
        }

        return "{ \"resp\" : \"true\",\"msg1\":\"" + arg_msg1 + "\"" + arg_msg2 + cuerpo_json + "}";
    }


    @Deprecated
    public String m_resp_JSON_OK_paresClaveValor(String[][] arg_paresClaveValor)
    {
        // - {resp:true\",msg1:\"Ok\", \"docto_json\":{clave1:valor1, clave2:valor2}

        return "{ \"resp\" : \"true\",\"msg1\":\"Ok\",\"docto_json\":" + c_JSon_parser.m_arrData_to_ParesClaveValor(arg_paresClaveValor) + "}";
    }

    public String m_resp_JSON_OK_listadosMaines(String[] arg_tits, String[][] arg_data)
    {

        return "{ \"resp\" : \"true\",\"msg1\":\"Ok\",\"docto_json\":" + c_JSon_parser.m_arrData_TipoMainesListados_to_JSon(arg_tits, arg_data) + "}";
    }

    /**
     * Converts the lists to arrays and delegates, so both overloads emit the same JSON.
     */
    public String m_resp_JSON_formato_2_ArrData_listados_Maines(String a_msg1, String a_msg2, String a_msg3, List<String> a_tits, List<String[]> a_data)
    {
        String[] vec_tits = a_tits.toArray(String[]::new);


        String[][] array2D = a_data.toArray(String[][]::new);


        return m_resp_JSON_formato_2_ArrData_listados_Maines(a_msg1, a_msg2, a_msg3, vec_tits, array2D);

    }

    public String m_resp_JSON_formato_2_ArrData_listados_Maines(String a_msg1, String a_msg2, String a_msg3, String[] arg_tits, String[][] arg_data)
    {

        // convertir en json los datos para el grid
        if (arg_data == null || arg_data.length == 0)
        {
            // With no rows, resp is "false" and msg1 is fixed to "No hay Datos"; the caller's msg1
            // and msg2 move to msg2 and msg3, and msg3 is dropped.
            return "{ \"resp\" : \"false\",\"msg1\":\"No hay Datos\",\"msg2\":\"" + c_JSon.m_limpiar_para_meterAJson(a_msg1) + "\",\"msg3\":\"" + c_JSon.m_limpiar_para_meterAJson(a_msg2) + "\"}";
        }

        // For titles {"A","B"} this yields ["A","B"].
        String cad_titulos = "[\"" + String.join("\",\"", arg_tits) + "\"]";

        StringBuilder miStrBuider = new StringBuilder("");

        miStrBuider.append("[");
        for (int ren = 0; ren < arg_data.length; ren++)
        {
            if (ren > 0)
            {
                miStrBuider.append(",");
            }
            miStrBuider.append("[");
            // The column count comes from the first row: shorter rows are padded and longer rows
            // are cut. If row 0 has 3 cells, a row [x] becomes ["x","",""].
            for (int col = 0; col < arg_data[0].length; col++)
            {
                if (col > 0)
                {
                    miStrBuider.append(",");
                }
                // Missing and null cells both become empty strings.
                String cad_valor = (col <= arg_data[ren].length - 1 && arg_data[ren][col] != null) ? arg_data[ren][col] : "";

                // Escapar cad_valor
                cad_valor = cad_valor.replace("\\", "\\\\");
                // This runs after backslashes are doubled, so the backslashes added here stay
                // single; tabs are removed, and CRLF is replaced before LF so a Windows line end
                // becomes one \n, not two.
                cad_valor = cad_valor.replace("\"", "\\\"")
                        .replace("\t", "")
                        .replace("\r\n", "\\n")
                        .replace("\n", "\\n");

                miStrBuider.append("\"").append(cad_valor).append("\"");
            }//for de columnas del ren
            miStrBuider.append("]");

        }//for de loRenes
        miStrBuider.append("]");

        // An empty msg1 becomes "Ok" only on this path; the no-data branch leaves it empty.
        a_msg1 = (a_msg1.equals("")) ? "Ok" : c_JSon.m_limpiar_para_meterAJson(a_msg1);
        a_msg2 = c_JSon.m_limpiar_para_meterAJson(a_msg2);
        a_msg3 = c_JSon.m_limpiar_para_meterAJson(a_msg3);


        // For example, docto_json is {"vector_tits":["A"],"arr_datos":[["1"],["2"]]} for one title
        // and two rows.
        return "{ \"resp\" : \"true\",\"msg1\":\"" + a_msg1 + "\",\"msg2\":\"" + a_msg2 + "\",\"msg3\":\"" + a_msg3 + "\",\"docto_json\": " +
                "{\"vector_tits\":" + cad_titulos + ",\"arr_datos\":" + miStrBuider.toString() + "}" +
                "}";
    }


    public Map<String, Object> m_resp_MAP_Ok_simple(String a_folio,String arg_msg1, String arg_msg2)
    {
        // Delegates with an empty msg3, so the map always has a msg3 key.
        return m_resp_MAP_Ok_simple( a_folio,arg_msg1, arg_msg2,"");
    }

    public Map<String, Object> m_resp_MAP_Ok_simple(String a_folio,String arg_msg1, String arg_msg2, String arg_msg3)
    {


        // Values go in unescaped, leaving encoding to whatever serializes the map, and null
        // arguments are kept as null values.
        Map<String, Object> resp_maps  = new HashMap<>();

        // Respuesta de Ok en Map
        resp_maps.put( "resp", true );
        resp_maps.put( "folio", a_folio );
        resp_maps.put( "msg1", arg_msg1 );
        resp_maps.put( "msg2", arg_msg2 );
        resp_maps.put( "msg3", arg_msg3 );


        return resp_maps;
    }

    public Map<String, Object> m_resp_MAP_Ok_GrabarOabrir(String a_folio,String a_folioSec, String a_msg1, String a_msg2,String a_msg3, String a_msgTec, Object a_BN_doctoGrabado ) {

        // The saved bean is flattened to a map by c_Map.m_BN_to_Map_2 and nested under docto_json.
        Map<String,Object> docto_fact = c_Map.m_BN_to_Map_2(a_BN_doctoGrabado);


        Map<String, Object> resp_maps = new HashMap<>();

        // Respuesta de Ok en Map
        resp_maps.put("resp", true);
        resp_maps.put("folio", a_folio);
        resp_maps.put("folio_sec", a_folioSec);
        resp_maps.put("msg1", a_msg1);
        resp_maps.put("msg2", a_msg2);
        resp_maps.put("msg3", a_msg3);
        resp_maps.put("msgTec", a_msgTec );
        resp_maps.put("docto_json", docto_fact);

        return resp_maps;

    }

    public Map<String, Object> m_resp_MAP_Ok_listadosBNs_CabDet(String a_msg1, String a_msg2, List<Map<String,Object>> a_listaBNsCAbDet  )  {


        Map<String, Object> resp_maps = new HashMap<>();

        // Respuesta de Ok en Map
        resp_maps.put("resp", true);
        resp_maps.put("msg1", a_msg1);
        resp_maps.put("msg2", a_msg2);

        // The caller's list reference itself is stored, so later changes to that list show up in
        // the reply.
        resp_maps.put("docto_json", a_listaBNsCAbDet);

        return resp_maps;

    }



    public <T> String m_ListaBNs_to_JSon( List<T> a_listaBNs )   {


        // Returns only the list's JSON from c_Map, with no resp or message envelope.
        return c_Map.m_listaBNs_to_Json( a_listaBNs );

    }


    public Map<String, Object> m_resp_MAP_ERR_simple(String arg_msg1, String arg_msg2,String arg_msg3, String a_msgTec) {


        // Error counterpart of m_resp_MAP_Ok_simple: resp is false, there is no folio, and a
        // msgTec field is added.
        Map<String, Object> resp_maps  = new HashMap<>();


        // Respuesta de error en Map
        resp_maps.put( "resp", false );
        resp_maps.put( "msg1", arg_msg1 );
        resp_maps.put( "msg2", arg_msg2 );
        resp_maps.put( "msg3", arg_msg3 );
        resp_maps.put( "msgTec", a_msgTec );

        return resp_maps;
    }
}
