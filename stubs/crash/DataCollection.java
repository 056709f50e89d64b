// Stand-in for Crashlytics' DataCollectionArbiter.
package crash;

public class DataCollection {
    public final Object tokenSource = new m2.i();
}
