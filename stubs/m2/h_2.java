// Stand-in for Play services' OnSuccessListener (shortened name).
package m2;

public interface h_2 {
    void l(Object result);
}
