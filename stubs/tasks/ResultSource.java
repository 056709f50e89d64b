// Stand-in for Play services' TaskCompletionSource; m2.i (its shortened name) implements it.
package tasks;

public interface ResultSource {
    void setResult(Object result);
}
