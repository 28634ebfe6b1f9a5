/*
 * Checks c_buid_Respuesta_Json by parsing each string it returns back into a JsonObject and
 * reading its fields, so the assertions test escaping and structure rather than exact text. The
 * text builders give resp as the string "true" or "false", plus msg fields and an optional
 * docto_json. The MAP builders instead return Java maps with a Boolean resp. Empty and null inputs
 * are probed to pin which keys are defaulted, dropped or kept.
 */
package restutils;

import jakarta.json.Json;
import jakarta.json.JsonObject;
import org.junit.jupiter.api.Test;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class c_buid_Respuesta_JsonTest
{
    /**
     * JUnit creates a new test instance for each test method by default, so each test works with
     * its own builder.
     */
    private final c_buid_Respuesta_Json v_build = new c_buid_Respuesta_Json();

    /**
     * Parses with Jakarta JSON, so a builder that emits a badly escaped quote or newline fails
     * here instead of passing a text comparison. The other test class also calls it.
     */
    static JsonObject m_leer(String arg_json)
    {
        return Json.createReader(new StringReader(arg_json)).readObject();
    }

    @Test
    void m_resp_JSON_ERROR_escapa_mensajes()
    {
        // The quote and the newline have to be escaped in the raw text or the reader throws. resp
        // is read with getString, so it must be the string "false", not a JSON boolean.
        JsonObject obj = m_leer(v_build.m_resp_JSON_ERROR("dijo \"no\"", "l1\nl2"));
        assertEquals("false", obj.getString("resp"));
        assertEquals("dijo \"no\"", obj.getString("msg1"));
        assertEquals("l1\nl2", obj.getString("msg2"));
    }

    @Test
    void m_resp_JSON_OK_vacios()
    {
        // When both inputs are empty, msg1 falls back to "ok" and msg2 is left out entirely rather
        // than written as an empty string.
        JsonObject obj = m_leer(v_build.m_resp_JSON_OK("", ""));
        assertEquals("ok", obj.getString("msg1"));
        assertFalse(obj.containsKey("msg2"));
        obj = m_leer(v_build.m_resp_JSON_OK("dijo \"si\"", "l1\nl2"));
        assertEquals("dijo \"si\"", obj.getString("msg1"));
        assertEquals("l1\nl2", obj.getString("msg2"));
    }

    @Test
    void m_resp_JSON_OK_Maps_anida_el_map()
    {
        Map<String, String> map = new HashMap<>();
        map.put("id", "1");
        map.put("id2", "2");
        JsonObject obj = m_leer(v_build.m_resp_JSON_OK_Maps("m\"1", "m\"2", map));
        assertEquals("m\"1", obj.getString("msg1"));
        assertEquals("m\"2", obj.getString("msg2"));
        assertEquals("2", obj.getJsonObject("docto_json").getString("id2"));
        // The size check proves the map is copied key by key with nothing added around it.
        assertEquals(2, obj.getJsonObject("docto_json").size());
        // A null map and an empty map both drop the docto_json key.
        assertFalse(m_leer(v_build.m_resp_JSON_OK_Maps("m1", "", null)).containsKey("docto_json"));
        assertFalse(m_leer(v_build.m_resp_JSON_OK_Maps("m1", "", new HashMap<>())).containsKey("docto_json"));
    }

    @Test
    @SuppressWarnings("deprecation")
    void m_resp_JSON_OK_paresClaveValor()
    {
        String cad = v_build.m_resp_JSON_OK_paresClaveValor(new String[][]{{"clave1", "valor1"}, {"clave2", "valor2"}});
        // The exact expected text pins insertion order: clave1 must come before clave2 for the
        // comparison to hold.
        assertEquals("{\"clave1\":\"valor1\",\"clave2\":\"valor2\"}", m_leer(cad).getJsonObject("docto_json").toString());
    }

    @Test
    void m_resp_JSON_OK_listadosMaines()
    {
        String cad = v_build.m_resp_JSON_OK_listadosMaines(new String[]{"id", "nombre"}, new String[][]{{"1", "Ana"}, {"2", "Luis"}});
        // Each row becomes an object keyed by the title at the same column index, with rows kept
        // in order.
        assertEquals("[{\"id\":\"1\",\"nombre\":\"Ana\"},{\"id\":\"2\",\"nombre\":\"Luis\"}]", m_leer(cad).getJsonArray("docto_json").toString());
    }

    @Test
    void m_resp_JSON_formato_2_ArrData_listados_Maines()
    {
        List<String[]> data = new ArrayList<>();
        data.add(new String[]{"1", "a\"b\\c\td\r\ne"});
        // This row has one column fewer than the titles; the last check of the first block shows
        // the missing cell comes back as an empty string.
        data.add(new String[]{"2"});
        // msg1 is empty here, so the response puts "Ok" in its place.
        JsonObject obj = m_leer(v_build.m_resp_JSON_formato_2_ArrData_listados_Maines("", "m\"2", "m3", List.of("id", "txt"), data));
        assertEquals("true", obj.getString("resp"));
        assertEquals("Ok", obj.getString("msg1"));
        assertEquals("m\"2", obj.getString("msg2"));
        JsonObject docto = obj.getJsonObject("docto_json");
        assertEquals("[\"id\",\"txt\"]", docto.getJsonArray("vector_tits").toString());
        // The tab and the carriage return are dropped while the quote, backslash and newline
        // survive, so a"b\c<tab>d<CR><LF>e reads back as a"b\cd<LF>e.
        assertEquals("a\"b\\cd\ne", docto.getJsonArray("arr_datos").getJsonArray(0).getString(1));
        assertEquals("", docto.getJsonArray("arr_datos").getJsonArray(1).getString(1));

        // With no rows, resp becomes "false" and msg1 becomes the fixed "No hay Datos". The
        // caller's messages shift down one slot: its msg1 lands in msg2 and its msg2 in msg3.
        JsonObject vacio = m_leer(v_build.m_resp_JSON_formato_2_ArrData_listados_Maines("m\"1", "m2", "m3", List.of("id"), new ArrayList<>()));
        assertEquals("false", vacio.getString("resp"));
        assertEquals("No hay Datos", vacio.getString("msg1"));
        assertEquals("m\"1", vacio.getString("msg2"));
        assertEquals("m2", vacio.getString("msg3"));
    }

    @Test
    void m_resp_MAPs()
    {
        Map<String, Object> ok3 = v_build.m_resp_MAP_Ok_simple("F1", "m1", "m2");
        // These maps hold a Boolean, not a string, for resp. The three-message overload fills msg3
        // with an empty string.
        assertEquals(true, ok3.get("resp"));
        assertEquals("F1", ok3.get("folio"));
        assertEquals("", ok3.get("msg3"));
        assertEquals("m3", v_build.m_resp_MAP_Ok_simple("F1", "m1", "m2", "m3").get("msg3"));

        List<Map<String, Object>> lista = new ArrayList<>();
        Map<String, Object> cabDet = v_build.m_resp_MAP_Ok_listadosBNs_CabDet("m1", "m2", lista);
        assertEquals(true, cabDet.get("resp"));
        // assertSame means the list is stored by reference, so changes made to it later show up in
        // the response map.
        assertSame(lista, cabDet.get("docto_json"));

        Map<String, Object> err = v_build.m_resp_MAP_ERR_simple("m1", "m2", "m3", "tec");
        assertEquals(false, err.get("resp"));
        assertEquals("tec", err.get("msgTec"));
        // The error map has no folio key at all, not even an empty one.
        assertFalse(err.containsKey("folio"));
    }

    @Test
    void m_resp_MAP_Ok_GrabarOabrir_con_bean()
    {
        c_pruebaClaseJava bean = new c_pruebaClaseJava();
        bean.setClave_Cliente(7);
        bean.setNombre("Ana");
        Map<String, Object> resp = v_build.m_resp_MAP_Ok_GrabarOabrir("F1", "S1", "m1", "m2", "m3", "tec", bean);
        // The bean becomes a map keyed by its property names, and the int stays an Integer, since
        // the map must equal one built with 7, not "7".
        assertEquals(Map.of("clave_Cliente", 7, "nombre", "Ana"), resp.get("docto_json"));
        assertEquals("S1", resp.get("folio_sec"));
        assertEquals("tec", resp.get("msgTec"));
        assertEquals(true, resp.get("resp"));
    }

    @Test
    void m_ListaBNs_to_JSon()
    {
        c_pruebaClaseJava bean1 = new c_pruebaClaseJava();
        bean1.setNombre("Ana");
        c_pruebaClaseJava bean2 = new c_pruebaClaseJava();
        bean2.setClave_Cliente(2);
        // Each bean has only one property set; both still give one array element each, in list
        // order.
        String cad = v_build.m_ListaBNs_to_JSon(List.of(bean1, bean2));
        var arr = Json.createReader(new StringReader(cad)).readArray();
        assertEquals(2, arr.size());
        assertEquals("Ana", arr.getJsonObject(0).getString("nombre"));
        assertEquals(2, arr.getJsonObject(1).getInt("clave_Cliente"));
    }
}
