// Stand-in for androidx.lifecycle's class recreated by the saved-state Recreator (needs a no-argument constructor).
package androidx.lifecycle;

public class j_2 {
}
