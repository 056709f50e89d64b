// Stand-in for the Kotlin lambda function base (R8-renamed).
package Z3;

public interface h_2 {
}
