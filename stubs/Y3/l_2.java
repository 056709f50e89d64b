// Stand-in for the Kotlin Function1 interface (R8-renamed).
package Y3;

public interface l_2 {
}
