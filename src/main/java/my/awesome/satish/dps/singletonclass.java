/*
 * Keeps the first non-null URL passed to getobject and returns it on every later call, ignoring
 * later arguments.
 */
package my.awesome.satish.dps;

public class singletonclass {
    static String base_url;
    public  static String getobject(String url){
if (base_url!=null)
    return base_url;
else {
    base_url=url;
}
        return base_url;
    }
}
