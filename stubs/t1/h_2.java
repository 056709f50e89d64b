// Stand-in for the Google Mobile Ads internal exception reporter.
package t1;

public class h_2 {
    public void i(String where, Throwable error) {
    }
}
