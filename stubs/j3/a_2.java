// Stand-in for Crashlytics' Settings (shortened name).
package j3;

public class a_2 {
    public long expiresAtMillis;
}
