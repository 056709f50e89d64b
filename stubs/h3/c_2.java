// Stand-in for Crashlytics' FileStore (shortened name); x is the common files directory.
package h3;

public class c_2 {
    public Object x;
}
