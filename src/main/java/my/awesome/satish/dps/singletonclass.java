package my.awesome.satish.dps;

public class singletonclass {
    static String base_url;
    public  static String getobject(String loccc){
if (base_url!=null)
    return base_url;
else {
    base_url=loccc;
}
        return base_url;
    }
}
