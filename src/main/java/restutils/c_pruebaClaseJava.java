/*
 * Holds a client key and a name as a bean, with getters and setters following JavaBean naming.
 */
package restutils;

public class c_pruebaClaseJava
{
    public int getClave_Cliente()
    {
        return Clave_Cliente;
    }

    public void setClave_Cliente(int Clave_Cliente)
    {
        this.Clave_Cliente = Clave_Cliente;
    }

    /**
     * Package-private, so classes in restutils can also read it directly; it is 0 until set.
     */
    int Clave_Cliente;

    public String getNombre()
    {
        return nombre;
    }

    public void setNombre(String nombre)
    {
        this.nombre = nombre;
    }

    private String nombre;
}
