/*
 * Mutable key/value holder whose toString renders key=value, e.g. a=1.
 */
package featurea.util;

public class Entry{

    public Object key;
    public Object value;

    public Entry(){

    }

    public String toString(){
        return key + "=" + value;
    }
}
